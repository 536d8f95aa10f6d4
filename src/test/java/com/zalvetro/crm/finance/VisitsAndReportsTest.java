/*
 * Robolectric tests that drive the return-visit list, the satisfaction-survey list and the daily
 * management report against the stub server. Each test logs in, starts a screen, waits for known
 * store names, and works the screen's filter popup, reached as the application's latest
 * PopupWindow. Results are checked through the rows shown, the intents the screens start, and the
 * records the server holds. Several tests first write SPUtil's deptJson, either empty or as built
 * region and company JSON, so the filters run with and without a cached region list. Detail
 * screens are built by hand from the intent their list started, usually passed through copy.
 */
package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.returnvisit.ReturnDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.returnvisit.ReturnVisitActivity;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionActivity;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionWebViewActivity;
import com.zalvetro.crm.ui.tab_03_crm.table.ActivityDailyDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.table.DailyManagementActivity;
import com.zalvetro.crm.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Return visits and satisfaction surveys; daily reports. */
public class VisitsAndReportsTest extends Screens {

    @Test
    public void returnVisitsFilterBySatisfactionAndStoreAndOpenTheirDetail() throws Exception {
        logIn();
        ReturnVisitActivity visits = start(ReturnVisitActivity.class, new Intent());
        // The unfiltered list must show 悦颜美容会所 before the filter is opened, so the first load is
        // on screen.
        waitFor(visits, "悦颜美容会所");
        visits.findViewById(R.id.img_titleSearchAdd_search).performClick();
        // The filter is a PopupWindow outside the activity's view tree, so its content is reached
        // through the application shadow.
        android.view.View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rb_popReturnBackSelect_01).performClick(); // 满意 (100)
        filter.findViewById(R.id.btn_popReturnBackSelect_submit).performClick();
        // Waiting first for 雅韵美学中心 to go and then for 悦颜美容会所 to show ensures the list on screen is
        // the reloaded one, not the first load still showing.
        waitUntil(() -> !onScreen(visits.getWindow().getDecorView(), "雅韵美学中心"));
        waitFor(visits, "悦颜美容会所");
        click(visits, R.id.img_titleSearchAdd_search);
        filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rb_popReturnBackSelect_02).performClick(); // 不满意 (101)
        ((TextView) filter.findViewById(R.id.et_popReturnBackSelect_storeName)).setText("雅韵");
        // 不满意 and the store name 雅韵 are submitted together, so the result must drop 悦颜美容会所 and
        // keep only 雅韵美学中心.
        filter.findViewById(R.id.btn_popReturnBackSelect_submit).performClick();
        waitUntil(() -> !onScreen(visits.getWindow().getDecorView(), "悦颜美容会所"));
        waitFor(visits, "雅韵美学中心");
        // The row's own button opens the detail. Robolectric records the started intent rather
        // than launching it, so the screen is built here from a parcelled copy.
        row(visits.getWindow().getDecorView(), "雅韵美学中心").findViewById(R.id.btn_itemReturnVisit_ok).performClick();
        ReturnDetailsActivity detail = Robolectric.buildActivity(ReturnDetailsActivity.class,
                copy(shadowOf(visits).getNextStartedActivity())).setup().get();
        waitFor(detail, "雅韵美学中心");
    }

    @Test
    public void returnVisitsFilterWorksBeforeAnyRegionListIsCached() throws Exception {
        logIn();
        // An empty cached region list: the filter must still submit and clear with no regions to
        // offer.
        SPUtil.putString("deptJson", "");
        ReturnVisitActivity visits = start(ReturnVisitActivity.class, new Intent());
        waitFor(visits, "悦颜美容会所");
        visits.findViewById(R.id.img_titleSearchAdd_search).performClick();
        android.view.View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.rb_popReturnBackSelect_02).performClick(); // 不满意 (101)
        filter.findViewById(R.id.btn_popReturnBackSelect_submit).performClick();
        waitUntil(() -> !onScreen(visits.getWindow().getDecorView(), "悦颜美容会所"));
        visits.findViewById(R.id.img_titleSearchAdd_search).performClick();
        // Clear on a freshly reopened popup must bring back the unfiltered list, with 悦颜美容会所 shown
        // again.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_popReturnBackSelect_clear).performClick();
        waitFor(visits, "悦颜美容会所");
    }

    @Test
    public void theReturnVisitFilterReopensWithTheChosenRegionsCompanies() throws Exception {
        logIn();
        // Two regions of ten companies. Region r gets deptIds r*100 to r*100+9, so region 2 holds
        // 200 to 209, named 公司200 to 公司209.
        StringBuilder json = new StringBuilder("[");
        for (int r = 1; r <= 2; r++) {
            json.append(r == 1 ? "" : ",").append("{\"deptId\":\"").append(r).append("\",\"name\":\"大区").append(r).append("\",\"company\":[");
            for (int c = 0; c < 10; c++)
                json.append(c == 0 ? "" : ",").append("{\"deptId\":\"").append(r * 100 + c).append("\",\"name\":\"公司").append(r * 100 + c).append("\"}");
            json.append("]}");
        }
        SPUtil.putString("deptJson", json.append("]").toString());
        ReturnVisitActivity visits = start(ReturnVisitActivity.class, new Intent());
        waitFor(visits, "悦颜美容会所");
        visits.findViewById(R.id.img_titleSearchAdd_search).performClick();
        android.view.View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.GridView) filter.findViewById(R.id.gv_popReturnBackSelct_largeArea)).performItemClick(null, 1, 1);
        ((android.widget.GridView) filter.findViewById(R.id.gv_popReturnBackSelect_company)).performItemClick(null, 2, 2);
        // The second region (大区2) and the third item of the company grid are chosen before the
        // submit.
        filter.findViewById(R.id.btn_popReturnBackSelect_submit).performClick();
        click(visits, R.id.img_titleSearchAdd_search);
        android.widget.GridView companies = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.gv_popReturnBackSelect_company);
        // Reopening must offer the chosen region's ten companies, starting with 公司200, not region
        // 1's 公司100.
        assertEquals(10, companies.getAdapter().getCount());
        assertEquals("公司200", ((com.zalvetro.crm.http.model.MyStoreSelectPopModel.Company) companies.getAdapter().getItem(0)).name);
    }

    @Test
    public void surveysByStateAreSentAndTheirFeedbackOpens() throws Exception {
        logIn();
        SatisfactionActivity surveys = start(SatisfactionActivity.class, new Intent());
        // one_num reading 1 marks the first load; the row text pads store name and date with three
        // spaces.
        waitUntil(() -> "1".equals(((TextView) surveys.findViewById(R.id.one_num)).getText().toString()));
        waitFor(surveys, "悦颜美容会所   2026-12-10");
        // click returns false when no shown text under the row matches, so this asserts the row
        // carries a 分享到微信 button.
        assertTrue(click(row(surveys.getWindow().getDecorView(), "悦颜美容会所   2026-12-10"), "分享到微信"));
        // The share must reach the server: survey 901's isSatisfactionSurvey field is polled until
        // it reads 102.
        waitUntil(() -> "102".equals(Store.str(server.store.find("surveys", 901), "isSatisfactionSurvey")));
        // two_ly changes the list shown, and a 查看反馈 entry must appear in it.
        surveys.findViewById(R.id.two_ly).performClick();
        waitFor(surveys, "查看反馈");
        click(surveys.getWindow().getDecorView(), "查看反馈");
        Intent page = shadowOf(surveys).getNextStartedActivity();
        assertEquals(SatisfactionWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web screen gets the recorded intent itself. Its WebView must load the stub server's
        // page for 903, and that served file must name 雅韵美学中心.
        SatisfactionWebViewActivity web = Robolectric.buildActivity(SatisfactionWebViewActivity.class, page).setup().get();
        String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/survey/903.html?activityDayId=903"));
        assertTrue(new String(server.file("/survey/903.html"), "UTF-8").contains("雅韵美学中心"));
    }

    @Test
    public void theSurveyFilterOpensAndClearsForAUserWithNoRegionList() throws Exception {
        logIn();
        com.zalvetro.crm.util.SPUtil.putString("deptJson", ""); // no region list cached
        SatisfactionActivity surveys = open(SatisfactionActivity.class, new Intent());
        click(surveys, R.id.rela_stretch_search);
        android.widget.PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Both the popup's type and its showing state are checked, so a different or already
        // dismissed popup fails.
        assertTrue(pop instanceof com.zalvetro.crm.view.SatisfactionSelectPopwindow && pop.isShowing());
        click(pop.getContentView(), R.id.btn_popTableSelect_clear);
        assertFalse(pop.isShowing());
    }

    @Test
    public void dailyReportShowsPersonnelPerformanceAndTeamCountedFromTheDeals() throws Exception {
        logIn();
        DailyManagementActivity daily = start(DailyManagementActivity.class, new Intent());
        waitFor(daily, "悦颜美容会所");
        daily.findViewById(R.id.title_right_search).performClick();
        android.view.View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) filter.findViewById(R.id.et_popTableSelect_techName)).setText("吴艺");
        // Filtering by technician 吴艺 must leave 雅韵美学中心 in place of 悦颜美容会所.
        filter.findViewById(R.id.btn_popTableSelect_submit).performClick();
        waitUntil(() -> !onScreen(daily.getWindow().getDecorView(), "悦颜美容会所"));
        waitFor(daily, "雅韵美学中心");
        ((TextView) filter.findViewById(R.id.et_popTableSelect_techName)).setText("周技");
        // The popup content captured earlier is typed into and submitted again for 周技, without
        // reopening the filter.
        filter.findViewById(R.id.btn_popTableSelect_submit).performClick();
        waitUntil(() -> !onScreen(daily.getWindow().getDecorView(), "雅韵美学中心"));
        waitFor(daily, "悦颜美容会所");
        // The intent the row click starts is copied once and reused below, so the screen can be
        // rebuilt after the server data changes.
        row(daily.getWindow().getDecorView(), "悦颜美容会所").performClick();
        Intent opened = copy(shadowOf(daily).getNextStartedActivity());
        ActivityDailyDetailsActivity detail = Robolectric.buildActivity(ActivityDailyDetailsActivity.class, opened).setup().get();
        // sjyyrs reading 1人 marks the figures as loaded before the others are read.
        waitUntil(() -> "1人".equals(((TextView) detail.findViewById(R.id.sjyyrs)).getText().toString()));
        assertEquals("3人", ((TextView) detail.findViewById(R.id.xz)).getText().toString()); // walk-ins
        // The rate may carry two decimals, so .00 is stripped: both 5.00% and 5% pass.
        assertEquals("5%", ((TextView) detail.findViewById(R.id.yywcl)).getText().toString().replace(".00", "")); // 1 of 20 came
        assertEquals("8800", ((TextView) detail.findViewById(R.id.sjyj)).getText().toString());
        // 8800 giving 8.8% here, and 11800 giving 11.8% later, both fit a divisor of 100,000.
        assertEquals("8.8%", ((TextView) detail.findViewById(R.id.wcl)).getText().toString());
        // three_tv opens the team tab, which must list 王丽 of 华东分公司 but not 吴艺 of 上海分公司.
        detail.findViewById(R.id.three_tv).performClick();
        waitFor(detail, "华东大区-华东分公司-王丽");
        assertFalse(onScreen(detail.getWindow().getDecorView(), "华东大区-上海分公司-吴艺"));
        // the technician's deal form saves a deal of 3000 for the walk-in 902 (memberServiceSave)
        okhttp3.Response saved = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.url() + "/app/memberServiceSave")
                .post(new okhttp3.FormBody.Builder().add("token", com.zalvetro.crm.util.SPUtil.getString("token", "")).add("sId", "902")
                        .add("status", "100").add("allMoney", "3000").add("skillId", "903").build()).build()).execute();
        // The deal is posted straight to the stub server with the saved token, bypassing the UI.
        // The reply must contain 保存成功.
        assertTrue(saved.body().string().contains("保存成功"));
        // A fresh detail screen from the same intent loads the figures again. sjcjrs must reach
        // 2人, and performance must rise by the 3000 deal: 8800 + 3000 = 11800, so the rate becomes
        // 11.8%.
        ActivityDailyDetailsActivity again = Robolectric.buildActivity(ActivityDailyDetailsActivity.class, opened).setup().get();
        waitUntil(() -> "2人".equals(((TextView) again.findViewById(R.id.sjcjrs)).getText().toString()));
        assertEquals("11800", ((TextView) again.findViewById(R.id.sjyj)).getText().toString());
        assertEquals("11.8%", ((TextView) again.findViewById(R.id.wcl)).getText().toString());
    }

    /** Two regions of ten departments each (the first region's can fold to nine). */
    public static String twoRegionsOfTen() {
        // Same shape as the inline JSON above, but companies count from 1. Region r holds deptIds
        // r*100+1 to r*100+10, so region 2 runs from 分公司201 to 分公司210.
        StringBuilder json = new StringBuilder("[");
        for (int r = 1; r <= 2; r++) {
            json.append(r > 1 ? "," : "").append("{\"deptId\":\"").append(r).append("\",\"name\":\"大区").append(r).append("\",\"company\":[");
            for (int c = 1; c <= 10; c++)
                json.append(c > 1 ? "," : "").append("{\"deptId\":\"").append(r * 100 + c).append("\",\"name\":\"分公司").append(r * 100 + c).append("\"}");
            json.append("]}");
        }
        return json.append("]").toString();
    }

    /** The content of the pop-up shown last. */
    static android.view.View popUp() {
        // The application shadow is read on each call, so this returns whichever popup was shown
        // most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void dailyReportFilterOpensAndClearsForAUserWithNoCachedDepartments() throws Exception {
        logIn();
        com.zalvetro.crm.util.SPUtil.putString("deptJson", "");
        DailyManagementActivity daily = start(DailyManagementActivity.class, new Intent());
        waitFor(daily, "悦颜美容会所");
        click(daily, R.id.title_right_search);
        // Only the popup's type is checked before clear. Waiting for 悦颜美容会所 afterwards confirms
        // the list still shows after clearing.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() instanceof com.zalvetro.crm.view.MyTableSelectPopwindow);
        click(popUp(), R.id.btn_popTableSelect_clear);
        waitFor(daily, "悦颜美容会所");
    }

    @Test
    public void dailyReportFilterReopensOnTheChosenRegionsDepartmentsAndClearSendsNoRegion() throws Exception {
        logIn();
        com.zalvetro.crm.util.SPUtil.putString("deptJson", twoRegionsOfTen());
        DailyManagementActivity daily = start(DailyManagementActivity.class, new Intent());
        click(daily, R.id.title_right_search);
        android.view.View filter = popUp();
        ((android.widget.GridView) filter.findViewById(R.id.gv_popTableSelect_largeArea)).performItemClick(null, 1, 1);
        ((android.widget.GridView) filter.findViewById(R.id.gv_popTableSelect_company)).performItemClick(null, 2, 2);
        click(filter, R.id.btn_popTableSelect_submit);
        click(daily, R.id.title_right_search);
        android.view.View again = popUp();
        // Reopening builds new popup content instead of reshowing the old view, so the checks
        // below see state restored from the submitted choice.
        assertTrue(again != filter);
        android.widget.GridView companies = again.findViewById(R.id.gv_popTableSelect_company);
        assertEquals(10, companies.getAdapter().getCount());
        assertEquals("分公司201", ((com.zalvetro.crm.http.model.MyStoreSelectPopModel.Company) companies.getAdapter().getItem(0)).name);
        // Position 2 is the company clicked before the submit, and its chip must come back
        // selected.
        assertTrue(companies.getAdapter().getView(2, null, companies).findViewById(R.id.tv_selectChip).isSelected());
        // a clear, then a submit: nothing is highlighted, so no region or department goes out
        click(again, R.id.btn_popTableSelect_clear);
        click(again, R.id.btn_popTableSelect_submit);
        // regionIds is private, so reflection reads it. An empty string means that clear followed
        // by submit left no region to send.
        java.lang.reflect.Field region = DailyManagementActivity.class.getDeclaredField("regionIds");
        region.setAccessible(true);
        assertEquals("", region.get(daily));
        waitFor(daily, "悦颜美容会所");
    }

    @Test
    public void personnelFiguresComeToTheirTabRebuiltBeforeTheyArrived() throws Exception {
        logIn();
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), ActivityDailyDetailsActivity.class).putExtra("id", "901");
        ActivityDailyDetailsActivity detail;
        synchronized (server.store) { // the answer waits while the user swipes to the team tab and back
            // Building the screen and swiping to tab 2 and back to 0 all happen inside the block,
            // with the main looper idled between swipes.
            detail = Robolectric.buildActivity(ActivityDailyDetailsActivity.class, opened).setup().get();
            android.support.v4.view.ViewPager pager = detail.findViewById(R.id.containerd);
            pager.setCurrentItem(2, false);
            idle();
            pager.setCurrentItem(0, false);
            idle();
        }
        // After the block ends, a non-empty store name marks the answer's arrival. sjyyrs ending
        // in 人 shows the figures reached the rebuilt personnel tab.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_dailyDetails_activityStore)).getText().length() > 0);
        assertTrue(((TextView) detail.findViewById(R.id.sjyyrs)).getText().toString().endsWith("人"));
    }
}
