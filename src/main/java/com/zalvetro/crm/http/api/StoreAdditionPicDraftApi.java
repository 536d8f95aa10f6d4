/*
 * Builds one multipart form request that saves a storefront draft. It posts the store's text
 * fields, a session token and any attached image files to a fixed saveDraft URL. The constructor
 * only copies its many arguments into fields, and the request body is put together only inside
 * getObservable, which turns each field into a form part and passes the finished body to the
 * AipService call. Null or empty text values are still sent as blank parts, so every key appears
 * on each save. The nested ProgressRequestBody streams each image from disk in fixed-size chunks
 * when the body is written.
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
 * Fields hold the caller's values exactly as given. Comma stripping and the added time suffix
 * happen later in getObservable, so the fields keep the caller's own formatting.
 */
public class StoreAdditionPicDraftApi extends BaseApi {
    String storeParentBy;
    /**
     * Endpoint passed to savestorefrontInfo together with the body. Changing it changes where the
     * draft goes without touching AipService.
     */
    String url = "https://crm.store-service.example/app/storefrontInfo/saveDraft";
    String leaderTwoName;
    String leaderTwoPhone;
    String leaderTwoPhoneTwo;
    String storePrize;
    String longitudeAndLatitude;
    String contractTimeNum;
    String introducerBy;
    String worshipTypeId;
    String storefrontType;
    String locationAddress;
    String maccountThree;
    String mopenBankThree;
    String mbankCardThree;
    /**
     * Images to upload. The list must be non-null because getObservable calls size() on it; an
     * empty list just sends no file parts.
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
     * Selected market entries. The array must be non-null because getObservable reads its length,
     * but null elements and entries with an empty marketId are skipped.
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
    String identityNumberType;
    String protectCompanyName;
    String proposer;
    String protectPersonPhone;
    String protectAccounts;
    String protectPerson;

    /**
     * The parameters come in a different order from both the fields and the form parts, so callers
     * must match this list position by position. Each value is stored by reference with no checks,
     * so changes the caller makes to the list or array before getObservable runs are picked up.
     */
    public StoreAdditionPicDraftApi(List<File> file, String name, String levelId, String status, String provinceCode, String cityCode, String districtCode, String address, String leaderName, String phone, String landline, String businessTimes, String storeArea, String staffNum,
                                    String bossWorkFlag, String resultsMonth, String resultsYear, String chainFlag, String storeNum, String startNum, String trafficDay, String trafficMonth, String leastConsume, String positionSsessId, String otherPartner, String partnerType, String partnerName,
                                    String partnerAmount, String partnerDefect, String resultsTarget, String help, String otherActivity, String otherActivityDesc, String otherActivityEndDate, String consumeId, String reamrk, String marketBy, String posUse, String contractId, String cardScaleId,
                                    String cardPoints, String divideScaleA, String divideScaleB, String payWay, String storeReward, String coupons, String offerRestFalg, String offerTaxiFalg, String mremark, String maccount, String mopenBank, String mbankCard,
                                    String iname, String position, String iphone, String sex, String relationRemark, String relationStore, String role, String iaccount, String iopenBank,
                                    String ibankCard, String remind, String paymentTerm, String busLine,
                                    String createBy, String trainDate, String activityDate, String introducerFlag, String isMarkets,
                                    MarketTeacherModel[] marketId, String identityNumber, String maccounts, String mopenBanks, String mbankCards,
                                    String companyName, String startDate, String endDate, String isWorship, String leaderPhoneTwo,
                                    String protectCompanyName, String proposer, String protectPersonPhone, String protectAccounts, String protectPerson,
                                    String storePrize, String maccountThree, String mopenBankThree, String mbankCardThree, String locationAddress,
                                    String longitudeAndLatitude, String introducerBy, String contractTimeNum, String worshipTypeId,
                                    String storefrontType, String identityNumberType, String leaderTwoName, String leaderTwoPhone, String leaderTwoPhoneTwo) {
        this.leaderTwoName = leaderTwoName;
        this.leaderTwoPhone = leaderTwoPhone;
        this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.storePrize = storePrize;
        this.longitudeAndLatitude = longitudeAndLatitude;
        this.contractTimeNum = contractTimeNum;
        this.introducerBy = introducerBy;
        this.worshipTypeId = worshipTypeId;
        this.storefrontType = storefrontType;
        this.locationAddress = locationAddress;
        this.maccountThree = maccountThree;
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
        this.identityNumberType = identityNumberType;
        this.protectCompanyName = protectCompanyName;
        this.proposer = proposer;
        this.protectPersonPhone = protectPersonPhone;
        this.protectAccounts = protectAccounts;
        this.protectPerson = protectPerson;
        // Sets the base class's show-dialog option to true for this request. It is the only step
        // here apart from copying the fields.
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // FORM gives multipart/form-data, which lets text values and binary image parts share one
        // body. Parts are written in the order they are added below.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every plain text part follows this pattern: a null or empty value is replaced by "", so
        // the key is still sent, only blank, rather than left out.
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(leaderTwoName) ? "" : leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(leaderTwoPhone) ? "" : leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(leaderTwoPhoneTwo) ? "" : leaderTwoPhoneTwo);
        builder.addFormDataPart("identityNumberType", StringUtil.isEmpty(identityNumberType) ? "" : identityNumberType);
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(worshipTypeId) ? "" : worshipTypeId);
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(storefrontType) ? "" : storefrontType);
        builder.addFormDataPart("name", StringUtil.isEmpty(name) ? "" : name);
        builder.addFormDataPart("contractTimeNum", StringUtil.isEmpty(contractTimeNum) ? "" : contractTimeNum);
        builder.addFormDataPart("introducerBy", StringUtil.isEmpty(introducerBy) ? "" : introducerBy);
        builder.addFormDataPart("relationRemark", StringUtil.isEmpty(relationRemark) ? "" : relationRemark);
        builder.addFormDataPart("relationStore", StringUtil.isEmpty(relationStore) ? "" : relationStore);
        builder.addFormDataPart("levelId", StringUtil.isEmpty(levelId) ? "" : levelId);
        builder.addFormDataPart("status", StringUtil.isEmpty(status) ? "" : status);
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(provinceCode) ? "" : provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(cityCode) ? "" : cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(districtCode) ? "" : districtCode);
        builder.addFormDataPart("address", StringUtil.isEmpty(address) ? "" : address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(leaderName) ? "" : leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(phone) ? "" : phone);
        builder.addFormDataPart("landline", StringUtil.isEmpty(landline) ? "" : landline);
        // Number-like fields that may carry thousands separators have every comma removed, so
        // "12,500" goes out as "12500". The same stripping applies to storeArea, staffNum,
        // resultsMonth, resultsYear, trafficDay, trafficMonth and storePrize. It does not apply to
        // storeNum, startNum, partnerAmount or leastConsume, which go out unchanged.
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
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(locationAddress) ? "" : locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(longitudeAndLatitude) ? "" : longitudeAndLatitude);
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

        // A date-only value gets a midnight time appended, so a day string D is sent as "D
        // 00:00:00". An empty value stays blank rather than becoming a bare time. trainDate and
        // activityDate below use the same rule.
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

        // Same blank-when-empty rule as the other fields, written as an if/else.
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

        // Comma-separated list of the selected market ids
        String marketIdStr = "";

        // Each usable id is appended with a trailing comma. For example, entries with ids "7", a
        // null element, and "9" produce "7,9,", and the last comma stays in the value sent. A null
        // array throws here, before any request is built.
        for (int i = 0; i < marketId.length; i++) {
            if (marketId[i] != null && !StringUtil.isEmpty(marketId[i].marketId)) {
                marketIdStr = marketIdStr + marketId[i].marketId + ",";
            }
        }

        builder.addFormDataPart("identityNumber", StringUtil.isEmpty(identityNumber) ? "" : identityNumber);

        if (StringUtil.isEmpty(marketIdStr)) {
            marketIdStr = "";
        }

        // If no entry has a usable id, the marketId part goes out as an empty string.
        builder.addFormDataPart("marketId", marketIdStr);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(maccounts) ? "" : maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(mopenBanks) ? "" : mopenBanks);
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(mbankCards) ? "" : mbankCards);
        builder.addFormDataPart("isWorship", StringUtil.isEmpty(isWorship) ? "" : isWorship);
        builder.addFormDataPart("companyName", StringUtil.isEmpty(companyName) ? "" : companyName);
        builder.addFormDataPart("startDate", StringUtil.isEmpty(startDate) ? "" : startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(endDate) ? "" : endDate);
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(leaderPhoneTwo) ? "" : leaderPhoneTwo);
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(protectCompanyName) ? "" : protectCompanyName);
        builder.addFormDataPart("proposer", StringUtil.isEmpty(proposer) ? "" : proposer);
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(protectPersonPhone) ? "" : protectPersonPhone);
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(protectAccounts) ? "" : protectAccounts);
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(protectPerson) ? "" : protectPerson);
        builder.addFormDataPart("storePrize", StringUtil.isEmpty(storePrize) ? "" : storePrize.replace(",", ""));
        builder.addFormDataPart("maccountThree", StringUtil.isEmpty(maccountThree) ? "" : maccountThree);
        builder.addFormDataPart("mopenBankThree", StringUtil.isEmpty(mopenBankThree) ? "" : mopenBankThree);
        builder.addFormDataPart("mbankCardThree", StringUtil.isEmpty(mbankCardThree) ? "" : mbankCardThree);

        // The session token is read from stored preferences under the key "token", with "" as the
        // fallback argument. It travels as an ordinary form part rather than a header.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));

        // Each image becomes its own part under the same key "file", with its on-disk name as the
        // filename, so several images repeat that key. Every part is labelled image/jpg whatever
        // the file really contains.
        for (int i = 0; i < file.size(); i++) {
            File files = file.get(i);
            ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
            builder.addFormDataPart("file", file.get(i).getName(), fileRequestBody);
        }

        // build() fixes the part list and boundary. The Observable from savestorefrontInfo is
        // returned as is, and the request runs when a subscriber acts on it.
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }

    /**
     * Request body that streams one file from disk instead of loading it into memory at once.
     * Being static, it holds no reference to an outer api object.
     */
    public static class ProgressRequestBody extends RequestBody {

        /**
         * The type given here is reported for the whole part; nothing checks it against the file's
         * contents.
         */
        MediaType contentType;
        File file;
        int status;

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
         * The length is read from the file on each call, so it reflects the size at that moment.
         * writeTo uses the same value as its stopping point, so the bytes written never exceed the
         * declared length.
         */
        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        /**
         * OkHttp calls this when the multipart body is written, after the part's headers. It
         * copies the file into the sink chunk by chunk.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {

            // currSize counts the bytes copied so far; totalSize is the declared length that ends
            // the loop.
            long currSize = 0;
            long totalSize = contentLength();

            Source source = null;
            try {
                // A new source is opened on every call, so if the body is written a second time
                // the copy starts again from the first byte.
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                // Copy the file in 2 KB chunks until it is fully written
                for (long len; ; ) {
                    // Reads up to 2048 bytes into the buffer; len is the number actually read, or
                    // -1 at end of file. For example, a 5000-byte file takes reads of 2048, 2048
                    // and 904. After the third read currSize equals 5000 and the loop ends without
                    // another read.
                    len = source.read(buffer, 2048);
                    // Stops at end of file or on a zero count, so a file that has shrunk since it
                    // was measured ends early instead of looping forever.
                    if (len == -1 || len <= 0) {
                        break;
                    }
                    // Writes exactly the len bytes just read, which removes them from buffer so it
                    // is empty for the next read. Flushing after each chunk pushes it on to the
                    // output stream right away.
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;

                    // Stopping at the declared length keeps the output matching contentLength even
                    // if the file has grown since it was measured.
                    if (totalSize == currSize)
                        break;

                }
            } catch (IOException e) {
                // The error is logged and then rethrown, so the request still fails. The finally
                // block closes the source on both success and failure.
                e.printStackTrace();
                throw e;
            } finally {
                if (source != null) {
                    source.close();
                }
            }
        }
    }
}
