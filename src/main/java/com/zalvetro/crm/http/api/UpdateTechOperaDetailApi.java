/*
 * Sends an update of one member service record as a multipart form to the endpoint held in url.
 * The constructor packs its many arguments into an AddScheduleReq stored in req. getObservable
 * reads req, turns each text field into a form part, and serializes the object lists to JSON array
 * text through the private ...ToJson helpers. It then posts the built body with
 * savestorefrontInfo. The token is read from SPUtil at request time. ProgressRequestBody is a
 * separate RequestBody that streams a file to the sink in chunks of 2048 bytes.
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

public class UpdateTechOperaDetailApi extends BaseApi {

    /**
     * Set once by the constructor and only read afterwards; every form part and JSON list is
     * derived from it when getObservable runs, so list contents are taken as they are at that
     * moment.
     */
    AddScheduleReq req;
    String url = "https://crm.example/app/memberService/update";

    /**
     * Every value is forwarded by position, in the same order, to AddScheduleReq; the two
     * parameter lists must stay aligned, since most neighbours are Strings and a swap compiles
     * silently. The list arguments are stored as given, not copied, so changes the caller makes to
     * them before getObservable runs are sent.
     */
    public UpdateTechOperaDetailApi(
            //前台举办活动才传,须是三级（给渠道、推单）uid
            final String mId,
            //前台举办活动ID
            final String activityId,
            //会员卡号
            final String memberNumber,
            //眉毛老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
            final String browOldType,
            //眼睛老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
            final String eyeOldType,
            //嘴唇老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
            final String lipOldType,
            //眉毛颜色需求（10-正常、20-淡、30-中、40-深）
            final String eyebrowColor,
            //眼线颜色需求（10-正常、20-淡、30-中、40-深）
            final String eyelinerColor,
            //唇色颜色需求（10-正常、20-淡、30-中、40-深）
            final String mouthColor,
            //面部情况（10-正常、20-过敏、30-红血丝）
            final String faceStatus,
            //身材情况（10-标准、20-偏胖、30-偏瘦）
            final String bodyStatus,
            //技能建议
            final String skillSuggest,
            //技能反馈项目ID
            final String skillId,
            //消费实收金额
            final String allMoney,
            //消费支付方式（0-微信、1-支付宝、2-TP、3-POS、4-现金、5-代金券、6-现金抵用券、7-通店龙卡充值、8-企业微信转账）
            final String payType,
            //POS刷卡流水号
            final String posNumber,
            //订单号
            final String orderNumber,
            //状态（0-前台、1-美睫、2-美体、3-推荐添加项目、4-额外操作、5-耗材缺货、6-通店龙卡、7-员工收款）
            final String status,
            //沟通情况（10-未回访、20-已回访、30-不回访）
            final String communicationDetail
            //未回访原因
            , final String noReason, final List<PavingProjectModel> projectList
            , final String skillFeedbackId
            , final String memberServiceId, final String imgUrl
            , final String memberPhone
            , final String memberMagnetic, final List<PavingProjectModel> projectComplementaryList
            , final String allBigMoney, final String memberNotCause
            , final String memberExpectation
            , final String hotelExpectation, final String endExpectation, final String companyPosPerformance,
            final String shopPosPerformance, final String unpaid, final String isUnoperatedItems, final String unoperatedItems
            , final String posSingleNumberAmount, final List<PosModel> posTransactionNumberList
            , final String memberNumberImg, final String bankTransferPerformance, final String cashPerformance,
            final String closingTime, final String arrearsBearer, final List<TransModel> bankTransferCertificateList
            , final String keyInvitees, final String shopPosPerformanceImg, final String fortuneBag, final List<TransModel> staffCollection
    ) {
        req = new AddScheduleReq(mId, activityId, memberNumber, browOldType, eyeOldType,
                lipOldType, eyebrowColor, eyelinerColor, mouthColor, faceStatus,
                bodyStatus, skillSuggest, skillId, allMoney, payType,
                posNumber, orderNumber, status, communicationDetail, noReason, projectList,
                skillFeedbackId, memberServiceId, imgUrl, memberPhone, memberMagnetic, projectComplementaryList,
                allBigMoney, memberNotCause, memberExpectation, hotelExpectation, endExpectation, companyPosPerformance,
                shopPosPerformance, unpaid, isUnoperatedItems, unoperatedItems, posSingleNumberAmount,
                posTransactionNumberList, memberNumberImg, bankTransferPerformance, cashPerformance,
                closingTime, arrearsBearer, bankTransferCertificateList, keyInvitees, shopPosPerformanceImg, fortuneBag, staffCollection
        );
        setShowDialog(true);
    }

    @Override
    protected Observable getObservable() {
        // FORM gives a multipart/form-data body; each addFormDataPart call appends one named part,
        // and parts appear in the body in call order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Pattern used for most text fields below: when StringUtil.isEmpty reports the value
        // missing, the part is still sent with an empty string, so the server receives every key.
        if (!StringUtil.isEmpty(req.fortuneBag)) {
            builder.addFormDataPart("fortuneBag", req.fortuneBag);
        } else {
            builder.addFormDataPart("fortuneBag", "");
        }

        if (!StringUtil.isEmpty(req.mId)) {
            builder.addFormDataPart("mId", req.mId);
        } else {
            builder.addFormDataPart("mId", "");
        }

        if (!StringUtil.isEmpty(req.shopPosPerformanceImg)) {
            builder.addFormDataPart("shopPosPerformanceImg", req.shopPosPerformanceImg);
        } else {
            builder.addFormDataPart("shopPosPerformanceImg", "");
        }

        if (!StringUtil.isEmpty(req.activityId)) {
            builder.addFormDataPart("activityId", req.activityId);
        } else {
            builder.addFormDataPart("activityId", "");
        }


        if (!StringUtil.isEmpty(req.keyInvitees)) {
            builder.addFormDataPart("keyInvitees", req.keyInvitees);
        } else {
            builder.addFormDataPart("keyInvitees", "");
        }


        if (!StringUtil.isEmpty(req.memberNumber)) {
            builder.addFormDataPart("memberNumber", req.memberNumber);
        } else {
            builder.addFormDataPart("memberNumber", "");
        }
        if (!StringUtil.isEmpty(req.browOldType)) {
            builder.addFormDataPart("browOldType", req.browOldType);
        } else {
            builder.addFormDataPart("browOldType", "");
        }
        if (!StringUtil.isEmpty(req.eyeOldType)) {
            builder.addFormDataPart("eyeOldType", req.eyeOldType);
        } else {
            builder.addFormDataPart("eyeOldType", "");
        }
        if (!StringUtil.isEmpty(req.lipOldType)) {
            builder.addFormDataPart("lipOldType", req.lipOldType);
        } else {
            builder.addFormDataPart("lipOldType", "");
        }

        // closingTime is forwarded as given; no date parsing or formatting happens here.
        if (!StringUtil.isEmpty(req.closingTime)) {
            builder.addFormDataPart("closingTime", req.closingTime);
        } else {
            builder.addFormDataPart("closingTime", "");
        }

        if (!StringUtil.isEmpty(req.eyebrowColor)) {
            builder.addFormDataPart("eyebrowColor", req.eyebrowColor);
        } else {
            builder.addFormDataPart("eyebrowColor", "");
        }
        if (!StringUtil.isEmpty(req.eyelinerColor)) {
            builder.addFormDataPart("eyelinerColor", req.eyelinerColor);
        } else {
            builder.addFormDataPart("eyelinerColor", "");
        }
        if (!StringUtil.isEmpty(req.mouthColor)) {
            builder.addFormDataPart("mouthColor", req.mouthColor);
        } else {
            builder.addFormDataPart("mouthColor", "");
        }
        if (!StringUtil.isEmpty(req.faceStatus)) {
            builder.addFormDataPart("faceStatus", req.faceStatus);
        } else {
            builder.addFormDataPart("faceStatus", "");
        }

        if (!StringUtil.isEmpty(req.bodyStatus)) {
            builder.addFormDataPart("bodyStatus", req.bodyStatus);
        } else {
            builder.addFormDataPart("bodyStatus", "");
        }
        if (!StringUtil.isEmpty(req.skillSuggest)) {
            builder.addFormDataPart("skillSuggest", req.skillSuggest);
        } else {
            builder.addFormDataPart("skillSuggest", "");
        }
        if (!StringUtil.isEmpty(req.skillId)) {
            builder.addFormDataPart("skillId", req.skillId);
        } else {
            builder.addFormDataPart("skillId", "");
        }
        // allMoney goes out unchanged; unlike the amounts inside the JSON lists, commas are not
        // stripped, so "1,200" is sent as "1,200".
        if (!StringUtil.isEmpty(req.allMoney)) {
            builder.addFormDataPart("allMoney", req.allMoney);
        } else {
            builder.addFormDataPart("allMoney", "");
        }


        if (!StringUtil.isEmpty(req.payType)) {
            builder.addFormDataPart("payType", req.payType);
        } else {
            builder.addFormDataPart("payType", "");
        }
        if (!StringUtil.isEmpty(req.posNumber)) {
            builder.addFormDataPart("posNumber", req.posNumber);
        } else {
            builder.addFormDataPart("posNumber", "");
        }
        if (!StringUtil.isEmpty(req.orderNumber)) {
            builder.addFormDataPart("orderNumber", req.orderNumber);
        } else {
            builder.addFormDataPart("orderNumber", "");
        }
        if (!StringUtil.isEmpty(req.status)) {
            builder.addFormDataPart("status", req.status);
        } else {
            builder.addFormDataPart("status", "");
        }

        if (!StringUtil.isEmpty(req.communicationDetail)) {
            builder.addFormDataPart("communicationDetail", req.communicationDetail);
        } else {
            builder.addFormDataPart("communicationDetail", "");
        }

        if (!StringUtil.isEmpty(req.noReason)) {
            builder.addFormDataPart("noReason", req.noReason);
        } else {
            builder.addFormDataPart("noReason", "");
        }

        // The list parts are always added, even with no entries: when a helper finds its list
        // empty through StringUtil.isListEmpty it returns "[]", so the key is never absent.
        builder.addFormDataPart("bankTransferCertificateList", tranListToJson());
        builder.addFormDataPart("staffCollection", collectionListToJson());
        builder.addFormDataPart("projectList", listToJson());

        if (!StringUtil.isEmpty(req.memberServiceId)) {
            builder.addFormDataPart("memberServiceId", req.memberServiceId);
        } else {
            builder.addFormDataPart("memberServiceId", "");
        }

        if (!StringUtil.isEmpty(req.skillFeedbackId)) {
            builder.addFormDataPart("skillFeedbackId", req.skillFeedbackId);
        } else {
            builder.addFormDataPart("skillFeedbackId", "");
        }

        // The token default is an empty string, so with nothing stored the part is still sent,
        // just empty.
        builder.addFormDataPart("token", SPUtil.getString("token", ""));

        //memberPhone
        String phone = req.memberPhone;
        // Unlike the other text fields, memberPhone is omitted entirely when empty or when it
        // contains '*', instead of being sent as an empty string; e.g. "138****0000" adds no
        // memberPhone part.
        if (!StringUtil.isEmpty(phone) && !phone.contains("*")) {
            builder.addFormDataPart("memberPhone", phone);
        }
        if (!StringUtil.isEmpty(req.memberMagnetic)) {
            builder.addFormDataPart("memberMagnetic", req.memberMagnetic);
        } else {
            builder.addFormDataPart("memberMagnetic", "");
        }
        if (!StringUtil.isEmpty(req.allBigMoney)) {
            builder.addFormDataPart("allBigMoney", req.allBigMoney);
        } else {
            builder.addFormDataPart("allBigMoney", "");
        }
        if (!StringUtil.isEmpty(req.memberNotCause)) {
            builder.addFormDataPart("memberNotCause", req.memberNotCause);
        } else {
            builder.addFormDataPart("memberNotCause", "");
        }

        if (!StringUtil.isEmpty(req.memberExpectation)) {
            builder.addFormDataPart("memberExpectation", req.memberExpectation);
        } else {
            builder.addFormDataPart("memberExpectation", "");
        }

        if (!StringUtil.isEmpty(req.hotelExpectation)) {
            builder.addFormDataPart("hotelExpectation", req.hotelExpectation);
        } else {
            builder.addFormDataPart("hotelExpectation", "");
        }

        if (!StringUtil.isEmpty(req.endExpectation)) {
            builder.addFormDataPart("endExpectation", req.endExpectation);
        } else {
            builder.addFormDataPart("endExpectation", "");
        }
        // The companyPosPerformance part is filled from posSingleNumberAmount, so it always
        // carries the same text as the posSingleNumberAmount part added below.
        if (!StringUtil.isEmpty(req.posSingleNumberAmount)) {
            builder.addFormDataPart("companyPosPerformance", req.posSingleNumberAmount);
        } else {
            builder.addFormDataPart("companyPosPerformance", "");
        }

        if (!StringUtil.isEmpty(req.shopPosPerformance)) {
            builder.addFormDataPart("shopPosPerformance", req.shopPosPerformance);
        } else {
            builder.addFormDataPart("shopPosPerformance", "");
        }

        // The unpaid part is always the constant "0", independent of req.unpaid.
        builder.addFormDataPart("unpaid", "0");

        //是否有未完成项目
        if (!StringUtil.isEmpty(req.isUnoperatedItems)) {
            builder.addFormDataPart("isUnoperatedItems", req.isUnoperatedItems);
        } else {
            builder.addFormDataPart("isUnoperatedItems", "");
        }


        if (!StringUtil.isEmpty(req.unoperatedItems)) {
            builder.addFormDataPart("unoperatedItems", req.unoperatedItems);
        } else {
            builder.addFormDataPart("unoperatedItems", "");
        }


        // Sent here with commas intact, while posListToJson strips them for the first POS row;
        // e.g. "2,500" goes out as "2,500" here and as "2500" in the list.
        if (!StringUtil.isEmpty(req.posSingleNumberAmount)) {
            builder.addFormDataPart("posSingleNumberAmount", req.posSingleNumberAmount);
        } else {
            builder.addFormDataPart("posSingleNumberAmount", "");
        }


        if (!StringUtil.isEmpty(req.memberNumberImg)) {
            builder.addFormDataPart("memberNumberImg", req.memberNumberImg);
        } else {
            builder.addFormDataPart("memberNumberImg", "");
        }


        if (!StringUtil.isEmpty(req.cashPerformance)) {
            builder.addFormDataPart("cashPerformance", req.cashPerformance);
        } else {
            builder.addFormDataPart("cashPerformance", "");
        }

        // Sent raw here, and also reused without commas as the amount of the first transfer
        // certificate in bankTransferCertificateList.
        if (!StringUtil.isEmpty(req.bankTransferPerformance)) {
            builder.addFormDataPart("bankTransferPerformance", req.bankTransferPerformance);
        } else {
            builder.addFormDataPart("bankTransferPerformance", "");
        }


        // Each POS entry becomes a JSON object; only the first carries posSingleNumberAmount, the
        // rest carry "0".
        builder.addFormDataPart("posTransactionNumberList", posListToJson());


        if (!StringUtil.isEmpty(req.imgUrl)) {
            builder.addFormDataPart("imgUrl", req.imgUrl);
        } else {
            builder.addFormDataPart("imgUrl", "");
        }

        // Unlike projectList, the complementary project list is only sent when it has entries;
        // when empty, the part is omitted rather than sent as "[]".
        if (!StringUtil.isListEmpty(req.projectComplementaryList)) {
            builder.addFormDataPart("projectComplementaryList", addColorlistToJson());
        }


        // Building fixes the part list, so any part must be added before this line; the body is
        // then posted to url through AipService.savestorefrontInfo.
        RequestBody requestBody = builder.build();
        return retrofit.create(AipService.class).savestorefrontInfo(url, requestBody);

    }

    /**
     * Turns each staffCollection entry into a JSON object with six keys and returns the array as
     * text. Each entry keeps its own posAmount with commas removed, so every staff payment carries
     * its own amount, unlike the transfer and POS lists. bean.posAmount must be non-null, because
     * replace is called on it and only JSONException is caught.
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
                    // Commas are stripped so a formatted amount such as "1,500.00" is sent as
                    // "1500.00".
                    map.put("posAmount", bean.posAmount.replace(",", ""));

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
     * Builds bankTransferCertificateList from each certificate's image, terminal fields, transfer
     * person and pay type. The amount does not come from the entries: the first row gets
     * req.bankTransferPerformance without commas and every later row gets "0", so the total
     * appears exactly once. When the list has entries, bankTransferPerformance must be non-null,
     * since replace is called on it.
     */
    private String tranListToJson() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.bankTransferCertificateList)) {
            // 只有第一条带转账总金额，其余为0
            for (int i = 0; i < req.bankTransferCertificateList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    TransModel bean = req.bankTransferCertificateList.get(i);
                    map.put("posImage", bean.posImage);
                    map.put("posTerminalNumber", bean.posTerminalNumber);
                    map.put("terminalNumberStr", bean.terminalNumberStr);
                    // Example: three certificates with bankTransferPerformance "3,000" produce
                    // posAmount values "3000", "0", "0"; each bean's own posAmount is not read.
                    if (i == 0) {
                        map.put("posAmount", req.bankTransferPerformance.replace(",", ""));
                    } else {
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
     * Builds posTransactionNumberList with image, terminal number, swipe time and pay type for
     * each entry, and no transferPerson. As with transfers, only the first row carries an amount,
     * taken from req.posSingleNumberAmount, which must be non-null when the list has entries.
     */
    private String posListToJson() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.posTransactionNumberList)) {
            // 只有第一条带POS单流水金额，其余为0
            for (int i = 0; i < req.posTransactionNumberList.size(); i++) {
                try {

                    JSONObject map = new JSONObject();
                    PosModel bean = req.posTransactionNumberList.get(i);
                    map.put("posImage", bean.posImage);
                    map.put("posTerminalNumber", bean.posTerminalNumber);
                    map.put("posSwipeTime", bean.posSwipeTime);

                    // Example: two POS slips with posSingleNumberAmount "1,080" give posAmount
                    // "1080" and then "0".
                    if (i == 0) {
                        map.put("posAmount", req.posSingleNumberAmount.replace(",", ""));
                    } else {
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
     * Serializes projectComplementaryList with the same ten keys as listToJson, each copied from
     * the PavingProjectModel as is; it is only called after the caller has checked that the list
     * has entries.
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
     * Serializes projectList, one JSON object per PavingProjectModel with ten keys; it returns
     * "[]" when the list is empty, so the projectList part is always sent.
     */
    private String listToJson() {
        JSONArray jsonArray = new JSONArray();
        if (!StringUtil.isListEmpty(req.projectList)) {
            for (int i = 0; i < req.projectList.size(); i++) {
                try {
                    JSONObject map = new JSONObject();
                    PavingProjectModel bean = req.projectList.get(i);
                    // JSONObject.put with a null value removes the key, so a null model field
                    // leaves its key out of that object rather than writing null.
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
     * Inner holder for every value the request sends; its private fields are read directly by the
     * enclosing class's getObservable and JSON helpers.
     */
    public class AddScheduleReq {


        //前台举办活动才传,须是三级（给渠道、推单）uid
        private String mId;
        //前台举办活动ID
        private String activityId;
        //会员卡号
        private String memberNumber;
        //眉毛老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
        private String browOldType;
        //眼睛老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
        private String eyeOldType;
        //嘴唇老耗类型（10-正常、20-注重保养、30-一般用、40-重度用）
        private String lipOldType;

        //转账截图
        private List<TransModel> bankTransferCertificateList;
        //转账总收款
        private String bankTransferPerformance;
        private String arrearsBearer;
        private String keyInvitees;
        //眉毛颜色需求（10-正常、20-淡、30-中、40-深）
        private String eyebrowColor;
        //眼线颜色需求（10-正常、20-淡、30-中、40-深）
        private String eyelinerColor;
        //唇色颜色需求（10-正常、20-淡、30-中、40-深）
        private String mouthColor;
        //面部情况（10-正常、20-过敏、30-红血丝）
        private String faceStatus;
        //身材情况（10-标准、20-偏胖、30-偏瘦）
        private String bodyStatus;
        //状态：0-前台、1-美睫、2-美体、3-推荐添加项目、4-额外操作、5-耗材缺货、6-通店龙卡、7-员工收款
        private String status;
        //技能建议
        private String skillSuggest;
        //技能反馈项目ID
        private String skillId;
        //消费实收金额
        private String allMoney;
        //消费支付方式（0-微信、1-支付宝、2-TP、3-POS、4-现金、5-代金券、6-现金抵用券、7-通店龙卡充值、8-企业微信转账）
        private String payType;
        //POS刷卡流水号
        private String posNumber;
        //订单号
        private String orderNumber;
        //沟通情况（10-未回访、20-已回访、30-不回访）
        private String communicationDetail;
        //未回访原因
        private String noReason;
        //项目信息
        private List<PavingProjectModel> projectList;
        //跟进id
        private String skillFeedbackId;
        //	会员服务记录的ID
        private String memberServiceId;
        //图片
        private String imgUrl;
        private String memberPhone;
        //磁能
        private String memberMagnetic;
        //项目信息
        private List<PavingProjectModel> projectComplementaryList;

        private String allBigMoney;

        private String memberNotCause;

        private String memberExpectation;

        private String hotelExpectation;

        private String endExpectation;

        private String companyPosPerformance;

        private String shopPosPerformance;

        private String unpaid;//	0-已结束、1-通店拉卡、2-发货未完成
        private String isUnoperatedItems;
        private String unoperatedItems;
        private String posSingleNumberAmount;//pos单流水金额
        private List<PosModel> posTransactionNumberList;// pos单流水号列表

        private String memberNumberImg;
        private String cashPerformance;//现金流水
        private String closingTime;//成交时间
        /**
         * Entries here keep their own posAmount when serialized, unlike
         * bankTransferCertificateList and posTransactionNumberList.
         */
        private List<TransModel> staffCollection;//员工收款
        private String fortuneBag;
        private String shopPosPerformanceImg; //	门店总POS业绩上传的POS收款截图 返回图片链接地址集合(多张图片逗号隔开）

        /**
         * Parameter order matches the outer constructor's call exactly; each argument is assigned
         * to the field of the same name, and lists are kept by reference.
         */
        public AddScheduleReq(String mId, String activityId, String memberNumber, String browOldType, String eyeOldType,
                              String lipOldType, String eyebrowColor, String eyelinerColor, String mouthColor, String faceStatus,
                              String bodyStatus, String skillSuggest, String skillId, String allMoney, String payType,
                              String posNumber, String orderNumber, String status,
                              String communicationDetail, String noReason, List<PavingProjectModel> projectList
                , final String skillFeedbackId, String memberServiceId, String imgUrl, String memberPhone, String
                                      memberMagnetic, List<PavingProjectModel> projectComplementaryList, String allBigMoney,
                              String memberNotCause, String memberExpectation, String hotelExpectation, String endExpectation,
                              String companyPosPerformance, String shopPosPerformance, String unpaid, String isUnoperatedItems, String unoperatedItems,
                              String posSingleNumberAmount, List<PosModel> posTransactionNumberList
                , String memberNumberImg, final String bankTransferPerformance, final String cashPerformance, String closingTime,
                              String arrearsBearer, List<TransModel> bankTransferCertificateList, final String keyInvitees
                , final String shopPosPerformanceImg, final String fortuneBag, final List<TransModel> staffCollection

        ) {
            this.staffCollection = staffCollection;
            this.fortuneBag = fortuneBag;
            this.mId = mId;
            this.shopPosPerformanceImg = shopPosPerformanceImg;
            this.keyInvitees = keyInvitees;
            this.activityId = activityId;
            this.memberNumber = memberNumber;
            this.browOldType = browOldType;
            this.eyeOldType = eyeOldType;
            this.bankTransferCertificateList = bankTransferCertificateList;
            this.arrearsBearer = arrearsBearer;
            this.lipOldType = lipOldType;
            this.eyebrowColor = eyebrowColor;
            this.eyelinerColor = eyelinerColor;
            this.mouthColor = mouthColor;
            this.faceStatus = faceStatus;
            this.bodyStatus = bodyStatus;
            this.closingTime = closingTime;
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
     * A RequestBody that streams a file from disk in chunks instead of loading it whole; its media
     * type and length come from the MediaType and File passed to the constructor.
     */
    public static class ProgressRequestBody extends RequestBody {
        int status;
        MediaType contentType;
        File file;

        /**
         * contentType may be any MediaType the caller chooses; file must exist for contentLength
         * and writeTo to work.
         */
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
            // The length is read from the file at call time, and writeTo uses the same value to
            // know when to stop.
            return file.length();
        }

        /**
         * Copies the file to the sink chunk by chunk and tracks how much has been written.
         * Example: a 5000-byte file is read as 2048, 2048 and 904 bytes; after the third chunk
         * currSize equals 5000 and the loop breaks.
         */
        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long currSize = 0;
            long totalSize = contentLength();
            Source source = null;
            try {
                source = Okio.source(file);
                Buffer buffer = new Buffer();
                long len;
                // Each read asks for at most 2048 bytes; the loop ends when read returns -1 at end
                // of file, or when a read yields zero bytes.
                while ((len = source.read(buffer, 2048)) != -1 && len > 0) {
                    // Writing moves exactly len bytes out of buffer, emptying it so the same
                    // Buffer can be reused for the next read.
                    sink.write(buffer, len);
                    // Flushing after each chunk pushes the bytes downstream at once instead of
                    // letting them collect in the sink.
                    sink.flush();
                    currSize += len;
                    // 已写满文件长度即结束
                    if (totalSize == currSize) {
                        // Stopping at totalSize keeps the bytes written equal to the reported
                        // contentLength, even if the file grew after its length was read.
                        break;
                    }

                }

            } catch (IOException e) {
                // A read or write failure is printed and rethrown so the upload fails.
                e.printStackTrace();
                throw e;
            } finally {
                // The file source is closed on every path, including when a read or write has
                // thrown.
                if (source != null) {
                    source.close();
                }
            }


        }

    }
}
