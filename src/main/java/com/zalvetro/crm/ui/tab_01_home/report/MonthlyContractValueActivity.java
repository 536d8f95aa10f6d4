/*
 * Shows a paged list of ContractOutPutCountModel rows for one month, filtered by the region and
 * company ids passed in the launching Intent. loadData starts with the month from
 * StringUtil.getMonth and page 1. Pull-to-refresh goes back to page 1, and load-more asks for the
 * next page only when the previous page came back full. getContract sends the page, page size, ids
 * and month to MonthlyContractApi. Its callback rebuilds the list and adapter for page 1 and
 * appends rows for later pages, and page, listSize and mList are shared between the refresh
 * listener and that callback. Choosing another month in MonthContractOutputValueMonthActivity
 * reloads the list from page 1 for that month.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MonthlyContractValueAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MonthlyContractApi;
import com.zalvetro.crm.http.model.ContractOutPutCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 月度合同产值排名
 */
public class MonthlyContractValueActivity extends BaseActivity {

    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    /**
     * other_tv opens the month picker, and month_tv shows the month currently queried as a
     * year/month label.
     */
    TextView tv_refreshLayout_Empty, other_tv, month_tv;
    private MonthlyContractValueAdapter adapter;
    /**
     * Backing list handed to the adapter: a first-page load clears it and later pages append to
     * it, so the adapter always shows every page merged.
     */
    private List<ContractOutPutCountModel.DataBean> mList = new ArrayList<>();
    /**
     * One-based page index. onRefreshLoadMore increments it before a request, and it is
     * decremented again when that later-page request fails or returns a not-ok reply.
     */
    private int page = 1;
    /**
     * Page size sent with every request, and also the load-more threshold: only a page with
     * exactly this many rows leads to asking for another.
     */
    private int pageNum = 20;
    ImageView title_left_imageview;
    private LinearLayout bottom_ly;
    /**
     * Row count of the last page received, or 0 when a reply had no rows; onRefreshLoadMore
     * compares it with pageNum.
     */
    private int listSize;
    /**
     * Month sent as the query filter. loadData fills it from StringUtil.getMonth, and the picker
     * result later replaces it.
     */
    private String queryTime = "";
    String regionId = "", companyId = "", regionNameStr = "", companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for an absent extra, and these fields then pass that null on
        // to the API and the picker.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");

        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {

        titleTextView = (TextView) findViewById(R.id.title_textview);
        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());

        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        bottom_ly.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText("月度合同产值排名");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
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
                // Load more only if the previous page was full. With pageNum 20, a page of 20 rows
                // requests page+1, while 13 rows, or an empty page that set listSize to 0, only
                // closes the loading indicator.
                if (pageNum == listSize) {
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

        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onActivityResult matches request code 1021 to apply the chosen month; the
                // current region and company ids go along to the picker.
                startActivityForResult(new Intent(MonthlyContractValueActivity.this, MonthContractOutputValueMonthActivity.class).
                        putExtra("regionId", regionId).
                        putExtra("companyId", companyId), 1021);

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads, so a cancelled picker leaves the month and the list as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1021:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The picker returns the month as year and month joined by "-". The first two
                    // parts form the label, and the new month is fetched again from page 1.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract() {
        // Arguments are strings in this order: page size, page, region, company, month.
        MonthlyContractApi api = new MonthlyContractApi(pageNum + "", page + "", regionId, companyId, queryTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ContractOutPutCountModel>>() {
            @Override
            public void onNext(HttpResp<ContractOutPutCountModel> model) {
                // Both indicators are closed on every reply, whichever gesture started the
                // request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE goes to Constant.setLoginOut, and the
                // list is left unchanged.
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(MonthlyContractValueActivity.this, model.msg, getApplicationContext());
                    return;
                }
                // Page 1 replaces the whole list, but a not-ok reply returns first, so the
                // existing rows stay on screen.
                if (1 == page) {
                    if (!model.isOk()) {
                        return;
                    }
                    mList.clear();
                    if (model.data != null && model.data.data != null && model.data.data.size() > 0) {
                        listSize = model.data.data.size();
                        tv_refreshLayout_Empty.setVisibility(View.GONE);
                        mList.addAll(model.data.data);
                        // A new adapter is built for each first page so that it receives the
                        // current queryTime along with the rows.
                        adapter = new MonthlyContractValueAdapter(MonthlyContractValueActivity.this,
                                mList,
                                queryTime);
                        rvRefreshLayout.setAdapter(adapter);
                    } else {
                        // An empty first page shows the empty-state text. mList is already
                        // cleared, and the notify below makes any earlier adapter drop its old
                        // rows.
                        listSize = 0;
                        tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                    }

                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (!model.isOk()) {
                        // Undo the increment from onRefreshLoadMore. listSize still holds the
                        // earlier full count, so the next load-more asks for the same page again.
                        page--;
                        return;
                    }
                    // An empty later page adds nothing and sets listSize to 0.
                    if (null == model.data || null == model.data.data || model.data.data.size() <= 0) {
                        listSize = 0;
                        return;
                    } else {
                        listSize = model.data.data.size();
                    }

                    mList.addAll(model.data.data);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page leaves page at 1, and a failed later page undoes the
                // increment so that a retry requests the same page.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page--;
                }
            }
        });

    }
}
