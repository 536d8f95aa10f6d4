/*
 * Shows the members of one store in a pull-to-refresh list and opens a member's details on tap.
 * onCreate reads the store id from the hosting activity's intent. onCreateView then binds the
 * views and calls initView, which fills the adapter and starts the first load. The list field is
 * shared with the adapter, so getMemberList replaces its contents on each successful response and
 * then notifies the adapter. Pull-to-refresh runs the same request again, and load-more is turned
 * off.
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
import com.zalvetro.crm.adapter.CustomerNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MemberMessageListApi;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*新store详情页  客户信息*/
public class CustomerFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
Unbinder unbinder;
    /**
     * Read from the hosting activity's "storeId" intent extra in onCreate. It becomes null if that
     * extra is absent, replacing the empty default.
     */
    private String storeId="";
    CustomerNewAdapter adapter;
    /**
     * Same instance the adapter renders. It is only changed in place with clear and addAll, so the
     * adapter keeps seeing the current rows.
     */
    List<MemberMessageListResp> list=new ArrayList<>();
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId=getActivity().getIntent().getStringExtra("storeId");

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.activity_refersh_layout,null);
        // Binding must come before initView, which uses the bound views. The returned Unbinder is
        // released in onDestroyView.
        unbinder=ButterKnife.bind(this,view);
        initView();
        return view;
    }

    private void initView() {
        adapter = new CustomerNewAdapter(getContext(), list);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRefreshLayout.setAdapter(adapter);
        // With load-more disabled, onRefresh is the only callback that requests data again.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getMemberList();
            }
        });
        adapter.setItemClickListener(new CustomerNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the shared list. The id is turned into a String with + ""
                // before it is passed as the "id" extra, and the name is passed beside it.
                String id = list.get(position).id + "";
                startActivity(new Intent(getContext(),CustomerDetailsActivity.class).putExtra("id",id).putExtra("name", list.get(position).name));
            }
        });
        // Initial load when the view is created; later loads come only from pull-to-refresh.
        getMemberList();
    }
    private void getMemberList() {
        // Only storeId varies between calls; every other argument is a fixed empty string or "0".
        MemberMessageListApi api=new MemberMessageListApi("",storeId,"","","","0","0","0","0","","","");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<MemberMessageListResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<MemberMessageListResp>> httpResp) {
                // On success all three refresh finishers are called, so the indicator stops
                // whichever mode started it. The empty view shows when data is null or has no
                // rows.
                if (httpResp.isOk()) {
                    mrRefreshLayout.finishRefreshing();
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshLoadMore();
                    if (httpResp.data != null && httpResp.data.size() >0) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }
                    // The list is cleared even when data is null, so a null payload empties the
                    // screen.
                    list.clear();
                    if (httpResp.data != null) {
                        list.addAll(httpResp.data);
                    }
                    adapter.notifyDataSetChanged();
                } else if(httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg,getContext());
                } else {
                    // Other failures stop the refresh, show the empty view and toast the server
                    // message, but leave the old rows in the list.
                    mrRefreshLayout.finishRefresh();
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Network errors only stop the spinner; the list and the empty view stay as they
                // were.
                mrRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * BaseFragment hooks left empty; setup goes through the no-argument initView called from
     * onCreateView.
     */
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
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
