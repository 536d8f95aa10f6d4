/*
 * Displays a paged list of activity details in a single-column RecyclerView inside a
 * pull-to-refresh layout. The query uses the staffId, queryTime, regionId and companyId extras.
 * loadData and pull-down both reset page to 1 and call getContract, while pull-up asks for the
 * next page only when the previous page came back full. The refresh listener and the request
 * callbacks share page, listSize and mList; a first-page response rewrites the list and later
 * pages append to it.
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
import com.zalvetro.crm.adapter.SaleActivityTargetAchievementInfoAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SaleActivityTargetAchievementInfoApi;
import com.zalvetro.crm.http.model.SaleActivityTargetAchieveMentInfoModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//销售目标
public class SaleActivityTargetAchievementInfoActivity extends BaseActivity {

    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * Row count of the most recently loaded page; onRefreshLoadMore compares it with
     * pageNum.
     */
    private int listSize;
    private SaleActivityTargetAchievementInfoAdapter adapter;
    private List<SaleActivityTargetAchieveMentInfoModel.DataBean> mList = new ArrayList<>();
    /**
     * One-based page number sent with each request; it is advanced before a load-more request and
     * stepped back when that request fails, so the same page is retried.
     */
    private int page = 1;
    /**
     * Page size sent to the server, and also the threshold for deciding whether another page may
     * exist.
     */
    private int pageNum = 20;
    int month = 0;

    ImageView title_left_imageview;
    private String queryTime = "";
    private String staffId = "";
    String regionId="";
    String  companyId="";
    String regionNameStr ="";
    String  companyNameStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.regionId= getIntent().getStringExtra("regionId");
        this.companyId= getIntent().getStringExtra("companyId");
        // All four extras are forwarded as they are to the request; a missing extra yields null
        // from getStringExtra.
        this.queryTime=getIntent().getStringExtra("queryTime");
        this.staffId= getIntent().getStringExtra("staffId");
        setContentView(R.layout.sale_activity_target_achievement_info_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview= (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("活动详情");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A GridLayoutManager with span count 1 lays the rows out as a single vertical column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        //上拉只需要加载下拉数据即可
        mrRefreshLayout.setLoadMore(true);
        //刷新回调
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full page suggests more rows may follow. With pageNum 20, a page of 20 rows
                // sets listSize to 20, so page goes from 1 to 2 and another request is sent; a
                // page of 13 rows leaves listSize at 13 and the loading indicator is simply
                // closed.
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
                SaleActivityTargetAchievementInfoActivity.this.finish();
            }
        });
    }

    @Override
    public void loadData() {
        //刷新
        page = 1;
        getContract();


    }


    private void getContract() {

        SaleActivityTargetAchievementInfoApi api = new SaleActivityTargetAchievementInfoApi(staffId, "" + page,
                "" + pageNum, queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(SaleActivityTargetAchievementInfoActivity.this, api, new OnNextListener<HttpResp<SaleActivityTargetAchieveMentInfoModel>>() {
            @Override
            public void onNext(HttpResp<SaleActivityTargetAchieveMentInfoModel> httpResp) {
             //刷新的第一与加载更多的最后一页
                mrRefreshLayout.finishRefresh(); //结束刷新（即：收起"再刷一下"）
                mrRefreshLayout.finishRefreshLoadMore(); //结束加载更多（即：收起加载条）

                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SaleActivityTargetAchievementInfoActivity.this,httpResp.msg, getApplicationContext());
                    return;
                }

                // Only a successful first-page response clears mList; a failed one leaves the
                // current rows on screen.
                if (1 == page) {//请求第一页
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // The adapter is rebuilt on each successful, non-empty first page and
                            // bound to the shared mList.
                            adapter = new SaleActivityTargetAchievementInfoAdapter(SaleActivityTargetAchievementInfoActivity.this,SaleActivityTargetAchievementInfoActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty first page sets listSize to 0 so that no load-more request
                            // follows, and shows the empty-state text.
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {//请求其他页
                    if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        listSize = httpResp.data.data.size();

                        mList.addAll(httpResp.data.data);
                        adapter.notifyDataSetChanged();
                    } else if (!httpResp.isOk()) {
                        // A failed later page rolls page back so the next pull-up requests it
                        // again; listSize keeps its previous full-page value, which allows that
                        // retry.
                        page--;
                    } else {
                        // A successful but empty later page sets listSize to 0, which stops
                        // further load-more requests until a refresh.
                        listSize = 0;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // On a network error the first page only closes the refresh indicator, while a
                // later page is rolled back by one so it can be retried.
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
