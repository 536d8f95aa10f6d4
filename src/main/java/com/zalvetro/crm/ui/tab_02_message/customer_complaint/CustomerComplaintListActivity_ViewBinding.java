/*
 * Binds CustomerComplaintListActivity's title, list, refresh layout and empty-state text from
 * source. It attaches a debouncing click listener to the back arrow that calls onViewClicked
 * without the view, since that method takes no argument. unbind clears the four fields and the
 * listener, and throws if called a second time.
 */
package com.zalvetro.crm.ui.tab_02_message.customer_complaint;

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

public class CustomerComplaintListActivity_ViewBinding<T extends CustomerComplaintListActivity> implements Unbinder{
  protected T target;

  /**
   * This view is held only so that unbind can remove the back arrow's click listener.
   */
  private View view2131298530;

  @UiThread
  public CustomerComplaintListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.mrNotice = Utils.findRequiredViewAsType(source, R.id.mr_notice, "field 'mrNotice'", MaterialRefreshLayout.class);
    target.tvNoticeNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_noticeEmpty, "field 'tvNoticeNoticeEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    // target is nulled at the end of unbind, so this check turns a repeated unbind into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvNotice = null;
    target.mrNotice = null;
    target.tvNoticeNoticeEmpty = null;

    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
