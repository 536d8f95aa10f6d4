/*
 * Checks the main shell against the stub server: tab switching, the back-press prompt, the upgrade
 * dialog, routing from a push body, role-gated CRM entries, the ticket page and the Mine tab.
 * Several tests sign in as a second user to show that the same entry is refused with a
 * no-permission toast. The upgrade test stores its own version row and removes it in a finally
 * block, so other tests see no upgrade.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.tab_01_home.new_report.HomeFragment;
import com.zalvetro.crm.ui.tab_02_message.MsgFragment;
import com.zalvetro.crm.ui.tab_03_crm.BuyTicketsActivity;
import com.zalvetro.crm.ui.tab_03_crm.CRMFragment;
import com.zalvetro.crm.ui.tab_03_crm.high_sea_pool.HighSeaPoolActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitListActivity;
import com.zalvetro.crm.ui.tab_04_maillist.MailListFragment;
import com.zalvetro.crm.ui.tab_05_mine.MineFragment;
import com.zalvetro.crm.ui.tab_05_mine.SelectDepartmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The shell: five tabs, the upgrade check, a push body's route, a role-gated CRM tile, tickets. */
public class MainTest extends AppTest {
    @Test
    public void tabsShowTheirFragmentsAndBackAsksTwice() throws Exception {
        logIn();
        MainActivity m = start(MainActivity.class);
        // tabs[i] pairs with shown[i].
        int[] tabs = {R.id.llayoutTabHome, R.id.llayoutTabMsg, R.id.llayoutTabCrm, R.id.llayoutTabMail, R.id.llayoutTabMine};
        Class<?>[] shown = {HomeFragment.class, MsgFragment.class, CRMFragment.class, MailListFragment.class, MineFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(m, tabs[i]);
            for (Fragment f : m.getSupportFragmentManager().getFragments())
                if (f.getId() == R.id.tabcontent) assertEquals(shown[i] == f.getClass(), !f.isHidden());
        }
        waitUntil(() -> true);
        // With no stored upgrade, no fragment tagged "update" is ever added.
        assertNull(m.getSupportFragmentManager().findFragmentByTag("update"));
        m.onBackPressed();
        assertEquals("再点一次退出应用！", ShadowToast.getTextOfLatestToast());
        // The first back press only shows a toast and does not close the app.
        assertFalse(m.isFinishing());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialog() throws Exception {
        logIn();
        JsonObject v = new JsonObject();
        v.addProperty("appId", "1");
        // A version code of "9.0" is the newer version that triggers the dialog.
        v.addProperty("versionCode", "9.0");
        v.addProperty("type", 1);
        server.store.insert("upgrades", v);
        try {
            MainActivity m = start(MainActivity.class);
            waitUntil(() -> m.getSupportFragmentManager().findFragmentByTag("update") != null);
        } finally {
            server.store.remove("upgrades", v.get("id").getAsString());
        }
    }

    @Test
    public void aPushBodyOpensItsScreenForWhoMayOpenIt() throws Exception {
        // A push body whose extra flag is "13" leads to the high-sea pool.
        Intent push = new Intent().putExtra("isTurnActivity", true).putExtra("body", "{\"extra\":{\"flag\":\"13\"}}");
        logIn();
        assertEquals(HighSeaPoolActivity.class.getName(),
                shadowOf(start(MainActivity.class, push)).getNextStartedActivity().getComponent().getClassName());
        logIn("13900139000", "crm654321");
        // The second user gets no screen and a no-permission toast, so the route checks the user's
        // rights.
        assertNull(shadowOf(start(MainActivity.class, push)).getNextStartedActivity());
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRoleGatedTileOpensForItsRoleOnly() throws Exception {
        logIn();
        MainActivity m = start(MainActivity.class);
        click(m, R.id.llayoutTabCrm);
        click(m, R.id.linear_crm_visit);
        assertEquals(VisitListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // The role is checked at click time: the same main screen refuses once another user is
        // signed in.
        logIn("13900139000", "crm654321");
        click(m, R.id.linear_crm_visit);
        assertNull(shadowOf(m).getNextStartedActivity());
        assertEquals("暂无权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTicketTileOpensTheServersPage() throws Exception {
        logIn();
        MainActivity m = start(MainActivity.class);
        click(m, R.id.llayoutTabCrm);
        click(m, R.id.linear_buyTicket);
        // The ticket screen is started asynchronously, so the test waits for it to be recorded.
        waitUntil(() -> shadowOf(m).peekNextStartedActivity() != null);
        BuyTicketsActivity t = (BuyTicketsActivity) next(m);
        String url = shadowOf((android.webkit.WebView) t.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page the ticket screen loads is a stored server file that contains the signed-in
        // user's name.
        assertTrue(new String(server.file(url.substring(server.url().length()))).contains("王丽"));
    }

    @Test
    public void meTabShowsTheUserAndOpensTheDepartmentSwitch() throws Exception {
        logIn("13700137000", "crm112233");
        MainActivity m = start(MainActivity.class);
        click(m, R.id.llayoutTabMine);
        View mine = null;
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment) mine = f.getView();
        TextView change = mine.findViewById(R.id.tv_change);
        waitUntil(() -> change.getText().length() > 0);
        // The area label joins the region and the company with a hyphen.
        assertEquals("华东大区-华东分公司", ((TextView) mine.findViewById(R.id.area)).getText().toString());
        while (shadowOf(m).getNextStartedActivity() != null) ;
        mine.findViewById(R.id.rela_change).performClick();
        assertEquals(SelectDepartmentActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
