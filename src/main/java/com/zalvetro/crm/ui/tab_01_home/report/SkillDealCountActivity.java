/*
 * Shows one month of report rows as a paged list, with two totals above it, for the region and
 * company passed in the launching intent. loadData, pull-to-refresh and a month picked in
 * SkillSelectMonthActivity all reset page to 1 and call getContract, which replaces the rows.
 * Load-more asks for the next page only when the last page came back full. The shared fields page,
 * listSize, queryTime and mList carry the paging state between the refresh listener, the picker
 * result and the response callback.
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
import com.zalvetro.crm.adapter.SkillDealCountAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportSkillDealCountApi;
import com.zalvetro.crm.http.model.SkillDealCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 技术成交率
 */

public class SkillDealCountActivity extends BaseActivity {

    /**
     * The one list given to every adapter this screen creates; page-1 responses clear it and later
     * pages append to it, so it keeps rows in request order.
     */
    private List<SkillDealCountModel.DataBean> mList = new ArrayList<>();
    private SkillDealCountAdapter adapter;

    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;

    /**
     * page is the 1-based page being requested; pageNum is the fixed page size sent with each
     * request and also the value that listSize must equal for load-more to continue.
     */
    private int page = 1, pageNum = 20;
    /**
     * Starts empty, is set to StringUtil.getMonth() in loadData, and is replaced by the picked
     * month; every request sends its current value.
     */
    private String queryTime = "";//查询的月份
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    TextView month_tv;
    TextView other_tv;

    /**
     * Row count of the last page received. It is compared with pageNum to decide whether
     * more rows may exist.
     */
    private int listSize;
    /**
     * getStringExtra returns null when an extra is missing, so these can end up null rather than
     * empty; they are forwarded as they are to both the report request and the month picker.
     */
    String regionId = "", companyId = "";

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
        three_tv.setVisibility(View.GONE);
        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("技术成交率");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);

        // A grid with a span count of 1 lays the rows out as a single vertical column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(SkillDealCountActivity.this, 1));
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
                // A full page means more rows may exist: with pageNum 20, a 20-row page leads to a
                // request for the next page, while a 13-row or empty page only closes the
                // load-more spinner without a request.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Zero totals stay on screen until the first non-empty page-1 response replaces them.
        one_tv.setText("本月累计活动邀约顾客合计：0");
        two_tv.setText("实际到店顾客：0");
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
                SkillDealCountActivity.this.finish();
            }
        });
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1005 is the one onActivityResult handles; region and company are
                // forwarded so the month list covers the same scope as this report.
                startActivityForResult(new Intent(SkillDealCountActivity.this, SkillSelectMonthActivity.class)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId), 1005);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, for example via its back button, returns a non-OK result, which
        // leaves the month and the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The picked value must contain at least two parts separated by "-"; the first
                    // two form the month label.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;

            }
        }
    }

    @Override
    public void loadData() {
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    /*排名*/
    private void getContract() {
        // Page numbers are sent as strings, and the month, region and company values are sent as
        // they are.
        ReportSkillDealCountApi api = new ReportSkillDealCountApi(page + "", pageNum + "", queryTime,regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<SkillDealCountModel>>() {
            @Override
            public void onNext(HttpResp<SkillDealCountModel> httpResp) {
                // Both spinners are closed before any check, so neither stays spinning on a logout
                // or an empty reply.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response carrying Constant.CODE goes to Constant.setLoginOut with the server
                // message, and the list and totals are left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SkillDealCountActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                // Page 1 replaces the list; if the page-1 response is not OK, the old rows and
                // totals stay as they were.
                if (1 == page) {
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            one_tv.setText("本月累计活动邀约顾客合计：" + httpResp.data.inviteNum);
                            two_tv.setText("实际到店顾客：" + httpResp.data.arrivalStoreNum);
                            // A fresh adapter is bound on each non-empty page-1 load, but it
                            // always wraps the same mList.
                            adapter = new SkillDealCountAdapter(SkillDealCountActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // Setting listSize to 0 makes the next load-more stop at once; because
                            // mList was cleared, notifying an earlier adapter below also removes
                            // the stale rows.
                            listSize = 0;
                            one_tv.setText("本月累计活动邀约顾客合计：0");
                            two_tv.setText("实际到店顾客：0");
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // the adapter is only created once a non-empty page has arrived
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Later pages only append, and only when the reply is OK and non-empty.
                    if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        listSize = httpResp.data.data.size();
                        mList.addAll(httpResp.data.data);
                        adapter.notifyDataSetChanged();
                    } else if (httpResp.isOk()) {
                        // An OK but empty page sets listSize to 0, so load-more stops; page keeps
                        // its advanced value.
                        listSize = 0;
                    } else {
                        // A failed page rolls page back, so the next load-more asks for the same
                        // page again.
                        page--;
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed page-1 request only closes the refresh spinner; a failed later page is
                // rolled back, so if page 3 fails, page returns to 2 and the next load-more
                // requests 3 again.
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
