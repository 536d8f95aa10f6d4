/*
 * Shows the stores of one rank (A, B, C, or the unranked D, chosen by the "index" extra) as a
 * paged, pull-to-refresh list, and lets some users move the stores they select to another rank.
 * getDate is the one list loader: creation, resume, refresh, load-more, filter submit and a
 * successful move each set page and call it with the current filter fields. Its callback replaces
 * or appends rows in list, which the adapter also holds. Selection is kept in moveStoreIdList and
 * in each row's check flag, and is cleared when page one reloads. The filter popup reads levelList
 * and storeStatusList, which onResume refills from two lookup requests.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreLevelListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.StoreLevelMoveAndAddApi;
import com.zalvetro.crm.http.api.StoreLevelSelectPopApi;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreSelectPopwindow;
import com.zalvetro.crm.view.SelectStoreLevelDialog;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * description：店面--A级店面(storerank=A)、B级店面(storerank=B)、C级店面(storerank=C)、暂无等级店面(storerank=D)
 */
public class StoreLevelListActivity extends BaseActivity {


    /**
     * Add icon. It is visible only for ranks A, B and C, and the role check in initView can hide
     * it again.
     */
    @BindView(R.id.img_titleSearchAdd_add)
    ImageView img_titleSearchAdd_add;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.cb_storeLevel_all)
    TextView cb_storeLevel_all;

    @BindView(R.id.tv_storeLevel_count)
    TextView tv_count;
    @BindView(R.id.rela_storeLevel_bottom)
    RelativeLayout rela_storeLevel_bottom;


    /**
     * Decides whether the move button reads ids from the rows' check flags or from
     * moveStoreIdList. Every successful page load resets it to false.
     */
    boolean isAllSelect = false;

    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    /**
     * One-based page index. Load-more raises it, and it is stepped back when a later page fails,
     * so the next load-more asks for the same page again.
     */
    private int page = 1;
    private int pageNum = 10;
    private int listSize;

    StoreLevelListAdapter adapter;

    MyStoreSelectPopwindow popwindow;

    /**
     * Current filter values, all empty at first. regionIds and companyIds may come from intent
     * extras. isEmpty replaces all of them after a popup submit, and getDate turns empty ones into
     * request defaults.
     */
    String storeRank = "", regionIds = "", companyIds = "", provinceCodes = "", projects = "", chainFlags = "",
            cooperateDurations = "", outputValues = "", storeNames = "", marktNames = "",
            saleNames = "", storeStatusValues = "";

    /**
     * Passed to the list request. It is true when any filter is set, either by the region or
     * company extras or by the popup.
     */
    boolean flag = false;

    /**
     * Level choices for the filter popup. onResume rebuilds it with a "全部" entry first, then the
     * server levels are appended after it.
     */
    List<StorefrontLevelModel> levelList = new ArrayList<>();
    List<StoreStatusResp> storeStatusList = new ArrayList<>();

    /**
     * Rows shared with the adapter and changed in place, so notifyDataSetChanged is enough to
     * redraw. Reassigning the field would cut the adapter off from later loads.
     */
    List<StoreRankListModel.StoreRankCountList> list = new ArrayList<>();
    /**
     * Ids of the checked rows. The adapter callback adds an id only if it is not already present,
     * so no id appears twice.
     */
    List<String> moveStoreIdList = new ArrayList<>();
    /**
     * Rank titles offered as move targets in SelectStoreLevelDialog, minus the entry for the
     * current page.
     */
    List<String> titleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storelevel_list);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {

        // A region or company extra presets the filter and sets flag, so even the first request is
        // filtered.
        regionIds = getIntent().getStringExtra("regionId");
        companyIds = getIntent().getStringExtra("companyId");
        if (!StringUtil.isEmpty(regionIds) || !StringUtil.isEmpty(companyIds)) {
            flag = true;
        }

        // Builds the rank title list from Constant.titleStr. getTitleList then drops any entry
        // found inside the current title.
        titleList = StringUtil.getStatusList(Constant.titleStr);

        String sendTitle = ""; // A,B,C店铺

        // Maps index to rank. 0 gives A, 1 gives B and 2 gives C. Any other value, including the
        // -1 used when the extra is missing, gives the unranked D.
        int index = getIntent().getIntExtra("index", -1);
        switch (index) {
            case 0:
                sendTitle = "客情A级店面";
                storeRank = "A";
                img_titleSearchAdd_add.setVisibility(View.VISIBLE);
                break;
            case 1:
                sendTitle = "客情B级店面";
                storeRank = "B";
                img_titleSearchAdd_add.setVisibility(View.VISIBLE);
                break;
            case 2:
                sendTitle = "客情C级店面";
                storeRank = "C";
                img_titleSearchAdd_add.setVisibility(View.VISIBLE);
                break;
            default:
                sendTitle = "暂无等级店面";
                storeRank = "D";
                break;
        }

        tvTitleSearchAddTitle.setText(sendTitle);

        getTitleList(sendTitle);

        // Runs after the switch and overrides its icon visibility. The bottom bar (select-all and
        // move) and the add icon appear only when a stored companyId is non-empty and
        // dutiesLevelId equals "1". Even then, rank D hides the add icon.
        String dutiesLevel = SPUtil.getString("dutiesLevelId", "");
        String companyId = SPUtil.getString("companyId", "");
        if (!StringUtil.isEmpty(companyId) && dutiesLevel.equals("1")) {
            rela_storeLevel_bottom.setVisibility(View.VISIBLE);
            if (storeRank.equals("D")) {
                img_titleSearchAdd_add.setVisibility(View.GONE);
            } else{
                img_titleSearchAdd_add.setVisibility(View.VISIBLE);
            }

        }else{
            rela_storeLevel_bottom.setVisibility(View.GONE);
            img_titleSearchAdd_add.setVisibility(View.GONE);
        }



        // A one-column grid, so rows stack like a plain list.
        adapter = new StoreLevelListAdapter(getApplicationContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        GridLayoutManager manager = new GridLayoutManager(StoreLevelListActivity.this, 1);
        rvRefreshLayout.setLayoutManager(manager);
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh starts again from page one and keeps the current filters.
                page = 1;
                getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize is set from every ok page, so this decides whether loading more is
                // allowed from the size of the last page loaded.
                if (listSize >= pageNum) {
                    page++;
                    getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // First load. onResume runs right after onCreate and loads page one again.
        getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);

        // The adapter reports each checkbox change. Checking adds the row id once and sets check.
        // Unchecking removes the id and clears the row's check flag.
        adapter.setCbClickListener(new StoreLevelListAdapter.OnClickListener() {
            @Override
            public void onClick(StoreRankListModel.StoreRankCountList resp, boolean isTrue) {

                if (isTrue) {
                    if (!moveStoreIdList.contains(resp.id)) {
                        moveStoreIdList.add(resp.id);
                    }
                    resp.check = true;
                } else {
                    for (int i = 0; i < moveStoreIdList.size(); i++) {
                        if (resp.id.equals(moveStoreIdList.get(i))) {
                            moveStoreIdList.remove(resp.id);
                            resp.check = false;
                        }
                    }
                }
            }
        });
    }

    //去掉当前的titile
    private void getTitleList(String sendTitle) {
        // Matches by contains, so an entry is dropped when it is a substring of the title.
        for (int i = 0; i < titleList.size(); i++) {
            if (sendTitle.contains(titleList.get(i))) {
                titleList.remove(i);
            }
        }
    }

    /**
     * One click handler for the select-all toggle, the three title bar icons and the move button.
     */
    @OnClick({R.id.cb_storeLevel_all, R.id.img_titleSearchAdd_search, R.id.img_titleSearchAdd_back,
            R.id.img_titleSearchAdd_add, R.id.btn_storeLevel_move})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_storeLevel_move:
                // The move is refused with a toast when no rows are loaded or none are selected,
                // before any dialog opens.
                if (StringUtil.isListEmpty(list)) {
                    ToastUtil.showToast(StoreLevelListActivity.this, "没有可移动的店面");
                    break;
                }

                if (StringUtil.isListEmpty(moveStoreIdList)) {
                    ToastUtil.showToast(StoreLevelListActivity.this, "请选择要移动的店面");
                    break;
                }

                // The dialog is shown first. The id string built below is captured in
                // finalStoreIds for the confirm callback.
                SelectStoreLevelDialog dialog = new SelectStoreLevelDialog(StoreLevelListActivity.this, titleList);
                dialog.show();
                String storeIds = "";

                // In select-all mode the ids come from the rows' check flags, not from
                // moveStoreIdList.
                if (isAllSelect) {
                    //全选

                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).check) {
                            storeIds += list.get(i).id + ",";
                        }
                    }

                } else {
                    //只选择部分
                    for (int i = 0; i < moveStoreIdList.size(); i++) {
                        storeIds += moveStoreIdList.get(i) + ",";
                    }
                }
                // Drops the trailing comma. For example, ids 7 and 9 build "7,9," and are sent as
                // "7,9".
                String substring = storeIds.substring(storeIds.length() - 1, storeIds.length());

                if (",".equals(substring)) {
                    storeIds = storeIds.substring(0, storeIds.length() - 1);

                }
                String finalStoreIds = storeIds;

                dialog.setClicklistener(new SelectStoreLevelDialog.ClickListenerInterface() {


                    @Override
                    public void doConfirm(String endRank) {

                        // Each later check overwrites the earlier ones, so the last matching
                        // letter wins. "A,C" gives "C", "A,B" gives "B", and input with none of
                        // the letters leaves "".
                        String endRanks = ""; //结束等级  输入 "A,B"  最后其中一个
                        if (endRank.contains("A")) {
                            endRanks = "A";
                        }

                        if (endRank.contains("B")) {
                            endRanks = "B";
                        }

                        if (endRank.contains("C")) {
                            endRanks = "C";
                        }

                        // The source rank is sent as A, B or C as it stands, while rank D is sent
                        // as an empty string.
                        String ss = storeRank; //开始等级   传 空值 或 A/B/C
                        if (storeRank.contains("D")) {
                            ss = ""; //开始等级    D级 会传 空值
                        }
                        StoreLevelMoveAndAddApi andAddApi = new StoreLevelMoveAndAddApi(finalStoreIds, ss, endRanks);
                        HttpManager.getInstance().dealHttp(StoreLevelListActivity.this, andAddApi, new OnNextListener<HttpCodeResp>() {
                            @Override
                            public void onNext(HttpCodeResp httpResp) {
                                // The dialog closes on any response. On success, page one reloads
                                // with the current filters, which also clears the selection.
                                dialog.dismiss();
                                if (httpResp.isOk()) {
                                    ToastUtil.showToast(StoreLevelListActivity.this, httpResp.msg);
                                    page = 1;

                                    getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);

                                } else {
                                    // A response code equal to Constant.CODE goes to
                                    // Constant.setLoginOut with the server message. Other failures
                                    // only show the message.
                                    if (httpResp.code == Constant.CODE) {
                                        Constant.setLoginOut(StoreLevelListActivity.this, httpResp.msg, getApplicationContext());
                                    } else {
                                        ToastUtil.showToast(StoreLevelListActivity.this, httpResp.msg);
                                    }
                                }
                            }

                            @Override
                            public void onError(HttpException ex) {
                                super.onError(ex);
                                dialog.dismiss();
                            }
                        });

                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.cb_storeLevel_all:
                //全选
                setAllSelect();
                break;
            case R.id.img_titleSearchAdd_back:
                //返回
                finish();
                break;
            case R.id.img_titleSearchAdd_add:
                //添加
                startActivity(new Intent(StoreLevelListActivity.this, StoreLevelAddActivity.class).putExtra("endRanks", storeRank));
                break;
            case R.id.img_titleSearchAdd_search:
                //搜索
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_search)) {
                    showPop();
                }
                break;
            default:
                break;
        }
    }


    /**
     * These BaseActivity hooks are left empty. All setup runs in initView, called from onCreate.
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
     * Flips isAllSelect and the toggle's icon and text. It then rebuilds moveStoreIdList from
     * scratch. Only rows whose isJurisdiction equals "101" take the new state, and all other rows
     * are unchecked. For example, with three rows of which the first two are "101", selecting all
     * gives two ids.
     */
    private void setAllSelect() {

        if (isAllSelect) {
            //变成不全选
            StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_normal);
            cb_storeLevel_all.setText("全选");
            isAllSelect = false;

        } else {
            //变成全选
            StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_select);
            cb_storeLevel_all.setText("取消全选");

            isAllSelect = true;

        }

        moveStoreIdList.clear();
        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).isJurisdiction.equals("101")) {
                list.get(i).check = isAllSelect;
                if (isAllSelect) {
                    moveStoreIdList.add(list.get(i).id);
                }
            } else {
                list.get(i).check = false;
            }
        }

        adapter.notifyDataSetChanged();


    }

    /**
     * Each resume rebuilds the filter lookups and reloads page one. This refreshes the list after
     * returning from the add screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        levelList.clear();
        levelList.add(new StorefrontLevelModel(0, "全部", "", "", "", 0, 0, 0, "", "", "", "", ""));
        getFindStorefrontInfoAllType();
        getType();
        page = 1;
        getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);
    }


    /**
     * 客情等级
     */
    private void getFindStorefrontInfoAllType() {
        // Asks for "storefrontLevel" entries with argument 2. The result is appended after the
        // "全部" placeholder, and null data leaves only the placeholder.
        ExpensePatternApi api = new ExpensePatternApi("storefrontLevel", 2);
        HttpManager.getInstance().dealHttp(StoreLevelListActivity.this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null){
                        levelList.addAll(resp.data);
                    }
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreLevelListActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });
    }


    private void getType() {
        HttpManager.getInstance().dealHttp(StoreLevelListActivity.this, new GetStoreStatusApi("storeStatus"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                // The status list is replaced only when the response has rows, with a "全部" entry
                // first. An empty or null result keeps the previous list.
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList.clear();
                        //说明数据 有  添加一个  全部字段
                        storeStatusList.add(new StoreStatusResp(0, "全部", "", "", ""));
                        storeStatusList.addAll(httpResp.data);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreLevelListActivity.this, httpResp.msg, StoreLevelListActivity.this);
                    } else {
                        ToastUtil.showToast(StoreLevelListActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void showPop() {
        // A new popup is built on each open, prefilled with the current filters and both lookup
        // lists. The cooperation state, ownership and introduction sections are hidden.
        popwindow = new MyStoreSelectPopwindow(StoreLevelListActivity.this, getApplicationContext(), regionIds, companyIds,
                provinceCodes, projects, chainFlags, cooperateDurations, outputValues, storeNames, marktNames, saleNames, levelList, storeStatusList,
                null, false, "", storeStatusValues, "", "", "");
        popwindow.setShowCooState(false); //不显示  合作状态
        popwindow.setShowIsOwn(false);
        popwindow.setShowStoreIntroduction(false);
        View view = getLayoutInflater().inflate(R.layout.storefront, null);
        // The window is offset 500 pixels down.
        popwindow.showAtLocation(view, Gravity.RIGHT, 0, 500);
        // Dims the activity background to 0.5 while the popup is open. popupDismissListener
        // restores it to 1.
        StringUtil.backgroundAlpha(StoreLevelListActivity.this, 0.5f);
        popwindow.setOnDismissListener(new popupDismissListener());
        popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popwindow.setCallBack(new MyStoreSelectPopwindow.MyPopwindowListener() {

            @Override
            public void btnSubmit(String regionId, String companyId, String provinceCode, String project, String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName
                    , String marktName, String contractEndDate, String storeStatusValue, String storeIntroduce, String introName, boolean isSubmit, String isOwn) {
                // Only the filter fields are forwarded. contractEndDate, storeIntroduce,
                // introName, isSubmit and isOwn are ignored here.
                isEmpty(regionId, companyId, provinceCode, project, chainFlag, cooperateDuration, outputValue, storeName, saleName, marktName, storeStatusValue);
            }
        });
    }

    /**
     * Sets flag true if any submitted filter is non-empty. It then closes the popup, stores every
     * value into the filter fields, including empty ones that clear earlier filters, and reloads
     * page one.
     */
    private void isEmpty(String regionId, String companyId, String provinceCode, String project, String chainFlag, String cooperateDuration, String outputValue, String storeName, String saleName, String marktName, String storeStatusValue) {
        if (StringUtil.isEmpty(regionId) && StringUtil.isEmpty(companyId) && StringUtil.isEmpty(provinceCode)
                && StringUtil.isEmpty(project) && StringUtil.isEmpty(chainFlag) && StringUtil.isEmpty(cooperateDuration)
                && StringUtil.isEmpty(outputValue) && StringUtil.isEmpty(storeName)
                && StringUtil.isEmpty(saleName) && StringUtil.isEmpty(marktName) && StringUtil.isEmpty(storeStatusValue)) {
            flag = false;
        } else {
            flag = true;
        }

        popwindow.dismiss();
        regionIds = regionId;
        companyIds = companyId;
        provinceCodes = provinceCode;
        projects = project;
        chainFlags = chainFlag;
        cooperateDurations = cooperateDuration;
        outputValues = outputValue;
        storeNames = storeName;
        marktNames = marktName;
        saleNames = saleName;
        storeStatusValues = storeStatusValue;
        page = 1;
        getDate(flag, regionIds, companyIds, provinceCodes, projects, chainFlags, marktNames, saleNames, storeNames, cooperateDurations, outputValues, storeStatusValues);
    }

    /**
     * Builds one list request for storeRank with the given filters, the current page and pageNum
     * sent as strings, and flag. The callback decides from page whether the rows replace the list
     * or are appended to it.
     */
    private void getDate(boolean falgs, String par_regionIds, String par_companyIds, String par_provinceCodes, String par_projects, String par_chainFlags, String par_marktNames, String par_saleNames, String par_storeNames, String par_cooperateDurations, String par_outputValues, String storeStatusValue) {
        // 空的筛选条件按接口约定传默认值，不改动当前筛选状态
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
        String storeStatus = StringUtil.isEmpty(storeStatusValue) ? "0" : storeStatusValue;

        StoreLevelSelectPopApi api = new StoreLevelSelectPopApi(storeRank, regionId, companyId, provinceCode, project,
                chainFlag, marktName, saleName, storeName, cooperateDuration, outputValue, page + "", pageNum + "", falgs, storeStatus);

        HttpManager.getInstance().dealHttp(StoreLevelListActivity.this, api, new OnNextListener<HttpResp<StoreRankListModel>>() {
            @Override
            public void onNext(HttpResp<StoreRankListModel> resp) {
                // Both refresh indicators stop before the response is looked at, whichever one
                // started this request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();

                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreLevelListActivity.this, resp.msg, getApplicationContext());
                } else {

                    // A successful page one replaces the rows and sets listSize. It shows the
                    // empty text when no rows come back, and shows storeRankFindCount followed by
                    // "家", or 0 when data is null. It also clears the selection. A failed page one
                    // (other than Constant.CODE) leaves the list unchanged and shows nothing.
                    if (1 == page) {
                        if (resp.isOk()) {
                            list.clear();
                            listSize = resp.data != null ? resp.data.storeRankCountList.size() : 0;
                            if (resp.data != null && resp.data.storeRankCountList.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }

                            tv_count.setText((resp.data != null ? resp.data.storeRankFindCount : 0)+"家");

                            if (resp.data != null) {
                                list.addAll(resp.data.storeRankCountList);
                            }
                            adapter.notifyDataSetChanged();

                            moveStoreIdList.clear();
                            StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_normal);
                            cb_storeLevel_all.setText("全选");
                            isAllSelect = false;

                        }
                    } else {
                        // A later page appends its rows and resets the select-all toggle. Ids
                        // already in moveStoreIdList stay there, and the new rows arrive
                        // unchecked.
                        if (resp.isOk()) {
                            listSize = resp.data != null ? resp.data.storeRankCountList.size() : 0;
                            if (resp.data != null && resp.data.storeRankCountList.size() > 0) {
                                list.addAll(resp.data.storeRankCountList);
                                adapter.notifyDataSetChanged();
                            }

                            StringUtil.setTvDrawableLeft(getApplicationContext(),cb_storeLevel_all,R.drawable.img_cb_normal);
                            cb_storeLevel_all.setText("全选");
                            isAllSelect = false;
                        } else {
                            // Stepping back lets the next load-more ask for the failed page again.
                            page--;
                        }
                    }

                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Same rollback on a transport error: page one only stops the refresh indicator,
                // while a later page steps page back and stops the load-more indicator.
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
     * 弹窗消失时恢复背景透明度
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {

        /**
         * Used as the popup's dismiss listener. On dismiss it undoes the 0.5 dimming set in
         * showPop.
         */
        public popupDismissListener() {
        }

        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(StoreLevelListActivity.this, 1f);
        }

    }

}
