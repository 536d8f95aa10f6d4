/*
 * Shows a paged list of store visits with a filter popup. Nine string fields hold the current
 * filter, and every load goes through getDate. getDate sends those fields with page and pageNum
 * and fills the shared list that VisitAdapter displays. The initial setup, pull-to-refresh,
 * event-bus notices and a submitted filter all set page to 1 before calling getDate. Load-more
 * increments page first and steps it back when that page fails. reFresh also rebuilds the two
 * option lists the filter popup is built from, and showPop passes whatever those lists hold when
 * it opens.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.VisitAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.VisitSelectPopApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.RecordEvent;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyVisitSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class VisitListActivity extends BaseActivity {
    @BindView(R.id.tv_titleSearchAdd_title)
    TextView title;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    VisitAdapter adapter;
    /**
     * Current filter values, all empty until the popup submits. getDate turns an empty region,
     * company, province or store status into "0" and sends the other five as empty strings. The
     * values survive refreshes and load-more until the next submit replaces them.
     */
    String regionIds = "";
    String companyIds = "";
    String provinceCodes = "";
    String storeStatusValues = "";
    String visitStoreWays = "";
    String storeNames = "";
    String marktNames = "";
    String startTimes = "";
    String endTimes = "";
    /**
     * Row count of the most recent successful page. Load-more compares it with pageNum to decide
     * whether another page may exist.
     */
    private int listSize;
    MyVisitSelectPopwindow popwindow;
    /**
     * Backing list shared with VisitAdapter by reference, so it is changed in place and then
     * followed by notifyDataSetChanged rather than replaced.
     */
    List<VisitModel> list = new ArrayList<>();
    /**
     * Option lists for the filter popup. reFresh rebuilds each one with a leading id-0 entry
     * before the server's entries are appended.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    List<FindStorefrontInfoAllTypeModel.WorshipType> visitStoreWayList = new ArrayList<>();
    /**
     * page is 1-based and is the only paging state. pageNum is the fixed page size sent with every
     * request.
     */
    private int page = 1, pageNum = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_list);
        // Pairs with unregister in onDestroy; while registered, onEvent can trigger reloads at any
        // time.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initViews() {

    }

    private void initView() {
        title.setText(getResources().getString(R.string.visitManagents));
        adapter = new VisitAdapter(VisitListActivity.this, list, true);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down restarts from page 1 with the current filter. Unlike reFresh, it
                // leaves the popup option lists as they are.
                page = 1;
                getDate(regionIds, companyIds, provinceCodes, marktNames, storeNames, storeStatusValues, visitStoreWays, startTimes, endTimes);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full last page means more rows may follow. With pageNum 10, a last page of 10
                // rows requests page+1, while a last page of 7 rows stops the indicator here
                // without a request.
                if (listSize >= pageNum) {
                    page++;
                    getDate(regionIds, companyIds, provinceCodes, marktNames, storeNames, storeStatusValues, visitStoreWays, startTimes, endTimes);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Initial load with the empty filter: builds the option lists and fetches page 1.
        reFresh();
    }

    /**
     * Receives every posted object and acts only on three event types. The checks are independent,
     * so one ReadEvent can both reload the list and close the screen.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            // Only this flag value triggers a reload; a ReadEvent with any other flag goes
            // straight to the isBoolean check.
            if (((ReadEvent) event).getFalg() == 26) {
                reFresh();
            }
            if (((ReadEvent) event).isBoolean()) {
                finish();
            }
        }
        if (event instanceof RecordEvent) {
            reFresh();
        }
        if (event instanceof VisitEvent) {
            // A VisitEvent reloads only when its flag is false.
            if (!((VisitEvent) event).isBoolean()) {
                reFresh();
            }
        }
    }

    /**
     * Rebuilds the popup option lists and reloads page 1. The visible rows are not cleared here;
     * they are replaced only when page 1 comes back successfully.
     */
    private void reFresh() {
        levelList.clear();
        // Added before the request starts, so this id-0 entry stays first and the server entries
        // follow it.
        levelList.add(new StorefrontLevelModel(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));
        visitStoreWayList.clear();
        visitStoreWayList.add(new FindStorefrontInfoAllTypeModel.WorshipType(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));
        // Both option requests are asynchronous, so the lists may still hold only the placeholder
        // entries when the popup opens.
        getFindStorefrontInfoAllType();
        page = 1;
        getDate(regionIds, companyIds, provinceCodes, marktNames, storeNames, storeStatusValues, visitStoreWays, startTimes, endTimes);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_search, R.id.img_titleSearchAdd_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
            case R.id.img_titleSearchAdd_search:
                // ButtonUtils decides whether this tap came too soon after the previous one; in
                // that case no popup is built.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_search)) {
                    showPop();
                }
                break;
            case R.id.img_titleSearchAdd_add:
                startActivity(new Intent(getApplicationContext(), SelectVisitStoreActivity.class));
                break;
        }
    }

    /**
     * Fires two independent requests and appends each result to its own option list. Either can
     * fail alone: Constant.CODE logs out and any other failure shows a toast. A failed request
     * leaves only the placeholder in its list.
     */
    private void getFindStorefrontInfoAllType() {
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> reSult) {
                if (reSult.isOk()) {
                    if (reSult.data != null) {
                        levelList.addAll(reSult.data);
                    }
                } else {
                    if (reSult.code == Constant.CODE) {
                        Constant.setLoginOut(VisitListActivity.this, reSult.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), reSult.msg);
                    }
                }
            }
        });
        ExpensePatternApi apis = new ExpensePatternApi("worshipType", 4);
        HttpManager.getInstance().dealHttp(this, apis, new OnNextListener<HttpResp<ArrayList<FindStorefrontInfoAllTypeModel.WorshipType>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindStorefrontInfoAllTypeModel.WorshipType>> reSult) {
                if (reSult.isOk()) {
                    if (reSult.data != null) {
                        visitStoreWayList.addAll(reSult.data);
                    }
                } else {
                    if (reSult.code == Constant.CODE) {
                        Constant.setLoginOut(VisitListActivity.this, reSult.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), reSult.msg);
                    }
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showPop() {
        // A new popup is built on every open, seeded with the current filter and both option
        // lists, so it shows the last submitted choices.
        popwindow = new MyVisitSelectPopwindow(VisitListActivity.this, getApplicationContext(), regionIds, companyIds, provinceCodes, storeStatusValues, visitStoreWays, storeNames, marktNames, startTimes, endTimes, levelList, visitStoreWayList);
        //显示窗口
        popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.RIGHT, 0, 500); //设置layout在PopupWindow中显示的位置
        // Dims the window to half. popupDismissListener restores full brightness whenever the
        // popup closes, including after a submit.
        StringUtil.backgroundAlpha(VisitListActivity.this, 0.5f);
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//弹出键盘时调整窗口大小
        popwindow.setCallBack(new MyVisitSelectPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String regionId, String companyId, String provinceCode, String storeLevel, String storeName, String marktName, String visitStoreWay, String startTime, String endTime) {
                isEmpty(regionId, companyId, provinceCode, storeName, marktName, storeLevel, visitStoreWay, startTime, endTime);
            }
        });
    }

    /**
     * Applies a submitted filter. It closes the popup and stores all nine values, so later
     * refreshes and load-more reuse them, then reloads from page 1.
     */
    private void isEmpty(String regionId, String companyId, String provinceCode, String storeName, String marktName, String storeStatusValue, String visitStoreWay, String startTime, String endTime) {
        popwindow.dismiss();
        regionIds = regionId;
        companyIds = companyId;
        provinceCodes = provinceCode;
        storeNames = storeName;
        marktNames = marktName;
        storeStatusValues = storeStatusValue;
        visitStoreWays = visitStoreWay;
        startTimes = startTime;
        endTimes = endTime;
        page = 1;
        getDate(regionIds, companyIds, provinceCodes, marktNames, storeNames, storeStatusValues, visitStoreWays, startTimes, endTimes);
    }

    /**
     * Builds the request from the given filter plus page and pageNum, then routes the response by
     * page: page 1 replaces the list and later pages append. For example, an empty filter sends
     * region, company, province and store status as "0" and the other five as empty strings.
     */
    private void getDate(String par_regionIds, String par_companyIds, String par_provinceCodes, String par_marktNames, String par_storeNames, String par_storeStatusValues, String par_visitStoreWays, String par_startTimes, String par_endTimes) {
        String regionId = StringUtil.isEmpty(par_regionIds) ? "0" : par_regionIds;
        String companyId = StringUtil.isEmpty(par_companyIds) ? "0" : par_companyIds;
        String provinceCode = StringUtil.isEmpty(par_provinceCodes) ? "0" : par_provinceCodes;
        String storeStatusValue = StringUtil.isEmpty(par_storeStatusValues) ? "0" : par_storeStatusValues;
        String storeName = StringUtil.isEmpty(par_storeNames) ? "" : par_storeNames;
        String marktName = StringUtil.isEmpty(par_marktNames) ? "" : par_marktNames;
        String endTime = StringUtil.isEmpty(par_endTimes) ? "" : par_endTimes;
        String startTime = StringUtil.isEmpty(par_startTimes) ? "" : par_startTimes;
        String visitStoreWay = StringUtil.isEmpty(par_visitStoreWays) ? "" : par_visitStoreWays;
        // The user id comes from SPUtil under "userid" and is empty when not stored. page and
        // pageNum are sent as strings.
        VisitSelectPopApi api = new VisitSelectPopApi(SPUtil.getString("userid", ""), regionId, companyId, page + "", pageNum + "", storeStatusValue, storeName, marktName, provinceCode, visitStoreWay, startTime, endTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<VisitModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<VisitModel>> reSult) {
                // Both indicators are stopped before any outcome handling, so the spinner ends
                // whichever kind of load this was.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // The Constant.CODE response is checked before isOk and goes to
                // Constant.setLoginOut, leaving the list and page untouched.
                if (reSult.code == Constant.CODE) {
                    Constant.setLoginOut(VisitListActivity.this, reSult.msg, getApplicationContext());
                } else {
                    // Page 1 replaces the list and toggles the empty-state text. listSize holds
                    // the count of the latest loaded page, so load-more stops after a short page.
                    // A failed first page keeps the old rows.
                    if (1 == page) {
                        if (reSult.isOk()) {
                            list.clear();
                            listSize = reSult.data != null ? reSult.data.size() : 0;
                            if (reSult.data != null && reSult.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            if (reSult.data != null) {
                                list.addAll(reSult.data);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (reSult.isOk()) {
                            listSize = reSult.data != null ? reSult.data.size() : 0;
                            if (reSult.data != null && reSult.data.size() > 0) {
                                list.addAll(reSult.data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed later page steps page back, so the next load-more requests
                            // the same page again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // On a transport error only the indicator matching the current page is stopped.
                // A page load-more already incremented is stepped back.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Sets the window alpha back to 1 when the popup is dismissed, undoing the dimming from
     * showPop.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(VisitListActivity.this, 1f); //0.0-1.0 设置屏幕变暗或变亮
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this call onEvent no longer runs for this activity, so pending events cannot
        // trigger reloads on a destroyed screen.
        EventBus.getDefault().unregister(this);

    }
}
