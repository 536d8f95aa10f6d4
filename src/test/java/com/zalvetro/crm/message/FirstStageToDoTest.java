/*
 * Tests the first-stage training to-do screen, opened with a stored firstStages record turned into
 * the list extra. The helper open lets each test set the address, which is checked before anything
 * else. One test confirms the training and checks the result handed back and the stored record.
 * The other walks the delay form's checks in order: address, delay date, reason, then a date
 * rejected after submitting, before a valid delay is saved.
 */
package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.ui.tab_02_message.AgencyDetailsActivity;
import com.zalvetro.crm.ui.tab_02_message.AgencyStoreListActivity;

import org.junit.Test;

/** First-stage to-dos (AgencyDetailsActivity, opened from the to-do tab with the item). */
public class FirstStageToDoTest extends MsgTest {
    /**
     * Reads record id of firstStages as JSON into the model and replaces its address, so passing
     * "" exercises the missing-address check.
     */
    AgencyDetailsActivity open(int id, String address) throws Exception {
        AgencyListModel item = new Gson().fromJson(record("firstStages", id), AgencyListModel.class);
        item.address = address;
        return open(AgencyDetailsActivity.class, new Intent().putExtra("list", item));
    }

    @Test
    public void confirmingTheTrainingClosesTheToDo() throws Exception {
        AgencyDetailsActivity a = open(1, "中山路1号");
        click(a, R.id.rela_agenyDetails_storeNum); // the chain's stores
        // The store list started from the chain's stores row is built from that intent, and one of
        // its rows must show this store.
        RecyclerView stores = open(AgencyStoreListActivity.class, started(a, AgencyStoreListActivity.class.getName())).findViewById(R.id.rv_refresh_layout);
        assertTrue(rowWith(stores, "丽人美容院") != null);
        click(a, R.id.btn_agencyDetail);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Confirming finishes the screen with RESULT_OK and an isTrue extra of true.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("isTrue", false));
        assertEquals("100", field("firstStages", 1, "status"));
        assertEquals("2027-01-15", field("firstStages", 1, "oneDate"));
    }

    @Test
    public void aDelayNeedsAnAddressALaterDateAndAReason() throws Exception {
        AgencyDetailsActivity a = open(2, "");
        click(a, R.id.btn_agencyDetail);
        assertEquals("请选择一阶培训地址", toast());
        // The address is given through a fresh launch, since the helper sets it only on the extra.
        a = open(2, "中山路2号");
        click(a, R.id.tv_agencyDetail_storeStatus);
        pick(1); // 延期
        click(a, R.id.btn_agencyDetail);
        assertEquals("请选择延时一阶时间", toast());
        click(a, R.id.rela_agencyDetail_delayTime);
        pickDate(2027, 1, 10);
        click(a, R.id.btn_agencyDetail);
        assertEquals("请填写原因", toast());
        ((EditText) a.findViewById(R.id.edit_content)).setText("店长出差");
        click(a, R.id.btn_agencyDetail);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        // 10 January 2027 passes the form checks but is rejected after the dialog, and the
        // record's status stays "", so nothing was stored.
        assertEquals("一阶时间不能小于当前时间，请重新选择", toast());
        assertEquals("", field("firstStages", 2, "status"));
        click(a, R.id.rela_agencyDetail_delayTime);
        // 1 February 2027 is accepted; the status, reason and date are then all stored on record
        // 2.
        pickDate(2027, 2, 1);
        click(a, R.id.btn_agencyDetail);
        tapInDialog(R.id.tv_closeProgramDialog_submit);
        waitUntil(a::isFinishing);
        assertEquals("101", field("firstStages", 2, "status"));
        assertEquals("店长出差", field("firstStages", 2, "cancelCause"));
        assertEquals("2027-02-01", field("firstStages", 2, "oneDate"));
    }
}
