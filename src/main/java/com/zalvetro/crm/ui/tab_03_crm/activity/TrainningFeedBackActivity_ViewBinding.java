/*
 * Connects the layout of TrainningFeedBackActivity to that activity. The constructor looks up each
 * view by id under source, stores it into the matching field of the target, and routes clicks on
 * seven views to the target's single onViewClicked handler. unbind reverses this: it nulls the
 * target's fields, detaches those listeners and drops the target reference. A second unbind on the
 * same instance throws. The constructor must run on the UI thread, after a layout containing all
 * these ids has been inflated under source.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class TrainningFeedBackActivity_ViewBinding<T extends TrainningFeedBackActivity> implements Unbinder {
  /**
   * Kept so unbind can clear the fields the constructor filled; it is set to null at the end of
   * unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that received a click listener, kept so unbind can remove each listener. Five of them
   * (the back image and the four rela_ rows) have no field on the target, so this binding is the
   * only place holding them.
   */
  private View btnTrainFeedBackView;
  private View tvTargetCustomerView;
  private View titleLeftImageviewView;
  private View relaStoreFrontView;
  private View relaCoordinationDegreeView;
  private View relaImplementTimeView;
  private View relaExpectActivityTimeView;

  @UiThread
  public TrainningFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.title_right_textview = Utils.findRequiredViewAsType(source, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    target.tvTrainFeedBackStoreName = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_storeName, "field 'tvTrainFeedBackStoreName'", TextView.class);
    target.tvTrainFeedBackStoreFront = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_storeFront, "field 'tvTrainFeedBackStoreFront'", TextView.class);
    target.tvTrainFeedBackStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_storeAddress, "field 'tvTrainFeedBackStoreAddress'", TextView.class);
    target.etTrainFeedBackDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_detailAddress, "field 'etTrainFeedBackDetailAddress'", EditText.class);
    target.cbTrainFeedBackYes = Utils.findRequiredViewAsType(source, R.id.cb_trainFeedBack_yes, "field 'cbTrainFeedBackYes'", CheckBox.class);
    target.cbTrainFeedBackNo = Utils.findRequiredViewAsType(source, R.id.cb_trainFeedBack_no, "field 'cbTrainFeedBackNo'", CheckBox.class);
    target.tvTrainFeedBackCoordinationDegree = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_coordinationDegree, "field 'tvTrainFeedBackCoordinationDegree'", TextView.class);
    target.etTrainFeedBackVisitPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_visitPeopleNum, "field 'etTrainFeedBackVisitPeopleNum'", EditText.class);
    target.etTrainFeedBackSeniorPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_seniorPeopleNum, "field 'etTrainFeedBackSeniorPeopleNum'", EditText.class);
    target.etTrainFeedBackStaffPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_staffPeopleNum, "field 'etTrainFeedBackStaffPeopleNum'", EditText.class);
    target.tvTrainFeedBackImplementTime = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_implementTime, "field 'tvTrainFeedBackImplementTime'", TextView.class);
    target.etTrainFeedBackPassPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_passPeopleNum, "field 'etTrainFeedBackPassPeopleNum'", EditText.class);
    target.etTrainFeedBackAnalysis = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_analysis, "field 'etTrainFeedBackAnalysis'", EditText.class);
    target.etTrainFeedBackStoreYearPlan = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_storeYearPlan, "field 'etTrainFeedBackStoreYearPlan'", EditText.class);
    target.etTrainFeedBackAddStoreInfo = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_addStoreInfo, "field 'etTrainFeedBackAddStoreInfo'", EditText.class);
    target.etTrainFeedBackStrength = Utils.findRequiredViewAsType(source, R.id.et_trainFeedBack_strength, "field 'etTrainFeedBackStrength'", EditText.class);
    // A view that is both a field and a click source is found once untyped, then cast to the
    // field's class, and that same reference is kept for listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_trainFeedBack, "field 'btn_trainFeedBack' and method 'onViewClicked'");
    target.btn_trainFeedBack = Utils.castView(view, R.id.btn_trainFeedBack, "field 'btn_trainFeedBack'", Button.class);
    btnTrainFeedBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so one tap does not reach
    // onViewClicked twice. The tapped view is passed on, so the shared handler receives which of
    // the seven views was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvTrainFeedBack = Utils.findRequiredViewAsType(source, R.id.gv_trainFeedBack, "field 'gvTrainFeedBack'", GridView.class);
    target.tv_trainFeedBack_length_01 = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_length_01, "field 'tv_trainFeedBack_length_01'", TextView.class);
    target.tv_trainFeedBack_length_02 = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_length_02, "field 'tv_trainFeedBack_length_02'", TextView.class);
    target.tv_trainFeedBack_length_03 = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_length_03, "field 'tv_trainFeedBack_length_03'", TextView.class);
    target.tv_trainFeedBack_length_04 = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_length_04, "field 'tv_trainFeedBack_length_04'", TextView.class);
    target.tv_trainFeedBack_expectActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_trainFeedBack_expectActivityTime, "field 'tv_trainFeedBack_expectActivityTime'", TextView.class);
    // The id looked up is tv_trainFeedBack_targetCustomer although the field is tv_targetCustomer;
    // only the id decides which view is found, and the description string only labels errors.
    view = Utils.findRequiredView(source, R.id.tv_trainFeedBack_targetCustomer, "field 'tv_targetCustomer' and method 'onViewClicked'");
    target.tv_targetCustomer = Utils.castView(view, R.id.tv_trainFeedBack_targetCustomer, "field 'tv_targetCustomer'", TextView.class);
    tvTargetCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the four rela_ rows below are bound only for clicks. No target field receives
    // them, so the handler can reach them only through its View argument.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_trainFeedBack_storeFront, "method 'onViewClicked'");
    relaStoreFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_trainFeedBack_coordinationDegree, "method 'onViewClicked'");
    relaCoordinationDegreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_trainFeedBack_implementTime, "method 'onViewClicked'");
    relaImplementTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_trainFeedBack_expectActivityTime, "method 'onViewClicked'");
    relaExpectActivityTimeView = view;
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

    // Nulling the fields lets the inflated views be released along with the layout; later use of
    // them in the target then fails with a NullPointerException instead of touching a discarded
    // layout.
    target.titleTextview = null;
    target.title_right_textview = null;
    target.tvTrainFeedBackStoreName = null;
    target.tvTrainFeedBackStoreFront = null;
    target.tvTrainFeedBackStoreAddress = null;
    target.etTrainFeedBackDetailAddress = null;
    target.cbTrainFeedBackYes = null;
    target.cbTrainFeedBackNo = null;
    target.tvTrainFeedBackCoordinationDegree = null;
    target.etTrainFeedBackVisitPeopleNum = null;
    target.etTrainFeedBackSeniorPeopleNum = null;
    target.etTrainFeedBackStaffPeopleNum = null;
    target.tvTrainFeedBackImplementTime = null;
    target.etTrainFeedBackPassPeopleNum = null;
    target.etTrainFeedBackAnalysis = null;
    target.etTrainFeedBackStoreYearPlan = null;
    target.etTrainFeedBackAddStoreInfo = null;
    target.etTrainFeedBackStrength = null;
    target.btn_trainFeedBack = null;
    target.gvTrainFeedBack = null;
    target.tv_trainFeedBack_length_01 = null;
    target.tv_trainFeedBack_length_02 = null;
    target.tv_trainFeedBack_length_03 = null;
    target.tv_trainFeedBack_length_04 = null;
    target.tv_trainFeedBack_expectActivityTime = null;
    target.tv_targetCustomer = null;

    // Each listener is removed before its view reference is dropped. The listeners hold the
    // target, so a view that outlived unbind would otherwise still call onViewClicked on it.
    btnTrainFeedBackView.setOnClickListener(null);
    btnTrainFeedBackView = null;
    tvTargetCustomerView.setOnClickListener(null);
    tvTargetCustomerView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    relaStoreFrontView.setOnClickListener(null);
    relaStoreFrontView = null;
    relaCoordinationDegreeView.setOnClickListener(null);
    relaCoordinationDegreeView = null;
    relaImplementTimeView.setOnClickListener(null);
    relaImplementTimeView = null;
    relaExpectActivityTimeView.setOnClickListener(null);
    relaExpectActivityTimeView = null;

    // Cleared last, so the null check at the top of unbind catches any second call.
    this.target = null;
  }
}
