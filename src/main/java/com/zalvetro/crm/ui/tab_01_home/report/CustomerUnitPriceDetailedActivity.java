/*
 * Shows a paged list of average unit price detail rows for one company and month, read from the
 * company, companyId and queryTime extras of the launching intent. loadData and pull-to-refresh
 * both reset page to 1 and call getContract. Pulling up requests the next page only when the last
 * page came back full. The getContract callback shares page, listSize, mList and adapter with the
 * refresh listener: page 1 replaces the list and summary labels, later pages append to them, and
 * failures step page back so that the same page is requested again.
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
import com.zalvetro.crm.adapter.CustomerUnitPriceDetailedAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerUnitPriceDetailedApi;
import com.zalvetro.crm.http.model.CustomerUnitPriceDetaileModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
 * 平均客单价明细
 *
 * */
public class CustomerUnitPriceDetailedActivity extends BaseActivity {
    ImageView title_left_imageview;
    private List<CustomerUnitPriceDetaileModel.DataBeanX> mList = new ArrayList<>();
    private CustomerUnitPriceDetailedAdapter adapter;

    /**
     * 1-based page index sent with each request; the refresh listener, loadData and the failure
     * paths of getContract all change it.
     */
    private int page = 1;
    /**
     * Page size requested from the server; a page with exactly this many rows is taken as a sign
     * that more may follow.
     */
    private int pageNum = 20; // 每页的个数
    /**
     * Row count of the last page; it decides whether another page is requested.
     */
    private int listSize; // 每会请求到的数据

    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    TextView month_tv, other_tv;


    private TextView one_tv, two_tv, three_tv;
    int month = 0;
    private String queryTime = "";//查询时间
    String company = "";
    String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is set: company feeds the title, queryTime feeds the
        // month label and the request, and companyId goes only into the request.
        company = getIntent().getStringExtra("company");
        companyId = getIntent().getStringExtra("companyId");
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
        other_tv.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText(company + "平均客单价明细");
        month_tv = (TextView) findViewById(R.id.month_tv);
        // queryTime must contain a '-': its first part is shown as the year and its second as the
        // month, and any further parts are ignored.
        String[] mStr = queryTime.split("-");
        month_tv.setText(mStr[0] + "年" + mStr[1] + "月");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid, so rows stack as in a plain list.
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
                // Only a full last page (listSize equal to pageNum, 20) opens another request: 20
                // rows moves page from 1 to 2 and fetches, while 7 rows or an empty page just
                // stops the load-more spinner. listSize starts at 0, so load-more does nothing
                // until page 1 returns a full page, and that is also when the adapter used for
                // appending is created.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else
                    materialRefreshLayout.finishRefreshLoadMore();
            }

        });

        // Placeholder summary values until a non-empty page 1 response replaces them.
        one_tv.setText("本月举订单数：0");
        two_tv.setText("累计业绩：0");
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

    /*
   * 请求客单价明细列表
   *
   * */
    private void getContract() {
        // page and pageNum go out as decimal strings, along with the month in queryTime and the
        // company id.
        CustomerUnitPriceDetailedApi api = new CustomerUnitPriceDetailedApi("" + page, "" + pageNum, queryTime, companyId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CustomerUnitPriceDetaileModel>>() {
            @Override
            public void onNext(HttpResp<CustomerUnitPriceDetaileModel> httpResp) {
                // Both spinners are stopped first, so every response, whatever its code, ends the
                // refresh or load-more in progress.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response whose code equals Constant.CODE is handed to Constant.setLoginOut
                // with its message and changes nothing on screen.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerUnitPriceDetailedActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // Page 1 replaces everything; a page 1 response that is not ok leaves the
                    // current list and labels untouched.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();

                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                // Recording the size here is what lets onRefreshLoadMore decide
                                // whether to ask for page 2.
                                listSize = httpResp.data.data.size();

                                one_tv.setText("本月举订单数：" + httpResp.data.orderNum);
                                if (null != httpResp.data.achievement) {
                                    // A null achievement keeps whatever the label showed before;
                                    // otherwise the value is formatted through
                                    // StringUtil.formatfloat.
                                    two_tv.setText("累计业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
                                }

                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // A new adapter is built for each non-empty first page and bound
                                // to mList, which later pages append to.
                                adapter = new CustomerUnitPriceDetailedAdapter(CustomerUnitPriceDetailedActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);

                            } else {
                                one_tv.setText("本月举订单数：0");
                                two_tv.setText("累计业绩：0");
                                // Zero rows keeps load-more from requesting a second page.
                                listSize = 0;

                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);

                            }

                            // On an empty first page, any earlier adapter still holds mList, which
                            // is now cleared, so this notification empties the shown list.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A failed later page steps page back, and an empty one stops load-more.
                        // The spinner was already stopped above.
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                            listSize = httpResp.data.data.size();

                            mList.addAll(httpResp.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (httpResp.isOk()) {
                            listSize = 0;
                        } else {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page only stops the refresh; a failed later page also undoes the
                // page++ from onRefreshLoadMore, so the next pull asks for the same page.
                if (page == 1)
                    mrRefreshLayout.finishRefresh();
                else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page--;
                }

            }
        });

    }
}
