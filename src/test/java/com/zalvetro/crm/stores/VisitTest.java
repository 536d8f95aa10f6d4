/*
 * Drives the visit screens: the visit list and its filter, follow-up records with photos, a new
 * visit started from the nearby stores, and editing a visited store. Photo picks are simulated:
 * photos(n) writes small PNG files, and their paths are handed back as the picker's result through
 * Robolectric's shadowOf. Tests that insert stores or set system properties undo this in finally
 * blocks.
 */
package com.zalvetro.crm.stores;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.visit.AddRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.SelectAddressActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.SelectVisitStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitFollowRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import xhwl.retrofitrx.LoadingDialog;

import static com.zalvetro.crm.home.DashboardTest.pullUp;
import static com.zalvetro.crm.home.DashboardTest.rows;
import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The visit list, a visited store's records, a follow-up record with photos. */
public class VisitTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    @Test
    public void visitFilterOpensAndClearsForAUserWithNoCachedDepartments() throws Exception {
        // An empty deptJson stands for a user with no cached departments; the visit filter must
        // still open, and clear must close it.
        com.zalvetro.crm.util.SPUtil.putString("deptJson", "");
        VisitListActivity v = start(VisitListActivity.class, null);
        click(v, R.id.img_titleSearchAdd_search);
        // The await makes sure the filter popup is shown before its clear button is clicked.
        await(() -> popup() instanceof com.zalvetro.crm.view.MyVisitSelectPopwindow);
        popupClick(R.id.btn_popStoreSelect_clear);
        assertFalse(popup().isShowing());
    }

    @Test
    public void followUpWithPhotosShowsInTheStoresRecords() throws Exception {
        VisitListActivity v = start(VisitListActivity.class, null);
        RecyclerView rv = v.findViewById(R.id.rv_refresh_layout);
        // Row 0 is 春风美容店, whose follow-up records open from the row's button.
        await(() -> has(laidOut(rv), "春风美容店"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_itemVisitList).performClick();
        VisitFollowRecordActivity f = next(v, VisitFollowRecordActivity.class);
        click(f, R.id.img_seaRecord_add);
        popupClick(R.id.tv_popToady_01);
        AddRecordActivity add = next(f, AddRecordActivity.class);
        type(add, R.id.edit_content_gray, "老板有意向，下周再访");
        click(add, R.id.btn_addRecord);
        // Text alone is refused with a toast asking for at least 2 photos.
        awaitToast("图片最少上传2张");

        GridView grid = add.findViewById(R.id.gv_addRecord);
        // Tapping grid item 0 starts the photo picker; receiveResult answers that start with two
        // PNG paths under SELECTED_PHOTOS.
        grid.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos(2)));
        click(add, R.id.btn_addRecord);
        await(() -> find("followUps", "description", "老板有意向，下周再访") != null);
        // imagesUrl holds the uploads comma-separated, so splitting gives one entry per photo,
        // here 2.
        assertEquals(2, Store.str(find("followUps", "description", "老板有意向，下周再访"), "imagesUrl").split(",").length);
        await(add::isFinishing);
        // Back on the records screen, the new record must be listed.
        await(() -> has(laidOut(f.findViewById(R.id.recyclerView)), "老板有意向，下周再访"));
    }

    @Test
    public void savingAFollowUpWithPhotosLeavesNoUploadThreadWaiting() throws Exception {
        // The record screen opens directly for store 5 as a visit record.
        AddRecordActivity add = start(AddRecordActivity.class, new Intent().putExtra("storeId", "5").putExtra("isVisit", true));
        ((GridView) add.findViewById(R.id.gv_addRecord)).performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos(2)));
        type(add, R.id.edit_content_gray, "门头照已补");
        click(add, R.id.btn_addRecord);
        await(add::isFinishing);
        // After the screen finishes, heldIn must report nothing still held in AddRecordActivity's
        // onSuccess.
        await(() -> !heldIn(AddRecordActivity.class, "onSuccess"));
    }

    @Test
    public void recordNeedsText() throws Exception {
        AddRecordActivity add = start(AddRecordActivity.class, new Intent().putExtra("storeId", "1").putExtra("isVisit", false));
        click(add, R.id.btn_addRecord);
        // With no text, saving stops at a toast asking for the record.
        awaitToast("请填写跟进记录");
        assertNull(find("followUps", "storeId", "1").get("imagesUrlt"));
    }

    @Test
    public void newVisitFromTheNearbyStoresShowsInTheVisitList() throws Exception {
        // crm.location supplies the position the screens read. Its first two fields appear swapped
        // in the saved longitudeAndLatitude: "31.2304,121.4737" becomes "121.4737,31.2304".
        System.setProperty("crm.location", "31.2304,121.4737,人民大道200号,上海市,上海市,黄浦区");
        try {
            SelectVisitStoreActivity near = start(SelectVisitStoreActivity.class, null);
            await(() -> has(laidOut(near.findViewById(R.id.rv_refresh_layout)), "春风美容店"));
            click(near, R.id.title_right_save);
            VisitActivity v = next(near, VisitActivity.class);
            click(v, R.id.title_right_save);
            // Saving an empty form stops at a toast asking for the store name.
            awaitToast("请输入店面名称");
            type(v, R.id.et_visit_name, "云裳美容院");
            type(v, R.id.et_visit_leaderName, "何云");
            type(v, R.id.et_visit_phone, "13755556666");
            type(v, R.id.et_visit_address, "3楼");
            // For both the level and the way fields, the first entry of the option dialog's list
            // is chosen.
            for (int id : new int[]{R.id.tv_visit_level, R.id.tv_visit_way}) {
                click(v, id);
                ListView options = dialog(R.id.listview).findViewById(R.id.listview);
                options.performItemClick(row(options, 0), 0, 0);
            }
            click(v, R.id.tv_visit_location);
            // The address screen is started by hand from the Intent the location tap produced, and
            // its result goes back to VisitActivity as the platform would return it.
            Intent pick = shadowOf(v).getNextStartedActivity();
            SelectAddressActivity where = start(SelectAddressActivity.class, pick);
            click(where, R.id.title_right_save);
            shadowOf(v).receiveResult(pick, Activity.RESULT_OK, shadowOf(where).getResultIntent());
            click(v, R.id.title_right_save);
            await(() -> find("stores", "name", "云裳美容院") != null);
            assertEquals("121.4737,31.2304", Store.str(find("stores", "name", "云裳美容院"), "longitudeAndLatitude"));
            VisitListActivity list = start(VisitListActivity.class, null);
            await(() -> has(laidOut(list.findViewById(R.id.rv_refresh_layout)), "云裳美容院"));
        } finally {
            // The property is cleared, so other tests do not get this position.
            System.clearProperty("crm.location");
        }
    }

    @Test
    public void editingAVisitedStoreKeepsItsMainProject() throws Exception {
        // A copy of store 5 with mainProject 美甲 is saved without edits, and its mainProject must
        // survive.
        JsonObject st = store().find("stores", "5").deepCopy();
        st.remove("id");
        st.addProperty("name", "主营美甲店");
        st.addProperty("mainProject", "美甲");
        store().insert("stores", st);
        try {
            VisitActivity v = open(VisitActivity.class, new Intent().putExtra("storeId", Store.str(st, "id")));
            click(v, R.id.title_right_save);
            awaitToast("修改成功");
            // st is read again after the save and must still hold 美甲.
            assertEquals("美甲", Store.str(st, "mainProject"));
        } finally {
            store().remove("stores", Store.str(st, "id"));
        }
    }

    @Test
    public void loadingMoreStopsAfterAShortPage() throws Exception {
        List<JsonObject> added = new ArrayList<>();
        // Starting from the current count of status "101" stores, one copy of store 5 is inserted
        // per missing store up to 15; with 4 present, copies 拜访店4 to 拜访店14 are added.
        for (int n = store().where("stores", o -> "101".equals(Store.str(o, "status"))).size(); n < 15; n++) {
            JsonObject o = store().find("stores", "5").deepCopy();
            o.remove("id");
            o.addProperty("name", "拜访店" + n);
            added.add(store().insert("stores", o));
        }
        try {
            VisitListActivity v = open(VisitListActivity.class, null);
            // Ten rows on the first page and all fifteen after one pull-up. A further pull-up must
            // show no new LoadingDialog.
            assertEquals(10, rows(v));
            pullUp(v);
            assertEquals(15, rows(v));
            long asked = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count();
            pullUp(v);
            assertEquals(asked, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count());
        } finally {
            // Each added copy is removed by the id insert gave it.
            for (JsonObject o : added) store().remove("stores", Store.str(o, "id"));
        }
    }

    /**
     * Writes n temporary 20 by 20 PNG files and returns their paths, in the form the photo
     * picker's result carries.
     */
    static ArrayList<String> photos(int n) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File file = File.createTempFile("photo", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getPath());
        }
        return paths;
    }
}
