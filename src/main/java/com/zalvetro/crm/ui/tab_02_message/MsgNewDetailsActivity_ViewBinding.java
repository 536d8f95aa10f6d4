/*
 * Binds MsgNewDetailsActivity's title, list, refresh layout and empty-text views by id, and routes
 * taps on the title's back image to the activity's no-argument onViewClicked. unbind clears these
 * fields and the listener and may run only once.
 */
package com.zalvetro.crm.ui.tab_02_message;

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

public class MsgNewDetailsActivity_ViewBinding<T extends MsgNewDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back image's click listener. The activity has no field for
   * this view.
   */
  private View titleLeftView;

  @UiThread
  public MsgNewDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.mrNotice = Utils.findRequiredViewAsType(source, R.id.mr_notice, "field 'mrNotice'", MaterialRefreshLayout.class);
    target.tvNoticeNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_noticeEmpty, "field 'tvNoticeNoticeEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed, because the activity's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvNotice = null;
    target.mrNotice = null;
    target.tvNoticeNoticeEmpty = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
