/*
 * Connects a PendingParticipationAdapter.ViewHolder to the views of one inflated row. The
 * constructor looks up seventeen views by id inside source and stores each one in the matching
 * holder field. unbind sets those same fields back to null. The holder is kept in target between
 * the two calls, and unbind can succeed only once: it clears target, so a second call finds it
 * null and throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class PendingParticipationAdapter$ViewHolder_ViewBinding<T extends PendingParticipationAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being filled. It stays set from construction until unbind, and null afterwards marks
   * the binding as already cleared.
   */
  protected T target;

  @UiThread
  public PendingParticipationAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and throws if the view is absent or of
    // another class, so a row layout that lacks any of these ids fails here at bind time. The
    // quoted text names the field in that error.
    target.tv_dayOfItem_timeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_timeTitle, "field 'tv_dayOfItem_timeTitle'", TextView.class);
    target.tv_dayOfItem_time = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_time, "field 'tv_dayOfItem_time'", TextView.class);
    target.tvDayOfItem01 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_01, "field 'tvDayOfItem01'", TextView.class);
    target.tvDayOfItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeName, "field 'tvDayOfItemStoreName'", TextView.class);
    target.tvDayOfItemStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeAddress, "field 'tvDayOfItemStoreAddress'", TextView.class);
    target.setRly = Utils.findRequiredViewAsType(source, R.id.set_rly, "field 'setRly'", RelativeLayout.class);
    target.linear_dayOfItem_button = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_button, "field 'linear_dayOfItem_button'", LinearLayout.class);
    target.btnDayOfItemFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_feedBack, "field 'btnDayOfItemFeedBack'", Button.class);
    target.tv_dayOfItem_targetMoney = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_targetMoney, "field 'tv_dayOfItem_targetMoney'", TextView.class);
    target.tv_dayOfItem_targetPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_targetPeopleNum, "field 'tv_dayOfItem_targetPeopleNum'", TextView.class);
    target.linearDayOfItem = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem, "field 'linearDayOfItem'", LinearLayout.class);
    target.relaDayOfItem = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem, "field 'relaDayOfItem'", RelativeLayout.class);
    // Uses findRequiredView without a class because the field is typed as a plain View, so any
    // view with this id fits.
    target.view_dayOfItem_01 = Utils.findRequiredView(source, R.id.view_dayOfItem_01, "field 'view_dayOfItem_01'");
    target.imgDayOfItemArrow = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem_arrow, "field 'imgDayOfItemArrow'", ImageView.class);
    target.tv_dayOfItem_status = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_status, "field 'tv_dayOfItem_status'", TextView.class);
    target.tv_dayOfItem_sale = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_sale, "field 'tv_dayOfItem_sale'", TextView.class);
    target.rela_dayOfItem_sale = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem_sale, "field 'rela_dayOfItem_sale'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws IllegalStateException instead of silently nulling fields that are
    // already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the holder drop its references to the row's views.
    target.tv_dayOfItem_timeTitle = null;
    target.tv_dayOfItem_time = null;
    target.tvDayOfItem01 = null;
    target.tvDayOfItemStoreName = null;
    target.tvDayOfItemStoreAddress = null;
    target.setRly = null;
    target.linear_dayOfItem_button = null;
    target.btnDayOfItemFeedBack = null;
    target.tv_dayOfItem_targetMoney = null;
    target.tv_dayOfItem_targetPeopleNum = null;
    target.linearDayOfItem = null;
    target.relaDayOfItem = null;
    target.view_dayOfItem_01 = null;
    target.imgDayOfItemArrow = null;
    target.tv_dayOfItem_status = null;
    target.tv_dayOfItem_sale = null;
    target.rela_dayOfItem_sale = null;

    // Clearing target last is what makes the check above reject a repeat call.
    this.target = null;
  }
}
