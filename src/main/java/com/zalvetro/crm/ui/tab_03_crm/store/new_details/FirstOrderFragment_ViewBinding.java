/*
 * Connects FirstOrderFragment's four annotated view fields to an inflated layout, and clears them
 * again later. The constructor finds each view by id in source and assigns it to the target,
 * throwing when a view is missing or has another type. unbind nulls all four fields and then the
 * stored target.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class FirstOrderFragment_ViewBinding<T extends FirstOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FirstOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.btn_refreshLayout = Utils.findRequiredViewAsType(source, R.id.btn_refreshLayout, "field 'btn_refreshLayout'", Button.class);
    target.linear_refreshLayout_Empty = Utils.findRequiredViewAsType(source, R.id.linear_refreshLayout_Empty, "field 'linear_refreshLayout_Empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second call fails here instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.btn_refreshLayout = null;
    target.linear_refreshLayout_Empty = null;

    this.target = null;
  }
}
