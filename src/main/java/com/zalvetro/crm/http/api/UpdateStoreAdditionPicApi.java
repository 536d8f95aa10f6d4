/*
 * Builds and sends a multipart form request that updates or renews a storefront record, along with
 * image files. The constructor stores well over a hundred form values in fields. getObservable,
 * the BaseApi override that yields the request, reads those fields and turns each one into a text
 * part. It then adds the stored token and one part per image, and passes the body to
 * AipService.updatestorefrontInfo at one of two endpoints chosen by isRenewal. Each image is
 * streamed from disk by the inner ProgressRequestBody in chunks when OkHttp writes the request.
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

/**
 * Request object for one storefront update. The fields hold raw form input as strings, and
 * getObservable turns them into a multipart body. Empty inputs are sent as empty parts rather than
 * left out.
 */
public class UpdateStoreAdditionPicApi extends BaseApi {
    /**
     * Endpoint used when isRenewal is false; it is passed as the first argument of
     * updatestorefrontInfo.
     */
    String url = "https://store-service.example/app/storefrontInfo/update";
    /**
     * Endpoint used instead of url when isRenewal is true; both endpoints receive an identical
     * body.
     */
    String url_renewal = "https://store-service.example/app/storefrontInfo/renew";
    String leaderTwoName;
    String leaderTwoPhone;
    String leaderTwoPhoneTwo;
    String storePrize;
    String locationAddress;
    String longitudeAndLatitude;
    String maccountThree;
    String mopenBankThree;
    String mbankCardThree;
    /**
     * Chooses the endpoint only; it is never sent as a form part.
     */
    boolean isRenewal;
    String identityNumberType;


    /**
     * Images to upload. Each becomes its own part named "file", so the server sees repeated parts
     * under one name; an empty list adds no file parts.
     */
    List<File> file;
    String name;
    String relationRemark;//与门店关系
    String levelId;   //等级         Y
    String status;//状态   1：新增  2：待审核 3：审核通过 4：修改待审核
    String provinceCode;   //省Code
    String cityCode;   //市Code
    String districtCode;   //区Code
    String address;//详细地址
    String worshipTypeId;//拜访类型

    String storefrontType;//门店类型

    String leaderName;   //负责人姓名         Y
    String phone;   //负责人手机号         Y
    String contractTimeNum;//合同签约时间

    String landline;//固话

    String businessTimes;//营业时间
    String storeArea;//所属商圈

    String staffNum;//员工人数
    String bossWorkFlag;//老板是否在门店工作1在2不在
    String resultsMonth;//收入/月
    String resultsYear;//收入/年
    String chainFlag;//是否有分店
    String storeNum;// 分店数量
    String startNum; // 开业数量之和
    String trafficDay;// 日均客流
    String trafficMonth;// 月均客流
    String leastConsume;// 最低人均消费

    String positionSsessId;  //店门位置
    String otherPartner; //其他合作
    String partnerType;  //合作方
    String partnerName; //合作名称
    String partnerAmount;//合作金额
    String partnerDefect;//合作结果不足
    String resultsTarget;//合作结果目标（美发行业）
    String help;//老板拒绝帮助
    String otherActivity; //其他活动否
    String otherActivityDesc;   //活动描述
    String otherActivityEndDate;   //活动结束日期
    String consumeId;//消费水平
    String reamrk;//备注

    //需求用户
    String marketBy;//营销老师
    String posUse;//POS机使用否
    //业绩数据分配
    String contractId;//合约定义

    String cardScaleId;//升运用卡积点比例Id
    String cardPoints;//请填写项目体现积点比例/%

    String divideScaleA; // 身份ID A
    String divideScaleB; // 身份ID B

    String payWay;//支付方式
    //赠送
    String storeReward;

    String coupons;
    String offerRestFalg;
    String offerTaxiFalg;
    //主负责人信息
    String mremark;

    String maccount;
    String mopenBank;
    String mbankCard;
    //介绍人信息
    String iname;
    String position;
    String iphone;
    String sex;
    String relationStore;//与门店关系
    String role;
    String iaccount;
    String iopenBank;
    String ibankCard;

    String remind;//姓名，门店账号都不能为空  手机号有问题的数据    待定

    String paymentTerm;//付款期限            N	String

    String busLine;//交通状况            N	String
    String createBy;
    String trainDate;//培训日期
    String activityDate;//活动提案日期
    String introducerFlag;//是否有介绍人
    String id;//门店id
    String iid;//介绍人id（原来从页面添加，现在选择已有）
    String mid;//第三负责人Id
    String images;//门头照
    String isMarkets;//营销负责人 是/否
    /**
     * Joined at send time into one comma-terminated string of ids; null entries and entries with
     * an empty id are skipped.
     */
    MarketTeacherModel[] marketId;//营销老师  list

    String identityNumber;//身份证号(第一负责人)
    String maccounts;//开户名(第二负责人)
    String mopenBanks;//开户行(第二负责人)
    String mbankCards;//银行卡号(第二负责人)

    String introducerBy;//介绍人

    String companyName;//第三介绍人所属公司
    String startDate;//第三负责人入职时间
    String endDate;//第三负责人离职时间


    String isWorship;//店内是否有拜师仪式 是/否
    String leaderPhoneTwo;//紧急联系人状态

    String protectCompanyName;//保护门店所属公司
    String proposer;//保护门所用人
    String protectPersonPhone;//保护门所用人手机号
    String protectAccounts;//保护门开户银行
    String protectPerson;//保护门所用人开户银行

    /**
     * Takes every form value by position. The parameter order does not follow the field order
     * (relationRemark comes after sex, and isRenewal and the location values sit near the end), so
     * callers must match this exact signature. Swapping two adjacent String arguments still
     * compiles but sends the values under the wrong keys.
     */
    public UpdateStoreAdditionPicApi(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode, String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum, String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum, String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType, String partnerName, String partnerAmount, String partnerDefect, String resultsTarget, String help,
                                     String otherActivity, String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId, String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB,
                                     String payWay, String storeReward, String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard, String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount, String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine, String createBy, String trainDate, String activityDate,
                                     String introducerFlag, String id, String iid, String mid, String images, String isMarkets, MarketTeacherModel[] marketId, String identityNumber, String maccounts, String mopenBanks, String mbankCards,
                                     String companyName, String startDate, String endDate, String isWorship, String leaderPhoneTwo,
                                     String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson, String storePrize, String maccountThree, String mopenBankThree, String mbankCardThree, boolean isRenewal, String locationAddress, String longitudeAndLatitude, String introducerBy, String contractTimeNum, String worshipTypeId, String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo) {
        // Plain copies of each argument into the field of the same name; nothing is checked or
        // converted here, and all normalising waits until getObservable.
        this.leaderTwoName = leaderTwoName;
        this.leaderTwoPhone = leaderTwoPhone;
        this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.storePrize = storePrize;
        this.locationAddress = locationAddress;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.maccountThree = maccountThree;
        this.mopenBankThree = mopenBankThree;
        this.mbankCardThree = mbankCardThree;
        this.isRenewal = isRenewal;
        this.identityNumberType = identityNumberType;
        this.file = file;
        this.name = name;
        this.relationRemark = relationRemark;
        this.levelId = levelId;
        this.status = status;
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.districtCode = districtCode;
        this.address = address;
        this.worshipTypeId = worshipTypeId;
        this.storefrontType = storefrontType;
        this.leaderName = leaderName;
        this.phone = phone;
        this.contractTimeNum = contractTimeNum;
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
        this.id = id;
        this.iid = iid;
        this.mid = mid;
        this.images = images;
        this.isMarkets = isMarkets;
        this.marketId = marketId;

        this.identityNumber = identityNumber;
        this.maccounts = maccounts;
        this.mopenBanks = mopenBanks;
        this.mbankCards = mbankCards;
        this.introducerBy = introducerBy;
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
        // Sets the inherited show-dialog flag for every instance; what the flag does is decided in
        // BaseApi.
        setShowDialog(true);
    }


    /**
     * Rebuilds the whole body from the current field values on each call and returns the service
     * observable for the chosen endpoint.
     */
    @Override
    protected Observable getObservable() {
        // FORM makes the body multipart/form-data, which lets the file parts below sit alongside
        // the plain text parts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Pattern for every text field: when StringUtil.isEmpty reports the value empty, the part
        // is still added with "" so the server always receives the key; otherwise the value goes
        // as is.
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId);
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(storefrontType) ? "" : storefrontType);
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);
        builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);
        // Same empty-to-"" rule as the ternaries, written out as if/else.
        if (StringUtil.isEmpty(relationRemark)) {
            builder.addFormDataPart("relationRemark", "");
        } else {
            builder.addFormDataPart("relationRemark", relationRemark);
        }
        if (StringUtil.isEmpty(relationStore)) {
            builder.addFormDataPart("relationStore", "");
        } else {
            builder.addFormDataPart("relationStore", relationStore);
        }
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(introducerBy) ? "" : introducerBy);
        builder.addFormDataPart("contractTimeNum", StringUtil.isEmpty(contractTimeNum) ? "" : contractTimeNum);
        builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);
        builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status);
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);
        builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);

        builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);
        // From here, several fields have every comma removed before sending: resultsMonth "12,000"
        // becomes "12000". storeNum and startNum are sent without this stripping.
        builder.addFormDataPart("businessTimes", StringUtil.isEmpty(businessTimes) ? "" : businessTimes.replace(",", ""));
        builder.addFormDataPart("storeArea", StringUtil.isEmpty(storeArea) ? "" : storeArea.replace(",", ""));
        builder.addFormDataPart("staffNum", StringUtil.isEmpty(staffNum) ? "" : staffNum.replace(",", ""));
        builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(bossWorkFlag) ? "" : bossWorkFlag);
        builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(resultsMonth) ? "" : resultsMonth.replace(",", ""));
        builder.addFormDataPart("resultsYear", StringUtil.isEmpty(resultsYear) ? "" : resultsYear.replace(",", ""));
        builder.addFormDataPart("chainFlag", StringUtil.isEmpty(chainFlag) ? "" : chainFlag);
        builder.addFormDataPart("storeNum", StringUtil.isEmpty(storeNum) ? "" : storeNum);
        builder.addFormDataPart("startNum", StringUtil.isEmpty(startNum) ? "" : startNum);
        builder.addFormDataPart("trafficDay", StringUtil.isEmpty(trafficDay) ? "" : trafficDay.replace(",", ""));
        builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(trafficMonth) ? "" : trafficMonth.replace(",", ""));
        // Amounts are sent as a currency string: a leastConsume of "30" becomes "¥30.00". The
        // input is appended unchanged, so it should be a whole number without decimals of its own.
        if (!StringUtil.isEmpty(leastConsume)) {
            builder.addFormDataPart("leastConsume", "¥" + leastConsume + ".00");
        } else {
            builder.addFormDataPart("leastConsume", "");
        }
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(leaderPhoneTwo) ? "" : leaderPhoneTwo);
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(protectCompanyName) ? "" : protectCompanyName);
        builder.addFormDataPart("proposer", StringUtil.isEmpty(proposer) ? "" : proposer);
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(protectPersonPhone) ? "" : protectPersonPhone);
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(protectAccounts) ? "" : protectAccounts);
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(protectPerson) ? "" : protectPerson);
        builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(positionSsessId) ? "" : positionSsessId);
        builder.addFormDataPart("otherPartner", StringUtil.isEmpty(otherPartner) ? "" : otherPartner);
        builder.addFormDataPart("partnerType", StringUtil.isEmpty(partnerType) ? "" : partnerType);
        builder.addFormDataPart("partnerName", StringUtil.isEmpty(partnerName) ? "" : partnerName);
        // Same currency formatting as leastConsume, so "500" becomes "¥500.00"; resultsTarget
        // below follows the same rule.
        if (!StringUtil.isEmpty(partnerAmount)) {
            builder.addFormDataPart("partnerAmount", "¥" + partnerAmount + ".00");
        } else {
            builder.addFormDataPart("partnerAmount", "");
        }
        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(partnerDefect) ? "" : partnerDefect);
        if (!StringUtil.isEmpty(resultsTarget)) {
            builder.addFormDataPart("resultsTarget", "¥" + resultsTarget + ".00");
        } else {
            builder.addFormDataPart("resultsTarget", "");
        }
        builder.addFormDataPart("help", StringUtil.isEmpty(help) ? "" : help);
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(otherActivity) ? "" : otherActivity);
        builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(otherActivityDesc) ? "" : otherActivityDesc);
        // Dates arrive as a day string and are sent with " 00:00:00" appended, which gives the
        // server midnight of that day. trainDate and activityDate follow the same rule, while
        // startDate and endDate are sent unchanged.
        if (StringUtil.isEmpty(otherActivityEndDate)) {
            builder.addFormDataPart("otherActivityEndDate", "");
        } else {
            builder.addFormDataPart("otherActivityEndDate", otherActivityEndDate + " 00:00:00");
        }
        builder.addFormDataPart("consumeId", StringUtil.isEmpty(consumeId) ? "" : consumeId);
        builder.addFormDataPart("reamrk", StringUtil.isEmpty(reamrk) ? "" : reamrk);
        builder.addFormDataPart("marketBy", StringUtil.isEmpty(marketBy) ? "" : marketBy);
        builder.addFormDataPart("posUse", StringUtil.isEmpty(posUse) ? "" : posUse);
        builder.addFormDataPart("contractId", StringUtil.isEmpty(contractId) ? "" : contractId);
        builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(cardScaleId) ? "" : cardScaleId);
        builder.addFormDataPart("cardPoints", StringUtil.isEmpty(cardPoints) ? "" : cardPoints);
        builder.addFormDataPart("divideScaleA", StringUtil.isEmpty(divideScaleA) ? "" : divideScaleA);
        builder.addFormDataPart("divideScaleB", StringUtil.isEmpty(divideScaleB) ? "" : divideScaleB);
        builder.addFormDataPart("payWay", StringUtil.isEmpty(payWay) ? "" : payWay);
        builder.addFormDataPart("storeReward", StringUtil.isEmpty(storeReward) ? "" : storeReward);

        builder.addFormDataPart("coupons", StringUtil.isEmpty(coupons) ? "" : coupons);
        builder.addFormDataPart("offerRestFalg", StringUtil.isEmpty(offerRestFalg) ? "" : offerRestFalg);
        builder.addFormDataPart("offerTaxiFalg", StringUtil.isEmpty(offerTaxiFalg) ? "" : offerTaxiFalg);
        builder.addFormDataPart("mremark", StringUtil.isEmpty(mremark) ? "" : mremark);
        builder.addFormDataPart("maccount", StringUtil.isEmpty(maccount) ? "" : maccount);
        builder.addFormDataPart("mopenBank", StringUtil.isEmpty(mopenBank) ? "" : mopenBank);
        builder.addFormDataPart("mbankCard", StringUtil.isEmpty(mbankCard) ? "" : mbankCard);

        builder.addFormDataPart("iname", StringUtil.isEmpty(iname) ? "" : iname);
        builder.addFormDataPart("position", StringUtil.isEmpty(position) ? "" : position);
        builder.addFormDataPart("iphone", StringUtil.isEmpty(iphone) ? "" : iphone);
        builder.addFormDataPart("sex", StringUtil.isEmpty(sex) ? "" : sex);
        builder.addFormDataPart("role", StringUtil.isEmpty(role) ? "" : role);
        builder.addFormDataPart("iaccount", StringUtil.isEmpty(iaccount) ? "" : iaccount);
        builder.addFormDataPart("iopenBank", StringUtil.isEmpty(iopenBank) ? "" : iopenBank);
        builder.addFormDataPart("ibankCard", StringUtil.isEmpty(ibankCard) ? "" : ibankCard);

        builder.addFormDataPart("remind", StringUtil.isEmpty(remind) ? "" : remind);
        builder.addFormDataPart("paymentTerm", StringUtil.isEmpty(paymentTerm) ? "" : paymentTerm);
        builder.addFormDataPart("busLine", StringUtil.isEmpty(busLine) ? "" : busLine);
        builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(introducerFlag) ? "" : introducerFlag);
        builder.addFormDataPart("createBy", StringUtil.isEmpty(createBy) ? "" : createBy);
        builder.addFormDataPart("id", StringUtil.isEmpty(id) ? "" : id);
        builder.addFormDataPart("iid", StringUtil.isEmpty(iid) ? "" : iid);
        builder.addFormDataPart("mid", StringUtil.isEmpty(mid) ? "" : mid);
        builder.addFormDataPart("images", StringUtil.isEmpty(images) ? "" : images);
        if (StringUtil.isEmpty(trainDate)) {
            builder.addFormDataPart("trainDate", "");
        } else {
            builder.addFormDataPart("trainDate", trainDate + " 00:00:00");
        }
        if (StringUtil.isEmpty(activityDate)) {
            builder.addFormDataPart("activityDate", "");
        } else {
            builder.addFormDataPart("activityDate", activityDate + " 00:00:00");
        }
        builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
        builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);
        builder.addFormDataPart("isMarkets", StringUtil.isEmpty(isMarkets) ? "" : isMarkets);

        // storePrize also loses its commas, but unlike the amounts above it gets no currency
        // prefix or decimals.
        builder.addFormDataPart("storePrize", StringUtil.isEmpty(storePrize) ? "" : storePrize.replace(",", ""));
        builder.addFormDataPart("maccountThree", StringUtil.isEmpty(maccountThree) ? "" : maccountThree);
        builder.addFormDataPart("mopenBankThree", StringUtil.isEmpty(mopenBankThree) ? "" : mopenBankThree);
        builder.addFormDataPart("mbankCardThree", StringUtil.isEmpty(mbankCardThree) ? "" : mbankCardThree);
        // 拼接营销老师 id，以逗号分隔
        String marketIdStr = "";
        // Reads marketId.length directly, so the array itself must be non-null; only its elements
        // are null-checked. Array order is kept and a trailing comma is left: models with ids "7"
        // and "9", plus a null entry and a model with an empty id, give "7,9,".
        for (int i = 0; i < marketId.length; i++) {
            if (marketId[i] == null) {
                continue;
            }
            // An element counts only if its marketId string is non-empty, so a selected teacher
            // without an id adds nothing.
            if (!StringUtil.isEmpty(marketId[i].marketId)) {
                marketIdStr += (marketId[i].marketId + ",");
            }
        }
        // Always added, even as "" when no element had an id, so the key reaches the server like
        // the other parts.
        builder.addFormDataPart("marketId", marketIdStr);

        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
        builder.addFormDataPart("isWorship", StringUtil.isEmpty(isWorship) ? "" : isWorship);

        // The session token travels as an ordinary form part. It is read from SPUtil under the key
        // "token" with "" as the default argument, and the request is built either way.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));

        // 创建 RequestBody，用于封装构建RequestBody
        if (!StringUtil.isListEmpty(file)) {
            // Files are added after all text parts, in list order. Each is wrapped in
            // ProgressRequestBody, so its bytes are read from disk only when OkHttp writes the
            // body.
            for (int i = 0; i < file.size(); i++) {
                File files = file.get(i);
                // Every file is labelled image/jpg whatever its actual format, and the part's
                // filename is the file's own name on disk.
                ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
                builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
            }
        }
        // 执行请求
        RequestBody requestBody = builder.build();
        // isRenewal picks the endpoint, and the same AipService method and body serve both: true
        // posts to url_renewal. A service proxy is created from the inherited retrofit on every
        // call.
        return isRenewal ? retrofit.create(AipService.class).updatestorefrontInfo(url_renewal, requestBody) : retrofit.create(AipService.class).updatestorefrontInfo(url, requestBody);
    }

    /**
     * RequestBody that streams one file from disk. The content type and file are fixed at
     * construction, and the file is opened anew in each writeTo call, so every write reads it from
     * the start.
     */
    private class ProgressRequestBody extends RequestBody {
        int status;
        MediaType contentType;
        File files;

        public ProgressRequestBody(int status, MediaType contentType, File files) {
            this.status = status;
            this.contentType = contentType;
            this.files = files;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        /**
         * Reports the file's size on disk, which serves as this part's length; writeTo stops once
         * that many bytes are written. File.length() gives 0 for a file that does not exist.
         */
        @Override
        public long contentLength() throws IOException {
            return files.length();
        }

        /**
         * Copies the file to the sink in chunks of at most 2048 bytes, flushing after each one. A
         * 5000-byte file is written as 2048 + 2048 + 904 bytes; currSize then equals totalSize and
         * the loop ends.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;
            long totalSize = contentLength();
            // Opened before the try so the finally block can close it on every exit path,
            // including the early return at end of file.
            Source source = Okio.source(files);
            try {
                Buffer buffer = new Buffer();
                // 分块写入，直到读完或写满文件长度
                do {
                    // read returns -1 at end of file. If fewer bytes remain than contentLength
                    // reported, this return ends the write with fewer bytes than declared. An
                    // empty file returns here on the first pass without writing anything.
                    long len = source.read(buffer, 2048L);
                    if (len == -1 || len <= 0) {
                        return;
                    }
                    // write moves exactly len bytes out of the buffer, which leaves it empty for
                    // the next read.
                    sink.write(buffer, len);
                    sink.flush();
                    // Running total, compared with totalSize after each chunk to decide whether
                    // another read is needed.
                    currSize = currSize + len;
                } while (totalSize != currSize);
            } catch (IOException e) {
                // The stack trace is printed and the same exception is rethrown, so the caller of
                // writeTo still sees the write fail.
                e.printStackTrace();
                throw e;
            } finally {
                // Closes the file source whether the copy finished, returned early or threw.
                source.close();
            }
        }
    }
}
