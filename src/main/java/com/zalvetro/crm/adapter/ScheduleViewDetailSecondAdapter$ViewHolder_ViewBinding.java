/*
 * Fills the ten view fields of ScheduleViewDetailSecondAdapter.ViewHolder from a schedule row and
 * clears them on unbind. Typed lookups go through Butter Knife's findRequiredViewAsType. After
 * unbind the target is gone and any further unbind throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ScheduleViewDetailSecondAdapter$ViewHolder_ViewBinding<T extends ScheduleViewDetailSecondAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields were filled; unbind nulls it so a second call throws.
   */
  protected T target;

  @UiThread
  public ScheduleViewDetailSecondAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row view lacks the id or the view found
    // has another type.
    target.img_itemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.img_itemScheduleViewDetail, "field 'img_itemScheduleViewDetail'", ImageView.class);
    target.tvItemScheduleViewDetailState = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_state, "field 'tvItemScheduleViewDetailState'", TextView.class);
    target.tvItemScheduleViewDetailMenu = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_menu, "field 'tvItemScheduleViewDetailMenu'", TextView.class);
    // This field is typed as plain View, so the lookup needs no type check and fails only when the
    // id is missing.
    target.viewItemScheduleViewDetail = Utils.findRequiredView(source, R.id.view_itemScheduleViewDetail, "field 'viewItemScheduleViewDetail'");
    target.tvItemScheduleViewDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_time, "field 'tvItemScheduleViewDetailTime'", TextView.class);
    target.tvItemScheduleViewDetailStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_storeName, "field 'tvItemScheduleViewDetailStoreName'", TextView.class);
    target.tvItemScheduleViewDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_address, "field 'tvItemScheduleViewDetailAddress'", TextView.class);
    target.relaItemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.rela_itemScheduleViewDetail, "field 'relaItemScheduleViewDetail'", RelativeLayout.class);
    target.linearItemSchedule = Utils.findRequiredViewAsType(source, R.id.linear_itemSchedule, "field 'linearItemSchedule'", LinearLayout.class);
    // The checkbox is bound even when selection mode is off; the adapter only hides it.
    target.cbItemSelectMouldTime = Utils.findRequiredViewAsType(source, R.id.cb_itemSelectMouldTime, "field 'cbItemSelectMouldTime'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All ten fields are cleared so the holder keeps no view references after unbinding.
    target.img_itemScheduleViewDetail = null;
    target.tvItemScheduleViewDetailState = null;
    target.tvItemScheduleViewDetailMenu = null;
    target.viewItemScheduleViewDetail = null;
    target.tvItemScheduleViewDetailTime = null;
    target.tvItemScheduleViewDetailStoreName = null;
    target.tvItemScheduleViewDetailAddress = null;
    target.relaItemScheduleViewDetail = null;
    target.linearItemSchedule = null;
    target.cbItemSelectMouldTime = null;

    this.target = null;
  }
}
