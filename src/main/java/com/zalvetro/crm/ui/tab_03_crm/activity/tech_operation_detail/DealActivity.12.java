package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.FileSheetUploadApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.PavingProjectModel;
import com.zalvetro.crm.http.model.PosModel;
import com.zalvetro.crm.http.model.TransModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener,
        CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.et_techOperationDeal_memberNumber)
    EditText et_memberNumber;
    HTPhotoPickerNewAdapter posAdapter;
    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;
    @BindView(R.id.tv_techOperationDeal_unpaidParty)
    TextView tv_techOperationDeal_unpaidParty;
    List<PavingProjectModel> projectBean = new ArrayList<>();
    List<PavingProjectModel> projectComplementary = new ArrayList<>();
    String browOldType = "";
    String eyeOldType = "";
    String lipOldType = "";
    String eyebrowColor = "";
    String eyelinerColor = "";
    String mouthColor = "";
    String imgUrl = "";
    String storimgUrl = "";
    List<PosModel> posTransactionNumberList = new ArrayList<>();
    List<TransModel> bankTransferCertificateList = new ArrayList<>();
    List<TransModel> collectionList = new ArrayList<>();
    ArrayList<String> pos_imgPaths = new ArrayList<>();
    ArrayList<String> pos_picPaths = new ArrayList<>();
    String memberNumberImg = "";
    List<String> arrearsBearerStr = new ArrayList<>();
    public List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    private List<PavingProjectModel> addList = new ArrayList<>();
    private boolean isNull = true;
    String mId = "";
    boolean isUpdate = false;
    String numberNo = "";

    /**
     * The imgUrl parameter is the local file path and hides the field of the same name. Only flag
     * 125 stores the result; any other flag uploads the file but records nothing.
     */
    private void uploadStr(String imgUrl, String picType, String fileId, int flag) {
        FileSheetUploadApi uploadApi = new FileSheetUploadApi(new File(imgUrl), picType, fileId, mId,
                ActivityDetailsActivity.activityId);

        HttpManager.getInstance().dealHttp(this, uploadApi, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        // POS transaction image
                        case 125:
                            // When editing with isNull set, only the returned URL is recorded and
                            // the local path is not, so pos_picPaths can end up longer than
                            // pos_imgPaths.
                            if (isUpdate && isNull) {
                                pos_picPaths.add(httpResp.url);
                            }
                            if (isUpdate && !isNull) {
                                pos_imgPaths.add(imgUrl);
                                pos_picPaths.add(httpResp.url);
                            }
                            if (!isUpdate) {
                                pos_imgPaths.add(imgUrl);
                                pos_picPaths.add(httpResp.url);
                            }

                            // Each successful POS upload appends one PosModel keyed by the
                            // returned URL, with a fixed number, time, amount and type "2". This
                            // keeps the list the same length as the number of uploads.
                            posTransactionNumberList.add(new PosModel(httpResp.url, "00000000", "2020/01/01 00:00:00", "0.00", "2"));
                            posAdapter.notifyDataSetChanged();
                            break;
                    }
                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
                } else {
                    ToastUtil.showToast(DealActivity.this, httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(DealActivity.this, "图片上传失败");
            }
        });
    }

    private void setResu(HttpCodeResp httpResp) {
        // Form state is reset before the result is checked, so a failed submit also loses the
        // chosen types, colors, URLs, collections and bank transfer certificates.
        setClear();
        if (httpResp.isOk()) {
            // The ReadEvent is posted before the dialog appears, so subscribers are notified even
            // if the user never confirms.
            EventBus.getDefault().post(new ReadEvent(7));
            setDialog(httpResp.msg);
        } else if (httpResp.code == Constant.CODE) {
            Constant.setLoginOut(DealActivity.this, httpResp.msg, DealActivity.this);
        } else {
            MyStoreDialog storeDialog = new MyStoreDialog(DealActivity.this, httpResp.msg, false, "", getString(R.string.dialog_know));
            storeDialog.show();
            storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {

                }

                @Override
                public void doSubmit() {

                    storeDialog.dismiss();
                }
            });
        }

    }

    /**
     * POS records, image path lists, the member number and the project lists are left untouched
     * here.
     */
    private void setClear(){
        browOldType = "";
        eyeOldType = "";
        lipOldType = "";
        eyebrowColor = "";
        eyelinerColor = "";
        mouthColor = "";
        imgUrl = "";
        storimgUrl = "";
        collectionList.clear();
        bankTransferCertificateList.clear();
    }

    private void setDialog(String msg) {
        // addList gets a new list, while detailsProjectList is cleared in place because it is
        // public. Any other holder of that reference sees it empty.
        addList = new ArrayList<>();
        detailsProjectList.clear();

        MyStoreDialog myStoreDialog = new MyStoreDialog(DealActivity.this, msg, false, "", getString(R.string.dialog_know));
        myStoreDialog.show();
        myStoreDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {

            }

            @Override
            public void doSubmit() {
                // The screen closes only when the user confirms the success dialog.
                DealActivity.this.finish();
            }
        });
    }

    public void goToActivityForResult(Context mContext, Class<?> mClass,
                                      Bundle mBundle, int requestCode) {
        Intent mIntent = new Intent(mContext, mClass);
        // A null bundle becomes an empty one, so putExtras always receives a Bundle.
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mIntent.putExtras(mBundle);
        startActivityForResult(mIntent, requestCode);
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.tv_techOperationDeal_unpaidParty, R.id.et_techOperationDeal_memberNumber})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.et_techOperationDeal_memberNumber:
                String numberNos = et_memberNumber.getText().toString().trim();
                // The list screen opens only when the trimmed member number is non-empty. Request
                // code 1000 identifies its result.
                if (!StringUtil.isEmpty(numberNos)) {
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 1).putExtra("memberNumberImg", memberNumberImg)
                            .putExtra("name", tvTechOperationName.getText().toString())
                            .putExtra("numberNo", numberNos).putExtra("oldNumberNo",numberNo)
                            .putExtra("isUpdate",isUpdate), 1000);
                }

                break;
            case R.id.tv_techOperationDeal_unpaidParty:
                // The fast-double-click guard stops a quick second tap from opening a second
                // popup.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_techOperationDeal_unpaidParty)) {
                    MyPopwindow popwindowa = new MyPopwindow(this,
                            tv_techOperationDeal_unpaidParty,
                            arrearsBearerStr, 2,0,0);
                    // The chosen bearer comes back through this activity's MyPopwindowListener
                    // callback.
                    popwindowa.setCallBack(this);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The project lists are replaced after super.onDestroy rather than cleared, so any other
        // reference to the old lists keeps its contents.
        projectBean = new ArrayList<>();
        projectComplementary = new ArrayList<>();
    }

}
