/*
 * Registers handlers for the /app paths of activity days, their teams and technician schedules,
 * first-stage trainings with their feedback, and deal records with their order and member numbers.
 * Each handler reads request parameters through Req, reads or changes JSON records in the shared
 * collections of s.store, and returns an ok, answer or fail result. The static helpers build what
 * the lists read by deep-copying a stored record and adding names and fields from its store,
 * users, members and feedback, so the stored records themselves stay unchanged. Some calls move a
 * record through status codes. A new day starts at "99", its first technician schedule row moves
 * it to "102", and a technician's confirmation then moves it to "103". Saving a deal record sets
 * its dealStatus and marks the order and member numbers it names as used. A number that the record
 * replaced is marked free again.
 */
package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.Store.str;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.routes.CustomerRoutes.like;
import static stubserver.routes.CustomerRoutes.user;

/**
 * Activities (activity days) of stores, their teams and technician scheduling, first-stage
 * trainings, the invite table of a day and the deal (technical operation) records with their order
 * numbers (ui/tab_03_crm/activity, shop_management, tech_manage). "activityDays",
 * "groupUsers" (a day's or a store's team), "skillRows" (a technician's scheduled dates), "stages"
 * (first-stage trainings), "storeFeedbacks", "services" (a member's visit of a day, see
 * CustomerRoutes), "feedbacks" (the deal record of a service), "orderNumbers"/"memberNumbers".
 */
public class ActivityRoutes implements Routes {
    static final List<String> ENDED = Arrays.asList("100", "101", "104");
    static final List<String> NOT_DEALT = Arrays.asList("101", "102", "103", "104", "111");
    /** The slips a deal record names: its field, the collection handing them out, their number field. */
    static final String[][] SLIPS = {{"memberNumber", "memberNumbers", "memberNumberNo"}, {"orderNumber", "orderNumbers", "orderNumberNo"}};
    /** The deal-record fields kept as JSON lists. */
    static final String[] LISTS = {"projectList", "projectComplementaryList", "posTransactionNumberList",
            "bankTransferCertificateList", "staffCollection"};

    @Override
    public void register(StubServer s) {
        // ---- activities ----
        s.on("/app/findActivityList", r -> ok(StubServer.page(r, days(s, r, r.get("status")))));
        s.on("/app/findActivityCount", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("startCount", days(s, r, "1").size() + "");
            o.addProperty("endCount", days(s, r, "2").size() + "");
            return ok(o);
        });
        s.on("/app/activityDay/save", r -> {
            JsonObject a = r.fields();
            a.addProperty("status", "99");
            a.addProperty("storeName", r.get("storeiName"));
            s.store.insert("activityDays", a);
            return answer(StubServer.OK, "活动创建成功", null);
        });
        // an edit, or (with reasonsCancellation) the cancellation of the day
        s.on("/app/updateActivity", r -> {
            JsonObject a = s.store.find("activityDays", r.get("id"));
            if (a == null) return fail(500, "活动不存在");
            if (r.params.containsKey("reasonsCancellation")) {
                if (r.get("cancelCause").isEmpty() && r.get("reasonsCancellation").isEmpty()) return fail(500, "请选择取消原因");
                s.store.merge(a, r.fields());
                return answer(StubServer.OK, "活动已取消", null);
            }
            String start = r.get("activityStartTime"), end = r.get("activityEndTime");
            for (JsonObject v : services(s, str(a, "id")))
                if (outside(str(v, "markTime"), start, end))
                    return fail(502, "有顾客的预约时间不在新的会期内，请先修改顾客预约时间");
            JsonObject edit = r.fields();
            if (str(edit, "status").isEmpty()) edit.remove("status"); // the edit form sends "": the day keeps its status
            s.store.merge(a, edit);
            return answer(StubServer.OK, "活动修改成功", null);
        });
        s.on("/app/findActivityDay", r -> {
            JsonObject a = s.store.find("activityDays", r.get("id"));
            return a == null ? fail(500, "活动不存在") : ok(day(s, a));
        });
        s.on("/app/findMarker/findStore", r -> {
            JsonObject st = s.store.find("stores", r.get("storeId"));
            return st == null ? fail(500, "店面不存在") : ok(store(s, st));
        });
        // a store and its chain sub-stores (address pickers); the stores a user looks after
        s.on("/app/storefrontInfo/storesById", r -> ok(stores(s, st -> str(st, "id").equals(r.get("storeId"))
                || str(st, "storeParentBy").equals(r.get("storeId")))));
        s.on("/app/findMarkerAllStore", r -> ok(stores(s, st -> {
            for (String f : new String[]{"marketBy", "salesBy", "skillBy", "marketId", "saleId"})
                if (str(st, f).equals(r.get("id"))) return true;
            return false;
        })));
        // a new period and the changed visit times of its invitations
        s.on("/app/updateActivityDayOrMemberService", r -> {
            JsonObject a = s.store.find("activityDays", r.get("id"));
            if (a == null) return fail(500, "活动不存在");
            for (JsonElement e : new JsonParser().parse(r.get("memberService").isEmpty() ? "[]" : r.get("memberService")).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject(), v = s.store.find("services", str(m, "id"));
                if (v == null) continue;
                v.addProperty("markTime", str(m, "markTime"));
                if (!str(m, "inviteTime").isEmpty()) v.addProperty("inviteTime", str(m, "inviteTime"));
            }
            a.addProperty("activityStartTime", r.get("activityStartTime"));
            a.addProperty("activityEndTime", r.get("activityEndTime"));
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/app/findActivityBymoney", r -> {
            JsonObject a = s.store.find("activityDays", r.get("id"));
            if (a == null) return fail(500, "活动不存在");
            JsonObject o = new JsonObject();
            double target = 0, achieved = 0;
            JsonArray list = new JsonArray();
            for (JsonObject v : services(s, str(a, "id"))) {
                target += num(str(v, "targetMoney"));
                JsonObject f = feedback(s, v);
                if (f != null && "100".equals(str(f, "dealStatus"))) achieved += num(str(f, "allMoney"));
                list.add(invitee(s, v));
            }
            o.addProperty("targetPerformance", str(a, "targetPerformance"));
            o.addProperty("targetMoney", money(target));
            o.addProperty("achieveMoney", money(achieved));
            o.add("findStageList", list);
            o.add("listSkills", skills(s, str(a, "id")));
            return ok(o);
        });
        // ---- the invite table of a day ----
        s.on("/app/memberMessageFindList", r -> {
            String start = r.get("activityStartTime"), end = r.get("activityEndTime");
            JsonArray list = new JsonArray();
            for (JsonObject v : services(s, r.get("activityDayId")))
                if ((start.isEmpty() || outside(str(v, "markTime"), start, end))
                        && like(s.store.find("members", str(v, "memberId")), "name", r.get("name"), false))
                    list.add(invitee(s, v));
            JsonObject o = new JsonObject();
            o.add("findStageList", list);
            o.add("listSkills", skills(s, r.get("activityDayId")));
            return ok(o);
        });
        // customers that can be invited to the day: those of its store not yet invited
        s.on("/app/newActivityMemberList", r -> {
            JsonObject a = s.store.find("activityDays", r.get("activityDayId"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : s.store.where("members", m -> a != null && str(m, "storeId").equals(str(a, "storeId"))
                    && like(m, "name", r.get("name"), false))) {
                JsonObject o = CustomerRoutes.view(s, m);
                o.addProperty("isContain", services(s, str(a, "id")).stream().anyMatch(v -> str(v, "memberId").equals(str(m, "id"))) ? "1" : "0");
                out.add(o);
            }
            return ok(out);
        });
        s.on("/app/memberService/findMemberServiceUpdate", r -> {
            JsonObject v = s.store.find("services", r.get("id"));
            if (v == null) return fail(500, "邀约不存在");
            JsonObject o = CustomerRoutes.view(s, s.store.find("members", str(v, "memberId")));
            for (String f : CustomerRoutes.INVITE) o.addProperty(f, str(v, f));
            o.add("memberId", v.get("memberId"));
            o.add("id", v.get("id"));
            o.addProperty("soureStr", CustomerRoutes.label(s, "soure", str(v, "soure")));
            return ok(o);
        });
        s.on("/app/memberMessage/updateTwo", r -> {
            JsonObject v = s.store.find("services", r.get("sId"));
            if (v == null) return fail(500, "邀约不存在");
            for (String f : CustomerRoutes.INVITE) if (r.params.containsKey(f)) v.addProperty(f, r.get(f));
            JsonObject m = s.store.find("members", str(v, "memberId"));
            if (m != null && !r.get("memberPhone").isEmpty()) m.addProperty("memberPhone", r.get("memberPhone"));
            return answer(StubServer.OK, "修改成功", null);
        });
        // the arrival status (beddingMode) of an invitee, with the technician serving it
        s.on("/app/memberServiceUpdate", r -> {
            JsonObject v = s.store.find("services", r.get("sId"));
            if (v == null) return fail(500, "邀约不存在");
            for (String f : new String[]{"beddingMode", "status", "skillBy", "keyInvitees", "salesCommunicationDetail", "customerArrivalTime"})
                if (r.params.containsKey(f)) v.addProperty(f, r.get(f));
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/app/memberService/find", r -> {
            JsonObject v = s.store.find("services", r.get("id"));
            if (v == null) return fail(500, "记录不存在");
            JsonObject o = v.deepCopy(), f = feedback(s, v);
            if (f != null) for (String k : f.keySet()) if (!o.has(k) || str(o, k).isEmpty()) o.add(k, f.get(k));
            o.addProperty("memberName", str(s.store.find("members", str(v, "memberId")), "name"));
            o.add("id", v.get("id"));
            return ok(o);
        });
        // ---- teams and store scheduling ----
        s.on("/app/groupUsersList", r -> team(s, r));
        s.on("/app/arrange/groupUsersList", r -> team(s, r));
        s.on("/app/groupUsers/save", r -> {
            if (r.get("userIds").isEmpty()) return fail(500, "请选择人员");
            for (String id : r.get("userIds").split(",")) {
                if (id.isEmpty() || s.store.first("groupUsers", g -> str(g, "activityDayId").equals(r.get("activityDayId"))
                        && str(g, "userId").equals(id)) != null) continue;
                JsonObject g = new JsonObject();
                g.addProperty("activityDayId", r.get("activityDayId"));
                g.addProperty("userId", id);
                g.addProperty("type", r.get("shopType").isEmpty() ? "5" : r.get("shopType").split(",")[0]);
                g.addProperty("createBy", r.get("createBy"));
                s.store.insert("groupUsers", g);
            }
            return answer(StubServer.OK, "添加成功", null);
        });
        s.on("/app/groupUsers/remove", r -> s.store.remove("groupUsers", r.get("id"))
                ? answer(StubServer.OK, "移除成功", null) : fail(500, "成员不存在"));
        // sales who can join a team, or a user's schedule list
        s.on("/app/marketTree", r -> ok(StubServer.page(r, people(s, r, u -> "2".equals(str(u, "userType"))))));
        s.on("/app/userScheduleList", r -> ok(people(s, r, u -> true)));
        s.on("/app/activityDay/skillList", r -> ok(StubServer.page(r, people(s, r, u -> "3".equals(str(u, "userType"))))));
        s.on("/app/saveSkillRow", r -> {
            JsonObject a = s.store.find("activityDays", r.get("activityId"));
            if (a == null) return fail(500, "活动不存在");
            if (r.get("startTime").compareTo(r.get("endTime")) > 0) return fail(500, "开始日期不能晚于结束日期");
            if (outside(r.get("startTime"), str(a, "activityStartTime"), str(a, "activityEndTime"))
                    || outside(r.get("endTime"), str(a, "activityStartTime"), str(a, "activityEndTime")))
                return fail(500, "排店日期不在活动会期内");
            JsonObject row = r.fields();
            s.store.insert("skillRows", row);
            if (s.store.first("groupUsers", g -> str(g, "activityDayId").equals(r.get("activityId"))
                    && str(g, "userId").equals(r.get("skillId"))) == null) {
                JsonObject g = new JsonObject();
                g.addProperty("activityDayId", r.get("activityId"));
                g.addProperty("userId", r.get("skillId"));
                g.addProperty("type", "6");
                g.addProperty("isConfirm", "100");
                g.addProperty("scheduleId", str(row, "id"));
                s.store.insert("groupUsers", g);
            }
            if ("99".equals(str(a, "status"))) a.addProperty("status", "102");
            return answer(StubServer.OK, "排店成功", null);
        });
        s.on("/app/activityDayTrueSkills", r -> confirm(s, r, "101"));
        s.on("/app/activityDay/returnConfirm", r -> confirm(s, r, "100"));
        s.on("/app/activityDay/deleteActivitySkill", r -> {
            JsonObject g = member(s, r);
            if (g == null) return fail(500, "成员不存在");
            s.store.remove("groupUsers", str(g, "id"));
            for (JsonObject row : s.store.where("skillRows", o -> str(o, "activityId").equals(r.get("activityId"))
                    && str(o, "skillId").equals(r.get("skillId")))) s.store.remove("skillRows", str(row, "id"));
            return answer(StubServer.OK, "删除成功", null);
        });
        s.on("/app/activityDay/activityDayManageList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            int total = 0, arranged = 0;
            for (JsonObject a : s.store.all("activityDays")) {
                if (ENDED.contains(str(a, "status"))) continue;
                boolean has = skills(s, str(a, "id")).size() > 0;
                total += has ? 0 : 1;
                arranged += has ? 1 : 0;
                // "103" waits for a technician (待排店), "102" has one (已排店)
                if (("102".equals(r.get("activityStatus")) != has) || !like(view(s, a), "storeName", r.get("name"), false)) continue;
                JsonObject o = view(s, a);
                o.addProperty("name", str(o, "storeName"));
                o.addProperty("skillName", names(s, str(a, "id")));
                rows.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("total", total + "");
            o.addProperty("totalTwo", arranged + "");
            o.add("rows", StubServer.GSON.toJsonTree(StubServer.page(r, rows)));
            return ok(o);
        });
        // ---- first-stage trainings ----
        s.on("/app/stage/findStages", r -> {
            List<JsonObject> out = new ArrayList<>();
            // tab flag 100 running (applied 100, delayed 101), 101 ended (cancelled 102, fed back 103)
            for (JsonObject st : s.store.all("stages")) {
                boolean ended = "102".equals(str(st, "status")) || "103".equals(str(st, "status"));
                if (!r.get("flag").isEmpty() && ("101".equals(r.get("flag")) != ended)) continue;
                if (!CustomerRoutes.zero(r.get("status")).isEmpty() && !r.get("status").equals(str(st, "status"))) continue;
                if (!like(st, "storeId", r.get("storeId"), true) || !like(st, "storeName", r.get("storeName"), false)) continue;
                out.add(stage(s, st));
            }
            return ok(StubServer.page(r, out));
        });
        s.on("/app/find/stage/count", r -> {
            JsonObject o = new JsonObject();
            long ended = s.store.all("stages").stream().filter(st -> "102".equals(str(st, "status")) || "103".equals(str(st, "status"))).count();
            o.addProperty("startCount", s.store.all("stages").size() - ended + "");
            o.addProperty("endCount", ended + "");
            return ok(o);
        });
        s.on("/app/stage/saveStages", r -> {
            if (r.get("storeId").isEmpty()) return fail(500, "请选择店面");
            if (r.get("oneDate").isEmpty()) return fail(500, "请选择一阶日期");
            for (String id : (r.get("storeIds").isEmpty() ? r.get("storeId") : r.get("storeIds")).split(",")) {
                if (id.isEmpty()) continue;
                JsonObject st = r.fields();
                st.addProperty("storeId", id);
                st.addProperty("storeName", str(s.store.find("stores", id), "name"));
                s.store.insert("stages", st);
            }
            return answer(StubServer.OK, "申请成功", null);
        });
        // a new date (delay), or another status such as cancelled
        s.on("/app/updateStage", r -> {
            JsonObject st = s.store.find("stages", r.get("stageId"));
            if (st == null) return fail(500, "一阶不存在");
            if (!r.get("oneDate").isEmpty()) st.addProperty("oneDate", r.get("oneDate"));
            if (!r.get("status").isEmpty()) st.addProperty("status", r.get("status"));
            st.addProperty("cancelCause", r.get("cancelCause"));
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/app/stage/delStages", r -> s.store.remove("stages", r.get("id"))
                ? answer(StubServer.OK, "删除成功", null) : fail(500, "一阶不存在"));
        s.on("/app/storeFeedback/save", r -> {
            JsonObject st = s.store.find("stages", r.get("oneStageId"));
            if (st == null) return fail(500, "一阶不存在");
            JsonObject f = feedbackForm(s, r, new JsonObject());
            s.store.insert("storeFeedbacks", f);
            st.add("storeFeedBackId", f.get("id"));
            st.addProperty("status", "103");
            return answer(StubServer.OK, "反馈成功", null);
        });
        s.on("/app/storeFeedback/update", r -> {
            JsonObject f = s.store.find("storeFeedbacks", r.get("id"));
            if (f == null) return fail(500, "反馈不存在");
            feedbackForm(s, r, f);
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/app/storeFeedback/find", r -> {
            JsonObject f = s.store.find("storeFeedbacks", r.get("storeFeedBackId"));
            if (f == null) return fail(500, "反馈不存在");
            JsonObject o = f.deepCopy();
            o.addProperty("levelStr", CustomerRoutes.label(s, "storefrontLevel", str(f, "level")));
            return ok(o);
        });
        // ---- deal (technical operation) records ----
        s.on("/app/skillFeedback/activityIdList", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject v : services(s, r.get("activityDayId"))) {
                JsonObject f = feedback(s, v);
                if (f == null || !("100".equals(r.get("status")) == "100".equals(str(f, "dealStatus")))) continue;
                list.add(deal(s, v, f));
            }
            JsonObject o = new JsonObject(), a = s.store.find("activityDays", r.get("activityDayId"));
            // "100" while the day is running (its records may still be changed), "101" once ended
            o.addProperty("status", a != null && ENDED.contains(str(a, "status")) ? "101" : "100");
            o.add("storeFeedbackStoreIdList", list);
            return ok(o);
        });
        // whether the user may work on a deal record: the technician's screens ask "1" (edit), "2"
        // (delete) and "5" (leaving the deal form), the declaration's ask "3" (declare the customer),
        // "4" (edit its payments), "6" (leaving that form) and "5" (letting the customer go)
        s.on("/app/isMemberServiceUpdate", r -> {
            JsonObject f = s.store.first("feedbacks", o -> str(o, "memberServiceId").equals(r.get("serviceId")));
            if (f == null) f = s.store.find("feedbacks", r.get("serviceId")); // the declaration lists name the record
            if (f == null) return fail(500, "记录不存在");
            String type = r.get("type"), userType = str(r.user, "userType");
            boolean own = str(f, "skillId").equals(str(r.user, "id")) || "1".equals(userType);
            boolean declares = "1".equals(userType) || "2".equals(userType); // market and sales declare
            boolean declaration = Arrays.asList("3", "4", "6").contains(type);
            if (declaration && !declares) return fail(500, "只有销售或市场老师可以报备");
            if (!declaration && !own && !("5".equals(type) && declares)) return fail(500, "只能修改自己的技术操作记录");
            return answer(StubServer.OK, "可以修改", null);
        });
        s.on("/app/skillFeedBack/remove", r -> s.store.remove("feedbacks", r.get("skId"))
                ? answer(StubServer.OK, "删除成功", null) : fail(500, "记录不存在"));
        s.on("/app/memberSkillFeedback/find", r -> {
            JsonObject f = s.store.find("feedbacks", r.get("skId"));
            JsonObject v = f == null ? s.store.find("services", r.get("skId")) : s.store.find("services", str(f, "memberServiceId"));
            if (v == null) return fail(500, "记录不存在");
            return ok(details(s, v, f));
        });
        s.on("/app/memberServiceSave", r -> saveDeal(s, r, null));
        s.on("/app/memberService/update", r -> {
            JsonObject f = s.store.find("feedbacks", r.get("skillFeedbackId"));
            return f == null ? fail(500, "记录不存在") : saveDeal(s, r, f);
        });
        s.on("/app/upload", r -> {
            byte[] file = r.files.get("file");
            if (file == null) return fail(500, "请选择文件");
            // the uploaded file's address, at the top of the answer as the app reads it (UploadImgApi)
            String url = s.putFile("/upload/" + r.get("fileType") + "/" + System.nanoTime() + "/" + r.fileNames.get("file"), file);
            JsonObject o = answer(StubServer.OK, "上传成功", url);
            o.addProperty("url", url);
            return o;
        });
        s.on("/app/memberService/bankAccountSelection", r -> ok(s.store.all("bankAccounts")));
        // whether a member (card) number is already used by another record
        s.on("/app/memberService/repetitionMemberNumber", r -> {
            JsonObject f = s.store.first("feedbacks", o -> str(o, "memberNumber").equals(r.get("memberNumber"))
                    && !str(o, "memberServiceId").equals(r.get("memberServiceId")));
            return f == null ? answer(StubServer.OK, "会员号可用", null) : fail(500, "会员号已被使用");
        });
        // ---- order numbers ----
        s.on("/app/orderNumber/orderNumberList", r -> numbers(s, r, "orderNumbers", "orderNumberNo"));
        s.on("/app/memberNumber/memberNumberList", r -> numbers(s, r, "memberNumbers", "memberNumberNo"));
    }

    /** The activity days a list shows: status "1" running, "2" ended; store and name filters. */
    static List<JsonObject> days(StubServer s, Req r, String tab) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.store.all("activityDays")) {
            JsonObject v = view(s, a);
            if (!tab.isEmpty() && "2".equals(tab) != ENDED.contains(str(a, "status"))) continue;
            if (!like(a, "storeId", r.get("storeId"), true) || !like(v, "storeName", r.get("storeName"), false)
                    || !like(v, "regionId", r.get("regionId"), true) || !like(v, "companyId", r.get("companyId"), true)
                    || !like(v, "salesName", r.get("saleName"), false)) continue;
            out.add(0, v);
        }
        return out;
    }

    /** An activity day as the lists read it (ActivityDayBean, ShopRowsModel). */
    static JsonObject view(StubServer s, JsonObject a) {
        JsonObject o = a.deepCopy(), st = s.store.find("stores", str(a, "storeId"));
        if (st != null) {
            o.addProperty("storeName", str(st, "name"));
            for (String f : new String[]{"regionId", "companyId", "chainFlag"}) o.addProperty(f, str(st, f));
            o.addProperty("address", str(st, "address"));
        }
        o.addProperty("leaderName", str(a, "embroideredLeader"));
        o.addProperty("phone", str(a, "embroideredLeaderPhone"));
        o.addProperty("activityStatus", str(a, "status"));
        o.addProperty("salesName", str(user(s, str(a, "salesId")), "name"));
        o.addProperty("activityAddressHide", str(a, "activityAddress"));
        int newClients = 0, oldClients = 0;
        for (JsonObject v : services(s, str(a, "id"))) if ("101".equals(str(v, "isNewClient"))) newClients++; else oldClients++;
        o.addProperty("newClientNums", newClients + "");
        o.addProperty("oldClientNums", oldClients + "");
        return o;
    }

    static JsonObject day(StubServer s, JsonObject a) {
        JsonObject o = view(s, a), st = s.store.find("stores", str(a, "storeId"));
        if (st != null) for (Map.Entry<String, JsonElement> e : store(s, st).entrySet()) if (!o.has(e.getKey())) o.add(e.getKey(), e.getValue());
        o.addProperty("storeiName", str(o, "storeName"));
        o.addProperty("technologyName", names(s, str(a, "id")));
        o.addProperty("marketName", str(user(s, str(a, "marketId")), "name"));
        return o;
    }

    static JsonObject store(StubServer s, JsonObject st) {
        JsonObject o = st.deepCopy();
        o.addProperty("storeName", str(st, "name"));
        List<JsonObject> days = s.store.where("activityDays", a -> str(a, "storeId").equals(str(st, "id")));
        o.addProperty("activityNumber", days.size() + "");
        o.addProperty("activityLastTime", days.isEmpty() ? "" : str(days.get(days.size() - 1), "activityEndTime"));
        o.addProperty("isNewActivity", days.isEmpty() ? "1" : "0");
        o.addProperty("isEditNewStore", "0");
        return o;
    }

    static List<JsonObject> stores(StubServer s, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.store.where("stores", p)) out.add(store(s, st));
        return out;
    }

    static List<JsonObject> services(StubServer s, String dayId) {
        return s.store.where("services", v -> str(v, "activityDayId").equals(dayId));
    }

    static JsonObject feedback(StubServer s, JsonObject v) {
        return s.store.first("feedbacks", f -> str(f, "memberServiceId").equals(str(v, "id")));
    }

    /** An invitation as the invite table and the activity details read it. */
    static JsonObject invitee(StubServer s, JsonObject v) {
        JsonObject m = s.store.find("members", str(v, "memberId"));
        JsonObject o = m == null ? new JsonObject() : CustomerRoutes.view(s, m), f = feedback(s, v);
        for (String k : v.keySet()) if (!k.equals("id")) o.add(k, v.get(k));
        o.add("id", m == null ? v.get("memberId") : m.get("id"));
        o.add("sId", v.get("id"));
        o.addProperty("skId", f == null ? "" : str(f, "id"));
        o.addProperty("skillId", f == null ? str(v, "skillBy") : str(f, "skillId"));
        o.addProperty("skillName", str(user(s, str(o, "skillId")), "name"));
        o.addProperty("beddingModeStr", CustomerRoutes.label(s, "beddingMode", str(v, "beddingMode")));
        o.addProperty("makeTime", str(v, "markTime"));
        o.addProperty("trainName", str(user(s, str(v, "createBy")), "name"));
        return o;
    }

    /** The technicians of a day's team (TechTeaModel). */
    static JsonArray skills(StubServer s, String dayId) {
        JsonArray a = new JsonArray();
        for (JsonObject g : s.store.where("groupUsers", g -> str(g, "activityDayId").equals(dayId) && "6".equals(str(g, "type")))) {
            JsonObject t = new JsonObject();
            t.addProperty("user_id", str(g, "userId"));
            t.addProperty("name", str(user(s, str(g, "userId")), "name"));
            a.add(t);
        }
        return a;
    }

    static String names(StubServer s, String dayId) {
        List<String> n = new ArrayList<>();
        for (JsonElement t : skills(s, dayId)) n.add(str(t.getAsJsonObject(), "name"));
        return String.join(",", n);
    }

    /**
     * A day's team (type "activity") or the sales of a store (type "store"), by role: 1 scheduling
     * clerk, 2 coordinator, 3 market lead, 4 sales lead, 5 store sales (removable), 6 technician.
     */
    static JsonObject team(StubServer s, Req r) {
        JsonArray list = new JsonArray();
        List<JsonObject> members = s.store.where("groupUsers", g -> "store".equals(r.get("type"))
                ? str(g, "storeId").equals(r.get("storeId")) && !r.get("storeId").isEmpty()
                : str(g, "activityDayId").equals(r.get("activityDayId")));
        members.sort((a, b) -> str(a, "type").compareTo(str(b, "type")));
        for (JsonObject g : members) {
            JsonObject u = user(s, str(g, "userId")), o = g.deepCopy();
            o.addProperty("name", str(u, "name"));
            o.addProperty("icon", str(u, "icon"));
            o.addProperty("position", str(u, "duties"));
            o.addProperty("isDelete", "5".equals(str(g, "type")) ? 101 : 100);
            o.addProperty("shopTypeStr", CustomerRoutes.label(s, "shopType", str(g, "type")));
            JsonObject row = s.store.find("skillRows", str(g, "scheduleId"));
            o.addProperty("startDateStr", row == null ? "" : str(row, "startTime") + "至" + str(row, "endTime"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("findStageList", list);
        return ok(o);
    }

    static JsonObject member(StubServer s, Req r) {
        return s.store.first("groupUsers", g -> str(g, "activityDayId").equals(r.get("activityId"))
                && str(g, "userId").equals(r.get("skillId")));
    }

    static JsonObject confirm(StubServer s, Req r, String isConfirm) {
        JsonObject g = member(s, r);
        if (g == null) return fail(500, "成员不存在");
        g.addProperty("isConfirm", isConfirm);
        JsonObject a = s.store.find("activityDays", r.get("activityId"));
        if (a != null && "102".equals(str(a, "status")) && "101".equals(isConfirm)) a.addProperty("status", "103");
        return answer(StubServer.OK, "操作成功", null);
    }

    /** Users as AddMemberModel, filtered by realName. */
    static List<JsonObject> people(StubServer s, Req r, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : s.store.where("users", p)) {
            if (!like(u, "name", r.get("realName"), false)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("userId", str(u, "id"));
            o.addProperty("name", str(u, "name"));
            o.addProperty("icon", str(u, "icon"));
            o.addProperty("position", str(u, "duties"));
            o.addProperty("dept", str(u, "department"));
            o.addProperty("region", str(u, "area"));
            o.addProperty("company", str(u, "company"));
            o.addProperty("type", 0);
            out.add(o);
        }
        return out;
    }

    static JsonObject stage(StubServer s, JsonObject st) {
        JsonObject o = st.deepCopy(), store = s.store.find("stores", str(st, "storeId"));
        if (str(o, "status").isEmpty()) o.addProperty("status", "100"); // a stage applied for
        if (str(o, "isSelfSet").isEmpty()) o.addProperty("isSelfSet", "1"); // as the app's SaveStagesApi sets it
        if (store != null) {
            for (String f : new String[]{"level", "company", "marketId", "marketName", "address", "leaderName", "phone",
                    "provinceCode", "cityCode", "chainFlag", "storeNum"})
                if (!o.has(f)) o.addProperty(f, str(store, f));
            o.addProperty("storeName", str(store, "name"));
        }
        JsonArray stores = new JsonArray();
        for (String id : str(st, "storeIds").split(","))
            if (!id.isEmpty() && s.store.find("stores", id) != null) stores.add(s.store.find("stores", id));
        o.add("storefrontInfoDOS", stores);
        return o;
    }

    static JsonObject feedbackForm(StubServer s, Req r, JsonObject f) {
        for (String k : r.params.keySet()) if (!k.equals("token")) f.addProperty(k, r.get(k));
        List<String> images = CustomerRoutes.strings(f.get("imagesArray"));
        if (r.params.containsKey("storeImages")) {
            images.clear();
            for (String u : r.get("storeImages").split(",")) if (!u.isEmpty()) images.add(u);
        }
        for (Req.Upload u : r.uploads("file")) images.add(s.putFile("/feedback/" + System.nanoTime() + "/" + u.fileName, u.bytes));
        f.add("imagesArray", CustomerRoutes.array(images));
        return f;
    }

    /** Saves a deal record of a service: new (memberServiceSave, sId = service) or changed. */
    static JsonObject saveDeal(StubServer s, Req r, JsonObject f) {
        JsonObject v = s.store.find("services", f == null ? r.get("sId") : str(f, "memberServiceId"));
        if (v == null) return fail(500, "邀约不存在");
        boolean isNew = f == null;
        if (isNew) f = new JsonObject();
        String[] before = {str(f, SLIPS[0][0]), str(f, SLIPS[1][0])};
        for (String k : r.params.keySet()) if (!k.equals("token") && !k.equals("sId")) f.addProperty(k, r.get(k));
        for (String k : LISTS) if (r.params.containsKey(k)) f.add(k, new JsonParser().parse(r.get(k).isEmpty() ? "[]" : r.get(k)));
        f.add("memberServiceId", v.get("id"));
        f.add("memberId", v.get("memberId"));
        f.addProperty("activityDayId", str(v, "activityDayId"));
        // 100 dealt, 101 not dealt: the not-dealt forms send 101-104 and 111, the deal form the others
        f.addProperty("dealStatus", NOT_DEALT.contains(r.get("status")) ? "101" : "100");
        if (!r.get("memberPhone").isEmpty()) {
            JsonObject m = s.store.find("members", str(v, "memberId"));
            if (m != null) m.addProperty("memberPhone", r.get("memberPhone"));
        }
        f.addProperty("reviewStatus", "0"); // awaiting review: its technician may still change it
        if (isNew) s.store.insert("feedbacks", f);
        else f.addProperty("updateTime", Store.now());
        for (int i = 0; i < SLIPS.length; i++) {
            if (!before[i].equals(str(f, SLIPS[i][0]))) slip(s, SLIPS[i], before[i], "101", "100"); // replaced: free again
            slip(s, SLIPS[i], str(f, SLIPS[i][0]), "102", "101");
        }
        v.addProperty("status", r.get("status"));
        return answer(StubServer.OK, isNew ? "保存成功" : "修改成功", null);
    }

    /**
     * Sets status and type (see numbers) of the handed-out slip a deal record names: its number is
     * the slip's, or ends in "-" and the slip's ("NO:B-" is the form's prefix).
     */
    static void slip(StubServer s, String[] kind, String number, String status, String type) {
        for (JsonObject n : s.store.all(kind[1])) {
            String no = str(n, kind[2]);
            if (number.isEmpty() || no.isEmpty() || !(number.equals(no) || number.endsWith("-" + no))) continue;
            n.addProperty("status", status);
            n.addProperty("type", type);
        }
    }

    /** The name of an id in the project catalogue's lists whose key ends so (the deal form picks from them). */
    static String catalogued(StubServer s, String lists, String id) {
        JsonObject c = s.store.first("projectLists", p -> true);
        if (c != null && !id.isEmpty())
            for (String k : c.keySet())
                if (k.endsWith(lists) && c.get(k).isJsonArray())
                    for (JsonElement e : c.getAsJsonArray(k)) if (str(e.getAsJsonObject(), "id").equals(id)) return str(e.getAsJsonObject(), "name");
        return "";
    }

    /** A deal record as the deal lists read it (DealDetailBean with its project lists). */
    static JsonObject deal(StubServer s, JsonObject v, JsonObject f) {
        JsonObject o = f.deepCopy(), m = s.store.find("members", str(v, "memberId"));
        o.addProperty("messageName", str(m, "name"));
        o.addProperty("gender", str(m, "gender"));
        o.addProperty("isNewClient", str(v, "isNewClient"));
        o.addProperty("skillName", str(user(s, str(f, "skillId")), "name"));
        o.addProperty("statusStr", CustomerRoutes.label(s, "deal_status", str(f, "status")));
        o.addProperty("fortuneBagStr", CustomerRoutes.label(s, "fortune_bag", str(f, "fortuneBag")));
        // the deal form's ticked ways of payment, "1,2,3" (deal_pay_type)
        o.addProperty("payTypeStr", CustomerRoutes.label(s, "deal_pay_type", str(f, "payType")));
        o.addProperty("memberServiceId", str(v, "id"));
        o.add("imagesArray", images(f));
        for (String k : new String[]{"projectList", "projectComplementaryList"}) {
            if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
            for (JsonElement p : o.getAsJsonArray(k))
                p.getAsJsonObject().addProperty("pigmentPropertiesStr", catalogued(s, "PigmentPropertiesList", str(p.getAsJsonObject(), "pigmentProperties")));
        }
        o.add("projectDefeatedList", new JsonArray());
        return o;
    }

    static JsonArray images(JsonObject f) {
        JsonArray a = new JsonArray();
        for (String u : str(f, "imgUrl").split(",")) if (!u.isEmpty()) a.add(u);
        return a;
    }

    /** TechOperDetailApi.DetailsBean: the member, its service and its deal record (if any). */
    static JsonObject details(StubServer s, JsonObject v, JsonObject f) {
        JsonObject o = new JsonObject(), m = s.store.find("members", str(v, "memberId"));
        JsonObject mm = m == null ? new JsonObject() : CustomerRoutes.view(s, m);
        mm.addProperty("isNewClient", str(v, "isNewClient"));
        o.add("memberMessageDO", mm);
        JsonObject service = v.deepCopy();
        JsonObject fb = f == null ? new JsonObject() : f.deepCopy();
        for (String k : new String[]{"memberNumber", "memberNumberImg", "browOldType", "eyeOldType", "lipOldType", "eyebrowColor",
                "eyelinerColor", "mouthColor", "faceStatus", "bodyStatus", "skillSuggest", "communicationDetail", "memberMagnetic",
                "orderNumber", "posNumber", "payType", "skillId", "markRecipient"})
            if (fb.has(k)) service.add(k, fb.get(k));
        o.add("memberService", service);
        fb.add("imagesArray", images(fb));
        fb.addProperty("statusStr", CustomerRoutes.label(s, "deal_status", str(fb, "status")));
        fb.addProperty("fortuneBagStr", CustomerRoutes.label(s, "fortune_bag", str(fb, "fortuneBag")));
        fb.addProperty("activityDayId", str(v, "activityDayId"));
        fb.addProperty("memberServiceId", str(v, "id"));
        o.add("skillFeedback", fb);
        o.add("projectList", list(fb, "projectList"));
        o.add("projectComplementaryList", list(fb, "projectComplementaryList"));
        o.add("projectDefeatedList", new JsonArray());
        o.add("skillFeedbackPosDOS", list(fb, "posTransactionNumberList"));
        o.add("bankTransferCertificate", list(fb, "bankTransferCertificateList"));
        o.add("staffCollectionDOS", list(fb, "staffCollection"));
        JsonArray pos = new JsonArray();
        if (!str(fb, "shopPosPerformanceImg").isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("posImage", str(fb, "shopPosPerformanceImg"));
            p.addProperty("posImageStr", str(fb, "shopPosPerformanceImg"));
            pos.add(p);
        }
        o.add("shopPosPerformanceImg", pos);
        return o;
    }

    static JsonArray list(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /**
     * Order or member numbers handed to a technician: "type" 100 now, 101 history (the lists ask
     * by it); "status" 101 received and unused, 102 used (the number search asks for 101).
     */
    static JsonObject numbers(StubServer s, Req r, String col, String field) {
        String no = r.get(field);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : s.store.all(col)) {
            if (!like(n, "type", r.get("type"), true) || !like(n, "status", r.get("status"), true)
                    || !like(n, "receiveBy", r.get("receiveBy"), true)) continue;
            if (!no.isEmpty() && !str(n, field).contains(no)) continue;
            JsonObject o = n.deepCopy();
            o.addProperty("statusStr", "102".equals(str(n, "status")) ? "已使用" : "未使用");
            out.add(o);
        }
        return ok(r.params.containsKey("page") ? StubServer.page(r, out) : out);
    }

    /** True when a date-time's day lies outside [start, end] (dates as yyyy-MM-dd...). */
    static boolean outside(String time, String start, String end) {
        if (time.length() < 10 || start.length() < 10 || end.length() < 10) return false;
        String d = time.substring(0, 10);
        return d.compareTo(start.substring(0, 10)) < 0 || d.compareTo(end.substring(0, 10)) > 0;
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v.replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }
}
