/*
 * Binds HomeFragment's pager, its four title texts and its two icons by looking each id up in
 * source and writing it into the target's fields. Six of those views share one routing: each
 * debounced click calls target.onViewClicked with the view tapped. unbind must be called once,
 * after which the target's fields and the listeners are cleared.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.NoPreloadViewPager;

/**
 * Written by hand in the generated form: binds HomeFragment's views and sends the four title
 * tabs, the search icon and the plus icon to onViewClicked.
 */
public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listeners from the same views it attached them to.
   */
  private View[] clickViews;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold all seven ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.containerd, "field 'mViewPager'", NoPreloadViewPager.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.home_first, "field 'oneTv'", TextView.class);
    target.twoTv = Utils.findRequiredViewAsType(source, R.id.home_second, "field 'twoTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.home_three, "field 'threeTv'", TextView.class);
    target.fourTv = Utils.findRequiredViewAsType(source, R.id.home_four, "field 'fourTv'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_today_add, "field 'imgAdd'", ImageView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    // mViewPager is bound but gets no click listener; onViewClicked tells the six views apart by
    // the view it is given.
    clickViews = new View[]{target.oneTv, target.twoTv, target.threeTv, target.fourTv, target.imgSearch, target.imgAdd};
    for (View view : clickViews) {
      // A DebouncingOnClickListener collapses a quick repeat tap into a single call, so a double
      // tap cannot run onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already nulled at the end of the first, so calling unbind twice
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.oneTv = null;
    target.twoTv = null;
    target.threeTv = null;
    target.fourTv = null;
    target.imgAdd = null;
    target.imgSearch = null;

    // Listeners are removed before clickViews is dropped, because the array is the binding's own
    // way back to these views.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;

    this.target = null;
  }
}
