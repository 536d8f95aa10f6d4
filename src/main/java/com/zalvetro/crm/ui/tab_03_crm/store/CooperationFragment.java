/*
 * Shows a paged list of store records, filtered by criteria that arrive as StoreListEvent
 * instances on EventBus. onCreate registers for events and requests page 1 with no filters; each
 * filter event resets to page 1 and repeats the request with the event's values. getDate fills
 * empty filters with defaults and asks for ten rows per page. Its callback replaces the list on
 * page 1, appends on later pages, and steps page back when a later page fails. Every reply with
 * data also posts the four status totals as a StoreInfoModel. Pull-to-refresh reloads page 1, and
 * load-more fetches the next page only while the last page was full.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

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
import com.zalvetro.crm.adapter.CooperationAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MyStoreSelectPopApi;
import com.zalvetro.crm.http.event.StoreListEvent;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CooperationFragment extends BaseFragment {

    /**
     * These views are found by id in initView rather than bound, so they are null until initView
     * runs.
     */
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    /**
     * mList is shared with the adapter. It is cleared and filled in place, each time followed by
     * notifyDataSetChanged, and is never replaced.
     */
    private List<FindStorefrontInfoModel> mList = new ArrayList<>();
    private CooperationAdapter adapter;
    /**
     * Set from every ok page response; load-more compares against it.
     */
    private int listSize;

    /**
     * The filter fields keep the values of the last StoreListEvent, or are empty before any event.
     * getDate applies its defaults to its own parameters, so these fields are never overwritten
     * with the defaults.
     */
    String regionId = "";//区域id
    String companyId = "";
    String provinceCode = "";
    String project = "";
    String chainFlag = "";
    String cooperateDuration = "";
    String outputValue = "";
    String storeName = "";//门店名称
    String marktName = "";
    String saleName = "";
    String storeStatusValue = "";
    String storeIntroduce = "";
    String introName = "";
    String isOwn = "";

    /**
     * page is the 1-based page last requested. It is raised before a load-more request and lowered
     * again when that request fails.
     */
    private int page = 1;

    /**
     * falg holds the event's flag. getDate sends storeName only when it is true, and an empty name
     * otherwise.
     */
    boolean falg = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the first request and is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        getDate(falg, regionId, companyId,
                provinceCode, project, chainFlag, marktName, saleName, storeName, cooperateDuration, outputValue, storeStatusValue, storeIntroduce, introName, isOwn);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_refersh_layout, null);
    }

    /**
     * An onEvent method taking Object receives every event posted on the default bus, including
     * the StoreInfoModel this fragment posts itself. That is why only StoreListEvent is acted on.
     */
    public void onEvent(Object obj) {
        if (obj instanceof StoreListEvent) {
            // page returns to 1 so that the reply replaces the current list instead of being
            // appended to it.
            page = 1;
            regionId = ((StoreListEvent) obj).getRegionId();
            companyId = ((StoreListEvent) obj).getCompanyId();
            provinceCode = ((StoreListEvent) obj).getProvinceCode();
            project = ((StoreListEvent) obj).getProject();
            chainFlag = ((StoreListEvent) obj).getChainFlag();
            cooperateDuration = ((StoreListEvent) obj).getCooperateDuration();
            outputValue = ((StoreListEvent) obj).getOutputValue();
            storeName = ((StoreListEvent) obj).getStoreName();
            marktName = ((StoreListEvent) obj).getMarktName();
            saleName = ((StoreListEvent) obj).getSaleName();
            introName = ((StoreListEvent) obj).getIntroName();
            falg = ((StoreListEvent) obj).isFlag();
            storeStatusValue = ((StoreListEvent) obj).getStoreStatusValue();
            storeIntroduce = ((StoreListEvent) obj).getStoreIntroduce();
            isOwn = ((StoreListEvent) obj).getIsOwn();

            getDate(falg, regionId, companyId,
                    provinceCode, project, chainFlag, marktName, saleName, storeName, cooperateDuration, outputValue, storeStatusValue, storeIntroduce, introName, isOwn);
        }
    }

    @Override
    protected void initView(View mainView) {
        mrRefreshLayout = (MaterialRefreshLayout) mainView.findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) mainView.findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) mainView.findViewById(R.id.tv_refreshLayout_Empty);
        adapter = new CooperationAdapter(getActivity(), mList, true);

        rvRefreshLayout.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // A one-column GridLayoutManager lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh always restarts at page 1 with the current filter fields.
                page = 1;
                getDate(falg, regionId, companyId,
                        provinceCode, project, chainFlag, marktName, saleName, storeName, cooperateDuration, outputValue, storeStatusValue, storeIntroduce, introName, isOwn);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The next page is requested only while listSize is at least 10; otherwise the
                // loading indicator is just stopped.
                if (listSize >= 10) {
                    page++;
                    getDate(falg, regionId, companyId,
                            provinceCode, project, chainFlag, marktName, saleName, storeName, cooperateDuration, outputValue, storeStatusValue, storeIntroduce, introName, isOwn);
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

    private void getDate(boolean flag, String regionId, String companyId,
                         String provinceCode, String project, String chainFlag, String marktName,
                         String saleName, String storeName, String cooperateDuration, String outputValue, String storeStatusValue,
                         String storeIntroduce, String introName, String isOwn) {
        // Example: before any event, regionId goes out as "0", marktName as "" and isOwn as "101".
        // These replacements change only the local parameters.
        if (StringUtil.isEmpty(regionId)) {
            regionId = "0";
        }
        if (StringUtil.isEmpty(companyId)) {
            companyId = "0";
        }

        if (StringUtil.isEmpty(provinceCode)) {
            provinceCode = "0";
        }

        if (StringUtil.isEmpty(project)) {
            project = "0";
        }

        if (StringUtil.isEmpty(chainFlag)) {
            chainFlag = "0";
        }
        if (StringUtil.isEmpty(cooperateDuration)) {
            cooperateDuration = "0";
        }
        if (StringUtil.isEmpty(outputValue)) {
            outputValue = "0";
        }
        if (StringUtil.isEmpty(storeName)) {
            storeName = "";
        }
        if (StringUtil.isEmpty(marktName)) {
            marktName = "";
        }
        if (StringUtil.isEmpty(saleName)) {
            saleName = "";
        }
        if (StringUtil.isEmpty(introName)) {
            introName = "";
        }
        if (StringUtil.isEmpty(storeStatusValue)) {
            storeStatusValue = "0";
        }
        if (StringUtil.isEmpty(storeIntroduce)) {
            storeIntroduce = "0";
        }
        if (StringUtil.isEmpty(isOwn)) {
            isOwn = "101";
        }
        // The store name goes out only when flag is true. With flag false, the request's name is
        // empty whatever storeName holds.
        String name = "";
        if (flag) {
            name = storeName;
        }
        // The request carries the user id saved under "userid", the page number as text and a page
        // size of "10", which is why load-more uses 10 as its threshold.
        MyStoreSelectPopApi api = new MyStoreSelectPopApi(SPUtil.getString("userid", ""),
                regionId, companyId, provinceCode, project, chainFlag, marktName, saleName, name,
                cooperateDuration, outputValue, "102", page + "", "10", flag, storeStatusValue, storeIntroduce, introName, isOwn);

        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> httpResp) {
                // Both indicators are stopped on every reply, whichever of them started the
                // request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A Constant.CODE reply only triggers Constant.setLoginOut; the list, page,
                // listSize and totals are left unchanged.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    // On page 1, a reply that is not ok is ignored, leaving the previous list,
                    // listSize and empty view as they were.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            mList.clear();
                            // listSize counts the latest page, so load-more stops after a short one.
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                            // The empty view shows only when page 1 comes back ok with no rows.
                            if (httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.storefrontInfoList);
                            } else {
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        // Example: page 1 gave 10 rows, so load-more asked for page 2. If page 2
                        // returns 4 rows, listSize becomes 4 and the next pull only stops the
                        // indicator.
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                        }
                        if (httpResp.isOk() && httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                            mList.addAll(httpResp.data.storefrontInfoList);
                            adapter.notifyDataSetChanged();
                        } else if (!httpResp.isOk()) {
                            // A failed later page steps page back, so the next load-more asks for
                            // the same page again. An ok page with no rows keeps page as it is and
                            // sets listSize to 0.
                            page--;
                        }
                    }
                    // The four status totals are posted on every non-logout response that carries
                    // data, whatever the page.
                    if (httpResp.data != null) {
                        EventBus.getDefault().post(new StoreInfoModel(httpResp.data.pendingTotal,
                                httpResp.data.rejectTotal,
                                httpResp.data.cooperationTotal
                                , httpResp.data.draftTotal
                        ));
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Transport errors undo the page increment in the same way, while a failed first
                // page only stops the refresh indicator.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

    }

    /**
     * This override and onHiddenChanged only call their superclass versions and add nothing.
     */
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
        // Unregistering stops event deliveries to this fragment once it is destroyed, since
        // onEvent starts requests whose callbacks touch its views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
