/*
 * Shows a paged ranking list for one month, fetched from MonthlyOutputValueApi and filtered by the
 * region and company ids from the launching Intent. loadData starts at the current month.
 * Pull-to-refresh reloads page 1, and pull-up fetches the next page as long as the last page came
 * back full. Tapping other_tv opens MonthlyOutputValueMonthActivity; the month it returns through
 * onActivityResult replaces queryTime and the label, then the list reloads from page 1.
 * getContract is the only request path, and its callback shares page, listSize and mList with the
 * refresh listener.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.app.Activity;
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
import com.zalvetro.crm.adapter.MonthlyOutputValueAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MonthlyOutputValueApi;
import com.zalvetro.crm.http.model.MonthlyOutputValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MonthlyOutputValueActivity extends BaseActivity {

    /**
     * Adapter data. A page-1 response replaces its contents and later pages append to it.
     */
    private List<MonthlyOutputValueModel.DataBean> mList=new ArrayList<>();

    private MonthlyOutputValueAdapter adapter;
    /**
     * 1-based page of the latest request. Refresh, a month change and loadData reset it to 1, and
     * a failed later page steps it back by one.
     */
    private int page = 1;
    private int pageNum = 20;
    /**
     * Size of the last page. Load-more asks for the next page only when this equals
     * pageNum. For example, 20 of 20 fetches page 2, while 7 of 20 stops.
     */
    private int listSize;
    /**
     * Month sent to the API and to the adapter. It comes from StringUtil.getMonth in loadData or
     * from the picker's monthItem extra.
     */
    private String queryTime = "";
    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;
    private LinearLayout bottom_ly;
    TextView other_tv, month_tv;
    String regionId="";
    String companyId="";
    String  regionNameStr= "";
    String  companyNameStr= "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing extra, so these fields can become null instead
        // of keeping their empty defaults. The ids are forwarded unchanged to the API and to the
        // picker.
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
        // With no region name the title falls back to the literal 全国 label.
        if(StringUtil.isBlank(regionNameStr)){
            regionNameStr = "全国";
        }
        titleTextView.setText(regionNameStr+"月度单店产值排名");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarting at page 1 makes the response replace mList instead of appending to
                // it.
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
                // Request code 1020 must match the case in onActivityResult. The ids are forwarded
                // so the picker lists months for the same scope.
                startActivityForResult(new Intent(MonthlyOutputValueActivity.this, MonthlyOutputValueMonthActivity.class).putExtra("regionId",regionId).putExtra("companyId",companyId), 1020);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with its back button sets no result, so the list keeps its current
        // month.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1020:
                    page = 1;
                    // The month is split on '-' and its first two parts become the year and month
                    // of the label. A value without '-' makes mStr[1] throw.
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr=queryTime.split("-");
                    month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                    getContract();
                    break;
            }
        }
    }

    @Override
    public void loadData() {
        // Here only queryTime is set; month_tv keeps the getYearMonthLabel text from initViews.
        queryTime = StringUtil.getMonth();
        page = 1;
        getContract();
    }

    private void getContract() {
        MonthlyOutputValueApi monthlyOutputValueApi = new MonthlyOutputValueApi(page + "", pageNum + "", queryTime,regionId,companyId);
        HttpManager.getInstance().dealHttp(this, monthlyOutputValueApi, new OnNextListener<HttpResp<MonthlyOutputValueModel>>() {
            @Override
            public void onNext(HttpResp<MonthlyOutputValueModel> hr) {
                // Both spinners are closed whichever one started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (hr.code == Constant.CODE) {// token过期
                    Constant.setLoginOut(MonthlyOutputValueActivity.this, hr.msg, getApplicationContext());
                } else {
                    // A non-OK page-1 response leaves mList, listSize and the adapter unchanged.
                    if (1 == page) {
                        if (hr.isOk()) {
                            mList.clear();
                            if (hr.data != null && hr.data.data != null && hr.data.data.size() > 0) {
                                listSize = hr.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(hr.data.data);
                                // A new adapter is built for each non-empty page 1, so it receives
                                // the month this page was fetched for. Later pages reuse it, which
                                // holds because queryTime only changes together with a page-1
                                // reload.
                                adapter = new MonthlyOutputValueAdapter(MonthlyOutputValueActivity.this, mList,queryTime);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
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
                        // always created the adapter, so adapter is set here.
                        if (hr.isOk() && hr.data != null && hr.data.data != null && hr.data.data.size() > 0) {
                            listSize = hr.data.data.size();
                            mList.addAll(hr.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (hr.isOk()) {
                            listSize = 0;
                        } else {
                            // Stepping back lets the next pull retry the same page. For example, a
                            // failure on page 3 leaves page at 2, listSize still equals 20, and
                            // the next pull sends page 3 again.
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
