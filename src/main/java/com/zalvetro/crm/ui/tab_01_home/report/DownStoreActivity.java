/*
 * Shows a paged ranking of store-visit days for a region or company, filtered by one month, with a
 * total above the list. onCreate takes the region and company ids and names from the launching
 * Intent, and initViews builds the title and wires refresh and load-more. loadData, refresh,
 * load-more and the month picker result all lead to getContract, which requests page `page` of
 * `pageNum` rows. The page counter, listSize and mList are shared by these paths: page 1 replaces
 * the list, later pages append, and a failed later page rolls page back so the next load-more
 * retries it.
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
import com.zalvetro.crm.adapter.DownStoreAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreDownApi;
import com.zalvetro.crm.http.model.StoreDownStoreModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 下店天数排名
 */
public class DownStoreActivity extends BaseActivity {
    ImageView title_left_imageview;
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    TextView other_tv;
    TextView month_tv;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Created anew on each successful non-empty first page, so it stays null until one arrives.
     */
    private DownStoreAdapter adapter;
    /**
     * Row count of the most recent page; load-more asks for another page only when this equals
     * pageNum.
     */
    private int listSize;
    private List<StoreDownStoreModel.DataBean> mList = new ArrayList<>();
    /**
     * 1-based page index sent to the API; refresh, loadData and a month change reset it to 1, and
     * load-more increments it.
     */
    private int page=1;
    private int pageNum=20;
    /**
     * Month filter sent with every request; loadData sets it and the picker's "monthItem" result
     * replaces it.
     */
    private String queryTime = "";
    private String regionId = "";
    private String companyId="";
    String regionNameStr="";
    String companyNameStr="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, so these fields may lose their ""
        // defaults.
        regionId=getIntent().getStringExtra("regionId");
        companyId=getIntent().getStringExtra("companyId");
        regionNameStr=getIntent().getStringExtra("regionName");
        companyNameStr=getIntent().getStringExtra("companyName");
        setContentView(R.layout.training_ranking_list);
    }
    @Override
    public void initViews() {
        one_tv=(TextView)findViewById(R.id.one_tv);
        two_tv=(TextView)findViewById(R.id.two_tv);
        three_tv=(TextView)findViewById(R.id.three_tv);
        other_tv=(TextView)findViewById(R.id.other_tv);
        month_tv=(TextView)findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        title_left_imageview=(ImageView)findViewById(R.id.title_left_imageview);
        titleTextView=(TextView)findViewById(R.id.title_textview);
        // Title fallback: with no region or company name the nationwide label is used; with region
        // "East" and a blank company name, the title starts with "East"; otherwise the company
        // name is used.
        if(StringUtil.isBlank(regionNameStr)&&StringUtil.isBlank(companyNameStr)){
            companyNameStr="全国";
        }else if(StringUtil.isBlank(companyNameStr)){
            companyNameStr=regionNameStr;
        }
        titleTextView.setText(companyNameStr+"技术-下店天数排行");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full last page (20 of 20 rows) suggests more data, so the next page is
                // fetched; a short page, say 13 rows, means the end was reached, so the spinner is
                // just closed.
                if (pageNum == listSize) {
                    page += 1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Placeholder total shown until the first reply; the second and third summary lines are
        // hidden on this screen.
        one_tv.setText("下店天数合计：0");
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
                // Request code 1017 must match the case in onActivityResult, which reads the
                // chosen month back.
                startActivityForResult(new Intent(DownStoreActivity.this, StoreDownMonthActivity.class)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId",companyId), 1017);
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 1017:
                    // The picked value is split on "-" and its first two parts are shown as year
                    // and month, so it must contain at least one dash.
                    queryTime=data.getStringExtra("monthItem");
                    String[] mStr=queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    page = 1;
                    getContract();
                    break;
            }
        }
    }
    @Override
    public void loadData() {
        // Starts from the current month given by StringUtil and from the first page.
        queryTime=StringUtil.getMonth();
        page = 1;
        getContract();
    }
    private void getContract() {
        StoreDownApi api=new StoreDownApi(page+"",pageNum+"",queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreDownStoreModel>>() {
            @Override
            public void onNext(HttpResp<StoreDownStoreModel> httpResp) {
                // Both indicators are closed on every reply, whether refresh or load-more started
                // the call.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply carrying Constant.CODE goes to Constant.setLoginOut instead of the list,
                // and no paging state changes.
                if(httpResp.code== Constant.CODE){
                    Constant.setLoginOut(DownStoreActivity.this ,httpResp.msg,getApplicationContext());
                }else if(1 == page){
                    // A failed first page leaves the current list and total untouched.
                    if(httpResp.isOk()){
                        mList.clear();
                        if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                            one_tv.setText("下店天数合计："+httpResp.data.sumScheduleDays);
                            // listSize keeps the size of the last page, which drives the load-more
                            // check.
                            listSize=httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            adapter = new DownStoreAdapter(DownStoreActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        }else{
                            one_tv.setText("下店天数合计：0");
                            listSize=0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // the adapter is only created once a non-empty first page arrives
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else{
                    if(httpResp.isOk()){
                        if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                            listSize=httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            // Appends use the adapter built for page 1, and notifying it shows the
                            // new rows below the old ones.
                            adapter.notifyDataSetChanged();
                        }else{
                            // An empty later page sets listSize to 0 so no further load-more
                            // requests are made, while page keeps its advanced value.
                            listSize=0;
                        }
                    } else {
                        // Undoes the increment from onRefreshLoadMore so the next load-more asks
                        // for the same page again.
                        page -= 1;
                    }
                }
            }
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a network error the first page keeps its index; a later page is rolled back
                // before its spinner is closed.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page -= 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
