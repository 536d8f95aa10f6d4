/*
 * Shows a paged ranking of market achievement completion for one region or company in one month,
 * with the month's target, actual and rate totals above the list. onCreate reads the region and
 * company ids and names from the Intent, and initViews binds the views and the refresh listener.
 * Every fetch goes through getContract, which requests page number page, of size pageNum, for
 * queryTime. Pull-to-refresh, loadData and a month picked in MarketAchievementMonthActivity all
 * reset page to 1, so the new rows replace the list, while load-more increments page and appends.
 * mList is the one list every adapter is built on, so changes to it show after
 * notifyDataSetChanged.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MarketAchievementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportAchievementStaffApi;
import com.zalvetro.crm.http.model.ReportAchievementStaffModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 功能：市场业绩
 */

public class MarketAchievementActivity extends BaseActivity {
    TextView month_tv;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    TextView other_tv;
    private TextView one_tv, two_tv, three_tv;

    private MarketAchievementAdapter adapter;
    /**
     * Backing list handed to each adapter built in getContract; it is cleared only on an OK first
     * page and only appended to on later pages.
     */
    private List<ReportAchievementStaffModel.DataBean> mList = new ArrayList<>();
    /**
     * One-based page index read by getContract when it builds a request; it goes up before a
     * load-more request and back down when that request fails, so the next load-more asks for the
     * same page again.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Empty until loadData or a picked month sets it; sent as the last request argument.
     */
    private String queryTime = "";//查询的日期
    /**
     * Filled from Intent extras in onCreate; the ids go into every request and to the month
     * picker, while the names only build the title.
     */
    String regionId = "", companyId = "", regionNameStr = "", companyNameStr = "";
    /**
     * Size of the last non-empty page received, or 0 after an empty page. Load-more
     * fetches another page only when this equals pageNum. For example, 20 rows means ask for the
     * next page, and 13 rows means stop.
     */
    private int listSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);

        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());

        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        // When both names are blank a fixed nationwide label is used, and when only the company
        // name is blank the region name stands in, so the title always has a scope.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)){
            companyNameStr = "全国";
        }
        else if (StringUtil.isBlank(companyNameStr)){
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "市场业绩完成率排名");

        //下拉刷新
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);

        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);

        // A span count of 1 lays the rows out one per line.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));

        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting page sends getContract down its first-page branch, which clears mList
                // before adding the new rows.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (pageNum == listSize){
                    ++page;
                    getContract();
                }
                else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Zero placeholders stay until a non-empty first page arrives.
        one_tv.setText("本月目标业绩：0");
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
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1005 is the request code onActivityResult checks, and the ids are passed so the
                // month list covers the same region or company.
                startActivityForResult(new Intent(MarketAchievementActivity.this, MarketAchievementMonthActivity.class)
                        .putExtra("regionId", regionId).putExtra("companyId", companyId), 1005);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled, and the picker always attaches monthItem, so data is
        // non-null here. The value must contain a hyphen, because its first two parts become the
        // year and the month in the label.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // Back to page 1 so the chosen month's rows replace the old list instead of
                    // being appended.
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // Starts on the month StringUtil.getMonth returns, the same value the month picker
        // compares its rows against.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract() {
        // The request reads page at call time, so callers must set page before calling.
        ReportAchievementStaffApi api = new ReportAchievementStaffApi("1",
                page + "", pageNum + "", regionId, companyId, queryTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportAchievementStaffModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffModel> ojb) {
                // Both indicators stop on any answer, whichever kind of request was made.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response code equal to Constant.CODE goes to Constant.setLoginOut and leaves
                // the list and the totals untouched.
                if (ojb.code == Constant.CODE) {
                    Constant.setLoginOut(MarketAchievementActivity.this, ojb.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        // A first page that is not OK changes nothing, so the previous list and
                        // totals stay on screen.
                        if (ojb.isOk()) {
                            mList.clear();
                            if (ojb.data != null && ojb.data.data != null && ojb.data.data.size() > 0) {

                                // The recorded size decides load-more: a full page of 20 allows
                                // page 2, and anything shorter ends paging.
                                listSize = ojb.data.data.size();

                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(ojb.data.data);

                                // Each total is replaced only when it is present; a missing one
                                // keeps its earlier text.
                                if (ojb.data.sumPerformanceTarget != null)
                                    one_tv.setText("本月目标业绩：" + StringUtil.formatfloat(ojb.data.sumPerformanceTarget.toString()));
                                if (ojb.data.sumAchievement != null)
                                    two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(ojb.data.sumAchievement.toString()));
                                three_tv.setText("综合业绩完成率：" + ojb.data.sumAchievementRate + "%");

                                // Each OK, non-empty first page builds a new adapter over the same
                                // mList.
                                adapter = new MarketAchievementAdapter(MarketAchievementActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                one_tv.setText("本月目标业绩：0");
                                two_tv.setText("实际完成业绩：0");
                                three_tv.setText("综合业绩完成率：0%");
                                // Zero blocks load-more until a refresh brings rows again.
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // mList was cleared above, so an adapter from an earlier load now
                            // shows no rows.
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Reaching a page above 1 requires a full first page, which created the
                        // adapter, so it is non-null here. A failed page steps page back, and an
                        // empty page stops further load-more.
                        if (ojb.isOk() && ojb.data != null && ojb.data.data != null && ojb.data.data.size() > 0) {

                            listSize = ojb.data.data.size();

                            mList.addAll(ojb.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (ojb.isOk()) {
                            // page keeps the number of the empty page; a later pull-to-refresh
                            // sets it back to 1.
                            listSize = 0;
                        } else {
                            --page;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Only the indicator matching the request stops. A failed load-more steps page back
                // so the same page is requested again.
                if (page == 1) mrRefreshLayout.finishRefresh();
                else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    --page;
                }
            }
        });
    }

}
