/*
 * Loads a paged list of TeachManageListApi records, requested with the fixed value "101" and the
 * user id from SPUtil, into a RecyclerView wrapped in a MaterialRefreshLayout. Pull-to-refresh and
 * a TechHistoryEvent carrying index "1" reset page to 1 and replace the rows, while load-more
 * raises page and appends. getList reads the shared fields page, flag, documentNos and
 * documentStates to build each request. Its callback writes back list, listSize, page and the
 * empty view. Events arrive only between the EventBus register in onCreate and the unregister in
 * onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.tech_manage;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.TechManageAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TeachManageListApi;
import com.zalvetro.crm.http.event.TechHistoryEvent;
import com.zalvetro.crm.http.model.TeachManageModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class HistoryFragment extends BaseFragment {
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    /**
     * The adapter keeps this same instance, so getList must clear, fill or append to it in place
     * and then notify the adapter; assigning a new list here would leave the adapter showing the
     * old rows.
     */
    List<TeachManageModel> list = new ArrayList();
    /**
     * page is the 1-based page number sent with each request. flag comes from the arguments, with
     * -1 when absent, and every TechHistoryEvent overwrites it.
     */
    private int page = 1,flag;
    TechManageAdapter adapter;
    /**
     * Set from the latest ok page's size, so load-more stops after a short page.
     */
    private int listSize;
    private RelativeLayout empty_view;

    /**
     * Filter values copied from the latest TechHistoryEvent. Both start empty, so loads before any
     * event send empty strings for both.
     */
    String documentNos = "";
    String documentStates = "";

    /**
     * The flag travels in the argument Bundle, which Android restores when it recreates the
     * fragment, so onCreate can always read it back.
     */
    public static HistoryFragment getInstance(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flag = getArguments().getInt("flag",-1);
        EventBus.getDefault().register(this);
        page = 1;
        getList();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.handed_fragment, null);
    }

    @Override
    protected void initView(View view) {
        rvRefreshLayout = (RecyclerView) view.findViewById(R.id.recycleListView);
        mrRefreshLayout = (MaterialRefreshLayout) view.findViewById(R.id.materialRefreshLayout);
        empty_view = (RelativeLayout) view.findViewById(R.id.empty_view);
        // The adapter receives flag as it is at this moment; a later TechHistoryEvent flag changes
        // only what requests send, not this adapter.
        adapter = new TechManageAdapter(getActivity(), list,flag);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to page 1 makes the success callback clear the list rather than append
                // to it.
                page = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Another page is requested only while the latest page was full (20 rows).
                // Otherwise the spinner just stops.
                if (listSize >= 20) {
                    page++;
                    getList();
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

    }

    /**
     * The parameter type is Object, so the instanceof check is what selects TechHistoryEvent. The
     * filters and flag are stored on every such event. A reload happens only when the index is
     * "1", which is this tab's pager position; any other index just changes what the next load
     * sends.
     */
    public void onEvent(Object event) {
        if (event instanceof TechHistoryEvent) {
            documentNos = ((TechHistoryEvent) event).getDocumentNos();
            documentStates = ((TechHistoryEvent) event).getDocumentStates();
            flag = ((TechHistoryEvent) event).getFlag();
            if (((TechHistoryEvent) event).getIndex().equals("1")){
                page = 1;
                getList();
            }
        }
    }

    private void getList() {
        // Turns the numeric code in documentStates into the string the request carries. Code 0,
        // and any number outside 1–5, sends an empty string; an empty documentStates skips the
        // switch.
        String mDocumentStates = "";
        if (!StringUtil.isEmpty(documentStates)) {
            switch (Integer.parseInt(documentStates)) {
                case 0:
                    mDocumentStates = "";
                    break;
                case 1:
                    mDocumentStates = "101";
                    break;
                case 2:
                    mDocumentStates = "103";
                    break;
                case 3:
                    mDocumentStates = "102";
                    break;
                case 4:
                    mDocumentStates = "105";
                    break;
                case 5:
                    mDocumentStates = "104";
                    break;

            }

        }
        // The page size "20" must stay equal to the 20 tested in onRefreshLoadMore. page goes out
        // as text, so page 3 sends "3".
        TeachManageListApi mApi = new TeachManageListApi(SPUtil.getString("userid", ""), "101", documentNos, mDocumentStates, page + "", "20",flag);
        HttpManager.getInstance().dealHttp(getActivity(), mApi, new OnNextListener<HttpResp<ArrayList<TeachManageModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<TeachManageModel>> httpResp) {
                // All three finish calls run so the spinner stops whether this response answered a
                // pull-to-refresh or a load-more.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // Null data counts as zero rows, which ends load-more. Example: page 1 returns
                    // 20 rows, so listSize is 20 and page 2 may load; page 2 returns 7, so the
                    // next load-more only closes the spinner.
                    listSize = null != httpResp.data ? httpResp.data.size() : 0;
                    if (null != httpResp.data) {
                        // Page 1 replaces the rows and chooses the empty view from this page
                        // alone; later pages can only add rows.
                        if (page == 1) {
                            list.clear();
                            if (httpResp.data.size() > 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                            list.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (httpResp.isOk()) {
                                if (httpResp.data.size() > 0) {
                                    list.addAll(httpResp.data);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                } else {
                    // A Constant.CODE response goes to setLoginOut and leaves page unchanged. Any
                    // other failure shows the server message and undoes a load-more's page++.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg,getContext());
                    } else {
                        ToastUtil.showToast(getContext(), httpResp.msg);
                        if (page > 1) {
                            page--;
                        }
                    }
                }
            }



            // On error the list is left as it was. A failed load-more steps page back, so the next
            // load-more asks for the same page again.
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate; the bus must not keep delivering to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }


}
