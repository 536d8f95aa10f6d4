/*
 * Sends an update for a chain storefront record to the server as one multipart form that carries
 * many text fields plus image files. The constructor packs every caller value into an
 * AddScheduleReq and keeps it in req. getObservable later reads req and turns each value into a
 * form part, cleaning some values on the way. It then appends the stored token and one part per
 * image file, builds the body and hands it to AipService. ProgressRequestBody supplies each image
 * part and reads its file from disk in chunks only when OkHttp writes the body, so the constructor
 * must run before getObservable.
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
 * A BaseApi subclass for a single request: the constructor captures its input and getObservable
 * turns that input into the Retrofit call that the base class works with.
 */
public class UpdateChainStoreAdditionPicApi extends BaseApi {

    /**
     * Endpoint for the update, passed as the URL argument of updatestorefrontInfo; changing it
     * sends every storefront update to another address.
     */
    String url = "https://crm.example/app/storefrontInfoChainUpdate";
    /**
     * Filled once in the constructor and read on every getObservable call; it holds references to
     * the caller's values from construction until the body is built.
     */
    AddScheduleReq req;

    /**
     * The parameter order must match AddScheduleReq's constructor exactly. Nearly every parameter
     * is a String, so swapping two neighbours still compiles but sends each value under the
     * other's form key. No value is checked here; validation and cleanup happen only when
     * getObservable builds the body.
     */
    public UpdateChainStoreAdditionPicApi(List<File> file,
                                          String name,
                                          String levelId,
                                          String status,
                                          String provinceCode,
                                          String cityCode,
                                          String districtCode,
                                          String address,
                                          String leaderName,
                                          String phone,
                                          String landline,
                                          String businessTimes,
                                          String storeArea,
                                          String staffNum,
                                          String bossWorkFlag,
                                          String resultsMonth,
                                          String resultsYear,
                                          String chainFlag,
                                          String storeNum,
                                          String startNum,
                                          String trafficDay,
                                          String trafficMonth,
                                          String leastConsume,
                                          String positionSsessId,
                                          String otherPartner,
                                          String partnerType,
                                          String partnerName,
                                          String partnerAmount,
                                          String partnerDefect,
                                          String resultsTarget,
                                          String help,
                                          String otherActivity,
                                          String otherActivityDesc,
                                          String otherActivityEndDate,
                                          String consumeId,
                                          String reamrk,
                                          String marketBy,
                                          String posUse,
                                          String contractId,
                                          String cardScaleId,
                                          String cardPoints,
                                          String divideScaleA,
                                          String divideScaleB,
                                          String payWay,
                                          String storeReward,
                                          String coupons,
                                          String offerRestFalg,
                                          String offerTaxiFalg,
                                          String mremark,
                                          String maccount,
                                          String mopenBank,
                                          String mbankCard,
                                          String iname,
                                          String position,
                                          String iphone,
                                          String sex,
                                          String relationRemark,
                                          String relationStore,
                                          String role,
                                          String iaccount,
                                          String iopenBank,
                                          String ibankCard,
                                          String remind,
                                          String paymentTerm,
                                          String busLine,
                                          String createBy,
                                          String trainDate,
                                          String activityDate,
                                          String introducerFlag,
                                          String id,
                                          String iid,
                                          String mid,
                                          String images,
                                          String isMarkets,
                                          MarketTeacherModel[] marketId, String identityNumber,String maccounts,
                                          String mopenBanks,
                                          String mbankCards,String companyName,String startDate,String endDate,
                                          String leaderPhoneTwo,
                                          String protectCompanyName,
                                          String proposer,
                                          String protectPersonPhone,
                                          String protectAccounts,
                                          String protectPerson ,
                                          String storeParentBy ,
                                          String isStoreReceivable ,
                                          String storeAccountName ,
                                          String storeBankDeposit ,
                                          String storeBankCard,
                                          String locationAddress,
                                          String longitudeAndLatitude,
                                          String worshipTypeId,
                                          String storefrontType,
                                          String identityNumberType,
                                          String leaderTwoName,
                                          String leaderTwoPhone,
                                          String leaderTwoPhoneTwo) {


        // Forwards every argument by position; keep this list in step with both parameter lists
        // whenever a field is added or moved.
        req = new AddScheduleReq(file, name, levelId,
                status,
                provinceCode,
                cityCode,
                districtCode,
                address,
                leaderName,
                phone,
                landline,
                businessTimes,
                storeArea,
                staffNum,
                bossWorkFlag,
                resultsMonth,
                resultsYear,
                chainFlag,
                storeNum,
                startNum,
                trafficDay,
                trafficMonth,
                leastConsume,
                positionSsessId,
                otherPartner,
                partnerType,
                partnerName,
                partnerAmount,
                partnerDefect,
                resultsTarget,

                help,
                otherActivity,
                otherActivityDesc,
                otherActivityEndDate,
                consumeId,
                reamrk,
                marketBy,
                posUse,
                contractId,
                cardScaleId,
                cardPoints,
                divideScaleA,
                divideScaleB,
                payWay,
                storeReward,
                coupons,
                offerRestFalg,
                offerTaxiFalg,
                mremark,
                maccount,
                mopenBank,
                mbankCard,
                iname,
                position,
                iphone,
                sex,
                relationRemark,
                relationStore,
                role,
                iaccount,
                iopenBank,
                ibankCard,
                remind,
                paymentTerm,
                busLine,
                createBy,
                trainDate,
                activityDate,
                introducerFlag,
                id,
                iid,
                mid,
                images,
                isMarkets,
                marketId, identityNumber,maccounts,
                mopenBanks,
                mbankCards,
                companyName,
                startDate,
                endDate,
                leaderPhoneTwo,
                protectCompanyName,
                proposer,
                protectPersonPhone,
                protectAccounts,
                protectPerson,
                storeParentBy,
                isStoreReceivable,
                storeAccountName,
                storeBankDeposit,
                storeBankCard,
                locationAddress,
                longitudeAndLatitude,
                worshipTypeId,
                storefrontType,
                identityNumberType,leaderTwoName,leaderTwoPhone,
                leaderTwoPhoneTwo);



        // Sets the base class's show-dialog option as soon as the request object exists, after req
        // has been filled.
        setShowDialog(true);
    }

    /**
     * Builds a new multipart body from req on each call. File parts hold only File references, and
     * their bytes are read when OkHttp writes the body, so the image files must still exist on
     * disk at that point.
     */
    @Override
    protected Observable getObservable() {
        // FORM selects multipart/form-data, which lets text fields and image files travel in the
        // same body, each identified by its part name.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // Most optional values follow this pattern: when StringUtil.isEmpty reports the value as
        // empty, an empty string is sent instead. The key is therefore always present in the form,
        // and the server receives it blank rather than finding it missing.
        builder.addFormDataPart("leaderTwoName", StringUtil.isEmpty(req.leaderTwoName)?"": req.leaderTwoName);
        builder.addFormDataPart("leaderTwoPhone", StringUtil.isEmpty(req.leaderTwoPhone)?"": req.leaderTwoPhone);
        builder.addFormDataPart("leaderTwoPhoneTwo", StringUtil.isEmpty(req.leaderTwoPhoneTwo)?"": req.leaderTwoPhoneTwo);
        builder.addFormDataPart("name", req.name);
        builder.addFormDataPart("worshipTypeId", StringUtil.isEmpty(req.worshipTypeId) ? "": req.worshipTypeId);
        builder.addFormDataPart("storefrontType", StringUtil.isEmpty(req.storefrontType) ? "": req.storefrontType);
        // Same effect as the ternary form used elsewhere: an empty relationRemark is sent as an
        // empty part.
        if (StringUtil.isEmpty(req.relationRemark)){
            builder.addFormDataPart("relationRemark", "");
        }else {
            builder.addFormDataPart("relationRemark", req.relationRemark);
        }
        if (StringUtil.isEmpty(req.relationStore)){
            builder.addFormDataPart("relationStore", "");
        }else {
            builder.addFormDataPart("relationStore", req.relationStore);
        }
        builder.addFormDataPart("locationAddress", StringUtil.isEmpty(req.locationAddress)? "":req.locationAddress);
        builder.addFormDataPart("longitudeAndLatitude", StringUtil.isEmpty(req.longitudeAndLatitude)? "":req.longitudeAndLatitude);
        builder.addFormDataPart("leaderPhoneTwo", StringUtil.isEmpty(req.leaderPhoneTwo)?"":req.leaderPhoneTwo);
        builder.addFormDataPart("protectCompanyName", StringUtil.isEmpty(req.protectCompanyName)?"":req.protectCompanyName);
        builder.addFormDataPart("proposer", StringUtil.isEmpty(req.proposer)?"":req.proposer);
        builder.addFormDataPart("protectPersonPhone", StringUtil.isEmpty(req.protectPersonPhone)?"":req.protectPersonPhone);
        builder.addFormDataPart("protectAccounts", StringUtil.isEmpty(req.protectAccounts)?"":req.protectAccounts);
        builder.addFormDataPart("protectPerson", StringUtil.isEmpty(req.protectPerson)?"":req.protectPerson);

        builder.addFormDataPart("levelId", StringUtil.isEmpty(req.levelId)?"":req.levelId);
        builder.addFormDataPart("storeParentBy", StringUtil.isEmpty(req.storeParentBy)?"":req.storeParentBy);

        builder.addFormDataPart("status", StringUtil.isEmpty(req.status)?"":req.status);
        builder.addFormDataPart("provinceCode", StringUtil.isEmpty(req.provinceCode)?"":req.provinceCode);
        builder.addFormDataPart("cityCode", StringUtil.isEmpty(req.cityCode)?"":req.cityCode);
        builder.addFormDataPart("districtCode", StringUtil.isEmpty(req.districtCode)?"":req.districtCode);
        builder.addFormDataPart("address", StringUtil.isEmpty(req.address)?"":req.address);
        builder.addFormDataPart("leaderName", StringUtil.isEmpty(req.leaderName)?"":req.leaderName);
        builder.addFormDataPart("phone", StringUtil.isEmpty(req.phone)?"":req.phone);
        builder.addFormDataPart("landline", StringUtil.isEmpty(req.landline)?"":req.landline);
        // Commas are stripped from this value, for example "1,200" becomes "1200", so a number
        // typed with grouping separators reaches the server as plain digits. storeArea, staffNum,
        // resultsMonth, resultsYear, trafficDay and trafficMonth get the same treatment, while
        // storeNum and startNum are sent unchanged.
        builder.addFormDataPart("businessTimes", StringUtil.isEmpty(req.businessTimes)?"":req.businessTimes.replace(",",""));
        builder.addFormDataPart("storeArea", StringUtil.isEmpty(req.storeArea)?"":req.storeArea.replace(",",""));
        builder.addFormDataPart("staffNum", StringUtil.isEmpty(req.staffNum)?"":req.staffNum.replace(",",""));
        builder.addFormDataPart("bossWorkFlag", StringUtil.isEmpty(req.bossWorkFlag)?"":req.bossWorkFlag);
        builder.addFormDataPart("resultsMonth", StringUtil.isEmpty(req.resultsMonth)?"":req.resultsMonth.replace(",",""));
        builder.addFormDataPart("resultsYear", StringUtil.isEmpty(req.resultsYear)?"":req.resultsYear.replace(",",""));
        builder.addFormDataPart("chainFlag", StringUtil.isEmpty(req.chainFlag)?"":req.chainFlag);
        builder.addFormDataPart("storeNum", StringUtil.isEmpty(req.storeNum)?"":req.storeNum);
        builder.addFormDataPart("startNum", StringUtil.isEmpty(req.startNum)?"":req.startNum);
        builder.addFormDataPart("trafficDay", StringUtil.isEmpty(req.trafficDay)?"":req.trafficDay.replace(",",""));
        builder.addFormDataPart("trafficMonth", StringUtil.isEmpty(req.trafficMonth)?"":req.trafficMonth.replace(",",""));
        // A non-empty leastConsume is sent as a yuan amount with two decimals: "300" becomes
        // "¥300.00". The symbol and the ".00" are added here, so the value is taken as the bare
        // number. An empty value is sent as an empty string, without the symbol.
        if (!StringUtil.isEmpty(req.leastConsume))
            builder.addFormDataPart("leastConsume", "¥" + req.leastConsume + ".00");
        else {
            builder.addFormDataPart("leastConsume", "");
        }
        builder.addFormDataPart("positionSsessId", StringUtil.isEmpty(req.positionSsessId)?"":req.positionSsessId);
        builder.addFormDataPart("otherPartner", StringUtil.isEmpty(req.otherPartner)?"":req.otherPartner);
        builder.addFormDataPart("partnerType", StringUtil.isEmpty(req.partnerType)?"":req.partnerType);
        builder.addFormDataPart("partnerName",StringUtil.isEmpty(req.partnerName)?"":req.partnerName);
        // Same yuan wrapping as leastConsume: "5000" is sent as "¥5000.00", and an empty value is
        // sent as "".
        if (!StringUtil.isEmpty(req.partnerAmount))
            builder.addFormDataPart("partnerAmount", "¥" + req.partnerAmount + ".00");
        else {
            builder.addFormDataPart("partnerAmount", "");
        }
        builder.addFormDataPart("partnerDefect", StringUtil.isEmpty(req.partnerDefect) ? "" : req.partnerDefect);
        // resultsTarget gets the same yuan wrapping; for example "20000" goes out as "¥20000.00".
        if (!StringUtil.isEmpty(req.resultsTarget))
            builder.addFormDataPart("resultsTarget", "¥" + req.resultsTarget + ".00");
        else {
            builder.addFormDataPart("resultsTarget", "");
        }
        builder.addFormDataPart("help", StringUtil.isEmpty(req.help)?"":req.help);
        builder.addFormDataPart("otherActivity", StringUtil.isEmpty(req.otherActivity)?"":req.otherActivity);
        builder.addFormDataPart("otherActivityDesc", req.otherActivityDesc);
        // A day value gets " 00:00:00" appended, which makes it a date-time at midnight. trainDate
        // and activityDate below are handled the same way. An empty value stays "", so no lone
        // time string is ever sent.
        if (StringUtil.isEmpty(req.otherActivityEndDate)){
            builder.addFormDataPart("otherActivityEndDate", "" );
        }else {
            builder.addFormDataPart("otherActivityEndDate", req.otherActivityEndDate + " 00:00:00");
        }
        builder.addFormDataPart("consumeId", StringUtil.isEmpty(req.consumeId)?"":req.consumeId);
        builder.addFormDataPart("reamrk", StringUtil.isEmpty(req.reamrk)?"":req.reamrk);
        builder.addFormDataPart("marketBy", StringUtil.isEmpty(req.marketBy)?"":req.marketBy);
        builder.addFormDataPart("posUse", StringUtil.isEmpty(req.posUse)?"":req.posUse);
        builder.addFormDataPart("contractId", StringUtil.isEmpty(req.contractId)?"":req.contractId);
        builder.addFormDataPart("cardScaleId", StringUtil.isEmpty(req.cardScaleId)?"":req.cardScaleId);
        builder.addFormDataPart("cardPoints", StringUtil.isEmpty(req.cardPoints)?"":req.cardPoints);
        builder.addFormDataPart("divideScaleA", StringUtil.isEmpty(req.divideScaleA)?"":req.divideScaleA);
        builder.addFormDataPart("divideScaleB", StringUtil.isEmpty(req.divideScaleB)?"":req.divideScaleB);
        builder.addFormDataPart("payWay", StringUtil.isEmpty(req.payWay)?"":req.payWay);
        builder.addFormDataPart("storeReward", StringUtil.isEmpty(req.storeReward)?"":req.storeReward);
        builder.addFormDataPart("coupons", StringUtil.isEmpty(req.coupons)?"":req.coupons);
        builder.addFormDataPart("offerRestFalg", StringUtil.isEmpty(req.offerRestFalg)?"":req.offerRestFalg);
        builder.addFormDataPart("offerTaxiFalg", StringUtil.isEmpty(req.offerTaxiFalg)?"":req.offerTaxiFalg);
        builder.addFormDataPart("mremark", StringUtil.isEmpty(req.mremark)?"":req.mremark);
        builder.addFormDataPart("maccount", StringUtil.isEmpty(req.maccount)?"":req.maccount);
        builder.addFormDataPart("mopenBank", StringUtil.isEmpty(req.mopenBank)?"":req.mopenBank);
        builder.addFormDataPart("mbankCard", StringUtil.isEmpty(req.mbankCard)?"":req.mbankCard);
        builder.addFormDataPart("iname", StringUtil.isEmpty(req.iname)?"":req.iname);
        builder.addFormDataPart("position", StringUtil.isEmpty(req.position)?"":req.position);
        builder.addFormDataPart("iphone", StringUtil.isEmpty(req.iphone)?"":req.iphone);
        builder.addFormDataPart("sex", StringUtil.isEmpty(req.sex)?"":req.sex);
        builder.addFormDataPart("role", StringUtil.isEmpty(req.role)?"":req.role);
        builder.addFormDataPart("iaccount", StringUtil.isEmpty(req.iaccount)?"":req.iaccount);
        builder.addFormDataPart("iopenBank", StringUtil.isEmpty(req.iopenBank)?"":req.iopenBank);
        builder.addFormDataPart("ibankCard", StringUtil.isEmpty(req.ibankCard)?"":req.ibankCard);
        builder.addFormDataPart("remind", StringUtil.isEmpty(req.remind)?"":req.remind);
        builder.addFormDataPart("paymentTerm", StringUtil.isEmpty(req.paymentTerm)?"":req.paymentTerm);
        builder.addFormDataPart("busLine", StringUtil.isEmpty(req.busLine)?"":req.busLine);
        builder.addFormDataPart("introducerFlag", StringUtil.isEmpty(req.introducerFlag)?"":req.introducerFlag);
        builder.addFormDataPart("createBy", StringUtil.isEmpty(req.createBy)?"":req.createBy);
        builder.addFormDataPart("id", StringUtil.isEmpty(req.id)?"":req.id);

        builder.addFormDataPart("iid", StringUtil.isEmpty(req.iid)?"":req.iid);
        builder.addFormDataPart("mid", StringUtil.isEmpty(req.mid)?"":req.mid);


        builder.addFormDataPart("images", StringUtil.isEmpty(req.images)?"":req.images);

        // trainDate gets the same midnight suffix as otherActivityEndDate when it is present.
        if (StringUtil.isEmpty(req.trainDate)){
            builder.addFormDataPart("trainDate",  "");
        }else {
            builder.addFormDataPart("trainDate", req.trainDate + " 00:00:00");
        }
        // activityDate gets the same midnight suffix; an empty value is sent as "".
        if (StringUtil.isEmpty(req.activityDate)){
            builder.addFormDataPart("activityDate", "");
        }else {
            builder.addFormDataPart("activityDate",  req.activityDate + " 00:00:00");
        }
        builder.addFormDataPart("companyName", StringUtil.isEmpty(req.companyName)? "":req.companyName);

        // Unlike trainDate and activityDate, startDate and endDate are sent exactly as given, with
        // no time suffix.
        builder.addFormDataPart("startDate", StringUtil.isEmpty(req.startDate)? "":req.startDate);
        builder.addFormDataPart("endDate", StringUtil.isEmpty(req.endDate)? "":req.endDate);

        builder.addFormDataPart("isMarkets", StringUtil.isEmpty(req.isMarkets)? "":req.isMarkets);
        // Collects the ids from the marketId array into one comma-terminated string.
        String str="";
        // Skips null entries and entries whose marketId is empty, and appends each remaining id
        // followed by a comma. For example, ids "7", "", "9" give "7,9,": the last id is followed
        // by a comma too.
        for (int i = 0; i < req.marketId.length; i++) {
            if (req.marketId[i]!=null&&!StringUtil.isEmpty(req.marketId[i].marketId)){
                str+=req.marketId[i].marketId+",";
            }
        }
        // When no entry has a usable id, str stays "" and the part is sent empty.
        builder.addFormDataPart("marketId",str );
        builder.addFormDataPart("identityNumber",StringUtil.isEmpty(req.identityNumber)? "":req.identityNumber);
        builder.addFormDataPart("maccounts", StringUtil.isEmpty(req.maccounts)? "":req.maccounts);
        builder.addFormDataPart("mopenBanks", StringUtil.isEmpty(req.mopenBanks)? "":req.mopenBanks );
        builder.addFormDataPart("mbankCards", StringUtil.isEmpty(req.mbankCards)? "":req.mbankCards);

        builder.addFormDataPart("isStoreReceivable", StringUtil.isEmpty(req.isStoreReceivable)? "":req.isStoreReceivable);
        builder.addFormDataPart("storeAccountName", StringUtil.isEmpty(req.storeAccountName)? "":req.storeAccountName);
        builder.addFormDataPart("storeBankDeposit", StringUtil.isEmpty(req.storeBankDeposit)? "":req.storeBankDeposit);
        builder.addFormDataPart("storeBankCard", StringUtil.isEmpty(req.storeBankCard)? "":req.storeBankCard );

        // The token comes from the app's stored preferences, with "" as the default when none is
        // stored. It travels as an ordinary form field and not as a header.
        builder.addFormDataPart("token",  SPUtil.getString("token", ""));
        // Reused on each pass of the loop to hold the current image file.
        File files;
        // Adds one part per file, all under the same key "file", so the server receives them as
        // repeated fields in list order. An empty list adds no file parts.
        for (int i = 0; i < req.file.size(); i++) {
            files = req.file.get(i);
            // Every file is labelled image/jpg whatever its extension. The bytes are not read
            // here, only when OkHttp writes the body.
            ProgressRequestBody fileRequestBody = new ProgressRequestBody(0, MediaType.parse("image/jpg"), files);
            // The part's file name is the local File name, so the server sees whatever name the
            // file has on the device.
            builder.addFormDataPart("file", req.file.get(i).getName(), fileRequestBody);
        }

        // Because each ProgressRequestBody reports file.length() as its size, OkHttp can work out
        // the length of the whole multipart body ahead of time.
        RequestBody requestBody = builder.build();
        // retrofit comes from BaseApi, and the endpoint is passed in per call, so the interface
        // method can be reused with other URLs.
        return retrofit.create(AipService.class).updatestorefrontInfo(url, requestBody);
    }

    /**
     * A RequestBody that streams one file from disk: the media type is given by the caller, the
     * length is the file's current size, and the content is copied in chunks in writeTo.
     */
    private class ProgressRequestBody extends RequestBody{
        MediaType contentType;

        File file;

        int status;

        /**
         * Stores the status, media type and file to use for this part; the file is not opened
         * until writeTo runs.
         */
        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() throws IOException {
            // The size is read from disk on each call. File.length() returns 0 for a missing file,
            // and writeTo would then fail when it tries to open that file.
            return file.length();
        }

        /**
         * Can be called once per write of the enclosing multipart body; each call opens the file
         * again and closes it before returning.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Source source = null;
            // totalSize is taken once, before the file is opened, and the loop stops when that
            // many bytes have been written.
            long len, currSize=0, totalSize = contentLength();
            try {
                // Okio.source opens the file for reading and throws FileNotFoundException if it is
                // absent, which goes to the catch below.
                source = Okio.source(file);
                // One buffer is reused for every chunk; each read fills it and each write drains
                // it.
                Buffer buffer = new Buffer();
                // copy the file in 2048-byte chunks until the whole length is written
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    // Moves exactly len bytes out of the buffer into the sink, leaving the buffer
                    // empty for the next read.
                    sink.write(buffer, len);
                    // Flushing after every chunk pushes each piece downstream as soon as it is
                    // written, instead of letting the sink collect the whole file first.
                    sink.flush();
                    // Running count of bytes written so far, compared against totalSize below.
                    currSize += len;

                    // For a 5000-byte file the chunks are 2048, 2048 and 904 bytes. After the
                    // third chunk currSize equals 5000, so the loop ends without another read.
                    if (totalSize == currSize){
                        break;
                    }
                }
            } catch (IOException e) {
                // The error is printed and then rethrown, so OkHttp still sees the write fail and
                // the request reports an error.
                e.printStackTrace();
                throw e;
            } finally {
                // source is still null if opening the file failed, so only a stream that was
                // actually opened gets closed.
                if (source != null) {
                    source.close();
                }
            }
        }

    }

    /**
     * A plain holder for one update's values. It is an inner class, so the outer class reads its
     * private fields directly through req, and Java allows this for nested classes.
     */
    public class AddScheduleReq{
        /**
         * The images to upload, one form part each, in list order.
         */
        private List<File> file;

        private String name;
        private String levelId;
        private String status;
        private String provinceCode;
        private String cityCode;
        private String districtCode;
        private String address;
        private String leaderName;
        private String phone;
        private String landline;
        private String businessTimes;
        private String storeArea;
        private String staffNum;
        private String bossWorkFlag;
        private String resultsMonth;
        private String resultsYear;
        private String chainFlag;
        private String storeNum;
        private String startNum;
        private String trafficDay;
        private String trafficMonth;
        private String leastConsume;
        private String positionSsessId;
        private String otherPartner;
        private String partnerType;
        private String partnerName;
        private String partnerAmount;
        private String partnerDefect;
        private String resultsTarget;
        private String help;
        private String otherActivity;
        private String otherActivityDesc;
        private String otherActivityEndDate;
        private String consumeId;
        private String reamrk;
        private String marketBy;
        private String posUse;
        private String contractId;
        private String cardScaleId;
        private String cardPoints;
        private String divideScaleA;
        private String divideScaleB;
        private String payWay;
        private String storeReward;
        private String coupons;
        private String offerRestFalg;
        private String offerTaxiFalg;
        private String mremark;
        private String maccount;
        private String mopenBank;
        private String mbankCard;
        private String iname;
        private String position;
        private String iphone;
        private String sex;
        private String relationRemark;
        private String relationStore;
        private String role;
        private String iaccount;
        private String iopenBank;
        private String ibankCard;
        private String remind;
        private String paymentTerm;
        private String busLine;
        private String createBy;
        private String trainDate;
        private String activityDate;
        private String introducerFlag;
        private String id;
        private String iid;
        private String mid;
        private String images;
        private String isMarkets;
        /**
         * Only the marketId string of each element is read, when getObservable joins the ids into
         * one field.
         */
        private MarketTeacherModel[] marketId;
        private String identityNumber;
        private String maccounts;
        private String mopenBanks;
        private String mbankCards;
        private String companyName;
        private String startDate;
        private String endDate;
        private String protectCompanyName;
        private String proposer;
        private String protectPersonPhone;
        private String protectAccounts;
        private String protectPerson;
        private String leaderPhoneTwo;
        private String storeParentBy;
        private String isStoreReceivable;
        private String storeAccountName;
        private String storeBankDeposit;
        private String storeBankCard;
        private String locationAddress;
        private String longitudeAndLatitude;
        private String worshipTypeId;
        private String storefrontType;
        private String identityNumberType;
        private String leaderTwoName;
        private String leaderTwoPhone;
        private String leaderTwoPhoneTwo;

        /**
         * Every argument is copied by reference, so later changes to the caller's file list or
         * marketId array are still visible when getObservable builds the body.
         */
        public AddScheduleReq(

                List<File> file,
                String name,
                String levelId,
                String status,
                String provinceCode,
                String cityCode,
                String districtCode,
                String address,
                String leaderName,
                String phone,
                String landline,

                String businessTimes,
                String storeArea,
                String staffNum,
                String bossWorkFlag,
                String resultsMonth,
                String resultsYear,
                String chainFlag,

                String storeNum,
                String startNum,
                String trafficDay,
                String trafficMonth,
                String leastConsume,
                String positionSsessId,
                String otherPartner,
                String partnerType,
                String partnerName,
                String partnerAmount,
                String partnerDefect,
                String resultsTarget,
                String help,
                String otherActivity,
                String otherActivityDesc,
                String otherActivityEndDate,
                String consumeId,
                String reamrk,
                String marketBy,
                String posUse,
                String contractId,
                String cardScaleId,
                String cardPoints,
                String divideScaleA,
                String divideScaleB,
                String payWay,
                String storeReward,
                String coupons,
                String offerRestFalg,
                String offerTaxiFalg,
                String mremark,
                String maccount,
                String mopenBank,
                String mbankCard,
                String iname,
                String position,
                String iphone,
                String sex,
                String relationRemark,
                String relationStore,
                String role,
                String iaccount,
                String iopenBank,
                String ibankCard,
                String remind,
                String paymentTerm,
                String busLine,
                String createBy,
                String trainDate,
                String activityDate,
                String introducerFlag,
                String id,
                String iid,
                String mid,
                String images,
                String isMarkets,
                MarketTeacherModel[] marketId, String identityNumber,String maccounts,
                String mopenBanks,
                String mbankCards,String companyName,String startDate,String endDate,
                String leaderPhoneTwo,
                String protectCompanyName,
                String proposer,
                String protectPersonPhone,
                String protectAccounts,
                String protectPerson ,
                String storeParentBy,
                String isStoreReceivable,
                String storeAccountName,
                String storeBankDeposit,
                String storeBankCard,
                String locationAddress,
                String longitudeAndLatitude,
                String worshipTypeId,
                String storefrontType,
                String identityNumberType,String leaderTwoName,String leaderTwoPhone,
                String leaderTwoPhoneTwo) {
            // Plain field assignments; the order does not matter because nothing is derived here.
            this.leaderTwoName = leaderTwoName;
            this.leaderTwoPhone = leaderTwoPhone;
            this.leaderTwoPhoneTwo = leaderTwoPhoneTwo;
        this.identityNumberType = identityNumberType;
            this.worshipTypeId = worshipTypeId;
            this.storefrontType = storefrontType;
            this.file = file;
            this.locationAddress = locationAddress;
            this.longitudeAndLatitude = longitudeAndLatitude;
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
            this.identityNumberType=identityNumberType;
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
            this.isMarkets= isMarkets;
            this.marketId = marketId;
            this.identityNumber=identityNumber;
            this.maccounts=maccounts;
            this.mopenBanks=mopenBanks;
            this.mbankCards= mbankCards;
            this.companyName=companyName;
            this.startDate=startDate;
            this.endDate=endDate;
            this.protectCompanyName=protectCompanyName;
            this.proposer=proposer;
            this.protectPersonPhone=protectPersonPhone;
            this.protectAccounts=protectAccounts;
            this.protectPerson=protectPerson;
            this.leaderPhoneTwo=leaderPhoneTwo;
            this.storeParentBy=storeParentBy;
            this.isStoreReceivable=isStoreReceivable;
            this.storeAccountName=storeAccountName;
            this.storeBankDeposit=storeBankDeposit;
            this.storeBankCard=storeBankCard;
        }

    }
}
