/*
 * Lists pending contracts page by page, filtered by region and company IDs chosen in a slide-in
 * selection popup and by an optional date from the intent. loadData, pull-to-refresh and a popup
 * submit all reset page to 1 and call getContract with the current IDs. Load-more asks for the
 * next page only when the last page held exactly pageNum rows. The response callback replaces
 * mList on page 1, appends on later pages and keeps listSize in step, which the next load-more
 * reads. Opening the popup dims the window, and its dismiss listener restores full opacity.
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
import com.zalvetro.crm.adapter.HomePageAgentContractDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentContractDataApi;
import com.zalvetro.crm.http.model.HomePageAgentContractDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ToContractActivity extends BaseActivity {

    /**
     * The list given to each new adapter: a successful page-1 reply clears it before refilling it,
     * and later pages append to it.
     */
    private List<HomePageAgentContractDataModel> mList = new ArrayList<>();

    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_right_search, title_left_imageview;

    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * listSize is the row count of the last page. It decides whether another page is
     * requested.
     */
    private int page = 1, pageNum = 20, listSize;

    private HomePageAgentContractDataAdapter adapter;

    /**
     * A new popup is built on every search tap. isEmpty dismisses the one from the latest tap.
     */
    MyTigerSelectPopwindow popwindow;
    int month = 0;
    /**
     * regionId and companyId start empty and change only in isEmpty, so every request before a
     * popup submit sends empty IDs.
     */
    private String regionId = "", companyId = "", url = "";

    /**
     * This date is sent unchanged with every request. The date chosen in the popup is never
     * written into it.
     */
    private String dateTime = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getStringExtra is called only when the extra exists, so an intent without it keeps the
        // "" default instead of null.
        if (getIntent().hasExtra("dateTime")) dateTime = getIntent().getStringExtra("dateTime"); // the dashboard passes none: keep ""

        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {

        title_right_search = (ImageView) findViewById(R.id.title_right_search);
        titleTextView = ((TextView) findViewById(R.id.title_textview));
        title_left_imageview = ((ImageView) findViewById(R.id.title_left_imageview));

        titleTextView.setText("待审核合同");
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
                // The check is exact equality. A full page of 20 requests the next page, and a
                // page of 19 or an empty page stops loading. Example: pages of 20, 20 and 7 rows
                // end after the third.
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
                // The window is dimmed to 0.5 right after the popup is shown. popupDismissListener
                // undoes the dimming however the popup closes.
                popwindow = new MyTigerSelectPopwindow(ToContractActivity.this, getApplicationContext(), regionId, companyId, "");
                // The popup is anchored at the right edge, offset 500 pixels down, against a
                // freshly inflated view used only as the anchor.
                popwindow.showAtLocation(getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null), Gravity.RIGHT, 0, 500);
                StringUtil.backgroundAlpha(ToContractActivity.this, 0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds, String districtName, String companyName, String date) {
                        // Only the two ID lists are applied. The district name, company name and
                        // date from the popup are dropped here.
                        isEmpty(regionIds, companyIds);
                    }
                });
            }
        });
    }

    /**
     * The chosen IDs are stored in the fields first, so later refreshes and load-mores keep the
     * filter. The method then closes the popup and reloads from page 1.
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
        // The current page and pageNum go out as strings with the IDs and dateTime, so callers set
        // page before calling.
        HomePageAgentContractDataApi agentContractApi = new HomePageAgentContractDataApi("" + page, "" + pageNum,
                regionId, companyId, dateTime);

        HttpManager.getInstance().dealHttp(this, agentContractApi, new OnNextListener<HttpResp<ArrayList<HomePageAgentContractDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentContractDataModel>> t) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response carrying Constant.CODE goes to Constant.setLoginOut, and nothing else
                // in the screen is touched.
                if (t.code == Constant.CODE) {
                    Constant.setLoginOut(ToContractActivity.this, t.msg, getApplicationContext());
                } else {
                    // On page 1, a successful reply clears mList before the data is checked, so an
                    // empty result leaves no stale rows. A non-OK reply on page 1 leaves the list
                    // and page as they were.
                    if (1 == page) {
                        if (t.isOk()) {
                            mList.clear();
                            if (t.data != null && t.data.size() > 0) {
                                listSize = t.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(t.data);
                                adapter = new HomePageAgentContractDataAdapter(ToContractActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // adapter is null only if no non-empty page 1 has ever arrived.
                            // Otherwise this refreshes either the new adapter or the old one,
                            // whose list was just emptied.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (t.isOk()) {
                            if (t.data != null && t.data.size() > 0) {
                                listSize = t.data.size();
                                mList.addAll(t.data);
                                // The adapter exists here, because a later page is only requested
                                // after a full page 1 has created it.
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                            }
                        } else {
                            // Moving page back lets the next load-more request the same page
                            // again.
                            page = page - 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Example: a failed load-more for page 3 sets page back to 2, so the next pull
                // asks for page 3 again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page = page - 1;
                }
            }
        });
    }

    /**
     * Restores the full opacity that the search tap dimmed to 0.5. It runs whenever the popup is
     * dismissed, including from isEmpty.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ToContractActivity.this, 1.0f);
        }
    }
}
