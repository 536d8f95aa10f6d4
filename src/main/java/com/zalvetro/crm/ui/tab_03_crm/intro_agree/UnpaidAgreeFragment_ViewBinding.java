/*
 * Fills an UnpaidAgreeFragment's RecyclerView, refresh layout and empty-label fields with views
 * found by id under a given root view, and sets those fields back to null on unbind.
 */
package com.zalvetro.crm.ui.tab_03_crm.intro_agree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class UnpaidAgreeFragment_ViewBinding<T extends UnpaidAgreeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public UnpaidAgreeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Fails, naming the quoted field, when the id is not under source or the view has another
    // type.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once, because target is nulled at the end and a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    this.target = null;
  }
}
