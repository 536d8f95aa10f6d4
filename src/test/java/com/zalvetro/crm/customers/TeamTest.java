/*
 * Tests of an activity's team list and of technician scheduling from store management, run as a
 * sales user. team(day) counts groupUsers rows for an activity day and is the yardstick for list
 * sizes before and after adds and removals. tab() switches the store-management tabs and returns
 * the list of the fragment whose activityStatus matches. The cases schedule and confirm a
 * technician, remove a scheduled one in two steps, add and remove a sales, and open the shop
 * filter with a cached department tree and with an empty one.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.finance.VisitsAndReportsTest;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.AddMembersActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.MemberActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.AddTeachActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.ShopManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.ShopManagementFragment;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.ShopScheduleActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.AddMemberDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** An activity's team (sales added and removed) and store scheduling of a technician. */
public class TeamTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // Each test runs as a sales user.
        loginSales();
    }

    /**
     * Number of groupUsers rows whose activityDayId equals day; the team list is expected to show
     * exactly this many rows.
     */
    static int team(String day) {
        return count("groupUsers", "activityDayId", day);
    }

    @Test
    public void aScheduledTechnicianIsRemovedWithTheSchedule() {
        // Opens the team from the store side (isFromShop) for activity "902" with its period and
        // store name.
        MemberActivity team = start(MemberActivity.class, new Intent().putExtra("isFromShop", true).putExtra("shopActivityId", "902")
                .putExtra("shopStoreId", "902").putExtra("time", "2026-10-01至2026-10-07").putExtra("storeName", "雅韵美学中心").putExtra("type", "activity"));
        ListView members = team.findViewById(R.id.exListView_member);
        await(() -> members.getAdapter().getCount() == team("902"));
        // The first delete on the technician does not remove him. His groupUsers row, user "904",
        // gets isConfirm "100", and the row then offers the delete-schedule text.
        click(rowWith(members, "吴艺"), R.id.delete_but);
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        await(() -> "100".equals(Store.str(store().first("groupUsers", g -> "902".equals(Store.str(g, "activityDayId"))
                && "904".equals(Store.str(g, "userId"))), "isConfirm")));
        await(() -> rowWith(members, "吴艺") != null && has(rowWith(members, "吴艺"), "删除日程"));
        // The second delete removes both the team row and the activity's skillRows, so both counts
        // reach zero.
        click(rowWith(members, "吴艺"), R.id.delete_but);
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        await(() -> team("902") == 0 && count("skillRows", "activityId", "902") == 0);
    }

    @Test
    public void aSalesIsAddedToTheTeamAndRemoved() {
        MemberActivity m = start(MemberActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("type", "activity")
                .putExtra("id", "901").putExtra("storeId", "901"));
        ListView list = m.findViewById(R.id.exListView_member);
        // The baseline is read only after the list matches the store, so the later comparisons
        // start from a loaded list.
        await(() -> list.getAdapter().getCount() == team("901"));
        int before = team("901");
        click(m.getWindow().getDecorView(), R.id.title_right_imageview);
        AddMembersActivity add = next(m, AddMembersActivity.class);
        RecyclerView people = add.findViewById(R.id.rv_refresh_layout);
        await(() -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        // Submitting with no one ticked must give the choose-a-member toast and open no type
        // dialog.
        click(add.getWindow().getDecorView(), R.id.btn_addMember);
        awaitToast("请选择添加成员");
        click(rowWith(people, "郑销"), R.id.cb_itemAddMember);
        click(add.getWindow().getDecorView(), R.id.btn_addMember);
        View types = dialog(AddMemberDialog.class);
        ListView typeList = types.findViewById(R.id.lv_addMember);
        // A type must be checked on the type dialog's first row before its OK button adds the
        // member.
        click(typeList.getAdapter().getView(0, null, typeList), R.id.cb_addMember_01);
        click(types, R.id.btn_addMember_ok);
        // The store holds one more row as soon as the result is delivered, asserted at once, while
        // the list is polled because it refreshes asynchronously.
        result(m, add);
        assertEquals(before + 1, team("901"));
        await(() -> list.getAdapter().getCount() == before + 1);
        settle();

        click(rowWith(list, "郑销"), R.id.delete_but);
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        // Removal shows the success toast and returns the store count and then the list to the
        // baseline.
        awaitToast("移除成功");
        assertEquals(before, team("901"));
        await(() -> list.getAdapter().getCount() == before);
    }

    @Test
    public void aTechnicianIsScheduledWithinTheActivityPeriod() {
        ShopManagementActivity shops = start(ShopManagementActivity.class, null);
        // Tab "103" is the one_tv tab; its list holds the activity dated "2027-04-01" whose team
        // button opens the team screen.
        RecyclerView waiting = tab(shops, "103");
        await(() -> waiting.getAdapter().getItemCount() > 0);
        click(rowWith(waiting, "2027-04-01"), R.id.text_itemShop_team);
        MemberActivity team = next(shops, MemberActivity.class);
        click(team.getWindow().getDecorView(), R.id.title_right_imageview);
        // The title's right icon opens a popup window, and its add-technician entry opens the
        // technician picker.
        click(shadowOf(team.getApplication()).getLatestPopupWindow().getContentView(), R.id.tv_popShop_addTech);
        AddTeachActivity teachers = next(team, AddTeachActivity.class);
        RecyclerView techs = teachers.findViewById(R.id.rv_refresh_layout);
        await(() -> techs.getAdapter() != null && techs.getAdapter().getItemCount() > 0);
        click(rowWith(techs, "吴艺"), R.id.cb_itemAddMember);
        click(teachers.getWindow().getDecorView(), R.id.btn_addMember);
        ShopScheduleActivity schedule = next(teachers, ShopScheduleActivity.class);
        View f = schedule.getWindow().getDecorView();
        // Saving with untouched times fails the activity-period check, so no skillRows row may be
        // added.
        int rows = count("skillRows");
        click(f, R.id.btn_shopSchedule);
        awaitToast("开始时间或结束时间不在活动时间范围内，请重新选择");
        assertEquals(rows, count("skillRows"));
        // The typed start and end fall within the activity period. After the confirm dialog the
        // schedule screen finishes, and a skillRows row for activity "905" starts on the typed
        // date.
        type(f, R.id.tv_shopSchedule_startTime, "2027-04-02");
        type(f, R.id.tv_shopSchedule_endTime, "2027-04-09");
        click(f, R.id.btn_shopSchedule);
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        assertTrue(schedule.isFinishing());
        assertEquals("2027-04-02", Store.str(find("skillRows", "activityId", "905"), "startTime"));
        ListView members = team.findViewById(R.id.exListView_member);
        await(() -> rowWith(members, "吴艺") != null);
        // The second action on the technician's row, once confirmed, sets his groupUsers row for
        // day "905" to isConfirm "101".
        click(rowWith(members, "吴艺"), R.id.tv_itemMember_second);
        click(dialog(MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        await(() -> "101".equals(Store.str(store().first("groupUsers", g -> "905".equals(Store.str(g, "activityDayId"))
                && "904".equals(Store.str(g, "userId"))), "isConfirm")));
        RecyclerView arranged = tab(shops, "102");
        // The "102" tab loads asynchronously, so this polls until any single row shows both the
        // activity date and the technician's name.
        await(() -> {
            for (int i = 0; i < arranged.getAdapter().getItemCount(); i++)
                if (has(row(arranged, i), "2027-04-01") && has(row(arranged, i), "吴艺")) return true;
            return false;
        });
    }

    @Test
    public void shopFilterReopensOnTheChosenRegionsOwnCompaniesAndOpensWithNoCachedDepartments() {
        // Seeds the cached department JSON with the two-region tree so the filter has regions to
        // choose from.
        SPUtil.putString("deptJson", VisitsAndReportsTest.twoRegionsOfTen());
        ShopManagementActivity shops = start(ShopManagementActivity.class, null);
        click(shops, R.id.rela_stretch_search);
        View filter = shadowOf(shops.getApplication()).getLatestPopupWindow().getContentView();
        ((GridView) filter.findViewById(R.id.gv_popShopSelect_largeArea)).performItemClick(null, 1, 1);
        click(filter, R.id.btn_popShopSelect_submit);
        // Reopening the filter must list only that region's companies: ten of them, starting with
        // the expected first name.
        click(shops, R.id.rela_stretch_search);
        GridView companies = shadowOf(shops.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gv_popShopSelect_company);
        assertEquals(10, companies.getAdapter().getCount());
        assertEquals("分公司201", ((MyStoreSelectPopModel.Company) companies.getAdapter().getItem(0)).name);
        // With the cache emptied, a fresh screen must still open its filter, and the clear button
        // must close it.
        SPUtil.putString("deptJson", "");
        ShopManagementActivity fresh = start(ShopManagementActivity.class, null);
        click(fresh, R.id.rela_stretch_search);
        click(shadowOf(fresh.getApplication()).getLatestPopupWindow().getContentView(), R.id.btn_popShopSelect_clear);
        assertFalse(shadowOf(fresh.getApplication()).getLatestPopupWindow().isShowing());
    }

    /**
     * Clicks one_tv for status "103" and two_tv for any other, then returns the rv_refresh_layout
     * of the ShopManagementFragment whose activityStatus argument equals status. If no created
     * fragment matches, it throws an AssertionError naming the status.
     */
    static RecyclerView tab(ShopManagementActivity shops, String status) {
        click(shops.getWindow().getDecorView(), "103".equals(status) ? R.id.one_tv : R.id.two_tv);
        for (Fragment f : shops.getSupportFragmentManager().getFragments())
            if (f instanceof ShopManagementFragment && status.equals(f.getArguments().getString("activityStatus")))
                return f.getView().findViewById(R.id.rv_refresh_layout);
        throw new AssertionError(status);
    }
}
