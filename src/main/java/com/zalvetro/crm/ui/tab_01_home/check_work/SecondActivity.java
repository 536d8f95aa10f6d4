/*
 * Shows a captured photo with the user's name, the current date, a live time and the address laid
 * over it, and lets the user accept it or retake it. The data arrives as an ImgEvent under the
 * "path" extra. Accepting renders frag_takePhotoSecond to a bitmap, saves it to a file, adds it to
 * the media store and posts a TakePhotoEvent carrying a PicModel. A time-tick receiver, registered
 * in onCreate and unregistered in onDestroy, keeps the time label current.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.ImgEvent;
import com.zalvetro.crm.http.event.TakePhotoEvent;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.camera.Camera1Activity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

//第二个拍照页面
public class SecondActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.frag_takePhotoSecond)
    FrameLayout frag_takePhotoSecond;
    @BindView(R.id.rela_takePhotoSecond)
    RelativeLayout rela_takePhotoSecond;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    String date = "";
    String address = "";
    String time = "";
    String name = "";
    /**
     * Starts as the string that StringUtil.stringToBitmaps decodes into the preview. It is
     * replaced with the saved file path when the user accepts.
     */
    String dataPath = "";
    /**
     * ACTION_TIME_TICK arrives once per minute, so the time label and the time sent in the event
     * follow the clock minute by minute.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {// 创建广播接收者对象
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(Intent.ACTION_TIME_TICK)){
                time = StringUtil.getHourAndMinute();
                tvTime.setText(time);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_second);
        ButterKnife.bind(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);// 时间改变
        registerReceiver(receiver, intentFilter);// 注册时间改变的广播接收者
        // Joins the current day and its weekday with two spaces.
        date = StringUtil.getCurrentDay() + "  " + StringUtil.getWeek(StringUtil.getCurrentDay());
        tvDate.setText(date);
        name = SPUtil.getString("name", "");
        tvName.setText(name);
        time = StringUtil.getHourAndMinute();
        tvTime.setText(time);
        // Callers must pass an ImgEvent under "path", because both the address and the image come
        // from it.
        ImgEvent imgEvent =(ImgEvent) getIntent().getSerializableExtra("path");
        address = imgEvent.getAddress();
        tvAddress.setText(address);
        dataPath = imgEvent.getData();
        Bitmap bimg = StringUtil.stringToBitmaps(dataPath);
        image.setImageBitmap(bimg);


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

    @OnClick({R.id.btn_cancel, R.id.btn_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Retake goes back to the camera with the same address and closes this screen so
                // it does not stay on the back stack.
                startActivity(new Intent(getApplicationContext(), Camera1Activity.class).putExtra("address", address));
                finish();

                break;
            case R.id.btn_user:
                Bitmap map = StringUtil.Interceptionscreen(frag_takePhotoSecond);
                // dataPath is reassigned before the media store insert, the scan broadcast and the
                // event, so all three use the saved file path and not the decoded string.
                this.dataPath = StringUtil.saveBitmapFile(map).toString();
                MediaStore.Images.Media.insertImage(getContentResolver(), map, this.dataPath, null);
                //通知图库更新
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(this.dataPath))));
                //通过EventBus发布拍照数据
                EventBus.getDefault().post(new TakePhotoEvent(new PicModel(name, address, time, date, this.dataPath)));
                finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        // Pairs with registerReceiver in onCreate; without it the receiver would outlive the
        // activity.
        unregisterReceiver(receiver);
        super.onDestroy();
    }
}
