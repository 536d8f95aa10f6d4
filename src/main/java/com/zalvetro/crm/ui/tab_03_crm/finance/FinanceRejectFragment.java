/*
 * Shows a paged, pull-to-refresh list of finance review records requested with status "4",
 * filtered by dmName, dH, sDate and eDate. Page 1 replaces mList, later pages append to it, and
 * load-more only fetches after a full page. A FinanceRejectEvent replaces the filters and reloads,
 * while a RejectEvent reloads with the filters already held. Each row's delete action opens a
 * DeleteAchievementDialog, and submitting a reason sends a DeleteAchieveApi request. A successful
 * delete closes the dialog and reloads page 1. EventBus registration runs from onCreate to
 * onDestroy.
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
import com.zalvetro.crm.adapter.ReportRejectAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DeleteAchieveApi;
import com.zalvetro.crm.http.api.FinanceReviewReviewsApi;
import com.zalvetro.crm.http.event.FinanceRejectEvent;
import com.zalvetro.crm.http.event.RejectEvent;
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.seekbar.DeleteAchievementDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
已驳回
 */
public class FinanceRejectFragment extends BaseFragment {
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * Shared with ReportRejectAdapter and only cleared and refilled in place, so the adapter keeps
     * seeing the same instance.
     */
    private List<FinanceReviewResp.ContentBean> mList = new ArrayList<>();
    private ReportRejectAdapter adapter;
    /**
     * Current filters, empty until a FinanceRejectEvent sets them. A RejectEvent, a delete, a
     * refresh and load-more all reuse them.
     */
    private String dmName="",dH="",sDate="",eDate="";
    /**
     * 1-based page sent with each request. getDate reads this field, so callers set it first.
     */
    private int page = 1;
    /**
     * pageNum is the page size and the load-more threshold. listSize is the size of the latest ok
     * page: 10 rows allows the next page, 4 rows stops paging.
     */
    private int pageNum = 10, listSize;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(
                R.layout.achievement_refersh_layout, null);
    }


    @Override
    protected void initView(View view) {
        mrRefreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) view.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) view.findViewById(R.id.tv_refreshLayout_Empty);  //无数据使用
        adapter = new ReportRejectAdapter(this, getActivity(), mList);
        rvRefreshLayout.setAdapter(adapter);
        // Fires on the still-empty list. Rows only appear once getDate's callback fills mList.
        adapter.notifyDataSetChanged();
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down restarts at page 1 so the list is cleared and refilled.
                page = 1;
                getDate(dmName,dH,sDate,eDate);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // A short last page means no more data, so the spinner stops without a request.
                if (listSize >= pageNum) {
                    page++;
                    getDate(dmName,dH,sDate,eDate);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        //删除
        adapter.setItemClickListener(new ReportRejectAdapter.OnBtnDeleteListener() {
            // The adapter calls this with one row's id, activityId and technicalDetail. Each tap
            // builds a new dialog, and its callbacks capture that row's values.
            @Override
            public void onDelete(String id,String activityId, String technicalDetail) {
                DeleteAchievementDialog mDialog = new DeleteAchievementDialog(getContext());
                mDialog.show();
                mDialog.setClicklistener(new DeleteAchievementDialog.ClickListenerInterface() {
                    @Override
                    public void doSubmit(String deleteReason) {
                        // The dialog is passed along so delete's response callback can dismiss it
                        // once the server answers.
                        delete(id,activityId,deleteReason,technicalDetail,mDialog);
                    }

                    @Override
                    public void doCancel() {
                        // Cancel only closes the dialog; no request is sent.
                        mDialog.dismiss();
                    }
                });
            }
        });

    }

    /**
     * Sends the delete for one record and dismisses the dialog on every onNext result. An ok
     * result toasts the server message and reloads page 1, so the list is rebuilt from the server.
     * Constant.CODE goes to setLoginOut, and any other code toasts the server message.
     */
    private void delete(String id,String activityId,String deleteAchiReason,String technicalDetail,DeleteAchievementDialog mDialog) {
        // The API takes the reason before activityId, which is a different order from this
        // method's parameters.
        DeleteAchieveApi api = new DeleteAchieveApi(id,deleteAchiReason,activityId,technicalDetail);
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // isOk is tested before Constant.CODE here, the reverse of the order in getDate.
                if (resp.isOk()){
                    ToastUtil.showToast(getActivity(),resp.msg);
                    mDialog.dismiss();
                    page=1;
                    getDate(dmName,dH,sDate,eDate);
                }else if (resp.code== Constant.CODE){
                    mDialog.dismiss();
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                }else {
                    mDialog.dismiss();
                    ToastUtil.showToast(getActivity(),resp.msg);
                }
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
        page = 1;
        getDate(dmName,dH,sDate,eDate);
    }

    /**
     * Every posted event arrives here. FinanceRejectEvent brings new filters, while RejectEvent
     * only asks for a reload with the current ones. Both restart at page 1.
     */
    public void onEvent(Object o) {
        if (o instanceof FinanceRejectEvent) {
            page=1;
            dmName = ((FinanceRejectEvent) o).getDmName();
            dH = ((FinanceRejectEvent) o).getdH();
            sDate = ((FinanceRejectEvent) o).getsDate();
            eDate = ((FinanceRejectEvent) o).geteDate();
            getDate(dmName,dH,sDate,eDate);
        }else if (o instanceof RejectEvent) {
            page=1;
            getDate(dmName,dH,sDate,eDate);
        }
    }

    /**
     * The parameters shadow the fields, so the empty-value replacement below only changes the
     * values sent, never the stored filters.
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
        FinanceReviewReviewsApi api = new FinanceReviewReviewsApi(dmName,dH,sDate,eDate,"4", page + "", pageNum + "");  //  4 驳回
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp<FinanceReviewResp>>() {
            @Override
            public void onNext(HttpResp<FinanceReviewResp> resp) {
                // Both indicators stop on any response, whichever gesture started the request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A Constant.CODE response goes to Constant.setLoginOut and leaves the list
                // unchanged.
                if (resp.code==Constant.CODE){
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                }else {
                    // Page 1 replaces the list and decides whether the empty view shows. Later
                    // pages only append, and an empty later page adds nothing.
                    if (1 == page) {
                        // A page-1 response that is not ok keeps the current rows, the empty view
                        // and listSize.
                        if (resp.isOk()) {
                            mList.clear();
                            // listSize counts the latest page, so load-more stops after a short one.
                            listSize = resp.data != null ? resp.data.content.size() : 0;
                            if (resp.data != null && resp.data.content.size() > 0) {//有数据的时候走这里
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(resp.data.content);
                            } else {//无数据的时候走这里
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // A later page that is not ok moves page back one. For example, if page 2
                        // fails, page returns to 1 and the next load-more asks for 2 again.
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
