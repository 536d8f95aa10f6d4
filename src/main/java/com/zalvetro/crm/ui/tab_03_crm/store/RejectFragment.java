/*
 * Lists the current user's stores sent back by review, and lets a renewable row give up its
 * renewal. loadData fetches the rejected list and, separately, the status options for
 * "updateStoreStatus". The adapter's button opens GiveUpRenewalDialog over those options;
 * confirming sends StoreStatusUpdateApi with the chosen status and reason, then fetches the list
 * again. Each successful list reply refills mList in place and posts the four status totals on
 * EventBus. This fragment posts events but does not subscribe to any.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.RejectAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindStorefrontInfoApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.StoreStatusUpdateApi;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.GiveUpRenewalDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Tab at index 2 of StorefrontActivity: the user's stores sent back by review (status "106").
 * A renewable row can give up its renewal, which sets the chosen cooperation status.
 */
public class RejectFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private RejectAdapter adapter;
    /**
     * Rows for the adapter, cleared and refilled on each successful fetch.
     */
    private List<FindStorefrontInfoModel> mList = new ArrayList<>();
    /**
     * Status choices for the dialog, filled by loadData. The list stays empty if that request
     * fails or has not returned yet when a dialog opens.
     */
    private List<StoreStatusResp> storeStatusList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_refersh_layout, null);
    }

    @Override
    protected void initView(View view) {
        mrRefreshLayout = view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = view.findViewById(R.id.tv_refreshLayout_Empty);
        adapter = new RejectAdapter(getActivity(), mList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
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
        // Uses adapter, so initView must already have created it.
        adapter.setItemClickListener(new RejectAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnCancelClick(final String id, String name) {
                // The dialog receives storeStatusList itself together with this row's id.
                final GiveUpRenewalDialog dialog = new GiveUpRenewalDialog(getActivity(), storeStatusList, id, 1);
                dialog.show();
                dialog.setClicklistener(new GiveUpRenewalDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String value, String reason) {
                        // The dialog is closed before the request is sent, so a slow reply does
                        // not keep it on screen.
                        dialog.dismiss();
                        giveUpRenewal(id, value, reason);
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void loadData() {
        findStorefrontInfo();
        // Runs alongside the list fetch, and neither waits for the other, so the two replies can
        // arrive in either order.
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("updateStoreStatus"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                // A failed reply or one with no data keeps the previous choices.
                if (httpResp.isOk() && httpResp.data != null) {
                    storeStatusList.clear();
                    storeStatusList.addAll(httpResp.data);
                }
            }
        });
    }

    // 驳回
    private void findStorefrontInfo() {
        // Status "106" selects the rejected records. The user id comes from shared preferences, or
        // "" if none is stored.
        FindStorefrontInfoApi api = new FindStorefrontInfoApi(SPUtil.getString("userid", ""), "106", "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> result) {
                // Stops the pull spinner on every reply, whether it succeeded or not.
                mrRefreshLayout.finishRefresh();
                if (result.isOk()) {
                    mList.clear();
                    if (result.data != null) {
                        mList.addAll(result.data.storefrontInfoList);
                        // Broadcasts the pending, reject, cooperation and draft totals from this
                        // reply to any subscriber.
                        EventBus.getDefault().post(new StoreInfoModel(result.data.pendingTotal, result.data.rejectTotal, result.data.cooperationTotal, result.data.draftTotal));
                    }
                    // The empty text shows when nothing came back, including when data was null.
                    tv_refreshLayout_Empty.setVisibility(mList.size() > 0 ? View.GONE : View.VISIBLE);
                    adapter.notifyDataSetChanged();
                } else if (result.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), result.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), result.msg);
                }
            }
        });
    }

    // 放弃续签
    private void giveUpRenewal(String id, String status, String reason) {
        // value from the dialog is sent as the new status, together with the reason and the
        // current user id.
        HttpManager.getInstance().dealHttp(this, new StoreStatusUpdateApi(id, status, reason, SPUtil.getString("userid", "")), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                    // Fetches the list again after success, so the rows reflect the server's state
                    // instead of being edited locally.
                    findStorefrontInfo();
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }
        });
    }
}
