/*
 * Tests of first-stage training as a sales user: the day-management lists, applying for a
 * training, changing its status through the change dialog, and the feedback form. tab() picks a
 * list by its fragment's flag, status() chooses an item in the change dialog's pop-up, and photo()
 * writes the JPEG files that picker results point to. The main case carries one applied training
 * from the running list through a delay to a cancel that moves it to the other tab. The feedback
 * cases check the form's field and photo rules and the saved feedback record.
 */
package com.zalvetro.crm.customers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.AddMembersActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ApplyFirstOrderActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.DayManagementActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.FirstOrderFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.TrainningFeedBackActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.view.ChangeOneDayStatusDialog;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.customers.Crm.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** First-stage training applied for, rescheduled, cancelled; the feedback form's checks. */
public class TrainingTest extends AppTest {
    @Before
    public void setUp() throws Exception {
        loginSales();
    }

    static RecyclerView tab(DayManagementActivity m, int flag) {
        // Clicks one_tv for flag 100 and two_tv otherwise, then returns the list of the
        // FirstOrderFragment with that int flag; the main test reads 100 as its running list and
        // 101 as its ended list.
        click(m.getWindow().getDecorView(), flag == 100 ? R.id.one_tv : R.id.two_tv);
        for (Fragment f : m.getSupportFragmentManager().getFragments())
            if (f instanceof FirstOrderFragment && f.getArguments().getInt("flag") == flag) return f.getView().findViewById(R.id.rv_refresh_layout);
        throw new AssertionError(flag);
    }

    /** Picks a status in the change dialog's pop-up list: 0 cancel, 1 delay. */
    static void status(DayManagementActivity m, View dialog, int position) {
        click(dialog, R.id.tv_oneDayCancel_status);
        // The status row opens a popup window, so its lv_myPop list is taken from the latest popup
        // before the item at position is clicked.
        ListView items = shadowOf(m.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop);
        items.performItemClick(null, position, 0);
    }

    @Test
    public void theTrainingFilterOpensAndClearsBeforeAnyRegionListIsCached() {
        // An empty department cache covers the case where no region list has been stored yet.
        SPUtil.putString("deptJson", "");
        DayManagementActivity m = start(DayManagementActivity.class, new Intent().putExtra("viewFlag", "0"));
        RecyclerView running = tab(m, 100);
        await(() -> running.getAdapter().getItemCount() > 0);
        click(m.getWindow().getDecorView(), R.id.rela_stretch_search);
        android.widget.PopupWindow filter = shadowOf(m.getApplication()).getLatestPopupWindow();
        // The clear button must close the filter, and the running list must still have rows
        // afterwards.
        click(filter.getContentView(), R.id.btn_activitySelect_clear);
        assertFalse(filter.isShowing());
        await(() -> running.getAdapter().getItemCount() > 0);
    }

    @Test
    public void appliedTrainingIsListedRescheduledAndCancelled() {
        DayManagementActivity m = start(DayManagementActivity.class, new Intent().putExtra("viewFlag", "0"));
        RecyclerView running = tab(m, 100);
        await(() -> running.getAdapter().getItemCount() > 0);
        // the training view hides its add button, so the form is opened as that button would
        ApplyFirstOrderActivity apply = start(ApplyFirstOrderActivity.class, null);
        View f = apply.getWindow().getDecorView();
        click(f, R.id.btn_applyFirstOrder_save);
        awaitToast("请选择店面名称");
        click(f, R.id.rela_newActivity_storeName);
        // The store picker's answer is delivered directly with -1 (RESULT_OK), and store "902" is
        // converted to StorefrontInfo through Gson.
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivity(), -1,
                new Intent().putExtra("list", new Gson().fromJson(find("stores", "id", "902"), StorefrontIntroducerModel.StorefrontInfo.class)));
        click(f, R.id.rb_applyFirstOrder_yes);
        click(f, R.id.rela_applyFirstOrder_selectSales); // the picker is sent the chosen store
        AddMembersActivity add = next(apply, AddMembersActivity.class);
        RecyclerView people = add.findViewById(R.id.rv_refresh_layout);
        await(() -> people.getAdapter() != null && rowWith(people, "郑销") != null);
        click(rowWith(people, "郑销"), R.id.cb_itemAddMember);
        click(add.getWindow().getDecorView(), R.id.btn_addMember);
        result(apply, add);
        // With store, sales and store count set, saving stops next at the missing training time.
        type(f, R.id.tv_applyFirstOrder_storeNum, "1");
        click(f, R.id.btn_applyFirstOrder_save);
        awaitToast("请选择一阶培训时间");
        type(f, R.id.tv_applyFirstOrder_time, "2027-06-18");
        click(f, R.id.btn_applyFirstOrder_save);
        await(apply::isFinishing);
        assertEquals("902", Store.str(find("stages", "oneDate", "2027-06-18"), "storeId"));
        // The sells field holds each chosen id wrapped in commas, here 2 and 905.
        assertEquals(",2,905,", Store.str(find("stages", "oneDate", "2027-06-18"), "sells"));
        await(() -> rowWith(running, "2027-06-18") != null);

        click(rowWith(running, "2027-06-18"), R.id.btn_dayOfItem_change);
        View change = dialog(ChangeOneDayStatusDialog.class);
        // Item 1 of the status list, then confirming with no reason, must raise the enter-a-reason
        // toast.
        status(m, change, 1);
        click(change, R.id.btn_oneDayCancel_ok);
        awaitToast("请输入原因");
        click(change, R.id.rela_oneDayCancel_time);
        pickDateTime(2027, 6, 25, 0, 0);
        type(change, R.id.et_oneDayCancel_details, "店面装修推迟一周");
        click(change, R.id.btn_oneDayCancel_ok);
        await(() -> find("stages", "oneDate", "2027-06-25") != null);
        // After the new date and reason are saved, a stage dated "2027-06-25" exists with status
        // "101" and appears in the running list.
        assertEquals("101", Store.str(find("stages", "oneDate", "2027-06-25"), "status"));
        await(() -> rowWith(running, "2027-06-25") != null);

        click(rowWith(running, "2027-06-25"), R.id.btn_dayOfItem_change);
        View cancel = dialog(ChangeOneDayStatusDialog.class);
        // Item 0 with a reason sets status "102", drops the row from the running list and shows it
        // under tab 101.
        status(m, cancel, 0);
        type(cancel, R.id.et_oneDayCancel_details, "店面暂不参加");
        click(cancel, R.id.btn_oneDayCancel_ok);
        await(() -> "102".equals(Store.str(find("stages", "oneDate", "2027-06-25"), "status")));
        await(() -> rowWith(running, "2027-06-25") == null);
        RecyclerView ended = tab(m, 101);
        await(() -> rowWith(ended, "2027-06-25") != null);
    }

    @Test
    public void feedbackWithPhotosIsSavedAndEndsTheTraining() throws Exception {
        TrainningFeedBackActivity fb = start(TrainningFeedBackActivity.class, new Intent().putExtra("list",
                new Gson().fromJson(find("stages", "id", "901"), com.zalvetro.crm.http.api.FirstOrderApi.FirstOrderBean.class)));
        View f = fb.getWindow().getDecorView();
        type(f, R.id.tv_trainFeedBack_storeFront, "A级");
        type(f, R.id.et_trainFeedBack_detailAddress, "南京西路100号2楼");
        android.widget.GridView photos = fb.findViewById(R.id.gv_trainFeedBack);
        java.util.ArrayList<String> picked = new java.util.ArrayList<>();
        // Only two photos are returned first, so saving must fail with the at-least-three-photos
        // toast.
        for (int i = 0; i < 2; i++) picked.add(photo(fb, i));
        photos.performItemClick(null, 0, 0);
        shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivity(), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        click(f, R.id.btn_trainFeedBack);
        awaitToast("上传门头及店面照片不得少于三张");
        picked.add(photo(fb, 2));
        // The picker's answer is the whole list of three, and the saved record is later checked to
        // hold exactly three images.
        photos.performItemClick(null, 2, 0);
        shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivity(), -1, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        tick(f, R.id.cb_trainFeedBack_yes);
        type(f, R.id.tv_trainFeedBack_coordinationDegree, "配合");
        type(f, R.id.et_trainFeedBack_visitPeopleNum, "12");
        type(f, R.id.et_trainFeedBack_seniorPeopleNum, "3");
        type(f, R.id.et_trainFeedBack_staffPeopleNum, "9");
        type(f, R.id.tv_trainFeedBack_implementTime, "2026-12-28");
        type(f, R.id.et_trainFeedBack_passPeopleNum, "8");
        type(f, R.id.et_trainFeedBack_analysis, "员工学习积极，店长支持后续活动");
        click(f, R.id.btn_trainFeedBack);
        // Saving moves stage "901" to status "103", and its storeFeedBackId points to the feedback
        // record read next.
        await(() -> "103".equals(Store.str(find("stages", "id", "901"), "status")));
        JsonObject saved = store().find("storeFeedbacks", Store.str(find("stages", "id", "901"), "storeFeedBackId"));
        // The visitor count typed as "12" is stored under attendPersions.
        assertEquals("12", Store.str(saved, "attendPersions"));
        assertEquals(3, saved.getAsJsonArray("imagesArray").size()); // every picture kept
    }

    /** A small picture in the app's files, as the photo picker returns it. */
    static String photo(android.content.Context c, int n) throws Exception {
        // Files are named shop0.jpg, shop1.jpg and so on in the app's files directory, so calling
        // again with the same n overwrites that file.
        java.io.File file = new java.io.File(c.getFilesDir(), "shop" + n + ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // A 40 by 30 ARGB_8888 bitmap is compressed as JPEG at quality 90; try-with-resources
            // closes the stream before the path is returned.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }

    @Test
    public void feedbackChecksItsFieldsBeforeSending() {
        TrainningFeedBackActivity fb = start(TrainningFeedBackActivity.class, new Intent().putExtra("list",
                new Gson().fromJson(find("stages", "id", "901"), com.zalvetro.crm.http.api.FirstOrderApi.FirstOrderBean.class)));
        View f = fb.getWindow().getDecorView();
        // The baseline proves an empty form sends nothing, because the storefront field is the
        // first one it reports as missing.
        int feedbacks = count("storeFeedbacks");
        click(f, R.id.btn_trainFeedBack);
        awaitToast(fb.getString(R.string.hint_storeFront));
        assertEquals(feedbacks, count("storeFeedbacks"));
    }
}
