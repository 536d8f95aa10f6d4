/*
 * Lets the user pick a month for the market achievement report and returns it to the caller.
 * onCreate reads the region and company ids, initViews shows zero year totals, and loadData calls
 * getMonthList, which fetches the month rows and the year totals for those ids. The list scrolls
 * to the row whose time equals StringUtil.getMonth(). Tapping a row finishes with RESULT_OK and
 * that row's time under monthItem.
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
import com.zalvetro.crm.adapter.MarketAchievementMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportAchievementStaffMonthApi;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.model.ReportAchievementStaffMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 功能：市场业绩月份
 */

public class MarketAchievementMonthActivity extends BaseActivity {
    private ListView listview;
    private MarketAchievementMonthAdapter adapter;
    private List<ReportAchievementStaffMonthModel.DataBean> mList = new ArrayList<>();
    private TextView one_tv, two_tv, three_tv;
    ImageView title_left_imageview;
    ReportProjectMonthCountRegionApi api;

    /**
     * Ids from the launching Intent, passed unchanged to the month request.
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
        // Zero placeholders stay until an OK response with a non-null month list arrives.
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
            public void onClick(View view) {
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The tapped position indexes mList directly, which lines up with the rows because
                // the adapter was built on mList; MarketAchievementActivity splits this value on a
                // hyphen into year and month.
                intent.putExtra("monthItem", mList.get(i).time);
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
        HttpManager.getInstance().dealHttp(this, new ReportAchievementStaffMonthApi("1", regionId,companyId), new OnNextListener<HttpResp<ReportAchievementStaffMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffMonthModel> ojb) {
                // A response code equal to Constant.CODE goes to Constant.setLoginOut and nothing
                // else is shown.
                if (ojb.code == Constant.CODE) {
                    Constant.setLoginOut(MarketAchievementMonthActivity.this, ojb.msg, getApplicationContext());
                } else {
                    // Year totals are shown whenever the month list is non-null, even if it is
                    // empty; a missing target or achievement keeps its zero text.
                    if (ojb.isOk() && ojb.data != null && ojb.data.data != null) {
                        if (ojb.data.sumPerformanceTargetYear != null)
                            one_tv.setText("本年目标业绩：" + StringUtil.formatfloat(ojb.data.sumPerformanceTargetYear.toString()));
                        if (ojb.data.sumAchievementYear != null)
                            two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(ojb.data.sumAchievementYear.toString()));
                        three_tv.setText("综合业绩完成率：" + ojb.data.sumAchievementRateYear + "%");
                        // An empty list leaves mList and any earlier adapter as they were.
                        if (ojb.data != null && ojb.data.data != null && ojb.data.data.size() > 0) {
                            mList.clear();
                            mList.addAll(ojb.data.data);
                            // Defaults to row 0 when no row matches the current month, and the
                            // last match wins when several rows match. For example, with 12 rows
                            // and a match at index 4, the adapter gets 4 and the list scrolls to
                            // row 4.
                            int month = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }
                            // A new adapter is built on every load that has rows and is given the
                            // matched index.
                            adapter = new MarketAchievementMonthAdapter(MarketAchievementMonthActivity.this, mList, month);
                            listview.setAdapter(adapter);
                            //跳到指定的位置
                            listview.setSelection(month);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
