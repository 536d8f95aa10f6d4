/*
 * Loads a paged list of store rows for the region and company passed in the Intent into a
 * pull-to-refresh RecyclerView, with an empty-state label. The page and listSize fields are shared
 * by the refresh listener and the reply handler. A pull-down resets page to 1 so the reply
 * replaces the list. Load-more increments page only after a full page, and that reply is appended.
 * A failed or not-OK later page rolls page back so the same page is asked for again. A first page
 * creates the adapter over mList, so later pages only append to mList and notify.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ToStorefrontAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentUnstartedStoresDataApi;
import com.zalvetro.crm.http.model.HomePageAgentUnstartedStoresDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NinetyStorefrontActivity extends BaseActivity {
    ImageView title_left_imageview;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private ToStorefrontAdapter adapter;
    private List<HomePageAgentUnstartedStoresDataModel> mList = new ArrayList<>();
    /**
     * page is the 1-based index of the page being requested, and pageNum is the fixed page size
     * sent with every request.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Size of the most recent page. It starts at 0, so load-more does nothing until one
     * page has arrived.
     */
    private int listSize;
    int month = 0;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("90天未启动店面");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // With a span count of 1, the grid lays rows out as a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to 1 makes the reply handler clear and replace mList instead of
                // appending to it.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // a full last page means there may be more to load
                if (pageNum == listSize) {
                    // For example, a last page of 20 rows requests page 2, while a last page of 13
                    // rows stops the spinner with no request. The same applies after an empty
                    // page, since listSize is then 0.
                    page++;
                    getContract();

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
    }

    @Override
    public void loadData() {
        page = 1;
        getContract();
    }

    private void getContract() {
        // The request takes the page size first and the page index second, both as strings,
        // followed by the region and company ids.
        HomePageAgentUnstartedStoresDataApi unstartedStoresApi = new HomePageAgentUnstartedStoresDataApi("" + pageNum, "" + page,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, unstartedStoresApi, new OnNextListener<HttpResp<ArrayList<HomePageAgentUnstartedStoresDataModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentUnstartedStoresDataModel>> objectHttpResp) {
                // Both spinners are stopped on every reply because the handler cannot tell whether
                // a refresh or a load-more started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (objectHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NinetyStorefrontActivity.this, objectHttpResp.msg, getApplicationContext());
                } else {
                    // Page 1 replaces the list and any later page appends to it.
                    if (1 == page) {
                        if (objectHttpResp.isOk()) {
                            // The list is cleared before the reply is checked, so an OK first page
                            // with no rows empties the screen and shows the empty label.
                            mList.clear();
                            if (objectHttpResp.data != null && objectHttpResp.data.size() > 0) {
                                listSize = objectHttpResp.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(objectHttpResp.data);
                                // The adapter is recreated on each first page with mList as its
                                // backing list, so appended pages need only a notify.
                                adapter = new ToStorefrontAdapter(NinetyStorefrontActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // adapter is still null if no first page has ever had rows. When it
                            // exists, this refreshes the view after the list was cleared.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (objectHttpResp.isOk()) {
                            if (objectHttpResp.data != null && objectHttpResp.data.size() > 0) {
                                listSize = objectHttpResp.data.size();
                                mList.addAll(objectHttpResp.data);
                                // The adapter used here was created by an earlier first page with
                                // rows, since only a full earlier page lets load-more advance
                                // page.
                                adapter.notifyDataSetChanged();
                            } else {
                                // Setting listSize to 0 makes the next load-more stop without a
                                // request.
                                listSize = 0;
                            }
                        } else {
                            // A not-OK later page is undone, so the next load-more asks for the
                            // same page index again.
                            page--;
                        }
                    }
                }
            }

            // On a transport error, a first page only stops the refresh spinner and keeps the
            // current rows. A later page rolls page back and stops the load-more spinner.
            public void onError(HttpException ex) {
                super.onError(ex);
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
