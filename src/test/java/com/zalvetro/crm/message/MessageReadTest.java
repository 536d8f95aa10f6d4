/*
 * Checks that opening a rebate message, a notice's file or a business lead marks it read in the
 * server store. Also checks that the read statistics screen counts readers and sends a reminder.
 * Notifies keep read state in a readBy string and opportunities in an isRead field; tests reset
 * readBy to "" first so the change can be seen. Screens are opened from stored records or from the
 * intent the previous screen started.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.ui.tab_02_message.MessageContentActivity;
import com.zalvetro.crm.ui.tab_02_message.MessageRebateNotifyActivity;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.ui.tab_02_message.NoticeActivity;
import com.zalvetro.crm.ui.tab_02_message.business.BusinessDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.business.BusinessListActivity;

import org.junit.Test;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The screens a message, a notice or a business lead opens mark it read on the server. */
public class MessageReadTest extends MsgTest {
    boolean readByMe(int id) {
        // readBy holds user ids, each followed by a comma, so user 1's mark is the substring "1,".
        return field("notifies", id, "readBy").contains("1,");
    }

    /** A notice as the notice list passes it on (flag "1"). */
    Intent notice(int id, String isRead) {
        // The stored record is turned into the model the notice list would pass on, with isRead
        // overridden.
        MessageModel.FindNotify n = new Gson().fromJson(record("notifies", id), MessageModel.FindNotify.class);
        n.isRead = isRead;
        Bundle b = new Bundle();
        // The model travels as a Serializable under list in a Bundle, together with a flag of "1".
        b.putSerializable("list", n);
        b.putString("flag", "1");
        return new Intent().putExtras(b);
    }

    @Test
    public void aRebateMessageIsReadWhenOpenedAndShowsItsText() throws Exception {
        record("notifies", 2).addProperty("readBy", ""); // unread
        MessageRebateNotifyActivity a = open(MessageRebateNotifyActivity.class, new Intent().putExtra("notifyId", "2"));
        TextView title = a.findViewById(R.id.title);
        // The title and the read mark are awaited together, since both depend on the screen's own
        // load.
        waitUntil(() -> title.getText().length() > 0 && readByMe(2));
        assertEquals("十一月返点通知", title.getText().toString());
        click(a, R.id.rela_msg_content);
        assertTrue(started(a, null).getData().toString().endsWith("/files/rebate-11.png"));
    }

    @Test
    public void noticesListAndOneIsReadWhenItsFileIsOpened() throws Exception {
        record("notifies", 7).addProperty("readBy", ""); // unread
        NoticeActivity notices = open(NoticeActivity.class, new Intent().putExtra("isNotice", "0")); // as the message tab opens it
        RecyclerView rv = notices.findViewById(R.id.rv_notice);
        // With isNotice "0", exactly two notices must be listed.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        rowWith(rv, "年终考核安排见附件。").performClick();
        MessageContentActivity a = open(MessageContentActivity.class, started(notices, MessageContentActivity.class.getName()));
        assertEquals("年终考核安排见附件。", ((TextView) a.findViewById(R.id.content)).getText().toString());
        click(a, R.id.rela_msg_content);
        assertTrue(started(a, "com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity").getStringExtra("url").endsWith("kaohe.pdf"));
        // Notice 7 must count as read once its file has been opened from the content screen.
        assertTrue(readByMe(7));
    }

    @Test
    public void aNoticeWithoutAFileSaysSo() throws Exception {
        // Notice 8, passed with isRead "1", has no file, so tapping the content row only shows a
        // toast.
        click(open(MessageContentActivity.class, notice(8, "1")), R.id.rela_msg_content);
        assertEquals("文件为空", toast());
    }

    @Test
    public void aBusinessLeadLeavesTheUnreadTabOnceOpened() throws Exception {
        // Built by hand so the controller can later pause and resume the list, as returning to it
        // would.
        ActivityController<BusinessListActivity> c = Robolectric.buildActivity(BusinessListActivity.class).setup();
        BusinessListActivity list = c.get();
        RecyclerView rv = list.findViewById(R.id.rv_refresh_layout);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The first load's count is kept so that one lead dropping off can be seen.
        int unread = rv.getAdapter().getItemCount();
        tapRow(rv, 0);
        BusinessDetailsActivity d = open(BusinessDetailsActivity.class, started(list, BusinessDetailsActivity.class.getName()));
        assertEquals("13600136000", ((TextView) d.findViewById(R.id.tv_businessDetails_phone)).getText().toString());
        // Marking the lead read happens after the detail screen opens, so it is awaited rather
        // than asserted.
        waitUntil(() -> "101".equals(field("opportunities", 1, "isRead")));
        click(d, R.id.img_businessDetails_phoneCopy);
        assertEquals("复制成功", toast());
        c.pause().resume(); // back on the list, which reloads
        waitUntil(() -> rv.getAdapter().getItemCount() == unread - 1);
        click(list, R.id.tv_business_two);
        // The second tab, tv_business_two, must then list two leads.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
    }

    @Test
    public void readStatisticsListReadersAndRemindOneWhoHasNotRead() throws Exception {
        record("notifies", 1).addProperty("readBy", "2,"); // read by user 2, not by 1
        MsgStatisticsActivity a = open(MsgStatisticsActivity.class, new Intent().putExtra("notifyId", "1").putExtra("detailsType", "3").putExtra("type", "2"));
        TextView count = a.findViewById(R.id.tv_msgStatis_count);
        waitUntil(() -> count.getText().length() > 0);
        // With only user 2 in readBy, the count must read 1/2.
        assertEquals("1/2", count.getText().toString());
        RecyclerView rv = a.findViewById(R.id.rv_refresh_layout);
        // Measuring and laying out the RecyclerView creates its holders, so
        // findViewHolderForAdapterPosition can return row 1, the unread group.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        View unread = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未读", ((TextView) unread.findViewById(R.id.tv_itemMsgStatistics_name)).getText().toString());
        ListView users = unread.findViewById(R.id.lv_itemMsgStatistics);
        // The nested ListView is laid out as well, so getChildAt(0) is a real child view.
        users.measure(0, 0);
        users.layout(0, 0, 480, 2000);
        // A reminder adds one notify record, so the count is taken before the tap.
        int sent = server.store.all("notifies").size();
        users.getChildAt(0).findViewById(R.id.btn_itemMsgStatisticsUser).performClick();
        waitUntil(() -> "提醒成功".equals(toast()));
        assertEquals(sent + 1, server.store.all("notifies").size());
    }
}
