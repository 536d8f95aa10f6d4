/*
 * Fills the six view fields of a ReportNumItemAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up each field by its layout id, and unbind nulls them and then
 * drops the target, so a second unbind call fails.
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

public class ReportNumItemAdapter$ViewHolder_ViewBinding<T extends ReportNumItemAdapter.ViewHolder> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ReportNumItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the source view with the given class; the quoted
    // field text names the field in the resulting error.
    target.tvItemReportNumItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_storeName, "field 'tvItemReportNumItemStoreName'", TextView.class);
    target.tvItemReportNumItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_address, "field 'tvItemReportNumItemAddress'", TextView.class);
    target.tvItemReportNumItemMarket = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_market, "field 'tvItemReportNumItemMarket'", TextView.class);
    target.tvItemReportNumItemSale = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_sale, "field 'tvItemReportNumItemSale'", TextView.class);
    target.tvItemReportNumItemTech = Utils.findRequiredViewAsType(source, R.id.tv_itemReportNumItem_tech, "field 'tvItemReportNumItemTech'", TextView.class);
    target.img_itemReportNumItem_bottom = Utils.findRequiredViewAsType(source, R.id.img_itemReportNumItem_bottom, "field 'img_itemReportNumItem_bottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportNumItemStoreName = null;
    target.tvItemReportNumItemAddress = null;
    target.tvItemReportNumItemMarket = null;
    target.tvItemReportNumItemSale = null;
    target.tvItemReportNumItemTech = null;
    target.img_itemReportNumItem_bottom = null;

    this.target = null;
  }
}
