/*
 * Binds the check box, name text and surrounding row layout of an item into a
 * TechOperationDetailProjectDealAdapter.ViewHolder, and releases them on unbind. All three views
 * are required, since the adapter attaches click listeners to both the box and the row.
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

public class TechOperationDetailProjectDealAdapter$ViewHolder_ViewBinding<T extends TechOperationDetailProjectDealAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TechOperationDetailProjectDealAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field text if the id is absent from the layout or the
    // view has a different type.
    target.cbItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.cb_itemTechOperationDetailNotDeal, "field 'cbItemTechOperationDetailNotDeal'", CheckBox.class);
    target.tvItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.tv_itemTechOperationDetailNotDeal, "field 'tvItemTechOperationDetailNotDeal'", TextView.class);
    target.linear_itemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source, R.id.linear_itemTechOperationDetailNotDeal, "field 'linear_itemTechOperationDetailNotDeal'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechOperationDetailNotDeal = null;
    target.tvItemTechOperationDetailNotDeal = null;
    target.linear_itemTechOperationDetailNotDeal = null;

    // Nulling the target makes any later unbind throw at the check above.
    this.target = null;
  }
}
