/*
 * Drives the contract, introducer and agreement screens against the test server's store. Each test
 * signs in, opens a screen and clicks through tabs, dialogs and picker screens. It then checks the
 * toast text, the intent a click started, or the records the store holds afterwards. The
 * introducer helper reads the store directly, so the assertions check what the screens saved
 * rather than what they show.
 */
package com.zalvetro.crm.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.ContractSearchAvtivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.ui.tab_03_crm.intro_agree.IntroAgreeActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.IntroduceAddActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.IntroduceListActivity;
import com.zalvetro.crm.ui.tab_03_crm.introduce.SelectAgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Contracts, introducers and introduction agreements. */
public class ContractsTest extends Screens {

    /**
     * Returns the first introducer record whose name field equals the given name. The tests treat
     * a null result as meaning no such introducer, both after a refused save and after a delete.
     */
    JsonObject introducer(String name) {
        return server.store.first("introducers", i -> name.equals(Store.str(i, "name")));
    }

    @Test
    public void contractsHandedBackOrNotAndTheSearchNeedsADate() throws Exception {
        logIn();
        ContractActivity contracts = start(ContractActivity.class, new Intent());
        waitFor(contracts, "HT-2026-001");
        // Switches to the second tab, which must list a different contract than the first.
        contracts.findViewById(R.id.two_tv).performClick();
        waitFor(contracts, "HT-2026-002");
        assertFalse(onScreen(contracts.getWindow().getDecorView(), "HT-2026-003")); // another user's
        ContractSearchAvtivity search = start(ContractSearchAvtivity.class, new Intent());
        // Searching before a month is set must be refused with the date toast, so the month text
        // is filled in only after this check.
        search.findViewById(R.id.search).performClick();
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        ((TextView) search.findViewById(R.id.time)).setText("2026-11");
        search.findViewById(R.id.spinner).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2); // 未交回: status 101
        search.findViewById(R.id.search).performClick();
        waitFor(search, "HT-2026-002");
        assertFalse(onScreen(search.getWindow().getDecorView(), "HT-2026-001"));
    }

    @Test
    public void introducerIsAddedAfterTheIdCheck() throws Exception {
        logIn();
        IntroduceAddActivity add = start(IntroduceAddActivity.class, new Intent());
        add.findViewById(R.id.btn_introAdd).performClick();
        assertEquals("请输入介绍人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_introAdd_userName)).setText("郑洁");
        ((TextView) add.findViewById(R.id.et_introAdd_phone)).setText("13512340009");
        add.findViewById(R.id.cb_introAdd_female).performClick();
        ((TextView) add.findViewById(R.id.et_introAdd_idCard)).setText("110101199003071234");
        ((TextView) add.findViewById(R.id.et_introAdd_accountName)).setText("郑洁");
        ((TextView) add.findViewById(R.id.et_introAdd_openBankName)).setText("工商银行");
        ((TextView) add.findViewById(R.id.et_introAdd_bankAccount)).setText("6222020200112233446");
        later();
        add.findViewById(R.id.rela_introAdd_num).performClick();
        // The agreement picker runs inside forResult. Its lambda cannot throw the checked
        // InterruptedException from waitFor, so the exception is wrapped in a RuntimeException.
        forResult(add, SelectAgreementActivity.class, pick -> {
            try {
                waitFor(pick, "XY-0001  未交回");
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            assertFalse(onScreen(pick.getWindow().getDecorView(), "XY-0002  未交回")); // has an introducer
            pick.findViewById(R.id.sure).performClick();
            // Confirming with no row checked must be refused; only then is a row ticked and the
            // choice confirmed again.
            assertEquals("请选择协议编号", ShadowToast.getTextOfLatestToast());
            row(pick.getWindow().getDecorView(), "XY-0001  未交回").findViewById(R.id.check_box).performClick();
            pick.findViewById(R.id.sure).performClick();
        });
        later();
        add.findViewById(R.id.btn_introAdd).performClick();
        // The first ID number must be rejected as not matching the name, and nothing may be
        // stored. Only the number changed two lines below lets the save go through.
        waitUntil(() -> "身份证号码与姓名不符".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(introducer("郑洁"));
        ((TextView) add.findViewById(R.id.et_introAdd_idCard)).setText("110101199003071233");
        later();
        add.findViewById(R.id.btn_introAdd).performClick();
        waitUntil(add::isFinishing);
        // After the save, the introducer is stored with status 102, and the stored protocol with
        // id 1 carries the introducer's name.
        assertEquals("102", Store.str(introducer("郑洁"), "status"));
        assertEquals("郑洁", Store.str(server.store.find("protocols", 1), "introducerInfoName"));
    }

    @Test
    public void rejectedIntroducersAreEditedOrDeleted() throws Exception {
        logIn();
        IntroduceListActivity list = start(IntroduceListActivity.class, new Intent());
        waitFor(list, "钱芳"); // in effect: its agreement's attachment opens
        row(list.getWindow().getDecorView(), "钱芳").findViewById(R.id.rela_itemIntro_url).performClick();
        // The attachment click starts an activity whose url extra holds the agreement file path.
        assertEquals("/files/agreement-xy0003.pdf", shadowOf(list).getNextStartedActivity().getStringExtra("url"));
        // The third tab lists the introducers whose delete and edit buttons are used below.
        list.findViewById(R.id.tv_introList_three).performClick();
        waitFor(list, "吴倩");
        row(list.getWindow().getDecorView(), "吴倩").findViewById(R.id.btn_itemIntro_ok).performClick();
        // The delete asks for confirmation in a dialog; the test then waits until the record is
        // gone from the store.
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        waitUntil(() -> introducer("吴倩") == null);
        row(list.getWindow().getDecorView(), "孙丽").findViewById(R.id.btn_itemIntro_update).performClick();
        // The editor is built from the intent the update button started, so it opens with that
        // introducer's extras.
        IntroduceAddActivity edit = org.robolectric.Robolectric.buildActivity(IntroduceAddActivity.class,
                copy(shadowOf(list).getNextStartedActivity())).setup().get();
        ((TextView) edit.findViewById(R.id.et_introAdd_phone)).setText("13512340022");
        later();
        edit.findViewById(R.id.btn_introAdd).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("13512340022", Store.str(introducer("孙丽"), "iphone"));
        // Saving the edit stores the new phone number and sets status 102, the same status a newly
        // added introducer gets.
        assertEquals("102", Store.str(introducer("孙丽"), "status"));
    }

    @Test
    public void agreementsByStateAndTheAttachmentOpens() throws Exception {
        logIn();
        IntroAgreeActivity agreements = start(IntroAgreeActivity.class, new Intent());
        waitFor(agreements, "XY-0001");
        // The second tab must list XY-0003. Its bottom bar must start the PDF viewer with the same
        // file path the introducer row used above.
        agreements.findViewById(R.id.two_tv).performClick();
        waitFor(agreements, "XY-0003");
        row(agreements.getWindow().getDecorView(), "XY-0003").findViewById(R.id.rela_bottom).performClick();
        Intent pdf = shadowOf(agreements).getNextStartedActivity();
        assertEquals(PdfviewActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("/files/agreement-xy0003.pdf", pdf.getStringExtra("url"));
    }
}
