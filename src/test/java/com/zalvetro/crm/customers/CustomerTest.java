/*
 * Tests a store's customer list, a customer's details tabs, follow-up records and the profile
 * editor, signed in with the default account. details() opens a seeded customer from store 901's
 * list. tab() switches a details tab and returns that fragment's list, and menu() opens the add
 * popup and taps one entry. Expected counts come from the stub server's store. Tests that change
 * seeded members or feedbacks put the old values back in finally, and the photo tests run some
 * saves with the server or uploads down.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.resp.HistoryMemberServiceResp;
import com.zalvetro.crm.ui.tab_03_crm.activity.UpdateFiveSenseInviteTableActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.AddCustomerRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerHistoryFragment;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerRecordFragment;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerListActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.MyWaitDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;

/** Customers of a store, their details, follow-up records and profile. */
public class CustomerTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        // These tests use the default account, unlike the sales login in the activity tests.
        logIn();
    }

    /** Opens 张美玲 from her store's customer list. */
    static CustomerDetailsActivity details() {
        CustomerListActivity list = start(CustomerListActivity.class, new Intent().putExtra("storeId", "901"));
        RecyclerView rv = list.findViewById(R.id.rv_customer);
        // A store-901 member counts only when it has no isTargetCustomer field at all, whatever
        // that field's value would be.
        int customers = (int) store().where("members", m -> "901".equals(Store.str(m, "storeId")) && !m.has("isTargetCustomer")).size();
        await(() -> rv.getAdapter().getItemCount() == customers);
        View row = null;
        // The loop keeps the last matching row. If no row matches, row stays null and the click
        // below fails.
        for (int i = 0; i < customers; i++) if (shows(row(rv, i), "张美玲")) row = row(rv, i);
        // A second seeded customer must show too, so the list is not cut down to a single match.
        assertTrue(shows(rv, "李晓燕"));
        row.performClick();
        return next(list, CustomerDetailsActivity.class);
    }

    static RecyclerView tab(CustomerDetailsActivity d, Class<? extends Fragment> tab, int id) {
        click(d.getWindow().getDecorView(), id);
        // The tab is tapped first, and then the first fragment of the requested class is taken. If
        // none exists, an AssertionError names the class.
        for (Fragment f : d.getSupportFragmentManager().getFragments())
            if (tab.isInstance(f)) return f.getView().findViewById(R.id.rv_refresh_layout);
        throw new AssertionError(tab.getSimpleName());
    }

    static void menu(CustomerDetailsActivity d, int id) {
        click(d.getWindow().getDecorView(), R.id.img_customerDetails_add);
        // The entry is tapped inside the most recent popup window, which the add image has just
        // opened.
        click(org.robolectric.Shadows.shadowOf(d.getApplication()).getLatestPopupWindow().getContentView(), id);
    }

    @Test
    public void theCustomerFilterOpensAndClearsBeforeAnyRegionListIsCached() {
        SPUtil.putString("deptJson", "");
        CustomerListActivity list = start(CustomerListActivity.class, new Intent().putExtra("storeId", "901"));
        RecyclerView rv = list.findViewById(R.id.rv_customer);
        // Here only a non-empty list is required, because no expected count is computed from the
        // store.
        await(() -> rv.getAdapter().getItemCount() > 0);
        click(list.getWindow().getDecorView(), R.id.title_right_search);
        android.widget.PopupWindow filter = org.robolectric.Shadows.shadowOf(list.getApplication()).getLatestPopupWindow();
        click(filter.getContentView(), R.id.btn_popCustomerSelect_clear);
        assertFalse(filter.isShowing());
        await(() -> rv.getAdapter().getItemCount() > 0);
    }

    @Test
    public void detailsShowInfoHistoryAndRecordsAndANewRecordIsListed() {
        CustomerDetailsActivity d = details();
        View root = d.getWindow().getDecorView();
        await(() -> shows(root, "张美玲") && shows(root, "一个女儿"));
        RecyclerView history = tab(d, CustomerHistoryFragment.class, R.id.tv_customerDetails_history);
        // The customer has exactly one history row, her visit ending in a deal.
        await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        // her visit's deal record: its status and the deal block (its closing day)
        assertEquals("成交", text(row(history, 0), R.id.tv_itemHistoryDeal_status));
        assertEquals("2026-12-12", text(row(history, 0), R.id.tv_itemHistoryDeal_dealTime));
        RecyclerView records = tab(d, CustomerRecordFragment.class, R.id.tv_customerDetails_record);
        // Records are counted for member 901, so details() must have opened that member.
        await(() -> records.getAdapter().getItemCount() == count("memberRecords", "memberId", "901"));

        menu(d, R.id.tv_popToady_01);
        AddCustomerRecordActivity add = next(d, AddCustomerRecordActivity.class);
        GridView projects = add.findViewById(R.id.gv_ctRecord_program);
        await(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > 0);
        int before = count("memberRecords");
        click(add.getWindow().getDecorView(), R.id.btn_ctRecord);
        // Validation checks for a project before the communication result.
        awaitToast("请选择铺垫项目");
        // Ticks the first project cell's box through a view from the adapter's getView.
        click(projects.getAdapter().getView(0, null, projects), R.id.cb_itemTechOperationDetailNotDeal);
        click(add.getWindow().getDecorView(), R.id.btn_ctRecord);
        awaitToast("请输入沟通结果");
        // Both failed saves left the store without a new record.
        assertEquals(before, count("memberRecords"));
        type(add.getWindow().getDecorView(), R.id.edit_content_gray, "约好下周来做唇部");
        click(add.getWindow().getDecorView(), R.id.btn_ctRecord);
        await(add::isFinishing);
        // The stored projectName is the ticked project's name followed by a trailing comma.
        assertEquals("眉部,", Store.str(find("memberRecords", "description", "约好下周来做唇部"), "projectName"));
        await(() -> records.getAdapter().getItemCount() == count("memberRecords", "memberId", "901"));
        // The new record is listed first.
        assertTrue(shows(row(records, 0), "约好下周来做唇部"));
    }

    @Test
    public void recordSentRightAfterPickingTheFeedbackIsSaved() {
        // Opens the record form directly for member 901, without going through the list and
        // details screens.
        AddCustomerRecordActivity add = open(AddCustomerRecordActivity.class, new Intent().putExtra("memberId", "901"));
        View root = add.getWindow().getDecorView();
        GridView projects = add.findViewById(R.id.gv_ctRecord_program);
        await(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > 0);
        click(projects.getAdapter().getView(0, null, projects), R.id.cb_itemTechOperationDetailNotDeal);
        type(root, R.id.edit_content_gray, "下周再约");
        click(root, R.id.tv_ctRecord_feedBack);
        pick(0);
        // The send follows the feedback pick at once, and the test checks that the record is still
        // saved.
        root.findViewById(R.id.btn_ctRecord).performClick(); // within a second of the feedback tap
        await(add::isFinishing);
        assertNotNull(find("memberRecords", "description", "下周再约"));
    }

    @Test
    public void editedProfileIsShown() {
        CustomerDetailsActivity d = details();
        View root = d.getWindow().getDecorView();
        await(() -> shows(root, "张美玲"));
        menu(d, R.id.tv_popToady_03);
        UpdateFiveSenseInviteTableActivity edit = next(d, UpdateFiveSenseInviteTableActivity.class);
        View form = edit.getWindow().getDecorView();
        await(() -> shows(form, "张美玲"));
        type(form, R.id.et_fsit_ctInterest, "登山");
        click(form, R.id.btn_edit_fsit);
        // The hobby alone is not enough: the missing exceptional case raises the toast from that
        // string resource.
        awaitToast(edit.getString(R.string.hint_exceptional_case));
        type(form, R.id.et_fsit_exceptionalCase, "皮肤敏感");
        type(form, R.id.et_fsit_limit, "无");
        click(form, R.id.btn_edit_fsit);
        await(edit::isFinishing);
        assertEquals("登山", Store.str(find("members", "id", "901"), "hobby"));
        // The details screen reloads after the edit and shows the new hobby.
        await(() -> shows(root, "登山"));
    }

    @Test
    public void savingWithNewPhotosLeavesNoUploadThreadWaiting() throws Exception {
        UpdateFiveSenseInviteTableActivity edit = open(UpdateFiveSenseInviteTableActivity.class, new Intent().putExtra("memberId", "902"));
        View form = edit.getWindow().getDecorView();
        type(form, R.id.et_fsit_exceptionalCase, "无");
        type(form, R.id.et_fsit_limit, "无");
        ((GridView) form.findViewById(R.id.gv_fsit_userUpdatePic)).performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(edit).receiveResult(started(edit), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                new java.util.ArrayList<>(java.util.Arrays.asList(TrainingTest.photo(edit, 0), TrainingTest.photo(edit, 1)))));
        click(form, R.id.btn_edit_fsit);
        await(edit::isFinishing);
        // Two photos are stored. split(",") drops a trailing empty entry, so "a,b," counts as 2.
        assertEquals(2, Store.str(find("members", "id", "902"), "customerPhotos").split(",").length);
        // After saving, the test waits until no thread is held in the screen's onSuccess.
        await(() -> !heldIn(UpdateFiveSenseInviteTableActivity.class, "onSuccess"));
    }

    @Test
    public void profilePhotosSavedAgainAfterANetworkErrorKeepTheEarlierOne() throws Exception {
        // The member's photos are kept in was for restoring, and earlier is a photo file the stub
        // server really serves.
        String was = Store.str(find("members", "id", "902"), "customerPhotos"), earlier = server.url() + "/crm/img/earlier.jpg";
        server.putFile("/crm/img/earlier.jpg", new byte[]{1});
        find("members", "id", "902").addProperty("customerPhotos", earlier);
        try {
            UpdateFiveSenseInviteTableActivity edit = open(UpdateFiveSenseInviteTableActivity.class, new Intent().putExtra("memberId", "902"));
            View form = edit.getWindow().getDecorView();
            type(form, R.id.et_fsit_exceptionalCase, "无");
            type(form, R.id.et_fsit_limit, "无");
            String photo = TrainingTest.photo(edit, 2);
            ((GridView) form.findViewById(R.id.gv_fsit_userUpdatePic)).performItemClick(null, 1, 0); // the add cell
            org.robolectric.Shadows.shadowOf(edit).receiveResult(started(edit), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS",
                    new java.util.ArrayList<>(java.util.Arrays.asList(earlier, photo))));
            withServerDown(() -> { // the network is down for the save
                click(form, R.id.btn_edit_fsit);
                // The failed save has ended once no MyWaitDialog is showing.
                await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof MyWaitDialog && d.isShowing()));
            });
            click(form, R.id.btn_edit_fsit);
            await(edit::isFinishing);
            // After the retry, the value is the earlier URL once, then objectKeys joined to the
            // new photo, each followed by a comma. The failed attempt neither dropped nor
            // duplicated the earlier photo.
            assertEquals(earlier + "," + AipService.objectKeys + photo + ",", Store.str(find("members", "id", "902"), "customerPhotos"));
        } finally {
            find("members", "id", "902").addProperty("customerPhotos", was);
        }
    }

    @Test
    public void aProfilePhotoWhoseDeleteFailedIsLeftOutOfTheSavedMember() throws Exception {
        String was = Store.str(find("members", "id", "902"), "customerPhotos"), kept = server.url() + "/crm/img/kept.jpg";
        // The member starts with two stored photos, one that should be kept and one that should be
        // removed.
        find("members", "id", "902").addProperty("customerPhotos", kept + "," + server.url() + "/crm/img/removed.jpg");
        try {
            UpdateFiveSenseInviteTableActivity edit = open(UpdateFiveSenseInviteTableActivity.class, new Intent().putExtra("memberId", "902"));
            View form = edit.getWindow().getDecorView();
            type(form, R.id.et_fsit_exceptionalCase, "无");
            type(form, R.id.et_fsit_limit, "无");
            withUploadsDown(() -> { // the OSS delete fails
                ((GridView) form.findViewById(R.id.gv_fsit_userUpdatePic)).performItemClick(null, 1, 0); // the removed photo's preview
                // The preview is answered with an empty Intent.
                org.robolectric.Shadows.shadowOf(edit).receiveResult(started(edit), -1, new Intent());
                click(form, R.id.btn_edit_fsit);
                await(edit::isFinishing);
            });
            // Only the kept photo remains, followed by a trailing comma.
            assertEquals(kept + ",", Store.str(find("members", "id", "902"), "customerPhotos"));
        } finally {
            find("members", "id", "902").addProperty("customerPhotos", was);
        }
    }

    @Test
    public void eachVisitInTheHistoryShowsItsOwnPhotos() {
        // The earlier feedback, for service 903, gets one image. A new feedback for service 904,
        // with status 101, gets a different image.
        JsonObject earlier = find("feedbacks", "memberServiceId", "903"), later = new JsonObject(); // 赵敏's two visits
        earlier.addProperty("imgUrl", server.url() + "/eyeliner.jpg");
        later.addProperty("memberServiceId", "904");
        later.addProperty("status", "101");
        later.addProperty("imgUrl", server.url() + "/brows.jpg");
        store().insert("feedbacks", later);
        try {
            // Opens member 904's details directly by id.
            CustomerDetailsActivity d = start(CustomerDetailsActivity.class, new Intent().putExtra("id", "904").putExtra("name", "赵敏"));
            RecyclerView history = tab(d, CustomerHistoryFragment.class, R.id.tv_customerDetails_history);
            await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
            GridView newest = row(history, 0).findViewById(R.id.gv_itemHistoryDeal_contrastPhoto);
            // Row 0 is the newest visit, and its grid shows that visit's own image, not the
            // earlier visit's.
            assertEquals(server.url() + "/brows.jpg", newest.getAdapter().getItem(0));
        } finally {
            // Puts back the earlier feedback's image field and removes the inserted feedback, so
            // other tests see the seed data.
            earlier.addProperty("imgUrl", "");
            store().remove("feedbacks", Store.str(later, "id"));
        }
    }

    @Test
    public void everyDealtVisitInTheHistoryListsItsOwnProjects() {
        // Adds a dealt feedback (status 110) for service 904 whose projectList holds one project
        // of type 0.
        JsonObject later = new JsonObject(), lips = new JsonObject(); // 赵敏's later visit, dealt (110)
        later.addProperty("memberServiceId", "904");
        later.addProperty("status", "110");
        lips.addProperty("projectType", "0");
        lips.addProperty("projectName", "唇部");
        JsonArray projects = new JsonArray();
        projects.add(lips);
        later.add("projectList", projects);
        store().insert("feedbacks", later);
        try {
            CustomerDetailsActivity d = start(CustomerDetailsActivity.class, new Intent().putExtra("id", "904").putExtra("name", "赵敏"));
            RecyclerView history = tab(d, CustomerHistoryFragment.class, R.id.tv_customerDetails_history);
            await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 2);
            ListView newest = row(history, 0).findViewById(R.id.exListView_itemHistoryDeal);
            assertNotNull(newest.getAdapter());
            // The newest row's project list shows the inserted project's name, read as a
            // ProjectListBean.
            assertEquals("唇部", ((HistoryMemberServiceResp.ProjectListBean) newest.getAdapter().getItem(0)).projectName);
        } finally {
            // Removes the inserted feedback by the id the store gave it.
            store().remove("feedbacks", Store.str(later, "id"));
        }
    }
}
