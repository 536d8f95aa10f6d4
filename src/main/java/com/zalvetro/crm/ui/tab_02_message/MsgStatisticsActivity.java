/*
 * Shows the statistics for one notification: a title, a count, a date and a list of log rows that
 * pull-to-refresh can reload. init() reads three intent extras, links the RecyclerView to an
 * adapter over the shared list field and starts the first request. getDate() sends the request,
 * stops the refresh spinner and then updates the header views. It refills the same list object in
 * place, so the adapter sees the new rows after one notifyDataSetChanged call. A response code
 * equal to Constant.CODE goes to the login-out handling instead of the screen.
 */
package com.zalvetro.crm.ui.tab_02_message;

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
import com.zalvetro.crm.adapter.MsgStatisticsAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppListApi;
import com.zalvetro.crm.http.model.MsgStatisticsModel;
import com.zalvetro.crm.http.model.NotifyLogTwoListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MsgStatisticsActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_msgStatis_title)
    TextView tvMsgStatisTitle;
    @BindView(R.id.tv_msgStatis_count)
    TextView  tvMsgStatisCount;
    @BindView(R.id.tv_msgStatis_date)
    TextView tvMsgStatisDate;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;


    /**
     * Built once in init() over the list field below, so that list object must stay the same for
     * the whole life of the activity.
     */
    MsgStatisticsAdapter adapter;

    /**
     * Owned by this activity and shared with the adapter; getDate() clears and refills it instead
     * of replacing it.
     */
    List<NotifyLogTwoListModel> list = new ArrayList<>();

    String notifyId = "";
    String detailsType = "";
    String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_statistics);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("统计");
        // notifyId and type go both to the adapter and, for notifyId, to the request; detailsType
        // is used only by the request in getDate().
        notifyId = getIntent().getStringExtra("notifyId");
        detailsType = getIntent().getStringExtra("detailsType");
        type = getIntent().getStringExtra("type");
        adapter = new MsgStatisticsAdapter(this,getApplicationContext(),list,type,notifyId);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(false);
        // Pull-to-refresh sends the same request as the first load; load-more is turned off just
        // above, so only onRefresh does work.
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getDate();
            }
        });

        getDate();

    }

    private void getDate(){
        AppListApi appListApi = new AppListApi(notifyId,detailsType);
        HttpManager.getInstance().dealHttp(this, appListApi, new OnNextListener<HttpResp<MsgStatisticsModel>>() {
            @Override
            public void onNext(HttpResp<MsgStatisticsModel> httpResp) {
                // All three finish calls run before any branch, so the spinner stops on login-out,
                // failure, empty data or success alike.
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // The login-out code is checked before isOk(), so such a response never reaches
                // the success branch.
                if(httpResp.code == Constant.CODE){
                    Constant.setLoginOut(MsgStatisticsActivity.this,httpResp.msg,getApplicationContext());
                }else if(httpResp.isOk()){
                    // With no data the header and list keep what the last successful load showed.
                    if (httpResp.data == null) {
                        return;
                    }
                    tvMsgStatisTitle.setText(httpResp.data.title);
                    tvMsgStatisCount.setText(httpResp.data.cont);
                    String time = httpResp.data.createDate;
                    // Only the part before the first space is shown, so a value of "day time"
                    // shows "day". An empty value leaves the date view as it was.
                    if(!StringUtil.isEmpty(time)){
                        String[] split = time.split(" ");
                        time = split[0];
                        tvMsgStatisDate.setText(time);
                    }

                    // Clearing comes first, so a reload replaces the old rows instead of adding to
                    // them. The empty view shows only when the new list has no entries.
                    list.clear();
                    if(httpResp.data.notifyLogTwoList.size() > 0)
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    else
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    list.addAll(httpResp.data.notifyLogTwoList);
                    adapter.notifyDataSetChanged();
                }else {
                    ToastUtil.showToast(getApplicationContext(),httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
            }
        });
    }

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    /**
     * Left empty because init(), called from onCreate, does the view setup, listener wiring and
     * first load.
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
}
