/*
 * Shows a paged list of project counts for one month, optionally narrowed to a region, with the
 * mei, yan and chun totals above it. onCreate reads regionId and a title prefix from the Intent.
 * loadData, pull-to-refresh, load-more and the month picker result all call getContract, which
 * requests page `page` of `pageNum` rows. page, listSize and mList are shared: a non-empty first
 * page rebuilds the adapter with the current month, later pages append, and a failed later page
 * rolls page back. The month comes from EyebrowEyeLipSelectMonthActivity, launched for a result
 * with mode 7 and this regionId.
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
import com.zalvetro.crm.adapter.EyebrowEyeLipAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectCountRegionApi;
import com.zalvetro.crm.http.model.ReportProjectCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 眉眼唇占比
 */
public class EyebrowEyeLipActivity extends BaseActivity {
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
     * Rebuilt on every non-empty first page because it is given the queryTime in force at that
     * moment.
     */
    private EyebrowEyeLipAdapter adapter;
    /**
     * Size of the last non-empty page; pageNum == listSize is the only condition that lets
     * load-more fetch the next page.
     */
    private int listSize;
    private List<ReportProjectCountModel.DataBean> mList = new ArrayList<>();
    /**
     * Filled from the Intent in onCreate; getStringExtra yields null for a missing extra.
     */
    String regionId = "";
    String titleStr = "";
    String queryTime = "";
    /**
     * 1-based page sent to the API; loadData leaves it as is, while refresh and a month change
     * reset it to 1.
     */
    private int page = 1;
    private int pageNum = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        titleStr = getIntent().getStringExtra("titleStr");
        setContentView(R.layout.training_ranking_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // With no titleStr the title falls back to the nationwide label; otherwise titleStr is put
        // in front of the same suffix.
        if (StringUtil.isBlank(titleStr)) {
            titleTextView.setText("全国分公司眉眼唇占比");
        } else {
            titleTextView.setText(titleStr + "眉眼唇占比");
        }
        other_tv = (TextView) findViewById(R.id.other_tv);
        month_tv = (TextView) findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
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
                // With pageNum 20, a previous page of 20 rows asks for page+1; a page of, say, 7
                // rows, or an empty one, only closes the spinner.
                if (pageNum == listSize) {
                    page += 1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Zero placeholders until the first page arrives; three_tv is not used here.
        one_tv.setText("本月眉数量 ：0");
        two_tv.setText("眼数量：0      唇数量：0");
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
                // The picker reads the int extra "month"; 7 selects its regional request, which
                // uses regionId. Request code 1007 must match onActivityResult.
                startActivityForResult(new Intent(EyebrowEyeLipActivity.this, EyebrowEyeLipSelectMonthActivity.class)
                        .putExtra("month", 7)
                        .putExtra("regionId", regionId), 1007);
            }
        });
    }

    @Override
    public void loadData() {
        // queryTime comes from StringUtil.getMonth; page is not reset here and relies on its
        // initial value of 1.
        queryTime = StringUtil.getMonth();
        getContract();
    }

    private void getContract() {
        // A blank regionId is sent as an empty string.
        if (StringUtil.isBlank(regionId)) {
            regionId = "";
        }
        ReportProjectCountRegionApi api = new ReportProjectCountRegionApi(page + "", pageNum + "", queryTime, regionId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportProjectCountModel>>() {
            @Override
            public void onNext(HttpResp<ReportProjectCountModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // The logout code is checked first; such a reply changes no list or paging state.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(EyebrowEyeLipActivity.this, httpResp.msg, getApplicationContext());
                } else if (httpResp.isOk()) {
                    // listSize stays 0 unless the page has rows, so an empty page stops load-more.
                    listSize = 0;
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        listSize = httpResp.data.data.size();
                        // Only the first page sets the totals and swaps in a new adapter; later
                        // pages keep the totals from page 1.
                        if (page == 1) {
                            mList.clear();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            one_tv.setText("本月眉数量 ：" + httpResp.data.mei);
                            two_tv.setText("眼数量：" + httpResp.data.yan + "      唇数量：" + httpResp.data.chun);
                            mList.addAll(httpResp.data.data);
                            adapter = new EyebrowEyeLipAdapter(EyebrowEyeLipActivity.this, mList, queryTime);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            mList.addAll(httpResp.data.data);
                        }
                        // Runs for both branches; on later pages this is what shows the appended
                        // rows.
                        adapter.notifyDataSetChanged();
                    }else if (1 == page) {
                        mList.clear();
                        tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        one_tv.setText("本月眉数量 ：0");
                        two_tv.setText("眼数量：0      唇数量：0");
                        // the adapter is only created once a non-empty first page arrives
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (page > 1) {
                    page -= 1;
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // For page 1 only the refresh spinner is closed; later pages also roll page back
                // before closing load-more.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page -= 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case 1007:
                    // data is null-checked before the picked month is read; the month string is
                    // split on "-" and shown as year and month from its first two parts.
                    if(data != null){
                        queryTime=data.getStringExtra("monthItem");
                        String[] mStr=queryTime.split("-");
                        month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
                        // A new month restarts from page 1, so the adapter is rebuilt with the new
                        // queryTime.
                        page = 1;
                        getContract();
                    }
                    break;
            }
        }
    }

}
