/*
 * Shows a month picker for store-visit statistics. The region and company ids from the launching
 * Intent are sent through StoreDownMonthApi, the returned months fill a ListView, and three text
 * lines show yearly totals. Tapping a month returns its time string to the caller as the
 * "monthItem" extra with RESULT_OK and closes the screen. The back image closes it without setting
 * a result. getMonthList is the only code here that fills mList, and the click handler reads the
 * same list by position, so rows and positions stay in step.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SstoreDownMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreDownMonthApi;
import com.zalvetro.crm.http.model.StoreDownStoreMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 描述: 门店下店月份
 */
public class StoreDownMonthActivity extends BaseActivity {
    ImageView title_left_imageview;

    private ListView listview;
    private TextView one_tv, two_tv, three_tv;

    private SstoreDownMonthAdapter adapter;
    private List<StoreDownStoreMonthModel.DataBean> mList = new ArrayList<>();

    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is missing, so the empty-string defaults are
        // lost if the launch omits these keys. The values go to StoreDownMonthApi unchanged.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.select_month_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText("选择月份");

        listview = (ListView) findViewById(R.id.listview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);

        // These placeholders stay until a non-empty month list arrives; an empty or failed
        // response leaves the zeros showing.
        one_tv.setText("本年累计下店天数：" + 0);
        two_tv.setText("新店数：" + 0);
        three_tv.setText("老店数：" + 0);

    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // position indexes mList directly, and mList is the list handed to the adapter, so
                // the tapped row's time is what the caller receives.
                intent.putExtra("monthItem", mList.get(position).time);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        HttpManager httpManager = HttpManager.getInstance();
        StoreDownMonthApi storeDownMonthApi = new StoreDownMonthApi(regionId, companyId);
        httpManager.dealHttp(this, storeDownMonthApi, new OnNextListener<HttpResp<StoreDownStoreMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreDownStoreMonthModel> httpResp) {
                // A response code equal to Constant.CODE is handed to Constant.setLoginOut, and no
                // list or totals are shown.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreDownMonthActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.isOk()) {
                        if (httpResp.data != null && httpResp.data.data != null) {
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                // The yearly totals are refreshed only together with a non-empty
                                // month list, unlike the one-stage screen, which sets its total
                                // even for an empty list.
                                one_tv.setText("本年累计下店天数：" + httpResp.data.sumScheduleDaysYear);
                                two_tv.setText("新店数：" + httpResp.data.sumNewDaysYear);
                                three_tv.setText("老店数：" + httpResp.data.sumOldDaysYear);
                                // Clearing before adding keeps a repeated load from duplicating
                                // months.
                                mList.clear();
                                mList.addAll(httpResp.data.data);
                                // This picks the row whose time equals StringUtil.getMonth(). The
                                // last matching index wins, and with no match the value stays 0.
                                // For example, if only the fourth item matches, month becomes 3,
                                // the adapter receives 3 and the list scrolls to that row.
                                int month = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                        month = i;
                                    }
                                }

                                adapter = new SstoreDownMonthAdapter(StoreDownMonthActivity.this, mList, month);
                                listview.setAdapter(adapter);
                                listview.setSelection(month);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }
}
