/*
 * Connects the views of one introducer row to its holder's fields, and later lets them go. The
 * constructor looks up each view under source by its resource id, casts it to the field's widget
 * class and stores it on the target. unbind sets every one of those fields to null and then clears
 * the target reference. The constructor runs once when the holder is made, and unbind may follow
 * at most once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type is generic over the holder type, so the same field list also binds a subclass of
 * IntroduceAdapter.ViewHolder.
 */
public class IntroduceAdapter$ViewHolder_ViewBinding<T extends IntroduceAdapter.ViewHolder> implements Unbinder {
  /**
   * unbind reaches the holder through this field. It becomes null once unbind has run, which is
   * how a second call is detected.
   */
  protected T target;

  @UiThread
  public IntroduceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view with this id inside source and casts it to the
    // given class. The quoted field text only names the field when the lookup fails, so every id
    // here must exist in the row layout.
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.rela_itemIntro_url = Utils.findRequiredViewAsType(source, R.id.rela_itemIntro_url, "field 'rela_itemIntro_url'", RelativeLayout.class);
    target.cb_itemIntro = Utils.findRequiredViewAsType(source, R.id.cb_itemIntro, "field 'cb_itemIntro'", CheckBox.class);
    // The field name and the resource id differ here (tv_introAgreeNum against
    // tv_itemIntro_introAgreeNum), as they do for several lines below. Renaming either one means
    // editing this line and the matching line in unbind.
    target.tv_introAgreeNum = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_introAgreeNum, "field 'tv_introAgreeNum'", TextView.class);
    target.tvItemIntroUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_userName, "field 'tvItemIntroUserName'", TextView.class);
    target.imgItemIntroArrow = Utils.findRequiredViewAsType(source, R.id.img_itemIntro_arrow, "field 'imgItemIntroArrow'", ImageView.class);
    target.relaItemIntro = Utils.findRequiredViewAsType(source, R.id.rela_itemIntro, "field 'relaItemIntro'", RelativeLayout.class);
    target.tvItemIntroTelNumber = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_telNumber, "field 'tvItemIntroTelNumber'", TextView.class);
    target.tvItemIntroGender = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_gender, "field 'tvItemIntroGender'", TextView.class);
    target.tvItemIntroAccountName = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_accountName, "field 'tvItemIntroAccountName'", TextView.class);
    target.tvItemIntroOpenBankName = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_openBankName, "field 'tvItemIntroOpenBankName'", TextView.class);
    target.tvItemIntroBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_bankAccount, "field 'tvItemIntroBankAccount'", TextView.class);
    target.tvItemIntroIntroStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_introStoreNum, "field 'tvItemIntroIntroStoreNum'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_itemIntro_edit, "field 'btnEdit'", Button.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_itemIntro_update, "field 'btnUpdate'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_itemIntro_ok, "field 'btnOk'", Button.class);
    target.linearItemIntro = Utils.findRequiredViewAsType(source, R.id.linear_itemIntro, "field 'linearItemIntro'", LinearLayout.class);
    target.linearBtn = Utils.findRequiredViewAsType(source, R.id.linear_itemIntro_btn, "field 'linearBtn'", LinearLayout.class);
    target.linear_introAgree = Utils.findRequiredViewAsType(source, R.id.linear_introAgree, "field 'linear_introAgree'", LinearLayout.class);
    target.linear_state = Utils.findRequiredViewAsType(source, R.id.linear_itemIntro_state, "field 'linear_state'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_itemIntro_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list mirrors the constructor field for field. It must be kept in step when a binding is
    // added or removed, or a view stays referenced after unbind.
    target.rela_itemShop_bg = null;
    target.rela_itemIntro_url = null;
    target.cb_itemIntro = null;
    target.tv_introAgreeNum = null;
    target.tvItemIntroUserName = null;
    target.imgItemIntroArrow = null;
    target.relaItemIntro = null;
    target.tvItemIntroTelNumber = null;
    target.tvItemIntroGender = null;
    target.tvItemIntroAccountName = null;
    target.tvItemIntroOpenBankName = null;
    target.tvItemIntroBankAccount = null;
    target.tvItemIntroIntroStoreNum = null;
    target.btnEdit = null;
    target.btnUpdate = null;
    target.btnOk = null;
    target.linearItemIntro = null;
    target.linearBtn = null;
    target.linear_introAgree = null;
    target.linear_state = null;
    target.tv_state = null;

    // The target is cleared last, after the fields, so the null check above catches any later
    // call.
    this.target = null;
  }
}
