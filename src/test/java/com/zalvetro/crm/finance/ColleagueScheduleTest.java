/*
 * Checks the colleagues' schedule screens in sequence. A schedule row for user 2 is stored first.
 * The colleague list must then show that user under an index letter and must not show the
 * signed-in user. A tap on the row opens that user's month, and a tap on the day's entry must
 * start NewScheduleNewActivity with isHidden set. Each step reads the intent the previous screen
 * started, so the steps must run in this order.
 */
package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.schedule_view.ScheduleViewDetailActivity;
import com.zalvetro.crm.ui.tab_03_crm.schedule_view.ScheduleViewListActivity;
import com.zalvetro.crm.util.StringUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Others' schedules by letter, and one colleague's month. */
public class ColleagueScheduleTest extends Screens {

    @Test
    public void colleaguesListByLetterAndTheirMonthOpens() throws Exception {
        logIn();
        JsonObject visit = new JsonObject(); // what 李强 planned this month (his own schedule screen saves this)
        visit.addProperty("userId", "2");
        // The date is the current month plus day 15, so the entry falls inside whichever month the
        // detail screen opens on when the test runs.
        visit.addProperty("startDate", StringUtil.getCurrentMonth() + "-15");
        visit.addProperty("topic", "拜访雅韵美学中心");
        visit.addProperty("scheduleStatus", "100");
        visit.addProperty("isAllday", "100");
        server.store.insert("schedules", visit);
        ScheduleViewListActivity list = start(ScheduleViewListActivity.class, new Intent());
        waitFor(list, "李强(华东大区)");
        assertFalse(onScreen(list.getWindow().getDecorView(), "王丽(华东大区)")); // not oneself
        // The row's index letter must be L for this colleague.
        assertEquals("L", ((android.widget.TextView) row(list.getWindow().getDecorView(), "李强(华东大区)")
                .findViewById(R.id.tv_index)).getText().toString());
        row(list.getWindow().getDecorView(), "李强(华东大区)").findViewById(R.id.rela_person).performClick();
        // The detail screen is built from the intent the list just started, so it receives the
        // extras the row click put there.
        ScheduleViewDetailActivity month = Robolectric.buildActivity(ScheduleViewDetailActivity.class,
                copy(shadowOf(list).getNextStartedActivity())).setup().get();
        waitFor(month, "拜访雅韵美学中心");
        android.widget.ListView day = row(month.getWindow().getDecorView(), "拜访雅韵美学中心").findViewById(R.id.lv_itemScheduleViewDetail);
        // Clicks the first entry of that day's inner list, at position 0 with id 0.
        day.performItemClick(day.getChildAt(0), 0, 0);
        Intent open = shadowOf(month).getNextStartedActivity();
        assertEquals("com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity", open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isHidden", false)); // a colleague's schedule opens read-only
    }
}
