/*
 * ButterKnife binding for TargetCustomerListActiviey. The constructor looks up each required view
 * by id, casts it and stores it in the activity's fields. It also routes clicks on the back, add
 * and search buttons through a DebouncingOnClickListener into onViewClicked. The clickable views
 * are kept in fields so that unbind can detach their listeners and then null every reference.
 */
package com.zalvetro.crm.ui.tab_03_crm.target_customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.WaveSideBarView;

public class TargetCustomerListActiviey_ViewBinding<T extends TargetCustomerListActiviey> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener it set.
   */
  private View view2131297278;

  private View view2131297280;

  private View view2131297279;

  @UiThread
  public TargetCustomerListActiviey_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown if the view is missing or has the
    // wrong type.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'titleTextview'", TextView.class);
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_add, "field 'titleRightSearch' and method 'onViewClicked'");
    target.titleRightSearch = Utils.castView(view, R.id.img_titleSearchAdd_add, "field 'titleRightSearch'", ImageView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_side_bar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'main_side_bar'", WaveSideBarView.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_search, "field 'title_right_search' and method 'onViewClicked'");
    target.title_right_search = Utils.castView(view, R.id.img_titleSearchAdd_search, "field 'title_right_search'", ImageView.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button has no field. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_back, "method 'onViewClicked'");
    view2131297279 = view;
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
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvCustomer = null;
    target.titleRightSearch = null;
    target.main_side_bar = null;
    target.no_view = null;
    target.title_right_search = null;

    // Detaching the listeners stops the views from keeping the activity reachable after unbind.
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297279.setOnClickListener(null);
    view2131297279 = null;

    this.target = null;
  }
}
