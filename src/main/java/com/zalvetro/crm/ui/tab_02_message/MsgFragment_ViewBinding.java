/*
 * Binds a MsgFragment to its inflated views and later undoes the binding. The constructor looks up
 * each required view by id in source, casts it and stores it in the fragment's fields. Seven
 * clickable views get a DebouncingOnClickListener that passes the tapped view to the fragment's
 * single onViewClicked(View) handler. Each clickable view is also kept in a private field of this
 * class so unbind can detach its listener. unbind clears everything and may run only once per
 * binding.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * The type parameter lets the same binding be used for MsgFragment or a subclass of it.
 */
public class MsgFragment_ViewBinding<T extends MsgFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set to null at the end of unbind, and unbind checks that null
   * to refuse a second call.
   */
  protected T target;

  /**
   * These private View fields exist only so unbind can remove the click listeners. The first two
   * also back RelativeLayout fields on target.
   */
  private View relaMsgAgencyView;

  private View relaMsgNoticeView;

  private View relaMsgBusinessView;

  private View relaMsgCtServiceView;

  private View relaMsgDeletaView;

  private View tvMsgBottomAllCheckView;

  private View tvMsgBottomDeleteView;

  /**
   * Every lookup is required. A missing id makes the Utils call throw, and the quoted description
   * names the field or method in that error.
   */
  @UiThread
  public MsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for each view that needs a click listener, and is then copied
    // into its matching private field.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'tvTitle'", TextView.class);
    target.tv_msg_business = Utils.findRequiredViewAsType(source, R.id.tv_msg_business, "field 'tv_msg_business'", TextView.class);
    target.tv_msg_cancel = Utils.findRequiredViewAsType(source, R.id.tv_msg_cancel, "field 'tv_msg_cancel'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'img_back'", ImageView.class);
    target.img_msg_delete = Utils.findRequiredViewAsType(source, R.id.img_msg_delete, "field 'img_msg_delete'", ImageView.class);
    target.tvMsgAgencyDot = Utils.findRequiredViewAsType(source, R.id.tv_msg_agencyDot, "field 'tvMsgAgencyDot'", TextView.class);
    // relaMsgAgency needs both a field and a handler. It is found once, castView checks it is a
    // RelativeLayout, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.rela_msg_agency, "field 'relaMsgAgency' and method 'onViewClicked'");
    target.relaMsgAgency = Utils.castView(view, R.id.rela_msg_agency, "field 'relaMsgAgency'", RelativeLayout.class);
    relaMsgAgencyView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick call, which forwards
    // the tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMsgNotice = Utils.findRequiredViewAsType(source, R.id.tv_msg_notice, "field 'tvMsgNotice'", TextView.class);
    target.tv_ctComplaint = Utils.findRequiredViewAsType(source, R.id.tv_msg_ctComplaint, "field 'tv_ctComplaint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_msg_notice, "field 'relaMsgNotice' and method 'onViewClicked'");
    target.relaMsgNotice = Utils.castView(view, R.id.rela_msg_notice, "field 'relaMsgNotice'", RelativeLayout.class);
    relaMsgNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_msg_bottom = Utils.findRequiredViewAsType(source, R.id.rela_msg_bottom, "field 'rela_msg_bottom'", RelativeLayout.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rvMsg'", RecyclerView.class);
    target.mrMsg = Utils.findRequiredViewAsType(source, R.id.mr_msg, "field 'mrMsg'", MaterialRefreshLayout.class);
    // The last five clickable views have a handler but no field on target, so no cast is done. The
    // reference is kept only for unbind.
    view = Utils.findRequiredView(source, R.id.rela_msg_business, "method 'onViewClicked'");
    relaMsgBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_msg_ctService, "method 'onViewClicked'");
    relaMsgCtServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_msg_deleta, "method 'onViewClicked'");
    relaMsgDeletaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msgBottom_allCheck, "method 'onViewClicked'");
    tvMsgBottomAllCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msgBottom_delete, "method 'onViewClicked'");
    tvMsgBottomDeleteView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields keeps it from holding the old view hierarchy after the views
    // are destroyed.
    target.tvTitle = null;
    target.tv_msg_business = null;
    target.tv_msg_cancel = null;
    target.img_back = null;
    target.img_msg_delete = null;
    target.tvMsgAgencyDot = null;
    target.relaMsgAgency = null;
    target.tvMsgNotice = null;
    target.tv_ctComplaint = null;
    target.relaMsgNotice = null;
    target.rela_msg_bottom = null;
    target.rvMsg = null;
    target.mrMsg = null;

    // The anonymous listeners capture target. Detaching them removes each view's path back to the
    // fragment.
    relaMsgAgencyView.setOnClickListener(null);
    relaMsgAgencyView = null;
    relaMsgNoticeView.setOnClickListener(null);
    relaMsgNoticeView = null;
    relaMsgBusinessView.setOnClickListener(null);
    relaMsgBusinessView = null;
    relaMsgCtServiceView.setOnClickListener(null);
    relaMsgCtServiceView = null;
    relaMsgDeletaView.setOnClickListener(null);
    relaMsgDeletaView = null;
    tvMsgBottomAllCheckView.setOnClickListener(null);
    tvMsgBottomAllCheckView = null;
    tvMsgBottomDeleteView.setOnClickListener(null);
    tvMsgBottomDeleteView = null;

    // Cleared last, so a second unbind call reaches the IllegalStateException above.
    this.target = null;
  }
}
