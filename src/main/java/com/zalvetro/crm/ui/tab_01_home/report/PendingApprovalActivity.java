/*
 * Shows a paged list of performance records awaiting approval for a region or company. There is no
 * month filter: loadData and pull-down request page 1, and pull-up requests the next page only
 * while the previous one was full. getContract builds each request; its callback replaces mList on
 * page 1 and appends to it on later pages. The response body is the row list itself, with no
 * totals, so nothing but the list and the empty view change.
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
import com.zalvetro.crm.adapter.HomePageAgentPerformancePendingApprovalDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentPerformancePendingApprovalDataApi;
import com.zalvetro.crm.http.model.HomePageAgentPerformancePendingApprovalDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 待审批业绩
 */
public class PendingApprovalActivity extends BaseActivity {
    ImageView title_left_imageview;

    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    private HomePageAgentPerformancePendingApprovalDataAdapter adapter;
    /**
     * Rows shown so far; it is the list handed to the adapter and grows as later pages arrive.
     */
    private List<HomePageAgentPerformancePendingApprovalDataModel> mList = new ArrayList<>();

    /**
     * 1-based page of the latest request; it steps back by one when a later page fails, so the
     * same page is asked for again.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Size of the latest successful page, or 0 after an empty one; load-more continues only when
     * it equals pageNum.
     */
    private int listSize;
    TextView tv_refreshLayout_Empty;

    private String regionId = "";
    private String companyId = "";
    int month = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filter ids from the intent, sent with every request.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = findViewById(R.id.title_textview); //获取标题栏对象
        title_left_imageview = findViewById(R.id.title_left_imageview);
        // The title is fixed text; no region or company name goes into it.
        titleTextView.setText("待审批业绩");
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        // A single-column grid, so rows stack vertically.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(PendingApprovalActivity.this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down starts again at page 1, so a successful response replaces everything
                // shown.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load more asks for the next page only when the last page was full.
                // With pageNum 20, 20 rows lead to page 2, and fewer end paging and just stop the
                // spinner.
                if (pageNum == listSize) {
                    page = page + 1;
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
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void loadData() {
        // The first load needs initViews to have run, since the callback stops the refresh layout
        // and toggles the empty view.
        page = 1;
        getContract();
    }

    /**
     * 请求网络，获取待审批业绩列表数据
     */
    private void getContract() {
        // Page and page size go out as strings with both filter ids; no month is sent.
        HomePageAgentPerformancePendingApprovalDataApi api = new HomePageAgentPerformancePendingApprovalDataApi(page + "", pageNum + "", regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<HomePageAgentPerformancePendingApprovalDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentPerformancePendingApprovalDataModel>> httpResp) {
                // Stopping both spinners ends whichever gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE is handed with its message to Constant.setLoginOut
                // instead of updating the list.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(PendingApprovalActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // A page 1 response that is not OK leaves the current rows and empty view as
                    // they were.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();
                            // The rows are httpResp.data itself, so a null or empty list counts as
                            // no data.
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                listSize = httpResp.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data);
                                // Every non-empty first page creates and attaches a new adapter
                                // over mList.
                                adapter = new HomePageAgentPerformancePendingApprovalDataAdapter(PendingApprovalActivity.this, PendingApprovalActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // the adapter is only created once a non-empty page has arrived
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Later pages are appended in place. A failed later page steps page back,
                        // and an empty one sets listSize to 0 so paging stops.
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.size() > 0) {
                            listSize = httpResp.data.size();
                            mList.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            page = page - 1;
                        } else {
                            listSize = 0;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A network error on page 1 only stops the pull-down spinner. On a later page it
                // also steps page back: if page 4 errors, page returns to 3, listSize still holds
                // 20, and the next pull-up requests page 4 again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
