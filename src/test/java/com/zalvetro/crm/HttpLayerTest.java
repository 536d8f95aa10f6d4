/*
 * Exercises the app's HTTP layer against the stub server. Each request goes through
 * HttpManager.dealHttp with a listener that puts either the HttpResp (onNext) or the HttpException
 * (onError) into the shared result slot, and waitUntil holds the test until that slot is filled.
 * Tests then cast the slot to the type they expect. The token test skips the network helper: it
 * writes the token and its save time straight into SharedPreferences to drive TokenUtil's
 * local-expiry check, and it reuses the same slot for the token callback.
 */
package com.zalvetro.crm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.trello.rxlifecycle.components.RxActivity;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CheckUpgradeApi;
import com.zalvetro.crm.http.api.LoginApi;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.util.SPUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.robolectric.Robolectric;

import xhwl.retrofitrx.BaseApi;
import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;
import xhwl.retrofitrx.token.Config;
import xhwl.retrofitrx.token.LoadTokenCallback;
import xhwl.retrofitrx.token.TokenUtil;

public class HttpLayerTest extends AppTest {
    /** RxActivity is abstract; TokenUtil takes one. */
    public static class Host extends RxActivity {
    }

    /**
     * A fresh instance is built for each test, and setup() runs it through its lifecycle. It is
     * the lifecycle owner handed to dealHttp and the context handed to TokenUtil.
     */
    private final RxActivity activity = Robolectric.buildActivity(Host.class).setup().get();
    /**
     * Holds whichever callback fired last: an HttpResp, an HttpException, or a token or error
     * string in the token test. Null means no answer has arrived yet.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private void login(String password) throws Exception {
        call(new LoginApi(PHONE, password));
    }

    private void call(BaseApi api) throws Exception {
        // Clearing the slot first makes waitUntil wait for this call's answer instead of returning
        // at once on the previous call's.
        result.set(null);
        HttpManager.getInstance().dealHttp(activity, api, new OnNextListener<HttpResp<Object>>() {
            @Override
            public void onNext(HttpResp<Object> resp) {
                result.set(resp);
            }

            @Override
            public void onError(HttpException e) {
                result.set(e);
            }
        });
        waitUntil(() -> result.get() != null);
    }

    @Test
    public void loginWithTheRightPasswordReturnsTheUser() throws Exception {
        login(PASSWORD);
        // The cast is unchecked. If the call ended in onError, the slot holds an HttpException,
        // and the test fails with a ClassCastException rather than an assertion.
        HttpResp<LoginUserResp> resp = (HttpResp<LoginUserResp>) result.get();
        assertTrue(resp.isOk());
        assertEquals(PHONE, resp.data.user.username);
        assertFalse(resp.data.token.isEmpty());
    }

    @Test
    public void loginWithAWrongPasswordReturnsTheServersMessage() throws Exception {
        login("wrong123");
        HttpResp<LoginUserResp> resp = (HttpResp<LoginUserResp>) result.get();
        assertFalse(resp.isOk());
        assertEquals("用户名或密码错误", resp.msg);
    }

    @Test
    public void aCallWithoutAKnownTokenGetsTheSignedOutCode() throws Exception {
        // With an empty stored token, the server's signed-out code arrives through onNext as an
        // ordinary HttpResp. After logIn stores a token again, the same request comes back ok.
        SPUtil.putString(SPUtil.TOKEN, "");
        call(new CheckUpgradeApi("1", "1.0"));
        assertEquals(Constant.CODE, ((HttpResp<?>) result.get()).code);
        logIn();
        call(new CheckUpgradeApi("1", "1.0"));
        assertTrue(((HttpResp<?>) result.get()).isOk());
    }

    @Test
    public void aRefusedConnectionReachesOnErrorWithCode2() throws Exception {
        // A refused connection never yields a response, so the slot holds the HttpException passed
        // to onError.
        withServerDown(() -> login(PASSWORD));
        assertEquals(2, ((HttpException) result.get()).getCode());
    }

    @Test
    public void aTokenSavedWithinItsLifetimeIsUsedAndAnOlderOneIsRefetched() throws Exception {
        // The test relies on TokenUtil reading this preferences file and these two keys; mode 0 is
        // MODE_PRIVATE.
        SharedPreferences prefs = activity.getSharedPreferences("initial", 0);
        String saved = "0123456789012345678901234567890123456789";
        prefs.edit().putString("access_token", saved)
                .putLong("last_save_token_time", System.currentTimeMillis() - Config.TOKEN_EXPIRY_TIME + 60000).commit();
        LoadTokenCallback callback = new LoadTokenCallback() {
            @Override
            public void onLoadSuccess(String token) {
                result.set(token);
            }

            @Override
            public void onLoadFail(String errMsg) {
                result.set(errMsg);
            }
        };
        TokenUtil.initToken(activity, false, callback);
        // The assertion runs without waiting, so a still-valid local token must reach
        // onLoadSuccess before initToken returns. getAndSet(null) also clears the slot for the
        // refetch.
        assertEquals(saved, result.getAndSet(null));
        // At exactly TOKEN_EXPIRY_TIME of age, checkLocalToken already reports false, so the
        // boundary itself counts as expired.
        prefs.edit().putLong("last_save_token_time", System.currentTimeMillis() - Config.TOKEN_EXPIRY_TIME).commit();
        assertFalse(TokenUtil.checkLocalToken());
        TokenUtil.initToken(activity, false, callback);
        // Unlike the cached case, the refetched token arrives later, so this step has to wait for
        // it.
        waitUntil(() -> result.get() != null);
        assertNotEquals(saved, result.get());
        // The refetched token differs from the saved one but has the same 40-character length.
        assertEquals(40, ((String) result.get()).length());
        assertTrue(TokenUtil.checkLocalToken());
    }
}
