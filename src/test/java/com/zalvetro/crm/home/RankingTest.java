/*
 * Shared helpers for the home report tests, plus tests of the report menu and two ranking screens.
 * open builds an intent from alternating key and value extras. pickMonth taps the month button,
 * runs the picker activity that was asked for, clicks the matching month row and feeds the
 * picker's result back into the screen. It returns the picked row's model so tests can compare its
 * public fields through field. bound makes row views without a layout pass.
 */
package com.zalvetro.crm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.report.DealRankingActivity;
import com.zalvetro.crm.ui.tab_01_home.report.ManagementRateActivity;
import com.zalvetro.crm.ui.tab_01_home.report.SelectMonthActivity;
import com.zalvetro.crm.ui.tab_01_home.report.TrainingRankingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A ranking lists its people by their figure, for the month picked on its month screen. */
public class RankingTest extends AppTest {

    /** Opens a screen with the extras its caller passes and waits until its first answer is in. */
    static <T extends Activity> T open(Class<T> screen, String... extras) throws InterruptedException {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in key, value pairs, so the varargs length must be even; "regionId", "1",
        // "companyId", "11" gives two string extras.
        for (int k = 0; k < extras.length; k += 2) i.putExtra(extras[k], extras[k + 1]);
        return open(screen, i);
    }

    /** Taps the screen's month button, picks month on the picker screen it opens, hands the pick back and returns its row. */
    static Object pickMonth(Activity screen, String month) throws Exception {
        screen.findViewById(R.id.other_tv).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // The picker is built from whatever class the requested intent names; setup takes it
        // through create, start and resume so its list gets filled.
        Activity picker = Robolectric.buildActivity((Class<Activity>) Class.forName(asked.intent.getComponent().getClassName()), asked.intent).setup().get();
        ListView months = picker.findViewById(R.id.listview);
        // The picker lists 24 months; waiting for the full count keeps the scan below off a
        // half-filled list.
        waitUntil(() -> months.getAdapter() != null && months.getAdapter().getCount() == 24);
        int row = 0;
        while (!month.equals(field(months.getAdapter().getItem(row), "time"))) row++;
        months.performItemClick(null, row, row);
        // The picker's result code and intent are replayed into the screen as the answer to its
        // own request, which is how the screen gets the month.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The matched row's model is returned so callers can compare the figures the picker
        // showed.
        return months.getAdapter().getItem(row);
    }

    static Object field(Object o, String name) throws Exception {
        // getField finds only public fields, inherited ones included, and primitive values come
        // back boxed.
        return o.getClass().getField(name).get(o);
    }

    /** Row i of a list as its adapter binds it. */
    static View bound(RecyclerView list, int i) {
        // Creating and binding a holder directly gives a filled row even if the RecyclerView was
        // never laid out; each call builds a new view.
        RecyclerView.ViewHolder h = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
        list.getAdapter().bindViewHolder(h, i);
        return h.itemView;
    }

    @Test
    public void theBusinessReportMenuOpensEachRankingWithItsScope() throws Exception {
        ManagementRateActivity menu = open(ManagementRateActivity.class, "regionId", "1", "companyId", "11", "regionName", "华东大区", "companyName", "华东分公司");
        ListView rows = menu.findViewById(R.id.listview);
        java.util.Set<String> opened = new java.util.HashSet<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // Each row is clicked with a null view and its position as id, and the started intent
            // is taken off the queue so the next row's intent is read next.
            rows.performItemClick(null, i, i);
            Intent next = shadowOf(menu).getNextStartedActivity();
            assertEquals("11", next.getStringExtra("companyId"));
            opened.add(next.getComponent().getClassName());
        }
        // The set must hold nineteen distinct screen classes; rows that open the same class count
        // only once.
        assertEquals(19, opened.size());
        assertTrue(opened.contains(DealRankingActivity.class.getName()));
    }

    @Test
    public void dealRankingOrdersSalesByDealRateOfThePickedMonth() throws Exception {
        logIn();
        DealRankingActivity screen = open(DealRankingActivity.class, "regionId", "1", "companyId", "11");
        Object picked = pickMonth(screen, "2026-12");
        RecyclerView list = screen.findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> ((TextView) screen.findViewById(R.id.month_tv)).getText().toString().equals("2026年12月")
                && list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // last starts at 101 so that the first row's rate, at most 100, passes the order check.
        int deals = 0, last = 101;
        boolean seen = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bound(list, i);
            // All non-digits are stripped, so a label such as "成交率：85%" yields 85.
            int rate = Integer.parseInt(text(row, R.id.proportion).replaceAll("\\D", ""));
            assertTrue(rate <= last);
            last = rate;
            deals += Integer.parseInt(text(row, R.id.shop_num).replaceAll("\\D", ""));
            // At least one row must be this salesperson with a rate of 100.
            seen |= text(row, R.id.name).equals("孙浩") && rate == 100;
        }
        assertTrue(seen);
        assertEquals("成交人数：" + deals, ((TextView) screen.findViewById(R.id.two_tv)).getText().toString());
        // assertEquals(Object, Object) boxes deals to an Integer, so the picker model's sumDealNum
        // must be an Integer with the same value.
        assertEquals(deals, field(picked, "sumDealNum")); // the picker's row counts the same deals
    }

    @Test
    public void trainingMonthPickerShowsOldAndNewStoresUnderTheirOwnLabels() throws Exception {
        logIn();
        TrainingRankingActivity screen = open(TrainingRankingActivity.class, "regionId", "1", "companyId", "11");
        screen.findViewById(R.id.other_tv).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker is built from the requested intent directly, so its rows can be read without
        // clicking any.
        ListView months = Robolectric.buildActivity(SelectMonthActivity.class, asked).setup().get().findViewById(R.id.listview);
        waitUntil(() -> months.getAdapter() != null && months.getAdapter().getCount() == 24);
        int row = 0;
        while (!"2026-10".equals(field(months.getAdapter().getItem(row), "time"))) row++;
        // getView with no recycled view builds the October row fresh from the adapter.
        View october = months.getAdapter().getView(row, null, months);
        assertEquals("培训老店：0", text(october, R.id.two_tv)); // store 501 opened in October: a new store
        assertEquals("培训新店：1", text(october, R.id.three_tv));
    }
}
