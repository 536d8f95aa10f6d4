/*
 * Binds the exclusive-list screen. The title, a ZoomImageView, the customer name and number views
 * (the number view is an AutoCompleteTextView), two further name and number texts and a tip text
 * become fields. Back, search, submit and the title's left image forward taps to onViewClicked.
 * The four view2131296256 to view2131296259 fields hold the clicked views so that unbind can
 * detach their listeners after clearing the fields; unbind throws if called twice.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ZoomImageView;

/**
 * Written by hand in the form of the generated bindings: binds ExclusiveListManageActivity's views and routes its clicks.
 */
public class ExclusiveListManageActivity_ViewBinding<T extends ExclusiveListManageActivity> implements Unbinder {
  protected T target;

  private View view2131296256;
  private View view2131296257;
  private View view2131296258;
  private View view2131296259;

  @UiThread
  public ExclusiveListManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // This throws if the layout view with this id is not a ZoomImageView.
    target.imgExclusiveListManage = Utils.findRequiredViewAsType(source, R.id.img_exclusiveListManage, "field 'imgExclusiveListManage'", ZoomImageView.class);
    target.tvExclusiveListManageCtName = Utils.findRequiredViewAsType(source, R.id.tv_exclusiveListManage_ctName, "field 'tvExclusiveListManageCtName'", TextView.class);
    // The lookup checks for an AutoCompleteTextView, a TextView subclass, so a plain TextView in
    // the layout would throw.
    target.tvExclusiveListManageNo = Utils.findRequiredViewAsType(source, R.id.tv_exclusiveListManage_no, "field 'tvExclusiveListManageNo'", AutoCompleteTextView.class);
    // The _01 fields bind ids that carry an _01 suffix, which are separate views from the two just
    // above.
    target.tv_ctName_01 = Utils.findRequiredViewAsType(source, R.id.tv_exclusiveListManage_ctName_01, "field 'tv_ctName_01'", TextView.class);
    target.tv_no_01 = Utils.findRequiredViewAsType(source, R.id.tv_exclusiveListManage_no_01, "field 'tv_no_01'", TextView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_exclusiveListManage_tip, "field 'tv_tip'", TextView.class);
    // btn_exclusiveListManage_back and title_left_imageview both go to onViewClicked; that method
    // decides from the view whether they act alike.
    view = Utils.findRequiredView(source, R.id.btn_exclusiveListManage_back, "method 'onViewClicked'");
    view2131296256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exclusiveListManage_search, "method 'onViewClicked'");
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit has no activity field; only view2131296258 keeps it, so that unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_exclusiveListManage_submit, "method 'onViewClicked'");
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131296259 = view;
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
    // target is nulled before the fields are cleared through the local copy, so a second unbind
    // throws even if this one stops midway.
    this.target = null;

    target.titleTextview = null;
    target.imgExclusiveListManage = null;
    target.tvExclusiveListManageCtName = null;
    target.tvExclusiveListManageNo = null;
    target.tv_ctName_01 = null;
    target.tv_no_01 = null;
    target.tv_tip = null;
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
  }
}
