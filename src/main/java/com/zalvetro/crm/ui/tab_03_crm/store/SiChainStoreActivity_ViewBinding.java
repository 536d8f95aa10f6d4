/*
 * Attaches an inflated layout to a SiChainStoreActivity. It fills the activity's view fields,
 * makes five views forward their clicks to the activity, and later undoes all of this. The
 * constructor looks up each id under `source` through Utils. A view that is missing or has the
 * wrong type throws at once, so the activity can never hold a half-typed field. State is shared
 * through `target` and five private view fields. Each is set in the constructor and cleared in
 * unbind. The calls must come in this order: construct once, then call unbind exactly once,
 * because a second unbind throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * T can be SiChainStoreActivity or a subclass of it. Every assignment writes straight into
 * target's fields from this class in the same package, so those fields must not be private. Each
 * field's declared type must also accept the class passed for it below.
 */
public class SiChainStoreActivity_ViewBinding<T extends SiChainStoreActivity> implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. unbind sets it back to null and uses
   * that null as its already-unbound marker.
   */
  protected T target;

  /**
   * This field and the four like it keep the views that carry click listeners. They are kept only
   * so that unbind can detach those listeners and then drop the views.
   */
  private View view2131297320;

  private View view2131297321;

  private View view2131296490;

  private View view2131298530;

  private View view2131298532;

  /**
   * Must run on the UI thread because it touches views. All lookups happen before any listener is
   * set. If a required view is missing, the exception leaves target partly filled and no click
   * handlers attached.
   */
  @UiThread
  public SiChainStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The same local is reused for each click-bound view. Each one is copied into its own field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds the view by id and casts it to the given class. The quoted text
    // is used only to describe the failing field in the exception message.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvSiChainStoreContractId = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_contractId, "field 'tvSiChainStoreContractId'", TextView.class);
    target.tvSiChainStoreStartDate = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_startDate, "field 'tvSiChainStoreStartDate'", TextView.class);
    target.tvSiChainStoreEndDate = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_endDate, "field 'tvSiChainStoreEndDate'", TextView.class);
    target.tvSiChainStorePosUse = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_posUse, "field 'tvSiChainStorePosUse'", TextView.class);
    target.tvSiChainStoreCardScale = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_cardScale, "field 'tvSiChainStoreCardScale'", TextView.class);
    target.tvSiChainStoreCardPoints = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_cardPoints, "field 'tvSiChainStoreCardPoints'", TextView.class);
    target.tvSiChainStoreDivideScaleStr = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_divideScaleStr, "field 'tvSiChainStoreDivideScaleStr'", TextView.class);
    target.tvSiChainStorePayWay = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_payWay, "field 'tvSiChainStorePayWay'", TextView.class);
    target.tvSiChainStoreStoreReward = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_storeReward, "field 'tvSiChainStoreStoreReward'", TextView.class);
    target.tv_siChainStore_storePrize = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_storePrize, "field 'tv_siChainStore_storePrize'", TextView.class);
    target.tvSiChainStoreCoupons = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_coupons, "field 'tvSiChainStoreCoupons'", TextView.class);
    target.tvSiChainStoreOfferTaxiFalg = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_offerTaxiFalg, "field 'tvSiChainStoreOfferTaxiFalg'", TextView.class);
    target.tvSiChainStoreOfferRestFalg = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_offerRestFalg, "field 'tvSiChainStoreOfferRestFalg'", TextView.class);
    // This field is bound as an EditText, unlike most of its neighbours. The activity's field must
    // therefore be declared as EditText or as one of its supertypes.
    target.tvSiChainStoreMremark = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mremark, "field 'tvSiChainStoreMremark'", EditText.class);
    target.tvSiChainStoreMaccount = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_maccount, "field 'tvSiChainStoreMaccount'", TextView.class);
    target.tvSiChainStoreMopenBank = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mopenBank, "field 'tvSiChainStoreMopenBank'", TextView.class);
    target.tvSiChainStoreMbankCard = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mbankCard, "field 'tvSiChainStoreMbankCard'", TextView.class);
    target.tvSiChainStoreMaccount02 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_maccount_02, "field 'tvSiChainStoreMaccount02'", TextView.class);
    target.tvSiChainStoreMopenBank02 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mopenBank_02, "field 'tvSiChainStoreMopenBank02'", TextView.class);
    target.tvSiChainStoreMbankCard02 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mbankCard_02, "field 'tvSiChainStoreMbankCard02'", TextView.class);
    target.tvSiChainStoreMaccount03 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_maccount_03, "field 'tvSiChainStoreMaccount03'", TextView.class);
    target.tvSiChainStoreMopenBank03 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mopenBank_03, "field 'tvSiChainStoreMopenBank03'", TextView.class);
    target.tvSiChainStoreMbankCard03 = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_mbankCard_03, "field 'tvSiChainStoreMbankCard03'", TextView.class);
    target.tvSiChainStoreInameFlag = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_inameFlag, "field 'tvSiChainStoreInameFlag'", TextView.class);
    target.tvSiChainStoreIname = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_iname, "field 'tvSiChainStoreIname'", TextView.class);
    target.tvSiChainStorePosition = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_position, "field 'tvSiChainStorePosition'", TextView.class);
    target.tvSiChainStoreInameIphone = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_iname_iphone, "field 'tvSiChainStoreInameIphone'", TextView.class);
    target.tvSiChainStoreInameSex = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_inameSex, "field 'tvSiChainStoreInameSex'", TextView.class);
    target.tvSiChainStoreRelationRemark = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_relationRemark, "field 'tvSiChainStoreRelationRemark'", TextView.class);
    target.tvSiChainStoreRelationStore = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_relationStore, "field 'tvSiChainStoreRelationStore'", TextView.class);
    target.tvSiChainStoreRole = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_role, "field 'tvSiChainStoreRole'", TextView.class);
    target.tvSiChainStoreIaccount = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_iaccount, "field 'tvSiChainStoreIaccount'", TextView.class);
    target.tvSiChainStoreIopenBank = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_iopenBank, "field 'tvSiChainStoreIopenBank'", TextView.class);
    target.tvSiChainStoreIbankCard = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_ibankCard, "field 'tvSiChainStoreIbankCard'", TextView.class);
    target.tvSiChainStorePaymentTerm = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_paymentTerm, "field 'tvSiChainStorePaymentTerm'", TextView.class);
    target.tvSiChainStoreRemind = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_remind, "field 'tvSiChainStoreRemind'", TextView.class);
    // LinearLayout bindings give the activity whole sections, so it can show or hide a group of
    // rows at once. A mismatched layout type in the XML throws here.
    target.linearSiChainStoreIname = Utils.findRequiredViewAsType(source, R.id.linear_siChainStore_iname, "field 'linearSiChainStoreIname'", LinearLayout.class);
    target.tvSiChainStoreICountA = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_iCountA, "field 'tvSiChainStoreICountA'", TextView.class);
    target.tvSiChainStoreFirst = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_first, "field 'tvSiChainStoreFirst'", TextView.class);
    target.tvSiChainStoreMarketTeacherSecond = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_marketTeacher_second, "field 'tvSiChainStoreMarketTeacherSecond'", TextView.class);
    target.tvSiChainStoreMarketTeacherThrid = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_marketTeacher_thrid, "field 'tvSiChainStoreMarketTeacherThrid'", TextView.class);
    target.linearSiChainStoreMarketTeacher = Utils.findRequiredViewAsType(source, R.id.linear_siChainStore_marketTeacher, "field 'linearSiChainStoreMarketTeacher'", LinearLayout.class);
    target.tvSiChainStoreBelongCompany = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_belongCompany, "field 'tvSiChainStoreBelongCompany'", TextView.class);
    target.tvSiChainStoreApprover = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_approver, "field 'tvSiChainStoreApprover'", TextView.class);
    target.tv_siChainStore_long = Utils.findRequiredViewAsType(source, R.id.tv_siChainStore_long, "field 'tv_siChainStore_long'", TextView.class);
    target.money_back_ly = Utils.findRequiredViewAsType(source, R.id.money_back_ly, "field 'money_back_ly'", LinearLayout.class);
    // The lookup is done in two steps because this view is both a field and a click source.
    // findRequiredView gets the plain View for the listener, and castView then narrows it to
    // CheckBox for the field. The description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.isStoreReceivableA, "field 'isStoreReceivableA' and method 'onViewClicked'");
    target.isStoreReceivableA = Utils.castView(view, R.id.isStoreReceivableA, "field 'isStoreReceivableA'", CheckBox.class);
    // The view is saved in a field so that unbind can remove this listener later. The local `view`
    // is reassigned further down.
    view2131297320 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main looper
    // re-enables them. A quick double tap therefore calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked with the clicked view. The activity has
        // to tell them apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isStoreReceivableB, "field 'isStoreReceivableB' and method 'onViewClicked'");
    target.isStoreReceivableB = Utils.castView(view, R.id.isStoreReceivableB, "field 'isStoreReceivableB'", CheckBox.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three EditText fields are bound for their content only and get no click handler.
    target.storeAccountName = Utils.findRequiredViewAsType(source, R.id.tv_storeAccountName, "field 'storeAccountName'", EditText.class);
    target.storeBankDeposit = Utils.findRequiredViewAsType(source, R.id.tv_storeBankDeposit, "field 'storeBankDeposit'", EditText.class);
    target.storeBankCard = Utils.findRequiredViewAsType(source, R.id.tv_storeBankCard, "field 'storeBankCard'", EditText.class);
    // This view is bound only for its click and has no field in the activity. That is why the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_siChainStore_next_but, "method 'onViewClicked'");
    view2131296490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button in the title bar goes to the same onViewClicked, so the activity must also
    // handle this id there.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title-bar save button is the last click binding. It follows the same pattern as the one
    // above.
    view = Utils.findRequiredView(source, R.id.title_right_save, "method 'onViewClicked'");
    view2131298532 = view;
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
    // The field is copied to a local so the null check and all the writes use one reference.
    T target = this.target;
    // A second unbind, or an unbind after a failed construction that never set target, fails here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each activity field is nulled in the same order it was bound. Any later use of these fields
    // in the activity throws NullPointerException.
    target.titleTextview = null;
    target.tvSiChainStoreContractId = null;
    target.tvSiChainStoreStartDate = null;
    target.tvSiChainStoreEndDate = null;
    target.tvSiChainStorePosUse = null;
    target.tvSiChainStoreCardScale = null;
    target.tvSiChainStoreCardPoints = null;
    target.tvSiChainStoreDivideScaleStr = null;
    target.tvSiChainStorePayWay = null;
    target.tvSiChainStoreStoreReward = null;
    target.tv_siChainStore_storePrize = null;
    target.tvSiChainStoreCoupons = null;
    target.tvSiChainStoreOfferTaxiFalg = null;
    target.tvSiChainStoreOfferRestFalg = null;
    target.tvSiChainStoreMremark = null;
    target.tvSiChainStoreMaccount = null;
    target.tvSiChainStoreMopenBank = null;
    target.tvSiChainStoreMbankCard = null;
    target.tvSiChainStoreMaccount02 = null;
    target.tvSiChainStoreMopenBank02 = null;
    target.tvSiChainStoreMbankCard02 = null;
    target.tvSiChainStoreMaccount03 = null;
    target.tvSiChainStoreMopenBank03 = null;
    target.tvSiChainStoreMbankCard03 = null;
    target.tvSiChainStoreInameFlag = null;
    target.tvSiChainStoreIname = null;
    target.tvSiChainStorePosition = null;
    target.tvSiChainStoreInameIphone = null;
    target.tvSiChainStoreInameSex = null;
    target.tvSiChainStoreRelationRemark = null;
    target.tvSiChainStoreRelationStore = null;
    target.tvSiChainStoreRole = null;
    target.tvSiChainStoreIaccount = null;
    target.tvSiChainStoreIopenBank = null;
    target.tvSiChainStoreIbankCard = null;
    target.tvSiChainStorePaymentTerm = null;
    target.tvSiChainStoreRemind = null;
    target.linearSiChainStoreIname = null;
    target.tvSiChainStoreICountA = null;
    target.tvSiChainStoreFirst = null;
    target.tvSiChainStoreMarketTeacherSecond = null;
    target.tvSiChainStoreMarketTeacherThrid = null;
    target.linearSiChainStoreMarketTeacher = null;
    target.tvSiChainStoreBelongCompany = null;
    target.tvSiChainStoreApprover = null;
    target.tv_siChainStore_long = null;
    target.money_back_ly = null;
    target.isStoreReceivableA = null;
    target.isStoreReceivableB = null;
    target.storeAccountName = null;
    target.storeBankDeposit = null;
    target.storeBankCard = null;

    // Each listener is removed before its field is nulled, because calling setOnClickListener on a
    // null field would throw. After this the views no longer call into target.
    view2131297320.setOnClickListener(null);
    view2131297320 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296490.setOnClickListener(null);
    view2131296490 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298532.setOnClickListener(null);
    view2131298532 = null;

    // Cleared last, so the null check above only passes once.
    this.target = null;
  }
}
