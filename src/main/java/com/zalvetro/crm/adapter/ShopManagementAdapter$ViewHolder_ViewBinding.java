/*
 * Attaches each view of one shop row layout to the matching field of a
 * ShopManagementAdapter.ViewHolder, and detaches those views again. The constructor looks up every
 * id in the row's root view and writes the typed result straight into the holder's fields. unbind
 * clears those same fields and then drops the holder reference, so each binding can be cleared
 * only once and a second call throws.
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

public class ShopManagementAdapter$ViewHolder_ViewBinding<T extends ShopManagementAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread; source is the inflated row whose descendants carry the ids looked up
   * below.
   */
  @UiThread
  public ShopManagementAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup takes the id, a description used in the error message if the view is absent or
    // of another type, and the expected class. Every field here is required, so a layout missing
    // any of these ids fails at bind time rather than with a null later.
    target.linear_itemShop_01 = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_01, "field 'linear_itemShop_01'", LinearLayout.class);
    target.tvItemShopStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_storeName, "field 'tvItemShopStoreName'", TextView.class);
    target.imgItemShopArrow = Utils.findRequiredViewAsType(source, R.id.img_itemShop_arrow, "field 'imgItemShopArrow'", ImageView.class);
    target.tvItemShopTime = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_time, "field 'tvItemShopTime'", TextView.class);
    target.tvItemShopStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_storeAddress, "field 'tvItemShopStoreAddress'", TextView.class);
    // setRly is bound, but none of the adapter code sets its text, visibility or listener.
    target.setRly = Utils.findRequiredViewAsType(source, R.id.set_rly, "field 'setRly'", RelativeLayout.class);
    target.tvItemShopTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_targetMoney, "field 'tvItemShopTargetMoney'", TextView.class);
    target.tvItemShopTargetPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_targetPeopleNum, "field 'tvItemShopTargetPeopleNum'", TextView.class);
    target.tvItemShopNewPeople = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_newPeople, "field 'tvItemShopNewPeople'", TextView.class);
    target.tvItemShopOldPeople = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_oldPeople, "field 'tvItemShopOldPeople'", TextView.class);
    target.linearItemShopWaitNewPeople = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_wait_newPeople, "field 'linearItemShopWaitNewPeople'", LinearLayout.class);
    target.tvItemShopAchieve = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_achieve, "field 'tvItemShopAchieve'", TextView.class);
    target.linearItemShopAchieve = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_achieve, "field 'linearItemShopAchieve'", LinearLayout.class);
    target.tvItemShopTechName = Utils.findRequiredViewAsType(source, R.id.tv_itemShop_techName, "field 'tvItemShopTechName'", TextView.class);
    target.linearItemShopTechName = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_techName, "field 'linearItemShopTechName'", LinearLayout.class);
    target.linearItemShopTarget = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_target, "field 'linearItemShopTarget'", LinearLayout.class);
    target.textItemShopActivityDetail = Utils.findRequiredViewAsType(source, R.id.text_itemShop_activityDetail, "field 'textItemShopActivityDetail'", TextView.class);
    target.textItemShopUpdateActivity = Utils.findRequiredViewAsType(source, R.id.text_itemShop_updateActivity, "field 'textItemShopUpdateActivity'", TextView.class);
    target.textItemShopTeam = Utils.findRequiredViewAsType(source, R.id.text_itemShop_team, "field 'textItemShopTeam'", TextView.class);
    target.textItemShopCancel = Utils.findRequiredViewAsType(source, R.id.text_itemShop_cancel, "field 'textItemShopCancel'", TextView.class);
    target.relaItemShopBg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'relaItemShopBg'", RelativeLayout.class);
    target.linear_itemShop_btn = Utils.findRequiredViewAsType(source, R.id.linear_itemShop_btn, "field 'linear_itemShop_btn'", LinearLayout.class);
  }

  /**
   * CallSuper makes any subclass that overrides unbind call this version, so the fields below are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since the reference is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same fields the constructor set, in the same order; a field added there needs a
    // matching line here, or the holder keeps that view after unbind.
    target.linear_itemShop_01 = null;
    target.tvItemShopStoreName = null;
    target.imgItemShopArrow = null;
    target.tvItemShopTime = null;
    target.tvItemShopStoreAddress = null;
    target.setRly = null;
    target.tvItemShopTargetMoney = null;
    target.tvItemShopTargetPeopleNum = null;
    target.tvItemShopNewPeople = null;
    target.tvItemShopOldPeople = null;
    target.linearItemShopWaitNewPeople = null;
    target.tvItemShopAchieve = null;
    target.linearItemShopAchieve = null;
    target.tvItemShopTechName = null;
    target.linearItemShopTechName = null;
    target.linearItemShopTarget = null;
    target.textItemShopActivityDetail = null;
    target.textItemShopUpdateActivity = null;
    target.textItemShopTeam = null;
    target.textItemShopCancel = null;
    target.relaItemShopBg = null;
    target.linear_itemShop_btn = null;

    // Dropping the reference marks this binding as spent for the check above.
    this.target = null;
  }
}
