/*
 * Fragment that shows a paged list of survey activities fetched with FindActivityBySurveyListApi,
 * using status argument "102". It otherwise matches SatisfactionInvestigatedActiviy: the same
 * layout, the same EventBus lifecycle and the same reloads on SatisfactionEvent, on ReadEvent flag
 * 30 and on pull-to-refresh. initView wires the adapter and refresh layout and sends the first
 * request. getDate's callback replaces the shared list for page 1 or appends later pages.
 * Load-more continues only while the last ok page held 20 rows.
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
import com.zalvetro.crm.adapter.SatisfactionThreeAdapter;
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

public class SatisfactionInvestigatingActiviy extends BaseFragment {
    RecyclerView rvNotice;
    MaterialRefreshLayout mrNotice;
    TextView tvNoticeEmpty;
    SatisfactionThreeAdapter adapter;


    /**
     * Page of the most recent request. It is raised before each load-more and lowered again if
     * that page fails.
     */
    private int page = 1;
    /**
     * Size of the last ok page. Further pages are requested only while it is 20.
     */
    private int listSize;

    /**
     * Shared with SatisfactionThreeAdapter by reference, so the adapter always sees the current
     * rows.
     */
    List<StoreListSaleModel.ListBean> list = new ArrayList<>();

    /**
     * The filter values come only from SatisfactionEvent and are kept for refresh and load-more
     * until the next event replaces them.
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
        // Must stay paired with the unregister in onDestroy, or the bus keeps delivering events to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.satisfaction_one_fragment, null);
    }

    /**
     * Takes Object, so every posted event arrives here and unhandled types fall through. Setting
     * page to 1 makes the callback clear and refill the list.
     */
    public void onEvent( Object obj) {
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
            // Only flag 30 triggers a reload.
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
        adapter = new SatisfactionThreeAdapter(this,getActivity(), list);
        rvNotice.setAdapter(adapter);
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
                // Example: a full page of 20 leads to a request for the next page; a short page of
                // 7 just stops the spinner, as does listSize 0 after an empty or initial state.
                if(20==listSize){
                    page++;
                    getDate(page, "20",regionIds,companyIds,startTimes,endTimes,storeNames,marktNames);
                }else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // The initial load uses whatever filters are set at this point, normally the empty
        // defaults.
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
        // Filters that StringUtil.isEmpty rejects are replaced by "" before the request is built.
        regionid = StringUtil.isEmpty(regionid)?"":regionid;
        companyid = StringUtil.isEmpty(companyid)?"":companyid;
        starTime = StringUtil.isEmpty(starTime)?"":starTime;
        endTime = StringUtil.isEmpty(endTime)?"":endTime;
        storeName = StringUtil.isEmpty(storeName)?"":storeName;
        marktName = StringUtil.isEmpty(marktName)?"":marktName;

        // The final "102" is the only argument that differs from the other fragment's request.
        FindActivityBySurveyListApi request = new FindActivityBySurveyListApi(page+"", limit, storeName, regionid, companyid,marktName, starTime, endTime, "102");
        HttpManager.getInstance().dealHttp(this, request, new OnNextListener<HttpResp<StoreListSaleModel>>() {
            @Override
            public void onNext(HttpResp<StoreListSaleModel> response) {
                // Stopping both spinners is harmless for whichever one was not running.
                mrNotice.finishRefresh();
                mrNotice.finishRefreshLoadMore();
                // When code equals Constant.CODE, the message goes to Constant.setLoginOut and no
                // list handling runs.
                if (response.code== Constant.CODE) {
                    Constant.setLoginOut(getActivity(),response.msg,getActivity());
                } else if (1 == page) {
                    if (response.isOk()) {
                        // On an ok page-1 reply the old rows are dropped first. A reply that is
                        // not ok leaves them shown.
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
                    // Later pages append only when the reply is ok and non-empty. An ok empty
                    // one sets listSize to 0, so load-more stops.
                    if(response.isOk()&&response.data!=null&&response.data.list.size()>0){
                        listSize=response.data.list.size();
                        list.addAll(response.data.list);
                        adapter.notifyDataSetChanged();
                    }else if(response.isOk()){
                        listSize=0;
                    } else {
                        // Example: page 4 returns not ok, so the field drops to 3 and the next
                        // load-more retries 4.
                        SatisfactionInvestigatingActiviy.this.page = page - 1;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Page-1 failures only stop the refresh spinner; the list keeps its rows.
                if(page==1){
                    mrNotice.finishRefresh();
                }else {
                    // Comparing with the field avoids undoing a reset to 1 made by a refresh while
                    // this request was in flight.
                    if (SatisfactionInvestigatingActiviy.this.page == page) {
                        SatisfactionInvestigatingActiviy.this.page = page - 1;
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
