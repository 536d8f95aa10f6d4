/*
 * Finds the fragment's list, refresh layout and empty-text view by id in the inflated layout and
 * assigns them to its fields; unbind clears those fields and throws if it is called a second time.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class ShopManagementFragment_ViewBinding<T extends ShopManagementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ShopManagementFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvEmpty = null;

    this.target = null;
  }
}
