package com.zalvetro.crm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.HomePageAgentDataModel;
import com.zalvetro.crm.ui.tab_01_home.home.NewHomeFragment;
import com.zalvetro.crm.ui.tab_01_home.new_report.HomeFragment;
import com.zalvetro.crm.ui.tab_01_home.new_report.ReportFragment;
import com.zalvetro.crm.ui.tab_01_home.report.ResponsibleStorefrontActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ToStorefrontActivity;
import com.zalvetro.crm.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** J03: the home tab's first page by the user's settings; the KPI grid's figures and tiles. */
public class DashboardTest extends AppTest {

    static HomeFragment home() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        android.view.View pager = home.getView().findViewById(R.id.containerd);
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return home;
    }

    @Test
    public void managerSeesTheKpiGridCountedFromTheStoredStoresAndATileOpensItsReport() throws Exception {
        logIn();
        HomeFragment home = home();
        GridView grid = home.getActivity().findViewById(R.id.gridview);
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        assertTrue(home.getActivity().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewHomeFragment));
        int mine = server.store.where("stores", o -> Store.str(o, "regionId").equals(SPUtil.getString("regionId", ""))
                && Store.str(o, "companyId").equals(SPUtil.getString("companyId", ""))).size();
        int at = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (((HomePageAgentDataModel) grid.getAdapter().getItem(i)).tagId == 14) at = i;
        assertEquals(String.valueOf(mine), text(grid.getAdapter().getView(at, null, grid), R.id.num));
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
        companies.performItemClick(null, other, other);
        pop.getContentView().findViewById(R.id.btn_popStoreSelect_submit).performClick();
        assertEquals("您暂时还没有权限查看", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());
    }

    @Test
    public void staffWithoutTheNewReportGetNoFirstPage() throws Exception {
        logIn();
        SPUtil.putString("dutiesLevelId", "2");
        HomeFragment home = home();
        assertEquals(android.view.View.GONE, home.getView().findViewById(R.id.home_first).getVisibility());
        assertTrue(home.getActivity().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof NewHomeFragment));
    }

    @Test
    public void newReportUserGetsTheWebReportPage() throws Exception {
        logIn();
        SPUtil.putString("isNewReport", "1");
        HomeFragment home = home();
        assertTrue(home.getActivity().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReportFragment));
    }
}
