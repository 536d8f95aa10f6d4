/*
 * Fills the three bound view fields of NotCompleteDealFragment from an inflated layout and clears
 * them again. The constructor looks up each id with Utils.findRequiredViewAsType, which throws if
 * the view is missing or has another type. unbind nulls the same fields and drops the target.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class NotCompleteDealFragment_ViewBinding<T extends NotCompleteDealFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NotCompleteDealFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    this.target = null;
  }
}
