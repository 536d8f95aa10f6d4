/*
 * Lists the current user's contracts awaiting payment and reports how many there are to other
 * screens. initView wires a single-column grid to an adapter that shares mList; loadData and every
 * pull-to-refresh call getList, which requests contracts for the user id stored in SPUtil, refills
 * mList and notifies the adapter. Each successful response posts an UnContractEvent with the count
 * as text, so any subscriber can update. A response code equal to Constant.CODE hands off to
 * Constant.setLoginOut, and other failures show the empty view and the server message.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HandedContractAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindContractApi;
import com.zalvetro.crm.http.event.UnContractEvent;
import com.zalvetro.crm.http.model.FindContractModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 待交款合同界面
 */
public class UnpaidContractFragment extends BaseFragment {
    RecyclerView recyclerView;
    MaterialRefreshLayout materialRefreshLayout;
    /**
     * Backing list shared by reference with the adapter; it is cleared and refilled in place, so
     * the adapter keeps seeing the same instance.
     */
    private List<FindContractModel> mList = new ArrayList<>();
    private HandedContractAdapter adapter;
    private RelativeLayout empty_view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's XML layout params are not resolved against the
        // container.
        return inflater.inflate(R.layout.unpaid_fragment, null);
    }

    @Override
    protected void initView(View mainView) {
        recyclerView = (RecyclerView) mainView.findViewById(R.id.recycleListView);
        materialRefreshLayout = (MaterialRefreshLayout) mainView.findViewById(R.id.materialRefreshLayout);
        empty_view = (RelativeLayout) mainView.findViewById(R.id.empty_view);
        adapter = new HandedContractAdapter(getActivity(), mList);
        // A grid with a span count of 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh reloads the whole list; there is no paging.
                getList();
            }
        });
    }

    @Override
    protected void loadData() {
        getList();
    }

    private void getList() {
        // Built anew on each call so the user id is reread from SPUtil; an empty string is sent
        // when none is stored.
        FindContractApi api = new FindContractApi("101", "",
                SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FindContractModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindContractModel>> resp) {
                // All three finish calls run before the result is checked, so the refresh
                // indicators stop on success and on failure alike.
                materialRefreshLayout.finishRefreshing();
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();
                if (resp.isOk()) {
                    // On empty data, the views switch to the empty state. mList keeps its previous
                    // items, and a count of "0" is posted.
                    if (resp.data == null || resp.data.size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new UnContractEvent("0"));
                        return;
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    empty_view.setVisibility(View.GONE);
                    mList.clear();
                    mList.addAll(resp.data);
                    adapter.notifyDataSetChanged();

                    // The count is posted as a string, e.g. 3 contracts gives "3".
                    UnContractEvent event = new UnContractEvent("" + resp.data.size());
                    EventBus.getDefault().post(event);
                } else if (resp.code == Constant.CODE) {
                    // This branch shows no toast here; the server message goes to
                    // Constant.setLoginOut instead.
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                } else {
                    // Other failures hide the list and show the empty view; unlike the empty-data
                    // branch, no count event is posted, so subscribers keep their last value.
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getActivity(), resp.msg);
                }
            }
        });
    }
}
