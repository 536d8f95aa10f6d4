package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_05_mine.FeedBackActivity;
import com.zalvetro.crm.ui.tab_05_mine.FeedBackListActivity;
import com.zalvetro.crm.ui.tab_05_mine.TutorialActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** J30: text and video tutorials, feedback written and listed, version history. */
public class HelpTest extends AppTest {
    @Test
    public void tutorialsOpenTheirPages() throws Exception {
        StubServer s = server;
        logIn();
        TutorialActivity t = (TutorialActivity) fromMe(R.id.tutorial);
        ListView first = t.findViewById(R.id.one_list);
        click(t, R.id.one_rly);
        waitUntil(() -> first.getCount() == 1);
        shadowOf(first).performItemClick(0);
        String url = shadowOf((WebView) next(t).findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(new String(s.file(url.substring(s.url().length())), StandardCharsets.UTF_8).contains("切换事业部"));
        click(t, R.id.two_tv);
        GridView videos = t.findViewById(R.id.grid_view);
        waitUntil(() -> videos.getCount() == 1);
    }

    @Test
    public void feedbackIsSubmittedAndListed() throws Exception {
        logIn("13900139000", "crm654321");
        Activity list = fromMe(R.id.feedback_rly);
        waitUntil(() -> shown(list.findViewById(R.id.linear_refreshLayout_Empty)));
        click(list, R.id.title_right_imageview);
        Activity write = next(list);
        assertTrue(write instanceof FeedBackActivity);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(write, R.id.submission);
        assertEquals("请输入反馈意见...", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        ((EditText) write.findViewById(R.id.edit_content)).setText("希望支持扫码签到");
        click(write, R.id.submission);
        awaitToast("提交成功");
        assertTrue(write.isFinishing());
        RecyclerView rows = start(FeedBackListActivity.class).findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void versionHistoryIsListed() throws Exception {
        logIn();
        RecyclerView rows = fromMe(R.id.rela_version).findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

}
