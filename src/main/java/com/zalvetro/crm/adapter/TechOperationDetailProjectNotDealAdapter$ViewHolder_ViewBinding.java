/*
 * Looks up the checkbox, label and row container of one not-deal item layout by ID, stores them in
 * a holder's fields, and clears those fields again on unbind. The constructor fills the holder
 * before it is used, and unbind may run only once per binding.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class TechOperationDetailProjectNotDealAdapter$ViewHolder_ViewBinding<T extends TechOperationDetailProjectNotDealAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TechOperationDetailProjectNotDealAdapter$ViewHolder_ViewBinding(T target,
      View source) {
    // Kept so that unbind clears the fields of the same holder this constructor filled.
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type throws here instead of
    // leaving the field null.
    target.cbItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.cb_itemTechOperationDetailNotDeal, "field 'cbItemTechOperationDetailNotDeal'", CheckBox.class);
    target.tvItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.tv_itemTechOperationDetailNotDeal, "field 'tvItemTechOperationDetailNotDeal'", TextView.class);
    target.linear_itemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.linear_itemTechOperationDetailNotDeal, "field 'linear_itemTechOperationDetailNotDeal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechOperationDetailNotDeal = null;
    target.tvItemTechOperationDetailNotDeal = null;
    target.linear_itemTechOperationDetailNotDeal = null;

    this.target = null;
  }
}
