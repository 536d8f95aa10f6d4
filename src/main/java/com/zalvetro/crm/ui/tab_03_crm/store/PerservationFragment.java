/*
 * Shows the current user's saved drafts in a pull-to-refresh list. The list is fetched on first
 * load, on a pull, and whenever an EventBus event reports a deleted draft or a saved store form.
 * Each successful reply refills mList in place, refreshes the adapter and broadcasts the four
 * status totals. EventBus registration lasts from onCreateView to onDestroyView, so events trigger
 * reloads only while the view exists.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Bundle;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.PerservationAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindStorefrontInfoApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.StoreEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Tab at index 3 of StorefrontActivity: the user's saved drafts (status "100"). Reloads after a
 * draft is deleted (ReadEvent 13) or a store form is saved (StoreEvent).
 */
public class PerservationFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private PerservationAdapter adapter;
    /**
     * Rows shown by the adapter. The list is cleared and refilled on each successful fetch, and
     * the list object itself is never replaced.
     */
    private List<FindStorefrontInfoModel> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.activity_refersh_layout, null);
    }

    @Override
    protected void initView(View view) {
        mrRefreshLayout = view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = view.findViewById(R.id.tv_refreshLayout_Empty);
        adapter = new PerservationAdapter(this, getActivity(), mList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Load-more is off, so each request fetches the whole draft list at once.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                findStorefrontInfo();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        findStorefrontInfo();
    }

    // 保存（草稿）
    private void findStorefrontInfo() {
        // Asks for this user's records with status "100". The user id comes from shared
        // preferences, or "" if none is stored.
        FindStorefrontInfoApi api = new FindStorefrontInfoApi(SPUtil.getString("userid", ""), "100", "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> result) {
                // Ends the pull spinner on every reply, failures included, so the list never stays
                // stuck in the refreshing state.
                mrRefreshLayout.finishRefresh();
                if (result.isOk()) {
                    mList.clear();
                    // When data is null the list stays cleared, so the empty text is shown.
                    if (result.data != null) {
                        mList.addAll(result.data.storefrontInfoList);
                        // The totals event is a StoreInfoModel, which onEvent below ignores, so
                        // posting it cannot start another fetch.
                        EventBus.getDefault().post(new StoreInfoModel(result.data.pendingTotal, result.data.rejectTotal, result.data.cooperationTotal, result.data.draftTotal));
                    }
                    tv_refreshLayout_Empty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else if (result.code == Constant.CODE) {
                    // A reply with code Constant.CODE sends the user through the logout path
                    // instead of showing the message.
                    Constant.setLoginOut(getActivity(), result.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), result.msg);
                }
            }
        });
    }

    /**
     * With an Object parameter, this handler receives events of every posted type; only a
     * ReadEvent with flag 13, or any StoreEvent, triggers a reload.
     */
    public void onEvent(Object event) {
        if ((event instanceof ReadEvent && ((ReadEvent) event).getFalg() == 13) || event instanceof StoreEvent) {
            findStorefrontInfo();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onCreateView, so a recreated view registers again
        // without a duplicate registration.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
