/*
 * Shows a paged list of pending-declaration performance entries from
 * HomePageAgentPerformanceToBeDeclaredDataApi. It can be filtered by region and company through a
 * MyTigerSelectPopwindow opened from the title bar's search icon. Submitting the popup stores the
 * chosen ids, goes back to page 1 and fetches again; later refreshes and load-mores reuse those
 * ids. dateTime from the Intent goes with every request. getContract's callback rebuilds the list
 * on page 1, appends on later pages when rows arrive, and moves page back after a failed later
 * page. Load-more goes ahead only after a full page.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AwaitingTrialAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentPerformanceToBeDeclaredDataApi;
import com.zalvetro.crm.http.model.HomePageAgentPerformanceToBeDeclaredDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 待申报业绩数量
 */

public class AwaitingTrialActivity extends BaseActivity {
    RecyclerView rvRefreshLayout;
    ImageView title_left_imageview, title_right_search;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Rows behind the adapter; a successful page 1 clears it, non-empty later pages append to it.
     */
    private List<HomePageAgentPerformanceToBeDeclaredDataModel> mList = new ArrayList<>();
    /**
     * 1-based page asked for next; lowered again after a failed load-more so the same page is
     * retried.
     */
    private int page = 1;
    /**
     * Page size sent to the server and the full-page mark load-more compares with listSize.
     */
    private int pageNum = 20;
    /**
     * Row count of the latest successful page, or 0 when it was empty.
     */
    private int listSize;
    /**
     * Null until a non-empty page 1 arrives; later pages only notify it.
     */
    private AwaitingTrialAdapter adapter;
    int month = 0;
    /**
     * Kept in a field so isEmpty can dismiss it after a submit. Each tap on the search icon
     * creates a new one.
     */
    MyTigerSelectPopwindow popwindow;
    /**
     * Filter ids, "" at first; the popup's submit replaces both, and refresh and load-more pass
     * them on.
     */
    private String regionId = "";
    private String companyId = "";
    private String dateTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("dateTime")) dateTime = getIntent().getStringExtra("dateTime"); // the dashboard passes none: keep ""
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_right_search = (ImageView) findViewById(R.id.title_right_search);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("待申报业绩数量");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // The search icon is shown as the way into the filter popup.
        title_right_search.setVisibility(View.VISIBLE);
        // A span count of 1 makes the grid a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;//刷新
                getContract(regionId, companyId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // With pageNum 20, a last page of 20 rows asks for page + 1; fewer rows, or an
                // empty page, just stop the spinner.
                if (pageNum == listSize) {//判断是否信息上限
                    page++;
                    getContract(regionId, companyId);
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
        title_right_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built with the current filter ids, so the popup can start from them.
                popwindow = new MyTigerSelectPopwindow(AwaitingTrialActivity.this, getApplicationContext(), regionId, companyId, "");
                // Opened at the right edge with a 500 px vertical offset; the freshly inflated
                // view only supplies a window token.
                popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                // 背景变暗
                StringUtil.backgroundAlpha(AwaitingTrialActivity.this, 0.5f);
                // 监听pop是否消失
                popwindow.setOnDismissListener(new popupDismissListener());
                //解决输入法挡住button
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // 设置点击事件
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    /**
                     * 提交回调
                     */
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String regionName, String companyName, String date) {
                        // Takes the chosen region and company ids as the new filter.
                        isEmpty(regionIds, companyIds);
                    }
                });
            }
        });
    }

    /**
     * pop消失时监听
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Undoes the 0.5 dimming from opening the popup, however the popup was closed.
            StringUtil.backgroundAlpha(AwaitingTrialActivity.this, 1f);
        }
    }

    /**
     * Stores the ids before fetching, so later refreshes and load-mores keep the filter. page goes
     * back to 1 so the old rows are replaced. It relies on popwindow, which the popup callback
     * guarantees is set.
     */
    private void isEmpty(String regionIds, String companyIds) {
        regionId = regionIds;
        companyId = companyIds;
        page = 1;
        popwindow.dismiss();
        getContract(regionId, companyId);
    }

    @Override
    public void loadData() {
        page = 1;
        // First fetch, page 1, made before any filter has been submitted.
        getContract(regionId, regionId);
    }

    /**
     * 接口获取待申报业绩数据
     */
    private void getContract(String regionId, String companyId) {
        // Page and page size are sent as strings along with the filters and dateTime.
        HomePageAgentPerformanceToBeDeclaredDataApi api = new HomePageAgentPerformanceToBeDeclaredDataApi("" + page, "" + pageNum, regionId, companyId, dateTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<HomePageAgentPerformanceToBeDeclaredDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentPerformanceToBeDeclaredDataModel>> httpResp) {
                // Both spinners are stopped first, because one callback serves refresh and
                // load-more.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    // Login-expired responses go to Constant.setLoginOut and leave the list
                    // unchanged.
                    Constant.setLoginOut(AwaitingTrialActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                // On a successful page 1, mList is cleared before its rows are checked, so an
                // empty result empties the list. A non-OK page 1 keeps the old rows and leaves
                // page as it is.
                if (1 == page) {//首次刷新加载
                    if (httpResp.isOk()) {//请求成功
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.size() > 0) {//获取的集合长度大于0
                            listSize = httpResp.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data);
                            // Each non-empty page 1 builds a new adapter over the same mList
                            // object.
                            adapter = new AwaitingTrialAdapter(AwaitingTrialActivity.this, AwaitingTrialActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {//首次进入 返回长度为0.所以显示暂无数据布局
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // After an empty page 1 this redraws the existing adapter over the
                        // now-cleared mList. Before any data has arrived the adapter is null.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.isOk()) {//请求成功
                        // A later page is appended only when it has rows. An empty one leaves
                        // mList unchanged and sets listSize to 0.
                        if (httpResp.data != null && httpResp.data.size() > 0) {//获取的集合长度大于0
                            listSize = httpResp.data.size();
                            mList.addAll(httpResp.data);
                            // On later pages this is the adapter built by the last non-empty page
                            // 1.
                            adapter.notifyDataSetChanged();
                        } else {
                            listSize = 0;
                        }
                    } else {
                        // Undoes load-more's increment, so the next load-more asks for the same
                        // page again.
                        page--;
                    }
                }
            }

            /**
             * 失败回调
             */
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed page 1 only stops the refresh spinner. A failed later page moves page
                // back and stops the load-more spinner.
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
