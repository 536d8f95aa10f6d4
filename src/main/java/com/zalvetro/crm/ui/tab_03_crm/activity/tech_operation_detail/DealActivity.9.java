package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddTechOperaDetailApi;
import com.zalvetro.crm.http.api.RepetitionMemberNumberApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UpdateTechOperaDetailApi;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Screen for entering a deal record. Pictures are uploaded to OSS first, then the record is sent
 * as either a new entry or an update of an existing one.
 */
public class DealActivity extends BaseActivity
        implements MyPopwindow.MyPopwindowListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_techDealBottom_dealTime)
    TextView tvTechOperationDealTime;
    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone;
    @BindView(R.id.et_techOperationDeal_posNum)
    EditText et_pos;
    @BindView(R.id.et_techOperationDeal_transNum)
    EditText et_transNum;

    @BindView(R.id.et_techOperationDeal_payForStore)
    EditText et_payForStore;

    @BindView(R.id.et_techOperationDeal_collection)
    EditText etCollection;

    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;

    MyWaitDialog upPicDialog_01, upPicDialog_02, upPicDialog_03, upPicDialog_04;
    /**
     * Number of pictures expected in each upload batch. An upload dialog is dismissed when its
     * counter reaches this value.
     */
    int payStoreSize, collectionSize, transSize, ctSize;///上传的所有需要传的图片大小
    @BindView(R.id.et_fsit_bigMoney)
    EditText etFsitBigMoney;

    //接入服务项目
    List<PavingProjectModel> projectBean = new ArrayList<>();
    //补充沟通项目
    List<PavingProjectModel> projectComplementary = new ArrayList<>();
    //会员卡号
    String memberNumber = "";
    //pos机数
    String posNumber = "";
    //支付方式
    String payType = "";
    //本次消费总额：
    String allMoney = "";
    //欠款承担人：
    String arrearsBearerValue = "";
    /**
     * These flags decide whether the store-payment and transfer picture lists are added to the
     * submitted data.
     */
    boolean payType_01 = false, payType_03 = false;
    //沟通详情：
    String communicationDetail = "";
    String faceStatus = "";     //面部状态：
    String bodyStatus = "";     //身体状况：
    String skillSuggest = "";   //护理建议：
    String browOldType = "";//眉型
    String eyeOldType = "";//眼型
    String lipOldType = "";//唇型
    String eyebrowColor = "";//眉毛：
    String eyelinerColor = "";//眼线：
    String mouthColor = "";//口红：
    String allBigMoney = "";//本次大定金额：
    String memberMagnetic = "";//会员磁性：
    /**
     * Sent as-is in both the add and update requests.
     */
    private String isUnoperatedItems = "100";
    //是否是货到付款
    private boolean isCollectionShow = false;
    String companyPosPerformance = "";
    //现金业绩
    String cashPerformance = "";
    String unpaid = "";//欠款金额
    String unoperatedItems = ""; //项目信息：
    //技术工技术做项目信息（图片上传）/
    String imgUrl = "";
    String storimgUrl = "";
    //pos交易单号
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    //转账凭证
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    //到付款凭证
    List<TransModel> collectionList = new ArrayList<>();

    /**
     * Uploaded object keys, one list per picture group. The order of entries follows the order in
     * which uploads complete.
     */
    ArrayList<String> picPaths = new ArrayList<>();
    ArrayList<String> store_picPaths = new ArrayList<>();
    ArrayList<String> trans_picPaths = new ArrayList<>();
    ArrayList<String> collection_picPaths = new ArrayList<>();

    String memberNumberImg = "";

    public String status = "";
    String mId = "";
    boolean isUpdate = false;
    String fortuneBag = "";//财神红包

    //是否重复
    private void isRepeated() {
        // Stays empty for a new record. Only an update sends the id of the member service being
        // edited.
        String memberServiceId = "";
        if (isUpdate) {
            memberServiceId = skillFeedback.memberServiceId;
        }
        RepetitionMemberNumberApi api = new RepetitionMemberNumberApi(status, memberServiceId, memberNumber);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    addTechOperDetails();
                } else if (httpCodeResp.code == 501) {
                    // Code 501 does not stop the save. The user can go back and edit, or confirm
                    // and submit anyway.
                    final MyStoreDialog dialog = new MyStoreDialog(DealActivity.this, httpCodeResp.msg, true, "返回修改", "确认提交");
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {

                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void doSubmit() {
                            dialog.dismiss();
                            addTechOperDetails();
                        }
                    });

                } else if (httpCodeResp.code == Constant.CODE) {
                    // Constant.CODE ends the session through Constant.setLoginOut instead of
                    // showing a toast.
                    Constant.setLoginOut(DealActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpCodeResp.msg);
                }
            }
        });
    }

    /**
     * 1-based counters of successful uploads per group. Each is reset to 1 when an upload in its
     * group fails.
     */
    int payStoreNum = 1, collectionNum = 1, transNum = 1, ctNum = 1;

    /**
     * Uploads one collection picture. The object key is the tech key prefix plus the local file
     * path, so the same file always gets the same key.
     */
    private void uploadCollection(String filePath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The insert position comes from the running counter, not from the request.
                // add(index) needs index <= size, which holds while every earlier success has been
                // added.
                collection_picPaths.add(collectionNum - 1, objectKey);
                Log.e("--", "--collectionNum:" + collectionNum);
                Log.e("--", "--collectionSize:" + collectionSize);
                // The dialog closes only on the success that matches the expected count. For
                // example, with collectionSize 3, the third success has collectionNum 3 and
                // dismisses the dialog, then the counter moves to 4.
                if (collectionNum == collectionSize) {
                    Log.e("--", "1--collectionNum:" + collectionNum);
                    upPicDialog_01.dismiss();
                }
                collectionNum++;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_01.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // Resetting the counter, the expected size and the list means a later batch starts
                // from an empty state. Keys that already uploaded are dropped from the list.
                collectionNum = 1;
                collectionSize = 0;
                collection_picPaths.clear();
                // This callback is not on the main thread, so the NotMain toast variant is used.
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    private void uploadCtPic(String filePath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Unlike the other groups, the key is appended rather than inserted at a counter
                // position.
                picPaths.add(objectKey);
                Log.e("--", "--ctNum:" + ctNum);
                if (ctNum == ctSize) {
                    Log.e("--", "-1-ctNum:" + ctNum);
                    upPicDialog_04.dismiss();
                }
                ctNum++;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_04.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                // Same reset as for collection pictures: counter back to 1, size 0, list emptied.
                ctNum = 1;
                ctSize = 0;
                picPaths.clear();
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    private void uploadPayStore(String filePath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Same counter-indexed insert as for collection pictures, so index payStoreNum - 1
                // must not exceed the current list size.
                store_picPaths.add(payStoreNum - 1, objectKey);
                Log.e("--", "--payStoreNum:" + payStoreNum);
                if (payStoreNum == payStoreSize) {
                    Log.e("--", "-1-payStoreNum:" + payStoreNum);
                    upPicDialog_02.dismiss();
                }
                payStoreNum++;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_02.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                payStoreNum = 1;
                payStoreSize = 0;
                store_picPaths.clear();
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    private void uploadPayTrans(String filePath) {
        final String objectKey = AipService.objectKeysTech + filePath;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Same counter-indexed insert as for collection pictures.
                trans_picPaths.add(transNum - 1, objectKey);
                Log.e("--", "--transNum:" + transNum);
                if (transNum == transSize) {
                    Log.e("--", "-1-transNum:" + transNum);
                    upPicDialog_03.dismiss();
                }
                transNum++;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                upPicDialog_03.dismiss();
                String info = "";
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                transNum = 1;
                transSize = 0;
                trans_picPaths.clear();
                ToastUtil.showToastNotMain(DealActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * Builds the request from the form and the upload lists, then sends it as an update if
     * isUpdate is set, otherwise as a new record.
     */
    private void addTechOperDetails() {
        // Must run first, because it fills the shape fields that both request constructors read.
        setBrowOldType();
        // Each non-empty key is written with a trailing comma. For example, ["a", "b"] gives
        // "a,b,". The text is appended to the current imgUrl, so anything already in it is kept.
        for (int i = 0; i < picPaths.size(); i++) {
            if (!StringUtil.isEmpty(picPaths.get(i))) {
                imgUrl = imgUrl + picPaths.get(i) + ",";
            }
        }
        // Store payment pictures are joined only when payType_01 is set and the list is not empty.
        // Empty keys are skipped.
        if (payType_01 && !StringUtil.isListEmpty(store_picPaths)) {
            for (int j = 0; j < store_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(store_picPaths.get(j))) {
                    storimgUrl = storimgUrl + store_picPaths.get(j) + ",";
                }
            }
        }
        // Bank transfer entries are built only when payType_03 is set.
        if (payType_03 && !StringUtil.isListEmpty(trans_picPaths)) {
            for (int j = 0; j < trans_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(trans_picPaths.get(j))) {
                    // Only the picture key changes between entries. The other TransModel fields
                    // get the same fixed values for every transfer.
                    TransModel model = new TransModel(trans_picPaths.get(j), "测试", "0.00", "11111111111", "测试银行", "3");
                    bankTransferCertificateList.add(model);
                }
            }
        }
        // Collection entries are built only while the cash-on-delivery section is shown. Each
        // entry carries the amount currently typed in etCollection.
        if (isCollectionShow && !StringUtil.isListEmpty(collection_picPaths)) {
            for (int j = 0; j < collection_picPaths.size(); j++) {
                if (!StringUtil.isEmpty(collection_picPaths.get(j))) {
                    TransModel model = new TransModel(collection_picPaths.get(j), "", etCollection.getText().toString(), "", "", "");
                    collectionList.add(model);
                }
            }
        }
        // Update and add take their arguments in different orders. imgUrl and the deposit amount
        // sit in different positions, so check each constructor before moving arguments.
        if (isUpdate) {
            // The update takes the activity day and record ids from the loaded skillFeedback, and
            // reads the deposit amount directly from etFsitBigMoney.
            UpdateTechOperaDetailApi api = new UpdateTechOperaDetailApi(mId,
                    skillFeedback.activityDayId, memberNumber, browOldType, eyeOldType, lipOldType,
                    eyebrowColor, eyelinerColor, mouthColor, faceStatus, bodyStatus, skillSuggest,
                    SPUtil.getString("userid", ""), allMoney, payType,
                    posNumber, "", status, communicationDetail, "", projectBean,
                    skillFeedback.id, skillFeedback.memberServiceId, imgUrl,
                    tv_techOperation_phone.getText().toString().trim(), memberMagnetic, projectComplementary, etFsitBigMoney.getText().toString().trim(),
                    "", "", "", "", companyPosPerformance,
                    et_payForStore.getText().toString().trim(), unpaid, isUnoperatedItems,
                    unoperatedItems, et_pos.getText().toString().trim(), posTransactionNumberList, memberNumberImg,
                    et_transNum.getText().toString().trim(), cashPerformance, tvTechOperationDealTime.getText().toString().trim(), arrearsBearerValue, bankTransferCertificateList,
                    "100", storimgUrl, fortuneBag, collectionList);
            HttpManager.getInstance().dealHttp(DealActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    setResu(httpCodeResp);
                }

                // On a request error, setClear runs after the default handling.
                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    setClear();
                }
            });
        } else {
            // The add request takes the activity id from the static
            // ActivityDetailsActivity.activityId, passes an empty memberServiceId, and uses the
            // allBigMoney field for the deposit amount.
            AddTechOperaDetailApi api = new AddTechOperaDetailApi(mId,
                    ActivityDetailsActivity.activityId, memberNumber, browOldType, eyeOldType, lipOldType,
                    eyebrowColor, eyelinerColor, mouthColor, faceStatus, bodyStatus, skillSuggest,
                    SPUtil.getString("userid", ""), allMoney, payType,
                    posNumber, "", status, communicationDetail, "", projectBean,
                    "", tv_techOperation_phone.getText().toString().trim(), memberMagnetic, projectComplementary, allBigMoney,
                    "", "", "", "", companyPosPerformance,
                    et_payForStore.getText().toString().trim(), unpaid, isUnoperatedItems,
                    unoperatedItems, et_pos.getText().toString().trim(), posTransactionNumberList, memberNumberImg,
                    et_transNum.getText().toString().trim(), cashPerformance, imgUrl, tvTechOperationDealTime.getText().toString().trim(), arrearsBearerValue, bankTransferCertificateList,
                    "100", storimgUrl, fortuneBag, collectionList);
            HttpManager.getInstance().dealHttp(DealActivity.this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    setResu(httpCodeResp);
                }

                @Override
                public void onError(HttpException e) {
                    super.onError(e);
                    setClear();
                }
            });
        }
    }

}
