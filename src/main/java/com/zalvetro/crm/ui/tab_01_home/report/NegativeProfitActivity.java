/*
 * Shows a paged list of negative-profit activities for one month, fetched from
 * NegativeProfitActivityApi and filtered by the region and company ids from the launching Intent.
 * Two summary labels show the count and total. loadData sets the current month and fetches page 1.
 * Pull-to-refresh reloads page 1, and pull-up fetches later pages while the last page was full.
 * other_tv opens NegativeProfitMonthActivity, and its monthItem result resets the month and
 * reloads from page 1. getContract is the only request path, and its callback updates page,
 * listSize, mList and the labels shared with the refresh listener.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.app.Activity;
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
import com.zalvetro.crm.adapter.NegativeProfitAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NegativeProfitActivityApi;
import com.zalvetro.crm.http.model.NegativeProfitNumModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NegativeProfitActivity extends BaseActivity {

    /**
     * Adapter data. A page-1 response replaces its contents and later pages append to it.
     */
    private List<NegativeProfitNumModel.DataBeanX> mList=new ArrayList<>();

    private NegativeProfitAdapter adapter;
    /**
     * 1-based page of the latest request. Refresh, a month change and loadData reset it to 1, and
     * a failed later page steps it back by one.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Size of the last page. Load-more continues only when this equals pageNum. For
     * example, 20 of 20 fetches the next page, while 5 of 20 stops.
     */
    private int listSize;
    /**
     * Query month for the API. Both loadData and onActivityResult split it on '-' to build the
     * month label.
     */
    private String queryTime = "";
    private String regionId="";
    private String companyId="";
    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;
    TextView month_tv,other_tv;
    private TextView one_tv,two_tv,three_tv;
    String  regionNameStr= "";
    String  companyNameStr= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null, not the empty default. The ids are forwarded unchanged to
        // the API and to the month picker.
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
        three_tv.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // When both names are blank the title shows 全国. When only the company name is blank it
        // falls back to the region name, and otherwise the company name is used. For example,
        // region A without a company gives A, and region A with company B gives B.
        if(StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)){
            companyNameStr = "全国";
        }else {
            if(StringUtil.isBlank(companyNameStr)){
                companyNameStr = regionNameStr;
            }
        }
        titleTextView.setText(companyNameStr+"月度负利润活动数量");
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarting at page 1 makes the response replace mList and refresh the summary
                // labels.
                page = 1;
                getContract();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // a full page means there may be more to load
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    // Nothing more to fetch, so the spinner closes without a request.
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // The summary labels show zero until a non-empty page 1 fills them.
        one_tv.setText("本月累计负利润活动次数：0");
        two_tv.setText("累计业绩：0");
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
                // Request code 1008 must match the case in onActivityResult. The ids are forwarded
                // so the picker lists months for the same scope.
                startActivityForResult(new Intent(NegativeProfitActivity.this, NegativeProfitMonthActivity.class).putExtra("regionId",regionId).putExtra("companyId",companyId), 1008);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        // month_tv is rewritten here from queryTime, replacing the getYearMonthLabel text set in
        // initViews. queryTime must contain '-', or mStr[1] throws.
        queryTime = StringUtil.getMonth();
        String[] mStr=queryTime.split("-");
        month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with its back button sets no result, so the current month stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    page = 1;
                    // Resetting page first makes the reload replace the old month's rows and
                    // summary. A monthItem without '-' makes mStr[1] throw.
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr=queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;
            }
        }
    }

    private void getContract() {
        // Each call sends the current page, page size, month and both ids, with the numbers as
        // strings.
        NegativeProfitActivityApi negativeProfitApi = new NegativeProfitActivityApi(page + "", pageNum + "", queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, negativeProfitApi, new OnNextListener<HttpResp<NegativeProfitNumModel>>() {
            @Override
            public void onNext(HttpResp<NegativeProfitNumModel> hr) {
                // Both spinners are closed whichever one started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (hr.code == Constant.CODE) {// token过期
                    Constant.setLoginOut(NegativeProfitActivity.this, hr.msg, getApplicationContext());
                } else {
                    // A non-OK page-1 response leaves the list, the labels and listSize unchanged.
                    if (1 == page) {
                        if (hr.isOk()) {
                            mList.clear();
                            if (hr.data != null && hr.data.data != null && hr.data.data.size() > 0) {
                                // The summary labels come only from page-1 responses, and
                                // load-more pages leave them alone. A null achievement leaves the
                                // total label showing its previous text.
                                one_tv.setText("本月累计负利润活动次数："+hr.data.activityNum);
                                if(hr.data.achievement!=null){
                                    two_tv.setText("累计业绩："+StringUtil.formatfloat(hr.data.achievement.toString()));
                                }
                                listSize = hr.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(hr.data.data);
                                // A new adapter is set for each non-empty page 1, and later pages
                                // reuse it.
                                adapter = new NegativeProfitAdapter(NegativeProfitActivity.this,NegativeProfitActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                // An OK but empty page 1 resets both labels to zero and shows the
                                // empty view. listSize 0 can't equal pageNum, so load-more stops.
                                one_tv.setText("本月累计负利润活动次数：0");
                                two_tv.setText("累计业绩：0");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // An empty page 1 builds no adapter, so the previous adapter, if any,
                            // is notified after mList was cleared.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A later page is requested only after a full page, and a full page 1
                        // always set the adapter, so it exists here.
                        if (hr.isOk() && hr.data != null && hr.data.data != null && hr.data.data.size() > 0) {
                            listSize = hr.data.data.size();
                            mList.addAll(hr.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (hr.isOk()) {
                            listSize = 0;
                        } else {
                            // Stepping back lets the next pull retry the same page. For example, a
                            // failure on page 4 leaves page at 3, and the next pull sends page 4
                            // again because listSize still equals 20.
                            page--;
                        }
                    }

                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // A page-1 error closes the refresh spinner and keeps the shown rows. A later-page
                // error undoes the listener's page++ and closes the load-more spinner.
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
