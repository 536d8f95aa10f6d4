/*
 * Shows a paged list of per-project counts for a chosen month, with the month's brow, eye and lip
 * totals above it. loadData starts at the current month and page 1. Pull-to-refresh goes back to
 * page 1. Load-more moves to the next page only after a full page. Picking a month in
 * EyebrowEyeLipSelectMonthActivity reloads page 1 for that month. Every path goes through
 * getContract, whose callback rebuilds the list on page 1, appends on later pages, and moves page
 * back after a failed load-more. page, listSize and queryTime are shared between the listeners and
 * that callback.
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
import com.zalvetro.crm.adapter.AllEyebrowEyeLipAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectCountApi;
import com.zalvetro.crm.http.model.ReportProjectCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 全国眉眼唇占比
 */

public class AllEyebrowEyeLipActivity extends BaseActivity {
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    /**
     * Rows behind the adapter; page 1 clears it, later pages append to it.
     */
    private List<ReportProjectCountModel.DataBean> mList = new ArrayList<>();
    /**
     * 1-based page asked for next; load-more raises it and a failed later-page request lowers it
     * again, so the same page is retried.
     */
    private int page = 1;
    /**
     * Page size sent to the server and the full-page mark that load-more compares with listSize.
     */
    private int pageNum = 20;
    /**
     * Row count of the latest page; an empty response sets it to 0.
     */
    private int listSize;
    /**
     * Null until the first non-empty page 1 arrives; later pages only notify it.
     */
    private AllEyebrowEyeLipAdapter adapter;
    /**
     * Month filter sent with each request; onActivityResult splits it on "-" and shows the first
     * two parts as year and month.
     */
    private String queryTime = "";//查询时间
    private TextView one_tv, two_tv, three_tv;
    private String regionId = "";
    private String companyId = "";
    TextView other_tv, month_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("全国眉眼唇占比");
        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A span count of 1 makes the grid a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;//刷新
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // With pageNum 20, a last page of 20 rows asks for page + 1, while 7 rows, or an
                // empty page (listSize 0), just stops the load-more spinner.
                if (pageNum == listSize) {//判断是否信息上限
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Placeholder totals; page 1 replaces them, or resets them when it returns no rows.
        one_tv.setText("本月眉数量 ：0");
        two_tv.setText("眼数量：0      唇数量：0");
        three_tv.setVisibility(View.GONE);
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
                // Request code 1006 is the one onActivityResult matches to read the picked month.
                startActivityForResult(new Intent(AllEyebrowEyeLipActivity.this, EyebrowEyeLipSelectMonthActivity.class).putExtra("month", 6), 1006);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null Intent leaves the month, the list and the totals as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1006:
                    if (data!=null){
                        queryTime = data.getStringExtra("monthItem");
                        // The returned value must be present and contain a "-", or reading mStr[1]
                        // fails.
                        String[] mStr = queryTime.split("-");
                        month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                        // Going back to page 1 makes the callback clear the old rows and show the
                        // new month's totals.
                        page = 1;
                        getContract();
                    }

                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // Set before the first fetch so the opening request already carries the current month.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    /**
     * 获取眉眼唇占比
     */
    private void getContract() {
        // Page, page size and month are passed as strings.
        ReportProjectCountApi api = new ReportProjectCountApi("" + page, "" + pageNum, queryTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportProjectCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportProjectCountModel> httpResp) {
                // Both spinners are stopped first, because the callback can't tell which gesture
                // started the request. This also happens when login has expired.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // 登录失效
                if (httpResp.code == Constant.CODE) {
                    // Login-expired responses go to Constant.setLoginOut, and the list and totals
                    // are left untouched.
                    Constant.setLoginOut(AllEyebrowEyeLipActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                if (httpResp.isOk()) {//请求成功
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        // Saved before branching, so the next load-more check sees this page's
                        // size.
                        listSize = httpResp.data.data.size();
                        if (1 == page) {//清空
                            mList.clear();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            // The totals are updated only from page 1; later pages add rows only.
                            one_tv.setText("本月眉数量 ：" + httpResp.data.mei);
                            two_tv.setText("眼数量：" + httpResp.data.yan + "      唇数量：" + httpResp.data.chun);
                            mList.addAll(httpResp.data.data);
                            // Each non-empty page 1 builds a new adapter over the same mList
                            // object.
                            adapter = new AllEyebrowEyeLipAdapter(AllEyebrowEyeLipActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            mList.addAll(httpResp.data.data);
                        }
                        // On later pages this is the adapter from the last non-empty page 1.
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page clears the rows and totals and shows the empty view.
                        // Any empty page stops load-more.
                        listSize = 0;
                        if (1 == page) {//首次刷新加载
                            mList.clear();
                            one_tv.setText("本月眉数量 ：0");
                            two_tv.setText("眼数量：0      唇数量：0");
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            // Null when no non-empty page 1 has been received yet.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            /**
             * 失败回调
             */
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed page 1 only stops the refresh spinner. A failed later page moves page
                // back and stops the load-more spinner.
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
