package stubserver.routes;

import com.google.gson.JsonObject;

import java.util.List;

import stubserver.Req;
import stubserver.Routes;
import stubserver.StubServer;
import stubserver.Store;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;

/**
 * Login, SMS codes, register, password reset (ui/login), the upgrade check (MainActivity) and the
 * access-token call (xhwl.retrofitrx.token). Users are the "users" collection (login.json).
 */
public class LoginRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.open("/app/login", r -> {
            JsonObject u = user(s, r.get("username"));
            if (u == null || !Store.str(u, "password").equals(r.get("password")))
                return fail(500, "用户名或密码错误");
            return signIn(s, u, r);
        });
        s.open("/app/identifyingcodeLogin", r -> {
            JsonObject u = user(s, r.get("username"));
            if (u == null) return fail(500, "该手机号未注册");
            if (!s.useSmsCode(r.get("username"), r.get("identifyingcode"))) return fail(500, "验证码错误");
            return signIn(s, u, r);
        });
        // type 1 register, 2 change phone: a new number; 3 reset password, 4 code login: a user's
        s.open("/app/findIdentifyingcode", r -> {
            String phone = r.get("username");
            boolean known = user(s, phone) != null, forNew = "1".equals(r.get("type")) || "2".equals(r.get("type"));
            if (!phone.matches("1\\d{10}")) return fail(500, "手机号格式不正确");
            if (forNew && known) return fail(500, "该手机号已注册");
            if (!forNew && !known) return fail(500, "该手机号未注册");
            s.newSmsCode(phone);
            return answer(StubServer.OK, "验证码已发送", null);
        });
        s.open("/app/register", r -> {
            String phone = r.get("username");
            if (user(s, phone) != null) return fail(500, "该手机号已注册");
            if (!s.useSmsCode(phone, r.get("identifyingcode"))) return fail(500, "验证码错误");
            JsonObject u = new JsonObject();
            u.addProperty("username", phone);
            u.addProperty("password", r.get("password"));
            u.addProperty("name", phone);
            u.addProperty("nickname", phone);
            s.store.insert("users", u).add("userid", u.get("id"));
            return answer(StubServer.OK, "注册成功", null);
        });
        s.open("/app/retrievePassword", r -> {
            JsonObject u = user(s, r.get("username"));
            if (u == null) return fail(500, "该手机号未注册");
            if (!s.useSmsCode(r.get("username"), r.get("identifyingcode"))) return fail(500, "验证码错误");
            u.addProperty("password", r.get("pwdNew"));
            return answer(StubServer.OK, "密码修改成功", null);
        });
        // the versions of appId newer than the one the app sends, newest first (it sends the token
        // and MainActivity handles the signed-out code, so this route is not open)
        s.on("/app/upgrade/findByUpgradeList", r -> {
            List<JsonObject> newer = s.store.where("upgrades", o -> Store.str(o, "appId").equals(r.get("appId"))
                    && compare(Store.str(o, "versionCode"), r.get("versionCode")) > 0);
            newer.sort((a, b) -> compare(Store.str(b, "versionCode"), Store.str(a, "versionCode")));
            return StubServer.ok(newer);
        });
        // TokenApi: a JSON body {Appid, Appsecret}; the answer is the bare token string
        s.open("/interface/get_access_token.aspx", r -> s.store.first("apps", a -> Store.str(a, "appId").equals(r.get("Appid"))
                && Store.str(a, "appSecret").equals(r.get("Appsecret"))) == null ? "invalid appid or appsecret"
                : (java.util.UUID.randomUUID() + "" + java.util.UUID.randomUUID()).replace("-", "").substring(0, 40));
    }

    static JsonObject user(StubServer s, String phone) {
        return phone.isEmpty() ? null : s.store.first("users", u -> Store.str(u, "username").equals(phone));
    }

    /** data: {user (without the password), token}, as LoginUserResp reads it. */
    static JsonObject signIn(StubServer s, JsonObject u, Req r) {
        u.addProperty("deviceToken", r.get("deviceToken"));
        u.addProperty("equipment", r.get("equipment"));
        JsonObject user = u.deepCopy(), data = new JsonObject();
        user.remove("password");
        data.add("user", user);
        data.addProperty("token", s.issueToken(u));
        return answer(StubServer.OK, "登录成功", data);
    }

    /** Compares dotted versions ("1.2.10" > "1.2.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0,
                    i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
