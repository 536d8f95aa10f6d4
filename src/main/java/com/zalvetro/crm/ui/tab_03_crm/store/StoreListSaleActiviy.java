/*
 * Shows a paged, filterable list of stores and opens a store's details when an item is tapped.
 * initView wires the adapter to the shared list, sets up pull-to-refresh and load-more, and loads
 * page 1. onResume reloads the level and status choices that showPop hands to the filter popup.
 * When the popup is submitted, isEmpty stores the filters in the string fields, resets page to 1
 * and calls getDate. getDate fills empty filters with defaults and requests pages of 10, replacing
 * the list on page 1 and appending on later pages. A posted ReadEvent with flag 35 also reloads
 * page 1.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreListSaleAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.MyStoreSelectPopApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreListSaleActiviy extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_search)
    ImageView title_right_search;
    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.mr_notice)
    MaterialRefreshLayout mrNotice;
    @BindView(R.id.tv_notice_noticeEmpty)
    TextView tvNoticeEmpty;
    @BindView(R.id.linear_notice_count)
    LinearLayout linear_notice_count;
    @BindView(R.id.tv_saleStore_count)
    TextView tv_saleStore_count;


    /**
     * The adapter keeps this same list instance, so getDate changes it in place and then calls
     * notifyDataSetChanged instead of replacing it; item clicks also index into it by position.
     */
    StoreListSaleAdapter adapter;
    List<FindStorefrontInfoModel> list = new ArrayList<>();

    /**
     * Current filter values, with empty meaning "not set". showPop passes them to the popup so it
     * opens with the last choices, and every getDate call sends them again, so refresh and
     * load-more keep the active filter.
     */
    String regionIds = "", companyIds = "", provinceCodes = "", projects = "";
    String chainFlags = "", cooperateDurations = "", outputValues = "", storeNames = "";
    String marktNames = "", saleNames = "", storeStatusValues = "";

    String storeIntroduces = "", introNames = "", isOwns = "";

    MyStoreSelectPopwindow popwindow;
    /**
     * Size of the most recently received page.
     */
    private int listSize;
    /**
     * One-based page number sent to the server. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int page = 1;
    /**
     * Sent with each list request. isEmpty sets it to true when at least one filter value is
     * non-empty.
     */
    boolean flag = false;
    /**
     * Level choices for the popup. onResume rebuilds it from a placeholder first entry plus the
     * server list.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    /**
     * Status choices for the popup. Index 0 is a placeholder entry, and the list is replaced only
     * when the server returns at least one status.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();//商户状态list

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        // onEvent receives posted objects only while registered. onDestroy unregisters, so the
        // activity is not kept alive by the bus after it closes.
        EventBus.getDefault().register(this);
        initView();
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

    private void initView() {
        linear_notice_count.setVisibility(View.VISIBLE);
        titleTextview.setText(R.string.store);
        title_right_search.setVisibility(View.VISIBLE);
        mrNotice.setVisibility(View.VISIBLE);
        tvNoticeEmpty.setVisibility(View.GONE);
        // The adapter is given the shared list reference, so this must happen before any getDate
        // response adds rows.
        adapter = new StoreListSaleAdapter(this, list, true);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(new GridLayoutManager(this, 1));

        //上下拉刷新
        mrNotice.setLoadMore(true);
        mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes a successful response clear the list instead of
                // appending to it.
                page = 1;
                getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames
                        , storeNames, cooperateDurations, outputValues, storeStatusValues, storeIntroduces, introNames, isOwns);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The last response had a full page, so there may be more. If page 1 returned 10
                // rows, page becomes 2 and is requested. If it returned 7, the spinner is simply
                // stopped.
                if (listSize >= 10) {
                    page++;
                    getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames
                            , storeNames, cooperateDurations, outputValues, storeStatusValues, storeIntroduces, introNames, isOwns);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        //列表点击之后，跳转详情
        adapter.setItemClickListener(new StoreListSaleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position maps straight into list, which keeps the same order as the adapter
                // rows. The id is turned into a String before it is passed.
                mContext.startActivity(new Intent(mContext,
                        NewStoreDetailsActivity.class)
                        .putExtra("storeId", "" + list.get(position).id)
                        .putExtra("name", list.get(position).name)
                        .putExtra("flag", true)
                        .putExtra("isStore", true)
                        .putExtra("address", list.get(position).address)
                        .putExtra("level", list.get(position).level)//当前的商户等级
                );
            }
        });
        // First load, with all filters empty and flag false.
        getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames
                , storeNames, cooperateDurations, outputValues, storeStatusValues, storeIntroduces, introNames, isOwns);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps a second resume from stacking another placeholder and another copy
        // of the server levels.
        levelList.clear();
        levelList.add(new StorefrontLevelModel(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));
        getFindStorefrontInfoAllType();


    }


    @OnClick({R.id.title_left_imageview, R.id.title_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:
                // Ignores a quick second tap on the same button, so two popups are not opened.
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {
                    showPop();
                }
                break;
        }
    }


    private void getFindStorefrontInfoAllType() {
        //请求商户等级列表
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Server levels are added after the placeholder, so the placeholder stays
                        // at index 0.
                        levelList.addAll(httpResp.data);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreListSaleActiviy.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });

        //请求商户状态列表
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("storeStatus"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    // An empty or null result leaves the earlier status list as it is, instead of
                    // leaving the popup without choices.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList.clear();
                        storeStatusList.add(new StoreStatusResp(0, "全部", "", "", ""));
                        storeStatusList.addAll(httpResp.data);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreListSaleActiviy.this, httpResp.msg, StoreListSaleActiviy.this);
                    } else {
                        ToastUtil.showToast(StoreListSaleActiviy.this, httpResp.msg);
                    }
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showPop() {

        // The popup gets both choice lists as they are right now, so if onResume's requests have
        // not answered yet, it sees only what has already arrived.
        popwindow = new MyStoreSelectPopwindow(this, getApplicationContext()
                , regionIds, companyIds, provinceCodes, projects, chainFlags, cooperateDurations, outputValues
                , storeNames, marktNames, saleNames, levelList, storeStatusList,
                null, false, "", storeStatusValues, storeIntroduces, introNames, isOwns);

        popwindow.setShowIsOwn(true);
        View popView = getLayoutInflater().inflate(R.layout.storefront, null);

        //设置PopupWindow在对话框中显示
        popwindow.showAtLocation(popView, Gravity.RIGHT, 0, 500);
        StringUtil.backgroundAlpha(this, 0.5f);//0.0-1.0
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popwindow.setCallBack(new MyStoreSelectPopwindow.MyPopwindowListener() {
            @Override
            public void btnSubmit(String regionId, String companyId, String provinceCode, String project
                    , String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName,
                                  String marktName, String contractEndDate, String storeStatusValue, String storeIntroduce, String introName,
                                  boolean isSubmit, String isOwn) {
                // Every submit goes through isEmpty, which saves the values and reloads the list.
                isEmpty(regionId, companyId, provinceCode, project, chainFlag, cooperateDuration, outputValue, storeName, saleName
                        , marktName, storeStatusValue, storeIntroduce, introName, isOwn);
            }
        });
    }

    /**
     * Despite its name, this stores the submitted filters, sets flag, closes the popup and reloads
     * page 1.
     */
    private void isEmpty(String regionId, String companyId, String provinceCode, String project
            , String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName,
                         String marktName, String storeStatusValue, String storeIntroduce, String introName, String isOwn) {
        // flag is false only when all 14 values are empty. For example, if only storeName is
        // "abc", flag becomes true.
        if (StringUtil.isEmpty(regionId) && StringUtil.isEmpty(companyId) && StringUtil.isEmpty(provinceCode) && StringUtil.isEmpty(project)
                && StringUtil.isEmpty(chainFlag) && StringUtil.isEmpty(cooperateDuration) && StringUtil.isEmpty(outputValue)
                && StringUtil.isEmpty(storeName) && StringUtil.isEmpty(saleName) && StringUtil.isEmpty(marktName)
                && StringUtil.isEmpty(storeStatusValue) && StringUtil.isEmpty(storeIntroduce) && StringUtil.isEmpty(introName)
                && StringUtil.isEmpty(isOwn)
                ) {
            flag = false;
        } else {
            flag = true;
        }
        // Dismissing triggers popupDismissListener, which brings the background back to full
        // opacity.
        popwindow.dismiss();
        this.regionIds = regionId;
        this.storeIntroduces = storeIntroduce;
        this.introNames = introName;
        this.companyIds = companyId;
        this.provinceCodes = provinceCode;
        this.projects = project;
        this.chainFlags = chainFlag;
        this.cooperateDurations = cooperateDuration;
        this.outputValues = outputValue;
        this.storeNames = storeName;
        this.marktNames = marktName;
        this.saleNames = saleName;
        this.storeStatusValues = storeStatusValue;
        this.isOwns = isOwn;
        // A new filter always starts again from page 1, so its results replace the old list.
        page = 1;
        getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames
                , storeNames, cooperateDurations, outputValues, storeStatusValues, storeIntroduces, introNames, isOwns);

    }


    /**
     * Undoes the 0.5 background dim that showPop applies.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(StoreListSaleActiviy.this, 1f);//此方法用于修改背景透明度,从0.0-1.0.默认为1.0f
        }

    }

    /**
     * Builds the request from the given filters and the current page field. Numeric-style filters
     * default to "0", name filters to "", and the ownership filter to "101". Requested pages are
     * 10 rows long.
     */
    private void getDate(boolean falgs, String par_regionIds, String par_companyIds, String par_provinceCodes, String par_projects
            , String par_chainFlags, String par_marktNames, String par_saleNames, String par_storeNames
            , String par_cooperateDurations, String par_outputValues, String storeStatusValue,
                         String storeIntroduces, String par_introNames, String isOwns) {

        // For example, an empty regionIds is sent as "0", while a set value such as "7" is sent as
        // it is.
        String regionId = StringUtil.isEmpty(par_regionIds) ? "0" : par_regionIds;
        String companyId = StringUtil.isEmpty(par_companyIds) ? "0" : par_companyIds;
        String provinceCode = StringUtil.isEmpty(par_provinceCodes) ? "0" : par_provinceCodes;
        String project = StringUtil.isEmpty(par_projects) ? "0" : par_projects;
        String chainFlag = StringUtil.isEmpty(par_chainFlags) ? "0" : par_chainFlags;
        String cooperateDuration = StringUtil.isEmpty(par_cooperateDurations) ? "0" : par_cooperateDurations;
        String outputValue = StringUtil.isEmpty(par_outputValues) ? "0" : par_outputValues;
        String storeName = StringUtil.isEmpty(par_storeNames) ? "" : par_storeNames;
        String marktName = StringUtil.isEmpty(par_marktNames) ? "" : par_marktNames;
        String saleName = StringUtil.isEmpty(par_saleNames) ? "" : par_saleNames;

        String introName = StringUtil.isEmpty(introNames) ? "" : introNames;
        String storeStatus = StringUtil.isEmpty(storeStatusValue) ? "0" : storeStatusValue;
        String storeIntroduce = StringUtil.isEmpty(storeIntroduces) ? "0" : storeIntroduces;
        String isOwn = StringUtil.isEmpty(isOwns) ? "101" : isOwns;

        // "10" is the page size, which the load-more check compares listSize against.
        MyStoreSelectPopApi api = new MyStoreSelectPopApi(SPUtil.getString("userid", ""), regionId, companyId, provinceCode, project, chainFlag, marktName,
                saleName, storeName, cooperateDuration, outputValue, "102", page + "", "10", falgs, storeStatus,
                storeIntroduce, introName, isOwn);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> httpResp) {
                // Both indicators are stopped on every response, because the same callback serves
                // refresh and load-more.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                // Responses with Constant.CODE go to Constant.setLoginOut instead of updating the
                // list.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreListSaleActiviy.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.data != null) {
                        // The total in the header comes from cooperationTotal, not from the number
                        // of rows loaded.
                        tv_saleStore_count.setText(httpResp.data.cooperationTotal + "家");
                    }
                    // On page 1 the list is replaced. When there are no rows, the empty-state text
                    // is shown instead of the list content.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            list.clear();
                            // listSize records how many rows arrived. A count of 0 (no data) makes
                            // the next load-more stop without a request.
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                            if (httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                                tvNoticeEmpty.setVisibility(View.GONE);
                                list.addAll(httpResp.data.storefrontInfoList);
                            } else {
                                tvNoticeEmpty.setVisibility(View.VISIBLE);
                                tvNoticeEmpty.setText(getString(R.string.noData));
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                            if (httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                                // Later pages are appended. An empty page adds nothing but still
                                // sets listSize below 10, which ends further paging.
                                list.addAll(httpResp.data.storefrontInfoList);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Undoes the increment from onRefreshLoadMore, so the next load-more
                            // asks for the same page again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed page 1 only stops the refresh spinner. A failed later page lowers page
                // so it can be retried.
                if (page == 1) {
                    mrNotice.finishRefresh();
                } else {
                    page--;
                    mrNotice.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Gets every object posted to the default bus. Only a ReadEvent whose flag is 35 triggers a
     * reload of page 1 with the current filters.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 35) {
                page = 1;
                getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames
                        , storeNames, cooperateDurations, outputValues, storeStatusValues, storeIntroduces, introNames, isOwns);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
