/*
 * Shows one month's deal customers as a paged list, with activity and order totals above it, for
 * the region and company ids given in the launching Intent. onCreate reads those ids and names and
 * sets the layout. initViews binds the views and the pull-to-refresh listener, initListener wires
 * the back and month-picker buttons, and loadData queries the current month. Every request goes
 * through getContract, which replaces the list for page 1 and appends for later pages. The fields
 * page, listSize and queryTime carry paging and month state between the refresh listener, the
 * picker result and the response handler.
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
import com.zalvetro.crm.adapter.DealCustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportDealCustomerCountApi;
import com.zalvetro.crm.http.model.ReportDealCustomerCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 成交客户数量
 */
public class DealCustomerNumActivity extends BaseActivity {

    /**
     * getContract stops this layout's spinners on each response and shows or hides the empty-state
     * text.
     */
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * Stays null until the first non-empty response, is rebuilt on each non-empty first page, and
     * is only notified on later pages.
     */
    private DealCustomerAdapter adapter;
    private List<ReportDealCustomerCountModel.DataBeanX> mList = new ArrayList<>();
    /**
     * The 1-based page sent to the server: reset to 1 on refresh, load or month change, raised by
     * load-more, and lowered again when that page fails.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Row count of the last OK response, or 0 when it had no rows; the load-more check compares it
     * with pageNum.
     */
    private int listSize;
    TextView month_tv;
    int month = 0;
    /**
     * Month sent with each request; loadData and the picker result split it on "-" into year and
     * month for the label, so it needs at least two parts.
     */
    private String queryTime = "";

    ImageView title_left_imageview;
    private TextView one_tv, two_tv, three_tv;
    TextView other_tv;

    //查询的层级
    String regionId = "";
    String companyId = "";
    String regionNameStr = "";
    String companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for an absent extra, which replaces the "" defaults; these
        // ids scope both the report request and the month picker.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = findViewById(R.id.one_tv);
        two_tv = findViewById(R.id.two_tv);
        three_tv = findViewById(R.id.three_tv);
        other_tv = findViewById(R.id.other_tv);

        title_left_imageview = findViewById(R.id.title_left_imageview);
        // Title fallback: with both names blank it uses "全国", with only the company blank it uses
        // the region name, and otherwise the company name stays.
        if ((StringUtil.isBlank(regionNameStr))
                && (StringUtil.isBlank(companyNameStr))) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "月度成交客户数量");


        month_tv = (TextView) findViewById(R.id.month_tv);
        // This label is overwritten in loadData from queryTime.
        month_tv.setText(StringUtil.getYearMonthLabel());

        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        mrRefreshLayout.setLoadMore(true);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(DealCustomerNumActivity.this, 1));
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down refresh restarts at page 1, so getContract clears and rebuilds the
                // list.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full page of exactly pageNum = 20 rows means more rows may follow. A short
                // page, such as 13 rows, ends paging and only stops the spinner. listSize holds
                // the size of the last response.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Placeholder totals until a response arrives; three_tv is hidden because this report
        // fills only two totals.
        one_tv.setText("本月举行活动次数：0");
        two_tv.setText("成交订单：0");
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
                // Opens the month picker with the same scope ids; onActivityResult matches request
                // code 1011.
                startActivityForResult(new Intent(DealCustomerNumActivity.this, DealCustomerCountSelectMonthActivity.class)
                        .putExtra("regionId", regionId).putExtra("companyId", companyId), 1011);
            }
        });
    }

    @Override
    public void loadData() {
        // loadData writes month_tv, so initViews must have bound it first.
        page = 1;
        queryTime = StringUtil.getMonth();
        String time[] = queryTime.split("-");
        month_tv.setText(time[0] + "年" + time[1] + "月");
        getContract();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; a cancelled picker keeps the current month and rows.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    // A new month restarts at page 1 so the reply replaces the old month's rows
                    // instead of appending to them.
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    String time[] = queryTime.split("-");
                    month_tv.setText(time[0] + "年" + time[1] + "月");
                    getContract();
                    break;
            }
        }

    }

    private void getContract() {
        ReportDealCustomerCountApi api = new ReportDealCustomerCountApi(page + "", pageNum + "", queryTime, regionId, companyId);

        HttpManager.getInstance().dealHttp(DealCustomerNumActivity.this, api, new OnNextListener<HttpResp<ReportDealCustomerCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportDealCustomerCountModel> httpResp) {
                // Both spinners are stopped first because one handler serves refresh and
                // load-more.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the server
                // message, and the list is left as it was.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(DealCustomerNumActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        // Clearing before the emptiness check means an OK but empty first page
                        // also drops the old rows.
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            one_tv.setText("本月举行活动次数：" + httpResp.data.activityNum);
                            two_tv.setText("成交订单：" + httpResp.data.orderNum);

                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            adapter = new DealCustomerAdapter(DealCustomerNumActivity.this, DealCustomerNumActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            one_tv.setText("本月举行活动次数：0");
                            two_tv.setText("成交订单：0");
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // After an empty first page the existing adapter, if any, is notified that
                        // mList was cleared.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.isOk()) {
                        // An empty later page appends nothing and sets listSize to 0.
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            // A later page needs a full previous page, which only a non-empty
                            // first page that created the adapter can start, so adapter is set
                            // here.
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            listSize = 0;
                        }
                    } else {
                        // A failed later page steps back: page 3 fails, page returns to 2, and the
                        // next load-more asks for 3 again.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a network error page 1 only stops the refresh spinner and keeps the old rows;
                // a later page also steps page back by one.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page--;
                }
            }
        });
    }
}
