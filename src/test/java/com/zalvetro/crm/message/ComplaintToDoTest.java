/*
 * Walks one customer complaint from the pending list, through its detail screen and its handling
 * dialog. It then checks that the server store records the handler on complaint 1 and marks
 * backlog 5, and that the list shrinks by one.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_02_message.customer_complaint.CustomerComplaintDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.customer_complaint.CustomerComplaintListActivity;

import org.junit.Test;

/** A customer complaint to-do is handled and leaves the pending list. */
public class ComplaintToDoTest extends MsgTest {
    @Test
    public void handlingAComplaintRemovesItFromTheList() throws Exception {
        CustomerComplaintListActivity list = open(CustomerComplaintListActivity.class, null);
        RecyclerView rv = list.findViewById(R.id.rv_notice);
        waitUntil(() -> rv.getAdapter().getItemCount() > 0);
        // The count is taken after the first load so that the later drop by one can be checked.
        int pending = rv.getAdapter().getItemCount();
        tapRow(rv, 0);
        Intent i = started(list, CustomerComplaintDetailsActivity.class.getName());
        CustomerComplaintDetailsActivity detail = open(CustomerComplaintDetailsActivity.class, i);
        assertEquals("丽人美容院", ((TextView) detail.findViewById(R.id.tv_msgCtComplaint_storeName)).getText().toString());
        click(detail, R.id.btn_msgCtComplaint);
        tapInDialog(R.id.btn_dealMsgDialog_ok);
        // The detail screen finishes once handling is done; the records are checked only after
        // that.
        waitUntil(detail::isFinishing);
        assertEquals("100", field("complaints", 1, "handlerType"));
        assertEquals("1", field("complaints", 1, "handlerId"));
        // The list screen is never reopened, so it must drop the handled row on its own.
        waitUntil(() -> rv.getAdapter().getItemCount() == pending - 1);
        assertEquals("1", field("backlogs", 5, "isTrue"));
    }
}
