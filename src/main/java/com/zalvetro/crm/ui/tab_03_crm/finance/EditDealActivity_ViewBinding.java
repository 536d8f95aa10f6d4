/*
 * Binds EditDealActivity's view fields and click handlers from an inflated layout, and releases
 * them through Butterknife's Unbinder contract. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. It then attaches debouncing click
 * listeners to three views, all of which forward to target.onViewClicked. The target and those
 * three clickable views are kept in fields so that unbind can null every bound field, detach the
 * listeners and drop the target. unbind works once: a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

public class EditDealActivity_ViewBinding<T extends EditDealActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * This field and the next two hold the clickable views only so unbind can remove their
   * listeners. Each is set once in the constructor.
   */
  private View view2131296496;

  private View view2131298530;

  private View view2131297947;

  @UiThread
  public EditDealActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not of the
    // given class. The quoted field name appears in that error message.
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.tvTechOperationName = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_name, "field 'tvTechOperationName'", TextView.class);
    target.tvTechOperationGender = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_gender, "field 'tvTechOperationGender'", TextView.class);
    target.tv_techOperation_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_newOrOld, "field 'tv_techOperation_newOrOld'", TextView.class);
    // tv_techOperation_phone is bound as an EditText, so the activity field's declared type must
    // accept one.
    target.tv_techOperation_phone = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_phone, "field 'tv_techOperation_phone'", EditText.class);
    target.tvTechOperationIsDeal = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_isDeal, "field 'tvTechOperationIsDeal'", TextView.class);
    target.img_techTop_orderPic = Utils.findRequiredViewAsType(source, R.id.img_techTop_orderPic, "field 'img_techTop_orderPic'", ImageView.class);
    target.et_memberNumber = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_memberNumber, "field 'et_memberNumber'", EditText.class);

    // MyGridView views are cast the same way as platform widgets, so the activity fields must be
    // that class or a supertype.
    target.gvCollection = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_collection, "field 'gvCollection'", MyGridView.class);
    target.etCollection = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_collection, "field 'etCollection'", EditText.class);

    target.rgIsCollection = Utils.findRequiredViewAsType(source, R.id.rg_techDealBottom_isCollection, "field 'rgIsCollection'", RadioGroup.class);
    target.rbIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_isCollectionYes, "field 'rbIsCollectionYes'", RadioButton.class);
    target.rbIsCollectionNo = Utils.findRequiredViewAsType(source, R.id.rb_techDealBottom_isCollectionNo, "field 'rbIsCollectionNo'", RadioButton.class);


    target.cb_deal_01 = Utils.findRequiredViewAsType(source, R.id.cb_deal_01, "field 'cb_deal_01'", CheckBox.class);
    target.cb_deal_02 = Utils.findRequiredViewAsType(source, R.id.cb_deal_02, "field 'cb_deal_02'", CheckBox.class);
    target.cb_deal_03 = Utils.findRequiredViewAsType(source, R.id.cb_deal_03, "field 'cb_deal_03'", CheckBox.class);


    target.gv_techOperationDetails_payForStore = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_payForStore, "field 'gv_techOperationDetails_payForStore'", MyGridView.class);
    target.et_payForStore = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_payForStore, "field 'et_payForStore'", EditText.class);


    target.gv_pos = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_pos, "field 'gv_pos'", MyGridView.class);

    target.gv_trans = Utils.findRequiredViewAsType(source, R.id.gv_techOperationDetails_trans, "field 'gv_trans'", MyGridView.class);


    target.et_pos = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_posNum, "field 'et_pos'", EditText.class);
    target.et_transNum = Utils.findRequiredViewAsType(source, R.id.et_techOperationDeal_transNum, "field 'et_transNum'", EditText.class);
    target.linearIsCollectionYes = Utils.findRequiredViewAsType(source, R.id.linear_techDealBottom_isCollectionYes, "field 'linearIsCollectionYes'", LinearLayout.class);
    target.linearPayForStore = Utils.findRequiredViewAsType(source, R.id.linear_techOperationDeal_payForStore, "field 'linearPayForStore'", LinearLayout.class);
    target.linear_trans = Utils.findRequiredViewAsType(source, R.id.linear_trans, "field 'linear_trans'", LinearLayout.class);
    target.linear_posPic = Utils.findRequiredViewAsType(source, R.id.linear_posPic, "field 'linear_posPic'", LinearLayout.class);

    // Click targets use findRequiredView, so a missing id fails here with the method name in the
    // message.
    View view = Utils.findRequiredView(source, R.id.btn_techOperation, "method 'onViewClicked'");
    view2131296496 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass in the clicked view, so onViewClicked can tell the sources
        // apart by that view.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_see, "method 'onViewClicked'");
    view2131297947 = view;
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
    // An unbind after bindings are cleared fails here, before any of the null views below are
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled, so the activity no longer holds views from
    // this layout.
    target.title_textview = null;
    target.tvTechOperationName = null;
    target.tvTechOperationGender = null;
    target.tv_techOperation_newOrOld = null;
    target.tv_techOperation_phone = null;
    target.tvTechOperationIsDeal = null;
    target.img_techTop_orderPic = null;
    target.et_memberNumber = null;
    target.gvCollection = null;
    target.etCollection = null;
    target.rgIsCollection = null;
    target.rbIsCollectionYes = null;
    target.rbIsCollectionNo = null;
    target.cb_deal_01 = null;
    target.cb_deal_02 = null;
    target.cb_deal_03 = null;



    target.gv_techOperationDetails_payForStore = null;
    target.et_payForStore = null;
    target.gv_pos = null;
    target.gv_trans = null;

    target.et_pos = null;
    target.et_transNum = null;
    target.linearIsCollectionYes = null;
    target.linearPayForStore = null;
    target.linear_trans = null;
    target.linear_posPic = null;

    // Listeners are detached before the views are dropped, so a later click on a still-attached
    // view no longer reaches the target.
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;

    // Clearing target last makes any further unbind call throw at the check above.
    this.target = null;
  }
}
