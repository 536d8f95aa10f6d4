/*
 * Shows a searchable, paged list of activities for the user id stored under "userid" and lets the
 * user pick one to open ListOfOperationsActivity with its activityId. The overridden initViews,
 * initListener and loadData wire the views and start the first load. getContract is the one
 * request path, used by the initial load, pull-to-refresh, load-more and search. The fields page,
 * listSize and mList hold the shared paging state: a page 1 response replaces the list, later
 * pages append to it, and a failed later page moves page back so the next load-more asks for it
 * again.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectiveActivitiesAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeclareActivityListApi;
import com.zalvetro.crm.http.resp.DeclareActivityListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectiveActivitiesActivity extends BaseActivity {
    EditText contract_search;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    Button search_but;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    private Button next_step;
    private SelectiveActivitiesAdapter adapter;
    /**
     * Row count of the most recent successful response; a missing data list counts as 0.
     */
    private int listSize;
    private List<DeclareActivityListResp> mList = new ArrayList<>();
    /**
     * 1-based page number sent with each request; load-more raises it before the request, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Page size sent to the server, also the threshold load-more uses to tell whether more pages
     * may exist.
     */
    private int pageNum = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selective_activities_selection);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("选择活动");
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        next_step = findViewById(R.id.next_step);
        search_but = findViewById(R.id.search_but);
        contract_search = findViewById(R.id.et_layoutSearch);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        // A span count of 1 makes the grid a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        //刷新
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes the response handler replace the list instead of
                // appending. The current search text is reused, so a refresh keeps the active
                // filter, even an empty one.
                page = 1;
                getContract(contract_search.getText().toString().trim());
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize is the size of the latest page, so this compares the page size with
                // that page's count. For example, with pageNum 100 a page of 40 rows was the
                // last one, so no next page is requested.
                if (listSize >= pageNum) {
                    page++;
                    getContract(contract_search.getText().toString().trim());
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        next_step.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.size() > 0) {
                    // Positions map to their checked flag; a missing entry is treated as unchecked
                    // by the null check below. The loop takes the first checked position in list
                    // order, so with several checked, the lowest index wins.
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    for (int i = 0; i < mList.size(); i++) {
                        if (checkPosition.get(i) != null && checkPosition.get(i)) {
                            Intent intent = new Intent(SelectiveActivitiesActivity.this, ListOfOperationsActivity.class);
                            intent.putExtra("activityId", mList.get(i).activityId);
                            startActivity(intent);
                            // finish removes this screen, so going back from the next screen skips
                            // it.
                            finish();
                            return;
                        }
                    }
                    // Reached when rows exist but none is checked.
                    ToastUtil.showToast(SelectiveActivitiesActivity.this, "请选择活动");
                }else{
                    ToastUtil.showToast(SelectiveActivitiesActivity.this, "请选择活动");
                }

            }
        });

        search_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the search button rejects blank text; refresh and the initial load still
                // send an empty name.
                if (StringUtil.isBlank(contract_search.getText().toString().trim())) {
                    ToastUtil.showToast(SelectiveActivitiesActivity.this, "请填写店面名称");
                } else {
                    page = 1;
                    getContract(contract_search.getText().toString().trim());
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
        page = 1;
        // The first load sends an empty name filter for page 1.
        getContract("");
    }

    private void getContract(String activityName) {
        // Page and page size go to the API as strings, and the user id defaults to empty when none
        // is stored.
        DeclareActivityListApi api = new DeclareActivityListApi(activityName,
                SPUtil.getString("userid", ""), page + "",
                pageNum + "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<DeclareActivityListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<DeclareActivityListResp>> httpResp) {
                // Both indicators stop before the response is examined, so neither spinner keeps
                // running whatever the outcome.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the message, and
                // the list is left unchanged.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectiveActivitiesActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // Clearing before reading data means an empty first page also empties
                            // the list; the existing adapter is still notified below, so the old
                            // rows disappear.
                            mList.clear();
                            // A missing data list counts as 0. This value counts the latest page,
                            // so load-more stops after a short one.
                            listSize = httpResp.data != null ? httpResp.data.size() : 0;
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data);
                                // A new adapter is built for each non-empty first page and
                                // attached to the RecyclerView.
                                adapter = new SelectiveActivitiesAdapter(SelectiveActivitiesActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Later pages append. A failed response lowers page so a retry asks for
                        // the same page; for example, a failed page 3 leaves page at 2, and the
                        // next load-more raises it back to 3.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.size() : 0;
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                mList.addAll(httpResp.data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a first-page error only the refresh spinner stops and the list is kept. On a
                // later page, page is lowered the same way as for a failed response.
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
