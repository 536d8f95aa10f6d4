/*
 * Shows a paged, single-column list of store info records from SearchStoreInfoApi, ten per
 * request, with pull-to-refresh, load-more and a filter popup. initView reads the store context
 * from the launching intent and wires the adapter to the shared list. It then requests the role
 * options and page 1. getDate is the single loader: refresh, popup submit and a ReadEvent with
 * flag 12 each reset page to 1 before calling it, while load-more advances page only when the last
 * response was full. When isStore is false, only records whose createBy equals the saved user id
 * are kept.
 */
package com.zalvetro.crm.ui.tab_03_crm.other;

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
import com.zalvetro.crm.adapter.StoreInfoListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.SearchStoreInfoApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreInfoSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreInfoListActivity extends BaseActivity {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    StoreInfoListAdapter adapter;
    /**
     * Current filter values, empty until the popup is submitted; refresh, load-more and events
     * reuse them so every page is requested with the same filter.
     */
    String ctNames = "", storeNames = "", roles = "";
    /**
     * 1-based page number sent to the server; load-more raises it before requesting, and a failed
     * later page rolls it back.
     */
    private int page = 1;
    /**
     * Size of the last page response before the per-user filter. It is set for every page.
     */
    private int listSize;
    /**
     * Read from the intent; it is passed to the adapter and the API, decides whether results are
     * filtered by creator, and is forwarded to StoreInfoActivity.
     */
    boolean isStore = false;
    /**
     * These three default to empty, but initView overwrites them with getStringExtra, which
     * returns null when the launching intent lacks the extra.
     */
    String name="";
    String address="";
    String storeId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        ButterKnife.bind(this);
        // Needed for onEvent to receive posted events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initView();

    }

    /**
     * The same list object is handed to the adapter, so getDate mutates it in place and calls
     * notifyDataSetChanged; replacing the reference would detach it from the adapter.
     */
    List<SoreInfoListModel> list = new ArrayList<>();
    /**
     * Filled by getStoreRole and passed to the filter popup; it stays empty until that request
     * succeeds.
     */
    List<StorefrontLevelModel> storeRoleList = new ArrayList<>();

    private void initView() {

        Intent intent = getIntent();
        isStore = intent.getBooleanExtra("isStore", false);
        name=getIntent().getStringExtra("name");
        address=getIntent().getStringExtra("address");
        storeId=getIntent().getStringExtra("storeId");

        tvTitleSearchAddTitle.setText(getResources().getString(R.string.title_storeFiles));
        adapter = new StoreInfoListAdapter(this, list);
        adapter.setIdStore(isStore);
        rvRefreshLayout.setAdapter(adapter);
        // A span count of 1 makes the grid a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh always restarts from the first page with the current filters; getDate
                // then clears the list because the requested page is 1.
                page = 1;
                getDate(ctNames, storeNames, roles);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Asks for the next page only while listSize is at least 10. Otherwise it just
                // stops the load-more spinner.
                if (listSize >= 10) {
                    // Example: page 1 returns 10 records, so page becomes 2 and is requested; if
                    // page 2 returns 7, listSize is 7 and the next load-more only stops the
                    // spinner.
                    page++;
                    getDate(ctNames, storeNames, roles);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });


        // The role request and the page-1 request are sent back to back and complete
        // independently.
        getStoreRole();
        page = 1;
        getDate(ctNames, storeNames, roles);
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

    @OnClick({R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_add, R.id.img_titleSearchAdd_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_titleSearchAdd_back:
                finish();
                break;
            case R.id.img_titleSearchAdd_add:
                // Opens StoreInfoActivity with the same four intent values this activity received,
                // unchanged.
                startActivity(new Intent(getApplicationContext(), StoreInfoActivity.class).putExtra("name",name).putExtra("address",address).putExtra("isStore",isStore).putExtra("storeId",storeId));
                break;
            case R.id.img_titleSearchAdd_search:
                // Skips opening another popup when ButtonUtils reports a fast repeat click on the
                // search id.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_search)) {
                    MyStoreInfoSelectPopwindow popwindow = new MyStoreInfoSelectPopwindow(this, getApplicationContext(), ctNames, storeNames, roles, storeRoleList);
                    popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.storefront,
                            null),
                            Gravity.RIGHT, 0, 500);
                    // Dims the window to half opacity; popupDismissListener restores it to 1 when
                    // the popup closes, including after a submit.
                    StringUtil.backgroundAlpha(this, 0.5f);

                    popwindow.setOnDismissListener(new popupDismissListener());
                    popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

                    popwindow.setCallBack(new MyStoreInfoSelectPopwindow.MyPopwindowListener() {
                        @Override
                        public void btnSubmit(String ctName, String storeName, String role) {
                            // Stores the chosen filters in the fields and reloads from page 1, so
                            // later refreshes and load-mores keep using them.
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
        }
    }

    /**
     * Undoes the dimming applied when the filter popup was shown.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(StoreInfoListActivity.this, 1f);
        }
    }

    /**
     * 获取商铺级别
     */
    private void getStoreRole() {
        // On success with data, the list is rebuilt as a fixed first entry (id 0, value "0")
        // followed by the server entries; a success with null data leaves it unchanged.
        ExpensePatternApi api = new ExpensePatternApi("store_archives_type", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        storeRoleList.clear();
                        //第一个为全部
                        storeRoleList.add(new StorefrontLevelModel(0, "全部", "0"));
                        storeRoleList.addAll(httpResp.data);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreInfoListActivity.this, httpResp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, httpResp.msg);
                }
            }
        });
    }

    private void getDate(String ctNames, String storeNames, String roles) {
        // Captures the page this request is for, since page may change before the response
        // arrives, for example when a refresh resets it to 1 while page 3 is still loading.
        final int requestedPage = page;
        // The page size "10" matches the threshold of 10 that load-more checks against listSize.
        SearchStoreInfoApi api = new SearchStoreInfoApi("10", page + "", storeNames, ctNames, storeId, roles, isStore);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<SoreInfoListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<SoreInfoListModel>> httpResp) {
                // All spinners are stopped first, whatever the response turns out to be.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Page 1 clears the list and updates the empty label. Later pages only
                        // append and notify. Every page updates listSize.
                        if (requestedPage == 1) {
                            list.clear();
                            listSize = httpResp.data.size();
                            if (httpResp.data.size() > 0) {
                                if(isStore){
                                    list.addAll(httpResp.data);
                                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                }else{
                                    // Keeps only records created by the saved user id (empty
                                    // string when none is saved). Example: the server returns 10
                                    // and 3 match, so the list shows 3 while listSize is 10 and
                                    // load-more still asks for page 2.
                                    for(int i=0;i<httpResp.data.size();i++){
                                        if(httpResp.data.get(i).createBy.equals(SPUtil.getString("userid",""))){
                                            list.add(httpResp.data.get(i));
                                        }
                                    }
                                    // The empty label depends on the filtered list, so it can show
                                    // even though the server returned records.
                                    if(list.size()>0){
                                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                    }else{
                                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                        tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                                    }

                                }

                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            // Notified even when nothing was added, since list.clear() above may
                            // have removed earlier rows.
                            adapter.notifyDataSetChanged();
                        } else {
                            if (httpResp.isOk()) {
                                listSize = httpResp.data.size();
                                // An empty later page adds nothing and skips the notify; listSize
                                // becomes 0, so the next load-more stops.
                                if (httpResp.data.size() > 0) {
                                    if(isStore){
                                        list.addAll(httpResp.data);
                                    }else{
                                        for(int i=0;i<httpResp.data.size();i++){
                                            if(httpResp.data.get(i).createBy.equals(SPUtil.getString("userid",""))){
                                                list.add(httpResp.data.get(i));
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreInfoListActivity.this, httpResp.msg, mContext);
                } else {
                    ToastUtil.showToast(mContext, httpResp.msg);
                    // Rolls back a failed later page so the next load-more asks for it again. This
                    // happens only while page still equals requestedPage; if a refresh reset it
                    // meanwhile, it is left alone. Example: page 3 fails, page becomes 2, and the
                    // next load-more requests 3 again.
                    if (requestedPage > 1 && page == requestedPage) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Same rollback as for an error response, applied before the spinners are stopped.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();

            }
        });
    }

    /**
     * Receives every event posted to the default bus, since the parameter is Object; only a
     * ReadEvent whose getFalg() returns 12 reloads the list from page 1 with the current filters.
     */
    public void onEvent(Object o) {
        //判断是ReadEvent类型的事件
        if (o instanceof ReadEvent) {
            // 刷新列表
            if (((ReadEvent) o).getFalg() == 12) {
                page = 1;
                getDate(ctNames, storeNames, roles);

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from delivering events to, and keeping a reference to,
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
