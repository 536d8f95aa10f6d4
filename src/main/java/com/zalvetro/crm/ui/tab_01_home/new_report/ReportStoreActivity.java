/*
 * Shows one of four store statistics lists, chosen by the flag_view intent extra, for the region,
 * company, user and date carried in the url extra. initView maps flag_view to a screen title, a
 * count label prefix and the status, rptType and rptValue filters. getActivityDateList then sends
 * these filters in one request whose result fills the list and a bottom total. The header is
 * either a ready-made label or the date plus a name fetched by findByUser. Refresh reloads with
 * the same filters; load-more is switched off, and its callback only stops the spinners.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ReportStoreListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.ReportStoreApi;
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

/**
 * 店面统计明细
 */

public class ReportStoreActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_reportCtList_bottom)
    TextView tvReportCtListBottom;
    @BindView(R.id.tv_reportCtList_month)
    TextView tvReportCtListMonth;



    ReportStoreListAdapter adapter;
    /**
     * Selects the report variant and is also handed to the adapter. It is -1 when the extra is
     * absent; then no switch case matches and all filters stay empty strings.
     */
    int flag_view;
    String url="";

    /**
     * rptType and rptValue stay empty for flag_view 1 and 2; only 3 and 4 set them.
     */
    public String date ="",regionId ="", companyId ="", rptType ="", rptValue="";
    /**
     * Static, so it is shared by every instance of this activity and holds whatever value initView
     * set last.
     */
    public static String userId ="";
    /**
     * Status filter: "1" for flag_view 1, "2" for 2 to 4, and empty otherwise.
     */
    public String status="";
    List<ServiceStaffActivityNumListModel> beanList = new ArrayList<>();
    /**
     * Printed before the total in the bottom label; for a count of 12 the label reads this prefix
     * followed by 12.
     */
    String numTitle="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_customer_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Reads Constant.getReportParams's result by position: 0 region, 1 company, 2 user, 3 date, 4
     * ready-made header label. When s[4] is empty, the header becomes the date plus the user name
     * fetched by findByUser.
     */
    private void initView() {
        url= getIntent().getStringExtra("url");
        flag_view= getIntent().getIntExtra("flag_view",-1);
        String s[]= Constant.getReportParams(url);
        regionId =s[0];
        companyId =s[1];
        userId =s[2];
        date = s[3];
        if(StringUtil.isEmpty(s[4])){
            findByUser();
        }else{
            tvReportCtListMonth.setText(s[4]);
        }

        // Cases 3 and 4 keep case 2's status "2" and narrow it further with an rptType and
        // rptValue pair.
        switch (flag_view) {
            case 1://意向店面
                status = "1";
                numTitle="本月意向店面数量：";
                titleTextview.setText("意向店面");
                break;
            case 2://签店明细
                status = "2";
                titleTextview.setText("签店明细");
                numTitle="本月签店数量：";
                break;
            case 3://转介绍数量
                status = "2";
                rptType = "5";
                rptValue = "101";
                numTitle="本月转介绍数量：";
                titleTextview.setText("转介绍数量");
                break;
            case 4://公海池转签约数量
                status = "2";
                rptType = "2";
                rptValue = "103";
                numTitle="本月公海池转签约数量：";
                titleTextview.setText("公海池转签约数量");
                break;
        }

        // beanList is handed over once here and refilled in place by each OK response.
        adapter=new ReportStoreListAdapter(this,beanList,flag_view);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        // Paging is off. onRefreshLoadMore below just stops the spinners if it is ever reached.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getActivityDateList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
            }
        });
        getActivityDateList();

    }


    /**
     * Builds the same header as the project-share screen: date, a space, then the returned name.
     * Null data leaves the header as it is, and failures either log out or show msg.
     */
    private void findByUser() {
        FindByUserApi call = new FindByUserApi(
                userId
        );
        HttpManager.getInstance().dealHttp(this, call, new OnNextListener<HttpResp<FindByUserModel>>() {
            @Override
            public void onNext(HttpResp<FindByUserModel> httpResp) {

                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        tvReportCtListMonth.setText(date + " " + httpResp.data.name);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ReportStoreActivity.this, httpResp.msg, ReportStoreActivity.this.getApplicationContext());
                    } else {
                        ToastUtil.showToast(ReportStoreActivity.this.getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    private void getActivityDateList() {
        ReportStoreApi call=new ReportStoreApi(
                userId,date,regionId, companyId,rptType, rptValue,status,true
        );

        HttpManager.getInstance().dealHttp(this, call, new OnNextListener<HttpResp<ReportNumListModel>>() {
            @Override
            public void onNext(HttpResp<ReportNumListModel> httpResp) {
                // The spinners stop before the response is examined, so they end on every outcome.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReportStoreActivity.this, httpResp.msg, ReportStoreActivity.this.getApplicationContext());
                }
                if(httpResp.isOk()){

                    // The total comes from data.count, or 0 when data is null. For example, a
                    // count of 7 with flag_view 2 prints the signing prefix followed by 7.
                    tvReportCtListBottom.setText(numTitle+(httpResp.data != null ? httpResp.data.count : 0));

                    if(httpResp.data == null || httpResp.data.serviceStaffActivityNumList.size()==0){
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }else{
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);

                    }

                    // The list is cleared even when data is null, so an OK response without data
                    // empties the screen.
                    beanList.clear();
                    if (httpResp.data != null) {
                        beanList.addAll(httpResp.data.serviceStaffActivityNumList);
                    }
                    adapter.notifyDataSetChanged();

                }else{
                    // A non-OK response shows msg and leaves the previous rows in place.
                    ToastUtil.showToast(getApplicationContext(),httpResp.msg);
                }

            }
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
            }
        });


    }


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
     * The back arrow in the title bar closes the screen.
     */
    @OnClick(R.id.title_left_imageview)

    public void onViewClicked() {
        finish();
    }
}
