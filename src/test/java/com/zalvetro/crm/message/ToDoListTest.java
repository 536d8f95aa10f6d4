/*
 * Tests the message tab's to-do screens end to end against the test server, checking both what the
 * screens show and what the server's store holds afterwards. Most tests follow one path: open a
 * list, wait for its rows to load, click a row, capture the launched intent with started, open
 * that screen with it, confirm in a dialog, and wait for it to finish. The result is then handed
 * back to the list with receiveResult, because the list only refreshes from that result. Each test
 * runs signed in through MsgTest's signIn; one signs in again as a second user.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ControctTimingModel;
import com.zalvetro.crm.ui.tab_02_message.AgencyDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.AgencyDetailsRenewalActivity;
import com.zalvetro.crm.ui.tab_02_message.AgencyListMarketActivity;
import com.zalvetro.crm.ui.tab_02_message.NewSaleAgencyDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.SubTotalListOfOperationsActivity;
import com.zalvetro.crm.util.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The to-do lists the message tab's 待办 opens: AgencyListMarketActivity (userType 1), NewSaleAgencyDetailsActivity (2). */
public class ToDoListTest extends MsgTest {
    @Test
    public void anExpiredRenewalIsDeletedAndLeavesTheList() throws Exception {
        AgencyListMarketActivity a = open(AgencyListMarketActivity.class, null);
        ListView list = a.findViewById(R.id.listView);
        // Rows arrive asynchronously, so the row is polled with rowWith, which lays the ListView
        // out again on each call, instead of being read once.
        waitUntil(() -> rowWith(list, "悦颜养生馆合同已过期") != null);
        // The count is taken before the delete so the wait below can look for exactly one row
        // fewer; with 4 rows pending it waits for 3.
        int pending = list.getAdapter().getCount();
        // performItemClick needs both the row view and its adapter position; getPositionForView
        // supplies the position from the row that is on screen.
        list.performItemClick(rowWith(list, "悦颜养生馆合同已过期"), list.getPositionForView(rowWith(list, "悦颜养生馆合同已过期")), 0);
        // Only tapping the close dialog's submit button sends the delete; until then nothing
        // reaches the server.
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(() -> list.getAdapter().getCount() == pending - 1);
        // The expired backlog 2 is removed from the store outright; the due-soon case below is
        // only flagged.
        assertNull(record("backlogs", 2));
    }

    @Test
    public void aRenewalDueSoonOpensItsDetailsAndDeletingClosesIt() throws Exception {
        AgencyListMarketActivity a = open(AgencyListMarketActivity.class, null);
        ListView list = a.findViewById(R.id.listView);
        waitUntil(() -> rowWith(list, "丽人美容院合同即将到期") != null);
        View row = rowWith(list, "丽人美容院合同即将到期");
        list.performItemClick(row, list.getPositionForView(row), 0);
        // started accepts a launch made through either the activity or the application, checks
        // that it targets the renewal details screen, and returns the intent to open it with.
        Intent i = started(a, AgencyDetailsRenewalActivity.class.getName());
        assertEquals("1", i.getStringExtra("dbId"));
        ControctTimingModel c = (ControctTimingModel) i.getSerializableExtra("detail");
        c.isMainMarket = "101"; // not the store's main market: only deleting is offered
        AgencyDetailsRenewalActivity d = open(AgencyDetailsRenewalActivity.class, i);
        assertEquals("丽人美容院", ((TextView) d.findViewById(R.id.tv_agencyDetailRenewal_storeName)).getText().toString());
        // The remaining-days text for backlog 1 comes from the server's data and reads "20".
        assertEquals("20", ((TextView) d.findViewById(R.id.tv_agencyDetailRenewal_dayRemaining)).getText().toString());
        click(d, R.id.btn_agencyDetailRenewal_delete);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // Unlike the expired case above, this delete keeps backlog 1 and only sets its isTrue to
        // "1".
        assertEquals("1", field("backlogs", 1, "isTrue"));
        // Robolectric does not route a finished screen's result back by itself, so the list gets
        // RESULT_OK here; only after this does the row disappear.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        assertNull(rowWith(list, "丽人美容院合同即将到期"));
    }

    @Test
    public void aSalesUsersFirstStageToDoLeavesItsTabOnceConfirmed() throws Exception {
        // Signing in as this second user sets userType to "2", which is checked on the next line
        // before the sales to-do screen is opened.
        logIn("13900139000", "crm654321");
        assertEquals("2", SPUtil.getString("userType", ""));
        NewSaleAgencyDetailsActivity a = Robolectric.buildActivity(NewSaleAgencyDetailsActivity.class).setup().get();
        waitUntil(() -> a.findViewById(R.id.rv_refresh_layout) != null);
        RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
        // The view and its adapter can appear after setup, so both are polled; this user has
        // exactly one pending first-stage item.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        // tv_one_msg stays visible while the list has an item and turns GONE once the list is
        // empty, as the last line checks.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_one_msg).getVisibility());
        tapRow(rv, 0);
        Intent i = started(a, AgencyDetailsActivity.class.getName());
        AgencyDetailsActivity d = open(AgencyDetailsActivity.class, i);
        click(d, R.id.btn_agencyDetail);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(d::isFinishing);
        // Confirming the details screen stores status "100" on firstStages record 3.
        assertEquals("100", field("firstStages", 3, "status"));
        // The details screen's own result intent is passed back, so the list's result handler gets
        // whatever data that screen returned and drops the row.
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, shadowOf(d).getResultIntent());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, a.findViewById(R.id.tv_one_msg).getVisibility());
    }

    @Test
    public void aFinanceToDoLeavesTheListOnceItsReviewPasses() throws Exception {
        AgencyListMarketActivity a = open(AgencyListMarketActivity.class, null);
        ListView list = a.findViewById(R.id.listView);
        waitUntil(() -> rowWith(list, "财务审批") != null);
        View row = rowWith(list, "财务审批");
        list.performItemClick(row, list.getPositionForView(row), 0);
        // The finance row opens the review screen with rejectionId "1" rather than a store's
        // details.
        Intent i = started(a, SubTotalListOfOperationsActivity.class.getName());
        assertEquals("1", i.getStringExtra("rejectionId"));
        SubTotalListOfOperationsActivity review = open(SubTotalListOfOperationsActivity.class, i);
        // preview opens the review dialog; its status field opens a choice list, and pick(0)
        // chooses the first entry.
        click(review, R.id.preview);
        click(inDialog(R.id.tv_giveUpRenewal_status));
        pick(0); // 通过
        tapInDialog(R.id.btn_giveUpRenewal_ok);
        waitUntil(review::isFinishing);
        // The review screen's own result code is forwarded, so the list reacts to the outcome that
        // screen chose.
        shadowOf(a).receiveResult(i, shadowOf(review).getResultCode(), null);
        assertNull(rowWith(list, "财务审批"));
        // A new list screen reloads from the server. Waiting for either of two other known rows
        // shows the load has finished before the finance row is checked as absent, which proves
        // the removal is stored and not only local.
        ListView again = open(AgencyListMarketActivity.class, null).findViewById(R.id.listView);
        waitUntil(() -> rowWith(again, "门店市场变更") != null || rowWith(again, "丽人美容院合同即将到期") != null);
        assertNull(rowWith(again, "财务审批"));
    }

    @Test
    public void givingUpARenewalNeedsAStatusAndAReason() throws Exception {
        // Only jobId and dbId are passed, with no detail model, so the screen fetches the details
        // itself; the store name is polled until it arrives.
        AgencyDetailsRenewalActivity d = open(AgencyDetailsRenewalActivity.class, new Intent()
                .putExtra("jobId", "16").putExtra("dbId", "8")); // as the other-to-dos tab opens it
        TextView name = d.findViewById(R.id.tv_agencyDetailRenewal_storeName);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("静雅会所", name.getText().toString());
        // Cancel opens the give-up dialog, which validates the status before the reason.
        click(d, R.id.btn_agencyDetailRenewal_cancel);
        tapInDialog(R.id.btn_giveUpRenewal_ok);
        assertEquals("请选择合作状态", toast());
        click(inDialog(R.id.tv_giveUpRenewal_status));
        pick(0);
        tapInDialog(R.id.btn_giveUpRenewal_ok);
        assertEquals("请输入原因", toast());
        // After two refused submits, backlog 8 still has isTrue "0", so nothing was sent.
        assertEquals("0", field("backlogs", 8, "isTrue"));
        ((TextView) inDialog(R.id.et_giveUpRenewal_reason)).setText("店主不再续约");
        tapInDialog(R.id.btn_giveUpRenewal_ok);
        waitUntil(d::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        // A valid give-up marks backlog 8 done and writes the typed reason onto store 3.
        assertEquals("1", field("backlogs", 8, "isTrue"));
        assertEquals("店主不再续约", field("stores", 3, "reason"));
    }

    @Test
    public void aRenewalWhoseDetailsDoNotLoadIgnoresItsButtons() throws Exception {
        // opened from the other-to-dos tab after the to-do was handled elsewhere
        AgencyDetailsRenewalActivity d = open(AgencyDetailsRenewalActivity.class, new Intent()
                .putExtra("jobId", "99").putExtra("dbId", "99"));
        // No backlog exists for id 99, so the details load fails with this toast and the screen
        // keeps no detail.
        assertEquals("待办不存在", toast());
        click(d, R.id.btn_agencyDetailRenewal_ok);
        // With no details loaded, the OK button starts no screen.
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
