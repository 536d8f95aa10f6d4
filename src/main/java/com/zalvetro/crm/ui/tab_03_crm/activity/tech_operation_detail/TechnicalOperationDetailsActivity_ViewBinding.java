/*
 * Wires the activity's view fields and click handlers to its layout and undoes that wiring on
 * unbind. The constructor finds each required view by id, stores it in the target's field, and
 * routes clicks on the status label and the back image to onViewClicked, which tells them apart by
 * view id. The phone field is not wired here; the activity looks it up itself.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class TechnicalOperationDetailsActivity_ViewBinding<T extends TechnicalOperationDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131299780;

  private View view2131298530;

  @UiThread
  public TechnicalOperationDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_techOperation_isDeal, "field 'tvTechOperationIsDeal' and method 'onViewClicked'");
    target.tvTechOperationIsDeal = Utils.castView(view, R.id.tv_techOperation_isDeal, "field 'tvTechOperationIsDeal'", TextView.class);
    view2131299780 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has just handled,
    // so a double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.tvTechOperationName = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_name, "field 'tvTechOperationName'", TextView.class);
    target.tvTechOperationGender = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_gender, "field 'tvTechOperationGender'", TextView.class);
    target.tv_techOperation_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_techOperation_newOrOld, "field 'tv_techOperation_newOrOld'", TextView.class);
    target.rela_techOperation_phone = Utils.findRequiredViewAsType(source, R.id.rela_techOperation_phone, "field 'rela_techOperation_phone'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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

    target.tvTechOperationIsDeal = null;
    target.title_textview = null;
    target.tvTechOperationName = null;
    target.tvTechOperationGender = null;
    target.tv_techOperation_newOrOld = null;
    target.rela_techOperation_phone = null;

    // The clicked views are kept in these fields only so their listeners can be detached here.
    view2131299780.setOnClickListener(null);
    view2131299780 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
