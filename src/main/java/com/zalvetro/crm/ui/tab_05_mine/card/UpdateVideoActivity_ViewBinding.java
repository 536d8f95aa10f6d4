/*
 * Connects UpdateVideoActivity to its layout: four views go into fields and taps on five views
 * reach onViewClicked. The same instance is undone by one unbind call.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.view.OvalImageView;
import com.zalvetro.crm.R;

/**
 * Binds UpdateVideoActivity's views and its clicks (written in the generated form).
 */
public class UpdateVideoActivity_ViewBinding<T extends UpdateVideoActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public UpdateVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_userUpdateVideo_delete, "field 'img_delete'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.tv_userUpdateVideo_icon, "field 'tv_icon'", TextView.class);
    // The lookup checks the view against OvalImageView, so the layout must use that class for this
    // id.
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_userUpdateVideo_video, "field 'img_video'", OvalImageView.class);
    // tv_userUpdateVideo_icon and img_userUpdateVideo_delete are also fields above. The activity
    // both holds them and receives their taps, telling each tap apart by view id.
    int[] ids = {R.id.title_left_imageview, R.id.tv_userUpdateVideo_icon, R.id.img_userUpdateVideo_delete, R.id.btn_userUpdateVideo_ok, R.id.btn_userUpdateVideo_updatePic};
    clicked = new View[ids.length];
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
    // Throws when called again after a successful unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.img_delete = null;
    target.titleTextview = null;
    target.tv_icon = null;
    target.img_video = null;
    // Listeners go first, so a tap arriving after unbind calls nothing.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
