/*
 * Tests the message tab by adding MsgFragment to an empty FragmentActivity, along with the message
 * lists, statistics and duplicate-store screens it leads to. openTab sets host, tab and rows,
 * which later steps reuse; pausing and resuming the host makes the tab reload. The unread count is
 * caught through EventBus by a Badge registered only while the tab opens. Other tests open
 * MsgNewDetailsActivity directly with a typeValue and check what each row's buttons start or show,
 * including toasts and dialogs for deleted content and missing rights.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.NotifyNumEvent;
import com.zalvetro.crm.http.resp.NotifyDetailsResp;
import com.zalvetro.crm.ui.tab_02_message.MessageRebateNotifyActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgFragment;
import com.zalvetro.crm.ui.tab_02_message.MsgNewDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.ui.tab_02_message.business.BusinessListActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StoreDuplicationActivity;
import com.zalvetro.crm.util.SPUtil;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;

/** The message tab (MsgFragment, as MainActivity shows it) and the screens it opens. */
public class MessageTabTest extends MsgTest {
    /**
     * An empty activity used only to host the fragment, so MainActivity is not needed.
     */
    public static class Host extends FragmentActivity {
    }

    /** MainActivity's badge source: the unread count MsgFragment posts. */
    public static class Badge {
        /**
         * The last count received; it stays null if no event arrives.
         */
        public String num;

        /**
         * The default EventBus calls this for each NotifyNumEvent posted while the Badge is
         * registered, matching the method by its onEvent name.
         */
        public void onEvent(NotifyNumEvent e) {
            num = e.getNotifyNum();
        }
    }

    /**
     * Set by openTab; the controller is kept so tests can pause and resume the host.
     */
    ActivityController<Host> host;
    MsgFragment tab;
    RecyclerView rows;

    void openTab() throws Exception {
        host = Robolectric.buildActivity(Host.class).setup();
        tab = new MsgFragment();
        // commitNow adds the fragment at once, so getView is not null on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        rows = tab.getView().findViewById(R.id.rv_msg);
        // Tests start only once at least one message-type row is shown.
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
    }

    @Test
    public void openingAMessageTypeReadsItsMessagesAndRoutesOne() throws Exception {
        record("notifies", 2).addProperty("readBy", ""); // a type-1 message just in, unread
        // A current createDate makes this the newest message of its type.
        record("notifies", 2).addProperty("createDate", Store.now());
        Badge badge = new Badge();
        // The badge listens only while the tab opens, so the count it holds is one posted during
        // that time.
        EventBus.getDefault().register(badge);
        openTab();
        EventBus.getDefault().unregister(badge);
        assertNotEquals("0", badge.num);
        View workRow = rowWith(rows, "十一月返点通知"); // the newest message of type 1 heads its row
        TextView dot = workRow.findViewById(R.id.tv_itemMsg_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());
        workRow.findViewById(R.id.linear_itemMsg).performClick();
        MsgNewDetailsActivity list = open(MsgNewDetailsActivity.class, started(host.get(), MsgNewDetailsActivity.class.getName()));
        RecyclerView rv = list.findViewById(R.id.rv_notice);
        waitUntil(() -> rv.getAdapter().getItemCount() >= 3);
        // Opening the type's list must mark both of its messages, 1 and 2, as read by user 1.
        assertTrue(field("notifies", 1, "readBy").contains("1,") && field("notifies", 2, "readBy").contains("1,"));
        rowWith(rv, "十一月返点通知").findViewById(R.id.btn_deleteReason_right).performClick();
        // The rebate row's right button starts its detail screen with notify id "2".
        assertEquals("2", started(list, MessageRebateNotifyActivity.class.getName()).getStringExtra("notifyId"));
        host.pause().resume();
        // After the reload the type's dot must be gone, with no unread message left in it.
        waitUntil(() -> rowWith(rows, "十一月返点通知").findViewById(R.id.tv_itemMsg_dot).getVisibility() == View.GONE);
    }

    @Test
    public void deletingNeedsASelectionAndRemovesTheTypesMessages() throws Exception {
        openTab();
        View tabView = tab.getView();
        click(tabView.findViewById(R.id.rela_msg_deleta));
        click(tabView.findViewById(R.id.tv_msgBottom_delete));
        tapInDialog(R.id.tv_baseDialog_confirm);
        // Deleting with nothing checked shows a toast after the confirm dialog and leaves notify
        // 6's delBy empty.
        assertEquals("请您选择需要删除的消息后,再点击删除按钮", toast());
        assertEquals("", field("notifies", 6, "delBy"));
        int types = rows.getAdapter().getItemCount();
        // Checking this type's box and deleting must set delBy to "1," on its message and remove
        // the type's row.
        rowWith(rows, "日常管理").findViewById(R.id.cb_msg).performClick();
        click(tabView.findViewById(R.id.tv_msgBottom_delete));
        tapInDialog(R.id.tv_baseDialog_confirm);
        waitUntil(() -> rows.getAdapter().getItemCount() == types - 1);
        assertEquals("1,", field("notifies", 6, "delBy"));
        assertNull(rowWith(rows, "日常管理"));
    }

    @Test
    public void leadsAndComplaintsNeedTheirRights() throws Exception {
        openTab();
        click(tab.getView().findViewById(R.id.rela_msg_business));
        // started must find the lead list, so leads open under the default rights.
        started(host.get(), BusinessListActivity.class.getName());
        // With dutiesLevelId set to "2", the complaint row shows a toast and starts nothing.
        SPUtil.putString("dutiesLevelId", "2");
        click(tab.getView().findViewById(R.id.rela_msg_ctService));
        assertEquals("暂无权限", toast());
        assertNull(shadowOf(host.get()).getNextStartedActivity());
    }

    @Test
    public void eachKindOfMessageActsAsItsTypeSays() throws Exception {
        MsgNewDetailsActivity work = open(MsgNewDetailsActivity.class, new Intent().putExtra("typeValue", "1")); // as the tab opens it
        RecyclerView rv = work.findViewById(R.id.rv_notice);
        waitUntil(() -> rowWith(rv, "工作圈评论") != null);
        View schedule = rowWith(rv, "日程调整提醒");
        schedule.findViewById(R.id.btn_deleteReason_left).performClick(); // 更新
        waitUntil(() -> "更新成功".equals(toast()));
        // The left button updates notify 9, whose status must become "1".
        assertEquals("1", field("notifies", 9, "status"));
        rowWith(rv, "日程调整提醒").findViewById(R.id.btn_deleteReason_right).performClick(); // the update rebinds the rows
        // The right button then opens the read statistics with type "1".
        assertEquals("1", started(work, MsgStatisticsActivity.class.getName()).getStringExtra("type"));
        rowWith(rv, "工作圈评论").findViewById(R.id.btn_deleteReason_right).performClick();
        // The comment's content is gone, so a dialog appears; it is awaited because it shows up
        // only after the screen reacts.
        waitUntil(() -> inDialog(R.id.tv_closeProgramDialog_msg) != null);
        assertEquals("该内容已删除", ((TextView) inDialog(R.id.tv_closeProgramDialog_msg)).getText().toString());
        MsgNewDetailsActivity activities = open(MsgNewDetailsActivity.class, new Intent().putExtra("typeValue", "3"));
        RecyclerView rows = activities.findViewById(R.id.rv_notice);
        waitUntil(() -> rowWith(rows, "活动开始提醒") != null);
        rowWith(rows, "活动开始提醒").findViewById(R.id.btn_deleteReason_right).performClick();
        // For type 3, the activity reminder opens the activity with id "1".
        assertEquals("1", started(activities, ActivityDetailsActivity.class.getName()).getStringExtra("activityId"));
    }

    @Test
    public void aDuplicateStoreNoticeShowsTheStoreItRepeatsAndItsProtection() throws Exception {
        MsgNewDetailsActivity work = open(MsgNewDetailsActivity.class, new Intent().putExtra("typeValue", "1"));
        RecyclerView rv = work.findViewById(R.id.rv_notice);
        waitUntil(() -> rowWith(rv, "店面保护驳回") != null);
        // The rejected-protection notice opens the duplicate screen with the store, its
        // protectPerson value and a list of similar stores.
        rowWith(rv, "店面保护驳回").findViewById(R.id.btn_deleteReason_right).performClick();
        StoreDuplicationActivity a = open(StoreDuplicationActivity.class, started(work, StoreDuplicationActivity.class.getName()));
        assertEquals("枫叶美容院", ((TextView) a.findViewById(R.id.storeName)).getText().toString());
        assertEquals("陈悦", ((TextView) a.findViewById(R.id.protectPerson)).getText().toString());
        ListView same = a.findViewById(R.id.listview);
        // Exactly one similar store is listed, read from the adapter's NotifyDetailsList item.
        assertEquals(1, same.getAdapter().getCount());
        assertEquals("悦颜养生馆", ((NotifyDetailsResp.NotifyDetailsList) same.getAdapter().getItem(0)).storeName);
    }

    @Test
    public void aDuplicateStoreNoticeAlreadyDeletedLeavesItsLinksInert() throws Exception {
        // For notify 999 the screen shows the deleted-content toast.
        StoreDuplicationActivity a = open(StoreDuplicationActivity.class, new Intent().putExtra("notifyId", "999").putExtra("detailsType", "3"));
        waitUntil(() -> "该内容已删除".equals(toast()));
        // Tapping each of the four links must start no activity.
        for (int id : new int[]{R.id.storeName, R.id.marketName, R.id.managerName, R.id.phone}) click(a, id);
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
