/*
 * Shows a pull-to-refresh list of finished deal entries for one activity day, which is read from
 * the host activity's intent in onCreate. getList loads the rows and is called on resume, on
 * pull-down, after a successful delete, and when a ReadEvent with flag 7 arrives over EventBus.
 * Each row offers update and delete. Both first go through isMemberServiceUpdate, which asks the
 * server whether the change is allowed. Then either the deal screen opens in update mode or a
 * delete request follows. The adapter reads the fragment's own list object, so refreshes change it
 * in place and then notify the adapter.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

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
import com.zalvetro.crm.adapter.CompleteDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteCompleteDealApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.NotDealDetailApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.DealActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CompleteDealFragment extends BaseFragment {

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;
    /**
     * Backing list handed to the adapter by reference. getList clears and refills this same
     * instance rather than replacing it, so the adapter keeps seeing current data.
     */
    List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list = new ArrayList<>();

    CompleteDealAdapter adapter;
    View view;
    /**
     * Starts as an empty string and is overwritten in onCreate by the intent extra, which is null
     * when the host activity did not pass one.
     */
    String activityDayId = "";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root params are not resolved against a
        // container.
        view = inflater.inflate(R.layout.activity_refersh_layout, null);
        init();
        // Binding must come after inflation and before initView, because initView uses the bound
        // RecyclerView and refresh layout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment for its
        // whole lifetime, including while its view is destroyed.
        EventBus.getDefault().register(this);
        activityDayId = getActivity().getIntent().getStringExtra("activityDayId");
    }

    /**
     * With this EventBus, a method named onEvent that takes Object receives every posted event
     * type. The body filters, and only a ReadEvent whose flag is 7 triggers a reload.
     */
    public void onEvent(Object object) {
        if (object instanceof ReadEvent) {
            ReadEvent readEvent = (ReadEvent) object;
            int flag = readEvent.getFalg();
            if (flag == 7) {
                getList();
            }
        }

    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    private void initView() {
        adapter = new CompleteDealAdapter(getContext(), list);
        // A GridLayoutManager with span count 1 lays the rows out as a single vertical column.
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Load-more is switched off, so only the pull-down refresh path is active and it reloads
        // the full list.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
        // Delete goes through a confirmation dialog first. Update goes straight to the server
        // check with flag "1", which opens DealActivity on success.
        adapter.setItemDeleteListener(new CompleteDealAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnDeleteClick(String id, String elementId) {
                deleteItem(id, elementId);
            }

            @Override
            public void onBtnUpdateClick(String id, String elementId) {
                isMemberServiceUpdate(elementId, "1",id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list when the user comes back from
        // DealActivity after an update.
        getList();
    }

    /**
     * The flag selects what happens after the server accepts. With "2" a DeleteCompleteDealApi
     * request for id follows and the list reloads on success. Any other value opens DealActivity
     * with id and isUpdate=true. If the server rejects, a code equal to Constant.CODE goes to
     * Constant.setLoginOut. Otherwise the message appears in a one-button dialog that only
     * dismisses itself.
     */
    private void isMemberServiceUpdate(String elementId, String flag, String id) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(elementId, flag);
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    if ("2".equals(flag)) {
                        DeleteCompleteDealApi deleteApi = new DeleteCompleteDealApi(id);
                        HttpManager.getInstance().dealHttp(getActivity(), deleteApi, new OnNextListener<HttpCodeResp>() {
                            @Override
                            public void onNext(HttpCodeResp resp) {
                                if (resp.isOk()) {
                                    ToastUtil.showToast(getActivity(), resp.msg);
                                    getList();
                                } else {
                                    // The inner delete response uses the same split as the outer
                                    // one: Constant.CODE goes to setLoginOut, and any other
                                    // failure only shows a toast.
                                    if (resp.code == Constant.CODE) {
                                        Constant.setLoginOut(getActivity(), resp.msg, getContext());
                                    } else {
                                        ToastUtil.showToast(getActivity(), resp.msg);
                                    }
                                }
                            }

                        });
                    } else {
                        startActivity(new Intent(getContext(), DealActivity.class).putExtra("id", id).putExtra("isUpdate", true));
                    }
                } else {
                    if (Constant.CODE == httpCodeResp.code) {
                        Constant.setLoginOut(getActivity(), httpCodeResp.msg, getActivity());
                    } else {
                        // The dialog is built with the flag false and an empty cancel label, so
                        // only the acknowledge button acts, and doCancel does nothing.
                        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), httpCodeResp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 删除数据
     *
     * @param id
     * @param elementId
     */
    private void deleteItem(String id, String elementId) {
        // Nothing is sent until the user confirms. Cancel just closes the dialog, while OK closes
        // it and starts the server check with flag "2".
        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), getResources().getString(R.string.delete_detail), true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.cancel();
            }

            @Override
            public void doSubmit() {
                dialog.dismiss();
                isMemberServiceUpdate(elementId, "2",id);
            }
        });
    }

    private void init() {
    }

    private void getList() {
        // Requests with a fixed "100" argument and the activity day id set in onCreate.
        NotDealDetailApi api = new NotDealDetailApi("100", activityDayId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<NotDealDetailApi.NotDealDetailBean>>() {
            @Override
            public void onNext(HttpResp<NotDealDetailApi.NotDealDetailBean> httpResp) {
                // Stopping the refresh spinner first, and again in onError, keeps it from spinning
                // after any outcome.
                mrRefreshLayout.finishRefresh();
                if (httpResp.isOk() && httpResp.data != null) {
                    // The empty view shows for both a null and an empty storeFeedbackStoreIdList,
                    // and the list is then cleared, so no stale rows stay on screen.
                    if (StringUtil.isListEmpty(httpResp.data.storeFeedbackStoreIdList)) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
                    list.clear();
                    if (httpResp.data.storeFeedbackStoreIdList != null) {
                        list.addAll(httpResp.data.storeFeedbackStoreIdList);
                    }
                    // The response status goes to the adapter before notifyDataSetChanged, so
                    // rebound rows already see the new status.
                    adapter.setStatus(httpResp.data.status);
                    adapter.notifyDataSetChanged();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                mrRefreshLayout.finishRefresh();
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView. The EventBus registration stays
        // until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
