/*
 * Implements ButterKnife's Unbinder for StoreLevelHistoryActivity. The constructor fills five view
 * fields from source and forwards debounced clicks on the title's left image to onViewClicked.
 * unbind nulls those fields, detaches the listener and clears target, so a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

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

public class StoreLevelHistoryActivity_ViewBinding<T extends StoreLevelHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach its click listener; this view has no field in the activity.
   */
  private View titleLeftImageviewView;

  /**
   * Runs on the UI thread; each required lookup throws with its quoted description when the ID is
   * missing from source.
   */
  @UiThread
  public StoreLevelHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_count, "field 'tv_count'", TextView.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the view fields first, then detaches and drops the listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tv_count = null;
    target.title_textview = null;

    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
