/*
 * Shows a paged, pull-to-refresh ranking of invitation-to-store figures for one month, with that
 * month's totals above the list. The region and company ids come from the launching Intent.
 * queryTime is set to StringUtil.getMonth() in loadData and is replaced by the month that
 * ToShopSelectMonthActivity returns under request code 1015. Every load (the first load, a
 * refresh, a load-more or a new month) goes through getContract, which requests page `page` of
 * pageNum rows and either replaces the list (page 1) or appends to it. listSize holds the row
 * count of the last successful page and decides whether load-more asks for another page.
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
import com.zalvetro.crm.adapter.ToShopRankingAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ToShopStoreApi;
import com.zalvetro.crm.http.model.ToShopModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

// 销售-邀约到店率
public class ToShopRankingActivity extends BaseActivity {
    ImageView title_left_imageview;
    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    TextView month_tv;
    TextView other_tv;

    /**
     * Rows the adapter shows. A successful page 1 clears and refills it. Later pages append to it
     * in place and call notifyDataSetChanged on the existing adapter.
     */
    private List<ToShopModel.DataBean> mList=new ArrayList<>();
    /**
     * The 1-based page sent to the server. onRefreshLoadMore raises it before a request, and it is
     * lowered again when that page fails or errors.
     */
    private int page=1;
    /**
     * Rows requested per page. A page returning exactly this many is taken to mean more may
     * follow.
     */
    private int pageNum=20;
    /**
     * Size of the last successful page, or 0 after an empty one. It starts at 0, so load-more only
     * stops the spinner until some page 1 has returned rows.
     */
    private int listSize;
    /**
     * Month filter sent with every request. onActivityResult expects the picked value to hold the
     * year before a "-" and the month after it.
     */
    private String queryTime="";
    /**
     * Passed unchanged to ToShopStoreApi and to the month picker. onCreate replaces the "" default
     * with the Intent extra, which is null if the extra is absent.
     */
    private String regionId="";
    private String companyId="";
    /**
     * Null until page 1 first returns rows, and rebuilt on each such page 1. Later pages call
     * notifyDataSetChanged on it.
     */
    private ToShopRankingAdapter adapter;
    private TextView one_tv,two_tv,three_tv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId=getIntent().getStringExtra("regionId");
        companyId=getIntent().getStringExtra("companyId");
        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView= (TextView) findViewById(R.id.title_textview);
        one_tv= (TextView) findViewById(R.id.one_tv);
        two_tv= (TextView) findViewById(R.id.two_tv);
        three_tv= (TextView) findViewById(R.id.three_tv);
        other_tv= (TextView) findViewById(R.id.other_tv);
        month_tv= (TextView) findViewById(R.id.month_tv);
        // The label shows the current month until the user picks another. onActivityResult
        // rewrites it.
        month_tv.setText(StringUtil.getYearMonthLabel());
        title_left_imageview= (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("销售-邀约到店率");
        mrRefreshLayout= (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout= (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty= (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh restarts at page 1 so getContract replaces the rows instead of
                // appending.
                page=1;
                getContract();

            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load more only when the last page was full (exactly 20 rows), since a
                // shorter page means the server has no more. Otherwise stop the spinner at once.
                if (pageNum==listSize) {
                    page=page+1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Zero totals are shown until the first response. The same strings are written back when
        // page 1 comes back empty.
        one_tv.setText("本月累计活动邀约顾客合计："+"0");
        two_tv.setText("实际到店顾客："+"0");
        three_tv.setText("综合业绩完成率："+"0"+"%");
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();

    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the month picker with the same filters. Its choice returns to
                // onActivityResult under request code 1015.
                startActivityForResult(new Intent(ToShopRankingActivity.this, ToShopSelectMonthActivity.class)
                .putExtra("regionId",regionId)
                        .putExtra("companyId",companyId),1015);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed by its back button finishes without RESULT_OK, so the current month and
        // rows stay as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1015:
                    queryTime=data.getStringExtra("monthItem");
                    // The header is rebuilt from the picked string. The part before the first "-"
                    // becomes the year and the next part becomes the month.
                    String [] mStr=queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    // A new month starts a fresh query from page 1, replacing the rows and totals.
                    page=1;
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // The first query uses the same StringUtil.getMonth() value that the month picker compares
        // rows against to pick its starting row.
        queryTime= StringUtil.getMonth();
        page=1;
        getContract();
    }
    private void getContract(){
        // page is read at call time, so every caller sets it before calling. Page and size are
        // sent as strings.
        ToShopStoreApi api=new ToShopStoreApi(page+"",pageNum+"",queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ToShopModel>>() {
            @Override
            public void onNext(HttpResp<ToShopModel> httpResp) {
                // Both spinners are stopped on every response, whichever kind of load started it.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response with code Constant.CODE is handed to Constant.setLoginOut. The rows,
                // totals and page stay untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ToShopRankingActivity.this,httpResp.msg,getApplicationContext());
                } else if (1 == page) {
                    // A failed first page keeps the old rows, totals and listSize.
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data!=null&&httpResp.data.data!=null && httpResp.data.data.size()>0){
                            // Totals are only taken from a page with rows. An empty result resets
                            // them to zero.
                            one_tv.setText("本月累计活动邀约顾客合计："+httpResp.data.sumInvitationNum);
                            two_tv.setText("实际到店顾客："+httpResp.data.sumToShopNum);
                            three_tv.setText("综合业绩完成率："+httpResp.data.sumToShopRate+"%");
                            listSize=httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // An empty page 1 keeps the previous adapter, which then redraws the
                            // cleared mList through notifyDataSetChanged below.
                            adapter=new ToShopRankingAdapter(ToShopRankingActivity.this,mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            one_tv.setText("本月累计活动邀约顾客合计："+"0");
                            two_tv.setText("实际到店顾客："+"0");
                            three_tv.setText("综合业绩完成率："+"0"+"%");
                            listSize=0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // adapter is still null if no page 1 with rows has loaded yet.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed later page changes neither mList nor listSize. An empty one sets
                    // listSize to 0.
                    if (httpResp.isOk() && httpResp.data!=null&&httpResp.data.data!=null && httpResp.data.data.size()>0){
                        listSize=httpResp.data.data.size();
                        mList.addAll(httpResp.data.data);
                        adapter.notifyDataSetChanged();
                    } else if (httpResp.isOk()) {
                        listSize=0;
                    } else {
                        // Undoes the increment from onRefreshLoadMore so the next pull asks for
                        // the same page again.
                        page=page-1;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Errors follow the failed-response path. Page 1 keeps its rows. A later page
                // rolls page back: if page 3 errors, page returns to 2, listSize stays 20, and the
                // next pull requests page 3 again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page=page-1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
