/*
 * Drives five month-based report screens and one report web page. Most tests log in, open a screen
 * with scope extras through RankingTest.open, switch months with RankingTest.pickMonth, then wait
 * for the labels to change, because the screens fill in after the month is handed back. Row views
 * come from binding adapters directly, so no layout pass is needed. Tests also check that tapping
 * a row starts the right detail screen with the right ids.
 */
package com.zalvetro.crm.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.new_report.MyReportActivity;
import com.zalvetro.crm.ui.tab_01_home.report.EyebrowEyeLipActivity;
import com.zalvetro.crm.ui.tab_01_home.report.InvitationNumActivity;
import com.zalvetro.crm.ui.tab_01_home.report.NumberShopActivity;
import com.zalvetro.crm.ui.tab_01_home.report.StoreOutputValueActivity;
import com.zalvetro.crm.ui.tab_01_home.report.TransactionResultsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** A monthly report shows the month's stored records and follows the month picked. */
public class MonthlyReportTest extends AppTest {

    @Test
    public void signedStoresFollowThePickedMonthAndARowOpensItsStore() throws Exception {
        logIn();
        // The regionId and companyId extras set the scope of the figures; with companyId "11",
        // October must count one signed store.
        NumberShopActivity screen = RankingTest.open(NumberShopActivity.class, "regionId", "1", "companyId", "11");
        TextView stores = screen.findViewById(R.id.one_tv), empty = screen.findViewById(R.id.tv_refreshLayout_Empty);
        RankingTest.pickMonth(screen, "2026-10");
        // The count label and the empty view are awaited in one condition, so the test goes on
        // only once both show the October state.
        waitUntil(() -> stores.getText().toString().equals("本月签约店面数量：1") && empty.getVisibility() == View.GONE);
        RecyclerView list = screen.findViewById(R.id.rv_refresh_layout);
        // Row 0 of the outer list holds a nested ListView of contracts, and its first item is
        // built straight from that ListView's adapter.
        View day = RankingTest.bound(list, 0);
        ListView contracts = day.findViewById(R.id.listview);
        View contract = contracts.getAdapter().getView(0, null, contracts);
        assertEquals("丽人美容店", text(contract, R.id.name));
        // The click goes to the item's item_ly child, which starts the store screen; the intent
        // carries store 501 as a string extra.
        contract.findViewById(R.id.item_ly).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewStoreDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("501", opened.getStringExtra("storeId"));
        // Going back to September must reset the count to 0 and show the empty view again, so
        // October's rows must not linger.
        RankingTest.pickMonth(screen, "2026-09");
        waitUntil(() -> stores.getText().toString().equals("本月签约店面数量：0") && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dealAchievementCountsTheMonthsActivitiesAndDeals() throws Exception {
        logIn();
        TransactionResultsActivity screen = RankingTest.open(TransactionResultsActivity.class, "regionId", "1", "companyId", "");
        screen.findViewById(R.id.other_tv).performClick();
        // The picker is skipped here: the result is handed back with code -1, the value of
        // Activity.RESULT_OK, and the month extra the picker would return.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, -1, new Intent().putExtra("month", "2026-11"));
        waitUntil(() -> text(screen.getWindow().getDecorView(), R.id.one_tv).equals("本月累计申报业绩次数：2")); // activities 601, 602
        // two_tv is read only after one_tv shows the November figure, so it is read after that
        // update.
        assertEquals("成交订单：3", text(screen.getWindow().getDecorView(), R.id.two_tv));
    }

    @Test
    public void anInvitationRowOpensItsActivity() throws Exception {
        logIn();
        InvitationNumActivity screen = RankingTest.open(InvitationNumActivity.class, "regionId", "1", "companyId", "11");
        RankingTest.pickMonth(screen, "2026-12");
        RecyclerView list = screen.findViewById(R.id.rv_refresh_layout);
        // The condition checks the adapter for null before counting its items, and requires the
        // month label to show December first.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.month_tv)).getText().toString().equals("2026年12月")
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ListView stores = RankingTest.bound(list, 0).findViewById(R.id.listview);
        View store = stores.getAdapter().getView(0, null, stores);
        // Here the whole item view is clicked, unlike the contract item above, which needs its
        // item_ly child.
        store.performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(text(store, R.id.name), opened.getStringExtra("storeName"));
        // The started activity's id is looked up in the server store's activityDays records. The
        // first seven characters of its activityStartTime, for example "2026-12" out of a value
        // starting "2026-12-", must match the month picked.
        assertEquals("2026-12", stubserver.Store.str(server.store.find("activityDays", opened.getStringExtra("activityId")), "activityStartTime").substring(0, 7));
    }

    @Test
    public void eyebrowEyeLipTotalsOfAMonthWithoutDealsAreZero() throws Exception {
        logIn();
        // This screen is scoped by regionId and a titleStr extra rather than by a company id.
        EyebrowEyeLipActivity screen = RankingTest.open(EyebrowEyeLipActivity.class, "regionId", "1", "titleStr", "华东大区");
        TextView eyebrows = screen.findViewById(R.id.one_tv), empty = screen.findViewById(R.id.tv_refreshLayout_Empty);
        RankingTest.pickMonth(screen, "2026-11");
        waitUntil(() -> eyebrows.getText().toString().equals("本月眉数量 ：1") && empty.getVisibility() == View.GONE); // deal of member 701
        RankingTest.pickMonth(screen, "2026-09");
        // In September only the empty view is awaited; the labels are then read directly, so they
        // must already read zero once the list is empty.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("本月眉数量 ：0", eyebrows.getText().toString());
        // The eye and lip counts share one label with fixed spacing, so the whole string is
        // compared.
        assertEquals("眼数量：0      唇数量：0", text(screen.getWindow().getDecorView(), R.id.two_tv));
    }

    @Test
    public void aStoresOutputValueInAMonthWithoutDealsShowsZeroUnderThePerformanceLabel() throws Exception {
        logIn();
        // Store and month come in as extras, with queryTime as the month, so no picker is used;
        // the figures are read right after open, which waits for the first answer.
        StoreOutputValueActivity screen = RankingTest.open(StoreOutputValueActivity.class, "storeName", "丽人美容店", "storeId", "501", "queryTime", "2026-09");
        assertEquals("本月累计成交人数：0人", text(screen.getWindow().getDecorView(), R.id.one_tv));
        assertEquals("目前累计业绩：0", text(screen.getWindow().getDecorView(), R.id.two_tv));
    }

    @Test
    public void backOnAReportPageStepsOnceToThePageBeforeIt() throws Exception {
        // No logIn here; the screen is started with a url extra, and its WebView history is built
        // by hand on the shadow below.
        MyReportActivity screen = start(MyReportActivity.class, new Intent().putExtra("url", server.url() + "/report?month=2026-10"));
        WebView web = screen.findViewById(R.id.webView);
        ShadowWebView pages = shadowOf(web);
        pages.pushEntryToHistory(server.url() + "/report?month=2026-10");
        pages.pushEntryToHistory(server.url() + "/report?month=2026-11");
        pages.pushEntryToHistory(server.url() + "/report?month=2026-12");
        pages.setCanGoBack(true); // as on a device: goBack only starts loading the page before, the URL stays until it is in
        click(screen, R.id.title_left_imageview);
        // One tap must produce exactly one goBack call, even though the shadow's current URL does
        // not change afterwards.
        assertEquals(1, pages.getGoBackInvocations());
    }
}
