/*
 * Binds ReportProjectShareActivity's view fields by id from a source view, and wires the title
 * bar's back arrow to onViewClicked through a debouncing click listener. unbind reverses this in
 * order: it nulls every bound field, detaches the click listener, then clears target. Because
 * target is cleared last, calling unbind a second time throws IllegalStateException.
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
import com.zalvetro.crm.view.MyGridView;

public class ReportProjectShareActivity_ViewBinding<T extends ReportProjectShareActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it sets on the back arrow.
   */
  private View view2131298530;

  @UiThread
  public ReportProjectShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every lookup is required. A missing id or a view of another type makes binding fail, and the
    // quoted field name says which one.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tv_project = Utils.findRequiredViewAsType(source, R.id.tv_reportProjectList_project, "field 'tv_project'", TextView.class);
    target.tv_colorProject = Utils.findRequiredViewAsType(source, R.id.tv_reportProjectList_colorProject, "field 'tv_colorProject'", TextView.class);
    target.gv_project = Utils.findRequiredViewAsType(source, R.id.gv_reportProjectList_project, "field 'gv_project'", MyGridView.class);
    target.gv_colorProject = Utils.findRequiredViewAsType(source, R.id.gv_reportProjectList_colorProject, "field 'gv_colorProject'", MyGridView.class);
    target.tv_reportCtList_month = Utils.findRequiredViewAsType(source, R.id.tv_reportCtList_month, "field 'tv_reportCtList_month'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on the back arrow
    // reaches onViewClicked once.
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
    // A binding can be undone only once. target is nulled at the end, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tv_project = null;
    target.tv_colorProject = null;
    target.gv_project = null;
    target.gv_colorProject = null;
    target.tv_reportCtList_month = null;

    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
