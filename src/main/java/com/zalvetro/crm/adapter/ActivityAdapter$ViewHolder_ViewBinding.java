/*
 * Binds the eighteen view fields of an ActivityAdapter.ViewHolder to views found by id inside one
 * row view, and clears them again. The constructor looks up each id under source with Butter
 * Knife's Utils.findRequiredViewAsType, which fails when the id is missing or the view has another
 * type, and stores it on the holder. unbind nulls the same fields and then drops the target, so
 * the pair must run constructor first and unbind at most once.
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

public class ActivityAdapter$ViewHolder_ViewBinding<T extends ActivityAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. It is null after unbind, and unbind uses that null to detect a
   * second call.
   */
  protected T target;

  @UiThread
  public ActivityAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Stored before the lookups so that unbind can reach the same holder later.
    this.target = target;

    // The quoted description names the field and appears in the error raised when this id is
    // absent or not of the stated type. Each id and class here must agree with the matching
    // @BindView field in ActivityAdapter.ViewHolder.
    target.relaItemShopBg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'relaItemShopBg'", RelativeLayout.class);
    target.tvDayOfItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeName, "field 'tvDayOfItemStoreName'", TextView.class);
    target.imgDayOfItemArrow = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem_arrow, "field 'imgDayOfItemArrow'", ImageView.class);
    target.relaDayOfItem = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem, "field 'relaDayOfItem'", RelativeLayout.class);
    target.tvDayOfItemTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_timeTitle, "field 'tvDayOfItemTimeTitle'", TextView.class);
    target.tvDayOfItemTime = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_time, "field 'tvDayOfItemTime'", TextView.class);
    target.tvDayOfItem01 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_01, "field 'tvDayOfItem01'", TextView.class);
    target.tvDayOfItemStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeAddress, "field 'tvDayOfItemStoreAddress'", TextView.class);
    target.setRly = Utils.findRequiredViewAsType(source, R.id.set_rly, "field 'setRly'", RelativeLayout.class);
    target.tvDayOfItemSale01 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_sale_01, "field 'tvDayOfItemSale01'", TextView.class);
    target.tvDayOfItemSale = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_sale, "field 'tvDayOfItemSale'", TextView.class);
    target.relaDayOfItemSale = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem_sale, "field 'relaDayOfItemSale'", RelativeLayout.class);
    target.tvDayOfItemStatus = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_status, "field 'tvDayOfItemStatus'", TextView.class);
    target.linearDayOfItem = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem, "field 'linearDayOfItem'", LinearLayout.class);
    target.btnDayOfItemFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_feedBack, "field 'btnDayOfItemFeedBack'", Button.class);
    target.btnDayOfItemChange = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_change, "field 'btnDayOfItemChange'", Button.class);
    target.btnDayOfItemApplyShop = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_applyShop, "field 'btnDayOfItemApplyShop'", Button.class);
    target.linearDayOfItemButton = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_button, "field 'linearDayOfItemButton'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and checked first, so a repeated unbind fails with IllegalStateException
    // instead of quietly doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field the constructor set means the holder no longer references the row's
    // views. This list must stay in step with the lookups above.
    target.relaItemShopBg = null;
    target.tvDayOfItemStoreName = null;
    target.imgDayOfItemArrow = null;
    target.relaDayOfItem = null;
    target.tvDayOfItemTimeTitle = null;
    target.tvDayOfItemTime = null;
    target.tvDayOfItem01 = null;
    target.tvDayOfItemStoreAddress = null;
    target.setRly = null;
    target.tvDayOfItemSale01 = null;
    target.tvDayOfItemSale = null;
    target.relaDayOfItemSale = null;
    target.tvDayOfItemStatus = null;
    target.linearDayOfItem = null;
    target.btnDayOfItemFeedBack = null;
    target.btnDayOfItemChange = null;
    target.btnDayOfItemApplyShop = null;
    target.linearDayOfItemButton = null;

    // Clearing the target marks this binding as spent, which makes the null check above throw on
    // any later call.
    this.target = null;
  }
}
