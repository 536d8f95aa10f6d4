/*
 * Shows the target customers for one store, or for the logged-in user when no store id is given,
 * and lets the user open a customer's details or go to the add screen. Views and the adapter are
 * set up in onCreate, and the adapter holds the same `list` instance that every later fetch
 * refills in place. loadData reads the training id and then runs the first fetch. A ReadEvent with
 * flag 3 or 8, received over EventBus, repeats the fetch with the same ids. On back, the current
 * list size can be returned to the caller.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TargetCustomerListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.AddTargetCustomerActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectTargetCustomerListActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * Defaults only; initView overwrites both with intent extras, which are null when the caller
     * did not pass them.
     */
    String storeName = "";
    String storeId = "";
    CustomerAdapter adapter;
    /**
     * Shared by the adapter, the item click handler and the back result, so it is cleared and
     * refilled rather than reassigned.
     */
    List<MemberMessageListResp> list = new ArrayList<>();
    /**
     * When true, back closes without setting a result; it defaults to false if the extra is
     * absent.
     */
    boolean isFirstList = false;
    String activityTrainingId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal);
        ButterKnife.bind(this);
        // Needed so onEvent receives posts; onDestroy unregisters to balance it.
        EventBus.getDefault().register(this);

        initView();
    }

    //初始化view
    private void initView() {
        titleTextview.setText("目标顾客");
        titleRightImageview.setVisibility(View.VISIBLE);
        storeId = getIntent().getStringExtra("storeId");
        isFirstList = getIntent().getBooleanExtra("isFirstList", false);
        storeName = getIntent().getStringExtra("storeName");
        // The adapter keeps this exact list, which is why getMemberList mutates it and then calls
        // notifyDataSetChanged.
        adapter = new CustomerAdapter(getApplicationContext(), list);
        adapter.setDetails(true);
        adapter.setTarget(true);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rvRefreshLayout.setAdapter(adapter);
        //下拉刷新
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh only ends the indicator; data reloads come from loadData and
                // ReadEvent.
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }
        });
        adapter.setItemClickListener(new CustomerAdapter.OnItemClickListener()

        {
            @Override
            public void onItemClick(int position) {
                // The position indexes `list` directly, so it must match the adapter's current
                // contents; the id is turned into a string whatever its type.
                String id = list.get(position).id + "";
                startActivity(new Intent(getApplicationContext(), CustomerDetailsActivity.class).putExtra("id", id).putExtra("name", list.get(position).name).putExtra("isTarget", true));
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
        // Read before the first fetch because the request, later event-driven reloads and the add
        // screen all reuse it.
        activityTrainingId = getIntent().getStringExtra("activityTrainingId");
        getMemberList();
    }

    //获取会员列表
    private void getMemberList() {
        String userId = "";
        // With no store id, the user id saved in preferences is sent instead and storeId becomes
        // "". For example, storeId "12" sends userId "", while an empty storeId sends the saved
        // "userid".
        if (StringUtil.isEmpty(storeId)) {
            storeId = "";
            userId = SPUtil.getString("userid", "");
        }
        String brabdId = "0";
        String staffCode = "0";

        TargetCustomerListApi api = new TargetCustomerListApi(userId, storeId, brabdId, staffCode, storeName, "", "", true, activityTrainingId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MemberMessageListResp>> httpResp) {
                // On success the empty label reflects the new data, so null and an empty array
                // both show it.
                if (httpResp.isOk()) {
                    if (null != httpResp.data && httpResp.data.size() > 0) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    } else { // 为空时
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }
                    // Clearing first keeps a reload from appending duplicates; null data leaves
                    // the list empty.
                    list.clear();
                    if (null != httpResp.data) {
                        list.addAll(httpResp.data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A response code equal to Constant.CODE goes to Constant.setLoginOut. Any
                    // other failure shows the label and message and keeps the previous rows.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SelectTargetCustomerListActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(SelectTargetCustomerListActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                // The caller gets the row count as a string extra "size", so five rows return "5";
                // when isFirstList is true, finish runs with no result set.
                if (!isFirstList) {
                    Intent intent = new Intent();
                    intent.putExtra("size", list.size() + "");
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.title_right_imageview:
                if (!ButtonUtils.isFastDoubleClick(R.id.img_titleSearchAdd_add)) {
                    // Passes the current store and training ids along, with "flag" as the string
                    // "1".
                    startActivity(new Intent(getApplicationContext(), AddTargetCustomerActivity.class).putExtra("storeId", storeId).putExtra("storeName", storeName).putExtra("flag", "1").putExtra("activityTrainingId", activityTrainingId));
                }
                break;
        }
    }

    /**
     * EventBus delivers every posted object type here, so only ReadEvent flags 3 and 8 trigger a
     * refetch.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            ReadEvent readEvent = (ReadEvent) obj;
            if (readEvent.getFalg() == 3 || readEvent.getFalg() == 8) {
                getMemberList();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
