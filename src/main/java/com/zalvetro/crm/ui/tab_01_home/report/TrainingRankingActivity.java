/*
 * Shows a paged ranking list for one month, filtered by the region and company ids from the
 * launching intent, with three summary totals above it. loadData sets the current month and
 * requests page 1. Pull-to-refresh, load-more and a month picked in SelectMonthActivity all call
 * getContract, and they share page, listSize, queryTime and mList with it. A page-1 reply replaces
 * the list, the totals and the adapter, while later pages append to mList and keep the adapter. A
 * failed load-more request rolls page back by one.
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
import com.zalvetro.crm.adapter.TrainingRankingAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportStoreOneStageApi;
import com.zalvetro.crm.http.model.StoreOneStageRankingModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *销售一阶培训排行
 */
public class TrainingRankingActivity extends BaseActivity {

    /**
     * Rows shown by the adapter; cleared only when a page-1 reply is OK, and extended by each
     * later page.
     */
    private List<StoreOneStageRankingModel.DataBean> mList = new ArrayList<>();
    private TrainingRankingAdapter adapter ;

    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;

    private TextView one_tv,two_tv,three_tv;
    TextView other_tv;
    TextView month_tv;

    /**
     * 1-based page number sent with each request; page 1 means a full reload, anything higher
     * means append.
     */
    private int page = 1;
    private int pageNum = 20;

    private String queryTime = "";
    /**
     * Size of the last page received. Load-more compares it with pageNum, so a page of
     * exactly 20 rows allows another request and anything smaller stops paging.
     */
    private int listSize ;

    String regionId = "";
    String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, and these values are passed
        // unchanged to the month picker and to the request.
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
        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);

        month_tv.setText(StringUtil.getYearMonthLabel());

        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("销售一阶培训排行");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A grid with one span lays the rows out as a single column.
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
                // only a full last page means more data may follow
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Zero totals shown until a page-1 reply fills them in.
        one_tv.setText("本月累计一阶培训数量：" + 0);
        two_tv.setText("新店：" + 0);
        three_tv.setText("老店：" + 0);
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
                // Request code 1001 is the one onActivityResult matches; the same region and
                // company ids are passed on.
                startActivityForResult(new Intent(TrainingRankingActivity.this,SelectMonthActivity.class)
                        .putExtra("regionId",regionId)
                        .putExtra("companyId",companyId),1001);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    page = 1;
                    // The picked month is expected to hold at least two dash-separated parts: the
                    // first is shown before 年 and the second before 月.
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    // page was reset to 1 above, so the reply for the new month replaces the list
                    // instead of appending to it.
                    getContract();
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // queryTime starts empty, so the month is set here before the first request.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract(){
        // Arguments go in page, then page-size order, the reverse of the order used by the
        // transaction results request.
        ReportStoreOneStageApi api = new ReportStoreOneStageApi(page+"",pageNum+"",queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreOneStageRankingModel>>() {
            @Override
            public void onNext(HttpResp<StoreOneStageRankingModel> httpResp) {
                // Both indicators are stopped first, so whichever one started this request ends on
                // every reply branch.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();

                // A reply whose code equals Constant.CODE goes to the logout handler and leaves
                // the list and page untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(TrainingRankingActivity.this,httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();

                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {

                                one_tv.setText("本月累计一阶培训数量：" + httpResp.data.sumOneNum  );
                                two_tv.setText("新店：" + httpResp.data.sumNewOneNum  );
                                three_tv.setText("老店：" + httpResp.data.sumOldOneNum  );

                                // listSize feeds the load-more test: 20 rows here allows page 2 to
                                // be requested, while 7 rows means the next pull only closes the
                                // indicator.
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // A new adapter is built for each non-empty first page and bound
                                // to the RecyclerView.
                                adapter = new TrainingRankingAdapter(TrainingRankingActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);

                            } else {
                                one_tv.setText("本月累计一阶培训数量：" + 0);
                                two_tv.setText("新店：" + 0);
                                three_tv.setText("老店：" + 0);
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // Also reached after an empty reply, so an adapter from an earlier
                            // load is told that mList was cleared.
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
                                // An empty later page sets listSize to 0, which ends paging until
                                // a refresh.
                                listSize = 0;
                            }
                        } else {
                            // A failed later page steps page back, so the next load-more asks for
                            // the same page. A failed page 1 keeps the old list on screen.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A network error on a later page also rolls page back; on page 1 it only stops
                // the refresh indicator.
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
