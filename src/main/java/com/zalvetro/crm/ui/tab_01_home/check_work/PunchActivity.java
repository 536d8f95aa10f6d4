/*
 * Prepares a punch: it fills in the user's name, photo, date and time, requests a location fix,
 * and when one is accepted stores its coordinates and address and marks it on the map. The chosen
 * index into TYPES decides whether a schedule must be linked and whether isWork or isStore carries
 * the state. locate empties the coordinate fields and only showLocation fills them, and the punch
 * click refuses while they are empty. Schedule fields come only from the SelectScheduleActivity
 * result. The activity stays on EventBus from onCreate to onDestroy and forwards the MapView
 * lifecycle calls.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.SelectScheduleActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 考勤打卡 (start): locates the user and shows the place on the map, lets them choose the kind of
 * punch (work start/end, or entering/leaving the store of a linked schedule of today) and opens
 * SignPunchActivity with the place, the kind and the schedule. Closes once the punch is saved.
 */
public class PunchActivity extends BaseActivity {
    @BindView(R.id.rela_punch_check)
    RelativeLayout relaPunchCheck;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_punch_storeTitle)
    TextView tvPunchStoreTitle;
    @BindView(R.id.rela_punch_store)
    RelativeLayout relaPunchStore;
    @BindView(R.id.tv_punch_store)
    TextView tvPunchStore;
    @BindView(R.id.img_punch_photo)
    CircleImageView imgPunchPhoto;
    @BindView(R.id.tv_punch_name)
    TextView tvPunchName;
    @BindView(R.id.tv_punch_data)
    TextView tvPunchData;
    @BindView(R.id.map_punch)
    MapView mapPunch;
    @BindView(R.id.tv_punch_address)
    TextView tvPunchAddress;
    @BindView(R.id.tv_punch_type)
    TextView tvPunchType;
    @BindView(R.id.tv_punch_title)
    TextView tvPunchTitle;
    @BindView(R.id.tv_punch_relationSchedule)
    TextView tvRelationSchedule;
    @BindView(R.id.tv_punch_time)
    TextView tvPunchTime;
    @BindView(R.id.tv_punch_tip)
    TextView tvPunchTip;
    @BindView(R.id.tv_punch_relocate)
    TextView tvPunchRelocate;
    @BindView(R.id.tv_punch_tip_01)
    TextView tvPunchTip_01;

    /**
     * Order matters: an even index gives state "100" and an odd one "101", and indices 2 and 3 are
     * the store punches.
     */
    static final String[] TYPES = {"上班打卡", "下班打卡", "进店打卡", "出店打卡"};
    private static final int REQUEST_SCHEDULE = 1;
    LocationClient locationClient;
    /** Index in TYPES: 0/1 are work punches (scheduleType 102), 2/3 store punches of a schedule. */
    int type = 0;
    /**
     * X holds the longitude and Y the latitude as strings. An empty X means there is no accepted
     * fix.
     */
    String address = "", addressName = "", longitudeAndLatitudeX = "", longitudeAndLatitudeY = "";
    /**
     * These stay empty until a schedule is picked, and they are sent only for store punches.
     */
    String scheduleId = "", storeId = "", scheduleType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch);
        // bind must run before any of the bound views below are touched.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleTextview.setText("考勤打卡");
        tvPunchName.setText(SPUtil.getString("name", ""));
        Glide.with(this).load(SPUtil.getString("icon", "")).into(imgPunchPhoto);
        tvPunchData.setText(StringUtil.getCurrentDay());
        tvPunchTime.setText(StringUtil.getCurrentDate(new SimpleDateFormat("HH:mm", Locale.getDefault())));
        tvPunchStoreTitle.setText("关联门店");
        tvPunchTitle.setText("打卡类型");
        // Starts as the work-start punch, which also hides the store and schedule rows.
        setType(0);
        locationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        // bd09ll is Baidu's latitude/longitude coordinate type, the same system as the map the fix
        // is drawn on.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        // Every fix the client reports goes to showLocation, which decides whether to accept it.
        locationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                showLocation(location);
            }
        });
        // locate uses locationClient, so it has to come after the client is created and
        // configured.
        locate();
    }

    /** Starts a new fix; until one arrives (or when none does) punching is refused. */
    private void locate() {
        // Clearing the coordinates first means a punch tapped between a relocate and the next
        // accepted fix is refused, not sent with the old place.
        longitudeAndLatitudeX = "";
        longitudeAndLatitudeY = "";
        tvPunchAddress.setText("");
        tvPunchTip.setText("未获取到定位");
        tvPunchTip_01.setText("请开启定位后点击重新定位");
        // Stopping before starting restarts the request even when the client is already running.
        locationClient.stop();
        locationClient.start();
    }

    private void showLocation(BDLocation location) {
        // When MapUtil.isLocated rejects the fix, nothing changes: the coordinates stay empty and
        // the "not located" tip remains.
        if (!MapUtil.isLocated(location)) {
            return;
        }
        longitudeAndLatitudeX = String.valueOf(location.getLongitude());
        longitudeAndLatitudeY = String.valueOf(location.getLatitude());
        address = StringUtil.isEmpty(location.getAddrStr()) ? "" : location.getAddrStr();
        // The district is the short name; without one the address is used, so the label shows the
        // address twice, e.g. "A street,A street".
        addressName = StringUtil.isEmpty(location.getDistrict()) ? address : location.getDistrict();
        tvPunchAddress.setText(addressName + "," + address);
        tvPunchTip.setText("已定位");
        tvPunchTip_01.setText("");
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        BaiduMap map = mapPunch.getMap();
        // Clearing first keeps only the newest marker after a relocate.
        map.clear();
        map.addOverlay(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.img_address)));
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(latLng).zoom(18).build()));
    }

    private void setType(int which) {
        type = which;
        tvPunchType.setText(TYPES[which]);
        // Indices 2 and 3 show the linked store and schedule rows; 0 and 1 hide them.
        boolean store = which >= 2;
        relaPunchStore.setVisibility(store ? View.VISIBLE : View.GONE);
        tvRelationSchedule.setVisibility(store ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.rela_punch_check, R.id.rela_punch_store, R.id.tv_punch_type, R.id.tv_punch_relationSchedule,
            R.id.tv_punch_relocate, R.id.title_left_imageview, R.id.tv_punch_selectAddress, R.id.tv_punch_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_punch_type:
                new AlertDialog.Builder(this).setItems(TYPES, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setType(which);
                    }
                }).show();
                break;
            case R.id.rela_punch_store:
            case R.id.tv_punch_relationSchedule:
                // Today's date is passed as "time", together with the currently linked schedule
                // id.
                startActivityForResult(new Intent(this, SelectScheduleActivity.class)
                        .putExtra("scheduleId", scheduleId).putExtra("time", StringUtil.getCurrentDay()), REQUEST_SCHEDULE);
                break;
            case R.id.tv_punch_relocate:
            case R.id.tv_punch_selectAddress:
                locate();
                break;
            case R.id.tv_punch_rule:
                startActivity(new Intent(this, RuleActivity.class).putExtra("functionType", "1"));
                break;
            case R.id.rela_punch_check:
                // Refused with a toast while there is no accepted fix.
                if (StringUtil.isEmpty(longitudeAndLatitudeX)) {
                    ToastUtil.showToast(getApplicationContext(), "定位失败，请重新定位");
                    return;
                }
                boolean store = type >= 2;
                // A store punch needs a linked schedule; work punches skip this check.
                if (store && StringUtil.isEmpty(scheduleId)) {
                    ToastUtil.showToast(getApplicationContext(), "请关联日程");
                    return;
                }
                // Traced for type 3 (出店打卡): store is true and state "101", so isStore is "101",
                // isWork is empty, and schedule, store and type come from the picked schedule.
                // Type 0 gives scheduleType "102", isWork "100", and empty schedule and store ids.
                String state = type % 2 == 0 ? "100" : "101";
                startActivity(new Intent(this, SignPunchActivity.class)
                        .putExtra("address", addressName + "," + address)
                        .putExtra("longitudeAndLatitudeX", longitudeAndLatitudeX)
                        .putExtra("longitudeAndLatitudeY", longitudeAndLatitudeY)
                        .putExtra("scheduleType", store ? scheduleType : "102")
                        .putExtra("scheduleId", store ? scheduleId : "")
                        .putExtra("storeId", store ? storeId : "")
                        .putExtra("activityId", "")
                        .putExtra("status", "100")
                        .putExtra("isWork", store ? "" : state)
                        .putExtra("isStore", store ? state : ""));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data replaces the link; a cancelled pick keeps the previous
        // schedule.
        if (requestCode == REQUEST_SCHEDULE && resultCode == RESULT_OK && data != null) {
            scheduleId = data.getStringExtra("scheduleId");
            storeId = data.getStringExtra("storeId");
            // The schedule's type arrives under the "statue" key and is later sent as
            // scheduleType.
            scheduleType = data.getStringExtra("statue");
            tvRelationSchedule.setText(data.getStringExtra("scheduleName"));
            tvPunchStore.setText(data.getStringExtra("storeName"));
        }
    }

    public void onEvent(Object event) {
        // A saved punch (SignPunchActivity posts ReadEvent 41) ends this screen too.
        if (event instanceof ReadEvent && ((ReadEvent) event).getFalg() == 41) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's resume, pause and destroy calls passed on to it.
        mapPunch.onResume();
    }

    @Override
    protected void onPause() {
        mapPunch.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so the listener no longer calls showLocation on a closing screen.
        locationClient.stop();
        mapPunch.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
