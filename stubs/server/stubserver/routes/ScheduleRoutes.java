package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.Store.str;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Schedules (home/), attendance punches (check_work/) and the work circle (work_circle/).
 * Collections: "schedules" (status 100 memo, 101 visit/typed, 102 other; startTime "yyyy-MM-dd
 * HH:mm:ss"), "attendances", "summaries", "comments", "likes", "pushLogs"; seeds in schedule.json
 * (schedule types, attendance rules, rule texts, the work-summary switches, summary templates).
 * Photos come as OSS keys (imgUrlList); a key must have been uploaded (the OSS client's PUT
 * through this server as proxy, endpoint http://oss.example, keeps it at /key).
 */
public class ScheduleRoutes implements Routes {
    static final String BUCKET = "/";

    @Override
    public void register(StubServer s) {
        // ---- schedules ----
        s.on("/app/schedule/save", r -> saveSchedule(s, r, new JsonObject(), "100"));
        s.on("/app/schedule/update", r -> {
            JsonObject o = s.store.find("schedules", r.get("id"));
            return o == null ? fail(500, "日程不存在") : saveSchedule(s, r, o, str(o, "status"));
        });
        s.on("/app/schedule/remove", r -> s.store.remove("schedules", r.get("id"))
                ? answer(StubServer.OK, "删除成功", null) : fail(500, "日程不存在"));
        // NewScheduleNewApi sends isAllday (a typed schedule, 101); AppSaveScheduleApi does not (other, 102)
        s.on("/app/appSaveSchedule", r -> {
            JsonObject o = r.get("id").isEmpty() ? new JsonObject() : s.store.find("schedules", r.get("id"));
            if (o == null) return fail(500, "日程不存在");
            return saveSchedule(s, r, o, o.has("status") ? str(o, "status") : r.params.containsKey("isAllday") ? "101" : "102");
        });
        s.on("/app/appUpdateSchedule", r -> {
            JsonObject o = s.store.find("schedules", r.get("id"));
            return o == null ? fail(500, "日程不存在") : saveSchedule(s, r, o, str(o, "status"));
        });
        s.on("/app/appUpdateScheduleS", r -> {
            JsonObject o = s.store.find("schedules", r.get("id"));
            return o == null ? fail(500, "日程不存在") : saveSchedule(s, r, o, "102");
        });
        s.on("/app/newFindSchedules", r -> {
            String uid = r.get("userid").isEmpty() ? str(r.user, "id") : r.get("userid");
            String day = r.get("nowDate"), month = r.get("monthDate");
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            List<JsonObject> mine = s.store.where("schedules", o -> (str(o, "userId").equals(uid)
                    || Arrays.asList(str(o, "ids").split(",")).contains(uid)));
            mine.sort((a, b) -> str(a, "startTime").compareTo(str(b, "startTime")));
            for (JsonObject o : mine) {
                String d = str(o, "startDate");
                if ((!day.isEmpty() && !d.equals(day)) || (!month.isEmpty() && !d.startsWith(month))) continue;
                days.computeIfAbsent(d, k -> new ArrayList<>()).add(o);
            }
            JsonArray schedules = new JsonArray();
            for (Map.Entry<String, List<JsonObject>> e : days.entrySet()) {
                String[] ymd = e.getKey().split("-");
                JsonObject d = new JsonObject();
                d.addProperty("year", ymd[0]);
                d.addProperty("month", ymd.length > 1 ? ymd[1] : "");
                d.addProperty("day", ymd.length > 2 ? ymd[2] : "");
                d.addProperty("week", week(e.getKey()));
                d.add("scheduleDOList", Store.array(e.getValue()));
                schedules.add(d);
            }
            JsonObject data = new JsonObject();
            data.addProperty("notifyNum", "0");
            data.add("schedules", schedules);
            return ok(data);
        });
        s.on("/app/attendance/findScheduleType", r -> ok(s.store.all("scheduleTypes")));
        // the target-customer store picker: type 1 the user's stores, 2 the visited (intent, status 101) ones
        s.on("/app/memberMessage/salesStoreList", r -> ok(s.store.where("stores", o -> mine(o, r.get("id"))
                && "101".equals(str(o, "status")) == "2".equals(r.get("type")))));
        // activity days running on the schedule's day (activityTime), as the store they are held at
        s.on("/app/storeSalesList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.store.where("activityDays", a -> str(a, "activityStartTime").compareTo(r.get("activityTime")) <= 0
                    && str(a, "activityEndTime").compareTo(r.get("activityTime").substring(0, Math.min(10, r.get("activityTime").length()))) >= 0)) {
                JsonObject o = a.deepCopy();
                o.addProperty("id", str(a, "storeId"));
                o.addProperty("activityDayId", str(a, "id"));
                o.addProperty("storeName", str(a, "storeName").isEmpty() ? str(a, "storeiName") : str(a, "storeName"));
                o.addProperty("address", str(a, "activityAddress"));
                list.add(o);
            }
            return ok(list);
        });
        // visit ranking: store follow-ups per user today / this week / this month
        s.on("/app/findRankingList", r -> {
            Calendar c = Calendar.getInstance();
            if (!r.get("thisWeeks").isEmpty()) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            if (!r.get("thisMonth").isEmpty()) c.set(Calendar.DAY_OF_MONTH, 1);
            String from = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
            Map<String, JsonObject> counts = new LinkedHashMap<>();
            for (JsonObject f : s.store.where("followUps", f -> str(f, "createTime").compareTo(from) >= 0)) {
                JsonObject row = counts.computeIfAbsent(str(f, "createBy"), k -> new JsonObject());
                JsonObject u = s.store.find("users", str(f, "createBy"));
                row.addProperty("createBy", str(f, "createBy"));
                row.addProperty("createName", u == null ? str(f, "userName") : str(u, "name"));
                row.addProperty("icon", u == null ? "" : str(u, "icon"));
                row.addProperty("updateTime", str(f, "createTime"));
                row.addProperty("counts", String.valueOf(row.has("counts") ? row.get("counts").getAsInt() + 1 : 1));
            }
            List<JsonObject> ranking = new ArrayList<>(counts.values());
            ranking.sort((a, b) -> b.get("counts").getAsInt() - a.get("counts").getAsInt());
            for (int i = 0; i < ranking.size(); i++) ranking.get(i).addProperty("rownum", String.valueOf(i + 1));
            JsonObject me = counts.get(r.get("createBy")), data = new JsonObject();
            if (me == null) data.addProperty("ranking", "未上榜");
            data.add("oneself", Store.array(me == null ? new ArrayList<>() : java.util.Collections.singletonList(me)));
            data.add("rankingList", Store.array(ranking));
            return ok(data);
        });

        // ---- attendance ----
        s.on("/app/attendance/getAttendanceRule", r -> {
            JsonObject rule = s.store.first("attendanceRules", o -> str(o, "scheduleType").equals(r.get("scheduleType")));
            return ok(rule != null ? rule : s.store.first("attendanceRules", o -> str(o, "scheduleType").isEmpty()));
        });
        s.on("/app/attendance/functionExplain", r ->
                ok(s.store.first("functionExplains", o -> str(o, "functionType").equals(r.get("functionType")))));
        s.on("/app/attendance/addAttendance", r -> {
            JsonArray imgs = urls(s, r.get("imgUrlList"));
            if (imgs == null) return fail(500, "图片未上传");
            if (r.get("longitudeAndLatitudeX").isEmpty()) return fail(500, "未获取到定位");
            JsonObject o = r.fields();
            boolean work = "102".equals(r.get("scheduleType")), in = "100".equals(r.get("type"));
            o.addProperty("userId", str(r.user, "id"));
            o.addProperty("userName", str(r.user, "name"));
            o.addProperty("userIcon", str(r.user, "icon"));
            o.addProperty("scheduleTypeStr", work ? (in ? "上班打卡" : "下班打卡") : (in ? "进店打卡" : "出店打卡"));
            o.addProperty("shopOut", !work && in ? "101" : "100");
            JsonObject schedule = s.store.find("schedules", r.get("scheduleId"));
            o.addProperty("storeName", schedule == null ? "" : str(schedule, "storeName"));
            o.add("imgUrlStr", imgs);
            o.remove("imgUrlList");
            s.store.insert("attendances", o);
            // followers hear of it in their work-circle messages
            for (String uid : r.get("peopleList").split(","))
                if (!uid.isEmpty()) log(s, r.user, uid, "", "提醒你关注考勤打卡：" + o.get("scheduleTypeStr").getAsString());
            return answer(StubServer.OK, "打卡成功", null);
        });
        s.on("/app/attendance/personalAttendanceList", r -> ok(punches(s, r.get("userId"), r.get("date"), r.get("monthDate"))));
        s.on("/app/attendance/personalAttendanceList1", r -> {
            JsonObject u = s.store.find("users", r.get("userId"));
            if (u == null) return fail(500, "用户不存在");
            List<JsonObject> list = punches(s, r.get("userId"), "", r.get("monthDate"));
            JsonObject data = new JsonObject();
            data.addProperty("name", str(u, "name"));
            data.addProperty("icon", str(u, "icon"));
            data.addProperty("dept", str(u, "department"));
            data.addProperty("count", String.valueOf(list.size()));
            data.add("list", Store.array(list));
            return ok(data);
        });
        s.on("/app/attendance/attendanceFind", r -> {
            JsonObject o = s.store.find("attendances", r.get("attendanceId"));
            return o == null ? fail(500, "记录不存在") : ok(o);
        });
        // one row per member who punched that day: the latest punch, with the day's count (signInCount)
        s.on("/app/attendance/teamAttendanceList", r -> {
            Map<String, JsonObject> rows = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject a : s.store.where("attendances", o -> str(o, "createTime").startsWith(date(r))
                    && str(o, "userName").contains(r.get("userName")))) {
                String uid = str(a, "userId");
                counts.merge(uid, 1, Integer::sum);
                JsonObject last = rows.get(uid);
                if (last == null || str(a, "createTime").compareTo(str(last, "createTime")) >= 0) rows.put(uid, a.deepCopy());
                rows.get(uid).addProperty("signInCount", String.valueOf(counts.get(uid)));
            }
            return ok(StubServer.page(r, new ArrayList<>(rows.values())));
        });
        s.on("/app/attendance/findNotAttendance", r -> {
            List<JsonObject> users = s.store.where("users", u -> str(u, "name").contains(r.get("userName"))
                    && s.store.first("attendances", a -> str(a, "userId").equals(str(u, "id"))
                    && str(a, "createTime").startsWith(date(r))) == null);
            JsonArray list = new JsonArray();
            for (JsonObject u : StubServer.page(r, users)) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(u, "name"));
                o.addProperty("iconS", str(u, "icon"));
                list.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(users.size()));
            data.add("userList", list);
            return ok(data);
        });

        // ---- work circle ----
        s.on("/app/work/isWorkSummary", r -> ok(s.store.all("workSummaryConfig").get(0)));
        s.on("/app/work/workSummaryTemplateList", r -> ok(s.store.all("summaryTemplates")));
        s.on("/app/work/focusOnList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : s.store.where("users", u -> !u.get("id").equals(r.user.get("id")) && str(u, "name").contains(r.get("name")))) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", str(u, "id"));
                o.addProperty("name", str(u, "name"));
                o.addProperty("icon", str(u, "icon"));
                o.addProperty("position", str(u, "duties"));
                o.addProperty("dept", str(u, "department"));
                o.addProperty("company", str(u, "company"));
                o.addProperty("region", str(u, "area"));
                list.add(o);
            }
            return ok(list);
        });
        s.on("/app/work/addWorkSummary", r -> {
            JsonArray imgs = urls(s, r.get("imgUrlList"));
            if (imgs == null) return fail(500, "图片未上传");
            if (r.get("content").trim().length() < 5) return fail(500, "工作总结最低字数限制为5字");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"summaryTime", "scheduleId", "content", "templateId", "peopleList"}) o.addProperty(f, r.get(f));
            o.addProperty("createBy", str(r.user, "id"));
            o.addProperty("createName", str(r.user, "name"));
            o.addProperty("createImgStr", str(r.user, "icon"));
            JsonObject schedule = s.store.find("schedules", r.get("scheduleId"));
            o.addProperty("scheduleName", schedule == null ? "" : str(schedule, "topic"));
            JsonArray images = new JsonArray();
            for (JsonElement u : imgs) {
                JsonObject img = new JsonObject();
                img.addProperty("url", u.getAsString().substring(s.url().length() + BUCKET.length()));
                img.addProperty("urlStr", u.getAsString());
                images.add(img);
            }
            o.add("workCircleImageList", images);
            s.store.insert("summaries", o);
            for (String uid : r.get("peopleList").split(","))
                if (!uid.isEmpty()) log(s, r.user, uid, str(o, "id"), "提醒你查看工作总结");
            return answer(StubServer.OK, "提交成功", null);
        });
        s.on("/app/work/workSummaryList", r -> {
            List<JsonObject> list = s.store.where("summaries", o -> str(o, "createName").contains(r.get("name"))
                    && (r.get("summaryStartTime").isEmpty() || str(o, "summaryTime").compareTo(r.get("summaryStartTime")) >= 0)
                    && (r.get("summaryEndTime").isEmpty() || str(o, "summaryTime").compareTo(r.get("summaryEndTime")) <= 0));
            return ok(summaries(s, r, list));
        });
        s.on("/app/work/myWorkSummaryList", r -> ok(summaries(s, r, s.store.where("summaries", o -> str(o, "createBy").equals(r.get("userId"))))));
        s.on("/app/work/workSummaryFind", r -> {
            JsonObject o = s.store.find("summaries", r.get("summaryId"));
            return o == null ? fail(500, "工作总结不存在") : ok(java.util.Collections.singletonList(view(s, r, o)));
        });
        s.on("/app/work/deleteWorkSummary", r -> {
            JsonObject o = s.store.find("summaries", r.get("summaryId"));
            if (o == null) return fail(500, "工作总结不存在");
            if (!str(o, "createBy").equals(str(r.user, "id"))) return fail(500, "只能删除自己的工作总结");
            s.store.remove("summaries", r.get("summaryId"));
            return answer(StubServer.OK, "删除成功", null);
        });
        // isTags 100 likes, 101 takes the like back
        s.on("/app/work/deleteWorkCircleLikes", r -> {
            JsonObject o = s.store.find("summaries", r.get("summaryId"));
            if (o == null) return fail(500, "工作总结不存在");
            String uid = str(r.user, "id");
            JsonObject like = s.store.first("likes", l -> str(l, "summaryId").equals(r.get("summaryId")) && str(l, "createBy").equals(uid));
            if ("100".equals(r.get("isTags")) && like == null) {
                JsonObject l = new JsonObject();
                l.addProperty("summaryId", r.get("summaryId"));
                l.addProperty("createBy", uid);
                l.addProperty("createName", str(r.user, "name"));
                l.addProperty("createImgStr", str(r.user, "icon"));
                s.store.insert("likes", l);
                log(s, r.user, str(o, "createBy"), str(o, "id"), "赞了你的工作总结");
            } else if ("101".equals(r.get("isTags")) && like != null) {
                s.store.remove("likes", like.get("id"));
            }
            return answer(StubServer.OK, "操作成功", null);
        });
        s.on("/app/work/saveWorkCircleComment", r -> {
            JsonObject o = s.store.find("summaries", r.get("summaryId"));
            if (o == null) return fail(500, "工作总结不存在");
            if (r.get("content").trim().isEmpty()) return fail(500, "请输入评论内容");
            JsonObject c = new JsonObject();
            c.addProperty("summaryId", r.get("summaryId"));
            c.addProperty("content", r.get("content"));
            c.addProperty("createBy", str(r.user, "id"));
            c.addProperty("createName", str(r.user, "name"));
            c.addProperty("createImgStr", str(r.user, "icon"));
            s.store.insert("comments", c);
            log(s, r.user, str(o, "createBy"), str(o, "id"), "评论了你的工作总结：" + r.get("content"));
            return answer(StubServer.OK, "评论成功", null);
        });
        s.on("/app/work/workCircleCommentList", r -> {
            List<JsonObject> list = s.store.where("comments", c -> str(c, "summaryId").equals(r.get("summaryId")));
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(list.size()));
            data.add("list", Store.array(StubServer.page(r, list)));
            return ok(data);
        });
        s.on("/app/work/workCircleLikeList", r -> {
            List<JsonObject> list = s.store.where("likes", c -> str(c, "summaryId").equals(r.get("summaryId")));
            JsonObject data = new JsonObject();
            data.addProperty("count", String.valueOf(list.size()));
            data.addProperty("isTags", liked(s, r.get("summaryId"), str(r.user, "id")) ? "100" : "101");
            data.add("list", Store.array(StubServer.page(r, list)));
            return ok(data);
        });
        // isRead 101: the unread messages only; 100: all of them
        s.on("/app/work/pushLogList", r -> {
            List<JsonObject> list = s.store.where("pushLogs", p -> str(p, "userId").equals(str(r.user, "id"))
                    && (!"101".equals(r.get("isRead")) || "101".equals(str(p, "isRead"))));
            JsonObject data = new JsonObject();
            data.addProperty("total", String.valueOf(list.size()));
            data.add("pushRuleLogList", Store.array(StubServer.page(r, list)));
            return ok(data);
        });
        s.on("/app/work/pushLogRead", r -> {
            for (String id : r.get("ids").split(",")) {
                JsonObject p = s.store.find("pushLogs", id.trim());
                if (p != null && str(p, "userId").equals(str(r.user, "id"))) p.addProperty("isRead", "100");
            }
            return answer(StubServer.OK, "成功", null);
        });
    }

    /** Stores (or changes) a schedule from the request's fields, with its day and clock times. */
    static JsonObject saveSchedule(StubServer s, Req r, JsonObject o, String status) {
        JsonObject f = r.fields();
        if (f.has("topic") && str(f, "topic").trim().isEmpty()) return fail(500, "请输入主题");
        String start = str(f, "startTime").isEmpty() ? str(o, "startTime") : str(f, "startTime");
        String end = str(f, "endTime").isEmpty() ? str(o, "endTime") : str(f, "endTime");
        if (start.length() < 10) return fail(500, "请选择开始时间");
        if (!end.isEmpty() && end.compareTo(start) < 0) return fail(500, "结束时间不能早于开始时间");
        boolean isNew = !o.has("id");
        if (isNew) {
            o.addProperty("userId", str(r.user, "id"));
            o.addProperty("createBy", str(r.user, "id"));
        }
        f.remove("userId");
        f.remove("createBy");
        f.remove("userid");
        s.store.merge(o, f);
        o.addProperty("status", status);
        if (str(o, "scheduleStatus").isEmpty()) o.addProperty("scheduleStatus", status);
        o.addProperty("startDate", start.substring(0, 10));
        o.addProperty("startDateStr", start.substring(0, 10));
        o.addProperty("endDateStr", end.length() >= 10 ? end.substring(0, 10) : "");
        o.addProperty("startTimeStr", clock(start));
        o.addProperty("endTimeStr", clock(end));
        JsonObject store = str(o, "storeId").isEmpty() ? null : s.store.find("stores", str(o, "storeId"));
        if (store != null) {
            o.addProperty("storeName", str(store, "name"));
            o.addProperty("storeAddress", str(store, "address"));
        }
        if (isNew) s.store.insert("schedules", o);
        return answer(StubServer.OK, isNew ? "保存成功" : "修改成功", o);
    }

    static boolean mine(JsonObject store, String uid) {
        return str(store, "createBy").equals(uid) || str(store, "salesBy").equals(uid);
    }

    static String clock(String t) {
        return t.length() >= 16 ? t.substring(11, 16) : "";
    }

    static String week(String day) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(day));
            return "星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
        } catch (Exception e) {
            return "";
        }
    }

    static String date(Req r) {
        return r.get("date").isEmpty() ? Store.now().substring(0, 10) : r.get("date");
    }

    /** A user's punches of a day or a month, in time order, each with its day as the record lists head it (createTimeStr). */
    static List<JsonObject> punches(StubServer s, String userId, String day, String month) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : s.store.where("attendances", p -> str(p, "userId").equals(userId)
                && str(p, "createTime").startsWith(day.isEmpty() ? month : day))) {
            JsonObject o = a.deepCopy();
            String d = str(a, "createTime").length() >= 10 ? str(a, "createTime").substring(0, 10) : str(a, "createTime");
            o.addProperty("createTimeStr", (d + " " + week(d)).trim());
            list.add(o);
        }
        list.sort((a, b) -> str(a, "createTime").compareTo(str(b, "createTime")));
        return list;
    }

    /** The served addresses of the uploaded photos in an imgUrlList JSON text; null if one is missing. */
    static JsonArray urls(StubServer s, String json) {
        JsonArray out = new JsonArray();
        if (json.trim().isEmpty()) return out;
        for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
            String path = BUCKET + str(e.getAsJsonObject(), "url");
            if (s.file(path) == null) return null;
            out.add(s.url() + path);
        }
        return out;
    }

    static boolean liked(StubServer s, String summaryId, String uid) {
        return s.store.first("likes", l -> str(l, "summaryId").equals(summaryId) && str(l, "createBy").equals(uid)) != null;
    }

    /** A summary as the feed shows it to the signed-in user: counts, liked, deletable. */
    static JsonObject view(StubServer s, Req r, JsonObject o) {
        JsonObject v = o.deepCopy();
        String id = str(o, "id"), uid = str(r.user, "id");
        v.addProperty("likesNumber", String.valueOf(s.store.where("likes", l -> str(l, "summaryId").equals(id)).size()));
        v.addProperty("commentNumber", String.valueOf(s.store.where("comments", c -> str(c, "summaryId").equals(id)).size()));
        v.addProperty("isTags", liked(s, id, uid) ? "100" : "101");
        v.addProperty("isDelete", str(o, "createBy").equals(uid) ? "100" : "101");
        return v;
    }

    /** A page of summaries, newest first. */
    static List<JsonObject> summaries(StubServer s, Req r, List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) out.add(view(s, r, list.get(i)));
        return StubServer.page(r, out);
    }

    /** A work-circle message to userId about a post (workId), from the signed-in user. */
    static void log(StubServer s, JsonObject from, String userId, String workId, String remarks) {
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("workId", workId);
        p.addProperty("pushUserName", str(from, "name"));
        p.addProperty("pushUserImg", str(from, "icon"));
        p.addProperty("type", workId.isEmpty() ? "2" : "1");
        p.addProperty("remarks", remarks);
        p.addProperty("isRead", "101");
        p.add("urls", new JsonArray());
        s.store.insert("pushLogs", p);
    }
}
