/*
 * Shows a store's info records in a paged pull-to-refresh list, or a no-permission message
 * instead. onCreate reads storeId and the isStore and isPrivate flags from the host activity's
 * intent. onCreateView binds the views and calls initView, which either shows the message or wires
 * up the adapter, refresh listener and item clicks, then loads page 1. getDate requests one page
 * of 10 records for the current page number. Its callback replaces or extends the shared list the
 * adapter draws and updates listSize, which tells load-more whether another page may exist.
 * Tapping a row opens StoreInfoActivity with that record.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.content.Intent;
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
import com.zalvetro.crm.adapter.StoreInfoNewAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SearchStoreInfoApi;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.other.StoreInfoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreInfoFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;
    StoreInfoNewAdapter adapter;
    /**
     * Overwritten in onCreate by the intent extra, so it holds whatever the host activity passed,
     * and it is sent as is in each search request.
     */
    String storeId = "";
    /**
     * Page number of the latest request, starting at 1. onRefresh resets it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Shared with the adapter, which draws this exact instance. Every update mutates it in place
     * and then notifies the adapter, so the reference must not be reassigned.
     */
    List<SoreInfoListModel> list = new ArrayList<>();
    boolean isStore;
    boolean isPrivate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the view is created because initView decides between the list
        // and the no-permission message from isStore and isPrivate.
        storeId = getActivity().getIntent().getStringExtra("storeId");
        isStore = getActivity().getIntent().getBooleanExtra("isStore", false);
        isPrivate = getActivity().getIntent().getBooleanExtra("isPrivate", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Either flag grants access unless the stored userType is "3". For example, isStore=false
        // and isPrivate=true with userType "2" loads the list, but the same flags with userType
        // "3" show the message. In the message branch the adapter stays null and no request is
        // made.
        if ((!isStore && !isPrivate) || SPUtil.getString("userType", "").equals("3")) {
            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
            tvRefreshLayoutEmpty.setText("暂无权限查看");
        } else {
            adapter = new StoreInfoNewAdapter(getContext(), list);
            rvRefreshLayout.setAdapter(adapter);
            // A grid with one span lays the records out as a single column.
            rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
            mrRefreshLayout.setLoadMore(true);
            mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    // Resetting to 1 makes the callback treat the response as page 1, which clears
                    // the list instead of appending to it.
                    page = 1;
                    getDate();
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    super.onRefreshLoadMore(materialRefreshLayout);
                    // listSize is the latest page's count. A full page (10 items, the page size
                    // sent) allows another page.
                    if (listSize >= 10) {
                        page++;
                        getDate();
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                }
            });
            // This first load runs after the adapter is attached, because the callback calls
            // adapter.notifyDataSetChanged.
            getDate();
            adapter.setItemClickListener(new StoreInfoNewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    boolean isCanEdit = false;
                    // Editing is allowed only when the stored userid equals the record's createBy.
                    // Any mismatch opens the record read-only.
                    if (SPUtil.getString("userid", "").equals(list.get(position).createBy)) {
                        isCanEdit = true;
                    }
                    // The record itself travels as the "bean" extra. isStore is always sent as
                    // true here, whatever this fragment's own flag says.
                    StoreInfoFragment.this.startActivity(new Intent(getContext(), StoreInfoActivity.class)
                            .putExtra("bean", list.get(position))
                            .putExtra("isUpdate", true)
                            .putExtra("isStore", true)
                            .putExtra("isCanEdit", isCanEdit));
                }
            });
        }
    }

    /**
     * Starts at 0, so a load-more attempt before any response has arrived just stops the spinner.
     */
    private int listSize;

    private void getDate() {
        // Captures the page at call time so the callback knows which page it answers. For example,
        // if page 3 is in flight when a refresh resets page to 1, the late page-3 response has
        // requestPage 3 != page 1 and is ignored.
        final int requestPage = page;
        // Arguments include the page size "10", the page number as a string, and storeId.
        SearchStoreInfoApi api = new SearchStoreInfoApi("10", requestPage + "", "", "", storeId, "", true);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<SoreInfoListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<SoreInfoListModel>> httpResp) {
                // All three spinner states are stopped before the result is checked, so they end
                // on success and on error responses alike.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // A successful response with null data returns without touching the list, the
                    // empty view or listSize.
                    if (httpResp.data == null) {
                        return;
                    }
                    // Page 1 replaces the list and sets the empty view. Later pages only append,
                    // and an empty later page sets listSize to 0.
                    if (requestPage == 1) {
                        list.clear();
                        listSize = httpResp.data.size();
                        if (httpResp.data.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                        }
                        list.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                    } else if (requestPage == page) {
                        listSize = httpResp.data.size();
                        if (httpResp.data.size() > 0) {
                            list.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A response code equal to Constant.CODE runs the logout path and returns,
                    // leaving page unchanged.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                        return;
                    }
                    // Stepping back lets the next load-more retry the same page. For example, a
                    // failed page 3 sets page to 2, and the next load-more requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    ToastUtil.showToast(getContext(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                // On a transport error the list is kept as it is and the spinners stop.
                super.onError(ex);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                // Same rollback as for an error response, so a failed load-more can be retried.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * These BaseFragment hooks are left empty; setup runs through the private initView() called
     * from onCreateView.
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


    /**
     * Clears the bound view fields through the Unbinder that onCreateView stored.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
