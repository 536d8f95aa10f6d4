/*
 * Connects ScheduleViewDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id, stores it in the target's fields, and attaches
 * debouncing click listeners that forward to onViewClicked. The two clickable views are also kept
 * here so that unbind can detach their listeners. unbind reverses all of this once and clears the
 * target.
 */
package com.zalvetro.crm.ui.tab_03_crm.schedule_view;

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

public class ScheduleViewDetailActivity_ViewBinding<T extends ScheduleViewDetailActivity> implements Unbinder {
  protected T target;

  private View view2131298530;

  private View view2131298223;

  @UiThread
  public ScheduleViewDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has another type.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvScheduleViewDetailMonth = Utils.findRequiredViewAsType(source, R.id.tv_scheduleViewDetail_month, "field 'tvScheduleViewDetailMonth'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_scheduleViewDetail, "method 'onViewClicked'");
    view2131298223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvScheduleViewDetailMonth = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298223.setOnClickListener(null);
    view2131298223 = null;

    this.target = null;
  }
}
