/*
 * Shows a month's signed contracts or signed stores for a region or company as a paged list. The
 * flag extra picks which, and the month's totals sit above the list. onCreate reads the intent
 * extras, initViews builds the title and the pull-to-refresh list, and loadData starts with the
 * current month. Every fetch goes through getContract, which replaces the list on page 1 and
 * appends later pages. The refresh listener and the response callback share page, listSize and
 * mList, and picking another month in ContractCountSelectMonthActivity reloads page 1 for that
 * month.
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
import com.zalvetro.crm.adapter.NumberShopAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportContractListMonthApi;
import com.zalvetro.crm.http.model.ReportContractListMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 签约合同数量
 */
public class NumberShopActivity extends BaseActivity {
    ImageView title_left_imageview;
    TextView other_tv;
    TextView month_tv;
    /**
     * Month sent to the report API. It stays empty until loadData or a month returned from the
     * picker sets it.
     */
    private String queryTime = "";
    /**
     * Rows shown so far: page 1 replaces its contents, later pages append to it, and it is the
     * list handed to each adapter.
     */
    private List<ReportContractListMonthModel.DataBean> mList = new ArrayList<>();
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    private NumberShopAdapter adapter;
    /**
     * 1-based page of the latest request. It goes up before a load-more and steps back when that
     * request fails.
     */
    private int page = 1;
    /**
     * Rows asked for per page, and also the full-page size that listSize is compared with to
     * decide whether more pages may exist.
     */
    private int pageNum = 20;
    /**
     * Row count of the latest successful page, or 0 when that page came back empty, which stops
     * further load-more.
     */
    private int listSize;
    TextView tv_refreshLayout_Empty;
    private TextView one_tv, two_tv, three_tv;
    int flag = 0; //0默认合同数量 ，1代表门店数量
    int month = 0;
    /**
     * Filter ids sent to the API and to the month picker; onCreate overwrites them with the intent
     * extras.
     */
    private String regionId = "";
    private String companyId = "";
    String regionNameStr = "";
    String companyNameStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are read before setContentView. The flag defaults to 0 when the intent lacks
        // it.
        flag = getIntent().getIntExtra("flag", 0);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = findViewById(R.id.title_textview); //获取标题栏对象
        one_tv = findViewById(R.id.one_tv);
        two_tv = findViewById(R.id.two_tv);
        three_tv = findViewById(R.id.three_tv);
        other_tv = findViewById(R.id.other_tv);
        three_tv.setVisibility(View.GONE);
        title_left_imageview = findViewById(R.id.title_left_imageview);
        // Title prefix: with neither name set it falls back to 全国, and with only the region set it
        // uses the region name. For example, region R and no company gives R月度合同数量 when flag is 0.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else {
            if (StringUtil.isBlank(companyNameStr))
                companyNameStr = regionNameStr;
        }
        // A flag of 0 titles the page as contract counts and 1 as store counts; any other value
        // sets no title text here.
        if (flag == 0)
            titleTextView.setText(companyNameStr + "月度合同数量");
        else if (1 == flag) {
            titleTextView.setText(companyNameStr + "月度签店数量");
        }
        month_tv = findViewById(R.id.month_tv);
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid, so rows stack like a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(NumberShopActivity.this, 1));
        // Turns on the pull-up gesture that calls onRefreshLoadMore.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts at page 1 with the current queryTime, so the response
                // replaces mList.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Load more asks for the next page only when the last page was full.
                // With pageNum 20, a page of 20 rows requests page 2, and a page of 13 rows ends
                // paging and only stops the spinner.
                if (pageNum == listSize) {
                    page = page + 1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Zero totals stay on screen until a response with rows fills them.
        one_tv.setText("本月签约店面数量：0");
        two_tv.setText("签约合同数量：0");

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
                // Request code 1008 tags this picker so onActivityResult can match the returned
                // month to it.
                startActivityForResult(new Intent(NumberShopActivity.this, ContractCountSelectMonthActivity.class)
                                .putExtra("regionId", regionId)
                                .putExtra("companyId", companyId)
                        , 1008);
            }
        });

    }

    @Override
    public void loadData() {
        // The first load uses the current month from StringUtil.getMonth. It needs initViews to
        // have run, since the response callback uses the refresh layout and text views it finds.
        page = 1;
        queryTime = StringUtil.getMonth();
        getContract();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carries a month; any other result leaves the current month and
        // list as they are.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // The month comes back as '-' separated parts. The first two become the 年 and
                    // 月 label before page 1 is reloaded for that month.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 请求网络，获取合同列表数据
     */
    private void getContract() {
        // Page and page size go out as strings, along with the month and both filter ids.
        ReportContractListMonthApi api = new ReportContractListMonthApi(page + "", pageNum + "", queryTime, regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportContractListMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportContractListMonthModel> httpResp) {
                // Both spinners stop on any response, so whichever gesture started this request
                // ends.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the server
                // message, and the list is left untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(NumberShopActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // A page 1 response that is not OK changes nothing on screen.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                // Totals come from sumStoreNum and sumContractNum in the response,
                                // not from counting the rows received.
                                one_tv.setText("本月签约店面数量：" + httpResp.data.sumStoreNum);
                                two_tv.setText("签约合同数量：" + httpResp.data.sumContractNum);
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // Each non-empty first page builds a new adapter over mList and
                                // attaches it, replacing any earlier adapter.
                                adapter = new NumberShopAdapter(NumberShopActivity.this, NumberShopActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                // An empty first page resets the totals to 0, shows the empty view
                                // and sets listSize to 0, so load-more stops at once.
                                one_tv.setText("本月签约店面数量：0");
                                two_tv.setText("签约合同数量：0");
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // the adapter is only created once a non-empty page has arrived
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Later pages are appended in place. A failed later page steps page back,
                        // and an empty one sets listSize to 0 so paging stops.
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (httpResp.isOk()) {
                            listSize = 0;
                        } else {
                            page = page - 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page only stops the pull-down spinner. A failed later page steps
                // page back so the next pull-up asks for it again: if page 3 fails, page returns
                // to 2, and with listSize still 20 the next load-more requests page 3.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
