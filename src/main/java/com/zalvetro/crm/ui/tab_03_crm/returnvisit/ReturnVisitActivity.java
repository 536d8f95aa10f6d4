/*
 * Shows a paged, filterable list of return-visit rows loaded through ReturnVisitApi into a
 * single-column RecyclerView with pull-to-refresh and load-more. The current filters live in
 * string fields; the search icon opens a popup whose submit callback stores new filters in isEmpty
 * and reloads from page 1. getDate fills in defaults for blank filters, sends the request for the
 * current page, and its listener either replaces models (page 1) or appends to it (later pages).
 * listSize from the latest page decides whether load-more asks for another page, and the shared
 * page counter is stepped back when a later page fails.
 */
package com.zalvetro.crm.ui.tab_03_crm.returnvisit;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.zalvetro.crm.adapter.ReturnVisitAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReturnVisitApi;
import com.zalvetro.crm.http.model.ReturnVisitModel;
import com.zalvetro.crm.http.model.RowsModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyReturnBackSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReturnVisitActivity extends BaseActivity {
    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    @BindView(R.id.img_titleSearchAdd_back)
    ImageView imgTitleSearchAddBack;
    @BindView(R.id.img_titleSearchAdd_add)
    ImageView imgTitleSearchAddAdd;
    @BindView(R.id.tv_storeLevel_count)
    TextView tvStoreLevelCount;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    ReturnVisitAdapter adapter;
    MyReturnBackSelectPopwindow popwindow;
    /**
     * Handed to the adapter in initView; getDate clears and appends to this same instance before
     * calling notifyDataSetChanged.
     */
    List<RowsModel> models = new ArrayList<>();
    /**
     * 1-based page sent to the API. Load-more increments it, refresh and filter submit reset it to
     * 1, and a failed later page decrements it.
     */
    int page = 1;
    /**
     * Filters start empty and change only when the popup submits. Every getDate call and each new
     * popup receives them, so refresh and load-more keep the last chosen filters.
     */
    String regionIds = "", companyIds = "", startTimes = "", endTimes = "", returnResults = "";
    String storeNames = "", marketNames = "", isOwns = "";
    /**
     * Row count of the latest ok page response; 0 when it was empty.
     */
    int listSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_list);
        // Binding must come before initView, which reads the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Left empty; all setup runs from initView, called in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    private void initView() {
        tvTitleSearchAddTitle.setText(getResources().getString(R.string.crm_msg_16));
        imgTitleSearchAddAdd.setVisibility(View.GONE);
        adapter = new ReturnVisitAdapter(this, models);
        rvRefreshLayout.setAdapter(adapter);
        // A span count of 1 lays rows out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes onNext replace the list rather than append to it.
                page = 1;
                getDate(regionIds, companyIds, startTimes, endTimes, storeNames, marketNames, returnResults, isOwns);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Another page is requested only while the latest page held at least 10 rows;
                // otherwise load-more just stops its indicator.
                if (listSize >= 10) {
                    page += 1;
                    getDate(regionIds, companyIds, startTimes, endTimes, storeNames, marketNames, returnResults, isOwns);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // First load uses the empty filters, so getDate sends "0" for region and company and "101"
        // for isOwn.
        getDate(regionIds, companyIds, startTimes, endTimes, storeNames, marketNames, returnResults, isOwns);
    }

    @OnClick({R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
            case R.id.img_titleSearchAdd_search:
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {
                    showPop();
                }
                break;
        }
    }

    /**
     * 显示弹出菜单界面
     */
    @SuppressLint("WrongConstant")
    private void showPop() {
        // A new popup is built on each open and is given the current filter values.
        popwindow = new MyReturnBackSelectPopwindow(this, getApplicationContext(), regionIds, companyIds, startTimes, endTimes, returnResults, storeNames, marketNames, isOwns);
        // 显示窗口
        popwindow.showAtLocation(getLayoutInflater().inflate(
                R.layout.activity_return_visit_list, null), Gravity.RIGHT,
                0, 500); // 设置layout在PopupWindow中显示的位置
        // Dims the window to half opacity; popupDismissListener restores full opacity when the
        // popup closes.
        StringUtil.backgroundAlpha(ReturnVisitActivity.this, 0.5f);// 0.0-1.0
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popwindow.setCallBack(new MyReturnBackSelectPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String regionId, String companyId, String startTime, String endTime, String storeName,
                                  String marketName, String result, String isOwn) {
                isEmpty(regionId, companyId, startTime, endTime, storeName, marketName, result, isOwn);
            }
        });
    }

    /**
     * 保存筛选条件并从第一页重新加载
     */
    private void isEmpty(String regionId, String companyId, String startTime, String endTime, String storeName,
                         String marketName, String result, String isOwn) {
        // The popup is closed first. The filters are then stored in fields so later refresh and
        // load-more requests reuse them.
        popwindow.dismiss();
        regionIds = regionId;
        companyIds = companyId;
        startTimes = startTime;
        isOwns = isOwn;
        endTimes = endTime;
        storeNames = storeName;
        marketNames = marketName;
        returnResults = result;
        // Page 1 makes the response replace the old rows instead of appending to them.
        page = 1;
        getDate(regionIds, companyIds, startTimes, endTimes, storeNames, marketNames, returnResults, isOwns);
    }

    //回访列表
    private void getDate(String par_regionIds, String par_companyIds, String par_startTimes, String par_endTimes,
                         String par_storeNames, String par_marketNames, String par_returnResults, String isOwns) {
        // Blank region and company become "0" and other blank text filters become "", so a cleared
        // filter is still sent. Example: regionIds "" is sent as "0".
        par_regionIds = StringUtil.isEmpty(par_regionIds) ? "0" : par_regionIds;
        par_companyIds = StringUtil.isEmpty(par_companyIds) ? "0" : par_companyIds;

        par_storeNames = StringUtil.isEmpty(par_storeNames) ? "" : par_storeNames;
        par_startTimes = StringUtil.isEmpty(par_startTimes) ? "" : par_startTimes;
        par_endTimes = StringUtil.isEmpty(par_endTimes) ? "" : par_endTimes;
        par_marketNames = StringUtil.isEmpty(par_marketNames) ? "" : par_marketNames;
        par_returnResults = StringUtil.isEmpty(par_returnResults) ? "" : par_returnResults;

        // The parameter shadows the field, so this default of "101" applies to the request only
        // and leaves the field blank.
        isOwns = StringUtil.isEmpty(isOwns) ? "101" : isOwns;
        // page is read from the field at call time, so callers must set it before calling getDate.
        ReturnVisitApi api = new ReturnVisitApi(page + "", par_regionIds, par_companyIds, par_startTimes, par_endTimes,
                par_storeNames, par_marketNames, par_returnResults, isOwns);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReturnVisitModel>>() {
            @Override
            public void onNext(HttpResp<ReturnVisitModel> httpResp) {
                // All three finish calls run on every response, so whichever indicator is active
                // stops.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                // A response with Constant.CODE is handed to Constant.setLoginOut with its
                // message, and the list is left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReturnVisitActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.data != null) {
                        tvStoreLevelCount.setText(httpResp.data.total);
                    }
                    // On page 1 an ok response clears and refills the list, and an empty result
                    // shows the empty-text view. A non-ok page-1 response changes nothing.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            models.clear();
                            // Example: 10 rows sets listSize to 10, so the next load-more requests
                            // page 2; 7 rows sets it to 7, so load-more only stops its indicator.
                            listSize = httpResp.data != null ? httpResp.data.rows.size() : 0;
                            if (httpResp.data != null && httpResp.data.rows.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                models.addAll(httpResp.data.rows);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else if (httpResp.isOk()) {
                        // An empty later page leaves the rows as they are, but listSize 0 stops
                        // further load-more requests.
                        listSize = httpResp.data != null ? httpResp.data.rows.size() : 0;
                        if (httpResp.data != null && httpResp.data.rows.size() > 0) {
                            models.addAll(httpResp.data.rows);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Undoes the load-more increment. Example: page 3 fails, page returns to
                        // 2, and listSize keeps the value from page 2, so the next load-more asks
                        // for page 3 again.
                        page -= 1;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page only stops the refresh indicator; a failed later page also
                // steps page back so it can be requested again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page -= 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * 弹窗关闭时恢复背景透明度
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ReturnVisitActivity.this, 1f);
        }
    }
}
