/*
 * Binds a ReportStoreActivity's view fields to views found in a source layout, and routes clicks
 * on the title's left image to the activity's onViewClicked method. The constructor looks up six
 * views by id. Each lookup is required, so a missing id or a view of the wrong type fails at bind
 * time rather than later. unbind then nulls those fields and detaches the click listener, and it
 * may run only once per binding.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class ReportStoreActivity_ViewBinding<T extends ReportStoreActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the same object's fields; it is set to null once unbinding is done,
   * which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept so unbind can remove the click listener that the constructor installed on the title's
   * left image.
   */
  private View view2131298530;

  @UiThread
  public ReportStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvReportCtListMonth = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_month, "field 'tvReportCtListMonth'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_bottom, "field 'tvReportCtListBottom'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvReportCtListMonth = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvReportCtListBottom = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // holds the activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
