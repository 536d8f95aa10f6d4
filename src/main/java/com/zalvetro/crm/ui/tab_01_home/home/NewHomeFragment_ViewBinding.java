/*
 * Connects the views of a NewHomeFragment layout to the fragment's fields and sends clicks on four
 * views to its onViewClicked method. The constructor assigns seven typed views to the target and
 * registers a debouncing click listener on each clickable view, which it keeps in a private field.
 * unbind nulls the fragment's fields, detaches those listeners and drops the target, so calling it
 * a second time throws.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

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
  protected T target;

  private View tvNewHomeSelectView;

  private View targetRlyView;

  private View rateRlyView;

  private View managementRlyView;

  /**
   * Must run on the UI thread; source is the inflated root, and every lookup throws if its id is
   * absent, so a layout missing any of these ids fails here at bind time.
   */
  @UiThread
  public NewHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvNewHomeCurrentDay = Utils.findRequiredViewAsType(source, R.id.tv_newHome_currentDay, "field 'tvNewHomeCurrentDay'", TextView.class);
    target.tvNewHomeCity = Utils.findRequiredViewAsType(source, R.id.tv_newHome_city, "field 'tvNewHomeCity'", TextView.class);
    target.tvNewHomeWeather = Utils.findRequiredViewAsType(source, R.id.tv_newHome_weather, "field 'tvNewHomeWeather'", TextView.class);
    target.mbyjNum = Utils.findRequiredViewAsType(source, R.id.mbyj_num, "field 'mbyjNum'", TextView.class);
    target.yjwclNum = Utils.findRequiredViewAsType(source, R.id.yjwcl_num, "field 'yjwclNum'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", MyGridView.class);
    target.stayGridview = Utils.findRequiredViewAsType(source, R.id.stay_gridview, "field 'stayGridview'", MyGridView.class);
    // These four views need a click handler but no field, so they are fetched untyped and kept
    // here only so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.tv_newHome_select, "method 'onViewClicked'");
    tvNewHomeSelectView = view;
    // Every listener forwards the clicked view to the same method, so onViewClicked has to tell
    // the four views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.target_rly, "method 'onViewClicked'");
    targetRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_rly, "method 'onViewClicked'");
    rateRlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.management_rly, "method 'onViewClicked'");
    managementRlyView = view;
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
    // target doubles as the bound flag: it is nulled at the end, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNewHomeCurrentDay = null;
    target.tvNewHomeCity = null;
    target.tvNewHomeWeather = null;
    target.mbyjNum = null;
    target.yjwclNum = null;
    target.gridView = null;
    target.stayGridview = null;

    tvNewHomeSelectView.setOnClickListener(null);
    tvNewHomeSelectView = null;
    targetRlyView.setOnClickListener(null);
    targetRlyView = null;
    rateRlyView.setOnClickListener(null);
    rateRlyView = null;
    managementRlyView.setOnClickListener(null);
    managementRlyView = null;

    this.target = null;
  }
}
