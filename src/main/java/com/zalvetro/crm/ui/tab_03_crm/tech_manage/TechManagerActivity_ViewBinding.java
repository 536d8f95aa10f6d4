/*
 * Connects TechManagerActivity's views by id in the constructor and disconnects them in unbind.
 * Each required lookup fails with the quoted field or method text if the id is not in the source
 * view. The four clickable views get a debouncing listener that forwards to onViewClicked. Their
 * references stay in the numbered fields so unbind can detach those listeners. The constructor
 * needs the activity's layout already set, and unbind may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.tech_manage;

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

public class TechManagerActivity_ViewBinding<T extends TechManagerActivity> implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeat unbind is detected.
   */
  protected T target;

  private View view2131298531;

  private View view2131297859;

  private View view2131299933;

  private View view2131298530;

  @UiThread
  public TechManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    View view;
    // title_right_imageview, one_tv and two_tv are both stored on the target and wired to clicks.
    // title_left_imageview, further down, is only wired and has no field.
    view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
    view2131298531 = view;
    // The debouncing listener filters out rapid repeat taps before onViewClicked runs.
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
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    // A second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.titleRightImageview = null;
    target.oneTv = null;
    target.twoTv = null;
    target.oneView = null;
    target.twoView = null;
    target.mViewPager = null;

    // Listeners are removed before the references are dropped, so these views no longer hold
    // handlers that reach the activity.
    view2131298531.setOnClickListener(null);
    view2131298531 = null;
    view2131297859.setOnClickListener(null);
    view2131297859 = null;
    view2131299933.setOnClickListener(null);
    view2131299933 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
