/*
 * Connects NormalBoardingFragment to its layout: each view is looked up by resource id in source,
 * cast to its field's type and stored on target. The button btn_techOperation also gets a
 * debouncing click listener that calls target.onClick(). The constructor does all binding at once,
 * and unbind undoes it: it clears each field, detaches the listener through view2131296496 and
 * drops target. Call unbind exactly once, after the constructor.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

/**
 * T is bounded by the fragment so a subclass can be bound too; the final target parameter is
 * captured by the click listener below.
 */
public class NormalBoardingFragment_ViewBinding<T extends NormalBoardingFragment> implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Holds the button apart from target's field so unbind can still reach it after that field has
   * been nulled.
   */
  private View view2131296496;

  @UiThread
  public NormalBoardingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gvTechOperationNotDealProgram = Utils.findRequiredViewAsType(source, R.id.gv_techOperationNotDeal_program, "field 'gvTechOperationNotDealProgram'", GridView.class);
    target.cbTechOperationNotDealOther = Utils.findRequiredViewAsType(source, R.id.cb_techOperationNotDeal_other, "field 'cbTechOperationNotDealOther'", CheckBox.class);
    target.etTechOperationNotDealOther = Utils.findRequiredViewAsType(source, R.id.et_techOperationNotDeal_other, "field 'etTechOperationNotDealOther'", EditText.class);
    target.gvTechOperationDetailsPhoto = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_photo, "field 'gvTechOperationDetailsPhoto'", GridView.class);
    target.etTechOperationReason = Utils.findRequiredViewAsType(source, R.id.et_techOperation_reason, "field 'etTechOperationReason'", EditText.class);
    // Looked up as a plain View because the same object feeds both the cast into the field and the
    // listener; the text names both uses so a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.btn_techOperation, "field 'btnTechOperation' and method 'onClick'");
    target.btnTechOperation = Utils.castView(view, R.id.btn_techOperation, "field 'btnTechOperation'", Button.class);
    view2131296496 = view;
    // The debouncing listener ignores a click that comes before the one it already took has
    // finished being handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_techOperationDetails_photoTitle = Utils.findRequiredViewAsType(source, R.id.tv_techOperationDetails_photoTitle, "field 'tv_techOperationDetails_photoTitle'", TextView.class);
    target.tv_title_02 = Utils.findRequiredViewAsType(source, R.id.tv_title_02, "field 'tv_title_02'", TextView.class);
    target.tv_techOperation_reason = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_reason, "field 'tv_techOperation_reason'", TextView.class);
    target.linearTechOperationNotDeal = Utils.findRequiredViewAsType(source, R.id.linear_techOperationNotDeal, "field 'linearTechOperationNotDeal'", LinearLayout.class);
    target.linear_notDeal_operationProject = Utils.findRequiredViewAsType(source, R.id.linear_notDeal_operationProject, "field 'linear_notDeal_operationProject'", LinearLayout.class);
    target.linear_techDealBottom_keyInvitees = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_keyInvitees, "field 'linear_techDealBottom_keyInvitees'", LinearLayout.class);
    target.cb_techDealBottom_yes = Utils.findRequiredViewAsType(source, R.id.cb_techDealBottom_yes, "field 'cb_techDealBottom_yes'", CheckBox.class);
    target.cb_techDealBottom_no = Utils.findRequiredViewAsType(source, R.id.cb_techDealBottom_no, "field 'cb_techDealBottom_no'", CheckBox.class);
    target.rg_visitProblem_isSend = Utils.findRequiredViewAsType(source, R.id.rg_visitProblem_isSend, "field 'rg_visitProblem_isSend'", RadioGroup.class);
    target.rb_visitProblem_isSendYes = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendYes, "field 'rb_visitProblem_isSendYes'", RadioButton.class);
    target.rb_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendNo, "field 'rb_visitProblem_isSendNo'", RadioButton.class);
    // This view must be a MyGridView in the layout, not just a GridView, or the typed lookup
    // throws.
    target.gv_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.gv_visitProblem_isSendNo, "field 'gv_visitProblem_isSendNo'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of doing nothing, because target was nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be freed while the fragment object lives on; any later use
    // of them in the fragment then throws a NullPointerException.
    target.gvTechOperationNotDealProgram = null;
    target.cbTechOperationNotDealOther = null;
    target.etTechOperationNotDealOther = null;
    target.gvTechOperationDetailsPhoto = null;
    target.etTechOperationReason = null;
    target.btnTechOperation = null;
    target.tv_techOperationDetails_photoTitle = null;
    target.tv_title_02 = null;
    target.tv_techOperation_reason = null;
    target.linearTechOperationNotDeal = null;
    target.linear_notDeal_operationProject = null;
    target.linear_techDealBottom_keyInvitees = null;
    target.cb_techDealBottom_yes = null;
    target.cb_techDealBottom_no = null;
    target.rg_visitProblem_isSend = null;
    target.rb_visitProblem_isSendYes = null;
    target.rb_visitProblem_isSendNo = null;
    target.gv_visitProblem_isSendNo = null;

    // Detached through the kept reference because btnTechOperation is already null; otherwise the
    // button's listener would keep target reachable.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;

    // Cleared last, so the check above fails on any further call.
    this.target = null;
  }
}
