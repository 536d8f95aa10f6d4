/*
 * Lists target customers for a store, or for the logged-in user when no storeId is given, in a
 * pull-to-refresh list with load-more switched off. onCreate registers with EventBus and reads
 * storeId. onCreateView binds the views and calls initView, which sets up the adapter and click
 * handler and makes the first request. getMemberList fetches the whole list in one request and
 * refills the shared list the adapter draws. Both pull-to-refresh and a ReadEvent with flag 3
 * reload it, and the EventBus registration lasts from onCreate to onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CustomerAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TargetCustomerListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class TargetCustomerFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    Unbinder unbinder;
    CustomerAdapter adapter;
    /**
     * Overwritten in onCreate by the intent extra. If it turns out empty, getMemberList queries by
     * the stored userid instead.
     */
    private String storeId = "";
    /**
     * Shared with the adapter and updated in place before each notifyDataSetChanged, so the
     * reference must stay the same.
     */
    List<MemberMessageListResp> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events still arrive after
        // onDestroyView. onEvent guards against that with its getView() check.
        EventBus.getDefault().register(this);
        storeId = getActivity().getIntent().getStringExtra("storeId");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The Object parameter makes this receive every posted event. Only a ReadEvent whose getFalg()
     * is 3 reloads, and only while the view exists, because the reload touches the bound views.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 3 && getView() != null) {
                getMemberList();
            }
        }
    }

    private void initView() {
        adapter = new CustomerAdapter(getContext(), list);
        adapter.setTarget(true);
        adapter.setDetails(true);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRefreshLayout.setAdapter(adapter);

        // The whole list comes back in one response, so only pull-to-refresh is enabled.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getMemberList();
            }
        });
        adapter.setItemClickListener(new CustomerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The id is turned into a String by concatenation, so the detail screen receives
                // it as a string extra.
                String id = list.get(position).id + "";
                startActivity(new Intent(getContext(), CustomerDetailsActivity.class)
                        .putExtra("id", id)
                        .putExtra("name", list.get(position).name)
                        .putExtra("isTarget", true));
            }
        });
        getMemberList();
    }

    private void getMemberList() {
        String userId = "";
        // When StringUtil.isEmpty reports storeId as empty, the request goes by the stored userid
        // with an empty storeId. Otherwise userId stays empty and storeId is sent. storeId is
        // normalised to "" here, so later reloads take the same branch.
        if (StringUtil.isEmpty(storeId)) {
            storeId = "";
            userId = SPUtil.getString("userid", "");
        }
        TargetCustomerListApi api = new TargetCustomerListApi(userId, storeId, "", "", "", "", "", false, "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MemberMessageListResp>> httpResp) {
                // The spinners stop on every response.
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.isOk()) {
                    // Null or empty data shows the empty view, but the list is still cleared and
                    // refilled below in both cases.
                    if (httpResp.data == null || httpResp.data.size() <= 0) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
                    list.clear();
                    // Rows shown are what MemberMessageListResp.getContacts returns for the data,
                    // not the raw response list.
                    list.addAll(MemberMessageListResp.getContacts(httpResp.data));
                    adapter.notifyDataSetChanged();
                } else {
                    // The logout code returns before the empty view or toast is touched.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        return;
                    }
                    // Other failures show the empty view and a toast, and the old rows stay in the
                    // list.
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a transport error only the refresh spinner is stopped, and the list is left
                // unchanged.
                mrRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Matches the registration in onCreate and ends event delivery to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
