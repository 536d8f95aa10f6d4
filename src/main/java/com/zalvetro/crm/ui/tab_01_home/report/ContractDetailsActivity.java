/*
 * Pages through contract detail rows for one contract number, region, company and month, using a
 * pull-to-refresh list with load-more. The four filter values come from the launching intent and
 * are sent with every request. Refresh and loadData reset page to 1, and load-more advances page
 * only when the previous page came back full. listSize carries that page's row count from the
 * response callback to the next load-more. The first page replaces mList, rebuilds the adapter and
 * sets the order-count and achievement labels, later pages append to mList, and failed later pages
 * step page back so the same page is requested again.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ContractDetailsAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ContractOutPutCountInfoApi;
import com.zalvetro.crm.http.model.ContractOutPutCountInfoModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ContractDetailsActivity extends BaseActivity {

    TextView month_tv;
    TextView other_tv;
    private TextView one_tv, two_tv, three_tv;

    ImageView title_left_imageview;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private ContractDetailsAdapter adapter;
    private List<ContractOutPutCountInfoModel.DataBeanX> mList = new ArrayList<>();
    /**
     * page is 1-based and is the page number sent with each request.
     */
    private int page = 1;
    /**
     * pageNum is the page size, 20 rows. It is compared with listSize to decide whether another
     * page may exist.
     */
    private int pageNum = 20;
    private int listSize;
    int month = 0;
    String regionId="";
    String companyId="";
    String contractNo ="";
    String queryTime ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        contractNo = getIntent().getStringExtra("contractNo");
        // initViews splits queryTime on "-" and reads mStr[1], so the caller must pass a value
        // containing at least one "-"; otherwise that indexing throws.
        queryTime = getIntent().getStringExtra("queryTime");
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("合同明细");
        month_tv = (TextView) findViewById(R.id.month_tv);
        String[] mStr = queryTime.split("-");
        month_tv.setText(mStr[0]+"年"+mStr[1]+"月");
        month_tv.setText(queryTime);
        other_tv.setVisibility(View.GONE);

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // only a full last page means more pages may follow
                if (pageNum == listSize) {
                    // Example with 20 rows per page: a first page of 20 rows sets listSize to 20,
                    // so load-more asks for page 2. If page 2 returns 7 rows, listSize becomes 7
                    // and the next load-more only stops the indicator.
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        one_tv.setText("本月累计小单数：0");
        two_tv.setText("目前累计业绩：0");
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
    }

    @Override
    public void loadData() {
        page = 1;
        getContract();
    }

    private void getContract() {
        // ContractOutPutCountInfoApi takes the page size before the page number, and both are
        // passed as strings.
        ContractOutPutCountInfoApi api = new ContractOutPutCountInfoApi(contractNo,pageNum+"",page+"",regionId,companyId,queryTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ContractOutPutCountInfoModel>>() {
            @Override
            public void onNext(HttpResp<ContractOutPutCountInfoModel> httpResp) {
                // Both indicators are stopped on every response, before the session check, so
                // neither keeps spinning whichever kind of request finished.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ContractDetailsActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                // The page number picks the branch: page 1 replaces everything, and any higher
                // page appends.
                if (1 == page) {
                    // A non-OK first page leaves the list, the labels and listSize as they were.
                    if (httpResp.isOk()) {
                        mList.clear();
                        listSize = 0;
                        if (httpResp.data != null&&httpResp.data.data!=null&&httpResp.data.data.size()>0) {
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            // listSize holds the row count of the last page. An empty page leaves
                            // it at 0, so the next load-more check does not pass.
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            // A new adapter is built over the same mList for each non-empty first
                            // page. Later pages are only requested after a full first page, so an
                            // adapter exists by the time they call notifyDataSetChanged.
                            adapter = new ContractDetailsAdapter(ContractDetailsActivity.this, ContractDetailsActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);

                            one_tv.setText("本月累计小单数：" + httpResp.data.orderNum);
                            if (httpResp.data.achievement != null) {
                                // achievement is formatted through StringUtil.formatfloat from its
                                // string form. When it is null, the label keeps its previous text.
                                two_tv.setText("目前累计业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
                            }
                        } else {
                            // An empty first page resets both labels to zero and shows the empty
                            // view. mList was already cleared above, and the notify below redraws
                            // any adapter built earlier.
                            one_tv.setText("本月累计小单数：0");
                            two_tv.setText("目前累计业绩：0");
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.isOk()) {
                        // Reset first so that an empty later page leaves 0, and the next load-more
                        // stops instead of asking for another page.
                        listSize = 0;
                        if (httpResp.data != null&&httpResp.data.data!=null&&httpResp.data.data.size()>0) {
                            listSize = httpResp.data.data.size();
                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A non-OK later page steps page back so the next load-more requests the
                        // same page. listSize keeps its earlier value, so the full-page check
                        // still passes.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // The current page number decides which indicator to stop. A failed load-more
                // steps the page number back so the same page is requested again.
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
