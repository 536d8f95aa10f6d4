/*
 * Submits new mark times for the listed items of one activity, within that activity's start and
 * end period. loadData reads activityId from the intent and fetches the stage list, which refills
 * listBeans and, through it, the adapter; pull-to-refresh repeats that fetch. Tapping the update
 * button reads the edited items back from the adapter and checks each mark time against the period
 * and against its invite time. Only when every item passes are the items sent by setData. A
 * successful save posts a ReadEvent and closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.UpdateCtOrderTimeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FiveSenInviteTableListApi;
import com.zalvetro.crm.http.api.UpdateActivityDayOrMemberServiceApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.UpdateCtOrderTimeItemModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 修改会期
 */
public class UpdateCtOrderTimeActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_updateOrderTime_startTime)
    TextView tvUpdateOrderTimeStartTime;
    @BindView(R.id.tv_updateOrderTime_endTime)
    TextView tvUpdateOrderTimeEndTime;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    UpdateCtOrderTimeAdapter adapter;

    /**
     * Items that passed the range check on the last update tap. The list is rebuilt from the
     * adapter on each tap and is what setData sends.
     */
    List<UpdateCtOrderTimeItemModel> lists = new ArrayList<>();
    /**
     * Overwritten from the intent in initViews. getStringExtra returns null when an extra is
     * absent, so these can be null afterwards despite the empty defaults.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Stays empty until loadData reads it; getFiveList and setData both send whatever it holds at
     * the time they run.
     */
    String activityId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_order_time);
    }


    /**
     * ButterKnife.bind needs the layout set in onCreate, since it looks the ids up in the
     * activity's content. The adapter is given listBeans and startTime. Load-more is switched off,
     * so only pull-to-refresh triggers getFiveList.
     */
    @Override
    public void initViews() {
        ButterKnife.bind(this);
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        titleTextview.setText(R.string.updateCtOrderTime);
        tvUpdateOrderTimeStartTime.setText(startTime);
        tvUpdateOrderTimeEndTime.setText(endTime);
        adapter = new UpdateCtOrderTimeAdapter(this, listBeans, startTime);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getFiveList();
            }

            // Load-more is disabled above, so this only defers to the listener's default
            // behaviour.
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    /**
     * Requests the stage list for activityId within startTime and endTime, with an empty second
     * argument, and replaces the contents of listBeans with the result.
     */
    private void getFiveList() {
        FiveSenInviteTableListApi api = new FiveSenInviteTableListApi(activityId, "", startTime, endTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FiveSenInviteTableListApi.FiveSenInviteTableListBean>>() {
            @Override
            public void onNext(HttpResp<FiveSenInviteTableListApi.FiveSenInviteTableListBean> resp) {
                // On success, all three finish calls stop whichever refresh or load-more animation
                // is running. The empty label shows when data is null or has no entries; for
                // example, a response with zero stages shows the label and leaves the list
                // cleared.
                if (resp.isOk()) {
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshing();
                    mrRefreshLayout.finishRefreshLoadMore();
                    if (resp.data == null || resp.data.findStageList.size() == 0) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);

                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);

                    }
                    // The list is cleared even when data is null, so a refresh that returns
                    // nothing also removes the rows shown before.
                    listBeans.clear();
                    if (resp.data != null) {
                        listBeans.addAll(resp.data.findStageList);
                    }
                    adapter.notifyDataSetChanged();

                } else if (resp.code == Constant.CODE) {
                    // A response whose code equals Constant.CODE ends the session; any other
                    // failure stops the spinner and is shown as a toast.
                    Constant.setLoginOut(UpdateCtOrderTimeActivity.this, resp.msg, getApplicationContext());
                } else {
                    mrRefreshLayout.finishRefresh();
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }

            }
        });

    }


    @Override
    public void initListener() {

    }


    /**
     * activityId is read here, not in initViews; it has to be set before getFiveList runs, because
     * the request is built from it.
     */
    @Override
    public void loadData() {
        activityId = getIntent().getStringExtra("activityId");
        getFiveList();
    }

    @OnClick({R.id.title_left_imageview, R.id.btn_updateOrderTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_updateOrderTime:
                lists.clear();
                List<UpdateCtOrderTimeItemModel> model = adapter.getLists();
                boolean isTrues = false;
                // First pass: an item fails when its mark time is empty, or when either
                // StringUtil.isDateOneBiggerOrEqual call returns true. Only the text before the
                // first space is compared, so a mark time "D T" is checked as "D". The first
                // failure stops the loop, so lists then holds only the items checked before it.
                for (int i = 0; i < model.size(); i++) {
                    String newTime = model.get(i).getMarkTime();
                    String inviteTime = model.get(i).getInviteTime();
                    if (StringUtil.isEmpty(newTime) || StringUtil.isDateOneBiggerOrEqual(startTime, newTime.split(" ")[0]) || StringUtil.isDateOneBiggerOrEqual(newTime.split(" ")[0], endTime)) {
                        isTrues = true;
                        break;
                    }
                    lists.add(new UpdateCtOrderTimeItemModel(model.get(i).getId(), inviteTime, newTime));

                }
                // Any failure opens a dialog instead of saving. doCancel closes both the dialog
                // and the screen, discarding the edits; doSubmit only closes the dialog, so
                // editing can continue.
                if (isTrues) {
                    final MyStoreDialog dialog = new MyStoreDialog(this, getResources().getString(R.string.falseTime), true, "放弃修改", "继续修改");
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {
                            dialog.dismiss();
                            finish();

                        }

                        @Override
                        public void doSubmit() {
                            dialog.dismiss();

                        }
                    });
                } else {
                    // Second pass, reached only when every item passed the first. Each mark time
                    // must make StringUtil.isDateOneBigger(markTime, inviteTime, null) return
                    // true; a single false result shows hint_timeLimit and nothing is sent.
                    boolean isInviteTime = false;
                    for (int i = 0; i < lists.size(); i++) {
                        if (!StringUtil.isDateOneBigger(lists.get(i).getMarkTime(), lists.get(i).getInviteTime(), null)) {
                            isInviteTime = true;
                            break;
                        }
                    }
                    if (isInviteTime) {
                        ToastUtil.showToast(this, getResources().getString(R.string.hint_timeLimit));
                    } else {
                        setData(lists);

                    }
                }


                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    /**
     * Declared down here but initialised at construction, so it already exists when initViews
     * hands it to the adapter. getFiveList refills this same list object rather than replacing it.
     */
    List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> listBeans = new ArrayList<>();

    /**
     * Saves the checked items together with the activity's period. On success it toasts the server
     * message, posts ReadEvent(2) on the default EventBus for subscribers elsewhere, and finishes.
     * A Constant.CODE response logs the user out. Other failures only toast, leaving the screen
     * open so the user can retry.
     */
    private void setData(List<UpdateCtOrderTimeItemModel> lists) {
        UpdateActivityDayOrMemberServiceApi api = new UpdateActivityDayOrMemberServiceApi(activityId, startTime, endTime, lists);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpResp) {
                if (httpResp.isOk()) {
                    ToastUtil.showToast(UpdateCtOrderTimeActivity.this, httpResp.msg);
                    EventBus.getDefault().post(new ReadEvent(2));
                    finish();
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(UpdateCtOrderTimeActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(UpdateCtOrderTimeActivity.this, httpResp.msg);
                }
            }
        });
    }
}
