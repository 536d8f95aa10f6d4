/*
 * Shows one customer's records in a refreshable single-column list, loaded from CustomerRecordApi
 * with the id taken from the hosting CustomerDetailsActivity. The fragment is registered with
 * EventBus from onCreate to onDestroy. It reloads on pull-to-refresh, on view creation and
 * whenever a ReadEvent whose getFalg() is 31 is posted. Each successful response empties respList
 * in place, refills it and notifies the adapter built on it. The empty-state text appears when no
 * records come back or the request fails without a logout.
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
import com.zalvetro.crm.adapter.CtRecordAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerRecordApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CustomerRecordModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerRecordFragment extends BaseFragment {
    View view;
    Unbinder unbinder;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    /**
     * getData clears and refills this same list, then notifies the adapter that was built with it.
     */
    List<CustomerRecordModel> respList = new ArrayList<>();

    CtRecordAdapter adapter;
    /**
     * Stays empty until onAttach reads the id from the host activity, and it is sent as-is with
     * every request.
     */
    private String id = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events reach onEvent
        // for the fragment's whole lifetime, even while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.activity_refersh_layout, null);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Builds the adapter over respList and turns off load-more, so only pull-to-refresh and the
     * initial call fetch data.
     */
    private void initView() {

        adapter = new CtRecordAdapter(respList, getActivity());
        rvRefreshLayout.setAdapter(adapter);

        // A span count of 1 lays the grid out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(false);



        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //刷新的事件
                getData();
            }

        });
        getData();

    }

    /**
     * These base-class hooks are empty, because setup runs through the private no-argument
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a CustomerDetailsActivity, and any other activity causes a
        // ClassCastException on attach.
        id = ((CustomerDetailsActivity)activity).getId();
    }

    /**
     * On success it stops all three refresh indicators and replaces the list contents. On failure
     * it only stops the refresh, keeps the old rows, and either logs out or shows a toast.
     */
    private void getData() {

        HttpManager.getInstance().dealHttp(this, new CustomerRecordApi(id), new OnNextListener<HttpResp<ArrayList<CustomerRecordModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<CustomerRecordModel>> httpResp) {
                if (httpResp.isOk()) {
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshing();
                    mrRefreshLayout.finishRefreshLoadMore();
                    respList.clear();
                    // Null data and an empty array both show the noData text. For example, a
                    // response of [] clears the rows and shows that text.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                    }
                    // Null data leaves the list empty rather than failing in addAll.
                    if (httpResp.data != null) {
                        respList.addAll(httpResp.data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    mrRefreshLayout.finishRefresh();
                    // A code equal to Constant.CODE goes to the logout handler with the server
                    // message. Any other failure shows a toast and the empty-state text.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }


                }


            }
        });
    }

    /**
     * The Object parameter makes this method receive every posted event, so other types and other
     * flag values are ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 31) {
                getData();
            }
        }

    }
}
