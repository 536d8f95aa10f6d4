/*
 * Binds NewHomeFragment's views from a root view with ButterKnife. Seven text and grid views are
 * looked up by id and stored on the fragment, and four clickable areas are wired to the fragment's
 * one onViewClicked handler. The constructor has to run before the fragment reads those fields.
 * unbind undoes it by clearing the fragment's fields, detaching the four listeners and dropping
 * the target, so it works only once.
 */
package com.zalvetro.crm.ui.tab_01_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

public class NewHomeFragment_ViewBinding<T extends NewHomeFragment> implements Unbinder {
  /**
   * Held until unbind; a null value is how unbind tells that the bindings were already cleared.
   */
  protected T target;

  /**
   * The four view fields keep only the views that got a click listener, so unbind can detach those
   * listeners later; views with no listener are not kept here.
   */
  private View view2131299130;

  private View view2131298303;

  private View view2131297847;

  private View view2131297610;

  @UiThread
  public NewHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is missing or has the wrong type, and
    // the quoted text names the field in that error, so a layout change surfaces here rather than
    // as a later null.
    target.tvNewHomeCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_newHome_currentDay, "field 'tvNewHomeCurrentDay'", TextView.class);
    target.tvNewHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_newHome_city, "field 'tvNewHomeCity'", TextView.class);
    target.tvNewHomeWeather = Utils.findRequiredViewAsType(source, R.id.tv_newHome_weather, "field 'tvNewHomeWeather'", TextView.class);
    target.mbyjNum = Utils.findRequiredViewAsType(source, R.id.mbyj_num, "field 'mbyjNum'", TextView.class);
    target.yjwclNum = Utils.findRequiredViewAsType(source, R.id.yjwcl_num, "field 'yjwclNum'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.stayGridview = Utils.findRequiredViewAsType(source, R.id.stay_gridview, "field 'stayGridview'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_newHome_select, "method 'onViewClicked'");
    view2131299130 = view;
    // All four areas share onViewClicked, which gets the clicked view as p0 and must tell them
    // apart by its id; ButterKnife's debouncing listener drops clicks that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_rly, "method 'onViewClicked'");
    view2131298303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_rly, "method 'onViewClicked'");
    view2131297847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.management_rly, "method 'onViewClicked'");
    view2131297610 = view;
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
    // A second unbind call throws here, because the target reference is nulled at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewHomeCurrentDay = null;
    target.tvNewHomeCity = null;
    target.tvNewHomeWeather = null;
    target.mbyjNum = null;
    target.yjwclNum = null;
    target.gridView = null;
    target.stayGridview = null;

    // Listeners are detached before the references are dropped: each anonymous listener captures
    // the final target, so a listener left on a view that outlives this binding would keep the
    // fragment reachable.
    view2131299130.setOnClickListener(null);
    view2131299130 = null;
    view2131298303.setOnClickListener(null);
    view2131298303 = null;
    view2131297847.setOnClickListener(null);
    view2131297847 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;

    this.target = null;
  }
}
