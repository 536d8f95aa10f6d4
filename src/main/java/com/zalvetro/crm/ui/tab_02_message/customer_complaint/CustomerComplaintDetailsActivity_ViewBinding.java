/*
 * Wires CustomerComplaintDetailsActivity to its layout for ButterKnife. The constructor looks up
 * each annotated view in source and stores it in the activity's fields. It then attaches
 * debouncing click listeners to the back arrow and the submit button, and both listeners call
 * onViewClicked with the clicked view. unbind reverses all of this by clearing the fields and the
 * listeners, and it can run only once.
 */
package com.zalvetro.crm.ui.tab_02_message.customer_complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class CustomerComplaintDetailsActivity_ViewBinding<T extends CustomerComplaintDetailsActivity> implements Unbinder{
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * The two clickable views are kept only so that unbind can detach their listeners.
   */
  private View view2131298530;

  private View view2131296446;

  @UiThread
  public CustomerComplaintDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has another type. A layout change therefore fails at bind time instead of surfacing
    // later as a null field.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvMsgCtComplaintStoreName = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_storeName, "field 'tvMsgCtComplaintStoreName'", TextView.class);
    target.tvMsgCtComplaintContractNum = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_contractNum, "field 'tvMsgCtComplaintContractNum'", TextView.class);
    target.tvMsgCtComplaintMarketTeacher = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_marketTeacher, "field 'tvMsgCtComplaintMarketTeacher'", TextView.class);
    target.tvMsgCtComplaintRespondent = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_respondent, "field 'tvMsgCtComplaintRespondent'", TextView.class);
    target.tvMsgCtComplaintCtComplaintLevel = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_ctComplaintLevel, "field 'tvMsgCtComplaintCtComplaintLevel'", TextView.class);
    target.tvMsgCtComplaintCtName = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_ctName, "field 'tvMsgCtComplaintCtName'", TextView.class);
    target.tvMsgCtComplaintActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_msgCtComplaint_activityTime, "field 'tvMsgCtComplaintActivityTime'", TextView.class);
    target.et_msgCtComplaint = Utils.findRequiredViewAsType(source, R.id.et_msgCtComplaint, "field 'et_msgCtComplaint'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener drops clicks that arrive in immediate succession, before it
    // re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_msgCtComplaint, "method 'onViewClicked'");
    view2131296446 = view;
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
    // target is nulled at the end of the first unbind, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvMsgCtComplaintStoreName = null;
    target.tvMsgCtComplaintContractNum = null;
    target.tvMsgCtComplaintMarketTeacher = null;
    target.tvMsgCtComplaintRespondent = null;
    target.tvMsgCtComplaintCtComplaintLevel = null;
    target.tvMsgCtComplaintCtName = null;
    target.tvMsgCtComplaintActivityTime = null;
    target.et_msgCtComplaint = null;

    // Clearing the listeners drops the anonymous listeners' references to target, so the views no
    // longer keep the activity reachable.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;

    this.target = null;
  }
}
