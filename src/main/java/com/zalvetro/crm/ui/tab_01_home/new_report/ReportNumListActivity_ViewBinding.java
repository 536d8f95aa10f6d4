/*
 * Butter Knife binding for ReportNumListActivity. The constructor looks up each annotated view in
 * the inflated layout, assigns it to the matching activity field, and wires the back image's click
 * to onViewClicked. unbind reverses this by clearing the fields and the listener, and it can
 * succeed only once per binding.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class ReportNumListActivity_ViewBinding<T extends ReportNumListActivity> implements Unbinder {
  protected T target;

  private View titleLeftImageview;

  @UiThread
  public ReportNumListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing from the
    // layout or has another view type. A layout change therefore fails at bind time.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvReportCtList01 = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_01, "field 'tvReportCtList01'", TextView.class);
    target.tvReportCtList02 = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_02, "field 'tvReportCtList02'", TextView.class);
    target.relaReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.rela_reportCtList_bottom, "field 'relaReportCtListBottom'", RelativeLayout.class);
    target.tvReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_bottom, "field 'tvReportCtListBottom'", TextView.class);
    target.tv_reportCtList_month = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_month, "field 'tv_reportCtList_month'", TextView.class);
    target.linearReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.linear_reportCtList_bottom, "field 'linearReportCtListBottom'", LinearLayout.class);
    // The back image is kept in a field only so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageview = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvReportCtList01 = null;
    target.tvReportCtList02 = null;
    target.relaReportCtListBottom = null;
    target.tvReportCtListBottom = null;
    target.tv_reportCtList_month = null;
    target.linearReportCtListBottom = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    titleLeftImageview.setOnClickListener(null);
    titleLeftImageview = null;

    this.target = null;
  }
}
