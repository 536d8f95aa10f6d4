/*
 * Shows one page of the store screen: loadData and each pull-to-refresh call findStorefrontInfo,
 * which fetches the user's stores for status "105" and refills mList behind the
 * CooperationAdapter. Each successful reply also posts a StoreInfoModel carrying the four totals
 * on the default EventBus, which StorefrontActivity uses for its tab counts. Load-more is
 * disabled, so each fetch replaces the whole list.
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
import com.zalvetro.crm.adapter.CooperationAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindStorefrontInfoApi;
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

public class ToExamineFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    private CooperationAdapter adapter;
    /**
     * findStorefrontInfo clears and refills this list and then notifies the adapter.
     */
    private List<FindStorefrontInfoModel> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_refersh_layout, null);
    }

    @Override
    protected void initView(View view) {
        mrRefreshLayout = view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = view.findViewById(R.id.tv_refreshLayout_Empty);

        adapter = new CooperationAdapter(getActivity(), mList, false);
        rvRefreshLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The list is pull-to-refresh only; onRefreshLoadMore just calls the super method.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                findStorefrontInfo();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

        // The first fetch happens here; later fetches come only from pull-to-refresh.
        findStorefrontInfo();
    }

    // 待审核
    private void findStorefrontInfo() {
        // Uses the stored userid, or an empty string when none is saved, the fixed status "105"
        // and an empty third argument.
        FindStorefrontInfoApi findStorefrontInfoApi = new FindStorefrontInfoApi(SPUtil.getString("userid", ""), "105", "");

        HttpManager.getInstance().dealHttp(this, findStorefrontInfoApi, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> result) {
                // 刷新完成事件
                mrRefreshLayout.finishRefresh();
                // All three finish calls run before the result check, so the refresh indicator
                // stops on failure as well as success.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (result.isOk()) {
                    // The empty label shows when data is null or its list has no items.
                    if (result.data != null && result.data.storefrontInfoList.size() > 0) {
                        tv_refreshLayout_Empty.setVisibility(View.GONE);
                    } else {
                        tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                    }
                    // Cleared even when data is null, so a null payload leaves the list empty.
                    mList.clear();
                    if (result.data != null) {
                        mList.addAll(result.data.storefrontInfoList);
                    }
                    adapter.notifyDataSetChanged();
                    if (result.data != null) {
                        // Posted only when data is non-null; StorefrontActivity reads these totals
                        // through the getters in its onEvent.
                        EventBus.getDefault().post(new StoreInfoModel(result.data.pendingTotal, result.data.rejectTotal, result.data.cooperationTotal, result.data.draftTotal));
                    }
                } else if (result.code == Constant.CODE) {
                    // A Constant.CODE reply triggers setLoginOut; other failures toast the message
                    // and keep the current list.
                    Constant.setLoginOut(getActivity(), result.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), result.msg);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
