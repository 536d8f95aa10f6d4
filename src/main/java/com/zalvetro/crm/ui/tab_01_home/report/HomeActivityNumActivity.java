/*
 * Shows a paged list of ReportActivityNumCountModel rows for one month, scoped by the region and
 * company ids from the launching intent, with two totals: activity count and order count. loadData
 * sets queryTime to the current month, writes the month label and fetches page 1 through
 * getContract. Pull-to-refresh also refetches page 1, and it replaces the rows and both totals.
 * Load-more appends the next page only while the last page came back full. The month button opens
 * ActivityNumCountMonthActivity for a result, and a returned monthItem reloads page 1 for that
 * month. page, listSize, queryTime and mList are shared by these paths.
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
import com.zalvetro.crm.adapter.HomeActivityAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportActivityNumCountApi;
import com.zalvetro.crm.http.model.ReportActivityNumCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 月活动数量
 */

public class HomeActivityNumActivity extends BaseActivity {

    private TextView one_tv, two_tv,three_tv,other_tv;
    private HomeActivityAdapter adapter;
    /**
     * Single list behind the adapter. Page 1 clears it and later pages append, so one adapter
     * instance shows every loaded row.
     */
    private List<ReportActivityNumCountModel.DataBean> mList = new ArrayList<>();
    /**
     * page is 1-based and pageNum is the page size sent to the server. listSize holds the row
     * count of the last page received.
     */
    private int page=1,pageNum=20,listSize;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Month sent with each request. It is set by loadData or by the picker result, and
     * pull-to-refresh reuses it unchanged.
     */
    private String queryTime="";
    private String regionId = "", companyId = "";
    TextView month_tv;
    ImageView title_left_imageview;
    String regionNameStr = "",companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent extras come back as null and replace the empty-string defaults. The ids go into
        // every request and into the picker intent.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        three_tv.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // If both names are blank the title says 全国; if only the company name is blank the region
        // name is used instead.
        if(StringUtil.isBlank(regionNameStr)&&StringUtil.isBlank(companyNameStr)){
            companyNameStr = "全国";
        }else {
            if(StringUtil.isBlank(companyNameStr)){
                companyNameStr = regionNameStr;
            }
        }
        titleTextView.setText(companyNameStr+"活动数量");
        month_tv = (TextView) findViewById(R.id.month_tv);
        // Placeholder label. loadData overwrites it with the year and month split from queryTime.
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Refresh always goes back to page 1 and the current queryTime, so the list is
                // rebuilt rather than extended.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Loads another page only when the last one had exactly pageNum (20) rows. After,
                // say, 7 rows or an empty page, listSize differs and the spinner is just stopped.
                if(pageNum == listSize){
                    page++;
                    getContract();
                }else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }

        });

        // Both totals start at 0 and are replaced by the first successful non-empty page.
        one_tv.setText("本月累计举行活动次数：0");
        two_tv.setText("成交订单：0");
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
                // Request code 1008 is the one onActivityResult handles. The ids keep the month
                // list in this screen's scope.
                startActivityForResult(new Intent(HomeActivityNumActivity.this, ActivityNumCountMonthActivity.class).putExtra("regionId",regionId).putExtra("companyId",companyId),1008);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        queryTime = StringUtil.getMonth();
        // queryTime is split on '-'; the first part is shown before 年 and the second before 月.
        String[] mStr = queryTime.split("-");
        month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with code 1008 reloads. page is reset before the request, so the reply is
        // treated as a fresh first page.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    private void getContract() {
        // Arguments are page, page size, month, region id and company id in that order, with
        // paging first and no "105" code.
        ReportActivityNumCountApi api = new ReportActivityNumCountApi(page+"",pageNum+"",queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportActivityNumCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportActivityNumCountModel> httpResp) {
                // Stops whichever indicator is running, since refresh and load-more share this
                // callback.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE is handed to Constant.setLoginOut, and
                // nothing in the list or totals changes.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(HomeActivityNumActivity.this, httpResp.msg, HomeActivityNumActivity.this.getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // The list is cleared only for an OK first page. A non-OK first page
                            // leaves rows and totals as they were.
                            mList.clear();
                            if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                                one_tv.setText("本月累计举行活动次数："+httpResp.data.activityNum);
                                two_tv.setText("成交订单："+httpResp.data.orderNum);
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // A fresh adapter is attached for each non-empty first page, so
                                // the RecyclerView always shows the new rows.
                                adapter = new HomeActivityAdapter(HomeActivityNumActivity.this, HomeActivityNumActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            }else {
                                one_tv.setText("本月累计举行活动次数：0");
                                two_tv.setText("成交订单：0");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // no adapter yet when the first load comes back empty
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        if (httpResp.isOk()) {
                            // An empty later page leaves the list as it was and sets listSize to 0.
                            if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                adapter.notifyDataSetChanged();
                            }else {
                                listSize = 0;
                            }

                        } else {
                            // A later page the server rejects is rolled back, so pulling up again
                            // retries the same page.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Only the indicator for this request type is stopped, and a failed later page is
                // rolled back so that it is requested again.
                if (page == 1)
                    mrRefreshLayout.finishRefresh();
                else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
