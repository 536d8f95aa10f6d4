/*
 * Tests check-in punching from start to finish. Tests that need a place set the crm.location
 * system property before signing in. openSignForm waits for the punch screen's address, taps
 * punch, and opens the sign form with the launched intent. A punch is then submitted, optionally
 * with a photo posted as a TakePhotoEvent, and checked in the server's attendance records, the
 * attendance page, the details screen, the team statistics and the monthly records. Other tests
 * cover refusal without a place, the remark rule, a retry after a network error, the upload
 * callback and the form's clock thread.
 */
package com.zalvetro.crm.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.TakePhotoEvent;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.ui.tab_01_home.check_work.CheckWorkFragment;
import com.zalvetro.crm.ui.tab_01_home.check_work.MyPunchRecordActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchDetailsActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.RuleActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.TeamStatisticsActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.SignPunchActivity;


import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** Punch in with the location stand-in's place and a remark; the punch shows in the attendance page and its details. */
public class PunchTest extends PartTest {

    SignPunchActivity openSignForm() throws Exception {
        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class).setup().get();
        // The address is filled only after the location answer, so it is polled first; tapping
        // punch earlier is refused, as in punchRefused.
        waitUntil(() -> ((TextView) punch.findViewById(R.id.tv_punch_address)).length() > 0);
        // The punch tap must launch the sign form with scheduleType "102"; that intent opens the
        // form.
        punch.findViewById(R.id.rela_punch_check).performClick();
        Intent next = shadowOf(punch).getNextStartedActivity();
        assertEquals("102", next.getStringExtra("scheduleType"));
        return Robolectric.buildActivity(SignPunchActivity.class, next).setup().get();
    }

    @Test
    public void punchWithPlaceShowsInListAndDetails() throws Exception {
        // Six comma-separated fields. The second, 121.47, comes back as the saved
        // longitudeAndLatitudeX, and the last field plus the third make the list's address
        // "黄浦区,人民大道200号".
        System.setProperty("crm.location", "31.23,121.47,人民大道200号,上海市,上海市,黄浦区");
        logIn();
        SignPunchActivity sign = openSignForm();
        ((EditText) sign.findViewById(R.id.et_signPunch)).setText("早会前到岗");
        // a photo as the camera screen posts it; the submit uploads it through OSS first
        java.io.File photo = java.io.File.createTempFile("punch", ".jpg");
        // Three bytes are enough, since the upload only needs a readable file.
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        de.greenrobot.event.EventBus.getDefault().post(new TakePhotoEvent(new PicModel("", "", "", "", photo.getPath())));
        // Idling lets the posted photo event be handled before submit is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        sign.findViewById(R.id.btn_signPunch_submit).performClick();
        waitUntil(sign::isFinishing);

        // The newest attendance record is the last one in the store.
        JsonObject saved = server.store.all("attendances").get(server.store.all("attendances").size() - 1);
        assertEquals("121.47", saved.get("longitudeAndLatitudeX").getAsString());
        String url = saved.getAsJsonArray("imgUrlStr").get(0).getAsString();
        // Removing the server's base URL from the stored image URL leaves the file's path, which
        // must resolve to the uploaded file.
        assertNotNull(server.file(url.substring(server.url().length()))); // the uploaded photo

        CheckWorkFragment page = host(new CheckWorkFragment());
        // list() lays the RecyclerView out again on each poll, so the row appears as a child once
        // the data loads.
        waitUntil(() -> list(page, R.id.rv_checkWork).getChildCount() == 1);
        RecyclerView rv = list(page, R.id.rv_checkWork);
        assertEquals("签到地点：黄浦区,人民大道200号", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_itemCheckWork_address)).getText().toString());
        rv.getChildAt(0).performClick();
        Intent open = shadowOf(page.getActivity()).getNextStartedActivity();
        PunchDetailsActivity details = Robolectric.buildActivity(PunchDetailsActivity.class, open).setup().get();
        waitUntil(() -> "上班打卡".equals(((TextView) details.findViewById(R.id.tv_punchDetail_type)).getText().toString()));
        assertEquals("早会前到岗", ((TextView) details.findViewById(R.id.edit_content_gray)).getText().toString());

        // a second punch the same day
        SignPunchActivity again = openSignForm();
        ((EditText) again.findViewById(R.id.et_signPunch)).setText("外出拜访");
        click(again, R.id.btn_signPunch_submit);
        waitUntil(again::isFinishing);

        // the team statistics count today's punched members (a row each, with its punches) and those without one
        page.getView().findViewById(R.id.tv_checkWork_team).performClick();
        TeamStatisticsActivity team = Robolectric.buildActivity(TeamStatisticsActivity.class, shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        // day is the first ten characters of the saved createTime. The expected counts are worked
        // out from the store rather than fixed, because other punches may exist that day. For
        // example, if only this test's two punches exist for this user, mine is 2 and the row must
        // read "今天已签到2次".
        String day = saved.get("createTime").getAsString().substring(0, 10), me = saved.get("userId").getAsString();
        List<JsonObject> today = server.store.where("attendances", o -> o.get("createTime").getAsString().startsWith(day));
        long punched = today.stream().map(o -> o.get("userId").getAsString()).distinct().count();
        long mine = today.stream().filter(o -> me.equals(o.get("userId").getAsString())).count();
        // punched counts distinct users with any record that day and must match the team screen's
        // punched total.
        waitUntil(() -> String.valueOf(punched).equals(((TextView) team.findViewById(R.id.tv_teamStatics_recordNum)).getText().toString()));
        // The team screen shows its members through its first fragment, whose list must have a row
        // with this user's punch count.
        waitUntil(() -> has(list(team.getSupportFragmentManager().getFragments().get(0), R.id.rv_refresh_layout), "今天已签到" + mine + "次"));
        // Only checks that the count of members without a punch is filled in.
        waitUntil(() -> ((TextView) team.findViewById(R.id.tv_teamStatics_unRecordNum)).length() > 0);

        // 打卡记录: the month's punches, one day header over today's two
        page.getView().findViewById(R.id.tv_checkWork_record).performClick();
        MyPunchRecordActivity records = Robolectric.buildActivity(MyPunchRecordActivity.class, shadowOf(page.getActivity()).getNextStartedActivity()).setup().get();
        ListView lv = records.findViewById(R.id.lv_myPunchRecord);
        // month counts this user's records whose createTime starts with the first seven characters
        // of day.
        int month = server.store.where("attendances", o -> me.equals(o.get("userId").getAsString())
                && o.get("createTime").getAsString().startsWith(day.substring(0, 7))).size();
        // The list has one row per punch this month.
        waitUntil(() -> lv.getAdapter().getCount() == month);
        // The first row's date starts with the first eight characters of day.
        assertTrue(text(row(lv, 0), R.id.tv_myPunchRecord_date).startsWith(day.substring(0, 8)));
        // The last row shares its day with the rows before it, so its date header is hidden.
        assertEquals(View.GONE, row(lv, month - 1).findViewById(R.id.tv_myPunchRecord_date).getVisibility());
    }

    @Test
    public void punchWithPhotoFreesTheUploadThread() throws Exception {
        System.setProperty("crm.location", "31.23,121.47,人民大道200号,上海市,上海市,黄浦区");
        logIn("13900139000", "crm654321"); // not the user whose day of punches the test above counts
        SignPunchActivity sign = openSignForm();
        ((EditText) sign.findViewById(R.id.et_signPunch)).setText("到岗");
        java.io.File photo = java.io.File.createTempFile("punch", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{4, 5});
        de.greenrobot.event.EventBus.getDefault().post(new TakePhotoEvent(new PicModel("", "", "", "", photo.getPath())));
        click(sign, R.id.btn_signPunch_submit);
        waitUntil(sign::isFinishing);
        // The test polls until heldIn no longer finds a thread inside SignPunchActivity's
        // onSuccess, and it fails if one stays there after the form has finished.
        await(() -> !heldIn(SignPunchActivity.class, "onSuccess"));
    }

    @Test
    public void aPunchSentAgainAfterANetworkErrorKeepsAllItsWatchers() throws Exception {
        System.setProperty("crm.location", "31.23,121.47,人民大道200号,上海市,上海市,黄浦区");
        logIn("13900139000", "crm654321"); // not the user whose day of punches the test above counts
        SignPunchActivity sign = openSignForm();
        ((EditText) sign.findViewById(R.id.et_signPunch)).setText("到岗");
        click(sign, R.id.rela_signPunch_connerPeople);
        // The picker's answer ends in a trailing comma, "2,3,"; the stored peopleList below is
        // "2,3".
        shadowOf(sign).receiveResult(shadowOf(sign).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("userIds", "2,3,").putExtra("userNames", "李强,赵杰,"));
        int before = server.store.all("attendances").size();
        // The first submit runs with the server down and fails, and awaitLoaded waits for its
        // loading to end before the server comes back.
        withServerDown(() -> { // the network is down for the submit
            click(sign, R.id.btn_signPunch_submit);
            awaitLoaded();
        });
        click(sign, R.id.btn_signPunch_submit);
        waitUntil(sign::isFinishing);
        // Exactly one new record shows that the failed submit stored nothing and the retry stored
        // once; its peopleList proves that both chosen people survived the retry.
        assertEquals(before + 1, server.store.all("attendances").size());
        assertEquals("2,3", server.store.all("attendances").get(before).get("peopleList").getAsString());
    }

    @Test
    public void closingTheSignFormStopsItsClock() throws Exception {
        logIn();
        // The thread snapshot is taken before the build, so the only new TimeThread found
        // afterwards is the one this form started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<SignPunchActivity> sign = Robolectric.buildActivity(SignPunchActivity.class, new Intent().putExtra("scheduleType", "102")).setup();
        Thread clock = Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof SignPunchActivity.TimeThread && !before.contains(t)).findFirst().get();
        awaitLoaded();
        sign.pause().stop().destroy();
        // join waits up to five seconds; a clock that is still running after destroy fails the
        // next assertion.
        clock.join(5000);
        assertFalse(clock.isAlive());
    }

    /** Opens the punch screen once the location answer is in and taps punch: with no place it refuses. */
    PunchActivity punchRefused() {
        // With no usable place, either because settle cleared crm.location or because a test set
        // "none", the punch tap must show this toast and start nothing.
        PunchActivity punch = Robolectric.buildActivity(PunchActivity.class).setup().get();
        // Idling delivers the location answer before punch is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        punch.findViewById(R.id.rela_punch_check).performClick();
        assertEquals("定位失败，请重新定位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(punch).getNextStartedActivity());
        return punch;
    }

    @Test
    public void withoutLocationNoPunch() throws Exception {
        logIn();
        PunchActivity punch = punchRefused();
        // the rule link shows the attendance rule
        shadowOf(android.os.Looper.getMainLooper()).idle();
        punch.findViewById(R.id.tv_punch_rule).performClick();
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, shadowOf(punch).getNextStartedActivity()).setup().get();
        // The rule text loads asynchronously, so it is polled until it contains this line.
        waitUntil(() -> ((TextView) rule.findViewById(R.id.tv_rule)).getText().toString().contains("上班打卡须在09:00前完成"));
    }

    @Test
    public void aFailedFixIsNoPlaceToPunchAt() throws Exception {
        System.setProperty("crm.location", "none"); // the location SDK answers a failed fix
        logIn();
        punchRefused();
    }

    @Test
    public void ruleRequiresRemark() throws Exception {
        // Only three fields are given here, while the other tests pass six.
        System.setProperty("crm.location", "31.23,121.47,人民大道200号");
        logIn();
        int before = server.store.all("attendances").size();
        SignPunchActivity sign = openSignForm();
        java.lang.reflect.Field rule = SignPunchActivity.class.getDeclaredField("isRemarksMustFill");
        rule.setAccessible(true);
        // The private field isRemarksMustFill becomes "100" once the rule loads. Submitting before
        // that point could pass without a remark, so the test waits for it first.
        waitUntil(() -> { try { return "100".equals(rule.get(sign)); } catch (IllegalAccessException e) { return false; } });
        sign.findViewById(R.id.btn_signPunch_submit).performClick();
        assertEquals("请填写考勤备注", ShadowToast.getTextOfLatestToast());
        // The empty remark is refused and the attendance count is unchanged.
        assertEquals(before, server.store.all("attendances").size());
    }

}
