/*
 * A month picker that loads a year's month list with yearly totals for the given region and
 * company, and highlights the entry for the current month. Tapping a row sends that row's time
 * back as "monthItem" with RESULT_OK and closes the screen; SkillDealCountActivity starts it with
 * request code 1005 and reloads its report for that month.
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
import com.zalvetro.crm.adapter.SkillSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.api.ReportSkillDealCountMonthApi;
import com.zalvetro.crm.http.model.ReportSkillDealCountMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 主页的统计报表
 */

public class SkillSelectMonthActivity extends BaseActivity {
    /**
     * Rows are kept in server order, so a ListView position indexes straight into this list; the
     * click handler relies on that.
     */
    private List<ReportSkillDealCountMonthModel.DataBean> mList = new ArrayList<>();
    private SkillSelectMonthAdapter adapter;

    private ListView listview;
    ImageView title_left_imageview;
    private TextView two_tv;
    private TextView one_tv;
    private TextView three_tv;
    ReportProjectMonthCountRegionApi api;

    /**
     * Set from the launching intent in onCreate, where a missing extra gives null; both values are
     * passed to ReportSkillDealCountMonthApi.
     */
    String regionId = "", companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Zero placeholders remain until an OK response with a data list arrives.
        one_tv.setText("本年累计见技术老师人数：" + 0);
        two_tv.setText("成交人数：" + 0);
        three_tv.setText("成交占比：" + 0 + "%");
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
                SkillSelectMonthActivity.this.finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller splits this value on "-" to build its month label.
                intent.putExtra("monthItem", mList.get(position).time);
                SkillSelectMonthActivity.this.setResult(RESULT_OK, intent);
                // Finishing right after setResult delivers the chosen month to the caller's
                // onActivityResult.
                SkillSelectMonthActivity.this.finish();
            }
        });
    }

    @Override
    public void loadData() {

        getMonthList();
    }

    /*月份列表*/
    private void getMonthList() {
        HttpManager.getInstance().dealHttp(this, new ReportSkillDealCountMonthApi(regionId, companyId), new OnNextListener<HttpResp<ReportSkillDealCountMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportSkillDealCountMonthModel> httpResp) {

                // A response carrying Constant.CODE triggers the logout handling and leaves the
                // screen unchanged.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SkillSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                // The totals update whenever the list object is present, even if it is empty; the
                // rows are replaced only when it is non-empty, so an empty reply keeps earlier
                // rows.
                if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null) {
                    one_tv.setText("本年累计见技术老师人数：" + httpResp.data.seeSkillNum);
                    two_tv.setText("成交人数：" + httpResp.data.dealNum);
                    three_tv.setText("成交占比：" + httpResp.data.dealRate + "%");
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        mList.clear();
                        mList.addAll(httpResp.data.data);
                        // month defaults to 0, and the loop keeps the last index whose time equals
                        // StringUtil.getMonth(); if row 5 matches, the adapter receives 5 and the
                        // list scrolls there, and with no match the first row is used.
                        int month = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                month = i;
                            }
                        }
                        // The adapter is rebuilt for each reply, and the matching index is passed
                        // to it.
                        adapter = new SkillSelectMonthAdapter(SkillSelectMonthActivity.this, mList, month);
                        listview.setAdapter(adapter);
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
