/*
 * Shows a paged, pull-to-refresh list of finance review records that are requested with status "3"
 * and filtered by the dmName, dH, sDate and eDate values from the last AchievementEvent. initView
 * wires the list and the refresh layout. loadData and each pull-down restart at page 1, and
 * load-more only moves the page forward when the previous page came back full. getDate requests
 * whatever page the page field holds, and its callback either replaces mList (page 1) or appends
 * to it, then records listSize for the next load-more decision. EventBus registration runs from
 * onCreate to onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AuditedAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FinanceReviewReviewsApi;
import com.zalvetro.crm.http.event.AchievementEvent;
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
已审核
 */
public class AuditedFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Backing list shared with AuditedAdapter. It is cleared and refilled in place and never
     * reassigned, so the adapter always sees the same instance after notifyDataSetChanged.
     */
    private List<FinanceReviewResp.ContentBean> mList = new ArrayList<>();
    private AuditedAdapter adapter;
    /**
     * Current filters, empty until an AchievementEvent sets them. Refresh and load-more reuse
     * them, so every page of one listing uses the same filter.
     */
    private String dmName="",dH="",sDate="",eDate="";
    /**
     * 1-based page number sent with each request. getDate reads this field rather than a
     * parameter, so callers set it before calling.
     */
    private int page = 1;
    /**
     * pageNum is both the page size sent to the server and the load-more threshold. listSize is
     * the row count of the latest ok page: 10 rows lets load-more ask for the next page, while 7
     * rows ends paging.
     */
    private int pageNum = 10, listSize;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. While registered, EventBus hands posted events to
        // onEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(
                R.layout.achievement_refersh_layout, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Every posted event type arrives here and only AchievementEvent is used. Its four filters are
     * stored and the list reloads from page 1, so rows from old and new filters never mix.
     */
    public void onEvent(Object o) {
        if (o instanceof AchievementEvent) {
            page=1;
            dmName = ((AchievementEvent) o).getDmName();
            dH = ((AchievementEvent) o).getdH();
            sDate = ((AchievementEvent) o).getsDate();
            eDate = ((AchievementEvent) o).geteDate();
            getDate(dmName,dH,sDate,eDate);
        }
    }
    @Override
    protected void initView(View view) {
        mrRefreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) view.findViewById(R.id.tv_refreshLayout_Empty);  //无数据使用
        adapter = new AuditedAdapter(this, getActivity(), mList);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // Turns on the load-more gesture. onRefreshLoadMore below decides whether a request is
        // actually made.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts at page 1, so the callback clears the list and refills
                // it.
                page = 1;
                getDate(dmName,dH,sDate,eDate);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A last page shorter than pageNum means there is nothing more, so the spinner
                // stops without a request.
                if (listSize >= pageNum) {
                    page++;
                    getDate(dmName,dH,sDate,eDate);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        page=1;
        getDate(dmName,dH,sDate,eDate);
    }

    /**
     * The parameters shadow the fields of the same names, so the empty-value replacement below
     * only changes the local copies that go into the request.
     */
    private void getDate(String dmName, String dH, String sDate, String eDate) {
        if (StringUtil.isEmpty(dmName)){
            dmName="";
        }
        if (StringUtil.isEmpty(dH)){
            dH="";
        }
        if (StringUtil.isEmpty(sDate)){
            sDate="";
        }
        if (StringUtil.isEmpty(eDate)){
            eDate="";
        }
        FinanceReviewReviewsApi api = new FinanceReviewReviewsApi(dmName,dH,sDate,eDate,"3", page + "", pageNum + "");  //  3 通过的
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp<FinanceReviewResp>>() {
            @Override
            public void onNext(HttpResp<FinanceReviewResp> resp) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response whose code equals Constant.CODE goes to Constant.setLoginOut with its
                // message, and the list is left untouched.
                if (resp.code==Constant.CODE){
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                }else {
                    // Page 1 replaces the list and decides whether the empty view shows. Later
                    // pages only append; an empty later page adds no rows and ends load more.
                    if (1 == page) {
                        // A page-1 response that is not ok keeps the current rows, the empty view
                        // state and listSize as they were.
                        if (resp.isOk()) {
                            mList.clear();
                            if (resp.data != null && resp.data.content.size() > 0) {//有数据的时候走这里
                                // listSize records the size of the latest page returned, so load
                                // more can tell whether another page may follow.
                                listSize = resp.data.content.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(resp.data.content);
                            } else {//无数据的时候走这里
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A later page that is not ok moves page back one. For example, if page 3
                        // fails, page returns to 2 and the next load-more asks for 3 again.
                        if (resp.isOk()) {
                            listSize = resp.data != null ? resp.data.content.size() : 0;
                            if (resp.data != null && resp.data.content.size() > 0) {
                                mList.addAll(resp.data.content);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException exception) {
                super.onError(exception);
                // Only the indicator for the current page is stopped. A failed later page is
                // stepped back so the next load more requests it again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        // Ends the event delivery that started in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
