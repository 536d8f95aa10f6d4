/*
 * Lets the user pick one work-summary template from a list fetched with
 * WorkSummaryTemplateListApi, with a locally built blank-template entry always on top, and hands
 * the pick back to the caller as the activity result. onCreate binds the views with ButterKnife,
 * and init reads the incoming templateId and wires pull-to-refresh to getList; loadData also calls
 * getList. Each successful response rebuilds the shared list and installs a new
 * SelectMouldTimeAdapter. The confirm button later reads that adapter's checked-position map to
 * find the choice. Until a response has succeeded, the adapter field stays null, so the confirm
 * path depends on the list still being empty at that point.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectMouldTimeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.WorkSummaryTemplateListApi;
import com.zalvetro.crm.http.model.WorkSummaryTemplateListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectMouldOrTimeActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    SelectMouldTimeAdapter adapter;
    /**
     * Shared between getList, which refills it, and the click handler, which indexes it with the
     * adapter's checked positions, so positions must match the order built in getList.
     */
    List<WorkSummaryTemplateListModel> list = new ArrayList<>();
    /**
     * Template id passed in by the caller and handed to each new adapter built in getList.
     */
    String templateId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mould_time);
        ButterKnife.bind(this);
        init();
    }
    private void init() {
        templateId = getIntent().getStringExtra("templateId");
        titleTextview.setText("工作模板");
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        //上拉加载下拉刷新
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

    }

    @Override
    public void initViews() {

    }

    private void getList() {
        WorkSummaryTemplateListApi api = new WorkSummaryTemplateListApi();
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<WorkSummaryTemplateListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<WorkSummaryTemplateListModel>> httpResp) {
                // All three indicator-finishing calls run on every response, including the logout
                // branch, so whichever gesture started the request, its spinner stops.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                // A response whose code equals Constant.CODE goes to Constant.setLoginOut with the
                // server message, and the list is left unchanged.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectMouldOrTimeActivity.this, httpResp.msg, getApplicationContext());
                }else{
                    if(httpResp.isOk()){
                        // The list is rebuilt from scratch, with the blank entry at position 0 and
                        // then the server templates in order, so a null data still leaves one
                        // selectable entry.
                        list.clear();
                        list.add(new WorkSummaryTemplateListModel("","可以任意写工作总结","","空白模板"));
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data);
                        }
                        // A fresh adapter is made for each response, which resets its
                        // checked-position map along with the list it shows.
                        adapter = new SelectMouldTimeAdapter(SelectMouldOrTimeActivity.this, list,templateId);
                        rvRefreshLayout.setAdapter(adapter);
                        if (list.size()==0){
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }else{
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(SelectMouldOrTimeActivity.this, httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        getList();
    }

    @OnClick({R.id.btn_selectMouldOrTime, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_selectMouldOrTime:
                boolean isSelect = false;
                int j = -1;
                if (list.size() > 0) {

                    // The map is keyed by list position; a position with no entry or with false
                    // counts as unchecked.
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    // Scans every position and keeps the last checked one, so if positions 0 and 3
                    // are both true, j ends as 3 and the entry at 3 is returned.
                    for (int i = 0; i < list.size(); i++) {

                        if (checkPosition.get(i) != null && checkPosition.get(i)) {
                            isSelect = true;
                            j = i;
                        }
                    }
                    if (isSelect) {
                        Intent intent = new Intent();
                        // The result carries the entry's getId() as templateId and its
                        // getContent() as templateName.
                        intent.putExtra("templateId", list.get(j).getId());
                        intent.putExtra("templateName", list.get(j).getContent());
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // When nothing is checked, the screen stays open and a toast asks for a
                        // template.
                        ToastUtil.showToast(this, "请选择工作模板");

                    }
                } else {
                    // An empty list means no response has filled it yet, so the screen closes with
                    // no result set.
                    finish();

                }
                break;

            case R.id.title_left_imageview:
                finish();
                break;
        }
    }
}
