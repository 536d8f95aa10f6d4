/*
 * Edits the card's photos, up to six, shown in a grid whose items are either remote URLs
 * (containing "http") or local file paths. The plus cell opens PhotoPicker. Tapping a photo opens
 * EnlargePicActivity with the grid position as the request code, and an OK result from it removes
 * that photo. Saving uploads each local file to OSS, appends each new object key to photoUrlList,
 * and sends the joined keys once the last upload succeeds. num, size and round, guarded by the
 * activity's monitor, track one save's uploads, and any failure rolls back the appended keys.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddAndUpdateCardApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UpdatePicActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.gv_userUpdatePic)
    GridView gvUserUpdatePic;

    private HTPhotoPickerNewAdapter pickerAdapter;
    /**
     * These are the items shown by the grid. init replaces this list with the intent's "pic" list
     * before the adapter is built on it, so later changes edit this same list in place.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    /**
     * Object keys sent on save. The list starts as the existing keys from "photoUrl" and gains one
     * key per finished upload. onActivityResult removes the same index from both lists, so remote
     * entries of imgPaths are expected to line up with it by position.
     */
    private List<String> photoUrlList = new ArrayList<>();
    /** Keys of card photos removed in this edit; their objects are deleted once the card is saved without them. */
    List<String> removedKeys = new ArrayList<>();

    String id = "";
    MyWaitDialog uploadDialog;

    /**
     * size is the number of local files in the current save. num is the 1-based number of the next
     * upload success, so num - 1 keys have been appended so far.
     */
    int size;
    int num = 1;
    /** Bumped when an upload of a save fails, so callbacks of that save's other uploads are dropped. */
    int round;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_pic);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("我的照片");
        id = getIntent().getStringExtra("id");

        imgPaths = getIntent().getStringArrayListExtra("pic");
        String photoUrl = getIntent().getStringExtra("photoUrl");

        if (!StringUtil.isEmpty(photoUrl)) photoUrlList = StringUtil.getStatusList(photoUrl.split(","));
        pickerAdapter = new HTPhotoPickerNewAdapter(getApplicationContext(), imgPaths);
        pickerAdapter.setMaxSize(6);//最多添加6张图片
        gvUserUpdatePic.setAdapter(pickerAdapter);

        gvUserUpdatePic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the item count is treated as the trailing plus cell.
                if (position == imgPaths.size()) {//点击加号
                    PhotoPicker.builder()
                            .setPhotoCount(6)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(UpdatePicActivity.this, 233);
                } else {//点击图片
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", imgPaths);
                    bundle.putInt("position", position);
                    // The grid position doubles as the request code (0 to 5, with at most six
                    // photos), and onActivityResult reads it back as the index to remove.
                    goToActivityForResult(getApplicationContext(), EnlargePicActivity.class, bundle, position);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the full selection, so the list is replaced rather than appended to.
        // Since 233 lies outside 0 to 5, this branch and the removal below never both run.
        if (resultCode == RESULT_OK && requestCode == 233 && data != null) {
            imgPaths.clear();
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            imgPaths.addAll(photos);
            pickerAdapter.notifyDataSetChanged();

        }

        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 5) {
            // For a remote photo, its key is taken out of photoUrlList at the same index and kept
            // in removedKeys, so the object is deleted only after a successful save. A local path
            // has no key yet.
            if (imgPaths.get(requestCode).contains("http")) {
                removedKeys.add(photoUrlList.remove(requestCode));
            }
            imgPaths.remove(requestCode);
            pickerAdapter.notifyDataSetChanged();

        }
    }


    /**
     * 删除图片. It runs as the screen closes after the save, so it shows no wait dialog that would
     * outlive the screen.
     *
     * @param key the photo's OSS key
     */
    private void deletePic(String key) {
        //请求删除的图片
        DeleteObjectRequest delete = new DeleteObjectRequest("jyxm-crm", key);
        // A failed delete only shows a toast, because the card has already been saved by then.
        MyApplication.oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                ToastUtil.showToastNotMain(UpdatePicActivity.this, "删除失败");
            }
        });
    }

    private void uploadVideo(String filePath) {
        // The key is the AipService.objectKeys prefix followed by the local path as given.
        final String objectKey = AipService.objectKeys + filePath;
        // Captures the save round at start, so callbacks from a round that has since failed are
        // dropped.
        final int thisRound = round;
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Callbacks may arrive on SDK worker threads and overlap, so appends and the
                // counter change under the activity's lock.
                synchronized (UpdatePicActivity.this) {
                    if (thisRound != round) return;
                    photoUrlList.add(objectKey);
                    // Only the callback that brings num up to size triggers the save. For example,
                    // with size 2 the first success moves num to 2, and the second, seeing 2 == 2,
                    // posts btnClick. btnClick is posted to the UI thread because it touches the
                    // dialog and views.
                    if (num == size) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnClick();
                            }
                        });
                    }
                    num++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                synchronized (UpdatePicActivity.this) {
                    if (thisRound != round) return;
                    // Bumping round makes every other pending callback of this save return early,
                    // so neither a later success nor another failure acts on it.
                    round++;
                }
                uploadDialog.dismiss();
                String info = "";
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常如网络异常等。
                    clientExcepion.printStackTrace();
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常。
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    info = serviceException.toString();
                }
                ToastUtil.showToastNotMain(UpdatePicActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
                synchronized (UpdatePicActivity.this) {
                    // Removes the num - 1 keys this save appended; for example, after one success
                    // num is 2, so the last key goes. The counters are then reset for the next
                    // try.
                    photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                    num = 1;
                    size = 0;
                }
            }
        });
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


    @OnClick({R.id.title_left_imageview, R.id.btn_userUpdatePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview://返回
                back();
                break;
            case R.id.btn_userUpdatePic://修改图片
                uploadDialog = new MyWaitDialog(this);
                uploadDialog.show();
                // Only local paths are counted, because remote ones already have keys in
                // photoUrlList.
                for (int i = 0; i < imgPaths.size(); i++) {
                    if (!imgPaths.get(i).contains("http")) {
                        size++;
                    }
                }
                if (size > 0) {
                    for (int i = 0; i < imgPaths.size(); i++) {
                        if (!imgPaths.get(i).contains("http")) {
                            uploadVideo(imgPaths.get(i));
                        }
                    }
                } else {
                    // With no local files there is nothing to upload, so the save request goes
                    // straight out with the current keys.
                    btnClick();
                }
                break;
        }
    }

    //手机点击返回键
    @Override
    public void onBackPressed() {
        // The back key goes through the same discard prompt as the title's back icon.
        back();
    }

    private void back() {
        // Cancel ("继续编辑") only dismisses the prompt; submit ("放弃") closes the screen without
        // saving.
        MyStoreDialog dialog = new MyStoreDialog(this, "你上传的图片还未保存,确定放弃编辑?", true, "继续编辑", "放弃");
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }

            @Override
            public void doSubmit() {
                dialog.dismiss();
                finish();
            }
        });
    }


    private void btnClick() {
        // More than six keys are refused before any request is sent.
        if (photoUrlList.size() > 6) {
            uploadDialog.dismiss();
            ToastUtil.showToast(getApplicationContext(), "图片最多上传6张");
        } else {
            String picUrl = "";
            if (!StringUtil.isListEmpty(photoUrlList)) {
                for (int i = 0; i < photoUrlList.size(); i++) {
                    // Empty keys are skipped, and each kept key is followed by a comma, so [a, b]
                    // becomes "a,b,".
                    if (!StringUtil.isEmpty(photoUrlList.get(i))) picUrl += photoUrlList.get(i) + ",";
                }
            }
            // Only the id and the joined keys are filled, with the keys in the eighth position;
            // the last argument is 5.
            AddAndUpdateCardApi api = new AddAndUpdateCardApi(id, "", "", "", "", "", "", picUrl, 5);
            HttpManager.getInstance().

                    dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                        @Override
                        public void onNext(HttpCodeResp resp) {
                            uploadDialog.dismiss();
                            if (resp.isOk()) {
                                ToastUtil.showToast(getApplicationContext(), resp.msg);
                                EventBus.getDefault().post(new ReadEvent(22));
                                // Removed photos are deleted from OSS only now, after the server
                                // has accepted the list without them. The deletions run
                                // asynchronously while the screen finishes.
                                for (String key : removedKeys) deletePic(key);
                                finish();
                            } else {
                                if (resp.code == Constant.CODE) {
                                    Constant.setLoginOut(UpdatePicActivity.this, resp.msg, getApplicationContext());
                                } else {
                                    // A rejected save rolls back the keys appended by this save's
                                    // uploads, as an upload failure does, so a retry uploads the
                                    // local files again.
                                    photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                                    num = 1;
                                    size = 0;
                                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(HttpException ex) {
                            super.onError(ex);
                            uploadDialog.dismiss();
                            // The same rollback happens on a transport error.
                            photoUrlList.subList(photoUrlList.size() - (num - 1), photoUrlList.size()).clear();
                            num = 1;
                            size = 0;
                            ToastUtil.showToastNotMain(UpdatePicActivity.this, "网络异常，请检查网络");

                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        // Started from this activity, so onActivityResult here receives the result with the same
        // request code.
        startActivityForResult(intent, requestCode);
    }
}
