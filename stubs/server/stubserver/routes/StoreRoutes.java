package stubserver.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import stubserver.Req;
import stubserver.Routes;
import stubserver.Store;
import stubserver.StubServer;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Stores (ui/tab_03_crm/store, check_repeat, high_sea_pool, storelevel, visit, other, renewal).
 * "stores": one record per store with the fields the forms post; status 100 draft, 101 visited
 * (陌拜), 102 cooperating, 105 in review, 106 sent back; isParent "100" for a single store, "101"
 * for a chain sub-store (storeParentBy); storeRank A-D (none: D). "dict" {type,name,value}: the
 * option lists (/app/findDict and the store form's lists). "seas": high-sea pool entries (receiveBy
 * empty: public, else the holder's private pool). "rankMoves", "followUps", "archives",
 * "companies" (registered companies for the protection lookup), "markets" (market people).
 */
public class StoreRoutes implements Routes {
    private static final String[] FORM_LISTS = {"cardPoints", "businessTimes", "payWay", "consume", "staffNum", "trafficDay",
            "trafficMonth", "resultsMonth", "resultsYear", "paymentTermNum", "paymentTermMonth", "storeArea", "positionSsess",
            "relationRemark", "relationStore", "storefrontLevel", "storefront_types", "contractEndDate", "worshipType", "posUse"};

    @Override
    public void register(StubServer s) {
        // /app/findDict: CustomerRoutes serves it from the same "dict" collection
        s.on("/app/findStorefrontInfoAllType", r -> {
            JsonObject o = new JsonObject();
            for (String t : FORM_LISTS) o.add(t, Store.array(dict(s, t)));
            return ok(o);
        });

        // ---- store lists, entry and details ----
        s.on("/app/findStorefrontInfo", r -> {
            String me = uid(r), status = r.get("status");
            List<JsonObject> rows = s.store.where("stores", st -> status.equals(Store.str(st, "status"))
                    && (status.equals("102") || me.equals(Store.str(st, "createBy")))
                    && like(st, "name", r.get("name")) && is(st, "levelId", r.get("levelId")) && is(st, "storeStatus", r.get("storeStatus"))
                    && is(st, "chainFlag", r.get("chainFlag")) && is(st, "provinceCode", r.get("provinceCode"))
                    && (!"1".equals(r.get("isOwn")) || me.equals(Store.str(st, "createBy"))));
            JsonObject o = new JsonObject();
            o.add("storefrontInfoList", Store.array(r.get("page").isEmpty() ? rows : StubServer.page(r, rows)));
            o.addProperty("cooperationTotal", "" + s.store.where("stores", st -> "102".equals(Store.str(st, "status"))).size());
            o.addProperty("pendingTotal", "" + mine(s, me, "105"));
            o.addProperty("rejectTotal", "" + mine(s, me, "106"));
            o.addProperty("draftTotal", "" + mine(s, me, "100"));
            return ok(o);
        });
        for (String p : new String[]{"/app/storefrontInfo/save", "/app/storefrontInfo/saveDraft", "/app/storefrontInfoChainSave", "/app/storefrontInfoChainSaveDraft"})
            s.on(p, r -> answer(StubServer.OK, "已提交", s.store.insert("stores", store(s, r, new JsonObject()))));
        for (String p : new String[]{"/app/storefrontInfo/update", "/app/storefrontInfo/updateDraft", "/app/storefrontInfo/renew",
                "/app/storefrontInfoChainUpdate", "/app/storefrontInfoChainUpdateDraft"})
            s.on(p, r -> {
                JsonObject st = s.store.find("stores", r.get("id"));
                return st == null ? fail(500, "店面不存在") : answer(StubServer.OK, "已提交", store(s, r, st));
            });
        s.on("/app/storefrontInfo/edit", r -> detail(s, r.get("id")));
        s.on("/app/storefrontInfoChainFind", r -> r.get("sId").isEmpty() ? ok(null) : detail(s, r.get("sId")));
        s.on("/app/storefrontInfo/remove", r -> s.store.remove("stores", r.get("id")) ? answer(StubServer.OK, "删除成功", null) : fail(500, "店面不存在"));
        s.on("/app/storefrontInfo/storeStatusUpdate", r -> {
            JsonObject st = s.store.find("stores", r.get("storeId"));
            if (st == null) return fail(500, "店面不存在");
            st.addProperty("storeStatus", r.get("storeStatus"));
            st.addProperty("storeStatusStr", dictName(s, "updateStoreStatus", r.get("storeStatus")));
            st.addProperty("reason", r.get("storeReason"));
            st.addProperty("storeRenew", "0");
            return answer(StubServer.OK, "修改成功", null);
        });
        s.list("/app/findStoreContract", "contracts", "storeId"); // a store's contracts (details' contract tab)
        s.on("/app/storefrontInfo/appEditCount", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"countStoreActivity", "countStoreContract", "countStoreMemberMessage", "countStoreOneStage",
                    "countStoreTeamMembers", "targetCustomerCount"}) o.addProperty(k, "0");
            o.addProperty("countStoreFollowUp", "" + s.store.where("followUps", f -> Store.str(f, "storeId").equals(r.get("id"))).size());
            o.addProperty("countStoreArchives", "" + s.store.where("archives", f -> Store.str(f, "storeId").equals(r.get("id"))).size());
            return ok(o);
        });
        s.on("/app/storefrontInfoChainList", r -> ok(s.store.where("stores", st -> "102".equals(Store.str(st, "status"))
                && uid(r).equals(Store.str(st, "createBy")) && Store.str(st, "storeParentBy").isEmpty())));
        s.on("/app/storefrontInfoRenewList", r -> ok(StubServer.page(r, s.store.where("stores", st -> "102".equals(Store.str(st, "status"))
                && "1".equals(Store.str(st, "storeRenew")) && like(st, "name", r.get("name"))))));

        // ---- duplicate check (contact or store name, company or store name, phone, address or ID number), company protection ----
        s.on("/app/findRepeatStorefrontInfo", r -> {
            String name = r.get("name"), phone = r.get("phone"), company = r.get("protectCompanyName"), addr = r.get("address");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : s.store.where("stores", st -> !"100".equals(Store.str(st, "status")) && (
                    (!name.isEmpty() && (Store.str(st, "name").contains(name) || Store.str(st, "leaderName").contains(name))) || (!phone.isEmpty() && phone.equals(Store.str(st, "phone")))
                            || (!company.isEmpty() && (Store.str(st, "protectCompanyName").contains(company) || Store.str(st, "name").contains(company)))
                            || (!addr.isEmpty() && (Store.str(st, "address").contains(addr) || addr.equals(Store.str(st, "identityNumber")))))))
                out.add(pick(st, "id", "name", "phone", "leaderName", "address", "codeStr", "level", "company", "province", "city", "createBy", "createTime"));
            return ok(out);
        });
        // /app/storefrontInfo/appValidateCardAndName: FinanceRoutes checks ID (type 100) and bank cards (101)
        s.on("/app/storefrontInfo/protectAccountsFind", r -> {
            JsonObject other = s.store.first("stores", st -> !Store.str(st, "protectCompanyName").isEmpty()
                    && Store.str(st, "protectCompanyName").equals(r.get("companyName")));
            return other == null ? answer(StubServer.OK, "可以保护", "104")
                    : answer(StubServer.OK, "该公司已被店面“" + Store.str(other, "name") + "”保护", "101");
        });
        s.on("/app/storefrontInfo/protectCompanyFind", r -> ok(Store.array(s.store.where("companies",
                c -> Store.str(c, "Name").contains(r.get("companyName")))).toString()));

        // ---- high-sea pool ----
        s.on("/app/findSeaByUser", r -> sea(s, r, o -> Store.str(o, "receiveBy").isEmpty()));
        s.on("/app/findPrivateSeaByUser", r -> sea(s, r, o -> uid(r).equals(Store.str(o, "receiveBy"))));
        s.on("/app/receiveSeaByUser", r -> take(s, r.get("infoSeaId"), uid(r), "领用成功"));
        s.on("/app/allocationSeaByUser", r -> take(s, r.get("infoSeaId"), r.get("marketId"), "分配成功"));
        s.on("/app/returnSeaByUser", r -> {
            JsonObject o = s.store.find("seas", r.get("infoSeaId"));
            if (o == null) return fail(500, "公海记录不存在");
            o.addProperty("receiveBy", "");
            o.addProperty("returnBy", uid(r));
            o.addProperty("returnTime", Store.now());
            o.addProperty("returnCause", r.get("returnCause"));
            o.addProperty("title", dictName(s, "return_cause_code", r.get("returnCauseCode")));
            o.addProperty("returnCauseCode", r.get("returnCauseCode"));
            o.addProperty("returnNum", "" + (num(Store.str(o, "returnNum")) + 1));
            return answer(StubServer.OK, "已退回公海", null);
        });
        s.on("/app/findCompanyMarkets", r -> ok(s.store.all("markets")));

        // ---- store levels ----
        s.on("/app/storefrontInfo/storeRankList", r -> {
            List<JsonObject> rows = s.store.where("stores", st -> "102".equals(Store.str(st, "status"))
                    && rank(st).equals(r.get("storeRank")) && like(st, "name", r.get("name")));
            JsonObject o = new JsonObject();
            o.add("storeRankCountList", Store.array(ranked(r, StubServer.page(r, rows))));
            o.addProperty("storeRankFindCount", "" + rows.size());
            return ok(o);
        });
        s.on("/app/storefrontInfo/storeRankFindSave", r -> {
            String to = r.get("endRank");
            if (to.isEmpty() || r.get("storeIds").isEmpty()) return fail(500, "请选择店面和等级");
            for (String id : r.get("storeIds").split(",")) {
                JsonObject st = s.store.find("stores", id);
                if (st == null) continue;
                JsonObject m = new JsonObject();
                m.addProperty("storeId", id);
                m.addProperty("from", rank(st));
                m.addProperty("to", to);
                m.addProperty("updateBy", uid(r));
                s.store.insert("rankMoves", m);
                st.addProperty("storeRank", to);
            }
            return answer(StubServer.OK, "移动成功", null);
        });
        s.on("/app/storefrontInfo/storeRankCount", r -> {
            JsonObject o = new JsonObject();
            List<JsonObject> all = s.store.where("stores", st -> "102".equals(Store.str(st, "status")));
            JsonArray pie = new JsonArray();
            for (String k : new String[]{"A", "B", "C", "D"}) {
                int n = (int) all.stream().filter(st -> rank(st).equals(k)).count();
                o.addProperty("storeRankCount" + k, "" + n);
                pie.add("" + (all.isEmpty() ? 0 : Math.round(100f * n / all.size())));
            }
            o.add("pieChart", pie);
            Map<String, List<String>> moves = new LinkedHashMap<>();
            for (JsonObject m : s.store.all("rankMoves"))
                moves.computeIfAbsent(Store.str(m, "from") + "→" + Store.str(m, "to"), k -> new ArrayList<>()).add(Store.str(m, "storeId"));
            JsonArray changs = new JsonArray();
            moves.forEach((k, ids) -> {
                JsonObject c = new JsonObject();
                c.addProperty("name", k);
                c.addProperty("nameHeigt", "" + ids.size());
                c.addProperty("storeIds", String.join(",", ids));
                changs.add(c);
            });
            o.add("changs", changs);
            return ok(o);
        });
        s.on("/app/storefrontInfo/storeRankchange", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (String id : r.get("storeIds").split(",")) {
                JsonObject st = s.store.find("stores", id);
                JsonObject m = null;
                for (JsonObject x : s.store.all("rankMoves")) if (Store.str(x, "storeId").equals(id)) m = x;
                if (st == null || m == null) continue;
                JsonObject row = ranked(r, List.of(st)).get(0);
                row.addProperty("rankShopName", Store.str(m, "from") + "→" + Store.str(m, "to"));
                row.addProperty("rankShopTime", Store.str(m, "createTime"));
                out.add(row);
            }
            return ok(out);
        });

        // ---- visits and follow-up records ----
        s.on("/app/findWorshipStorefrontInfo", r -> ok(StubServer.page(r, s.store.where("stores", st -> "101".equals(Store.str(st, "status"))
                && like(st, "name", r.get("name")) && is(st, "levelId", r.get("levelId")) && is(st, "worshipTypeId", r.get("worshipTypeId"))))));
        s.on("/app/findStoreBylonAndlat", r -> {
            double lng = dbl(r.get("longitude")), lat = dbl(r.get("latitude")), km = dbl(r.get("dis"));
            return ok(s.store.where("stores", st -> {
                String[] p = Store.str(st, "longitudeAndLatitude").split(",");
                return p.length == 2 && Math.hypot((dbl(p[0]) - lng) * 111 * Math.cos(Math.toRadians(lat)), (dbl(p[1]) - lat) * 111) <= km;
            }));
        });
        s.on("/app/getStorefrontInfoWorship", r -> {
            JsonObject st = s.store.find("stores", r.get("storeId"));
            return st == null ? fail(500, "店面不存在") : ok(st);
        });
        s.on("/app/storefrontInfo/worshipSave", r -> {
            JsonObject st = store(s, r, new JsonObject());
            st.addProperty("status", "101");
            st.addProperty("worshipTime", Store.now());
            return answer(StubServer.OK, "保存成功", s.store.insert("stores", st));
        });
        s.on("/app/storefrontInfo/worshipUpdate", r -> {
            JsonObject st = s.store.find("stores", r.get("id"));
            return st == null ? fail(500, "店面不存在") : answer(StubServer.OK, "修改成功", store(s, r, st));
        });
        s.on("/app/findStorefrontFollowUp", r -> {
            JsonObject o = new JsonObject();
            JsonArray rows = new JsonArray();
            for (JsonObject f : s.store.where("followUps", f -> Store.str(f, "storeId").equals(r.get("storeId")))) {
                JsonObject row = f.deepCopy();
                JsonArray urls = new JsonArray();
                // imagesUrl: the OSS object keys the app uploaded to its bucket, comma-separated
                for (String key : Store.str(f, "imagesUrl").split(","))
                    if (!key.isEmpty()) urls.add(s.url() + (s.file("/example-bucket/" + key) != null ? "/example-bucket/" : "/") + key);
                row.add("imagesUrlt", urls);
                rows.add(row);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = rows.size() - 1; i >= 0; i--) newestFirst.add(rows.get(i));
            o.add("storefrontFollowUpList", newestFirst);
            o.addProperty("flas", "0");
            return ok(o);
        });
        s.on("/app/storefrontFollowUp/save", r -> {
            if (r.get("description").isEmpty()) return fail(500, "请输入跟进内容");
            JsonObject f = r.fields();
            JsonObject st = s.store.find("stores", r.get("storeId"));
            f.addProperty("storeName", st == null ? "" : Store.str(st, "name"));
            f.addProperty("userName", Store.str(r.user, "name"));
            f.addProperty("userId", uid(r));
            s.store.insert("followUps", f);
            return answer(StubServer.OK, "保存成功", null);
        });

        // ---- store-owner archives ----
        s.on("/app/storeArchives/list", r -> ok(StubServer.page(r, s.store.where("archives", a -> like(a, "storeName", r.get("storeName"))
                && like(a, "name", r.get("name")) && is(a, "storeId", r.get("storeId")) && is(a, "userType", r.get("userType"))))));
        s.on("/app/storeArchives/save", r -> answer(StubServer.OK, "添加成功", s.store.insert("archives", archive(s, r, new JsonObject()))));
        s.on("/app/storeArchives/update", r -> {
            JsonObject a = s.store.find("archives", r.get("id"));
            return a == null ? fail(500, "档案不存在") : answer(StubServer.OK, "修改成功", archive(s, r, a));
        });
    }

    static String uid(Req r) {
        return Store.str(r.user, "id");
    }

    static List<JsonObject> dict(StubServer s, String type) {
        return s.store.where("dict", d -> type.equals(Store.str(d, "type")));
    }

    static String dictName(StubServer s, String type, String value) {
        for (JsonObject d : dict(s, type)) if (value.equals(Store.str(d, "value"))) return Store.str(d, "name");
        return "";
    }

    /** A filter value: "" and "0" mean any. */
    static boolean is(JsonObject o, String f, String v) {
        return v.isEmpty() || v.equals("0") || v.equals(Store.str(o, f));
    }

    static boolean like(JsonObject o, String f, String v) {
        return v.isEmpty() || Store.str(o, f).contains(v);
    }

    static int mine(StubServer s, String me, String status) {
        return s.store.where("stores", st -> status.equals(Store.str(st, "status")) && me.equals(Store.str(st, "createBy"))).size();
    }

    static String rank(JsonObject st) {
        String r = Store.str(st, "storeRank");
        return r.isEmpty() ? "D" : r;
    }

    /**
     * Store-level rows: the store with its market people (marketDOList, none: empty), activity
     * figures, and isJurisdiction "101" where the user may move it (a manager, or its creator).
     */
    static List<JsonObject> ranked(Req r, List<JsonObject> stores) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : stores) {
            JsonObject row = st.deepCopy();
            if (!row.has("marketDOList")) row.add("marketDOList", new JsonArray());
            row.addProperty("activityCount", "" + num(Store.str(st, "activityCount")));
            row.addProperty("activityCountPerformance", "" + num(Store.str(st, "activityCountPerformance")));
            row.addProperty("isJurisdiction", "1".equals(Store.str(r.user, "userType")) || uid(r).equals(Store.str(st, "createBy")) ? "101" : "100");
            out.add(row);
        }
        return out;
    }

    static int num(String v) {
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(String v) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Writes a store form's fields into st, with what the lists show derived from them. */
    static JsonObject store(StubServer s, Req r, JsonObject st) {
        JsonObject f = r.fields();
        f.remove("id");
        s.store.merge(st, f);
        if (Store.str(st, "createBy").isEmpty()) st.addProperty("createBy", uid(r));
        st.addProperty("createName", Store.str(r.user, "name"));
        st.addProperty("isParent", Store.str(st, "storeParentBy").isEmpty() ? "100" : "101");
        st.addProperty("level", dictName(s, "storefrontLevel", Store.str(st, "levelId")));
        st.addProperty("worshipTypeName", dictName(s, "worshipType", Store.str(st, "worshipTypeId")));
        st.addProperty("worshipTypeStr", Store.str(st, "worshipTypeName"));
        st.addProperty("isHidePhone", "0");
        st.addProperty("codeStr", Store.str(st, "locationAddress"));
        st.addProperty("landlineTelephone", Store.str(st, "landlineTelephone").isEmpty() ? Store.str(st, "landline") : Store.str(st, "landlineTelephone"));
        if (Store.str(st, "storeStatus").isEmpty()) st.addProperty("storeStatus", "1");
        for (Req.Upload file : r.uploads) {
            String url = s.putFile("/files/" + System.nanoTime() + "-" + file.fileName, file.bytes);
            st.addProperty("images", Store.str(st, "images") + url + ",");
        }
        return st;
    }

    static JsonObject archive(StubServer s, Req r, JsonObject a) {
        s.store.merge(a, r.fields());
        a.addProperty("userTypeStr", dictName(s, "store_archives_type", Store.str(a, "userType")));
        a.addProperty("isMarriedStr", dictName(s, "marriage", Store.str(a, "isMarried")));
        a.addProperty("isHidePhone", "0");
        return a;
    }

    /** The models' int members: a value that is no number is left out (it would fail the whole answer). */
    private static final List<String> INTS = List.of("id", "chainFlag", "levelId", "positionSsessId", "consumeId", "otherActivity",
            "bossWorkFlag", "storeNum", "status", "isMarkets", "partnerType", "otherPartner", "posUse", "payWay", "cardPoints",
            "cardScaleId", "offerRestFalg", "offerTaxiFalg", "introducerFlag", "sex", "storeId", "userId", "receiveBy");
    /** Form lists whose field holds a code of the list or the text the form sent (the *Str names). */
    private static final String[] NAMED = {"businessTimes", "storeArea", "staffNum", "resultsMonth", "resultsYear", "trafficDay", "trafficMonth"};

    /**
     * StorefrontIntroducerModel, as the details and the edit forms read it: storefrontInfo (the
     * store, empty fields left out as the server drops nulls, with the names of the dictionary codes
     * it holds and its market teachers), storefrontMessage (its terms, from the same record),
     * storefrontIntroducer and introducerInfoDO (the introducer it names, from "introducers"; none:
     * the store's own introducer fields and an empty DO), contract, listStoreReceivable.
     */
    static JsonObject detail(StubServer s, String id) {
        JsonObject st = s.store.find("stores", id);
        if (st == null) return fail(500, "店面不存在");
        JsonObject info = copy(st, new JsonObject(), st.keySet().toArray(new String[0]));
        JsonArray images = new JsonArray();
        for (String u : Store.str(st, "images").split(",")) if (!u.isEmpty()) images.add(u);
        info.add("imagesArray", images);
        for (String t : NAMED) {
            String name = dictName(s, t, Store.str(st, t));
            info.addProperty(t + "Str", name.isEmpty() ? Store.str(st, t) : name);
        }
        info.addProperty("storefrontTypeStr", dictName(s, "storefront_types", Store.str(st, "storefrontType")));
        info.addProperty("worshipTypeStr", dictName(s, "worshipType", Store.str(st, "worshipTypeId")));
        String level = dictName(s, "storefrontLevel", Store.str(st, "levelId"));
        if (!level.isEmpty()) info.addProperty("level", level);
        info.addProperty("positionSsess", dictName(s, "positionSsess", Store.str(st, "positionSsessId")));
        info.addProperty("consume", dictName(s, "consume", Store.str(st, "consumeId")));
        info.addProperty("posUseStr", dictName(s, "posUse", Store.str(st, "posUse")));
        info.addProperty("leastConsume", Store.str(st, "leastConsume"));
        if (!Store.str(st, "storeParentBy").isEmpty() && Store.str(st, "isStoreReceivable").isEmpty()) info.addProperty("isStoreReceivable", "100");
        info.add("market", markets(s, st));

        JsonObject msg = copy(st, new JsonObject(), "payWay", "cardPoints", "cardScaleId", "offerRestFalg", "offerTaxiFalg", "introducerFlag",
                "marketBy", "marketName", "leastConsume", "maccount", "mopenBank", "mbankCard", "maccounts", "mopenBanks", "mbankCards",
                "maccountThree", "mopenBankThree", "mbankCardThree", "mremark", "remark", "coupons", "others", "divideScaleA", "divideScaleB",
                "storeReward", "storePrize", "recordDate", "createTime", "updateTime");
        msg.addProperty("mid", id);
        msg.addProperty("storeId", id);
        msg.addProperty("storeName", Store.str(st, "name"));
        if (!msg.has("introducerFlag")) msg.addProperty("introducerFlag", Store.str(st, "introducerBy").isEmpty() ? "100" : "101");
        msg.addProperty("payWayStr", dictName(s, "payWay", Store.str(st, "payWay")));
        msg.addProperty("cardPointsStr", dictName(s, "cardPoints", Store.str(st, "cardPoints")));
        msg.addProperty("cardScale", dictName(s, "posUse", Store.str(st, "cardScaleId"))); // the form picks the card-fee rate from the POS list
        if (!(Store.str(st, "divideScaleA") + Store.str(st, "divideScaleB")).isEmpty())
            msg.addProperty("divideScaleStr", Store.str(st, "divideScaleA") + ":" + Store.str(st, "divideScaleB"));

        JsonObject who = Store.str(st, "introducerBy").isEmpty() ? null : s.store.find("introducers", Store.str(st, "introducerBy"));
        JsonObject in = copy(st, new JsonObject(), "introducerBy", "iname", "iphone", "position", "iopenBank", "ibankCard", "iaccount", "sex",
                "role", "remind", "relationStore", "relationRemark", "paymentTerm");
        if (who != null) {
            in.addProperty("iid", Store.str(who, "id"));
            in.addProperty("iname", Store.str(who, "name"));
            copy(who, in, "iphone", "iopenBank", "ibankCard", "iaccount", "sex", "protocolNumber");
        }
        in.addProperty("storeId", id);
        in.addProperty("shopName", Store.str(st, "name"));
        in.addProperty("relationStoreStr", dictName(s, "relationStore", Store.str(st, "relationStore")));
        in.addProperty("relationRemarkStr", dictName(s, "relationRemark", Store.str(st, "relationRemark")));
        in.addProperty("paymentTermNum", dictName(s, "paymentTermNum", Store.str(st, "paymentTerm")));
        in.addProperty("paymentTermStr", Store.str(in, "paymentTermNum"));

        JsonArray contracts = new JsonArray();
        for (JsonObject c : s.store.where("contracts", c -> id.equals(Store.str(c, "storeId")) || Store.str(c, "id").equals(Store.str(st, "contractId")))) {
            JsonObject row = copy(c, new JsonObject(), c.keySet().toArray(new String[0]));
            for (String f : new String[]{"startDate", "endDate", "companyName", "contractTimeNum"})
                if (!row.has(f)) copy(st, row, f);
            contracts.add(row);
        }
        if (contracts.size() == 0 && !(Store.str(st, "contractNo") + Store.str(st, "startDate")).isEmpty())
            contracts.add(copy(st, new JsonObject(), "contractNo", "startDate", "endDate", "companyName", "company", "contractTimeNum"));
        JsonArray receivable = new JsonArray();
        if (!(Store.str(st, "storeAccountName") + Store.str(st, "storeBankCard")).isEmpty())
            receivable.add(copy(st, new JsonObject(), "storeAccountName", "storeBankDeposit", "storeBankCard"));

        JsonObject o = new JsonObject();
        o.add("storefrontInfo", info);
        o.add("storefrontMessage", msg);
        o.add("storefrontIntroducer", in);
        o.add("introducerInfoDO", who == null ? new JsonObject() : copy(who, new JsonObject(), who.keySet().toArray(new String[0])));
        o.add("contract", contracts);
        o.add("listStoreReceivable", receivable);
        return ok(o);
    }

    /** Copies the non-empty fields into to (an int member only when it is a number). */
    static JsonObject copy(JsonObject from, JsonObject to, String... fields) {
        for (String f : fields) {
            String v = Store.str(from, f);
            if (!v.isEmpty() && (!INTS.contains(f) || v.matches("-?\\d+"))) to.add(f, from.get(f));
        }
        return to;
    }

    /** The store's market teachers (MarketTeacherModel): the ids the form sent ("3,7,"), else its marketDOList. */
    static JsonArray markets(StubServer s, JsonObject st) {
        List<String> ids = new ArrayList<>();
        for (String m : Store.str(st, "marketId").split(",")) if (!m.isEmpty()) ids.add(m);
        if (ids.isEmpty() && st.has("marketDOList") && st.get("marketDOList").isJsonArray())
            for (JsonElement e : st.getAsJsonArray("marketDOList")) ids.add(Store.str(e.getAsJsonObject(), "userId"));
        JsonArray out = new JsonArray();
        for (String m : ids) {
            JsonObject u = s.store.find("users", m), t = new JsonObject();
            t.addProperty("storeId", Store.str(st, "id"));
            t.addProperty("marketId", m);
            t.addProperty("marketName", u == null ? "" : Store.str(u, "name"));
            out.add(t);
        }
        return out;
    }

    static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) if (o.has(f)) out.add(f, o.get(f));
        return out;
    }

    static JsonObject sea(StubServer s, Req r, Predicate<JsonObject> whose) {
        List<JsonObject> rows = s.store.where("seas", o -> whose.test(o) && like(o, "storeName", r.get("storeName"))
                && like(o, "seaNo", r.get("seaNo")) && is(o, "levelId", r.get("levelId")));
        JsonObject o = new JsonObject();
        o.addProperty("size", "" + rows.size());
        o.add("list", Store.array(StubServer.page(r, rows)));
        return ok(o);
    }

    static JsonObject take(StubServer s, String seaId, String userId, String msg) {
        JsonObject o = s.store.find("seas", seaId);
        if (o == null) return fail(500, "公海记录不存在");
        if (!Store.str(o, "receiveBy").isEmpty()) return fail(500, "该店面已被领用");
        o.addProperty("receiveBy", userId);
        o.addProperty("receiveTime", Store.now());
        return answer(StubServer.OK, msg, null);
    }
}
