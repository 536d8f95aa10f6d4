package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.Store.str;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Customers (members) and target customers of ui/tab_03_crm/customer, target_customer and the
 * invite table of activity: "members" are the profiles, "services" a member's
 * participation in an activity day (invitation, later its deal), "memberRecords" the follow-up
 * records, "dict" the option lists of /app/findDict, "projectLists" the one project catalogue.
 */
public class CustomerRoutes implements Routes {
    /** The profile fields the save and update forms send. */
    static final String[] PROFILE = {"name", "memberPhone", "gender", "birth", "storeId", "isMarried", "isChild",
            "jobMsg", "yearHigitConsumption", "yearConsumption", "expensePattern", "hobby", "exceptionalCase", "remark",
            "isAutonomy", "intensiveField", "taboo", "religiousBelief", "customerProfile", "customerPhotos",
            "regionProvinceCode", "regionCityCode", "degreeOfEducation", "yearConsumptionFrequency", "activityTrainingId"};
    /** The invitation fields (one activity day's service of a member). */
    static final String[] INVITE = {"activityDayId", "isNewClient", "soure", "markMoney", "markTime", "inviteTime",
            "markRecipient", "demand", "targetMoney", "targetMoneyBig", "reportPerson", "remark"};

    @Override
    public void register(StubServer s) {
        s.on("/app/findDict", r -> ok(s.store.where("dict", d -> str(d, "type").equals(r.get("type")))));
        s.on("/app/projectList", r -> ok(s.store.first("projectLists", p -> true)));
        // customers of a store (or of all stores); "0" filters mean all
        s.on("/app/memberMessageList", r -> ok(views(s, s.store.where("members", m -> !m.has("isTargetCustomer")
                && like(m, "storeId", r.get("storeId"), true) && like(m, "name", r.get("name"), false)
                && like(m, "mRank", zero(r.get("mRank")), true) && like(m, "regionId", zero(r.get("regionId")), true)
                && like(m, "companyId", zero(r.get("companyId")), true)
                && like(view(s, m), "storeName", r.get("storeName"), false)))));
        s.on("/app/memberMessage/targetCustomerList", r -> ok(views(s, s.store.where("members", m -> m.has("isTargetCustomer")
                && like(m, "storeId", r.get("storeId"), true) && like(m, "name", r.get("name"), false)
                && like(m, "activityTrainingId", r.get("activityTrainingId"), true)
                && like(view(s, m), "storeName", r.get("storeName"), false)))));
        s.on("/app/memberMessage/find", r -> {
            JsonObject m = s.store.find("members", r.get("Id"));
            if (m == null) return fail(500, "顾客不存在");
            JsonObject data = new JsonObject();
            data.add("memberMessageFind", view(s, m));
            return ok(data);
        });
        s.on("/app/memberMessage/memberRecordsCount", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("memberRecordsCount", s.store.where("memberRecords", o -> str(o, "memberId").equals(r.get("memberId"))).size() + "");
            data.addProperty("historyCount", history(s, r.get("memberId")).size() + "");
            return ok(data);
        });
        s.on("/app/memberService/historyList", r -> ok(history(s, r.get("mId"))));
        s.on("/app/memberMessage/memberRecordsList", r -> {
            List<JsonObject> list = s.store.where("memberRecords", o -> str(o, "memberId").equals(r.get("memberId")));
            List<JsonObject> out = new ArrayList<>();
            for (int i = list.size() - 1; i >= 0; i--) {
                JsonObject o = list.get(i).deepCopy(), u = user(s, str(o, "createBy"));
                o.addProperty("number", i + 1);
                o.addProperty("feedbackStr", label(s, "customer_feedback", str(o, "feedback")));
                o.addProperty("salesName", str(u, "name"));
                o.addProperty("region", str(u, "area"));
                o.addProperty("company", str(u, "company"));
                o.addProperty("icon", str(u, "icon"));
                out.add(o);
            }
            return ok(out);
        });
        s.on("/app/memberMessage/memberRecordSave", r -> {
            if (s.store.find("members", r.get("memberId")) == null) return fail(500, "顾客不存在");
            s.store.insert("memberRecords", r.fields());
            return answer(StubServer.OK, "保存成功", null);
        });
        // a new customer (and its invitation when an activity day is named) or a target customer
        s.on("/app/memberMessage/save", r -> saveMember(s, r, false));
        s.on("/app/memberMessage/targetCustomerSave", r -> saveMember(s, r, true));
        s.on("/app/memberMessage/update", r -> updateMember(s, r, false));
        s.on("/app/memberMessage/targetCustomerUpdate", r -> updateMember(s, r, true));
        // the customers of the store with this name or phone
        s.on("/app/repeatCustomerList", r -> ok(views(s, s.store.where("members", m -> str(m, "storeId").equals(r.get("storeId"))
                && (!r.get("name").isEmpty() && str(m, "name").equals(r.get("name"))
                || !r.get("memberPhone").isEmpty() && str(m, "memberPhone").equals(r.get("memberPhone")))))));
        // reads name, phone, gender and birthday out of a pasted text
        s.on("/app/customerAnalysis", r -> {
            String t = r.get("model");
            JsonObject o = new JsonObject();
            o.addProperty("name", find(t, "(?:姓名|名字|客户)[:：\\s]*([\\u4e00-\\u9fa5]{2,4})"));
            o.addProperty("memberPhone", find(t, "(1\\d{10})"));
            String g = find(t, "(男|女)");
            o.addProperty("gender", g.isEmpty() ? "" : g.equals("男") ? "1" : "0");
            String b = find(t, "(\\d{4}[-/.年]\\d{1,2}[-/.月]\\d{1,2})");
            o.addProperty("birth", b.isEmpty() ? "" : b.replaceAll("[/.年月]", "-") + " 00:00:00");
            o.addProperty("jobMsg", find(t, "(?:职业|工作)[:：\\s]*([^，,。；;\\s]+)"));
            o.addProperty("hobby", find(t, "(?:爱好|兴趣)[:：\\s]*([^，,。；;\\s]+)"));
            return ok(o);
        });
    }

    static JsonObject saveMember(StubServer s, Req r, boolean target) {
        if (r.get("name").isEmpty()) return fail(500, "请填写顾客姓名");
        JsonObject m = s.store.find("members", r.get("mId"));
        if (m == null) {
            m = new JsonObject();
            for (String f : PROFILE) m.addProperty(f, r.get(f));
            // the target-customer form names its store as the source (sId) when no activity gives one
            if (r.get("storeId").isEmpty()) m.addProperty("storeId", r.get("sId"));
            m.addProperty("createBy", r.get("createBy").isEmpty() ? str(r.user, "id") : r.get("createBy"));
            m.addProperty("isNewClient", r.get("isNewClient"));
            if (target) m.addProperty("isTargetCustomer", "1");
            s.store.insert("members", m);
        }
        if (!r.get("activityDayId").isEmpty()) {
            JsonObject v = new JsonObject();
            for (String f : INVITE) v.addProperty(f, r.get(f));
            v.add("memberId", m.get("id"));
            v.addProperty("storeId", str(m, "storeId"));
            v.addProperty("beddingMode", "");
            v.addProperty("createBy", str(r.user, "id"));
            s.store.insert("services", v);
        }
        return answer(StubServer.OK, "保存成功", null);
    }

    static JsonObject updateMember(StubServer s, Req r, boolean target) {
        JsonObject m = s.store.find("members", r.get("id"));
        if (m == null) return fail(500, "顾客不存在");
        if (target) m.addProperty("isTargetCustomer", "1");
        for (String f : PROFILE)
            if (r.params.containsKey(f) && (!r.get(f).isEmpty() || f.equals("remark"))) m.addProperty(f, r.get(f));
        m.addProperty("updateTime", Store.now());
        return answer(StubServer.OK, "修改成功", null);
    }

    /** Deal-record statuses of the not-dealt forms (their projects are the not-dealt ones). */
    static final List<String> NOT_DEALT = java.util.Arrays.asList("101", "102", "103", "104", "111");

    /**
     * The services (activity-day visits) of a member, newest first, as CustomerHistoryNewAdapter
     * reads them: with the deal record the technician stored for it (skillFeedbackStatus its
     * status, "" while none is stored; status the visit's own), labels, the activity's dates and
     * the three project lists (never null: the adapter sizes them unchecked).
     */
    static List<JsonObject> history(StubServer s, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : s.store.where("services", o -> str(o, "memberId").equals(memberId))) {
            JsonObject f = s.store.first("feedbacks", o -> str(o, "memberServiceId").equals(str(v, "id")));
            JsonObject o = f == null ? new JsonObject() : f.deepCopy(), day = s.store.find("activityDays", str(v, "activityDayId"));
            for (String k : INVITE) if (!o.has(k) || str(o, k).isEmpty()) o.addProperty(k, str(v, k));
            String status = f == null ? "" : str(f, "status");
            o.addProperty("memberId", memberId);
            o.add("memberServiceId", v.get("id"));
            o.addProperty("status", str(v, "status"));
            o.addProperty("skillFeedbackStatus", status);
            o.addProperty("skillFeedbackStatusStr", label(s, "deal_status", status));
            o.addProperty("statusStr", label(s, "deal_status", status));
            o.addProperty("skillId", f == null ? str(v, "skillBy") : str(f, "skillId"));
            o.addProperty("skillName", str(user(s, str(o, "skillId")), "name"));
            o.addProperty("beddingMode", str(v, "beddingMode"));
            o.addProperty("beddingModeStr", label(s, "beddingMode", str(v, "beddingMode")));
            o.addProperty("soureStr", label(s, "soure", str(v, "soure")));
            o.addProperty("fortuneBagStr", label(s, "fortune_bag", str(o, "fortuneBag")));
            o.addProperty("payTypeStr", label(s, "pay_type", str(o, "payType")));
            if (str(o, "salesCommunicationDetail").isEmpty()) o.addProperty("salesCommunicationDetail", str(v, "salesCommunicationDetail"));
            o.addProperty("activityStartTime", day == null ? "" : str(day, "activityStartTime"));
            o.addProperty("activityEndTime", day == null ? "" : str(day, "activityEndTime"));
            JsonArray projects = o.has("projectList") && o.get("projectList").isJsonArray() ? o.getAsJsonArray("projectList") : new JsonArray();
            o.add("projectList", projects);
            o.add("projectDefeatedList", NOT_DEALT.contains(status) ? projects : new JsonArray());
            if (!o.has("projectComplementaryList") || !o.get("projectComplementaryList").isJsonArray()) o.add("projectComplementaryList", new JsonArray());
            List<String> images = new ArrayList<>();
            for (String u : str(o, "imgUrl").split(",")) if (!u.isEmpty()) images.add(u);
            o.add("imagesArray", array(images));
            out.add(0, o);
        }
        return out;
    }

    static List<JsonObject> views(StubServer s, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : list) out.add(view(s, m));
        out.sort(Comparator.comparing(o -> str(o, "createTime")));
        return out;
    }

    /** A member as the screens read it: its store, age and the labels of its coded fields. */
    static JsonObject view(StubServer s, JsonObject m) {
        JsonObject o = m.deepCopy(), store = s.store.find("stores", str(m, "storeId"));
        if (store != null) {
            o.addProperty("storeName", str(store, "name").isEmpty() ? str(store, "storeName") : str(store, "name"));
            for (String f : new String[]{"regionId", "companyId", "chainFlag"}) o.addProperty(f, str(store, f));
            o.addProperty("regionName", str(store, "region"));
            o.addProperty("companyName", str(store, "company"));
        }
        String birth = str(m, "birth");
        if (birth.matches("\\d{4}.*"))
            o.addProperty("ages", Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4)) + "");
        o.addProperty("isMarriedStr", label(s, "marriage", str(m, "isMarried")));
        o.addProperty("expensePatternStr", label(s, "expense_pattern", str(m, "expensePattern")));
        o.addProperty("degreeOfEducationStr", label(s, "degree_of_education", str(m, "degreeOfEducation")));
        o.addProperty("customerPhotosStr", str(m, "customerPhotos"));
        o.addProperty("isTargetCustomer", m.has("isTargetCustomer") ? "1" : "0");
        JsonObject last = null;
        for (JsonObject v : s.store.where("services", v -> str(v, "memberId").equals(str(m, "id")))) last = v;
        if (last != null) {
            o.addProperty("lastMakeTime", str(last, "markTime"));
            o.addProperty("activityDayId", str(last, "activityDayId"));
        }
        return o;
    }

    /** The label ("name") of a dictionary value; several comma-separated values give several. */
    static String label(StubServer s, String type, String values) {
        StringBuilder b = new StringBuilder();
        for (String v : values.split(",")) {
            JsonObject d = s.store.first("dict", o -> str(o, "type").equals(type) && str(o, "value").equals(v));
            if (d != null) b.append(b.length() == 0 ? "" : ",").append(str(d, "name"));
        }
        return b.toString();
    }

    static JsonObject user(StubServer s, String id) {
        JsonObject u = s.store.find("users", id);
        return u == null ? new JsonObject() : u;
    }

    /** True when want is empty, else when the field equals it (exact) or contains it. */
    static boolean like(JsonObject o, String field, String want, boolean exact) {
        return want.isEmpty() || (exact ? str(o, field).equals(want) : str(o, field).contains(want));
    }

    static String zero(String v) {
        return "0".equals(v) ? "" : v;
    }

    static String find(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : "";
    }

    static JsonArray array(List<String> list) {
        JsonArray a = new JsonArray();
        for (String x : list) a.add(x);
        return a;
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }
}
