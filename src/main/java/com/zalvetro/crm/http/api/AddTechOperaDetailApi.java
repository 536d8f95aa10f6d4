/*
 * Collects one member service record (treatment, colour, payment, POS, bank-transfer and project
 * details) and sends it as a single multipart form through AipService.savestorefrontInfo. The
 * constructor packs every argument into an AddScheduleReq. getObservable later reads those fields
 * back and adds most of them as plain text parts. The private helpers turn four of the lists into
 * JSON array strings. The POS and bank-transfer helpers put the request-level total on the first
 * entry only. ProgressRequestBody is a separate RequestBody that streams a File to the request
 * sink in chunks of at most 2048 bytes.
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

public class AddTechOperaDetailApi extends BaseApi {
    /**
     * Passed as the first argument of savestorefrontInfo, so this value alone decides which
     * endpoint receives the form.
     */
    String url = "https://crm.jiayuxiangmei.com/app/memberServiceSave";
    /**
     * Set once in the constructor and only read afterwards, by getObservable and the JSON helpers.
     */
    AddScheduleReq req;

    /**
     * Stores every argument unchanged. Nothing is checked or converted here, so commas in amounts,
     * masked phone numbers and empty image values are dealt with only when the form is built.
     */
    public AddTechOperaDetailApi(String sId, String activityId, String memberNumber, String browOldType,
                                 String eyeOldType, String lipOldType, String eyebrowColor, String eyelinerColor,
                                 String mouthColor, String faceStatus, String bodyStatus, String skillSuggest,
                                 String skillId, String allMoney, String payType, String posNumber, String orderNumber,
                                 String status, String communicationDetail, String noReason,
                                 List<PavingProjectModel> projectList,
                                 String markRecipient, String memberPhone, String memberMagnetic,
                                 List<PavingProjectModel> projectComplementaryList,
                                 String allBigMoney, String memberNotCause, String memberExpectation, String hotelExpectation, String endExpectation,
                                 String companyPosPerformance, String shopPosPerformance, String unpaid, String isUnoperatedItems
                                , String unoperatedItems, String posSingleNumberAmount, List<PosModel> posTransactionNumberList , String memberNumberImg
	,String bankTransferPerformance,String cashPerformance,String imgUrl,String closingTime
	,String arrearsBearer,List<TransModel> bankTransferCertificateList,String keyInvitees,
                                 String shopPosPerformanceImg, String fortuneBag,List<TransModel> staffCollection

    ) {
        // The arguments must follow AddScheduleReq's constructor order exactly. Because almost all
        // of them are Strings, swapping two still compiles but sends each value under the other's
        // name.
        req = new AddScheduleReq(sId, activityId, memberNumber, browOldType, eyeOldType, lipOldType,
                eyebrowColor, eyelinerColor, mouthColor, faceStatus, bodyStatus, skillSuggest, skillId, allMoney, payType,
                posNumber, orderNumber, status, communicationDetail, noReason, projectList,
                markRecipient, memberPhone, memberMagnetic, projectComplementaryList, allBigMoney, memberNotCause, memberExpectation,
                 hotelExpectation, endExpectation, companyPosPerformance, shopPosPerformance, unpaid, isUnoperatedItems, unoperatedItems,
                 posSingleNumberAmount,posTransactionNumberList,memberNumberImg,bankTransferPerformance,cashPerformance,imgUrl,
                closingTime,arrearsBearer,bankTransferCertificateList,keyInvitees,shopPosPerformanceImg,
                fortuneBag,staffCollection

        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        builder.addFormDataPart("fortuneBag", req.fortuneBag);

        builder.addFormDataPart("sId", req.sId);
        // When StringUtil.isEmpty reports the image value empty, an empty string is sent in its
        // place, so the part is always present.
        builder.addFormDataPart("shopPosPerformanceImg", StringUtil.isEmpty(req.shopPosPerformanceImg)?"":req.shopPosPerformanceImg);

        builder.addFormDataPart("activityId", req.activityId);
        builder.addFormDataPart("memberNumber", req.memberNumber);
        builder.addFormDataPart("browOldType", req.browOldType);
        builder.addFormDataPart("eyeOldType", req.eyeOldType);
        builder.addFormDataPart("lipOldType", req.lipOldType);
        builder.addFormDataPart("closingTime", req.closingTime);
        builder.addFormDataPart("eyebrowColor", req.eyebrowColor);
        builder.addFormDataPart("eyelinerColor", req.eyelinerColor);
        builder.addFormDataPart("mouthColor", req.mouthColor);
        builder.addFormDataPart("faceStatus", req.faceStatus);
        builder.addFormDataPart("bodyStatus", req.bodyStatus);
        builder.addFormDataPart("skillSuggest", req.skillSuggest);
        builder.addFormDataPart("skillId", req.skillId);
        builder.addFormDataPart("allMoney", req.allMoney);
        builder.addFormDataPart("payType", req.payType);
        builder.addFormDataPart("posNumber", req.posNumber);
        builder.addFormDataPart("orderNumber", req.orderNumber);
        builder.addFormDataPart("status", req.status);

        builder.addFormDataPart("companyPosPerformance", StringUtil.isEmpty(req.posSingleNumberAmount)?"":req.posSingleNumberAmount);

        builder.addFormDataPart("communicationDetail", req.communicationDetail);
        builder.addFormDataPart("noReason", req.noReason);
        // Always added. A null or empty projectList becomes the text [] rather than a missing
        // part.
        builder.addFormDataPart("projectList", listToJson());

        // The posAmount of each entry in this array comes from posSingleNumberAmount, not from the
        // entries themselves (see posListToJson).
        builder.addFormDataPart("posTransactionNumberList", posListToJson());

        // Unlike the POS and transfer arrays, each staff entry keeps its own amount (see
        // collectionListToJson).
        builder.addFormDataPart("staffCollection", collectionListToJson());

        builder.addFormDataPart("bankTransferCertificateList", tranListToJson());

        // Unlike projectList, this part is left out of the form entirely when the list is null or
        // empty, so no projectComplementaryList key is sent at all.
        if (!StringUtil.isListEmpty(req.projectComplementaryList)) {

            builder.addFormDataPart("projectComplementaryList", addColorlistToJson());

        }
        builder.addFormDataPart("markRecipient", req.markRecipient);
        // Checked before adding because a phone value containing an asterisk, such as 138****5678,
        // is dropped from the form. An empty value is dropped too.
        String phone=req.memberPhone;

        if(!StringUtil.isEmpty(phone)&& !phone.contains("*")){
            builder.addFormDataPart("memberPhone", phone);
        }
        builder.addFormDataPart("memberMagnetic", req.memberMagnetic);

        builder.addFormDataPart("allBigMoney", req.allBigMoney);
        builder.addFormDataPart("memberNotCause", req.memberNotCause);
        builder.addFormDataPart("memberExpectation", req.memberExpectation);
        builder.addFormDataPart("hotelExpectation", req.hotelExpectation);
        builder.addFormDataPart("endExpectation", req.endExpectation);
        builder.addFormDataPart("shopPosPerformance", req.shopPosPerformance);    //店面pos业绩
        builder.addFormDataPart("unpaid", "0");
        builder.addFormDataPart("isUnoperatedItems", req.isUnoperatedItems);
        builder.addFormDataPart("unoperatedItems", req.unoperatedItems);
        // Sent with any commas still in it. posListToJson strips commas from this same value
        // before putting it on the first POS entry, so 1,250.00 goes out here as typed and as
        // 1250.00 inside the array.
        builder.addFormDataPart("posSingleNumberAmount", req.posSingleNumberAmount);
        builder.addFormDataPart("memberNumberImg", req.memberNumberImg);
	    builder.addFormDataPart("cashPerformance", req.cashPerformance);
        builder.addFormDataPart("bankTransferPerformance", req.bankTransferPerformance);

        builder.addFormDataPart("imgUrl", req.imgUrl);

        // Read from SPUtil at build time. If no token has been saved, an empty string is sent.
        builder.addFormDataPart("token", SPUtil.getString("token",""));

        RequestBody requestBody = builder.build();


        return retrofit.create(AipService.class)
                .savestorefrontInfo(url, requestBody);

    }

    /**
     * Serialises projectList in list order into a JSON array string, with ten named fields per
     * item. A null or empty list gives []. An item whose put throws JSONException is left out, and
     * the loop goes on with the next one. org.json's put drops a key whose value is null, so null
     * fields are simply absent from that item's object.
     */
    private String listToJson() {

        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.projectList)) {
            for (int i = 0; i < req.projectList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    PavingProjectModel bean = req.projectList.get(i);

                    map.put("followUpProject", bean.followUpProject);
                    map.put("projectId", bean.projectId);
                    map.put("projectType", bean.projectType);
                    map.put("pigmentProperties", bean.pigmentProperties);
                    map.put("pigmentBrand", bean.pigmentBrand);
                    map.put("colorSchemes", bean.colorSchemes);
                    map.put("washNumbers", bean.washNumbers);
                    map.put("pigmentName", bean.pigmentName);
                    map.put("projectName", bean.projectName);
                    map.put("repairPaste", bean.repairPaste);
                    jsonArray.put(map);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Serialises the POS entries into a JSON array string. Image, terminal number, swipe time and
     * pay type come from each PosModel, but the amount is taken from the request. A null or empty
     * list gives [].
     */
    private String posListToJson() {

        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.posTransactionNumberList)) {
            for (int i = 0; i < req.posTransactionNumberList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    PosModel bean = req.posTransactionNumberList.get(i);

                    map.put("posImage", bean.posImage);
                    map.put("posTerminalNumber", bean.posTerminalNumber);
                    map.put("posSwipeTime", bean.posSwipeTime);
                    // Only the first entry carries the total. For example, posSingleNumberAmount
                    // 1,250.00 with three entries gives posAmount values 1250.00, 0 and 0, so the
                    // array adds up to the single request-level amount.
                    if(i==0) {
                        map.put("posAmount", req.posSingleNumberAmount.replace(",", ""));
                    }else{
                        map.put("posAmount", "0");
                    }
                    map.put("payType", bean.payType);
                    jsonArray.put(map);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }


    /**
     * Same pattern as posListToJson for the bank-transfer certificates. Each TransModel supplies
     * image, terminal number, terminalNumberStr, transfer person and pay type, while the amount
     * comes from bankTransferPerformance.
     */
    private String tranListToJson() {

        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.bankTransferCertificateList)) {
            for (int i = 0; i < req.bankTransferCertificateList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    TransModel bean = req.bankTransferCertificateList.get(i);

                    map.put("posImage", bean.posImage);
                    map.put("posTerminalNumber", bean.posTerminalNumber);
                    map.put("terminalNumberStr", bean.terminalNumberStr);
                    // With bankTransferPerformance 3,000 and two certificates, the amounts become
                    // 3000 and 0. The total is carried only once, on the first certificate.
                    if(i==0) {
                        map.put("posAmount", req.bankTransferPerformance.replace(",", ""));
                    }else{
                        map.put("posAmount", "0");
                    }
                    map.put("transferPerson", bean.transferPerson);
                    map.put("payType", bean.payType);
                    jsonArray.put(map);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }



    /**
     * Serialises staffCollection like tranListToJson, but each entry keeps its own posAmount
     * instead of a shared total. Any commas are removed, so 2,400 becomes 2400 and 800 stays 800.
     */
    private String collectionListToJson() {

        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.staffCollection)) {
            for (int i = 0; i < req.staffCollection.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    TransModel bean = req.staffCollection.get(i);

                    map.put("posImage", bean.posImage);
                    map.put("posTerminalNumber", bean.posTerminalNumber);
                    map.put("terminalNumberStr", bean.terminalNumberStr);
                    if(bean.posAmount.contains(",")) {
                        map.put("posAmount", bean.posAmount.replace(",", ""));
                    }else{
                        map.put("posAmount", bean.posAmount);
                    }
                    map.put("transferPerson", bean.transferPerson);
                    map.put("payType", bean.payType);
                    jsonArray.put(map);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Same ten-field layout as listToJson, but over projectComplementaryList. It repeats the
     * emptiness check, so calling it on an empty list still returns [].
     */
    private String addColorlistToJson() {

        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.projectComplementaryList)) {
            for (int i = 0; i < req.projectComplementaryList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    PavingProjectModel bean = req.projectComplementaryList.get(i);

                    map.put("followUpProject", bean.followUpProject);
                    map.put("projectId", bean.projectId);
                    map.put("projectType", bean.projectType);
                    map.put("pigmentProperties", bean.pigmentProperties);
                    map.put("pigmentBrand", bean.pigmentBrand);
                    map.put("colorSchemes", bean.colorSchemes);
                    map.put("washNumbers", bean.washNumbers);
                    map.put("pigmentName", bean.pigmentName);
                    map.put("projectName", bean.projectName);
                    map.put("repairPaste", bean.repairPaste);
                    jsonArray.put(map);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return jsonArray.toString();
    }

    /**
     * Holds the request values between construction and getObservable. Its fields are private, yet
     * the enclosing class reads them directly, which Java allows between a class and its nested
     * classes. Because it is a non-static inner class, each instance belongs to the
     * AddTechOperaDetailApi that created it.
     */
    public class AddScheduleReq {
        private List<TransModel> staffCollection;
        private String fortuneBag;
        private String sId;
        private String shopPosPerformanceImg;
        private String imgUrl;
        private String keyInvitees;

        private List<TransModel> bankTransferCertificateList;
        private String arrearsBearer;

        private String closingTime;
        private String activityId;
        private String memberNumber;
        private String browOldType;
        private String eyeOldType;
        private String lipOldType;
        private String eyebrowColor;
        private String eyelinerColor;
        private String mouthColor;
        private String faceStatus;
        private String bodyStatus;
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
        private String markRecipient;
        private String memberPhone;
        private String memberMagnetic;
        private List<PavingProjectModel> projectComplementaryList;
        private String allBigMoney;
        private String memberNotCause;
        private String memberExpectation;
        private String hotelExpectation;
        private String endExpectation;
        private String companyPosPerformance;
        private String shopPosPerformance;
        private String unpaid;
        private String isUnoperatedItems;
        private String unoperatedItems;
        private String posSingleNumberAmount;
        private List<PosModel> posTransactionNumberList;
        private String memberNumberImg;
	    private String bankTransferPerformance;
	    private String cashPerformance;

        /**
         * Copies each argument to the field of the same name, with no checks or copying of the
         * lists. The parameter order differs from the field declaration order, so callers must
         * follow this signature, not the field list.
         */
        public AddScheduleReq(String sId, String activityId, String memberNumber, String browOldType, String eyeOldType,
                              String lipOldType, String eyebrowColor, String eyelinerColor, String mouthColor,
                              String faceStatus, String bodyStatus, String skillSuggest, String skillId,
                              String allMoney, String payType, String posNumber, String orderNumber,
                              String status, String communicationDetail, String noReason,
                              List<PavingProjectModel> projectList,
                              String markRecipient, String memberPhone, String memberMagnetic,
                              List<PavingProjectModel> projectComplementaryList,String allBigMoney,
                              String memberNotCause, String memberExpectation, String hotelExpectation,
                              String endExpectation, String companyPosPerformance, String shopPosPerformance,
                              String unpaid, String isUnoperatedItems, String unoperatedItems,
                              String posSingleNumberAmount, List<PosModel> posTransactionNumberList, String memberNumberImg
	            ,String bankTransferPerformance,String cashPerformance,String imgUrl,String closingTime,
                              String arrearsBearer,List<TransModel> bankTransferCertificateList,String keyInvitees,
                              String shopPosPerformanceImg, String fortuneBag,List<TransModel> staffCollection
        ) {
            this.staffCollection = staffCollection;
            this.fortuneBag = fortuneBag;
            this.sId = sId;
            this.shopPosPerformanceImg = shopPosPerformanceImg;
            this.imgUrl = imgUrl;
            this.keyInvitees = keyInvitees;
            this.bankTransferCertificateList = bankTransferCertificateList;
            this.arrearsBearer = arrearsBearer;
            this.closingTime = closingTime;
            this.activityId = activityId;
            this.memberNumber = memberNumber;
            this.browOldType = browOldType;
            this.eyeOldType = eyeOldType;
            this.lipOldType = lipOldType;
            this.eyebrowColor = eyebrowColor;
            this.eyelinerColor = eyelinerColor;
            this.mouthColor = mouthColor;
            this.faceStatus = faceStatus;
            this.bodyStatus = bodyStatus;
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
            this.markRecipient = markRecipient;
            this.memberPhone = memberPhone;
            this.memberMagnetic = memberMagnetic;
            this.projectComplementaryList = projectComplementaryList;
            this.allBigMoney = allBigMoney;
            this.memberNotCause = memberNotCause;
            this.memberExpectation = memberExpectation;
            this.hotelExpectation = hotelExpectation;
            this.endExpectation = endExpectation;
            this.companyPosPerformance = companyPosPerformance;
            this.shopPosPerformance = shopPosPerformance;
            this.unpaid = unpaid;
            this.isUnoperatedItems = isUnoperatedItems;
            this.unoperatedItems = unoperatedItems;
            this.posSingleNumberAmount = posSingleNumberAmount;
            this.posTransactionNumberList = posTransactionNumberList;
            this.memberNumberImg = memberNumberImg;
	        this.bankTransferPerformance = bankTransferPerformance;
	        this.cashPerformance = cashPerformance;
        }
    }


    /**
     * RequestBody that streams a File. The content type is whatever the constructor was given, and
     * the length is the file's size at the moment contentLength is called.
     */
    public static class ProgressRequestBody extends RequestBody {
        int status;
        MediaType contentType;
        File file;

        public ProgressRequestBody(int status, MediaType contentType, File file) {
            this.status = status;
            this.contentType = contentType;
            this.file = file;
        }

        public ProgressRequestBody() {

        }

        @Override
        public MediaType contentType() {
            return contentType;
        }

        @Override
        public long contentLength() throws IOException {
            // File.length gives 0 for a file that does not exist, so the reported length is then
            // 0.
            return file.length();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;
            long totalSize = contentLength();
            //==下面操作原理和IO流一样==
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                // Each read moves up to 2048 bytes from the file into buffer and returns that
                // count, or -1 at end of file. sink.write then drains exactly that many bytes,
                // leaving buffer empty for the next pass.
                for (long len = 0; (len = source.read(buffer, 2048)) != -1; ) {
                    if (len > 0) {
                        //==下面开始正式的上传
                        sink.write(buffer, len);
                        // Flushing after every chunk pushes each piece out at once instead of
                        // letting the sink collect the whole file.
                        sink.flush();
                        currSize += len;
                        // stop once the whole file length has been written
                        if (totalSize == currSize) {
                            break;
                        }
                    } else {
                        //传输完毕退出循环
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The exception is printed and then rethrown, so the request fails rather than
                // finishing with a short body.
                throw e;
            } finally {
                // source is still null only when Okio.source itself threw, for example for a file
                // that cannot be opened. In that case there is nothing to close.
                if (source != null) {
                    source.close();
                }
            }
        }
    }


}
