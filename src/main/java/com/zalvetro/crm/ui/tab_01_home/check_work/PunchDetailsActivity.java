/*
 * Shows one attendance punch record. onCreate binds the layout, takes the map from the bound
 * MapView and fills the header from values read through SPUtil; loadData reads the attendanceId
 * extra and requests the record over HTTP. The response callback fills the address, type, store,
 * time, remarks and photo grid, saves the time and model in fields, then places a marker at the
 * record's coordinates. Tapping a photo builds a PicModel from those saved fields and opens
 * EnlargePicSecondActivity, so the grid only has content after the detail has loaded. The
 * MapView's resume, pause and destroy are forwarded from the activity's own lifecycle.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HTPhotoPickerSmallAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TeamAttendanceDetailApi;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.http.model.TeamAttendanceList;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicSecondActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PunchDetailsActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.img_punchDetail_photo)
    CircleImageView imgPunchDetailPhoto;
    @BindView(R.id.tv_punchDetail_name)
    TextView tvPunchDetailName;
    @BindView(R.id.tv_punchDetail_data)
    TextView tvPunchDetailData;
    @BindView(R.id.map_punchDetail)
    MapView mapPunchDetail;
    @BindView(R.id.tv_punchDetail_address)
    TextView tvPunchDetailAddress;
    @BindView(R.id.tv_punchDetail_type)
    TextView tvPunchDetailType;
    @BindView(R.id.tv_punchDetail_store)
    TextView tvPunchDetailStore;
    @BindView(R.id.linear_punchDetail_store)
    LinearLayout linearPunchDetailStore;
    @BindView(R.id.linear_punchDetail_pic)
    LinearLayout linearPunchDetailPic;
    @BindView(R.id.tv_punchDetail_time)
    TextView tvPunchDetailTime;
    @BindView(R.id.gv_punchDetail)
    MyGridView gvPunchDetail;

    @BindView(R.id.edit_content_gray)
    EditText editContentGray;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;

    /**
     * Created only when the record has at least one image URL, over the same list that the
     * item-click handler indexes into.
     */
    private HTPhotoPickerSmallAdapter pickerAdapter;

    /**
     * Filled from the response in getDetail: time stays empty and model stays null until a
     * successful reply, and the photo click handler reads both.
     */
    String attendanceId = "";
    BaiduMap mBaiduMap;
    String locationX = "";
    String locationY = "";
    String time = "";
    TeamAttendanceList model;
    PicModel picModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_detail);
        // Binding must come before getMap and initView, because both read @BindView fields that
        // stay null until bind runs.
        ButterKnife.bind(this);
        mBaiduMap = mapPunchDetail.getMap();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapPunchDetail.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapPunchDetail.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base class runs its own destruction.
        mapPunchDetail.onDestroy();
        super.onDestroy();
    }

    /**
     * Left empty, like initListener below; view setup runs in the private initView called from
     * onCreate instead.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    private void initView() {
        // The remarks box is cleared of its hint and disabled, because here it only displays the
        // stored remark.
        editContentGray.setHint("");
        titleTextview.setText("考勤打卡");
        editContentGray.setEnabled(false);
        // The avatar is loaded from the stored icon value through Glide; the name text set next is
        // overwritten by the branch below.
        Glide.with(this).load(SPUtil.getString("icon", "")).into(imgPunchDetailPhoto);
        tvPunchDetailName.setText(SPUtil.getString("area", ""));
        String areaStr = SPUtil.getString("area", "");
        String company = SPUtil.getString("company", "");
        String name = SPUtil.getString("name", "");
        // Joins the non-empty parts with '-' and always ends with name: with area A, company C and
        // name N it shows A-C-N; with an empty company it shows A-N; with both empty it shows just
        // N.
        if (!StringUtil.isEmpty(areaStr) && !StringUtil.isEmpty(company)) {
            tvPunchDetailName.setText(areaStr + "-" + company + "-" + name);
        } else if (!StringUtil.isEmpty(areaStr)) {
            tvPunchDetailName.setText(areaStr + "-" + name);
        } else if (!StringUtil.isEmpty(company)) {
            tvPunchDetailName.setText(company + "-" + name);
        } else {
            tvPunchDetailName.setText(name);
        }

        gvPunchDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // time holds a date and a time separated by a space: the date part gets its
                // weekday appended, and the time part drops its last three characters, so 08:30:15
                // becomes 08:30; position i picks the matching URL from the model's image list.
                if (!StringUtil.isEmpty(time)) {
                    String times = time.split(" ")[0];
                    String date = time.split(" ")[1];
                    date = date.substring(0, date.length() - 3);
                    times += StringUtil.getWeek(times);
                    picModel = new PicModel(tvPunchDetailName.getText().toString(), tvPunchDetailAddress.getText().toString(), times, date, model.getImgUrlStr().get(i));
                }
                startActivity(new Intent(PunchDetailsActivity.this, EnlargePicSecondActivity.class).putExtra("model", picModel).putExtra("isShowDelete", false));

            }
        });
    }

    @Override
    public void loadData() {
        // attendanceId comes from the launching intent; getStringExtra returns null when the extra
        // is absent, and that value goes straight into the request.
        attendanceId = getIntent().getStringExtra("attendanceId");
        getDetail();
    }

    private void getDetail() {
        TeamAttendanceDetailApi api = new TeamAttendanceDetailApi(attendanceId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<TeamAttendanceList>>() {
            @Override
            public void onNext(HttpResp<TeamAttendanceList> httpResp) {
                // Three outcomes: a successful reply with data fills the screen, a reply whose
                // code equals Constant.CODE passes its message to Constant.setLoginOut, and any
                // other reply shows its message as a toast; a successful reply with null data
                // changes nothing.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        model = httpResp.data;
                        tvPunchDetailAddress.setText(model.getAddressName() + "," + model.getAddress());
                        tvPunchDetailType.setText(model.getScheduleTypeStr());
                        if (!StringUtil.isEmpty(model.getStoreName())) {
                            linearPunchDetailStore.setVisibility(View.VISIBLE);
                            tvPunchDetailStore.setText(model.getStoreName());
                        } else {
                            linearPunchDetailStore.setVisibility(View.GONE);
                        }
                        time = model.getCreateTime();
                        tvPunchDetailTime.setText(time);
                        // An empty remark shows a fixed placeholder while the counter reports
                        // 0/500; a 12-character remark shows 12/500.
                        editContentGray.setText(StringUtil.isEmpty(model.getRemarks()) ? "无" : model.getRemarks());
                        tvEditLengthGray.setText((StringUtil.isEmpty(model.getRemarks()) ? 0 : model.getRemarks().length()) + "/500");
                        // The photo section is hidden when the list is empty, and the grid then
                        // gets no adapter.
                        if (!StringUtil.isListEmpty(model.getImgUrlStr())) {
                            linearPunchDetailPic.setVisibility(View.VISIBLE);
                            pickerAdapter = new HTPhotoPickerSmallAdapter(model.getImgUrlStr());
                            gvPunchDetail.setAdapter(pickerAdapter);
                        } else {
                            linearPunchDetailPic.setVisibility(View.GONE);
                        }

                        // The coordinates are copied into fields before getLocation runs, because
                        // it reads them from there instead of taking parameters.
                        locationX = model.getLongitudeAndLatitudeX();
                        locationY = model.getLongitudeAndLatitudeY();
                        getLocation();

                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(PunchDetailsActivity.this, httpResp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, httpResp.msg);
                }
            }
        });
    }

    private void getLocation() {
        // Nothing is drawn unless both coordinates are non-empty; Double.parseDouble throws
        // NumberFormatException for text that is not a number.
        if (!StringUtil.isEmpty(locationX) && !StringUtil.isEmpty(locationY)) {

            // LatLng takes latitude first, so Y is used as latitude and X as longitude; a marker
            // using img_address is added at that point, then the map is centred there at zoom 18,
            // and each call adds another marker without removing earlier ones.
            LatLng cenpt = new LatLng(Double.parseDouble(locationY), Double.parseDouble(locationX));
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory
                    .fromResource(R.drawable.img_address);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(cenpt)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);

            //设定中心点坐标
            //定义地图状态
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(cenpt)
                    .zoom(18)
                    .build();
            //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            //改变地图状态
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * Bound to the title's back image; tapping it closes this screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
