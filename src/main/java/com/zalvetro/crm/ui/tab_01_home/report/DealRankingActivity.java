/*
 * Lists per-store customer deal rates for one month in pages, with three totals above the list:
 * teacher visits, deals and overall rate. onCreate takes the region and company ids from the
 * launching Intent, and loadData asks for the current month from page 1. Refresh, load-more and
 * the month picker result all set page and queryTime and then call getContract. getContract's
 * handler either rebuilds the list from a first page or appends a later one, and keeps listSize so
 * load-more can tell whether another page may exist.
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
import com.zalvetro.crm.adapter.DealRankingAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreDealApi;
import com.zalvetro.crm.http.model.StoreDealModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 销售-顾客成交率
 */
public class DealRankingActivity extends BaseActivity {

    /**
     * getContract stops both of this layout's spinners on each response and toggles the empty
     * text.
     */
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * Null until a first page with rows arrives; later pages only notify it.
     */
    private DealRankingAdapter adapter;
    private List<StoreDealModel.DataBean> mList = new ArrayList<>();
    /**
     * Current 1-based page; load-more raises it and a failed later page lowers it back.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Rows in the last OK response, 0 when empty; load-more asks for another page only when this
     * equals pageNum.
     */
    private int listSize;
    TextView month_tv;
    /**
     * Month sent with each request, set by loadData and by the picker result; the picker result
     * splits it on "-" for the label.
     */
    private String queryTime = "";

    //查询的层级
    private String regionId = "";
    private String companyId = "";
    ImageView title_left_imageview;
    private TextView one_tv, two_tv, three_tv;
    TextView other_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Absent extras leave these null; they are forwarded to both the request and the month
        // picker.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = findViewById(R.id.one_tv);
        two_tv = findViewById(R.id.two_tv);
        three_tv = findViewById(R.id.three_tv);
        other_tv = findViewById(R.id.other_tv);
        month_tv = findViewById(R.id.month_tv);
        // loadData does not touch month_tv, so this label stays until a month is picked.
        month_tv.setText(StringUtil.getYearMonthLabel());
        title_left_imageview = findViewById(R.id.title_left_imageview);

        titleTextView.setText("销售-顾客成交率");

        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        mrRefreshLayout.setLoadMore(true);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(DealRankingActivity.this, 1));
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refreshing restarts at page 1 so the reply replaces all rows.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Exactly pageNum = 20 rows means another page may exist; with 12 rows, for
                // example, load-more only stops its spinner.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Zero totals shown before the first response arrives.
        one_tv.setText("本月累计见技术老师人数：0");
        two_tv.setText("成交人数：0");
        three_tv.setText("顾客成交率：0%");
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
                // Month picker for this report, given the same scope ids; its result arrives with
                // request code 1016.
                startActivityForResult(new Intent(DealRankingActivity.this, StoreDealMonthActivity.class)
                        .putExtra("regionId", regionId).putExtra("companyId", companyId), 1016);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves month and rows unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1016:
                    // The picked "monthItem" value must contain "-" so that time[1] exists for the
                    // label.
                    queryTime = data.getStringExtra("monthItem");
                    String time[] = queryTime.split("-");
                    month_tv.setText(time[0] + "年" + time[1] + "月");
                    // Page goes back to 1 so rows of the new month replace the old ones.
                    page = 1;
                    getContract();
                    break;
            }
        }

    }

    @Override
    public void loadData() {
        // queryTime is set before getContract because the request reads it.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract() {
        StoreDealApi api = new StoreDealApi(page + "", pageNum + "", queryTime, regionId, companyId);

        HttpManager.getInstance().dealHttp(DealRankingActivity.this, api, new OnNextListener<HttpResp<StoreDealModel>>() {
            @Override
            public void onNext(HttpResp<StoreDealModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE is passed to Constant.setLoginOut, and
                // the list and totals stay as they were.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(DealRankingActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        // An OK first page clears the old rows even before it is known whether new
                        // rows came back.
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            one_tv.setText("本月累计见技术老师人数：" + httpResp.data.sumSeeSkillNum);
                            two_tv.setText("成交人数：" + httpResp.data.sumDealNum);
                            // The server's rate is shown as it comes, with "%" appended.
                            three_tv.setText("顾客成交率：" + httpResp.data.sumDealRate+"%");

                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // Each non-empty first page gets a fresh adapter over mList.
                            adapter = new DealRankingAdapter(DealRankingActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // An empty first page clears the rows and shows the empty view. The
                            // three summary lines go back to zero.
                            one_tv.setText("本月累计见技术老师人数：0");
                            two_tv.setText("成交人数：0");
                            three_tv.setText("顾客成交率：0%");
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // After an empty first page the existing adapter, if any, is notified so
                        // the cleared mList is redrawn.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.isOk()) {
                        // An empty later page appends nothing and sets listSize to 0.
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            // A later page can only follow a full, non-empty first page, which
                            // created the adapter.
                            adapter.notifyDataSetChanged();
                        } else {
                            listSize = 0;
                        }
                    } else {
                        // A non-OK later page steps page back so the next load-more retries it.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A network error on page 1 keeps the old rows; on a later page, page 4 for
                // example, page returns to 3.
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
