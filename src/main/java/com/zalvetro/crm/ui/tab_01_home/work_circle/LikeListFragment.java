/*
 * Shows a paged list of the users who liked one work-circle post, fetched for the post id held in
 * WorkCircleDetailActivity.id. Pull-to-refresh, the first loadData call and a ReadEvent whose flag
 * is 38 all reload page 1, which replaces the list. Load-more appends the next page, but only when
 * the previous page brought back at least 20 items. Responses that carry data post a LikeEvent
 * with the like count and tag state. The fragment registers with EventBus in onCreate and
 * unregisters in onDestroy, while the view bindings live from initView to onDestroyView.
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
import com.zalvetro.crm.adapter.LikeListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.WorkCircleLikeListApi;
import com.zalvetro.crm.http.event.LikeEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.WorkCircleLikeListModel;
import com.zalvetro.crm.http.model.WorkCircleLikeModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 点赞
 */
public class LikeListFragment extends BaseFragment {
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;
    /**
     * Rows shown by the adapter; it is handed over once in initView and then cleared or appended
     * to in place, each time followed by notifyDataSetChanged.
     */
    List<WorkCircleLikeListModel> list = new ArrayList<>();
    /**
     * One-based page number, sent to the API as a string; load-more raises it before the request,
     * and a failed later page lowers it again.
     */
    int page = 1;
    /**
     * Holds the item count of the most recent successful page.
     */
    int size;
    LikeListAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime, not just while the view exists, and paired
        // with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_work_detail_list, null);
    }

    @Override
    protected void initView(View view) {
        // The returned Unbinder is kept so that onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        StringUtil.setTvDrawableRigthClear(getContext(), tvRefreshLayoutEmpty, R.drawable.nothing_msg);
        StringUtil.setTvDrawableTop(getContext(), tvRefreshLayoutEmpty, R.drawable.img_work_circle_empty);
        tvRefreshLayoutEmpty.setText("暂无点赞");
        adapter = new LikeListAdapter(getContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turns on the load-more gesture; whether a request is actually made is decided in
        // onRefreshLoadMore.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes getList replace the list instead of appending to it.
                page = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A full previous page of 20 or more items suggests more data exists; a short
                // page, for example size 13, ends load-more at once without a request.
                if(size >= 20){
                    ++page;
                    getList();
                }else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Requests the current page and decides from page and isOk whether to replace the list (page
     * 1), append to it (later pages) or step page back.
     */
    private void getList() {
        WorkCircleLikeListApi api = new WorkCircleLikeListApi(page + "", WorkCircleDetailActivity.id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<WorkCircleLikeModel>>() {
            @Override
            public void onNext(HttpResp<WorkCircleLikeModel> httpResp) {
                // All three indicators are closed on any response, because this handler does not
                // know which gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    // For this code the list is left alone and Constant.setLoginOut is given the
                    // server message.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                }else {
                    // The like count and tag state are posted on every response that is not
                    // Constant.CODE and carries data, before isOk is checked.
                    if (httpResp.data != null) {
                        EventBus.getDefault().post(new LikeEvent(httpResp.data.getCount(), httpResp.data.getIsTags()));
                    }
                    // Page 1 only changes the list on success; on a failed response the old rows
                    // stay.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            list.clear();
                            // The recorded size drives the next load-more check; it is 0 when
                            // there is no data.
                            size = httpResp.data != null ? httpResp.data.getList().size() : 0;
                            if (httpResp.data != null && httpResp.data.getList().size() > 0) {
                                // The empty hint is shown only when page 1 comes back with no
                                // items.
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            if (httpResp.data != null) {
                                list.addAll(httpResp.data.getList());
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            size = httpResp.data != null ? httpResp.data.getList().size() : 0;
                        }
                        // An OK but empty later page leaves the list and page unchanged, but size
                        // is now 0, so further load-more attempts stop.
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.getList().size() > 0) {
                            list.addAll(httpResp.data.getList());
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            // Stepping back means the next load-more asks for the same page again.
                            --page;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On page 1 only the refresh indicator is closed; for a later page the increment
                // is undone, so a failed page 3 leaves page at 2.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    --page;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Declared with an Object parameter, so EventBus calls it for posted events of every type,
     * including this fragment's own LikeEvents; only a ReadEvent with flag 38 causes a reload of
     * page 1.
     */
    public void onEvent(Object object) {
        if (object instanceof ReadEvent && ((ReadEvent) object).getFalg() == 38) {
            page = 1;
            getList();
        }
    }

    @Override
    protected void loadData() {

        // page still starts at 1 here, so the first load fills the list from scratch.
        getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; callbacks that arrive after this point would find them null.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
