/*
 * Wires the fragment's three view fields to views found by id in the given root and clears them
 * again. The constructor looks up each view through Utils.findRequiredViewAsType with the field
 * name for its error text, and unbind sets the fields to null and drops the target.
 */
package com.zalvetro.crm.ui.tab_03_crm.high_sea_pool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class PrivateSeaFragment_ViewBinding<T extends PrivateSeaFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PrivateSeaFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target marks the bindings as already released, so calling unbind a second time
    // throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    this.target = null;
  }
}
