/*
 * Shows one user's schedule entries for a chosen month in a pull-to-refresh list. The user id and
 * name come from the launching intent. The month lives in a text view that starts at the current
 * month and can be changed through a picker, and getList reads it on every call. getList runs on
 * create, on pull-down and whenever a ReadEvent with flag 11 arrives over EventBus, and its
 * response replaces the contents of the list the adapter holds. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.schedule_view;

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
import com.zalvetro.crm.adapter.ScheduleViewDetailAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NewFindScheduleApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ScheduleDetailSchedulesModel;
import com.zalvetro.crm.http.model.ScheuleViewDetailModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 日程查看详情页
 */
public class ScheduleViewDetailActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_scheduleViewDetail_month)
    TextView tvScheduleViewDetailMonth;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;


    ScheduleViewDetailAdapter adapter;
    /**
     * Sent unchanged as the user filter of every query; initView replaces it with the intent
     * extra, which is null if the extra was not supplied.
     */
    String userId = "";
    String userName="";
    /**
     * The adapter is built over this list, so it must be changed in place, not reassigned, for
     * notifyDataSetChanged to show new rows.
     */
    List<ScheduleDetailSchedulesModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_view_detail);
        ButterKnife.bind(this);
        // Must pair with the unregister in onDestroy; while registered, onEvent receives every
        // event posted to the default bus.
        EventBus.getDefault().register(this);
        initView();

    }

    private void initView() {
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        titleTextview.setText(userName);
        // Seeds the month that the first getList call queries.
        tvScheduleViewDetailMonth.setText(StringUtil.getCurrentMonth());
        adapter = new ScheduleViewDetailAdapter(this, list,false);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Only pull-down refresh is enabled; each request returns the whole month, so there are no
        // further pages to load.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList();
            }
        });
        adapter.notifyDataSetChanged();
        getList();
    }

    //接收广播消息
    public void onEvent(Object event) {
        // Events of other types are ignored; only a ReadEvent whose flag is 11 triggers a reload.
        if (!(event instanceof ReadEvent)) {
            return;
        }
        ReadEvent event1 = (ReadEvent) event;
        if (event1.getFalg() == 11) {
         getList();
        }
    }

    /**
     * 日程查询
     */
    private void getList() {
        // The month is taken from the displayed text at call time, so a month picked in the header
        // applies to the next load.
        String month = tvScheduleViewDetailMonth.getText().toString();
        if (StringUtil.isEmpty(month)) {
            ToastUtil.showToast(getApplicationContext(), "请选择月份");
        }
        NewFindScheduleApi api = new NewFindScheduleApi("", "", month, userId,false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ScheuleViewDetailModel>>() {
            @Override
            public void onNext(HttpResp<ScheuleViewDetailModel> baseRespEntity) {
                // Both finishing calls run before the result is checked, and again in onError, so
                // the refresh indicator stops whether the request succeeds, fails or errors.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (baseRespEntity.isOk()) {
                    // Old entries are cleared even when data is null, so an ok response without
                    // data leaves an empty list and shows the empty-state text.
                    list.clear();
                    if (baseRespEntity.data != null) {
                        list.addAll(baseRespEntity.data.schedules);
                    }
                    if(StringUtil.isListEmpty(list)){
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }else{
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                } else if (baseRespEntity.code == Constant.CODE) {
                    Constant.setLoginOut(ScheduleViewDetailActivity.this, baseRespEntity.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ScheduleViewDetailActivity.this.getApplicationContext(), baseRespEntity.msg);
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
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

    @OnClick({R.id.title_left_imageview, R.id.rela_scheduleViewDetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_scheduleViewDetail:
                // Rapid repeated taps on the month row open the picker only once; the picker
                // writes its result into the month text view.
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_scheduleViewDetail)) {
                    StringUtil.setYearAndMonth(ScheduleViewDetailActivity.this, tvScheduleViewDetailMonth);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
