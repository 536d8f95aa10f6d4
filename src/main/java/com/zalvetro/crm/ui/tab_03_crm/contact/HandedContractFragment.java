/*
 * Loads the current user's handed-back contracts (status "102") into a single-column recycler list
 * with pull-down refresh. loadData and each refresh call getList, whose response stops the refresh
 * indicator and swaps the rows of the mList shared with the adapter. It also toggles the list
 * against the empty view and posts a ContractEvent with the row count on the default EventBus, so
 * ContractActivity can show it on its first tab. An expired session goes to Constant.setLoginOut;
 * other errors hide the list and show the message.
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
import com.zalvetro.crm.http.event.ContractEvent;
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
 * 已交回合同
 */


public class HandedContractFragment extends BaseFragment {


    RecyclerView recyclerView;
    MaterialRefreshLayout materialRefreshLayout;

    private HandedContractAdapter adapter;
    private RelativeLayout empty_view;
    private List<FindContractModel> mList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout attributes on the layout's root are not applied
        // against a container.
        return inflater.inflate(R.layout.handed_fragment, null);
    }

    @Override
    protected void initView(View view) {

        recyclerView = (RecyclerView) view.findViewById(R.id.recycleListView);
        materialRefreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.materialRefreshLayout);
        empty_view = (RelativeLayout) view.findViewById(R.id.empty_view);

        // The adapter keeps the mList reference, so getList refreshes the screen by refilling that
        // list in place and calling notifyDataSetChanged.
        adapter = new HandedContractAdapter(getActivity(), mList);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {

        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {

                // A pull-down sends the same request as the first load; the response handler stops
                // the indicator.
                getList();//下拉刷新
            }
        });

    }

    @Override
    protected void loadData() {
        getList();//网络数据
    }

    /**
     * 网络数据
     */
    private void getList() {

        // Fixed status code for handed-back contracts. The empty date leaves the query
        // unrestricted by date.
        String status = "102";//已交回合同

        FindContractApi api = new FindContractApi(status, "", SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FindContractModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindContractModel>> httpResp) {
                // All three finish calls run on every response, success or not, so neither the
                // refresh indicator nor a load-more indicator stays spinning.
                materialRefreshLayout.finishRefreshing();
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();
                if (httpResp.isOk()) {

                    // On an empty result the old rows stay in mList but hidden. A count of zero is
                    // posted so the tab label shows no contracts.
                    if (httpResp.data == null || httpResp.data.size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        empty_view.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new ContractEvent("0"));
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        empty_view.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                        // The count travels as a string. Example: 3 rows post ContractEvent("3"),
                        // which ContractActivity shows as 已交回合同(3).
                        EventBus.getDefault().post(new ContractEvent(httpResp.data.size() + ""));
                    }


                } else if (httpResp.code == Constant.CODE) {
                    // An expired session hands off to Constant.setLoginOut and leaves the list
                    // views unchanged.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    // Other failures hide the list and show the empty view, while mList keeps its
                    // previous rows.
                    recyclerView.setVisibility(View.GONE);
                    empty_view.setVisibility(View.VISIBLE);
                    ToastUtil.showToast(getActivity(), httpResp.msg);

                }
            }
        });
    }


}
