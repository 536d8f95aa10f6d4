/*
 * Fills the seven view fields of a ReportAchieveAdapter.ViewHolder from an inflated row and later
 * clears them. The constructor must run before any field is read, and unbind may release the
 * holder's views only once.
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

public class ReportAchieveAdapter$ViewHolder_ViewBinding<T extends ReportAchieveAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, which also marks the bindings as
   * gone.
   */
  protected T target;

  @UiThread
  public ReportAchieveAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class.
    // findRequiredViewAsType throws if the id is absent or the view has another type, and its
    // message names the field from the description string.
    target.tvItemReportAchieveTime = Utils.findRequiredViewAsType(source, R.id.tv_itemReportAchieve_time, "field 'tvItemReportAchieveTime'", TextView.class);
    target.tvItemReportAchieveAchieve = Utils.findRequiredViewAsType(source, R.id.tv_itemReportAchieve_achieve, "field 'tvItemReportAchieveAchieve'", TextView.class);
    target.imgItemReportAchieveArrow = Utils.findRequiredViewAsType(source, R.id.img_itemReportAchieve_arrow, "field 'imgItemReportAchieveArrow'", ImageView.class);
    target.img_itemReportAchieve_state = Utils.findRequiredViewAsType(source, R.id.img_itemReportAchieve_state, "field 'img_itemReportAchieve_state'", ImageView.class);
    target.relaItemReportAchieveTop = Utils.findRequiredViewAsType(source, R.id.rela_itemReportAchieve_top, "field 'relaItemReportAchieveTop'", RelativeLayout.class);
    target.lvItemReportAchieve = Utils.findRequiredViewAsType(source, R.id.lv_itemReportAchieve, "field 'lvItemReportAchieve'", ListViewForScrollView.class);
    target.listItemReportAchieveBottom = Utils.findRequiredViewAsType(source, R.id.list_itemReportAchieve_bottom, "field 'listItemReportAchieveBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and fails here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemReportAchieveTime = null;
    target.tvItemReportAchieveAchieve = null;
    target.imgItemReportAchieveArrow = null;
    target.img_itemReportAchieve_state = null;
    target.relaItemReportAchieveTop = null;
    target.lvItemReportAchieve = null;
    target.listItemReportAchieveBottom = null;

    // Clearing the reference drops the binding's hold on the holder and makes any later unbind
    // call fail at the check above.
    this.target = null;
  }
}
