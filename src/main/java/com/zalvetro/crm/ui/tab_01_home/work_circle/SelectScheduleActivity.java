/*
 * Shows the schedule items for one time value as a checkable list and returns the details of the
 * chosen item as the activity result. The items are fetched with NewFindScheduleApi for the user
 * id stored under "userid". init reads the scheduleId and time extras and requests the list at
 * once; loadData does nothing here. The response fills the shared list and builds a
 * ScheduleViewDetailSecondAdapter with check boxes shown and the incoming scheduleId. The confirm
 * button then scans the list for items whose type is 1.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ScheduleViewDetailSecondAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NewFindScheduleApi;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.model.ScheuleViewDetailModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectScheduleActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.list_selectMouldOrTime)
    ListView list_selectMouldOrTime;
    ScheduleViewDetailSecondAdapter adapter;
    List<ScheduleDOListModel> list = new ArrayList<>();
    /**
     * Both come from the launching intent: time shapes what the request fetches, and scheduleId is
     * given to the adapter.
     */
    String scheduleId = "",time="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_schedule);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        scheduleId = getIntent().getStringExtra("scheduleId");
        time = getIntent().getStringExtra("time");
        titleTextview.setText("关联日程");
        getList();
    }

    @Override
    public void initViews() {

    }

    public void getList() {

        // Sends time, two empty strings, the stored user id (empty if none is saved) and false.
        NewFindScheduleApi api = new NewFindScheduleApi(time, "", "", SPUtil.getString("userid", ""), false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ScheuleViewDetailModel>>() {

            @Override
            public void onNext(HttpResp<ScheuleViewDetailModel> httpResp) {
                // Unlike the template screen, isOk is checked first here, so the Constant.CODE
                // check only runs on a failed response.
                if (httpResp.isOk()) {
                    list.clear();
                    // The list is already cleared before this test, so an empty reply leaves any
                    // existing adapter showing an empty list after the notify below.
                    if (httpResp.data == null || httpResp.data.schedules.size() == 0) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        // Only the first entry of schedules is used; items in any further entries
                        // are not shown.
                        list.addAll(httpResp.data.schedules.get(0).scheduleDOList);
                        adapter = new ScheduleViewDetailSecondAdapter(SelectScheduleActivity.this, list, false);
                        adapter.setShowCheck(true);
                        adapter.setSecheduleId(scheduleId);
                        list_selectMouldOrTime.setAdapter(adapter);
                    }
                    // the adapter is only created once schedules were returned
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SelectScheduleActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(SelectScheduleActivity.this, httpResp.msg);
                    }
                }
            }
            @Override
            public void onError(HttpException e) {
                // Errors only reach the base listener; the list and the empty view keep their
                // previous state.
                super.onError(e);
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.btn_selectMouldOrTime, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_selectMouldOrTime:

                // With an empty list nothing is selectable, so the screen closes without setting a
                // result.
                if (list.size() > 0) {
                    String id = "", name = "", storeName = "", storeId = "", statue = "",address="";
                    // Every item with type 1 overwrites the fields, so the last such item wins;
                    // with types [0, 1, 1], the third item is returned.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).type == 1) {
                            id = list.get(i).getId();
                            name = list.get(i).getTopic();
                            storeName = list.get(i).getStoreName();
                            storeId = list.get(i).getStoreId();
                            statue = list.get(i).getScheduleStatus();
                            address = list.get(i).getStoreAddress();
                        }
                    }
                    // The result is set even when no item has type 1, in which case every extra is
                    // an empty string.
                    Intent intent = new Intent();
                    intent.putExtra("scheduleId", id);
                    intent.putExtra("scheduleName", name);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("storeName", storeName);
                    intent.putExtra("statue", statue);
                    intent.putExtra("address", address);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                break;

            case R.id.title_left_imageview:
                finish();
                break;
        }
    }
}
