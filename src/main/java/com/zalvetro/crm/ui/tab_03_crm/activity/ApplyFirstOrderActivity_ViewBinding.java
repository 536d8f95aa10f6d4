/*
 * Connects ApplyFirstOrderActivity's annotated fields to views found under a root view and routes
 * clicks on seven views to its onViewClicked; unbind undoes all of this. The constructor looks up
 * each view by id through ButterKnife's Utils, which fails at once when a required view is
 * missing. The clickable views are also kept in private fields, so unbind can detach their
 * listeners after it clears the activity's fields. The constructor must run before the activity
 * touches its views, and unbind may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type parameter lets any subclass of the activity reuse the same field and click wiring.
 */
public class ApplyFirstOrderActivity_ViewBinding<T extends ApplyFirstOrderActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each field holds one click source so unbind can remove its listener; the names are only unique
   * labels.
   */
  private View view2131296377;
  private View view2131298530;
  private View view2131298168;
  private View view2131298166;
  private View view2131298043;
  private View view2131298044;
  private View view2131298042;

  /**
   * Must be called on the main thread because it reads views and attaches listeners.
   */
  @UiThread
  public ApplyFirstOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.viewNewActivity01 = Utils.findRequiredView(source, R.id.view_newActivity_01, "field 'viewNewActivity01'");
    target.view_selectSales = Utils.findRequiredView(source, R.id.view_applyFirstOrder_selectSales, "field 'view_selectSales'");
    // This layout is both a bound field and a click source, so it is found once, cast for the
    // field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.rela_applyFirstOrder_selectSales, "field 'rela_selectSales' and method 'onViewClicked'");
    target.rela_selectSales = Utils.castView(view, R.id.rela_applyFirstOrder_selectSales, "field 'rela_selectSales'", RelativeLayout.class);
    view2131298042 = view;
    // Each listener is ButterKnife's debouncing type, which ignores further clicks until it
    // re-enables itself on the main thread, and then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rela_holdAddress = Utils.findRequiredViewAsType(source, R.id.rela_applyFirstOrder_holdActivityAddress, "field 'rela_holdAddress'", RelativeLayout.class);
    target.tvApplyFirstOrderSaleName = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_saleName, "field 'tvApplyFirstOrderSaleName'", TextView.class);
    target.tvApplyFirstOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_storeName, "field 'tvApplyFirstOrderStoreName'", TextView.class);
    target.rbApplyFirstOrderYes = Utils.findRequiredViewAsType(source, R.id.rb_applyFirstOrder_yes, "field 'rbApplyFirstOrderYes'", RadioButton.class);
    target.rbApplyFirstOrderNo = Utils.findRequiredViewAsType(source, R.id.rb_applyFirstOrder_no, "field 'rbApplyFirstOrderNo'", RadioButton.class);
    target.rgApplyFirstOrder = Utils.findRequiredViewAsType(source, R.id.rg_applyFirstOrder, "field 'rgApplyFirstOrder'", RadioGroup.class);
    target.tvApplyFirstOrder02 = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_02, "field 'tvApplyFirstOrder02'", TextView.class);
    target.tvApplyFirstOrderSelectSales = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_selectSales, "field 'tvApplyFirstOrderSelectSales'", TextView.class);
    target.tvApplyFirstOrder03 = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_03, "field 'tvApplyFirstOrder03'", TextView.class);
    target.tvApplyFirstOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_address, "field 'tvApplyFirstOrderAddress'", TextView.class);
    target.tvApplyFirstOrder04 = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_04, "field 'tvApplyFirstOrder04'", TextView.class);
    target.tvApplyFirstOrderStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_storeNum, "field 'tvApplyFirstOrderStoreNum'", TextView.class);
    target.tvApplyFirstOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_applyFirstOrder_time, "field 'tvApplyFirstOrderTime'", TextView.class);
    target.et_holdAddress = Utils.findRequiredViewAsType(source, R.id.et_applyFirstOrder_holdAddress, "field 'et_holdAddress'", EditText.class);
    // The remaining click sources have no matching activity field; only the private fields here
    // keep them reachable.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newActivity_storeName, "method 'onViewClicked'");
    view2131298168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_newActivity_address, "method 'onViewClicked'");
    view2131298166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_applyFirstOrder_storeNum, "method 'onViewClicked'");
    view2131298043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_applyFirstOrder_time, "method 'onViewClicked'");
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_applyFirstOrder_save, "method 'onViewClicked'");
    view2131296377 = view;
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
    // A second call fails loudly instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to views from the layout being released.
    target.titleTextview = null;
    target.viewNewActivity01 = null;
    target.view_selectSales = null;
    target.rela_selectSales = null;
    target.rela_holdAddress = null;
    target.tvApplyFirstOrderSaleName = null;
    target.tvApplyFirstOrderStoreName = null;
    target.rbApplyFirstOrderYes = null;
    target.rbApplyFirstOrderNo = null;
    target.rgApplyFirstOrder = null;
    target.tvApplyFirstOrder02 = null;
    target.tvApplyFirstOrderSelectSales = null;
    target.tvApplyFirstOrder03 = null;
    target.tvApplyFirstOrderAddress = null;
    target.tvApplyFirstOrder04 = null;
    target.tvApplyFirstOrderStoreNum = null;
    target.tvApplyFirstOrderTime = null;
    target.et_holdAddress = null;

    // Listeners are removed before the stored references are dropped; otherwise the views would
    // keep calling into the activity.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298168.setOnClickListener(null);
    view2131298168 = null;
    view2131298166.setOnClickListener(null);
    view2131298166 = null;
    view2131298043.setOnClickListener(null);
    view2131298043 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;

    // Clearing target last marks the bindings as released for the check at the top.
    this.target = null;
  }
}
