/*
 * Shows a paged ranking list fetched from AchievementRegionCountApi, filtered by the regionId from
 * the launching Intent. loadData and pull-to-refresh fetch page 1. Load-more asks for the next
 * page only when the last one held a full pageNum rows. getContract is the single fetch path: its
 * callback replaces the rows on page 1, appends them on later pages, and moves page back after a
 * failed later page. page and listSize are shared between the refresh listener and that callback.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AllRegionAchievementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AchievementRegionCountApi;
import com.zalvetro.crm.http.model.ReportAchievementRegionCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 全国大区业绩
 */

public class AllRegionAchievementActivity extends BaseActivity {
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    /**
     * Rows behind the adapter; page 1 clears it, later pages append to it.
     */
    private List<ReportAchievementRegionCountModel.DataBean> mList = new ArrayList<>();
    /**
     * 1-based page asked for next; lowered again after a failed load-more so the same page is
     * retried.
     */
    private int page = 1;
    /**
     * Page size sent to the server and the full-page mark for load-more.
     */
    private int pageNum = 20;
    /**
     * Row count of the latest page; load-more compares it with pageNum.
     */
    private int listSize;
    /**
     * Null until the first non-empty page 1 arrives; later pages only notify it.
     */
    private AllRegionAchievementAdapter adapter;
    /**
     * Sent with every request. It holds null when the Intent has no "regionId" extra.
     */
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.all_region_achievement_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("全国大区业绩排名");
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
                // With pageNum 20, only a last page of exactly 20 rows leads to page + 1; 15 rows
                // or an empty page ends load-more here.
                if (pageNum == listSize) {//判断是否信息上限
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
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
    }

    @Override
    public void loadData() {
        page = 1;
        getContract();
    }

    /**
     * 获取全国大区业绩排行列表
     */
    private void getContract() {
        // Page and page size are sent as strings together with the region filter.
        AchievementRegionCountApi api = new AchievementRegionCountApi("" + page, "" + pageNum, regionId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportAchievementRegionCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementRegionCountModel> httpResp) {
                // Both spinners are stopped first, because one callback serves refresh and
                // load-more alike.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // 登录失效
                if (httpResp.code == Constant.CODE) {
                    // Login-expired responses go to Constant.setLoginOut and leave the list
                    // unchanged.
                    Constant.setLoginOut(AllRegionAchievementActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                if (httpResp.isOk()) {//请求成功
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        // Saved before branching, so the next load-more check uses this page's
                        // size.
                        listSize = httpResp.data.data.size();
                        if (1 == page) {//清空
                            mList.clear();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // Each non-empty page 1 builds a new adapter over the same mList
                            // object.
                            adapter = new AllRegionAchievementAdapter(AllRegionAchievementActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            mList.addAll(httpResp.data.data);
                        }
                        // On later pages this is the adapter created by the last non-empty page 1.
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page clears the rows and shows the empty view. An empty
                        // later page leaves the list as is. Either stops load-more.
                        listSize = 0;
                        if (1 == page) {//首次刷新加载
                            mList.clear();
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
