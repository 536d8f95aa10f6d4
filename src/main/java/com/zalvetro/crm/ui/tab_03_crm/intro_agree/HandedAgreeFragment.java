/*
 * Shows one page of IntroAgreeModel records from IntroAgreeApi, called with the fixed first
 * argument "102", in a pull-to-refresh RecyclerView. initView builds the adapter over mList and
 * turns off load-more. Requests come from loadData and from pull-to-refresh, both with page 1.
 * Each successful response posts a ContractEvent with the count received, which IntroAgreeActivity
 * shows on its first tab label. Page 1 replaces mList and toggles the empty-state text; other
 * pages would append.
 */
package com.zalvetro.crm.ui.tab_03_crm.intro_agree;

import android.os.Bundle;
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
import com.zalvetro.crm.adapter.HandedAgreeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IntroAgreeApi;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.model.IntroAgreeModel;
import com.zalvetro.crm.ui.main.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class HandedAgreeFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    private HandedAgreeAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than replaced.
     */
    private List<IntroAgreeModel> mList = new ArrayList<IntroAgreeModel>();
    Unbinder unbinder;
    /**
     * Page number sent to the server. Nothing here increments it, so it stays 1.
     */
    int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        adapter = new HandedAgreeAdapter(getActivity(), mList, true);
        rvRefreshLayout.setAdapter(adapter);
        // A one-column grid lays rows out as a vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // With load-more off, only pull-to-refresh reloads the list.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh resets to page 1, which clears and refills the list.
                page = 1;
                getList(page);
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
        getList(page);
    }

    /**
     * Size of mList after the last page-1 load, used for the empty-state decision.
     */
    int listsize;

    /**
     * The page parameter shadows the field, so the callback sees the value passed at call time.
     */
    private void getList(final int page) {
        IntroAgreeApi api = new IntroAgreeApi("102", page + "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<IntroAgreeModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<IntroAgreeModel>> httpResp) {
                // All finish calls run before the result is checked, so the refresh indicator
                // stops on every response branch.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {

                    // Posts this response's size as a string. For example, 7 records post "7" and
                    // null data posts "0".
                    EventBus.getDefault().post(new ContractEvent("" + (httpResp.data != null ? httpResp.data.size() : 0)));
                    if (1 == page) {
                        mList.clear();
                        if (httpResp.data != null) {
                            mList.addAll(httpResp.data);
                        }

                        listsize = mList.size();
                        adapter.notifyDataSetChanged();
                        // Shows the empty text when nothing was loaded, whether data was null or
                        // empty.
                        if (httpResp.data != null && listsize > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Later pages are appended only when data is non-null and rows are already
                        // shown.
                        if (httpResp.data != null && mList.size() > 0) {

                            mList.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                } else if (httpResp.code == Constant.CODE) {
                    // A server code equal to Constant.CODE is handed to setLoginOut with the
                    // message.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    // Any other failure ends a refresh state; with page at 1 this reaches
                    // finishRefreshLoadMore.
                    if (page == 0) {
                        mrRefreshLayout.finishRefresh();
                    } else {
                        mrRefreshLayout.finishRefreshLoadMore();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
