/*
 * Shows a paged list of HomePageAgentParticipationActivitiesDataModel rows from
 * HomePageAgentParticipationActivitiesDataApi, filtered by the regionId and companyId passed in
 * the launching Intent. onCreate reads the extras and sets the layout, initViews binds the views
 * and wires pull-to-refresh and load-more, and loadData starts the first request. Every fetch goes
 * through getContract, which sends the current page and pageNum; its callback either replaces
 * mList (page 1) or appends to it. listSize records the last page's size so load-more can tell
 * whether more rows may exist. page is shared state: refresh resets it to 1, load-more increments
 * it, and failed later-page requests roll it back.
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
import com.zalvetro.crm.adapter.PendingParticipationAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentParticipationActivitiesDataApi;
import com.zalvetro.crm.http.model.HomePageAgentParticipationActivitiesDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PendingParticipationActivity extends BaseActivity {
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * Backing list given to each new adapter; page 1 results replace its contents and later pages
     * are appended, so the adapter learns of changes only through notifyDataSetChanged.
     */
    private List<HomePageAgentParticipationActivitiesDataModel> mList = new ArrayList<HomePageAgentParticipationActivitiesDataModel>();
    private int page = 1;
    /**
     * Page size sent to the API; a returned page of exactly this many rows is the sign that
     * another page may follow.
     */
    private int pageNum = 20;
    private PendingParticipationAdapter adapter;
    /**
     * Size of the last page received. Load-more compares it with pageNum to decide
     * whether to ask for another page.
     */
    private int listSize;
    int month = 0;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the layout is set; the views that initViews looks up come
        // from this layout.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView = findViewById(R.id.title_textview);
        title_left_imageview = findViewById(R.id.title_left_imageview);
        titleTextView.setText("待参与活动数量");
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // only a full last page means more data may follow
                if (pageNum == listSize) {
                    // Example: with pageNum 20, a last page of 20 rows moves page from 1 to 2 and
                    // fetches; a last page of 13 rows only stops the spinner.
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

    /**
     * Builds the request from the current page, sent as a string, and the filters; the callback
     * reads page again to choose between replacing and appending, so page must still hold the
     * requested value.
     */
    private void getContract() {
        HomePageAgentParticipationActivitiesDataApi mAPI = new HomePageAgentParticipationActivitiesDataApi("" + page, "" + pageNum, regionId, companyId);
        HttpManager.getInstance().dealHttp(PendingParticipationActivity.this, mAPI, new OnNextListener<HttpResp<ArrayList<HomePageAgentParticipationActivitiesDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentParticipationActivitiesDataModel>> mArrays) {
                // Both spinners are stopped before any branch, so a response of any kind ends the
                // refresh or load-more animation.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (mArrays.code == Constant.CODE) {
                    Constant.setLoginOut(PendingParticipationActivity.this, mArrays.msg, getApplicationContext());
                } else if (1 == page) {
                    if (mArrays.isOk()) {
                        // Clearing before the null/empty check means an empty first page also
                        // empties the list.
                        mList.clear();
                        if (mArrays.data != null && mArrays.data.size() > 0) {
                            listSize = mArrays.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(mArrays.data);
                            adapter = new PendingParticipationAdapter(PendingParticipationActivity.this, PendingParticipationActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // On an empty first page no new adapter is made, so this redraws any
                        // adapter from an earlier load against the now-cleared list.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (mArrays.isOk() && mArrays.data != null && mArrays.data.size() > 0) {
                        listSize = mArrays.data.size();
                        mList.addAll(mArrays.data);
                        adapter.notifyDataSetChanged();
                    } else if (!mArrays.isOk()) {
                        // A failed later page undoes the load-more increment so the next load-more
                        // asks for the same page again; page 3 failing returns page to 2.
                        page--;
                    } else {
                        // An OK but empty later page sets listSize to 0, which stops further
                        // load-more requests.
                        listSize = 0;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // On a transport error only the spinner that was running is stopped; for later
                // pages page is also rolled back, as in onNext.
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
