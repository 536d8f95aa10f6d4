/*
 * Drives the work-circle screens through Robolectric against the stub server's store, and checks
 * each step both on screen and in the stored rows. A post goes in through the add form that `form`
 * builds. The newest "summaries" row then gives the id that opens the detail screen, and the feed,
 * messages, unlike and delete steps all act on that same post. Expected texts for unread counts
 * and likes are read back from the store, not fixed, so the assertions follow the data. The
 * punch-record test inserts its own attendance row before it opens the screen.
 */
package com.zalvetro.crm.schedules;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.work_circle.AddWorkCircleActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserPunchRecordActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleFragment;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkMsgActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A posted summary is stored; its detail takes a like and a comment; the feed shows it, its messages are read, unlike and delete take effect. */
public class WorkCircleTest extends PartTest {

    /**
     * Builds a fresh add form for each call, so no test shares an activity with another.
     */
    static AddWorkCircleActivity form() {
        // the switches MyTodayPop passes from /app/work/isWorkSummary
        Intent in = new Intent(RuntimeEnvironment.getApplication(), AddWorkCircleActivity.class)
                .putExtra("isPeople", "101").putExtra("isSchedule", "101").putExtra("isEnablePeople", "100").putExtra("isEnableSchedule", "100");
        // setup() takes the activity through create, start and resume, so its views exist before
        // the test types into them.
        return Robolectric.buildActivity(AddWorkCircleActivity.class, in).setup().get();
    }

    @Test
    public void postLikeAndComment() throws Exception {
        logIn();
        AddWorkCircleActivity add = form();
        ((EditText) add.findViewById(R.id.et_addWorkCircle)).setText("今天拜访了三家门店");
        add.findViewById(R.id.btn_addWorkCircle).performClick();
        // The form finishes only after the post is accepted, so waiting here keeps the store
        // lookup below from running before the row exists.
        waitUntil(add::isFinishing);
        // The new post is taken as the last "summaries" row, which holds only while inserts append
        // and nothing else posts in between.
        String id = server.store.all("summaries").get(server.store.all("summaries").size() - 1).get("id").getAsString();

        Intent open = new Intent(RuntimeEnvironment.getApplication(), WorkCircleDetailActivity.class).putExtra("id", id);
        WorkCircleDetailActivity detail = Robolectric.buildActivity(WorkCircleDetailActivity.class, open).setup().get();
        TextView content = detail.findViewById(R.id.tv_workDetailsTop_content);
        // The content appears only once the post has loaded, and the like and the comment below
        // act on the loaded post.
        waitUntil(() -> "今天拜访了三家门店".equals(content.getText().toString()));
        detail.findViewById(R.id.img_workCircleDetail_like).performClick();
        EditText comment = detail.findViewById(R.id.et_workCircleDetail_comment);
        comment.setText("辛苦了");
        // The comment is sent through the keyboard's send action rather than a button, and the
        // field empties once it is accepted, which the next wait uses as its signal.
        comment.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> comment.length() == 0);

        // A second detail screen built from the same intent loads the counts again, so "点赞 1" and
        // "评论 1" show that the like and the comment were stored, not only drawn locally.
        WorkCircleDetailActivity again = Robolectric.buildActivity(WorkCircleDetailActivity.class, open).setup().get();
        waitUntil(() -> "点赞 1".equals(((TextView) again.findViewById(R.id.tv_workDetails_like)).getText().toString()));
        assertEquals("评论 1", ((TextView) again.findViewById(R.id.tv_workDetails_comment)).getText().toString());

        // the feed shows the post and the banner of unread messages (the like and the comment)
        WorkCircleFragment feed = host(new WorkCircleFragment());
        // The feed fills asynchronously; row 0 is taken to be the newest post, which the content
        // assertion confirms.
        waitUntil(() -> list(feed, R.id.rv_refresh_layout).getChildCount() > 0);
        android.view.View row = list(feed, R.id.rv_refresh_layout).getChildAt(0);
        assertEquals("今天拜访了三家门店", ((TextView) row.findViewById(R.id.tv_workDetailsTop_content)).getText().toString());
        // The post's creator is the signed-in user, whose push logs with "isRead" equal to "101"
        // are the unread ones the banner counts.
        String me = server.store.find("summaries", id).get("createBy").getAsString();
        // The count is taken again on each call, so the same supplier can be polled before and
        // after the messages screen marks the logs read.
        java.util.function.IntSupplier unreadNow = () -> server.store.where("pushLogs",
                p -> me.equals(p.get("userId").getAsString()) && "101".equals(p.get("isRead").getAsString())).size();
        int unread = unreadNow.getAsInt();
        // The banner reads the count followed by the suffix; for example, two unread logs (the
        // like and the comment) give "2条新消息".
        waitUntil(() -> (unread + "条新消息").equals(((TextView) feed.getView().findViewById(R.id.tv_workFragment_count)).getText().toString()));
        // the messages screen lists them and marks them read
        feed.getView().findViewById(R.id.rela_workFragment).performClick();
        // The banner click only records the intent it starts, and building the activity from that
        // intent is what runs the messages screen.
        WorkMsgActivity msgs = Robolectric.buildActivity(WorkMsgActivity.class, shadowOf(feed.getActivity()).getNextStartedActivity()).setup().get();
        // Opening the messages screen is what marks the logs read, so the count falls to zero.
        waitUntil(() -> unreadNow.getAsInt() == 0);
        // `unread` was captured before the logs were read, so it still holds the number of rows
        // the screen must list.
        assertEquals(unread, list(msgs, R.id.rv_refresh_layout).getChildCount());

        // unlike from the feed: the detail counts no like ("点赞 "); delete: the post leaves feed and store
        row.findViewById(R.id.rela_workCicle_like).performClick();
        // Clicking the like cell of an already liked post removes the like, so the test waits
        // until this summary has no like row left.
        waitUntil(() -> server.store.where("likes", l -> id.equals(l.get("summaryId").getAsString())).isEmpty());
        WorkCircleDetailActivity after = Robolectric.buildActivity(WorkCircleDetailActivity.class, open).setup().get();
        waitUntil(() -> "点赞 ".equals(((TextView) after.findViewById(R.id.tv_workDetails_like)).getText().toString()));
        // The item count is captured before the delete so that the wait below can expect exactly
        // one item fewer.
        int posts = list(feed, R.id.rv_refresh_layout).getAdapter().getItemCount();
        row.findViewById(R.id.tv_workDetailsTop_delete).performClick();
        // Delete first asks for confirmation in a dialog, and clicking its submit view is what
        // sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_closeProgramDialog_submit).performClick();
        waitUntil(() -> server.store.find("summaries", id) == null);
        waitUntil(() -> list(feed, R.id.rv_refresh_layout).getAdapter().getItemCount() == posts - 1);
    }

    @Test
    public void postWithPhotosFreesTheUploadThreads() throws Exception {
        logIn();
        AddWorkCircleActivity add = form();
        ((EditText) add.findViewById(R.id.et_addWorkCircle)).setText("今天拜访了两家门店");
        // Two temp files whose third bytes differ, so the upload sees two distinct photos.
        java.util.ArrayList<String> photos = new java.util.ArrayList<>();
        for (int i = 0; i < 2; i++) {
            java.io.File photo = java.io.File.createTempFile("work", ".jpg");
            java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, (byte) i});
            photos.add(photo.getPath());
        }
        shadowOf((GridView) add.findViewById(R.id.gv_addWorkCircle)).performItemClick(0); // the add cell
        ShadowActivity picker = shadowOf(add);
        // Answers the picker's started-for-result intent with the "SELECTED_PHOTOS" paths, as if
        // the user had chosen both files.
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", photos));
        click(add, R.id.btn_addWorkCircle);
        waitUntil(add::isFinishing);
        JsonObject saved = server.store.all("summaries").get(server.store.all("summaries").size() - 1);
        // The saved post must list both uploaded photos.
        assertEquals(2, saved.getAsJsonArray("workCircleImageList").size());
        // After the post, the test waits until heldIn no longer reports a thread inside
        // AddWorkCircleActivity's onSuccess.
        await(() -> !heldIn(AddWorkCircleActivity.class, "onSuccess"));
    }

    @Test
    public void aPostSentAgainAfterANetworkErrorKeepsItsPhotoAndWatchers() throws Exception {
        logIn();
        AddWorkCircleActivity add = form();
        ((EditText) add.findViewById(R.id.et_addWorkCircle)).setText("今天拜访了一家门店");
        java.io.File photo = java.io.File.createTempFile("work", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{3, 4});
        shadowOf((GridView) add.findViewById(R.id.gv_addWorkCircle)).performItemClick(0); // the add cell
        ShadowActivity a = shadowOf(add);
        a.receiveResult(a.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        // Opens the watcher picker, whose result is faked on the next line.
        click(add, R.id.rela_addWorkCircle_concernPeople);
        // The picked ids end with a separator ("2,3,"), and the stored peopleList is expected as
        // "2,3".
        a.receiveResult(a.getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("userIds", "2,3,").putExtra("userNames", "李强,赵杰,"));
        // Taking the count before the failed submit lets the test prove that only the retry stored
        // a row.
        int before = server.store.all("summaries").size();
        withServerDown(() -> { // the network is down for the submit
            click(add, R.id.btn_addWorkCircle);
            // Awaiting the failure toast inside the block makes sure the failed request has
            // finished before the server comes back.
            awaitToast("提交失败");
        });
        // The retry reuses the form as the failure left it, with no photo or watchers picked
        // again.
        click(add, R.id.btn_addWorkCircle);
        waitUntil(add::isFinishing);
        assertEquals(before + 1, server.store.all("summaries").size());
        // The one row added after `before` sits at index `before`; it must carry the single photo
        // and both watchers.
        JsonObject saved = server.store.all("summaries").get(before);
        assertEquals(1, saved.getAsJsonArray("workCircleImageList").size());
        assertEquals("2,3", saved.get("peopleList").getAsString());
    }

    @Test
    public void shortSummaryIsRefused() throws Exception {
        logIn();
        int before = server.store.all("summaries").size();
        AddWorkCircleActivity add = form();
        // With the text field left empty, the click is refused before any request is made.
        add.findViewById(R.id.btn_addWorkCircle).performClick();
        assertEquals("请输入文字", ShadowToast.getTextOfLatestToast());
        // The summaries count is unchanged, so nothing was posted.
        assertEquals(before, server.store.all("summaries").size());
    }

    @Test
    public void punchRecordShowsTheMonthWhenThePostsDayHasNoPunch() throws Exception {
        logIn();
        JsonObject punch = new JsonObject(); // 李强 punched in on the 10th (the punch screen saves this)
        punch.addProperty("userId", "2");
        punch.addProperty("createTime", "2026-03-10 08:55:00");
        punch.addProperty("scheduleTypeStr", "上班打卡");
        server.store.insert("attendances", punch);
        // the feed's 考勤 on his post of the 11th
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserPunchRecordActivity.class)
                .putExtra("userId", "2").putExtra("data", "2026-03-11");
        UserPunchRecordActivity record = Robolectric.buildActivity(UserPunchRecordActivity.class, open).setup().get();
        // The punch count shows "1" even though the requested day has none, which means the
        // month's punches are listed instead.
        waitUntil(() -> "1".equals(((TextView) record.findViewById(R.id.tv_punchRecord_num)).getText().toString()));
        android.support.v7.widget.RecyclerView rv = list(record, R.id.rv_refresh_layout);
        assertEquals(1, rv.getChildCount());
        // The single row is the stored punch, shown with its type text.
        assertEquals("上班打卡", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_itemPunchRecord_state)).getText().toString());
    }
}
