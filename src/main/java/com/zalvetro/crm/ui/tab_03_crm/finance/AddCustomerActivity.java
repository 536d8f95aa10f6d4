/*
 * Lets the user pick customers for an activity, check with the server that each pick may be used,
 * and hand the accepted ones back to the caller as the "customer" result. loadData reads
 * activityId and rejectionId from the intent and calls getList, which also runs on
 * pull-to-refresh; getList refills allCustomerList, which backs the RecyclerView adapter, and
 * re-marks customers the caller had already chosen. At startup getIsEnable fetches an enable value
 * that the adapter receives through setIsEnable. When the confirm button is pressed, one
 * update-check request per checked customer runs, and the result is sent only after the last
 * response has come back.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AddCustomerListAdapter;
import com.zalvetro.crm.adapter.AddWCustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.GetDealStatusApi;
import com.zalvetro.crm.http.api.IsEnableApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.model.GetDealStatusModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * @Description:新增会员
 */
public class AddCustomerActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.lv_w_addMember)
    ListView lvWAddMember;
    @BindView(R.id.btn_addMember)
    Button btnAddMember;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    /**
     * Customers handed in through the "customer" extra. After each load they are used only to
     * restore checkType 1 marks, matched by serviceId.
     */
    private List<CustomersListBean> list = new ArrayList<>();
    /**
     * The same list object is held by the adapter, so getList clears and refills it in place.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<CustomersListBean> allCustomerList = new ArrayList<>();//用于处理，判断是否能选中
    AddCustomerListAdapter adapter;
    AddWCustomerAdapter addWCustomerAdapter;
    String activityId = "";
    /**
     * Value received from IsEnableApi. It is passed to the adapter through setIsEnable.
     */
    int isEnable;
    String rejectionId = "";
    /**
     * isShow and msg carry state across the confirm responses: isShow turns true once any customer
     * is refused, and msg collects the refused names, each followed by a comma.
     */
    boolean isShow = false;
    String msg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_customer);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("顾客选择");
        list.clear();
        // Replaces the empty starting list with the caller's selection, which may be absent.
        list = (List<CustomersListBean>) getIntent().getSerializableExtra("customer");
        // The adapter starts with an empty list and only shows rows once getList fills
        // allCustomerList.
        adapter = new AddCustomerListAdapter(this, allCustomerList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        // Load-more is turned off, so only pull-to-refresh reloads the data, by calling getList.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList();
            }

            @Override//上拉加载更多
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
        //取消报班 retrunType-4
        adapter.setItemClickListener(new AddCustomerListAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnCancelClick(String serviceId, String skId) {
                isMemberServiceUpdate(serviceId, "4", skId);
            }
        });
        // isShow is false here, so the result is only handed to the adapter and no dialog or
        // navigation follows.
        getIsEnable(false, "");
    }

    private void getList() {
        // Uses the ids set in loadData. Before loadData runs, they still hold the "" defaults.
        GetDealStatusApi api = new GetDealStatusApi(activityId, rejectionId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<GetDealStatusModel>>() {
            @Override
            public void onNext(HttpResp<GetDealStatusModel> httpResp) {
                // All three finish calls run before the response is checked, so the refresh
                // indicator stops on error responses too.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    if (httpResp.isOk() && httpResp.data != null) {
                        allCustomerList.clear();
                        allCustomerList.addAll(httpResp.data.dealStatusActivityList);
                        // Every row is reset to unchecked first, so marks from a previous load do
                        // not carry over.
                        for (CustomersListBean listBean : allCustomerList) {
                            listBean.checkType = 0;
                        }
                        // Example: the caller passed A (checkType 1) and B (checkType 0), and the
                        // server returns A, B and C; only A ends up checked. The nested loops run
                        // once for each pair from the two lists.
                        if (!StringUtil.isListEmpty(list)) {
                            for (CustomersListBean listBean : list) {
                                for (CustomersListBean customersListBean : allCustomerList) {
                                    if (customersListBean.serviceId.equals(listBean.serviceId) && listBean.checkType == 1) {
                                        customersListBean.checkType = 1;
                                    }
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // The second list gets a new adapter on every successful load, built from
                        // dealStatusDefeatedActivityList. It is shown in a ListView with
                        // multiple-choice mode.
                        addWCustomerAdapter = new AddWCustomerAdapter(AddCustomerActivity.this, httpResp.data.dealStatusDefeatedActivityList);
                        lvWAddMember.setAdapter(addWCustomerAdapter);
                        lvWAddMember.setItemsCanFocus(false);
                        lvWAddMember.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        addWCustomerAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Constant.CODE sends the user through Constant.setLoginOut. Any other failure
                    // only shows the server message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AddCustomerActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(AddCustomerActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Asks the server whether the service may be updated for the given type. The only caller in
     * this activity passes "4", which on success opens EditDealActivity with skId as "id".
     */
    private void isMemberServiceUpdate(String serviceId, String type, String skId) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(serviceId, type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) { //能操作
                    if ("4".equals(type)) {
                        startActivity(new Intent(AddCustomerActivity.this, EditDealActivity.class)
                                .putExtra("id", skId));
                    }
                } else {
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(AddCustomerActivity.this, resp.msg, getApplicationContext());
                    } else if (Constant.CODE_CONFIRM == resp.code) {//不能操作,返回当前会员是否可继续操作的提示弹窗
                        MyStoreDialog dialog = new MyStoreDialog(AddCustomerActivity.this, getResources().getString(R.string.msg_show), false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                adapter.setIsEnable(isEnable);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {//不能操作、还提示msg
                        MyStoreDialog dialog = new MyStoreDialog(AddCustomerActivity.this, resp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * The isShow parameter hides the field of the same name, so this method never changes the
     * confirm-flow flag. The department is read from SPUtil, with "" as the default.
     */
    private void getIsEnable(boolean isShow, String skId) {
        IsEnableApi api = new IsEnableApi(SPUtil.getString("departmentOfBusiness", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<Integer>>() {
            @Override
            public void onNext(HttpResp<Integer> httpResp) {
                // The logout code is checked before isOk, so it is handled whether or not the
                // response counts as OK.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(AddCustomerActivity.this, httpResp.msg, AddCustomerActivity.this);
                } else if (httpResp.isOk()) {
                    isEnable = httpResp.data;
                    if (isShow) {
                        // With isShow set, a value of 101 shows the msg_show dialog, and any other
                        // value opens EditDealActivity for skId.
                        if (101 == isEnable) {
                            MyStoreDialog dialog = new MyStoreDialog(AddCustomerActivity.this, getResources().getString(R.string.msg_show), false, "", getResources().getString(R.string.dialog_know));
                            dialog.show();
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                    adapter.setIsEnable(isEnable);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        } else {
                            startActivity(new Intent(AddCustomerActivity.this, EditDealActivity.class)
                                    .putExtra("id", skId));
                        }
                    } else {
                        // Without isShow, the value only goes to the adapter, as happens for the
                        // startup call.
                        adapter.setIsEnable(isEnable);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(AddCustomerActivity.this, httpResp.msg);
                }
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
        // getStringExtra returns null for a missing extra, which then replaces the "" defaults.
        activityId = getIntent().getStringExtra("activityId");
        rejectionId = getIntent().getStringExtra("rejectionId");
        getList();
    }


    /**
     * lists holds the customers checked when confirm is pressed, and lists_02 collects those the
     * server accepts. lists_02 is what gets returned.
     */
    List<CustomersListBean> lists = new ArrayList<>();
    List<CustomersListBean> lists_02 = new ArrayList<>();

    @OnClick({R.id.title_left_imageview, R.id.btn_addMember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_addMember:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_addMember)) {
                    //有选择，就能走不能走
                    lists.clear();
                    // A customer counts as selected only when checkType is 1.
                    for (CustomersListBean bean : allCustomerList) {
                        if (1 == bean.checkType) {
                            lists.add(bean);
                        }
                    }
                    if (StringUtil.isListEmpty(lists)) {
                        ToastUtil.showToast(AddCustomerActivity.this, "请选择顾客");
                    } else {
                        //可以走不能走，状态是等于3的
                        final int[] replies = {0};
                        for (int i = 0; i < lists.size(); i++) {
                            IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(lists.get(i).serviceId, "3");
                            int finalI = i;
                            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                                @Override
                                public void onNext(HttpCodeResp resp) {
                                    if (resp.isOk()) { //能操作
                                        // Accepted customers are added in the order their
                                        // responses arrive.
                                        lists_02.add(lists.get(finalI));
                                    } else {
                                        if (Constant.CODE == resp.code) {
                                            Constant.setLoginOut(AddCustomerActivity.this, resp.msg, getApplicationContext());
                                        } else {//不能操作的
                                            isShow = true;
                                            // Each refused name is added with a trailing comma,
                                            // for example "Ann,Bo,".
                                            msg = msg + lists.get(finalI).customerName + ",";
                                        }
                                    }
                                    //保存好数据后，最后一个数据请求时，里面执行操作
                                    if (++replies[0] == lists.size()) {
                                        if (isShow) {
                                            // The substring drops the last comma, so "Ann,Bo," is
                                            // shown as "Ann,Bo".
                                            MyStoreDialog dialog = new MyStoreDialog(AddCustomerActivity.this, getResources().getString(R.string.msg_show_02, msg.substring(0, msg.length() - 1)), false, "", getResources().getString(R.string.dialog_know));
                                            dialog.show();
                                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                                @Override
                                                public void doCancel() {
                                                }

                                                @Override
                                                public void doSubmit() {
                                                    Log.e("--", "--1--lists_02.size:" + lists_02.size());
                                                    dialog.dismiss();
                                                    Intent intent = new Intent();
                                                    // The accepted list is returned only after the user
                                                    // confirms the dialog listing the refused customers.
                                                    intent.putExtra("customer", (Serializable) lists_02);
                                                    setResult(RESULT_OK, intent);
                                                    finish();
                                                }
                                            });
                                        } else {
                                            // Nobody was refused, so the accepted list is returned
                                            // right away.
                                            Log.e("--", "--1--lists_02.size:" + lists_02.size());
                                            Intent intent = new Intent();
                                            intent.putExtra("customer", (Serializable) lists_02);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
                break;
        }
    }
}
