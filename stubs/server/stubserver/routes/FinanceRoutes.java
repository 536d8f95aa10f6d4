package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nanchen.wavesidebar.FirstLetterUtil;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.Store.str;
import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Finance declarations (报备) of activity days with their review (status "1" in review, "3"
 * approved, "4" rejected), the split rules, contracts, introducers and their agreements, return
 * visits, satisfaction surveys, daily reports and colleagues' schedules. Declarations
 * ("reviews") hold the form as the app sends it; an activity day, its deal records and members
 * are the activity part's "activityDays", "feedbacks" and "members"; users are "users".
 * Pages the app shows in a web view (preview, review flow, survey) are rendered and served back.
 */
public class FinanceRoutes implements Routes {
    /** Statuses of a declaration a new one may not join: in review or approved. */
    static final String[] LIVE = {"1", "3"};

    @Override
    public void register(StubServer s) {
        // ---- declarations ----
        s.on("/app/finance/declareActivityList", r -> ok(StubServer.page(r, declarable(s, r))));
        s.on("/app/finance/addDeclareActivityFind", r -> {
            JsonObject day = s.store.find("activityDays", r.get("activityId"));
            if (day == null) return fail(500, "活动不存在");
            JsonObject o = deals(s, day, r);
            JsonObject store = activityStore(s, day), branch = new JsonObject();
            JsonObject sales = s.store.find("users", str(day, "salesId"));
            if (sales != null) {
                branch.addProperty("companyId", str(sales, "companyId"));
                branch.addProperty("companyName", str(sales, "company"));
                branch.addProperty("regionId", str(sales, "regionId"));
                branch.addProperty("regionName", str(sales, "area"));
            }
            store.add("branchOffice", branch);
            o.add("activityStore", store);
            JsonArray teachers = new JsonArray(), skills = new JsonArray();
            JsonObject v = r.get("rejectionId").isEmpty() ? null : s.store.find("reviews", r.get("rejectionId"));
            if (v != null) teachers = v.getAsJsonArray("employees").deepCopy(); // the declaration's own split
            else {
                teachers.add(teacher(s, str(day, "marketId"), "1"));
                teachers.add(teacher(s, str(day, "salesId"), "2"));
            }
            for (JsonElement c : o.getAsJsonArray("dealStatusActivityList"))
                skills.add(teacher(s, str(c.getAsJsonObject(), "skillId"), "3"));
            o.add("marketStoreList", teachers);
            o.add("skillList", skills);
            o.add("customersList", new JsonArray());
            o.addProperty("isUpdate", true);
            return ok(o);
        });
        s.on("/app/finance/getDealStatusActivityList", r -> {
            JsonObject day = s.store.find("activityDays", r.get("activityId"));
            return day == null ? fail(500, "活动不存在") : ok(deals(s, day, r));
        });
        s.on("/app/finance/findEmployees", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : s.store.where("users", u -> "12".contains(str(u, "userType")) && !str(u, "userType").isEmpty()
                    && !str(u, "id").equals(r.get("empId"))))
                out.add(teacher(s, str(u, "id"), str(u, "userType")));
            return ok(out);
        });
        s.on("/app/finance/selectCompanyByIds", r -> {
            Map<String, JsonObject> out = new LinkedHashMap<>();
            for (String id : r.get("userIds").split(",")) {
                JsonObject u = s.store.find("users", id.trim());
                if (u == null || str(u, "companyId").isEmpty()) continue;
                JsonObject b = new JsonObject();
                b.addProperty("companyId", str(u, "companyId"));
                b.addProperty("companyName", str(u, "company"));
                b.addProperty("regionId", str(u, "regionId"));
                b.addProperty("regionName", str(u, "area"));
                out.putIfAbsent(str(u, "companyId"), b);
            }
            return ok(out.values());
        });
        s.on("/app/functionControl/isEnable", r -> ok(100));
        // the deal form as the declaration's customer list edits it (EditDealActivity): the deal record
        s.on("/app/memberService/update1", r -> {
            JsonObject f = s.store.find("feedbacks", r.get("skillFeedbackId"));
            return f == null ? fail(500, "记录不存在") : ActivityRoutes.saveDeal(s, r, f);
        });
        s.on("/app/review/upload", r -> {
            byte[] file = r.files.get("file");
            if (file == null) return fail(500, "请选择文件");
            JsonObject o = answer(StubServer.OK, "上传成功", null);
            o.addProperty("url", s.putFile("/review/" + System.nanoTime() + "_" + r.fileNames.get("file"), file));
            return o;
        });
        // the form's JSON carries no token (the app adds none to these three): the sponsor is the form's
        s.open("/app/finance/declareActivity/save", r -> {
            JsonObject o = r.fields();
            String activityId = str(o.getAsJsonObject("review"), "activityId");
            if (!o.has("customers") || o.getAsJsonArray("customers").size() == 0) return fail(500, "请添加顾客信息");
            if (!s.store.where("reviews", v -> str(v, "activityId").equals(activityId) && live(v)).isEmpty())
                return fail(500, "该活动已报备");
            return answer(StubServer.OK, "提交成功", s.store.insert("reviews", review(s, o, r)));
        });
        s.open("/app/finance/declareActivity/update", r -> {
            JsonObject o = r.fields(), v = s.store.find("reviews", str(o.getAsJsonObject("review"), "id"));
            if (v == null) return fail(500, "记录不存在");
            if (!"4".equals(str(v, "status"))) return fail(500, "只有驳回的报备可以重新提交");
            for (String k : new ArrayList<>(v.keySet())) if (!k.equals("id") && !k.equals("createTime")) v.remove(k);
            s.store.merge(v, review(s, o, r));
            return answer(StubServer.OK, "提交成功", v);
        });
        s.on("/app/finance/review/reviews", r -> {
            List<JsonObject> rows = s.store.where("reviews", v -> str(v, "status").equals(r.get("status"))
                    && str(v, "storeName").contains(r.get("storeName")) && str(v, "technicalDetail").contains(r.get("technicalDetail"))
                    && (r.get("beginDate").isEmpty() || str(v, "activityDate").compareTo(r.get("beginDate")) >= 0)
                    && (r.get("endDate").isEmpty() || str(v, "activityDate").compareTo(r.get("endDate")) <= 0));
            rows.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong())); // newest first
            List<JsonObject> content = new ArrayList<>();
            for (JsonObject v : StubServer.page(r, rows)) {
                JsonObject c = new JsonObject();
                for (String k : new String[]{"id", "storeId", "storeName", "technicalDetail", "status", "rejectionName",
                        "totalAchievement", "turnDown", "activityId", "activityDate"}) c.addProperty(k, str(v, k));
                c.addProperty("rejectionId", str(v, "id"));
                content.add(c);
            }
            int limit = r.num("limit", 10);
            JsonObject o = new JsonObject();
            o.add("content", StubServer.GSON.toJsonTree(content));
            o.addProperty("totalElements", rows.size());
            o.addProperty("totalPages", (rows.size() + limit - 1) / limit);
            o.addProperty("number", r.num("page", 1));
            o.addProperty("numberOfElements", content.size());
            o.addProperty("size", limit);
            return ok(o);
        });
        s.on("/app/finance/review/detail", r -> {
            JsonObject v = s.store.find("reviews", r.get("rejectionId"));
            if (v == null) return fail(500, "记录不存在");
            JsonObject o = new JsonObject(), owner = s.store.find("archives", str(v.getAsJsonObject("review"), "storeArchivesId"));
            for (String k : new String[]{"review", "activityStore", "customers", "customerRewards", "employees", "branchOffices"})
                o.add(k, v.get(k));
            o.getAsJsonObject("review").addProperty("id", str(v, "id"));
            o.addProperty("activityStatus", str(v, "status"));
            o.addProperty("isUpdate", "4".equals(str(v, "status")));
            JsonObject archive = new JsonObject();
            archive.addProperty("id", str(v.getAsJsonObject("review"), "storeArchivesId"));
            archive.addProperty("name", owner == null ? str(v, "storeArchivesName") : str(owner, "name"));
            archive.addProperty("memberPhone", owner == null ? str(v.getAsJsonObject("review"), "phone") : str(owner, "memberPhone"));
            o.add("storeArchives", archive);
            return ok(o);
        });
        // withdrawing a declaration in review takes it back: the activity may be declared again
        s.on("/app/finance/auditAchievementNo", r -> {
            JsonObject v = s.store.find("reviews", r.get("reviewId"));
            if (v == null) return fail(500, "记录不存在");
            if (!"1".equals(str(v, "status"))) return fail(500, "该报备已审核，不能取消");
            s.store.remove("reviews", r.get("reviewId"));
            return answer(StubServer.OK, "已取消上报", null);
        });
        s.on("/app/finance/declareActivity/delete", r -> {
            JsonObject v = s.store.find("reviews", r.get("id"));
            if (v == null) return fail(500, "记录不存在");
            if (!"4".equals(str(v, "status"))) return fail(500, "只能删除驳回的报备");
            s.store.remove("reviews", r.get("id"));
            return answer(StubServer.OK, "删除成功", null);
        });
        // finance review: "2" approves, "1" rejects (a reason is needed)
        s.on("/app/finance/backlogUpdate", r -> {
            JsonObject v = s.store.find("reviews", r.get("reviewId"));
            if (v == null) return fail(500, "记录不存在");
            if (!"1".equals(str(v, "status"))) return fail(500, "该报备已审核");
            if ("1".equals(r.get("status")) && r.get("description").isEmpty()) return fail(500, "请输入驳回原因");
            if (!"12".contains(r.get("status")) || r.get("status").isEmpty()) return fail(500, "请选择审核状态");
            boolean pass = "2".equals(r.get("status"));
            v.addProperty("status", pass ? "3" : "4");
            v.addProperty("turnDown", pass ? "" : r.get("description"));
            v.addProperty("rejectionName", str(r.user, "name"));
            JsonArray flow = v.has("flow") ? v.getAsJsonArray("flow") : new JsonArray();
            flow.add(str(r.user, "name") + (pass ? " 审核通过" : " 驳回：" + r.get("description")) + " " + Store.now());
            v.add("flow", flow);
            return answer(StubServer.OK, pass ? "审核通过" : "已驳回", null);
        });
        s.on("/app/finance/flow", r -> {
            JsonObject v = s.store.find("reviews", r.get("reviewId"));
            if (v == null) return fail(500, "记录不存在");
            StringBuilder b = new StringBuilder("<li>" + str(v, "sponsorName") + " 提交 " + str(v, "createTime") + "</li>");
            if (v.has("flow")) for (JsonElement e : v.getAsJsonArray("flow")) b.append("<li>").append(e.getAsString()).append("</li>");
            return ok(page(s, "/finance/flow/" + str(v, "id") + ".html", "审核详情", "<ol>" + b + "</ol>"));
        });
        s.open("/app/finance/detailed", r -> {
            JsonObject o = r.fields(), v = o.getAsJsonObject("review");
            StringBuilder b = new StringBuilder("<p>" + str(v, "storeName") + " " + str(v, "activityDate") + " 技术明细表 "
                    + str(v, "technicalDetail") + "</p><p>总业绩 " + str(v, "totalAchievement") + "</p><ul>");
            for (JsonElement c : o.getAsJsonArray("customers"))
                b.append("<li>").append(str(c.getAsJsonObject(), "customerName")).append(" ").append(str(c.getAsJsonObject(), "achievement")).append("</li>");
            return ok(page(s, "/finance/preview/" + System.nanoTime() + ".html", "预览", b + "</ul>"));
        });
        s.on("/app/finance/ruleSettingList", r -> {
            JsonObject o = new JsonObject();
            o.add("ruleSettingList", Store.array(s.store.all("ruleSettingList")));
            o.add("ruleSettingDes", Store.array(s.store.all("ruleSettingDes")));
            return ok(o);
        });

        // ---- contracts, introducers, agreements ----
        s.on("/app/findContract", r -> ok(s.store.where("contracts", c -> (r.get("status").isEmpty() || str(c, "status").equals(r.get("status")))
                && str(c, "receiveDate").startsWith(r.get("receiveDate")) && mine(c, "receiveBy", r))));
        // introduceNum: the stores that name the introducer (introducerBy, as the store forms send it)
        s.on("/crm/introducerInfo/appList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : StubServer.page(r, s.store.where("introducers",
                    i -> (r.get("status").isEmpty() || str(i, "status").equals(r.get("status"))) && str(i, "name").contains(r.get("name"))))) {
                JsonObject o = i.deepCopy();
                o.addProperty("introduceNum", String.valueOf(s.store.where("stores", st -> str(st, "introducerBy").equals(str(i, "id"))).size()));
                out.add(o);
            }
            return ok(out);
        });
        s.on("/crm/introducerInfo/appSave", r -> {
            JsonObject agreement = s.store.find("protocols", r.get("protocolNumberId"));
            if (agreement == null) return fail(500, "请选择协议编号");
            JsonObject o = r.fields();
            o.addProperty("status", "102");
            o.addProperty("protocolNumber", str(agreement, "protocolNumber"));
            s.store.insert("introducers", o);
            agreement.addProperty("introducerInfoId", str(o, "id"));
            agreement.addProperty("introducerInfoName", r.get("name"));
            return answer(StubServer.OK, "添加成功", null);
        });
        s.on("/crm/introducerInfo/appUpdate", r -> {
            JsonObject o = s.store.find("introducers", r.get("id"));
            if (o == null) return fail(500, "记录不存在");
            s.store.merge(o, r.fields()).addProperty("status", "102");
            return answer(StubServer.OK, "修改成功", null);
        });
        s.on("/crm/introducerInfo/appDelete", r -> {
            JsonObject o = s.store.find("introducers", r.get("id"));
            if (o == null) return fail(500, "记录不存在");
            if ("104".equals(str(o, "status"))) return fail(500, "已通过的介绍人不能删除");
            s.store.remove("introducers", r.get("id"));
            for (JsonObject a : s.store.where("protocols", a -> str(a, "introducerInfoId").equals(r.get("id")))) {
                a.remove("introducerInfoId");
                a.remove("introducerInfoName");
            }
            return answer(StubServer.OK, "删除成功", null);
        });
        // type "100": the ID card number (GB 11643 check digit), "101": the bank card (Luhn)
        s.on("/app/storefrontInfo/appValidateCardAndName", r -> {
            String card = r.get("card").replace(" ", "");
            boolean id = "101".equals(r.get("type")) ? luhn(card) : idCard(card);
            return answer(StubServer.OK, !r.get("name").isEmpty() && id ? "校验通过"
                    : "101".equals(r.get("type")) ? "银行卡号不正确" : "身份证号码与姓名不符", id && !r.get("name").isEmpty() ? "100" : "101");
        });
        s.on("/app/findprotocolNumber", r -> ok(StubServer.page(r, s.store.where("protocols",
                a -> str(a, "status").equals(r.get("status")) && mine(a, "receiveBy", r)))));
        s.on("/crm/protocolNumber/appRelationList", r -> ok(s.store.where("protocols", a -> str(a, "status").equals(r.get("status"))
                && mine(a, "receiveBy", r) && str(a, "introducerInfoId").isEmpty())));

        // ---- return visits, satisfaction surveys ----
        s.on("/app/findReturnVisitResult", r -> {
            List<JsonObject> rows = s.store.where("returnVisits", v -> like(v, "storeName", r) && like(v, "marketName", r)
                    && eq(v, "regionId", r) && eq(v, "companyId", r) && eq(v, "customerSatisfaction", r)
                    && (r.get("startTime").isEmpty() || str(v, "createTime").compareTo(r.get("startTime")) >= 0)
                    && (r.get("endTime").isEmpty() || str(v, "createTime").substring(0, 10).compareTo(r.get("endTime")) <= 0));
            JsonObject o = new JsonObject();
            o.addProperty("total", String.valueOf(rows.size()));
            o.add("rows", Store.array(StubServer.page(r, rows)));
            return ok(o);
        });
        s.detail("/app/findReturnVisitDetails", "returnVisits");
        s.on("/app/findActivityBySurveyList", r -> {
            List<JsonObject> rows = surveys(s, r);
            for (JsonObject o : rows)
                o.addProperty("satisfactionSurveyUrl", page(s, "/survey/" + str(o, "id") + ".html", "满意度调查",
                        "<p>" + str(o, "storeName") + "</p><form method='post'>满意度 <select name='satisfaction'><option>满意</option><option>一般</option></select></form>"));
            JsonObject o = new JsonObject();
            o.addProperty("count", rows.size());
            o.add("list", Store.array(StubServer.page(r, rows)));
            return ok(o);
        });
        s.on("/app/findActivityBySurveyCount", r -> {
            JsonObject o = new JsonObject();
            String[][] keys = {{"100", "pendingInvestigation"}, {"101", "feedbackAlready"}, {"102", "inTheSurvey"}};
            List<JsonObject> rows = surveys(s, r);
            for (String[] k : keys)
                o.addProperty(k[1], String.valueOf(rows.stream().filter(v -> str(v, "isSatisfactionSurvey").equals(k[0])).count()));
            return ok(o);
        });
        s.on("/app/survey/appSendSurvey", r -> {
            JsonObject o = s.store.find("surveys", r.get("activityDayId"));
            if (o == null) return fail(500, "活动不存在");
            if ("101".equals(str(o, "isSatisfactionSurvey"))) return fail(500, "该活动已反馈");
            o.addProperty("isSatisfactionSurvey", "102");
            o.addProperty("lastTimeToShareTime", Store.now());
            return answer(StubServer.OK, "发送成功", null);
        });

        // ---- daily reports, colleagues ----
        // a daily report per activity day, counted from its invitations ("services") and deal records
        s.on("/app/activitiesDailyList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.store.where("activityDays", a -> true)) {
                JsonObject d = daily(s, a), details = d.getAsJsonObject("details");
                if (like(d, "storeName", r) && member(d, "1", r.get("marketName")) && member(d, "2", r.get("sellName"))
                        && member(d, "3", r.get("skillName")) && eq(d, "regionId", r) && eq(d, "companyId", r)
                        && (!"100".equals(r.get("isOwn")) || str(d, "userIds").contains("," + str(r.user, "id") + ","))
                        && (r.get("activityStartTime").isEmpty() || str(d, "activityStartTime").compareTo(r.get("activityStartTime")) >= 0)
                        && (r.get("activityEndTime").isEmpty() || str(d, "activityEndTime").compareTo(r.get("activityEndTime")) <= 0)) {
                    for (String k : new String[]{"countPerformance", "targetPerformance", "performanceProportion"})
                        d.add(k, details.getAsJsonObject("activitiesDaily").get(k));
                    d.remove("details");
                    rows.add(d);
                }
            }
            rows.sort((a, b) -> str(b, "activityStartTime").compareTo(str(a, "activityStartTime"))); // latest first
            return ok(StubServer.page(r, rows));
        });
        s.on("/app/findActivitiesDaily", r -> {
            JsonObject a = s.store.find("activityDays", r.get("id"));
            return a == null ? fail(500, "记录不存在") : ok(daily(s, a).get("details"));
        });
        s.on("/app/schedule/getOtherUser", r -> {
            Map<String, List<JsonObject>> letters = new TreeMap<>();
            for (JsonObject u : s.store.where("users", u -> !str(u, "id").equals(str(r.user, "id")) && str(u, "name").contains(r.get("userName"))
                    && eq(u, "regionId", r) && eq(u, "companyId", r))) {
                JsonObject o = new JsonObject();
                o.addProperty("userId", str(u, "id"));
                for (String[] k : new String[][]{{"name", "name"}, {"region", "area"}, {"company", "company"}, {"dept", "department"}, {"position", "duties"}, {"icon", "icon"}})
                    o.addProperty(k[0], str(u, k[1]));
                String head = FirstLetterUtil.getFirstLetter(str(u, "name"));
                o.addProperty("index", head);
                letters.computeIfAbsent(head, k -> new ArrayList<>()).add(o);
            }
            List<JsonObject> out = new ArrayList<>();
            letters.forEach((head, users) -> {
                JsonObject g = new JsonObject();
                g.addProperty("headChar", head);
                g.add("userList", Store.array(users));
                out.add(g);
            });
            return ok(out);
        });
    }

    /** Arrangement types (storeType 100-105) as the activity form names them (shopArrangement_Type). */
    static final String[] ARRANGEMENTS = {"新店", "老店", "连锁店", "旗舰店", "加盟店", "其他"};

    /**
     * The daily report of an activity day: the list row (its store, dates, team userIds) and its
     * details (storefrontInfo, activityDay headcounts, activitiesDaily performance per technician,
     * listUserActivitiesDaily). An invitation is a walk-in (现抓) when its source (soure) is 102
     * 自然进店, else new (isNewClient 101) or old; it arrived when marked 已到店 (beddingMode 100)
     * or a technician recorded it; a record with dealStatus 100 is a deal of its allMoney.
     */
    static JsonObject daily(StubServer s, JsonObject a) {
        String id = str(a, "id");
        JsonObject st = s.store.find("stores", str(a, "storeId")), o = new JsonObject(), info = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("activityId", id);
        o.addProperty("storeId", str(a, "storeId"));
        o.addProperty("storeName", st == null ? str(a, "storeiName") : str(st, "name"));
        for (String k : new String[]{"region", "regionId", "company", "companyId"}) o.addProperty(k, st == null ? "" : str(st, k));
        o.addProperty("activityStartTime", str(a, "activityStartTime"));
        o.addProperty("activityEndTime", str(a, "activityEndTime"));
        // the store's activity days up to this one: which activity it is, and a new store at its first
        List<JsonObject> before = s.store.where("activityDays", b -> str(b, "storeId").equals(str(a, "storeId"))
                && str(b, "activityStartTime").compareTo(str(a, "activityStartTime")) <= 0);
        info.addProperty("id", str(a, "storeId"));
        info.addProperty("storeName", str(o, "storeName"));
        info.addProperty("region", str(o, "region"));
        info.addProperty("company", str(o, "company"));
        info.addProperty("level", st == null ? "" : str(st, "level"));
        info.addProperty("activityStartDate", str(a, "activityStartTime"));
        info.addProperty("activityEndDate", str(a, "activityEndTime"));
        info.addProperty("activitiesNum", String.valueOf(before.size()));
        info.addProperty("storeCondition", "100".equals(str(a, "storeCondition")) ? "老店" : "101".equals(str(a, "storeCondition"))
                || before.size() == 1 ? "新店" : "老店");
        int type = str(a, "storeType").matches("10[0-5]") ? Integer.parseInt(str(a, "storeType")) - 100 : -1;
        info.addProperty("storeType", type < 0 ? "" : ARRANGEMENTS[type]);
        // per invitation: [kind 0 new / 1 old / 2 walk-in, arrived, seen by a technician, dealt]
        Map<String, int[]> counts = new TreeMap<>();
        Map<String, BigDecimal> money = new TreeMap<>();
        int[][] guests = new int[3][4];
        BigDecimal[] byKind = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
        for (JsonObject v : ActivityRoutes.services(s, id)) {
            JsonObject f = ActivityRoutes.feedback(s, v);
            int kind = "102".equals(str(v, "soure")) ? 2 : "101".equals(str(v, "isNewClient")) ? 0 : 1;
            boolean dealt = f != null && "100".equals(str(f, "dealStatus"));
            BigDecimal paid = dealt && !str(f, "allMoney").isEmpty() ? new BigDecimal(str(f, "allMoney")) : BigDecimal.ZERO;
            guests[kind][0]++;
            if ("100".equals(str(v, "beddingMode")) || f != null) guests[kind][1]++;
            if (f == null) continue;
            guests[kind][2]++;
            if (dealt) guests[kind][3]++;
            byKind[kind] = byKind[kind].add(paid);
            String skill = str(f, "skillId").isEmpty() ? str(a, "skillBy") : str(f, "skillId");
            int[] c = counts.computeIfAbsent(skill, k -> new int[6]);
            c[kind]++;
            if (dealt) c[3 + kind]++;
            money.merge(skill, paid, BigDecimal::add);
        }
        JsonObject day = new JsonObject();
        for (String k : new String[]{"inviteNum", "newClientNum", "oldClientNum", "returnVisitNum", "clientTell"})
            day.addProperty(k, str(a, k).matches("\\d+") ? str(a, k) : "0");
        String[] kinds = {"New", "Old", "NowGrab"};
        day.addProperty("inviteGuests", String.valueOf(guests[0][0] + guests[1][0]));
        day.addProperty("inviteNewGuests", String.valueOf(guests[0][0]));
        day.addProperty("inviteOldGuests", String.valueOf(guests[1][0]));
        day.addProperty("nowGrabGuests", String.valueOf(guests[2][0]));
        day.addProperty("arrivalsGuests", String.valueOf(guests[0][1] + guests[1][1] + guests[2][1]));
        day.addProperty("arrivalsNewGuests", String.valueOf(guests[0][1]));
        day.addProperty("arrivalsOldGuests", String.valueOf(guests[1][1]));
        day.addProperty("skillGuests", String.valueOf(guests[0][2] + guests[1][2] + guests[2][2]));
        day.addProperty("visitCountGuests", str(day, "skillGuests"));
        day.addProperty("turnoverGuests", String.valueOf(guests[0][3] + guests[1][3] + guests[2][3]));
        for (int k = 0; k < 3; k++) {
            day.addProperty("skill" + kinds[k] + "Guests", String.valueOf(guests[k][2]));
            day.addProperty("turnover" + kinds[k] + "Guests", String.valueOf(guests[k][3]));
        }
        day.addProperty("newGuestsPerformance", byKind[0].toPlainString());
        day.addProperty("oldGuestsPerformance", byKind[1].toPlainString());
        day.addProperty("nowGrabGuestsPerformance", byKind[2].toPlainString());
        BigDecimal all = byKind[0].add(byKind[1]).add(byKind[2]);
        BigDecimal target = str(a, "targetPerformance").isEmpty() ? BigDecimal.ZERO : new BigDecimal(str(a, "targetPerformance"));
        JsonObject perf = new JsonObject();
        perf.addProperty("countPerformance", all);
        perf.addProperty("targetPerformance", target);
        perf.addProperty("performanceProportion", percent(all, target));
        JsonArray pie = new JsonArray(), skills = new JsonArray();
        for (BigDecimal b : byKind) pie.add(percent(b, all));
        perf.add("pieChart", pie);
        // the team: market (marketId, lead 3), sales (salesId, leads 4/5), technicians (skillBy, 6, deal records)
        Map<String, String> team = new LinkedHashMap<>();
        team.put(str(a, "marketId"), "1");
        team.put(str(a, "salesId"), "2");
        for (JsonObject g : s.store.where("groupUsers", g -> str(g, "activityDayId").equals(id))) {
            String t = str(g, "type");
            team.putIfAbsent(str(g, "userId"), "3".equals(t) ? "1" : "4".equals(t) || "5".equals(t) ? "2" : "6".equals(t) ? "3" : "");
        }
        team.putIfAbsent(str(a, "skillBy"), "3");
        for (String k : counts.keySet()) team.putIfAbsent(k, "3");
        JsonArray users = new JsonArray();
        StringBuilder ids = new StringBuilder(",");
        team.forEach((userId, t) -> {
            JsonObject u = s.store.find("users", userId);
            if (u == null || t.isEmpty()) return;
            JsonObject m = new JsonObject();
            m.addProperty("id", userId);
            m.addProperty("activityId", id);
            m.addProperty("userId", userId);
            m.addProperty("userName", str(u, "name"));
            m.addProperty("userType", t);
            m.addProperty("region", str(u, "area"));
            m.addProperty("regionId", str(u, "regionId"));
            m.addProperty("company", str(u, "company"));
            m.addProperty("companyId", str(u, "companyId"));
            m.addProperty("dept", str(u, "department"));
            users.add(m);
            ids.append(userId).append(",");
            if (!"3".equals(t)) return;
            int[] c = counts.getOrDefault(userId, new int[6]);
            JsonObject k = new JsonObject();
            for (String f : new String[]{"userId", "userName", "region", "company"}) k.addProperty(f, str(m, f));
            k.addProperty("icon", str(u, "icon"));
            k.addProperty("allMoney", money.getOrDefault(userId, BigDecimal.ZERO));
            for (int i = 0; i < 3; i++) {
                k.addProperty("skill" + kinds[i] + "Guests", String.valueOf(c[i]));
                k.addProperty("turnover" + kinds[i] + "Guests", String.valueOf(c[3 + i]));
            }
            skills.add(k);
        });
        perf.add("skillActivitiesDailyList", skills);
        o.addProperty("userIds", ids.toString());
        JsonObject details = new JsonObject();
        details.add("storefrontInfo", info);
        details.add("activityDay", day);
        details.add("activitiesDaily", perf);
        details.add("listUserActivitiesDaily", users);
        o.add("details", details);
        return o;
    }

    /** part / whole in percent, at most two decimals, no trailing zeros (0 when whole is 0). */
    static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : new BigDecimal(part.multiply(BigDecimal.valueOf(100))
                .divide(whole, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
    }

    /** A daily report whose team has a user of this type whose name holds name (any, when empty). */
    static boolean member(JsonObject daily, String type, String name) {
        if (name.isEmpty()) return true;
        for (JsonElement u : daily.getAsJsonObject("details").getAsJsonArray("listUserActivitiesDaily"))
            if (str(u.getAsJsonObject(), "userType").equals(type) && str(u.getAsJsonObject(), "userName").contains(name)) return true;
        return false;
    }

    static boolean live(JsonObject v) {
        return str(v, "status").equals(LIVE[0]) || str(v, "status").equals(LIVE[1]);
    }

    /** Activity days with deals and no declaration in review or approved. */
    static List<JsonObject> declarable(StubServer s, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject day : s.store.where("activityDays", d -> str(d, "storeiName").contains(r.get("storeName")))) {
            if (!s.store.where("reviews", v -> str(v, "activityId").equals(str(day, "id")) && live(v)).isEmpty()) continue;
            BigDecimal money = BigDecimal.ZERO;
            List<String> skills = new ArrayList<>();
            for (JsonElement c : deals(s, day, r).getAsJsonArray("dealStatusActivityList")) {
                money = money.add(new BigDecimal(str(c.getAsJsonObject(), "achievement")));
                JsonObject u = s.store.find("users", str(c.getAsJsonObject(), "skillId"));
                if (u != null && !skills.contains(str(u, "name"))) skills.add(str(u, "name"));
            }
            if (money.signum() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("activityId", str(day, "id"));
            o.addProperty("storeId", str(day, "storeId"));
            o.addProperty("storeName", str(day, "storeiName"));
            o.addProperty("skillByNames", String.join(",", skills));
            o.addProperty("allMoney", money.toPlainString());
            o.addProperty("activityStartTime", str(day, "activityStartTime"));
            o.addProperty("activityEndTime", str(day, "activityEndTime"));
            out.add(o);
        }
        return out;
    }

    /**
     * The deal records of an activity day as customers: dealt ("100", chosen: isChoose "101") and
     * not dealt. Editing a declaration (rejectionId) chooses its own customers instead.
     */
    static JsonObject deals(StubServer s, JsonObject day, Req r) {
        JsonArray dealt = new JsonArray(), lost = new JsonArray();
        JsonObject v = r.get("rejectionId").isEmpty() ? null : s.store.find("reviews", r.get("rejectionId"));
        if (v != null)
            for (JsonElement e : v.getAsJsonArray("customers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("isChoose", "101");
                c.addProperty("activityId", str(day, "id"));
                dealt.add(c);
            }
        for (JsonObject f : s.store.where("feedbacks", f -> str(f, "activityDayId").equals(str(day, "id")))) {
            JsonObject c = new JsonObject(), m = s.store.find("members", str(f, "memberId"));
            c.addProperty("serviceId", str(f, "id"));
            c.addProperty("skId", str(f, "id"));
            c.addProperty("customerId", str(f, "memberId"));
            c.addProperty("customerName", m == null ? "" : str(m, "name"));
            c.addProperty("activityId", str(day, "id"));
            c.addProperty("achievement", str(f, "allMoney").isEmpty() ? "0" : str(f, "allMoney"));
            c.addProperty("actualAchievement", str(c, "achievement"));
            c.addProperty("arrears", "0");
            c.addProperty("skillId", str(f, "skillId"));
            c.addProperty("oddNumber", str(f, "memberNumber"));
            c.addProperty("transactionDate", str(f, "closingTime"));
            c.addProperty("statusStr", "100".equals(str(f, "dealStatus")) ? "成交" : "未成交");
            c.addProperty("payTypeStr", CustomerRoutes.label(s, "deal_pay_type", str(f, "payType")));
            c.add("posList", new JsonArray());
            if ("100".equals(str(f, "dealStatus"))) c.addProperty("isChoose", "101");
            if (v == null || !"100".equals(str(f, "dealStatus"))) ("100".equals(str(f, "dealStatus")) ? dealt : lost).add(c);
        }
        JsonObject o = new JsonObject();
        o.add("dealStatusActivityList", dealt);
        o.add("dealStatusDefeatedActivityList", lost);
        return o;
    }

    /** A user as a declaration teacher (type "1" market, "2" sales, "3" technical). */
    static JsonObject teacher(StubServer s, String userId, String type) {
        JsonObject u = s.store.find("users", userId), t = new JsonObject();
        t.addProperty("empId", userId);
        t.addProperty("type", type);
        t.addProperty("empName", u == null ? "" : str(u, "name"));
        t.addProperty("companyId", u == null ? "" : str(u, "companyId"));
        t.addProperty("companyName", u == null ? "" : str(u, "company"));
        t.addProperty("regionId", u == null ? "" : str(u, "regionId"));
        t.addProperty("regionName", u == null ? "" : str(u, "area"));
        t.addProperty("position", "1".equals(type) ? "市场老师" : "2".equals(type) ? "销售老师" : "技术老师");
        t.addProperty("positionId", type);
        t.add("proportion", com.google.gson.JsonNull.INSTANCE); // no share set yet
        t.addProperty("dept", u == null ? "" : str(u, "department"));
        return t;
    }

    /** A declaration record from the form: the form plus its list fields, in review. */
    /** The declared activity's store as the declaration forms and reviews read it: names, address, split ratio. */
    static JsonObject activityStore(StubServer s, JsonObject day) {
        JsonObject store = new JsonObject(), shop = s.store.find("stores", str(day, "storeId"));
        if (shop == null) shop = new JsonObject();
        store.addProperty("storeName", str(day, "storeiName"));
        store.addProperty("storeId", str(day, "storeId"));
        store.addProperty("activityId", str(day, "id"));
        store.addProperty("address", str(day, "activityAddress"));
        store.addProperty("phone", str(day, "embroideredLeaderPhone"));
        store.addProperty("province", str(shop, "province"));
        store.addProperty("city", str(shop, "city"));
        store.addProperty("divideScaleA", str(shop, "divideScaleA").isEmpty() ? "6" : str(shop, "divideScaleA"));
        store.addProperty("divideScaleB", str(shop, "divideScaleB").isEmpty() ? "4" : str(shop, "divideScaleB"));
        return store;
    }

    /** The posted form as a declaration in review; the app sends no activityStore, so the activity's is added. */
    static JsonObject review(StubServer s, JsonObject form, Req r) {
        JsonObject v = form.getAsJsonObject("review");
        JsonObject day = s.store.find("activityDays", str(v, "activityId"));
        if (day != null) form.add("activityStore", activityStore(s, day));
        for (String k : new String[]{"activityId", "storeId", "storeName", "technicalDetail", "totalAchievement", "activityDate", "sponsorName"})
            form.addProperty(k, str(v, k));
        form.addProperty("sponsor", str(v, "sponsor"));
        form.addProperty("status", "1");
        form.addProperty("turnDown", "");
        return form;
    }

    static List<JsonObject> surveys(StubServer s, Req r) {
        return s.store.where("surveys", o -> like(o, "storeName", r) && eq(o, "regionId", r) && eq(o, "companyId", r)
                && str(o, "salesName").contains(r.get("marketName"))
                && (r.get("isSatisfactionSurvey").isEmpty() || str(o, "isSatisfactionSurvey").equals(r.get("isSatisfactionSurvey")))
                && (r.get("activityStartTime").isEmpty() || str(o, "activityStartTime").compareTo(r.get("activityStartTime")) >= 0)
                && (r.get("activityEndTime").isEmpty() || str(o, "activityEndTime").compareTo(r.get("activityEndTime")) <= 0));
    }

    /** Renders a small HTML page, serves it at path and returns its URL. */
    static String page(StubServer s, String path, String title, String body) {
        return s.putFile(path, ("<html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A record received by the user the request names (receiveBy), when it names one. */
    static boolean mine(JsonObject o, String field, Req r) {
        return r.get(field).isEmpty() || str(o, field).equals(r.get(field));
    }

    static boolean like(JsonObject o, String field, Req r) {
        return str(o, field).contains(r.get(field));
    }

    static boolean eq(JsonObject o, String field, Req r) {
        String want = r.get(field);
        return want.isEmpty() || "0".equals(want) || str(o, field).equals(want);
    }

    static boolean idCard(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    static boolean luhn(String card) {
        if (!card.matches("\\d{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int d = card.charAt(card.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }
}
