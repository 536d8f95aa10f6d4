/*
 * Lists customer unit price rankings for one region and company, one month at a time, with
 * pull-to-refresh and load-more paging. loadData starts with StringUtil.getMonth() as the queried
 * month. Tapping other_tv opens CustomerUnitPriceMonthActivity with request code 1020; its result
 * changes queryTime, resets to page 1 and refetches. getContract sends the page, page size, month
 * and both ids. The first page replaces mList and rebuilds the adapter with the month, later pages
 * append, listSize lets load-more continue only after a full page, and failed later pages step
 * page back.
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
import com.zalvetro.crm.adapter.CustomerUnitPriceAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerUnitPriceApi;
import com.zalvetro.crm.http.model.CustomerUnitPriceModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerUnitPriceActivity extends BaseActivity {


    ImageView title_left_imageview;
    /**
     * Hidden in initViews, so this screen shows no summary row below the list.
     */
    private LinearLayout bottom_ly;
    TextView month_tv,other_tv;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private CustomerUnitPriceAdapter adapter;
    private List<CustomerUnitPriceModel.DataBean> mList = new ArrayList<>();
    private int page = 1;
    private int pageNum = 20;
    private int listSize;
    /**
     * Starts empty, is set to the current month in loadData, and is later replaced by the month
     * returned from the picker.
     */
    private String queryTime="";
    String regionId="";
    String companyId="";
    String regionNameStr="";
    String companyNameStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The label starts from getYearMonthLabel, while the queried month comes from
        // StringUtil.getMonth() in loadData. After a pick, both come from the picked string.
        month_tv.setText(StringUtil.getYearMonthLabel());
        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        bottom_ly.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("全国平均客单价排名");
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
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // only a full last page means more pages may follow
                if (pageNum == listSize) {
                    // Example with 20 rows per page: a first page of 20 rows lets load-more
                    // request page 2. A page of 12 rows sets listSize to 12, so the next load-more
                    // only stops the indicator.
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
                // The region and company ids go to the month picker. Request code 1020 routes its
                // result to the matching case in onActivityResult.
                startActivityForResult(new Intent(CustomerUnitPriceActivity.this, CustomerUnitPriceMonthActivity.class)
                        .putExtra("regionId", regionId).putExtra("companyId",companyId), 1020);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so leaving the picker without a result keeps
        // queryTime and the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1020:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The picked value must contain a "-". The parts before and after the first
                    // "-" are shown as year and month, so a value "A-B" is shown as A年B月.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    // page is reset before the fetch so the response takes the first-page branch
                    // and replaces the list instead of appending to it.
                    getContract();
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
        // CustomerUnitPriceApi takes the page number before the page size, which is the reverse of
        // the ContractOutPutCountInfoApi argument order.
        CustomerUnitPriceApi api = new CustomerUnitPriceApi(page+"",pageNum+"",queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CustomerUnitPriceModel>>() {
            @Override
            public void onNext(HttpResp<CustomerUnitPriceModel> httpResp) {
                // Both indicators are stopped on every response, whichever kind of request
                // finished.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerUnitPriceActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                if (1 == page) {
                    // A non-OK first page keeps the list and listSize as they were.
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0) {
                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // The adapter also receives queryTime. A new one is built for each
                            // non-empty first page, so it carries the month in effect for that
                            // response.
                            adapter = new CustomerUnitPriceAdapter(CustomerUnitPriceActivity.this, mList,queryTime);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // An empty first page sets listSize to 0, so load-more cannot request
                            // page 2 while no adapter exists. mList was cleared above, and the
                            // notify below redraws any earlier adapter as empty.
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (httpResp.isOk()) {
                    if (httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0) {
                        // listSize holds this page's row count for the next load-more check; an
                        // empty later page sets it to 0.
                        listSize = httpResp.data.data.size();
                        mList.addAll(httpResp.data.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        listSize = 0;
                    }
                } else {
                    // A non-OK later page steps page back so the next load-more requests the same
                    // page again.
                    page--;
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On error, page 1 only stops the refresh indicator. A later page steps back and
                // stops load-more, the same as the non-OK path in onNext.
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
