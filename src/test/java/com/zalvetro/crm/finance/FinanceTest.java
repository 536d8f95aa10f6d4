/*
 * Tests the finance declaration flow. A sales user picks an activity, fills the declaration form
 * through the camera, owner, ratio and branch-office screens, and submits it. Other tests cover
 * the customer picker, the teacher share rules, finance's reject and approve dialogs, editing and
 * resubmitting a rejected declaration, deleting and withdrawing from the list, and the rules
 * screen. Most tests end by reading the reviews table of the test server's store through the
 * review helper, so the saved status, reason and totals are checked and not only the screens.
 * Screens whose result is needed are driven through forResult or fed a result Intent directly.
 */
package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvetro.crm.adapter.AchievementAddTeacherAdapter;
import com.zalvetro.crm.adapter.AddCustomerAdapter;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.model.TeacherListModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddBranchOfficesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddTeacherActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsEditActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ViewRulesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ReportPerformanceActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SelectiveActivitiesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SetupRatioActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;
import com.zalvetro.crm.view.AchievementAddTeacherDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Finance declarations. */
public class FinanceTest extends Screens {

    /**
     * Looks up a stored declaration by id; the delete and withdraw tests wait for this to return
     * null.
     */
    JsonObject review(String id) {
        return server.store.find("reviews", id);
    }

    @Test
    public void newDeclarationForAnActivitySaves() throws Exception {
        logIn("13900139000", "crm654321"); // a sales user (userType 2): only they reach the 报备 tile
        SelectiveActivitiesActivity pick = start(SelectiveActivitiesActivity.class, new Intent());
        waitFor(pick, "悦颜美容会所");
        row(pick.getWindow().getDecorView(), "悦颜美容会所").findViewById(R.id.check_box).performClick();
        pick.findViewById(R.id.next_step).performClick();
        Intent declare = shadowOf(pick).getNextStartedActivity();
        // The picked activity's id reaches the form as the activityId extra, and the form is then
        // built from that same intent.
        assertEquals("901", declare.getStringExtra("activityId"));
        ListOfOperationsActivity form = Robolectric.buildActivity(ListOfOperationsActivity.class, declare).setup().get();
        waitFor(form, "张美玲"); // the activity's dealt customer, checked with its deal record
        form.findViewById(R.id.submitted).performClick();
        // Submitting before the sheet photo exists must be refused with this toast.
        assertEquals("请您上传技术明细表照片", ShadowToast.getTextOfLatestToast());
        // photo of the sheet: the camera, then the order number picked on the exclusive list
        form.findViewById(R.id.img_techTop_orderPic).performClick();
        forResult(form, CameraActivity.class, c -> click(c.getWindow().getDecorView(), "拍照"));
        // The camera screen is clicked through, then the form receives the order number as if the
        // list had returned it.
        result(form, new Intent().putExtra("numberNo", "NO:B-1001"));
        // the sheet uploads; its address is what the form then sends
        java.lang.reflect.Field img = ListOfOperationsActivity.class.getDeclaredField("memberNumberImg");
        // The test reads the private upload field by reflection and waits until it is no longer an
        // empty string, which the test takes to mean the upload has finished.
        img.setAccessible(true);
        waitUntil(() -> { try { return !"".equals(img.get(form)); } catch (Exception e) { throw new RuntimeException(e); } });
        form.findViewById(R.id.rela_leader).performClick(); // the owner, from the store part's archive list
        result(form, new Intent().putExtra("userName", "陈芳").putExtra("phone", "13611112222").putExtra("storeInfoId", "1"));
        waitFor(form, "张美玲");
        // the market and the sales teacher each take 100% of their side
        form.findViewById(R.id.setup_ratio).performClick();
        forResult(form, SetupRatioActivity.class, c -> {
            ViewGroup rows = c.findViewById(R.id.lv_addMember);
            // Every row of the ratio list has its add button pressed 100 times before the ratio
            // screen is confirmed.
            for (int i = 0; i < rows.getChildCount(); i++)
                for (int k = 0; k < 100; k++) rows.getChildAt(i).findViewById(R.id.add_iv).performClick();
            c.findViewById(R.id.btn_addMember).performClick();
        });
        form.findViewById(R.id.add_branchOffices).performClick();
        forResult(form, AddBranchOfficesActivity.class, c -> c.findViewById(R.id.btn_addMember).performClick());
        // This is the review count before submitting. The new declaration is read at that index
        // afterwards, which relies on the store keeping insertion order.
        int before = server.store.all("reviews").size();
        later();
        form.findViewById(R.id.submitted).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        waitUntil(form::isFinishing);
        JsonObject saved = server.store.all("reviews").get(before);
        assertEquals("901", Store.str(saved, "activityId"));
        assertEquals("1", Store.str(saved, "status"));
        // The greedy pattern drops everything up to the last NO, so a value such as
        // prefix-NO:B-1001 becomes NO:B-1001, whatever address comes before the order number.
        assertEquals("NO:B-1001", Store.str(saved, "technicalDetail").replaceAll(".*NO", "NO"));
        // The saved total must read 8800.00, with two decimals.
        assertEquals("8800.00", Store.str(saved, "totalAchievement"));
    }

    @Test
    public void customersAndSharesAreCheckedBeforeTheyGoBack() throws Exception {
        logIn();
        // An empty customer list is passed so nothing starts out chosen and the submit check below
        // is triggered.
        AddCustomerActivity customers = start(AddCustomerActivity.class, new Intent().putExtra("activityId", "901")
                .putExtra("customer", new java.util.ArrayList<>()));
        waitFor(customers, "张美玲");
        customers.findViewById(R.id.btn_addMember).performClick();
        assertEquals("请选择顾客", ShadowToast.getTextOfLatestToast());
        java.util.ArrayList<AddDeclareActivityFindResp.TeacherListBean> teachers = new java.util.ArrayList<>();
        // The two teachers, types 1 and 2, are given no shares, so their total cannot reach 100%.
        // The ratio screen must therefore show the warning dialog and stay open.
        for (String type : new String[]{"1", "2"}) {
            AddDeclareActivityFindResp.TeacherListBean t = new AddDeclareActivityFindResp.TeacherListBean();
            t.type = type;
            teachers.add(t);
        }
        SetupRatioActivity ratio = start(SetupRatioActivity.class, new Intent().putExtra("teacher", teachers).putExtra("total_performance", "8800"));
        later();
        ratio.findViewById(R.id.btn_addMember).performClick();
        assertTrue(onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您提交的老师累计占比不等于100% 请您重新修改后提交。"));
        assertFalse(ratio.isFinishing());
    }

    @Test
    public void uncheckingACustomerRowReportsItAsUnchecked() {
        CustomersListBean customer = new CustomersListBean();
        customer.serviceId = "901";
        customer.isChoose = "101"; // a row that can be checked (its checkbox only shows the state)
        customer.checkType = 1;
        AddCustomerAdapter adapter = new AddCustomerAdapter(RuntimeEnvironment.getApplication(), new java.util.ArrayList<>(java.util.Arrays.asList(customer)));
        // A one-element array lets the anonymous listener write the result, because a captured
        // local variable must be effectively final.
        String[] reported = {""};
        adapter.setItemClickListener(new AddCustomerAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onSelcetClick(String serviceId, String skId) {
                reported[0] = "unchecked " + serviceId;
            }

            @Override
            public void onBtnCancelClick(String serviceId, String skId) {
                reported[0] = "checked " + serviceId;
            }
        });
        // The row view is made with no recycled view and a plain ListView parent, and then its
        // container is clicked. The test expects the onSelcetClick callback, not onBtnCancelClick.
        click(adapter.getView(0, null, new android.widget.ListView(RuntimeEnvironment.getApplication())), R.id.linear_itemAddMember);
        assertEquals("unchecked 901", reported[0]);
    }

    @Test
    public void aMarketTeacherPickLeavesTheSalesTeachersOpen() throws Exception {
        java.util.ArrayList<AddDeclareActivityFindResp.TeacherListBean> teachers = new java.util.ArrayList<>();
        for (String name : new String[]{"李强", "王丽"}) {
            AddDeclareActivityFindResp.TeacherListBean t = new AddDeclareActivityFindResp.TeacherListBean();
            t.empName = name;
            t.type = name.equals("李强") ? "2" : "1"; // a sales and a market teacher
            teachers.add(t);
        }
        AddTeacherActivity pick = start(AddTeacherActivity.class, new Intent().putExtra("teacher", teachers).putExtra("activityId", "901"));
        View root = pick.getWindow().getDecorView();
        click(row(root, "王丽").findViewById(R.id.cb_itemAddMember));
        // Checking the market teacher must leave the sales teacher's checkbox enabled.
        assertTrue(row(root, "李强").findViewById(R.id.cb_itemAddMember).isEnabled());
    }

    @Test
    public void aMarketTeacherPickedAndDroppedInTheShareDialogLeavesRoomForTwoSales() throws Exception {
        logIn();
        java.util.ArrayList<AddDeclareActivityFindResp.TeacherListBean> teachers = new java.util.ArrayList<>();
        AddDeclareActivityFindResp.TeacherListBean sale = new AddDeclareActivityFindResp.TeacherListBean();
        sale.empId = "2";
        sale.empName = "李强";
        sale.type = "2";
        teachers.add(sale);
        AddTeacherActivity pick = start(AddTeacherActivity.class, new Intent().putExtra("teacher", teachers).putExtra("activityId", "901"));
        click(row(pick.getWindow().getDecorView(), "李强").findViewById(R.id.cb_itemAddMember));
        View share = dialog(AchievementAddTeacherDialog.class); // the colleagues to share 李强's sale with
        click(row(share, "王丽").findViewById(R.id.rela_itemAddTeacherDialog_bg)); // a market teacher, picked
        click(row(share, "王丽").findViewById(R.id.rela_itemAddTeacherDialog_bg)); // and dropped again
        click(row(share, "赵杰").findViewById(R.id.rela_itemAddTeacherDialog_bg)); // two sales: three with 李强
        click(row(share, "孙浩").findViewById(R.id.rela_itemAddTeacherDialog_bg));
        java.util.List<String> picked = new java.util.ArrayList<>();
        // Reads the names the share dialog's grid adapter holds as picked. Only the two sales
        // colleagues may remain, in click order, so the market teacher who was picked and dropped
        // must not keep a place.
        for (TeacherListModel t : ((AchievementAddTeacherAdapter) ((GridView) share.findViewById(R.id.gv_addTeacherPop)).getAdapter()).getUser())
            picked.add(t.empName);
        assertEquals(java.util.Arrays.asList("赵杰", "孙浩"), picked);
    }

    @Test
    public void rejectingNeedsAReasonThenMovesItToRejected() throws Exception {
        logIn();
        // The same id, 4, is passed as both rejectionId and dbId, and the store record with that
        // id is checked at the end.
        SubTotalListOfOperationsActivity review = start(SubTotalListOfOperationsActivity.class,
                new Intent().putExtra("rejectionId", "4").putExtra("activityId", "903").putExtra("dbId", "4"));
        waitFor(review, "刘晓燕");
        review.findViewById(R.id.preview).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Opens the status choice so that pick(1) can select the rejection option.
        dialog.findViewById(R.id.tv_giveUpRenewal_status).performClick();
        pick(1); // 驳回
        dialog.findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        // Rejecting with an empty reason must be refused before the reason is typed.
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.et_giveUpRenewal_reason)).setText("照片不清楚");
        dialog.findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        waitUntil(review::isFinishing);
        // After the rejection, the record's status reads 4 and the typed reason is stored in
        // turnDown.
        assertEquals("4", Store.str(review("4"), "status"));
        assertEquals("照片不清楚", Store.str(review("4"), "turnDown"));
    }

    /** Signed in, opens rejected declaration 3 and its editor (after the confirm dialog), loaded. */
    ListOfOperationsEditActivity editRejectedDeclaration() throws Exception {
        logIn();
        ListOfOperationsDetailedActivity detail = start(ListOfOperationsDetailedActivity.class,
                new Intent().putExtra("rejectionId", "3").putExtra("activityId", "902").putExtra("isShow", true));
        waitFor(detail, "刘晓燕");
        click(detail.getWindow().getDecorView(), "编辑");
        // The edit action asks for confirmation. Only after it does the detail screen start the
        // editor, whose intent is then copied into a built activity.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        ListOfOperationsEditActivity edit = Robolectric.buildActivity(ListOfOperationsEditActivity.class,
                copy(shadowOf(detail).getNextStartedActivity())).setup().get();
        waitFor(edit, "刘晓燕");
        return edit;
    }

    @Test
    public void rejectedDeclarationIsEditedAndResubmitted() throws Exception {
        ListOfOperationsEditActivity edit = editRejectedDeclaration();
        later();
        edit.findViewById(R.id.submitted).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        waitUntil(edit::isFinishing);
        // Resubmitting sets the status back to 1 and clears the rejection reason to an empty
        // string.
        assertEquals("1", Store.str(review("3"), "status"));
        assertEquals("", Store.str(review("3"), "turnDown"));
        // finance's review of it: the total and the teachers' shares, the store's province and city, the split
        SubTotalListOfOperationsActivity review = start(SubTotalListOfOperationsActivity.class,
                new Intent().putExtra("rejectionId", "3").putExtra("activityId", "902").putExtra("dbId", "3"));
        waitFor(review, "刘晓燕");
        View root = review.getWindow().getDecorView();
        // Finance's view shows a total of 3100.00, and each of the two teachers' rows shows
        // 3100.00 as well.
        assertEquals("3100.00", text(root, R.id.total_performance));
        assertTrue(onScreen(row(root, "王丽"), "3100.00") && onScreen(row(root, "李强"), "3100.00"));
        // The province and city are shown joined with no separator, both being 上海 here, and the
        // split must read 6:4.
        assertEquals("上海上海", text(root, R.id.provinces));
        assertEquals("6:4", text(root, R.id.proportion));
    }

    @Test
    public void editedDeclarationKeepsItsTechnicalTeacher() throws Exception {
        ListOfOperationsEditActivity edit = editRejectedDeclaration();
        waitFor(edit, "周技"); // the technical teacher of the saved deal
    }

    @Test
    public void rejectedDeclarationIsDeletedWithAReason() throws Exception {
        logIn();
        ReportPerformanceActivity list = start(ReportPerformanceActivity.class, new Intent());
        // The third tab lists the declaration to delete.
        list.findViewById(R.id.three_tv).performClick();
        waitFor(list, "JS-1126");
        View row = row(list.getWindow().getDecorView(), "JS-1126");
        row.findViewById(R.id.delete).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // Deleting without a reason must be refused with this toast.
        dialog.findViewById(R.id.btn_deleteReason_ok).performClick();
        assertEquals("请输入删除原因", ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.edit_content_gray)).setText("重复报备");
        dialog.findViewById(R.id.btn_deleteReason_ok).performClick();
        // The test waits for both the store record with id 5 and its row on screen to disappear.
        waitUntil(() -> review("5") == null);
        waitUntil(() -> !onScreen(list.getWindow().getDecorView(), "JS-1126"));
    }

    @Test
    public void declarationInReviewIsWithdrawn() throws Exception {
        logIn();
        ReportPerformanceActivity list = start(ReportPerformanceActivity.class, new Intent());
        waitFor(list, "JS-0803");
        row(list.getWindow().getDecorView(), "JS-0803").findViewById(R.id.btn_cancelReport).performClick();
        // The withdraw button asks for confirmation with the makeSure text; after it, record 6
        // must be gone from the store.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), list.getString(R.string.makeSure)));
        waitUntil(() -> review("6") == null);
    }

    @Test
    public void rulesViewShowsTheSplitRules() throws Exception {
        logIn();
        ViewRulesActivity rules = start(ViewRulesActivity.class, new Intent());
        waitFor(rules, "分成比例不超过60%");
        assertTrue(onScreen(rules.getWindow().getDecorView(), "销售与市场老师合计100%"));
    }

    @Test
    public void financeApprovesADeclarationInReview() throws Exception {
        logIn();
        ReportPerformanceActivity list = start(ReportPerformanceActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        // The list must show JS-0801 before finance opens the review of declaration 1.
        waitUntil(() -> onScreen(root, "JS-0801"));
        SubTotalListOfOperationsActivity review = start(SubTotalListOfOperationsActivity.class,
                new Intent().putExtra("rejectionId", "1").putExtra("activityId", "903").putExtra("dbId", "1"));
        waitUntil(() -> onScreen(review.getWindow().getDecorView(), "刘晓燕"));
        review.findViewById(R.id.preview).performClick();
        // OK is pressed without touching the status choice, and the stored status must then read
        // 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        waitUntil(review::isFinishing);
        assertEquals("3", Store.str(review("1"), "status"));
    }
}
