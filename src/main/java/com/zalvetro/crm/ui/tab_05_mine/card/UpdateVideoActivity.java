/*
 * Lets the user record or choose a video for their card, give it a cover image, upload both to OSS
 * and save them. The screen starts from the keys and URLs in the intent; with no video it opens
 * the record/select popup by itself. A new video goes through onActivityResult, which takes its
 * first frame as the cover, then uploadVideo uploads the file and then that frame. The resulting
 * object keys are stored in videoUrl and videoPhotoUrl, so saving sends only what the upload
 * callbacks have already recorded.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.iceteck.silicompressorr.SiliCompressor;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddAndUpdateCardApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.VideoModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyVideoSelectPopwindow;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.OvalImageView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UpdateVideoActivity extends BaseActivity {

    @BindView(R.id.img_userUpdateVideo_delete)
    ImageView img_delete;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_userUpdateVideo_icon)
    TextView tv_icon;
    @BindView(R.id.img_userUpdateVideo_video)
    OvalImageView img_video;

    /**
     * Card id from the intent, sent back unchanged as the first argument of the save request.
     */
    String id = "";
    /**
     * OSS object key of the video; this, not the local path, is what gets saved, and a non-empty
     * value switches the icon tap from picking to playing and unlocks the cover picker.
     */
    String videoUrl = "";//用于重新上传时

    /**
     * Playable location of the video: the URL from the intent or, after a new pick, the local file
     * path; used only to open PlayVideoActivity.
     */
    String videoUrls = "";// 用于重新播放时
    /**
     * OSS object key of the cover sent on save; set only by a successful cover upload and never
     * read from the intent.
     */
    String videoPhotoUrl = "";//用于重新上传时

    String videoPhotoUrls = "";// 用于重新播放时

    /**
     * Current cover selection, at most one path since both the intent and PhotoPicker (photo count
     * 1) fill it with a single entry; it is also passed back to the picker as the preselection.
     */
    private ArrayList<String> imgPaths = new ArrayList<String>();

    /**
     * First frame of the latest picked video; uploadVideo encodes this field as the cover, so it
     * must be set before uploadVideo runs.
     */
    Bitmap bitmap;
    MyWaitDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_video);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Chooses between the empty state (upload icon, no delete button, popup opened after 300 ms)
     * and the existing-video state (play icon, delete button, cover loaded by Glide), deciding on
     * videoUrls rather than videoUrl.
     */
    private void init() {
        id = getIntent().getStringExtra("id");
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoUrls = getIntent().getStringExtra("videoUrls");
        videoPhotoUrls = getIntent().getStringExtra("videoPhotoUrls");
        titleTextview.setText("我的视频");

        if (StringUtil.isEmpty(videoUrls)) {
            StringUtil.setTvDrawableTop(getApplicationContext(), tv_icon, R.drawable.img_upload_video);
            tv_icon.setHint("点击上传视频");
            img_delete.setVisibility(View.GONE);
            // The 300 ms delay lets the activity window come up first; a PopupWindow shown
            // straight from onCreate can fail because its anchor has no window token yet.
            popupHandler.sendEmptyMessageDelayed(0, 300);
        } else {

            img_delete.setVisibility(View.VISIBLE);
            tv_icon.setHint("");
            StringUtil.setTvDrawableTop(getApplicationContext(), tv_icon, R.drawable.img_video_start);

            if (!StringUtil.isEmpty(videoPhotoUrls)) {
                imgPaths.clear();
                imgPaths.add(videoPhotoUrls);
                Glide.with(getApplicationContext())
                        .load(imgPaths.get(0))
                        .placeholder(R.drawable.zhanweitu)
                        .into(img_video);
            }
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

    @OnClick({R.id.title_left_imageview, R.id.tv_userUpdateVideo_icon, R.id.img_userUpdateVideo_delete, R.id.btn_userUpdateVideo_ok, R.id.btn_userUpdateVideo_updatePic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview://返回
                back();
                break;
            case R.id.tv_userUpdateVideo_icon:
                // videoUrl is filled only once a video upload succeeds, so until then a tap
                // reopens the picker instead of the player.
                if (StringUtil.isEmpty(videoUrl)) {
                    showDialog();
                } else {
                    startActivity(new Intent(getApplicationContext(), PlayVideoActivity.class).putExtra("url", videoUrls));
                }
                break;
            case R.id.img_userUpdateVideo_delete:
                // Returns to the empty state and clears all four video fields, so saving right
                // after this sends empty keys for both video and cover.
                img_video.setImageDrawable(null);
                img_delete.setVisibility(View.GONE);
                StringUtil.setTvDrawableTop(getApplicationContext(), tv_icon, R.drawable.img_upload_video);
                tv_icon.setHint("点击上传视频");
                videoUrls = "";
                videoUrl = "";
                videoPhotoUrl = "";
                videoPhotoUrls = "";
                break;
            case R.id.btn_userUpdateVideo_updatePic:
                // A cover can be chosen only once the video has an object key; the picker's result
                // comes back under request code 233.
                if (!StringUtil.isEmpty(videoUrl)) {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setSelected(imgPaths)
                            .setShowGif(true)
                            .setPreviewEnabled(true)
                            .start(this, 233);
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请先上传视频");
                }

                break;
            case R.id.btn_userUpdateVideo_ok:
                btnClick();
                break;
        }
    }

    /**
     * Its two choices start activities whose results return as request code 1 (camera, capped at
     * 60 seconds) or 2 (video list).
     */
    private void showDialog() {
        final MyVideoSelectPopwindow popwindow = new MyVideoSelectPopwindow(this);
        popwindow.showAtLocation((View) findViewById(R.id.title_layout),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popwindow.setClicklistener(new MyVideoSelectPopwindow.ClickListenerInterface() {
            @Override
            public void openCamera() {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                //设置视频录制的最长时间
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 60);
                startActivityForResult(intent, 1);
            }

            @Override
            public void selectVideo() {
                startActivityForResult(new Intent(getApplicationContext(), SelectVideoListActivity.class), 2);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == Activity.RESULT_OK) {
            Cursor cursor;
            String filePath;
            Uri uri;
            File file;
            switch (requestCode) {
                case 1:
                    dialog = new MyWaitDialog(this);
                    dialog.show();
                    uri = data.getData();
                    // The capture returns a content URI, so the file path is read from the DATA
                    // column of a MediaStore query.
                    cursor = getContentResolver().query(uri, null, null, null, null);

                    if (cursor != null && cursor.moveToNext()) {

                        cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));
                        filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));

                        //创建MediaMetadataRetriever对象
                        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                        //设置数据源
                        mmr.setDataSource(filePath);
                        // OPTION_CLOSEST_SYNC takes the sync frame nearest to time 0.
                        bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        img_video.setImageBitmap(bitmap);

                        StringUtil.setTvDrawableTop(getApplicationContext(), tv_icon, R.drawable.img_video_start);
                        tv_icon.setHint("");
                        img_delete.setVisibility(View.VISIBLE);

                        // Saves the frame to a file and has the media scanner index it.
                        file = StringUtil.saveBitmapFile(bitmap);
                        videoUrls = filePath;
                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        cursor.close();
                        uploadVideo(filePath);
                    }
                    break;
                case 2:
                    dialog = new MyWaitDialog(this);
                    dialog.show();
                    // SelectVideoListActivity returns the chosen VideoModel under the "list"
                    // extra; its path is then handled like the camera path.
                    VideoModel bean = data.getParcelableExtra("list");

                    filePath = bean.getPath();
                    videoUrls = filePath;
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(videoUrls);
                    bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    img_video.setImageBitmap(bitmap);
                    StringUtil.setTvDrawableTop(getApplicationContext(), tv_icon, R.drawable.img_video_start);
                    tv_icon.setHint("");
                    img_delete.setVisibility(View.VISIBLE);
                    uploadVideo(filePath);
                    break;
                case 233://图片选择
                    imgPaths.clear();
                    // With a photo count of 1, only the first returned path is used.
                    ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    imgPaths.addAll(photos);
                    Bitmap bitmap = StringUtil.setPictureDegreeZero(imgPaths.get(0));
                    img_video.setImageBitmap(bitmap);
                    // A path containing "http" is the remote cover passed in as the preselection,
                    // so it is shown but not uploaded again.
                    if (!imgPaths.get(0).contains("http")) {
                        uploadPic(imgPaths.get(0));
                    }
                    break;
            }
        }
    }

    /**
     * Compresses the video on a new thread into the public Pictures directory, then uploads the
     * compressed file from that same thread.
     */
    private void comPressVideo(final String filePath) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    String comPressPath = SiliCompressor.with(getApplicationContext()).compressVideo(filePath,
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
                    uploadVideo(comPressPath);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showDialog();
                    break;
            }
        }

    };

    /**
     * The cover upload starts only inside the video's success callback, so the two never overlap.
     * Keys are AipService.objectKeys followed by the local path.
     */
    private void uploadVideo(String filePath) {
        final String objectKey = AipService.objectKeys + filePath;
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, filePath);
        OSSAsyncTask<PutObjectResult> task = MyApplication.oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // Set before the cover upload, so the video key is kept even if the cover
                        // fails.
                        videoUrl = objectKey;
                        String objectKeys = "";
                        // The cover key is the video key cut at its first dot plus ".jpg": a key
                        // ending "/DCIM/v.mp4", with no earlier dot, gives ".../DCIM/v.jpg"; a key
                        // without a dot leaves it empty.
                        if (!StringUtil.isEmpty(videoUrl)) {
                            if (videoUrl.contains(".")) {
                                String s1 = videoUrl.split("\\.")[0];
                                objectKeys = s1 + ".jpg";
                            }
                        }
                        // The bytes come from the bitmap field, the frame taken in
                        // onActivityResult.
                        byte[] bytes = StringUtil.bmpToByteArray(bitmap);
                        PutObjectRequest puts = new PutObjectRequest("jyxm-crm", objectKeys, bytes);
                        final String finalObjectKeys = objectKeys;
                        MyApplication.oss.asyncPutObject(puts, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                dialog.dismiss();
                                videoPhotoUrl = finalObjectKeys;
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                // Client and service errors are checked separately, so one failure
                                // can show both toasts.
                                dialog.dismiss();
                                // 请求异常
                                if (clientExcepion != null) {
                                    // 本地异常如网络异常等
                                    ToastUtil.showToastNotMain(UpdateVideoActivity.this, "网络异常");
                                }
                                if (serviceException != null) {
                                    // 服务异常
                                    ToastUtil.showToastNotMain(UpdateVideoActivity.this, "上传失败");
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // A failed video upload ends the chain: no cover is uploaded and videoUrl
                        // keeps its earlier value.
                        dialog.dismiss();
                        // 请求异常
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            ToastUtil.showToastNotMain(UpdateVideoActivity.this, "网络异常");
                        }
                        if (serviceException != null) {
                            // 服务异常
                            ToastUtil.showToastNotMain(UpdateVideoActivity.this, "上传失败");
                        }
                    }
                });
        if (task.isCompleted()) {

        }
    }

    /**
     * Reads the picked image from disk and uploads it under AipService.objectKeys plus its path.
     * No wait dialog is shown, and videoPhotoUrl changes only on success, so saving earlier keeps
     * the old cover key.
     */
    private void uploadPic(String filePath) {
        final String objectKeys = AipService.objectKeys + filePath;
        PutObjectRequest puts = new PutObjectRequest("jyxm-crm", objectKeys, StringUtil.File2byte(filePath));
        MyApplication.oss.asyncPutObject(puts, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                videoPhotoUrl = objectKeys;
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    ToastUtil.showToastNotMain(UpdateVideoActivity.this, "网络异常");
                }
                if (serviceException != null) {
                    // 服务异常
                    ToastUtil.showToastNotMain(UpdateVideoActivity.this, "上传失败");
                }
            }
        });
    }

    /**
     * Sends the id with the video and cover keys and every other field empty. Success posts
     * ReadEvent(22) and closes; Constant.CODE goes to Constant.setLoginOut; any other code shows
     * the server message.
     */
    private void btnClick() {
        AddAndUpdateCardApi api = new AddAndUpdateCardApi(id, "", "", "", "", videoUrl, videoPhotoUrl, "",4);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    EventBus.getDefault().post(new ReadEvent(22));
                    finish();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(UpdateVideoActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Both the back key and the title arrow come here; only the submit choice finishes, so unsaved
     * keys are dropped only after the user confirms.
     */
    private void back() {

        final MyStoreDialog dialog = new MyStoreDialog(UpdateVideoActivity.this, "你上传的视频还未保存,确定放弃编辑?", true, "继续编辑", "放弃");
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
}
