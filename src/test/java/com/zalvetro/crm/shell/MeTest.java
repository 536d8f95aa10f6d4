/*
 * Tests the Mine tab's business card and related profile screens against the stub server. Each
 * edit screen is opened from the card and returns to it, and the card or the store is then checked
 * for the new value. Picker, crop and video choices are faked by answering the started-for-result
 * intent with the paths or models they would return. Uploads are checked by reading the stored
 * file back from its URL with server.file. withServerDown and withUploadsDown wrap steps that must
 * fail; after each one a retry, a toast or the stored card shows what happens next.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.VideoModel;
import com.zalvetro.crm.ui.tab_05_mine.SelectDepartmentActivity;
import com.zalvetro.crm.ui.tab_05_mine.card.UpdatePicActivity;
import com.zalvetro.crm.ui.tab_05_mine.card.UpdateVideoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import stubserver.Store;
import stubserver.StubServer;

/** The business card (WeChat, description, photos, video, city) saved and shown; avatar; phone; 事业部. */
public class MeTest extends AppTest {
    @Test
    public void businessCardIsSavedAndShown() throws Exception {
        StubServer s = server;
        logIn("13600136000", "crm445566");
        Activity card = fromMe(R.id.rela_mine_top);
        TextView wx = card.findViewById(R.id.tv_userDetail_wx);
        // The card fills in asynchronously, so the test waits for the user's name before editing.
        waitUntil(() -> "赵杰".equals(((TextView) card.findViewById(R.id.tv_userDetail_name)).getText().toString()));

        click(card, R.id.rela_userDetail_wx);
        Activity edit = next(card);
        click(edit, R.id.btn_userUpdateWx);
        // An empty WeChat id is refused with a toast.
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_userUpdateWx)).setText("zhaojie_wx");
        click(edit, R.id.btn_userUpdateWx);
        // Saving closes the edit screen, and the card shows the new value.
        waitUntil(() -> "zhaojie_wx".equals(wx.getText().toString()));
        assertTrue(edit.isFinishing());

        click(card, R.id.rela_userDetail_info);
        edit = next(card);
        ((EditText) edit.findViewById(R.id.et_userUpdateInfo_content)).setText("擅长门店培训");
        click(edit, R.id.btn_userUpdateInfo);
        waitUntil(() -> "擅长门店培训".equals(((TextView) card.findViewById(R.id.et_userDetail_content)).getText().toString()));

        click(card, R.id.img_userDetail_uploadPic);
        edit = next(card);
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The grid starts with no photos, so position 0 is the add cell that opens the picker.
        shadowOf((GridView) edit.findViewById(R.id.gv_userUpdatePic)).performItemClick(0);
        ShadowActivity picker = shadowOf(edit);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        click(edit, R.id.btn_userUpdatePic);
        GridView photos = card.findViewById(R.id.gv_userDetail_uploadPic);
        waitUntil(() -> photos.getCount() == 1);
        String url = (String) photos.getItemAtPosition(0);
        // Each grid item is a URL, and removing the server prefix gives the path whose stored
        // bytes must equal the picked file.
        assertArrayEquals(new byte[]{1, 2, 3}, s.file(url.substring(s.url().length())));
    }

    @Test
    public void savingCardPhotosFreesTheUploadThread() throws Exception {
        logIn();
        Activity card = fromMe(R.id.rela_mine_top);
        click(card, R.id.img_userDetail_uploadPic);
        Activity edit = next(card);
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5});
        GridView grid = edit.findViewById(R.id.gv_userUpdatePic);
        // The add cell comes after any existing photos, so it is the last position in the grid.
        shadowOf(grid).performItemClick(grid.getCount() - 1); // the add cell
        ShadowActivity picker = shadowOf(edit);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        click(edit, R.id.btn_userUpdatePic);
        waitUntil(edit::isFinishing);
        // The test waits until heldIn no longer reports a thread inside UpdatePicActivity's
        // onSuccess.
        await(() -> !heldIn(UpdatePicActivity.class, "onSuccess"));
    }

    @Test
    public void cardPhotosSavedAgainAfterANetworkErrorKeepTheEarlierOnes() throws Exception {
        logIn();
        String earlier = "crm/img/earlier.jpg";
        server.putFile("/" + earlier, new byte[]{1});
        File photo = File.createTempFile("card", ".jpg");
        Files.write(photo.toPath(), new byte[]{6, 7});
        ArrayList<String> shown = new ArrayList<>(Collections.singletonList(server.url() + "/" + earlier));
        // The edit screen starts with one earlier photo, passed both as a shown URL and as its
        // stored key.
        UpdatePicActivity edit = start(UpdatePicActivity.class, new Intent().putExtra("id", "").putExtra("pic", new ArrayList<>(shown)).putExtra("photoUrl", earlier));
        GridView grid = edit.findViewById(R.id.gv_userUpdatePic);
        shadowOf(grid).performItemClick(grid.getCount() - 1); // the add cell
        ShadowActivity picker = shadowOf(edit);
        shown.add(photo.getPath());
        // The picker's answer is the full list: the earlier URL plus the new local path.
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", shown));
        withServerDown(() -> { // the network is down for the save
            click(edit, R.id.btn_userUpdatePic);
            // Awaiting the toast inside the block makes sure the failed save has finished before
            // the network returns.
            awaitToast("网络异常，请检查网络");
        });
        click(edit, R.id.btn_userUpdatePic);
        waitUntil(edit::isFinishing);
        JsonObject card = server.store.first("cards", c -> Store.str(c, "photoUrl").contains(photo.getName()));
        // The expected photoUrl is the earlier key, then objectKeys followed by the local path,
        // each ending in a comma, so the earlier photo appears once after the retry.
        assertEquals(earlier + "," + AipService.objectKeys + photo.getPath() + ",", Store.str(card, "photoUrl"));
    }

    @Test
    public void aCardPhotoWhoseDeleteFailedIsLeftOutOfTheSavedCard() throws Exception {
        String me = String.valueOf(logIn().user.userid);
        String earlier = "crm/img/removed.jpg";
        server.putFile("/" + earlier, new byte[]{1});
        UpdatePicActivity edit = start(UpdatePicActivity.class, new Intent().putExtra("id", "")
                .putExtra("pic", new ArrayList<>(Collections.singletonList(server.url() + "/" + earlier))).putExtra("photoUrl", earlier));
        GridView grid = edit.findViewById(R.id.gv_userUpdatePic);
        withUploadsDown(() -> { // the OSS delete fails
            shadowOf(grid).performItemClick(0);
            ShadowActivity preview = shadowOf(edit);
            // Answering the preview with OK and an empty intent is how this test removes the
            // photo.
            preview.receiveResult(preview.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
            click(edit, R.id.btn_userUpdatePic);
            waitUntil(edit::isFinishing);
            // The failed delete shows a toast, but the screen still saves and closes.
            await(() -> ShadowToast.showedToast("删除失败"));
        });
        // The saved card keeps no photo, so the photo whose delete failed is left out.
        assertEquals("", Store.str(find("cards", "userId", me), "photoUrl"));
    }

    @Test
    public void aFailedVideoUploadSaysSoAndFreesTheUploadThread() throws Exception {
        File video = File.createTempFile("card", ".mp4");
        Files.write(video.toPath(), new byte[]{9});
        // Registers a frame for the temp video, so a cover image can be taken from it.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        UpdateVideoActivity edit = start(UpdateVideoActivity.class);
        // Runs the main looper for 300 ms, so the delayed chooser popup is showing before its
        // entry is clicked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popSelectVideo_photo).performClick();
        ShadowActivity a = shadowOf(edit);
        withUploadsDown(() -> {
            a.receiveResult(a.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().putExtra("list", new VideoModel(1, video.getPath(), "card", "", 2, 0, 5000, null)));
            awaitToast("网络异常");
            // After the failed upload, the test waits until heldIn no longer reports a thread
            // inside UpdateVideoActivity's onFailure.
            await(() -> !heldIn(UpdateVideoActivity.class, "onFailure"));
        });
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
        StubServer s = server;
        logIn("13600136000", "crm445566");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Activity card = fromMe(R.id.rela_mine_top);
        click(card, R.id.img_userDetail_photo);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popSelectVideo_photo).performClick();
        ShadowActivity a = shadowOf(card);
        // The first answer is the gallery image's URI, which leads to a second started-for-result
        // request, the crop.
        a.receiveResult(a.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        // The crop output is written to StringUtil.mCutFile before the crop is answered, and those
        // bytes are what gets uploaded.
        Files.write(new File(StringUtil.mCutFile).toPath(), new byte[]{4, 5, 6});
        a.receiveResult(a.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        awaitToast("修改成功");
        String icon = SPUtil.getString("icon", "");
        assertArrayEquals(new byte[]{4, 5, 6}, s.file(icon.substring(s.url().length())));
        // Both the stored icon preference and user 4's record point to the uploaded file.
        assertEquals(icon, Store.str(s.store.find("users", 4), "icon"));
    }

    @Test
    public void phoneIsChangedWithAnSmsCode() throws Exception {
        StubServer s = server;
        logIn("13500135000", "crm778899");
        Activity card = fromMe(R.id.rela_mine_top);
        click(card, R.id.rela_userDetail_phone);
        Activity phone = next(card);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(phone, R.id.confirm);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A missing phone number is refused before any dialog or request.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        ((EditText) phone.findViewById(R.id.ed_phone)).setText("13300133888");
        click(phone, R.id.code_but);
        awaitToast("验证码已发送");
        ((EditText) phone.findViewById(R.id.et_code)).setText(s.smsCode("13300133888"));
        click(phone, R.id.confirm);
        awaitToast("修改成功！");
        // Confirming with the right code changes user 5's stored username to the new number.
        assertEquals("13300133888", Store.str(s.store.find("users", 5), "username"));
    }

    @Test
    public void videoAndCoverAreUploadedAndSaved() throws Exception {
        StubServer s = server;
        logIn("13600136000", "crm445566");
        File video = File.createTempFile("card", ".mp4");
        Files.write(video.toPath(), new byte[]{7, 8});
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Activity card = fromMe(R.id.rela_mine_top);
        click(card, R.id.rela_userDetail_video);
        Activity edit = next(card);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popSelectVideo_photo).performClick();
        ShadowActivity a = shadowOf(edit);
        a.receiveResult(a.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("list", new VideoModel(1, video.getPath(), "card", "", 2, 0, 5000, null)));
        // The test waits for the upload's dialog to close before saving.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(edit, R.id.btn_userUpdateVideo_ok);
        waitUntil(() -> shown(card.findViewById(R.id.tv_userDetail_videoEdit)));
        JsonObject saved = s.store.first("cards", c -> Store.str(c, "userId").equals("4"));
        // The stored videoUrl is a key without a leading slash, so one is added to read the file
        // back.
        assertArrayEquals(new byte[]{7, 8}, s.file("/" + Store.str(saved, "videoUrl")));
        // The cover is saved as a .jpg under videoPhotoUrl.
        assertTrue(Store.str(saved, "videoPhotoUrl").endsWith(".jpg"));
    }

    @Test
    public void cityIsPickedAndSaved() throws Exception {
        logIn("13600136000", "crm445566");
        Activity card = fromMe(R.id.rela_mine_top);
        click(card, R.id.rela_userDetail_city);
        Activity edit = next(card);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(edit, R.id.btn_userUpdateCity);
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // With no city chosen, saving is refused without a dialog.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        click(edit, R.id.et_userUpdateCity);
        // The picker dialog's confirm button is found by its text; confirming the default choice
        // gives the city the card expects.
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        click(edit, R.id.btn_userUpdateCity);
        TextView city = card.findViewById(R.id.tv_userDetail_city);
        waitUntil(() -> "上海市徐汇区".equals(city.getText().toString()));
    }

    @Test
    public void switchingTheBusinessDepartment() throws Exception {
        logIn("13700137000", "crm112233");
        SelectDepartmentActivity a = start(SelectDepartmentActivity.class);
        ListView list = a.findViewById(R.id.listView);
        // Three departments are listed, and position 1 is picked.
        waitUntil(() -> list.getCount() == 3);
        shadowOf(list).performItemClick(1);
        awaitToast("您已成功切换到教育事业部");
        assertTrue(a.isFinishing());
        assertEquals("2", Store.str(server.store.find("users", 3), "qDepartmentOfBusiness"));
        // The switch updates the user's stored department, and the saved deptJson preference
        // matches the stored record.
        assertEquals(Store.str(server.store.find("users", 3), "deptJson"), SPUtil.getString("deptJson", ""));
    }

    @Test
    public void outwardCardShowsTheUser() throws Exception {
        logIn();
        Activity c = fromMe(R.id.rela_card);
        TextView phone = c.findViewById(R.id.tv_cardForOut_phone);
        // The outward card loads the user's phone number with its label prefix.
        waitUntil(() -> "手机号：13800138000".equals(phone.getText().toString()));
        assertEquals("王丽", ((TextView) c.findViewById(R.id.tv_cardForOut_name)).getText().toString());
    }

    @Test
    public void outwardCardIsNotSavedOrSharedWhenThePicturesFolderIsNotWritable() throws Exception {
        logIn();
        File pics = RuntimeEnvironment.getApplication().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        Files.delete(pics.toPath());
        // An empty file replaces the pictures folder, so nothing can be saved inside it; the file
        // is deleted at the end.
        Files.write(pics.toPath(), new byte[0]); // a file where the folder should be
        Activity c = fromMe(R.id.rela_card);
        click(c, R.id.rela_cardForOut_save);
        // The save fails with a toast instead of a crash.
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        click(c, R.id.rela_cardForOut_wx); // no picture to share, and no crash
        Files.delete(pics.toPath());
    }

    @Test
    public void outwardCardIsSavedToTheGallery() throws Exception {
        logIn();
        Activity c = fromMe(R.id.rela_card);
        click(c, R.id.rela_cardForOut_save);
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A successful save inserts into MediaStore's external images.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().stream()
                .anyMatch(s -> android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI.equals(s.getUri())));
    }

    /**
     * Searches depth first from v, checking each view before its children, and returns the first
     * Button whose text equals text; it returns null if none matches.
     */
    static View button(View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = button(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
