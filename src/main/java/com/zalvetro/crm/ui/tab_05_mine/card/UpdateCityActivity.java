/*
 * Lets the user change the city on their card. It shows the province and city names passed in, and
 * opens a picker with city and county wheels loaded from the city2.json asset. The picker's
 * callback is the only place provinceCode and cityCode are set, and the save click reads them, so
 * a save without a pick during this visit is refused. A successful save posts ReadEvent(22) and
 * closes the screen; a response whose code is Constant.CODE goes to Constant.setLoginOut instead
 * of a toast.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.entity.City;
import cn.addapp.pickers.entity.County;
import cn.addapp.pickers.entity.Province;
import cn.addapp.pickers.listeners.OnLinkageListener;
import cn.addapp.pickers.picker.AddressPicker;
import cn.addapp.pickers.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddAndUpdateCardApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 修改城市
 */

public class UpdateCityActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_userUpdateCity)
    TextView etUserUpdateCity;

    /**
     * Card id from the intent; it is sent as the first argument of the update request.
     */
    String id = "";
    /**
     * Both codes stay empty until the picker reports a choice. The name fields below only fill the
     * initial label.
     */
    String provinceCode = "";
    String cityCode = "";
    String province = "";
    String city = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_city);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("我的城市");

        /*
        * 从上一个页面拿数据过来
        * */
        id = getIntent().getStringExtra("id");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        // The label is filled only when both names arrived non-empty, and they are joined with no
        // separator.
        if (!StringUtil.isEmpty(province) && !StringUtil.isEmpty(city)) {
            etUserUpdateCity.setText(province + city);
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


    @OnClick({R.id.title_left_imageview, R.id.btn_userUpdateCity, R.id.et_userUpdateCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview://返回
                finish();
                break;
            case R.id.btn_userUpdateCity://保存
                // Repeated taps within ButtonUtils' window are ignored, so one save does not send
                // two requests.
                if (ButtonUtils.isFastDoubleClick(R.id.btn_userUpdateCity)) {
                    return;
                }
                //判断城市是否选择
                if (StringUtil.isEmpty(provinceCode) && StringUtil.isEmpty(cityCode)) {
                    ToastUtil.showToast(getApplicationContext(), "请选择城市");
                    return;
                }
                btnClick();
                break;
            case R.id.et_userUpdateCity://点击弹出城市选择框
                if (ButtonUtils.isFastDoubleClick(R.id.et_userUpdateCity)) {
                    return;
                }
                onAddressPicker();
                break;
        }
    }


    /***
     * 城市选择器（只管市、县级的选择）
     */
    public void onAddressPicker() {
        try {
            ArrayList<Province> data = new ArrayList<>();
            // The bundled JSON is parsed into Province entities on every tap. A read or parse
            // exception ends in the empty catch, and then no picker is shown.
            String json = ConvertUtils.toString(getAssets().open("city2.json"));
            data.addAll(JSON.parseArray(json, Province.class));
            AddressPicker picker = new AddressPicker(this, data);  //三级
            picker.setCanLoop(true);                                //循环滚动
            picker.setHideProvince(true);                           //不显示省级
            picker.setWheelModeEnable(true);
            picker.setOnLinkageListener(new OnLinkageListener() {   //联动监听
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // 从实体的字符串形式中解析出编码和名称
                    String s = city + "";
                    // This relies on the toString() of City and County giving comma-separated
                    // key=value pairs, with the code in the first pair and the name in the second;
                    // fewer pairs would throw an index exception inside this callback.
                    String[] split = s.split(",");
                    String[] split2 = split[1].split("=");

                    String s2 = county + "";
                    String[] split3 = s2.split(",");
                    String[] split4 = split3[1].split("=");

                    // With the province wheel hidden, the value sent as provinceCode is the picked
                    // city's code and the value sent as cityCode is the county's.
                    provinceCode = (split[0].split("="))[1];
                    cityCode = (split3[0].split("="))[1];

                    etUserUpdateCity.setText(split2[1] + split4[1]);

                }
            });
            picker.show();
        } catch (Exception e) {

        }
    }

    private void btnClick() {
        // Only the id and the two codes are filled; the other text fields go as empty strings and
        // the last argument is 2.
        AddAndUpdateCardApi api = new AddAndUpdateCardApi(id, "", provinceCode, cityCode, "", "", "", "", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    // Posted before finish(), so EventBus subscribers hear of the change as this
                    // screen closes.
                    EventBus.getDefault().post(new ReadEvent(22));
                    finish();
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(UpdateCityActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });
    }
}
