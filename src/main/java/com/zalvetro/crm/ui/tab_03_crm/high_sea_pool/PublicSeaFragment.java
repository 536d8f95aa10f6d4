/*
 * Shows the public-pool store list in a one-column RecyclerView, fetched page by page through
 * SeaListApi with pull-to-refresh and load-more. Paging state is page plus seaIdEnd, the id of the
 * last shown row: refresh resets them to 1 and "0", load more advances both, and failures step
 * page back. Filters arrive through SeaSelectEvent events whose isPrivate is false and are reused
 * by every reload. Successful replies post their total as an UnContractEvent, and SeaEvent flags
 * later remove the tapped row or reload from the first page.
 */
package com.zalvetro.crm.ui.tab_03_crm.high_sea_pool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalvetro.crm.adapter.HighSeaPoolAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SeaListApi;
import com.zalvetro.crm.http.event.SeaEvent;
import com.zalvetro.crm.http.event.SeaSelectEvent;
import com.zalvetro.crm.http.event.UnContractEvent;
import com.zalvetro.crm.http.model.SeaDateModel;
import com.zalvetro.crm.http.model.SeaListModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PublicSeaFragment extends BaseFragment {
    private List<SeaDateModel> mList = new ArrayList<>();
    private HighSeaPoolAdapter adapter;
    /**
     * Page number sent as text; raised before load more and lowered again after a failure while it
     * is above 1.
     */
    private int page = 1;
    /**
     * Rows in the last successful reply, 0 when it carried no data; below 10 it stops further load
     * more.
     */
    private int listSize;
    String storeName = "";
    String contactNo = "";
    String seaNo = "";
    String provinceId = "";
    String cityId = "";
    String levelId = "";

    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    Unbinder unbinder;
    String size;
    /**
     * Position of the last tapped row, removed later by SeaEvent flag 2 or 3.
     */
    int pos;
    private String seaIdEnd = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription outlives the view, from onCreate to onDestroy, so the reply callbacks
        // must tolerate views already nulled by unbind.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // The third argument is false here, where the private pool fragment passes true.
        adapter = new HighSeaPoolAdapter(getActivity(), mList, false);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(),1));

        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                seaIdEnd="0";
                getList( storeName, contactNo,  seaNo,  provinceId,  cityId,  levelId,seaIdEnd);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Without rows on screen, or when the last reply held fewer than 10 rows (say 4),
                // the spinner is stopped at once and no request goes out.
                if (!StringUtil.isListEmpty(mList)) {
                    if (listSize >= 10) {
                        page++;
                        // The last shown row's id becomes the cursor: after 20 rows ending with id
                        // "77", the request carries page 3 and "77".
                        seaIdEnd = mList.get(mList.size()-1).id;
                        getList( storeName, contactNo,  seaNo,  provinceId,  cityId,  levelId,seaIdEnd);
                    }else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                } else {
                     materialRefreshLayout.finishRefreshLoadMore();
                 }
            }
        });
        adapter.setItemClickListener(new HighSeaPoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                pos = position;
                startActivity(new Intent(getContext(),NewStoreDetailsActivity.class)
                        .putExtra("name",mList.get(position).storeName)
                        .putExtra("storeId",mList.get(position).storeId)
                        .putExtra("isPrivate",false)
                        .putExtra("infoSeaId",mList.get(position).id)
                        .putExtra("level",mList.get(position).level)
                .putExtra("from",true));
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        getList( storeName, contactNo,  seaNo,  provinceId,  cityId,  levelId,seaIdEnd);
    }


    /**
     * Blank or "0" province, city and level values turn into "" so they act as no filter; store
     * name, contact number and sea number are only blanked when empty, and an empty cursor becomes
     * "0".
     */
    private void getList(String storeName, String contractNo, String seaNo, String provinceCode, String cityCode, String levelId,String seaIdEndId) {
        storeName = StringUtil.isEmpty(storeName)?"":storeName;
        contractNo = StringUtil.isEmpty(contractNo)?"":contractNo;
        seaNo = StringUtil.isEmpty(seaNo)?"":seaNo;
        provinceCode = StringUtil.isEmpty(provinceCode)||"0".equals(provinceCode)?"":provinceCode;
        cityCode = StringUtil.isEmpty(cityCode)||"0".equals(cityCode)?"":cityCode;
        levelId = StringUtil.isEmpty(levelId)||"0".equals(levelId)?"":levelId;
        seaIdEndId = StringUtil.isEmpty(seaIdEndId)? "0" : seaIdEndId;
        SeaListApi seaListApi = new SeaListApi(false
                ,page+"",storeName,contractNo,seaNo,provinceCode,cityCode,levelId,seaIdEndId);
        HttpManager.getInstance().dealHttp(this, seaListApi, new OnNextListener<HttpResp<SeaListModel>>() {
            @Override
            public void onNext(HttpResp<SeaListModel> httpResp) {
                // Dropped when onDestroyView has already cleared the bound views.
                if (mrRefreshLayout == null) {
                    return;
                }
                // The same callback serves the first load, refresh and load more, so every
                // indicator is stopped.
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // The reported total, for example "5", is kept in size and posted as an
                        // UnContractEvent.
                        size = httpResp.data.size;
                        EventBus.getDefault().post(new UnContractEvent(size));
                    }

                    // Only page 1 clears the list; later pages append to it.
                    if (page == 1) {
                        mList.clear();
                    }
                    if (httpResp.data != null) {
                        mList.addAll(httpResp.data.list);
                    }
                    listSize = httpResp.data != null ? httpResp.data.list.size() : 0;
                    adapter.notifyDataSetChanged();
                    if (!StringUtil.isListEmpty(mList)) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    // This code hands the message to Constant.setLoginOut without touching the
                    // list or page.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                }else {
                    if (page == 0) {
                        mrRefreshLayout.finishRefresh();
                    }
                    mrRefreshLayout.finishRefreshLoadMore();
                    // Rolling page back keeps the next load more on the failed page: page 2
                    // failing returns page to 1, and the retry sends 2.
                    if (page > 1) {
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                if (mrRefreshLayout == null) {
                    return;
                }
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // Transport errors get the same rollback; the cursor is recomputed from the last
                // row on the next load more.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * Flags 2 and 3 drop the last tapped row and post the total minus one, lowering it only while
     * it is above zero: "5" becomes UnContractEvent("4"). Flag 1 reloads from the first page with
     * the current filters.
     */
    public void onEvent(Object obj) {
        // Every posted event reaches this Object handler, including this fragment's own
        // UnContractEvent; only SeaEvent and SeaSelectEvent change anything.
        if (obj instanceof SeaEvent) {
            SeaEvent seaEvent = (SeaEvent) obj;
            if(seaEvent.flag ==3||seaEvent.flag ==2){
                if (!StringUtil.isEmpty(size) && Integer.parseInt(size) > 0) {
                    String size1 = Integer.parseInt(size) - 1 + "";
                    size = size1;
                    EventBus.getDefault().post(new UnContractEvent(size1));
                }
                // Removal happens whether or not the total was lowered, followed by a full redraw.
                mList.remove(pos);
                adapter.notifyDataSetChanged();
            }
            if(seaEvent.flag ==1){
                page = 1;
                seaIdEnd = "0";
                getList( storeName, contactNo,  seaNo,  provinceId,  cityId,  levelId,seaIdEnd);
            }
        }
        if(obj instanceof SeaSelectEvent){
            SeaSelectEvent event = (SeaSelectEvent) obj;
            // Only events with isPrivate false apply here; the private pool fragment takes the
            // others.
            if(!event.isPrivate()){
                storeName = event.getStoreName();
                contactNo = event.getContactNo();
                seaNo = event.getSeaNo();
                provinceId = event.getProvinceId();
                cityId = event.getCityId();
                levelId = event.getLevelId();
                page = 1;
                // The cursor "0" is passed directly while seaIdEnd keeps its old value until the
                // next refresh or load more overwrites it.
                getList( storeName, contactNo,  seaNo,  provinceId,  cityId,  levelId,"0");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the getList callbacks check for this before touching them.
        unbinder.unbind();
    }

}
