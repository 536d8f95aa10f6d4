/*
 * Shows a paged, pull-to-refresh list of activity-stage rows fetched with
 * HomePageAgentActivityStageDataApi, filtered by the region and company picked in a
 * MyTigerSelectPopwindow and by an optional dateTime extra. The fields page, listSize, regionId
 * and companyId are shared by every path. Pull-to-refresh, a filter submit and loadData all reset
 * page to 1 and call getContract. Load-more advances page only when the last response filled a
 * whole page. The response handler in getContract replaces the list for page 1, appends for later
 * pages, and moves page back after a failed later page.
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
import com.zalvetro.crm.adapter.HomePageAgentActivityStageDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentActivityStageDataApi;
import com.zalvetro.crm.http.model.HomePageAgentActivityStageDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class WaitingRowActivity extends BaseActivity {
    ImageView title_left_imageview;
    ImageView title_right_search;
    private List<HomePageAgentActivityStageDataModel> mList = new ArrayList<>();
    private HomePageAgentActivityStageDataAdapter adapter;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * page is 1-based. pageNum is the page size sent with every request. listSize is the row count
     * of the latest response.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * After an empty response this is set to 0, so the load-more check then fails until a refresh
     * or filter restarts at page 1.
     */
    private int listSize;
    int month = 0;
    /**
     * Both start empty until a filter is submitted and are sent as they are in every request.
     */
    private String regionId = "";
    private String companyId = "";
    private String dateTime = "";
    MyTigerSelectPopwindow popwindow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("dateTime")) dateTime = getIntent().getStringExtra("dateTime"); // the dashboard passes none: keep ""
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        title_right_search = (ImageView) findViewById(R.id.title_right_search);
        titleTextView.setText("待排活动店面");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        title_right_search.setVisibility(View.VISIBLE);
        //单列布局管理器
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Enables the pull-up gesture that calls onRefreshLoadMore below.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Going back to page 1 makes the response handler clear the list and rebuild it
                // instead of appending.
                page = 1;
                getContract(regionId, companyId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a full page hints that more rows exist. With pageNum 20, a last response of
                // 20 rows requests page+1, while 13 rows just stops the spinner. If the total is
                // an exact multiple of 20, one extra request returns nothing and sets listSize to
                // 0.
                if (pageNum == listSize) {
                    ++page;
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

                // A new popup is built on each tap and given the current regionId and companyId.
                popwindow = new MyTigerSelectPopwindow(WaitingRowActivity.this, getApplicationContext(), regionId, companyId, "");
                popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null),
                        Gravity.RIGHT, 0, 500);
                // Dims the activity to half alpha while the popup is open; popupDismissListener
                // restores full alpha.
                StringUtil.backgroundAlpha(WaitingRowActivity.this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String regionName, String companyName, String date) {
                        // Only the region and company ids are kept; the names and the date passed
                        // back are not used here.
                        isEmpty(regionIds, companyIds);
                    }
                });


            }
        });
    }

    /**
     * Stores the chosen filter, closes the popup (which also restores the alpha through the
     * dismiss listener) and reloads from the first page.
     */
    private void isEmpty(String regionIds, String companyIds) {
        regionId = regionIds;
        companyId = companyIds;
        popwindow.dismiss();
        page = 1;
        getContract(regionId, companyId);
    }


    @Override
    public void loadData() {
        page = 1;
          getContract(regionId, companyId);
    }


    private void getContract(String regionId, String companyId) {
        // The page size and page number go to the API as strings, together with the current
        // filters and dateTime.
        HomePageAgentActivityStageDataApi api = new HomePageAgentActivityStageDataApi(pageNum + "", page + "", regionId, companyId,dateTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<HomePageAgentActivityStageDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentActivityStageDataModel>> httpResp) {
                // Both spinners are stopped first, whatever the outcome of the response.
                WaitingRowActivity.this.mrRefreshLayout.finishRefresh();
                WaitingRowActivity.this.mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    // When the response code equals Constant.CODE, its message goes to
                    // Constant.setLoginOut and the list is left untouched.
                    Constant.setLoginOut(WaitingRowActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // The list is cleared only on a successful first page, so a failed
                            // refresh keeps the rows already shown.
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                listSize = httpResp.data.size();
                                WaitingRowActivity.this.tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data);
                                // Each successful non-empty first page gets a fresh adapter over
                                // the same mList.
                                adapter = new HomePageAgentActivityStageDataAdapter(WaitingRowActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                                WaitingRowActivity.this.tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // On an empty first page, an adapter from an earlier load is notified
                            // so that the cleared list shows no stale rows.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (httpResp.isOk()) {
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                listSize = httpResp.data.size();
                                mList.addAll(httpResp.data);
                                // Relies on the adapter created by an earlier first-page load.
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                            }
                        } else {
                            // Stepping back lets the next load-more request the same page again.
                            --page;
                        }
                    }

                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page only stops the refresh spinner, while a failed later page
                // also rolls page back by one.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    --page;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

    }

    /**
     * Runs however the popup closes, so the dimmed background is always brought back to full
     * alpha.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(WaitingRowActivity.this, 1.0f);
        }
    }
}
