/*
 * Covers the help screens reached from the Mine tab: the tutorial lists, feedback, and the version
 * history, all backed by the stub server's store. The tutorial tests open sections, follow a
 * course to its web page, and check that repeated toggling before a reply does not duplicate rows.
 * The feedback tests write a new entry and page through the list with pull-up and pull-down. The
 * paging test swaps the user's stored feedback for numbered entries and restores them afterwards,
 * so the store is left as it was found.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.home.DashboardTest.pullUp;
import static com.zalvetro.crm.home.DashboardTest.rows;
import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.cjj.MaterialRefreshLayout;
import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_05_mine.FeedBackActivity;
import com.zalvetro.crm.ui.tab_05_mine.FeedBackListActivity;
import com.zalvetro.crm.ui.tab_05_mine.TutorialActivity;
import com.zalvetro.crm.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

import stubserver.StubServer;

import xhwl.retrofitrx.LoadingDialog;

/** Text and video tutorials, feedback written and listed, version history. */
public class HelpTest extends AppTest {
    @Test
    public void tutorialsOpenTheirPages() throws Exception {
        StubServer s = server;
        logIn();
        TutorialActivity t = (TutorialActivity) fromMe(R.id.tutorial);
        ListView first = t.findViewById(R.id.one_list);
        // Expanding the first section loads its course list.
        click(t, R.id.one_rly);
        waitUntil(() -> first.getCount() == 1);
        shadowOf(first).performItemClick(0);
        String url = shadowOf((WebView) next(t).findViewById(R.id.webView)).getLastLoadedUrl();
        // The page URL points into the stub server, so removing server.url() leaves the path of a
        // stored file whose text must contain the course phrase.
        assertTrue(new String(s.file(url.substring(s.url().length())), StandardCharsets.UTF_8).contains("切换事业部"));
        // Switching to the second tab loads the video grid, which holds one entry.
        click(t, R.id.two_tv);
        GridView videos = t.findViewById(R.id.grid_view);
        waitUntil(() -> videos.getCount() == 1);
    }

    @Test
    public void aSectionReopenedBeforeItsAnswerListsEachCourseOnce() throws Exception {
        logIn();
        TutorialActivity t = (TutorialActivity) fromMe(R.id.tutorial);
        ListView first = t.findViewById(R.id.one_list);
        // Three clicks leave the section open, and any requests they sent are still unanswered at
        // that point.
        for (int i = 0; i < 3; i++) t.findViewById(R.id.one_rly).performClick(); // open, close, open: no answer yet
        waitUntil(() -> first.getCount() > 0);
        // awaitLoaded runs before the count check, so every reply has been applied and a duplicate
        // would show.
        awaitLoaded();
        assertEquals(1, first.getCount());
    }

    @Test
    public void feedbackIsSubmittedAndListed() throws Exception {
        // Signs in as a user with no feedback, so the list starts on its empty view.
        logIn("13900139000", "crm654321");
        Activity list = fromMe(R.id.feedback_rly);
        waitUntil(() -> shown(list.findViewById(R.id.linear_refreshLayout_Empty)));
        click(list, R.id.title_right_imageview);
        Activity write = next(list);
        assertTrue(write instanceof FeedBackActivity);
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(write, R.id.submission);
        assertEquals("请输入反馈意见...", ShadowToast.getTextOfLatestToast());
        // The empty submit shows a toast but no extra dialog, so no request went out.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        ((EditText) write.findViewById(R.id.edit_content)).setText("希望支持扫码签到");
        click(write, R.id.submission);
        awaitToast("提交成功");
        // A successful submit closes the form.
        assertTrue(write.isFinishing());
        RecyclerView rows = start(FeedBackListActivity.class).findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void feedbackLoadsMoreOnlyAfterAFullPageAndAPullDownListsAFullPageOrNone() throws Exception {
        logIn();
        List<JsonObject> mine = server.store.where("feedback", o -> Store.str(o, "userId").equals(SPUtil.getString("userid", "")));
        // The user's own feedback is set aside so that the numbered entries are the only rows; the
        // finally block puts them back.
        server.store.all("feedback").removeAll(mine);
        List<JsonObject> added = new ArrayList<>();
        try {
            // Ten entries fill one page, the page size the counts below assume.
            for (int i = 1; i <= 10; i++) added.add(feedback(i));
            FeedBackListActivity list = open(FeedBackListActivity.class, null);
            MaterialRefreshLayout layout = list.findViewById(R.id.mr_refresh_layout);
            pullUp(list); // an empty second page
            assertEquals(10, rows(list));
            // Counts the loading dialogs shown so far, so the next pull-up can be checked for
            // sending no request.
            long asked = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count();
            pullUp(list);
            // The last page came back short, so a further pull-up shows no loading dialog and asks
            // for nothing.
            assertEquals(asked, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).count());
            for (int i = 11; i <= 12; i++) added.add(feedback(i));
            // Two more entries are stored, yet a refresh reloads only the first full page of ten.
            layout.autoRefresh();
            awaitLoaded();
            assertEquals(10, rows(list));
            pullUp(list); // a short second page
            // The second page now holds the 2 extra entries, giving 12.
            assertEquals(12, rows(list));
            // A pull-down after a longer list goes back to one page, not 12 rows.
            layout.autoRefresh();
            awaitLoaded();
            assertEquals(10, rows(list));
            server.store.all("feedback").removeAll(added);
            layout.autoRefresh();
            awaitLoaded();
            // With every added entry removed, the refresh lists 0 rows.
            assertEquals(0, rows(list));
        } finally {
            server.store.all("feedback").removeAll(added);
            server.store.all("feedback").addAll(mine);
        }
    }

    /** A feedback of the signed-in user, stored. */
    private JsonObject feedback(int i) {
        // Stored under the signed-in user's id so that the list shows it; the stored object is
        // returned so the test can later remove that same object.
        JsonObject o = new JsonObject();
        o.addProperty("userId", SPUtil.getString("userid", ""));
        o.addProperty("content", "反馈" + i);
        return server.store.insert("feedback", o);
    }

    @Test
    public void versionHistoryIsListed() throws Exception {
        logIn();
        RecyclerView rows = fromMe(R.id.rela_version).findViewById(R.id.rv_refresh_layout);
        // The version history shows its one stored entry.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
    }

}
