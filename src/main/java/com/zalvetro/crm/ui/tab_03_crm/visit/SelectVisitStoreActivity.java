/*
 * Locates the device once, then asks the server for nearby stores and shows them in a
 * single-column list with an empty-state label. The location callback stores longitude and
 * latitude and triggers the first fetch. Pull-to-refresh repeats the fetch with the same
 * coordinates, because the location client is never started again. Each successful response
 * replaces the contents of the list that the adapter shares, then tells the adapter to redraw.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.VisitAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.VisitSelectStoreApi;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Starting a visit: the stores within 3 km of the device position (a row opens its records), or
 * "new" to record a store visited for the first time (VisitActivity).
 */
public class SelectVisitStoreActivity extends BaseActivity {
    MaterialRefreshLayout mrRefreshLayout;
    TextView tvEmpty;
    VisitAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than reassigned.
     */
    List<VisitModel> list = new ArrayList<>();
    LocationClient mLocationClient;
    /**
     * Null until the first successful fix; getDate treats a null longitude as not ready.
     */
    String longitude, latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_visit_store);
    }

    @Override
    public void initViews() {
        initTitleViews();
        titleTextView.setText(R.string.stores_visit_nearby);
        titleSave.setVisibility(View.VISIBLE);
        titleSave.setText(R.string.stores_visit_new);
        tvEmpty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        adapter = new VisitAdapter(this, list, true);
        recyclerView.setAdapter(adapter);
        // A grid with one span lays the rows out as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        // Load-more is off because the request carries no page argument and each fetch replaces
        // the whole list.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getDate();
            }
        });
    }

    @Override
    public void initListener() {
        titleSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SelectVisitStoreActivity.this, VisitActivity.class));
            }
        });
    }

    @Override
    public void loadData() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopped on the first callback, so only one fix is ever taken; if that fix fails,
                // nothing is fetched and later refreshes only end the spinner.
                mLocationClient.stop();
                if (!MapUtil.isLocated(location)) {
                    return;
                }
                // Prefixing "" turns each double into its decimal text, so 116.4 becomes "116.4".
                longitude = "" + location.getLongitude();
                latitude = "" + location.getLatitude();
                getDate();
            }
        });
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void getDate() {
        if (longitude == null) {
            // Ends the pull-to-refresh spinner even though no request is made; without this it
            // would keep spinning.
            mrRefreshLayout.finishRefresh();
            return;
        }
        HttpManager.getInstance().dealHttp(this, new VisitSelectStoreApi(longitude, latitude, "3"), new OnNextListener<HttpResp<ArrayList<VisitModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<VisitModel>> resp) {
                // The spinner is ended first so it stops on success and on both failure paths.
                mrRefreshLayout.finishRefresh();
                if (resp.isOk()) {
                    list.clear();
                    // A null payload on success counts as no stores and brings up the empty label.
                    if (resp.data != null) {
                        list.addAll(resp.data);
                    }
                    tvEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectVisitStoreActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(SelectVisitStoreActivity.this, resp.msg);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the location client in case the activity closes before a fix arrives.
        mLocationClient.stop();
        super.onDestroy();
    }
}
