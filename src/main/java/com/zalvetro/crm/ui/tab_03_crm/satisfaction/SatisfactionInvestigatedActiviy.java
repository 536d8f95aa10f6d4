/*
 * Fragment that shows a paged list of survey activities fetched with FindActivityBySurveyListApi,
 * using status argument "100". It registers with EventBus in onCreate and unregisters in
 * onDestroy. Its first request goes out from initView. After that, a SatisfactionEvent (which also
 * replaces the filters), a ReadEvent with flag 30 and pull-to-refresh each reload page 1.
 * Load-more asks for the next page only while the last page was full. getDate sends every request:
 * its callback replaces the shared list on page 1 and appends on later pages, rolling back page
 * when a later page fails.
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
import com.zalvetro.crm.adapter.SatisfactionTwoAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindActivityBySurveyListApi;
import com.zalvetro.crm.http.event.ReadEvent;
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

public class SatisfactionInvestigatedActiviy extends BaseFragment {
    RecyclerView rvNotice;
    MaterialRefreshLayout mrNotice;
    TextView tvNoticeEmpty;
    SatisfactionTwoAdapter adapter;


    /**
     * Page number of the latest request. Load-more raises it before sending, and failures roll it
     * back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Row count of the last ok page received. Load-more continues only while this equals the page
     * size of 20.
     */
    private int listSize;

    /**
     * The same instance is handed to the adapter, so it is only changed in place and followed by
     * notifyDataSetChanged.
     */
    List<StoreListSaleModel.ListBean> list = new ArrayList<>();

    /**
     * The filters start as empty strings, are replaced only by SatisfactionEvent, and are reused
     * by every refresh and load-more so all pages share one filter set.
     */
    String regionIds = "";
    String companyIds = "";
    String startTimes = "";
    String endTimes="";
    String storeNames = "";
    String marktNames = "";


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
     * Receives every object posted on the default bus. Only the two types below are handled, and
     * both reset page to 1 so the reply replaces the list instead of appending to it.
     */
    public void onEvent(Object obj) {
        if (obj instanceof SatisfactionEvent) {
            this.regionIds = ((SatisfactionEvent) obj).regionId;
            this.companyIds = ((SatisfactionEvent) obj).companyId;
            this.startTimes = ((SatisfactionEvent) obj).activityStartTime;
            this.endTimes = ((SatisfactionEvent) obj).activityEndTime;
            this.storeNames = ((SatisfactionEvent) obj).storeName;
            this.marktNames = ((SatisfactionEvent) obj).maketName;
            this.page = 1;
            getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
        }
        if(obj instanceof ReadEvent){
            // Other flag values are ignored.
            if(((ReadEvent)obj).getFalg()==30){
                this.page = 1;
                getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
            }
        }
    }


    @Override
    protected void initView(View view) {
        rvNotice = view.findViewById(R.id.rv_notice);
        mrNotice = view.findViewById(R.id.mr_notice);
        tvNoticeEmpty = view.findViewById(R.id.tv_notice_noticeEmpty);
        //配置适配器
        adapter = new SatisfactionTwoAdapter(this,getActivity(), list);
        rvNotice.setAdapter(adapter);
        // A span count of 1 lays the grid out as a single column.
        rvNotice.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrNotice.setLoadMore(true);
        mrNotice.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Example: the last page had 20 rows, so page 2 is requested; had it 13, no
                // request is made and the load-more spinner is stopped at once.
                if(20==listSize){
                    page++;
                    getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
                }else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // Unless an event has already arrived, this first request carries the empty default
        // filters.
        getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }



    /**
     * @param page         当前页
     * @param limit        每页的数量
     */
    private void getDate(int page, String limit,String regionid,String companyid,String starTime,
                         String endTime,String storeName,String marktName) {
        // Any filter that StringUtil.isEmpty reports as empty is sent as "".
        regionid = StringUtil.isEmpty(regionid)?"":regionid;
        companyid = StringUtil.isEmpty(companyid)?"":companyid;
        starTime = StringUtil.isEmpty(starTime)?"":starTime;
        endTime = StringUtil.isEmpty(endTime)?"":endTime;
        storeName = StringUtil.isEmpty(storeName)?"":storeName;
        marktName = StringUtil.isEmpty(marktName)?"":marktName;

        // Identical to the request in SatisfactionInvestigatingActiviy except for the last
        // argument.
        FindActivityBySurveyListApi request = new FindActivityBySurveyListApi(page+"", limit, storeName, regionid, companyid,marktName, starTime, endTime, "100");
        HttpManager.getInstance().dealHttp(this, request, new OnNextListener<HttpResp<StoreListSaleModel>>() {
            @Override
            public void onNext(HttpResp<StoreListSaleModel> response) {
                // Both spinners are stopped whichever one started the request.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE goes to Constant.setLoginOut with its
                // message, and the list is left untouched.
                if (response.code== Constant.CODE) {
                    Constant.setLoginOut(getActivity(),response.msg,getActivity());
                } else if (1 == page) {
                    if (response.isOk()) {
                        // Cleared before adding so a refresh replaces rather than duplicates rows.
                        // A page-1 reply that is not ok keeps the old list.
                        list.clear();
                        if (response.data!=null&&response.data.list.size() > 0) {
                            listSize=response.data.list.size();
                            tvNoticeEmpty.setVisibility(View.GONE);
                        }else {
                            listSize=0;
                            tvNoticeEmpty.setVisibility(View.VISIBLE);
                            tvNoticeEmpty.setText(getString(R.string.noData));
                        }

                        if (response.data != null) {
                            list.addAll(response.data.list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // A later page that fails changes neither the list nor listSize. One that
                    // comes back empty sets listSize to 0, so load-more stops.
                    if(response.isOk()&&response.data!=null&&response.data.list.size()>0){
                        listSize=response.data.list.size();
                        list.addAll(response.data.list);
                        adapter.notifyDataSetChanged();
                    }else if(response.isOk()){
                        listSize=0;
                    } else {
                        // Uses the requested page, not the field. Example: page 3 comes back not
                        // ok, so page becomes 2 and the next load-more asks for 3 again.
                        SatisfactionInvestigatedActiviy.this.page = page - 1;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // A failed page-1 request leaves the list and listSize as they were.
                if(page==1){
                    mrNotice.finishRefresh();
                }else {
                    // Rolls back only if no refresh has reset page meanwhile. Example: a load-more
                    // for page 2 fails after pull-to-refresh set page to 1, so the field stays 1.
                    if (SatisfactionInvestigatedActiviy.this.page == page) {
                        SatisfactionInvestigatedActiviy.this.page = page - 1;
                    }
                    mrNotice.finishRefreshLoadMore();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault ().unregister(this);
    }


}
