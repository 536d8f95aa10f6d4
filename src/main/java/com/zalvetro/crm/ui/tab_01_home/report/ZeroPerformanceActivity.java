/*
 * Shows a month's zero-performance activity records for a region or company as a paged list, with
 * three summary labels above it. Region and company ids and names come from the starting Intent;
 * the ids and the query month are sent with each page request, and the names only build the title.
 * Pull-to-refresh, the first load and a month picked in ZeroAchievementSelectMonthActivity all
 * reset page to 1, which replaces mList. Load-more requests the next page and appends to it. The
 * fields page, listSize and queryTime are shared state between the listeners, getContract and its
 * response callbacks.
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
import com.zalvetro.crm.adapter.ZeroPerformanceAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportZeroAchievementCountApi;
import com.zalvetro.crm.http.model.ZeroAchieveMoneyActivityNumModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 零业绩活动列表页
 */

public class ZeroPerformanceActivity extends BaseActivity {
    /**
     * Backing list handed to the adapter; the same instance is cleared and refilled rather than
     * replaced, so notifyDataSetChanged sees the new rows.
     */
    private List<ZeroAchieveMoneyActivityNumModel.DataBeanX> mList = new ArrayList<>();
    private ZeroPerformanceAdapter adapter;
    /**
     * page is the 1-based page to request; pageNum is the fixed page size sent to the API and
     * compared with listSize to decide whether more pages may exist.
     */
    private int page = 1, pageNum = 20;
    /**
     * Row count of the last page received; for example, 20 rows (equal to pageNum) lets load-more
     * ask for the next page, while 7 rows or an empty page makes load-more just stop its
     * indicator.
     */
    private int listSize;
    TextView tv_refreshLayout_Empty,month_tv,other_tv;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;

    private TextView one_tv,two_tv,three_tv;
    int month = 0;

    /**
     * Month sent with every request; it must hold year and month separated by "-" because
     * onActivityResult splits it on that character for the month label.
     */
    private String queryTime = "";//传入查询时间

    String regionId = "", companyId = "",regionNameStr="",companyNameStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when an extra is missing, so these fields may end up null
        // instead of their empty defaults.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = ((TextView) findViewById(R.id.title_textview));
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);


        // Title fallback: both names blank gives "全国", only the company blank gives the region
        // name, otherwise the company name is used.
        if(StringUtil.isBlank(regionNameStr)&&StringUtil.isBlank(companyNameStr)){
            companyNameStr="全国";
        }else if(StringUtil.isBlank(companyNameStr)){
            companyNameStr=regionNameStr;
        }
        titleTextView.setText(companyNameStr+"月度0业绩活动数量");
        month_tv = (TextView) findViewById(R.id.month_tv);

        month_tv.setText(StringUtil.getYearMonthLabel());

        mrRefreshLayout = ((MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout));
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty =  findViewById(R.id.tv_refreshLayout_Empty);
        // A grid with a span of 1 lays the rows out as a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Without this the layout never calls onRefreshLoadMore.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh restarts from the first page, whose response clears and replaces the
                // list.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a full last page suggests another page exists; a shorter or empty one ends
                // paging until the next refresh.
                if (pageNum == listSize) {
                    ++page;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Zero placeholders shown until the first response fills in the real counts.
        one_tv.setText("本月累计举行活动次数："+0);
        two_tv.setText("0业绩活动数量："+0);
        three_tv.setText("0业绩活动占比："+0 + "%");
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
                // Opens the month picker with the same region and company filters; its result
                // comes back to onActivityResult under request code 1010.
                startActivityForResult(new Intent(ZeroPerformanceActivity.this, ZeroAchievementSelectMonthActivity.class).putExtra("regionId",regionId).putExtra("companyId",companyId),1010);
            }
        });
    }

    @Override
    public void loadData() {
        // The first load always asks for the current month starting at page 1.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the month, page and list as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1010://月查询返回
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The year part goes before 年 and the month part before 月 in the label.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;
            }
        }
    }


    private void getContract() {

        // Page number and page size are sent as strings together with the current month and
        // filters.
        ReportZeroAchievementCountApi api = new ReportZeroAchievementCountApi(page + "", pageNum + "", queryTime, regionId, companyId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ZeroAchieveMoneyActivityNumModel>>() {
            public void onNext(HttpResp<ZeroAchieveMoneyActivityNumModel> httpResp) {
                // Both indicators are stopped, whichever kind of request this response answers.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response carrying Constant.CODE hands the server message to setLoginOut and
                // leaves the list untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ZeroPerformanceActivity.this,
                            httpResp.msg, getApplicationContext());
                } else {
                    // Page 1 replaces the list. Later pages append to it. An empty page sets
                    // listSize to 0.
                    if (1 == page) {
                        // A page-1 response that is not OK changes neither the list nor the
                        // labels.
                        if(httpResp.isOk()){
                            mList.clear();
                            if (httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size() > 0) {
                                one_tv.setText("本月累计举行活动次数："+httpResp.data.activityNum);
                                two_tv.setText("0业绩活动数量："+httpResp.data.zeroAchieveMoneyActivityNum);
                                three_tv.setText("0业绩活动占比："+httpResp.data.zeroAchieveMoneyActivityRate + "%");
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);

                                // Each non-empty first page builds a fresh adapter over the same
                                // mList.
                                adapter = new ZeroPerformanceAdapter(ZeroPerformanceActivity.this, ZeroPerformanceActivity.this,mList);
                                rvRefreshLayout.setAdapter(adapter);
                            }else{

                                one_tv.setText("本月累计举行活动次数："+0);
                                two_tv.setText("0业绩活动数量："+0);
                                three_tv.setText("0业绩活动占比："+0 + "%");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // no adapter exists yet when the first load returns nothing
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if(httpResp.isOk()){
                            if (httpResp.data != null && httpResp.data.data != null&&httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                // An adapter exists here, because page only moves past 1 after a
                                // full first page, and that response created the adapter.
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                            }
                        } else {
                            // A load-more answered with a non-OK response steps page back, so the
                            // next load-more asks for the same page again.
                            --page;
                        }

                    }
                }

            }


            @Override
            public void onError(HttpException ex) {
                // Network or parsing failures land here instead of onNext, so the list and labels
                // keep their previous contents.
                super.onError(ex);
                // Only the indicator for the failed kind of request is stopped. A failed
                // load-more steps page back so the same page is requested again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    --page;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

}
