/*
 * Attaches a BrandAdpater.ViewHolder to its check box, label and two row layouts inside an item
 * view. Each view is found by its id and must exist with the matching type. The constructor is
 * marked for the UI thread. unbind sets all four fields and the stored holder to null, and calling
 * it again throws IllegalStateException.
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

public class BrandAdpater$ViewHolder_ViewBinding<T extends BrandAdpater.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread public BrandAdpater$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name shows up in the error when a view with that id is missing or has
    // another type.
    target.cbItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source,
        R.id.cb_itemTechOperationDetailNotDeal, "field 'cbItemTechOperationDetailNotDeal'",
        CheckBox.class);
    target.tvItemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source,
        R.id.tv_itemTechOperationDetailNotDeal, "field 'tvItemTechOperationDetailNotDeal'",
        TextView.class);
    target.linear_itemTechOperationDetailNotDeal = Utils.findRequiredViewAsType(source,
        R.id.linear_itemTechOperationDetailNotDeal, "field 'linear_itemTechOperationDetailNotDeal'",
        LinearLayout.class);
    target.linear_itemBrand =
        Utils.findRequiredViewAsType(source, R.id.linear_itemBrand, "field 'linear_itemBrand'",
            LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechOperationDetailNotDeal = null;
    target.tvItemTechOperationDetailNotDeal = null;
    target.linear_itemTechOperationDetailNotDeal = null;
    target.linear_itemBrand = null;

    this.target = null;
  }
}
