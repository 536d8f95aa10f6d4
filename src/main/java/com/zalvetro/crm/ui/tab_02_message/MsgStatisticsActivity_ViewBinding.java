/*
 * Wires the seven view fields of MsgStatisticsActivity to views in the layout by id, and makes a
 * tap on the back image call onViewClicked. unbind() reverses this: it nulls each field, removes
 * the click listener and clears the target, so a second call throws.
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

public class MsgStatisticsActivity_ViewBinding<T extends MsgStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind() can remove the click listener from the back image.
   */
  private View view2131558508;

  @UiThread
  public MsgStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name if the id is missing from the layout or
    // the view has another type.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvMsgStatisTitle = Utils.findRequiredViewAsType(source, R.id.tv_msgStatis_title, "field 'tvMsgStatisTitle'", TextView.class);
    target.tvMsgStatisCount = Utils.findRequiredViewAsType(source, R.id.tv_msgStatis_count, "field 'tvMsgStatisCount'", TextView.class);
    target.tvMsgStatisDate = Utils.findRequiredViewAsType(source, R.id.tv_msgStatis_date, "field 'tvMsgStatisDate'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131558508 = view;
    // The debouncing listener ignores repeated taps that arrive in quick succession, so one tap
    // calls finish() only once.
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
    // The target is nulled at the end of unbind(), so this check turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvMsgStatisTitle = null;
    target.tvMsgStatisCount = null;
    target.tvMsgStatisDate = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    view2131558508.setOnClickListener(null);
    view2131558508 = null;

    this.target = null;
  }
}
