/*
 * Collects a follow-up record for one store and submits it. initView reads the store id, name,
 * level and the isVisit mode from the launching intent, and it fills the photo grid. The grid
 * opens a picker or a preview screen, and onActivityResult reads their results into imgPaths. On
 * submit, isEmpty checks the photo count and the text, then compresses the photos and hands each
 * one to uploadVideo. num and size, shared across the upload callbacks, let the last finished
 * upload start add. add joins the uploaded object keys and posts the record, then finishes the
 * screen on success.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.SaveStorefrontFollowUpApi;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyWaitDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Describe:新增 回访记录
 */

public class AddRecordActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_addRecord_name)
    TextView tvAddRecordName;
    @BindView(R.id.tv_addRecord_level)
    TextView tvAddRecordLevel;
    @BindView(R.id.gv_addRecord)
    GridView gvAddRecord;
    @BindView(R.id.edit_content_gray)
    EditText editContentGray;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;
    /**
     * Read from the intent with a default of true. It is only passed on, inside the VisitEvent
     * posted after a successful save.
     */
    boolean isSelf;
    //是意向门店还是 已成线下门店
    boolean isVisit;
    @BindView(R.id.tv_addRecord_02)
    TextView tv_addRecord_02;
    @BindView(R.id.tv_addRecord_01)
    TextView tv_addRecord_01;
    private HTPhotoPickerNewAdapter pickerAdapter;
    private ArrayList<String> imgPaths = new ArrayList<>();
    private List<String> photoUrlList = new ArrayList<>();
    MyWaitDialog dialog;
    /**
     * Counts finished uploads and starts at 1, so a value equal to size marks the last upload.
     * isEmpty resets it on every submission.
     */
    int num = 1;
    int size;
    String storeId = "";
    //0:意向客户，1:已成线下门店
    String labels = "";
    //压缩后待上传的图片列表
    private ArrayList<String> picPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_record);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("填写跟进记录");
        // storeId is used both in the API call and in each upload's object key. If the extra is
        // absent it becomes null.
        isSelf = getIntent().getBooleanExtra("isSelf", true);
        storeId = getIntent().getStringExtra("storeId");
        tvAddRecordName.setText(getIntent().getStringExtra("name"));
        tvAddRecordLevel.setText(getIntent().getStringExtra("level"));
        // The edit text, its counter view and the value 500 are handed to StringUtil.setEtLength.
        StringUtil.setEtLength(tvEditLengthGray, editContentGray, 500);
        isVisit = getIntent().getBooleanExtra("isVisit", false);
        // The mode decides the label value sent to the server: "0" when isVisit is true, "1"
        // otherwise. It also decides whether the red star drawable is set on or cleared from
        // tv_addRecord_02, which matches isEmpty requiring photos only in visit mode.
        if (isVisit) {
            labels = "0";
            tv_addRecord_01.setText("意向店名称");
            StringUtil.setTvDrawableRigth(getApplicationContext(), tv_addRecord_02, R.drawable.img_red_star);
        } else {
            labels = "1";
            tv_addRecord_01.setText("店面名称");
            StringUtil.setTvDrawableRigthClear(getApplicationContext(), tv_addRecord_02, R.drawable.img_red_star);
        }
        // The adapter gets the same imgPaths list, so later changes to that list show up after
        // notifyDataSetChanged.
        pickerAdapter = new HTPhotoPickerNewAdapter(getApplicationContext(), imgPaths);
        pickerAdapter.setMaxSize(6);
        gvAddRecord.setAdapter(pickerAdapter);
        gvAddRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the position just past the last path opens the picker, with the current
                // paths preselected and a cap of 6. A tap on any other cell opens
                // EnlargePicActivity and uses the tapped position as the request code. For
                // example, tapping the third image sends request code 2, and a RESULT_OK back
                // removes imgPaths[2].
                if (position == imgPaths.size()) {
                    //跳转到photopick
                    PhotoPicker.builder()
                            .setPhotoCount(6)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(AddRecordActivity.this, PhotoPicker.REQUEST_CODE);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    StringUtil.goToActivityForResult(AddRecordActivity.this, EnlargePicActivity.class, bundle, position);
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoPicker.REQUEST_CODE is the picker request. Its result replaces the whole selection
        // rather than appending to it.
        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {
            imgPaths.clear();
            ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
            imgPaths.addAll(photos);
            pickerAdapter.notifyDataSetChanged();
        }
        // Codes 0..5 come from the preview screen. A RESULT_OK there removes the image at that
        // index; PhotoPicker.REQUEST_CODE (233) never falls in this range.
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 5) {
            imgPaths.remove(requestCode);
            pickerAdapter.notifyDataSetChanged();
        }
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

    @OnClick({R.id.title_left_imageview, R.id.btn_addRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addRecord:
                // Repeated fast taps, checked by this button's id, are ignored. This keeps a
                // second submission from starting while one is already running.
                if(ButtonUtils.isFastDoubleClick(R.id.btn_addRecord)){
                    return;
                }else{
                    isEmpty();
                }
                break;
        }
    }

    /**
     * 判断非空
     */
    private void isEmpty() {
        // In visit mode, 2 to 6 photos are required. In the other mode, having no photos is
        // allowed, but 1 photo is refused, and so is more than 6.
        if (isVisit) {
            //意向门店，图片最少上传两张最多上传六张
            if (imgPaths.size() < 2) {
                ToastUtil.showToast(getApplicationContext(), "图片最少上传2张");
                return;
            }
            if (imgPaths.size() > 6) {
                ToastUtil.showToast(getApplicationContext(), "图片最多上传6张");
                return;
            }
        } else {
            //已成线下门店上传最少两张 最多上传六张
            if (!StringUtil.isListEmpty(imgPaths)) {
                if (imgPaths.size() < 2) {
                    ToastUtil.showToast(getApplicationContext(), "图片最少上传2张");
                    return;
                }
                if (imgPaths.size() > 6) {
                    ToastUtil.showToast(getApplicationContext(), "图片最多上传6张");
                    return;
                }
            }
        }
        //填写跟进记录
        if (StringUtil.isEmpty(editContentGray.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "请填写跟进记录");
            return;
        }
        // The dialog stays open until add gets a response, an upload fails, or the request errors.
        dialog = new MyWaitDialog(this);
        dialog.show();
        if (!StringUtil.isListEmpty(imgPaths)) {
            // The counters and the key list are reset here, so keys from an earlier submission
            // that failed are not sent again. For example, with 3 photos, size=3 and num=1.
            size = imgPaths.size();
            num = 1;
            photoUrlList.clear();
            // The compressor gets a copy, so later changes to imgPaths do not affect the list it
            // is working on.
            ArrayList<String> newImages = new ArrayList<>();
            for (int i = 0; i < imgPaths.size(); i++) {
                newImages.add(imgPaths.get(i));
            }
            CompressPhotoUtils photoUtils = new CompressPhotoUtils();

            //压缩后上传图片
            photoUtils.CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                @Override
                public void success(List<String> list) {
                    picPaths = (ArrayList<String>) list;
                    // One upload is started per compressed path. They all run at the same time,
                    // and the order in which they finish is not fixed.
                    for (int i = 0; i < picPaths.size(); i++) {
                        uploadVideo(picPaths.get(i));
                    }
                }
            });
        } else {
            add();
        }
    }

    private void uploadVideo(String filePath) {
        // The object key is the prefix, the store id and the full local path of the compressed
        // file put together. That key, not a URL, is what goes into photoUrlList and then to the
        // server.
        final String objectKey = "crm/store/" + storeId + filePath;
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Uploads finish on the SDK's own threads, so they are counted one at a time; the
                // last one hands add() to the main thread.
                synchronized (AddRecordActivity.this) {
                photoUrlList.add(objectKey);
                //已完成图片数=num,图片总数=size
                if (num == size) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            add();
                        }
                    });
                }
                num++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A failure closes the dialog and never counts toward num. add is then not called
                // for this submission, even if the other uploads succeed.
                dialog.dismiss();
                // If both exceptions are present, both toasts are shown.
                if (clientExcepion != null) {
                    ToastUtil.showToastNotMain(AddRecordActivity.this, "网络异常");
                }
                if (serviceException != null) {
                    ToastUtil.showToastNotMain(AddRecordActivity.this, "图片上传失败");
                }
            }
        });
    }

    private void add() {
        // Non-empty keys are joined with a comma after each one. For example, keys a and b become
        // "a,b," with a trailing comma. With no photos the value is the empty string.
        String picUrl = "";
        if (!StringUtil.isListEmpty(photoUrlList)) {
            for (int i = 0; i < photoUrlList.size(); i++) {
                if (!StringUtil.isEmpty(photoUrlList.get(i))) {
                    picUrl += photoUrlList.get(i) + ",";
                }
            }
        }
        // The server gets the trimmed text, the joined keys and the label value set in initView.
        SaveStorefrontFollowUpApi api = new SaveStorefrontFollowUpApi(storeId, editContentGray.getText().toString().trim(), picUrl, labels);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                dialog.dismiss();
                // On success, other screens are told through EventBus, the server's message is
                // shown, the form is cleared, and the activity closes.
                if (httpCodeResp.isOk()) {
                    EventBus.getDefault().post(new VisitEvent(isSelf));
                    ToastUtil.showToast(AddRecordActivity.this, httpCodeResp.msg);
                    editContentGray.setText("");
                    imgPaths.clear();
                    finish();
                } else if (httpCodeResp.code == Constant.CODE) {
                    Constant.setLoginOut(AddRecordActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpCodeResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // The dialog is closed so the screen can be used again after a network error.
                dialog.dismiss();
            }
        });
    }
}
