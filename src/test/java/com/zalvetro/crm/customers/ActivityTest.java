/*
 * Tests the activity-management screens while signed in as the sales user. Expected list sizes are
 * counted straight from the stub server's store through days(), so they follow the seed data
 * rather than fixed numbers. list() switches the status tab and then finds that tab's fragment by
 * its flag argument. The tests cover creating an activity, shortening its period, rescheduling
 * invitations and cancelling a day, and they check both the screen and the stored records. A test
 * that inserts its own row removes it again in finally.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayOfFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.NewActivityActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.SelectActivityAddressActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.UpdateCtOrderTimeActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.CancelActicityDayDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Activity management lists, creating an activity, changing its period, cancelling a day. */
public class ActivityTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // Every test here runs as the sales user, not the default account.
        loginSales();
    }

    /** The list of a status tab (0 running, 1 ended) of the activity management screen. */
    static RecyclerView list(DayManagementActivity m, int tab) {
        // The tab is tapped before the lookup. The fragment is matched by its flag argument, 100
        // plus the tab: tab 1 gives flag 101. get() throws if no such fragment exists.
        click(m.getWindow().getDecorView(), tab == 0 ? R.id.one_tv : R.id.two_tv);
        Fragment f = m.getSupportFragmentManager().getFragments().stream()
                .filter(x -> x instanceof DayOfFragment && x.getArguments().getInt("flag") == 100 + tab).findFirst().get();
        return f.getView().findViewById(R.id.rv_refresh_layout);
    }

    /**
     * A day with status "100", "101" or "104" counts as ended, and any other status counts as
     * running. For example, a day with status "101" counts only when ended is true.
     */
    static int days(boolean ended) {
        return (int) store().all("activityDays").stream()
                .filter(a -> ended == Arrays.asList("100", "101", "104").contains(Store.str(a, "status"))).count();
    }

    static void confirmDialog() {
        // Confirms in the MyStoreDialog that is currently showing, whichever step raised it.
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
    }

    @Test
    public void listsByStatusAndANewActivityIsListed() {
        DayManagementActivity m = start(DayManagementActivity.class, new Intent().putExtra("viewFlag", "1"));
        RecyclerView running = list(m, 0);
        // The list fills from a server answer, so the test waits until it matches the store's
        // count of running days.
        await(() -> running.getAdapter().getItemCount() == days(false));
        RecyclerView ended = list(m, 1);
        await(() -> ended.getAdapter().getItemCount() == days(true));
        // The count is taken after both lists have loaded, as the baseline for the new day.
        int before = days(false);

        click(m.getWindow().getDecorView(), R.id.rela_stretch_add);
        NewActivityActivity add = next(m, NewActivityActivity.class);
        View f = add.getWindow().getDecorView();
        // Saving an empty form fails first on the missing store. The checks that follow are on the
        // dates and then on the phone.
        click(f, R.id.btn_newActivity_save);
        awaitToast("请选择店面名称");
        click(f, R.id.rela_newActivity_01);
        Intent picked = new Intent().putExtra("list", new Gson().fromJson(find("stores", "id", "902"), StorefrontIntroducerModel.StorefrontInfo.class));
        // Answers the store picker the form started, with result code -1 (RESULT_OK) and seed
        // store 902 parsed into StorefrontInfo under the "list" extra.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), -1, picked);
        assertEquals("雅韵美学中心", text(f, R.id.tv_newActivity_storeName));
        type(f, R.id.tv_newActivity_thisTimeActivityStartDate, "2027-03-01");
        type(f, R.id.tv_newActivity_thisTimeActivityEndDate, "2027-03-01");
        click(f, R.id.btn_newActivity_save);
        // Equal start and end dates are rejected, so the end must be strictly later than the
        // start.
        awaitToast("活动结束时间不能小于或等于活动开始时间，请重新选择");
        type(f, R.id.tv_newActivity_thisTimeActivityEndDate, "2027-03-06");
        type(f, R.id.et_newActivity_shopLeader, "刘敏");
        type(f, R.id.et_newActivity_shopLeaderPosition, "老板");
        type(f, R.id.et_newActivity_shopLeaderPhone, "1362222");
        click(f, R.id.cb_newActivity_yes);
        type(f, R.id.et_newActivity_thisTimeTarget, "66000");
        click(f, R.id.btn_newActivity_save);
        awaitToast("请填写正确的联系方式");
        // The seven-digit phone was rejected before anything was sent, so the store's running-day
        // count is unchanged.
        assertEquals(before, days(false));
        type(f, R.id.et_newActivity_shopLeaderPhone, "13622223333");
        click(f, R.id.btn_newActivity_save);
        // A valid save still asks for confirmation, and the form finishes only after the dialog is
        // confirmed.
        confirmDialog();
        assertTrue(add.isFinishing());
        // The target typed as 66000 is stored as the string "66000" on the day that starts
        // 2027-03-01.
        assertEquals("66000", Store.str(find("activityDays", "activityStartTime", "2027-03-01"), "targetPerformance"));
        await(() -> running.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void theActivityFilterOpensAndClearsBeforeAnyRegionListIsCached() {
        // An empty deptJson means no region list is cached, and the filter must still open and
        // clear.
        SPUtil.putString("deptJson", "");
        DayManagementActivity m = start(DayManagementActivity.class, new Intent().putExtra("viewFlag", "1"));
        RecyclerView running = list(m, 0);
        await(() -> running.getAdapter().getItemCount() == days(false));
        click(m.getWindow().getDecorView(), R.id.rela_stretch_search);
        // The filter is the most recent popup window the application showed.
        android.widget.PopupWindow filter = shadowOf(m.getApplication()).getLatestPopupWindow();
        click(filter.getContentView(), R.id.btn_popActivitySelect_clear);
        assertFalse(filter.isShowing());
        // Clearing the filter closes the popup, and the list reloads back to the full running
        // count.
        await(() -> running.getAdapter().getItemCount() == days(false));
    }

    @Test
    public void theAddressPickerListsTheActivityStore() {
        // Flag 0 with store 901 makes the picker list only that store's address, hence exactly one
        // row.
        SelectActivityAddressActivity pick = start(SelectActivityAddressActivity.class, new Intent().putExtra("flag", 0).putExtra("storeId", "901"));
        android.widget.ListView stores = pick.findViewById(R.id.lv_storeList);
        await(() -> stores.getAdapter() != null && stores.getAdapter().getCount() == 1);
        // The row is built through the adapter's getView, so it can be checked without being on
        // screen.
        assertTrue(has(stores.getAdapter().getView(0, null, stores), "南京西路100号"));
    }

    @Test
    public void aShorterPeriodMovesTheInvitationsOutsideIt() {
        // Flag 1 with activityId 903 opens the form in edit mode for seed day 903 of store 902.
        NewActivityActivity edit = start(NewActivityActivity.class, new Intent().putExtra("flag", 1).putExtra("storeId", "902").putExtra("activityId", "903"));
        View f = edit.getWindow().getDecorView();
        // Edits have to wait until the stored end date, 2027-01-12, has loaded into the form.
        await(() -> "2027-01-12".equals(text(f, R.id.tv_newActivity_thisTimeActivityEndDate)));
        click(f, R.id.title_right_textview);
        // The new end date, 2027-01-08, is four days earlier and leaves some invitations outside
        // the period.
        type(f, R.id.tv_newActivity_thisTimeActivityEndDate, "2027-01-08");
        click(f, R.id.btn_newActivity_save);
        View shorter = dialog(MyStoreDialog.class);
        // While the dialog is open, the store still holds 2027-01-12, so a shorter period is not
        // saved before its invitations are moved.
        assertEquals("2027-01-12", Store.str(find("activityDays", "id", "903"), "activityEndTime"));
        click(shorter, R.id.tv_closeProgramDialog_submit);
        UpdateCtOrderTimeActivity times = next(edit, UpdateCtOrderTimeActivity.class);
        RecyclerView rv = times.findViewById(R.id.rv_refresh_layout);
        // Exactly one invitation lies outside the shortened period.
        await(() -> rv.getAdapter().getItemCount() == 1);
        View invitee = row(rv, 0);
        assertTrue(shows(invitee, "赵敏"));
        click(times.getWindow().getDecorView(), R.id.btn_updateOrderTime);
        // Updating before any new time is picked raises a confirmation dialog, and the invitee row
        // is used again afterwards.
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        click(invitee, R.id.tv_itemUpdateOrderTime_newOrderTime);
        // Months are 1-based here, and pickDateTime subtracts one for the platform picker. The
        // 2027-01-07 10:30 picked lies inside the period that now ends 2027-01-08.
        pickDateTime(2027, 1, 7, 10, 30);
        assertEquals("2027-01-07 10:30", text(invitee, R.id.tv_itemUpdateOrderTime_newOrderTime));
        click(times.getWindow().getDecorView(), R.id.btn_updateOrderTime);
        await(times::isFinishing);
        // The stored markTime gains seconds, becoming "2027-01-07 10:30:00".
        assertEquals("2027-01-07 10:30:00", Store.str(find("services", "id", "904"), "markTime"));
        // The period's new end date is written only after the reschedule, and it may land after
        // the screen finishes, so the test waits for it.
        await(() -> "2027-01-08".equals(Store.str(find("activityDays", "id", "903"), "activityEndTime")));
    }

    @Test
    public void aRescheduleSavesThePickedTimeAfterARefresh() {
        // Adds a service for member 904 on day 905, marked 2027-04-12. That is outside the
        // 2027-04-01 to 2027-04-10 period passed to the screen, so the service shows up for
        // rescheduling.
        com.google.gson.JsonObject v = new com.google.gson.JsonObject(); // 赵敏 invited outside day 905
        v.addProperty("memberId", "904");
        v.addProperty("activityDayId", "905");
        v.addProperty("markTime", "2027-04-12 10:00:00");
        v.addProperty("inviteTime", "2027-03-20 10:00:00");
        // The assertion at the end and the cleanup both read v itself, so they rely on the store
        // keeping this same object and giving it an id.
        store().insert("services", v);
        try {
            UpdateCtOrderTimeActivity times = start(UpdateCtOrderTimeActivity.class, new Intent().putExtra("startTime", "2027-04-01").putExtra("endTime", "2027-04-10").putExtra("activityId", "905"));
            RecyclerView rv = times.findViewById(R.id.rv_refresh_layout);
            await(() -> rv.getAdapter().getItemCount() == 1 && shows(row(rv, 0), "赵敏"));
            ((com.cjj.MaterialRefreshLayout) times.findViewById(R.id.mr_refresh_layout)).autoRefresh(); // a pull down: the row binds again
            // The test waits for the refresh to finish so that the tap lands on the rebound row.
            awaitLoaded();
            // The row is fetched again because the refresh may have bound a different view at
            // position 0.
            click(row(rv, 0), R.id.tv_itemUpdateOrderTime_newOrderTime);
            pickDateTime(2027, 4, 5, 10, 30);
            click(times.getWindow().getDecorView(), R.id.btn_updateOrderTime);
            await(times::isFinishing);
            // The picked 2027-04-05 10:30 is saved with seconds added.
            assertEquals("2027-04-05 10:30:00", Store.str(v, "markTime"));
        } finally {
            store().remove("services", Store.str(v, "id"));
        }
    }

    @Test
    public void aCancelledDayMovesToTheEndedList() {
        DayManagementActivity m = start(DayManagementActivity.class, new Intent().putExtra("viewFlag", "1"));
        RecyclerView running = list(m, 0);
        await(() -> running.getAdapter().getItemCount() == days(false));
        // The ended count is taken before cancelling so that it can grow by exactly one.
        int ended = days(true);
        // rowWith returns null when no running day shows 2027-02-01, and the click would then
        // fail.
        View row = rowWith(running, "2027-02-01");
        click(row, R.id.btn_dayOfItem_applyShop);
        View dialog = dialog(CancelActicityDayDialog.class);
        click(dialog, R.id.btn_cancelActivity_ok);
        // Confirming without a reason only raises a toast, so a reason is required.
        awaitToast("请选择取消原因");
        click(dialog, R.id.tv_cancelActivity_status);
        ListView reasons = shadowOf(m.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop);
        // Picks the first reason in the popup list by position 0.
        reasons.performItemClick(null, 0, 0);
        click(dialog, R.id.btn_cancelActivity_ok);
        awaitToast("活动已取消");
        // The cancelled day now has one of the ended statuses in the store.
        assertEquals(ended + 1, days(true));
        RecyclerView endedList = list(m, 1);
        // The ended tab reloads on the switch and shows the extra day.
        await(() -> endedList.getAdapter().getItemCount() == ended + 1);
    }
}
