package com.zalvetro.crm.stores;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.visit.AddRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitFollowRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitListActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J15: the visit list, a visited store's records, a follow-up record with photos. */
public class VisitTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
        fresh();
    }

    @Test
    public void followUpWithPhotosShowsInTheStoresRecords() throws Exception {
        VisitListActivity v = start(VisitListActivity.class, null);
        RecyclerView rv = v.findViewById(R.id.rv_refresh_layout);
        await(() -> shows(laidOut(rv), "春风美容店"));
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_itemVisitList).performClick();
        VisitFollowRecordActivity f = next(v, VisitFollowRecordActivity.class);
        click(f, R.id.img_seaRecord_add);
        popupClick(R.id.tv_popToady_01);
        AddRecordActivity add = next(f, AddRecordActivity.class);
        type(add, R.id.edit_content_gray, "老板有意向，下周再访");
        click(add, R.id.btn_addRecord);
        awaitToast("图片最少上传2张");

        GridView grid = add.findViewById(R.id.gv_addRecord);
        grid.performItemClick(null, 0, 0);
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos(2)));
        click(add, R.id.btn_addRecord);
        await(() -> find("followUps", "description", "老板有意向，下周再访") != null);
        assertEquals(2, Store.str(find("followUps", "description", "老板有意向，下周再访"), "imagesUrl").split(",").length);
        await(add::isFinishing);
        await(() -> shows(laidOut(f.findViewById(R.id.recyclerView)), "老板有意向，下周再访"));
    }

    @Test
    public void recordNeedsText() throws Exception {
        AddRecordActivity add = start(AddRecordActivity.class, new Intent().putExtra("storeId", "1").putExtra("isVisit", false));
        click(add, R.id.btn_addRecord);
        awaitToast("请填写跟进记录");
        assertNull(find("followUps", "storeId", "1").get("imagesUrlt"));
    }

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
