package com.zalvetro.crm.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.TodayFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J06: a memo saved from the schedule form shows in the home page's schedule list; delete removes it. */
public class ScheduleTest extends PartTest {

    @Test
    public void savedMemoIsListedAndDeleted() throws Exception {
        logIn();
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_title)).setText("拜访王店长");
        add.findViewById(R.id.save_data).performClick();
        waitUntil(add::isFinishing);

        TodayFragment today = host(new TodayFragment());
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 1);
        RecyclerView rv = list(today, R.id.rv_today);
        assertEquals("拜访王店长", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_itemScheduleViewDetail_state)).getText().toString());

        // the row opens the memo (view mode: the button deletes)
        rv.getChildAt(0).findViewById(R.id.linear_itemSchedule).performClick();
        Intent open = shadowOf(today.getActivity()).getNextStartedActivity();
        AddScheduleActivity view = Robolectric.buildActivity(AddScheduleActivity.class, open).setup().get();
        view.findViewById(R.id.save_data).performClick();
        waitUntil(view::isFinishing);
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 0);
        assertTrue(server.store.all("schedules").isEmpty());
    }

    @Test
    public void emptyTopicIsRefused() throws Exception {
        logIn();
        int before = server.store.all("schedules").size();
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
        add.findViewById(R.id.save_data).performClick();
        assertEquals("请输入主题内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.all("schedules").size());
    }
}
