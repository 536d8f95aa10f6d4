/*
 * Shows a store's group users in a ListView, loaded once as a stage list. onCreate reads storeId
 * and the from and isPrivate flags from the host activity's intent. onCreateView binds the views
 * and calls initView, which either requests the list or shows a no-permission message. Each
 * successful response rebuilds the adapter over the shared list and shows or hides the empty view.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MemberListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.GroupUsersListApi;
import com.zalvetro.crm.http.resp.GroupUsersListResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class TeamFragment extends BaseFragment {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tv_con_empty)
    TextView tvConEmpty;
    Unbinder unbinder;
    private MemberListAdapter adapter;
    String storeId = "";

    private List<GroupUsersListResp.FindStageListBean> findStageListBeanList = new ArrayList<>();
    /**
     * Sent with the request and passed to the adapter; it is never changed.
     */
    String type = "store";
    boolean from;
    boolean isPrivate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getActivity().getIntent().getStringExtra("storeId");
        from = getActivity().getIntent().getBooleanExtra("from", false);
        isPrivate = getActivity().getIntent().getBooleanExtra("isPrivate", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_list_view, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // With from=false the list always loads. With from=true it loads only if isPrivate is also
        // true; for example, from=true and isPrivate=false shows the message and makes no request.
        if (from) {
            if (isPrivate) {
                getGroupUserList();
            } else {
                tvConEmpty.setVisibility(View.VISIBLE);
                tvConEmpty.setText("暂无权限查看");
            }
        } else {
            getGroupUserList();
        }
    }

    private void getGroupUserList() {
        // The stored userid is sent with storeId, falling back to an empty string when none is
        // stored.
        String userId = SPUtil.getString("userid", "");
        GroupUsersListApi api = new GroupUsersListApi(type, storeId, "", userId, false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<GroupUsersListResp>>() {
            @Override
            public void onNext(HttpResp<GroupUsersListResp> httpResp) {
                if (httpResp.isOk()) {
                    findStageListBeanList.clear();
                    if (httpResp.data != null) {
                        // When data is null the list stays empty after the clear above.
                        findStageListBeanList.addAll(httpResp.data.findStageList);
                    }
                    // A new adapter is created and set on every successful response rather than
                    // notifying the old one.
                    adapter = new MemberListAdapter(getContext(), type, "", findStageListBeanList, false);
                    listView.setAdapter(adapter);
                    // The empty view shows when data is null or its stage list has no entries.
                    if (httpResp.data != null && httpResp.data.findStageList.size() > 0) {
                        tvConEmpty.setVisibility(View.GONE);
                    } else {
                        tvConEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The logout code returns without showing a toast.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        return;
                    }

                    // Other failures only show a toast, and the current list and adapter stay as
                    // they were.
                    ToastUtil.showToast(getContext(), httpResp.msg);
                }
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

    /**
     * Clears the bound views through the Unbinder that onCreateView stored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
