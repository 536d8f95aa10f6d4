/*
 * Connects a ShopFrontAdapter.ViewHolder to the views of one store-list row. The constructor looks
 * up eleven views by id inside the source view: text views for the store details, the arrow image,
 * two relative layouts, two buttons and the expandable linear layout. It stores each in the
 * holder's matching field. unbind nulls the same fields and then the stored target. A second
 * unbind throws because target is already null.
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

public class ShopFrontAdapter$ViewHolder_ViewBinding<T extends ShopFrontAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopFrontAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view's class does not match, and the quoted
    // field name identifies the failing field in that message.
    target.tvItemStoreListStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeName, "field 'tvItemStoreListStoreName'", TextView.class);
    target.imgItemStoreListArrow = Utils.findRequiredViewAsType(source, R.id.img_itemStoreList_arrow, "field 'imgItemStoreListArrow'", ImageView.class);
    target.relaItemStoreList = Utils.findRequiredViewAsType(source, R.id.rela_itemStoreList, "field 'relaItemStoreList'", RelativeLayout.class);
    // rela_itemShop_bg is the row part that ShopFrontAdapter makes tappable and whose background
    // it swaps when expanding or collapsing.
    target.rela_itemShop_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemShop_bg, "field 'rela_itemShop_bg'", RelativeLayout.class);
    target.tvItemStoreListStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemStoreList_storeAddress, "field 'tvItemStoreListStoreAddress'", TextView.class);
    target.tvItemStroreListMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_marketTea, "field 'tvItemStroreListMarketTea'", TextView.class);
    target.tvItemStroreListUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_userName, "field 'tvItemStroreListUserName'", TextView.class);
    target.tvItemStroreListPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_phone, "field 'tvItemStroreListPhone'", TextView.class);
    target.btnItemStoreListSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_seeDetail, "field 'btnItemStoreListSeeDetail'", Button.class);
    target.btnItemStoreListOk = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_ok, "field 'btnItemStoreListOk'", Button.class);
    // linearItemStoreList is the section ShopFrontAdapter shows or hides to expand or collapse a
    // row.
    target.linearItemStoreList = Utils.findRequiredViewAsType(source, R.id.linear_itemStoreList, "field 'linearItemStoreList'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound/unbound marker, and null means unbind already ran.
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

    // Nulling target only after the fields is what turns a repeated unbind into the exception
    // above.
    this.target = null;
  }
}
