/*
 * Fills the view fields of a StoreSaleListAdapter.ViewHolder from one row view, and clears them
 * again. The constructor looks up each field's view by its resource id inside the given source
 * view and casts it to the field's type. unbind later sets the same fields to null and drops the
 * held target. unbind works once per instance: a second call finds the target already gone and
 * throws.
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

public class StoreSaleListAdapter$ViewHolder_ViewBinding<T extends StoreSaleListAdapter.ViewHolder> implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    protected T target;

    @UiThread
    public StoreSaleListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Every lookup is required. Utils.findRequiredViewAsType throws if the id is not found
        // under source or the view is not of the requested class, and the quoted field name goes
        // into that error message. Renaming a holder field or a layout id therefore has to be
        // matched here.
        target.tvitemSaleStoreListStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemSaleStoreList_storeName, "field 'tvitemSaleStoreListStoreName'", TextView.class);
        target.imgitemSaleStoreListArrow = Utils.findRequiredViewAsType(source, R.id.img_itemSaleStoreList_arrow, "field 'imgitemSaleStoreListArrow'", ImageView.class);
        target.relaitemSaleStoreList = Utils.findRequiredViewAsType(source, R.id.rela_itemSaleStoreList, "field 'relaitemSaleStoreList'", RelativeLayout.class);
        target.tvitemSaleStoreListActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemSaleStoreList_activityAddress, "field 'tvitemSaleStoreListActivityAddress'", TextView.class);
        target.tvItemStroreListMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_marketTea, "field 'tvItemStroreListMarketTea'", TextView.class);
        target.tvItemStroreListUserName = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_userName, "field 'tvItemStroreListUserName'", TextView.class);
        target.tv_itemStroreList_activityTime = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_activityTime, "field 'tv_itemStroreList_activityTime'", TextView.class);
        target.tvItemStroreListPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemStroreList_phone, "field 'tvItemStroreListPhone'", TextView.class);
        target.btnitemSaleStoreListSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_itemSaleStoreList_seeDetail, "field 'btnitemSaleStoreListSeeDetail'", Button.class);
        target.btnitemSaleStoreListOk = Utils.findRequiredViewAsType(source, R.id.btn_itemSaleStoreList_ok, "field 'btnitemSaleStoreListOk'", Button.class);
        target.linearitemSaleStoreList = Utils.findRequiredViewAsType(source, R.id.linear_itemSaleStoreList, "field 'linearitemSaleStoreList'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Reached on a second unbind call, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvitemSaleStoreListStoreName = null;
        target.imgitemSaleStoreListArrow = null;
        target.relaitemSaleStoreList = null;
        target.tvitemSaleStoreListActivityAddress = null;
        target.tvItemStroreListMarketTea = null;
        target.tvItemStroreListUserName = null;
        target.tv_itemStroreList_activityTime = null;
        target.tvItemStroreListPhone = null;
        target.btnitemSaleStoreListSeeDetail = null;
        target.btnitemSaleStoreListOk = null;
        target.linearitemSaleStoreList = null;

        this.target = null;
    }
}
