/*
 * Connects ShopManagementActivity to its layout: the constructor finds each annotated view by id,
 * casts it into the activity's fields, and gives four views click listeners that all forward to
 * onViewClicked. Those clickable views are also held in this object's own fields so unbind can
 * detach their listeners before it clears every field it set.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.NoPreloadViewPager;

public class ShopManagementActivity_ViewBinding<T extends ShopManagementActivity> implements Unbinder {
  protected T target;

  /**
   * Each view2131... field keeps one clickable view only so unbind can remove its listener;
   * view2131296331 holds back_ly, which has no field on the activity.
   */
  private View view2131298249;

  private View view2131297859;

  private View view2131299933;

  private View view2131296331;

  @UiThread
  public ShopManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw when the id is absent from the layout, quoting the field or
    // method text in the message, so a renamed id fails at bind time rather than on first use.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_stretch_search, "field 'relaStretchSearch' and method 'onViewClicked'");
    target.relaStretchSearch = Utils.castView(view, R.id.rela_stretch_search, "field 'relaStretchSearch'", RelativeLayout.class);
    view2131298249 = view;
    // Passes the clicked view on, and onViewClicked dispatches on its id; the debouncing base
    // drops repeat taps that arrive before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_tv, "field 'oneTv' and method 'onViewClicked'");
    target.oneTv = Utils.castView(view, R.id.one_tv, "field 'oneTv'", TextView.class);
    view2131297859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_tv, "field 'twoTv' and method 'onViewClicked'");
    target.twoTv = Utils.castView(view, R.id.two_tv, "field 'twoTv'", TextView.class);
    view2131299933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneView = Utils.findRequiredView(source, R.id.one_view, "field 'oneView'");
    target.twoView = Utils.findRequiredView(source, R.id.two_view, "field 'twoView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.containerd, "field 'mViewPager'", NoPreloadViewPager.class);
    // back_ly only routes clicks, so the text passed names just the method.
    view = Utils.findRequiredView(source, R.id.back_ly, "method 'onViewClicked'");
    view2131296331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.relaStretchSearch = null;
    target.oneTv = null;
    target.twoTv = null;
    target.oneView = null;
    target.twoView = null;
    target.mViewPager = null;

    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131299933.setOnClickListener(null);
    view2131299933 = null;
    view2131296331.setOnClickListener(null);
    view2131296331 = null;

    this.target = null;
  }
}
