/*
 * Looks up each view of a store-list row by its resource id and stores it in the matching field of
 * the holder it is given, then sets those fields back to null on unbind. The constructor fills the
 * holder and unbind empties it, so unbind may run only once after construction. A view that is
 * missing, or of the wrong class, makes construction fail.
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

public class StoreListAdapter$ViewHolder_ViewBinding<T extends StoreListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the holder from construction until unbind, and null after that. The check in unbind
   * relies on this.
   */
  protected T target;

  @UiThread
  public StoreListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name in each call serves only to describe a failed lookup. The class
    // argument is checked against the view that is found.
    target.tvItemStoreListStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeName, "field 'tvItemStoreListStoreName'", TextView.class);
    target.imgItemStoreListArrow = Utils.findRequiredViewAsType(source, R.id.img_itemStoreList_arrow, "field 'imgItemStoreListArrow'", ImageView.class);
    target.relaItemStoreList = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreList, "field 'relaItemStoreList'", RelativeLayout.class);
    target.tvItemStoreListStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeAddress, "field 'tvItemStoreListStoreAddress'", TextView.class);
    target.tvItemStroreListMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_marketTea, "field 'tvItemStroreListMarketTea'", TextView.class);
    target.tvItemStroreListUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_userName, "field 'tvItemStroreListUserName'", TextView.class);
    target.tvItemStroreListPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_phone, "field 'tvItemStroreListPhone'", TextView.class);
    target.btnItemStoreListSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_seeDetail, "field 'btnItemStoreListSeeDetail'", Button.class);
    target.btnItemStoreListOk = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_ok, "field 'btnItemStoreListOk'", Button.class);
    target.linearItemStoreList = Utils.findRequiredViewAsType(source, R.id.linear_itemStoreList, "field 'linearItemStoreList'", LinearLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemStoreListStoreName = null;
    target.imgItemStoreListArrow = null;
    target.relaItemStoreList = null;
    target.tvItemStoreListStoreAddress = null;
    target.tvItemStroreListMarketTea = null;
    target.tvItemStroreListUserName = null;
    target.tvItemStroreListPhone = null;
    target.btnItemStoreListSeeDetail = null;
    target.btnItemStoreListOk = null;
    target.linearItemStoreList = null;

    // Dropping the reference last marks this binding as used up.
    this.target = null;
  }
}
