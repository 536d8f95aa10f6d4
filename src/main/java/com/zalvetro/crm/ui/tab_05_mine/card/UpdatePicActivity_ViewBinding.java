/*
 * Connects UpdatePicActivity to its layout: the constructor fills the title and grid fields and
 * routes taps on two views to onViewClicked. unbind nulls the fields, removes the listeners and
 * refuses a second call.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds UpdatePicActivity's views and its clicks (written in the generated form).
 */
public class UpdatePicActivity_ViewBinding<T extends UpdatePicActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public UpdatePicActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The grid view is cast to GridView, and the lookup fails if the layout holds another view
    // type under this id.
    target.gvUserUpdatePic = Utils.findRequiredViewAsType(source, R.id.gv_userUpdatePic, "field 'gvUserUpdatePic'", GridView.class);
    int[] ids = {R.id.title_left_imageview, R.id.btn_userUpdatePic};
    clicked = new View[ids.length];
    // The views are looked up in the order of ids, and clicked keeps that order so unbind can
    // reach each listener again.
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.gvUserUpdatePic = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
