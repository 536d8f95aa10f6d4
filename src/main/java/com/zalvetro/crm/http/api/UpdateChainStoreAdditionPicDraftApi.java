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
 * An instance holds one request, built at construction, and turns it into an Observable when
 * getObservable is called; req is assigned in the constructor and no code here changes it
 * afterwards.
 */
public class UpdateChainStoreAdditionPicDraftApi extends BaseApi{
      /**
       * Endpoint passed to updatestorefrontInfo in getObservable along with the built form body.
       */
      String url="https://api.example/app/storefrontInfoChainUpdateDraft";
      /**
       * Set once by the constructor; getObservable reads every form value and the file list from
       * it, so it must be filled before the Observable is requested.
       */
      AddScheduleReq req;



    /**
     * Plain holder with no getters; the enclosing class reads its private fields directly, which
     * Java allows between an outer class and its inner classes. As a non-static inner class, each
     * instance belongs to one UpdateChainStoreAdditionPicDraftApi.
     */
    public class  AddScheduleReq{
        /**
         * Images sent as repeated parts named file; getObservable walks the list by index, so list
         * order is upload order.
         */
        private  List<File> file;
        private  String name;
        private  String levelId;
        private  String status;
        private  String provinceCode;
        private  String cityCode;
        private  String districtCode;
        private  String address;
        private  String leaderName;
        private  String phone;
        private  String landline	;
        private  String businessTimes	;
        private  String storeArea	;
        private  String staffNum	;
        private  String bossWorkFlag	;
        private  String resultsMonth	;
        private  String resultsYear	;
        private  String chainFlag	;
        private  String storeNum	;
        private  String startNum	;
        private  String trafficDay	;
        private  String trafficMonth	;
        private  String leastConsume	;
        private  String positionSsessId	;
        private  String otherPartner	;
        private  String partnerType	;
        private  String partnerName	;
        private  String partnerAmount	;
        private  String partnerDefect	;
        private  String resultsTarget	;
        private  String help	;
        private  String otherActivity	;
        private  String otherActivityDesc	;
        private  String otherActivityEndDate	;
        private  String consumeId	;
        private  String reamrk	;
        private  String marketBy	;
        private  String posUse	;
        private  String contractId	;
        private  String cardScaleId	;
        private  String cardPoints	;
        private  String divideScaleA;
        private  String divideScaleB;
        private  String payWay;   //	支付方式
        private  String storeReward; //	门店激励
        private  String coupons; //	优惠券
        private  String offerRestFalg; //	提供休息室
        private  String offerTaxiFalg; //	提供打车
        private  String mremark; //	备注（中间表）
        private  String maccount; //	户名（中间表）
        private  String mopenBank; //	开户行（中间表）
        private  String mbankCard; //	银行卡（中间表）
        private String isStoreReceivable; // 收款方式
        private  String storeAccountName; //	储值账户户名
        private  String storeBankDeposit; //	储值账户开户行
        private  String storeBankCard; //	储值账户银行卡号
        private  String iname;//	股东姓名
        private  String position;//	股东职位
        private  String iphone;//	电话
        private  String sex;//	性别
        private  String relationStore;//	关联门店
        private  String role;//	角色
        private  String iaccount;//	户名
        private  String iopenBank;//	开户行
        private  String ibankCard;//	银行卡
        private  String remind;//	特别提醒
        private  String paymentTerm;//	付款条件
        private  String busLine;//	所属分线
        private  String createBy;//	创建人
        private  String trainDate;//	培训时间
        private  String activityDate;//	启动活动时间
        private  String introducerFlag;//	是否有介绍人
        private String relationRemark;//关联备注
        private  String id;// 门店id
        private  String iid;// 股东id
        private  String mid;// 中间表id
        private  String images;//附件id
        private String isMarkets;//是否成立基金会
        /**
         * Teacher models whose marketId values are joined into one comma-ended string for the
         * marketId part; null entries and entries with an empty id are skipped during that join.
         */
        private MarketTeacherModel[] marketId;//老师
        private String identityNumber;//身份证
        private String maccounts;//基金会户名
        private String mopenBanks;//基金会开户行
        private String mbankCards;//基金会银行卡号
         /**
          * These plain strings carry no note here; getObservable sends each one under its own
          * field name with no reformatting, only the empty-to-empty-string rule.
          */
         private String companyName;
         private String startDate;
         private String endDate;
         private String protectCompanyName;
         private String proposer;
         private String protectPersonPhone;
         private String protectAccounts;
         private String protectPerson;
        private String leaderPhoneTwo;
        private String storeParentBy;       //    入驻门店id
        private String locationAddress;       //详细地址
        private String longitudeAndLatitude;       //经纬度
        private String introducerBy;//介绍人
        private String worshipTypeId;
        private String storefrontType;//热门/非热门
        private String identityNumberType;//证件类型
        private String leaderTwoName;
        private String leaderTwoPhone;
        private String leaderTwoPhoneTwo;

        /**
         * Copies each argument into the field of the same name, so assignment order does not
         * matter. The parameter order, however, differs from the field declaration order:
         * relationRemark sits between sex and relationStore, and leaderPhoneTwo follows endDate.
         * Because swapping two String arguments still compiles, callers must follow this signature
         * exactly.
         */
        public AddScheduleReq(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode, String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum, String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum, String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType, String partnerName, String partnerAmount, String partnerDefect, String resultsTarget, String help, String otherActivity, String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId, String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward, String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard, String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount, String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine, String createBy, String trainDate, String activityDate, String introducerFlag, String id, String iid, String mid, String images, String isMarkets, MarketTeacherModel[] marketId, String identityNumber, String maccounts, String mopenBanks, String mbankCards, String companyName, String startDate, String endDate, String leaderPhoneTwo, String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson, String storeParentBy, String isStoreReceivable, String storeAccountName, String storeBankDeposit, String storeBankCard, String locationAddress, String longitudeAndLatitude, String introducerBy, String worshipTypeId, String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo) {
            this.leaderTwoName = leaderTwoName;
            this.leaderTwoPhone = leaderTwoPhone;
            this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
            this.identityNumberType = identityNumberType;
            this.file = file;
            this.worshipTypeId = worshipTypeId;
            this.storefrontType = storefrontType;
            this.introducerBy = introducerBy;
            this.name = name;
            this.locationAddress = locationAddress;
            this.longitudeAndLatitude = longitudeAndLatitude;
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
            this.companyName = companyName;
            this.startDate = startDate;
            this.endDate = endDate;
            this.protectCompanyName = protectCompanyName;
            this.proposer = proposer;
            this.protectPersonPhone = protectPersonPhone;
            this.protectAccounts = protectAccounts;
            this.protectPerson = protectPerson;
            this.leaderPhoneTwo = leaderPhoneTwo;
            this.storeParentBy = storeParentBy;
            this.isStoreReceivable = isStoreReceivable;
            this.storeAccountName = storeAccountName;
            this.storeBankDeposit = storeBankDeposit;
            this.storeBankCard = storeBankCard;
        }
    }
    /**
     * Takes the same parameters in the same order as AddScheduleReq and forwards them unchanged. A
     * new field has to be added in four places to be sent: this signature, the call below, the
     * inner constructor with its field, and a form part in getObservable.
     */
    public UpdateChainStoreAdditionPicDraftApi(  List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode, String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum, String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum, String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType, String partnerName, String partnerAmount, String partnerDefect, String resultsTarget, String help, String otherActivity, String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId, String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward, String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard, String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount, String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine, String createBy, String trainDate, String activityDate, String introducerFlag, String id, String iid, String mid, String images, String isMarkets, MarketTeacherModel[] marketId, String identityNumber, String maccounts, String mopenBanks, String mbankCards, String companyName, String startDate, String endDate, String leaderPhoneTwo, String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson, String storeParentBy, String isStoreReceivable, String storeAccountName, String storeBankDeposit, String storeBankCard, String locationAddress, String longitudeAndLatitude, String introducerBy, String worshipTypeId, String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo){
        // Arguments are passed one for one in parameter order; a misplaced name here puts a value
        // under the wrong form key, with no error at compile time or at run time.
        req=new AddScheduleReq(file,name,levelId,status,provinceCode,cityCode,districtCode,address,leaderName,phone,landline,businessTimes,storeArea,staffNum,bossWorkFlag,resultsMonth,resultsYear,chainFlag,storeNum,startNum,trafficDay,trafficMonth,leastConsume,positionSsessId,otherPartner,partnerType,partnerName,partnerAmount,partnerDefect,resultsTarget,help,otherActivity,otherActivityDesc,otherActivityEndDate,consumeId,reamrk,marketBy,posUse,contractId,cardScaleId,cardPoints,divideScaleA,divideScaleB,payWay,storeReward,coupons,offerRestFalg,offerTaxiFalg,mremark,maccount,mopenBank,mbankCard,iname,position,iphone,sex,relationRemark,relationStore,role,iaccount,iopenBank,ibankCard,remind,paymentTerm,busLine,createBy,trainDate,activityDate,introducerFlag,id,iid,mid,images,isMarkets,marketId,identityNumber,maccounts,mopenBanks,mbankCards,companyName,startDate,endDate,leaderPhoneTwo,protectCompanyName,proposer,protectPersonPhone,protectAccounts,protectPerson,storeParentBy,isStoreReceivable,storeAccountName,storeBankDeposit,storeBankCard,locationAddress,longitudeAndLatitude,introducerBy,worshipTypeId,storefrontType,identityNumberType,leaderTwoName,leaderTwoPhone,leaderTwoPhoneTwo);
        // Passes true to the inherited setShowDialog during construction, so every instance of
        // this request starts with that setting.
        setShowDialog(true);
    }


    /**
     * Rebuilds the whole multipart body from req on every call and reads the token at that moment,
     * so a token changed between calls is picked up by the next one.
     */
    @Override
    protected Observable getObservable() {

        // FORM makes the body multipart/form-data, so each addFormDataPart call becomes a separate
        // named part in the order the calls are made.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // This is the pattern for most text fields. When StringUtil.isEmpty reports the value
        // empty, an empty string is sent in its place, so the key stays in the form with no
        // content rather than being dropped.
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(req.worshipTypeId) ? "" :req.worshipTypeId);
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(req.leaderTwoName) ? "" :req.leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(req.leaderTwoPhone) ? "" :req.leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(req.leaderTwoPhoneTwo) ? "" :req.leaderTwoPhoneTwo);
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(req.identityNumberType) ? "" :req.identityNumberType);
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(req.storefrontType) ? "" :req.storefrontType);
        builder.addFormDataPart("name", StringUtil.isEmpty(req.name) ? "" :req.name);
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(req.introducerBy) ? "" :req.introducerBy);
        // Same empty-to-empty-string rule as the one-line ternaries, written as an if/else;
        // relationStore just below follows the same shape.
        if (StringUtil.isEmpty(req.relationRemark)) {
            builder.addFormDataPart("relationRemark","");
        }else {
            builder.addFormDataPart("relationRemark", req.relationRemark);
        }
        if (StringUtil.isEmpty(req.relationStore)){
            builder.addFormDataPart("relationStore","");
        }else {
            builder.addFormDataPart("relationStore", req.relationStore);
        }
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(req.leaderPhoneTwo) ? "" :req.leaderPhoneTwo);
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(req.protectCompanyName) ? "" :req.protectCompanyName);
        builder.addFormDataPart("proposer", StringUtil.isEmpty(req.proposer) ? "" :req.proposer);
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(req.protectPersonPhone) ? "" :req.protectPersonPhone);
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(req.protectAccounts) ? "" :req.protectAccounts);
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(req.protectPerson) ? "" :req.protectPerson);
        // levelId, status and the region codes pass through as given; the form carries whatever id
        // strings the caller supplied.
        builder.addFormDataPart("levelId", StringUtil.isEmpty(req.levelId) ? "" :req.levelId);
        builder.addFormDataPart("status", StringUtil.isEmpty(req.status) ? "" :req.status);
        builder.addFormDataPart("storeParentBy", StringUtil.isEmpty(req.storeParentBy) ? "" :req.storeParentBy);
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(req.provinceCode) ? "" :req.provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(req.cityCode) ? "" :req.cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(req.districtCode) ? "" :req.districtCode);
        builder.addFormDataPart("address", StringUtil.isEmpty(req.address) ? "" :req.address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(req.leaderName) ? "" :req.leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(req.phone) ? "" :req.phone);
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(req.locationAddress) ? "" :req.locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(req.longitudeAndLatitude) ? "" :req.longitudeAndLatitude);
        builder.addFormDataPart("landline", StringUtil.isEmpty(req.landline) ? "" :req.landline);
        // Count and amount fields typed with thousands separators have every comma removed, so
        // "1,250,000" goes out as "1250000". The same replace is applied to storeArea, staffNum,
        // resultsMonth, resultsYear, trafficDay and trafficMonth, but not to storeNum or startNum.
        builder.addFormDataPart("businessTimes", StringUtil.isEmpty(req.businessTimes) ? "" :req.businessTimes.replace(",",""));
        builder.addFormDataPart("storeArea", StringUtil.isEmpty(req.storeArea) ? "" :req.storeArea.replace(",",""));
        builder.addFormDataPart("staffNum", StringUtil.isEmpty(req.staffNum) ? "" :req.staffNum.replace(",",""));
        builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(req.bossWorkFlag) ? "" :req.bossWorkFlag);
        builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(req.resultsMonth) ? "" :req.resultsMonth.replace(",",""));
        builder.addFormDataPart("resultsYear", StringUtil.isEmpty(req.resultsYear) ? "" :req.resultsYear.replace(",",""));
        builder.addFormDataPart("chainFlag", StringUtil.isEmpty(req.chainFlag) ? "" :req.chainFlag);
        builder.addFormDataPart("storeNum", StringUtil.isEmpty(req.storeNum) ? "" :req.storeNum);
        builder.addFormDataPart("startNum", StringUtil.isEmpty(req.startNum) ? "" :req.startNum);
        builder.addFormDataPart("trafficDay", StringUtil.isEmpty(req.trafficDay) ? "" :req.trafficDay.replace(",",""));
        builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(req.trafficMonth) ? "" :req.trafficMonth.replace(",",""));
        // Money fields are sent as formatted text. A non-empty value gets a ¥ prefix and a .00
        // suffix, so "500" goes out as "¥500.00". The value is concatenated as given, with no
        // comma removal or number parsing.
        if (!StringUtil.isEmpty(req.leastConsume))
             builder.addFormDataPart("leastConsume","¥"+req.leastConsume+".00");
           else
            builder.addFormDataPart("leastConsume","");
        builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(req.positionSsessId) ? "" :req.positionSsessId);
        builder.addFormDataPart("otherPartner", StringUtil.isEmpty(req.otherPartner) ? "" :req.otherPartner);
        builder.addFormDataPart("partnerType", StringUtil.isEmpty(req.partnerType) ? "" :req.partnerType);
        builder.addFormDataPart("partnerName", StringUtil.isEmpty(req.partnerName) ? "" :req.partnerName);
        // Same money wrapping as leastConsume: "20000" becomes "¥20000.00", and an empty value
        // stays an empty string.
        if (!StringUtil.isEmpty(req.partnerAmount))
            builder.addFormDataPart("partnerAmount","¥"+req.partnerAmount + ".00");
         else
            builder.addFormDataPart("partnerAmount","");
        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(req.partnerDefect) ? "" :req.partnerDefect);
        // resultsTarget gets the ¥ and .00 wrapping, while resultsMonth and resultsYear only have
        // their commas removed.
        if (!StringUtil.isEmpty(req.resultsTarget))
            builder.addFormDataPart("resultsTarget","¥"+req.resultsTarget+".00");
         else
            builder.addFormDataPart("resultsTarget","");
        builder.addFormDataPart("help", StringUtil.isEmpty(req.help) ? "" :req.help);
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(req.otherActivity) ? "" :req.otherActivity);
        builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(req.otherActivityDesc) ? "" :req.otherActivityDesc);
        // A day-only value gets " 00:00:00" appended, making a midnight date-time string.
        // trainDate and activityDate below use the same suffix; startDate and endDate are sent
        // without one.
        if (StringUtil.isEmpty(req.otherActivityEndDate)){
            builder.addFormDataPart("otherActivityEndDate","");
        }else {
            builder.addFormDataPart("otherActivityEndDate", req.otherActivityEndDate+ " 00:00:00");
        }
        builder.addFormDataPart("consumeId", StringUtil.isEmpty(req.consumeId) ? "" :req.consumeId);
        // The form key is spelled reamrk, matching the field; the receiving side sees exactly this
        // key.
        builder.addFormDataPart("reamrk", StringUtil.isEmpty(req.reamrk) ? "" :req.reamrk);
        builder.addFormDataPart("marketBy", StringUtil.isEmpty(req.marketBy) ? "" :req.marketBy);
        builder.addFormDataPart("posUse", StringUtil.isEmpty(req.posUse) ? "" :req.posUse);
        builder.addFormDataPart("contractId", StringUtil.isEmpty(req.contractId) ? "" :req.contractId);
        builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(req.cardScaleId) ? "" :req.cardScaleId);
        builder.addFormDataPart("cardPoints", StringUtil.isEmpty(req.cardPoints) ? "" :req.cardPoints);
        builder.addFormDataPart("divideScaleA", StringUtil.isEmpty(req.divideScaleA) ? "" :req.divideScaleA);
        builder.addFormDataPart("divideScaleB", StringUtil.isEmpty(req.divideScaleB) ? "" :req.divideScaleB);
        builder.addFormDataPart("payWay", StringUtil.isEmpty(req.payWay) ? "" :req.payWay);
        builder.addFormDataPart("storeReward", StringUtil.isEmpty(req.storeReward) ? "" :req.storeReward);
        builder.addFormDataPart("coupons", StringUtil.isEmpty(req.coupons) ? "" :req.coupons);
        builder.addFormDataPart("offerRestFalg", StringUtil.isEmpty(req.offerRestFalg) ? "" :req.offerRestFalg);
        builder.addFormDataPart("offerTaxiFalg", StringUtil.isEmpty(req.offerTaxiFalg) ? "" :req.offerTaxiFalg);
        builder.addFormDataPart("mremark", StringUtil.isEmpty(req.mremark) ? "" :req.mremark);
        builder.addFormDataPart("maccount", StringUtil.isEmpty(req.maccount) ? "" :req.maccount);
        builder.addFormDataPart("mopenBank", StringUtil.isEmpty(req.mopenBank) ? "" :req.mopenBank);
        builder.addFormDataPart("mbankCard",  StringUtil.isEmpty(req.mbankCard) ? "" :req.mbankCard);
        builder.addFormDataPart("iname", StringUtil.isEmpty(req.iname) ? "" :req.iname);
        builder.addFormDataPart("position", StringUtil.isEmpty(req.position) ? "" :req.position);
        builder.addFormDataPart("iphone", StringUtil.isEmpty(req.iphone) ? "" :req.iphone);
        builder.addFormDataPart("sex", StringUtil.isEmpty(req.sex) ? "" :req.sex);
        builder.addFormDataPart("role", StringUtil.isEmpty(req.role) ? "" :req.role);
        builder.addFormDataPart("iaccount", StringUtil.isEmpty(req.iaccount) ? "" :req.iaccount);
        builder.addFormDataPart("iopenBank",  StringUtil.isEmpty(req.iopenBank) ? "" :req.iopenBank);
        builder.addFormDataPart("ibankCard", StringUtil.isEmpty(req.ibankCard) ? "" :req.ibankCard);
        builder.addFormDataPart("remind", StringUtil.isEmpty(req.remind) ? "" :req.remind);
        builder.addFormDataPart("paymentTerm", StringUtil.isEmpty(req.paymentTerm) ? "" :req.paymentTerm);
        builder.addFormDataPart("busLine", StringUtil.isEmpty(req.busLine) ? "" :req.busLine);
        builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(req.introducerFlag) ? "" :req.introducerFlag);
        builder.addFormDataPart("createBy",StringUtil.isEmpty(req.createBy) ? "" :req.createBy);
        // The three ids are sent as given and empty ones go out as empty strings, so the receiving
        // side gets blank values rather than missing keys.
        builder.addFormDataPart("id", StringUtil.isEmpty(req.id) ? "" :req.id);
        builder.addFormDataPart("iid",StringUtil.isEmpty(req.iid) ? "" :req.iid);
        builder.addFormDataPart("mid",StringUtil.isEmpty(req.mid) ? "" :req.mid);
        builder.addFormDataPart("images", StringUtil.isEmpty(req.images) ? "" :req.images);
        // Same midnight suffix as otherActivityEndDate, applied only when the value is non-empty.
        if (StringUtil.isEmpty(req.trainDate)){
            builder.addFormDataPart("trainDate","");
        }else {
            builder.addFormDataPart("trainDate", req.trainDate + " 00:00:00");
        }
        if (StringUtil.isEmpty(req.activityDate)){
            builder.addFormDataPart("activityDate","");
        }else {
            builder.addFormDataPart("activityDate", req.activityDate+ " 00:00:00");
        }

        // These three pass through unchanged; unlike trainDate and activityDate, no time is
        // appended to startDate or endDate.
        builder.addFormDataPart("companyName", StringUtil.isEmpty(req.companyName) ? "" :req.companyName);
        builder.addFormDataPart("startDate", StringUtil.isEmpty(req.startDate) ? "" :req.startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(req.endDate) ? "" :req.endDate);

        // isMarkets is sent on its own; the teacher ids below are joined regardless of its value.
        builder.addFormDataPart("isMarkets", StringUtil.isEmpty(req.isMarkets) ? "" :req.isMarkets);
        // comma-separated teacher ids
        String marketId= "";
        // Each id is followed by a comma. Ids A and B with a null entry between them give "A,B,"
        // with the trailing comma kept; if no entry has an id, the string stays empty.
        for (int i=0;i<req.marketId.length;i++){
            if (req.marketId[i]!=null&&!StringUtil.isEmpty(req.marketId[i].marketId)){
                marketId =marketId+req.marketId[i].marketId+",";
            }
        }

        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(req.identityNumber) ? "" :req.identityNumber);
        // The joined string is empty only when no teacher id was found, and in that case the part
        // carries an empty value like the other blank text fields.
        builder.addFormDataPart("marketId", StringUtil.isEmpty(marketId) ?"":marketId);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(req.maccounts) ? "" :req.maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(req.mopenBanks) ? "" :req.mopenBanks);

        builder.addFormDataPart("isStoreReceivable", StringUtil.isEmpty(req.isStoreReceivable) ? "" :req.isStoreReceivable);
        builder.addFormDataPart("storeAccountName", StringUtil.isEmpty(req.storeAccountName) ? "" :req.storeAccountName);
        builder.addFormDataPart("storeBankDeposit", StringUtil.isEmpty(req.storeBankDeposit) ? "" :req.storeBankDeposit);
        builder.addFormDataPart("storeBankCard", StringUtil.isEmpty(req.storeBankCard) ? "" :req.storeBankCard);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(req.mbankCards) ? "" :req.mbankCards);
        // The token is read from SPUtil at build time with an empty-string default, so a missing
        // stored token still sends the key with no value. It is the last text part before the
        // files.
        builder.addFormDataPart("token", SPUtil .getString("token", ""));
        // Adds one part per file, all under the same name file, each with the file's own name as
        // its filename; an empty list adds no file parts.
        for (int i=0;i<req.file.size();i++){
            File files = req.file.get(i);
            // Every file is labelled image/jpg whatever its real content. Its bytes are not read
            // here: ProgressRequestBody streams them from disk when the body is written.
            ProgressRequestBody fileRequestBody = new ProgressRequestBody(0,MediaType.parse("image/jpg"),files);
            builder.addFormDataPart("file", req.file.get(i).getName(),fileRequestBody);
        }

        // Text parts were added before the files, so the built body lists all form fields first,
        // then the token, then the images in list order.
        RequestBody requestBody = builder.build();
        // Retrofit builds the AipService implementation from the inherited retrofit field.
        // updatestorefrontInfo receives the endpoint and the finished body, and its Observable is
        // returned unchanged.
        return retrofit.create(AipService.class).updatestorefrontInfo(url,requestBody);
    }

    /**
     * Request body that copies a file from disk into the outgoing request. The constructor only
     * stores its inputs, and the file is opened fresh on each writeTo call.
     */
    private class ProgressRequestBody extends RequestBody {
         MediaType contentType;
         File file ;
         int status;
        public ProgressRequestBody(int status, MediaType contentType, File file){
            this.status= status;
            this.contentType = contentType ;
            this.file = file;
        }
        /**
         * Returns the type given at construction, which getObservable always sets to image/jpg.
         */
        @Override
        public MediaType contentType() {
            return contentType;
        }
        /**
         * The length comes from File.length when called; writeTo reads it once and compares
         * against it to know when the whole file has been written.
         */
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }
        /**
         * Opens the file, copies it chunk by chunk into the sink and closes it, so the file is
         * read from disk at the moment the body is written.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // currSize counts bytes written so far; totalSize is taken once, before copying
            // starts.
            long currSize = 0;
            long totalSize = contentLength();
            // Stays null until the file is opened, so the finally block closes it only if
            // Okio.source succeeded.
            Source source = null;
            try {
                source = Okio.source(file);
                // A single Buffer is reused for every chunk. sink.write(buffer, len) drains the
                // len bytes just read, leaving the buffer empty for the next read.
                Buffer buffer = new Buffer();
                // copy the file in 2 KB chunks until EOF or the full length is written
                long len;
                while ((len = source.read(buffer, 2048)) > 0) {
                    // Each chunk is written and then flushed at once, so data reaches the sink
                    // chunk by chunk instead of staying buffered until the end.
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;
                    // Stops once the written count equals the length. A 5000-byte file is copied
                    // as chunks of 2048, 2048 and 904 bytes; after the third chunk currSize is
                    // 5000, so the loop exits without the extra read that would return -1.
                    if (totalSize == currSize){
                        break;
                    }
                }
            } catch (IOException e) {
                // Prints the stack trace and rethrows the same exception, so the caller of writeTo
                // still receives the failure and the upload does not carry on with a partial body.
                e.printStackTrace();
                throw e;
            } finally {
                // Runs after success, failure or the early break, releasing the file handle; the
                // sink is left open because it belongs to the caller.
                if (source != null) {
                    source.close();
                }
            }
        }
    }
}
