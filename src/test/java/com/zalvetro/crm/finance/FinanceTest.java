package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddBranchOfficesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.ReportPerformanceActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SelectiveActivitiesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SetupRatioActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

import stubserver.Store;

/** J24: finance declarations. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FinanceTest extends AppTest {

    /** True when a shown TextView under v has exactly this text. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Clicks the shown view under v with this text. */
    static boolean click(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v.performClick() || true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    static <T extends Activity> T open(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, extras.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** Runs the screen from started for a result (act works on it) and hands its result back. */
    static <T extends Activity> T forResult(Activity from, Class<T> c, Consumer<T> act) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(c.getName(), next.intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(c, copy(next.intent)).setup().get();
        later();
        act.accept(screen);
        shadowOf(from).receiveResult(next.intent, shadowOf(screen).getResultCode(), copy(shadowOf(screen).getResultIntent()));
        return screen;
    }

    /** The intent as another screen receives it: its extras parcelled, as Android passes them. */
    static Intent copy(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel p = android.os.Parcel.obtain();
        intent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent out = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return out;
    }

    /** Hands a result to the screen from started for one (a screen of another part). */
    static void result(Activity from, Intent data) {
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    static void waitFor(Activity a, String text) throws InterruptedException {
        waitUntil(() -> shows(a.getWindow().getDecorView(), text));
    }

    /** Lets a second pass: the app ignores a second tap on the same button id within one. */
    static void later() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    JsonObject review(String id) {
        return server.store.find("reviews", id);
    }

    @Test
    public void newDeclarationForAnActivitySaves() throws Exception {
        logIn();
        SelectiveActivitiesActivity pick = open(SelectiveActivitiesActivity.class, new Intent());
        waitFor(pick, "悦颜美容会所");
        pick.findViewById(R.id.check_box).performClick();
        pick.findViewById(R.id.next_step).performClick();
        ListOfOperationsActivity form = Robolectric.buildActivity(ListOfOperationsActivity.class,
                shadowOf(pick).getNextStartedActivity()).setup().get();
        waitFor(form, "张美玲"); // the activity's dealt customer, checked with its deal record
        form.findViewById(R.id.submitted).performClick();
        assertEquals("请您上传技术明细表照片", ShadowToast.getTextOfLatestToast());
        // photo of the sheet: the camera, then the order number picked on the exclusive list
        form.findViewById(R.id.img_techTop_orderPic).performClick();
        forResult(form, CameraActivity.class, c -> click(c.getWindow().getDecorView(), "拍照"));
        result(form, new Intent().putExtra("numberNo", "NO:B-1001"));
        java.lang.reflect.Field img = ListOfOperationsActivity.class.getDeclaredField("memberNumberImg");
        img.setAccessible(true);
        waitUntil(() -> { try { return !"".equals(img.get(form)); } catch (Exception e) { throw new RuntimeException(e); } });
        form.findViewById(R.id.rela_leader).performClick();
        result(form, new Intent().putExtra("userName", "陈芳").putExtra("phone", "13611112222").putExtra("storeInfoId", "1"));
        waitFor(form, "张美玲");
        // the market and the sales teacher each take 100% of their side
        form.findViewById(R.id.setup_ratio).performClick();
        forResult(form, SetupRatioActivity.class, c -> {
            ViewGroup rows = c.findViewById(R.id.lv_addMember);
            for (int i = 0; i < rows.getChildCount(); i++)
                for (int k = 0; k < 100; k++) rows.getChildAt(i).findViewById(R.id.add_iv).performClick();
            c.findViewById(R.id.btn_addMember).performClick();
        });
        form.findViewById(R.id.add_branchOffices).performClick();
        forResult(form, AddBranchOfficesActivity.class, c -> c.findViewById(R.id.btn_addMember).performClick());
        int before = server.store.all("reviews").size();
        later();
        form.findViewById(R.id.submitted).performClick();
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认提交"));
        waitUntil(form::isFinishing);
        JsonObject saved = server.store.all("reviews").get(before);
        assertEquals("901", Store.str(saved, "activityId"));
        assertEquals("1", Store.str(saved, "status"));
        assertEquals("NO:B-1001", Store.str(saved, "technicalDetail").replaceAll(".*NO", "NO"));
        assertEquals("8800.00", Store.str(saved, "totalAchievement"));
    }

    @Test
    public void financeApprovesADeclarationInReview() throws Exception {
        logIn();
        ReportPerformanceActivity list = open(ReportPerformanceActivity.class, new Intent());
        View root = list.getWindow().getDecorView();
        waitUntil(() -> shows(root, "JS-0801"));
        SubTotalListOfOperationsActivity review = open(SubTotalListOfOperationsActivity.class,
                new Intent().putExtra("rejectionId", "1").putExtra("activityId", "903").putExtra("dbId", "1"));
        waitUntil(() -> shows(review.getWindow().getDecorView(), "刘晓燕"));
        review.findViewById(R.id.preview).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_giveUpRenewal_ok).performClick();
        waitUntil(review::isFinishing);
        assertEquals("3", Store.str(review("1"), "status"));
    }
}
