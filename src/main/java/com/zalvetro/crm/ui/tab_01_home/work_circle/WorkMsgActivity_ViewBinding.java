/*
 * Binds a WorkMsgActivity's view fields and click handlers to views found under a source view, and
 * undoes that binding in unbind. The constructor looks up each required view by id and assigns it
 * to the target's field. Clicks on the renewal-more text and the title back image both go to the
 * target's onViewClicked. unbind clears those fields and listeners and can succeed only once.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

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

public class WorkMsgActivity_ViewBinding<T extends WorkMsgActivity> implements Unbinder {
  /**
   * Held so unbind can null the target's fields; it is set to null at the end of unbind, which is
   * how a second call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on the renewal-more view.
   */
  private View view2131299548;

  private View view2131298530;

  @UiThread
  public WorkMsgActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_renewalMore, "field 'tv_renewalMore' and method 'onViewClicked'");
    target.tv_renewalMore = Utils.castView(view, R.id.tv_renewalMore, "field 'tv_renewalMore'", TextView.class);
    view2131299548 = view;
    // The debouncing listener drops a click that comes too soon after a previous one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click handler is bound here; the title back image has no field on the target.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tv_renewalMore = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the target.
    view2131299548.setOnClickListener(null);
    view2131299548 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
