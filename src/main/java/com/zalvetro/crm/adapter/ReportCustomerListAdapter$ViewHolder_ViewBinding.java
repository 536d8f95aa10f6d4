/*
 * Fills the six view fields of a ReportCustomerListAdapter.ViewHolder from one report row's view
 * and clears them on unbind; ButterKnife.bind in that holder's constructor locates this class by
 * the holder's binary class name plus "_ViewBinding".
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class ReportCustomerListAdapter$ViewHolder_ViewBinding<T extends ReportCustomerListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReportCustomerListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from source
    // or has another view class, including the ListViewForScrollView expected for the nested list.
    target.tvItemReportCtTime = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_time, "field 'tvItemReportCtTime'", TextView.class);
    target.tvItemReportCtNum = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_num, "field 'tvItemReportCtNum'", TextView.class);
    target.imgItemReportCtArrow = Utils.findRequiredViewAsType(source, R.id.img_itemReportCt_arrow, "field 'imgItemReportCtArrow'", ImageView.class);
    target.relaItemReportCtTop = Utils.findRequiredViewAsType(source, R.id.rela_itemReportCt_top, "field 'relaItemReportCtTop'", RelativeLayout.class);
    target.lvItemReportCt = Utils.findRequiredViewAsType(source, R.id.lv_itemReportCt, "field 'lvItemReportCt'", ListViewForScrollView.class);
    target.listItemReportCtBottom = Utils.findRequiredViewAsType(source, R.id.list_itemReportCt_bottom, "field 'listItemReportCtBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the last step nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportCtTime = null;
    target.tvItemReportCtNum = null;
    target.imgItemReportCtArrow = null;
    target.relaItemReportCtTop = null;
    target.lvItemReportCt = null;
    target.listItemReportCtBottom = null;

    this.target = null;
  }
}
