/*
 * Saves schedules through three forms: a memo, a visit opened with flag 0, and an "other"
 * schedule. It then hosts TodayFragment to check the rv_today rows, opens rows to edit or delete
 * them, and checks the server's schedules store. A later month's rows load only after a
 * HomeYearEvent carrying the day's first seven characters is posted, for example the year and
 * month of a yyyy-MM-dd day. A fixed sleep before that event lets the current month's load land
 * first, so it cannot overwrite the later one. saveOtherSchedule is shared by two tests.
 */
package com.zalvetro.crm.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.HomeYearEvent;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewOtherScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.ui.tab_01_home.home.ShopFrontActivity;
import com.zalvetro.crm.ui.tab_01_home.home.TodayFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Memo, visit and other schedules saved from their forms show in the home page's schedule list; edit and delete. */
public class ScheduleTest extends PartTest {

    @Test
    public void savedMemoIsListedAndDeleted() throws Exception {
        // The memo gets no date, and it appears in today's list without any month switch.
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
        // The row click launches the memo from the host activity in view mode.
        Intent open = shadowOf(today.getActivity()).getNextStartedActivity();
        AddScheduleActivity view = Robolectric.buildActivity(AddScheduleActivity.class, open).setup().get();
        // In view mode save_data deletes the memo.
        view.findViewById(R.id.save_data).performClick();
        waitUntil(view::isFinishing);
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 0);
        // The delete removes the memo from the server as well as from the list.
        assertTrue(server.store.where("schedules", o -> o.get("topic").getAsString().equals("拜访王店长")).isEmpty());
    }

    @Test
    public void emptyTopicIsRefused() throws Exception {
        logIn();
        int before = server.store.all("schedules").size();
        AddScheduleActivity add = Robolectric.buildActivity(AddScheduleActivity.class).setup().get();
        add.findViewById(R.id.save_data).performClick();
        // An empty title is refused before anything is sent, so the schedule count stays the same.
        assertEquals("请输入主题内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.all("schedules").size());
    }

    @Test
    public void visitWithStoreAndOtherScheduleAreListedAndEdited() throws Exception {
        logIn();
        // 31 × 86400000 ms is 31 days; a month has at most 31 days, so the date always falls
        // outside the current month.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 31L * 86400000L)); // next month: not today's list
        NewScheduleNewActivity visit = Robolectric.buildActivity(NewScheduleNewActivity.class,
                new Intent().putExtra("flag", 0)).setup().get();
        TextView type = visit.findViewById(R.id.tv_newScheduleNew_state);
        waitUntil(() -> "拜访".equals(type.getText().toString()));
        ((TextView) visit.findViewById(R.id.tv_newScheduleNew_startDate)).setText(day);
        ((TextView) visit.findViewById(R.id.tv_newScheduleNew_endDate)).setText(day);
        ((TextView) visit.findViewById(R.id.tv_newScheduleNew_startHour)).setText("09:00");
        ((TextView) visit.findViewById(R.id.tv_newScheduleNew_endHour)).setText("10:00");
        // the store row opens the store picker; its OK returns the store
        visit.findViewById(R.id.rela_newScheduleNew_storeName).performClick();
        Intent pick = shadowOf(visit).getNextStartedActivity();
        // The store picker is opened with the intent the store row launched; the OK on its first
        // row sets the picker's result, which is then fed back to the visit form.
        ShopFrontActivity stores = Robolectric.buildActivity(ShopFrontActivity.class, pick).setup().get();
        waitUntil(() -> list(stores, R.id.recycleListView).getChildCount() > 0);
        list(stores, R.id.recycleListView).getChildAt(0).findViewById(R.id.btn_itemStoreList_ok).performClick();
        shadowOf(visit).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(stores).getResultIntent());
        // The chosen store's name is kept so it can be compared with the list row later.
        String store = ((TextView) visit.findViewById(R.id.tv_newScheduleNew_storeName)).getText().toString();
        ((EditText) visit.findViewById(R.id.edit_content_gray)).setText("看新品");
        visit.findViewById(R.id.btn_newScheduleNew).performClick();
        waitUntil(visit::isFinishing);

        // an "other" schedule with a colleague (the members picker's answer)
        saveOtherSchedule(day);

        TodayFragment today = host(new TodayFragment());
        Thread.sleep(500); // this month's list first, so it cannot land after next month's
        shadowOf(android.os.Looper.getMainLooper()).idle();
        de.greenrobot.event.EventBus.getDefault().post(new HomeYearEvent(day.substring(0, 7)));
        // Both schedules share the month, so two rows load, with the visit first.
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 2);
        RecyclerView rv = list(today, R.id.rv_today);
        assertEquals(store, ((TextView) rv.getChildAt(0).findViewById(R.id.tv_itemScheduleViewDetail_storeName)).getText().toString());
        assertEquals("周会", ((TextView) rv.getChildAt(1).findViewById(R.id.tv_itemScheduleViewDetail_state)).getText().toString());

        // the visit row opens it; edit changes the remark
        rv.getChildAt(0).findViewById(R.id.linear_itemSchedule).performClick();
        NewScheduleNewActivity edit = Robolectric.buildActivity(NewScheduleNewActivity.class, shadowOf(today.getActivity()).getNextStartedActivity()).setup().get();
        EditText remark = edit.findViewById(R.id.edit_content_gray);
        waitUntil(() -> "看新品".equals(remark.getText().toString()));
        // The title's right button switches the opened visit from view mode to edit mode.
        edit.findViewById(R.id.title_right_textview).performClick();
        remark.setText("看新品和陈列");
        doubleTapGuardPassed(); // the same button saved the visit
        shadowOf(android.os.Looper.getMainLooper()).idle();
        edit.findViewById(R.id.btn_newScheduleNew).performClick();
        waitUntil(edit::isFinishing);
        // Exactly one stored schedule has the new description, so the edit updated the visit
        // instead of adding a second one.
        assertEquals(1, server.store.where("schedules", o -> "看新品和陈列".equals(o.get("description").getAsString())).size());

        // opened again, its button deletes it (after the dialog); the list reloads without it
        rv.getChildAt(0).findViewById(R.id.linear_itemSchedule).performClick();
        NewScheduleNewActivity del = Robolectric.buildActivity(NewScheduleNewActivity.class, shadowOf(today.getActivity()).getNextStartedActivity()).setup().get();
        // Waiting for the remark shows that the details have loaded before the button is pressed.
        waitUntil(() -> ((EditText) del.findViewById(R.id.edit_content_gray)).length() > 0);
        doubleTapGuardPassed();
        del.findViewById(R.id.btn_newScheduleNew).performClick();
        // Delete asks for confirmation first; only the dialog's submit removes the visit.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_closeProgramDialog_submit).performClick();
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 1);
        // Only 周会 remains after the list reloads.
        assertEquals("周会", ((TextView) list(today, R.id.rv_today).getChildAt(0).findViewById(R.id.tv_itemScheduleViewDetail_state)).getText().toString());
    }

    /** Saves an "other" schedule 周会 on the day, 14:00-15:00, with a colleague (the members picker's answer). */
    static void saveOtherSchedule(String day) {
        // Runs from form build to finish; the test that calls it must already be signed in.
        NewOtherScheduleActivity other = Robolectric.buildActivity(NewOtherScheduleActivity.class).setup().get();
        ((EditText) other.findViewById(R.id.et_newOtherMenu_title)).setText("周会");
        ((TextView) other.findViewById(R.id.tv_newOtherMenu_start)).setText(day + " 14:00");
        ((TextView) other.findViewById(R.id.tv_newOtherMenu_end)).setText(day + " 15:00");
        other.findViewById(R.id.tv_newOtherMenu_userName).performClick();
        // The members picker's answer, ids "2" and names "李明", is delivered as its result.
        shadowOf(other).receiveResult(shadowOf(other).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().putExtra("ids", "2").putExtra("names", "李明"));
        ((EditText) other.findViewById(R.id.edit_content_gray)).setText("本周总结");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks
        other.findViewById(R.id.btn_newOtherMenu_save).performClick();
        waitUntil(other::isFinishing);
    }

    @Test
    public void ownOtherScheduleOpensFromTheListWithItsEditButton() throws Exception {
        logIn();
        // Two dates 31 days apart never share a month, so this date, 62 days ahead, falls in a
        // different month from the other test's date, 31 days ahead.
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 62L * 86400000L)); // a month no other list shows
        saveOtherSchedule(day);

        // the row opens it in view mode, offering edit (the stored entry carries no isDelete)
        TodayFragment today = host(new TodayFragment());
        Thread.sleep(500); // this month's list first, so it cannot land after that month's
        shadowOf(android.os.Looper.getMainLooper()).idle();
        de.greenrobot.event.EventBus.getDefault().post(new HomeYearEvent(day.substring(0, 7)));
        // Only this schedule is in that month, so exactly one row loads.
        waitUntil(() -> list(today, R.id.rv_today).getChildCount() == 1);
        list(today, R.id.rv_today).getChildAt(0).findViewById(R.id.linear_itemSchedule).performClick();
        NewOtherScheduleActivity open = Robolectric.buildActivity(NewOtherScheduleActivity.class, shadowOf(today.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals("周会", ((EditText) open.findViewById(R.id.et_newOtherMenu_title)).getText().toString());
        // A visible title button means the schedule opened in view mode with editing offered.
        assertEquals(android.view.View.VISIBLE, open.findViewById(R.id.title_right_textview).getVisibility());
    }
}
