/*
 * Shows a project-share report. init splits the url intent extra into region, company, user, date,
 * a header label and a user type. A single request then fills a list of staff activity counts, two
 * count labels and two grids of project entries. The header uses the ready-made label, or, when
 * that is empty, waits for findByUser to return a name and puts the date before it.
 * Pull-to-refresh reruns getActivityList with the same stored date, and paging is switched off, so
 * the screen only ever shows one response. A response code equal to Constant.CODE hands off to
 * Constant.setLoginOut instead of showing data.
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
import com.zalvetro.crm.adapter.ReportProjectGirdViewAdapter;
import com.zalvetro.crm.adapter.ReportProjectListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindByUserApi;
import com.zalvetro.crm.http.api.ReportProjectShareApi;
import com.zalvetro.crm.http.model.AftermarketProjectListModel;
import com.zalvetro.crm.http.model.FindByUserModel;
import com.zalvetro.crm.http.model.ReportProjectListModel;
import com.zalvetro.crm.http.model.ServiceStaffActivityNumList;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 项目占比
 */

public class ReportProjectShareActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_reportProjectList_project)
    TextView tv_project;
    @BindView(R.id.tv_reportProjectList_colorProject)
    TextView tv_colorProject;
    @BindView(R.id.gv_reportProjectList_project)
    MyGridView gv_project;
    @BindView(R.id.gv_reportProjectList_colorProject)
    MyGridView gv_colorProject;

    @BindView(R.id.tv_reportCtList_month)
    TextView tv_reportCtList_month;


    ReportProjectListAdapter adapter;
    /**
     * Passed to the adapter once in init. Each OK response clears and refills this same instance
     * and then calls notifyDataSetChanged, rather than building a new list.
     */
    List<ServiceStaffActivityNumList>  list=new ArrayList<>();
    /**
     * Both grid adapters are built anew from every OK response rather than updated: one for the
     * aftermarket project list and one for the operation project list.
     */
    ReportProjectGirdViewAdapter adapter_01, adapter_02;

    /**
     * Request filters taken from the url extra in init. dateTime is reused unchanged by every
     * refresh and by the header text built in findByUser.
     */
    public String dateTime="", regionId="", companyId="", userId="", userType="";
    String url="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_project_list);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Reads Constant.getReportParams's result by position: 0 region, 1 company, 2 user, 3 date, 4
     * ready-made header label, 5 user type. The url extra must yield at least six entries, or
     * reading index 5 throws.
     */
    private void init() {
        titleTextview.setText("项目占比");
        url= getIntent().getStringExtra("url");
        String[] s= Constant.getReportParams(url);
        regionId=s[0];
        companyId=s[1];
        userId=s[2];
        dateTime=s[3];
        userType=s[5];

        // With no ready-made label the header stays blank until findByUser answers. That lookup
        // runs alongside the report request started at the end of init.
        if(StringUtil.isEmpty(s[4])){
            findByUser();
        }else{
            tv_reportCtList_month.setText(s[4]);
        }
        adapter=new ReportProjectListAdapter(this,list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getApplicationContext(),1));
        // Only pull-down refresh is offered, because the report arrives as one unpaged response.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
               getActivityList(dateTime,true);
            }

        });
        getActivityList(dateTime,true);

    }



    /**
     * Looks up the user by userId and sets the header to dateTime, a space, then the returned
     * name. Null data leaves the header untouched. A failed response carrying Constant.CODE logs
     * out, and any other failure shows msg as a toast.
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
                        tv_reportCtList_month.setText(dateTime + " " + httpResp.data.name);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ReportProjectShareActivity.this, httpResp.msg, ReportProjectShareActivity.this.getApplicationContext());
                    } else {
                        ToastUtil.showToast(ReportProjectShareActivity.this.getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }


    /**
     * The parameter dateTime hides the field of the same name. Both calls in this class pass the
     * field value and true for time.
     */
    private void getActivityList(String dateTime,boolean time) {
        ReportProjectShareApi call=new ReportProjectShareApi(
                userId,userType,dateTime,regionId,companyId,time
        );

        HttpManager.getInstance().dealHttp(this, call, new OnNextListener<HttpResp<ReportProjectListModel>>() {
            @Override
            public void onNext(HttpResp<ReportProjectListModel> httpResp) {

                // The spinners are stopped before any branch, so they end on logout and non-OK
                // responses too.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshLoadMore();

                // The logout code is tested before isOk, so such a response never reaches the data
                // branch. Other non-OK responses fall through silently and leave the previous data
                // on screen.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReportProjectShareActivity.this, httpResp.msg, ReportProjectShareActivity.this.getApplicationContext());
                } else if(httpResp.isOk()){

                    // The empty label is decided before the null return below, so a response with
                    // null data still shows it.
                    if (httpResp.data!=null&&httpResp.data.serviceStaffActivityNumList.size()>0) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);

                    }else{
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);

                    }

                    if (httpResp.data==null) {
                        return;
                    }

                    // Clearing before addAll makes a refresh replace the rows instead of appending
                    // to them.
                    list.clear();
                    list.addAll(httpResp.data.serviceStaffActivityNumList);
                    adapter.notifyDataSetChanged();
                    // Both labels print the totals sent by the server, not the sizes of the lists
                    // below them.
                    tv_colorProject.setText("售后项目统计："+httpResp.data.aftermarketProjectCount);

                    tv_project.setText("操作项目统计："+httpResp.data.count);

                    List<AftermarketProjectListModel> aftermarketProjectList = httpResp.data.aftermarketProjectList;
                    adapter_01=new ReportProjectGirdViewAdapter(getApplicationContext(),aftermarketProjectList);
                    gv_colorProject.setAdapter(adapter_01);

                    List<AftermarketProjectListModel> projectList = httpResp.data.projectList;
                    adapter_02=new ReportProjectGirdViewAdapter(getApplicationContext(),projectList);
                    gv_project.setAdapter(adapter_02);

                }

            }
            // A network error stops only the refresh spinner; the list, labels and grids keep
            // their previous contents.
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefresh();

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
