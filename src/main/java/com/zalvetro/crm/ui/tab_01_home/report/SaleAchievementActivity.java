/*
 * Shows a paged ranking of staff sales-achievement rates for a chosen month, with header totals
 * for target, actual and overall rate. loadData sets queryTime to StringUtil.getMonth() and loads
 * page 1. Tapping other_tv opens SaleAchievementMonthActivity for request 1005, and its
 * "monthItem" result replaces queryTime, relabels the month header and reloads page 1. getContract
 * sends the page, page size, ids and queryTime. Its callback replaces or appends rows the same way
 * as the other paged report screens, and it updates the header totals only from a non-empty first
 * page.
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
import com.zalvetro.crm.adapter.MarketAchievementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportAchievementStaffApi;
import com.zalvetro.crm.http.model.ReportAchievementStaffModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SaleAchievementActivity extends BaseActivity {
    ImageView title_left_imageview;
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    TextView month_tv;
    TextView other_tv;

    /**
     * Rows accumulated across pages. Each first-page adapter wraps this list, so appending to it
     * and notifying shows later pages.
     */
    private List<ReportAchievementStaffModel.DataBean> mList = new ArrayList<>();

    private MarketAchievementAdapter adapter;

    /**
     * One-based page of the latest request. Picking a month resets it, and a failed load-more
     * steps it back.
     */
    private int page = 1;

    private int pageNum = 20;

    /**
     * Size of the last page received. Load-more continues only while it equals pageNum, for
     * example 20 of 20.
     */
    private int listSize;

    /**
     * Month sent with every request. It starts empty until loadData sets it, then follows the
     * month picker.
     */
    private String queryTime="";

    String regionId = "";
    String companyId = "";

    String regionNameStr="";
    String companyNameStr="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        regionNameStr=getIntent().getStringExtra("regionName");
        companyNameStr=getIntent().getStringExtra("companyName");
        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv=(TextView)findViewById(R.id.other_tv);
        month_tv=(TextView)findViewById(R.id.month_tv);
        // The header starts from StringUtil.getYearMonthLabel(), while the query itself uses
        // StringUtil.getMonth() from loadData.
        month_tv.setText(StringUtil.getYearMonthLabel());
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        // Title fallback: both names blank gives the fixed country-wide label, a blank company
        // gives the region name, and otherwise the company name stays.
        if(StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)){
            companyNameStr="全国";
        }else if (StringUtil.isBlank(companyNameStr)){
            companyNameStr=regionNameStr;
        }

        titleTextView.setText(companyNameStr+"销售业绩完成率排名");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A single span makes the grid a plain vertical list.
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
                if (pageNum == listSize) {
                    ++page;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // Header placeholders shown until a non-empty first page supplies real totals.
        one_tv.setText("本月目标业绩：0");
        two_tv.setText("实际完成业绩：0");
        three_tv.setText("综合业绩完成率：0%");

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
        // The picker receives the same region and company ids so it lists months for the same
        // scope. Its result comes back under request code 1005.
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(SaleAchievementActivity.this, SaleAchievementMonthActivity.class)
                        .putExtra("regionId",regionId)
                        .putExtra("companyId",companyId), 1005);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted pick is handled, so backing out of the picker keeps the current month
        // and rows.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1005:
                    // Page is reset before the query so the response replaces the rows of the
                    // previous month instead of appending to them.
                    page=1;
                    queryTime= data.getStringExtra("monthItem");
                    // The value is split on "-", and its first two parts are taken as year and
                    // month for the header. For example, "A-B" is shown as A年B月.
                    String[] mStr=queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;

            }
        }

    }
    @Override
    public void loadData() {
        // Every initial load goes back to the current month, regardless of any month picked
        // earlier.
        queryTime= StringUtil.getMonth();
        page = 1;
        getContract();
    }
    private void getContract() {
        // The fixed "2" is the first argument, followed by paging, scope ids and the queried
        // month.
        ReportAchievementStaffApi api = new ReportAchievementStaffApi("2","" + page, "" + pageNum,regionId,companyId,queryTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportAchievementStaffModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffModel> model) {

                // Both indicators are stopped first, whichever gesture started the request and
                // whatever branch follows.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(SaleAchievementActivity.this, model.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (model.isOk()) {
                            mList.clear();
                            // Header totals change only here and in the empty branch below, so a
                            // later page never alters them.
                            if (model.data != null && model.data.data != null && model.data.data.size() > 0) {
                                listSize = model.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(model.data.data);

                                // A null total leaves the previous header text in place. A
                                // non-null total is passed through StringUtil.formatfloat on its
                                // string form.
                                if(model.data.sumPerformanceTarget!=null){
                                    one_tv.setText("本月目标业绩："+StringUtil.formatfloat(model.data.sumPerformanceTarget.toString()));
                                }

                                if(model.data.sumAchievement!=null){
                                    two_tv.setText("实际完成业绩："+StringUtil.formatfloat(model.data.sumAchievement.toString()));
                                }

                                three_tv.setText("综合业绩完成率："+model.data.sumAchievementRate+"%");

                                // A new adapter is built for each non-empty first page, on the
                                // same mList instance.
                                adapter = new MarketAchievementAdapter(SaleAchievementActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                // An empty first page resets the header to zeros and shows the
                                // empty view. Any existing adapter is emptied by the notify that
                                // follows.
                                one_tv.setText("本月目标业绩：0");
                                two_tv.setText("实际完成业绩：0");
                                three_tv.setText("综合业绩完成率：0%");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // The adapter is null when no non-empty first page has arrived yet.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }

                        }
                    } else {
                        if (model.isOk()) {
                            if (model.data != null && model.data.data != null && model.data.data.size() > 0) {
                                listSize = model.data.data.size();
                                mList.addAll(model.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty later page ends paging, because listSize no longer
                                // equals pageNum.
                                listSize = 0;
                            }
                        } else {
                            // A non-OK later page is undone so the next load-more requests it
                            // again.
                            --page;
                        }
                    }
                }


            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Only the indicator matching the request type is stopped on failure. A failed
                // load-more steps page back so the same page is requested again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    --page;
                    mrRefreshLayout.finishRefreshLoadMore();
                }

            }
        });

    }

}
