/*
 * Fills the seven view fields of a ReportNumListAdapter.ViewHolder from a row view and nulls them
 * all on unbind. The fields include the nested ListViewForScrollView and the collapsible bottom
 * LinearLayout. The target reference is dropped last, so calling unbind twice throws.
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

public class ReportNumListAdapter$ViewHolder_ViewBinding<T extends ReportNumListAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  protected T target;

  @UiThread
  public ReportNumListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws if the id is absent from the source view or the view is not of the
    // stated class, so the row layout must contain all seven ids.
    target.tvItemReportCtTime = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_time, "field 'tvItemReportCtTime'", TextView.class);
    target.tvItemReportCtNum = Utils.findRequiredViewAsType(source, R.id.tv_itemReportCt_num, "field 'tvItemReportCtNum'", TextView.class);
    target.imgItemReportCtArrow = Utils.findRequiredViewAsType(source, R.id.img_itemReportCt_arrow, "field 'imgItemReportCtArrow'", ImageView.class);
    target.relaItemReportCtTop = Utils.findRequiredViewAsType(source, R.id.rela_itemReportCt_top, "field 'relaItemReportCtTop'", RelativeLayout.class);
    target.rela_itemReportCt_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemReportCt_bg, "field 'rela_itemReportCt_bg'", RelativeLayout.class);
    target.lvItemReportCt = Utils.findRequiredViewAsType(source, R.id.lv_itemReportCt, "field 'lvItemReportCt'", ListViewForScrollView.class);
    target.listItemReportCtBottom = Utils.findRequiredViewAsType(source, R.id.list_itemReportCt_bottom, "field 'listItemReportCtBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Null here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportCtTime = null;
    target.tvItemReportCtNum = null;
    target.imgItemReportCtArrow = null;
    target.relaItemReportCtTop = null;
    target.rela_itemReportCt_bg = null;
    target.lvItemReportCt = null;
    target.listItemReportCtBottom = null;

    // Released after the fields, so the guard above only trips on a later call.
    this.target = null;
  }
}
