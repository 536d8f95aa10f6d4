/*
 * Connects a DayOfAdapter.ViewHolder to the views of one row: the constructor looks up each view
 * by id inside the given row view and stores it in the matching holder field, and unbind later
 * sets all of those fields back to null. The two methods work as a pair on one target, which is
 * kept in a field between them. Because unbind clears that field at its end, it may run only once
 * for each binding.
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

public class DayOfAdapter$ViewHolder_ViewBinding<T extends DayOfAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder that receives the views; it is set from construction until unbind, and unbind uses null
   * here to mark the binding as already cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Every lookup searches only inside source, so a view id that the row
   * layout lacks fails at construction rather than later when a row is bound.
   */
  @UiThread
  public DayOfAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is not found or the view is
    // not of the requested class, and the quoted text names the field so that the error message
    // points at it. The order of these lookups has no effect.
    target.relaItemShopBg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'relaItemShopBg'", RelativeLayout.class);
    target.tv_dayOfItem_time = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_time, "field 'tv_dayOfItem_time'", TextView.class);
    target.tv_dayOfItem_01 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_01, "field 'tv_dayOfItem_01'", TextView.class);
    target.tv_dayOfItem_03 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_03, "field 'tv_dayOfItem_03'", TextView.class);
    target.tvDayOfItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeName, "field 'tvDayOfItemStoreName'", TextView.class);
    target.tvDayOfItemStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeAddress, "field 'tvDayOfItemStoreAddress'", TextView.class);
    target.setRly = Utils.findRequiredViewAsType(source, R.id.set_rly, "field 'setRly'", RelativeLayout.class);
    target.tvDayOfItem = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem, "field 'tvDayOfItem'", TextView.class);
    target.tvDayOfItemMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_marketTea, "field 'tvDayOfItemMarketTea'", TextView.class);
    target.tvDayOfItemUserName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_userName, "field 'tvDayOfItemUserName'", TextView.class);
    target.tvDayOfItemUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_userPhone, "field 'tvDayOfItemUserPhone'", TextView.class);
    target.btnDayOfItemFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_feedBack, "field 'btnDayOfItemFeedBack'", Button.class);
    target.btnDayOfItemApplyShop = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_applyShop, "field 'btnDayOfItemApplyShop'", Button.class);
    target.btn_dayOfItem_change = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_change, "field 'btn_dayOfItem_change'", Button.class);
    target.btn_dayOfItem_targetCt = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_targetCt, "field 'btn_dayOfItem_targetCt'", Button.class);
    target.linear_dayOfItem_button = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_button, "field 'linear_dayOfItem_button'", LinearLayout.class);
    target.linearDayOfItem = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem, "field 'linearDayOfItem'", LinearLayout.class);
    target.relaDayOfItem = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem, "field 'relaDayOfItem'", RelativeLayout.class);
    target.set_rly_store = Utils.findRequiredViewAsType(source, R.id.set_rly_store, "field 'set_rly_store'", RelativeLayout.class);
    target.tv_dayOfItem_store = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_store, "field 'tv_dayOfItem_store'", TextView.class);
    target.img_dayOfItem = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem, "field 'img_dayOfItem'", ImageView.class);
    target.imgDayOfItemArrow = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem_arrow, "field 'imgDayOfItemArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing, because the first call has already set target
    // to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Setting each field to null drops the holder's references to the row's views, so any later
    // use of these fields on the holder finds null.
    target.relaItemShopBg = null;
    target.tv_dayOfItem_time = null;
    target.tv_dayOfItem_01 = null;
    target.tv_dayOfItem_03 = null;
    target.tvDayOfItemStoreName = null;
    target.tvDayOfItemStoreAddress = null;
    target.setRly = null;
    target.tvDayOfItem = null;
    target.tvDayOfItemMarketTea = null;
    target.tvDayOfItemUserName = null;
    target.tvDayOfItemUserPhone = null;
    target.btnDayOfItemFeedBack = null;
    target.btnDayOfItemApplyShop = null;
    target.btn_dayOfItem_change = null;
    target.btn_dayOfItem_targetCt = null;
    target.linear_dayOfItem_button = null;
    target.linearDayOfItem = null;
    target.relaDayOfItem = null;
    target.set_rly_store = null;
    target.tv_dayOfItem_store = null;
    target.img_dayOfItem = null;
    target.imgDayOfItemArrow = null;

    // This must come last, so that the guard above catches a repeated call.
    this.target = null;
  }
}
