package com.zalvetro.crm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.util.SPUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Base of the app's tests: the stand-in server (started once), crm.server, the README's user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded user the README names. */
    public static final String PHONE = "13800138000", PASSWORD = "crm123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("crm.server", server.url());
        SPUtil.init(RuntimeEnvironment.getApplication());
    }

    /**
     * ButterKnife lets one click through and reopens on the main looper; a test that ends first would
     * leave the bound clicks of every later test dead, so the guard is reopened after each test.
     */
    @After
    public void reopenClickGuard() throws Exception {
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /** Signs the README's user in and stores the answer as the login screen does. */
    protected LoginUserResp logIn() throws Exception {
        Request login = new Request.Builder().url(server.url() + "/app/login")
                .post(new FormBody.Builder().add("username", PHONE).add("password", PASSWORD).build()).build();
        HttpResp<LoginUserResp> resp = new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(),
                new TypeToken<HttpResp<LoginUserResp>>() { }.getType());
        SPUtil.setUserInfo(resp.data);
        return resp.data;
    }

    /** Runs the main looper (where answers are delivered) until done is true; fails after 10 s. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
