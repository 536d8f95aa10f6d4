/*
 * Shows the not-yet-completed feedback entries for one activity day, fetched from NotDealDetailApi
 * with the activityDayId taken from the host activity's intent in onCreate. getList refills the
 * shared list on every onResume, on pull-to-refresh, after a successful delete, and when a
 * ReadEvent with flag 7 arrives while a view exists; the adapter built in initView keeps showing
 * that same list. A row's delete or update button first asks IsMemberServiceUpdateApi whether the
 * change is allowed. Only on a positive answer does delete open a confirm dialog and call
 * DeleteCompleteDealApi, or update open TechnicalOperationDetailsActivity. Responses with code
 * Constant.CODE go to Constant.setLoginOut instead of a message.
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
import com.zalvetro.crm.adapter.NotCompleteDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteCompleteDealApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.NotDealDetailApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.TechnicalOperationDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class NotCompleteDealFragment extends BaseFragment {

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    View view;
    Unbinder unbinder;
    NotCompleteDealAdapter adapter;
    /**
     * The adapter is handed this list by reference, so getList clears and refills this same
     * instance rather than assigning a new one.
     */
    List<NotDealDetailApi.NotDealDetailBean.StoreFeedbackStoreIdList> list = new ArrayList<>();

    /**
     * Overwritten in onCreate by the host activity's "activityDayId" extra, which is null if that
     * extra is absent; getList sends the value as it stands.
     */
    String activityDayId = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without being attached to container and is returned at the end of
        // this method.
        view = inflater.inflate(R.layout.activity_refersh_layout, null);
        init();
        // Binding must come before initView, because initView uses rvRefreshLayout and
        // mrRefreshLayout, and those fields are null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, which is longer than the view's life, so
        // onEvent can run while no view exists.
        EventBus.getDefault().register(this);
        activityDayId = getActivity().getIntent().getStringExtra("activityDayId");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes edits made in TechnicalOperationDetailsActivity appear
        // when the user returns to this fragment.
        getList();
    }

    /**
     * EventBus hands every posted object to this method. Only a ReadEvent whose flag is 7 triggers
     * a reload, and the getView check skips that reload when no view exists, because getList
     * writes to bound views.
     */
    public void onEvent(Object event) {
        if (event instanceof ReadEvent) {
            int falg = ((ReadEvent) event).getFalg();
            if (falg == 7 && getView() != null) {
                getList();
            }
        }
    }


    private void initView() {
        adapter = new NotCompleteDealAdapter(getContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        // A grid with one column lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Load-more is switched off because getList always fetches the whole list in a single
        // call.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            //刷新
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // The refresh indicator closes at once, and getList closes it again when the
                // response arrives.
                materialRefreshLayout.finishRefresh();//关闭刷新
                getList();
            }

            //加载
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });
        // Both buttons go through isMemberServiceUpdate with the row id carried along for the
        // follow-up step; delete passes type "2" and update passes type "1".
        adapter.setItemDeleteListener(new NotCompleteDealAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnDeleteClick(String id, String serviceId) {
                isMemberServiceUpdate(serviceId, "2", id);
            }

            @Override
            public void onBtnUpdateClick(String id, String serviceId) {
                isMemberServiceUpdate(serviceId, "1", id);
            }
        });
    }

    /**
     * Asks the server whether service serviceId may be changed for the given type. The id is used
     * only after a positive answer, either to delete that row or to open it for editing. A refusal
     * shows the server message in a dialog whose single button only dismisses it.
     */
    private void isMemberServiceUpdate(String serviceId, String type, final String id) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(serviceId, type);
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    //1：更新 2：删除
                    if ("2".equals(type)) {
                        deleteItem(id);
                    } else {
                        // Opens the detail screen in edit mode for this row, with "id" set,
                        // isUpdate true and dealStatus false.
                        startActivity(new Intent(getContext(), TechnicalOperationDetailsActivity.class)
                                .putExtra("id", id)
                                .putExtra("isUpdate", true)
                                .putExtra("dealStatus", false));
                    }
                } else {
                    // A refusal with code Constant.CODE is passed to Constant.setLoginOut together
                    // with the server message, instead of showing the dialog.
                    if (Constant.CODE == resp.code) {
                        Constant.setLoginOut(getActivity(), resp.msg, getActivity());
                    } else {
                        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), resp.msg, false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }

                            @Override
                            public void doCancel() {

                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Asks for confirmation before anything is sent, and DeleteCompleteDealApi is called for id
     * only on confirm. This listener cancels the dialog only after a successful delete, which is
     * followed by a fresh getList. A failed delete shows a toast, or calls setLoginOut for
     * Constant.CODE.
     */
    private void deleteItem(String id) {
        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), getResources().getString(R.string.delete_detail), true, getResources().getString(R.string.cancel), getResources().getString(R.string.dialogOk));
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.cancel();
            }

            @Override
            public void doSubmit() {
                DeleteCompleteDealApi api = new DeleteCompleteDealApi(id);
                HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpResp) {
                        if (httpResp.isOk()) {
                            ToastUtil.showToast(getActivity(), httpResp.msg);
                            dialog.cancel();
                            getList();
                        } else {
                            if (httpResp.code == Constant.CODE) {
                                Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                            } else {
                                ToastUtil.showToast(getActivity(), httpResp.msg);
                            }
                        }
                    }
                });
            }
        });

    }

    /**
     * Sends the fixed argument "101" and activityDayId, then replaces the list contents on
     * success. The empty label is shown when the returned list is empty, or when the call fails
     * with any code other than Constant.CODE.
     */
    private void getList() {
        NotDealDetailApi api = new NotDealDetailApi("101", activityDayId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<NotDealDetailApi.NotDealDetailBean>>() {
            @Override
            public void onNext(HttpResp<NotDealDetailApi.NotDealDetailBean> httpResp) {
                // The indicator is stopped before the result is checked, so it also closes when
                // the call returns a failure.
                mrRefreshLayout.finishRefresh();//关闭刷新
                if (httpResp.isOk() && httpResp.data != null) {
                    // The list is cleared and refilled in place because the adapter holds this
                    // same list object.
                    list.clear();
                    list.addAll(httpResp.data.storeFeedbackStoreIdList);
                    // The status from this response reaches the adapter before
                    // notifyDataSetChanged, so rows are rebound with the new value.
                    adapter.setStatus(httpResp.data.status);
                    adapter.notifyDataSetChanged();
                    if (StringUtil.isListEmpty(httpResp.data.storeFeedbackStoreIdList)) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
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
            public void onError(HttpException ex) {
                // Transport errors are left to the default OnNextListener handling, and the empty
                // label is not changed on this path.
                super.onError(ex);
            }
        });

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The list survives, and the next onCreateView builds a new
        // adapter around it.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Unregistering here balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void init() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

}
