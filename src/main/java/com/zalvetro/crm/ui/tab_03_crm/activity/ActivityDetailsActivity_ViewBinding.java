/*
 * Connects ActivityDetailsActivity to its layout. The constructor looks up nine views by id and
 * stores them in the activity's fields, and it wires four clickable views to the activity's
 * onViewClicked. It keeps the target and the click views so that unbind can later detach the
 * listeners and clear every field; after unbind the target is null and a second call throws.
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

public class ActivityDetailsActivity_ViewBinding<T extends ActivityDetailsActivity> implements Unbinder {
  /**
   * Held until unbind clears it, and so also marks whether the bindings are still live.
   */
  protected T target;

  /**
   * Each click view is kept only so that unbind can remove its listener.
   */
  private View titleLeftImageviewView;

  private View tvActivityDetailsInviteDetailsView;

  private View tvActivityDetailsDealDetailsView;

  private View tvActivityDetailsMemberView;

  @UiThread
  public ActivityDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class, naming the field in the message, so a layout missing any of these ids fails at
    // bind time.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvActivityDetailsTarget = Utils.findRequiredViewAsType(source, R.id.tv_activityDetails_target, "field 'tvActivityDetailsTarget'", TextView.class);
    target.tvActivityDetailsExpect = Utils.findRequiredViewAsType(source, R.id.tv_activityDetails_expect, "field 'tvActivityDetailsExpect'", TextView.class);
    target.tvActivityDetailsComplete = Utils.findRequiredViewAsType(source, R.id.tv_activityDetails_complete, "field 'tvActivityDetailsComplete'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tv_activitiDetail_title = Utils.findRequiredViewAsType(source, R.id.tv_activitiDetail_title, "field 'tv_activitiDetail_title'", TextView.class);
    target.tv_activitiDetail_tip = Utils.findRequiredViewAsType(source, R.id.tv_activitiDetail_tip, "field 'tv_activitiDetail_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    // DebouncingOnClickListener drops a click that follows the previous one before it re-enables
    // itself on the main thread, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views call the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activityDetails_inviteDetails, "method 'onViewClicked'");
    tvActivityDetailsInviteDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activityDetails_dealDetails, "method 'onViewClicked'");
    tvActivityDetailsDealDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activityDetails_member, "method 'onViewClicked'");
    tvActivityDetailsMemberView = view;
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
    // A null target means unbind has already run, so a second call fails here instead of reaching
    // the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvActivityDetailsTarget = null;
    target.tvActivityDetailsExpect = null;
    target.tvActivityDetailsComplete = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tv_activitiDetail_title = null;
    target.tv_activitiDetail_tip = null;

    // Removing each listener drops the anonymous listener's reference to the target before the
    // view field is cleared.
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    tvActivityDetailsInviteDetailsView.setOnClickListener(null);
    tvActivityDetailsInviteDetailsView = null;
    tvActivityDetailsDealDetailsView.setOnClickListener(null);
    tvActivityDetailsDealDetailsView = null;
    tvActivityDetailsMemberView.setOnClickListener(null);
    tvActivityDetailsMemberView = null;

    this.target = null;
  }
}
