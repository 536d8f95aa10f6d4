/*
 * Robolectric tests drive the deal screens of the CRM app and check the outcome either as a toast
 * or as records in the store returned by store(). Each test logs in, starts activities with intent
 * extras, waits for asynchronously filled lists, then clicks or types into their views. Most
 * technician tests reach their form the same way: the activity-day screen, then a row's deal or
 * not-deal button; techForm and dealForm wrap that path. Tests that insert their own records use
 * day 999 and remove those records in finally blocks.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.CompleteDealFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.DealDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.NotCompleteDealFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.DealActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.ExclusiveListManageActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.NotDealFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.TechnicalOperationDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.VisitingProblemCustomersFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.HistoryFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.NowFragment;
import com.zalvetro.crm.ui.tab_03_crm.tech_manage.TechManagerActivity;

import org.junit.Test;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;

/** Deal details by status, the technical operation forms, order-number management. */
public class DealTest extends AppTest {

    /**
     * Clicks the tab with tabId in the activity's window, then returns the list of the first
     * fragment of class c that already has a view. It tries rv_refresh_layout first and falls back
     * to recycleListView. Nothing here waits, so the fragment must be attached by the time the
     * click returns; otherwise an AssertionError naming the class fails the test at once.
     */
    static RecyclerView list(android.support.v4.app.FragmentActivity a, int tabId, Class<? extends Fragment> c) {
        click(a.getWindow().getDecorView(), tabId);
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (c.isInstance(f) && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv_refresh_layout);
                return rv != null ? rv : f.getView().findViewById(R.id.recycleListView);
            }
        throw new AssertionError(c.getSimpleName());
    }

    static int notDealt(int day) {
        // Counts the feedbacks of the given day whose dealStatus is "101". The day is compared as
        // text, so notDealt(902) matches activityDayId "902". The expected row count therefore
        // follows whatever the store holds, not a fixed number.
        return store().where("feedbacks", o -> stubserver.Store.str(o, "activityDayId").equals(day + "")
                && "101".equals(stubserver.Store.str(o, "dealStatus"))).size();
    }

    @Test
    public void dealDetailsListTheDealtAndTheNotDealtCustomers() throws Exception {
        loginSales();
        // Day 901 is opened for the dealt tab and day 902 for the not-dealt tab. Each check waits
        // for both the count and the name in row 0, because the lists fill asynchronously.
        DealDetailsActivity done = start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "901"));
        RecyclerView dealt = list(done, R.id.tv_customerDetails_info, CompleteDealFragment.class);
        await(() -> dealt.getAdapter().getItemCount() == 1 && has(row(dealt, 0), "张美玲"));
        DealDetailsActivity other = start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "902"));
        RecyclerView notDealt = list(other, R.id.tv_customerDetails_history, NotCompleteDealFragment.class);
        // The expected count is recomputed from the store on every poll of await.
        await(() -> notDealt.getAdapter().getItemCount() == notDealt(902) && has(row(notDealt, 0), "赵敏"));
    }

    @Test
    public void aNotDealtRecordIsSavedAndListed() throws Exception {
        logIn("13700137003", "crm903903");
        ActivityDetailsActivity d = start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("activityId", "901")
                .putExtra("activityStoreId", "901").putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        // Waiting for the full count of day 901's services ensures the row searched for next is
        // already bound.
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() == count("services", "activityDayId", "901"));
        View row = rowWith(invited, "王雪");
        // The row's not-deal button starts TechnicalOperationDetailsActivity, which next() then
        // takes from the activity d started.
        click(row, R.id.btn_itemActivityDetails_notDeal);
        TechnicalOperationDetailsActivity t = next(d, TechnicalOperationDetailsActivity.class);
        // A one-element array lets the await lambda store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        Fragment[] form = {null};
        await(() -> (form[0] = t.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotDealFragment && f.getView() != null).findFirst().orElse(null)) != null);
        View f = form[0].getView();
        GridView projects = f.findViewById(R.id.gv_techOperationNotDeal_program);
        // The project grid is filled from the server and needs at least one cell before cell 0 is
        // ticked below.
        await(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > 0);
        // This count taken before any submit lets the test prove that refused submits write
        // nothing.
        int feedbacks = count("feedbacks");
        // No project is ticked yet, so the save is refused with the project toast.
        click(f, R.id.btn_techOperation);
        awaitToast("请选择铺垫项目");
        // Ticks the first project through the checkbox of a view the adapter builds for position
        // 0.
        click(projects.getAdapter().getView(0, null, projects), R.id.cb_itemTechOperationDetailNotDeal);
        click(f, R.id.rb_visitProblem_isSendNo);
        // This reason is well under the 50-character minimum named in the next toast, so the save
        // is refused and the feedback count stays the same.
        type(f, R.id.et_techOperation_reason, "顾客对唇部项目有兴趣，但担心恢复期影响工作。");
        click(f, R.id.btn_techOperation);
        awaitToast("沟通细节不少于50字，不多于2000字");
        assertEquals(feedbacks, count("feedbacks"));
        // The longer text passes the length check; a phrase from it is searched for at the end to
        // prove the reopened form shows the saved reason.
        type(f, R.id.et_techOperation_reason, "顾客对唇部项目有兴趣，但担心恢复期影响工作，希望在春节假期时再来操作；已介绍色料与术后护理，约定节前再次电话沟通并发送案例图片给顾客参考。");
        click(f, R.id.btn_techOperation);
        await(() -> count("feedbacks") == feedbacks + 1);
        // The new feedback is found by the service id 905 and must have status "101".
        assertEquals("101", stubserver.Store.str(find("feedbacks", "memberServiceId", "905"), "status"));
        DealDetailsActivity details = start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "901"));
        RecyclerView notDealt = list(details, R.id.tv_customerDetails_history, NotCompleteDealFragment.class);
        // The not-dealt list of day 901 now includes the record just saved, so its count has to
        // match notDealt(901).
        await(() -> notDealt.getAdapter().getItemCount() == notDealt(901));
        View mine = rowWith(notDealt, "王雪");
        click(mine, R.id.btn_itemNotCompleteDeal_update);
        // awaitStarted waits until details has started its next activity, so next() below finds
        // the reopened form.
        awaitStarted(details);
        TechnicalOperationDetailsActivity reopened = next(details, TechnicalOperationDetailsActivity.class);
        await(() -> has(reopened.getWindow().getDecorView(), "春节假期时再来操作"));
    }

    @Test
    public void aProblemVisitIsSavedWithItsReasonsAndSolutions() throws Exception {
        logIn("13700137003", "crm903903");
        ActivityDetailsActivity d = start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("activityId", "901")
                .putExtra("activityStoreId", "901").putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() == count("services", "activityDayId", "901"));
        View row = rowWith(invited, "孙丽");
        click(row, R.id.btn_itemActivityDetails_notDeal);
        TechnicalOperationDetailsActivity t = next(d, TechnicalOperationDetailsActivity.class);
        await(() -> t.getSupportFragmentManager().getFragments().size() > 0);
        // Clicking the status view opens a popup; item 3 is clicked through Robolectric's latest
        // popup window. That swaps in the VisitingProblemCustomersFragment the await below looks
        // for.
        click(t.getWindow().getDecorView(), R.id.tv_techOperation_isDeal);
        ((android.widget.ListView) org.robolectric.Shadows.shadowOf(t.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_myPop)).performItemClick(null, 3, 0);
        Fragment[] form = {null};
        await(() -> (form[0] = t.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof VisitingProblemCustomersFragment && f.getView() != null).findFirst().orElse(null)) != null);
        View f = form[0].getView();
        GridView projects = f.findViewById(R.id.gv_visitProblemCustomer_operationProgram);
        await(() -> projects.getAdapter() != null && projects.getAdapter().getCount() > 0);
        click(projects.getAdapter().getView(0, null, projects), R.id.cb_itemTechOperationDetailNotDeal);
        click(f, R.id.rb_visitProblem_isSendNo);
        type(f, R.id.et_visitProblemCustomer_01, "眉形颜色偏深");
        // Only the first text field is filled, so the save is refused with the toast asking for
        // the customer's expected solution.
        click(f, R.id.btn_visitProblemCustomer);
        awaitToast("请填写顾客期望解决方案");
        type(f, R.id.et_visitProblemCustomer_02, "希望颜色自然一些");
        type(f, R.id.et_visitProblemCustomer_04, "两周后免费补色调整");
        click(f, R.id.btn_visitProblemCustomer);
        // With fields 02 and 04 filled the save goes through. The feedback tied to service 906
        // must then carry status "103" and the expectation text typed into field 02.
        await(() -> find("feedbacks", "memberServiceId", "906") != null);
        assertEquals("103", stubserver.Store.str(find("feedbacks", "memberServiceId", "906"), "status"));
        assertEquals("希望颜色自然一些", stubserver.Store.str(find("feedbacks", "memberServiceId", "906"), "memberExpectation"));
    }

    /** The technician's form for one customer of day 901 (status picked: 3 is the problem visit, null keeps 未成交). */
    static TechnicalOperationDetailsActivity techForm(String customer, Integer status) throws Exception {
        logIn("13700137003", "crm903903");
        ActivityDetailsActivity d = start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("activityId", "901")
                .putExtra("activityStoreId", "901").putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() == count("services", "activityDayId", "901"));
        // rowWith finds the customer's row by the name it shows; the full-count wait above makes
        // sure the row is bound.
        click(rowWith(invited, customer), R.id.btn_itemActivityDetails_notDeal);
        TechnicalOperationDetailsActivity t = next(d, TechnicalOperationDetailsActivity.class);
        // Waits for the first fragment to attach before the status view is clicked.
        await(() -> t.getSupportFragmentManager().getFragments().size() > 0);
        if (status != null) {
            click(t.getWindow().getDecorView(), R.id.tv_techOperation_isDeal);
            ((android.widget.ListView) org.robolectric.Shadows.shadowOf(t.getApplication()).getLatestPopupWindow().getContentView()
                    .findViewById(R.id.lv_myPop)).performItemClick(null, status, 0);
        }
        return t;
    }

    /** Picks two photos and removes the first in the viewer before their upload is in (its answer waits on the main looper). */
    static void removeAPhotoBeforeItsUploadIsIn(TechnicalOperationDetailsActivity t, Class<? extends Fragment> c, int gridId) throws Exception {
        Fragment[] form = {null};
        await(() -> (form[0] = t.getSupportFragmentManager().getFragments().stream().filter(f -> c.isInstance(f) && f.getView() != null).findFirst().orElse(null)) != null);
        GridView photos = form[0].getView().findViewById(gridId);
        // The two photo paths from TrainingTest.photo are handed back as the picker's result list
        // under SELECTED_PHOTOS.
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.Arrays.asList(TrainingTest.photo(t, 0), TrainingTest.photo(t, 1)));
        // Clicking cell 0 starts the picker. started(t) returns its intent so that receiveResult
        // can answer it with -1, which is Activity.RESULT_OK.
        photos.performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(t).receiveResult(started(t), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        // Cell 0 now holds the first picked photo, so this click opens the viewer rather than the
        // picker.
        photos.performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(t).receiveResult(started(t), -1, null); // the viewer's delete
        assertEquals(2, photos.getAdapter().getCount()); // the photo left and the add cell
        settle(); // the upload goes out, its answer comes in before the test ends
    }

    @Test
    public void aPhotoRemovedBeforeItsUploadIsInLeavesTheNotDealtFormWorking() throws Exception {
        removeAPhotoBeforeItsUploadIsIn(techForm("王雪", null), NotDealFragment.class, R.id.gv_techOperationDetails_photo);
    }

    @Test
    public void aPhotoRemovedBeforeItsUploadIsInLeavesTheProblemVisitFormWorking() throws Exception {
        // Status 3 switches to the problem-visit fragment, whose photo grid has an id of its own.
        removeAPhotoBeforeItsUploadIsIn(techForm("孙丽", 3), VisitingProblemCustomersFragment.class, R.id.gv_visitProblemCustomer_photo);
    }

    /** The deal form for the first customer of day 901. */
    static DealActivity dealForm() throws Exception {
        logIn("13700137003", "crm903903");
        ActivityDetailsActivity d = start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "悦颜美容会所").putExtra("activityId", "901")
                .putExtra("activityStoreId", "901").putExtra("activityStartTime", "2026-12-10").putExtra("activityEndTime", "2026-12-20"));
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        // This waits for any row rather than the full count, since only row 0 is used.
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() > 0);
        click(row(invited, 0), R.id.btn_itemActivityDetails_deal);
        return next(d, DealActivity.class);
    }

    @Test
    public void aCollectionPhotoDeletedAfterItsUploadFailedLeavesTheDealFormWorking() throws Exception {
        DealActivity deal = dealForm();
        GridView photos = deal.findViewById(R.id.gv_techOperationDetails_collection);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.Arrays.asList(TrainingTest.photo(deal, 0), TrainingTest.photo(deal, 1)));
        // The pick happens inside withUploadsDown, and the block returns only after the
        // network-error toast. The delete below therefore acts on photos whose upload has already
        // failed.
        withUploadsDown(() -> {
            photos.performItemClick(null, 0, 0);
            org.robolectric.Shadows.shadowOf(deal).receiveResult(started(deal), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
            awaitToast("网络异常，请检查网络");
        });
        photos.performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(deal).receiveResult(started(deal), -1, null); // the viewer's delete
        assertEquals(2, photos.getAdapter().getCount()); // the photo left and the add cell
    }

    @Test
    public void theDealFormSumsThePaymentsAndNeedsTheOrderPicture() throws Exception {
        DealActivity deal = dealForm();
        View f = deal.getWindow().getDecorView();
        // The amounts are typed with thousands separators, which the form must drop before adding:
        // 3000 + 2000.50 + 1000 = 6000.50, checked in dealMoney.
        type(f, R.id.et_techOperationDeal_payForStore, "3,000");
        type(f, R.id.et_techOperationDeal_posNum, "2,000.50");
        type(f, R.id.et_techOperationDeal_transNum, "1000");
        assertEquals("6000.50", text(f, R.id.et_techOperationDeal_dealMoney));
        // The amount in words is compared with NumberToCN's own output for the same BigDecimal.
        // The check is that the field is filled from the sum, not about the wording.
        assertEquals(com.zalvetro.crm.util.NumberToCN.number2CNMontrayUnit(new java.math.BigDecimal("6000.50")), text(f, R.id.et_fsit_bigMoney));
        int feedbacks = count("feedbacks");
        // No order picture has been taken, so submit is refused with the picture toast and no
        // feedback is added.
        click(f, R.id.btn_techOperation);
        awaitToast("请您上传尊享单号图片");
        assertEquals(feedbacks, count("feedbacks"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the picture is shown from its file
    public void theOrderPictureIsTakenItsNumberPickedAndTheSavedDealUsesIt() throws Exception {
        logIn("13700137003", "crm903903");
        // day 903: a deal there changes no figure the declaration tests read (their day is 901)
        ActivityDetailsActivity d = start(ActivityDetailsActivity.class, new Intent().putExtra("storeName", "雅韵美学中心").putExtra("activityId", "903")
                .putExtra("activityStoreId", "902").putExtra("activityStartTime", "2027-01-05").putExtra("activityEndTime", "2027-01-12"));
        RecyclerView invited = d.findViewById(R.id.rv_refresh_layout);
        await(() -> invited.getAdapter() != null && invited.getAdapter().getItemCount() > 0);
        click(row(invited, 0), R.id.btn_itemActivityDetails_deal);
        DealActivity deal = next(d, DealActivity.class);
        View f = deal.getWindow().getDecorView();
        // The order-picture view starts the OCR CameraActivity. After shoot and result(deal,
        // camera), the deal form is expected to start ExclusiveListManageActivity.
        click(f, R.id.img_techTop_orderPic);
        com.baidu.ocr.ui.camera.CameraActivity camera = next(deal, com.baidu.ocr.ui.camera.CameraActivity.class);
        shoot(camera.getWindow().getDecorView());
        result(deal, camera);
        ExclusiveListManageActivity numbers = next(deal, ExclusiveListManageActivity.class);
        View n = numbers.getWindow().getDecorView();
        // A three-digit entry is refused with the at-least-four-digits toast. 1002 passes, and its
        // search result shows as a popup whose first entry is picked.
        type(n, R.id.tv_exclusiveListManage_no, "100");
        click(n, R.id.btn_exclusiveListManage_search);
        awaitToast("输入的数字内容不得小于4位");
        type(n, R.id.tv_exclusiveListManage_no, "1002");
        click(n, R.id.btn_exclusiveListManage_search);
        await(() -> org.robolectric.Shadows.shadowOf(numbers.getApplication()).getLatestPopupWindow() != null
                && org.robolectric.Shadows.shadowOf(numbers.getApplication()).getLatestPopupWindow().isShowing());
        ((android.widget.ListView) org.robolectric.Shadows.shadowOf(numbers.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_myPop)).performItemClick(null, 0, 0);
        click(n, R.id.btn_exclusiveListManage_submit);
        // Submitting opens a MyStoreDialog; its confirm finishes the number screen, and result()
        // hands 1002 back to the deal form's member-number field.
        click(dialog(com.zalvetro.crm.view.MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        result(deal, numbers);
        assertEquals("1002", text(f, R.id.et_techOperationDeal_memberNumber));
        // Because the click sits inside the await condition, submit is retried on each poll until
        // the form gets past the picture check and stops at the next missing field, the adjust
        // option.
        await(() -> {
            click(f, R.id.btn_techOperation); // sends once the recognised picture is uploaded
            return "请选择调整选项".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        });
        // the rest of the form, then the deal is saved: its 尊享单 1002 is used, listed in history
        GridView magnetic = f.findViewById(R.id.gv_colorAdd_ct);
        await(() -> magnetic.getAdapter().getCount() > 0);
        click(magnetic.getAdapter().getView(0, null, magnetic), R.id.linear_itemTechChild);
        tick(f, R.id.cb_colorAdd_operationProgramOther);
        type(f, R.id.et_colorAdd_operationProgramOther, "眉形修整");
        click(f, R.id.rela_techDealBottom_dealTime);
        pickDateTime(2027, 1, 10, 0, 0);
        tick(f, R.id.cb_deal_01);
        // 6800 is the only amount typed, entered after one payment box is ticked.
        type(f, R.id.et_techOperationDeal_payForStore, "6800");
        java.util.ArrayList<String> picked = new java.util.ArrayList<>(java.util.Arrays.asList(TrainingTest.photo(deal, 0), TrainingTest.photo(deal, 1)));
        ((GridView) f.findViewById(R.id.gv_techOperationDetails_photo)).performItemClick(null, 0, 0);
        org.robolectric.Shadows.shadowOf(deal).receiveResult(started(deal), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        click(f, R.id.rb_visitProblem_isSendNo);
        type(f, R.id.et_techOperation_reason, "顾客对眉形很满意，选用植物色料深棕配色，操作顺利；已告知术后护理要点与补色时间，约定一个月后回店复查并拍照留档。");
        int feedbacks = count("feedbacks");
        await(() -> { // sends (no toast) once the pictures are uploaded
            // The toast record is cleared before each click, so a toast left from an earlier try
            // cannot count as a refusal.
            org.robolectric.shadows.ShadowToast.reset();
            click(f, R.id.btn_techOperation);
            return toast() == null;
        });
        await(() -> count("feedbacks") == feedbacks + 1);
        // Flag 1 opens the number screen whose history tab is read. Row 1 must then show 1002 with
        // the used label, next to one other row.
        TechManagerActivity slips = start(TechManagerActivity.class, new Intent().putExtra("flag", 1));
        RecyclerView history = list(slips, R.id.two_tv, HistoryFragment.class);
        await(() -> history.getAdapter().getItemCount() == 2 && has(row(history, 1), "1002") && has(row(history, 1), "已使用"));
    }

    @Test
    public void aDealSavesTheStaffCollectionWithItsAmount() throws Exception {
        logIn("13700137003", "crm903903");
        JsonObject visit = new JsonObject(); // a visit of a day no other test reads
        visit.addProperty("memberId", "903");
        visit.addProperty("activityDayId", "999");
        // insert returns the stored object with its new id. e is the empty string passed for every
        // API field this test does not use.
        String sId = stubserver.Store.str(store().insert("services", visit), "id"), e = "";
        java.util.List<TransModel> collected = java.util.Collections.singletonList(
                new TransModel("collection.jpg", "", "800", "", "", "")); // as DealActivity builds it
        try {
            // The request goes through HttpManager.dealHttp with a freshly started activity, not
            // through the deal form. The empty onNext ignores the reply, because the check reads
            // the store.
            HttpManager.getInstance().dealHttp(start(DealDetailsActivity.class, new Intent().putExtra("activityDayId", "999")),
                    new AddTechOperaDetailApi(sId, "999", e, e, e, e, e, e, e, e, e, e, "903", "800", e, e, e, "100", e, e,
                            new java.util.ArrayList<>(), e, e, e, new java.util.ArrayList<>(), e, e, e, e, e, e, e, e, e, e, e,
                            new java.util.ArrayList<>(), e, e, e, e, e, e, new java.util.ArrayList<>(), e, e, e, collected),
                    new OnNextListener<HttpCodeResp>() {
                        @Override
                        public void onNext(HttpCodeResp resp) {
                        }
                    });
            await(() -> find("feedbacks", "memberServiceId", sId) != null);
            // The first entry of the saved staffCollection must carry the 800 from the list passed
            // as the API's last argument.
            assertEquals("800", stubserver.Store.str(find("feedbacks", "memberServiceId", sId).getAsJsonArray("staffCollection").get(0).getAsJsonObject(), "posAmount"));
        } finally {
            // All feedbacks of this service are removed before the service itself, even when an
            // assertion above fails.
            store().all("feedbacks").removeIf(o -> stubserver.Store.str(o, "memberServiceId").equals(sId));
            store().remove("services", sId);
        }
    }

    /** A JSON object written in Gson's lenient form ('quotes', bare keys), with its %s filled in. */
    static JsonObject json(String format, Object... args) {
        // String.format runs first, so "{a:'%s'}" with "x" becomes "{a:'x'}" before JsonParser
        // reads it. %2$s reuses the second argument, as the deal below does. Text that is not an
        // object makes getAsJsonObject throw.
        return new com.google.gson.JsonParser().parse(String.format(format, args)).getAsJsonObject();
    }

    @Test
    public void anEditedDealWhosePosSlipIsPickedAnewSavesOnlyTheNewSlip() throws Exception {
        logIn("13700137003", "crm903903");
        // old is the image URL saved for the POS slip.
        String old = server.url() + "/upload/pos.jpg", sId = stubserver.Store.str(store().insert("services", // a visit of a day no other test reads
                json("{memberId:'903', activityDayId:'999', memberNumberImgStr:'%s'}", server.url() + "/upload/member.jpg")), "id");
        // The feedback is built as a saved deal for this visit, with exactly one POS slip. %2$s
        // puts old into every image field of that deal.
        JsonObject deal = json("{memberServiceId:'%s', memberId:'903', activityDayId:'999', status:'100',"
                + " isUnoperatedItems:'100', closingTime:'2026-12-12 16:00:00', memberNumber:'NO:B-9999', memberMagnetic:'1', payType:'2',"
                + " posSingleNumberAmount:'800', imgUrl:'%2$s,%2$s', communicationDetail:'顾客对洗眉效果很满意，残留颜色已基本淡化；已告知术后护理要点与下次操作时间，约定一个月后回店复查并拍照留档。',"
                + " projectList:[{projectId:'9104', projectName:'洗眉', projectType:'1', washNumbers:'1'}],"
                + " posTransactionNumberList:[{posImage:'%2$s', posImageStr:'%2$s', posTerminalNumber:'00000001', posSwipeTime:'2026-12-12 15:00:00', posAmount:'800', payType:'2'}]}",
                sId, old);
        String id = stubserver.Store.str(store().insert("feedbacks", deal), "id");
        try {
            // With id and isUpdate true, DealActivity loads this record for editing instead of
            // starting an empty form.
            DealActivity edit = open(DealActivity.class, new Intent().putExtra("id", id).putExtra("isUpdate", true));
            GridView pos = edit.findViewById(R.id.gv_techOperationDetails_pos);
            await(() -> pos.getAdapter().getCount() == 2); // the saved slip and the add cell
            String picked = TrainingTest.photo(edit, 0);
            pos.performItemClick(null, 1, 0); // the picker, where only the new photo is kept
            org.robolectric.Shadows.shadowOf(edit).receiveResult(started(edit), -1,
                    new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new java.util.ArrayList<>(java.util.Arrays.asList(picked))));
            await(() -> !picked.equals(pos.getAdapter().getItem(0))); // its uploaded copy is shown
            click(edit, R.id.btn_techOperation);
            // The save is taken as done once the record has an updateTime.
            await(() -> find("feedbacks", "id", id).has("updateTime"));
            com.google.gson.JsonArray slips = find("feedbacks", "id", id).getAsJsonArray("posTransactionNumberList");
            // Exactly one slip may remain, and its image must differ from old, so the saved slip
            // is replaced rather than kept beside the new one.
            assertEquals(1, slips.size());
            assertNotEquals(old, stubserver.Store.str(slips.get(0).getAsJsonObject(), "posImage"));
        } finally {
            store().remove("feedbacks", id);
            store().remove("services", sId);
        }
    }

    @Test
    public void anUnchangedOrderNumberIsConfirmedWhenARecordIsEdited() throws Exception {
        logIn("13700137003", "crm903903");
        // The screen starts in update mode with numberNo 1002 and oldNumberNo 1001, and it is
        // submitted without any search. After the dialog's confirm it must finish and return 1002
        // under numberNo.
        ExclusiveListManageActivity numbers = start(ExclusiveListManageActivity.class, new Intent().putExtra("flag", 1).putExtra("name", "张美玲")
                .putExtra("isUpdate", true).putExtra("numberNo", "1002").putExtra("oldNumberNo", "1001"));
        click(numbers.getWindow().getDecorView(), R.id.btn_exclusiveListManage_submit);
        click(dialog(com.zalvetro.crm.view.MyStoreDialog.class), R.id.tv_closeProgramDialog_submit);
        assertTrue(numbers.isFinishing());
        assertEquals("1002", org.robolectric.Shadows.shadowOf(numbers).getResultIntent().getStringExtra("numberNo"));
    }

    @Test
    public void theEnjoyTableShowsTheOldTattooLabelsTheRecordHolds() throws Exception {
        logIn("13700137003", "crm903903");
        JsonObject visit = new JsonObject(); // a visit of a day no other test reads
        visit.addProperty("memberId", "903");
        visit.addProperty("activityDayId", "999");
        // browOldType "2,5" must show eyeBows[2] and eyeBows[5], each followed by a comma, as the
        // assertion below spells out.
        visit.addProperty("browOldType", "2,5");
        String sId = stubserver.Store.str(store().insert("services", visit), "id");
        try {
            com.zalvetro.crm.ui.tab_03_crm.activity.CustomerEnjoyTableActivity table = start(
                    com.zalvetro.crm.ui.tab_03_crm.activity.CustomerEnjoyTableActivity.class, new Intent().putExtra("memberNumber", sId));
            // The table loads asynchronously; the text is compared only once it is not empty.
            await(() -> !"".equals(text(table.getWindow().getDecorView(), R.id.tv_ctEnjoyTable_eyebow)));
            assertEquals(com.zalvetro.crm.http.Constant.eyeBows[2] + "," + com.zalvetro.crm.http.Constant.eyeBows[5] + ",",
                    text(table.getWindow().getDecorView(), R.id.tv_ctEnjoyTable_eyebow));
        } finally {
            store().remove("services", sId);
        }
    }

    /** Presses the stand-in camera's shutter. */
    static void shoot(View v) {
        // Walks the whole view tree depth first and clicks every Button whose text is the shutter
        // label, not only the first one found.
        if (v instanceof android.widget.Button && "拍照".equals(((android.widget.Button) v).getText().toString())) v.performClick();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) shoot(((android.view.ViewGroup) v).getChildAt(i));
    }

    @Test
    public void orderNumbersAreListedNowAndInHistory() throws Exception {
        logIn("13700137003", "crm903903");
        // Flag 0 opens the screen on a different list from the flag 1 used in the deal test. Each
        // of its two tabs must hold exactly one number here.
        TechManagerActivity numbers = start(TechManagerActivity.class, new Intent().putExtra("flag", 0));
        RecyclerView now = list(numbers, R.id.one_tv, NowFragment.class);
        await(() -> now.getAdapter().getItemCount() == 1 && has(row(now, 0), "T202612001"));
        RecyclerView history = list(numbers, R.id.two_tv, HistoryFragment.class);
        await(() -> history.getAdapter().getItemCount() == 1 && has(row(history, 0), "T202612002"));
    }
}
