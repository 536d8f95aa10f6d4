/*
 * Shows a searchable single-column storefront list in a fragment built through getInstance, and
 * opens AddTargetCustomerActivity for the tapped store. Each response is copied into two lists:
 * mContactModels holds the full result, and mList holds the rows the search box lets through,
 * which are also the rows the adapter was given. Typing rebuilds mList from mContactModels, and a
 * tap looks up its position in mList. initView must run before initListener and getStoreList,
 * since both use the views it finds.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ShopFrontAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TargetSelectStoreApi;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.target_customer.AddTargetCustomerActivity;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 店面选择列表
 */
public class ShopVisitActivityFragment extends BaseFragment {


    RecyclerView recyclerView;
    MaterialRefreshLayout materialRefreshLayout;
    TextView no_tv;
    SearchEditText etLayoutSearch;
    /**
     * Copied from the "startTime" argument in onCreate; it is null if that argument was put as
     * null.
     */
    String startTime = "";
    /**
     * Rows handed to the adapter; changed only in place so the adapter keeps seeing the same list.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mList = new ArrayList<>();
    /**
     * Full copy of the last non-empty result, the source the search box filters from.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels = new ArrayList<>();
    private ShopFrontAdapter adapter;

    /**
     * Puts startTime in the arguments bundle, which Android keeps when it recreates the fragment,
     * and onCreate reads it back. A fragment made with the plain constructor has no arguments, so
     * getArguments() returns null and onCreate throws.
     */
    public static ShopVisitActivityFragment getInstance(String startTime) {
        Bundle bundle = new Bundle();
        bundle.putString("startTime", startTime);
        ShopVisitActivityFragment fm = new ShopVisitActivityFragment();
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startTime = getArguments().getString("startTime");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_shopfront_01, null);
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycleListView);
        materialRefreshLayout = view.findViewById(R.id.materialRefreshLayout);
        no_tv = view.findViewById(R.id.no_tv);
        etLayoutSearch = view.findViewById(R.id.et_layoutSearch);
        // The adapter gets mList itself, so updates consist of changing mList and calling
        // notifyDataSetChanged.
        adapter = new ShopFrontAdapter(getActivity(), mList);
        recyclerView.setAdapter(adapter);
        // One span makes the grid a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        adapter.notifyDataSetChanged();
        etLayoutSearch.setHint(getString(R.string.hint_storeName));
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the rows on each edit, keeping stores whose storeName contains the text
                // with a case-sensitive match. Empty text keeps every store; for example, "Hall"
                // keeps both "East Hall" and "West Hall", while "East" keeps only the first.
                mList.clear();
                String newColumn = s.toString();
                for (StorefrontIntroducerModel.StorefrontInfo model : mContactModels) {
                    if (model.storeName.contains(newColumn)) {
                        mList.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setCallBack(new ShopFrontAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos refers to the filtered mList, so the id and name sent are those of the row
                // the user sees; the id becomes a string through the "" prefix.
                StorefrontIntroducerModel.StorefrontInfo bean = mList.get(pos);
                startActivity(new Intent(getContext(), AddTargetCustomerActivity.class).putExtra("storeId", "" + bean.id).
                        putExtra("storeName", bean.name));
            }
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh sends the same request again, and a non-empty answer replaces both
        // lists.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getStoreList();
            }
        });
    }

    @Override
    protected void loadData() {
        getStoreList();
    }

    /**
     * 店面列表
     */
    private void getStoreList() {

        // The fixed argument "2" is the only difference in the request from ShopFrontFragment,
        // which sends "1".
        TargetSelectStoreApi api = new TargetSelectStoreApi("2");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> httpResp) {
                // Stopping both refresh states first ensures the indicator ends on every response.
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // A null or empty success shows the no-data text and leaves both lists as they
                    // were.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        no_tv.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(httpResp.data);
                        mContactModels.clear();
                        mContactModels.addAll(httpResp.data);
                        //刷新数据
                        adapter.notifyDataSetChanged();
                        // Posts the count as text, so 5 stores post "5"; nothing is posted for an
                        // empty result.
                        EventBus.getDefault().post(new ContractEvent(("" + httpResp.data.size())));
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        no_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut, and the views
                    // stay as they are.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        no_tv.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                // A transport error only stops the indicator, so the old rows stay visible.
                super.onError(ex);
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }
        });


    }

}
