/*
 * Shows a performance report screen from two intent extras, "url" and "flag_view". The url is
 * split by Constant.getReportParams into region, company, user and date filters, and one
 * ReportAchieveApi request fills a RecyclerView list and two summary labels. The header line shows
 * the fifth parsed entry or, when that entry is empty, the date joined to a user name fetched with
 * FindByUserApi. The filter fields must be set before either request is built, because both
 * requests are created from them. Pull-to-refresh reissues the same request and replaces the list,
 * while load-more only closes the indicators.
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
import com.zalvetro.crm.adapter.ReportAchieveAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.ReportAchieveApi;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.model.ReportAchieveListModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportAchievementActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_reportAchieve_01)
    TextView tvReportAchieve01;
    @BindView(R.id.tv_reportAchieve_02)
    TextView tvReportAchieve02;
    @BindView(R.id.tv_reportAchieve_month)
    TextView tvReportAchieveMonth;
    @BindView(R.id.linear_reportAchieve_bottom)
    LinearLayout linearReportAchieveBottom;
    /**
     * Raw report url from the "url" extra; it is read only in init(), where it is parsed into the
     * filter fields below.
     */
    String url;
    /**
     * Filter values filled from the parsed url in init(); getList reads all four when it builds
     * its request, and findByUser reads userId.
     */
    public String dateTime = "";
    public String regionId = "";
    public String companyId = "";
    public String userId = "";
    ReportAchieveAdapter adapter;
    /**
     * Passed to the adapter at construction; getList clears and refills this same instance and
     * then calls notifyDataSetChanged instead of giving the adapter a new list.
     */
    List<ServiceStaffActivityNumListModel> list = new ArrayList<>();
    /**
     * View mode from the "flag_view" extra, -1 when the extra is absent; passed unchanged to both
     * the adapter and ReportAchieveApi.
     */
    int flag_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_achievement_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Left empty: all setup runs in init(), which onCreate calls after ButterKnife.bind.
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
     * Must run after ButterKnife.bind, because it writes to the bound views, which are null before
     * binding.
     */
    private void init() {
        titleTextview.setText("业绩详情");
        url = getIntent().getStringExtra("url");
        flag_view = getIntent().getIntExtra("flag_view",-1);
        // Constant.getReportParams must return at least five entries. Entries 0 to 3 are read as region,
        // company, user and date, in that order.
        String tjData[] = Constant.getReportParams(url);
        regionId = tjData[0];
        companyId = tjData[1];
        userId = tjData[2];
        dateTime = tjData[3];

        // A non-empty fifth entry is shown as the header text as it is; otherwise findByUser fills
        // the header when its response arrives, using the userId assigned just above.
        if (StringUtil.isEmpty(tjData[4])){
            findByUser();
        }else {
            tvReportAchieveMonth.setText(tjData[4]);
        }

        // The adapter is created before the first getList call, so the response handler has an
        // adapter to notify.
        adapter = new ReportAchieveAdapter(this, list,flag_view);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));


        // Load-more is turned on, but its handler below only closes every indicator and fetches
        // nothing; only pull-to-refresh reloads the list.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList(true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }
        });
        // Initial load, the same request that a pull-to-refresh sends.
        getList(true);

    }

    /**
     * Looks up the user given by userId to label the header; for example, dateTime "D" and a
     * returned name "N" show "D N". A success with null data leaves the header unchanged. A
     * failure whose code equals Constant.CODE goes to Constant.setLoginOut, and any other failure
     * shows msg as a toast.
     */
    private void findByUser() {
        FindByUserApi mFindByUserApi = new FindByUserApi(userId);
        HttpManager.getInstance().dealHttp(this, mFindByUserApi, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> mFindByUserModelHttpResp) {
                if (mFindByUserModelHttpResp.isOk()) {
                    if (mFindByUserModelHttpResp.data != null) {
                        tvReportAchieveMonth.setText(dateTime+" "+mFindByUserModelHttpResp.data.name);
                    }
                } else {
                    if (mFindByUserModelHttpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ReportAchievementActivity.this,mFindByUserModelHttpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), mFindByUserModelHttpResp.msg);
                    }
                }
            }
        });

    }

    /**
     * Requests the report for the current filters, passing isList and flag_view to
     * ReportAchieveApi as given; both calls in this file pass true. The handler first stops the
     * refresh indicators, then treats a code equal to Constant.CODE as a logout before it checks
     * isOk().
     */
    private void getList(boolean isList) {
        ReportAchieveApi mReportAchieveApi = new ReportAchieveApi(userId,dateTime, regionId, companyId, isList,flag_view);
        HttpManager.getInstance().dealHttp(this, mReportAchieveApi, new OnNextListener<HttpResp<ReportAchieveListModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchieveListModel> mMyOrderItemHttpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshLoadMore();
                if (mMyOrderItemHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReportAchievementActivity.this,mMyOrderItemHttpResp.msg, getApplicationContext());
                } else {
                    // The two summary labels are updated whenever data is present, even if isOk()
                    // is false.
                    if (mMyOrderItemHttpResp.data != null) {
                        tvReportAchieve01.setText("成交订单："+mMyOrderItemHttpResp.data.count);
                        tvReportAchieve02.setText("累计业绩："+mMyOrderItemHttpResp.data.sumAchievement);
                    }

                    // Only a successful response touches the list; after any other failure except
                    // the logout code, the old rows and the empty label stay as they were and no
                    // message is shown.
                    if (mMyOrderItemHttpResp.isOk()) {
                        if (mMyOrderItemHttpResp.data!=null&&mMyOrderItemHttpResp.data.serviceStaffActivityNumList.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                        // Cleared before adding, so a refresh replaces the rows instead of
                        // appending to them; with null data the list ends up empty and the empty
                        // label is visible.
                        list.clear();
                        if (mMyOrderItemHttpResp.data != null) {
                            list.addAll(mMyOrderItemHttpResp.data.serviceStaffActivityNumList);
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


    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
