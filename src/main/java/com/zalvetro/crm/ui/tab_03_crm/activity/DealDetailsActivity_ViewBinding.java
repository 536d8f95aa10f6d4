/*
 * Connects DealDetailsActivity's six view fields to the layout and routes clicks on the two
 * headers and the back image to onViewClicked. The constructor looks up each required view, casts
 * it where a typed field needs that, and keeps the clickable views in the three view fields so
 * unbind can detach their listeners. unbind clears the target fields, removes those listeners and
 * drops the target, and it may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class DealDetailsActivity_ViewBinding<T extends DealDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener: view2131298745 is the info header,
   * view2131298744 the history header, and view2131298530 the back image.
   */
  private View view2131298745;

  private View view2131298744;

  private View view2131298530;

  @UiThread
  public DealDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_customerDetails_info, "field 'tvCustomerDetailsInfo' and method 'onViewClicked'");
    target.tvCustomerDetailsInfo = Utils.castView(view, R.id.tv_customerDetails_info, "field 'tvCustomerDetailsInfo'", TextView.class);
    view2131298745 = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeated clicks and forwards the view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerDetails_history, "field 'tvCustomerDetailsHistory' and method 'onViewClicked'");
    target.tvCustomerDetailsHistory = Utils.castView(view, R.id.tv_customerDetails_history, "field 'tvCustomerDetailsHistory'", TextView.class);
    view2131298744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineCustomerDetailsInfo = Utils.findRequiredView(source, R.id.line_customerDetails_info, "field 'lineCustomerDetailsInfo'");
    target.lineCustomerDetailsHistory = Utils.findRequiredView(source, R.id.line_customerDetails_history, "field 'lineCustomerDetailsHistory'");
    target.vpCustomerDetails = Utils.findRequiredViewAsType(source, R.id.vp_customerDetails, "field 'vpCustomerDetails'", ViewPager.class);
    // The back image has no field in the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvCustomerDetailsInfo = null;
    target.tvCustomerDetailsHistory = null;
    target.lineCustomerDetailsInfo = null;
    target.lineCustomerDetailsHistory = null;
    target.vpCustomerDetails = null;

    // The listeners are removed so these views no longer reach the activity through the anonymous
    // click classes.
    view2131298745.setOnClickListener(null);
    view2131298745 = null;
    view2131298744.setOnClickListener(null);
    view2131298744 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
