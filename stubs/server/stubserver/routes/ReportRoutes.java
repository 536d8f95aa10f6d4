package stubserver.routes;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.StubServer.ok;

/**
 * The home tab's dashboard, to-do lists and reports (ui/tab_01_home/home/NewHomeFragment,
 * new_report, report). Every figure is counted or summed from the stored records, within the
 * request's regionId/companyId (blank or "0" = all) and month ("yyyy-MM"; none = all time), the
 * same records the other screens save: "stores" (startDate signed, marketBy, salesBy; storeType
 * 101/102/103 to schedule sales / delayed / to schedule activities, status 105 to review,
 * seaTime/seaSignTime into/out of the pool), "stages" (first-stage oneDate), "activityDays"
 * (activities: marketId, salesId, skillBy, targetPerformance; cost and performStatus 0 to declare
 * / 1 to approve), "services" (customers invited to an activity), "feedbacks" (the technician's
 * record of a customer: dealStatus 100 成交, allMoney, projectList), "members", "contracts"
 * (status 0 to review), "targets" (a user's month target). A record without
 * regionId/companyId/region/company takes its store's.
 */
public class ReportRoutes implements Routes {
    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        home();
        monthly();
        rankings();
    }

    // ---- the dashboard and its to-do lists ----

    private void home() {
        s.on("/report/menuHome/homePageAgentData", r -> ok(List.of(
                tile(36, "待审批业绩", perform(r, "1").size()), tile(37, "待审合同", toReview(r).size()),
                tile(38, "待审店面", stores(r, "105", "").size()), tile(39, "待排销售", stores(r, "", "101").size()),
                tile(40, "待排活动", stores(r, "", "103").size()), tile(41, "延期店面", stores(r, "", "102").size()),
                tile(42, "90天未启动", unstarted(r).size()), tile(43, "待申报业绩", perform(r, "0").size()),
                tile(45, "待参与活动", coming(r).size()))));
        s.on("/report/menuHome/homePageReportFormData", r -> {
            String m = month(r);
            List<JsonObject> a = acts(r, m), c = custs(a), k = inMonth(scope("contracts", r), "startDate", m);
            return ok(List.of(tile(3, "成交业绩", ach(a)), tile(4, "合同数量", k.size()),
                    tile(5, "签店数量", distinct(k, "storeId")), tile(6, "一阶数量", inMonth(scope("stores", r), "oneDate", m).size()),
                    tile(7, "活动场次", a.size()), tile(9, "零业绩活动", count(a, x -> ach(x).signum() == 0)),
                    tile(10, "邀约到店", count(c, x -> is(x, "toShop"))), tile(11, "成交顾客", count(c, x -> is(x, "deal"))),
                    tile(12, "未成交顾客", count(c, x -> !is(x, "deal"))), tile(13, "意向顾客", count(c, x -> is(x, "intention"))),
                    tile(14, "负责店面", scope("stores", r).size()), tile(46, "负利润活动", negative(a).size()),
                    tile(47, "活动天数", days(a)), tile(48, "放入公海", inMonth(scope("stores", r), "seaTime", m).size()),
                    tile(49, "公海转签约", inMonth(scope("stores", r), "seaSignTime", m).size())));
        });
        s.on("/app/report/hpageach/findTarget", r -> {
            BigDecimal t = target(scope("targets", r), month(r));
            return ok(m("targetAch", t.intValue(), "rate", rate(ach(acts(r, month(r))), t)));
        });
        s.on("/app/report/hpageach/findTargetMonthList", r -> ok(range(r.get("date")).stream().map(mo -> {
            BigDecimal t = target(scope("targets", r), mo), a = ach(acts(r, mo));
            return m("month", String.valueOf(Integer.parseInt(mo.substring(5))), "targetAch", t.toPlainString(), "outAch", a.toPlainString(), "rate", rate(a, t).toPlainString());
        }).collect(Collectors.toList())));
        // HomeFragment: dutiesLevel 0 for a manager (dutiesLevelId 1)
        s.on("/app/schedule/getsubordinate", r -> {
            JsonObject u = s.store.find("users", r.get("userId"));
            return ok(m("dutiesLevel", u == null || f(u, "dutiesLevelId").isEmpty() ? 1 : Integer.parseInt(f(u, "dutiesLevelId")) - 1));
        });
        // project share of the web report: the deals' projects of the month, per project, and per day
        s.on("/app/report/rptProject/projectCount", r -> {
            List<JsonObject> c = where(custs(acts(r, r.get("closingTime").length() >= 7 ? r.get("closingTime").substring(0, 7) : "")), x -> is(x, "deal"));
            Map<String, List<JsonObject>> g = c.stream().collect(Collectors.groupingBy(x -> f(x, "project").replaceAll(".*projectName\\W+(\\w+).*", "$1"), LinkedHashMap::new, Collectors.toList()));
            List<Map<String, Object>> p = g.entrySet().stream().map(e -> m("name", e.getKey(), "countNum", String.valueOf(e.getValue().size()), "type", "1"))
                    .collect(Collectors.toList());
            return ok(m("count", String.valueOf(c.size()), "projectList", p, "aftermarketProjectCount", "0", "aftermarketProjectList", List.of(),
                    "serviceStaffActivityNumList", rows(c, x -> m("countNum", "1", "scheduleTime", f(act(x), "activityStartTime"), "rptType", f(x, "name")))));
        });
        webReport();
        s.on("/report/menuHome/homePageAgentStoreData", r -> ok(StubServer.page(r, stores(r, r.get("status"), r.get("storeType")))));
        s.on("/report/menuHome/homePageAgentActivityStageData", r -> ok(StubServer.page(r, stores(r, "", "103"))));
        s.on("/report/menuHome/homePageAgentUnstartedStoresData", r -> ok(StubServer.page(r, unstarted(r))));
        s.on("/report/menuHome/homePageAgentContractData", r -> ok(StubServer.page(r, toReview(r))));
        s.on("/report/menuHome/homePageAgentParticipationActivitiesData", r -> ok(rows(StubServer.page(r, coming(r)), a -> m("id", f(a, "id"),
                "storeId", f(a, "storeId"), "storeName", f(a, "storeName"), "activityAddress", f(a, "activityAddress"),
                "activityStartTime", f(a, "activityStartTime"), "activityEndTime", f(a, "activityEndTime"), "inviteNum", custs(a).size(),
                "salesId", f(a, "saleId"), "salesName", f(a, "saleNames"), "skillName", f(a, "skillNames"), "status", f(a, "status"),
                "targetPerformance", f(a, "targetPerformance")))));
        s.on("/report/menuHome/homePageAgentPerformanceToBeDeclaredData", r -> ok(rows(StubServer.page(r, perform(r, "0")), a -> m(
                "activityId", f(a, "id"), "storeId", f(a, "storeId"), "storeName", f(a, "storeName"), "activityStartTime",
                f(a, "activityStartTime"), "activityEndTime", f(a, "activityEndTime"), "totalAchievement", ach(a).toPlainString(),
                "skillName", f(a, "skillNames"), "status", f(a, "performStatus")))));
        s.on("/report/menuHome/homePageAgentPerformancePendingApprovalData", r -> ok(StubServer.page(r, perform(r, "1").stream()
                .map(a -> m("activityId", a.get("id"), "id", a.get("id"), "storeId", f(a, "storeId"), "storeName", f(a, "storeName"),
                        "activityDate", f(a, "activityStartTime"), "totalAchievement", ach(a).toPlainString()))
                .collect(Collectors.toList()))));
    }

    /**
     * The native lists the web report links to (new_report): per day of the month in dateTime,
     * how many records; for one day (dateTime "yyyy-MM-dd"), the records.
     */
    private void webReport() {
        for (String p : new String[]{"/app/report/achievementStaff/achievementList", "/app/report/hpageach/companyAchievementList"})
            s.on(p, r -> {
                List<JsonObject> a = staffActs(r);
                return ok(m("sumAchievement", ach(a).toPlainString(), "count", String.valueOf(a.size()),
                        "serviceStaffActivityNumList", days(a, "activityStartTime", "")));
            });
        for (String p : new String[]{"/app/report/achievementStaff/achievementFind", "/app/report/hpageach/companyAchievementFind"})
            s.on(p, r -> ok(rows(staffActs(r), x -> m("reviewId", f(x, "id"), "activityId", f(x, "id"), "storeName", f(x, "storeName"),
                    "achievement", ach(x).toPlainString(), "sellName", f(x, "saleNames"), "markerName", f(x, "markIdNames"),
                    "skillName", f(x, "skillNames"), "createTime", f(x, "activityStartTime"), "status", f(x, "performStatus"), "technicalDetail", ""))));
        s.on("/app/report/rptMemberMessageCountList", r -> {
            List<JsonObject> c = custs(staffActs(r));
            return ok(m("monthCount", String.valueOf(c.size()), "memberMessages", byDay(c, "day", (d, l) -> m("date", d, "count", String.valueOf(l.size())))));
        });
        s.on("/app/report/rptMemberMessageList", r -> ok(rows(custs(staffActs(r)), x -> m("id", f(x, "id"), "name", f(x, "name"),
                "makeTime", f(x, "day"), "skillName", f(act(x), "skillNames"), "isNewClient", "", "demand", f(x, "project")))));
        for (String p : new String[]{"/app/report/rptActivityDayCountList", "/app/report/serviceStaffActivityNum/list"})
            s.on(p, r -> {
                boolean stages = "1".equals(r.get("rptType"));
                List<JsonObject> l = stages ? inMonth(scope("stores", r), "oneDate", r.get("dateTime")) : staffActs(r);
                return ok(m("count", String.valueOf(l.size()), "serviceStaffActivityNumList", days(l, stages ? "oneDate" : "activityStartTime", r.get("rptType"))));
            });
        for (String p : new String[]{"/app/report/rptActivityDayList", "/app/report/serviceStaffActivityNum/activitylist"})
            s.on(p, r -> ok(rows(staffActs(r), x -> store(x, m("id", f(x, "id"), "scheduleTime", f(x, "activityStartTime"), "salesName", f(x, "saleNames"))))));
        s.on("/app/report/serviceStaffActivityNum/onelist", r -> ok(rows(inMonth(scope("stores", r), "oneDate", r.get("dateTime")), x -> m("id", f(x, "id"),
                "oneId", f(x, "id"), "storeId", f(x, "id"), "storeName", f(x, "name"), "scheduleTime", f(x, "oneDate"), "salesName", f(x, "salesName"),
                "marketName", f(x, "marketName"), "province", f(x, "province"), "city", f(x, "city")))));
        s.on("/app/report/rptServiceStorefront/findByServiceStoreList", r -> {
            List<JsonObject> l = inMonth(scope("stores", r), "startDate", r.get("dateTime"));
            return ok(m("count", String.valueOf(l.size()), "serviceStaffActivityNumList", days(l, "startDate", r.get("rptType"))));
        });
        s.on("/app/report/rptServiceStorefront/findByServiceStoreContext", r -> ok(inMonth(scope("stores", r), "startDate", r.get("dateTime"))));
    }

    /** The activities of dateTime (a month or a day), of the request's userId when given (market, sale or technician). */
    private List<JsonObject> staffActs(Req r) {
        String u = r.get("userId");
        return where(inMonth(scope("activities", r), "activityStartTime", r.get("dateTime")),
                a -> u.isEmpty() || u.equals(f(a, "marketId")) || u.equals(f(a, "saleId")) || u.equals(f(a, "skillId")));
    }

    /** Per day of a date field: how many records (countNum, scheduleTime, rptType). */
    private List<Map<String, Object>> days(List<JsonObject> l, String field, String type) {
        return byDay(l, field, (d, g) -> m("countNum", String.valueOf(g.size()), "scheduleTime", d, "rptType", type));
    }

    private static Map<String, Object> tile(int tagId, String name, Object sum) {
        return m("tagId", tagId, "tagName", name, "sum", sum, "currencyUrl", "");
    }

    /** Stores whose status / storeType equal the given ones (when given). */
    private List<JsonObject> stores(Req r, String status, String storeType) {
        return where(scope("stores", r), o -> (status.isEmpty() || status.equals(f(o, "status")))
                && (storeType.isEmpty() || storeType.equals(f(o, "storeType"))));
    }

    private List<JsonObject> toReview(Req r) {
        return where(scope("contracts", r), o -> "0".equals(f(o, "status")));
    }

    /** Signed stores without any activity 90 days after their start date. */
    private List<JsonObject> unstarted(Req r) {
        return where(scope("stores", r), o -> !f(o, "startDate").isEmpty() && day(f(o, "startDate")).plusDays(90).isBefore(LocalDate.now())
                && first(all("activities"), a -> f(a, "storeId").equals(f(o, "id"))) == null);
    }

    /** Activities not started yet (to take part in). */
    private List<JsonObject> coming(Req r) {
        return where(acts(r, ""), a -> day(f(a, "activityStartTime")).isAfter(LocalDate.now()));
    }

    /** Ended activities whose performance is to be declared (0) or approved (1). */
    private List<JsonObject> perform(Req r, String status) {
        return where(acts(r, ""), a -> status.equals(f(a, "performStatus")) && !day(f(a, "activityEndTime")).isAfter(LocalDate.now()));
    }

    // ---- monthly reports and their month pickers ----

    private void monthly() {
        s.on("/app/report/hpageach/findCountryList", r -> {
            List<JsonObject> a = acts(r, month(r));
            // businessNum the deal orders (成交订单), reviewTimes the activities declared (申报业绩次数)
            return ok(m("addUpAchievement", ach(a), "businessNum", count(custs(a), x -> is(x, "deal")), "reviewTimes", a.size(),
                    "data", byDay(a, "activityStartTime", (d, l) -> m("time", d, "summaryAchievement", ach(l), "data", rows(l, x -> m(
                            "activityId", f(x, "id"), "achievement", ach(x), "startTime", f(x, "activityStartTime"), "endTime", f(x, "activityEndTime"),
                            "storeName", f(x, "storeName"), "marketNames", f(x, "markIdNames"), "salesNames", f(x, "saleNames"),
                            "skillNames", f(x, "skillNames")))))));
        });
        s.on("/app/report/hpageach/monthList", r -> {
            List<Map<String, Object>> l = months(r, mo -> {
                List<JsonObject> a = acts(r, mo);
                return m("month", mo, "monthBusinessNum", count(custs(a), x -> is(x, "deal")), "monthReviewTimes", a.size(), "monthDealAch", ach(a));
            });
            return ok(m("achtotal", sum(l, "monthDealAch"), "actnumtotal", sum(l, "monthReviewTimes"), "turnnumtotal", sum(l, "monthBusinessNum"), "list", l));
        });
        s.on("/report/contract/list/month", r -> {
            List<JsonObject> k = inMonth(scope("contracts", r), "startDate", month(r));
            return ok(m("queryMonth", month(r), "sumContractNum", k.size(), "sumStoreNum", distinct(k, "storeId"),
                    "data", byDay(k, "startDate", (d, l) -> m("date", d, "contractNum", l.size(), "storeNum", distinct(l, "storeId"),
                            "ListDay", rows(l, x -> m("contractId", f(x, "id"), "contractNo", f(x, "contractNo"), "startDate", f(x, "startDate"),
                                    "company", f(x, "company"), "companyId", f(x, "companyId"), "marketName", f(x, "marketName"),
                                    "regionId", f(x, "regionId"), "region", f(x, "region"), "storeId", f(x, "storeId"), "storeName", f(x, "storeName")))))));
        });
        year("/report/contract/count/month", "Year", r -> mo -> {
            List<JsonObject> k = inMonth(scope("contracts", r), "startDate", mo);
            return m("sumContractNum", k.size(), "sumStoreNum", distinct(k, "storeId"));
        });
        s.on("/report/store/one/stage/num/list", r -> {
            List<JsonObject> st = inMonth(scope("stores", r), "oneDate", month(r));
            return ok(m("queryMonth", month(r), "sumOneNum", st.size(), "data", byDay(st, "oneDate", (d, l) -> m("oneDate", d, "oneNum", l.size(),
                    "storeList", rows(l, x -> m("storeId", f(x, "id"), "storeName", f(x, "name"), "contractNo", f(x, "contractNo"),
                            "marketName", f(x, "marketName"), "salesName", f(x, "salesName")))))));
        });
        year("/report/store/one/stage/num/list/month", "Year", r -> mo -> m("sumOneNum", inMonth(scope("stores", r), "oneDate", mo).size()));
        s.on("/report/activity/num/count", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("queryMonth", month(r), "activityNum", a.size(), "orderNum", count(custs(a), x -> is(x, "deal")),
                    "data", rows(a, x -> store(x, m("chainFlag", f(x, "chainFlag"))))));
        });
        year("/report/activity/num/count/month", "", r -> mo -> {
            List<JsonObject> a = acts(r, mo);
            return m("activityNum", a.size(), "orderNum", count(custs(a), x -> is(x, "deal")));
        });
        s.on("/report/zero/achievement/count", r -> {
            List<JsonObject> a = acts(r, month(r)), z = where(a, x -> ach(x).signum() == 0);
            return ok(m("activityNum", a.size(), "zeroAchieveMoneyActivityNum", z.size(), "zeroAchieveMoneyActivityRate",
                    a.isEmpty() ? 0 : z.size() * 100 / a.size(), "data", nested(z, x -> m("inviteNum", custs(x).size(), "noDealNum", noDeal(x)))));
        });
        year("/report/zero/achievement/count/month", "", r -> mo -> {
            List<JsonObject> a = acts(r, mo), z = where(a, x -> ach(x).signum() == 0);
            return m("activityNum", a.size(), "zeroAchieveMoneyActivityNum", z.size(), "noDealNum", z.stream().mapToInt(this::noDeal).sum());
        });
        s.on("/report/invite/store/count", r -> ok(m("data", nested(acts(r, month(r)), x -> m("inviteNum", count(custs(x), c -> is(c, "toShop")))))));
        year("/report/invite/store/count/month", "", r -> mo -> m());
        s.on("/report/deal/customer/count", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("activityNum", a.size(), "orderNum", count(custs(a), x -> is(x, "deal")),
                    "data", nested(a, x -> m("dealNum", count(custs(x), c -> is(c, "deal"))))));
        });
        year("/report/deal/customer/count/month", "", r -> mo -> {
            List<JsonObject> a = acts(r, mo);
            return m("activityNum", a.size(), "orderNum", count(custs(a), x -> is(x, "deal")));
        });
        s.on("/report/no/deal/customer/count", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("activityNum", a.size(), "noDealNum", a.stream().mapToInt(this::noDeal).sum(),
                    "data", nested(a, x -> m("inviteNum", custs(x).size(), "noDealNum", noDeal(x)))));
        });
        year("/report/no/deal/customer/count/month", "", r -> mo -> {
            List<JsonObject> a = acts(r, mo);
            return m("activityNum", a.size(), "noDealNum", a.stream().mapToInt(this::noDeal).sum());
        });
        s.on("/report/intention/customer/count", r -> {
            List<JsonObject> c = where(custs(acts(r, month(r))), x -> is(x, "intention"));
            return ok(m("intentionCustomerNum", c.size(), "data", rows(c, x -> m("memberId", f(x, "id"), "memberName", f(x, "name"),
                    "time", f(act(x), "activityStartTime"), "storeId", f(x, "storeId"), "storeName", f(x, "storeName")))));
        });
        year("/report/intention/customer/count/month", "", r -> mo ->
                m("intentionCustomerNum", count(custs(acts(r, mo)), x -> is(x, "intention"))));
        s.on("/report/store/charge/list", r -> ok(m("data", rows(StubServer.page(r, scope("stores", r)), x -> m("storeId", f(x, "id"),
                "name", f(x, "name"), "contractNo", f(x, "contractNo"), "region", f(x, "region"), "company", f(x, "company"),
                "regionId", f(x, "regionId"), "companyId", f(x, "companyId"), "marketId", f(x, "marketId"), "marketName", f(x, "marketName"))))));
        s.on("/report/negative/profit/activity/num/count", r -> {
            List<JsonObject> n = negative(acts(r, month(r)));
            return ok(m("queryMonth", month(r), "activityNum", n.size(), "achievement", ach(n), "data", nested(n, x -> m("achievement", ach(x)))));
        });
        year("/report/negative/profit/activity/num/count/month", "", r -> mo -> {
            List<JsonObject> n = negative(acts(r, mo));
            return m("activityNum", n.size(), "achievement", ach(n));
        });
        s.on("/report/participate/in/activity/count", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("activityDay", days(a), "activityNum", a.size(), "achievement", ach(a), "data", rows(StubServer.page(r, a), x -> store(x,
                    m("activityDay", days(List.of(x)), "achievement", ach(x), "marketName", f(x, "markIdNames"), "saleName", f(x, "saleNames"),
                            "skillName", f(x, "skillNames"))))));
        });
        year("/report/participate/in/activity/count/month", "", r -> mo -> {
            List<JsonObject> a = acts(r, mo);
            return m("activityNum", a.size(), "activityDay", days(a), "achievement", ach(a));
        });
        for (String p : new String[]{"/report/store/high/sea/input", "/report/store/high/sea/sign"})
            s.on(p, r -> {
                List<JsonObject> st = inMonth(scope("stores", r), sea(r), month(r));
                return ok(m("queryMonth", month(r), "sumHighSeaNum", st.size(), "data", rows(StubServer.page(r, st), x -> m("storeId", f(x, "id"),
                        "seaId", f(x, "id"), "storeName", f(x, "name"), "seaName", f(x, "salesName"), "operationDate", f(x, sea(r))))));
            });
        year("/report/store/high/sea/month", "Year", r -> mo -> m("sumHighSeaNum", inMonth(scope("stores", r), sea(r), mo).size()));
    }

    /** status 100: put into the pool (seaTime); 105: signed from the pool (seaSignTime). */
    private static String sea(Req r) {
        return "105".equals(r.get("status")) ? "seaSignTime" : "seaTime";
    }

    /** One row per activity with its store as the only child row; extra adds the activity's figures. */
    private List<Map<String, Object>> nested(List<JsonObject> acts, Function<JsonObject, Map<String, Object>> extra) {
        return rows(acts, a -> {
            Map<String, Object> row = store(a, extra.apply(a));
            row.put("data", List.of(store(a, extra.apply(a))));
            return row;
        });
    }

    /** An activity row: its ids, dates, store and staff names, plus the given fields. */
    private Map<String, Object> store(JsonObject a, Map<String, Object> extra) {
        Map<String, Object> row = m("activityId", f(a, "id"), "storeId", f(a, "storeId"), "storeName", f(a, "storeName"),
                "activityStartTime", f(a, "activityStartTime"), "activityEndTime", f(a, "activityEndTime"),
                "markIdNames", f(a, "markIdNames"), "saleNames", f(a, "saleNames"), "skillNames", f(a, "skillNames"),
                "marketName", f(a, "markIdNames"), "saleName", f(a, "saleNames"), "skillName", f(a, "skillNames"),
                "status", status(f(a, "activityStartTime")), "activityStatus", status(f(a, "activityStartTime")));
        row.putAll(extra);
        return row;
    }

    // ---- rankings (经营报表) ----

    private void rankings() {
        s.on("/report/achievement/region/count", r -> ok(m("queryMonth", month(r), "data", ranking(acts(r, month(r)), "regionId",
                (k, l) -> m("regionId", k, "region", f(l.get(0), "region"), "achievement", ach(l)), "achievement"))));
        s.on("/report/achievement/company/count", r -> ok(m("data", ranking(acts(r, month(r)), "companyId", (k, l) -> m("companyId", k,
                "company", f(l.get(0), "company"), "regionId", f(l.get(0), "regionId"), "region", f(l.get(0), "region"), "achievement", ach(l)), "achievement"))));
        for (String p : new String[]{"/report/single/store/output/value/store/count", "/report/synthesize/store/output/value/store/count"})
            s.on(p, r -> ok(m("queryMonth", month(r), "data", StubServer.page(r, ranking(acts(r, month(r)), "storeId", (k, l) -> m("storeId", k,
                    "storeName", f(l.get(0), "storeName"), "markIdNames", f(l.get(0), "markIdNames"), "company", f(l.get(0), "company"),
                    "companyId", f(l.get(0), "companyId"), "region", f(l.get(0), "region"), "regionId", f(l.get(0), "regionId"),
                    "achievement", ach(l)), "achievement")))));
        year("/report/single/store/output/value/store/count/month", "", r -> mo -> m());
        for (String p : new String[]{"/report/single/store/output/value/store/count/info", "/report/synthesize/store/output/value/store/count/info"})
            s.on(p, r -> {
                List<JsonObject> a = where(acts(r, month(r)), x -> f(x, "storeId").equals(r.get("storeId")));
                return ok(m("achievement", ach(a), "dealNum", count(custs(a), x -> is(x, "deal")), "data", byDay(a, "activityStartTime",
                        (d, l) -> m("time", d, "achievement", ach(l), "data", rows(where(custs(l), x -> is(x, "deal")), this::member)))));
            });
        s.on("/report/contract/out/put/count", r -> ok(m("data", ranking(scope("contracts", r), "contractNo", (k, l) -> m("contractNo", k,
                "achievement", ach(storeActs(r, l.get(0))), "markIdNames", f(l.get(0), "marketName"), "company", f(l.get(0), "company"),
                "companyId", f(l.get(0), "companyId"), "region", f(l.get(0), "region"), "regionId", f(l.get(0), "regionId")), "achievement"))));
        year("/report/contract/out/put/count/month", "", r -> mo -> m());
        s.on("/report/contract/out/put/count/info", r -> {
            JsonObject k = s.store.first("contracts", x -> f(x, "contractNo").equals(r.get("contractNo")));
            List<JsonObject> a = k == null ? List.of() : storeActs(r, k);
            return ok(m("achievement", ach(a), "orderNum", count(custs(a), x -> is(x, "deal")), "data", byDay(a, "activityStartTime",
                    (d, l) -> m("time", d, "achievement", ach(l), "orderNum", count(custs(l), x -> is(x, "deal")), "data",
                            rows(l, x -> store(x, m("achievement", ach(x), "reviewId", f(x, "id"))))))));
        });
        s.on("/report/achievement/staff", r -> {
            List<Map<String, Object>> l = staff(r, month(r));
            return ok(m("queryMonth", month(r), "sumPerformanceTarget", sum(l, "performanceTarget"), "sumAchievement", sum(l, "achievement"),
                    "sumAchievementRate", rate(sum(l, "achievement"), sum(l, "performanceTarget")), "data", StubServer.page(r, l)));
        });
        year("/report/achievement/staff/month", "Year", r -> mo -> {
            List<Map<String, Object>> l = staff(r, mo);
            return m("sumPerformanceTarget", sum(l, "performanceTarget"), "sumAchievement", sum(l, "achievement"),
                    "sumAchievementRate", rate(sum(l, "achievement"), sum(l, "performanceTarget")));
        });
        s.on("/report/store/extension", r -> {
            List<Map<String, Object>> l = people(r, "1", u -> {
                List<JsonObject> st = where(scope("stores", r), o -> f(o, "marketId").equals(f(u, "id")));
                int n = count(st, o -> "102".equals(f(o, "storeType")));
                return m("storeNum", st.size(), "extensionNum", n, "extensionRate", st.isEmpty() ? 0 : n * 100.0 / st.size());
            }, "extensionRate");
            return ok(m("sumStoreNum", sum(l, "storeNum").intValue(), "sumExtensionNum", sum(l, "extensionNum").intValue(),
                    "sumExtensionRate", rate(sum(l, "extensionNum"), sum(l, "storeNum")).doubleValue(), "data", StubServer.page(r, l)));
        });
        s.on("/report/store/not/initiated", r -> {
            List<JsonObject> un = unstarted(r);
            List<Map<String, Object>> l = people(r, "2", u -> {
                List<JsonObject> st = where(scope("stores", r), o -> f(o, "saleId").equals(f(u, "id")));
                int n = count(st, un::contains);
                return m("storeNum", st.size(), "notInitiatedNum", n, "notInitiatedRate", st.isEmpty() ? 0 : n * 100 / st.size());
            }, "notInitiatedRate");
            return ok(m("sumStoreNum", sum(l, "storeNum").intValue(), "sumNotInitiatedNum", sum(l, "notInitiatedNum").intValue(),
                    "sumNotInitiatedRate", rate(sum(l, "notInitiatedNum"), sum(l, "storeNum")).intValue(), "data", StubServer.page(r, l)));
        });
        s.on("/report/store/one/stage", r -> {
            List<Map<String, Object>> l = people(r, "2", u -> oneStage(r, month(r), o -> f(o, "saleId").equals(f(u, "id"))), "oneNum");
            return ok(m("queryMonth", month(r), "sumOneNum", sum(l, "oneNum").intValue(), "sumNewOneNum", sum(l, "newOneNum").intValue(),
                    "sumOldOneNum", sum(l, "oldOneNum").intValue(), "data", StubServer.page(r, l)));
        });
        year("/report/store/one/stage/month", "Year", r -> mo -> {
            Map<String, Object> o = oneStage(r, mo, x -> true);
            return m("sumOneNum", o.get("oneNum"), "sumNewOneNum", o.get("newOneNum"), "sumOldOneNum", o.get("oldOneNum"));
        });
        // the sales rankings and their month pickers count the same records: salesActs
        s.on("/report/store/toShop", r -> {
            List<JsonObject> acts = salesActs(r, month(r));
            List<Map<String, Object>> l = people(r, "2", u -> toShop(mine(acts, "saleId", u)), "toShopRate");
            Map<String, Object> all = toShop(acts);
            return ok(m("queryMonth", month(r), "sumInvitationNum", all.get("invitationNum"), "sumToShopNum", all.get("toShopNum"),
                    "sumToShopRate", all.get("toShopRate"), "data", StubServer.page(r, l)));
        });
        year("/report/store/toShop/month", "Year", r -> mo -> {
            Map<String, Object> o = toShop(salesActs(r, mo));
            return m("sumInvitationNum", o.get("invitationNum"), "sumToShopNum", o.get("toShopNum"), "sumToShopRate", o.get("toShopRate"));
        });
        s.on("/report/store/deal", r -> {
            List<JsonObject> acts = salesActs(r, month(r));
            List<Map<String, Object>> l = people(r, "2", u -> deal(mine(acts, "saleId", u)), "dealRate");
            Map<String, Object> all = deal(acts);
            return ok(m("queryMonth", month(r), "sumSeeSkillNum", all.get("seeSkillNum"), "sumDealNum", all.get("dealNum"),
                    "sumDealRate", all.get("dealRate"), "data", StubServer.page(r, l)));
        });
        year("/report/store/deal/month", "Year", r -> mo -> {
            Map<String, Object> o = deal(salesActs(r, mo));
            return m("sumSeeSkillNum", o.get("seeSkillNum"), "sumDealNum", o.get("dealNum"), "sumDealRate", o.get("dealRate"));
        });
        s.on("/report/store/down/store", r -> {
            List<Map<String, Object>> l = people(r, "3", u -> down(mine(acts(r, month(r)), "skillId", u)), "scheduleDays");
            return ok(m("queryMonth", month(r), "sumScheduleDays", sum(l, "scheduleDays").intValue(), "data", StubServer.page(r, l)));
        });
        year("/report/store/down/store/month", "Year", r -> mo -> {
            Map<String, Object> o = down(acts(r, mo));
            return m("sumScheduleDays", o.get("scheduleDays"), "sumNewDays", o.get("newDays"), "sumOldDays", o.get("oldDays"));
        });
        s.on("/report/skill/deal/count", r -> {
            List<JsonObject> a = acts(r, month(r));
            List<Map<String, Object>> l = rows(a, x -> {
                Map<String, Object> d = deal(List.of(x));
                return m("storeId", f(x, "storeId"), "storeName", f(x, "storeName"), "skillName", f(x, "skillNames"),
                        "seeSkillNum", d.get("seeSkillNum"), "dealNum", d.get("dealNum"), "dealRate", ((Number) d.get("dealRate")).doubleValue());
            });
            l.sort(desc("dealRate"));
            return ok(m("inviteNum", custs(a).size(), "arrivalStoreNum", count(custs(a), x -> is(x, "toShop")), "data", StubServer.page(r, l)));
        });
        year("/report/skill/deal/count/month", "", r -> mo -> {
            Map<String, Object> d = deal(acts(r, mo));
            return m("seeSkillNum", d.get("seeSkillNum"), "dealNum", d.get("dealNum"), "dealRate", ((Number) d.get("dealRate")).doubleValue());
        });
        s.on("/report/sale/activity/target/achievement/count", r -> {
            List<Map<String, Object>> l = people(r, "2", u -> goal(mine(acts(r, month(r)), "saleId", u)), "achievementRate");
            l.forEach(o -> o.put("memberId", o.get("userId")));
            l.forEach(o -> o.put("memberName", o.get("userName")));
            Map<String, Object> all = goal(acts(r, month(r)));
            all.put("data", StubServer.page(r, l));
            return ok(all);
        });
        year("/report/sale/activity/target/achievement/count/month", "", r -> mo -> goal(acts(r, mo)));
        s.on("/report/sale/activity/target/achievement/activity/info", r -> ok(m("data", rows(StubServer.page(r,
                mine(acts(r, month(r)), "saleId", s.store.find("users", r.get("staffId")))), x -> store(x, m())))));
        s.on("/report/customer/unit/price/count", r -> ok(m("queryMonth", month(r), "data", StubServer.page(r, ranking(acts(r, month(r)),
                "companyId", (k, l) -> unit(l, m("companyId", k, "company", f(l.get(0), "company"), "regionId", f(l.get(0), "regionId"),
                        "region", f(l.get(0), "region"))), "customerUnitPrice")))));
        year("/report/customer/unit/price/count/month", "", r -> mo -> unit(acts(r, mo), m()));
        s.on("/report/customer/unit/price/count/company/info", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("achievement", ach(a), "orderNum", count(custs(a), x -> is(x, "deal")), "data", byDay(a, "activityStartTime",
                    (d, l) -> m("time", d, "achievement", ach(l), "data", rows(where(custs(l), x -> is(x, "deal")), this::member)))));
        });
        s.on("/report/project/count", r -> projects(r, "regionId"));
        s.on("/report/project/count/region", r -> projects(r, "companyId"));
        for (String p : new String[]{"/report/project/month/count/region", "/report/project/month/count/company"})
            year(p, "", r -> mo -> {
                Map<String, Object> o = share(custs(acts(r, mo)));
                return m("meiRate", o.get("meiRate"), "yanRate", o.get("yanRate"), "chunRate", o.get("chunRate"));
            });
        s.on("/report/project/count/info/compamy", r -> {
            List<JsonObject> a = acts(r, month(r));
            return ok(m("queryMonth", month(r), "activityNum", a.size(), "orderNum", count(custs(a), x -> is(x, "deal")),
                    "data", byDay(a, "activityStartTime", (d, l) -> {
                        Map<String, Object> o = share(custs(l));
                        o.put("projectClosingTime", d);
                        o.put("data", rows(l, x -> store(x, share(custs(List.of(x))))));
                        return o;
                    })));
        });
        s.on("/report/project/count/company", r -> {
            List<JsonObject> c = where(custs(acts(r, month(r))), x -> is(x, "deal"));
            Map<String, Object> o = m();
            String[][] keys = {{"唇", "chun"}, {"纹", "zhi"}, {"油", "you"}, {"斑", "ban"}, {"眉", "mei"}, {"眼", "yan"}, {"洗眉", "xiMei"},
                    {"洗眼线", "xiYanXian"}, {"发际线", "faJiXian"}, {"雾眉", "yuMei"}, {"睫", "yunJie"}};
            int known = 0;
            for (String[] k : keys) {
                int n = count(c, x -> f(x, "project").contains(k[0]));
                known += n;
                o.put(k[1] + "Rate", pct(n, c.size()));
            }
            o.put("otherRate", pct(c.size() - known, c.size()));
            return ok(o);
        });
    }

    private Object projects(Req r, String key) {
        List<JsonObject> a = acts(r, month(r));
        Map<String, Object> all = share(custs(a));
        all.put("data", StubServer.page(r, ranking(a, key, (k, l) -> {
            Map<String, Object> o = share(custs(l));
            o.putAll(m("regionId", f(l.get(0), "regionId"), "region", f(l.get(0), "region"), "companyId", f(l.get(0), "companyId"),
                    "company", f(l.get(0), "company"), "projectName", f(l.get(0), key.equals("regionId") ? "region" : "company"),
                    "projectType", key.equals("regionId") ? 1 : 2));
            return o;
        }, "projectAllNum")));
        return ok(all);
    }

    /** Eyebrow (眉) / eye (眼) / lip (唇) counts and percentages of the deals. */
    private Map<String, Object> share(List<JsonObject> custs) {
        List<JsonObject> c = where(custs, x -> is(x, "deal"));
        int mei = count(c, x -> f(x, "project").contains("眉")), yan = count(c, x -> f(x, "project").contains("眼")),
                chun = count(c, x -> f(x, "project").contains("唇"));
        return m("mei", mei, "yan", yan, "chun", chun, "projectAllNum", c.size(),
                "meiRate", pct(mei, c.size()), "yanRate", pct(yan, c.size()), "chunRate", pct(chun, c.size()));
    }

    private Map<String, Object> member(JsonObject c) {
        return m("memberId", f(c, "id"), "memberName", f(c, "name"), "achievement", num(c, "achievement"),
                "marketName", f(act(c), "markIdNames"), "saleName", f(act(c), "saleNames"), "skillName", f(act(c), "skillNames"));
    }

    private Map<String, Object> unit(List<JsonObject> a, Map<String, Object> o) {
        int n = count(custs(a), x -> is(x, "deal"));
        o.putAll(m("achievement", ach(a), "orderNum", n, "customerUnitPrice", n == 0 ? BigDecimal.ZERO : ach(a).divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP)));
        return o;
    }

    private Map<String, Object> goal(List<JsonObject> a) {
        BigDecimal t = a.stream().map(x -> num(x, "targetPerformance")).reduce(BigDecimal.ZERO, BigDecimal::add);
        return m("targetAchievement", t, "achievement", ach(a), "achievementRate", rate(ach(a), t));
    }

    private Map<String, Object> toShop(List<JsonObject> a) {
        List<JsonObject> c = custs(a);
        int n = count(c, x -> is(x, "toShop"));
        return m("invitationNum", c.size(), "toShopNum", n, "toShopRate", c.isEmpty() ? 0 : n * 100 / c.size());
    }

    private Map<String, Object> deal(List<JsonObject> a) {
        List<JsonObject> c = where(custs(a), x -> is(x, "toShop"));
        int n = count(c, x -> is(x, "deal"));
        return m("seeSkillNum", c.size(), "dealNum", n, "dealRate", c.isEmpty() ? 0 : n * 100 / c.size());
    }

    /** Days in store: new-store days (the store's first activity) and the others. */
    private Map<String, Object> down(List<JsonObject> a) {
        int all = days(a), fresh = days(where(a, x -> first(all("activities"), o -> f(o, "storeId").equals(f(x, "storeId"))
                && f(o, "activityStartTime").compareTo(f(x, "activityStartTime")) < 0) == null));
        return m("scheduleDays", all, "newDays", fresh, "oldDays", all - fresh, "scheduleMonth", "");
    }

    /** First-stage stores of the month: new when signed that month, else old. */
    private Map<String, Object> oneStage(Req r, String mo, Predicate<JsonObject> p) {
        List<JsonObject> st = where(inMonth(scope("stores", r), "oneDate", mo), p);
        int fresh = count(st, o -> f(o, "startDate").startsWith(mo));
        return m("oneNum", st.size(), "newOneNum", fresh, "oldOneNum", st.size() - fresh, "storeNum", st.size());
    }

    /** Achievement and target of each staff member of the request's userType. */
    private List<Map<String, Object>> staff(Req r, String mo) {
        String role = r.get("userType"), key = "1".equals(role) ? "marketId" : "2".equals(role) ? "saleId" : "skillId";
        return people(r, role, u -> {
            BigDecimal t = target(where(s.store.all("targets"), o -> f(o, "userId").equals(f(u, "id"))), mo),
                    a = ach(mine(acts(r, mo), key, u));
            return m("performanceTarget", t, "achievement", a, "achievementRate", rate(a, t));
        }, "achievementRate");
    }

    /** One row per user of the given userType within the request's scope, sorted by sortKey, highest first. */
    private List<Map<String, Object>> people(Req r, String userType, Function<JsonObject, Map<String, Object>> figures, String sortKey) {
        List<Map<String, Object>> l = rows(where(scope("users", r), u -> userType.equals(f(u, "userType"))), u -> {
            Map<String, Object> o = m("userId", f(u, "id"), "userName", f(u, "name"), "regionId", f(u, "regionId"), "region", f(u, "area"),
                    "companyId", f(u, "companyId"), "company", f(u, "company"));
            o.putAll(figures.apply(u));
            return o;
        });
        l.sort(desc(sortKey));
        return l;
    }

    /** The month's activities of the sales within the request's region/company (the sales', not the store's). */
    private List<JsonObject> salesActs(Req r, String mo) {
        List<String> sales = where(scope("users", r), u -> "2".equals(f(u, "userType"))).stream().map(u -> f(u, "id")).collect(Collectors.toList());
        return where(inMonth(all("activities"), "activityStartTime", mo), a -> sales.contains(f(a, "saleId")));
    }

    private List<JsonObject> mine(List<JsonObject> acts, String key, JsonObject user) {
        return user == null ? List.of() : where(acts, a -> f(a, key).equals(f(user, "id")));
    }

    /** Groups list by key into one row each (made by row), sorted by sortKey, highest first. */
    private List<Map<String, Object>> ranking(List<JsonObject> list, String key, java.util.function.BiFunction<String, List<JsonObject>, Map<String, Object>> row, String sortKey) {
        Map<String, List<JsonObject>> g = list.stream().collect(Collectors.groupingBy(o -> f(o, key), LinkedHashMap::new, Collectors.toList()));
        List<Map<String, Object>> l = g.entrySet().stream().map(e -> row.apply(e.getKey(), e.getValue())).collect(Collectors.toList());
        l.sort(desc(sortKey));
        return l;
    }

    private static Comparator<Map<String, Object>> desc(String key) {
        return Comparator.comparing((Map<String, Object> o) -> new BigDecimal(String.valueOf(o.get(key)))).reversed();
    }

    // ---- records ----

    /** A field of o, else of its store (regionId, company, storeName...). */
    String f(JsonObject o, String field) {
        String v = o == null ? "" : Store.str(o, field);
        if (!v.isEmpty() || o == null || !o.has("storeId")) return v;
        JsonObject st = s.store.find("stores", Store.str(o, "storeId"));
        return st == null ? "" : field.equals("storeName") ? Store.str(st, "name") : Store.str(st, field);
    }

    /** The records of col within the request's region and company. */
    private List<JsonObject> scope(String col, Req r) {
        String region = r.get("regionId"), company = r.get("companyId");
        return where(all(col), o -> (region.isEmpty() || region.equals("0") || region.equals(f(o, "regionId")))
                && (company.isEmpty() || company.equals("0") || company.equals(f(o, "companyId"))));
    }

    private List<JsonObject> acts(Req r, String month) {
        return inMonth(scope("activities", r), "activityStartTime", month);
    }

    private List<JsonObject> custs(List<JsonObject> acts) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : acts) out.addAll(custs(a));
        return out;
    }

    /**
     * The customers invited to an activity (its "services"), each seen as {id (the member), name,
     * activityId, storeId, toShop (a technician's feedback exists), deal (the feedback's dealStatus
     * is 100 成交), intention (seen, not dealt), achievement (the feedbacks' allMoney), project}.
     */
    private List<JsonObject> custs(JsonObject a) {
        return s.store.where("services", v -> Store.str(v, "activityDayId").equals(Store.str(a, "id"))).stream().map(v -> {
            List<JsonObject> fb = s.store.where("feedbacks", b -> Store.str(b, "memberId").equals(Store.str(v, "memberId"))
                    && Store.str(b, "activityDayId").equals(Store.str(v, "activityDayId")));
            boolean deal = fb.stream().anyMatch(b -> "100".equals(Store.str(b, "dealStatus")));
            JsonObject c = new JsonObject(), member = s.store.find("members", Store.str(v, "memberId"));
            c.addProperty("id", Store.str(v, "memberId"));
            c.addProperty("name", member == null ? "" : Store.str(member, "name"));
            c.addProperty("activityId", Store.str(a, "id"));
            c.addProperty("day", Store.str(a, "activityStartTime"));
            c.addProperty("storeId", Store.str(v, "storeId").isEmpty() ? Store.str(a, "storeId") : Store.str(v, "storeId"));
            c.addProperty("toShop", fb.isEmpty() ? "0" : "1");
            c.addProperty("deal", deal ? "1" : "0");
            c.addProperty("intention", !fb.isEmpty() && !deal ? "1" : "0");
            c.addProperty("achievement", fb.stream().map(b -> num(b, "allMoney")).reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            c.addProperty("project", fb.stream().map(b -> Store.str(b, "projectList")).collect(Collectors.joining()));
            return c;
        }).collect(Collectors.toList());
    }

    private JsonObject act(JsonObject customer) {
        return first(all("activities"), a -> Store.str(a, "id").equals(Store.str(customer, "activityId")));
    }

    /**
     * The records of a collection; "activities" are the stored activity days seen with their staff
     * (marketId, saleId, skillId and their names) and store name, "stores" with their first-stage
     * date (oneDate, from "stages") and staff ids (marketId, saleId).
     */
    private List<JsonObject> all(String col) {
        if (col.equals("activities")) return rows3(s.store.all("activityDays"), d -> {
            JsonObject a = d.deepCopy();
            a.addProperty("saleId", Store.str(d, "salesId"));
            a.addProperty("skillId", Store.str(d, "skillBy"));
            a.addProperty("markIdNames", name(Store.str(d, "marketId")));
            a.addProperty("saleNames", name(Store.str(d, "salesId")));
            a.addProperty("skillNames", name(Store.str(d, "skillBy")));
            return a;
        });
        if (col.equals("stores")) return rows3(s.store.all("stores"), d -> {
            JsonObject o = d.deepCopy();
            if (!o.has("marketId")) o.addProperty("marketId", Store.str(d, "marketBy"));
            if (!o.has("saleId")) o.addProperty("saleId", Store.str(d, "salesBy"));
            JsonObject stage = s.store.first("stages", g -> Store.str(g, "storeId").equals(Store.str(d, "id")));
            if (!o.has("oneDate") && stage != null) o.addProperty("oneDate", Store.str(stage, "oneDate"));
            return o;
        });
        return s.store.all(col);
    }

    private String name(String userId) {
        JsonObject u = s.store.find("users", userId);
        return u == null ? "" : Store.str(u, "name");
    }

    private static List<JsonObject> rows3(List<JsonObject> l, Function<JsonObject, JsonObject> f) {
        return new ArrayList<>(l).stream().map(f).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).findFirst().orElse(null);
    }

    private List<JsonObject> storeActs(Req r, JsonObject contract) {
        return where(acts(r, month(r)), a -> f(a, "storeId").equals(f(contract, "storeId")));
    }

    private int noDeal(JsonObject a) {
        return count(custs(a), c -> !is(c, "deal"));
    }

    /** Activities whose achievement is below their cost. */
    private List<JsonObject> negative(List<JsonObject> a) {
        return where(a, x -> ach(x).compareTo(num(x, "cost")) < 0);
    }

    private BigDecimal ach(JsonObject a) {
        return custs(a).stream().map(c -> num(c, "achievement")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private BigDecimal ach(List<JsonObject> acts) {
        return acts.stream().map(this::ach).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private BigDecimal target(List<JsonObject> targets, String month) {
        return inMonth(targets, "month", month).stream().map(o -> num(o, "target")).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Days the activities last, first and last day included. */
    private int days(List<JsonObject> acts) {
        return acts.stream().mapToInt(a -> (int) ChronoUnit.DAYS.between(day(f(a, "activityStartTime")), day(f(a, "activityEndTime"))) + 1).sum();
    }

    private boolean is(JsonObject o, String flag) {
        return "1".equals(f(o, flag));
    }

    private BigDecimal num(JsonObject o, String field) {
        String v = f(o, field);
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static LocalDate day(String time) {
        return time.length() < 10 ? LocalDate.MAX : LocalDate.parse(time.substring(0, 10));
    }

    private List<JsonObject> where(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    private List<JsonObject> inMonth(List<JsonObject> l, String field, String month) {
        return where(l, o -> !f(o, field).isEmpty() && f(o, field).startsWith(month));
    }

    private static <T> int count(List<T> l, Predicate<T> p) {
        return (int) l.stream().filter(p).count();
    }

    private int distinct(List<JsonObject> l, String field) {
        return (int) l.stream().map(o -> f(o, field)).distinct().count();
    }

    private static List<Map<String, Object>> rows(List<JsonObject> l, Function<JsonObject, Map<String, Object>> row) {
        return l.stream().map(row).collect(Collectors.toList());
    }

    /** Rows grouped by the day (yyyy-MM-dd) of a date field, latest day first. */
    private List<Map<String, Object>> byDay(List<JsonObject> l, String field, java.util.function.BiFunction<String, List<JsonObject>, Map<String, Object>> row) {
        Map<String, List<JsonObject>> g = new java.util.TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : l) g.computeIfAbsent(f(o, field).substring(0, 10), k -> new ArrayList<>()).add(o);
        return g.entrySet().stream().map(e -> row.apply(e.getKey(), e.getValue())).collect(Collectors.toList());
    }

    // ---- months ----

    /** The request's month: queryTime, month, monthDate or dateTime ("yyyy-MM..."); "" = all time. */
    private static String month(Req r) {
        for (String k : new String[]{"queryTime", "month", "monthDate", "dateTime"})
            if (r.get(k).length() >= 7) return r.get(k).substring(0, 7);
        return "";
    }

    private static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM").format(new Date());
    }

    /** 100 a month still to come, 101 this month, 102 a past month. */
    private static int status(String time) {
        int c = time.length() < 7 ? 1 : time.substring(0, 7).compareTo(thisMonth());
        return c > 0 ? 100 : c == 0 ? 101 : 102;
    }

    /** The twelve months of a year ("yyyy"; this year when not given). */
    private static List<String> range(String year) {
        String y = year.length() >= 4 ? year.substring(0, 4) : thisMonth().substring(0, 4);
        List<String> l = new ArrayList<>();
        for (int i = 1; i <= 12; i++) l.add(String.format("%s-%02d", y, i));
        return l;
    }

    /** Last year's and this year's months, each a row made by row with its time and status. */
    private static List<Map<String, Object>> months(Req r, Function<String, Map<String, Object>> row) {
        int y = Calendar.getInstance().get(Calendar.YEAR);
        List<String> all = new ArrayList<>(range(String.valueOf(y - 1)));
        all.addAll(range(String.valueOf(y)));
        return rows2(all, mo -> {
            Map<String, Object> o = m("time", mo, "status", status(mo));
            o.putAll(row.apply(mo));
            return o;
        });
    }

    private static List<Map<String, Object>> rows2(List<String> l, Function<String, Map<String, Object>> row) {
        return l.stream().map(row).collect(Collectors.toList());
    }

    /**
     * A month picker: the rows of the 24 months and, on top, each figure summed over this year
     * (named figure + suffix) - the year's total of a count, the year's figures for a rate.
     */
    private void year(String path, String suffix, Function<Req, Function<String, Map<String, Object>>> figures) {
        s.on(path, r -> {
            List<Map<String, Object>> l = months(r, figures.apply(r));
            Map<String, Object> top = m();
            String y = thisMonth().substring(0, 4);
            for (Map.Entry<String, Object> e : figures.apply(r).apply(y).entrySet()) top.put(e.getKey() + suffix, e.getValue());
            top.put("data", l);
            return ok(top);
        });
    }

    private static BigDecimal sum(List<Map<String, Object>> l, String key) {
        return l.stream().map(o -> new BigDecimal(String.valueOf(o.get(key)))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** part / whole in percent, two decimals (0 when whole is 0). */
    private static BigDecimal rate(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(BigDecimal.valueOf(100)).divide(whole, 2, RoundingMode.HALF_UP);
    }

    private static double pct(int part, int whole) {
        return whole == 0 ? 0 : rate(BigDecimal.valueOf(part), BigDecimal.valueOf(whole)).doubleValue();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }
}
