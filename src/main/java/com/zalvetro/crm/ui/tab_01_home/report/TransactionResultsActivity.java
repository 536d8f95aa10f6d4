/*
 * Shows a paged list of transaction results for one month, filtered by region and company ids from
 * the launching intent, under a title and three totals. The flag extra selects one of two modes,
 * and the mode changes only the title text. loadData sets the current month and requests page 1.
 * Refresh, load-more and a month picked in WcyjSelectMonthActivity all go through getContract,
 * sharing page, listSize, monthStr and mList with it. Page 1 replaces the list, the totals and the
 * adapter, later pages append, and a failed later page moves page back by one.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.TransactionResultsAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HpageachFindCountryListApi;
import com.zalvetro.crm.http.model.FindCountryListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 月度成交业绩页面
 */
public class TransactionResultsActivity extends BaseActivity {

    /**
     * Backing list for the adapter; a new adapter is created over it on each non-empty first page.
     */
    private List<FindCountryListModel.DataBeanX> mList = new ArrayList<>();
    private TransactionResultsAdapter adapter ;

    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;

    private TextView one_tv,two_tv,three_tv;
    TextView other_tv;
    TextView month_tv;

    /**
     * 1-based page number; 1 triggers a full reload and higher values append rows.
     */
    private int page = 1;
    private int pageNum = 20;

    /**
     * Size of the last page. Load-more requests the next page only when it equals
     * pageNum (20).
     */
    private int listSize ;
    int month = 0;

    String flag = "1";//1.月度成交业绩 2.业绩明细
    String monthStr = "";
    String regionId = "";
    String companyId = "";

    /**
     * Display names from the intent, used only to build the title prefix.
     */
    String regionNameStr = "";
    String companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for an absent extra; the ids are passed unchanged to the
        // picker and to the request.
        flag = getIntent().getStringExtra("flag");
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");

        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {

        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);

        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // Title prefix fallback: with both names blank the fixed label 全国 is used, and with only
        // the company name blank the region name is used. Otherwise the company name stays, so
        // region "East" with a blank company gives "East" followed by the mode text.
        if(StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)){
            companyNameStr = "全国";
        }else if(StringUtil.isBlank(companyNameStr)){
            companyNameStr = regionNameStr;
        }
        // Calling equals on the literal means a null flag does not throw and falls into the
        // monthly-results title.
        if("2".equals(flag)){
            titleTextView.setText(companyNameStr + "业绩明细");
        }else{
            titleTextView.setText(companyNameStr + "月度成交业绩");
        }

        month_tv = (TextView) findViewById(R.id.month_tv);
        // Initial month label; onActivityResult replaces it with the picked month.
        month_tv.setText(StringUtil.getYearMonthLabel());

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
                // Example: a 20-row last page lets page 3 follow page 2, while a 12-row page stops
                // paging and just closes the indicator.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Zero totals shown until the first OK reply arrives.
        one_tv.setText("本月累计申报业绩次数：" + 0);
        two_tv.setText("成交订单：" + 0);
        three_tv.setText("累计业绩：" + 0);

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
                // Request code 1001 is the one onActivityResult checks; the same ids go to the
                // picker.
                startActivityForResult(new Intent(TransactionResultsActivity.this,WcyjSelectMonthActivity.class)
                        .putExtra("regionId",regionId)
                        .putExtra("companyId",companyId)
                ,1001);

            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        // monthStr is set before the request, so the first load uses the current month.
        monthStr = StringUtil.getMonth();
        getContract();
    }

    private void getContract(){
        // This API takes page size before page number, the reverse of the training ranking
        // request.
        HpageachFindCountryListApi api = new HpageachFindCountryListApi(pageNum+"",page+"",regionId,companyId,monthStr);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindCountryListModel>>() {
            @Override
            public void onNext(HttpResp<FindCountryListModel> httpResp) {
                // Both indicators stop first, so the one that started this request ends whatever
                // branch follows.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();

                // A reply whose code equals Constant.CODE is routed to the logout handler; nothing
                // else is updated.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(TransactionResultsActivity.this,httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();

                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                // The row count of this page drives the load-more test against
                                // pageNum.
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                // Replaces any earlier adapter with one over the refreshed mList
                                // and binds it to the RecyclerView.
                                adapter = new TransactionResultsAdapter(TransactionResultsActivity.this,TransactionResultsActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);

                                one_tv.setText("本月累计申报业绩次数：" + httpResp.data.reviewTimes  );
                                two_tv.setText("成交订单：" + httpResp.data.businessNum );
                                three_tv.setText("累计业绩：" + httpResp.data.addUpAchievement );

                            } else {
                                one_tv.setText("本月累计申报业绩次数：" + 0  );
                                two_tv.setText("成交订单：" + 0 );
                                three_tv.setText("累计业绩：" + 0 );
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // Runs after an empty reply as well, so an adapter from a previous
                            // load learns that mList was cleared.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (httpResp.isOk()) {
                            if (httpResp.data != null &&httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // A later page with no rows sets listSize to 0, so further pulls
                                // stop requesting.
                                listSize = 0;
                            }
                        } else {
                            // A non-OK later page rolls page back so the next pull retries that
                            // page; a non-OK page 1 leaves the old list and totals shown.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a network error, page 1 only stops the refresh indicator, while a later page
                // also steps page back by one.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result comes under the month key; the split expects at least two
        // dash-separated parts, shown as the first part, 年, the second part, 月.
        if(requestCode == 1001 && resultCode == RESULT_OK && data != null){
            monthStr = data.getStringExtra("month");
            String[] mStr = monthStr.split("-");
            month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
            // page goes back to 1, so the reply for the new month replaces the list rather than
            // appending.
            page = 1;
            getContract();
        }
    }

}
