/*
 * Shows a paged list of store renewal records and lets the user narrow it through a filter popup.
 * initView connects a RecyclerView and a pull-to-refresh/load-more layout to getDate. getDate
 * sends the saved filter fields plus the page counter, then replaces or appends to mList from the
 * reply. onResume reloads three option lists (level, contract end date, store status) that the
 * popup is built from. The popup's submit callback stores the chosen filters in fields, sets falg
 * and reloads from page 1, and a StoreEvent with isFinish received over EventBus also reloads page
 * 1 with the saved filters.
 */
package com.zalvetro.crm.ui.tab_03_crm.renewal;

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
import com.zalvetro.crm.adapter.StoreRenewalAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.MyStoreRenewalSelectPopApi;
import com.zalvetro.crm.http.event.StoreEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.StoreRenewalModel;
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

//续约
public class StoreRenewalActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_search)
    ImageView titleRightSearch;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * Item count of the latest ok page response, 0 when it was empty.
     */
    private int listSize;
    /**
     * Rows shown by the adapter; it is only cleared or appended in place, never reassigned, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<StoreRenewalModel> mList = new ArrayList<>();
    StoreRenewalAdapter adapter;

    /**
     * One-based page number sent with each list request. Load more increments it before requesting
     * and a failed load-more request steps it back. Refresh, filter submit and StoreEvent reset it
     * to 1.
     */
    private int page = 1;
    /**
     * True when the last popup submit had at least one non-empty filter; passed to getDate as
     * flag, where false also blanks the store name.
     */
    boolean falg = false;
    /**
     * Last submitted filter values, with empty meaning no filter. getDate replaces empty values
     * only in its own same-named parameters, so these fields stay empty and the popup reopens with
     * them empty.
     */
    String regionIds = "";
    String companyIds = "";
    String provinceCodes = "";
    String projects = "";
    String chainFlags = "";
    String cooperateDurations = "";
    String outputValues = "";
    String storeNames = "";
    String marktNames =  "";
    String saleNames = "";
    String contractEndDates = "";
    String storeStatusValues = "";
    /**
     * Rebuilt on every search-icon tap and dismissed from isEmpty after submit.
     */
    MyStoreSelectPopwindow popwindow;

    /**
     * Option lists handed to the popup, each refilled by requests started in onResume; a popup
     * opened before those replies arrive gets whatever the lists hold at that moment.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    List<ContractEndDateModel> contractEndDateList = new ArrayList<>();
    List<StoreStatusResp> storeStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Binds the adapter to mList with a single-column grid, turns on load more and issues the
     * first request with all filters empty and falg false.
     */
    private void initView() {
        titleTextview.setText(getResources().getString(R.string.renewal_title));
        titleRightSearch.setVisibility(View.VISIBLE);

        adapter = new StoreRenewalAdapter(this, mList);
        rvRefreshLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        //加载更多
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts at page 1 with the saved filters, so getDate's page-1
                // branch replaces mList.
                page = 1;
                getDate(falg,regionIds,companyIds,provinceCodes,projects,chainFlags, marktNames,saleNames,storeNames,cooperateDurations,outputValues,contractEndDates,storeStatusValues);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full page is 10 rows, the same size sent in the request, so fewer than 10
                // means the last page was reached. Example: page 2 returns 4 rows, listSize
                // becomes 4, and the next pull only stops the spinner without sending a request.
                if (listSize >= 10) {
                    page++;
                    getDate(falg,regionIds,companyIds,provinceCodes,projects,chainFlags, marktNames,saleNames,storeNames,cooperateDurations,outputValues,contractEndDates,storeStatusValues);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        //查询数据
        getDate(falg,regionIds,companyIds,provinceCodes,projects,chainFlags,marktNames,saleNames,storeNames,cooperateDurations,outputValues,contractEndDates,storeStatusValues);
    }
    //请求数据
    private void getDate(boolean flag,String regionIds,String companyIds,String provinceCodes,String projects,String chainFlags,
                         String marktNames,String saleNames,String storeNames,String cooperateDurations,String outputValues,String contractEndDates,String storeStatusValues) {

        // Builds one request from the filters and the current page and applies the reply to mList.
        // Empty code filters are sent as "0" and empty names as "". These reassignments change
        // only the parameters, not the same-named fields.
        if (StringUtil.isEmpty(regionIds)) {
            //所属大区编码
            regionIds = "0";
        }
        if (StringUtil.isEmpty(companyIds)) {
            //所属分公司编码
            companyIds = "0";
        }
        if (StringUtil.isEmpty(provinceCodes)) {
            //所属省份编码
            provinceCodes = "0";
        }
        if (StringUtil.isEmpty(projects)) {
            //业务类型
            projects = "0";
        }
        if (StringUtil.isEmpty(chainFlags)) {
            //业务推广业务类型
            chainFlags = "0";
        }
        if (StringUtil.isEmpty(cooperateDurations)) {
            //合作时长
            cooperateDurations = "0";
        }
        if (StringUtil.isEmpty(outputValues)) {
            outputValues = "0";
        }
        if (StringUtil.isEmpty(contractEndDates)) {
            contractEndDates = "0";
        }
        if (StringUtil.isEmpty(storeNames)) {
            storeNames = "";
        }
        if (StringUtil.isEmpty(marktNames)) {
            marktNames = "";
        }
        if (StringUtil.isEmpty(saleNames)) {
            saleNames = "";
        }
        if (StringUtil.isEmpty(storeStatusValues)) {
            storeStatusValues = "0";
        }
        // 门店名只在有搜索条件时传递
        if(flag==false){
            storeNames = "";
        }
        // The user id comes from SPUtil under "userid". The page is sent as text with a page size
        // of "10", which the load-more check relies on.
        MyStoreRenewalSelectPopApi api = new MyStoreRenewalSelectPopApi(SPUtil.getString("userid", ""), regionIds,
                companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues,
                "102", page + "", "10", flag, contractEndDates, storeStatusValues);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StoreRenewalModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreRenewalModel>> httpResp) {
                // Both spinners are stopped first, so whichever gesture started the request ends
                // whatever the reply holds.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // When code equals Constant.CODE, Constant.setLoginOut receives the message and
                // the list is left unchanged.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreRenewalActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // Page 1 replaces the list and toggles the empty-state text; a failed page-1
                    // reply keeps the old rows and the old listSize.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                            if (httpResp.data != null) {
                                mList.addAll(httpResp.data);
                            }
                            adapter.notifyDataSetChanged();
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // Later pages append. listSize changes only on an ok reply, and an ok but
                        // empty page sets it to 0 so further load-more stops. A failed reply
                        // returns page to its previous value (3 back to 2), so the next pull asks
                        // for page 3 again.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data == null ? 0 : httpResp.data.size();
                        }
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.size() > 0) {
                            mList.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a transport error, a page-1 request only stops the refresh spinner; a
                // load-more request also undoes its page increment.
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
     * EventBus delivers posted objects to this method by name while the activity is registered,
     * from onCreate to onDestroy. Only a StoreEvent with isFinish triggers a page-1 reload with
     * the saved filters.
     */
    public void onEvent(Object o) {
        if (o instanceof StoreEvent) {
            StoreEvent se = (StoreEvent) o;
            if (se.isFinish()) {
                page=1;
                getDate(falg,regionIds,companyIds,provinceCodes,projects,chainFlags,marktNames,saleNames,storeNames,cooperateDurations,outputValues,contractEndDates,storeStatusValues);
            }
        }
    }

    /**
     * Runs on every resume: levelList is reset to a leading 全部 entry with id 0, and the level,
     * contract end date and status options are requested again for the popup.
     */
    @Override
    public void onResume() {
        super.onResume();
        levelList.clear();
        levelList.add(new StorefrontLevelModel(0,  "全部", "", "", "",0,0, 0, "", "", "", "", ""));
        getFindStorefrontInfoAllType();
        getType();
    }

    /**
     * 获取门店相关分类
     */
    private void getFindStorefrontInfoAllType() {
        //门店级别
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        // Levels are appended after the entry placed by onResume, so this reply does not clear the
        // list. Non-ok replies go to Constant.setLoginOut for Constant.CODE and otherwise show the
        // message as a toast.
        HttpManager.getInstance().dealHttp(StoreRenewalActivity.this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        levelList.addAll(httpResp.data);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreRenewalActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
        //合同结束
        ExpensePatternApi api1 = new ExpensePatternApi("contractEndDate", 3);
        // Contract end dates replace the list only on an ok reply; a failed reply keeps the
        // previous options.
        HttpManager.getInstance().dealHttp(StoreRenewalActivity.this, api1, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    contractEndDateList.clear();
                    if (httpResp.data != null) {
                        contractEndDateList.addAll(httpResp.data);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreRenewalActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * 请求状态
     */
    private void getType() {
        // Store statuses replace the list, headed by a 全部 entry with id 0, only when an ok reply
        // holds at least one item; an ok but empty reply keeps the old list.
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("storeStatus"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList.clear();
                        storeStatusList.add(new StoreStatusResp(0, "全部", "", "", ""));
                        storeStatusList.addAll(httpResp.data);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreRenewalActivity.this, httpResp.msg, StoreRenewalActivity.this);
                } else {
                    ToastUtil.showToast(StoreRenewalActivity.this, httpResp.msg);
                }
            }
        });
    }
    /**
     * Left empty; the screen is set up by initView, which onCreate calls.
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

    /**
     * The left image closes the screen; the search icon opens the filter popup.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_search:
                // Nothing opens when isFastDoubleClick returns true for this id.
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_search)) {
                    // The popup starts from the saved filters and the three option lists; its
                    // cooperation state, store introduction and own-store sections are hidden
                    // here.
                    popwindow = new MyStoreSelectPopwindow(this, getApplicationContext(),
                            regionIds,companyIds,provinceCodes,projects,chainFlags,cooperateDurations,outputValues,storeNames,saleNames,marktNames,levelList,storeStatusList,contractEndDateList,true,contractEndDates,"","","","");
                    popwindow.setShowCooState(false);
                    popwindow.setShowStoreIntroduction(false);
                    popwindow.setShowIsOwn(false);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.END, 0, 500);
                    // backgroundAlpha is called with 0.5f when the popup shows and with 1f from
                    // popupDismissListener, which runs on every dismissal.
                    StringUtil.backgroundAlpha(this, 0.5f);
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popwindow.setCallBack(new MyStoreSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String regionId, String companyId, String provinceCode, String project, String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName, String marktName,String contractEndDate, String storeStatusValues, String storeIntroduce, String introName, boolean isSubmit, String isOwn) {
                            // Only the first twelve submitted values are used; the introduction
                            // fields, isSubmit and isOwn are not passed on.
                            isEmpty(regionId,companyId,provinceCode,project,chainFlag,cooperateDuration,outputValue,storeName,saleName,marktName,contractEndDate,storeStatusValues);
                        }
                    });
                }
                break;
        }
    }

    /**
     * 判断搜索条件 是否为空
     *
     * @param regionId         所属大区
     * @param companyId        所属分公司
     * @param provinceCode     所属省份
     * @param project          业务类型
     * @param chainFlag        业务推广业务类型
     * @param cooperateDuration 合作时长
     * @param outputValue      产能
     * @param storeName        门店名
     * @param saleName         推广经理
     * @param marktName        市场经理
     */
    private void isEmpty(String regionId, String companyId, String provinceCode, String project, String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName, String marktName, String contractEndDate,String storeStatusValues) {
        // Saves the submitted values as the current filters and sets falg to true if any of the
        // twelve is non-empty, for example when only a sale name is filled in. It then closes the
        // popup and reloads from page 1.
        this.regionIds = regionId;
        this.companyIds = companyId;
        this.provinceCodes = provinceCode;
        this.projects = project;
        this.chainFlags = chainFlag;
        this.cooperateDurations = cooperateDuration;
        this.outputValues = outputValue;
        this.storeNames = storeName;
        this.saleNames = saleName;
        this.marktNames = marktName;
        this.storeStatusValues = storeStatusValues;
        this.contractEndDates = contractEndDate;
        if (StringUtil.isEmpty(regionId) && StringUtil.isEmpty(companyId) && StringUtil.isEmpty(provinceCode) && StringUtil.isEmpty(project) && StringUtil.isEmpty(chainFlag) &&
                StringUtil.isEmpty(cooperateDuration) && StringUtil.isEmpty(outputValue) && StringUtil.isEmpty(storeName) && StringUtil.isEmpty(saleName) && StringUtil.isEmpty(marktName) && StringUtil.isEmpty(contractEndDate)&& StringUtil.isEmpty(storeStatusValues)) {
            falg = false;
        } else {
            falg = true;
        }
        // Dismissing runs popupDismissListener, which resets the background alpha before the
        // request is sent.
        popwindow.dismiss();
        page = 1;
        getDate(falg,regionIds,companyIds,provinceCodes,projects,chainFlags,marktNames,saleNames,storeNames,cooperateDurations,outputValues,contractEndDates,storeStatusValues);
    }

    /**
     * Restores backgroundAlpha to 1f after the 0.5f set when the popup was shown.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(StoreRenewalActivity.this, 1f);
        }
    }

    /**
     * Unregisters from EventBus, pairing the register in onCreate, so onEvent receives nothing
     * after destruction.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
