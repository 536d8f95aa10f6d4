/*
 * Shows a list of customer records for one count type chosen by the "flag_view" extra, values 1 to
 * 4, with a monthly total below the list. Like the achievement report, it parses the "url" extra
 * through Constant.getReportParams into region, company, user and date filters. The header comes
 * from the fifth parsed entry or from a FindByUserApi lookup, and ReportCustomerApi loads the rows
 * into a RecyclerView. The flag also picks the screen title, which getList uses for the total
 * label, so the switch runs before the first request. Load-more is off, and pull-to-refresh
 * replaces the whole list.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ReportCustomerListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.ReportCustomerApi;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.model.MemberMessagesModel;
import com.zalvetro.crm.http.model.ReportCustomerListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportCustomerListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_reportCtList_month)
    TextView tv_reportCtList_month;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_reportCtList_bottom)
    TextView tvReportCtListBottom;
    @BindView(R.id.linear_reportCtList_bottom)
    LinearLayout linearReportCtListBottom;


    /**
     * Count type from the intent, -1 when the extra is absent; it selects the title and is passed
     * to the adapter and to ReportCustomerApi.
     */
    int flag_view = -1;

    ReportCustomerListAdapter adapter;
    /**
     * Passed to the adapter once; getList clears and refills this same instance and then notifies
     * the adapter.
     */
    List<MemberMessagesModel> list = new ArrayList<>();

    /**
     * Screen title chosen in the switch; for a flag_view outside 1 to 4 it stays empty, so the
     * total label then starts with the separator.
     */
    String title = "";
    String url = "";
    /**
     * Filters filled from the parsed url; getList reads all four and findByUser reads userId.
     */
    public String date = "";
    public String regionId = "";
    public String companyId = "";
    public String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_customer_list);
        ButterKnife.bind(this);
        iniv();
    }

    /**
     * Left empty: setup runs in iniv(), which onCreate calls after ButterKnife.bind.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Must run after ButterKnife.bind because it writes to the bound views; the filters are
     * assigned first because findByUser and getList build their requests from them.
     */
    private void iniv() {
        url = getIntent().getStringExtra("url");

        flag_view = getIntent().getIntExtra("flag_view", -1);
        // Constant.getReportParams must return at least five entries. Entries 0 to 3 are read as region,
        // company, user and date, in that order.
        String tjData[] = Constant.getReportParams(url);
        regionId = tjData[0];
        companyId = tjData[1];
        userId = tjData[2];
        date = tjData[3];

        // A non-empty fifth entry becomes the header as it is; otherwise findByUser fills the
        // header with the date and the user's name.
        if (StringUtil.isEmpty(tjData[4])) {
            findByUser();
        } else {
            tv_reportCtList_month.setText(tjData[4]);
        }

        // For example, flag_view 3 sets both title and header to "成交数量". When no case matches,
        // title stays empty and the header keeps the text from the layout.
        switch (flag_view) {
            case 1:
                title = "邀约数量";
                titleTextview.setText("邀约数量");
                break;
            case 2:
                title = "见客数量";
                titleTextview.setText(title);
                break;
            case 3:
                title = "成交数量";
                titleTextview.setText(title);
                break;
            case 4:
                title = "二次升单数量";
                titleTextview.setText(title);
                break;
        }


        adapter = new ReportCustomerListAdapter(this, list, flag_view);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));


        // Load-more is switched off; if the handler is still called, it only closes every
        // indicator.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefreshing();
            }
        });
        getList();

    }


    /**
     * Loads all rows for the current filters, and the list flag sent to ReportCustomerApi is
     * always true. A response whose code equals Constant.CODE triggers Constant.setLoginOut and
     * changes nothing else on screen.
     */
    private void getList() {

        ReportCustomerApi mReportCustomerApi = new ReportCustomerApi(userId, date, regionId, companyId, true, flag_view);

        HttpManager.getInstance().dealHttp(this, mReportCustomerApi, new OnNextListener<HttpResp<ReportCustomerListModel>>() {
            @Override
            public void onNext(HttpResp<ReportCustomerListModel> mMyOrderItemHttpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshLoadMore();
                if (mMyOrderItemHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReportCustomerListActivity.this, mMyOrderItemHttpResp.msg, getApplicationContext());
                } else {
                    if (mMyOrderItemHttpResp.data != null) {
                        // Total label: for example, title "见客数量" and monthCount 5 give "见客数量：5".
                        // It is set whenever data is present, even when isOk() is false.
                        tvReportCtListBottom.setText(title + "：" + mMyOrderItemHttpResp.data.monthCount);
                    }

                    // Only a successful response replaces the rows; any other failure leaves the
                    // list and the empty label as they were and shows no message.
                    if (mMyOrderItemHttpResp.isOk()) {
                        if (mMyOrderItemHttpResp.data != null && mMyOrderItemHttpResp.data.memberMessages.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                        // Cleared before adding, so a refresh replaces the rows instead of
                        // appending; null data leaves the list empty with the empty label visible.
                        list.clear();
                        if (mMyOrderItemHttpResp.data != null) {
                            list.addAll(mMyOrderItemHttpResp.data.memberMessages);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Errors go to the base listener, and the refresh indicators are closed here as well.
            @Override
            public void onError(HttpException e) {
                super.onError(e);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
            }

        });
    }


    /**
     * The title bar back button closes the screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    /**
     * Fetches the user given by userId for the header; for example, date "D" and name "N" show "D
     * N". A failure whose code equals Constant.CODE logs out through Constant.setLoginOut, other
     * failures show msg as a toast, and a success with null data leaves the header unchanged.
     */
    private void findByUser() {
        FindByUserApi mFindByUserApi = new FindByUserApi(userId);
        HttpManager.getInstance().dealHttp(this, mFindByUserApi, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> mFindByUserModelHttpResp) {
                if (mFindByUserModelHttpResp.isOk()) {
                    if (mFindByUserModelHttpResp.data != null) {
                        tv_reportCtList_month.setText(date + " " + mFindByUserModelHttpResp.data.name);
                    }
                } else {
                    if (mFindByUserModelHttpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ReportCustomerListActivity.this, mFindByUserModelHttpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), mFindByUserModelHttpResp.msg);
                    }
                }
            }
        });

    }


}
