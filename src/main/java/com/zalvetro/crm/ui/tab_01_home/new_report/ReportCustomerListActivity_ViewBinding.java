/*
 * Binds ReportCustomerListActivity's annotated view fields to views found under a root view and
 * sends clicks on the title bar back button to onViewClicked. unbind undoes both and may be called
 * only once, after which the fields are null.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class ReportCustomerListActivity_ViewBinding<T extends ReportCustomerListActivity> implements Unbinder {
  /**
   * Set to null by unbind, which lets a second call be detected.
   */
  protected T target;

  /**
   * Held so that unbind can remove the listener attached below.
   */
  private View view2131298530;

  @UiThread
  public ReportCustomerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws an exception that names the quoted field.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_reportCtList_month = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_month, "field 'tv_reportCtList_month'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_bottom, "field 'tvReportCtListBottom'", TextView.class);
    target.linearReportCtListBottom = Utils.findRequiredViewAsType(source, R.id.linear_reportCtList_bottom, "field 'linearReportCtListBottom'", LinearLayout.class);
    view2131298530 = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    // The debouncing listener ignores repeat clicks until the main thread enables it again, so
    // rapid taps do not call onViewClicked repeatedly.
    view2131298530.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views.
    target.titleTextview = null;
    target.tv_reportCtList_month = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvReportCtListBottom = null;
    target.linearReportCtListBottom = null;

    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
