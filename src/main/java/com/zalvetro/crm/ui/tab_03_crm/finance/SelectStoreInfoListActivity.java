/*
 * Lists store records for the activityDayId passed in, fetched a page at a time and filtered by
 * three values chosen in a popup. The user checks one row and confirms to return its id, name and
 * phone through setResult. Pull-to-refresh, load-more, popup submit and a ReadEvent with flag 12
 * all call getDate with the shared filter fields. Before calling it they set page, which the
 * response handler reads to decide whether to replace or append rows. getStoreRole loads the role
 * options separately into storeRoleList, and the filter popup receives that list.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreInfoNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.SelectStoreInfoApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreInfoSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectStoreInfoListActivity extends BaseActivity {


    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.btn_distribution_ok)
    Button btn_distribution_ok;


    StoreInfoNewAdapter adapter;


    /**
     * The current filter values, initially empty. Refresh, load-more and the event reload reuse
     * them, so every page of a query has the same filter.
     */
    String ctNames = "";
    String storeNames = "";
    String roles = "";

    String activityDayId = "";
    /**
     * A 1-based page counter. It is set to 1 before every full reload, so the response handler
     * clears the list instead of appending.
     */
    private int page = 1;
    List<SoreInfoListModel> list = new ArrayList<>();
    List<StorefrontLevelModel> storeRoleList = new ArrayList<>();

    /**
     * Copied from the launching intent in initView. name, address and storeId go to
     * StoreInfoActivity when adding a store, and id is handed to the adapter after each load.
     */
    String name = "";//名字
    String address = "";//地址
    String storeId = "";//店家id
    String id = "";//id

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();

    }


    private void initView() {
        tvTitleSearchAddTitle.setText(getResources().getString(R.string.title_storeFiles));
        btn_distribution_ok.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the extra is absent, and that null is then passed into
        // every query.
        activityDayId = getIntent().getStringExtra("activityDayId");

        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        storeId = getIntent().getStringExtra("storeId");
        id = getIntent().getStringExtra("storeInfoId");

        adapter = new StoreInfoNewAdapter(SelectStoreInfoListActivity.this, list);
        // Turns on the check marks whose state btn_distribution_ok later reads through
        // adapter.getMap().
        adapter.setShowCheck(true);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getDate(ctNames, storeNames, roles);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A last page with fewer than 10 items is treated as the end. For example, if the
                // last load returned 7 rows, no request is sent and the load-more spinner is
                // simply stopped.
                if (listSize >= 10) {
                    page++;
                    getDate(ctNames, storeNames, roles);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        adapter.setItemClickListener(new StoreInfoNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                boolean isCanEdit = false;
                // Editing is enabled only when the stored userid, which defaults to "", equals the
                // row's createBy.
                if (SPUtil.getString("userid", "").equals(list.get(position).createBy)) {
                    isCanEdit = true;
                }
                startActivity(new Intent(SelectStoreInfoListActivity.this, StoreInfoActivity.class)
                        .putExtra("bean", list.get(position))
                        .putExtra("isUpdate", true)
                        .putExtra("isStore", false)
                        .putExtra("isCanEdit", isCanEdit));
            }
        });
        // The role list and the first page load independently. If the popup opens before
        // getStoreRole answers, it gets the still-empty storeRoleList.
        getStoreRole();
        page = 1;
        getDate(ctNames, storeNames, roles);

    }

    @Override
    public void loadData() {

    }


    @OnClick({R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_search,
            R.id.img_titleSearchAdd_add, R.id.btn_distribution_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
            case R.id.img_titleSearchAdd_search:
                //筛选
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_search)) {
                    // The popup receives the current filters and the role options so it can show
                    // them again.
                    MyStoreInfoSelectPopwindow popwindow = new MyStoreInfoSelectPopwindow(this,
                            getApplicationContext(), ctNames, storeNames, roles, storeRoleList);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront, null), Gravity.RIGHT, 0, 500);
                    StringUtil.backgroundAlpha(this, (float) 0.5);
                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    popwindow.setCallBack(new MyStoreInfoSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String ctName, String storeName, String role) {
                            // A submit replaces all three filters and restarts at page 1, so rows
                            // loaded under the old filter are cleared.
                            popwindow.dismiss();
                            ctNames = ctName;
                            storeNames = storeName;
                            roles = role;
                            page = 1;
                            getDate(ctNames, storeNames, roles);
                        }
                    });
                }
                break;
            case R.id.img_titleSearchAdd_add:
                startActivity(new Intent(getApplicationContext(), StoreInfoActivity.class)
                        .putExtra("isStore", true)
                        .putExtra("name", name)
                        .putExtra("address", address)
                        .putExtra("storeId", storeId));
                break;
            case R.id.btn_distribution_ok:
                // Scans the adapter's check map over every list index. A null entry counts as
                // unchecked, and the last checked row wins: if rows 1 and 4 are checked, index is
                // 4.
                boolean isSelect = false;
                int index = -1;

                if (list.size() > 0) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    for (int i = 0; i < list.size(); i++) {
                        if (null != checkPosition.get(i) && checkPosition.get(i)) {
                            //选中了
                            index = i;
                            isSelect = true;
                        }
                    }
                    if (isSelect) {
                        Intent intent = new Intent();
                        intent.putExtra("storeInfoId", list.get(index).getId());
                        intent.putExtra("userName", list.get(index).getName());
                        intent.putExtra("phone", list.get(index).getMemberPhone());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(SelectStoreInfoListActivity.this, "请选择店家档案");
                    }
                } else {
                    // With no rows loaded, the activity closes without calling setResult, so the
                    // caller gets the default cancelled result.
                    finish();
                }


                break;
        }

    }

    private void getStoreRole() {
        ExpensePatternApi api = new ExpensePatternApi("store_archives_type", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // The old options are replaced only when data is present. The locally
                        // built first entry with id 0 always comes before the server options.
                        storeRoleList.clear();
                        storeRoleList.add(new StorefrontLevelModel(0, "全部", "0"));
                        storeRoleList.addAll(httpResp.data);
                    }
                } else {
                    // A response code equal to Constant.CODE goes to Constant.setLoginOut. Any
                    // other failure only shows the server message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SelectStoreInfoListActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }


    /**
     * Item count of the latest page. It is updated for every page.
     */
    private int listSize;


    /**
     * Argument order differs between the two methods: this method takes kaName before storeName,
     * while the API constructor takes storeName before kaName.
     */
    private void getDate(String kaName, String storeName, String storeRole) {
        SelectStoreInfoApi api = new SelectStoreInfoApi(page + "", activityDayId, storeName, kaName, storeRole);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<SoreInfoListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<SoreInfoListModel>> httpResp) {
                // All three finish calls run on every response, so whichever gesture started the
                // request, its spinner stops.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Page 1 replaces the list and shows the no-data text when it is empty.
                        // Later pages only append.
                        if (page == 1) {
                            list.clear();
                            listSize = httpResp.data.size();
                            if (httpResp.data.size() > 0) {
                                list.addAll(httpResp.data);
                                if (list.size() > 0) {
                                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                } else {
                                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                    tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                                }
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }

                            // The adapter gets id again after every load, before it redraws.
                            adapter.setSecheduleId(id);
                            adapter.notifyDataSetChanged();
                        } else {
                            // listSize is taken from every later page, even an empty one, so an
                            // empty page stops further load-more.
                            listSize = httpResp.data.size();
                            if (httpResp.isOk() && httpResp.data.size() > 0) {
                                list.addAll(httpResp.data);
                                adapter.setSecheduleId(id);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SelectStoreInfoListActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                        // Rolls the page back so the next load-more asks for the same page again.
                        // For example, if page 3 fails, page becomes 2, and the next load-more
                        // requests 3. A login-expired response does not roll back.
                        if (page > 1) {
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                // A transport error rolls back the page the same way, after stopping all spinners.
                if (page > 1) {
                    page--;
                }
            }
        });
    }


    /**
     * With an Object parameter, every posted event arrives here. Only a ReadEvent with getFalg()
     * 12 triggers a reload from page 1 under the current filters.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 12) {
                page = 1;
                getDate(ctNames, storeNames, roles);
            }
        }
    }

    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Restores full opacity after the filter popup's 0.5 dimming.
            StringUtil.backgroundAlpha(SelectStoreInfoListActivity.this, (float) 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery that was started in onCreate, so a finished activity no longer
        // reloads on ReadEvent.
        EventBus.getDefault().unregister(this);
    }
}
