/*
 * Lists storefronts waiting to be scheduled for sales, page by page, filtered by region and
 * company IDs picked in a slide-in popup and by an optional date from the intent. loadData,
 * pull-to-refresh and a popup submit each set page to 1 before calling getContract. Load-more
 * advances page only when the last reply held exactly pageNum rows. The response callback replaces
 * or extends mList, sets listSize for the next load-more check and moves page back when a later
 * page fails. The popup dims the window while it is open, and popupDismissListener undoes that.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HomePageAgentStoreDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentStoreDataApi;
import com.zalvetro.crm.http.model.HomePageAgentStoreDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ToRowSellActivity extends BaseActivity {

    /**
     * The list given to each new adapter. A successful page-1 reply clears and refills it, and
     * later pages append to it before notifyDataSetChanged.
     */
    private List<HomePageAgentStoreDataModel> mList = new ArrayList<>();

    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_right_search, title_left_imageview;

    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * listSize is the row count of the last page and drives the load-more check.
     */
    private int page = 1, pageNum = 20, listSize;

    private HomePageAgentStoreDataAdapter adapter;

    /**
     * Replaced on each search tap. isEmpty closes the most recent instance.
     */
    MyTigerSelectPopwindow popwindow;
    int month = 0;
    /**
     * These IDs start empty and are only replaced by a popup submit, so requests before that send
     * empty filter values.
     */
    private String regionId = "", companyId = "";

    /**
     * The intent date is sent with every request. The popup's date argument never updates it.
     */
    private String dateTime = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra is read only when present, which keeps the "" default rather than the null
        // getStringExtra returns for a missing key.
        if (getIntent().hasExtra("dateTime")) dateTime = getIntent().getStringExtra("dateTime"); // the dashboard passes none: keep ""

        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = ((TextView) findViewById(R.id.title_textview));
        title_right_search = (ImageView) findViewById(R.id.title_right_search);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText("待排销售店面");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        title_right_search.setVisibility(View.VISIBLE);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract(regionId, companyId);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a reply of exactly 20 rows leads to another request. Example: after a page
                // of 20, page 2 is fetched. After a page of 12, the spinner is simply closed.
                if (pageNum == listSize) {
                    page = page + 1;
                    getContract(regionId, companyId);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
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
        title_right_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popwindow = new MyTigerSelectPopwindow(ToRowSellActivity.this, getApplicationContext(), regionId, companyId, "");
                // The popup is anchored at the right edge, 500 pixels down, against a newly
                // inflated view used only as the anchor, and the window is dimmed to 0.5 until
                // dismissal.
                popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                StringUtil.backgroundAlpha(ToRowSellActivity.this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String districtName, String companyName, String date) {
                        // Only the region and company IDs reach the reload. The names and date
                        // passed to btnSubmit are ignored.
                        isEmpty(regionIds, companyIds);
                    }
                });
            }
        });
    }

    /**
     * Stores the chosen IDs in the fields so that refresh and load-more keep using them, then
     * closes the popup and starts over at page 1.
     */
    private void isEmpty(String regionIds, String companyIds) {
        regionId = regionIds;
        companyId = companyIds;
        popwindow.dismiss();
        page = 1;
        getContract(regionId, companyId);
    }

    @Override
    public void loadData() {
        page = 1;
        getContract(regionId, companyId);
    }

    private void getContract(String regionId, String companyId) {
        // The first two arguments are fixed for this screen. page and pageNum follow as strings,
        // so page must be set before the call.
        HomePageAgentStoreDataApi storeDataApi = new HomePageAgentStoreDataApi("", "101",
                "" + page, "" + pageNum, regionId, companyId, dateTime);
        HttpManager.getInstance().dealHttp(this, storeDataApi, new OnNextListener<HttpResp<ArrayList<HomePageAgentStoreDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentStoreDataModel>> t) {
                // Both spinners are closed because either gesture could have issued this request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response carrying Constant.CODE is routed to Constant.setLoginOut instead of
                // updating the list.
                if (t.code == Constant.CODE) {
                    Constant.setLoginOut(ToRowSellActivity.this, t.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        // On page 1, a successful reply empties mList before its data is checked,
                        // so an empty reply shows the empty view with no old rows. A non-OK page-1
                        // reply changes nothing.
                        if (t.isOk()) {
                            mList.clear();
                            if (t.data != null && t.data.size() > 0) {
                                listSize = t.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(t.data);
                                adapter = new HomePageAgentStoreDataAdapter(ToRowSellActivity.this, mList, 1);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // The null check covers the case where no non-empty page 1 has yet
                            // created an adapter.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (t.isOk()) {
                            if (t.data != null && t.data.size() > 0) {
                                listSize = t.data.size();
                                mList.addAll(t.data);
                                // The adapter is already set here, since load-more is only allowed
                                // after a full page 1 created it.
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                            }
                        } else {
                            // Rolling page back makes the next load-more request the same page
                            // again.
                            page = page - 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Example: if the request for page 2 fails, page returns to 1, and the next
                // load-more asks for page 2 again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Brings the window back to full opacity whenever the popup closes, whether by a submit or by
     * dismissal.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ToRowSellActivity.this, 1.0f);
        }
    }
}
