/*
 * Fills an editable address form from one Baidu location fix and returns the edited values to the
 * caller. loadData configures and starts the client. The listener stops it on the first callback
 * and, if the fix succeeded, copies province, city, district and street address into the fields.
 * The title button then validates the form and packs the result. longitudeAndLatitude is shared
 * between the listener and the button.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

/**
 * Picks a store's address: the device position fills province, city, district and address, all
 * editable. Confirm returns them as "province", "city", "distance" (the district), "address" and
 * "longitudeAndLatitude" ("longitude,latitude") with RESULT_OK.
 */
public class SelectAddressActivity extends BaseActivity {
    EditText et_province, et_city, et_district, et_address;
    /**
     * Stays "" unless a fix succeeds, so the result can carry an empty coordinate string next to a
     * hand-typed address.
     */
    String longitudeAndLatitude = "";
    LocationClient mLocationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);
    }

    @Override
    public void initViews() {
        initTitleViews();
        titleTextView.setText(R.string.stores_select_address);
        titleSave.setVisibility(View.VISIBLE);
        titleSave.setText(R.string.stores_ok);
        et_province = (EditText) findViewById(R.id.et_selectAddress_province);
        et_city = (EditText) findViewById(R.id.et_selectAddress_city);
        et_district = (EditText) findViewById(R.id.et_selectAddress_district);
        et_address = (EditText) findViewById(R.id.et_selectAddress_address);
    }

    @Override
    public void initListener() {
        titleSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String address = et_address.getText().toString().trim();
                // Only the street address is required; province, city and district may come back
                // empty.
                if (StringUtil.isEmpty(address)) {
                    ToastUtil.showToast(SelectAddressActivity.this, "请选择店面地址");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("address", address)
                        .putExtra("longitudeAndLatitude", longitudeAndLatitude)
                        .putExtra("province", et_province.getText().toString().trim())
                        .putExtra("city", et_city.getText().toString().trim())
                        .putExtra("distance", et_district.getText().toString().trim()));
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        LocationClientOption option = new LocationClientOption();
        // Needed for the fix to carry the province, city, district and street text used in the
        // listener.
        option.setIsNeedAddress(true);
        // bd09ll asks for Baidu's BD-09 longitude and latitude, so the returned pair is in that
        // coordinate system.
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped first so only one fix is taken; a failed fix leaves every field blank
                // for manual entry.
                mLocationClient.stop();
                if (!MapUtil.isLocated(location)) {
                    return;
                }
                // Longitude first, joined by a comma: a fix at longitude 116.4 and latitude 39.9
                // gives "116.4,39.9".
                longitudeAndLatitude = location.getLongitude() + "," + location.getLatitude();
                et_province.setText(location.getProvince());
                et_city.setText(location.getCity());
                et_district.setText(location.getDistrict());
                et_address.setText(location.getAddrStr());
            }
        });
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        // Stops the client in case the activity closes before the first fix arrives.
        mLocationClient.stop();
        super.onDestroy();
    }
}
