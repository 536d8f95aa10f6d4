/*
 * Shows the months available for a region and company and returns the one the user taps to the
 * caller. The region and company ids come in as intent extras and are passed to
 * NoDealCustomerCountMonthApi. The response fills the two summary labels and the list, and the row
 * whose time equals StringUtil.getMonth() is preselected. Tapping a row puts that row's time
 * string under the key "monthItem" with RESULT_OK and closes the screen, which is how
 * NotDealCustomerNumActivity receives the chosen month.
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
import com.zalvetro.crm.adapter.NoDealCustomerSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NoDealCustomerCountMonthApi;
import com.zalvetro.crm.http.model.NoDealCustomerCountMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 选择月份
 */

public class NoDealCustomerCountSelectMonthActivity extends BaseActivity {

    private ListView listview;
    /**
     * Backing list shared with the adapter and the row click handler, so a ListView position
     * indexes straight into it.
     */
    private List<NoDealCustomerCountMonthModel.DataBean> mList = new ArrayList<>();
    private NoDealCustomerSelectMonthAdapter adapter;
    ImageView title_left_imageview;

    private TextView one_tv, two_tv, three_tv;
    String regionId = "";
    String companyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, replacing the empty default, and
        // that value goes unchanged into the month request.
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
        // Only two counts are shown on this screen, so the third label is hidden.
        three_tv.setVisibility(View.GONE);
        one_tv.setText("本月累计活动次数：" + "0");
        two_tv.setText("未成交顾客：" + "0");
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent();
                // The time string of the tapped row becomes the caller's new query month.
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


    /**
     * 获取月份列表
     */
    private void getMonthList() {
        NoDealCustomerCountMonthApi api = new NoDealCustomerCountMonthApi(regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<NoDealCustomerCountMonthModel>>() {
            @Override
            public void onNext(HttpResp<NoDealCustomerCountMonthModel> resp) {
                // When the response code equals Constant.CODE, the message goes to
                // Constant.setLoginOut and no data is shown.
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(NoDealCustomerCountSelectMonthActivity.this, resp.msg, getApplicationContext());
                } else {
                    if (resp.isOk()) {
                        if (resp.data != null && resp.data.data != null) {
                            // The labels update whenever the data list is non-null, even if it is
                            // empty, while the rows below are replaced only for a non-empty list,
                            // so an empty response keeps any previous rows.
                            one_tv.setText("本月累计活动次数：" + resp.data.activityNum);
                            two_tv.setText("未成交顾客：" + resp.data.noDealNum);
                            if (resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                                mList.clear();
                                mList.addAll(resp.data.data);
                                // Defaults to row 0 when no time matches; with several matches the
                                // last one wins, e.g. times [a, b, c] with the current month equal
                                // to b gives month = 1.
                                int month = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                        month = i;
                                    }
                                }
                                // The same index is given to the adapter and to setSelection, so
                                // the highlighted row is also scrolled into view.
                                adapter = new NoDealCustomerSelectMonthAdapter(NoDealCustomerCountSelectMonthActivity.this, mList, month);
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
