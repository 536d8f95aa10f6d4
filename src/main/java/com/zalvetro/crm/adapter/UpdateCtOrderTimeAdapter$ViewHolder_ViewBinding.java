/*
 * Connects the view fields of an UpdateCtOrderTimeAdapter.ViewHolder to the views of one inflated
 * row, in the Butter Knife style. The constructor looks up each required view in source by its id,
 * casts it to the field's type and stores it in the holder. unbind sets all seven fields back to
 * null and then forgets the target. Create it on the UI thread and unbind it at most once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class UpdateCtOrderTimeAdapter$ViewHolder_ViewBinding<T extends UpdateCtOrderTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public UpdateCtOrderTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field in the given string when
    // the id is missing or the view has another type.
    target.imgItemUpdateOrderTimePhoto = Utils.findRequiredViewAsType(source, R.id.img_itemUpdateOrderTime_photo, "field 'imgItemUpdateOrderTimePhoto'", CircleImageView.class);
    target.tvItemUpdateOrderTimeCtName = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_ctName, "field 'tvItemUpdateOrderTimeCtName'", TextView.class);
    target.tvItemUpdateOrderTimeYear = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_year, "field 'tvItemUpdateOrderTimeYear'", TextView.class);
    target.tvItemUpdateOrderTimeSale = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_sale, "field 'tvItemUpdateOrderTimeSale'", TextView.class);
    target.tvItemUpdateOrderTimeOldOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_oldOrderTime, "field 'tvItemUpdateOrderTimeOldOrderTime'", TextView.class);
    target.tvItemUpdateOrderTimeInviteTime = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_inviteTime, "field 'tvItemUpdateOrderTimeInviteTime'", TextView.class);
    target.tvItemUpdateOrderTimeNewOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_itemUpdateOrderTime_newOrderTime, "field 'tvItemUpdateOrderTimeNewOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemUpdateOrderTimePhoto = null;
    target.tvItemUpdateOrderTimeCtName = null;
    target.tvItemUpdateOrderTimeYear = null;
    target.tvItemUpdateOrderTimeSale = null;
    target.tvItemUpdateOrderTimeOldOrderTime = null;
    target.tvItemUpdateOrderTimeInviteTime = null;
    target.tvItemUpdateOrderTimeNewOrderTime = null;

    // Dropping the reference marks the binding as cleared, and this is what the check at the top
    // of unbind tests.
    this.target = null;
  }
}
