/*
 * Shows the invite-table entries of one activity day in a pull-to-refresh list and keeps them
 * current. onCreate binds views, registers on the default EventBus and runs initView, which reads
 * the day id and start/end times from the launching Intent, wires the adapter and loads the list.
 * Pull-down refresh, certain ReadEvent flags and any ShopConfirmationEvent all reload it through
 * getFiveList. getTpye separately fetches store statuses, which each successful list response
 * hands to the adapter.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ActivityDayAdapter;
import com.zalvetro.crm.adapter.FiveSenseInviteTableAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FiveSenInviteTableListApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.ShopConfirmationEvent;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class FiveSenseInviteTableListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    //适配器
    FiveSenseInviteTableAdapter adapter;
    //没有数据时展示的控件
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;
    @BindView(R.id.btn_refreshLayout)
    Button btn_refreshLayout;

    //总体数据
    List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> listBeans = new ArrayList<>();
    /**
     * These start empty, but initView overwrites them with Intent extras, which are null when the
     * launcher omitted them.
     */
    String activityId = "";
    String activityStartTime = "";
    String activityEndTime = "";
    /**
     * Replaced wholesale, not filled in place, when the status request returns a non-empty result.
     * The adapter sees new statuses only when a later list response passes it the current
     * reference.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_five_sense_invite_table_list);
        // Registered here and unregistered in onDestroy, so onEvent only fires while the activity
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    private void initView() {
        title_textview.setText(getResources().getString(R.string.five_sense_invite_table));
        activityId = getIntent().getStringExtra("activityDayId");
        activityStartTime = getIntent().getStringExtra("activityStartTime");
        activityEndTime = getIntent().getStringExtra("activityEndTime");
        // The adapter shares the listBeans instance, so getFiveList updates the screen by clearing
        // and refilling that list and then notifying, never by replacing it.
        adapter = new FiveSenseInviteTableAdapter(getApplicationContext(), this, listBeans, activityId, null);
        adapter.setActivityStartTime(activityStartTime);
        adapter.setActivityEndTime(activityEndTime);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Load-more is off because every fetch clears and refills the whole list; only pull-down
        // refresh reloads.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getFiveList(activityId);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
        // The right icon shows only for userType "2" while ActivityDayAdapter.isEnd is false. "1"
        // and "3" hide it, and any other value, including a missing one read as "", leaves the
        // layout's own visibility.
        if (SPUtil.getString("userType", "").equals("2")) {
            if (!ActivityDayAdapter.isEnd) {
                titleRightImageview.setVisibility(View.VISIBLE);
            }
        }
        if (SPUtil.getString("userType", "").equals("1") || SPUtil.getString("userType", "").equals("3")) {
            titleRightImageview.setVisibility(View.GONE);
        }
        getFiveList(activityId);
    }

    /**
     * Because it takes Object, this receives every event posted on the default bus and filters by
     * type. ReadEvent flags 4, 5 and 8 and every ShopConfirmationEvent cause a full reload; other
     * events are ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            int falg = ((ReadEvent) obj).getFalg();
            if (falg == 4 || falg == 5 || falg == 8) {
                getFiveList(activityId);
            }
        }
        if (obj instanceof ShopConfirmationEvent) {
            getFiveList(activityId);
        }
    }


    @Override
    public void loadData() {
        // Only the status request starts here, while initView starts the list request, so the two
        // run independently and either may finish first.
        getTpye();
    }

    private void getTpye() {
        // An error whose code equals Constant.CODE logs the user out through Constant.setLoginOut;
        // any other error is shown as a toast.
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("beddingMode"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(FiveSenseInviteTableListActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(FiveSenseInviteTableListActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    private void getFiveList(String activityId) {
        FiveSenInviteTableListApi fiveSenInviteTableListApi = new FiveSenInviteTableListApi(activityId, "", "", "");
        HttpManager.getInstance().dealHttp(this, fiveSenInviteTableListApi, new OnNextListener<HttpResp<FiveSenInviteTableListApi.FiveSenInviteTableListBean>>() {
            @Override
            public void onNext(HttpResp<FiveSenInviteTableListApi.FiveSenInviteTableListBean> resp) {
                if (resp.isOk()) {
                    // Both refresh-ending calls run on success and on error, so the spinner stops
                    // whichever kind of response arrives.
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshing();
                    linear_refreshLayout_Empty.setVisibility(View.GONE);
                    mrRefreshLayout.setVisibility(View.VISIBLE);
                    // Clearing happens before the null check, so a success with no data empties
                    // the list and shows the empty view.
                    listBeans.clear();
                    if (resp.data != null) {
                        listBeans.addAll(resp.data.findStageList);
                        adapter.setTeacherList(resp.data.listSkills);
                    }
                    // Passes whatever storeStatusList holds now, which is still the initial empty
                    // list if the status request has not yet succeeded.
                    adapter.setStoreStatusList(storeStatusList);
                    adapter.notifyDataSetChanged();
                    // For userType "2" the empty view also reveals a button that opens
                    // InfoIntroduceActivity with flag 3. Its listener is replaced on each empty
                    // reload.
                    if (resp.data == null || StringUtil.isListEmpty(resp.data.findStageList)) {
                        linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        if (SPUtil.getString("userType", "").equals("2")) {
                            btn_refreshLayout.setVisibility(View.VISIBLE);
                            btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    startActivity(new Intent(FiveSenseInviteTableListActivity.this, InfoIntroduceActivity.class).putExtra("flag", 3));
                                }
                            });
                        }
                    } else {
                        linear_refreshLayout_Empty.setVisibility(View.GONE);
                    }
                } else {
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshing();
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(FiveSenseInviteTableListActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });
    }

    /**
     * A left tap closes the screen; a right tap opens CustomerSelectActivity for the same activity
     * day id.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                startActivity(new Intent(this, CustomerSelectActivity.class)
                        .putExtra("activityDayId", activityId));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
