/*
 * Lists the user's customer-complaint backlog items and opens the details screen for a tapped
 * item. getList fetches the items and refills listModels, the list the adapter reads. It runs on
 * create, on pull-to-refresh, and on a ReadEvent with flag 23 or 1. A tap calls getDetail, which
 * fetches that item's details by job id. On success it starts CustomerComplaintDetailsActivity
 * with the job id, the item id as backLogId, and the details model. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so it hears the details screen's events for
 * as long as it exists.
 */
package com.zalvetro.crm.ui.tab_02_message.customer_complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CtComplaintAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CtComplaintListApi;
import com.zalvetro.crm.http.api.CustomerComplaintDetailApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CtBacklogDOListModel;
import com.zalvetro.crm.http.model.CustomerComplaintDetailsModel;
import com.zalvetro.crm.http.model.CustomerComplaintModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CustomerComplaintListActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.rv_notice)
    RecyclerView rvNotice;
    @BindView(R.id.mr_notice)
    MaterialRefreshLayout mrNotice;
    @BindView(R.id.tv_notice_noticeEmpty)
    TextView tvNoticeNoticeEmpty;

    CtComplaintAdapter adapter;

    /**
     * This list is created once and shared with the adapter, and getList only clears and refills
     * it in place. The adapter sees the changes only after notifyDataSetChanged.
     */
    List<CtBacklogDOListModel> listModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("消息列表");
        adapter = new CtComplaintAdapter(getApplicationContext(), listModels);
        rvNotice.setAdapter(adapter);

        adapter.setItemClickListener(new CtComplaintAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position is an index into listModels, the same list the adapter shows, so the
                // row's jobId and id match the tapped item.
                getDetail(listModels.get(position).jobId,listModels.get(position).id);
            }
        });
        // A one-span GridLayoutManager lays the items out as a single vertical column.
        rvNotice.setLayoutManager(new GridLayoutManager(this, 1));

        // Load-more is turned off, so only pull-to-refresh reaches getList; onRefreshLoadMore just
        // defers to the listener's default.
        mrNotice.setLoadMore(false);
        mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getList();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
            }
        });

        getList();
    }

    /**
     * jobId selects the details on the server, and both ids become extras for the details screen.
     * Only code 200 opens that screen. Constant.CODE leads to Constant.setLoginOut. Any other code
     * shows the message in a dialog whose confirm dismisses it, reloads the list and posts
     * ReadEvent(1).
     */
    private void getDetail(final String jobId,final String id){
        CustomerComplaintDetailApi msgDetailApi = new CustomerComplaintDetailApi(jobId);
        HttpManager.getInstance().dealHttp(this, msgDetailApi, new OnNextListener<HttpResp<CustomerComplaintDetailsModel>>() {
            @Override
            public void onNext(HttpResp<CustomerComplaintDetailsModel> tLzyResponse) {
                if (tLzyResponse.code == 200) {
                    startActivity(new Intent(CustomerComplaintListActivity.this,CustomerComplaintDetailsActivity.class).putExtra("jobId",jobId).putExtra("backLogId",id).putExtra("list",tLzyResponse.data));
                }else {
                    if (tLzyResponse.code == Constant.CODE) {
                        Constant.setLoginOut(CustomerComplaintListActivity.this, tLzyResponse.msg, getApplicationContext());
                    } else {
                        MyStoreDialog dialog = new MyStoreDialog(CustomerComplaintListActivity.this, tLzyResponse.msg, false, "", "确认");
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                getList();
                                EventBus.getDefault().post(new ReadEvent(1));
                            }
                        });
                    }
                }
            }
        });
    }
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    private void getList() {
        CtComplaintListApi ctComplaintListApi = new CtComplaintListApi();
        HttpManager.getInstance().dealHttp(this, ctComplaintListApi, new OnNextListener<HttpResp<CustomerComplaintModel>>() {
            @Override
            public void onNext(HttpResp<CustomerComplaintModel> tLzyResponse) {
                // All three refresh indicators are stopped first, so the pull-to-refresh spinner
                // ends whichever branch follows.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                mrNotice.finishRefreshing();
                if (tLzyResponse.isOk()) {
                    // The empty-state text shows when data is null or backlogDOList is empty, and
                    // is hidden otherwise.
                    if (tLzyResponse.data == null || StringUtil.isListEmpty(tLzyResponse.data.backlogDOList)) {
                        tvNoticeNoticeEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvNoticeNoticeEmpty.setVisibility(View.GONE);
                    }
                    // The list is cleared even when the reply has no items, so an empty reply
                    // empties the screen instead of leaving the previous items.
                    listModels.clear();
                    if (tLzyResponse.data != null && tLzyResponse.data.backlogDOList != null) {
                        listModels.addAll(tLzyResponse.data.backlogDOList);
                    }
                    adapter.notifyDataSetChanged();
                    mrNotice.setVisibility(View.VISIBLE);
                } else {
                    if (tLzyResponse.code == Constant.CODE) {
                        Constant.setLoginOut(CustomerComplaintListActivity.this, tLzyResponse.msg, getApplicationContext());
                    } else {
                        // This branch hides mrNotice; the next successful load shows it
                        // again.
                        tvNoticeNoticeEmpty.setVisibility(View.VISIBLE);
                        mrNotice.setVisibility(View.GONE);
                        mrNotice.finishRefresh();
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrNotice.finishRefresh();
                mrNotice.finishRefreshing();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate. Without it, EventBus would keep a reference to
        // this activity and go on calling onEvent after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this method by its onEvent name for every posted event, and only ReadEvent
     * flags 23 and 1 trigger a reload. The details screen posts 23 after a successful submit and 1
     * when its error dialog is confirmed.
     */
    public void onEvent(Object eventBase) {
        if (eventBase instanceof ReadEvent) {
            if(((ReadEvent) eventBase).getFalg() == 23 || ((ReadEvent) eventBase).getFalg() == 1 ){
                getList();
            }
        }
    }
}
