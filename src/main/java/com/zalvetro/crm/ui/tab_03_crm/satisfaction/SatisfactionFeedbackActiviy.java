/*
 * Shows a paged list of survey records, requested in pages of 20 with the status argument "101"
 * and the current filter values. Filters arrive as SatisfactionEvent objects on the default
 * EventBus, registered in onCreate and unregistered in onDestroy, and each event restarts at page
 * 1. Pull-to-refresh reloads page 1, and load-more asks for the next page only while the last ok
 * page was full. The callback in getDate replaces or appends rows in the list the adapter shares,
 * and rolls the page counter back when a later page fails.
 */
package com.zalvetro.crm.ui.tab_03_crm.satisfaction;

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
import com.zalvetro.crm.adapter.SatisfactionOneAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindActivityBySurveyListApi;
import com.zalvetro.crm.http.event.SatisfactionEvent;
import com.zalvetro.crm.http.model.StoreListSaleModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SatisfactionFeedbackActiviy extends BaseFragment {


    SatisfactionOneAdapter adapter;
    MaterialRefreshLayout mrNotice;
    RecyclerView rvNotice;
    TextView tvNoticeEmpty;
    /**
     * Next page to request, starting at 1. The getDate callback decrements it when a later page
     * fails, so a retry asks for that page again.
     */
    private  int page = 1;
    List<StoreListSaleModel.ListBean> list = new ArrayList<>();
    /**
     * Row count of the last ok page. Load-more continues only while this equals the page
     * size of 20.
     */
    private int listSize;
    /**
     * Filter values from the last SatisfactionEvent, reused by refresh and load-more; they stay
     * empty until an event arrives.
     */
    String regionIds = "";//地区名称
    String companyIds = "";//公司
    String startTimes = "";//开始时间
    String endTimes = "";//结束时间
    String storeNames = "";//名称
    String marktNames = "";//市场名称


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.satisfaction_one_fragment, null);
    }



/**
 * Takes Object, so EventBus delivers every posted event here; only SatisfactionEvent is acted on.
 */
public void onEvent(Object event){
    if (event instanceof SatisfactionEvent){
        regionIds=((SatisfactionEvent)event).regionId;//地区名称
        companyIds=((SatisfactionEvent)event).companyId;//公司
        startTimes=((SatisfactionEvent)event).activityStartTime;//开始时间
        endTimes=((SatisfactionEvent)event).activityEndTime;//结束时间
        storeNames=((SatisfactionEvent)event).storeName;//名称
        marktNames=((SatisfactionEvent)event).maketName;//市场名称
        // New filters restart paging at page 1, which the callback treats as a full replacement of
        // the list.
        page = 1 ;
        getDate(page,"20",regionIds, companyIds, startTimes, endTimes, storeNames, marktNames);

    }
}
    @Override
    protected void initView(View view) {
        //初始化View视图控件
        rvNotice = (RecyclerView) view.findViewById(R.id.rv_notice);
        mrNotice = (MaterialRefreshLayout) view.findViewById(R.id.mr_notice);
        tvNoticeEmpty = (TextView) view.findViewById(R.id.tv_notice_noticeEmpty);
        // The adapter holds this fragment's list, so the callback changes rows by clearing or
        // appending to it and then notifying.
        adapter = new SatisfactionOneAdapter(getActivity(), list);
        rvNotice.setAdapter(adapter);
        rvNotice.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrNotice.setLoadMore(true);
        mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page=1;
                getDate(page,"20",regionIds, companyIds, startTimes, endTimes, storeNames, marktNames);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Example: page 1 returned 20 rows, so page 2 is requested. If page 2 returns 7
                // rows, listSize becomes 7 and the next load-more only stops the spinner.
                if (20 == listSize) {
                    page += 1;
                    getDate(page,"20",regionIds, companyIds, startTimes, endTimes, storeNames, marktNames);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
        getDate(page,"20",regionIds, companyIds, startTimes, endTimes, storeNames, marktNames);

    }

    @Override
    public void initListener() {
    }

    @Override
    public void loadData() {
    }

    /**
     * The page parameter shadows the field. Inside the callback, plain page is the requested page,
     * and SatisfactionFeedbackActiviy.this.page is the counter it may roll back.
     */
    private void getDate(int page, String pageSize ,String region, String company, String start, String end, String store, String sale) {
        String regionNames;
        if (StringUtil.isEmpty(region)) {
            regionNames = "";
        } else {
            regionNames = region;
        }
        String companyNames;
        if (StringUtil.isEmpty(company)) {
            companyNames = "";
        } else {
            companyNames = company;
        }
        String startTimes;
        if (StringUtil.isEmpty(start)) {
            startTimes = "";
        } else {
            startTimes = start;
        }
        String endTimes;
        if (StringUtil.isEmpty(end)) {
            endTimes = "";
        } else {
            endTimes = end;
        }
        String storeNames;
        if (StringUtil.isEmpty(store)) {
            storeNames = "";
        } else {
            storeNames = store;
        }
        String saleNames;
        if (StringUtil.isEmpty(sale)) {
            saleNames = "";
        } else {
            saleNames = sale;
        }
        //已反馈数据
        FindActivityBySurveyListApi api = new FindActivityBySurveyListApi(page+"",pageSize,storeNames,regionNames,companyNames,saleNames,startTimes,endTimes,"101");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreListSaleModel>>() {
            @Override
            public void onNext(HttpResp<StoreListSaleModel> respp) {
                // Both spinners are stopped on every response, whichever action started the
                // request.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                if(respp.code == Constant.CODE){
                    Constant.setLoginOut(getActivity(),respp.msg,getActivity());
                }else if (1 == page) {
                    if (respp.isOk()) {
                        list.clear();
                        if (null != respp.data && respp.data.list.size() > 0) {
                            listSize = respp.data.list.size();
                            tvNoticeEmpty.setVisibility(View.GONE);
                        } else {
                            listSize = 0;
                            tvNoticeEmpty.setVisibility(View.VISIBLE);
                            tvNoticeEmpty.setText(getString(R.string.noData));
                        }
                        if (null != respp.data) {
                            list.addAll(respp.data.list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Later pages append rows. An ok but empty page sets listSize to 0, so
                    // load-more stops.
                    if (respp.isOk()&&null != respp.data && respp.data.list.size() > 0) {
                        listSize = respp.data.list.size();
                        list.addAll(respp.data.list);
                        adapter.notifyDataSetChanged();
                        } else if (respp.isOk()) {
                            listSize = 0;
                        } else {
                            // A non-ok later page rolls the counter back; for example, a failed
                            // page 3 sets it to 2.
                            SatisfactionFeedbackActiviy.this.page = page - 1;
                        }
                    }
                }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                if (1 == page) {
                    mrNotice.finishRefresh();
                } else {
                    mrNotice.finishRefreshLoadMore();
                    // Rolls back only if the field still holds this request's page, so a refresh
                    // or filter event that reset it to 1 in the meantime is kept.
                    if (SatisfactionFeedbackActiviy.this.page == page) {
                        SatisfactionFeedbackActiviy.this.page = page - 1;
                    }
            }
        }
    });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
