/*
 * Shows one page of agreement records in a single-column list with pull-to-refresh and an
 * empty-state label. loadData and the refresh listener both call getList. getList sends an
 * IntroAgreeApi request through HttpManager. On success it rebuilds mList, the list
 * HandedAgreeAdapter renders, and posts the returned record count as an UnContractEvent. The views
 * are bound in onCreateView and released in onDestroyView, so initView and the response callback
 * need that binding to be in place.
 */
package com.zalvetro.crm.ui.tab_03_crm.intro_agree;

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
import com.zalvetro.crm.adapter.HandedAgreeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IntroAgreeApi;
import com.zalvetro.crm.http.event.UnContractEvent;
import com.zalvetro.crm.http.model.IntroAgreeModel;
import com.zalvetro.crm.ui.main.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UnpaidAgreeFragment extends BaseFragment {
    /**
     * Kept from onCreateView so onDestroyView can release the same binding.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * The adapter is built over this exact instance, so it is changed in place with clear and
     * addAll; assigning a new list here would leave the adapter showing the old one.
     */
    private List<IntroAgreeModel> mList = new ArrayList<IntroAgreeModel>();

    private HandedAgreeAdapter adapter;
    /**
     * Page number sent with each request; the shown code only ever sets it to 1, so responses take
     * the first-page branch.
     */
    int page = 1;
    /**
     * Size of mList after a first-page load, used to pick whether the empty label shows.
     */
    int listsize;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root view gets no layout params from container.
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        adapter = new HandedAgreeAdapter(getActivity(), mList,false);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Load-more is switched off, so only pull-down refresh sends requests; onRefreshLoadMore
        // adds nothing beyond the superclass call.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes the response replace the list instead of appending to
                // it.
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
     * 获取协议列表
     */
    private void getList(final int page) {
        IntroAgreeApi api = new IntroAgreeApi("101",page+"");
        HttpManager.getInstance().dealHttp(UnpaidAgreeFragment.this, api, new OnNextListener<HttpResp<ArrayList<IntroAgreeModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<IntroAgreeModel>> httpResp) {

                if (httpResp.isOk()) {
                    // All three finish calls run, so whichever refresh indicator is active stops.
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshLoadMore();
                    mrRefreshLayout.finishRefreshing();
                    // The count is the size of this response only, not of mList; null data posts
                    // "0", and five records post "5".
                    EventBus.getDefault().post(new UnContractEvent((httpResp.data == null ? 0 : httpResp.data.size())+""));
                    if (httpResp.isOk()) {
                        // Page 1 replaces the list. Later pages append, but only when the list
                        // already holds items.
                        if (1 == page) {
                            mList.clear();
                            if (httpResp.data != null) {
                                mList.addAll(httpResp.data);
                            }
                            listsize = mList.size() ;
                            adapter.notifyDataSetChanged();

                            // The label shows for null data or zero records, for example an empty
                            // array, and is hidden otherwise.
                            if (httpResp.data ==null || listsize <= 0){
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }else {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            if (httpResp.data != null && mList.size() > 0) {
                                mList.addAll(httpResp.data);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut. Any other
                    // failure only stops the indicator that matches the page, with no message
                    // shown.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg,
                                UnpaidAgreeFragment.this.getContext());
                    } else {
                        if (page == 1) {
                            mrRefreshLayout.finishRefresh();
                        } else {
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; this needs onCreateView to have set unbinder first.
        unbinder.unbind();
    }
}
