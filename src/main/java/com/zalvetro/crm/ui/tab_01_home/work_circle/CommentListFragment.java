/*
 * Shows the comments of one work circle item in a RecyclerView inside a pull-to-refresh layout,
 * fetched page by page for WorkCircleDetailActivity.id. The initial load, a pull-down and an
 * EventBus ReadEvent with flag 37 all reload from page 1, which replaces the list. Load-more
 * fetches the next page and appends it. Each response carrying data also posts a ReadEvent with
 * flag 39 and the total comment count. The fragment registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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
import com.zalvetro.crm.adapter.CommentListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.WorkCircleContentListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.WorkCircleContentListModel;
import com.zalvetro.crm.http.model.WorkCircleContentModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 评论列表
 */

public class CommentListFragment extends BaseFragment {

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;

    /**
     * The adapter is built on this list, and every change to the list is followed by
     * notifyDataSetChanged.
     */
    CommentListAdapter adapter;
    List<WorkCircleContentListModel> list = new ArrayList<>();
    /**
     * page is 1-based. size holds the item count of the most recent OK page.
     */
    int page = 1, size;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册Event事件
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_work_detail_list, null);
        unbinder = ButterKnife.bind(this, view);
        // Views are bound first because initView uses them and starts the first load.
        initView();
        return view;
    }

    private void initView() {
        adapter = new CommentListAdapter(getContext(), list);
        StringUtil.setTvDrawableRigthClear(getContext(), tvRefreshLayoutEmpty, R.drawable.nothing_msg);
        StringUtil.setTvDrawableTop(getContext(), tvRefreshLayoutEmpty, R.drawable.img_work_circle_empty);
        tvRefreshLayoutEmpty.setText("暂无评论");
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // More pages are requested only while the last page held 20 items or more.
                // Otherwise the load-more spinner just stops.
                if (size >= 20) {
                    // Example: page 1 returns 20 comments, so size is 20 and this asks for page 2.
                    // If page 2 returns 7, the next load-more just stops.
                    page += 1;
                    getList();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        //网络请求数据
        getList();
    }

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
     * This EventBus delivers posted events to public methods named onEvent. Flag 37 is handled as
     * a request to reload from page 1, and other flags are ignored.
     */
    public void onEvent(Object event) {
        //接收刷新评论列表的事件
        if (event instanceof ReadEvent) {
            if (((ReadEvent) event).getFalg() == 37) {
                page = 1;
                getList();
            }
        }
    }

    //获取列表数据
    private void getList() {
        // The page number is sent as a string. The item id is read from a static field of
        // WorkCircleDetailActivity, so that screen must have set it.
        WorkCircleContentListApi workCircleContentListApi = new WorkCircleContentListApi(page + "", WorkCircleDetailActivity.id);
        HttpManager.getInstance().dealHttp(this, workCircleContentListApi, new OnNextListener<HttpResp<WorkCircleContentModel>>() {
            @Override
            public void onNext(HttpResp<WorkCircleContentModel> restResp) {
                // All spinner states are ended before the response is examined, so a logout or
                // failed response leaves no spinner running.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();

                if (restResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), restResp.msg, getContext());
                } else {
                    //通知评论总数
                    if (restResp.data != null) {
                        // The count is posted whenever data is present, even on a non-OK response.
                        EventBus.getDefault().post(new ReadEvent(39, restResp.data.getCount(), ""));
                    }
                    // On page 1, a non-OK response leaves the current list as it is.
                    if (1 == page) {    //首次加载
                        if (restResp.isOk()) {
                            list.clear();
                            //重置页面数据
                            if (restResp.data != null && restResp.data.getList().size() > 0) {
                                size = restResp.data.getList().size();
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                list.addAll(restResp.data.getList());
                            } else {
                                // size 0 also makes load-more stop until the next refresh.
                                size = 0;
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {    //加载更多
                        if (restResp.isOk()) {
                            size = restResp.data != null ? restResp.data.getList().size() : 0;
                            if (restResp.data != null && restResp.data.getList().size() > 0) {
                                list.addAll(restResp.data.getList());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // Rolls the page back so the next load-more asks for the same page
                            // again.
                            page -= 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // Same rollback as a non-OK page. Page 1 is never decremented, so page stays at
                // least 1.
                if (page > 1) {
                    page -= 1;
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings, after which the bound fields are null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑定evetbus事件
        EventBus.getDefault().unregister(this);
    }
}
