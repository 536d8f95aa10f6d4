/*
 * Shows a paged list of customers without a deal for one month, scoped by region and company ids
 * taken from the intent, under a title built from the region and company names. Rows come from
 * ReportNoDealCustomerCountApi, called with the page, page size, queryTime and both ids. loadData
 * starts at page 1 for StringUtil.getMonth(), pull-to-refresh returns to page 1, and load-more
 * advances only while the last page was full. Tapping other_tv opens
 * NoDealCustomerCountSelectMonthActivity, and its returned "monthItem" becomes queryTime and
 * restarts from page 1. page, listSize and mList are shared across callbacks, so a failed later
 * page rolls page back.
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
import com.zalvetro.crm.adapter.NotDealCustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportNoDealCustomerCountApi;
import com.zalvetro.crm.http.model.ReportNoDealCustomerCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 未成交顾客个数
 */

public class NotDealCustomerNumActivity extends BaseActivity {

    private NotDealCustomerAdapter adapter;
    ImageView title_left_imageview;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;

    private TextView one_tv, two_tv, three_tv, other_tv;


    /**
     * Accumulates every loaded page: page 1 clears and refills it, while later pages append to it.
     */
    private List<ReportNoDealCustomerCountModel.DataBeanX> mList = new ArrayList<>();
    /**
     * 1-based page index sent with each request, and lowered again when a later page fails.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Row count of the last successful response; a full page (equal to pageNum) means more pages
     * may exist.
     */
    private int listSize;

    TextView month_tv;
    private String queryTime = "";
    int month = 0;
    String regionId = "";
    String companyId = "";
    String regionNameStr = "";
    String companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        // Both names blank gives a fixed nationwide label; only the company blank falls back to
        // the region name; otherwise the company name is used.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "月度未成交客户数量");

        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }


            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // E.g. page 1 returns 20 rows, so load-more asks for page 2; if that returns 7
                // rows, the next load-more only stops the spinner.
                if (listSize >= pageNum) {
                    page += 1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }

        });

        one_tv.setText("本月累计举行活动次数：" + "0");
        two_tv.setText("未成交顾客：" + "0");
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
            public void onClick(View view) {
                finish();
            }
        });
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code must match the case in onActivityResult, and the same ids are
                // forwarded so the month list shares this screen's scope.
                startActivityForResult(new Intent(NotDealCustomerNumActivity.this, NoDealCustomerCountSelectMonthActivity.class).putExtra("regionId", regionId).putExtra("companyId", companyId), 1013);
            }
        });

    }


    @Override
    public void loadData() {
        page = 1;
        // queryTime starts empty and is set here before the first request.
        queryTime = StringUtil.getMonth();
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1013://选择月份
                    page = 1;
                    // Reads data without a null check, relying on the selector always attaching an
                    // intent with RESULT_OK.
                    queryTime = data.getStringExtra("monthItem");
                    // Assumes a "year-month" string: the first part is shown as the year and the
                    // second as the month, so a string without "-" would fail at mStr[1].
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;
            }
        }
    }


    /**
     * 获取未成交顾客数量
     */
    private void getContract() {
        // Page and page size are sent as strings.
        ReportNoDealCustomerCountApi api = new ReportNoDealCustomerCountApi(page + "", pageNum + "", queryTime, regionId, companyId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportNoDealCustomerCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportNoDealCustomerCountModel> resp) {
                // Both spinners are stopped first, since either a refresh or a load-more may have
                // started this request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(NotDealCustomerNumActivity.this, resp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (resp.isOk()) {
                        mList.clear();
                        if (resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                            one_tv.setText("本月累计举行活动次数：" + resp.data.activityNum);
                            two_tv.setText("未成交顾客：" + resp.data.noDealNum);
                            listSize = resp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(resp.data.data);
                            // A new adapter is built over the same mList on every first page, and
                            // later pages rely on it to be notified.
                            adapter = new NotDealCustomerAdapter(NotDealCustomerNumActivity.this, NotDealCustomerNumActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            one_tv.setText("本月累计举行活动次数：" + "0");
                            two_tv.setText("未成交顾客：" + "0");
                            // Zeroing listSize stops load-more after an empty first page.
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // the adapter does not exist yet when the first result is empty
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (resp.isOk()) {
                        if (resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                            // Appends to the existing list and uses the adapter created by page 1.
                            listSize = resp.data.data.size();
                            mList.addAll(resp.data.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page keeps the advanced page number but stops further
                            // load-more.
                            listSize = 0;
                        }
                    } else {
                        // Rolling back makes the next load-more request the same page again.
                        page -= 1;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // A failed first page only stops the refresh spinner, while a failed later page
                // also rolls page back.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page -= 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }


}
