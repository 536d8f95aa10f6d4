/*
 * Connects a SelectStoreListAdapter.ViewHolder to the views of one store-list row, and later lets
 * go of them. The constructor finds each view by id inside the row's root view and writes it into
 * the holder's matching field. unbind sets every one of those fields back to null and then drops
 * the holder. A binding can be unbound only once: a second call finds no holder and throws.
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

public class SelectStoreListAdapter$ViewHolder_ViewBinding<T extends SelectStoreListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it stays set until unbind, and null afterwards marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Runs on the UI thread. Each lookup fails with an exception if its id is not found in source or
   * the view is not of the named class; the quoted text names the field in that message.
   */
  @UiThread
  public SelectStoreListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemStoreListStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeName, "field 'tvItemStoreListStoreName'", TextView.class);
    target.imgItemStoreListArrow = Utils.findRequiredViewAsType(source, R.id.img_itemStoreList_arrow, "field 'imgItemStoreListArrow'", ImageView.class);
    target.relaItemStoreList = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreList, "field 'relaItemStoreList'", RelativeLayout.class);
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.tvItemStoreListStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeAddress, "field 'tvItemStoreListStoreAddress'", TextView.class);
    target.tvItemStroreListMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_marketTea, "field 'tvItemStroreListMarketTea'", TextView.class);
    target.tvItemStroreListUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_userName, "field 'tvItemStroreListUserName'", TextView.class);
    target.tvItemStroreListPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_phone, "field 'tvItemStroreListPhone'", TextView.class);
    target.btnItemStoreListSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_seeDetail, "field 'btnItemStoreListSeeDetail'", Button.class);
    target.btnItemStoreListOk = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_ok, "field 'btnItemStoreListOk'", Button.class);
    target.linearItemStoreList = Utils.findRequiredViewAsType(source, R.id.linear_itemStoreList, "field 'linearItemStoreList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemStoreListStoreName = null;
    target.imgItemStoreListArrow = null;
    target.relaItemStoreList = null;
    target.rela_itemShop_bg = null;
    target.tvItemStoreListStoreAddress = null;
    target.tvItemStroreListMarketTea = null;
    target.tvItemStroreListUserName = null;
    target.tvItemStroreListPhone = null;
    target.btnItemStoreListSeeDetail = null;
    target.btnItemStoreListOk = null;
    target.linearItemStoreList = null;

    // Cleared last so that the null check above rejects any further call.
    this.target = null;
  }
}
