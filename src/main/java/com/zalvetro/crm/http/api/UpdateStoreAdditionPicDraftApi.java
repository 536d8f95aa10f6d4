/*
 * Sends one storefront-information draft to the server as a multipart form, with the store's text
 * fields and any attached image files. The constructor only copies its arguments into fields.
 * getObservable later reads those fields, adds one form part per value, adds the stored token, and
 * streams each file through the inner ProgressRequestBody. Most text values go out unchanged, or
 * as an empty string when StringUtil.isEmpty reports them empty. A few are reshaped first: commas
 * are stripped, money gets a currency format, dates get a midnight time, and the selected ids are
 * joined into one string. The request goes through the AipService interface on the retrofit object
 * inherited from BaseApi.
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
 * 描述： //修改店面信息草稿
 * */
public class UpdateStoreAdditionPicDraftApi extends BaseApi {

    /**
     * getObservable passes this address as the first argument of updatestorefrontInfo, so every
     * request from this class is posted here.
     */
    String url = "https://api.example/app/storefrontInfo/updateDraft";
    /**
     * Each entry becomes its own part named file, in list order. When StringUtil.isListEmpty
     * reports the list empty, the request carries no file parts at all.
     */
    List<File> file;//	多张名片或身份证	string
    String name;//店名	string
    String relationRemark;//关联门店备注	string
    String longitudeAndLatitude;//地址 经纬度	string
    String locationAddress;//地址名称	string
    String levelId;//门店级别  外键id	string
    String status;//门店状态	string
    String provinceCode;//省	string
    String cityCode;//市	string
    String districtCode;//区	string
    String address;//详细地址	string
    String leaderName;//老板姓名	string
    String phone;//老板电话	string
    String landline;//固定电话	string
    String businessTimes;//营业时间	string
    String storeArea;//门店面积	string
    String staffNum;//员工人数	string
    String bossWorkFlag;//老板是否在岗	string
    String resultsMonth;//业绩月	string
    String resultsYear;//业绩年	string
    String chainFlag;//是否有连锁	string
    String storeNum;//店数	string
    String startNum;//培训年	string
    String trafficDay;//自然客流/日	string
    String trafficMonth;//自然客流/月	string
    String leastConsume;//最低次卡消费	string
    String positionSsessId;//竞争对手	string  外键  id
    String otherPartner;//其他作美合作商	string
    String partnerType;//级   别	string
    String partnerName;//名   称	string
    String partnerAmount;//金   额	string
    String partnerDefect;//是否缺陷	string
    String resultsTarget;//业绩目标	string
    String help;//帮扶说明	string
    String otherActivity;//其他活动	string
    String otherActivityDesc;//续约活动说明	string
    String otherActivityEndDate;//续约活动结束时间	string
    String consumeId;//消费习惯 外键id	string
    String reamrk;// 消费习惯 备注	string
    String marketBy;//营销方式 备注	string
    String posUse;//pos机使用	string
    String contractId;//使用的合同 外键id	string
    String cardScaleId;//卡券项目 外键id	string
    String cardPoints;//项目点位	string
    String divideScaleA;//原分成比	string
    String divideScaleB;//新分成比	string
    String payWay;//结算方式	string
    String storeReward;//是否有门店奖励 string
    String coupons;//赠送卡券及颗数/人	string
    String offerRestFalg;//培训是否提供休息房间	string
    String offerTaxiFalg;//就餐住宿交通费用 string
    String mremark;//美容师培训备注	string
    String maccount;//美容师培训排课	string
    String mopenBank;//开 户 行	string
    String mbankCard;//银行卡号	string
    String iname;//股东姓名	string
    String position;//股东职务	string
    String iphone;//股东电话	string
    String sex;//股东性别	string
    String relationStore;//关联门店
    String role;//角色
    String iaccount;//排课人员
    String iopenBank;//开户行
    String ibankCard;//银行卡号
    String remind;//备注
    String paymentTerm;//合作期限
    String busLine;//所属商圈
    String createBy;//创建人id
    String id;//门店id
    String trainDate;//培训日期
    String activityDate;//活动日期
    String introducerFlag;
    String iid;//关联股东id
    String mid;//运营师id
    /**
     * Sent as the images part exactly as given, with no splitting or parsing, unlike the uploaded
     * files in the file list.
     */
    String images;//修改原图片	string
    String isMarkets;//是否成立市调小组
    /**
     * getObservable reads this array's length without a null check, so the array itself must be
     * non-null. Null elements, and elements whose own marketId is empty, are left out of the
     * joined id string.
     */
    MarketTeacherModel[] marketId; // 保存的运营师id
    String companyName;//赞助企业名称
    String startDate;//赞助时间
    String endDate;//赞助截止时间
    String isWorship;//是否供奉
    String identityNumber;//身份证号
    String maccounts;//运营师开户行
    String mopenBanks;//运营师银行
    String mbankCards;//运营师银行卡
    String leaderPhoneTwo;//老板电话2
    String protectCompanyName;//护肤单位名称
    String proposer;//申请人
    String protectPersonPhone;//护肤单位联系电话
    String protectAccounts;//护肤单位开户行
    String protectPerson;//护肤单位账户人
    String storePrize;//门店奖罚
    String maccountThree;//第三季度护肤点 运营师开户行
    String mopenBankThree;//第三季度护肤点 运营师开户人
    String mbankCardThree;//第三季度护肤点 运营师银行卡号
    String contractTimeNum;//合同到期时间
    String introducerBy;//推介人
    boolean isRenewal;//是否续约
    String leaderTwoName;// 老板姓名2
    String leaderTwoPhone;//老板电话2
    String leaderTwoPhoneTwo;//老板电话备用
    String worshipTypeId;//供奉种类 外键id
    String storefrontType;//门店类型 外键id
    String identityNumberType;//身份证正反面
    /**
     * Parameters arrive in a different order from both the field declarations and the form parts.
     * For example, relationRemark comes after sex, and id comes after introducerFlag. Since almost
     * every parameter is a String, a caller that shifts one argument still compiles but sends
     * values under the wrong names, so callers must match this exact positional order.
     */
    public UpdateStoreAdditionPicDraftApi(List<File> file, String name, String levelId, String status,
                                          String provinceCode, String cityCode, String districtCode, String address,
                                          String leaderName, String phone, String landline, String businessTimes,
                                          String storeArea, String staffNum, String bossWorkFlag, String resultsMonth,
                                          String resultsYear, String chainFlag, String storeNum, String startNum,
                                          String trafficDay, String trafficMonth, String leastConsume,
                                          String positionSsessId, String otherPartner, String partnerType,
                                          String partnerName, String partnerAmount, String partnerDefect,
                                          String resultsTarget, String help, String otherActivity,
                                          String otherActivityDesc, String otherActivityEndDate, String consumeId,
                                          String reamrk, String marketBy, String posUse, String contractId,
                                          String cardScaleId, String cardPoints, String divideScaleA,
                                          String divideScaleB, String payWay, String storeReward, String coupons,
                                          String offerRestFalg, String offerTaxiFalg, String mremark, String maccount,
                                          String mopenBank, String mbankCard, String iname, String position,
                                          String iphone, String sex, String relationRemark, String relationStore,
                                          String role, String iaccount, String iopenBank, String ibankCard,
                                          String remind, String paymentTerm, String busLine, String createBy,
                                          String trainDate, String activityDate,String introducerFlag, String id,
                                          String iid, String mid, String images, String isMarkets,MarketTeacherModel[] marketId,
                                          String identityNumber,String maccounts,String mopenBanks,String mbankCards,String companyName,
                                          String startDate,String endDate,String isWorship,String leaderPhoneTwo,String protectCompanyName,
                                          String proposer,String protectPersonPhone,String protectAccounts,String protectPerson,
                                          String storePrize,String maccountThree,String mopenBankThree,
                                          String mbankCardThree,boolean isRenewal,String locationAddress,
                                          String longitudeAndLatitude,String introducerBy,String contractTimeNum,
                                          String worshipTypeId,String storefrontType,String identityNumberType,
                                          String leaderTwoName,String leaderTwoPhone,String leaderTwoPhoneTwo) {
        // Values are stored exactly as passed, with no trimming or formatting. All normalisation
        // such as comma stripping, currency formatting and date suffixes happens later in
        // getObservable, so the fields always hold the raw input.
        this.leaderTwoName = leaderTwoName;
        this.leaderTwoPhone = leaderTwoPhone;
        this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.identityNumberType = identityNumberType;
        this.storePrize = storePrize;
        this.contractTimeNum = contractTimeNum;
        this.introducerBy = introducerBy;
        this.maccountThree = maccountThree;
        this.mopenBankThree = mopenBankThree;
        this.mbankCardThree = mbankCardThree;
        this.isRenewal = isRenewal;
        this.worshipTypeId = worshipTypeId;
        this.storefrontType = storefrontType;
        this.file = file;
        this.name = name;
        this.relationRemark = relationRemark;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.locationAddress = locationAddress;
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
        this.id = id;
        this.iid = iid;
        this.mid = mid;
        this.images = images;
        this.isMarkets = isMarkets;
        this.marketId = marketId;
        this.identityNumber= identityNumber;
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
        // Called only after every field is assigned, with true as the argument to the inherited
        // BaseApi setter.
        setShowDialog(true);
    }

    /**
     * Builds the whole multipart body from the fields each time it is called, so it reflects the
     * field values at that moment. It then hands the body and url to the Retrofit service method.
     * The constructor must already have run, because every value here is read from fields and
     * marketId is dereferenced directly.
     */
    @Override
    protected Observable getObservable() {

        RequestBody requestBody;

        // FORM sets the multipart/form-data type, so each addFormDataPart call below becomes a
        // named field, and files become named file entries.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The isEmpty check swaps null or empty values for an empty string. The part is therefore
        // always added, and a null never reaches addFormDataPart, so the server sees the key with
        // a blank value rather than a missing key.
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId);
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(storefrontType) ? "" : storefrontType);

        // Written as an if/else, but it gives the same result as the inline ternary used for the
        // other fields: an empty part when empty, otherwise the raw value.
        if (StringUtil.isEmpty(relationRemark))
            builder.addFormDataPart("relationRemark", "");
        else builder.addFormDataPart("relationRemark", relationRemark);

        if (StringUtil.isEmpty(relationStore))
            builder.addFormDataPart("relationStore", "");
        else builder.addFormDataPart("relationStore", relationStore);

        builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);
        builder.addFormDataPart("contractTimeNum", StringUtil.isEmpty(contractTimeNum) ? "" : contractTimeNum);
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(introducerBy) ? "" : introducerBy);
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);
        builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);
        // Every part added from here on uses the same empty-to-blank rule unless a separate branch
        // below reshapes the value.
        builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status); //门店状态
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);
        builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);
        builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);
        // Only commas are removed, which strips grouping separators from numbers typed as 1,200 so
        // that 1200 is sent. Every other character, such as spaces or dots, passes through
        // untouched. The same stripping is applied below to storeArea, staffNum, resultsMonth,
        // resultsYear, trafficDay and trafficMonth.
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

        // A non-empty amount is wrapped as currency: the raw text sits unchanged between a yuan
        // sign and a .00 suffix. So 150 is sent as ¥150.00, while an empty amount is sent as a
        // blank part with no symbol.
        if (!StringUtil.isEmpty(leastConsume))
            builder.addFormDataPart("leastConsume", "¥" + leastConsume + ".00");
        else
            builder.addFormDataPart("leastConsume", "");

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

        // Uses the same currency wrapping as leastConsume: an input of 3000 becomes ¥3000.00, and
        // empty input becomes an empty string.
        if (!StringUtil.isEmpty(partnerAmount))
            builder.addFormDataPart("partnerAmount", "¥" + partnerAmount + ".00");
        else
            builder.addFormDataPart("partnerAmount", "");

        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(partnerDefect) ? "" : partnerDefect);

        // Uses the same currency wrapping again, for the performance target amount.
        if (!StringUtil.isEmpty(resultsTarget))
            builder.addFormDataPart("resultsTarget", "¥" + resultsTarget + ".00");
        else
            builder.addFormDataPart("resultsTarget", "");


        builder.addFormDataPart("help", StringUtil.isEmpty(help) ? "" : help);
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(otherActivity) ? "" : otherActivity);
        builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(otherActivityDesc) ? "" : otherActivityDesc);

        // A non-empty date string D is sent as D followed by a space and 00:00:00, which turns a
        // day-only value into a midnight timestamp. Empty stays empty, with no time appended.
        if (StringUtil.isEmpty(otherActivityEndDate))
            builder.addFormDataPart("otherActivityEndDate", "");
        else
            builder.addFormDataPart("otherActivityEndDate", otherActivityEndDate + " 00:00:00");

        builder.addFormDataPart("consumeId", StringUtil.isEmpty(consumeId) ? "" : consumeId);
        builder.addFormDataPart("reamrk", StringUtil.isEmpty(reamrk) ? "" : reamrk);
        builder.addFormDataPart("marketBy", StringUtil.isEmpty(marketBy) ? "" : marketBy);
        builder.addFormDataPart("posUse", StringUtil.isEmpty(posUse) ? "" : posUse);
        builder.addFormDataPart("contractId", StringUtil.isEmpty(contractId) ? "" : contractId);
        builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(cardScaleId) ? "" : cardScaleId);
        builder.addFormDataPart("cardPoints", StringUtil.isEmpty(cardPoints) ? "" : cardPoints);

        // Unlike the other fields, the two split-ratio parts are left out entirely when
        // StringUtil.isBlank reports them blank, instead of being sent as empty strings. The
        // server then receives no divideScaleA or divideScaleB key at all, rather than a blank
        // one.
        if (!StringUtil.isBlank(divideScaleA)) {
            builder.addFormDataPart("divideScaleA", divideScaleA);
        }
        if (!StringUtil.isBlank(divideScaleB)) {
            builder.addFormDataPart("divideScaleB", divideScaleB);
        }
        // Everything from payWay to images follows the plain rule: raw value, or an empty part
        // when empty.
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

        // trainDate gets the same midnight suffix as otherActivityEndDate, so a day value D is
        // sent as D 00:00:00.
        if (StringUtil.isEmpty(trainDate)) {
            builder.addFormDataPart("trainDate", "");
        } else {
            builder.addFormDataPart("trainDate", trainDate + " 00:00:00");
        }

        // activityDate follows the same day-to-midnight rule as trainDate.
        if (StringUtil.isEmpty(activityDate)) {
            builder.addFormDataPart("activityDate", "");
        } else {
            builder.addFormDataPart("activityDate", activityDate + " 00:00:00");
        }

        builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
        // Unlike trainDate and activityDate, the sponsorship start and end dates are sent exactly
        // as given, with no time suffix added.
        builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);
        builder.addFormDataPart("isMarkets", StringUtil.isEmpty(isMarkets) ? "" : isMarkets);
        builder.addFormDataPart("storePrize", StringUtil.isEmpty(storePrize) ? "" : storePrize);

        // The three third-quarter payout fields are plain values, sent raw or as empty parts.
        builder.addFormDataPart("maccountThree", StringUtil.isEmpty(maccountThree) ? "" : maccountThree);
        builder.addFormDataPart("mopenBankThree", StringUtil.isEmpty(mopenBankThree) ? "" : mopenBankThree);
        builder.addFormDataPart("mbankCardThree", StringUtil.isEmpty(mbankCardThree) ? "" : mbankCardThree);

        // Joins the marketId of each usable element, adding a comma after every one, so the result
        // keeps a trailing comma. For example, elements holding 7, null and 9 give 7,9, and the
        // null element is skipped. When no element has an id, the string stays empty.
        String marketIdStr = "";
        for (int i = 0; i < marketId.length; i++) {
            if (marketId[i] != null) {
                if (!StringUtil.isEmpty(marketId[i].marketId))
                    marketIdStr += marketId[i].marketId + ",";
            }
        }

        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);
        if (StringUtil.isEmpty(marketIdStr)) marketIdStr = "";
        // The joined ids are always sent under one marketId part, whether or not any ids were
        // collected.
        builder.addFormDataPart("marketId", marketIdStr);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
        builder.addFormDataPart("isWorship", StringUtil.isEmpty(isWorship) ? "" : isWorship);

        // The token is read from SPUtil under the key token, with an empty string as the default.
        // It travels as an ordinary form field inside the body, and is sent as an empty part when
        // nothing has been stored.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));
        // All files share the part name file and are told apart by their own file names. Each one
        // is labelled image/jpg whatever its real format. Their bytes are read from disk only when
        // OkHttp writes the body, not here.
        if (!StringUtil.isListEmpty(file)) {
            for (int i = 0; i < file.size(); i++) {
                File files = file.get(i);
                ProgressRequestBody fileRequestBody = new ProgressRequestBody(0,MediaType.parse("image/jpg"),files);
                builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
            }
        }
        // The builder fixes the part order here: the text fields in the order added above, then
        // the token, then the files.
        requestBody = builder.build();
        // A new service proxy is created from the inherited retrofit object on each call. The
        // returned Observable stands for the upload built here, using this request's url and body.
        return retrofit.create(AipService.class).updatestorefrontInfo(url, requestBody);
    }

    /**
     * Streams one file from disk into the outgoing request instead of loading it into memory
     * first. The content type and length are reported separately, so the multipart body can
     * declare each part before its bytes are written.
     */
    private class ProgressRequestBody extends RequestBody{
        int status;
        /**
         * Holds the media type passed in by the builder loop, which is always image/jpg in
         * getObservable.
         */
        MediaType contentType;
        File files;

        public ProgressRequestBody(int status, MediaType contentType, File files) {
            this.status = status;
            this.contentType = contentType;
            this.files = files;
        }

        @Override
        public MediaType contentType() {
            // Returns the stored type unchanged, and this becomes the Content-Type header of this
            // file's part.
            return contentType;
        }

        @Override
        public long contentLength() throws IOException {
            // Reads the file size from disk each time it is called. File.length returns 0 for a
            // file that does not exist, and in that case Okio.source in writeTo fails with an
            // IOException.
            return files.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // currSize counts the bytes written so far. totalSize is the length reported to
            // OkHttp, and copying stops once the two are equal.
            long currSize = 0;
            long totalSize = this.contentLength();
            Source source = null;
            try {
                // Opens the file for reading. A missing or unreadable file throws here, so source
                // stays null, and the finally block skips closing it.
                source = Okio.source(files);
                Buffer buffer = new Buffer();
                // copy the file in 2 KB chunks until it is fully written or the source runs dry
                for (long len=0;(len = source.read(buffer,2048))!=-1 && len>0;){
                    // Writing len bytes moves them out of buffer, which leaves it empty for the
                    // next read of up to 2048 bytes.
                    sink.write(buffer,len);
                    // Flushing after each chunk pushes it on to the network right away, rather
                    // than waiting for the whole file.
                    sink.flush();
                    currSize += len;
                    // This stops exactly at the declared length, so bytes added to the file after
                    // contentLength was read are never sent. For example, a 5000-byte file is read
                    // as 2048, 2048 and 904 bytes, and the loop breaks when currSize reaches 5000.
                    if (totalSize == currSize){
                        break;
                    }
                }
            } catch (IOException e) {
                // The stack trace is printed and the same exception is then rethrown, so OkHttp
                // still sees the write fail and can fail the call.
                e.printStackTrace();
                throw e;
            } finally {
                // The file source is closed on every path: after a normal finish, after the break,
                // and after a rethrown IOException, whenever it was opened.
                if (source != null) source.close();
            }
        }
    }
}
