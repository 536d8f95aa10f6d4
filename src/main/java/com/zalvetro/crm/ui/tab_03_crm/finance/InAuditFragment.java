/*
 * Shows finance review records in a one-column list with pull-to-refresh and page-by-page
 * load-more, and lets the user cancel a record after confirming in a dialog. getDate sends a
 * FinanceReviewReviewsApi request built from four filter fields, the current page and a page size
 * of 10. Its reply replaces the list on page 1 and appends to it on later pages. The filter fields
 * are set by an InAuditEvent received over EventBus, which is registered in onCreate and
 * unregistered in onDestroy. Refresh, loadData, a new filter event and a cancel reply all reset
 * page to 1 and query again with the stored filters.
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
import com.zalvetro.crm.adapter.InAuditAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AuditAchievementNoApi;
import com.zalvetro.crm.http.api.FinanceReviewReviewsApi;
import com.zalvetro.crm.http.event.InAuditEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class InAuditFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    private InAuditAdapter adapter;
    /**
     * This list is changed in place with clear and addAll, never reassigned, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<FinanceReviewResp.ContentBean> mList = new ArrayList<>();

    /**
     * These filters come from the latest InAuditEvent. They are empty until one arrives and are
     * reused by every refresh and load-more.
     */
    private String dmName = "";
    private String dH = "";
    private String sDate = "";
    private String eDate = "";

    /**
     * The page number starts at 1. It is raised before a load-more request and lowered again when
     * that request fails, so it always names the last page that loaded.
     */
    private int page = 1;
    /**
     * This is the page size and also the load-more threshold: with 10 items on the last page
     * another page is requested; with 7 the list is treated as complete.
     */
    private int pageNum = 10;
    /**
     * Holds the size of the latest ok page, 0 when it was empty.
     */
    private int listSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.achievement_refersh_layout, null);
    }

    @Override
    protected void initView(View view) {
        mrRefreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) view.findViewById(R.id.tv_refreshLayout_Empty);

        adapter = new InAuditAdapter(this, getActivity(), mList);
        rvRefreshLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A GridLayoutManager with a span count of 1 lays the items out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));

        // Pull-up load-more must be enabled, or onRefreshLoadMore is never called.
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down always restarts at page 1, which the reply handler treats as replace
                // rather than append.
                page = 1;
                getDate(dmName, dH, sDate,eDate);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A short last page means nothing is left to fetch, so the spinner stops without a
                // request. listSize starts at 0, so load-more does nothing before the first page
                // arrives.
                if (listSize >= pageNum) {
                    page++;
                    getDate(dmName, dH, sDate, eDate);

                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        adapter.setItemClickListener(new InAuditAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnCancelClick(String reviewId, String status, String technicalDetail) {
                // The record's technicalDetail is formatted into the confirmation message.
                String msg = getResources().getString(R.string.cancelReportMsg, technicalDetail);
                final MyStoreDialog storeDialog = new MyStoreDialog(getContext(), msg, true, getResources().getString(R.string.dialogCancel), getResources().getString(R.string.makeSure));
                storeDialog.show();
                storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        storeDialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        storeDialog.dismiss();
                        // The cancel request is sent only from the confirm button; doCancel just
                        // closes the dialog.
                        cancelReport(reviewId, status);
                    }
                });
            }
        });
    }

    /**
     * 取消本次审核上报
     */
    private void cancelReport(String reviewId, String status) {
        AuditAchievementNoApi noApi = new AuditAchievementNoApi(reviewId, status);
        HttpManager.getInstance().dealHttp(getActivity(), noApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpResp) {
                // A code equal to Constant.CODE is passed to Constant.setLoginOut with the server
                // message, and the list is left alone.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getActivity());
                } else {
                    if (httpResp.isOk()) {
                        // On success a ReadEvent(44) is posted for other subscribers, then page 1
                        // is reloaded so the list reflects the cancellation.
                        EventBus.getDefault().post(new ReadEvent(44));
                        page = 1;
                        getDate(dmName,dH, sDate, eDate);
                    }else {
                        // On failure a one-button dialog shows the server message. Its doCancel is
                        // empty, and its button dismisses the dialog and still reloads page 1.
                        final MyStoreDialog dialog = new MyStoreDialog(getActivity(), httpResp.msg, false, "", getResources().getString(R.string.dialog_btn_iKnow));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                                page = 1;
                                getDate(dmName, dH, sDate, eDate);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // The first load uses whatever filters are stored, which are empty strings until an
        // InAuditEvent arrives.
        page = 1;
        getDate(dmName, dH, sDate, eDate);
    }

    @SuppressWarnings("unused")
    public void onEvent(Object obj) {
        if (obj instanceof InAuditEvent) {

            // New filters reset to page 1 so their results replace the list instead of being
            // appended.
            page = 1;
            dmName = ((InAuditEvent) obj).getDmName();
            dH = ((InAuditEvent) obj).getdH();
            sDate = ((InAuditEvent) obj).getsDate();
            eDate = ((InAuditEvent) obj).geteDate();
            getDate(dmName, dH, sDate, eDate);

        }
    }

    /**
     * The parameters shadow the filter fields and are normalized locally. The page is read from
     * the field.
     */
    private void getDate(String dmName, String dH, String sDate, String eDate) {

        // Any filter that StringUtil.isEmpty reports as empty is sent as an empty string.
        dmName = StringUtil.isEmpty(dmName) ? ""  : dmName;
        dH = StringUtil.isEmpty(dH) ? "" : dH;
        sDate = StringUtil.isEmpty(sDate) ? "" : sDate;
        eDate = StringUtil.isEmpty(eDate) ? "" : eDate;
        // Page and size go as strings; for example, page 3 with size 10 becomes "3" and "10".
        FinanceReviewReviewsApi inAuditListApi = new FinanceReviewReviewsApi(dmName, dH, sDate, eDate, "1", page+ "", pageNum + "");
        HttpManager.getInstance().dealHttp(getActivity(), inAuditListApi, new OnNextListener<HttpResp<FinanceReviewResp>>() {
            @Override
            public void onNext(HttpResp<FinanceReviewResp> httpResp) {
                // Both spinners are stopped first, whichever gesture started the request, so the
                // login-out and failure paths also end the animation.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    // Page 1 replaces the list and toggles the empty view. Later pages only
                    // append, so an empty later page adds nothing.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();
                            // listSize is set before the list is filled and is 0 when data is
                            // null, so an empty first page keeps load-more from requesting page 2.
                            listSize = httpResp.data != null ? httpResp.data.content.size() : 0;
                            if (httpResp.data != null && httpResp.data.content.size() > 0) {
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.content);
                            } else {
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk() && httpResp.data != null) {
                            // A later page also updates listSize. For example, page 3 returning 4
                            // items sets listSize to 4, which is below 10, so load-more stops.
                            listSize = httpResp.data.content.size();
                            if (httpResp.data.content.size() > 0) {
                                mList.addAll(httpResp.data.content);
                                adapter.notifyDataSetChanged();
                            }
                        } else if (!httpResp.isOk()) {
                            // A failed later page steps the page back so the next load-more asks
                            // for the same page again. An ok reply with null data leaves both page
                            // and listSize unchanged.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // On a transport error, page 1 only stops the refresh. A later page is stepped
                // back so a retry fetches the same page.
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
        // Unregistering matches the registration in onCreate, so the bus stops delivering events
        // to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
