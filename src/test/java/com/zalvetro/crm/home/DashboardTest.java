/*
 * Robolectric tests of the home tab and its reports. home() hosts HomeFragment in a bare
 * FragmentActivity and lays out its pager by hand. The KPI and pending grids are checked against
 * counts taken from the stub server's stores, and the dashboard and work-circle filter popups are
 * opened and cleared. Store lists opened from tiles are also covered, along with paging on a
 * refresh list through pullUp and rows. Settings such as deptJson, regionId, dutiesLevelId and
 * isNewReport are written through SPUtil after logIn and before home() builds the fragment. Tests
 * that add stores remove them again in finally.
 */
package com.zalvetro.crm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.GridView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.HomePageAgentDataModel;
import com.zalvetro.crm.ui.tab_01_home.home.NewHomeFragment;
import com.zalvetro.crm.ui.tab_01_home.new_report.HomeFragment;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportFragment;
import com.zalvetro.crm.ui.tab_01_home.report.AchievementRateActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ResponsibleStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToRowSellActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToStorefrontActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.ReportHomeSelectPopwindow;
import com.zalvetro.crm.view.WorkCircleSelectPopwindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** The home tab's first page by the user's settings; the KPI grid's figures and tiles. */
public class DashboardTest extends AppTest {

    static HomeFragment home() {
        // commitNow attaches the fragment synchronously, so getView is non-null on the next lines.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        android.view.View pager = home.getView().findViewById(R.id.containerd);
        // measure(0, 0) passes an UNSPECIFIED spec of size 0. The pager is then laid out at 1000
        // by 2000 and the main looper idled, so its pages are built although the host is never
        // drawn.
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    /** Stores to schedule sales (storeType 101) in 华东分公司, as many as a full page; with 502 (上海分公司) the list has two pages. */
    static List<JsonObject> aFullPageOfStoresToScheduleSales(Store store) {
        // Twenty stores, all in regionId 1 and companyId 11. Each returned object carries the id
        // the store gave it, which callers use to remove them.
        List<JsonObject> added = new ArrayList<>();
        for (int i = 1; i <= 20; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("name", "待排店" + i);
            o.addProperty("storeType", "101");
            o.addProperty("regionId", "1");
            o.addProperty("region", "华东大区");
            o.addProperty("companyId", "11");
            o.addProperty("company", "华东分公司");
            added.add(store.insert("stores", o));
        }
        return added;
    }

    /** Pulls the list up at its end, as a user asks for the next page, and waits for the answer. */
    public static void pullUp(Activity screen) {
        MaterialRefreshLayout layout = screen.findViewById(R.id.mr_refresh_layout);
        // The RecyclerView is laid out first so it has a size and an end to pull past.
        laidOut(screen.findViewById(R.id.rv_refresh_layout));
        // A single gesture sharing down time t, at x=500, moving from y=1000 to y=200 over 100 ms:
        // an upward drag of 800 px.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1000, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500, 200, 0));
        awaitLoaded();
    }

    public static int rows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_refresh_layout);
        // Returns zero until the screen has set an adapter, so it is safe to call before the first
        // load.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void storesToScheduleSalesShowOnlyTheFilteredCompanyAfterMoreWereLoaded() throws Exception {
        logIn();
        List<JsonObject> added = aFullPageOfStoresToScheduleSales(server.store);
        try {
            ToRowSellActivity list = open(ToRowSellActivity.class, new Intent()); // the 待排销售 tile passes no extras
            // Twenty rows on the first page, then twenty-one after the pull: the second page holds
            // the one remaining store.
            assertEquals(20, rows(list));
            pullUp(list);
            assertEquals(21, rows(list));
            click(list, R.id.title_right_search);
            android.view.View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((GridView) filter.findViewById(R.id.gv_popStoreSelect_largeArea)).performItemClick(null, 0, 0); // 华东大区
            ((GridView) filter.findViewById(R.id.gv_popStoreSelect_company)).performItemClick(null, 1, 1); // 上海分公司
            filter.findViewById(R.id.btn_popStoreSelect_submit).performClick();
            awaitLoaded();
            // After filtering to 上海分公司 one row must remain, so the reload replaces the 21
            // accumulated rows instead of appending to them.
            assertEquals(1, rows(list));
            assertEquals("雅致美学馆", text(RankingTest.bound(list.findViewById(R.id.rv_refresh_layout), 0), R.id.dm_name));
        } finally {
            // Removing the twenty by id in finally restores the shared store even when an
            // assertion fails.
            for (JsonObject o : added) server.store.remove("stores", o.get("id").getAsString());
        }
    }

    @Test
    public void aPageThatFailedToLoadComesWhenTheUserPullsAgain() throws Exception {
        logIn();
        List<JsonObject> added = aFullPageOfStoresToScheduleSales(server.store);
        try {
            ToRowSellActivity list = open(ToRowSellActivity.class, new Intent());
            assertEquals(20, rows(list));
            // While the server is down, the pull must add nothing. The next pull must still fetch
            // the second page, so the counts go 20, 20, 21.
            withServerDown(() -> pullUp(list)); // the network is gone for a moment
            assertEquals(20, rows(list));
            pullUp(list);
            assertEquals(21, rows(list));
        } finally {
            for (JsonObject o : added) server.store.remove("stores", o.get("id").getAsString());
        }
    }

    @Test
    public void managerSeesTheKpiGridCountedFromTheStoredStoresAndATileOpensItsReport() throws Exception {
        logIn();
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewHomeFragment));
        // Counts stored stores whose regionId and companyId both equal the logged-in user's saved
        // ones. The tile with tagId 14 must show that count.
        int mine = server.store.where("stores", o -> Store.str(o, "regionId").equals(SPUtil.getString("regionId", ""))
                && Store.str(o, "companyId").equals(SPUtil.getString("companyId", ""))).size();
        int at = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (((HomePageAgentDataModel) grid.getAdapter().getItem(i)).tagId == 14) at = i;
        assertEquals(String.valueOf(mine), text(grid.getAdapter().getView(at, null, grid), R.id.num));
        // Clicking that tile must start ResponsibleStorefrontActivity with the user's own
        // companyId as an extra.
        grid.performItemClick(null, at, at);
        Intent opened = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(ResponsibleStorefrontActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(SPUtil.getString("companyId", ""), opened.getStringExtra("companyId"));
    }

    @Test
    public void aPendingTileCountsTheStoresToReviewAndOpensTheirList() throws Exception {
        logIn();
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.stay_gridview);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int at = 0;
        while (((HomePageAgentDataModel) grid.getAdapter().getItem(at)).tagId != 38) at++;
        // Stores with status 105 in company 11 are what the tile with tagId 38 must count, and 新颜坊
        // must appear among the rows of the list it opens.
        int toReview = server.store.where("stores", o -> Store.str(o, "status").equals("105") && Store.str(o, "companyId").equals("11")).size();
        assertEquals(String.valueOf(toReview), text(grid.getAdapter().getView(at, null, grid), R.id.num));
        grid.performItemClick(null, at, at);
        ToStorefrontActivity list = Robolectric.buildActivity(ToStorefrontActivity.class, shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> rows.getAdapter() != null);
        boolean listed = false;
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) listed |= text(RankingTest.bound(rows, i), R.id.dm_name).equals("新颜坊");
        assertTrue(listed);
    }

    @Test
    public void theDashboardFilterRefusesACompanyOutsideTheUsersOwn() throws Exception {
        logIn();
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter() != null);
        home.getActivity().findViewById(R.id.tv_newHome_select).performClick();
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        GridView companies = pop.getContentView().findViewById(R.id.gv_popStoreSelect_company);
        int other = 0;
        while (!"上海分公司".equals(String.valueOf(RankingTest.field(companies.getAdapter().getItem(other), "name")))) other++;
        // The index of 上海分公司 is found through the items' name field, read with RankingTest.field,
        // and clicked as a company outside the user's own.
        companies.performItemClick(null, other, other);
        pop.getContentView().findViewById(R.id.btn_popStoreSelect_submit).performClick();
        // The submit is refused with a toast, and the popup stays open.
        assertEquals("您暂时还没有权限查看", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
    }

    @Test
    public void theDashboardFilterOpensAndClearsForAUserWithNoRegionList() throws Exception {
        logIn();
        SPUtil.putString("deptJson", ""); // no region list cached
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter() != null);
        home.getActivity().findViewById(R.id.tv_newHome_select).performClick();
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof ReportHomeSelectPopwindow && pop.isShowing());
        pop.getContentView().findViewById(R.id.btn_popStoreSelect_clear).performClick();
        assertFalse(pop.isShowing());
    }

    @Test
    public void theDashboardFilterShowsEveryCompanyOfTheUsersSecondRegion() throws Exception {
        logIn();
        StringBuilder ten = new StringBuilder();
        for (int i = 1; i <= 10; i++)
            ten.append(i > 1 ? "," : "").append("{\"deptId\":\"2").append(i).append("\",\"name\":\"华南分公司").append(i).append("\"}");
        SPUtil.putString("deptJson", "[{\"deptId\":\"1\",\"name\":\"华东大区\",\"company\":[{\"deptId\":\"11\",\"name\":\"华东分公司\"}]},"
                + "{\"deptId\":\"2\",\"name\":\"华南大区\",\"company\":[" + ten + "]}]");
        // The user is placed in region 2 with no company, so the popup must offer that region's
        // companies.
        SPUtil.putString("regionId", "2");
        SPUtil.putString("companyId", "");
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter() != null);
        home.getActivity().findViewById(R.id.tv_newHome_select).performClick();
        GridView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_popStoreSelect_company);
        assertEquals(10, companies.getAdapter().getCount()); // 华南大区's ten, not 华东大区's one nor nine of ten
        assertEquals("华南分公司10", String.valueOf(RankingTest.field(companies.getAdapter().getItem(9), "name")));
    }

    @Test
    public void theYearsTargetScreenShowsActualOverTargetAsItsRate() throws Exception {
        logIn();
        AchievementRateActivity screen = RankingTest.open(AchievementRateActivity.class, "regionId", "1", "companyId", "11");
        // actual must be positive and below target, so a rate of 100 cannot pass.
        double target = total(screen, R.id.one_tv), actual = total(screen, R.id.two_tv);
        assertTrue(actual > 0 && actual < target);
        assertEquals(100 * actual / target, total(screen, R.id.three_tv), 1); // 34,200 of 60,000: 57%, not 100%
    }

    /** The figure of a summary line under the month list (the list's rows reuse the line's id). */
    static double total(android.app.Activity screen, int id) {
        // The summary lines are siblings of listview in its parent. The loop walks them by index
        // until one has the wanted id, then strips everything but digits and dots before parsing,
        // so "34,200" parses as 34200.
        android.view.ViewGroup page = (android.view.ViewGroup) screen.findViewById(R.id.listview).getParent();
        for (int i = 0; ; i++)
            if (page.getChildAt(i).getId() == id)
                return Double.parseDouble(((android.widget.TextView) page.getChildAt(i)).getText().toString().replaceAll("[^0-9.]", ""));
    }

    @Test
    public void staffWithoutTheNewReportGetNoFirstPage() throws Exception {
        logIn();
        // A dutiesLevelId of 2 must hide home_first and leave no NewHomeFragment among the child
        // fragments.
        SPUtil.putString("dutiesLevelId", "2");
        HomeFragment home = home();
        assertEquals(android.view.View.GONE, home.getView().findViewById(R.id.home_first).getVisibility());
        assertTrue(home.getChildFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewHomeFragment));
    }

    @Test
    public void newReportUserGetsTheWebReportPage() throws Exception {
        logIn();
        // With isNewReport set to 1, a ReportFragment must be among the child fragments.
        SPUtil.putString("isNewReport", "1");
        HomeFragment home = home();
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportFragment));
    }

    @Test
    public void searchOnThePageSwipedToTheWorkCircleOpensItsFilter() throws Exception {
        logIn();
        HomeFragment home = home();
        ((android.support.v4.view.ViewPager) home.getView().findViewById(R.id.containerd)).setCurrentItem(2); // a swipe to 工作圈
        // With the pager on page 2, the search icon must open WorkCircleSelectPopwindow.
        click(home.getView(), R.id.img_search);
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof WorkCircleSelectPopwindow);
    }

    @Test
    public void theWorkCircleFilterOpensAndClearsForAUserWithNoRegionList() throws Exception {
        logIn();
        SPUtil.putString("deptJson", ""); // no region list cached
        HomeFragment home = home();
        ((android.support.v4.view.ViewPager) home.getView().findViewById(R.id.containerd)).setCurrentItem(2);
        click(home.getView(), R.id.img_search);
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop instanceof WorkCircleSelectPopwindow && pop.isShowing());
        // The work-circle popup's clear button has the id btn_popTableSelect_clear, and clicking
        // it must dismiss the popup.
        click(pop.getContentView(), R.id.btn_popTableSelect_clear);
        assertFalse(pop.isShowing());
    }
}
