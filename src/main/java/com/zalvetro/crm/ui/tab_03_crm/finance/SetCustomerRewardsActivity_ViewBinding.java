/*
 * Attaches SetCustomerRewardsActivity to its layout. The constructor looks up every required view
 * from source and stores it in the activity's fields, then wires eight clickable views so that
 * each tap goes, with the tapped View, to the single onViewClicked method, which tells them apart
 * by view. Each clickable view is also kept in a private field here so that unbind can detach its
 * listener later. unbind reverses all of this and can run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Written by hand in the form of the generated bindings: fills the @BindView fields from the
 * layout and routes the @OnClick taps to onViewClicked.
 */
public class SetCustomerRewardsActivity_ViewBinding<T extends SetCustomerRewardsActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views are held only so unbind can remove their listeners; the anonymous listeners
   * capture target, so a listener left attached keeps the activity reachable from its view.
   */
  private View viewTvTechOperationIsDeal;
  private View viewTitleLeftImageview;
  private View viewBtnAddMember;
  private View viewRewardTv;
  private View viewRewardUnderparty;
  private View viewCouponTv;
  private View viewGoldTv;
  private View viewUnderparty;

  /**
   * A missing id in the inflated layout, or a view of another class, makes the Utils lookups
   * throw. The quoted description names the field or method in that error, so binding fails as a
   * whole instead of leaving a field null.
   */
  @UiThread
  public SetCustomerRewardsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped, cast into its field, saved for
    // unbind, and then given a listener.
    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.project_tv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'project_tv'", TextView.class);
    target.performance = Utils.findRequiredViewAsType(source, R.id.performance, "field 'performance'", TextView.class);
    target.numbers = Utils.findRequiredViewAsType(source, R.id.numbers, "field 'numbers'", TextView.class);
    target.payment_method = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'payment_method'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reward_tv, "field 'reward_tv' and method 'onViewClicked'");
    target.reward_tv = Utils.castView(view, R.id.reward_tv, "field 'reward_tv'", TextView.class);
    viewRewardTv = view;
    // The debouncing listener drops further taps until the main thread runs its re-enable step, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_tv, "field 'coupon_tv' and method 'onViewClicked'");
    target.coupon_tv = Utils.castView(view, R.id.coupon_tv, "field 'coupon_tv'", TextView.class);
    viewCouponTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gold_tv, "field 'gold_tv' and method 'onViewClicked'");
    target.gold_tv = Utils.castView(view, R.id.gold_tv, "field 'gold_tv'", TextView.class);
    viewGoldTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    viewBtnAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_techOperation_isDeal, "field 'tv_techOperation_isDeal' and method 'onViewClicked'");
    target.tv_techOperation_isDeal = Utils.castView(view, R.id.tv_techOperation_isDeal, "field 'tv_techOperation_isDeal'", TextView.class);
    viewTvTechOperationIsDeal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reward_underparty, "field 'reward_underparty' and method 'onViewClicked'");
    target.reward_underparty = Utils.castView(view, R.id.reward_underparty, "field 'reward_underparty'", TextView.class);
    viewRewardUnderparty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.underparty, "field 'underparty' and method 'onViewClicked'");
    target.underparty = Utils.castView(view, R.id.underparty, "field 'underparty'", TextView.class);
    viewUnderparty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three edit fields and the actual-amount text have no click handling, so they are only
    // looked up and cast.
    target.mry_ed = Utils.findRequiredViewAsType(source, R.id.mry_ed, "field 'mry_ed'", EditText.class);
    target.yhq_ed = Utils.findRequiredViewAsType(source, R.id.yhq_ed, "field 'yhq_ed'", EditText.class);
    target.dwj_ed = Utils.findRequiredViewAsType(source, R.id.dwj_ed, "field 'dwj_ed'", EditText.class);
    target.actual = Utils.findRequiredViewAsType(source, R.id.actual, "field 'actual'", TextView.class);
    // The back-arrow image gets a click route but has no field in the activity, so only the
    // private reference is kept.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    viewTitleLeftImageview = view;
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
    // A local copy, so every field clear below goes through one read of target.
    T target = this.target;
    // Makes unbind one-shot: target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.reward = null;
    target.project_tv = null;
    target.performance = null;
    target.numbers = null;
    target.payment_method = null;
    target.name = null;
    target.reward_tv = null;
    target.coupon_tv = null;
    target.gold_tv = null;
    target.btnAddMember = null;
    target.tv_techOperation_isDeal = null;
    target.reward_underparty = null;
    target.underparty = null;
    target.mry_ed = null;
    target.yhq_ed = null;
    target.dwj_ed = null;
    target.actual = null;

    // Each listener is removed before its reference is nulled, because afterwards the view can no
    // longer be reached from here.
    viewTvTechOperationIsDeal.setOnClickListener(null);
    viewTvTechOperationIsDeal = null;
    viewTitleLeftImageview.setOnClickListener(null);
    viewTitleLeftImageview = null;
    viewBtnAddMember.setOnClickListener(null);
    viewBtnAddMember = null;
    viewRewardTv.setOnClickListener(null);
    viewRewardTv = null;
    viewRewardUnderparty.setOnClickListener(null);
    viewRewardUnderparty = null;
    viewCouponTv.setOnClickListener(null);
    viewCouponTv = null;
    viewGoldTv.setOnClickListener(null);
    viewGoldTv = null;
    viewUnderparty.setOnClickListener(null);
    viewUnderparty = null;

    // Cleared last; from now on unbind throws.
    this.target = null;
  }
}
