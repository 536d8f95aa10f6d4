/*
 * Binds WorkCircleFragment's six view fields by resource id when constructed, and sets them back
 * to null in unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails if the
 * view is missing or has a different type. unbind works once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class WorkCircleFragment_ViewBinding<T extends WorkCircleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WorkCircleFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvWorkFragmentCount = Utils.findRequiredViewAsType(source, R.id.tv_workFragment_count, "field 'tvWorkFragmentCount'", TextView.class);
    target.img_workFragment = Utils.findRequiredViewAsType(source, R.id.img_workFragment, "field 'img_workFragment'", CircleImageView.class);
    target.rela_workFragment = Utils.findRequiredViewAsType(source, R.id.rela_workFragment, "field 'rela_workFragment'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvWorkFragmentCount = null;
    target.img_workFragment = null;
    target.rela_workFragment = null;

    // Clearing target is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}
