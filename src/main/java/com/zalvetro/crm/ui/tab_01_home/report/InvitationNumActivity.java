/*
 * Shows a paged list of store-visit invitation counts for one month, filtered by the region and
 * company ids the caller passes. The month starts as StringUtil.getMonth() in loadData.
 * InviteSelectMonthActivity, started with request code 1009, can replace it with its "monthItem"
 * result, which also rewrites the month label. Every fetch goes through getContract: loadData,
 * pull-to-refresh and a picked month reset page to 1 so the reply replaces mList and rebuilds the
 * adapter, and load-more raises page so the reply is appended. No total count label is filled in
 * on this screen.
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
import com.zalvetro.crm.adapter.InvitationNumAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportInviteStoreCountApi;
import com.zalvetro.crm.http.model.ReportInviteStoreCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 月度邀约到店数量
 */

public class InvitationNumActivity extends BaseActivity{
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    private InvitationNumAdapter adapter;
    private List<ReportInviteStoreCountModel.DataBeanX> mList = new ArrayList<>();
    /**
     * Paging is 1-based. pageNum is the page size sent to the server and the fullness test for
     * load-more. listSize is the row count of the last page.
     */
    private int page = 1;
    private int pageNum = 20;
    private int listSize;
    int month = 0;
    TextView month_tv;
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    TextView other_tv;
    private LinearLayout bottom_ly;
    /**
     * Month sent with each request. After a pick it is the chosen row's time string, split on "-"
     * for the label.
     */
    private String queryTime = "";
    String regionId  = "";
    String companyId  = "";
    String regionNameStr ="";
    String companyNameStr ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        // The names are used only to build the title in initViews.
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {

        titleTextView = (TextView) this.findViewById(R.id.title_textview);
        one_tv = (TextView) this.findViewById(R.id.one_tv);
        two_tv = (TextView) this.findViewById(R.id.two_tv);
        three_tv = (TextView) this.findViewById(R.id.three_tv);
        other_tv = (TextView) this.findViewById(R.id.other_tv);
        bottom_ly = (LinearLayout) this.findViewById(R.id.bottom_ly);
        title_left_imageview = (ImageView) this.findViewById(R.id.title_left_imageview);
        // A blank company name falls back to the region name, and with both blank the title reads
        // 全国月度邀约到店数量.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "月度邀约到店数量");
        month_tv = (TextView) this.findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());

        mrRefreshLayout = (MaterialRefreshLayout) this.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) this.findViewById(R.id.tv_refreshLayout_Empty);

        // Single span, so the grid acts as a vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes the reply replace the list.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load-more is allowed only after a full page. listSize 20 (equal to pageNum)
                // requests the next page. A short page such as 13 rows, an empty one, or a first
                // load still pending (listSize 0) only closes the spinner.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // The bottom row of the layout is hidden on this screen.
        bottom_ly.setVisibility(View.GONE);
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
                // The picker gets the same region and company ids, so its months match this
                // filter; 1009 must equal the case below.
                startActivityForResult(new Intent(InvitationNumActivity.this, InviteSelectMonthActivity.class).
                        putExtra("regionId",regionId).putExtra("companyId",companyId), 1009);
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
        // Only RESULT_OK is handled; backing out of the picker keeps the current month.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1009:
                    // Picking a month restarts at page 1; the first two "-" parts of the picked
                    // string become the year and month of the label.
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    String mStr[] = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月" );
                    getContract();
                    break;
            }
        }
    }

    private void getContract() {
        // This API takes page and page size before the month, unlike the intention-customer count
        // request; all three go as strings.
        HttpManager.getInstance().dealHttp(this, new ReportInviteStoreCountApi(page + "", pageNum + "", queryTime,regionId,companyId), new OnNextListener<HttpResp<ReportInviteStoreCountModel>>() {

            @Override
            public void onNext(HttpResp<ReportInviteStoreCountModel> httpResp) {
                // Both spinners stop on any reply, since either refresh or load-more may have
                // started this request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // Constant.CODE responses log the user out with the server message; neither the
                // page nor the list changes.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(InvitationNumActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    // A non-OK first page keeps the previous rows and listSize.
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            // listSize is this page's row count; an empty reply sets it to 0.
                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            // Each non-empty first page gets a fresh adapter bound to the same
                            // mList.
                            adapter = new InvitationNumAdapter(InvitationNumActivity.this, InvitationNumActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // 对于加载不到数据状况
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // Before any first page has rows there is no adapter; after one, notifying
                        // it shows the cleared list as empty.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
                else {
                    // Later pages append to mList and notify the existing adapter, which a
                    // non-empty first page must have created for page to pass 1.
                    if (httpResp.isOk()) {
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty appended page sets listSize to 0, so load-more stops
                            // asking.
                            listSize = 0;
                        }
                    } else {
                        // Rolling page back keeps listSize at pageNum, so the next load-more
                        // retries this page.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Errors on page 1 only close the refresh spinner; on a later page the page
                // counter is rolled back first.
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
