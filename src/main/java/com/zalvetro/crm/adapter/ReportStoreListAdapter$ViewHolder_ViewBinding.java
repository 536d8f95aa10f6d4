/*
 * Fills the seven view fields of a ReportStoreListAdapter.ViewHolder by resource id, and later
 * clears them. The constructor uses ButterKnife's Utils lookup, which throws when a view is
 * missing or has the wrong type and names the quoted field in the message. unbind nulls every
 * bound field and then the target, so a binding can be released once.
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

public class ReportStoreListAdapter$ViewHolder_ViewBinding<T extends ReportStoreListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread
  public ReportStoreListAdapter$ViewHolder_ViewBinding(T target, View view) {
    this.target = target;

    target.tvItemReportCtTime = Utils.findRequiredViewAsType(view, R.id.tv_itemReportCt_time, "field 'tvItemReportCtTime'", TextView.class);
    target.tvItemReportCtNum = Utils.findRequiredViewAsType(view, R.id.tv_itemReportCt_num, "field 'tvItemReportCtNum'", TextView.class);
    target.imgItemReportCtArrow = Utils.findRequiredViewAsType(view, R.id.img_itemReportCt_arrow, "field 'imgItemReportCtArrow'", ImageView.class);
    target.relaItemReportCtTop = Utils.findRequiredViewAsType(view, R.id.rela_itemReportCt_top, "field 'relaItemReportCtTop'", RelativeLayout.class);
    target.rela_itemReportCt_bg = Utils.findRequiredViewAsType(view, R.id.rela_itemReportCt_bg, "field 'rela_itemReportCt_bg'", RelativeLayout.class);
    // lvItemReportCt is looked up as ListViewForScrollView, so the layout must use that class for
    // this id or the type check throws.
    target.lvItemReportCt = Utils.findRequiredViewAsType(view, R.id.lv_itemReportCt, "field 'lvItemReportCt'", ListViewForScrollView.class);
    target.listItemReportCtBottom = Utils.findRequiredViewAsType(view, R.id.list_itemReportCt_bottom, "field 'listItemReportCtBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind reaches this check with a null target and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportCtTime = null;
    target.tvItemReportCtNum = null;
    target.imgItemReportCtArrow = null;
    target.relaItemReportCtTop = null;
    target.rela_itemReportCt_bg = null;
    target.lvItemReportCt = null;
    target.listItemReportCtBottom = null;

    // Clearing the target is what makes the check above catch a second call.
    this.target = null;
  }
}
