/*
 * Fills the seven view fields of a ReportAchieveItemAdapter.ViewHolder from an inflated item view
 * and clears them again on unbind. Binding must happen before the fields are read, and unbind
 * succeeds only once per binding.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ReportAchieveItemAdapter$ViewHolder_ViewBinding<T extends ReportAchieveItemAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which also marks the bindings as released.
   */
  protected T target;

  @UiThread
  public ReportAchieveItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given type. A missing id
    // or a wrong view type throws, with the field named in the message by the description string.
    target.tvItemReportNumItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_storeName, "field 'tvItemReportNumItemStoreName'", TextView.class);
    target.tvItemReportNumItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_address, "field 'tvItemReportNumItemAddress'", TextView.class);
    target.tvItemReportNumItemMarket = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_market, "field 'tvItemReportNumItemMarket'", TextView.class);
    target.tvItemReportNumItemSale = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_sale, "field 'tvItemReportNumItemSale'", TextView.class);
    target.tvItemReportNumItemTech = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_tech, "field 'tvItemReportNumItemTech'", TextView.class);
    target.img_itemReportNumItem_bottom = Utils.findRequiredViewAsType(source, R.id.img_itemReportNumItem_bottom, "field 'img_itemReportNumItem_bottom'", ImageView.class);
    target.img_itemReportNumItem_state = Utils.findRequiredViewAsType(source, R.id.img_itemReportNumItem_state, "field 'img_itemReportNumItem_state'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportNumItemStoreName = null;
    target.tvItemReportNumItemAddress = null;
    target.tvItemReportNumItemMarket = null;
    target.tvItemReportNumItemSale = null;
    target.tvItemReportNumItemTech = null;
    target.img_itemReportNumItem_bottom = null;
    target.img_itemReportNumItem_state = null;

    // Clearing the reference arms the check above and drops the binding's hold on the holder.
    this.target = null;
  }
}
