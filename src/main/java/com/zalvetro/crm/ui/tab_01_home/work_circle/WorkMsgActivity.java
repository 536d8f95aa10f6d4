/*
 * Lists work-circle push messages with paging. The list starts in "101" mode and switches to "100"
 * when the more button is tapped. getData fetches a page for the current isRead value. In "101"
 * mode, each OK response appends the returned ids to ids and calls setRead, whose success posts
 * ReadEvent(43) so WorkCircleFragment refreshes its banner count. Pull-to-refresh and load-more
 * fetch only in "100" mode; otherwise they just stop the spinners. Tapping an item opens
 * WorkCircleDetailActivity with that item's work id.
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
import com.zalvetro.crm.adapter.WorkMsgAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.PushLogListApi;
import com.zalvetro.crm.http.api.PushLogReadApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.PushLogListModel;
import com.zalvetro.crm.http.model.PushLogModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class WorkMsgActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_renewalMore)
    TextView tv_renewalMore;
    /**
     * Adapter's backing list: page 1 replaces it and later pages append to it.
     */
    List<PushLogListModel> beanList = new ArrayList<>();
    int page = 1;
    /**
     * Starts as "101". onViewClicked switches it to "100", and nothing sets it back.
     */
    String isRead = "101";
    WorkMsgAdapter adapter;
    int size;
    /**
     * Comma-terminated id list; for example, ids 5 and 8 give "5,8,". It is never reset, so each
     * setRead call also resends the ids from earlier pages.
     */
    String ids = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_msg);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("消息详情");
        adapter = new WorkMsgAdapter(this, beanList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // In "101" mode there is nothing to refresh, so only the spinners are stopped.
                if ("100".equals(isRead)) {
                    page = 1;
                    isRead="100";
                    getData();
                } else {
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshing();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if ("100".equals(isRead)) {
                    // As in the fragment, size is the size of the last OK page, so paging continues
                    // while that page held 10 or more entries (a full page).
                    if (size >= 10) {
                        page++;
                        getData();
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        adapter.setItemClickListener(new WorkMsgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                startActivity(new Intent(WorkMsgActivity.this, WorkCircleDetailActivity.class).putExtra("id", beanList.get(position).getWorkId()));
            }
        });

    }
    /**
     * Fetches one page for isRead and page. Page 1 OK responses replace beanList and toggle the
     * empty label. For later pages, a non-OK response rolls page back before the append check.
     * onError stops all spinners and rolls page back only when page is above 1.
     */
    private void getData() {
        final PushLogListApi pushLogListApi = new PushLogListApi(isRead, page + "");
        HttpManager.getInstance().dealHttp(this, pushLogListApi, new OnNextListener<HttpResp<PushLogModel>>() {
            @Override
            public void onNext(HttpResp<PushLogModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(WorkMsgActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            beanList.clear();
                            // size is recorded for every OK page and drives the load-more check.
                            size = httpResp.data != null ? httpResp.data.getPushRuleLogList().size() : 0;
                            if (httpResp.data != null && httpResp.data.getPushRuleLogList().size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                beanList.addAll(httpResp.data.getPushRuleLogList());
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            size = httpResp.data != null ? httpResp.data.getPushRuleLogList().size() : 0;
                        } else {
                            page--;
                        }
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.getPushRuleLogList().size() > 0) {
                            beanList.addAll(httpResp.data.getPushRuleLogList());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Runs for page 1 and later pages alike. getPushRuleLogList() is iterated
                    // directly, so OK data must carry a non-null list.
                    if ("101".equals(isRead) && httpResp.isOk() && httpResp.data != null){
                        List<PushLogListModel> models=httpResp.data.getPushRuleLogList();
                        for (PushLogListModel x: models) {
                            ids=ids+x.getId()+",";
                        }
                        setRead();
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (page > 1) {
                    page--;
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
        getData();
    }
    /**
     * Sends the accumulated ids to PushLogReadApi. On success it posts ReadEvent(43), which
     * WorkCircleFragment.onEvent handles by calling getDataCount.
     */
    private void setRead(){
        PushLogReadApi api=new PushLogReadApi(ids);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()){
                    EventBus.getDefault().post(new ReadEvent(43));
                }else
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(WorkMsgActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(WorkMsgActivity.this, resp.msg);
                }
            }
        });
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_renewalMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            // Hides the button and restarts from page 1 in "100" mode. From then on, getData
            // replaces beanList, and refresh and load-more start fetching.
            case R.id.tv_renewalMore:
                tv_renewalMore.setVisibility(View.GONE);
                isRead="100";
                page=1;
                getData();
                break;
        }
    }
}
