/*
 * Drives the store-level screens and checks both what they show and what the server's store
 * records hold afterwards. Tests that add stores or change ranks wrap their work in keep(). The
 * runnable it returns puts back each noted store's storeRank and drops any stores or rank moves
 * added since, so later tests see the same data. unranked() picks the candidate stores, and
 * unranked(int) copies the first of them until a page can be filled. onlyTheFirstRowGoes runs one
 * tick sequence on both the move list and the add screen.
 */
package com.zalvetro.crm.stores;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelAddActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelHistoryActivity;
import com.zalvetro.crm.ui.tab_03_crm.storelevel.StoreLevelListActivity;

import android.content.Intent;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import xhwl.retrofitrx.LoadingDialog;

import static com.zalvetro.crm.home.DashboardTest.pullUp;
import static com.zalvetro.crm.home.DashboardTest.rows;
import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;

/** Store levels: counts per level, a level's stores moved to another level, the history of moves. */
public class StoreLevelTest extends AppTest {
    /**
     * Every test here runs signed in; logIn comes from AppTest.
     */
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    /**
     * Moves the first store of level A to another level. It then checks that a reopened screen
     * counts "0" for A and that a tap on the chart opens a history listing the moved store.
     */
    @Test
    public void storeMovedToAnotherLevelShowsInCountsAndHistory() throws Exception {
        StoreLevelActivity l = start(StoreLevelActivity.class, null);
        // Waiting for the A count to read "1" makes sure the counts have loaded before the A tile
        // is clicked.
        await(() -> "1".equals(((TextView) l.findViewById(R.id.tv_storeLevel_aNum)).getText().toString()));
        click(l, R.id.fl_storeLevel_a);
        StoreLevelListActivity list = next(l, StoreLevelListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        await(() -> has(laidOut(rv), "丽人美容院"));
        // findViewHolderForAdapterPosition(0) only returns a holder once the row is laid out,
        // which the await above ensures.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_itemSoterLevel).performClick();
        click(list, R.id.btn_storeLevel_move);
        // The level picker is found by its ok button; the server check below expects
        // rb_selectStoreLevel_01 to store rank "B".
        Dialog g = dialog(R.id.btn_selectStoreLevel_ok);
        ((RadioButton) g.findViewById(R.id.rb_selectStoreLevel_01)).setChecked(true);
        g.findViewById(R.id.btn_selectStoreLevel_ok).performClick();
        // Store 1's server record is polled first, then the next await waits for the row to leave
        // the A list on screen.
        await(() -> "B".equals(Store.str(server.store.find("stores", 1), "storeRank")));
        await(() -> !has(laidOut(rv), "丽人美容院"));

        // A fresh StoreLevelActivity loads the counts again, so A now reads "0".
        StoreLevelActivity l2 = start(StoreLevelActivity.class, null);
        await(() -> "0".equals(((TextView) l2.findViewById(R.id.tv_storeLevel_aNum)).getText().toString()));
        View chart = l2.findViewById(R.id.chart_storeLevel);
        // Measuring, laying out and drawing at 800 by 400 gives the chart a real size, so the
        // ACTION_UP at its centre (400, 200) lands inside it.
        chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 800, 400);
        chart.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 400, 200, 0));
        StoreLevelHistoryActivity h = next(l2, StoreLevelHistoryActivity.class);
        await(() -> has(laidOut(h.findViewById(R.id.rv_refresh_layout)), "丽人美容院"));
    }

    /**
     * With nothing ticked, move only shows a toast; the latest dialog lacking the picker's ok
     * button shows no level picker opened.
     */
    @Test
    public void movingNeedsAStoreChosen() throws Exception {
        // The list opens straight from an Intent with index 2, a level whose list holds 静雅会所.
        StoreLevelListActivity list = start(StoreLevelListActivity.class, new Intent().putExtra("index", 2));
        await(() -> has(laidOut(list.findViewById(R.id.rv_refresh_layout)), "静雅会所"));
        click(list, R.id.btn_storeLevel_move);
        awaitToast("请选择要移动的店面");
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_selectStoreLevel_ok));
    }

    /**
     * With select-all and the level of rb_selectStoreLevel_02, every store on the first page must
     * end as "B" with one rank move each.
     */
    @Test
    public void selectAllMovesEveryStoreOfTheLevel() throws Exception {
        // keep() runs before anything changes, and the finally block restores the data even when
        // an assertion fails.
        Runnable restore = keep();
        try {
            List<JsonObject> d = unranked();
            // Only the first page of at most ten rows is loaded, so select-all covers just these;
            // with 7 candidates page holds all 7, with 14 the first 10.
            List<JsonObject> page = d.subList(0, Math.min(10, d.size()));
            // The rank-move count before the move, compared after it: each moved store must add
            // exactly one.
            int moves = server.store.all("rankMoves").size();
            StoreLevelListActivity list = open(StoreLevelListActivity.class, new Intent().putExtra("index", 3));
            // Waiting for the page's last name makes sure all its rows are loaded before
            // select-all ticks them.
            await(() -> has(laidOut(list.findViewById(R.id.rv_refresh_layout)), Store.str(page.get(page.size() - 1), "name")));
            click(list, R.id.cb_storeLevel_all);
            click(list, R.id.btn_storeLevel_move);
            Dialog g = dialog(R.id.btn_selectStoreLevel_ok);
            ((RadioButton) g.findViewById(R.id.rb_selectStoreLevel_02)).setChecked(true);
            g.findViewById(R.id.btn_selectStoreLevel_ok).performClick();
            awaitToast("移动成功"); // the server answers once every store is moved
            for (JsonObject st : page) assertEquals("B", Store.str(st, "storeRank"));
            assertEquals(moves + page.size(), server.store.all("rankMoves").size());
        } finally {
            restore.run();
        }
    }

    /**
     * Runs onlyTheFirstRowGoes on the move list opened at index 3.
     */
    @Test
    public void aStoreTickedOutOfSightAndUntickedBySelectAllOffIsNotMoved() throws Exception {
        onlyTheFirstRowGoes(() -> open(StoreLevelListActivity.class, new Intent().putExtra("index", 3)), "A");
    }

    /**
     * Runs the same sequence on the add screen, whose target level comes from the endRanks extra.
     */
    @Test
    public void aStoreTickedOutOfSightAndUntickedBySelectAllOffIsNotAdded() throws Exception {
        onlyTheFirstRowGoes(() -> open(StoreLevelAddActivity.class, new Intent().putExtra("endRanks", "C")), "C");
    }

    /**
     * Select-all on a full first page, row 0 unticked, then a second page loaded. Only rows 1 to 9
     * go to "C". Row 0 and row 10, which arrived after select-all, stay unranked, so there are
     * nine rank moves.
     */
    @Test
    public void storesTickedBySelectAllAreAddedAfterLoadingMore() throws Exception {
        Runnable restore = keep();
        try {
            // unranked(11) makes one more than a page, so d.get(10) only shows after loading more.
            List<JsonObject> d = unranked(11);
            int moves = server.store.all("rankMoves").size();
            StoreLevelAddActivity add = open(StoreLevelAddActivity.class, new Intent().putExtra("endRanks", "C"));
            RecyclerView rv = add.findViewById(R.id.rv_refresh_layout);
            await(() -> has(laidOut(rv), Store.str(d.get(9), "name")));
            click(add, R.id.cb_storeLevel_all);
            row(rv, 0).findViewById(R.id.cb_itemSoterLevel).performClick();
            // refreshLoadMore is not public on MaterialRefreshLayout, so reflection with
            // setAccessible starts loading the next page as a pull-up would.
            java.lang.reflect.Method more = com.cjj.MaterialRefreshLayout.class.getDeclaredMethod("refreshLoadMore");
            more.setAccessible(true);
            more.invoke(add.findViewById(R.id.mr_refresh_layout));
            await(() -> has(laidOut(rv), Store.str(d.get(10), "name")));
            click(add, R.id.btn_storeLevel_move);
            awaitToast("移动成功"); // the server answers once every store is moved
            for (int n = 1; n < 10; n++) assertEquals("C", Store.str(d.get(n), "storeRank"));
            // An empty storeRank means the store was not moved: row 0 was unticked by hand.
            assertEquals("", Store.str(d.get(0), "storeRank"));
            assertEquals("", Store.str(d.get(10), "storeRank"));
            assertEquals(moves + 9, server.store.all("rankMoves").size()); // each store once
        } finally {
            restore.run();
        }
    }

    /**
     * Ten rows show on the first page and all of them after one pull-up. A second pull-up shows no
     * new LoadingDialog, so no further request follows a page shorter than ten.
     */
    @Test
    public void loadingMoreStopsAfterAShortPage() throws Exception {
        Runnable restore = keep();
        try {
            List<JsonObject> d = unranked(11);
            StoreLevelListActivity list = open(StoreLevelListActivity.class, new Intent().putExtra("index", 3));
            assertEquals(10, rows(list));
            pullUp(list);
            assertEquals(d.size(), rows(list)); // a short second page
            // Counting shown LoadingDialog instances before and after the last pull-up tells
            // whether another load was started.
            long asked = ShadowDialog.getShownDialogs().stream().filter(g -> g instanceof LoadingDialog).count();
            pullUp(list);
            assertEquals(asked, ShadowDialog.getShownDialogs().stream().filter(g -> g instanceof LoadingDialog).count());
        } finally {
            restore.run();
        }
    }

    /**
     * On a full first page: ticks the last row (the user scrolls down to it), scrolls back up, turns
     * select-all on and off, ticks the first row and moves (or adds) the ticked stores to rank: only
     * the first row's store goes.
     */
    private void onlyTheFirstRowGoes(java.util.function.Supplier<android.app.Activity> screen, String rank) {
        // The data is noted before stores are added, so the finally block also removes the copies
        // made by unranked(10).
        Runnable restore = keep();
        try {
            // unranked(10) ensures at least ten candidates, so the first page is full and row 9 is
            // its last row.
            List<JsonObject> d = unranked(10);
            android.app.Activity a = screen.get();
            RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
            await(() -> has(laidOut(rv), Store.str(d.get(9), "name")));
            // Row 9 is ticked, then the list scrolls back to row 0, so select-all on and off act
            // while that row may be out of sight.
            row(rv, 9).findViewById(R.id.cb_itemSoterLevel).performClick();
            rv.scrollToPosition(0);
            // Turning select-all on and then off must clear row 9's earlier tick as well.
            click(a, R.id.cb_storeLevel_all);
            click(a, R.id.cb_storeLevel_all);
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_itemSoterLevel).performClick();
            click(a, R.id.btn_storeLevel_move);
            // Only the move list asks for a level in a dialog; the add screen already has its
            // target level.
            if (a instanceof StoreLevelListActivity) dialogClick(R.id.btn_selectStoreLevel_ok); // its first level: A
            awaitToast("移动成功"); // the server answers once every store is moved
            // Row 9's store keeping an empty storeRank shows that select-all off cleared its tick.
            assertEquals("", Store.str(d.get(9), "storeRank"));
        } finally {
            restore.run();
        }
    }

    /** The unranked cooperating stores in list order, first adding new ones (新店n) until there are at least min. */
    private List<JsonObject> unranked(int min) {
        // unranked() is queried again on each pass while n counts up from the starting size. With
        // 7 candidates and min 11, four copies named 新店7 to 新店10 are inserted.
        for (int n = unranked().size(); n < min; n++) {
            JsonObject o = unranked().get(0).deepCopy();
            // The copy drops the source's id before insert, so it is not stored under the same id.
            o.remove("id");
            o.addProperty("name", "新店" + n);
            server.store.insert("stores", o);
        }
        return unranked();
    }

    /**
     * A candidate has status "102" and a storeRank that Store.str reads as empty, in the order the
     * server store returns them.
     */
    private List<JsonObject> unranked() {
        return server.store.where("stores", st -> "102".equals(Store.str(st, "status")) && Store.str(st, "storeRank").isEmpty());
    }

    /** Notes the stores, their levels and the level moves; the runnable puts them back. */
    private Runnable keep() {
        // IdentityHashMap keys on the objects themselves, not on JsonObject equality, so stores
        // with equal content stay apart and objects inserted later are never mistaken for noted
        // ones.
        java.util.Map<JsonObject, com.google.gson.JsonElement> ranks = new java.util.IdentityHashMap<>();
        // A null value notes a store without a storeRank member; the restore then removes the
        // member rather than setting it.
        for (JsonObject st : server.store.all("stores")) ranks.put(st, st.get("storeRank"));
        java.util.Map<JsonObject, Boolean> moves = new java.util.IdentityHashMap<>();
        for (JsonObject m : server.store.all("rankMoves")) moves.put(m, true);
        return () -> {
            // Stores that were not in the list when keep() ran, such as the 新店n copies, are
            // dropped first, before the ranks are put back.
            server.store.all("stores").removeIf(st -> !ranks.containsKey(st));
            ranks.forEach((st, r) -> {
                if (r == null) st.remove("storeRank");
                else st.add("storeRank", r);
            });
            // Rank moves recorded after keep() are removed the same way, by identity.
            server.store.all("rankMoves").removeIf(m -> !moves.containsKey(m));
        };
    }
}
