/*
 * Connects each widget field of a SelectChainStoreAdapter.ViewHolder to its view in one inflated
 * row, and later releases those references. The constructor looks up all eleven views by id in the
 * given source view and assigns them to the target holder. unbind clears the same fields and then
 * drops the held target. Calls must go constructor first, then unbind once: a second unbind finds
 * the target already null and throws.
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

public class SelectChainStoreAdapter$ViewHolder_ViewBinding<T extends SelectChainStoreAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it and unbind nulls it, so null means the
   * bindings were already released.
   */
  protected T target;

  @UiThread
  public SelectChainStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is missing from
    // source or the view has another type. A row layout lacking any of these ids cannot be bound.
    target.cbItemSelectChainStore = Utils.findRequiredViewAsType(source, R.id.cb_itemSelectChainStore, "field 'cbItemSelectChainStore'", CheckBox.class);
    target.tvItemSelectChainStoreStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_storeName, "field 'tvItemSelectChainStoreStoreName'", TextView.class);
    target.imgItemSelectChainStoreArrow = Utils.findRequiredViewAsType(source, R.id.img_itemSelectChainStore_arrow, "field 'imgItemSelectChainStoreArrow'", ImageView.class);
    target.relaItemSelectChainStore = Utils.findRequiredViewAsType(source, R.id.rela_itemSelectChainStore, "field 'relaItemSelectChainStore'", RelativeLayout.class);
    target.tvItemSelectChainStoreContractNum = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_contractNum, "field 'tvItemSelectChainStoreContractNum'", TextView.class);
    target.tvItemSelectChainStoreStartDate = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_startDate, "field 'tvItemSelectChainStoreStartDate'", TextView.class);
    target.tvItemSelectChainStoreEndDate = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_endDate, "field 'tvItemSelectChainStoreEndDate'", TextView.class);
    target.tvItemSelectChainStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_address, "field 'tvItemSelectChainStoreAddress'", TextView.class);
    target.tvItemSelectChainStoreContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_contactPerson, "field 'tvItemSelectChainStoreContactPerson'", TextView.class);
    target.tvItemSelectChainStoreContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectChainStore_contactPhone, "field 'tvItemSelectChainStoreContactPhone'", TextView.class);
    target.listItemSelectChainStore = Utils.findRequiredViewAsType(source, R.id.list_itemSelectChainStore, "field 'listItemSelectChainStore'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemSelectChainStore = null;
    target.tvItemSelectChainStoreStoreName = null;
    target.imgItemSelectChainStoreArrow = null;
    target.relaItemSelectChainStore = null;
    target.tvItemSelectChainStoreContractNum = null;
    target.tvItemSelectChainStoreStartDate = null;
    target.tvItemSelectChainStoreEndDate = null;
    target.tvItemSelectChainStoreAddress = null;
    target.tvItemSelectChainStoreContactPerson = null;
    target.tvItemSelectChainStoreContactPhone = null;
    target.listItemSelectChainStore = null;

    // The holder is dropped only after all its fields are cleared, which keeps the guard above
    // effective for any later call.
    this.target = null;
  }
}
