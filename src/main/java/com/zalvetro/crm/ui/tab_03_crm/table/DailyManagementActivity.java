/*
 * Shows a paged, filterable list of daily records in a refreshable RecyclerView and opens a detail
 * screen for a tapped row. Every request goes through getDate, which sends the filter strings held
 * in fields together with the current page number. Pull-to-refresh and filter submission reset
 * page to 1, and load-more increments it. The response handler replaces the shared list on page 1
 * and appends to it on later pages, and the adapter renders that same list instance. The filter
 * popup starts with the current filter values and writes new ones back through its callback.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DailyManagerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DailyManageApi;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTableSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class DailyManagementActivity extends BaseActivity {
    DailyManagerAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is cleared and filled in place rather
     * than reassigned, and notifyDataSetChanged then redraws it.
     */
    List<DailyManageApi.DailyManageBean> list = new ArrayList<>();
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_search)
    ImageView tv_add;
    /**
     * Current filter values, where empty means unset. They start empty, are passed to the popup as
     * its initial state and are replaced as a group when the popup is submitted.
     */
    String regionIds = "";
    String companyIds = "";
    String startTimes = "";
    String endTimes = "";
    String storeNames = "";
    String marktNames = "";
    String saleNames = "";
    String techNames = "";
    String isOwns = "";
    /**
     * Row count of the last ok page. Load-more reads it to decide whether to request another
     * page.
     */
    private int listSize;
    /**
     * One-based page number sent with each request. It is rolled back when a later page fails, so
     * the next load-more asks for the same page again.
     */
    private int page = 1;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    MyTableSelectPopwindow popwindow;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * Set by isEmpty: true when any submitted filter value is non-empty, false when all are empty.
     */
    boolean flag = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_management);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        titleTextview.setText(getText(R.string.dailyManager));
        tv_add.setVisibility(View.VISIBLE);
        tv_add.setImageResource(R.drawable.img_screen);
        adapter = new DailyManagerAdapter(getApplicationContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        // A span count of 1 lays the rows out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Page 1 makes the response handler replace the list instead of appending to it.
                page = 1;
                getDate(storeNames, saleNames, marktNames, techNames, regionIds, companyIds, startTimes, endTimes, isOwns);
                mrRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Another page is requested only while listSize is at least 10. Otherwise the
                // load-more indicator is simply closed.
                if (listSize >= 10) {
                    // page is raised before the request so that getDate sends the next page
                    // number. onNext or onError lowers it again if that request fails.
                    page++;
                    getDate(storeNames, saleNames, marktNames, techNames, regionIds, companyIds, startTimes, endTimes, isOwns);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        adapter.setItemClickListener(new DailyManagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the shared list directly, so it relies on the adapter showing
                // list in the same order. The detail screen gets the row id and a title made of
                // the store name followed by a string resource.
                startActivity(new Intent(getApplicationContext(), ActivityDailyDetailsActivity.class)
                        .putExtra("id", list.get(position).id)
                        .putExtra("name",list.get(position).storeName+getString(R.string.daily)));
            }
        });
        // First load, with every filter still empty, so getDate substitutes its defaults.
        getDate(storeNames, saleNames, marktNames, techNames, regionIds, companyIds, startTimes, endTimes, isOwns);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:
                // A new popup is built on each tap and seeded with the current filter values, so
                // it opens showing the active filters.
                popwindow = new MyTableSelectPopwindow(this,getApplicationContext(),regionIds,companyIds,startTimes,endTimes,storeNames,marktNames,saleNames,techNames,isOwns);

                //显示PopupWindow
                View rootview = LayoutInflater.from(DailyManagementActivity.this).inflate(R.layout.storefront, null);
                // The freshly inflated rootview serves only as the anchor passed to
                // showAtLocation.
                popwindow.showAtLocation(rootview, Gravity.RIGHT, 0, 500);
                // Dims the activity to half opacity. popupDismissListener restores full opacity
                // when the popup closes.
                StringUtil.backgroundAlpha(DailyManagementActivity.this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTableSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionId, String companyId, String startTime, String endTime, String marketName, String saleName, String storeName, String techName, String isOwn) {
                        isEmpty(regionId,companyId,startTime,endTime,marketName,saleName,storeName,techName,isOwn);
                    }
                });
                break;
        }
    }

    /**
     * Takes the popup's submitted values, records in flag whether any of them is non-empty, closes
     * the popup, stores the values as the new filters and reloads from page 1. Its parameter order
     * differs from getDate's, so each value is copied into its field by name.
     */
    private void isEmpty(String regionId, String companyId, String startTime, String endTime, String marketName, String saleName, String storeName, String techName, String isOwn) {

        if (StringUtil.isEmpty(regionId) && StringUtil.isEmpty(companyId) && StringUtil.isEmpty(startTime) && StringUtil.isEmpty(endTime) && StringUtil.isEmpty(marketName) && StringUtil.isEmpty(saleName) && StringUtil.isEmpty(techName) && StringUtil.isEmpty(storeName) && StringUtil.isEmpty(isOwn)) {
            flag = false;
        } else {
            flag=true;
        }
        popwindow.dismiss();
        regionIds = regionId;
        startTimes = startTime;
        endTimes = endTime;
        isOwns=isOwn;
        companyIds = companyId;
        startTimes = startTime;
        endTimes = endTime;
        storeNames = storeName;
        marktNames = marketName;
        saleNames = saleName;
        techNames = techName;
        // Reset so that the handler replaces the list with the first filtered page instead of
        // appending it.
        page=1;
        getDate(storeNames, saleNames, marktNames, techNames, regionIds, companyIds, startTimes, endTimes, isOwns);
        
    }

    /**
     * Normalises the filter values and sends one request for the current page. The parameters are
     * ordered store, sell, market, skill, region, company, start, end and own, and every caller
     * passes the fields in that order.
     */
    private void getDate(String storeName, String sellName, String marketName, String skillName, String region, String company, String activityStartTime, String activityEndTime, String isOwns) {
        // Empty region and company are sent as "0" and an empty isOwns as "101". Every other value
        // that StringUtil.isEmpty accepts is sent as "".
        region = StringUtil.isEmpty(region) ? "0" : region;
        company = StringUtil.isEmpty(company) ? "0" : company;
        storeName = StringUtil.isEmpty(storeName) ? "" : storeName;
        marketName = StringUtil.isEmpty(marketName) ? "" : marketName;
        sellName = StringUtil.isEmpty(sellName) ? "" : sellName;
        skillName = StringUtil.isEmpty(skillName) ? "" : skillName;
        activityStartTime = StringUtil.isEmpty(activityStartTime) ? "" : activityStartTime;
        activityEndTime = StringUtil.isEmpty(activityEndTime) ? "" : activityEndTime;
        isOwns = StringUtil.isEmpty(isOwns) ? "101" : isOwns;
        DailyManageApi api = new DailyManageApi(storeName, sellName, marketName, skillName, region, company, activityStartTime, activityEndTime, page + "", isOwns);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<DailyManageApi.DailyManageBean>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<DailyManageApi.DailyManageBean>> httpResp) {
                // All three indicators are closed before the response is inspected, so they stop
                // whatever the outcome.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                // A response whose code equals Constant.CODE goes to Constant.setLoginOut with its
                // message, and the list is left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(DailyManagementActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        // A first page that is not ok leaves the list and the empty view as they
                        // were.
                        if (httpResp.isOk()) {
                            list.clear();
                            // The page's row count goes to listSize for load-more to compare with
                            // 10. Null data counts as 0.
                            listSize = null == httpResp.data ? 0 : httpResp.data.size();
                            if (null == httpResp.data || httpResp.data.size() <= 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                list.addAll(httpResp.data);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            // An empty later page leaves the list unchanged and stops load-more.
                            listSize = null == httpResp.data ? 0 : httpResp.data.size();
                            if (null != httpResp.data && httpResp.data.size() > 0) {
                                list.addAll(httpResp.data);
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // Undoes the increment made by load-more, so the same page is
                            // requested next time.
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // page drops back only when it is above 1, so it never falls below 1. For example,
                // a failed request for page 3 leaves page at 2.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Restores the window to full opacity after the filter popup closes, undoing the dimming
     * applied when it opened.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            //popWindow消失监听方法
            StringUtil.backgroundAlpha(DailyManagementActivity.this, 1f);
        }

    }
}
