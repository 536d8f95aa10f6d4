/*
 * Binds each view field of a StoreInfoNewAdapter row holder to its view in the row layout, and
 * clears those fields again on unbind. The constructor finds every field by resource id inside the
 * given source view. Utils.findRequiredViewAsType fails at once if a view is missing or has the
 * wrong type, and its message carries the quoted field name. unbind may run only once per binding:
 * it nulls each field, then drops the target, so a second call throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class StoreInfoNewAdapter$ViewHolder_ViewBinding<T extends StoreInfoNewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StoreInfoNewAdapter$ViewHolder_ViewBinding(T target, View source) {
    // The holder is kept so that unbind can later reach the same fields it filled here.
    this.target = target;

    // The avatar is looked up as the project's CircleImageView, so the layout must use that class
    // at this id.
    target.ivItemCtAvatar = Utils.findRequiredViewAsType(source, R.id.iv_itemCt_avatar, "field 'ivItemCtAvatar'", CircleImageView.class);
    target.tvItemCtName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_name, "field 'tvItemCtName'", TextView.class);
    target.imgItemCtGender = Utils.findRequiredViewAsType(source, R.id.img_itemCt_gender, "field 'imgItemCtGender'", ImageView.class);
    target.tvItemCtYear = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_year, "field 'tvItemCtYear'", TextView.class);
    target.tvItemCtOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_orderDate, "field 'tvItemCtOrderDate'", TextView.class);
    target.tvItemCtStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemCt_storeName, "field 'tvItemCtStoreName'", TextView.class);
    target.relaItemCtPerson = Utils.findRequiredViewAsType(source, R.id.rela_itemCt_person, "field 'relaItemCtPerson'", RelativeLayout.class);
    target.cb_itemStoreDetailNew = Utils.findRequiredViewAsType(source, R.id.cb_itemStoreDetailNew, "field 'cb_itemStoreDetailNew'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivItemCtAvatar = null;
    target.tvItemCtName = null;
    target.imgItemCtGender = null;
    target.tvItemCtYear = null;
    target.tvItemCtOrderDate = null;
    target.tvItemCtStoreName = null;
    target.relaItemCtPerson = null;
    target.cb_itemStoreDetailNew = null;

    // Clearing the target last is what makes a repeated unbind fail instead of silently doing
    // nothing.
    this.target = null;
  }
}
