/*
 * Lists a store's performance records for one query period, with pull-to-refresh and paged
 * load-more, and shows the month's deal count and accumulated performance above the list. storeId,
 * queryTime and storeName come from the launching Intent. The first two go to StoreOutputValueApi
 * along with page and pageNum, and storeName builds the title. Every request goes through
 * getContract, whose callbacks use page to decide whether a reply replaces the list (page 1) or is
 * appended to it (later pages). page, listSize and mList are shared between the refresh listener
 * and those callbacks, so paging changes must keep all three in step.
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
import com.zalvetro.crm.adapter.StoreOutputValueAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreOutputValueApi;
import com.zalvetro.crm.http.model.StoreOutputValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 描述: 业绩明细
 */
public class StoreOutputValueActivity extends BaseActivity {
    ImageView title_left_imageview;

    private TextView one_tv, two_tv, three_tv;

    TextView tv_refreshLayout_Empty;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;

    private StoreOutputValueAdapter adapter;
    private List<StoreOutputValueModel.DataBeanX> mList = new ArrayList<>();

    /**
     * page is 1-based. pageNum is the page size sent to the server, and listSize holds the size of
     * the most recent page.
     */
    private int page = 1;
    private int pageNum = 20;
    private int listSize;
    int month = 0;

    private String queryTime = "";
    String storeId = "";
    String storeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getStringExtra("storeId");
        queryTime = getIntent().getStringExtra("queryTime");
        storeName = getIntent().getStringExtra("storeName");
        setContentView(R.layout.storefront_ratio_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);

        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);

        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText(storeName + "业绩明细");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid lays the records out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        //设置加载更多
        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh always restarts at the first page, so getContract replaces mList
                // instead of appending to it.
                page = 1;
                getContract();
            }


            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full last page means more rows may exist. With pageNum 20, a first page of 20
                // rows sets listSize to 20, and the next pull loads page 2. If page 2 brings 7
                // rows, listSize becomes 7, and further pulls only stop the spinner.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        one_tv.setText("本月累计成交人数：" + 0 + "人");
        two_tv.setText("目前累计业绩：" + 0);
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
    }

    @Override
    public void loadData() {
        page = 1;
        getContract();
    }

    private void getContract() {
        // page and pageNum are sent as strings, along with the period and store from the Intent.
        StoreOutputValueApi storeOutputValueApi = new StoreOutputValueApi("" + page, "" + pageNum, queryTime, storeId);
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.dealHttp(this, storeOutputValueApi, new OnNextListener<HttpResp<StoreOutputValueModel>>() {
            @Override
            public void onNext(HttpResp<StoreOutputValueModel> httpResp) {
                // Both indicators are stopped before any branch, so every reply, including the
                // login-out case, ends the spinner.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE hands off to Constant.setLoginOut, and the list
                // and page are left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreOutputValueActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // mList is cleared even when the new first page is empty, so a refresh
                            // that returns nothing empties the list and shows the empty view.
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                one_tv.setText("本月累计成交人数：" + httpResp.data.dealNum + "人");
                                // When achievement is null, the performance line keeps its
                                // previous text.
                                if (httpResp.data.achievement != null) {
                                    two_tv.setText("目前累计业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
                                }
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // A new adapter is built for each successful non-empty first page;
                                // later pages reuse it.
                                adapter = new StoreOutputValueAdapter(StoreOutputValueActivity.this, StoreOutputValueActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                one_tv.setText("本月累计成交人数：" + 0 + "人");
                                two_tv.setText("目前累计业绩：" + 0);
                                // Setting listSize to 0 stops load-more from requesting page 2
                                // after an empty first page.
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // no adapter exists yet when the very first page comes back empty
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (httpResp.isOk()) {
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                // adapter is not null here. page rises above 1 only when listSize
                                // equals pageNum, which needs a non-empty first page, and that
                                // branch creates the adapter.
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page sets listSize to 0, which ends further
                                // load-more requests.
                                listSize = 0;
                            }
                        } else {
                            // A rejected later page rolls page back, so the next load-more asks
                            // for the same page again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a request error, page 1 only stops the refresh spinner. A later page is
                // rolled back as in the rejected case, so the next pull retries it.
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
