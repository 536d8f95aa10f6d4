package com.zalvetro.crm.stores;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;

/** J11: the store lists, a store's details and its cooperation state. */
@RunWith(RobolectricTestRunner.class)
public class StoreListTest {
    @Test
    public void managerListsStoresOpensDetailsAndChangesCooperation() throws Exception {
        login(1);
        StorefrontActivity a = start(StorefrontActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
        int cooperating = server.store.where("stores", o -> "102".equals(Store.str(o, "status"))).size();
        await(() -> rv.getAdapter().getItemCount() == cooperating);
        assertTrue(shows(laidOut(rv), "丽人美容院"));
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item).performClick();
        NewStoreDetailsActivity d = next(a, NewStoreDetailsActivity.class);
        await(() -> shows(d, "跟进记录(1)"));

        click(d, R.id.img_seaRecord_add);
        popupClick(R.id.tv_popToady_01);
        Dialog g = dialog(R.id.tv_giveUpRenewal_status);
        g.findViewById(R.id.tv_giveUpRenewal_status).performClick();
        pick(1);
        ((TextView) g.findViewById(R.id.et_giveUpRenewal_reason)).setText("店面装修");
        g.findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        await(() -> "2".equals(Store.str(server.store.find("stores", 1), "storeStatus")));
        assertEquals("店面装修", Store.str(server.store.find("stores", 1), "reason"));
    }
}
