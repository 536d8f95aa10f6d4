/*
 * Walks the contacts tab and its screens against the stub server's users and departments. The
 * contact list holds one row per stored user, and typing a name filters it without a new request.
 * Browsing departments goes through three screens (top level, region, company), each reached from
 * the one before with next, down to a colleague's profile. The other two tests cover the
 * server-side name search and picking an approver.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.tab_04_maillist.FindMarketByActivity;
import com.zalvetro.crm.ui.tab_04_maillist.MailListSearchActivity;
import com.zalvetro.crm.ui.tab_04_maillist.SelectionDepartmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Contacts by letter, filter, departments down to a colleague's profile; server search. */
public class ContactsTest extends AppTest {
    @Test
    public void contactsDepartmentsAndColleague() throws Exception {
        StubServer s = server;
        logIn();
        MainActivity host = start(MainActivity.class);
        click(host, R.id.llayoutTabMail);
        RecyclerView list = host.findViewById(R.id.main_recycler);
        // The list counts as fully loaded once it has one row per stored user.
        waitUntil(() -> list.getAdapter().getItemCount() == s.store.all("users").size());
        ((EditText) host.findViewById(R.id.main_search)).setText("赵杰");
        // The filter runs as the text is set, so the count is checked at once; exactly one user
        // matches that name.
        assertEquals(1, list.getAdapter().getItemCount());

        click(host, R.id.top_ly);
        Activity depts = next(host);
        assertTrue(depts instanceof SelectionDepartmentActivity);
        ListView deptList = depts.findViewById(R.id.deptList);
        // The top level holds one department, and the special_ly section is shown alongside it.
        waitUntil(() -> deptList.getCount() == 1);
        assertTrue(shown(depts.findViewById(R.id.special_ly)));

        shadowOf(deptList).performItemClick(0);
        Activity region = next(depts);
        ListView sub = region.findViewById(R.id.deptList);
        // The first top-level department has two sub-departments.
        waitUntil(() -> sub.getCount() == 2);
        shadowOf(sub).performItemClick(0);
        Activity company = next(region);
        ListView people = company.findViewById(R.id.by_deptList);
        waitUntil(() -> people.getCount() > 0);
        assertEquals(company.getString(R.string.contact), ((TextView) company.findViewById(R.id.title_textview)).getText().toString());

        int row = 0;
        while (!"张敏".equals(((ByDeptListResp.Data.FindByDeptList) people.getItemAtPosition(row)).name)) row++;
        // getView builds that row's view on demand, so its click target can be pressed without the
        // list having laid it out.
        people.getAdapter().getView(row, null, people).findViewById(R.id.rela_findDep).performClick();
        TextView colleague = next(company).findViewById(R.id.tv_userInfo_name);
        // The profile fills its name in after loading, so the test waits for it.
        waitUntil(() -> "张敏".equals(colleague.getText().toString()));
    }

    @Test
    public void searchNeedsANameThenFindsByName() throws Exception {
        logIn();
        MailListSearchActivity a = start(MailListSearchActivity.class);
        click(a, R.id.search_but);
        // A blank search only shows a toast and opens no dialog, so no request is sent.
        assertEquals("搜索姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) a.findViewById(R.id.info_ed)).setText("李");
        click(a, R.id.search_but);
        ListView list = a.findViewById(R.id.listview);
        // The name fragment entered matches exactly one user on the server.
        waitUntil(() -> list.getCount() == 1);
    }

    @Test
    public void anApproverIsPickedFromTheFirstLevel() throws Exception {
        logIn();
        // Passes intent_flag "0", the flag this test uses for first-level approvers.
        FindMarketByActivity a = start(FindMarketByActivity.class, new Intent().putExtra("intent_flag", "0"));
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() > 0);
        shadowOf(list).performItemClick(0);
        // Choosing a row returns result code 5 and puts the chosen person's name in the result
        // intent.
        assertEquals(5, shadowOf(a).getResultCode());
        assertEquals("王丽", shadowOf(a).getResultIntent().getStringExtra("name"));
    }
}
