/*
 * Tests the market-change to-do screen. It is opened with a backlog id, that backlog's stored
 * jobId and messageType "3". Backlog 4 has no attachment and is sent back, which needs a reason
 * typed into the dialog; backlog 3 has a PDF attachment and is confirmed. Each path ends with the
 * screen finishing and the backlog updated in the server store.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_02_message.AgencySubTotalDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A market-change to-do (AgencySubTotalDetailsActivity, opened with its backlog's ids). */
public class MarketChangeToDoTest extends MsgTest {
    AgencySubTotalDetailsActivity open(int id) throws Exception {
        // The id extra is passed as a string made by concatenation, so 4 becomes "4".
        AgencySubTotalDetailsActivity a = open(AgencySubTotalDetailsActivity.class, new Intent().putExtra("id", "" + id)
                .putExtra("jobId", field("backlogs", id, "jobId")).putExtra("messageType", "3"));
        TextView msg = a.findViewById(R.id.tv_subTotalDetails_msg);
        // Filled message text is taken as the sign that the details have loaded; tests act only
        // after it appears.
        waitUntil(() -> msg.getText().length() > 0);
        return a;
    }

    @Test
    public void sendingItBackNeedsAReasonAndClosesTheToDo() throws Exception {
        AgencySubTotalDetailsActivity a = open(4);
        click(a, R.id.rela_subTotalDetails_pdf);
        // Backlog 4 has no attachment, so tapping the attachment row only shows a toast.
        assertEquals("附件为空，无法查看", toast());
        click(a, R.id.btn_subTotalDetails_cancel);
        tapInDialog(R.id.btn_backDialog_ok);
        assertEquals("请填写驳回原因", toast());
        // An empty reason leaves the backlog untouched, with isTrue still "0".
        assertEquals("0", field("backlogs", 4, "isTrue"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_backDialog_reason)).setText("市场归属有误");
        tapInDialog(R.id.btn_backDialog_ok);
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("1", field("backlogs", 4, "isTrue"));
        assertEquals("市场归属有误", field("backlogs", 4, "notContent"));
    }

    @Test
    public void theAttachmentOpensAndConfirmingClosesTheToDo() throws Exception {
        AgencySubTotalDetailsActivity a = open(3);
        assertEquals("丽人美容院所属市场由李强变更为王丽。", ((TextView) a.findViewById(R.id.tv_subTotalDetails_msg)).getText().toString().trim());
        click(a, R.id.rela_subTotalDetails_pdf);
        // With an attachment present, the row starts the PDF viewer, whose url extra ends with the
        // file name.
        assertTrue(started(a, "com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity").getStringExtra("url").endsWith("biangeng.pdf"));
        click(a, R.id.btn_subTotalDetails_ok);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(a::isFinishing);
        assertEquals("101", field("backlogs", 3, "auditType"));
        // The check is only that isTrue is no longer "0", not that it has a particular value.
        assertFalse("0".equals(field("backlogs", 3, "isTrue")));
    }
}
