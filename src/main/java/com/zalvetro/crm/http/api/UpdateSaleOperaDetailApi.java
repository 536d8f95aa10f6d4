/*
 * Packs the values of one service and sale record into a form upload. The constructor copies about
 * fifty arguments into an AddScheduleReq holder and does nothing else. getObservable then reads
 * that holder and adds each string as a form part. It turns four of the lists into JSON array
 * strings through the private helpers, adds the stored token, and posts the multipart body to a
 * fixed URL through AipService.savestorefrontInfo. ProgressRequestBody is a separate RequestBody
 * that streams a file to an OkHttp sink in chunks of up to 2048 bytes.
 */
package com.zalvetro.crm.http.api;

import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.TransModel;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import xhwl.retrofitrx.BaseApi;

/**
 * A request object: its arguments are fixed at construction, and the body is assembled later, when
 * getObservable is called.
 */
public class UpdateSaleOperaDetailApi extends BaseApi{
    /**
     * A full endpoint URL, handed as is to savestorefrontInfo in place of a path relative to the
     * Retrofit base.
     */
    String  url = "https://crm.example/app/memberService/update1";
    /**
     * Assigned once by the constructor and read by getObservable and every JSON helper, which all
     * dereference it without a null check.
     */
    AddScheduleReq req;

    /**
     * Takes values only, with no checks. If bankTransferCertificateList is non-empty,
     * bankTransferPerformance must be non-null, and if posTransactionNumberList is non-empty,
     * posSingleNumberAmount must be non-null. Every item in staffCollection, and every item after
     * the first in those two lists, needs a non-null posAmount. Otherwise a helper throws
     * NullPointerException while the form is being built.
     */
    public UpdateSaleOperaDetailApi(String mId, String activityId, String memberNumber, String browOldType,
                                    String eyeOldType, String lipOldType, String eyebrowColor,
                                    String eyelinerColor, String mouthColor, String faceStatus, String bodyStatus,
                                    String skillSuggest, String skillId, String allMoney, String payType,
                                    String posNumber, String orderNumber, String status,
                                    String communicationDetail, String noReason,  List<PavingProjectModel> projectList,
                                    String skillFeedbackId, String memberServiceId, String imgUrl,
                                    String memberPhone, String memberMagnetic,  List<PavingProjectModel> projectComplementaryList,
                                    String allBigMoney,
                                    String memberNotCause, String memberExpectation,
                                    String hotelExpectation, String endExpectation,
                                    String companyPosPerformance, String shopPosPerformance,
                                    String unpaid, String isUnoperatedItems,
                                    String unoperatedItems, String posSingleNumberAmount,
                                    List<PosModel> posTransactionNumberList,String memberNumberImg,
                                    String bankTransferPerformance, String cashPerformance,
                                    String closingTime, String arrearsBearer, List<TransModel> bankTransferCertificateList,
                                    String keyInvitees, String shopPosPerformanceImg, String fortuneBag,
                                        List<TransModel> staffCollection


    ) {
        // The argument order must match the AddScheduleReq constructor exactly. Nearly every
        // parameter is a String, so two swapped arguments still compile and quietly send values
        // under the wrong form names.
        req = new AddScheduleReq(

                mId,
                activityId,
                memberNumber,
                browOldType,
                eyeOldType,
                lipOldType,
                eyebrowColor,
                eyelinerColor,
                mouthColor,
                faceStatus,
                bodyStatus,

                skillSuggest,
                skillId,
                allMoney,
                payType,
                posNumber,

                orderNumber,
                status,

                communicationDetail,
                noReason,
                projectList,
                skillFeedbackId,
                memberServiceId,

                imgUrl,
                memberPhone,
                memberMagnetic,
                projectComplementaryList,
                allBigMoney,

                memberNotCause, memberExpectation,

                hotelExpectation, endExpectation,
                companyPosPerformance, shopPosPerformance,
                unpaid, isUnoperatedItems,
                unoperatedItems, posSingleNumberAmount,

                posTransactionNumberList,memberNumberImg,
                bankTransferPerformance, cashPerformance
                , closingTime, arrearsBearer, bankTransferCertificateList,
                keyInvitees,  shopPosPerformanceImg,fortuneBag,
                staffCollection

        );

        // Sets the BaseApi dialog flag on every instance before the request is issued.
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // FORM makes the body multipart/form-data, so each addFormDataPart call becomes one named
        // field.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each scalar field follows the same pattern: when StringUtil.isEmpty reports the value
        // empty, an empty string is sent instead, so the part is still present with a blank value.
        builder.addFormDataPart("fortuneBag",StringUtil.isEmpty(req.fortuneBag)?"":req.fortuneBag);
        builder.addFormDataPart("mId", StringUtil.isEmpty(req.mId)?"":req.mId);
        builder.addFormDataPart("shopPosPerformanceImg", StringUtil.isEmpty(req.shopPosPerformanceImg)?"":req.shopPosPerformanceImg);
        builder.addFormDataPart("activityId", StringUtil.isEmpty(req.activityId)?"":req.activityId);
        builder.addFormDataPart("keyInvitees",StringUtil.isEmpty(req.keyInvitees)?"":req.keyInvitees);
        builder.addFormDataPart("memberNumber",StringUtil.isEmpty(req.memberNumber)?"":req.memberNumber);
        builder.addFormDataPart("browOldType",StringUtil.isEmpty(req.browOldType)?"":req.browOldType);
        builder.addFormDataPart("eyeOldType",StringUtil.isEmpty(req.eyeOldType)?"":req.eyeOldType);
        builder.addFormDataPart("lipOldType",StringUtil.isEmpty(req.lipOldType)?"":req.lipOldType);
        builder.addFormDataPart("closingTime",StringUtil.isEmpty(req.closingTime)?"":req.closingTime);
        builder.addFormDataPart("eyebrowColor",StringUtil.isEmpty(req.eyebrowColor)?"":req.eyebrowColor);
        builder.addFormDataPart("eyelinerColor",StringUtil.isEmpty(req.eyelinerColor)?"":req.eyelinerColor);
        builder.addFormDataPart("mouthColor",StringUtil.isEmpty(req.mouthColor)?"":req.mouthColor);
        builder.addFormDataPart("faceStatus",StringUtil.isEmpty(req.faceStatus)?"":req.faceStatus);
        builder.addFormDataPart("bodyStatus",StringUtil.isEmpty(req.bodyStatus)?"":req.bodyStatus);
        builder.addFormDataPart("skillSuggest",StringUtil.isEmpty(req.skillSuggest)?"":req.skillSuggest);
        builder.addFormDataPart("skillId",StringUtil.isEmpty(req.skillId)?"":req.skillId);
        builder.addFormDataPart("allMoney",StringUtil.isEmpty(req.allMoney)?"":req.allMoney);
        builder.addFormDataPart("payType",StringUtil.isEmpty(req.payType)?"":req.payType);
        builder.addFormDataPart("posNumber",StringUtil.isEmpty(req.posNumber)?"":req.posNumber);
        builder.addFormDataPart("orderNumber",StringUtil.isEmpty(req.orderNumber)?"":req.orderNumber);
        builder.addFormDataPart("status",StringUtil.isEmpty(req.status)?"":req.status);
        builder.addFormDataPart("communicationDetail",StringUtil.isEmpty(req.communicationDetail)?"":req.communicationDetail);
        builder.addFormDataPart("noReason",StringUtil.isEmpty(req.noReason)?"":req.noReason);
        // These three list parts are always added. A null or empty list is sent as the text []
        // rather than being left out.
        builder.addFormDataPart("bankTransferCertificateList",tranListToJson());
        builder.addFormDataPart("staffCollection",collectionListToJson());
        builder.addFormDataPart("projectList", listToJson());
        builder.addFormDataPart("memberServiceId",StringUtil.isEmpty(req.memberServiceId)?"":req.memberServiceId);
        builder.addFormDataPart("skillFeedbackId",StringUtil.isEmpty(req.skillFeedbackId)?"":req.skillFeedbackId);
        // The session token is read from SPUtil under the key token at send time, with an empty
        // string if it is missing.
        builder.addFormDataPart("token", SPUtil.getString("token",""));
         // memberPhone is the one scalar field that can be left out entirely: there is no part
         // when it is empty, and none when it is masked, so a value such as 12***89 is never sent.
         String phone=req.memberPhone;
        // A masked number (containing '*') is not sent
        if (!StringUtil.isEmpty(phone))
            if (!phone.contains("*"))
                builder.addFormDataPart("memberPhone",phone);



        builder.addFormDataPart("memberMagnetic",StringUtil.isEmpty(req.memberMagnetic)?"":req.memberMagnetic);
        builder.addFormDataPart("allBigMoney",StringUtil.isEmpty(req.allBigMoney)?"":req.allBigMoney);
        builder.addFormDataPart("memberNotCause",StringUtil.isEmpty(req.memberNotCause)?"":req.memberNotCause);
        builder.addFormDataPart("memberExpectation",StringUtil.isEmpty(req.memberExpectation)?"":req.memberExpectation);

        builder.addFormDataPart("hotelExpectation",StringUtil.isEmpty(req.hotelExpectation)?"":req.hotelExpectation);
        builder.addFormDataPart("endExpectation",StringUtil.isEmpty(req.endExpectation)?"":req.endExpectation);
        builder.addFormDataPart("companyPosPerformance",StringUtil.isEmpty(req.companyPosPerformance)?"":req.companyPosPerformance);
        builder.addFormDataPart("shopPosPerformance",StringUtil.isEmpty(req.shopPosPerformance)?"":req.shopPosPerformance);

        // unpaid is always sent as 0, whatever value was passed to the constructor.
        builder.addFormDataPart("unpaid","0");
        builder.addFormDataPart("isUnoperatedItems",StringUtil.isEmpty(req.isUnoperatedItems)?"":req.isUnoperatedItems);
        builder.addFormDataPart("unoperatedItems",StringUtil.isEmpty(req.unoperatedItems)?"":req.unoperatedItems);
        builder.addFormDataPart("posSingleNumberAmount",StringUtil.isEmpty(req.posSingleNumberAmount)?"":req.posSingleNumberAmount);
        builder.addFormDataPart("memberNumberImg",StringUtil.isEmpty(req.memberNumberImg)?"":req.memberNumberImg);
        builder.addFormDataPart("cashPerformance",StringUtil.isEmpty(req.cashPerformance)?"":req.cashPerformance);
        builder.addFormDataPart("bankTransferPerformance",StringUtil.isEmpty(req.bankTransferPerformance)?"":req.bankTransferPerformance);
        // POS entries are serialized last among the amount fields. Their first entry takes its
        // amount from req.posSingleNumberAmount, not from its own posAmount.
        builder.addFormDataPart("posTransactionNumberList",posListToJson());


        builder.addFormDataPart("imgUrl", StringUtil.isEmpty(req.imgUrl)?"":req.imgUrl);
        // Unlike projectList, this part is added only when the list has items, so an empty
        // complementary list leaves the field absent instead of sending [].
        if (!StringUtil.isListEmpty(req.projectComplementaryList))
            builder.addFormDataPart("projectComplementaryList",addColorlistToJson());

        RequestBody requestBody = builder.build();
        // retrofit is inherited from BaseApi. The full url overrides any base path, and the
        // returned Observable is what BaseApi subscribes to or passes on.
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);
    }
    /**
     * Maps each TransModel in staffCollection to an object with six keys and returns the array
     * text. Commas are removed from posAmount, so 1,250.00 becomes 1250.00.
     */
    private String collectionListToJson(){
        JSONArray jsonArray =new JSONArray();
        if(!StringUtil.isListEmpty(req.staffCollection)){
            for(int i=0;i<req.staffCollection.size();i++){
                try {
                    JSONObject map = new JSONObject();
                    TransModel bean=req.staffCollection.get(i);
                    map.put("posImage",bean.posImage);
                    map.put("posTerminalNumber",bean.posTerminalNumber);
                    map.put("terminalNumberStr",bean.terminalNumberStr);
                    // posAmount is dereferenced here, so a null amount throws
                    // NullPointerException. That is not a JSONException, so it is not caught below
                    // and leaves getObservable.
                    if (bean.posAmount.contains(",")){
                        map.put("posAmount",bean.posAmount.replace(",",""));
                    }else {
                        map.put("posAmount",bean.posAmount);

                    }
                    map.put("transferPerson",bean.transferPerson);
                    map.put("payType",bean.payType);

                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns [] when the list is null or empty.
        return jsonArray.toString();
    }

    /**
     * Builds the bank transfer array with the same six keys as collectionListToJson. The amount of
     * the first entry is replaced by the record-level total. For example, with
     * bankTransferPerformance 3,000 and a second bean with posAmount 500, the result holds amounts
     * 3000 and 500, and the first bean's own amount is ignored.
     */
    private String tranListToJson(){
        JSONArray jsonArray =new JSONArray();
        if(!StringUtil.isListEmpty(req.bankTransferCertificateList)){
            for(int i=0;i<req.bankTransferCertificateList.size();i++){
                try {
                    JSONObject map = new JSONObject();
                    TransModel bean=req.bankTransferCertificateList.get(i);
                    map.put("posImage",bean.posImage);
                    map.put("posTerminalNumber",bean.posTerminalNumber);
                    map.put("terminalNumberStr",bean.terminalNumberStr);
                    // The first entry carries the total bank transfer amount
                    if (i==0){
                        // Uses the outer total instead of the bean's value and strips its commas.
                        // It throws NullPointerException if bankTransferPerformance is null while
                        // the list is non-empty.
                        map.put("posAmount",this.req.bankTransferPerformance.replace(",",""));
                    }else{
                        if (bean.posAmount.contains(",")){
                            map.put("posAmount",bean.posAmount.replace(",",""));
                        }else {
                            map.put("posAmount",bean.posAmount);

                        }

                    }

                    map.put("transferPerson",bean.transferPerson);
                    map.put("payType",bean.payType);

                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Serializes PosModel items. They carry posSwipeTime in place of terminalNumberStr and have no
     * transferPerson. The first entry again takes its amount from a record-level field,
     * posSingleNumberAmount, with commas removed.
     */
    private String posListToJson(){
        JSONArray jsonArray =new JSONArray();
        if(!StringUtil.isListEmpty(req.posTransactionNumberList)){
            for(int i=0;i<req.posTransactionNumberList.size();i++){
                try {
                    JSONObject map = new JSONObject();
                    PosModel bean=req.posTransactionNumberList.get(i);
                    map.put("posImage",bean.posImage);
                    map.put("posTerminalNumber",bean.posTerminalNumber);
                    map.put("posSwipeTime",bean.posSwipeTime);
                    // The first entry carries the single POS number amount
                    if (i==0){
                        // For a list of one item, the only amount sent is posSingleNumberAmount.
                        // The bean's own posAmount is never read.
                        map.put("posAmount",this.req.posSingleNumberAmount.replace(",",""));
                    }else{
                        if (bean.posAmount.contains(",")){
                            map.put("posAmount",bean.posAmount.replace(",",""));
                        }else {
                            map.put("posAmount",bean.posAmount);

                        }

                    }
                    map.put("payType",bean.payType);

                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Serializes projectComplementaryList with the same ten keys, in the same order, as
     * listToJson. It is only called once the list is known to be non-empty.
     */
    private String addColorlistToJson(){
        JSONArray jsonArray =new JSONArray();
        if(!StringUtil.isListEmpty(req.projectComplementaryList)){
            for(int i=0;i<req.projectComplementaryList.size();i++){
                try {
                    PavingProjectModel bean = req.projectComplementaryList.get(i);
                    JSONObject map = new JSONObject();
                    map.put("followUpProject",bean.followUpProject);
                    map.put("projectId", bean.projectId);
                    map.put("projectType", bean.projectType);
                    map.put("pigmentProperties", bean.pigmentProperties);
                    map.put("pigmentBrand", bean.pigmentBrand);
                    map.put("colorSchemes", bean.colorSchemes);
                    map.put("washNumbers", bean.washNumbers);
                    map.put("pigmentName", bean.pigmentName);
                    map.put("projectName", bean.projectName);
                    // Values are put as they are. In org.json, put with a null value removes the
                    // key, so null bean fields are simply missing from that object.
                    map.put("repairPaste",bean.repairPaste);

                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Serializes projectList into an array of ten-key objects. A null or empty list gives []. Any
     * change to the key set here should be mirrored in addColorlistToJson to keep both project
     * parts the same shape.
     */
    private String listToJson(){
        JSONArray jsonArray =new JSONArray();
        if(!StringUtil.isListEmpty(req.projectList)){
            for(int i=0;i<req.projectList.size();i++){
                try {
                    JSONObject map = new JSONObject();
                    PavingProjectModel bean = req.projectList.get(i);
                    map.put("followUpProject",bean.followUpProject);
                    map.put("projectId", bean.projectId);
                    map.put("projectType", bean.projectType);
                    map.put("pigmentProperties", bean.pigmentProperties);
                    map.put("pigmentBrand", bean.pigmentBrand);
                    map.put("colorSchemes", bean.colorSchemes);
                    map.put("washNumbers", bean.washNumbers);
                    map.put("pigmentName", bean.pigmentName);
                    map.put("projectName", bean.projectName);
                    map.put("repairPaste",bean.repairPaste);

                    jsonArray.put(map);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * An inner, non-static holder. Its fields are private, but the enclosing class reads them
     * directly, which Java allows between nested and outer classes.
     */
    public class AddScheduleReq {

        /**
         * Like the other list fields, this holds the caller's list reference, not a copy.
         */
        private List<TransModel> staffCollection;

        private String fortuneBag;
        private String mId;
        private String shopPosPerformanceImg;
        private String keyInvitees;
        private String activityId;
        private String memberNumber;
        private String browOldType;
        private String eyeOldType;

        private List<TransModel> bankTransferCertificateList;
        private String arrearsBearer;
        private String lipOldType;
        private String eyebrowColor;
        private String eyelinerColor;
        private String mouthColor;
        private String faceStatus;
        private String bodyStatus;

        private String closingTime;
        private String skillSuggest;
        private String skillId;
        private String allMoney;
        private String payType;
        private String posNumber;
        private String orderNumber;
        private String status;
        private String communicationDetail;
        private String noReason;

        private List<PavingProjectModel> projectList;
        private String skillFeedbackId;
        private String memberServiceId;
        private String imgUrl;
        private String memberPhone;

        private String memberMagnetic;
        private List<PavingProjectModel> projectComplementaryList;
        private String allBigMoney;
        private String  memberNotCause;
        private String memberExpectation;
        private String hotelExpectation;
        private String endExpectation;
        private String companyPosPerformance;
        private String shopPosPerformance;
        /**
         * Stored, but getObservable sends a fixed 0 for unpaid.
         */
        private String unpaid;
        private String isUnoperatedItems;
        private String unoperatedItems;
        private String posSingleNumberAmount;
        private List<PosModel> posTransactionNumberList;
        private String memberNumberImg;
        private String bankTransferPerformance;
        private String cashPerformance;


        /**
         * The parameter order here differs from the field order above. Only the call in the outer
         * constructor has to match it, position by position.
         */
        public AddScheduleReq(String mId, String activityId, String memberNumber,
                              String browOldType, String eyeOldType,
                              String lipOldType,String eyebrowColor,String eyelinerColor
                ,String mouthColor,
                              String faceStatus, String bodyStatus,
                              String skillSuggest,
                              String skillId,
                              String allMoney,
                              String payType,
                              String posNumber,

                              String orderNumber,
                              String status,

                              String communicationDetail,
                              String noReason,
                              List<PavingProjectModel> projectList,
                              String skillFeedbackId,
                              String memberServiceId,
                              String imgUrl,
                              String memberPhone,
                              String memberMagnetic,
                              List<PavingProjectModel> projectComplementaryList,
                              String allBigMoney,


                              String  memberNotCause,
                              String memberExpectation,

                              String hotelExpectation,
                              String endExpectation,

                              String companyPosPerformance,
                              String shopPosPerformance,

                              String unpaid,
                              String isUnoperatedItems,

                              String unoperatedItems,
                              String posSingleNumberAmount,

                              List<PosModel> posTransactionNumberList,
                              String memberNumberImg,
                              String bankTransferPerformance,
                              String cashPerformance, String closingTime,

                              String arrearsBearer,
                              List<TransModel> bankTransferCertificateList,
                              String keyInvitees,
                              String shopPosPerformanceImg,
                              String fortuneBag,
                              List<TransModel> staffCollection
                              ){
            this.staffCollection=staffCollection;
            this.fortuneBag=fortuneBag;
            this.mId = mId;
            this.shopPosPerformanceImg = shopPosPerformanceImg;
            this.keyInvitees = keyInvitees;
            this.activityId=activityId;
            this.memberNumber=memberNumber;
            this.browOldType=browOldType;
            this.eyeOldType=eyeOldType;
            this.bankTransferCertificateList=bankTransferCertificateList;
            this.arrearsBearer=arrearsBearer;
            this.lipOldType=lipOldType;
            this.eyebrowColor=eyebrowColor;
            this.eyelinerColor=eyelinerColor;
            this.mouthColor=mouthColor;
            this.faceStatus=faceStatus;
            this.bodyStatus=bodyStatus;
            this.closingTime=closingTime;
            this.skillSuggest = skillSuggest;
            this.skillId = skillId;
            this.allMoney = allMoney;
            this.payType = payType;
            this.posNumber = posNumber;
            this.orderNumber = orderNumber;
            this.status = status;
            this.communicationDetail = communicationDetail;
            this.noReason = noReason;
            this.projectList = projectList;
            this.skillFeedbackId = skillFeedbackId;
            this.memberServiceId = memberServiceId;
            this.imgUrl = imgUrl;
            this.memberPhone = memberPhone;
            this.memberMagnetic = memberMagnetic;
            this.projectComplementaryList = projectComplementaryList;
            this.allBigMoney = allBigMoney;

            this.memberNotCause=memberNotCause;
            this.memberExpectation=memberExpectation;
            this.hotelExpectation=hotelExpectation;
            this.endExpectation=endExpectation;
            this.companyPosPerformance=companyPosPerformance;

            this.shopPosPerformance=shopPosPerformance;
            this.unpaid=unpaid;
            this.isUnoperatedItems=isUnoperatedItems;
            this.unoperatedItems=unoperatedItems;
            this.posSingleNumberAmount=posSingleNumberAmount;
            this.posTransactionNumberList=posTransactionNumberList;
            this.memberNumberImg=memberNumberImg;
            this.bankTransferPerformance=bankTransferPerformance;
            this.cashPerformance=cashPerformance;

        }

    }

    /**
     * A static nested class, so it can be created without an outer request. It reports the file's
     * length as the content length and copies the file to the sink when written.
     */
    public static class ProgressRequestBody extends RequestBody {
        File file;
        int status;
        MediaType contentType;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }

        /**
         * Leaves file and contentType null. contentLength and writeTo then throw
         * NullPointerException, so only the three-argument constructor produces a usable body.
         */
        public ProgressRequestBody() {
        }




        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() throws IOException {
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;

            long totalSize = contentLength();
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                long len;
                // The loop stops at end of file (-1) and also at a zero-length read, which keeps
                // it from spinning when no bytes come back.
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    sink.write(buffer, len);
                    sink.flush();
                    currSize += len;

                    // Stop once the whole file has been written
                    if (totalSize == currSize) {
                        break;
                    }
                }

            } catch (IOException e) {
                // The exception is printed and then rethrown, so OkHttp still sees the write as
                // failed.
                e.printStackTrace();
                throw e;
            } finally {
                // source stays null when Okio.source itself throws, for example because the file
                // is missing, and only an opened source is closed.
                if (source != null) {
                    source.close();
                }
            }
        }
    }
}
