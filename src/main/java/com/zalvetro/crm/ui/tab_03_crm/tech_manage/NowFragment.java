/*
 * Fills a RecyclerView inside a MaterialRefreshLayout with pages of TeachManageListApi results,
 * requested with the fixed value "100" and the user id held in SPUtil. A pull, or a TechEvent
 * whose index is "0", starts again at page 1 and replaces the rows; load-more fetches the next
 * page and appends it. getList reads page, flag, documentNos and documentStates, and its callback
 * updates list, listSize, page and empty_view. The fragment listens on EventBus from onCreate
 * until onDestroy.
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
import com.zalvetro.crm.http.event.TechEvent;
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

public class NowFragment extends BaseFragment {

    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    /**
     * Shared by reference with TechManageAdapter. Updates must mutate this list and then call
     * notifyDataSetChanged, or the adapter will not see them.
     */
    List<TeachManageModel> list = new ArrayList();
    /**
     * page counts from 1 and is sent as text. flag is read from the arguments (-1 if absent) and
     * replaced by every TechEvent.
     */
    private int page = 1,flag;
    TechManageAdapter adapter;
    /**
     * Holds the latest ok page's row count, and load-more reads it.
     */
    private int listSize;
    private RelativeLayout empty_view;

    /**
     * Latest filter values from a TechEvent. They are empty until the first event, and both are
     * sent that way.
     */
    String documentNos = "";
    String documentStates = "";

    /**
     * flag is stored in the arguments so it comes back after Android recreates the fragment.
     */
    public static NowFragment getInstance(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        NowFragment fragment = new NowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 is the fallback when the Bundle has no "flag" entry.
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
        // The flag is fixed into the adapter here. Later TechEvent flags affect only the request
        // parameters.
        adapter = new TechManageAdapter(getActivity(), list,flag);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // With page back at 1, the callback clears the rows before adding the new ones.
                page = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The next page is fetched only if the latest page was full (20 rows).
                // Otherwise the indicator is closed.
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
     * Because the parameter is Object, the instanceof test filters for TechEvent. Filters and flag
     * are stored on every TechEvent, but the list reloads only for index "0", this tab's pager
     * position. Other indices just stage values for the next load.
     */
    public void onEvent(Object event) {
        if (event instanceof TechEvent) {
            documentNos = ((TechEvent) event).getDocumentNos();
            documentStates = ((TechEvent) event).getDocumentStates();
            flag = ((TechEvent) event).getFlag();
            if (((TechEvent) event).getIndex().equals("0")){
                page = 1;
                getList();
            }
        }
    }

    private void getList() {
        String mDocumentStates = "";
        // documentStates holds a numeric code that is mapped to the request string. An empty value
        // skips the switch, and 0 or any value outside 1–5 gives an empty string.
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
        // "20" is the page size that onRefreshLoadMore compares listSize against, so the two must
        // change together. page 2 is sent as "2".
        TeachManageListApi mApi = new TeachManageListApi(SPUtil.getString("userid", ""), "100", documentNos, mDocumentStates, page + "", "20",flag);
        HttpManager.getInstance().dealHttp(getActivity(),mApi, new OnNextListener<HttpResp<ArrayList<TeachManageModel>>>() {

            @Override
            public void onNext(HttpResp<ArrayList<TeachManageModel>> httpResp) {
                // Each response finishes all three indicators, since either a refresh or a
                // load-more may be running.
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // Example: a 20-row page sets listSize to 20 and permits another load-more. A
                    // 12-row page sets 12, and null data sets 0; both stop it. Failed responses
                    // leave the previous value.
                    listSize = null != httpResp.data ? httpResp.data.size() : 0;
                    if (null != httpResp.data) {
                        // Only page 1 updates the empty view. An empty later page adds nothing.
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
                    // A Constant.CODE response hands off to setLoginOut without touching page.
                    // Other errors show httpResp.msg and step page back, so a failed load-more can
                    // be retried.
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



            // Failure closes the indicators. Rows stay, and a page already incremented by
            // load-more is stepped back.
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
        // Pairs with the register in onCreate so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
