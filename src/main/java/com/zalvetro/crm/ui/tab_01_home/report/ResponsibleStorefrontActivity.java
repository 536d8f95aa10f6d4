/*
 * Shows a paged list of the storefronts a region or company is responsible for, with
 * pull-to-refresh and load-more. onCreate reads the ids and display names from the intent, and
 * initViews builds the title from the names and wires the refresh layout. loadData and the refresh
 * gesture both reset page to 1 and call getContract. Load-more increments page only when the
 * previous page came back full. getContract's callback either replaces mList (page 1) or appends
 * to it. It also records the size of the last page in listSize and steps page back when a later
 * page fails.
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
import com.zalvetro.crm.adapter.ResponsibleStorefrontAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportStoreChargeListApi;
import com.zalvetro.crm.http.model.StoreChargeListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ResponsibleStorefrontActivity extends BaseActivity {
    ImageView title_left_imageview;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    private List<StoreChargeListModel.DataBean> mList = new ArrayList<>();

    private ResponsibleStorefrontAdapter adapter;

    /**
     * One-based page number of the most recent request. It is stepped back whenever a load-more
     * request fails, so a retry asks for the same page.
     */
    private int page = 1;

    /**
     * Page size sent with every request. It is also the size a page must reach for another page to
     * be requested.
     */
    private int pageNum = 20;

    /**
     * Row count of the last page received. It is set to 0 after an empty page, which stops further
     * load-more requests.
     */
    private int listSize;

    int month = 0;

    private String regionId = "";
    private String companyId = "";

    String regionNameStr="";
    String companyNameStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        // These names only feed the title and are never sent with the request.
        regionNameStr=getIntent().getStringExtra("regionName");
        companyNameStr=getIntent().getStringExtra("companyName");

        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        // Title fallback: with both names blank the fixed country-wide label is used, with only
        // the company blank the region name is used, and otherwise the company name stays.
        if(StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)){
            companyNameStr="全国";
        }else if (StringUtil.isBlank(companyNameStr)){
            companyNameStr=regionNameStr;
        }

        titleTextView.setText(companyNameStr+"负责店面数量");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid makes the RecyclerView behave as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting page makes the response take the replace branch in getContract instead
                // of appending.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Another page is requested only when the last page was full. For
                // example, 20 rows allow page 2, but 13 rows end paging and just stop the
                // load-more indicator.
                if (pageNum == listSize) {
                    ++page;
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
        // Starts every initial load from page 1, so the first response clears mList.
        page = 1;
        getContract();
    }
    private void getContract() {
        // Page and page size are sent as strings together with the ids from the intent.
        ReportStoreChargeListApi api = new ReportStoreChargeListApi("" + page, "" + pageNum, regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreChargeListModel>>() {
            @Override
            public void onNext(HttpResp<StoreChargeListModel> model) {

                // Both indicators are stopped before any branch runs, because the response does
                // not say whether a refresh or a load-more triggered it. This also covers the
                // login-out case.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(ResponsibleStorefrontActivity.this, model.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (model.isOk()) {
                            // The list is cleared only on an OK first page, so a failed first page
                            // keeps the rows already shown.
                            mList.clear();
                            if (model.data != null && model.data.data != null && model.data.data.size() > 0) {

                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                // Records the page size for the load-more check. For example, 20
                                // rows permit page 2, while 7 rows end paging.
                                listSize = model.data.data.size();
                                mList.addAll(model.data.data);
                                // Each successful first page gets a fresh adapter wrapping the
                                // same mList instance.
                                adapter = new ResponsibleStorefrontAdapter(ResponsibleStorefrontActivity.this,ResponsibleStorefrontActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                // On an empty first page an adapter left from an earlier load is
                                // still attached. The notify below makes it show the now-cleared
                                // list behind the empty view.
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // The adapter is still null when the very first page has no rows, so
                            // the notify is guarded.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        if (model.isOk()) {
                            if (model.data != null && model.data.data != null && model.data.data.size() > 0) {
                                listSize = model.data.data.size();
                                // Later pages append to the list the current adapter already
                                // wraps, so a notify is enough to show them.
                                mList.addAll(model.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page sets listSize below pageNum, so the next
                                // load-more only stops the indicator.
                                listSize = 0;
                            }
                        } else {
                            // A non-OK later page is undone so the next load-more asks for it
                            // again.
                            --page;
                        }
                    }
                }


            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Only the indicator matching the request type is stopped on failure. A failed
                // load-more steps page back so the same page is requested again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    --page;
                }

            }
        });

    }

}
