/*
 * Connects the views of one activity-day row layout to the fields of
 * ActivityDayAdapter.ViewHolder, and later disconnects them. The constructor looks up each
 * required view by id under the row's root view and assigns it to the matching holder field.
 * unbind clears every one of those fields and then drops the target, so a second call throws.
 * ButterKnife.bind finds this class from the holder's binary class name plus _ViewBinding, which
 * is why the name contains the dollar sign. Renaming the holder or this class stops the fields
 * from being filled.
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

/**
 * The type parameter lets a subclass of ViewHolder reuse these bindings. target is held only until
 * unbind; a null target marks the bindings as cleared.
 */
public class ActivityDayAdapter$ViewHolder_ViewBinding<T extends ActivityDayAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread when the holder is created. findRequiredViewAsType throws if an id
   * is absent under source or if the view has a different class. Any layout change must therefore
   * keep all of these ids with the same widget types. The quoted field descriptions are used only
   * in that error message.
   */
  @UiThread
  public ActivityDayAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.relaItemShopBg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'relaItemShopBg'", RelativeLayout.class);
    target.tv_dayOfItem_timeTitle = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_timeTitle, "field 'tv_dayOfItem_timeTitle'", TextView.class);
    target.tv_dayOfItem_time = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_time, "field 'tv_dayOfItem_time'", TextView.class);
    target.tvDayOfItem01 = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_01, "field 'tvDayOfItem01'", TextView.class);
    target.tvDayOfItemStoreName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeName, "field 'tvDayOfItemStoreName'", TextView.class);
    target.tvDayOfItemStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_storeAddress, "field 'tvDayOfItemStoreAddress'", TextView.class);
    target.setRly = Utils.findRequiredViewAsType(source, R.id.set_rly, "field 'setRly'", RelativeLayout.class);
    target.tvDayOfItemUserName = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_userName, "field 'tvDayOfItemUserName'", TextView.class);
    target.tvDayOfItemUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_userPhone, "field 'tvDayOfItemUserPhone'", TextView.class);
    target.linearDayOfItemContract = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_contract, "field 'linearDayOfItemContract'", LinearLayout.class);
    target.linear_dayOfItem_button = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem_button, "field 'linear_dayOfItem_button'", LinearLayout.class);
    target.btnDayOfItemFeedBack = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_feedBack, "field 'btnDayOfItemFeedBack'", Button.class);
    target.btn_dayOfItem_change = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_change, "field 'btn_dayOfItem_change'", Button.class);
    target.btnDayOfItemApplyShop = Utils.findRequiredViewAsType(source, R.id.btn_dayOfItem_applyShop, "field 'btnDayOfItemApplyShop'", Button.class);
    target.tv_dayOfItem_targetMoney = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_targetMoney, "field 'tv_dayOfItem_targetMoney'", TextView.class);
    target.tv_dayOfItem_targetPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_targetPeopleNum, "field 'tv_dayOfItem_targetPeopleNum'", TextView.class);
    target.linearDayOfItem = Utils.findRequiredViewAsType(source, R.id.linear_dayOfItem, "field 'linearDayOfItem'", LinearLayout.class);
    target.relaDayOfItem = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem, "field 'relaDayOfItem'", RelativeLayout.class);
    target.imgDayOfItemArrow = Utils.findRequiredViewAsType(source, R.id.img_dayOfItem_arrow, "field 'imgDayOfItemArrow'", ImageView.class);
    target.tv_dayOfItem_status = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_status, "field 'tv_dayOfItem_status'", TextView.class);
    target.tv_dayOfItem_sale = Utils.findRequiredViewAsType(source, R.id.tv_dayOfItem_sale, "field 'tv_dayOfItem_sale'", TextView.class);
    target.rela_dayOfItem_sale = Utils.findRequiredViewAsType(source, R.id.rela_dayOfItem_sale, "field 'rela_dayOfItem_sale'", RelativeLayout.class);
  }

  /**
   * Clears each view reference so the holder no longer keeps the row's views alive. Subclasses
   * that override this method must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields cleared here must be the same fields assigned in the constructor; a field missed
    // here keeps its view after unbind.
    target.relaItemShopBg = null;
    target.tv_dayOfItem_timeTitle = null;
    target.tv_dayOfItem_time = null;
    target.tvDayOfItem01 = null;
    target.tvDayOfItemStoreName = null;
    target.tvDayOfItemStoreAddress = null;
    target.setRly = null;
    target.tvDayOfItemUserName = null;
    target.tvDayOfItemUserPhone = null;
    target.linearDayOfItemContract = null;
    target.linear_dayOfItem_button = null;
    target.btnDayOfItemFeedBack = null;
    target.btn_dayOfItem_change = null;
    target.btnDayOfItemApplyShop = null;
    target.tv_dayOfItem_targetMoney = null;
    target.tv_dayOfItem_targetPeopleNum = null;
    target.linearDayOfItem = null;
    target.relaDayOfItem = null;
    target.imgDayOfItemArrow = null;
    target.tv_dayOfItem_status = null;
    target.tv_dayOfItem_sale = null;
    target.rela_dayOfItem_sale = null;

    // Setting target to null is what makes a repeated call reach the IllegalStateException above.
    this.target = null;
  }
}
