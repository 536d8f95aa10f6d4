/*
 * Lists stores in pages for the region and company ids passed in the launching Intent, under a
 * fixed title. loadData and pull-to-refresh request page 1, and load-more requests the next page
 * only after a full page. getContract sends the request and its handler rebuilds the list from
 * page 1 or appends later pages. The fields page and listSize carry paging state between the
 * refresh listener and that handler.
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
import com.zalvetro.crm.adapter.HomePageAgentStoreDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentStoreDataApi;
import com.zalvetro.crm.http.model.HomePageAgentStoreDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class DelayStorefrontActivity extends BaseActivity {

    /**
     * The handler stops both of this layout's spinners on every reply and shows the empty text
     * when page 1 has no rows.
     */
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * Created on the first non-empty page 1 and only notified after later pages.
     */
    private HomePageAgentStoreDataAdapter adapter;
    private List<HomePageAgentStoreDataModel> mList = new ArrayList<>();
    /**
     * 1-based page requested next; a failed later page moves it back by one.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Row count of the last OK reply, or 0, which the load-more check compares with pageNum.
     */
    private int listSize;
    int month = 0;
    //查询的层级
    String regionId = "";
    String companyId = "";
    ImageView title_left_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras make these null; both ids are sent with every request.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = findViewById(R.id.title_left_imageview);

        titleTextView.setText("延期店面");
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        mrRefreshLayout.setLoadMore(true);
        // Single-column grid, so the stores appear as one vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(DelayStorefrontActivity.this, 1));
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh starts over at page 1 so the reply replaces every row.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full page of exactly pageNum = 20 rows means more rows may follow. A short
                // page ends paging and only stops the spinner. listSize holds the size of the last
                // response.
                if (pageNum == listSize) {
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
        // Each load starts from page 1; this screen has no month filter.
        page = 1;
        getContract();
    }

    private void getContract() {
        // The fixed "102", the empty first and last arguments and the scope ids are the same on
        // every call; only page changes between calls.
        HomePageAgentStoreDataApi api = new HomePageAgentStoreDataApi("", "102", page + "", pageNum + "", regionId, companyId, "");

        HttpManager.getInstance().dealHttp(DelayStorefrontActivity.this, api, new OnNextListener<HttpResp<ArrayList<HomePageAgentStoreDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentStoreDataModel>> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the message, and
                // no rows change.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(DelayStorefrontActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        // An OK first page always clears the old rows, so an empty reply leaves
                        // only the empty text.
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            listSize = httpResp.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data);
                            // A new adapter is built for each non-empty first page; the third
                            // argument is the fixed value 2.
                            adapter = new HomePageAgentStoreDataAdapter(DelayStorefrontActivity.this, mList, 2);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // Covers the empty first page too: a previous adapter is notified after
                        // mList was cleared.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.isOk()) {
                        // An empty later page appends nothing and sets listSize to 0.
                        if (httpResp.data != null && httpResp.data.size() > 0) {
                            listSize = httpResp.data.size();
                            mList.addAll(httpResp.data);
                            // adapter exists here because a later page is only requested after a
                            // full first page, which created it.
                            adapter.notifyDataSetChanged();
                        } else {
                            listSize = 0;
                        }
                    } else {
                        // A non-OK later page lowers page so the same page is requested on the
                        // next load-more.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A network error on page 1 keeps the current rows; on a later page, page 2 for
                // example, page returns to 1 so load-more retries page 2.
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
