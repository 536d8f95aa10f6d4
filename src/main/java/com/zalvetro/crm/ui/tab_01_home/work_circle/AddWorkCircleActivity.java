/*
 * Lets the user write a work summary with up to six photos, a template, a date, followers and a
 * schedule, and submit it. Launch extras read in onCreate decide whether followers and a schedule
 * are required and whether their pickers open. Pickers run as started activities, and
 * onActivityResult matches their results by request code to fill the matching field. On submit the
 * photos are compressed and each is put to OSS separately; the success that completes the count
 * calls btnClick, which posts the text, date, ids and collected object keys to the server. The OSS
 * callbacks share num, size, round and imgUrlLis and update them while holding the activity's
 * lock.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerNewAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddWorkSummaryApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ImgUrlListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyWaitDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 添加工作总结
 */

public class AddWorkCircleActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in initViews, so these views are null until that runs.
     */
    @BindView(R.id.et_addWorkCircle)
    EditText etAddWorkCircle;
    @BindView(R.id.tv_addWorkCircle_length)
    TextView tvAddWorkCircleLength;
    @BindView(R.id.rela_addWorkCircle)
    RelativeLayout relaAddWorkCircle;
    @BindView(R.id.gv_addWorkCircle)
    MyGridView gvAddWorkCircle;
    @BindView(R.id.tv_addWorkCircle_time)
    TextView tvAddWorkCircleTime;
    @BindView(R.id.tv_addWorkCircle_schedule)
    TextView tvAddWorkCircleSchedule;
    @BindView(R.id.tv_addWorkCircle_people)
    TextView tvAddWorkCirclePeople;
    @BindView(R.id.tv_addWorkCircle_title)
    TextView tvAddWorkCircleTitle;

    HTPhotoPickerNewAdapter adapter;//添加图片GridView适配器
    ArrayList<String> imgList = new ArrayList<>();//添加图片路径集合
    /**
     * One-based count of upload successes. A success stores its key at index num - 1, submits when
     * num equals size, and then increments num.
     */
    int num = 1;
    /**
     * Number of images queued for upload in the current submit. Every failure path resets it to
     * 0, together with num and imgUrlLis.
     */
    int size;
    /** Bumped when an upload of a submit fails, so callbacks of that submit's other uploads are dropped. */
    int round;
    /**
     * Captured once, when the activity is created. It is both the default summary date and the
     * latest date the submit check accepts.
     */
    String currentDay = StringUtil.getCurrentDay();
    /**
     * Created on each submit that passes validation and has network. It is dismissed by the first
     * failed upload or when the server answers.
     */
    MyWaitDialog uploadDialog;

    /**
     * Each flag is compared with the string "100". isPeople and isSchedule make followers and a
     * schedule required, and the isEnable pair decides whether their pickers open. Any other
     * value, including null from a missing extra, means off.
     */
    String isPeople = "";       //是否添加关注人
    String isSchedule = "";     //是否关联日程
    String isEnablePeople = ""; //关注人是否可编辑
    String isEnableSchedule = "";//日程是否可编辑

    /**
     * Image previews use the tapped position, 0 to 5, as their request code, so these codes must
     * stay outside that range.
     */
    int REQUEST_01 = 100;       //页面跳转标识
    int REQUEST_02 = 101;       //页面跳转标识
    int REQUEST_03 = 102;       //页面跳转标识

    String templateId = "";     //模板id
    String templateName = "";   //模板内容
    String concernIds = "";     //关注人Id
    String concernNames = "";   //关注人name
    String scheduleId = "";     //日程Id
    String scheduleName = "";   //日程name
    /**
     * Ends up in upload completion order rather than imgList order. Each success inserts at num -
     * 1, which equals the current length of this list.
     */
    List<ImgUrlListModel> imgUrlLis = new ArrayList<>();//用于存储图片objectKey的集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_circle);
        isPeople = getIntent().getStringExtra("isPeople");    //是否添加关注人
        isSchedule = getIntent().getStringExtra("isSchedule");  //是否关联日程
        isEnablePeople = getIntent().getStringExtra("isEnablePeople");    //关注人是否可编辑
        isEnableSchedule = getIntent().getStringExtra("isEnableSchedule");  //日程是否可编辑
    }

    @Override
    public void initViews() {
        ButterKnife.bind(this);
        //显示输入框剩余长度
        StringUtil.setEtLength(tvAddWorkCircleLength, etAddWorkCircle, 500);
        tvAddWorkCircleTime.setText(currentDay);   //默认当前时间
        adapter = new HTPhotoPickerNewAdapter(this, imgList);
        // Six matches the picker's photo count, which keeps grid positions within 0 to 5 for the
        // preview request codes.
        adapter.setMaxSize(6);
        gvAddWorkCircle.setAdapter(adapter);
        gvAddWorkCircle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!ButtonUtils.isFastDoubleClick(R.id.gv_addWorkCircle)) {
                    // A position equal to the image count lies past the last image, so it is
                    // treated as the add cell. Any other position opens a full-size preview.
                    if (position == imgList.size()) {
                        PhotoPicker.builder()    //添加图片
                                .setPhotoCount(6)
                                .setShowCamera(true)  //展示相机
                                .setSelected(imgList)
                                .setShowGif(true)
                                .setPreviewEnabled(true)
                                .start(AddWorkCircleActivity.this, PhotoPicker.REQUEST_CODE);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("imgPaths", imgList);
                        bundle.putInt("position", position);
                        // The position doubles as the request code, so a RESULT_OK from the
                        // preview removes that image. Example: tapping the third image sends code
                        // 2, and an OK result removes imgList index 2.
                        goToActivityForResult(getApplicationContext(), EnlargePicActivity.class, bundle, position);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch below requires RESULT_OK, so a cancelled picker leaves all fields
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == REQUEST_01 && data != null) {  //获取模板ID和内容
            templateId = data.getStringExtra("templateId");
            templateName = data.getStringExtra("templateName");
            if (!templateId.equals("")) {    //如果templateId为空，则说明没有选择模板
                etAddWorkCircle.setText(templateName);
            }
        }

        if (resultCode == RESULT_OK && requestCode == PhotoPicker.REQUEST_CODE && data != null) {      //相册选择
            // The picker returns the whole selection, old images included because they were
            // preselected, so the list is replaced rather than extended.
            imgList.clear();
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            imgList.addAll(photos);
            adapter.notifyDataSetChanged();
        }
        // 点击小图之后回传的删除图片的数组，重新显示
        if (resultCode == RESULT_OK && requestCode >= 0 && requestCode <= 5) {    //删除图片
            // This branch does not read data. List.remove(int) shifts the later images down one
            // place.
            imgList.remove(requestCode);
            adapter.notifyDataSetChanged();
        }

        //此处获取选过的关注人数据（data中包含关注人的id和姓名）
        if (resultCode == RESULT_OK && requestCode == REQUEST_02 && data != null) {
            concernIds = data.getStringExtra("userIds");
            concernNames = data.getStringExtra("userNames");
            tvAddWorkCirclePeople.setText(concernNames);
        }

        //此处获取日程数据（日程name和Id）
        if (resultCode == RESULT_OK && requestCode == REQUEST_03 && data != null) {
            scheduleId = data.getStringExtra("scheduleId");
            scheduleName = data.getStringExtra("scheduleName");
            tvAddWorkCircleSchedule.setText(scheduleName);
        }
    }

    /**
     * 携带参数启动另一个Activity并等待回传结果
     */
    public void goToActivityForResult(Context context, Class<?> T, Bundle b, int requestCode) {
        // An empty bundle is attached when none is given, so the started activity always has
        // extras.
        Intent intent = new Intent(context, T);
        if (b == null) {
            intent.putExtras(new Bundle());
        } else {
            intent.putExtras(b);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.img_addWorkCircle_back, R.id.tv_addWorkCircle_update, R.id.rela_addWorkCircle_time, R.id.rela_addWorkCircle_schedule, R.id.rela_addWorkCircle_concernPeople, R.id.btn_addWorkCircle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_addWorkCircle_back://返回
                finish();
                break;
            case R.id.btn_addWorkCircle:    //确认提交
                // Validation stops at the first failed check with a toast. The order is: non-empty
                // trimmed text, at least five characters, a date not after currentDay, followers
                // if isPeople is "100", a schedule if isSchedule is "100", then network. Example:
                // "abcd" passes the first check and fails the second.
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addWorkCircle)) {
                    if (StringUtil.isEmpty(etAddWorkCircle.getText().toString().trim())) {
                        etAddWorkCircle.requestFocus();
                        ToastUtil.showToast(this, "请输入文字");
                    } else if (etAddWorkCircle.getText().toString().trim().length() < 5) {
                        etAddWorkCircle.requestFocus();
                        ToastUtil.showToast(this, "工作总结最低字数限制为5字");
                    } else if (!StringUtil.isDateOneBiggerOrEqual(currentDay, tvAddWorkCircleTime.getText().toString())) {
                        ToastUtil.showToast(this, "总结时间不能大于当前时间，请重新选择");
                    } else if ("100".equals(isPeople) && StringUtil.isEmpty(tvAddWorkCirclePeople.getText().toString())) {
                        ToastUtil.showToast(this, "请添加关注人");
                    } else if ("100".equals(isSchedule) && StringUtil.isEmpty(tvAddWorkCircleSchedule.getText().toString())) {
                        ToastUtil.showToast(this, "请关联日程");
                    } else {
                        if (AppUtil.iskNetAvailable(getApplicationContext())) {
                            uploadDialog = new MyWaitDialog(this);
                            uploadDialog.show();
                            //此处进行实际提交数据操作
                            ArrayList<String> newImages = new ArrayList<>();

                            // size is added to here, not set, so it depends on failure paths
                            // having put it back to 0. Example: three images give size 3, and the
                            // third upload success calls btnClick.
                            for (int i = 0; i < imgList.size(); i++) {
                                newImages.add(imgList.get(i));
                                size++;
                            }
                            if (size > 0) {
                                CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();
                                // Each compressed path is uploaded without waiting for the others,
                                // so successes can arrive in any order.
                                compressPhotoUtils.CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                                    @Override
                                    public void success(List<String> pic) {
                                        for (int i = 0; i < pic.size(); i++) {
                                            uploadVideo(pic.get(i));
                                        }
                                    }
                                });
                            } else {
                                // With no images, the summary goes out at once with an empty key
                                // list.
                                btnClick();
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), "请连接网络");
                        }
                    }
                }
                break;
            case R.id.tv_addWorkCircle_update:  //选择模板
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_addWorkCircle_update)) {
                    startActivityForResult(new Intent(this, SelectMouldOrTimeActivity.class)
                            .putExtra("templateId", templateId), REQUEST_01);
                }
                break;
            case R.id.rela_addWorkCircle_time:  //总结时间
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_addWorkCircle_time)) {
                    //清空已选择的具体日程
                    tvAddWorkCircleSchedule.setText("");
                    StringUtil.setDate(this, tvAddWorkCircleTime);
                }
                break;
            case R.id.rela_addWorkCircle_schedule:  //具体日程
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_addWorkCircle_schedule)) {
                    // The schedule picker also needs a date, so it opens only when
                    // isEnableSchedule is "100" and the date row has text.
                    if ("100".equals(isEnableSchedule)) {
                        String time = tvAddWorkCircleTime.getText().toString();
                        if (StringUtil.isEmpty(time)) {
                            ToastUtil.showToast(this, "请选择总结时间");
                        } else {
                            startActivityForResult(new Intent(this, SelectScheduleActivity.class)
                                    .putExtra("scheduleId", scheduleId)
                                    .putExtra("time", time), REQUEST_03);
                        }
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "此功能暂未开放");
                    }
                }
                break;
            case R.id.rela_addWorkCircle_concernPeople: //关注人
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_addWorkCircle_concernPeople)) {
                    if ("100".equals(isEnablePeople)) {
                        startActivityForResult(new Intent(this, SelectConcernActivity.class)
                                .putExtra("userIds", concernIds), REQUEST_02);
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "此功能暂未开放");
                    }
                }
                break;
        }
    }

    /**
     * 上传图片到OSS，全部上传完成后提交工作总结
     */
    private void uploadVideo(final String localPath) {
        // The key is AipService.objectKeysWork followed by the compressed file's local path.
        final String objectKey = AipService.objectKeysWork + localPath;
        PutObjectRequest put = new PutObjectRequest("example-bucket",
                objectKey, StringUtil.File2byte(localPath));
        // Captured before the upload starts, so both callbacks can tell whether an earlier failure
        // has abandoned this submit.
        final int thisRound = round;
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // The callbacks are treated as running off the UI thread. Shared counters change
                // under this lock, and view work goes through runOnUiThread or showToastNotMain.
                synchronized (AddWorkCircleActivity.this) {
                    if (thisRound != round) return;
                    // Example: after two successes num is 3, so this key goes to index 2, the end
                    // of the list.
                    imgUrlLis.add(num - 1, new ImgUrlListModel(objectKey, "200", "", "100", "", localPath));

                    // num is incremented only after this check and inside the lock, so the submit
                    // is posted once per round.
                    if (num == size) {
                        //调用接口传入file集合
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

                // Runs for the first failed upload of a submit. It resets the counters and the key
                // list, so the next submit starts counting from scratch.
                synchronized (AddWorkCircleActivity.this) {
                    if (thisRound != round) return;
                    round++;
                }
                // Only the first failure of a round gets here, so the dialog is dismissed once
                // even if several uploads fail.
                uploadDialog.dismiss();
                // 请求异常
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
                synchronized (AddWorkCircleActivity.this) {
                    // Successes still pending from this round return early on the round check, so
                    // they cannot refill these values after the reset.
                    num = 1;
                    size = 0;
                    imgUrlLis.clear();
                }
                ToastUtil.showToastNotMain(AddWorkCircleActivity.this, "网络异常，请检查网络");
                Log.e("----", "----info:" + info);
            }
        });
    }

    /**
     * 提交工作总结
     */
    private void btnClick() {

        // Drops the picker's trailing comma, once: a resubmit finds it gone.
        if (!StringUtil.isEmpty(concernIds) && concernIds.endsWith(",")) {
            // Example: "12,34," becomes "12,34", and a second call leaves it unchanged.
            concernIds = concernIds.substring(0, concernIds.length() - 1);
        }

        //添加工作总结
        AddWorkSummaryApi addWorkSummaryApi = new AddWorkSummaryApi(templateId,
                etAddWorkCircle.getText().toString().trim().trim(),
                tvAddWorkCircleTime.getText().toString(),
                concernIds, scheduleId, imgUrlLis, this);
        HttpManager.getInstance().dealHttp(this, addWorkSummaryApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                uploadDialog.dismiss();
                if (resp.isOk()) {
                    // Flag 36 lets EventBus listeners tell this event apart. The comment list in
                    // this package uses 37 and 39 for its own events.
                    EventBus.getDefault().post(new ReadEvent(36));
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    finish();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AddWorkCircleActivity.this, resp.msg, getApplicationContext());
                } else {
                    // Resetting num, size and the key list makes the next submit upload every
                    // image again from a clean count.
                    num = 1;
                    size = 0;
                    imgUrlLis.clear();
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                uploadDialog.dismiss();
                // The same reset as for a rejected response, so a retry uploads all images again.
                num = 1;
                size = 0;
                imgUrlLis.clear();
                ToastUtil.showToastNotMain(AddWorkCircleActivity.this, "提交失败");
            }
        });
    }
}
