/*
 * Drives the register and forgot-password screens end to end against the stub server, then reads
 * the resulting user record back from its store. Both flows use fill, which requests an SMS code,
 * waits for the sent toast and copies the code the server issued into the form. The reset in
 * registerThenResetPassword therefore only works after the registration has created the user for
 * PHONE. The second test types valid fields but unticks the terms box, and expects a refusal toast
 * and no dialog.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.login.ForgetPwdActivity;
import com.zalvetro.crm.ui.login.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Register with an SMS code, then reset the password with another. */
public class RegisterTest extends AppTest {
    /**
     * Shared by both flows of the first test and by fill; the second test uses another number, so
     * it creates no user under this one.
     */
    static final String PHONE = "13300133000";

    @Test
    public void registerThenResetPassword() throws Exception {
        StubServer s = server;
        RegisterActivity reg = start(RegisterActivity.class);
        fill(s, reg, "abc12345", "已发送");
        click(reg, R.id.register_but);
        awaitToast("注册成功");
        assertTrue(reg.isFinishing());
        // The password is compared as it is stored in the user record found by username.
        assertEquals("abc12345", Store.str(s.store.first("users", u -> PHONE.equals(Store.str(u, "username"))), "password"));

        ForgetPwdActivity reset = start(ForgetPwdActivity.class);
        fill(s, reset, "xyz98765", "已发送");
        click(reset, R.id.but_confirm);
        awaitToast("密码修改成功");
        assertTrue(reset.isFinishing());
        assertEquals("xyz98765", Store.str(s.store.first("users", u -> PHONE.equals(Store.str(u, "username"))), "password"));
    }

    @Test
    public void untickedTermsRefuseRegisteringWithoutARequest() throws Exception {
        RegisterActivity reg = start(RegisterActivity.class);
        ((EditText) reg.findViewById(R.id.phone)).setText("13300133001");
        ((EditText) reg.findViewById(R.id.et_code)).setText("123456");
        ((EditText) reg.findViewById(R.id.et_passwd)).setText("abc12345");
        ((EditText) reg.findViewById(R.id.et_confirm_passwd)).setText("abc12345");
        click(reg, R.id.check_iv);
        click(reg, R.id.register_but);
        assertEquals("请勾选并同意隐私条款", ShadowToast.getTextOfLatestToast());
        // No dialog at all means the form never got as far as sending.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Phone, the SMS code the stand-in sent for it, and the password twice. */
    static void fill(StubServer s, Activity a, String password, String sent) throws Exception {
        ((EditText) a.findViewById(R.id.phone)).setText(PHONE);
        click(a, R.id.code_but);
        awaitToast("验证码" + sent);
        ((EditText) a.findViewById(R.id.et_code)).setText(s.smsCode(PHONE));
        ((EditText) a.findViewById(R.id.et_passwd)).setText(password);
        ((EditText) a.findViewById(R.id.et_confirm_passwd)).setText(password);
    }
}
