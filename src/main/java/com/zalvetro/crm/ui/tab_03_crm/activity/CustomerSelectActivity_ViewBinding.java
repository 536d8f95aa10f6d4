/*
 * Binds the customer picker. A RecyclerView, its MaterialRefreshLayout, the empty-list text and a
 * SearchEditText become fields. Four views (the back area, btn_ct_select and the two img_addMember
 * images) forward taps to onViewClicked, which tells them apart by the view passed in. The four
 * view2131296256 to view2131296259 fields keep those clickable views for unbind, which detaches
 * them and drops the target; calling it twice throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.cjj.MaterialRefreshLayout;
import com.nanchen.wavesidebar.SearchEditText;

/**
 * Written by hand in the form of the generated bindings: binds CustomerSelectActivity's views and routes its clicks.
 */
public class CustomerSelectActivity_ViewBinding<T extends CustomerSelectActivity> implements Unbinder {
  protected T target;

  private View view2131296256;
  private View view2131296257;
  private View view2131296258;
  private View view2131296259;

  @UiThread
  public CustomerSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Despite its name, rvRefreshLayout holds the RecyclerView, and the refresh container is
    // mrRefreshLayout. A layout view of any other type makes the lookup throw.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    // Click-only views have no activity field, so the view2131296256 field is their only reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.back_ly, "method 'onViewClicked'");
    view2131296256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ct_select, "method 'onViewClicked'");
    view2131296257 = view;
    // Each listener is a separate instance, but ButterKnife's debouncing drops a tap on any
    // debounced view that arrives before its posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addMember_select, "method 'onViewClicked'");
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_addMember_add, "method 'onViewClicked'");
    view2131296259 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, the fields are cleared through the local copy.
    this.target = null;

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.etLayoutSearch = null;
    // Removing the listeners stops the views from holding the activity through the listener
    // closures.
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
  }
}
