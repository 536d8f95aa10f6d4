package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_05_mine.card.UserDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.StubServer;

/** J29: the business card's fields saved and shown (WeChat, description, photos via OSS). */
public class MeTest extends AppTest {
    /** Before the app starts, so its OSS client points at the stand-in. */
    @BeforeClass
    public static void up() throws Exception {
        System.setProperty("crm.server", StubServer.start().url());
    }

    @Test
    public void businessCardIsSavedAndShown() throws Exception {
        StubServer s = server;
        signIn(s, "13600136000", "crm445566");
        UserDetailsActivity card = open(UserDetailsActivity.class);
        TextView wx = card.findViewById(R.id.tv_userDetail_wx);
        waitUntil(() -> "赵杰".equals(((TextView) card.findViewById(R.id.tv_userDetail_name)).getText().toString()));

        click(card, R.id.rela_userDetail_wx);
        Activity edit = next(card);
        click(edit, R.id.btn_userUpdateWx);
        assertEquals("请输入微信号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_userUpdateWx)).setText("zhaojie_wx");
        click(edit, R.id.btn_userUpdateWx);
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
        shadowOf((GridView) edit.findViewById(R.id.gv_userUpdatePic)).performItemClick(0);
        ShadowActivity picker = shadowOf(edit);
        picker.receiveResult(picker.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        click(edit, R.id.btn_userUpdatePic);
        GridView photos = card.findViewById(R.id.gv_userDetail_uploadPic);
        waitUntil(() -> photos.getCount() == 1);
        String url = (String) photos.getItemAtPosition(0);
        assertArrayEquals(new byte[]{1, 2, 3}, s.file(url.substring(s.url().length())));
    }
}
