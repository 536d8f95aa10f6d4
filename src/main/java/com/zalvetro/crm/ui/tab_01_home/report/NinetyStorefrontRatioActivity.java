/*
 * Loads paged store rows with header totals for the region and company passed in the Intent into a
 * pull-to-refresh RecyclerView. The header shows a store count, a not-started count and a
 * percentage. Each reply that has rows rewrites all three totals and either replaces or extends
 * mList, depending on whether page is 1. page and listSize are shared between the refresh listener
 * and the reply handler. Load-more advances page only after a full page. Not-OK replies and
 * transport errors on later pages roll page back. A reply carrying Constant.CODE goes to
 * setLoginOut and leaves the list unchanged.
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
import com.zalvetro.crm.adapter.NinetyStoreRatioAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NinetyStoreExtensionApi;
import com.zalvetro.crm.http.model.NinetyStoreModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NinetyStorefrontRatioActivity extends BaseActivity {
    ImageView title_left_imageview;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private NinetyStoreRatioAdapter adapter;
    private List<NinetyStoreModel.DataBean> mList = new ArrayList<>();
    private int page = 1;
    /**
     * This is the page size sent with every request, and load-more compares listSize with it.
     */
    private int pageNum = 20;
    /**
     * Size of the last page received; starts at 0.
     */
    private int listSize;
    /**
     * These are the three header labels for the totals. initViews sets them to zero, and replies
     * with rows overwrite them.
     */
    private TextView one_tv, two_tv, three_tv;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        setContentView(R.layout.storefront_ratio_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("销售90天未启动占比");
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
                // The next page is requested only when the last page received was full (20
                // rows).
                if (listSize >= pageNum) {
                    // For example, a last page of 20 rows requests page 2, while a page of 7 rows,
                    // or an empty page that set listSize to 0, just stops the spinner.
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // These zero values stay visible until a reply with rows arrives.
        one_tv.setText("本月累计店面数量：0");
        two_tv.setText("90天未启动店面数量：0");
        three_tv.setText("总和占比：0%");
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
        // Unlike the store-list screen, this request takes the page index before the page size,
        // both as strings.
        NinetyStoreExtensionApi ninetyStoreExtensionApi = new NinetyStoreExtensionApi(page + "", pageNum + "",regionId,companyId);
        HttpManager.getInstance().dealHttp(this, ninetyStoreExtensionApi, new OnNextListener<HttpResp<NinetyStoreModel>>() {

            @Override
            public void onNext(HttpResp<NinetyStoreModel> objectHttpResp) {
                // Both spinners are stopped on every reply, whichever gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (objectHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NinetyStorefrontRatioActivity.this, objectHttpResp.msg, getApplicationContext());
                } else {
                    if (objectHttpResp.isOk()) {
                        // The totals are refreshed only from replies that contain rows. An empty
                        // first page resets them to zero.
                        if (objectHttpResp.data != null && objectHttpResp.data.data != null && objectHttpResp.data.data.size() > 0) {
                            listSize = objectHttpResp.data.data.size();
                            // All three totals come from whichever page arrived last, so a later
                            // page overwrites the values shown from page 1. The rate gets a "%"
                            // appended.
                            one_tv.setText("本月累计店面数量："+objectHttpResp.data.sumStoreNum);
                            two_tv.setText("90天未启动店面数量："+objectHttpResp.data.sumNotInitiatedNum);
                            three_tv.setText("总和占比："+objectHttpResp.data.sumNotInitiatedRate+"%");
                            // Page 1 replaces the list and recreates the adapter over mList. Later
                            // pages append to the same list.
                            if (1 == page) {
                                mList.clear();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(objectHttpResp.data.data);
                                adapter = new NinetyStoreRatioAdapter(NinetyStorefrontRatioActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                mList.addAll(objectHttpResp.data.data);
                            }
                            // On later pages, the adapter comes from an earlier first page with
                            // rows, since that is what let load-more advance page.
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page only stops further loading. An empty first page
                            // clears the rows and shows the empty view.
                            listSize = 0;
                            if (1 == page) {
                                mList.clear();
                                one_tv.setText("本月累计店面数量：0");
                                two_tv.setText("90天未启动店面数量：0");
                                three_tv.setText("总和占比：0%");
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                                // adapter is null if no earlier reply had rows, and in that case
                                // there is no view to refresh.
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // finishRefresh repeats what was done at the top of onNext. For a later
                        // page, page is stepped back so the next load-more asks for the same index
                        // again.
                        if (page == 1) {
                            mrRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }
            }

            // A transport error is handled like a not-OK reply: a first page only stops the
            // refresh spinner, and a later page rolls page back.
            public void onError(HttpException ex) {
                super.onError(ex);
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
