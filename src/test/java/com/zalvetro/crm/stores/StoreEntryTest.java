/*
 * Tests the store-entry screens against the stub server: the duplicate check, the multi-step store
 * form, the chain-store form and the pickers that feed them. Most tests type into a form, save
 * through the confirm dialog, wait for the record to appear in the server store and then assert
 * its fields. Started screens are not launched automatically, so each next step is started by hand
 * from the captured intent, and results are passed back with receiveResult. Tests that change
 * seeded stores work on a copy or remove the new record, so the seed stays the same for the next
 * test.
 */
package com.zalvetro.crm.stores;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.CheckBox;

import com.google.gson.JsonObject;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.SimilaDataActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CirChainStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.ProtectStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.SelectChainStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.SiChainStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.SupplementaryInstructionsActivity;

import org.junit.Before;
import org.junit.Test;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The duplicate check and entering a store (draft), with the checks before sending. */
public class StoreEntryTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    @Test
    public void duplicateCheckFindsStoreByNameOrIdCard() throws Exception {
        StorefrontCheckActivity c = start(StorefrontCheckActivity.class, null);
        type(c, R.id.inof_address, "上海市黄浦区");
        type(c, R.id.storeCheck_storeName, "上海悦颜美容有限公司");
        click(c, R.id.srore_but);
        // The check runs a request first, so the test waits for the result screen to be started
        // before reading its first row.
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(has(row(next(c, SimilaDataActivity.class).<ListView>findViewById(R.id.listview), 0), "悦颜养生馆"));
        // The name is cleared so that the second check can match only by the ID card number.
        type(c, R.id.storeCheck_storeName, "");
        type(c, R.id.inof_information, "110101199003074514");
        click(c, R.id.srore_but);
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(has(row(next(c, SimilaDataActivity.class).<ListView>findViewById(R.id.listview), 0), "悦颜养生馆"));
    }

    @Test
    public void wrongPhoneIsRefusedBeforeTheCheck() throws Exception {
        StorefrontCheckActivity c = start(StorefrontCheckActivity.class, null);
        type(c, R.id.inof_address, "上海市黄浦区");
        type(c, R.id.info_phone, "12345");
        click(c, R.id.srore_but);
        awaitToast("请输入正确的手机号码");
        // The phone is refused locally, and no result screen is started.
        assertNull(shadowOf(c).peekNextStartedActivity());
    }

    @Test
    public void newStoreDraftShowsInDrafts() throws Exception {
        // An empty id opens the form for a new store rather than for an existing one.
        CooperativeInformationRecordActivity f = start(CooperativeInformationRecordActivity.class, new Intent().putExtra("id", ""));
        click(f, R.id.next_but);
        awaitToast("请输入店面名称");
        type(f, R.id.name, "晨光美容院");
        type(f, R.id.tv_visit_address, "上海市浦东新区");
        type(f, R.id.address, "世纪大道1号");
        click(f, R.id.title_right_save);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        await(() -> find("stores", "name", "晨光美容院") != null);
        // A draft saved from the title button carries status 100 in the store.
        assertEquals("100", Store.str(find("stores", "name", "晨光美容院"), "status"));
        StorefrontActivity a = start(StorefrontActivity.class, null);
        click(a, R.id.rela_storeFont_four);
        await(() -> has(a, "晨光美容院"));
        JsonObject draft = find("stores", "name", "晨光美容院");
        // Reopens the same draft by its id; the form fills itself from the server, so the test
        // waits for the visit address before typing.
        CooperativeInformationRecordActivity e = start(CooperativeInformationRecordActivity.class, new Intent().putExtra("id", Store.str(draft, "id")));
        await(() -> "上海市浦东新区".equals(text(e.getWindow().getDecorView(), R.id.tv_visit_address)));
        type(e, R.id.busLine, "地铁2号线");
        click(e, R.id.title_right_save);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        await(() -> "地铁2号线".equals(Store.str(draft, "busLine")));
        // Editing one field must leave the draft's other fields as they were.
        assertEquals("世纪大道1号", Store.str(draft, "address"));
        assertEquals("上海市浦东新区", Store.str(draft, "locationAddress"));
    }

    @Test
    public void checkedIdCardLeadsToTheSupplementaryFormWhichSavesTheDraft() throws Exception {
        CooperativeInformationRecordActivity f = start(CooperativeInformationRecordActivity.class, new Intent().putExtra("id", ""));
        String[][] fields = {{"name", "暖阳美容院"}, {"leaderName", "林暖"}, {"phone", "13711112222"}, {"IDCard_et", "110101199003074514"},
                {"tv_storeType", "美容院"}, {"tv_visitStoreWays", "陌生拜访"}, {"level", "B级"}, {"tv_visit_address", "上海市静安区"},
                {"address", "延安路2号"}, {"busLine", "地铁2号线"}, {"businessTimes", "3"}, {"storeArea", "120"}, {"staffNum", "6"},
                {"resultsMonth", "80000"}, {"resultsYear", "900000"}, {"storeNum", "1"}, {"trafficDay", "20"}, {"trafficMonth", "500"},
                {"leastConsume", "200"}, {"positionSsessId", "社区"}};
        // Keys are view id names, resolved to ids at run time so that the table can hold all
        // twenty fields.
        for (String[] kv : fields) type(f, f.getResources().getIdentifier(kv[0], "id", f.getPackageName()), kv[1]);
        for (int id : new int[]{R.id.bossWorkFlagA, R.id.otherPartnerB, R.id.otherActivityB}) ((CheckBox) f.findViewById(id)).setChecked(true);
        // An ID card number that differs only in its last digit is checked against the owner name
        // and refused before the correct one is typed back.
        type(f, R.id.IDCard_et, "110101199003074513");
        click(f, R.id.next_but);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        awaitToast("身份证号码与姓名不符");
        type(f, R.id.IDCard_et, "110101199003074514");
        click(f, R.id.next_but);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        // Step two is started for a result, so it is read from the for-result queue and checked to
        // be the supplementary form.
        await(() -> shadowOf(f).peekNextStartedActivityForResult() != null);
        Intent step2 = shadowOf(f).getNextStartedActivityForResult().intent;
        assertEquals(SupplementaryInstructionsActivity.class.getName(), step2.getComponent().getClassName());
        SupplementaryInstructionsActivity s = start(SupplementaryInstructionsActivity.class, step2);
        click(s, R.id.title_right_save);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        await(() -> find("stores", "name", "暖阳美容院") != null);
        assertEquals("100", Store.str(find("stores", "name", "暖阳美容院"), "status"));
        // Saving on step two stores the draft with the ID card number typed on step one.
        assertEquals("110101199003074514", Store.str(find("stores", "name", "暖阳美容院"), "identityNumber"));
        // The first form finishes only after step two has saved.
        await(f::isFinishing);
    }

    @Test
    public void aRejectedSecondMarketTeacherKeepsTheOneShownForTheDraft() throws Exception {
        com.zalvetro.crm.http.model.NewStorefrontModel m = new com.zalvetro.crm.http.model.NewStorefrontModel();
        m.name = "青禾美容院";
        // The model is handed over as an extra with only a name, so the form starts without going
        // through step one.
        SupplementaryInstructionsActivity s = start(SupplementaryInstructionsActivity.class, new Intent().putExtra("storefrontModel", m));
        click(s, R.id.iCountA);
        click(s, R.id.rela_marketTeacherName_second);
        // A result with code 5 and id 5 sets the second market teacher.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), 5, new Intent().putExtra("id", "5").putExtra("name", "陈静"));
        click(s, R.id.rela_marketTeacherName_second);
        // Choosing a teacher with the signed-in user's id is refused, and the earlier choice stays
        // shown.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivity(), 5, new Intent().putExtra("id", "1").putExtra("name", "王丽")); // the user signed in
        awaitToast("该市场老师已存在，请重新选择");
        assertEquals("陈静", text(s.getWindow().getDecorView(), R.id.tv_marketTeacherName_second));
        click(s, R.id.title_right_save);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        await(() -> find("stores", "name", "青禾美容院") != null);
        JsonObject draft = find("stores", "name", "青禾美容院");
        // The record is removed before the assertion so that a failure still leaves the stores
        // unchanged; the local object is still read afterwards.
        server.store.remove("stores", Store.str(draft, "id")); // the seeded stores stay as they were
        // marketId holds only teacher 5, followed by a comma.
        assertEquals("5,", Store.str(draft, "marketId"));
    }

    @Test
    public void companyLookupFillsTheProtectionFields() throws Exception {
        CooperativeInformationRecordActivity f = start(CooperativeInformationRecordActivity.class, new Intent().putExtra("id", ""));
        click(f, R.id.tv_info_protect);
        Intent lookup = shadowOf(f).getNextStartedActivity();
        ProtectStoreActivity p = start(ProtectStoreActivity.class, lookup);
        click(p, R.id.btn_selectChainStore);
        // An empty company name is refused before any search.
        awaitToast("请输入公司名称");
        type(p, R.id.et_layoutSearch, "悦颜");
        click(p, R.id.btn_selectChainStore);
        ListView lv = p.findViewById(R.id.lv_selectChainStore);
        await(() -> lv.getAdapter().getCount() == 1);
        lv.performItemClick(row(lv, 0), 0, 0);
        // The lookup's result intent carries the chosen company back to the form, which fills in
        // the credit number and company name.
        shadowOf(f).receiveResult(lookup, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        assertEquals("91310101MA1FP0002X", ((TextView) f.findViewById(R.id.tv_info_creditNo)).getText().toString());
        assertEquals("上海悦颜美容有限公司", ((TextView) f.findViewById(R.id.et_infoCompanyName)).getText().toString());
    }

    /**
     * Stores a copy of seeded store id, opens the copy in the chain-store form's edit mode, types the
     * remark and saves (draft); the copy is dropped again, so the seeded stores stay as they were.
     */
    private JsonObject editChainStore(String id, String remark) {
        // The copy keeps the seeded record from being changed; its id is removed so that insert
        // gives it a new one, which is read back from st.
        JsonObject st = find("stores", "id", id).deepCopy();
        st.remove("id");
        server.store.insert("stores", st);
        try {
            CirChainStoreActivity f = open(CirChainStoreActivity.class, new Intent().putExtra("update", "1").putExtra("storeId", Store.str(st, "id")));
            type(f, R.id.edit_content_gray, remark);
            click(f, R.id.title_right_save);
            dialogClick(R.id.tv_closeProgramDialog_submit);
            await(f::isFinishing);
        } finally {
            server.store.remove("stores", Store.str(st, "id"));
        }
        // The tests read this record after the save to see which fields it kept.
        return st;
    }

    @Test
    public void editedChainStoreKeepsItsCoordinates() throws Exception {
        // Store 5's seeded coordinates must survive an edit that only changes the remark.
        assertEquals("121.4737,31.2304", Store.str(editChainStore("5", "门口可停车"), "longitudeAndLatitude"));
    }

    @Test
    public void editedChainStoreSavesTheTypedRemark() throws Exception {
        assertEquals("门口可停车", Store.str(editChainStore("5", "门口可停车"), "reamrk"));
    }

    @Test
    public void editedChainStoreKeepsItsConsumption() throws Exception {
        // Store 1's consumeId must survive the edit.
        assertEquals("2", Store.str(editChainStore("1", "周末客多"), "consumeId"));
    }

    @Test
    public void chainStoreDraftSavedOnStepTwoKeepsTheStoreRemark() throws Exception {
        start(MainActivity.class); // the saved draft returns to the main screen
        JsonObject st = find("stores", "id", "1").deepCopy();
        st.remove("id");
        server.store.insert("stores", st);
        try {
            CirChainStoreActivity f = open(CirChainStoreActivity.class, new Intent().putExtra("update", "1").putExtra("storeId", Store.str(st, "id")));
            type(f, R.id.edit_content_gray, "门口可停车");
            type(f, R.id.leaderName, "林暖");
            type(f, R.id.IDCard_et, "110101199003074514");
            for (int id : new int[]{R.id.otherPartnerB, R.id.otherActivityB}) ((CheckBox) f.findViewById(id)).setChecked(true);
            click(f, R.id.next_but);
            dialogClick(R.id.tv_closeProgramDialog_submit);
            await(() -> shadowOf(f).peekNextStartedActivityForResult() != null);
            SiChainStoreActivity s = start(SiChainStoreActivity.class, shadowOf(f).getNextStartedActivityForResult().intent);
            // Step two has its own remark field; typing into it must not overwrite the store
            // remark typed on step one.
            type(s, R.id.tv_siChainStore_mremark, "按月结算");
            ((CheckBox) s.findViewById(R.id.isStoreReceivableB)).setChecked(true);
            click(s, R.id.title_right_save);
            dialogClick(R.id.tv_closeProgramDialog_submit);
            await(s::isFinishing);
            // reamrk still holds the step-one text after step two has saved the draft.
            assertEquals("门口可停车", Store.str(st, "reamrk"));
        } finally {
            server.store.remove("stores", Store.str(st, "id"));
        }
    }

    @Test
    public void chainStorePickerWithoutChainStoresTakesTypedText() throws Exception {
        // Signs in as a second seeded user, after the one from signIn.
        logIn("13700137000", "crm112233"); // a user who has entered no chain store
        SelectChainStoreActivity p = open(SelectChainStoreActivity.class, null);
        // With no chain stores, the empty-list hint is shown.
        assertEquals(android.view.View.VISIBLE, p.findViewById(R.id.tv_selectChainStore).getVisibility());
        type(p, R.id.et_layoutSearch, "悦颜");
        // The typed search text finds no rows for this user.
        assertEquals(0, ((ListView) p.findViewById(R.id.lv_selectChainStore)).getCount());
    }
}
