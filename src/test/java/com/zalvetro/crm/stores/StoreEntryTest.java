package com.zalvetro.crm.stores;

import android.content.Intent;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.SimilaDataActivity;
import com.zalvetro.crm.ui.tab_03_crm.check_repeat.StorefrontCheckActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.StorefrontActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.zalvetro.crm.stores.Shop.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** J12: the duplicate check and entering a store (draft), with the checks before sending. */
@RunWith(RobolectricTestRunner.class)
public class StoreEntryTest {
    @Before
    public void setUp() throws Exception {
        login(1);
    }

    @Test
    public void duplicateCheckFindsStoreByNameOrIdCard() throws Exception {
        StorefrontCheckActivity c = start(StorefrontCheckActivity.class, null);
        type(c, R.id.inof_address, "上海市黄浦区");
        type(c, R.id.storeCheck_storeName, "上海悦颜美容有限公司");
        click(c, R.id.srore_but);
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(shows(row(next(c, SimilaDataActivity.class).findViewById(R.id.listview), 0), "悦颜养生馆"));
        type(c, R.id.storeCheck_storeName, "");
        type(c, R.id.inof_information, "110101199003074514");
        click(c, R.id.srore_but);
        await(() -> shadowOf(c).peekNextStartedActivity() != null);
        assertTrue(shows(row(next(c, SimilaDataActivity.class).findViewById(R.id.listview), 0), "悦颜养生馆"));
    }

    @Test
    public void wrongPhoneIsRefusedBeforeTheCheck() throws Exception {
        StorefrontCheckActivity c = start(StorefrontCheckActivity.class, null);
        type(c, R.id.inof_address, "上海市黄浦区");
        type(c, R.id.info_phone, "12345");
        click(c, R.id.srore_but);
        awaitToast("请输入正确的手机号码");
        assertNull(shadowOf(c).peekNextStartedActivity());
    }

    @Test
    public void newStoreDraftShowsInDrafts() throws Exception {
        CooperativeInformationRecordActivity f = start(CooperativeInformationRecordActivity.class, new Intent().putExtra("id", ""));
        click(f, R.id.next_but);
        awaitToast("请输入店面名称");
        type(f, R.id.name, "晨光美容院");
        type(f, R.id.tv_visit_address, "上海市浦东新区");
        type(f, R.id.address, "世纪大道1号");
        click(f, R.id.title_right_save);
        dialogClick(R.id.tv_closeProgramDialog_submit);
        await(() -> find("stores", "name", "晨光美容院") != null);
        assertEquals("100", Store.str(find("stores", "name", "晨光美容院"), "status"));
        StorefrontActivity a = start(StorefrontActivity.class, null);
        click(a, R.id.rela_storeFont_four);
        await(() -> shows(a, "晨光美容院"));
    }
}
