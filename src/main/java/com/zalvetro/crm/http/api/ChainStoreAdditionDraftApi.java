/*
 * Sends a chain-store record to the draft-saving URL as one multipart form POST built from the
 * constructor's arguments. Blank values become empty parts, count-like fields lose their commas,
 * three dates gain a midnight time, and the teacher models become one comma-joined id string. Each
 * attached file is streamed from disk through the private ProgressRequestBody in 2048-byte chunks.
 * The stored token is read when the body is built, not at construction, and the Retrofit
 * observable from AipService.savestorefrontInfo is returned.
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
 * Nothing here changes the fields after the constructor sets them, so each instance describes one
 * fixed submission and every getObservable call sends the same values.
 */
public class ChainStoreAdditionDraftApi extends BaseApi {
    /**
     * Full endpoint address, passed as the first argument to savestorefrontInfo.
     */
    String url = "https://crm.example/app/storefrontInfoChainSaveDraft";
    String leaderTwoName;
    String leaderTwoPhone;
    String leaderTwoPhoneTwo;
    String identityNumberType;
    String worshipTypeId;
    String storefrontType;
    /**
     * Images to upload. getObservable reads size() without a null check, so callers pass an empty
     * list, not null, when there are no files; each entry becomes one part named "file".
     */
    List<File> file;
    String introducerBy;
    String name;
    String longitudeAndLatitude;
    String locationAddress;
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
    String businessTimes; // 营业时间
    String storeArea; // 门店面积
    String staffNum; // 员工数量
    String bossWorkFlag; // 老板是否负责
    String resultsMonth;
    String resultsYear;
    String chainFlag;
    String storeNum; // 门店数量
    String startNum; // 开店数量
    String trafficDay; // 日平均客流量
    String trafficMonth; // 月累计客流量
    String leastConsume; // 最低消费
    String positionSsessId;
    String otherPartner; // 是否有合作对象
    String partnerType; // 合作对象类型
    String partnerName; // 其他合作对象名称
    String partnerAmount;
    String partnerDefect; // 合作存在缺陷
    String resultsTarget; // 预计业绩目标规划
    String help; // 如何得到你的帮助
    String otherActivity; // 是否参加其他活动
    String otherActivityDesc; // 其他活动描述
    String otherActivityEndDate; // 其他活动结束日期
    String consumeId;
    String reamrk;
    String marketBy;
    String posUse;
    String contractId; // 开店合同
    String cardScaleId;
    String cardPoints;
    String divideScaleA;
    String divideScaleB;
    String payWay; // 付款方式
    String storeReward;
    String coupons; // 派发券
    String offerRestFalg; // 是否提供住宿
    String offerTaxiFalg; // 是否提供接送
    String mremark;
    String maccount;
    String mopenBank;
    String mbankCard;
    String iname;
    String position;
    String iphone;
    String sex; // 性别
    String relationStore;
    String role; // 身份
    String iaccount;
    String iopenBank; // 开户行
    String ibankCard; // 银行账号
    String remind;
    String paymentTerm; // 付款条件
    String busLine;
    String createBy;
    String trainDate; // 培训日期
    String activityDate; // 活动日期
    String introducerFlag;
    String isMarkets;
    /**
     * Teacher entries of which only each marketId string is sent, comma-joined. The array must be
     * non-null because its length is read, but null elements and entries with an empty id are
     * skipped.
     */
    MarketTeacherModel[] marketId;
    String identityNumber; //证件号/社会统一信用代码
    String maccounts;
    String mopenBanks;
    String mbankCards; //银行卡号
    String companyName; //公司名称
    String startDate; //经营日期起
    String endDate; //经营日期止
    String storeParentBy;
    String protectCompanyName; //保护方 公司名称
    String proposer; //保护方 申请人
    String leaderPhoneTwo;
    String protectPersonPhone;
    String protectAccounts;//保护方 银行账号
    String protectPerson;//保护方 开户人
    String isStoreReceivable;
    String storeAccountName ;//门店账号名称
    String storeBankDeposit ;//门店开户行
    String storeBankCard ;//门店开户账号


    /**
     * Takes every value by position, and the parameter order does not follow the field order:
     * relationRemark comes after sex, and the location, introducer, storefront and second-leader
     * values come last. Swapping two adjacent String arguments still compiles but sends each value
     * under the other's key, so callers must follow this signature exactly. Arguments are stored
     * as given, with no checks.
     */
    public ChainStoreAdditionDraftApi(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode, String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum, String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum, String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType, String partnerName, String partnerAmount, String partnerDefect, String resultsTarget, String help, String otherActivity, String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId, String cardScaleId, String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward, String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard, String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount, String iopenBank, String ibankCard, String remind, String paymentTerm, String busLine, String createBy, String trainDate, String activityDate, String introducerFlag, String isMarkets, MarketTeacherModel[] marketId, String identityNumber, String maccounts, String mopenBanks, String mbankCards, String companyName, String startDate, String endDate, String storeParentBy, String leaderPhoneTwo, String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson, String isStoreReceivable, String storeAccountName, String storeBankDeposit, String storeBankCard, String locationAddress, String longitudeAndLatitude, String introducerBy, String worshipTypeId, String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo) {
        this.leaderTwoName = leaderTwoName;
        this.leaderTwoPhone = leaderTwoPhone;
        this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.identityNumberType = identityNumberType;
        this.worshipTypeId = worshipTypeId;
        this.storefrontType = storefrontType;
        this.file = file;
        this.introducerBy = introducerBy;
        this.name = name;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.locationAddress = locationAddress;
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
        this.storeParentBy = storeParentBy;
        this.protectCompanyName = protectCompanyName;
        this.proposer = proposer;
        this.leaderPhoneTwo = leaderPhoneTwo;
        this.protectPersonPhone = protectPersonPhone;
        this.protectAccounts = protectAccounts;
        this.protectPerson = protectPerson;
        this.isStoreReceivable = isStoreReceivable;
        this.storeAccountName = storeAccountName;
        this.storeBankDeposit = storeBankDeposit;
        this.storeBankCard = storeBankCard;
        // Sets the inherited show-dialog option to true for every request made through this class.
        setShowDialog(true);
    }

    /**
     * Builds a new multipart body from the stored fields on each call, reading the token again
     * each time, and returns the Observable from savestorefrontInfo unchanged.
     */
    @Override
    protected Observable getObservable() {

        //构建body
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        // Each text part uses the same pattern: when StringUtil.isEmpty reports the value empty,
        // an empty string is sent instead, so every key is present in the form whether or not the
        // field was filled in.
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId);
        // The part order follows these calls, not the field or constructor order.
        builder.addFormDataPart("storefrontType",  StringUtil.isEmpty(storefrontType) ? "" : storefrontType);

        builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(introducerBy) ? "" : introducerBy);
        builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);
        builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status);
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);
        builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);
        builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);
        // Commas are removed from this value and from storeArea, staffNum, resultsMonth,
        // resultsYear, trafficDay and trafficMonth. For a count, "1,250" is sent as "1250". Only
        // "," is removed; spaces and other separators stay.
        builder.addFormDataPart("businessTimes", StringUtil.isEmpty(businessTimes) ? "" : businessTimes.replace(",", ""));
        builder.addFormDataPart("storeArea", StringUtil.isEmpty(storeArea) ? "" : storeArea.replace(",", ""));
        builder.addFormDataPart("staffNum", StringUtil.isEmpty(staffNum) ? "" : staffNum.replace(",", ""));
        builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(bossWorkFlag) ? "" : bossWorkFlag);
        builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(resultsMonth) ? "" : resultsMonth.replace(",", ""));
        builder.addFormDataPart("resultsYear", StringUtil.isEmpty(resultsYear) ? "" : resultsYear.replace(",", ""));
        builder.addFormDataPart("chainFlag", StringUtil.isEmpty(chainFlag) ? "" : chainFlag);
        // storeNum and startNum are sent as entered, without the comma stripping applied just
        // above, so "1,200" stays "1,200".
        builder.addFormDataPart("storeNum", StringUtil.isEmpty(storeNum) ? "" : storeNum);
        builder.addFormDataPart("startNum", StringUtil.isEmpty(startNum) ? "" : startNum);
        builder.addFormDataPart("trafficDay", StringUtil.isEmpty(trafficDay) ? "" : trafficDay.replace(",", ""));
        builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(trafficMonth) ? "" : trafficMonth.replace(",", ""));
        builder.addFormDataPart("leastConsume", StringUtil.isEmpty(leastConsume) ? "" : leastConsume);
        builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(positionSsessId) ? "" : positionSsessId);
        builder.addFormDataPart("otherPartner", StringUtil.isEmpty(otherPartner) ? "" : otherPartner);
        builder.addFormDataPart("partnerType", StringUtil.isEmpty(partnerType) ? "" : partnerType);
        builder.addFormDataPart("partnerName", StringUtil.isEmpty(partnerName) ? "" : partnerName);
        builder.addFormDataPart("partnerAmount", StringUtil.isEmpty(partnerAmount) ? "" : partnerAmount);
        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(partnerDefect) ? "" : partnerDefect);
        builder.addFormDataPart("resultsTarget", StringUtil.isEmpty(resultsTarget) ? "" : resultsTarget);
        builder.addFormDataPart("help", StringUtil.isEmpty(help) ? "" : help);
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(otherActivity) ? "" : otherActivity);

        builder.addFormDataPart("otherActivityDesc", StringUtil.isEmpty(otherActivityDesc) ? "" : otherActivityDesc);
        // A non-empty end date is sent with " 00:00:00" appended, so a ten-character date becomes
        // a nineteen-character value. trainDate and activityDate below follow the same rule, while
        // startDate and endDate are sent with no time added.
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
        builder.addFormDataPart("relationRemark", StringUtil.isEmpty(relationRemark) ? "" : relationRemark);
        builder.addFormDataPart("relationStore", StringUtil.isEmpty(relationStore) ? "" : relationStore);
        builder.addFormDataPart("role", StringUtil.isEmpty(role) ? "" : role);
        builder.addFormDataPart("iaccount", StringUtil.isEmpty(iaccount) ? "" : iaccount);
        builder.addFormDataPart("iopenBank", StringUtil.isEmpty(iopenBank) ? "" : iopenBank);
        builder.addFormDataPart("ibankCard", StringUtil.isEmpty(ibankCard) ? "" : ibankCard);
        builder.addFormDataPart("remind", StringUtil.isEmpty(remind) ? "" : remind);
        // Gives the same result as the ternary used elsewhere: the term itself when non-empty,
        // otherwise an empty part.
        if (!StringUtil.isEmpty(paymentTerm)) {
            builder.addFormDataPart("paymentTerm", paymentTerm);
        } else {
            builder.addFormDataPart("paymentTerm", "");
        }
        builder.addFormDataPart("busLine", StringUtil.isEmpty(busLine) ? "" : busLine);
        builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(introducerFlag) ? "" : introducerFlag);
        builder.addFormDataPart("createBy", StringUtil.isEmpty(createBy) ? "" : createBy);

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
        builder.addFormDataPart("isMarkets", StringUtil.isEmpty(isMarkets) ? "" : isMarkets);

        // 导师ID以逗号拼接
        String marketIdStr = "";
        // Joins ids in array order, each followed by a comma. Entries with ids "7" and "12" give
        // "7,12,", trailing comma included; skipped entries add nothing, and an array with no
        // usable ids sends an empty string.
        for (int i = 0; i < marketId.length; i++) {
            // The null check comes first, so a null slot is skipped before its marketId is read.
            if (marketId[i] != null && !StringUtil.isEmpty(marketId[i].marketId)) {
                marketIdStr += marketId[i].marketId;
                marketIdStr += ",";
            }
        }
        // Sent even when no id was collected, like every other text part.
        builder.addFormDataPart("marketId", marketIdStr);
        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
        builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
        builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);
        builder.addFormDataPart("storeParentBy", StringUtil.isEmpty(storeParentBy) ? "" : storeParentBy);
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(protectPerson) ? "" : protectPerson);
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(protectAccounts) ? "" : protectAccounts);
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(protectPersonPhone) ? "" : protectPersonPhone);
        builder.addFormDataPart("proposer", StringUtil.isEmpty(proposer) ? "" : proposer);
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(protectCompanyName) ? "" : protectCompanyName);
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(leaderPhoneTwo) ? "" : leaderPhoneTwo);
        builder.addFormDataPart("isStoreReceivable", StringUtil.isEmpty(isStoreReceivable) ? "" : isStoreReceivable);
        builder.addFormDataPart("storeAccountName", StringUtil.isEmpty(storeAccountName) ? "" : storeAccountName);
        builder.addFormDataPart("storeBankDeposit", StringUtil.isEmpty(storeBankDeposit) ? "" : storeBankDeposit);
        builder.addFormDataPart("storeBankCard", StringUtil.isEmpty(storeBankCard) ? "" : storeBankCard);

        // Read from SPUtil under "token" with an empty string as the default each time the body is
        // built, so a token stored after construction is still used.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));

        // Adds one part per file, all under the same key "file", in list order. An empty list adds
        // no file parts, and the form goes out with text parts only.
        for (int i = 0; i < file.size(); i++) {
            File files = file.get(i);
            // Every file is labelled image/jpg whatever its extension.
            ChainStoreAdditionDraftApi.ProgressRequestBody fileRequestBody = new ChainStoreAdditionDraftApi.ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
            // File.getName gives the last path segment, so the upload filename carries no
            // directory.
            builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
        }

        // Building fixes the parts into one multipart/form-data body; the file contents are not
        // read here but later, when OkHttp calls writeTo on each file part.
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * Request body for one file whose media type and file are fixed at construction. It is an
     * inner class, so each instance belongs to an outer ChainStoreAdditionDraftApi.
     */
    private class ProgressRequestBody extends RequestBody {

        int status;
        MediaType contentType;
        File file;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        /**
         * Read from the file on each call, so it reflects the file on disk at that moment;
         * File.length returns 0 for a missing file.
         */
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        /**
         * Copies the file into the sink chunk by chunk, flushing after each chunk. For a 5000-byte
         * file the reads return 2048, 2048 and 904 bytes; after the third write currSize equals
         * totalSize, 5000, and the loop breaks without another read.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;
            // The expected size is taken once, before reading starts, and every chunk is compared
            // against it.
            long totalSize = contentLength();

            Source source = null;
            // The source is opened inside try so the finally block can close it. It stays null if
            // opening fails, which is why the close is guarded.
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                long len;
                // 每次写入2048字节，写满文件长度后结束
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    // Writing exactly len bytes moves everything just read out of the buffer, so
                    // it never holds more than one chunk.
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;
                    // Because the check needs an exact match, a file that grows while being sent
                    // is cut at the length measured at the start. A file that shrinks ends when
                    // read returns -1.
                    if (totalSize == currSize) {
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs whether the copy finished, broke early or failed.
                if (source != null) {
                    source.close();
                }
            }
        }
    }
}
