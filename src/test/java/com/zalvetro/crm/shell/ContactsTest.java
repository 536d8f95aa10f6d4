package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.ByDeptListResp;
import com.zalvetro.crm.ui.tab_04_maillist.MailListFragment;
import com.zalvetro.crm.ui.tab_04_maillist.MailListSearchActivity;
import com.zalvetro.crm.ui.tab_04_maillist.SelectionDepartmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** J28: contacts by letter, filter, departments down to a colleague's profile; server search. */
public class ContactsTest extends AppTest {
    @Test
    public void contactsDepartmentsAndColleague() throws Exception {
        StubServer s = server;
        logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MailListFragment()).commitNow();
        RecyclerView list = host.findViewById(R.id.main_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == s.store.all("users").size());
        ((EditText) host.findViewById(R.id.main_search)).setText("赵杰");
        assertEquals(1, list.getAdapter().getItemCount());

        click(host, R.id.top_ly);
        Activity depts = next(host);
        assertTrue(depts instanceof SelectionDepartmentActivity);
        ListView deptList = depts.findViewById(R.id.deptList);
        waitUntil(() -> deptList.getCount() == 1);
        assertTrue(shown(depts.findViewById(R.id.special_ly)));

        shadowOf(deptList).performItemClick(0);
        Activity region = next(depts);
        ListView sub = region.findViewById(R.id.deptList);
        waitUntil(() -> sub.getCount() == 2);
        shadowOf(sub).performItemClick(0);
        Activity company = next(region);
        ListView people = company.findViewById(R.id.by_deptList);
        waitUntil(() -> people.getCount() > 0);
        assertEquals(company.getString(R.string.contact), ((TextView) company.findViewById(R.id.title_textview)).getText().toString());

        int row = 0;
        while (!"张敏".equals(((ByDeptListResp.Data.FindByDeptList) people.getItemAtPosition(row)).name)) row++;
        people.getAdapter().getView(row, null, people).findViewById(R.id.rela_findDep).performClick();
        Intent colleague = shadowOf(company).getNextStartedActivity();
        assertEquals("com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity", colleague.getComponent().getClassName());
        assertEquals("3", colleague.getStringExtra("userId"));
    }

    @Test
    public void searchNeedsANameThenFindsByName() throws Exception {
        logIn();
        MailListSearchActivity a = open(MailListSearchActivity.class);
        click(a, R.id.search_but);
        assertEquals("搜索姓名", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) a.findViewById(R.id.info_ed)).setText("李");
        click(a, R.id.search_but);
        ListView list = a.findViewById(R.id.listview);
        waitUntil(() -> list.getCount() == 1);
    }
}
