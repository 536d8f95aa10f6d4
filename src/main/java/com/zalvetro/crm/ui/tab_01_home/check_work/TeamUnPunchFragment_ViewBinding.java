/*
 * Binds TeamUnPunchFragment's recycler view, refresh layout and empty-text view from the inflated
 * layout into its fields, and throws if an id is missing or its view has another type. unbind
 * clears the three fields and the target, and a second call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class TeamUnPunchFragment_ViewBinding<T extends TeamUnPunchFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TeamUnPunchFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    // After this the fragment's view fields are null, which onEvent checks to skip requests.
    this.target = null;
  }
}
