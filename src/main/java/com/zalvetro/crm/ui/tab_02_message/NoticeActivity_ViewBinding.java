/*
 * Looks up NoticeActivity's views by id, assigns them to its fields and routes clicks on the back
 * image to onViewClicked; unbind undoes both.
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

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back image view so unbind can detach its listener.
   */
  private View view2131298530;

  @UiThread
  public NoticeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent from the layout or the view has
    // another type.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.mrNotice = Utils.findRequiredViewAsType(source, R.id.mr_notice, "field 'mrNotice'", MaterialRefreshLayout.class);
    target.tvNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_noticeEmpty, "field 'tvNoticeEmpty'", TextView.class);
    target.tvAgencyEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_agencyEmpty, "field 'tvAgencyEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.rvNotice = null;
    target.mrNotice = null;
    target.tvNoticeEmpty = null;
    target.tvAgencyEmpty = null;

    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
