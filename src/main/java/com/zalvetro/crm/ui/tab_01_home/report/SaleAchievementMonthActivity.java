/*
 * Shows a month picker for the yearly sales achievement report. The month request is built from
 * the regionId and companyId passed in the launching Intent; its response fills three year-total
 * labels and lists the months with the current month preselected. Tapping a row returns that row's
 * time string to the caller under the extra "monthItem" with RESULT_OK, then closes the screen.
 * The request callback and the click listener share mList, so a row position maps straight to a
 * list entry.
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
import com.zalvetro.crm.adapter.SaleAchievementMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportAchievementStaffMonthApi;
import com.zalvetro.crm.http.model.ReportAchievementStaffMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//销售业绩   选择月份
public class SaleAchievementMonthActivity extends BaseActivity {

    private ListView listview;
    private TextView one_tv, two_tv, three_tv;
    private SaleAchievementMonthAdapter adapter;
    /**
     * Backing list for the adapter; getMonthList clears and refills it in place so the adapter and
     * the item-click listener read the same entries.
     */
    private List<ReportAchievementStaffMonthModel.DataBean> mList = new ArrayList<>();

    ImageView title_left_imageview;
    String regionId="";
    String  companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is absent, replacing the empty default; both
        // ids go unchanged into the month request.
        this.regionId= getIntent().getStringExtra("regionId");
        this.companyId= getIntent().getStringExtra("companyId");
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

        // Placeholder totals shown until a response arrives; they stay at zero if the request
        // fails or returns no month list.
        one_tv.setText("本年目标业绩：0");
        two_tv.setText("实际完成业绩：0");
        three_tv.setText("综合业绩完成率：0%");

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
                SaleAchievementMonthActivity.this.finish();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Position i indexes mList directly because the adapter was built on that same
                // list.
                intent.putExtra("monthItem", mList.get(i).time);
                setResult(RESULT_OK, intent); // 将数据封装至intent，并向上一Activity传送
                SaleAchievementMonthActivity.this.finish();
            }
        });

    }

    @Override
    public void loadData() {
        getMonthList();
    }


    //获得月份
    private void getMonthList() {

        ReportAchievementStaffMonthApi reportAchievementStaffMonthApi = new ReportAchievementStaffMonthApi("2",regionId,companyId);
        HttpManager.getInstance().dealHttp(this, reportAchievementStaffMonthApi, new OnNextListener<HttpResp<ReportAchievementStaffMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffMonthModel> resp) {
                // A response code equal to Constant.CODE is handed to Constant.setLoginOut and
                // nothing else on the screen is updated.
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(SaleAchievementMonthActivity.this,resp.msg, getApplicationContext());
                    return;
                }
                // The labels are written only when a month list object is present; the target and
                // achievement totals are passed through StringUtil.formatfloat and are skipped
                // when null, while the rate is appended as received.
                if (resp.isOk() && resp.data != null && resp.data.data != null) {
                    if(resp.data.sumPerformanceTargetYear!=null) {
                        one_tv.setText("本年目标业绩：" + StringUtil.formatfloat(resp.data.sumPerformanceTargetYear.toString()));
                    }
                    if(resp.data.sumAchievementYear!=null) {
                        two_tv.setText("实际完成业绩：" +StringUtil.formatfloat(resp.data.sumAchievementYear.toString()));
                    }
                    three_tv.setText("综合业绩完成率：" + resp.data.sumAchievementRateYear+"%");


                    if (resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                        mList.clear();
                        mList.addAll(resp.data.data);
                        // Scans for the entry whose time equals StringUtil.getMonth(); the last
                        // match wins and with no match the index stays 0. For example, with twelve
                        // entries and a match at index 4, monthpos is 4, the adapter receives 4
                        // and the list scrolls to that row.
                        int monthpos=0;
                        for (int i = 0;i < mList.size(); i++) {
                            if(StringUtil.getMonth().equals(mList.get(i).time)){
                                monthpos=i;
                            }
                        }
                        // A new adapter is created on each response so it receives the fresh
                        // monthpos.
                        adapter = new SaleAchievementMonthAdapter(SaleAchievementMonthActivity.this, mList,monthpos);
                        listview.setAdapter(adapter);
                        listview.setSelection(monthpos);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

}
