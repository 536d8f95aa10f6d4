/*
 * Connects the fragment's fields to the views of an inflated layout and sends clicks from three of
 * those views to the fragment's onClick. The constructor looks up each view in source by resource
 * id, casts it to the field's type and assigns it to target. unbind later nulls every one of those
 * fields, detaches the three click listeners and drops target. The two must be called in that
 * order, and unbind only once: a second call finds target null and throws.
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
 * The type parameter T lets one binding fill a VisitingProblemCustomersFragment or any subclass of
 * it.
 */
public class VisitingProblemCustomersFragment_ViewBinding<T extends VisitingProblemCustomersFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the btn_visitProblemCustomer view so that unbind can remove its listener after the
   * fragment's own field has been nulled.
   */
  private View view2131296516;

  /**
   * Does the same job for tv_visitProblemCustomer_repairPaste_01, the second of the three
   * clickable views.
   */
  private View view2131299889;

  /**
   * Does the same job for tv_visitProblemCustomer_repairPaste_02, the third clickable view.
   */
  private View view2131299890;

  @UiThread
  public VisitingProblemCustomersFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.gvVisitProblemCustomerOperationProgram = Utils.findRequiredViewAsType(source, R.id.gv_visitProblemCustomer_operationProgram, "field 'gvVisitProblemCustomerOperationProgram'", GridView.class);
    target.cbVisitProblemCustomerOther = Utils.findRequiredViewAsType(source, R.id.cb_visitProblemCustomer_other, "field 'cbVisitProblemCustomerOther'", CheckBox.class);
    target.etVisitProblemCustomerOther = Utils.findRequiredViewAsType(source, R.id.et_visitProblemCustomer_other, "field 'etVisitProblemCustomerOther'", EditText.class);
    target.gvVisitProblemCustomerPhoto = Utils.findRequiredViewAsType(source, R.id.gv_visitProblemCustomer_photo, "field 'gvVisitProblemCustomerPhoto'", GridView.class);
    target.etVisitProblemCustomer01 = Utils.findRequiredViewAsType(source, R.id.et_visitProblemCustomer_01, "field 'etVisitProblemCustomer01'", EditText.class);
    target.etVisitProblemCustomer02 = Utils.findRequiredViewAsType(source, R.id.et_visitProblemCustomer_02, "field 'etVisitProblemCustomer02'", EditText.class);
    target.etVisitProblemCustomer03 = Utils.findRequiredViewAsType(source, R.id.et_visitProblemCustomer_03, "field 'etVisitProblemCustomer03'", EditText.class);
    target.etVisitProblemCustomer04 = Utils.findRequiredViewAsType(source, R.id.et_visitProblemCustomer_04, "field 'etVisitProblemCustomer04'", EditText.class);
    // The lookup and the cast are split here, unlike the plain lookups, because the same View is
    // also stored for unbind and given a click listener.
    View view = Utils.findRequiredView(source, R.id.btn_visitProblemCustomer, "field 'btnVisitProblemCustomer' and method 'onClick'");
    target.btnVisitProblemCustomer = Utils.castView(view, R.id.btn_visitProblemCustomer, "field 'btnVisitProblemCustomer'", Button.class);
    view2131296516 = view;
    // DebouncingOnClickListener ignores a click that follows another one too quickly, so a double
    // tap reaches target.onClick once. The clicked view is passed on so that onClick can branch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_techDealBottom_yes = Utils.findRequiredViewAsType(source, R.id.cb_techDealBottom_yes, "field 'cb_techDealBottom_yes'", CheckBox.class);
    target.cb_techDealBottom_no = Utils.findRequiredViewAsType(source, R.id.cb_techDealBottom_no, "field 'cb_techDealBottom_no'", CheckBox.class);
    target.tv_visitProblemCustomer_01 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_01, "field 'tv_visitProblemCustomer_01'", TextView.class);
    target.tv_visitProblemCustomer_02 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_02, "field 'tv_visitProblemCustomer_02'", TextView.class);
    target.tv_visitProblemCustomer_03 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_03, "field 'tv_visitProblemCustomer_03'", TextView.class);
    target.tv_visitProblemCustomer_04 = Utils.findRequiredViewAsType(source, R.id.tv_visitProblemCustomer_04, "field 'tv_visitProblemCustomer_04'", TextView.class);
    target.linear_01 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_01, "field 'linear_01'", LinearLayout.class);
    target.linear_02 = Utils.findRequiredViewAsType(source, R.id.linear_visitProblemCustomer_02, "field 'linear_02'", LinearLayout.class);
    // The local view is reused for each clickable lookup, so its value has to be copied into the
    // matching field before it is reassigned.
    view = Utils.findRequiredView(source, R.id.tv_visitProblemCustomer_repairPaste_01, "field 'tv_repairPaste_01' and method 'onClick'");
    target.tv_repairPaste_01 = Utils.castView(view, R.id.tv_visitProblemCustomer_repairPaste_01, "field 'tv_repairPaste_01'", TextView.class);
    view2131299889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitProblemCustomer_repairPaste_02, "field 'tv_repairPaste_02' and method 'onClick'");
    target.tv_repairPaste_02 = Utils.castView(view, R.id.tv_visitProblemCustomer_repairPaste_02, "field 'tv_repairPaste_02'", TextView.class);
    view2131299890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rg_visitProblem_isSend = Utils.findRequiredViewAsType(source, R.id.rg_visitProblem_isSend, "field 'rg_visitProblem_isSend'", RadioGroup.class);
    target.rb_visitProblem_isSendYes = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendYes, "field 'rb_visitProblem_isSendYes'", RadioButton.class);
    target.rb_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.rb_visitProblem_isSendNo, "field 'rb_visitProblem_isSendNo'", RadioButton.class);
    // This field uses the app's MyGridView type, so the view with this id must be that class or a
    // subclass of it.
    target.gv_visitProblem_isSendNo = Utils.findRequiredViewAsType(source, R.id.gv_visitProblem_isSendNo, "field 'gv_visitProblem_isSendNo'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the check and the nulling below read the same value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields lets the fragment outlive its views without holding on to them.
    target.gvVisitProblemCustomerOperationProgram = null;
    target.cbVisitProblemCustomerOther = null;
    target.etVisitProblemCustomerOther = null;
    target.gvVisitProblemCustomerPhoto = null;
    target.etVisitProblemCustomer01 = null;
    target.etVisitProblemCustomer02 = null;
    target.etVisitProblemCustomer03 = null;
    target.etVisitProblemCustomer04 = null;
    target.btnVisitProblemCustomer = null;
    target.cb_techDealBottom_yes = null;
    target.cb_techDealBottom_no = null;
    target.tv_visitProblemCustomer_01 = null;
    target.tv_visitProblemCustomer_02 = null;
    target.tv_visitProblemCustomer_03 = null;
    target.tv_visitProblemCustomer_04 = null;
    target.linear_01 = null;
    target.linear_02 = null;
    target.tv_repairPaste_01 = null;
    target.tv_repairPaste_02 = null;
    target.rg_visitProblem_isSend = null;
    target.rb_visitProblem_isSendYes = null;
    target.rb_visitProblem_isSendNo = null;
    target.gv_visitProblem_isSendNo = null;

    // Listeners are removed through the stored views rather than the fragment's fields, because
    // those fields were already nulled above.
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131299889.setOnClickListener(null);
    view2131299889 = null;
    view2131299890.setOnClickListener(null);
    view2131299890 = null;

    // Cleared last so that a second call to unbind fails the check at the top.
    this.target = null;
  }
}
