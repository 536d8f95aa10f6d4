/*
 * Connects UpdateCtOrderTimeActivity's layout to it. The constructor looks up views by id under
 * source and stores six of them into the activity's fields. It routes clicks on the back image and
 * on the update button to onViewClicked, whose switch handles exactly these two ids. unbind clears
 * the fields, detaches both listeners and drops the target, and it throws if called a second time.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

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

public class UpdateCtOrderTimeActivity_ViewBinding<T extends UpdateCtOrderTimeActivity> implements Unbinder {
  protected T target;

  /**
   * Neither view has a field on the activity; these references exist only so unbind can remove
   * their listeners.
   */
  private View titleLeftImageviewView;
  private View btnUpdateOrderTimeView;

  @UiThread
  public UpdateCtOrderTimeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvUpdateOrderTimeStartTime = Utils.findRequiredViewAsType(source, R.id.tv_updateOrderTime_startTime, "field 'tvUpdateOrderTimeStartTime'", TextView.class);
    target.tvUpdateOrderTimeEndTime = Utils.findRequiredViewAsType(source, R.id.tv_updateOrderTime_endTime, "field 'tvUpdateOrderTimeEndTime'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    // The listeners capture target, which is why the constructor parameter is final and why unbind
    // must remove them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_updateOrderTime, "method 'onViewClicked'");
    btnUpdateOrderTimeView = view;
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
    // Only one unbind per instance: target is null after the first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvUpdateOrderTimeStartTime = null;
    target.tvUpdateOrderTimeEndTime = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    btnUpdateOrderTimeView.setOnClickListener(null);
    btnUpdateOrderTimeView = null;

    // Cleared last; this null is what makes a repeated unbind throw.
    this.target = null;
  }
}
