/*
 * Walks the owner-archive flow: it waits for the seeded list, opens the new-owner form from the
 * list's title button and tries to save at each stage until one attempt passes. Saving is refused
 * first without a store and then with a seven-digit phone. Only after both are fixed does an
 * archive record appear in the stub server, tied to the chosen store, and the still-open list then
 * shows it.
 */
package com.zalvetro.crm.stores;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.other.SelectStoreListActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoListActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Store-owner archives: the list and a new owner with the checks before saving. */
public class StoreArchiveTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    @Test
    public void newOwnerOfAChosenStoreShowsInTheList() throws Exception {
        StoreInfoListActivity list = start(StoreInfoListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(rv), "张丽"));
        click(list, R.id.img_titleSearchAdd_add);
        StoreInfoActivity info = next(list, StoreInfoActivity.class);
        click(info, R.id.btn_ctFiles);
        awaitToast("请选择店面");

        click(info, R.id.rela_ctFiles_selectStore);
        // Robolectric records started activities without launching them, so the picker is started
        // by hand with the captured intent and its result is delivered back to the form the same
        // way.
        Intent pick = shadowOf(info).getNextStartedActivity();
        SelectStoreListActivity sel = start(SelectStoreListActivity.class, pick);
        RecyclerView stores = sel.findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(stores), "悦颜养生馆"));
        stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_itemStoreList_ok).performClick();
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, shadowOf(sel).getResultIntent());

        type(info, R.id.tv_fiveSenseInvite_name, "周琳");
        type(info, R.id.tv_fiveSenseInvite_phone, "1370000");
        click(info, R.id.btn_ctFiles);
        awaitToast("请输入正确的手机号码");
        assertNull(find("archives", "name", "周琳"));
        type(info, R.id.tv_fiveSenseInvite_phone, "13700005678");
        click(info, R.id.btn_ctFiles);
        await(() -> find("archives", "name", "周琳") != null);
        // Row 1 of the picker was chosen, and its store id is 2.
        assertEquals("2", Store.str(find("archives", "name", "周琳"), "storeId"));
        await(() -> has(laidOut(rv), "周琳"));
    }
}
