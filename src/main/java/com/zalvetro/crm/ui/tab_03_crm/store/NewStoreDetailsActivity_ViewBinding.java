/*
 * Attaches NewStoreDetailsActivity to its layout. The title frame, title text, add image, view
 * pager and tab layout go into the activity's fields, and the add image and back arrow send taps
 * to onViewClicked with the tapped View. unbind undoes this and may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds NewStoreDetailsActivity's views and its clicks (written in the generated form).
 */
public class NewStoreDetailsActivity_ViewBinding<T extends NewStoreDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views, index for index with ids, kept only for unbind.
   */
  private View[] clicked;

  public NewStoreDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.linear_title = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linear_title'", FrameLayout.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.img_seaRecord_add = Utils.findRequiredViewAsType(source, R.id.img_seaRecord_add, "field 'img_seaRecord_add'", ImageView.class);
    target.vpStoreDetailNew = Utils.findRequiredViewAsType(source, R.id.vp_storeDetailNew, "field 'vpStoreDetailNew'", ViewPager.class);
    target.tabStoreDetailNew = Utils.findRequiredViewAsType(source, R.id.tab_storeDetailNew, "field 'tabStoreDetailNew'", TabLayout.class);
    // img_seaRecord_add is both a field above and a click target here. The lookup runs twice and
    // returns the same view, so the field and the listener sit on one widget.
    int[] ids = {R.id.img_seaRecord_add, R.id.title_left_imageview};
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
    // Throws when called after an earlier unbind, since target is set to null at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.linear_title = null;
    target.titleTextview = null;
    target.img_seaRecord_add = null;
    target.vpStoreDetailNew = null;
    target.tabStoreDetailNew = null;
    // Listeners are removed because each one captures target; the array is then dropped.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
