/*
 * Looks up the seven views of a schedule row by id, with a type check, and stores them in a
 * HomeAdapter.ViewHolder; unbind clears those same fields. The constructor fills the holder, and
 * unbind may be called only once per instance.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class HomeAdapter$ViewHolder_ViewBinding<T extends HomeAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public HomeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has the wrong class, and names the quoted
    // field in the failure message.
    target.rela_itemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.rela_itemScheduleViewDetail, "field 'rela_itemScheduleViewDetail'", RelativeLayout.class);
    target.tv_itemScheduleViewDetail_state = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_state, "field 'tv_itemScheduleViewDetail_state'", TextView.class);
    target.tv_itemScheduleViewDetail_menu = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_menu, "field 'tv_itemScheduleViewDetail_menu'", TextView.class);
    target.tv_itemScheduleViewDetail_time = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_time, "field 'tv_itemScheduleViewDetail_time'", TextView.class);
    target.tv_itemScheduleViewDetail_storeName = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_storeName, "field 'tv_itemScheduleViewDetail_storeName'", TextView.class);
    target.tv_itemScheduleViewDetail_address = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_address, "field 'tv_itemScheduleViewDetail_address'", TextView.class);
    target.linear_itemSchedule = Utils.findRequiredViewAsType(source, R.id.linear_itemSchedule, "field 'linear_itemSchedule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice; the second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rela_itemScheduleViewDetail = null;
    target.tv_itemScheduleViewDetail_state = null;
    target.tv_itemScheduleViewDetail_menu = null;
    target.tv_itemScheduleViewDetail_time = null;
    target.tv_itemScheduleViewDetail_storeName = null;
    target.tv_itemScheduleViewDetail_address = null;
    target.linear_itemSchedule = null;

    // Dropping the holder reference lets the holder and its views be released.
    this.target = null;
  }
}
