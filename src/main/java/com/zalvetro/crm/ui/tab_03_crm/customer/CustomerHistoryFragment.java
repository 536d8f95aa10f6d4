/*
 * Lists a member's past service records in a pull-to-refresh list, optionally narrowed to a single
 * day. onAttach takes the member id from the host CustomerDetailsActivity and the day filter from
 * its static getTime(). onCreateView binds the views and calls the private initView, which wires
 * the list and triggers the first load. getData requests the records, refills respList in place,
 * notifies the adapter and toggles the empty label, and it ends the refresh on every outcome.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalvetro.crm.adapter.CustomerHistoryNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HistoryListMemberServiceApi;
import com.zalvetro.crm.http.resp.HistoryMemberServiceResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 客户的历史详情页面
 */

public class CustomerHistoryFragment extends BaseFragment {
    //refreshLayout相关
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    View view;
    Unbinder unbinder;
    CustomerHistoryNewAdapter adapter;
    /**
     * Backing list handed to the adapter; getData clears and refills this same list rather than
     * replacing it.
     */
    List<HistoryMemberServiceResp> respList = new ArrayList<>();
    private String id = "";
    /**
     * Day filter copied in onAttach; blank means every record is shown.
     */
    private String time = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The BaseFragment hooks are left empty here; setup happens in the private no-argument
     * initView called from onCreateView.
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

    private void initView() {

        adapter = new CustomerHistoryNewAdapter(getActivity(), respList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Load-more is off, so data is fetched only by pull-to-refresh and by the initial call
        // below.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields filled by ButterKnife.bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be CustomerDetailsActivity; any other activity throws
        // ClassCastException here.
        id = ((CustomerDetailsActivity) activity).getId();
        time = CustomerDetailsActivity.getTime();
    }

    private void getData() {
        HttpManager.getInstance().dealHttp(this, new HistoryListMemberServiceApi(id),
                new OnNextListener<HttpResp<ArrayList<HistoryMemberServiceResp>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<HistoryMemberServiceResp>> httpResp) {
                        if (httpResp.isOk()) {
                            mrRefreshLayout.finishRefresh();
                            respList.clear();
                            if (httpResp.data != null) {
                                // With a filter set, a record is kept only when its closingTime,
                                // cut at the first space, equals time; "D H" yields "D". A missing
                                // closingTime yields "", which never matches because a blank
                                // filter takes the other branch.
                                if (StringUtil.isBlank(time)) {
                                    respList.addAll(httpResp.data);
                                } else {
                                    // 只保留成交日期与传入日期相同的记录
                                    for (int i = 0; i < httpResp.data.size(); i++) {
                                        String times = "";
                                        if (!StringUtil.isEmpty(httpResp.data.get(i).closingTime)) {
                                            times = httpResp.data.get(i).closingTime.split(" ")[0];
                                        }
                                        if (time.equals(times)) {
                                            respList.add(httpResp.data.get(i));
                                        }
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            if (respList.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                        } else if (httpResp.code == Constant.CODE) {
                            // A Constant.CODE response ends the refresh and passes the message to
                            // Constant.setLoginOut; other failures toast the message and show the
                            // empty label.
                            mrRefreshLayout.finishRefresh();
                            Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        } else {
                            mrRefreshLayout.finishRefresh();
                            ToastUtil.showToast(getActivity(), httpResp.msg);
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
