/*
 * Binds the customer details screen. The app bar, collapsing toolbar, toolbar, banner, view pager,
 * three tab texts, three plain line views and an add image become fields. The three tab texts, the
 * toolbar and the add image also forward taps to onViewClicked. Each of those five clickable views
 * is kept in a view2131296256 to view2131296260 field so unbind can detach its listener after
 * nulling the twelve fields; unbind throws if called twice.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.youth.banner.Banner;
import com.zalvetro.crm.view.NoPreloadViewPager;

/**
 * Written by hand in the form of the generated bindings: binds CustomerDetailsActivity's views and routes its clicks.
 */
public class CustomerDetailsActivity_ViewBinding<T extends CustomerDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131296256;
  private View view2131296257;
  private View view2131296258;
  private View view2131296259;
  private View view2131296260;

  @UiThread
  public CustomerDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // One lookup serves field and click. castView checks the type and stores the view, the same
    // view is kept for unbind, and then the listener is set. The history and record tabs below
    // repeat this sequence.
    view = Utils.findRequiredView(source, R.id.tv_customerDetails_info, "field 'tvCustomerDetailsInfo' and method 'onViewClicked'");
    target.tvCustomerDetailsInfo = Utils.castView(view, R.id.tv_customerDetails_info, "field 'tvCustomerDetailsInfo'", TextView.class);
    // view is reassigned at each lookup, so its current value must be saved here before the next
    // one.
    view2131296256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerDetails_history, "field 'tvCustomerDetailsHistory' and method 'onViewClicked'");
    target.tvCustomerDetailsHistory = Utils.castView(view, R.id.tv_customerDetails_history, "field 'tvCustomerDetailsHistory'", TextView.class);
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerDetails_record, "field 'tvCustomerDetailsRecord' and method 'onViewClicked'");
    target.tvCustomerDetailsRecord = Utils.castView(view, R.id.tv_customerDetails_record, "field 'tvCustomerDetailsRecord'", TextView.class);
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is bound as NoPreloadViewPager, so the layout must use that class or the lookup
    // throws.
    target.vpCustomerDetails = Utils.findRequiredViewAsType(source, R.id.vp_customerDetails, "field 'vpCustomerDetails'", NoPreloadViewPager.class);
    // The whole toolbar is clickable; onViewClicked receives the Toolbar itself and must tell it
    // apart from the tab texts.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onViewClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsingToolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The field img_add differs from its id img_customerDetails_add; the message string names the
    // field in any error.
    view = Utils.findRequiredView(source, R.id.img_customerDetails_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_customerDetails_add, "field 'img_add'", ImageView.class);
    view2131296260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three are bound as plain View with no type check, so any view type in the layout is
    // accepted.
    target.lineCustomerDetailsInfo = Utils.findRequiredView(source, R.id.line_customerDetails_info, "field 'lineCustomerDetailsInfo'");
    target.lineCustomerDetailsHistory = Utils.findRequiredView(source, R.id.line_customerDetails_history, "field 'lineCustomerDetailsHistory'");
    target.lineCustomerDetailsRecord = Utils.findRequiredView(source, R.id.line_customerDetails_record, "field 'lineCustomerDetailsRecord'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the fields be cleared after target is nulled, so a repeated call fails
    // at the check above.
    this.target = null;

    target.app_bar = null;
    target.banner = null;
    target.tvCustomerDetailsInfo = null;
    target.tvCustomerDetailsHistory = null;
    target.tvCustomerDetailsRecord = null;
    target.vpCustomerDetails = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.img_add = null;
    target.lineCustomerDetailsInfo = null;
    target.lineCustomerDetailsHistory = null;
    target.lineCustomerDetailsRecord = null;
    // Each of the five listeners is removed before its reference is dropped; skipping this leaves
    // the views pointing back at the activity.
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
    view2131296260.setOnClickListener(null);
    view2131296260 = null;
  }
}
