/*
 * Shows a paged ranking of staff achievement rates for one region or company and one month, with
 * the target, actual and overall rate totals above the list. Region and company ids and names come
 * from the launching intent. The month starts as StringUtil.getMonth() and can be replaced by one
 * picked in SkillAchievementMonthActivity. Every load goes through getContract, which reads the
 * shared page, pageNum and queryTime fields. Page 1 replaces the list and later pages append to
 * it, and a failed later page is rolled back so it is asked for again.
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
 * 技术业绩列表
 */
public class SkillAchievementActivity extends BaseActivity {

    ImageView title_left_imageview;
    TextView month_tv, other_tv, tv_refreshLayout_Empty;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;

    private TextView one_tv, three_tv, two_tv;

    private MarketAchievementAdapter adapter;

    /**
     * Rows handed to the adapter; a page-1 response clears and refills this list, later pages
     * append to it, and the adapter is told to redraw after each change.
     */
    private List<ReportAchievementStaffModel.DataBean> mList = new ArrayList<>();
    /**
     * One-based page index sent with each request; the value 1 switches the response handler into
     * replace mode, higher values into append mode.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Size of the last page received. Load-more continues only while this equals
     * pageNum; with 45 rows the pages are 20, 20 and 5, and after the 5-row page no further page
     * is requested.
     */
    private int listSize;

    /**
     * Month filter for the request; a value from the picker is split on '-' in onActivityResult,
     * first part as year and second as month, to build the label.
     */
    private String queryTime = "";

    /**
     * Read from the launching intent in onCreate and passed on both to each ranking request and to
     * the month picker.
     */
    String regionId = "", companyId = "";
    String regionNameStr = "";
    String companyNameStr = "";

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

        // Title fallback: with neither name present a fixed label is used, with only a region name
        // the region name is used, and a company name wins whenever it is present; e.g. region
        // "East" with a blank company gives a title starting with "East".
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else {
            if (StringUtil.isBlank(companyNameStr)) {
                companyNameStr = regionNameStr;
            }
        }

        titleTextView.setText(companyNameStr + "技术业绩完成率排名");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);

        // A one-column grid lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Enables the pull-up gesture that triggers onRefreshLoadMore below.
        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts at page 1, which makes the response handler clear
                // mList and build a new adapter.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a full last page suggests more rows may exist; a short page, or listSize 0
                // after an empty result, ends paging and just closes the spinner.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Placeholder totals until a response arrives; the same values are written back when a
        // page-1 response has no rows.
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
            public void onClick(View v) {
                finish();
            }
        });

        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1005 must match the case in onActivityResult; the picker gets the
                // same region and company filters so its months belong to the same scope.
                startActivityForResult(new Intent(SkillAchievementActivity.this, SkillAchievementMonthActivity.class)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId), 1005);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // A new month restarts at page 1 so the previous month's rows are replaced
                    // rather than appended.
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
        // The initial month comes from StringUtil.getMonth(), the same value the picker compares
        // against its items to mark the current month.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract() {
        // Page and page size are sent as strings along with the two filters and the current month.
        ReportAchievementStaffApi reportAchievementStaffApi = new ReportAchievementStaffApi("3"
                , page + ""
                , pageNum + ""
                , regionId, companyId, queryTime);


        HttpManager.getInstance().dealHttp(this, reportAchievementStaffApi, new OnNextListener<HttpResp<ReportAchievementStaffModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffModel> httpResp) {
                // Both spinners are closed on every response, whichever gesture started the
                // request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response whose code equals Constant.CODE is passed with its message to
                // Constant.setLoginOut, and the list is left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SkillAchievementActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // Cleared before the emptiness check so a refresh that returns no rows
                            // also empties the list.
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                if (httpResp.data.sumPerformanceTarget != null) {
                                    one_tv.setText("本月目标业绩：" + StringUtil.formatfloat(httpResp.data.sumPerformanceTarget.toString()));
                                }
                                if (httpResp.data.sumAchievement != null) {
                                    two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(httpResp.data.sumAchievement.toString()));
                                }
                                // The rate is shown as received, without the number formatting
                                // used for the two totals.
                                three_tv.setText("综合业绩完成率：" + httpResp.data.sumAchievementRate + "%");


                                // A new adapter is built on each non-empty page-1 response.
                                adapter = new MarketAchievementAdapter(SkillAchievementActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                one_tv.setText("本月目标业绩：0");
                                two_tv.setText("实际完成业绩：0");
                                three_tv.setText("综合业绩完成率：0%");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // the adapter is only created once a non-empty page has arrived
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (httpResp.isOk()) {
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Zero no longer equals pageNum, so onRefreshLoadMore stops
                                // requesting further pages.
                                listSize = 0;
                            }
                        } else {
                            // A non-OK later page is rolled back so the next pull-up requests the
                            // same page again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On error, page 1 only closes the refresh spinner; a later page is decremented,
                // e.g. a failure on page 3 leaves page at 2 and the next pull-up asks for page 3
                // again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
