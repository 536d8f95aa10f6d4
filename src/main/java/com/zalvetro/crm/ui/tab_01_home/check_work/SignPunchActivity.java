/*
 * Runs the attendance punch screen: it reads the location and schedule context from the launching
 * Intent, shows a clock that updates every second, and lets the user add a remark, up to 8 photos
 * and a list of people to notify. On open it fetches the attendance rule for the schedule type,
 * and the rule decides which of remark, people and photos are required ("100" means required,
 * "101" means optional). Photos arrive from the camera screen through EventBus and are removed
 * through the enlarge screen's result. On submit it validates the inputs, compresses the photos
 * and uploads each one to OSS, collecting one ImgUrlListModel per upload; once the success count
 * reaches the photo count it calls btnSubmit to post the record. The fields num, size and
 * imgUrlLis are shared by the upload callbacks and are reset on any failure, so a retry uploads
 * every photo again.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zalvetro.crm.adapter.HTPhotoPickerBigAdapter;
import com.zalvetro.crm.http.AipService;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddAttendanceApi;
import com.zalvetro.crm.http.api.GetAttendanceRuleApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.TakePhotoEvent;
import com.zalvetro.crm.http.model.GetAttendanceRuleModel;
import com.zalvetro.crm.http.model.ImgUrlListModel;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.main.MyApplication;
import com.zalvetro.crm.ui.photo.EnlargePicSecondActivity;
import com.zalvetro.crm.ui.tab_01_home.camera.Camera1Activity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.SelectConcernActivity;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyWaitDialog;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 考勤打卡
 */
public class SignPunchActivity extends BaseActivity{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_signPunch_date)
    TextView tvSignPunchDate;
    @BindView(R.id.tv_signPunch_address)
    TextView tvSignPunchAddress;
    @BindView(R.id.et_signPunch)
    EditText etSignPunch;
    @BindView(R.id.gv_signPunch)
    MyGridView gvSignPunch;
    @BindView(R.id.tv_signPunch_length)
    TextView tvSignPunchLength;
    @BindView(R.id.tv_signPunch_connerPeople)
    TextView tvSignPunchConnerPeople;
    @BindView(R.id.rela_signPunch_connerPeople)
    RelativeLayout relaSignPunchConnerPeople;

    /**
     * Both the grid adapter and the submit path read this list, so every change must be followed
     * by notifyDataSetChanged.
     */
    List<PicModel> imgLists = new ArrayList<>();
    HTPhotoPickerBigAdapter adapter;
    MyWaitDialog uploadDialog;
    /**
     * Only the first label text; the first handler tick replaces it one second later.
     */
    String time = StringUtil.getCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));   //时间

    /**
     * The index opened in the enlarge screen; a RESULT_OK for REQUEST_01 removes the photo at this
     * index.
     */
    int picPosition; //图片位置

    /**
     * Comma-separated ids from SelectConcernActivity; they are sent back to it as "userIds" when
     * it reopens.
     */
    String concernIds = "";
    String concernNames = "";
    /**
     * Request codes that onActivityResult uses to tell the people picker (REQUEST_02) from the
     * photo viewer (REQUEST_01).
     */
    int REQUEST_02 = 101;
    private int REQUEST_01 = 80;

    SimpleDateFormat simpleDateFormat;
    TimeThread timeThread;
    String nowTime = "";
    /**
     * The default "101" keeps each input optional until the rule response overrides it.
     */
    String isMustFill = "101";
    String isImgMustFill = "101";
    String isRemarksMustFill = "101";

    List<ImgUrlListModel> imgUrlLis = new ArrayList<>();

    /**
     * num is the 1-based number of the next upload to complete; size is the number of photos
     * queued in this submit; btnSubmit runs when they match.
     */
    int num = 1;
    /**
     * For example, with 3 photos size is 3, and the third successful upload sees num == 3 and
     * submits.
     */
    int size;//用于判断图片地址是否全部添加完毕
    String scheduleType = "";
    String address = "";
    String addressName = "";
    String longitudeAndLatitudeX = "";
    String longitudeAndLatitudeY = "";
    String scheduleId = "";
    String storeId = "";
    String activityId = "";
    String status = "";
    /**
     * isWork is sent as the record type when scheduleType is "102"; isStore is sent otherwise.
     */
    String isWork = "";
    String isStore = "";


    /**
     * 打开照相机
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 0x00000012;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_punch);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("考勤打卡");
        // The extra is "name,address"; "Shop A,5 Road" gives addressName "Shop A" and address "5
        // Road". Without a comma both stay "", and any text after a second comma is dropped.
        String add = getIntent().getStringExtra("address");
        if (!StringUtil.isEmpty(add) && add.contains(",")) {
            addressName = add.split(",")[0];
            address = add.split(",")[1];
        }
        // These extras are passed on unchanged to AddAttendanceApi and are null if the caller did
        // not set them.
        longitudeAndLatitudeX = getIntent().getStringExtra("longitudeAndLatitudeX");
        longitudeAndLatitudeY = getIntent().getStringExtra("longitudeAndLatitudeY");

        scheduleId = getIntent().getStringExtra("scheduleId");
        storeId    = getIntent().getStringExtra("storeId");
        activityId = getIntent().getStringExtra("activityId");
        status = getIntent().getStringExtra("status");
        isWork = getIntent().getStringExtra("isWork");
        isStore = getIntent().getStringExtra("isStore");

        // The label shows the whole raw extra, comma included.
        tvSignPunchAddress.setText(add);
        tvSignPunchDate.setText(time);
        StringUtil.setEtLength(tvSignPunchLength, etSignPunch, 500);//输入字符监听

        adapter = new HTPhotoPickerBigAdapter(this, imgLists);
        // Caps the picker at 8 photos.
        adapter.setMaxSize(8);
        gvSignPunch.setAdapter(adapter);
        gvSignPunch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second tap that arrives too soon after the first is ignored.
                if (ButtonUtils.isFastDoubleClick(R.id.gv_addWorkCircle))
                    return;
                // The cell after the last photo is the add cell; with 3 photos, position 3 opens
                // the camera.
                if (position == imgLists.size()) {// 点击添加照片
                    //打开照相机
                    int hasCameraPermission = ContextCompat.checkSelfPermission(getApplication(),
                            Manifest.permission.CAMERA);
                    // Without the permission, the request result is handled in
                    // onRequestPermissionsResult, which opens the camera if access is granted.
                    if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
                        //有调起相机拍照权限
                        startActivity(new Intent(getApplicationContext(), Camera1Activity.class)
                                .putExtra("address", tvSignPunchAddress.getText().toString().trim()));
                    } else {
                        //没有权限则申请权限
                        ActivityCompat.requestPermissions(SignPunchActivity.this,
                                new String[]{android.Manifest.permission.CAMERA},
                                PERMISSION_CAMERA_REQUEST_CODE);
                    }
                } else {
                    // 点击显示大图
                    picPosition = position;
                    // The viewer returns RESULT_OK when the user deletes this photo.
                    startActivityForResult(new Intent(SignPunchActivity.this, EnlargePicSecondActivity.class)
                                    .putExtra("model", imgLists.get(picPosition)),
                            REQUEST_01);
                }
            }
        });

        // This posts a tick every second until onDestroy interrupts it, and the handler redraws
        // the date label.
        timeThread = new TimeThread();
        timeThread.start();

        // scheduleType must be read before getAttendanceRule, which builds its request from it.
        scheduleType = getIntent().getStringExtra("scheduleType");
        simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // The "HH:mm" time is taken once here, so the rule window is checked against the time the
        // screen opened, not the time of submit.
        nowTime = StringUtil.getCurrentDate(simpleDateFormat);
        getAttendanceRule();
    }

    //android6.0动态权限添加返回结果

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //调用权限之后返回
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE) {
            // An interrupted request yields an empty grantResults, so the length is checked before
            // the array is indexed.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //是否有权限
                startActivity(new Intent(getApplicationContext(), Camera1Activity.class)
                        .putExtra("address", tvSignPunchAddress.getText().toString().trim()));
            } else {
                Toast.makeText(this, "未开启拍照权限", Toast.LENGTH_LONG).show();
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

    /**
     * 获取考勤规则
     */
    private void getAttendanceRule() {
        // The remark and photo flags are copied whenever data is present, even when the rule is
        // disabled; a null flag counts as optional because "100".equals(null) is false.
        GetAttendanceRuleApi getAttendanceRuleApi = new GetAttendanceRuleApi(scheduleType);
        HttpManager.getInstance().dealHttp(this, getAttendanceRuleApi, new OnNextListener<HttpResp<GetAttendanceRuleModel>>() {
            @Override
            public void onNext(HttpResp<GetAttendanceRuleModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        GetAttendanceRuleModel getAttendanceRuleModel = httpResp.data;

                        String startTime = getAttendanceRuleModel.getStartTime();
                        String endTime = getAttendanceRuleModel.getEndTime();
                        isImgMustFill = getAttendanceRuleModel.getIsImgMustFill();
                        isRemarksMustFill = getAttendanceRuleModel.getIsRemarksMustFill();

                        // If the rule is disabled or either time is empty, the people row's
                        // visibility and isMustFill are left as they were.
                        if ("100".equals(getAttendanceRuleModel.getIsEnable()) && !StringUtil.isEmpty(startTime) && !StringUtil.isEmpty(endTime)) {  //启用
                            //当前时间在开始时间和结束时间之间
                            if (StringUtil.isDateOneBigger(nowTime, startTime, simpleDateFormat)
                                    && StringUtil.isDateOneBigger(endTime, nowTime, simpleDateFormat)) {
                                if ("100".equals(getAttendanceRuleModel.getIsEnable())) {
                                    relaSignPunchConnerPeople.setVisibility(View.VISIBLE);
                                    isMustFill = getAttendanceRuleModel.getIsMustFill();
                                } else {
                                    relaSignPunchConnerPeople.setVisibility(View.GONE);
                                }
                            } else {
                                relaSignPunchConnerPeople.setVisibility(View.GONE);
                            }
                        }
                    }
                } else {
                    // A response code equal to Constant.CODE goes to the login-out handling; any
                    // other failure shows the server's message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SignPunchActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * 定义一个线程
     */
    public class TimeThread extends Thread {
        /**
         * Runs until it is interrupted; an interrupt during the sleep makes it return, and
         * onDestroy relies on this to stop it.
         */
        @Override
        public void run() {
            super.run();
            do {
                try {
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;  //消息(一个整型值)
                    handler.sendMessage(msg);// 每隔1秒发送一个msg给handler
                } catch (InterruptedException e) {
                    return;
                }
            } while (true);
        }
    }

    /**
     * Created while the activity is being constructed on the main thread, so handleMessage runs
     * there and may update views.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Each tick builds a fresh formatter and shows the current time to the second.
                    tvSignPunchDate.setText(StringUtil.getCurrentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())));
                    break;

            }
        }
    };

    @OnClick({R.id.title_left_imageview, R.id.rela_signPunch_connerPeople,
            R.id.btn_signPunch_submit})
    public void onViewClicked(View view) {
        // The clicks are routed here by the generated binding class.
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_signPunch_connerPeople:
                startActivityForResult(new Intent(this, SelectConcernActivity.class)
                        .putExtra("userIds", concernIds), REQUEST_02);
                break;
            case R.id.btn_signPunch_submit:
                if (ButtonUtils.isFastDoubleClick(R.id.btn_signPunch_submit))
                    return;
                // Checks run in this order: remark, then people, then photos; the first check that
                // fails shows a toast and stops the submit.
                if ("100".equals(isRemarksMustFill) && StringUtil.isEmpty(etSignPunch.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请填写考勤备注");
                    return;
                }

                // The people check reads the label text rather than concernIds.
                if ("100".equals(isMustFill) && (StringUtil.isEmpty(tvSignPunchConnerPeople.getText().toString().trim()))) {
                    ToastUtil.showToast(getApplicationContext(), "请选择关注人");
                    return;
                }

                if ("100".equals(isImgMustFill) && imgLists.size() == 0) {
                    ToastUtil.showToast(getApplicationContext(), "请选择图片");
                    return;
                }

                //网络是否可用
                if (AppUtil.iskNetAvailable(getApplicationContext())) {
                    uploadDialog = new MyWaitDialog(this);
                    uploadDialog.show();
                    // size is counted up from 0 to the number of photos, and the upload callbacks
                    // compare num against it.
                    size = 0;

                    if (!StringUtil.isListEmpty(imgLists)) {
                        ArrayList<String> newImages = new ArrayList<>();
                        for (int i = 0; i < imgLists.size(); i++) {
                            newImages.add(imgLists.get(i).getPath());
                            size++;
                        }
                        //压缩图片
                        CompressPhotoUtils compressPhotoUtils = new CompressPhotoUtils();

                        // Each compressed path is uploaded asynchronously, so completions may
                        // arrive in any order and on other threads.
                        compressPhotoUtils.CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                            @Override
                            public void success(List<String> pic) {
                                for (int i = 0; i < pic.size(); i++) {
                                    uploadVideo(pic.get(i));
                                }
                            }
                        });
                    } else {
                        // With no photos, the record is submitted at once with an empty imgUrlLis.
                        btnSubmit();
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "请连接网络");
                }
                break;
        }
    }

    /**
     * 上传图片到OSS，全部上传完毕后提交
     *
     * @param videoPath 本地文件路径
     */
    private void uploadVideo(final String videoPath) {
        // 构造上传请求. 文件夹名以及路径名
        final String objectKey = AipService.objectKeysAttendance + videoPath;

        // The object key is the fixed prefix plus the local path, and the whole file is read into
        // memory as the request body.
        PutObjectRequest put = new PutObjectRequest("jyxm-crm", objectKey, StringUtil.File2byte(videoPath));
        MyApplication.oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Callbacks can run at the same time on OSS threads; the lock keeps the add, the
                // comparison and the increment together.
                synchronized (SignPunchActivity.this) {
                    // num - 1 equals the current list size, so each entry is appended in
                    // completion order; the third upload to finish lands at index 2.
                    imgUrlLis.add(num - 1, new ImgUrlListModel(objectKey, "200", "", "100", "", videoPath));

                    if (num == size) {
                        // This callback runs on an OSS worker thread, so the submit is posted to
                        // the main thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                btnSubmit();
                            }
                        });
                    }
                    num++;
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                uploadDialog.dismiss();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    clientExcepion.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    OSSLog.logError("ErrorCode", serviceException.getErrorCode());
                    OSSLog.logError("RequestId", serviceException.getRequestId());
                    OSSLog.logError("HostId", serviceException.getHostId());
                    OSSLog.logError("RawMessage", serviceException.getRawMessage());
                    serviceException.toString();
                }
                // Resetting the counters lets the next submit start counting from num 1 with an
                // empty list.
                synchronized (SignPunchActivity.this) {
                    num = 1;
                    size = 0;
                    imgUrlLis.clear();
                }
                // This call is used because the callback runs off the main thread.
                ToastUtil.showToastNotMain(SignPunchActivity.this, "网络异常，请检查网络");
            }
        });
    }

    /**
     * 提交数据
     */
    private void btnSubmit() {
        // The picker's trailing comma is dropped before sending, once: a resubmit finds it gone.
        if (!StringUtil.isEmpty(concernIds) && concernIds.endsWith(",")) {
            concernIds = concernIds.substring(0, concernIds.length() - 1);
        }
        // The record type comes from isStore unless the schedule type is "102", in which case it
        // comes from isWork.
        String type = isStore;
        if("102".equals(scheduleType)){
            type = isWork;
        }

        AddAttendanceApi addAttendanceApi = new AddAttendanceApi(this,
                type,
                scheduleType,
                address,
                addressName,
                longitudeAndLatitudeX,
                longitudeAndLatitudeY,
                etSignPunch.getText().toString().trim(),
                scheduleId,
                storeId,
                activityId,
                imgUrlLis,
                concernIds, status);
        // The wait dialog opened in onViewClicked is dismissed on every outcome.
        HttpManager.getInstance().dealHttp(this, addAttendanceApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                uploadDialog.dismiss();
                if (resp.isOk()) {
                    // On success it broadcasts ReadEvent(41) on EventBus, shows the server message
                    // and closes the screen.
                    EventBus.getDefault().post(new ReadEvent(41));
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    finish();
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(SignPunchActivity.this, resp.msg, getApplicationContext());
                    } else {
                        // On a non-login failure the counters are reset, so a retry uploads every
                        // photo again.
                        num = 1;
                        size = 0;
                        imgUrlLis.clear();
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                uploadDialog.dismiss();
                num = 1;
                size = 0;
                imgUrlLis.clear();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The people picker's result needs data; the viewer's result needs none, because
        // picPosition already names the photo to delete.
        if (resultCode == RESULT_OK && requestCode == REQUEST_02 && data != null) {
            concernIds = data.getStringExtra("userIds");
            concernNames = data.getStringExtra("userNames");
            tvSignPunchConnerPeople.setText(concernNames);
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_01) {// 删除照片
            imgLists.remove(picPosition);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * A null bundle is replaced with an empty one before the Intent is started for a result.
     */
    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle != null ? bundle : new Bundle());
        startActivityForResult(intent, requestCode);
    }

    /**
     * Called by EventBus for every posted event; only TakePhotoEvent is handled, and it appends
     * the taken photo to the grid.
     */
    public void onEvent(Object event) {
        if (event instanceof TakePhotoEvent) {
            PicModel picModel = ((TakePhotoEvent) event).getModel();
            imgLists.add(picModel);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops event delivery to the closed screen, and the interrupt ends the
        // clock thread while it sleeps.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        timeThread.interrupt();
    }
}
