/*
 * Connects the seven views of one report-count row to a ReportProjectListAdapter.ViewHolder,
 * including the nested ListViewForScrollView and the bottom panel that holds it. The constructor
 * finds each view in source by resource id through Utils.findRequiredViewAsType, which fails on a
 * missing id or a wrong view class. unbind nulls the fields and target once; a second unbind
 * throws IllegalStateException.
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

public class ReportProjectListAdapter$ViewHolder_ViewBinding<T extends ReportProjectListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ReportProjectListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemReportCtTime = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_time, "field 'tvItemReportCtTime'", TextView.class);
    target.tvItemReportCtNum = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_num, "field 'tvItemReportCtNum'", TextView.class);
    target.imgItemReportCtArrow = Utils.findRequiredViewAsType(source, R.id.img_itemReportCt_arrow, "field 'imgItemReportCtArrow'", ImageView.class);
    target.relaItemReportCtTop = Utils.findRequiredViewAsType(source, R.id.rela_itemReportCt_top, "field 'relaItemReportCtTop'", RelativeLayout.class);
    target.rela_itemReportCt_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemReportCt_bg, "field 'rela_itemReportCt_bg'", RelativeLayout.class);
    // The nested list is bound as ListViewForScrollView, so the layout's view at this id must be
    // of that class.
    target.lvItemReportCt = Utils.findRequiredViewAsType(source, R.id.lv_itemReportCt, "field 'lvItemReportCt'", ListViewForScrollView.class);
    target.listItemReportCtBottom = Utils.findRequiredViewAsType(source, R.id.list_itemReportCt_bottom, "field 'listItemReportCtBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportCtTime = null;
    target.tvItemReportCtNum = null;
    target.imgItemReportCtArrow = null;
    target.relaItemReportCtTop = null;
    target.rela_itemReportCt_bg = null;
    target.lvItemReportCt = null;
    target.listItemReportCtBottom = null;

    // Clearing target last marks the binding as released for the check above.
    this.target = null;
  }
}
