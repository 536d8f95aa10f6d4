/*
 * Shows a paged list of intention customers for one month, filtered by the region and company ids
 * the caller passes, with a count header and a month label. The month starts as
 * StringUtil.getMonth() in loadData. IntentionCustomerSelectMonthActivity, started with request
 * code 1014, can replace it with its "monthItem" result. getContract is the only fetch path:
 * loadData, pull-to-refresh and a picked month reset page to 1, so the reply replaces mList and
 * rebuilds the adapter, while load-more raises page and the reply is appended. page, listSize and
 * mList are shared between the refresh callbacks and the reply handler.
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
import com.zalvetro.crm.adapter.IntentionalCustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IntentionCustomerCountApi;
import com.zalvetro.crm.http.model.IntentionCustomerCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *  意向客户
 */

public class IntentionalCustomerActivity extends BaseActivity{
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    private IntentionalCustomerAdapter adapter;
    private List<IntentionCustomerCountModel.DataBean> mList = new ArrayList<>();
    /**
     * Paging is 1-based. pageNum is both the page size sent to the server and the fullness test
     * for load-more. listSize holds the row count of the last page.
     */
    private int page = 1;
    private int pageNum = 20;
    private int listSize;
    /**
     * Month sent to the server. After the picker returns, it holds the picked row's time string,
     * which must split on "-" into year and month.
     */
    private String queryTime = "";
    int month = 0;
    TextView month_tv;
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    TextView other_tv;
    String regionId  = "";
    String companyId  = "";
    String regionNameStr ="";
    String companyNameStr ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        // The two names only feed the title; initViews turns blank values into a fallback label.
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.intentional_customer_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) this.findViewById(R.id.title_textview);
        one_tv = (TextView) this.findViewById(R.id.one_tv);
        two_tv = (TextView) this.findViewById(R.id.two_tv);
        three_tv = (TextView) this.findViewById(R.id.three_tv);
        other_tv = (TextView) this.findViewById(R.id.other_tv);
        title_left_imageview = (ImageView) this.findViewById(R.id.title_left_imageview);
        // Title fallback: with both names blank the title starts with 全国; with only the company
        // name blank it uses the region name; otherwise it uses the company name.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "月度意向客户数量");
        month_tv = (TextView) this.findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());

        mrRefreshLayout = (MaterialRefreshLayout) this.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) this.findViewById(R.id.tv_refreshLayout_Empty);

        // A grid with one span lays the rows out as a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Page 1 makes onNext replace the list instead of appending to it.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a full last page implies more rows. With pageNum 20, a last page of 20 rows
                // asks for the next page. A page of 7 rows, an empty page, or no successful load
                // yet (listSize still 0) just stops the load-more spinner.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        one_tv.setText("本月累计意向客户数量" + "：" + 0 );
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
                // 1014 must match the case in onActivityResult, or the picked month is ignored.
                startActivityForResult(new Intent(IntentionalCustomerActivity.this, IntentionCustomerSelectMonthActivity.class)
                        .putExtra("regionId",regionId).putExtra("companyId",companyId), 1014);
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
        // A cancelled picker returns another result code, so the query and label stay as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1014:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The label is rebuilt from the first two "-"-separated parts of the picked
                    // value, year first.
                    String mStr[] = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月" );
                    getContract();
                    break;
            }
        }
    }

    private void getContract() {
        // page and pageNum go to the server as strings; IntentionCustomerCountApi takes the month
        // first, before paging and the ids.
        IntentionCustomerCountApi api = new IntentionCustomerCountApi(queryTime, page + "", pageNum + "",regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<IntentionCustomerCountModel>>() {

            @Override
            public void onNext(HttpResp<IntentionCustomerCountModel> httpResp) {
                // Both spinners are stopped on every reply, whichever gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(IntentionalCustomerActivity.this, httpResp.msg, getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            one_tv.setText("本月累计意向客户数量" + "：" + httpResp.data.intentionCustomerNum+"人");
                            // listSize is this page's row count (0 for an empty page), used by the
                            // load-more test.
                            listSize = httpResp.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            adapter = new IntentionalCustomerAdapter(IntentionalCustomerActivity.this, IntentionalCustomerActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // On an empty first page the list is already cleared. An adapter from
                            // an earlier load stays bound, so the notify below makes the old rows
                            // disappear, and listSize 0 blocks load-more.
                            one_tv.setText("本月累计意向客户数量" + "：" + 0);
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // adapter is null until some first page has returned rows, so there is
                        // nothing to notify before then.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                }
                else {
                    if (httpResp.isOk()) {
                        if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            // Appended pages reuse the adapter. page only exceeds 1 after a full
                            // page was recorded, which requires a non-empty first page to have
                            // created it.
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page ends paging by making listSize differ from
                            // pageNum.
                            listSize = 0;
                        }
                    } else {
                        // A failed later page rolls page back while listSize still equals pageNum,
                        // so the next load-more asks for the same page again.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On an error, page 1 just stops the refresh spinner and keeps the rows; a later
                // page is rolled back like a non-OK reply.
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
