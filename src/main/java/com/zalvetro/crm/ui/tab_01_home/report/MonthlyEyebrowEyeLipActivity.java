/*
 * Shows a paged list of CountInfoCompamyModel rows for a fixed month, region and company taken
 * from the launching Intent. Above the list it shows the month's activity count and closed-order
 * count. The first page loads on start and on pull-to-refresh, and load-more asks for the next
 * page only when the previous page was full. getContract sends the page, page size, month and ids
 * to ReportProjectCountInfoCompamyApi. For page 1 its callback rebuilds the list, the summary
 * counts and the adapter, and for later pages it appends rows, with page, listSize and mList
 * shared between the listener and the callback.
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
import com.zalvetro.crm.adapter.MonthlyEyebrowEyeLipAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectCountInfoCompamyApi;
import com.zalvetro.crm.http.model.CountInfoCompamyModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 月度眉眼唇占比明细
 */

public class MonthlyEyebrowEyeLipActivity extends BaseActivity {

    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private MonthlyEyebrowEyeLipAdapter adapter;
    /**
     * Backing list shared with the adapter. Only a first-page reply clears it, whether that reply
     * has rows or is empty, so a failed page-1 refresh keeps the old rows.
     */
    private List<CountInfoCompamyModel.DataBeanX> mList = new ArrayList<>();

    private int page = 1;
    private int pageNum = 20;
    ImageView title_left_imageview;
    /**
     * Row count of the last non-empty page, reset to 0 by an empty reply, and compared with
     * pageNum to decide whether load-more fetches anything.
     */
    private int listSize;
    String titleStr = "";
    private String regionId = "", companyId = "", queryTime = "";
    private TextView one_tv, two_tv, three_tv, other_tv;
    TextView month_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleStr = getIntent().getStringExtra("titleStr");
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        // queryTime has to be present and hold at least year and month joined by "-", because
        // initViews splits it and reads both parts. It is then passed unchanged to every request.
        queryTime = getIntent().getStringExtra("queryTime");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText(titleStr + "眉眼唇占比明细");
        month_tv = (TextView) findViewById(R.id.month_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        // This screen offers no month change, so other_tv is hidden.
        other_tv.setVisibility(View.GONE);

        String[] mStr = queryTime.split("-");

        month_tv.setText(mStr[0] + "年" + mStr[1] + "月");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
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
                // With pageNum 20, a previous page of 20 rows requests the next page. Fewer rows,
                // or an empty reply that set listSize to 0, only ends the loading indicator.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {

                    materialRefreshLayout.finishRefreshLoadMore();

                }
            }

        });

        // These zero counts stay until a first page with rows replaces them with activityNum and
        // orderNum.
        one_tv.setText("本月举行活动次数：0");
        two_tv.setText("成交订单：0");
        // Only two summary lines are used here, so the third is hidden.
        three_tv.setVisibility(View.GONE);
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

        // Arguments go in this order: page, page size, month, region, company.
        ReportProjectCountInfoCompamyApi api = new ReportProjectCountInfoCompamyApi(page + "",
                pageNum + "",
                queryTime,
                regionId,
                companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CountInfoCompamyModel>>() {
            @Override
            public void onNext(HttpResp<CountInfoCompamyModel> model) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE goes to Constant.setLoginOut, and the
                // list is left untouched.
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(MonthlyEyebrowEyeLipActivity.this, model.msg, getApplicationContext());
                    return;
                }
                // A not-ok reply changes nothing on screen. For a later page it undoes the
                // load-more increment so that the same page is requested again.
                if (!model.isOk()) {
                    if (1 != page) {
                        page--;
                    }
                    return;
                } else if (null == model.data || null == model.data.data || model.data.data.size() <= 0) {
                    // An empty first page clears the list and shows the empty view. An empty later
                    // page adds nothing. Either stops load-more.
                    listSize = 0;
                    if (1 == page) {
                        mList.clear();
                        tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                    return;

                }

                // listSize holds the last page's row count, and it drives the load-more check.
                listSize = model.data.data.size();
                if (1 == page) {
                    mList.clear();
                    tv_refreshLayout_Empty.setVisibility(View.GONE);
                    // The summary counts come only from a non-empty first page; later pages do not
                    // update them.
                    one_tv.setText("本月举行活动次数：" + model.data.activityNum);
                    two_tv.setText("成交订单：" + model.data.orderNum);
                    mList.addAll(model.data.data);
                    // A new adapter is built for each first page, and it also gets the region and
                    // company ids.
                    adapter = new MonthlyEyebrowEyeLipAdapter(MonthlyEyebrowEyeLipActivity.this, MonthlyEyebrowEyeLipActivity.this, mList, regionId, companyId);
                    rvRefreshLayout.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                } else {
                    mList.addAll(model.data.data);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Same rollback as a not-ok reply: page stays at 1 for the first page, and a later
                // page is decremented so that a retry asks for it again.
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
