/*
 * Lists per-staff report rows for one report kind, chosen by the flag_view extra, for the region,
 * company, user and period unpacked from the url extra. Kinds 1 and 2 fetch numbered pages through
 * getList with rptType set to the kind number, and the refresh layout's load-more advances the
 * page. Kind 0 fetches a single unpaged list through getActivityList. Both callbacks write into
 * the list behind the adapter and update the bottom total label, while a response carrying
 * Constant.CODE logs the user out instead.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ReportNumListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.ReportActivityApi;
import com.zalvetro.crm.http.api.ReportNumListApi;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.model.ReportNumListModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportNumListActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_reportCtList_01)
    TextView tvReportCtList01;
    @BindView(R.id.tv_reportCtList_02)
    TextView tvReportCtList02;
    @BindView(R.id.rela_reportCtList_bottom)
    RelativeLayout relaReportCtListBottom;
    @BindView(R.id.tv_reportCtList_bottom)
    TextView tvReportCtListBottom;
    @BindView(R.id.tv_reportCtList_month)
    TextView tv_reportCtList_month;
    @BindView(R.id.linear_reportCtList_bottom)
    LinearLayout linearReportCtListBottom;
    /**
     * Report kind from the intent. Only 0, 1 and 2 are handled; any other value, including the -1
     * default, sets no title and loads nothing.
     */
    int flag_view = 1;
    /**
     * Page that the next getList call requests. It is reset to 1 on pull-to-refresh, raised before
     * a load-more request and lowered again when that request fails.
     */
    private int page = 1;
    ReportNumListAdapter adapter;
    /**
     * Rows shown by the adapter. getList and getActivityList clear or extend this list and then
     * call notifyDataSetChanged.
     */
    List<ServiceStaffActivityNumListModel> list = new ArrayList<>();
    /**
     * Prefix of the bottom total label. init appends the kind's caption, so the label reads
     * prefix, caption, then the server's count.
     */
    String text = "本月";
    public String rptType = "";
    public String dateTime = "";
    public String regionId = "";
    public String companyId = "";
    public String userId = "";
    /**
     * Row count of the last successful getList response. Load-more asks for another page only
     * while it is at least 10.
     */
    private int listSize;
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_num_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        url = getIntent().getStringExtra("url");
        flag_view = getIntent().getIntExtra("flag_view", -1);
        // Read by index as region, company, user, period and an optional header label, so the
        // returned array needs at least five entries.
        String[] s = Constant.getReportParams(url);
        regionId = s[0];
        companyId = s[1];
        userId = s[2];
        dateTime = s[3];
        // A label present in the url is shown as is; otherwise findByUser fills the header with
        // the period and the looked-up name.
        if (StringUtil.isEmpty(s[4])) {      //如果没有推广员，只查询员工名字
            findByUser();
        } else {
            tv_reportCtList_month.setText(s[4]);
        }

        switch (flag_view) {
            case 0:
                text = text + "活动数量：";
                titleTextview.setText("活动数量");
                getActivityList(dateTime, true);
                break;
            case 1:
                text = text + "一阶数量：";
                titleTextview.setText("一阶数量");
                rptType = "1";
                getList(dateTime, true);
                 break;
            case 2:
                text = text + "跟店数量：";
                titleTextview.setText("跟店数量");
                rptType = "2";
                getList(dateTime, true);
                 break;
            default:

                break;
        }

        // Rows reach the screen only through this adapter, which the request callbacks refresh
        // after changing list.
        adapter = new ReportNumListAdapter(this, list, flag_view);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Kind 0 has no paging, so a refresh simply refetches it. Paged kinds restart at
                // page 1, which makes getList replace the rows rather than append.
                if (flag_view == 0) {
                    getActivityList(dateTime, true);
                } else {
                    page = 1;
                    getList(dateTime, true);
                }
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Kind 0 never pages, so load-more closes all indicators at once without a
                // request.
                if (flag_view == 0) {
                    materialRefreshLayout.finishRefreshLoadMore();
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshing();
                } else {
                    // Example: a last response of 10 rows moves page from 1 to 2 and fetches. A
                    // response of 7 rows ends loading with no request, and so does an empty one,
                    // since that sets listSize to 0.
                    if (listSize >= 10) {
                        ++page;
                        getList(dateTime, true);
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                }
            }
        });
    }

    private void findByUser() {
        FindByUserApi api = new FindByUserApi(userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        tv_reportCtList_month.setText(dateTime+" "+httpResp.data.name);
                    }
                } else {
                    // Constant.CODE signals a response that logs the user out through
                    // Constant.setLoginOut. Any other failure only shows the server message.
                    if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                        Constant.setLoginOut(ReportNumListActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    private void getList(String dateTime, boolean isList) {
        ReportNumListApi api = new ReportNumListApi(userId, rptType, dateTime,
                regionId, companyId, page + "", isList, flag_view);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportNumListModel>>() {
            @Override
            public void onNext(HttpResp<ReportNumListModel> httpResp) {
                // The indicators are closed first, whatever the response holds.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                    Constant.setLoginOut(ReportNumListActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.data != null) {
                        tvReportCtListBottom.setText(text + httpResp.data.count);
                    }
                    // Page 1 replaces the rows and toggles the empty-state text. A failed page-1
                    // response leaves the current rows and listSize untouched.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            list.clear();
                            listSize = httpResp.data != null ? httpResp.data.serviceStaffActivityNumList.size() : 0;
                            if (httpResp.data != null && httpResp.data.serviceStaffActivityNumList.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            if (httpResp.data != null) {
                                list.addAll(httpResp.data.serviceStaffActivityNumList);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Later pages append only non-empty results. A failed response steps page
                        // back, so the next load-more asks for the same page again.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.serviceStaffActivityNumList.size() : 0;
                            if (httpResp.data != null && httpResp.data.serviceStaffActivityNumList.size() > 0) {
                                list.addAll(httpResp.data.serviceStaffActivityNumList);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            --page;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // After a transport error on page 1, only the refresh spinner is closed. On a
                // later page, page is stepped back as in the failed-response case.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    --page;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Unlike getList, this sends no page or report type and replaces the whole list on each
     * successful response.
     */
    private void getActivityList(String dateTime, boolean isList) {
        ReportActivityApi api = new ReportActivityApi(userId, dateTime, regionId, companyId, isList);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportNumListModel>>() {
            @Override
            public void onNext(HttpResp<ReportNumListModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                    Constant.setLoginOut(ReportNumListActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.data != null) {
                        tvReportCtListBottom.setText(text + httpResp.data.count);
                    }
                    if (httpResp.isOk()) {
                        if (httpResp.data != null && httpResp.data.serviceStaffActivityNumList.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            // The empty-state text is made visible here without setting its
                            // message.
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                        list.clear();
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data.serviceStaffActivityNumList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Only the refresh indicator is closed, since load-more never triggers this list.
                mrRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Left empty; all setup runs from onCreate through init.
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
     * The title bar's back image just closes the screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
