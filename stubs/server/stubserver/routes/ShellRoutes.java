package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.Req;
import stubserver.Routes;
import stubserver.StubServer;

import static stubserver.Store.str;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * The shell's routes (ui/login's are LoginRoutes): contacts and departments (tab_04_maillist), the
 * me tab (profile, avatar, password, phone, department switch, business card, tutorials, feedback,
 * version history), log-off and the ticket page (CRMFragment). Seed: shell.json. A user belongs to
 * the department its "companyId" names ("depts", "parentId" "0" at the top); "dict" rows of type
 * departmentOfBusiness are the 事业部; "cards" the business cards; "areas" names the city codes;
 * "courses" the tutorials (an "html" one is served as its page); "upgradeLogs" the version history.
 */
public class ShellRoutes implements Routes {
    @Override
    public void register(StubServer s) {
        s.on("/app/deptAppController/findByDeptUserList", r -> ok(contacts(s.store.all("users"))));
        s.on("/app/deptAppController/findUserNameList", r ->
                ok(contacts(s.store.where("users", u -> str(u, "name").contains(r.get("userName"))))));
        s.on("/app/deptAppController/deptUserList", r -> ok(depts(s, "0",
                s.store.where("users", u -> str(u, "companyId").isEmpty()))));
        s.on("/app/deptAppController/findByDeptUserLists", r -> ok(depts(s, r.get("deptId"),
                s.store.where("users", u -> str(u, "companyId").equals(r.get("deptId"))))));
        // the approvers FindMarketByActivity offers: the first-level (dutiesLevelId 1) colleagues
        s.on("/app/findMarketBy", r -> ok(contacts(s.store.where("users", u -> "1".equals(str(u, "dutiesLevelId"))))));
        s.on("/app/userAppController/findByUser", r -> user(s, r));
        s.on("/app/finance/review/refusal", r -> user(s, r));
        s.on("/app/userAppController/uploadImg", r -> {
            JsonObject u = s.store.find("users", r.get("userId"));
            if (u == null || !r.files.containsKey("avatar_file")) return fail(500, "请选择头像");
            String url = s.putFile("/avatar/" + str(u, "id") + "/" + r.fileNames.get("avatar_file"), r.files.get("avatar_file"));
            u.addProperty("icon", url);
            JsonObject data = new JsonObject();
            data.addProperty("url", url);
            return answer(StubServer.OK, "上传成功", data);
        });
        s.on("/app/userAppController/resetPwd", r -> {
            if (!str(r.user, "password").equals(r.get("pwdOld"))) return fail(500, "当前密码错误");
            r.user.addProperty("password", r.get("pwdNew"));
            return answer(StubServer.OK, "密码修改成功，请重新登录", null);
        });
        s.on("/app/userAppController/updateMobile", r -> {
            if (LoginRoutes.user(s, r.get("mobile")) != null) return fail(500, "该手机号已注册");
            if (!s.useSmsCode(r.get("mobile"), r.get("identifyingcode"))) return fail(500, "验证码错误");
            r.user.addProperty("username", r.get("mobile"));
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/app/logOff", r -> answer(StubServer.OK, "退出成功", null));
        s.on("/app/updateUserqDepartmentOfBusiness", r -> {
            if (dict(s, r.get("deptId")) == null) return fail(500, "事业部不存在");
            r.user.addProperty("qDepartmentOfBusiness", r.get("deptId"));
            return ok(str(r.user, "deptJson"));
        });
        s.on("/app/businessCard/getUserBusinessCard", r -> {
            JsonObject u = r.user, info = new JsonObject(), data = new JsonObject();
            for (String[] f : new String[][]{{"name", "name"}, {"mobile", "username"}, {"icon", "icon"}, {"region", "area"},
                    {"company", "company"}, {"department", "department"}, {"duties", "duties"}})
                info.addProperty(f[0], str(u, f[1]));
            data.add("userInfo", info);
            data.add("businessCard", card(s, s.store.first("cards", c -> str(c, "userId").equals(str(u, "id")))));
            return ok(data);
        });
        // one group of fields a call (weChat; city; describe; video; photos): the others stay
        s.on("/app/user/businessCard/addAndUpdate", r -> {
            JsonObject c = s.store.first("cards", o -> str(o, "userId").equals(str(r.user, "id")));
            if (c == null) {
                c = new JsonObject();
                c.add("userId", r.user.get("id"));
                s.store.insert("cards", c);
            }
            JsonObject f = r.fields();
            f.remove("id");
            f.remove("userId");
            s.store.merge(c, f);
            return answer(StubServer.OK, "保存成功", null);
        });
        s.on("/app/courseAppController/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.store.where("courses", c -> str(c, "type").equals(r.get("type")))) {
                JsonObject o = c.deepCopy();
                if (c.has("html"))
                    o.addProperty("url", s.putFile("/course/" + str(c, "id") + ".html", o.remove("html").getAsString().getBytes(StandardCharsets.UTF_8)));
                list.add(o);
            }
            return ok(list);
        });
        s.on("/app/feedbackController/save", r -> {
            JsonObject o = new JsonObject();
            o.add("userId", r.user.get("id"));
            o.addProperty("userName", str(r.user, "name"));
            o.addProperty("content", r.get("content"));
            s.store.insert("feedback", o);
            return answer(StubServer.OK, "提交成功", null);
        });
        s.on("/app/feedbackController/app/page", r -> {
            List<JsonObject> mine = s.store.where("feedback", o -> str(o, "userId").equals(str(r.user, "id")));
            mine.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
            return ok(StubServer.page(r, mine));
        });
        s.on("/app/upgradeLog/findList", r -> {
            List<JsonObject> logs = s.store.where("upgradeLogs", o -> str(o, "appId").equals(r.get("appId")));
            logs.sort((a, b) -> LoginRoutes.compare(str(b, "versionCode"), str(a, "versionCode")));
            return ok(logs);
        });
        s.on("/app/getClyhUrl", r -> ok(s.putFile("/ticket/" + str(r.user, "id") + ".html",
                ("<html><head><title>票务</title></head><body>" + str(r.user, "name") + "</body></html>").getBytes(StandardCharsets.UTF_8))));
    }

    /** A user as FindByUserModel reads it. */
    static Object user(StubServer s, Req r) {
        JsonObject u = s.store.find("users", r.get("userId"));
        if (u == null) return fail(500, "用户不存在");
        JsonObject o = contact(u), q = dict(s, str(u, "qDepartmentOfBusiness"));
        for (String f : new String[]{"nickname", "wechat", "departmentOfBusiness", "qDepartmentOfBusiness", "smallRoutineUrl"})
            o.addProperty(f, str(u, f));
        o.addProperty("qDepartmentOfBusinessStr", q == null ? "" : str(q, "name"));
        o.addProperty("isBusinessCard", s.store.first("cards", c -> str(c, "userId").equals(str(u, "id"))) == null ? "0" : "1");
        return ok(o);
    }

    /** A user as the contact lists read one (no password). */
    static JsonObject contact(JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("userId", u.get("id"));
        for (String[] f : new String[][]{{"name", "name"}, {"username", "username"}, {"mobile", "username"}, {"icon", "icon"},
                {"region", "area"}, {"company", "company"}, {"dept", "department"}, {"position", "duties"}})
            o.addProperty(f[0], str(u, f[1]));
        if (!str(u, "companyId").isEmpty()) o.add("companyId", u.get("companyId"));
        return o;
    }

    static List<JsonObject> contacts(List<JsonObject> users) {
        List<JsonObject> list = new ArrayList<>();
        users.forEach(u -> list.add(contact(u)));
        return list;
    }

    /** data of a department: its sub-departments, its members, and the special persons. */
    static JsonObject depts(StubServer s, String parent, List<JsonObject> members) {
        JsonArray sub = new JsonArray();
        for (JsonObject d : s.store.where("depts", d -> str(d, "parentId").equals(parent))) {
            JsonObject o = d.deepCopy();
            o.add("deptId", d.get("id"));
            sub.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("DeptList", sub);
        data.add("findByDeptList", StubServer.GSON.toJsonTree(contacts(members)));
        data.add("specialList", StubServer.GSON.toJsonTree(contacts(s.store.where("users", u -> "1".equals(str(u, "special"))))));
        return data;
    }

    static JsonObject dict(StubServer s, String value) {
        return value.isEmpty() ? null : s.store.first("dict", d -> str(d, "type").equals("departmentOfBusiness") && str(d, "value").equals(value));
    }

    /** A card as BusinessCardModel reads it: city names, and the stored OSS keys also as URLs. */
    static JsonObject card(StubServer s, JsonObject c) {
        if (c == null) return null;
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "weChat", "describe", "videoUrl", "photoUrl"}) o.addProperty(f, str(c, f));
        o.addProperty("province", area(s, str(c, "provinceCode")));
        o.addProperty("city", area(s, str(c, "cityCode")));
        o.addProperty("videoUrls", oss(s, str(c, "videoUrl")));
        o.addProperty("videoPhotoUrls", oss(s, str(c, "videoPhotoUrl")));
        JsonArray photos = new JsonArray();
        for (String key : str(c, "photoUrl").split(",")) if (!key.isEmpty()) photos.add(oss(s, key));
        o.add("photoUrls", photos);
        return o;
    }

    static String area(StubServer s, String code) {
        JsonObject a = s.store.first("areas", o -> str(o, "code").equals(code));
        return a == null ? "" : str(a, "name");
    }

    /** Where the OSS upload of key is served; "" for no key. */
    static String oss(StubServer s, String key) {
        return key.isEmpty() ? "" : s.url() + "/" + key.replaceAll("^/+", "");
    }
}
