/*
 * Shows a paged list of stores from StoreLevelSelectPopApi, lets the user tick stores one by one
 * or all at once, and posts the chosen store IDs with the endRanks intent extra to
 * StoreLevelMoveAndAddApi. getDate fetches ten rows per page into list, the same list the adapter
 * was built over, and each change to it is followed by notifyDataSetChanged. Ticks are tracked in
 * two places, the check flag on each row and moveStoreIdList, and isAllSelect decides which of the
 * two the submit button reads. A page-1 load, including the one after a successful submit, clears
 * the selection and resets the select-all control.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.zalvetro.crm.http.api.StoreLevelMoveAndAddApi;
import com.zalvetro.crm.http.api.StoreLevelSelectPopApi;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreLevelAddActivity extends BaseActivity {

    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * Built over list in initView; getDate and setAllSelect edit list and then call
     * notifyDataSetChanged on this adapter.
     */
    StoreLevelListAdapter adapter;
    @BindView(R.id.cb_storeLevel_all)
    TextView cb_storeLevel_all;
    @BindView(R.id.tv_storeLevel_count)
    TextView tv_count;
    @BindView(R.id.img_titleSearchAdd_add)
    ImageView img_titleSearchAdd_add;
    @BindView(R.id.img_titleSearchAdd_search)
    ImageView img_titleSearchAdd_search;

    /**
     * True while the select-all control is on; toggled by setAllSelect and reset to false after
     * each successful load. When true, submit builds the ID string from row check flags instead of
     * moveStoreIdList.
     */
    boolean isAllSelect=false;
    /**
     * 1-based page number sent to the list API; pull-to-refresh and a successful submit reset it
     * to 1, load-more raises it, and a failed load-more lowers it back.
     */
    private int page = 1;
    /**
     * Row count of the latest successful load; 10 or more, the page size, lets load-more request
     * the next page.
     */
    private int listSize;
    /**
     * Rows shown by the adapter; replaced on a page-1 load and appended to on later pages.
     */
    List<StoreRankListModel.StoreRankCountList> list = new ArrayList<>();
    /**
     * IDs ticked one by one through the adapter callback. setAllSelect rebuilds this list from the
     * rows it ticks.
     */
    List<String> moveStoreIdList = new ArrayList<>();
    /**
     * Target level from the endRanks intent extra, passed as the third argument of
     * StoreLevelMoveAndAddApi.
     */
    String endRanks="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storelevel_list);
        // Binding has to happen before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Left empty; setup runs through initView, called from onCreate.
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
     * Reads the target level, sets up the title bar, the single-column list and its pull handlers,
     * starts the first page load, then registers the per-row tick callback.
     */
    private void initView() {
        // getStringExtra returns null when the extra is absent, replacing the empty default.
        endRanks = getIntent().getStringExtra("endRanks");
        tvTitleSearchAddTitle.setText("添加等级");
        // The add and search icons stay bound, and add stays wired to onViewClicked, but both are
        // hidden here.
        img_titleSearchAdd_add.setVisibility(View.GONE);
        img_titleSearchAdd_search.setVisibility(View.GONE);
        adapter = new StoreLevelListAdapter(getApplicationContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        // A GridLayoutManager with one column lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh restarts from page 1, which getDate treats as a full replace.
                page = 1;
                getDate();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full page of 10 suggests more rows may follow; e.g. page 2 returning 4 rows
                // sets listSize to 4, so the next pull only closes the spinner and sends no
                // request.
                if (listSize >= 10) {
                    page++;
                    getDate();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        getDate();
        // Keeps moveStoreIdList and the row's check flag in step with its checkbox; the contains
        // test stops a row ticked twice from adding its ID twice.
        adapter.setCbClickListener(new StoreLevelListAdapter.OnClickListener() {
            @Override
            public void onClick(StoreRankListModel.StoreRankCountList bean, boolean isTrue) {
                if (isTrue){
                    if (!moveStoreIdList.contains(bean.id)) {
                        moveStoreIdList.add(bean.id);
                    }
                    bean.check = true;
                }else{
                    // On untick the flag is cleared only when the ID is found in moveStoreIdList.
                    for (int i = 0;i<moveStoreIdList.size();i++){
                        if (bean.id.equals(moveStoreIdList.get(i))){
                            moveStoreIdList.remove(bean.id);
                            bean.check = false;
                        }
                    }
                }

            }
        });
    }

    /**
     * Handles back, the submit button and the select-all control; the add icon has no case, so its
     * clicks do nothing.
     */
    @OnClick({R.id.img_titleSearchAdd_back,R.id.img_titleSearchAdd_add,R.id.btn_storeLevel_move,R.id.cb_storeLevel_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_storeLevel_move:
                // Submit needs both loaded rows and at least one selected ID; each missing one
                // shows its own toast and stops.
                if (StringUtil.isListEmpty(list)) {
                    ToastUtil.showToast(this, "没有可添加的店面");
                    break;
                }
                if (StringUtil.isListEmpty(moveStoreIdList)) {
                    ToastUtil.showToast(this, "请选择要添加的店面");
                    break;
                }
                // Joins the IDs with a comma after each one.
                String storeIds = "";
                //选择了全选
                if(isAllSelect){
                    // In select-all mode the check flags are read in list order, so rows unticked
                    // one by one after select-all are left out.
                    for (int i =0;i<list.size();i++){
                        if (list.get(i).check){
                            storeIds +=list.get(i).id+",";
                        }
                    }
                }else{
                    for (int i = 0; i < moveStoreIdList.size(); i++) {
                        storeIds += moveStoreIdList.get(i) + ",";
                    }
                }

                // Drops the trailing comma, e.g. "a,b," becomes "a,b".
                if (",".equals(storeIds.substring(storeIds.length() - 1, storeIds.length()))) {
                    storeIds = storeIds.substring(0, storeIds.length() - 1);
                }
                // Sends the ID string, an empty second argument and endRanks.
                StoreLevelMoveAndAddApi andAddApi = new StoreLevelMoveAndAddApi(storeIds,
                        "", endRanks);
                HttpManager.getInstance().dealHttp(this, andAddApi, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        // On success the list reloads from page 1, which also clears the selection
                        // and the select-all state.
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(StoreLevelAddActivity.this, httpResp.msg);
                            //移动成功后查询接口
                            page = 1;
                            getDate();
                        } else {
                            // A Constant.CODE response goes to Constant.setLoginOut with the
                            // server message; other failures only show the message.
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(StoreLevelAddActivity.this, httpResp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(StoreLevelAddActivity.this, httpResp.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(HttpException ex) {
                        super.onError(ex);
                    }
                });
                break;
            case R.id.cb_storeLevel_all:
                setAllSelect();
                break;
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
        }
    }
    /**
     * Toggles select-all: flips the control's icon, text and isAllSelect, then rebuilds
     * moveStoreIdList from scratch so it holds exactly the rows ticked here.
     */
    private void setAllSelect() {
        if (isAllSelect) {
            StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_normal);
            cb_storeLevel_all.setText("全选");
            isAllSelect = false;
        } else {
            StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_select);
            cb_storeLevel_all.setText("取消全选");
            isAllSelect = true;

        }
        moveStoreIdList.clear();
        for (int i = 0;i<list.size();i++){
            // Only rows whose isJurisdiction equals "101" follow the toggle; every other row is
            // forced unticked either way, so three rows with "101", another value and "101" give
            // two ticked IDs.
            if (list.get(i).isJurisdiction.equals("101")) {
                list.get(i).check = isAllSelect;
                if (isAllSelect) {
                    moveStoreIdList.add(list.get(i).id);
                }
            }else{
                list.get(i).check = false;
            }

        }
        // Redraws every row so the checkboxes show the new flags.
        adapter.notifyDataSetChanged();
    }
    /**
     * 获取列表
     */
    private void getDate() {
        // Only the page number changes between calls; "10" is the page size that onRefreshLoadMore
        // compares listSize against.
        StoreLevelSelectPopApi storeLevelSelectPopApi = new StoreLevelSelectPopApi("D", "", "", "", "", "", "", "", "", "", "", page + "", "10",false,"");
        HttpManager.getInstance().dealHttp(this, storeLevelSelectPopApi, new OnNextListener<HttpResp<StoreRankListModel>>() {
            @Override
            public void onNext(HttpResp<StoreRankListModel> httpResp) {
                // Both spinners are closed first, whatever the outcome.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A Constant.CODE response logs the user out before any page handling.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreLevelAddActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        tv_count.setText("统计数量：" + (httpResp.data != null ? httpResp.data.storeRankFindCount : 0) + "家");
                        list.clear();
                        listSize = httpResp.data != null ? httpResp.data.storeRankCountList.size() : 0;
                        if (httpResp.data != null && httpResp.data.storeRankCountList.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                        }
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data.storeRankCountList);
                        }
                        adapter.notifyDataSetChanged();
                        // The old IDs refer to rows just replaced, so the selection and the
                        // select-all control are reset.
                        moveStoreIdList.clear();
                        StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_normal);
                        cb_storeLevel_all.setText("全选");
                        isAllSelect = false;
                    }
                } else {
                    // Later pages append; the select-all control resets, but moveStoreIdList and
                    // earlier check flags are kept.
                    if (httpResp.isOk()) {
                        listSize = httpResp.data != null ? httpResp.data.storeRankCountList.size() : 0;
                        if (httpResp.data != null && httpResp.data.storeRankCountList.size() > 0) {
                            list.addAll(httpResp.data.storeRankCountList);
                            adapter.notifyDataSetChanged();
                        }
                        StringUtil.setTvDrawableLeft(getApplicationContext(), cb_storeLevel_all, R.drawable.img_cb_normal);
                        cb_storeLevel_all.setText("全选");
                        isAllSelect = false;
                    } else {
                        // A failed later page steps page back, so the next load-more asks for the
                        // same page again.
                        page--;
                    }

                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a request error a page-1 load only closes the refresh spinner; a later page
                // steps page back and closes the load-more spinner.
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
