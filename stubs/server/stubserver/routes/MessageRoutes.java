package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Messages, notices and to-dos (ui/tab_02_message). "notifies": messages (type "4", typeValue
 * 1-4) and notices (type "3"), sent to the users of userIds, read by those of readBy, deleted by
 * those of delBy (comma lists); a duplicate-store notice (nlDetailsType 9) names the store sent
 * back (storeId), the stores it repeats (repeatIds) and why (reason). "firstStages": first-stage
 * to-dos (AgencyListModel) of receiverId, pending while status is empty (100 held, 101 delayed, 102 cancelled). "backlogs": other to-dos
 * of receiverId (messageType 1 renewal, 2 finance, 3 market change, 4 customer complaint), pending
 * while isTrue is "0" (a finance one while its review is unaudited). "complaints": the complaint a type-4 backlog's jobId names. "opportunities":
 * business leads of userId, isRead "100" unread, "101" read.
 */
public class MessageRoutes implements Routes {
    private static final String DONE = "1", PENDING = "0";

    @Override
    public void register(StubServer s) {
        // ---- messages and notices ----
        s.on("/app/findNotify1", r -> {
            String me = uid(r);
            JsonObject o = new JsonObject();
            List<JsonObject> rows;
            if (r.get("type").isEmpty()) { // the message tab: the newest message of each type, with its unread count
                Map<String, JsonObject> byType = new LinkedHashMap<>();
                for (JsonObject n : notes(s, me, "4")) {
                    JsonObject row = byType.computeIfAbsent(Store.str(n, "typeValue"), t -> view(n, me));
                    int unread = (Store.str(row, "count").isEmpty() ? 0 : row.get("count").getAsInt()) + (read(n, me) ? 0 : 1);
                    row.addProperty("count", "" + unread);
                }
                rows = new ArrayList<>(byType.values());
            } else {
                rows = new ArrayList<>();
                for (JsonObject n : StubServer.page(r, notes(s, me, r.get("type")))) {
                    rows.add(view(n, me));
                    if ("1".equals(r.get("upRead"))) addTo(n, "readBy", me);
                }
            }
            o.add("list", Store.array(rows));
            o.addProperty("notifyNum", "" + unread(s, me, "4"));
            o.addProperty("noticNum", "" + unread(s, me, "3"));
            o.addProperty("dbNum", "" + (firstStages(s, me).size() + backlogs(s, me, "1", "2", "3").size()));
            o.addProperty("opportunitiesNum", "" + s.store.where("opportunities", b -> me.equals(Store.str(b, "userId"))
                    && "100".equals(Store.str(b, "isRead"))).size());
            o.addProperty("customerComplaintNum", "" + backlogs(s, me, "4").size());
            return ok(o);
        });
        // one type's messages, newest first; upRead "1" marks the page sent as read
        s.on("/app/notifyTypeList", r -> {
            String me = uid(r);
            List<JsonObject> rows = new ArrayList<>(), all = notes(s, me, r.get("type"));
            all.removeIf(n -> !Store.str(n, "typeValue").equals(r.get("typeValue")));
            for (JsonObject n : StubServer.page(r, all)) {
                rows.add(view(n, me));
                if ("1".equals(r.get("upRead"))) addTo(n, "readBy", me);
            }
            return ok(rows);
        });
        s.on("/app/updateNotifyIsRead", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null) return fail(500, "消息不存在");
            addTo(n, "readBy", uid(r));
            return answer(StubServer.OK, "已读", null);
        });
        // deletes the user's messages of the types named ("2,3,"): the tab shows one row per type
        s.on("/app/deleteNotify", r -> {
            List<String> types = Arrays.asList(r.get("typeValue").split(","));
            List<JsonObject> mine = notes(s, uid(r), "4");
            mine.removeIf(n -> !types.contains(Store.str(n, "typeValue")));
            if (mine.isEmpty()) return fail(500, "没有可删除的消息");
            for (JsonObject n : mine) addTo(n, "delBy", uid(r));
            return answer(StubServer.OK, "删除成功", null);
        });
        // the target a message points at (store, activity, work-circle post), as the message carries it
        s.on("/app/isNotifyDetails", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null || !n.has("target")) return fail(500, "该内容已删除");
            return ok(n.get("target"));
        });
        // a store sent back as a duplicate (nlDetailsType 9): the store, the stores it repeats and why
        // (detailsType "2": the phone, "3": the company protection of the first store it repeats)
        s.on("/app/notifyDetails", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            JsonObject st = n == null ? null : s.store.find("stores", Store.str(n, "storeId"));
            if (st == null) return fail(500, "该内容已删除");
            List<JsonObject> same = new ArrayList<>();
            for (String id : list(n, "repeatIds")) if (s.store.find("stores", id) != null) same.add(s.store.find("stores", id));
            JsonObject o = new JsonObject(), why = new JsonObject(), holder = same.isEmpty() ? st : same.get(0);
            JsonArray rows = new JsonArray();
            for (JsonObject d : same) rows.add(duplicate(d));
            o.add("notifyDetails", duplicate(st));
            o.add("notifyDetailsList", rows);
            why.addProperty("reason", Store.str(n, "reason"));
            why.addProperty("phone", Store.str(holder, "phone"));
            for (String f : new String[]{"protectCompanyName", "protectAccounts", "protectPerson"}) why.addProperty(f, Store.str(holder, f));
            o.add("notifyDetailsReason", why);
            return ok(o);
        });
        s.on("/app/finance/findRebateNotify", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null) return fail(500, "消息不存在");
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.str(n, "title"));
            o.addProperty("content", Store.str(n, "content"));
            o.addProperty("rebateUrl", Store.str(n, "files"));
            return ok(o);
        });
        // "更新": the schedule reminder is marked updated
        s.on("/app/updateScheduleNotify", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null) return fail(500, "消息不存在");
            n.addProperty("status", r.get("type"));
            return answer(StubServer.OK, "更新成功", null);
        });
        // read statistics of one message: who read it, who did not
        s.on("/app/notifyLog/appList", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null) return fail(500, "消息不存在");
            JsonArray readers = new JsonArray(), others = new JsonArray();
            for (String id : list(n, "userIds")) {
                JsonObject u = s.store.find("users", id);
                if (u == null) continue;
                JsonObject p = new JsonObject();
                p.addProperty("objId", id);
                p.addProperty("name", Store.str(u, "name"));
                p.addProperty("icon", Store.str(u, "icon"));
                p.addProperty("isNotice", read(n, id) ? "1" : "0");
                (read(n, id) ? readers : others).add(p);
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", Store.str(n, "title"));
            o.addProperty("createDate", Store.str(n, "createDate"));
            o.addProperty("cont", readers.size() + "/" + (readers.size() + others.size()));
            JsonArray two = new JsonArray();
            two.add(group("已读", readers));
            two.add(group("未读", others));
            o.add("notifyLogTwoList", two);
            return ok(o);
        });
        // 提醒: sends the message again to one user who has not read it
        s.on("/app/noticeDtaff", r -> {
            JsonObject n = s.store.find("notifies", r.get("notifyId"));
            if (n == null || !list(n, "userIds").contains(r.get("objId"))) return fail(500, "消息不存在");
            if (read(n, r.get("objId"))) return fail(500, "该用户已读");
            JsonObject again = n.deepCopy();
            again.remove("id");
            again.remove("createDate");
            again.addProperty("userIds", r.get("objId"));
            again.addProperty("readBy", "");
            again.addProperty("delBy", "");
            s.store.insert("notifies", again).addProperty("createDate", Store.now());
            return answer(StubServer.OK, "提醒成功", null);
        });

        // ---- first-stage to-dos ----
        s.on("/app/schedule/appFindBacklog", r -> ok(firstStages(s, uid(r))));
        s.on("/app/schedule/appUpdateBacklog", r -> {
            JsonObject b = s.store.find("firstStages", r.get("bid"));
            String status = r.get("status");
            if (b == null || !Store.str(b, "status").isEmpty()) return fail(500, "该待办已处理");
            if (!Arrays.asList("100", "101", "102").contains(status)) return fail(500, "状态错误");
            if (!status.equals("100") && r.get("cancelCause").isEmpty()) return fail(500, "请填写原因");
            if (!status.equals("102") && r.get("oneDate").isEmpty()) return fail(500, "请选择一阶时间");
            for (String f : new String[]{"status", "oneDate", "cancelCause", "oneAddress", "sellIds"}) b.addProperty(f, r.get(f));
            b.addProperty("isConfirm", "101");
            return answer(StubServer.OK, "提交成功", null);
        });

        // ---- other to-dos ----
        s.on("/app/backlog/findSellBacklog", r -> backlogList(backlogs(s, uid(r), "1", "2", "3")));
        s.on("/app/backlog/findCustomerComplaintBacklog", r -> backlogList(backlogs(s, uid(r), "4")));
        s.on("/app/backlog/findBacklogDetails", r -> {
            JsonObject b = s.store.first("backlogs", o -> Store.str(o, "jobId").equals(r.get("jobId"))
                    && Store.str(o, "messageType").equals(r.get("messageType")));
            if (b == null) return fail(500, "待办不存在");
            if ("1".equals(r.get("messageType"))) return ok(b.get("controctTiming"));
            JsonObject o = new JsonObject();
            o.addProperty("content", Store.str(b, "message"));
            o.addProperty("accessory", Store.str(b, "accessory"));
            return ok(o);
        });
        s.on("/app/backlog/appRemove", r -> s.store.remove("backlogs", r.get("id"))
                ? answer(StubServer.OK, "删除成功", null) : fail(500, "待办不存在"));
        s.on("/app/backlog/appAlreadyRead", r -> close(s, r.get("id"), "删除成功"));
        s.on("/app/backlog/update", r -> {
            JsonObject b = s.store.find("backlogs", r.get("id"));
            if (b == null) return fail(500, "待办不存在");
            b.addProperty("isTrue", r.get("isTrue"));
            return answer(StubServer.OK, "操作成功", null);
        });
        // market change: type "101" confirms, "100" sends it back with a reason
        s.on("/app/backlog/editAuditorRecord", r -> {
            JsonObject b = s.store.find("backlogs", r.get("id"));
            if (b == null || !Store.str(b, "jobId").equals(r.get("jobId"))) return fail(500, "待办不存在");
            if (!"100".equals(r.get("type")) && !"101".equals(r.get("type"))) return fail(500, "状态错误");
            if ("100".equals(r.get("type")) && r.get("notContent").trim().isEmpty()) return fail(500, "请填写驳回原因");
            b.addProperty("auditType", r.get("type"));
            b.addProperty("notContent", r.get("notContent"));
            return close(s, r.get("id"), "100".equals(r.get("type")) ? "已退回" : "已确认");
        });
        s.on("/app/backlog/customerComplaintBacklogDetails", r -> {
            JsonObject c = s.store.find("complaints", r.get("jobId"));
            if (c == null) return fail(500, "该客诉不存在");
            if (!Store.str(c, "handlerType").isEmpty()) return fail(500, "该客诉已处理");
            return ok(c);
        });
        // handlerType "100" handled by the user, "101" handed to the complaint's handler
        s.on("/app/backlog/updateCustomerComplaintBacklog", r -> {
            JsonObject c = s.store.find("complaints", r.get("jobId")), b = s.store.find("backlogs", r.get("backLogId"));
            if (c == null || b == null || !PENDING.equals(Store.str(b, "isTrue"))) return fail(500, "该客诉已处理");
            if (!"100".equals(r.get("handlerType")) && !"101".equals(r.get("handlerType"))) return fail(500, "请选择处理方式");
            if (r.get("handlerId").isEmpty()) return fail(500, "处理人为空");
            for (String f : new String[]{"handlerType", "handlerId", "handlerResult", "handlerTime"}) c.addProperty(f, r.get(f));
            return close(s, r.get("backLogId"), "处理成功");
        });

        // ---- business leads ----
        s.on("/app/opportunitiesRecord/list", r -> {
            JsonObject o = new JsonObject();
            o.add("list", Store.array(StubServer.page(r, newest(s.store.where("opportunities", b ->
                    uid(r).equals(Store.str(b, "userId")) && r.get("isRead").equals(Store.str(b, "isRead")))))));
            return ok(o);
        });
        s.on("/app/opportunitiesRecord/update", r -> {
            JsonObject b = s.store.find("opportunities", r.get("id"));
            if (b == null) return fail(500, "商机不存在");
            b.addProperty("isRead", "101");
            return answer(StubServer.OK, "已读", null);
        });
    }

    static String uid(Req r) {
        return Store.str(r.user, "id");
    }

    static List<String> list(JsonObject o, String field) {
        List<String> l = new ArrayList<>(Arrays.asList(Store.str(o, field).split(",")));
        l.removeIf(String::isEmpty);
        return l;
    }

    static void addTo(JsonObject o, String field, String id) {
        if (!list(o, field).contains(id)) o.addProperty(field, Store.str(o, field) + id + ",");
    }

    static boolean read(JsonObject n, String me) {
        return list(n, "readBy").contains(me);
    }

    /** The user's messages (type "4") or notices ("3"), not deleted by the user, newest first. */
    static List<JsonObject> notes(StubServer s, String me, String type) {
        return newest(s.store.where("notifies", n -> type.equals(Store.str(n, "type"))
                && list(n, "userIds").contains(me) && !list(n, "delBy").contains(me)));
    }

    static int unread(StubServer s, String me, String type) {
        int c = 0;
        for (JsonObject n : notes(s, me, type)) if (!read(n, me)) c++;
        return c;
    }

    static List<JsonObject> newest(List<JsonObject> l) {
        l.sort((a, b) -> {
            int d = (Store.str(b, "createDate") + Store.str(b, "createTime")).compareTo(Store.str(a, "createDate") + Store.str(a, "createTime"));
            return d != 0 ? d : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
        });
        return l;
    }

    /** A message as the user sees it: isRead "1" or "0", without the lists of other users. */
    static JsonObject view(JsonObject n, String me) {
        JsonObject o = n.deepCopy();
        o.addProperty("isRead", read(n, me) ? "1" : "0");
        o.remove("readBy");
        o.remove("delBy");
        o.remove("target");
        return o;
    }

    /** A store as a duplicate notice lists it: its manager (creator) and first market teacher. */
    static JsonObject duplicate(JsonObject st) {
        JsonObject o = new JsonObject(), m = st.has("marketDOList") && st.getAsJsonArray("marketDOList").size() > 0
                ? st.getAsJsonArray("marketDOList").get(0).getAsJsonObject() : new JsonObject();
        o.addProperty("storeId", Store.str(st, "id"));
        o.addProperty("storeName", Store.str(st, "name"));
        o.addProperty("createByTime", Store.str(st, "createTime"));
        o.addProperty("managerId", Store.str(st, "createBy"));
        o.addProperty("managerName", Store.str(st, "createName"));
        o.addProperty("marketId", Store.str(m, "userId"));
        o.addProperty("marketName", Store.str(m, "name"));
        return o;
    }

    static JsonObject group(String name, JsonArray users) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("cont", users.size() + "人");
        g.add("notifyLogThreeList", users);
        return g;
    }

    static List<JsonObject> firstStages(StubServer s, String me) {
        return newest(s.store.where("firstStages", b -> me.equals(Store.str(b, "receiverId")) && Store.str(b, "status").isEmpty()));
    }

    static List<JsonObject> backlogs(StubServer s, String me, String... types) {
        List<String> t = Arrays.asList(types);
        return newest(s.store.where("backlogs", b -> me.equals(Store.str(b, "receiverId"))
                && PENDING.equals(Store.str(b, "isTrue")) && t.contains(Store.str(b, "messageType")) && !reviewed(s, b)));
    }

    /** A finance to-do (type 2) is done once its finance review (jobId, "reviews") left status "1". */
    static boolean reviewed(StubServer s, JsonObject b) {
        JsonObject review = "2".equals(Store.str(b, "messageType")) ? s.store.find("reviews", Store.str(b, "jobId")) : null;
        return review != null && !"1".equals(Store.str(review, "status"));
    }

    static JsonObject backlogList(List<JsonObject> l) {
        JsonObject o = new JsonObject();
        o.addProperty("backCount", "" + l.size());
        o.add("backlogDOList", Store.array(l));
        return ok(o);
    }

    /** Marks a to-do done, so it leaves the pending lists. */
    static JsonObject close(StubServer s, String id, String msg) {
        JsonObject b = s.store.find("backlogs", id);
        if (b == null || !PENDING.equals(Store.str(b, "isTrue"))) return fail(500, "该待办已处理");
        b.addProperty("isTrue", DONE);
        return answer(StubServer.OK, msg, null);
    }
}
