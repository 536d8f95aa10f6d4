/*
 * Shows a paged, pull-to-refresh list of ContractModel items for the store id in the host
 * activity's intent, or a fixed message when initView's gate does not allow loading. onCreate
 * reads storeId, from, isPrivate, isReport and isHidePhone from the intent. onCreateView binds the
 * views, and initView decides whether to create the adapter, attach the refresh listener and
 * request page 1. getList asks for ten items per page; its callback replaces modelList on page 1,
 * appends on later pages, drops replies for a page no longer current and steps page back on
 * failure.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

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
import com.zalvetro.crm.adapter.ContractListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ContractApi;
import com.zalvetro.crm.http.model.ContractModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ContractViewFragment extends BaseFragment {


    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;//无数据状态显示

    /**
     * Created only in the branches of initView that allow loading; when the gate denies, it stays
     * null and no request is sent.
     */
    ContractListAdapter adapter;
    int listSize;
    private List<ContractModel> modelList = new ArrayList<>();
    Unbinder unbinder;
    View view;
    String storeId = "";
    String isHidePhone = "";
    int page = 1;
    /**
     * Chooses which gate rule initView applies: the isPrivate rule when true, the isHidePhone rule
     * when false.
     */
    boolean from = false;
    boolean isPrivate = false;
    boolean isReport = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getActivity().getIntent().getStringExtra("storeId");
        from = getActivity().getIntent().getBooleanExtra("from", false);
        isPrivate = getActivity().getIntent().getBooleanExtra("isPrivate", false);
        isReport = getActivity().getIntent().getBooleanExtra("isReport", false);
        // initView's non-from branch calls equals on this value, so that path needs the extra to
        // be present.
        isHidePhone = getActivity().getIntent().getStringExtra("isHidePhone");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();

        return view;
    }

    @Override
    protected void initView(View view) {

    }

    private void initView() {
        // Gate: isReport always shows the message. Otherwise the user's stored userType must be
        // "1" and, when from is true, isPrivate must be set; when from is false, isHidePhone must
        // not be "101". For example, from false, userType "1" and isHidePhone "101" show the
        // message.
        if (isReport){
            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
            tvRefreshLayoutEmpty.setText("暂无权限查看");
        }else {
            if (from) {
                if (SPUtil.getString("userType", "").equals("1") && isPrivate) {
                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    adapter = new ContractListAdapter(getContext(), modelList);
                    rvRefreshLayout.setAdapter(adapter);
                    rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    mrRefreshLayout.setLoadMore(true);
                    // 10 in the listener matches the page size sent by getList; a short page ends
                    // load-more without a request.
                    mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
                        @Override
                        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                            super.onRefreshLoadMore(materialRefreshLayout);
                            if (listSize >= 10) {
                                page = page + 1;
                                getList();

                            } else {
                                materialRefreshLayout.finishRefreshLoadMore();
                            }
                        }


                    });
                    getList();
                } else {
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    tvRefreshLayoutEmpty.setText("暂无权限查看");
                }


            } else {
                if (SPUtil.getString("userType", "").equals("1") && !isHidePhone.equals("101")) {
                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    adapter = new ContractListAdapter(getContext(), modelList);
                    rvRefreshLayout.setAdapter(adapter);
                    rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
                    mrRefreshLayout.setLoadMore(true);
                    mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
                        @Override
                        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                            page = 1;
                            getList();
                        }

                        @Override
                        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                            super.onRefreshLoadMore(materialRefreshLayout);
                            if (listSize >= 10) {
                                page = page + 1;
                                getList();

                            } else {
                                materialRefreshLayout.finishRefreshLoadMore();
                            }
                        }


                    });
                    getList();
                } else {
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    tvRefreshLayoutEmpty.setText("暂无权限查看");
                }

            }
        }


    }


    @Override
    protected void initListener() {
    }


    @Override
    protected void loadData() {
    }


    private void getList() {

        // Passes storeId, the current page as a string and a fixed page size of "10".
        final ContractApi getByUserIdApi = new ContractApi(storeId, page + "", "10");
        // Snapshot used by onNext to ignore a reply whose page was changed by a later refresh or
        // load-more.
        final int requestPage = page;
        HttpManager.getInstance().dealHttp(this, getByUserIdApi, new OnNextListener<HttpResp<ArrayList<ContractModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<ContractModel>> resp) {
                if (requestPage != page) {
                    return;
                }

                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (resp.isOk()) {//成功
                    // Page 1 replaces the contents, and the empty text is shown when the reply
                    // carries no items.
                    if (1 == page) {
                        if (resp.isOk()) {
                            modelList.clear();
                            // listSize is set from each page's response.
                            listSize = resp.data != null ? resp.data.size() : 0;
                            if (resp.data != null && resp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                modelList.addAll(resp.data);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();

                        }

                    } else {
                        if (resp.isOk()) {
                            listSize = resp.data != null ? resp.data.size() : 0;
                            if (resp.data != null && resp.data.size() > 0) {
                                modelList.addAll(resp.data);
                                adapter.notifyDataSetChanged();
                            }
                        }

                    }
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), resp.msg, getContext());
                    } else {
                        // The rollback only applies above page 1, so page never drops below 1; a
                        // failed page 3 returns to 2, and the next load-more asks for 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        ToastUtil.showToast(getContext(), resp.msg);

                    }

                }


            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Stops every spinner, then rolls page back as a failed reply does, so load-more
                // retries the same page.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (page > 1) {
                    page = page - 1;
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields.
        unbinder.unbind();
    }


}
