/*
 * Shows a paged list of StoreHighSeaInputModel rows for one month, with a monthly total, scoped by
 * the region and company ids from the launching intent. loadData and pull-to-refresh fetch page 1
 * through getContract, which replaces the rows and the total. Load-more asks for the next page
 * only while the previous page came back full, and it appends to the same list. The month button
 * opens HighSeaPoolSubcontractMonthActivity for a result, and onActivityResult reloads page 1 for
 * the month it returns. page, listSize, queryTime and mList are shared by all these paths.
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
import com.zalvetro.crm.adapter.HighSeaPoolSubcontractAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreHighSeaSignCountApi;
import com.zalvetro.crm.http.model.StoreHighSeaInputModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 公海池转签约
 */

public class HighSeaPoolSubcontractActivity extends BaseActivity {

    private TextView one_tv,two_tv,three_tv,other_tv;
    private HighSeaPoolSubcontractAdapter adapter;
    /**
     * Backs the adapter. Page 1 replaces its contents and later pages append to it, so the adapter
     * built on the first non-empty page keeps seeing every row.
     */
    private List<StoreHighSeaInputModel.DataBean> mList = new ArrayList<>();
    /**
     * page is 1-based and pageNum is the page size sent to the server. listSize holds the row
     * count of the last page received.
     */
    private int page=1,pageNum=20,listSize;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Month sent to the server. loadData sets it from StringUtil.getMonth(), or it comes from the
     * picker's monthItem; it is kept across refreshes, so pull-to-refresh reloads the same month.
     */
    private String queryTime="";
    TextView month_tv;
    ImageView title_left_imageview;
    int month = 0;
    /**
     * Filled from the intent in onCreate. getStringExtra yields null for an absent extra, which
     * replaces these empty-string defaults.
     */
    String regionId="",companyId="",regionNameStr = "",companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are stored before the layout is set, so the names are ready for the title and
        // every request can carry the ids.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.intentional_customer_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // Title scope: if both names are blank it becomes 全国; if only the company name is blank it
        // falls back to the region name; otherwise the company name is kept.
        if(StringUtil.isBlank(regionNameStr)&&StringUtil.isBlank(companyNameStr)){
            companyNameStr = "全国";
        }else {
            if(StringUtil.isBlank(companyNameStr)){
                companyNameStr = regionNameStr;
            }
        }
        titleTextView.setText(companyNameStr+"月度公海池转签约");
        month_tv = (TextView) findViewById(R.id.month_tv);
        // This shows StringUtil.getYearMonthLabel() until a month is picked, because loadData here leaves
        // this text as it is.
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // A pull-to-refresh restarts at page 1 for the current queryTime, so getContract
                // clears and refills the list.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full last page (listSize equal to pageNum, i.e. 20 rows) means more rows may
                // exist, so the next page is requested. A short page such as 13 rows, or listSize
                // 0 after an empty page, only stops the spinner and sends no request.
                if(pageNum == listSize){
                    page++;
                    getContract();
                }else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }

        });

        // Placeholder total shown until the first response arrives; this screen uses only one
        // summary line.
        one_tv.setText("本月累计公海池店面转约数量：0");
        two_tv.setVisibility(View.GONE);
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
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1014 routes the picker's result back into onActivityResult. The ids
                // are forwarded so the month list has the same scope as this screen.
                startActivityForResult(new Intent(HighSeaPoolSubcontractActivity.this, HighSeaPoolSubcontractMonthActivity.class).putExtra("regionId",regionId).putExtra("companyId",companyId),1014);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        queryTime = StringUtil.getMonth();
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker sets RESULT_OK only when a row is tapped. Leaving it with the back arrow
        // gives another result code, and nothing reloads.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1014:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // monthItem is split on '-'. The first part is shown before 年 and the second
                    // before 月, so the value needs at least one '-'.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    private void getContract() {
        // The request carries the current queryTime, page and page size as strings, plus the scope
        // ids. "105" is passed unchanged on every call.
        StoreHighSeaSignCountApi api = new StoreHighSeaSignCountApi("105",queryTime,page+"",pageNum+"",regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreHighSeaInputModel>>() {
            @Override
            public void onNext(HttpResp<StoreHighSeaInputModel> httpResp) {
                // Both indicators are stopped first, because this one callback serves refresh and
                // load-more alike.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the server
                // message, and the rows and total stay untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(HighSeaPoolSubcontractActivity.this, httpResp.msg, HighSeaPoolSubcontractActivity.this.getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // Page 1 replaces all rows. A non-OK reply for page 1 changes nothing
                            // on screen.
                            mList.clear();
                            if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                                one_tv.setText("本月累计公海池店面转约数量："+httpResp.data.sumHighSeaNum);
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // A new adapter is created and attached on every non-empty first
                                // page, instead of reusing the earlier one.
                                adapter = new HighSeaPoolSubcontractAdapter(HighSeaPoolSubcontractActivity.this, HighSeaPoolSubcontractActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            }else {
                                one_tv.setText("本月累计公海池店面转约数量：0");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // no adapter yet when the first load comes back empty
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        if (httpResp.isOk()) {
                            // An empty later page leaves the list as it was and sets listSize to 0.
                            if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                adapter.notifyDataSetChanged();
                            }else {
                                listSize = 0;
                            }

                        } else {
                            // A rejected later page is undone, so the next load-more asks for the
                            // same page number again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // For page 1 only the refresh spinner stops. For a later page the counter first
                // moves back one, so a retry requests the page that failed.
                if (page == 1)
                    mrRefreshLayout.finishRefresh();
                else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
