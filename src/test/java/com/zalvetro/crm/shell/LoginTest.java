/*
 * Tests the sign-in and account screens against the stub server. They cover password login (local
 * input checks and the server's refusal), SMS-code login, logging out from settings, the
 * permission prompt, and changing a password. `enter` fills the phone and password fields and
 * presses login, and every password-login case goes through it. Whether a request was sent is
 * judged by the count of shown dialogs, which stays the same whenever a check stops the login
 * before the request.
 */
package com.zalvetro.crm.shell;

import static com.zalvetro.crm.shell.Stand.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.login.LoginActivity;
import com.zalvetro.crm.ui.login.LoginByCodeActivity;
import com.zalvetro.crm.ui.tab_05_mine.SettingActivity;
import com.zalvetro.crm.util.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** Password login (its checks, the server's refusal), SMS-code login, log out; change password. */
public class LoginTest extends AppTest {
    @Test
    public void passwordLoginStoresTheUserAndOpensMain() throws Exception {
        LoginActivity a = start(LoginActivity.class);
        enter(a, PHONE, PASSWORD);
        waitUntil(a::isFinishing);
        // On success the login screen finishes, starts MainActivity, and stores userid "1" and a
        // non-empty token.
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", SPUtil.getString("userid", ""));
        assertFalse(SPUtil.getString("token", "").isEmpty());
    }

    @Test
    public void badInputIsRefusedWithoutARequestAndAWrongPasswordByTheServer() throws Exception {
        LoginActivity a = start(LoginActivity.class);
        // Each case is phone, password, expected toast: empty phone, a short phone, empty
        // password, and a password of digits only.
        String[][] cases = {{"", "crm123456", "请输入您的手机号码"}, {"1380013", "crm123456", "请输入正确的手机号码"},
                {PHONE, "", "请输入您的密码"}, {PHONE, "123456", "密码为6-16位字母+数字组成"}};
        for (String[] c : cases) {
            int dialogs = ShadowDialog.getShownDialogs().size();
            enter(a, c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // The unchanged dialog count shows that the local check stopped the login before any
            // request.
            assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        }
        // A well-formed but wrong password does reach the server; its refusal appears as a toast
        // and the screen stays open.
        enter(a, PHONE, "crm000000");
        awaitToast("用户名或密码错误");
        assertFalse(a.isFinishing());
    }

    @Test
    public void deniedPermissionsAreNotAskedForAgain() throws Exception {
        LoginActivity a = start(LoginActivity.class);
        // The login screen asks for permissions on start, and the test answers every one of them
        // with denied.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertSame(asked, shadowOf(a).getLastRequestedPermission()); // no new request: the user goes on to log in
        // The denial leaves only a toast asking the user to grant the permissions.
        assertEquals("请打开提示对应权限,否则将影响重要功能使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLoginThenLogOutFromSettings() throws Exception {
        LoginByCodeActivity a = start(LoginByCodeActivity.class);
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(PHONE);
        click(a, R.id.tv_login_getCode);
        awaitToast("验证码已发送");
        ((EditText) a.findViewById(R.id.et_login_code)).setText(server.smsCode(PHONE));
        click(a, R.id.btn_login);
        waitUntil(a::isFinishing);
        // MainActivity is the activity the login screen started, and settings is opened from its
        // Mine tab.
        SettingActivity settings = (SettingActivity) fromMe((MainActivity) next(a), R.id.set_rly);
        click(settings, R.id.sign_out);
        awaitToast("退出成功");
        // Logging out finishes the main screen and opens the code login screen.
        assertTrue(MainActivity.instance.isFinishing());
        assertEquals(LoginByCodeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The default "x" means an empty result proves userid was stored as empty, not just
        // missing.
        assertEquals("", SPUtil.getString("userid", "x"));
    }

    @Test
    public void passwordIsChangedAndTheUserSignsInAgain() throws Exception {
        JsonObject u = new JsonObject();
        u.addProperty("username", "13300133777");
        u.addProperty("password", "old12345");
        u.addProperty("name", "周密");
        // insert gives the user an id, which is copied into "userid" so the record carries both
        // fields.
        server.store.insert("users", u).add("userid", u.get("id"));
        logIn("13300133777", "old12345");
        SettingActivity settings = (SettingActivity) fromMe(R.id.set_rly);
        click(settings, R.id.pwd_rly);
        Activity change = next(settings);
        // Cases run in order on one change screen: mismatched new passwords, a wrong current
        // password, then success; only the last one changes the stored password.
        String[][] cases = {{"old12345", "new12345", "new54321", "两次新密码输入不一致"}, {"bad12345", "new12345", "new12345", "当前密码错误"},
                {"old12345", "new12345", "new12345", "密码修改成功，请重新登录"}};
        for (String[] c : cases) {
            ((EditText) change.findViewById(R.id.pwdOld)).setText(c[0]);
            ((EditText) change.findViewById(R.id.pwd)).setText(c[1]);
            ((EditText) change.findViewById(R.id.pwdNew)).setText(c[2]);
            click(change, R.id.but_login);
            awaitToast(c[3]);
        }
        // A successful change closes both the main and the settings screens and sends the user
        // back to password login.
        assertTrue(MainActivity.instance.isFinishing() && settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // The stored user object itself now holds the new password.
        assertEquals("new12345", Store.str(u, "password"));
    }

    /**
     * Fills the phone and password fields and presses login on any activity that has those views.
     */
    static void enter(Activity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_passwd)).setText(password);
        click(a, R.id.but_login);
    }
}
