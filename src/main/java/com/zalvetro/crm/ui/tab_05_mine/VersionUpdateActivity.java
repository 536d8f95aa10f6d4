/*
 * Shows the list of versions returned by VersionUpdateApi in a single-column RecyclerView inside a
 * pull-to-refresh layout. getList runs once from initView and again on each pull. Each run shows a
 * wait dialog and sends the request, and on code 200 it replaces the shared list, toggles the
 * empty-state text and notifies the adapter. Other codes and errors close the dialog and end the
 * refresh. ButterKnife.bind has to run before initView, because initView uses the bound fields.
 */
package com.zalvetro.crm.ui.tab_05_mine;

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
import com.zalvetro.crm.adapter.VersionUpdateAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.VersionUpdateApi;
import com.zalvetro.crm.http.model.VersionUpdateModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyWaitDialog;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class VersionUpdateActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    VersionUpdateAdapter adapter;
    /**
     * The same list object is given to the adapter and is only refilled in place, never
     * reassigned.
     */
    List<VersionUpdateModel> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_update);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("版本更新");
        adapter = new VersionUpdateAdapter(this, list);
        rvRefreshLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A GridLayoutManager with span count 1 lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Load-more is switched off, so only pull-to-refresh triggers getList.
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
        getList();
    }

    private void getList() {
        // Each call creates a new dialog, which every branch of onNext and onError dismisses.
        final MyWaitDialog dialog = new MyWaitDialog(VersionUpdateActivity.this);
        dialog.show();
        VersionUpdateApi api = new VersionUpdateApi();
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<VersionUpdateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<VersionUpdateModel>> httpCodeResp) {
                // Success here means the literal code 200, not a helper check.
                if (200 == httpCodeResp.code) {
                    mrRefreshLayout.finishRefreshing();
                    mrRefreshLayout.finishRefresh();
                    mrRefreshLayout.finishRefreshLoadMore();
                    // The list is cleared even when data is null. A successful but empty response
                    // therefore drops the old rows and shows the empty text.
                    list.clear();
                    if (httpCodeResp.data != null) {
                        list.addAll(httpCodeResp.data);
                    }

                    if (StringUtil.isListEmpty(list)) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
                    adapter.notifyDataSetChanged();
                    dialog.dismiss();
                } else if (Constant.CODE == httpCodeResp.code) {
                    // Constant.CODE triggers the logout path through Constant.setLoginOut with the
                    // server message. All other non-200 codes toast the message.
                    dialog.dismiss();
                    mrRefreshLayout.finishRefresh();
                    Constant.setLoginOut(VersionUpdateActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    dialog.dismiss();
                    mrRefreshLayout.finishRefresh();
                    ToastUtil.showToast(VersionUpdateActivity.this, httpCodeResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                // On a transport error, the base handling runs first; then the dialog closes and
                // the pull-to-refresh spinner stops.
                super.onError(ex);
                dialog.dismiss();
                mrRefreshLayout.finishRefresh();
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


    /**
     * The left title icon closes the screen.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
