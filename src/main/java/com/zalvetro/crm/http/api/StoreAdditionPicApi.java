/*
 * Packages a store record (text fields, follow-up people and image files) into one multipart form
 * request and hands it to the retrofit service for saving. The constructor only copies the
 * caller's values into fields and sets the inherited dialog flag. Nothing is sent until
 * getObservable runs. That method reads the fields, normalises each value, appends the stored
 * token and attaches every image file. The nested ProgressRequestBody streams each image into the
 * request in small flushed chunks. The fields are plain mutable state, so whatever they hold when
 * getObservable is called is what gets sent.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.MarketTeacherModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

public class StoreAdditionPicApi extends BaseApi {
    /**
     * Images to upload. getObservable reads its size directly, so the list must be non-null; an
     * empty list simply sends no file parts.
     */
    List<File> file;
    String name;
    String relationRemark;
    String levelId;
    String status;
    String provinceCode;
    String cityCode;
    String districtCode;
    String address;
    String leaderName;
    String phone;
    String landline;
    String businessTimes;
    String storeArea;
    String staffNum;
    String bossWorkFlag;
    String resultsMonth;
    String resultsYear;
    String chainFlag;
    String storeNum;
    String startNum;
    String trafficDay;
    String trafficMonth;
    String leastConsume;
    String positionSsessId;
    String otherPartner;
    String partnerType;
    String partnerName;
    String partnerAmount;
    String partnerDefect;
    String resultsTarget;
    String help;
    String otherActivity;
    String otherActivityDesc;
    String otherActivityEndDate;
    String consumeId;
    String reamrk;
    String marketBy;
    String posUse;
    String contractId;
    String cardScaleId;
    String cardPoints;
    String divideScaleA;
    String divideScaleB;
    String payWay;
    String storeReward;
    String coupons;
    String offerRestFalg;
    String offerTaxiFalg;
    String mremark;
    String maccount;
    String mopenBank;
    String mbankCard;
    String iname;
    String position;
    String iphone;
    String sex;
    String relationStore;
    String role;
    String iaccount;
    String iopenBank;
    String ibankCard;
    String remind;
    String paymentTerm;
    String busLine;
    String createBy;
    String trainDate;
    String activityDate;
    String introducerFlag;
    String isMarkets;
    /**
     * Follow-up people; only each element's marketId string is sent, joined into one comma list.
     * The array must be non-null because getObservable reads its length without a check, but null
     * elements are allowed and skipped.
     */
    MarketTeacherModel[] marketId;
    String identityNumber;
    String maccounts;
    String mopenBanks;
    String mbankCards;
    String companyName;
    String startDate;
    String endDate;
    String isWorship;
    String leaderPhoneTwo;
    String protectCompanyName;
    String proposer;
    String protectPersonPhone;
    String protectAccounts;
    String protectPerson;
    String storePrize;//分成比例
    String maccountThree;//开户账号
    String mopenBankThree;//开户银行
    String mbankCardThree;//银行卡号
    String locationAddress;//定位地址
    String longitudeAndLatitude;//经纬度
    String introducerBy;//介绍人
    String contractTimeNum;
    String worshipTypeId;
    String storefrontType;
    String identityNumberType;
    String leaderTwoName;
    String leaderTwoPhone;
    String leaderTwoPhoneTwo;
    String storeParentBy;

    /**
     * Endpoint passed together with the built body to savestorefrontInfo on every call.
     */
    String url = "https://store-service.example/app/storefrontInfo/save";

    /**
     * Stores every argument in the field of the same name without checks; the list and array are
     * kept by reference, so later changes by the caller show up in the request. Arguments are
     * positional and do not follow the field order: relationRemark, for example, sits between sex
     * and relationStore. A call that swaps two adjacent String arguments still compiles but sends
     * the values under the wrong form names.
     */
    public StoreAdditionPicApi(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode,
                               String districtCode, String address, String leaderName, String phone, String landline,
                               String businessTimes, String storeArea, String staffNum, String bossWorkFlag,
                               String resultsMonth, String resultsYear, String chainFlag, String storeNum,
                               String startNum, String trafficDay, String trafficMonth, String leastConsume,
                               String positionSsessId, String otherPartner, String partnerType, String partnerName, String partnerAmount,
                               String partnerDefect, String resultsTarget, String help, String otherActivity, String otherActivityDesc,
                               String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId,
                               String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward,
                               String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank,
                               String mbankCard, String iname, String position, String iphone, String sex, String relationRemark, String relationStore,
                               String role, String iaccount, String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine,
                               String createBy, String trainDate, String activityDate, String introducerFlag, String isMarkets, MarketTeacherModel[] marketId, String identityNumber,
                               String maccounts, String mopenBanks, String mbankCards, String companyName, String startDate, String endDate,
                               String isWorship, String leaderPhoneTwo, String protectCompanyName, String proposer, String protectPersonPhone,
                               String protectAccounts, String protectPerson, String storePrize, String maccountThree, String mopenBankThree,
                               String mbankCardThree, String locationAddress, String longitudeAndLatitude, String introducerBy, String contractTimeNum,
                               String worshipTypeId, String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone,
                               String leaderTwoPhoneTwo) {
        this.leaderTwoName = leaderTwoName;
        this.leaderTwoPhone = leaderTwoPhone;
        this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.identityNumberType = identityNumberType;
        this.storePrize = storePrize;
        this.contractTimeNum = contractTimeNum;
        this.introducerBy = introducerBy;
        this.maccountThree = maccountThree;
        this.locationAddress = locationAddress;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.worshipTypeId = worshipTypeId;
        this.storefrontType = storefrontType;
        this.mopenBankThree = mopenBankThree;
        this.mbankCardThree = mbankCardThree;

        this.file = file;
        this.name = name;
        this.relationRemark = relationRemark;
        this.levelId = levelId;
        this.status = status;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;

        this.districtCode = districtCode;
        this.address = address;
        this.leaderName = leaderName;
        this.phone = phone;
        this.landline = landline;
        this.businessTimes = businessTimes;

        this.storeArea = storeArea;
        this.staffNum = staffNum;
        this.bossWorkFlag = bossWorkFlag;
        this.resultsMonth = resultsMonth;
        this.resultsYear = resultsYear;
        this.chainFlag = chainFlag;

        this.storeNum = storeNum;
        this.startNum = startNum;
        this.trafficDay = trafficDay;
        this.trafficMonth = trafficMonth;
        this.leastConsume = leastConsume;
        this.positionSsessId = positionSsessId;

        this.otherPartner = otherPartner;
        this.partnerType = partnerType;
        this.partnerName = partnerName;
        this.partnerAmount = partnerAmount;
        this.partnerDefect = partnerDefect;
        this.resultsTarget = resultsTarget;

        this.help = help;
        this.otherActivity = otherActivity;
        this.otherActivityDesc = otherActivityDesc;
        this.otherActivityEndDate = otherActivityEndDate;
        this.consumeId = consumeId;
        this.reamrk = reamrk;

        this.marketBy = marketBy;
        this.posUse = posUse;
        this.contractId = contractId;
        this.cardScaleId = cardScaleId;
        this.cardPoints = cardPoints;
        this.divideScaleA = divideScaleA;
        this.divideScaleB = divideScaleB;
        this.payWay = payWay;
        this.storeReward = storeReward;
        this.coupons = coupons;
        this.offerRestFalg = offerRestFalg;
        this.offerTaxiFalg = offerTaxiFalg;

        this.mremark = mremark;
        this.maccount = maccount;
        this.mopenBank = mopenBank;
        this.mbankCard = mbankCard;
        this.iname = iname;
        this.position = position;
        this.iphone = iphone;
        this.sex = sex;
        this.relationStore = relationStore;
        this.role = role;
        this.iaccount = iaccount;
        this.iopenBank = iopenBank;
        this.ibankCard = ibankCard;
        this.remind = remind;
        this.paymentTerm = paymentTerm;
        this.busLine = busLine;
        this.createBy = createBy;
        this.trainDate = trainDate;
        this.activityDate = activityDate;
        this.introducerFlag = introducerFlag;
        this.isMarkets = isMarkets;
        this.marketId = marketId;
        this.identityNumber = identityNumber;
        this.maccounts = maccounts;
        this.mopenBanks = mopenBanks;
        this.mbankCards = mbankCards;
        this.companyName = companyName;
        this.startDate = startDate;
        this.endDate = endDate;
        this.isWorship = isWorship;
        this.leaderPhoneTwo = leaderPhoneTwo;
        this.protectCompanyName = protectCompanyName;
        this.proposer = proposer;
        this.protectPersonPhone = protectPersonPhone;
        this.protectAccounts = protectAccounts;
        this.protectPerson = protectPerson;
        // Sets the flag inherited from BaseApi to true for every instance; what it controls is
        // decided there.
        setShowDialog(true);
    }


    /**
     * Builds a fresh body from the current field values each time it is called, so it reflects any
     * field changes made after construction. The token is read at this moment, not at
     * construction. Returns the Observable from savestorefrontInfo without subscribing to it.
     */
    @Override
    protected Observable getObservable() {
        // FORM makes the body multipart/form-data, so text fields and image files travel as named
        // parts of one request.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Most text fields follow the same rule: a value that StringUtil.isEmpty rejects is
        // replaced by "", so the part name is still present, only blank. The server therefore gets
        // these field names whether or not the user filled them in.
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId);//供奉门店的店铺ID
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);//证件类型
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(storefrontType) ? "" : storefrontType);//是否供奉门店
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);//负责人2 姓名
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);//负责人2 号码
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);//负责人2 号码2


        builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);//店铺名称
        builder.addFormDataPart("contractTimeNum", StringUtil.isEmpty(contractTimeNum) ? "" : contractTimeNum);//合同期限
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(introducerBy) ? "" : introducerBy);//介绍人
        builder.addFormDataPart("relationRemark", StringUtil.isEmpty(relationRemark) ? "" : relationRemark);//店铺关系备注
        builder.addFormDataPart("relationStore", StringUtil.isEmpty(relationStore) ? "" : relationStore);//介绍店铺
        builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);//店铺星级
        builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status);//店铺状态

        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);//省ID
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);//市ID
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);//定位地址
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);//经纬度
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);//区ID


        builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);//店铺地址
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);//负责人姓名
        builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);//负责人手机号
        builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);//负责人座机号
        // Numeric-style inputs (business times, area, staff count, monthly and yearly turnover,
        // daily and monthly traffic) have commas removed before sending, e.g. resultsMonth
        // "12,500" is sent as "12500". An empty value takes the "" branch, so replace is never
        // called on null.
        builder.addFormDataPart("businessTimes", StringUtil.isEmpty(businessTimes) ? "" : businessTimes.replace(",", ""));//营业时间

        builder.addFormDataPart("storeArea", StringUtil.isEmpty(storeArea) ? "" : storeArea.replace(",", ""));//店铺面积
        builder.addFormDataPart("staffNum", StringUtil.isEmpty(staffNum) ? "" : staffNum.replace(",", ""));//员工人数
        builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(bossWorkFlag) ? "" : bossWorkFlag);//老板是否在职
        builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(resultsMonth) ? "" : resultsMonth.replace(",", ""));//月流水
        builder.addFormDataPart("resultsYear", StringUtil.isEmpty(resultsYear) ? "" : resultsYear.replace(",", ""));//年流水
        builder.addFormDataPart("chainFlag", StringUtil.isEmpty(chainFlag) ? "" : chainFlag);//是否是连锁店
        builder.addFormDataPart("storeNum", StringUtil.isEmpty(storeNum) ? "" : storeNum);//附近店铺数量
        builder.addFormDataPart("startNum", StringUtil.isEmpty(startNum) ? "" : startNum);
        builder.addFormDataPart("trafficDay", StringUtil.isEmpty(trafficDay) ? "" : trafficDay.replace(",", ""));//日客流量
        builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(trafficMonth) ? "" : trafficMonth.replace(",", ""));//月客流量
        builder.addFormDataPart("leastConsume", StringUtil.isEmpty(leastConsume) ? "" : leastConsume);//最低消费
        builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(positionSsessId) ? "" : positionSsessId);//日常重要商圈Id

        builder.addFormDataPart("otherPartner", StringUtil.isEmpty(otherPartner) ? "" : otherPartner);//有无与其他合作伙伴谈合作
        builder.addFormDataPart("partnerType", StringUtil.isEmpty(partnerType) ? "" : partnerType);//合作方类型
        builder.addFormDataPart("partnerName", StringUtil.isEmpty(partnerName) ? "" : partnerName);//对接人
        builder.addFormDataPart("partnerAmount", StringUtil.isEmpty(partnerAmount) ? "" : partnerAmount);//合作提出的条件 价格金额
        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(partnerDefect) ? "" : partnerDefect);//缺点
        builder.addFormDataPart("resultsTarget", StringUtil.isEmpty(resultsTarget) ? "" : resultsTarget);//业绩目标
        builder.addFormDataPart("help", StringUtil.isEmpty(help) ? "" : help);//帮助
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(otherActivity) ? "" : otherActivity);//其他活动
        builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(otherActivityDesc) ? "" : otherActivityDesc);//活动描述
        // The activity end date, training date and activity date get a midnight time appended, so
        // an entered value D is sent as "D 00:00:00". A blank value is sent as "" rather than "
        // 00:00:00".
        if (StringUtil.isEmpty(otherActivityEndDate)) {
            builder.addFormDataPart("otherActivityEndDate", "");//活动结束时间
        } else {
            builder.addFormDataPart("otherActivityEndDate", otherActivityEndDate + " 00:00:00");//活动结束时间
        }

        //商家消费总金额Id
        builder.addFormDataPart("consumeId", StringUtil.isEmpty(consumeId) ? "" : consumeId);
        builder.addFormDataPart("reamrk", StringUtil.isEmpty(reamrk) ? "" : reamrk);//销售备注
        builder.addFormDataPart("marketBy", StringUtil.isEmpty(marketBy) ? "" : marketBy);//市场人员

        //机器使用率资源Id
        builder.addFormDataPart("posUse", StringUtil.isEmpty(posUse) ? "" : posUse);
        //合同模板
        builder.addFormDataPart("contractId", StringUtil.isEmpty(contractId) ? "" : contractId);
        //提点比例
        builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(cardScaleId) ? "" : cardScaleId);
        //充送比例
        builder.addFormDataPart("cardPoints", StringUtil.isEmpty(cardPoints) ? "" : cardPoints);
        //分成比例 商家：平台
        builder.addFormDataPart("divideScaleA", StringUtil.isEmpty(divideScaleA) ? "" : divideScaleA);
        //分成比例 平台：商家
        builder.addFormDataPart("divideScaleB", StringUtil.isEmpty(divideScaleB) ? "" : divideScaleB);
        //支付方式
        builder.addFormDataPart("payWay", StringUtil.isEmpty(payWay) ? "" : payWay);
        //店铺分成
        builder.addFormDataPart("storeReward", StringUtil.isEmpty(storeReward) ? "" : storeReward);
        //通道
        builder.addFormDataPart("coupons", StringUtil.isEmpty(coupons) ? "" : coupons);
        //补贴休息天
        builder.addFormDataPart("offerRestFalg", StringUtil.isEmpty(offerRestFalg) ? "" : offerRestFalg);
        //提供打车钱
        builder.addFormDataPart("offerTaxiFalg", StringUtil.isEmpty(offerTaxiFalg) ? "" : offerTaxiFalg);

        builder.addFormDataPart("mremark", StringUtil.isEmpty(mremark) ? "" : mremark);
        builder.addFormDataPart("maccount", StringUtil.isEmpty(maccount) ? "" : maccount);
        builder.addFormDataPart("mopenBank", StringUtil.isEmpty(mopenBank) ? "" : mopenBank);
        builder.addFormDataPart("mbankCard", StringUtil.isEmpty(mbankCard) ? "" : mbankCard);
        builder.addFormDataPart("iname", StringUtil.isEmpty(iname) ? "" : iname);
        //职务
        builder.addFormDataPart("position", StringUtil.isEmpty(position) ? "" : position);
        builder.addFormDataPart("iphone", StringUtil.isEmpty(iphone) ? "" : iphone);
        //性别
        builder.addFormDataPart("sex", StringUtil.isEmpty(sex) ? "" : sex);
        //角色
        builder.addFormDataPart("role", StringUtil.isEmpty(role) ? "" : role);
        builder.addFormDataPart("iaccount", StringUtil.isEmpty(iaccount) ? "" : iaccount);
        builder.addFormDataPart("iopenBank", StringUtil.isEmpty(iopenBank) ? "" : iopenBank);
        builder.addFormDataPart("ibankCard", StringUtil.isEmpty(ibankCard) ? "" : ibankCard);
        builder.addFormDataPart("remind", StringUtil.isEmpty(remind) ? "" : remind);
        // Same outcome as the one-line empty check used for the other fields: a non-empty term is
        // sent unchanged, otherwise "".
        if (!StringUtil.isEmpty(paymentTerm)) {
            builder.addFormDataPart("paymentTerm", paymentTerm);
        } else {
            builder.addFormDataPart("paymentTerm", "");
        }
        builder.addFormDataPart("busLine", StringUtil.isEmpty(busLine) ? "" : busLine);
        //介绍人标识
        builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(introducerFlag) ? "" : introducerFlag);
        builder.addFormDataPart("createBy", StringUtil.isEmpty(createBy) ? "" : createBy);

        if (StringUtil.isEmpty(trainDate)) {
            builder.addFormDataPart("trainDate", "");//培训时间
        } else {
            builder.addFormDataPart("trainDate", trainDate + " 00:00:00");//培训时间
        }
        if (StringUtil.isEmpty(activityDate)) {
            builder.addFormDataPart("activityDate", "");//活动时间
        } else {
            builder.addFormDataPart("activityDate", activityDate + " 00:00:00");//活动时间
        }

        // Unlike the fields around it, isMarkets skips the empty-to-blank substitution, so
        // whatever the caller stored is passed straight to addFormDataPart.
        builder.addFormDataPart("isMarkets", isMarkets);//是否存在跟进人

        // Joins the follow-up ids into one string with a comma after each kept id, trailing one
        // included: ids "3", a null element, "" and "7" give "3,7,". An array with no usable ids
        // gives "".
        String marktId = "";
        // Null elements are checked before their marketId is read, and blank ids are dropped, so
        // neither adds an empty slot between commas.
        for (int i = 0; i < marketId.length; i++) {
            if (marketId[i] != null) {
                if (!StringUtil.isEmpty(marketId[i].marketId)) {
                    marktId = marktId + marketId[i].marketId + ",";
                }
            }
        }
        builder.addFormDataPart("marketId", marktId);//跟进人

        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);//证件号码
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
        builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
        // startDate and endDate are sent as given, without the " 00:00:00" suffix that the
        // training and activity dates receive.
        builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);

        builder.addFormDataPart("isWorship", StringUtil.isEmpty(isWorship) ? "" : isWorship);//是否供奉
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(leaderPhoneTwo) ? "" : leaderPhoneTwo);//负责人二手机号
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(protectCompanyName) ? "" : protectCompanyName);//保护机构
        builder.addFormDataPart("proposer", StringUtil.isEmpty(proposer) ? "" : proposer);//申请人
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(protectPersonPhone) ? "" : protectPersonPhone);//申请人手机号
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(protectAccounts) ? "" : protectAccounts);//申请人账号
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(protectPerson) ? "" : protectPerson);//申请（保护）人

        // Commas are stripped here as for the turnover fields, e.g. "1,000" becomes "1000".
        builder.addFormDataPart("storePrize", StringUtil.isEmpty(storePrize) ? "" : storePrize.replace(",", ""));//分成比例
        builder.addFormDataPart("maccountThree", StringUtil.isEmpty(maccountThree) ? "" : maccountThree);//开户账号
        builder.addFormDataPart("mopenBankThree", StringUtil.isEmpty(mopenBankThree) ? "" : mopenBankThree);//开户银行
        builder.addFormDataPart("mbankCardThree", StringUtil.isEmpty(mbankCardThree) ? "" : mbankCardThree);//银行卡号
        // Session token read through SPUtil under the key "token" each time the body is built; it
        // defaults to "" when nothing is stored.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));


        // Each image becomes its own part under the repeated name "file", in list order, with the
        // file's own name as the upload filename.
        for (int i = 0; i < file.size(); i++) {
            File files = file.get(i);

            // Every file is labelled image/jpg whatever its extension; the leading 0 fills the
            // body's status field.
            ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), files);

            builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
        }

        // build gathers every part added above in order. The body and url then go to the
        // AipService method created from the inherited retrofit instance.
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * Request body that streams a File into the request in chunks instead of loading it whole, and
     * declares the file's size as its length.
     */
    public static class ProgressRequestBody extends RequestBody {
        MediaType contentType;
        File file;
        int status;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }

        /**
         * Returns the type given at construction; for the uploads above that is image/jpg.
         */
        @Override
        public MediaType contentType() {
            return contentType;
        }

        /**
         * Reads the size from disk on each call, so it reflects the file at that moment. writeTo
         * calls it once and uses the result as its stopping point.
         */
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        /**
         * Copies the file into the sink in reads of up to 2048 bytes, writing and flushing each
         * chunk before the next read. The loop stops when the running total equals the length
         * taken at the start, or when the source returns -1 or 0. Example: a 5000-byte file goes
         * out as 2048, 2048 and 904 bytes, after which currSize is 5000 and the loop ends. A
         * 0-byte file hits -1 on its first read and writes nothing.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long fileLength = contentLength();
            long currSize = 0;
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                // 分块写入，直到读完或写满文件长度
                do {
                    // Each sink.write below drains the buffer, so every read starts on an empty
                    // buffer and readCount is exactly what it then holds.
                    long readCount = source.read(buffer, 2048);
                    // Ends the copy once the file yields no more bytes; the finally block still
                    // closes the source on this early return.
                    if (readCount == -1 || readCount <= 0)
                        return;
                    // Moves exactly the bytes just read, then flushes so they go on to the request
                    // instead of waiting in the sink's buffer.
                    sink.write(buffer, readCount);
                    sink.flush();
                    currSize += readCount;
                } while (fileLength != currSize);
            } catch (IOException e) {
                // Prints the stack trace and rethrows the same exception, so the upload still
                // fails with the original error.
                e.printStackTrace();
                throw e;
            } finally {
                // Closes the file source on every exit path, whether normal end, early return or
                // exception. The null check covers Okio.source failing before assignment.
                if (source != null) {
                    source.close();
                }
            }

        }

    }
}
