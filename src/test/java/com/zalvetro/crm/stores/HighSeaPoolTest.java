/*
 * Exercises the public and private store pools against the stub server, checking the seas records'
 * receiveBy and returnCause fields after each action. The first test claims a store from the
 * public list and then returns it from the private pool. Its second half depends on the claim,
 * because seas record 1 must belong to the signed-in user before it can be returned. The other
 * tests open their screens directly, with extras naming seeded records, rather than navigating to
 * them.
 */
package com.zalvetro.crm.stores;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.HighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.SelectMarketActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;

/** The high-sea pool: claim a public store, return it, assign one to a market person. */
public class HighSeaPoolTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    @Test
    public void claimedStoreMovesToPrivatePoolAndBack() throws Exception {
        HighSeaPoolActivity h = start(HighSeaPoolActivity.class, null);
        RecyclerView pub = h.findViewById(R.id.rv_refresh_layout);
        // Rows are built asynchronously after the load, so the test waits until the laid-out list
        // shows the seeded store before tapping row 0.
        await(() -> has(laidOut(pub), "云朵美容院"));
        pub.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewStoreDetailsActivity d = next(h, NewStoreDetailsActivity.class);
        click(d, R.id.img_seaRecord_add);
        popupClick(R.id.tv_seaRecord_public_02);
        dialogClick(R.id.tv_baseDialog_confirm);
        await(d::isFinishing);
        // Id 1 is the signed-in user, so the claim moved seas record 1 to that user.
        assertEquals("1", Store.str(server.store.find("seas", 1), "receiveBy"));

        HighSeaPoolActivity h2 = start(HighSeaPoolActivity.class, null);
        click(h2, R.id.two_tv);
        await(() -> has(h2, "云朵美容院"));
        // infoSeaId 1 ties this private-pool screen to the record just claimed; the store id and
        // flags are passed as extras instead of tapping the private list row.
        NewStoreDetailsActivity p = start(NewStoreDetailsActivity.class, new Intent().putExtra("storeId", "8")
                .putExtra("infoSeaId", "1").putExtra("isPrivate", true).putExtra("from", true));
        click(p, R.id.img_seaRecord_add);
        popupClick(R.id.tv_seaRecord_private_01);
        Dialog g = dialog(R.id.tv_backStore_status);
        g.findViewById(R.id.tv_backStore_status).performClick();
        // Chooses a return reason; the second test shows that saving is refused without this step.
        pick(1);
        ((TextView) g.findViewById(R.id.et_backStore_reason)).setText("老板不在");
        g.findViewById(R.id.btn_backStore_ok).performClick();
        await(p::isFinishing);
        // Returning clears receiveBy to an empty string and keeps the typed text as returnCause.
        assertEquals("", Store.str(server.store.find("seas", 1), "receiveBy"));
        assertEquals("老板不在", Store.str(server.store.find("seas", 1), "returnCause"));
    }

    @Test
    public void aStoreIsNotReturnedWithoutAChosenReason() throws Exception {
        NewStoreDetailsActivity p = start(NewStoreDetailsActivity.class, new Intent().putExtra("storeId", "3")
                .putExtra("infoSeaId", "3").putExtra("isPrivate", true).putExtra("from", true));
        click(p, R.id.img_seaRecord_add);
        popupClick(R.id.tv_seaRecord_private_01);
        Dialog g = dialog(R.id.tv_backStore_status);
        ((TextView) g.findViewById(R.id.et_backStore_reason)).setText("老板不在");
        g.findViewById(R.id.btn_backStore_ok).performClick();
        awaitToast("请选择退回原因");
        assertFalse(p.isFinishing());
        // Seas record 3 is seeded as held by user 1 and stays so after the refusal.
        assertEquals("1", Store.str(server.store.find("seas", 3), "receiveBy"));
    }

    @Test
    public void poolStoreAssignedToMarketPerson() throws Exception {
        SelectMarketActivity m = start(SelectMarketActivity.class, new Intent().putExtra("infoSeaId", "2")
                .putExtra("storeName", "花样年华美容院").putExtra("level", "B级"));
        ListView lv = m.findViewById(R.id.lv_selectChainStore);
        // The adapter is set only after the list loads, hence the null check before counting its
        // single row.
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() == 1);
        row(lv, 0).performClick();
        click(m, R.id.btn_selectChainStore);
        dialogClick(R.id.btn_distribution_ok);
        await(m::isFinishing);
        assertEquals("2", Store.str(server.store.find("seas", 2), "receiveBy"));
    }
}
