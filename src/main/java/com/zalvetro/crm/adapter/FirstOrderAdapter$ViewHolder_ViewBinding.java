/*
 * Connects the fields of FirstOrderAdapter.ViewHolder to the views of one row, and later releases
 * them. The constructor looks up each view by id inside the source view and stores it on the
 * target. unbind sets the same fields back to null and drops the target, so it can run
 * successfully only once per binding.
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

public class FirstOrderAdapter$ViewHolder_ViewBinding<T extends FirstOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * target is non-null from construction until the first unbind. unbind uses a null value to
   * detect that it was already called.
   */
  protected T target;

  @UiThread
  public FirstOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // class, and the quoted field text goes into that error message. Every lookup runs in the
    // constructor, so a layout lacking any of these ids fails as soon as the holder is created.
    target.relaItemShopBg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'relaItemShopBg'", RelativeLayout.class);
    target.tv_dayOfItem_sale = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_sale, "field 'tv_dayOfItem_sale'", TextView.class);
    target.tv_dayOfItem_time = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_time, "field 'tv_dayOfItem_time'", TextView.class);
    target.tvDayOfItemStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeAddress, "field 'tvDayOfItemStoreAddress'", TextView.class);
    target.btnDayOfItemFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_feedBack, "field 'btnDayOfItemFeedBack'", Button.class);
    target.btnDayOfItemApplyShop = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_applyShop, "field 'btnDayOfItemApplyShop'", Button.class);
    target.btn_dayOfItem_change = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_change, "field 'btn_dayOfItem_change'", Button.class);
    target.linear_dayOfItem_button = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_button, "field 'linear_dayOfItem_button'", LinearLayout.class);
    // This field is a plain View, so the untyped lookup is used and no class check is needed.
    target.view_dayOfItem_market = Utils.findRequiredView(source, R.id.view_dayOfItem_market, "field 'view_dayOfItem_market'");
    target.linearDayOfItem = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem, "field 'linearDayOfItem'", LinearLayout.class);
    target.relaDayOfItem = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem, "field 'relaDayOfItem'", RelativeLayout.class);
    target.imgDayOfItemArrow = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem_arrow, "field 'imgDayOfItemArrow'", ImageView.class);
    target.img_dayOfItem = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem, "field 'img_dayOfItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relaItemShopBg = null;
    target.tv_dayOfItem_sale = null;
    target.tv_dayOfItem_time = null;
    target.tvDayOfItemStoreAddress = null;
    target.btnDayOfItemFeedBack = null;
    target.btnDayOfItemApplyShop = null;
    target.btn_dayOfItem_change = null;
    target.linear_dayOfItem_button = null;
    target.view_dayOfItem_market = null;
    target.linearDayOfItem = null;
    target.relaDayOfItem = null;
    target.imgDayOfItemArrow = null;
    target.img_dayOfItem = null;

    // Dropping the reference lets the row views be collected even while this binding object stays
    // reachable.
    this.target = null;
  }
}
