/*
 * Fills the view fields of a ReportStoreItemAdapter.ViewHolder from a row view, and later clears
 * them. The constructor looks up each of the six views by resource id through ButterKnife's Utils.
 * That lookup throws when a view is missing or has the wrong type, and the error message carries
 * the quoted field name. unbind nulls the same fields and the held target, so it works once per
 * binding.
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

public class ReportStoreItemAdapter$ViewHolder_ViewBinding<T extends ReportStoreItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public ReportStoreItemAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tvItemReportStoreName = Utils.findRequiredViewAsType(view, R.id.tv_itemReportStore_name, "field 'tvItemReportStoreName'", TextView.class);
    target.tvItemVisitListMarketName = Utils.findRequiredViewAsType(view, R.id.tv_itemVisitList_marketName, "field 'tvItemVisitListMarketName'", TextView.class);
    target.tvItemVisitListActivityAddress = Utils.findRequiredViewAsType(view, R.id.tv_itemVisitList_activityAddress, "field 'tvItemVisitListActivityAddress'", TextView.class);
    target.tvItemVisitListLeaderName = Utils.findRequiredViewAsType(view, R.id.tv_itemVisitList_leaderName, "field 'tvItemVisitListLeaderName'", TextView.class);
    target.tvItemVisitListLeaderPhone = Utils.findRequiredViewAsType(view, R.id.tv_itemVisitList_leaderPhone, "field 'tvItemVisitListLeaderPhone'", TextView.class);
    target.img_itemReport = Utils.findRequiredViewAsType(view, R.id.img_itemReport, "field 'img_itemReport'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here with an exception instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportStoreName = null;
    target.tvItemVisitListMarketName = null;
    target.tvItemVisitListActivityAddress = null;
    target.tvItemVisitListLeaderName = null;
    target.tvItemVisitListLeaderPhone = null;
    target.img_itemReport = null;

    // Dropping the target here is what lets the check above detect a repeated unbind call.
    this.target = null;
  }
}
