/*
 * Checks the store lists, a store's tabbed details screen and changes to its cooperation state
 * against the server's store records. details() opens store 1's details from the store list.
 * rebuild() swaps the pager away and back so a tab's view is made anew, and tab() reads a tab's
 * view through the pager's adapter. Tests that edit server records restore them in finally blocks,
 * so later tests see the original data.
 */
package com.zalvetro.crm.stores;

import android.app.Dialog;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.google.gson.JsonObject;
import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.ui.tab_03_crm.renewal.StoreRenewalActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreListSaleActiviy;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;

/** The store lists, a store's details and its cooperation state. */
public class StoreListTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    /**
     * A manager opens the list, views 静雅会所 and then store 1, and gives up store 1's cooperation
     * through a follow-up record.
     */
    @Test
    public void managerListsStoresOpensDetailsAndChangesCooperation() throws Exception {
        StorefrontActivity a = start(StorefrontActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
        // The expected row count is every stored store with status "102", taken from the server so
        // the check follows the data.
        int cooperating = server.store.where("stores", o -> "102".equals(Store.str(o, "status"))).size();
        await(() -> rv.getAdapter().getItemCount() == cooperating);
        assertTrue(has(laidOut(rv), "丽人美容院"));
        // 静雅会所 is found by name, so its position in the list does not matter.
        row(laidOut(rv), "静雅会所").findViewById(R.id.list_item).performClick();
        NewStoreDetailsActivity j = next(a, NewStoreDetailsActivity.class);
        android.support.v4.view.ViewPager jp = j.findViewById(R.id.vp_storeDetailNew);
        // The last tab of 静雅会所's details must show "否" for the introducer and no rate rendered as
        // "null%".
        jp.setCurrentItem(jp.getAdapter().getCount() - 1); // 店面详情 of a store without an introducer
        await(() -> "否".equals(((TextView) j.findViewById(R.id.tv_info_introducerFlag)).getText().toString()));
        assertFalse(onScreen(jp, "null%"));
        // Back on the same list, row 0 is 丽人美容院, whose details show a follow-up count of one once
        // loaded.
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item).performClick();
        NewStoreDetailsActivity d = next(a, NewStoreDetailsActivity.class);
        await(() -> has(d, "跟进记录(1)"));
        android.support.v4.view.ViewPager vp = d.findViewById(R.id.vp_storeDetailNew);
        vp.setCurrentItem(vp.getAdapter().getCount() - 1); // 店面详情: the introducer's agreement and the names of the store's codes
        await(() -> has(d, "XY-0003") && has(d, "100-300平"));
        // The introducer's agreement must appear as a percentage, "5%", on the visible pager.
        assertTrue(onScreen(vp, "5%"));

        // The add button's popup opens the give-up dialog from its first item.
        click(d, R.id.img_seaRecord_add);
        popupClick(R.id.tv_popToady_01);
        Dialog g = dialog(R.id.tv_giveUpRenewal_status);
        g.findViewById(R.id.tv_giveUpRenewal_status).performClick();
        // pick(1) chooses the entry of the status picker that the server check below expects to
        // store as storeStatus "2".
        pick(1);
        ((TextView) g.findViewById(R.id.et_giveUpRenewal_reason)).setText("店面装修");
        g.findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        // Only after the status reaches "2" is the reason read, so both fields are checked after
        // the one update.
        await(() -> "2".equals(Store.str(server.store.find("stores", 1), "storeStatus")));
        assertEquals("店面装修", Store.str(server.store.find("stores", 1), "reason"));
    }

    /** The details of 丽人美容院 (store 1), opened from the store list, with their tabs loaded. */
    static ViewPager details() {
        // The list's first row has to be 丽人美容院 for the click below to open store 1.
        StorefrontActivity a = start(StorefrontActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(rv), "丽人美容院"));
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_item).performClick();
        NewStoreDetailsActivity d = next(a, NewStoreDetailsActivity.class);
        // Waiting for 跟进记录(1) ensures the details have loaded before the pager is returned.
        await(() -> has(d, "跟进记录(1)"));
        return d.findViewById(R.id.vp_storeDetailNew);
    }

    /** Shows the tab after a far one, so the pager rebuilds the views of it and its neighbours (the fragments stay). */
    static void rebuild(ViewPager vp, int tab) {
        // Shows tab, then a far tab (8 when tab is below 4, otherwise 0), then tab again, waiting
        // after each; rebuild(vp, 5) shows 5, 0, 5.
        for (int t : new int[]{tab, tab < 4 ? 8 : 0, tab}) {
            vp.setCurrentItem(t);
            awaitLoaded();
        }
    }

    /**
     * Reads the view of the fragment that the adapter's getItem gives for index tab, so callers
     * reach a tab's widgets even when it is not the current one.
     */
    static View tab(ViewPager vp, int tab) {
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab).getView();
    }

    /**
     * After rebuild(vp, 5) the training tab (4) and activity tab (5) have new views. A
     * ReadEvent(4) must still make both lists reload.
     */
    @Test
    public void activityAndTrainingTabsStillReloadAfterTheirViewsWereRebuilt() throws Exception {
        ViewPager vp = details();
        rebuild(vp, 5);
        RecyclerView trainings = tab(vp, 4).findViewById(R.id.rv_refresh_layout), activities = tab(vp, 5).findViewById(R.id.rv_refresh_layout);
        int stages = trainings.getAdapter().getItemCount(), days = activities.getAdapter().getItemCount();
        // Training stage 901 and activity day 901 belong to another store; giving them storeId "1"
        // should add one row to each list on reload.
        JsonObject stage = server.store.find("stages", 901), day = server.store.find("activityDays", 901);
        try { // a training and an activity of another store are moved to this one
            stage.addProperty("storeId", "1");
            day.addProperty("storeId", "1");
            EventBus.getDefault().post(new ReadEvent(4)); // as a saved five-sense invitation posts it
            // Both counts are polled together, because the two tabs reload on their own.
            await(() -> trainings.getAdapter().getItemCount() == stages + 1 && activities.getAdapter().getItemCount() == days + 1);
        } finally {
            // storeId goes back to "901" even if the await times out.
            stage.addProperty("storeId", "901");
            day.addProperty("storeId", "901");
        }
    }

    /**
     * The details tab must show the flags of its most recent load, not ones kept from a view built
     * earlier.
     */
    @Test
    public void detailsTabShowsTheFlagsOfItsLatestLoad() throws Exception {
        JsonObject store = server.store.find("stores", 1);
        String chain = Store.str(store, "chainFlag"), introducer = Store.str(store, "introducerFlag");
        try {
            // chainFlag "101" is expected to show as "是", and "100" as "否" after the change below.
            store.addProperty("chainFlag", "101");
            ViewPager vp = details();
            // Index 8 is the details tab, whose flag fields are read here and after the rebuild.
            vp.setCurrentItem(8);
            await(() -> "是".equals(text(vp, R.id.tv_info_chainFlag)) && "是".equals(text(vp, R.id.tv_info_introducerFlag)));
            // meanwhile the store leaves its chain and its introducer
            store.addProperty("chainFlag", "100");
            store.addProperty("introducerFlag", "100");
            // rebuild(vp, 8) shows 8, 0, 8, so the tab's view is made again and loads the changed
            // flags.
            rebuild(vp, 8);
            assertEquals("否", text(tab(vp, 8), R.id.tv_info_chainFlag));
            assertEquals("否", text(tab(vp, 8), R.id.tv_info_introducerFlag));
        } finally {
            // The original flag strings, noted before the test, are written back afterwards.
            store.addProperty("chainFlag", chain);
            store.addProperty("introducerFlag", introducer);
        }
    }

    /**
     * A pull-to-refresh that fails while the server is down must not stop a later pull from
     * loading.
     */
    @Test
    public void membersTabRefreshesAgainAfterARefreshFailedOnTheNetwork() throws Exception {
        ViewPager vp = details();
        vp.setCurrentItem(3);
        awaitLoaded();
        MaterialRefreshLayout mr = tab(vp, 3).findViewById(R.id.mr_refresh_layout);
        RecyclerView rv = tab(vp, 3).findViewById(R.id.rv_refresh_layout);
        int members = rv.getAdapter().getItemCount();
        // The first autoRefresh runs while the server is down, so it cannot load anything.
        withServerDown(() -> {
            mr.autoRefresh();
            awaitLoaded();
        });
        // A copy of a member without isTargetCustomer, moved to store 1, only appears if the
        // second refresh actually reloads.
        JsonObject m = server.store.first("members", o -> !o.has("isTargetCustomer")).deepCopy();
        m.remove("id");
        m.addProperty("storeId", "1");
        server.store.insert("members", m);
        try {
            // Expect exactly one more row than before the failed refresh.
            mr.autoRefresh(); // a second pull, once the network is back
            await(() -> rv.getAdapter().getItemCount() == members + 1);
        } finally {
            // The inserted member is removed by the id it was stored under.
            server.store.remove("members", Store.str(m, "id"));
        }
    }

    /**
     * A store in the third list gives up its renewal through the row's delete button; store 9 must
     * end with storeStatus "3" and storeRenew "0".
     */
    @Test
    public void sentBackStoreGivesUpItsRenewal() throws Exception {
        StorefrontActivity a = start(StorefrontActivity.class, null);
        click(a, R.id.rela_storeFont_three);
        // The third tab's list is the container's child at index 2, reached after clicking
        // rela_storeFont_three.
        RecyclerView rv = (RecyclerView) ((android.view.ViewGroup) a.findViewById(R.id.containerd)).getChildAt(2).findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(rv), "枫叶美容院"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_cooperationItem_delete).performClick();
        Dialog g = dialog(R.id.tv_giveUpRenewal_status);
        g.findViewById(R.id.tv_giveUpRenewal_status).performClick();
        // pick(2) chooses the status entry that the server check expects as storeStatus "3".
        pick(2);
        ((TextView) g.findViewById(R.id.et_giveUpRenewal_reason)).setText("不再合作");
        g.findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        // the stand-in server writes the status before the renewal flag: wait for the whole update
        await(() -> "3".equals(Store.str(server.store.find("stores", 9), "storeStatus"))
                && !"1".equals(Store.str(server.store.find("stores", 9), "storeRenew")));
        // Once storeRenew is no longer "1", it must be exactly "0".
        assertEquals("0", Store.str(server.store.find("stores", 9), "storeRenew"));
    }

    @Test
    public void salesListFiltersByStoreName() throws Exception {
        StoreListSaleActiviy a = start(StoreListSaleActiviy.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_notice);
        // More than one row before filtering makes the drop to exactly one a sign that the filter
        // applied.
        await(() -> rv.getAdapter().getItemCount() > 1);
        click(a, R.id.title_right_search);
        ((TextView) popup().getContentView().findViewById(R.id.et_popStoreSelect_storeName)).setText("静雅");
        popupClick(R.id.btn_popStoreSelect_submit);
        // Only 静雅会所 matches the name filter 静雅.
        await(() -> rv.getAdapter().getItemCount() == 1);
        assertTrue(has(laidOut(rv), "静雅会所"));
    }

    @Test
    public void salesListFilterOpensAndClearsForAUserWithNoCachedDepartments() throws Exception {
        // An empty deptJson stands for a user with no cached departments; the filter must still
        // open, and clear must close it.
        com.zalvetro.crm.util.SPUtil.putString("deptJson", "");
        StoreListSaleActiviy a = start(StoreListSaleActiviy.class, null);
        RecyclerView rv = a.findViewById(R.id.rv_notice);
        await(() -> rv.getAdapter().getItemCount() > 1);
        click(a, R.id.title_right_search);
        popupClick(R.id.btn_popStoreSelect_clear);
        // Clear is expected to close the popup.
        assertFalse(popup().isShowing());
    }

    @Test
    public void renewalListShowsStoresDueForRenewal() throws Exception {
        StoreRenewalActivity a = start(StoreRenewalActivity.class, null);
        await(() -> has(laidOut(a.findViewById(R.id.rv_refresh_layout)), "静雅会所"));
        // 悦颜养生馆 is one of the stores that must not be listed.
        assertFalse(has(a, "悦颜养生馆"));
    }

    @Test
    public void salesListReloadedAfterLoadingMoreShowsEachStoreOnce() throws Exception {
        List<String> copies = new ArrayList<>();
        // Copies of six stores, each stored under a new id, bring the count to twelve, so a second
        // page has two rows.
        for (String id : new String[]{"1", "2", "3", "4", "7", "8"}) { // twelve cooperating stores: a full page and two more
            JsonObject st = find("stores", "id", id).deepCopy();
            st.remove("id");
            server.store.insert("stores", st);
            copies.add(Store.str(st, "id"));
        }
        try {
            StoreListSaleActiviy a = start(StoreListSaleActiviy.class, null);
            RecyclerView rv = a.findViewById(R.id.rv_notice);
            // The first page holds ten rows; loading more adds the two left.
            await(() -> rv.getAdapter().getItemCount() == 10);
            Method pullUp = MaterialRefreshLayout.class.getDeclaredMethod("refreshLoadMore");
            pullUp.setAccessible(true);
            pullUp.invoke(a.findViewById(R.id.mr_notice));
            await(() -> rv.getAdapter().getItemCount() == 12);
            // ReadEvent(35) makes the list load again from the start. It must hold the ten rows of
            // page one, not append them to the twelve shown.
            EventBus.getDefault().post(new ReadEvent(35)); // a store's state changed on its details screen
            awaitLoaded();
            assertEquals(10, rv.getAdapter().getItemCount());
        } finally {
            // The copies are removed by the ids noted after insert.
            for (String id : copies) server.store.remove("stores", id);
        }
    }
}
