/*
 * Robolectric tests cover the invitation screens of an activity day: the invite list, the invite
 * form in add and edit mode, the arrival-status dialog and the chain-store picker. setUp logs in
 * through loginSales before each test. Screens are reached by starting activities with intent
 * extras, and results are checked as toasts, dialog text or fields of the store's services and
 * members records. Two tests put back the record they change in finally blocks.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.CustomerSelectActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.FiveSenseInviteTableActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.FiveSenseInviteTableListActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.RepeatCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.SelectAllChainStoreActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The invite table of an activity day: its invitees, editing one, the new form's checks. */
public class InvitationTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        loginSales();
    }

    /**
     * Starts the activity-day screen for activity 901 at store 901 with fixed extras; callers wait
     * on its list themselves.
     */
    static ActivityDetailsActivity details() {
        return start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("activityId", "901")
                .putExtra("activityStoreId", "901").putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
    }

    /** The invite table of day 901, from the activity's screen, once its rows are in. */
    static FiveSenseInviteTableListActivity inviteTable() {
        // The activity screen is started first and its return value dropped; the list screen is
        // then started directly rather than through that screen's button.
        details();
        FiveSenseInviteTableListActivity list = start(FiveSenseInviteTableListActivity.class, new Intent().putExtra("activityDayId", "901")
                .putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        // Waits only for a first row, not for the full count.
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void theInviteTableListsTheInviteesAndAnEditIsSaved() {
        ActivityDetailsActivity d = details();
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        // The invited list must hold every service of day 901 before its target text is checked.
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() == count("services", "activityDayId", "901"));
        assertTrue(has(d.findViewById(R.id.tv_activityDetails_target), "100000"));
        click(d.getWindow().getDecorView(), R.id.tv_activityDetails_inviteDetails);
        FiveSenseInviteTableListActivity list = next(d, FiveSenseInviteTableListActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count("services", "activityDayId", "901"));
        View row = rowWith(rv, "李晓燕");
        click(row, R.id.btn_fiveSenseInvite_edit);
        FiveSenseInviteTableActivity edit = next(list, FiveSenseInviteTableActivity.class);
        View f = edit.getWindow().getDecorView();
        // The edit form loads its record asynchronously. Waiting for the saved demand ensures the
        // field is filled before it is cleared.
        await(() -> "唇部".equals(text(f, R.id.et_fsit_programNeed)));
        type(f, R.id.et_fsit_programNeed, "");
        click(f, R.id.btn_fsit);
        // An empty demand is refused with the hint_program_need string as the toast.
        awaitToast(edit.getString(R.string.hint_program_need));
        type(f, R.id.et_fsit_programNeed, "唇部和眼线");
        type(f, R.id.et_fsit_targetMoney, "9000");
        click(f, R.id.btn_fsit);
        // The save writes both demand and targetMoney into service 902, the record behind the
        // edited row.
        await(() -> "唇部和眼线".equals(Store.str(find("services", "id", "902"), "demand")));
        assertEquals("9000", Store.str(find("services", "id", "902"), "targetMoney"));
    }

    @Test
    public void aPickedCustomerIsInvitedAndListed() {
        start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "雅韵美学中心").putExtra("activityId", "903")
                .putExtra("activityStoreId", "902").putExtra("activityStartTime", "2027-01-05").putExtra("activityEndTime", "2027-01-12"));
        CustomerSelectActivity pick = start(CustomerSelectActivity.class, new Intent().putExtra("activityDayId", "903"));
        RecyclerView rv = pick.findViewById(R.id.rv_refresh_layout);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        View row = rowWith(rv, "周婷");
        // Ticking the row's checkbox and pressing the select button opens the invite form with the
        // name already filled in.
        click(row, R.id.cb_selectCt);
        click(pick.getWindow().getDecorView(), R.id.btn_ct_select);
        FiveSenseInviteTableActivity form = next(pick, FiveSenseInviteTableActivity.class);
        View f = form.getWindow().getDecorView();
        assertEquals("周婷", text(f, R.id.tv_fsit_ctName));
        type(f, R.id.et_fsit_exceptionalCase, "无");
        type(f, R.id.et_fsit_limit, "无");
        // customerFromNames is a private list of the form, read by reflection. It must be filled
        // before the source popup is opened, so that position 0 has an entry.
        await(() -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(form, "customerFromNames")).isEmpty());
        click(f, R.id.tv_fsit_ctFrom);
        ((ListView) shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop)).performItemClick(null, 0, 0);
        type(f, R.id.tv_fsit_inviteTime, "2026-12-20");
        type(f, R.id.tv_fsit_orderTime, "2027-01-06 10:00");
        type(f, R.id.et_fsit_programNeed, "眉部");
        type(f, R.id.et_fsit_targetMoney, "6000");
        // Counting the services before the save lets the test check that exactly one is added.
        int invited = count("services", "activityDayId", "903");
        click(f, R.id.btn_fsit);
        await(() -> count("services", "activityDayId", "903") == invited + 1);
        // The typed time has ":00" appended in the stored markTime, which is how the new service
        // is found. It must belong to member 906.
        assertEquals("906", Store.str(find("services", "markTime", "2027-01-06 10:00:00"), "memberId"));
        FiveSenseInviteTableListActivity list = start(FiveSenseInviteTableListActivity.class, new Intent().putExtra("activityDayId", "903"));
        RecyclerView table = list.findViewById(R.id.rv_refresh_layout);
        await(() -> table.getAdapter() != null && table.getAdapter().getItemCount() == invited + 1);
    }

    @Test
    public void anInviteeIsMarkedNotArrived() {
        FiveSenseInviteTableListActivity list = inviteTable();
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        View row = rowWith(rv, "李晓燕");
        // The row's confirm button opens a SelectCustomerStatusDialog, whose status popup is given
        // position 2.
        click(row, R.id.btn_fiveSenseInvite_sure);
        View d = dialog(com.zalvetro.crm.view.SelectCustomerStatusDialog.class);
        click(d, R.id.tv_ctStatusDialog_status);
        ((ListView) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop)).performItemClick(null, 2, 0);
        // Submitting with no details is refused with the hintDealReason_01 toast; the typed
        // details then let the save through.
        click(d, R.id.btn_ctStatusDialog_ok);
        awaitToast(list.getString(R.string.hintDealReason_01));
        type(d, R.id.et_ctStatusDialog_details, "临时出差，改约下次活动");
        click(d, R.id.btn_ctStatusDialog_ok);
        await(() -> "101".equals(Store.str(find("services", "id", "902"), "status")));
        assertEquals("临时出差，改约下次活动", Store.str(find("services", "id", "902"), "salesCommunicationDetail"));
    }

    /** Picks the entry at this position of the pop-up list shown last. */
    static void choose(android.app.Activity a, int at) {
        ((ListView) shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop)).performItemClick(null, at, at);
    }

    @Test
    public void aTeacherClearedByAStatusChangeIsAskedForAgain() {
        com.google.gson.JsonObject second = new com.google.gson.JsonObject(); // a second technician on the day
        second.addProperty("activityDayId", "901");
        second.addProperty("userId", "904");
        second.addProperty("type", "6");
        // insert is expected to add an id to this same object, because the finally block reads
        // second's id to remove it.
        store().insert("groupUsers", second);
        // before is a deep copy. The finally block empties this same invitee object and copies
        // before's entries back into it.
        com.google.gson.JsonObject invitee = find("services", "id", "902"), before = invitee.deepCopy();
        try {
            FiveSenseInviteTableListActivity list = inviteTable();
            RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
            // The first load must finish before the pull-down refresh starts; the second
            // awaitLoaded waits for that refresh.
            awaitLoaded();
            ((com.cjj.MaterialRefreshLayout) list.findViewById(R.id.mr_refresh_layout)).autoRefresh(); // pulled down: the paving types are in
            awaitLoaded();
            click(rowWith(rv, "李晓燕"), R.id.btn_fiveSenseInvite_sure);
            View d = dialog(com.zalvetro.crm.view.SelectCustomerStatusDialog.class);
            click(d, R.id.tv_ctStatusDialog_status);
            choose(list, 0); // 到店见技术老师
            click(d, R.id.tv_ctStatusDialog_techTea);
            choose(list, 1);
            click(d, R.id.tv_ctStatusDialog_status);
            choose(list, 1); // 到店未见技术老师
            click(d, R.id.tv_ctStatusDialog_status);
            choose(list, 0); // back to 到店见技术老师: the teacher field is empty again
            // Switching the status away and back must clear the chosen teacher, so the field shows
            // empty text.
            assertEquals("", text(d, R.id.tv_ctStatusDialog_techTea));
            click(d, R.id.tv_ctStatusDialog_pavingType);
            choose(list, 0);
            type(d, R.id.tv_ctStatusDialog_ctArrivalTime, "2026-12-15 10:00");
            type(d, R.id.et_ctStatusDialog_details, "见了技术老师");
            // Without a teacher the dialog does not save and shows selectTechTea in its warning
            // view instead.
            click(d, R.id.btn_ctStatusDialog_ok);
            assertEquals(list.getString(R.string.selectTechTea), text(d, R.id.tv_ctStatusDialog_techTeaEmpty));
            click(d, R.id.tv_ctStatusDialog_techTea);
            choose(list, 0);
            click(d, R.id.btn_ctStatusDialog_ok);
            await(() -> "104".equals(Store.str(find("services", "id", "902"), "status")));
            // After teacher entry 0 is chosen the record must show status "104" and skillBy 903.
            assertEquals("903", Store.str(find("services", "id", "902"), "skillBy"));
        } finally {
            store().remove("groupUsers", second.get("id").getAsString());
            for (String k : new java.util.ArrayList<>(invitee.keySet())) invitee.remove(k);
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : before.entrySet()) invitee.add(e.getKey(), e.getValue());
        }
    }

    @Test
    public void anInviteAnswerUntickedAgainIsAskedFor() {
        FiveSenseInviteTableListActivity list = inviteTable();
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        click(rowWith(rv, "李晓燕"), R.id.btn_fiveSenseInvite_sure);
        View d = dialog(com.zalvetro.crm.view.SelectCustomerStatusDialog.class);
        click(d, R.id.tv_ctStatusDialog_status);
        choose(list, 2); // 未到店: the invite boxes show, 否 ticked
        click(d, R.id.cb_ctStatusDialog_no); // unticked again: neither box is ticked
        type(d, R.id.et_ctStatusDialog_details, "邀约与否未答");
        click(d, R.id.btn_ctStatusDialog_ok);
        // With neither invite box ticked the save is refused with hintDealReason_02, and the typed
        // details must not reach the record.
        awaitToast(list.getString(R.string.hintDealReason_02));
        assertFalse("邀约与否未答".equals(Store.str(find("services", "id", "902"), "salesCommunicationDetail")));
    }

    @Test
    public void anOrderTimeOnTheFirstDayOfTheActivityIsSaved() {
        com.google.gson.JsonObject invitee = find("services", "id", "902");
        // The original markTime is kept so the finally block can write it back.
        String markTime = Store.str(invitee, "markTime");
        try {
            details();
            FiveSenseInviteTableListActivity list = start(FiveSenseInviteTableListActivity.class, new Intent().putExtra("activityDayId", "901"));
            RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
            await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
            click(rowWith(rv, "李晓燕"), R.id.btn_fiveSenseInvite_edit);
            FiveSenseInviteTableActivity edit = next(list, FiveSenseInviteTableActivity.class);
            View f = edit.getWindow().getDecorView();
            await(() -> !text(f, R.id.et_fsit_programNeed).isEmpty());
            // The typed time is on the activity's first day, the start of its range. Because the
            // check uses startsWith, any seconds added on save still match.
            type(f, R.id.tv_fsit_orderTime, "2026-12-10 09:00");
            click(f, R.id.btn_fsit);
            await(() -> Store.str(find("services", "id", "902"), "markTime").startsWith("2026-12-10 09:00"));
        } finally {
            invitee.addProperty("markTime", markTime);
        }
    }

    @Test
    public void aChainStoreTickedAndUntickedAgainIsNotReturned() {
        SelectAllChainStoreActivity pick = open(SelectAllChainStoreActivity.class, new Intent().putExtra("storeId", "901"));
        ListView stores = pick.findViewById(R.id.lv_storeList);
        await(() -> stores.getAdapter().getCount() > 0);
        View row = stores.getAdapter().getView(0, null, stores);
        // The second click unticks the box ticked by the first.
        click(row, R.id.cb_itemSelectActivityAddress);
        click(row, R.id.cb_itemSelectActivityAddress);
        // A fresh view for row 0 reads the checkbox state from the adapter's data rather than from
        // the clicked view.
        assertFalse(((CheckBox) stores.getAdapter().getView(0, null, stores).findViewById(R.id.cb_itemSelectActivityAddress)).isChecked());
        click(pick.getWindow().getDecorView(), R.id.btn_storeList);
        // With no store ticked, the result intent carries an empty storeId.
        assertEquals("", shadowOf(pick).getResultIntent().getStringExtra("storeId"));
    }

    /** Picks the first entry of a pop-up list, once the form's lists (loaded from the server) are in. */
    static void pick(FiveSenseInviteTableActivity form, int id) {
        awaitLoaded();
        click(form.getWindow().getDecorView(), id);
        ((ListView) shadowOf(form.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop)).performItemClick(null, 0, 0);
    }

    @Test
    public void aNewCustomerLikeAStoredOneGoesToTheRepeatScreen() {
        start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "雅韵美学中心").putExtra("activityId", "903")
                .putExtra("activityStoreId", "902").putExtra("activityStartTime", "2027-01-05").putExtra("activityEndTime", "2027-01-12"));
        FiveSenseInviteTableActivity form = start(FiveSenseInviteTableActivity.class, new Intent().putExtra("activityDayId", "903").putExtra("isAdd", true));
        View f = form.getWindow().getDecorView();
        type(f, R.id.tv_fsit_ctName, "赵敏");
        tick(f, R.id.cb_fsit_oldPeople);
        tick(f, R.id.cb_fsit_female);
        // This ten-digit phone is refused with the tip_phone toast; the eleven-digit one typed
        // next passes.
        type(f, R.id.tv_fiveSenseInvite_phone, "1391234000");
        click(f, R.id.btn_fsit);
        awaitToast(form.getString(R.string.tip_phone));
        type(f, R.id.tv_fiveSenseInvite_phone, "13912340004");
        type(f, R.id.tv_fsit_birthday, "1990-01-09");
        type(f, R.id.et_fsit_childrenSituation, "无");
        type(f, R.id.et_fsit_hintJobSituation, "会计");
        type(f, R.id.tv_fsit_selectStore, "雅韵美学中心");
        type(f, R.id.et_fsit_ctInterest, "旅游");
        type(f, R.id.et_fsit_exceptionalCase, "无");
        type(f, R.id.et_fsit_important, "眉部");
        type(f, R.id.et_fsit_limit, "无");
        type(f, R.id.et_fsit_highSale, "10000");
        type(f, R.id.et_fsit_yearSela, "30000");
        pick(form, R.id.tv_fsit_selaType);
        tick(f, R.id.cb_fsit_isAutoSale_no);
        pick(form, R.id.tv_fsit_ctFrom);
        type(f, R.id.tv_fsit_inviteTime, "2026-12-20");
        type(f, R.id.tv_fsit_orderTime, "2027-01-07 15:00");
        type(f, R.id.et_fsit_programNeed, "唇部");
        type(f, R.id.et_fsit_targetMoney, "5000");
        // Counting members before the save lets the test show that no new member is created.
        int members = count("members");
        click(f, R.id.btn_fsit);
        // awaitStarted waits until the form has started its next activity, which must be
        // RepeatCustomerActivity.
        awaitStarted(form);
        RepeatCustomerActivity repeat = next(form, RepeatCustomerActivity.class);
        RecyclerView rv = repeat.findViewById(R.id.rv_refresh_layout);
        // The repeat screen must list exactly one stored customer, with the typed name in row 0.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(shows(row(rv, 0), "赵敏"));
        assertEquals(members, count("members"));
    }

    @Test
    public void aNewInvitationNeedsACustomer() {
        details();
        FiveSenseInviteTableActivity add = start(FiveSenseInviteTableActivity.class, new Intent().putExtra("activityDayId", "901").putExtra("isAdd", true));
        int services = count("services");
        // Submitting the add form with no customer chosen is refused with select_customerInfo, and
        // no service is added.
        click(add.getWindow().getDecorView(), R.id.btn_fsit);
        awaitToast(add.getString(R.string.select_customerInfo));
        assertEquals(services, count("services"));
    }
}
