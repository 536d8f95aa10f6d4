/*
 * Binds the three view fields of CommentListFragment by id from its inflated view, and clears them
 * again on unbind.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * 评论列表的视图绑定
 */

public class CommentListFragment_ViewBinding<T extends CommentListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CommentListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type,
    // and names the quoted field in the message.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    this.target = null;
  }
}
