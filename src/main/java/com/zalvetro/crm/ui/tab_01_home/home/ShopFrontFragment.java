/*
 * Shows a searchable single-column list of storefronts loaded from the server, and opens
 * AddTargetCustomerActivity for the store the user taps. getStoreList fills two lists from the
 * same response: mContactModels keeps the full result, and mList, the list handed to the adapter,
 * holds only what the search box currently lets through. Each edit in the search box rebuilds
 * mList from mContactModels, and taps are looked up in mList, so the two lists must stay in step.
 * initView must run before initListener and getStoreList, because both use the views it looks up.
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
    public class ShopFrontFragment extends BaseFragment {


    RecyclerView recyclerView;
    MaterialRefreshLayout materialRefreshLayout;
    TextView no_tv;
    SearchEditText etLayoutSearch;
    /**
     * Rows backing the adapter; they are cleared and refilled in place rather than replaced, so
     * the adapter keeps the same list object.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mList = new ArrayList<>();
    /**
     * Full copy of the last non-empty server result, the source that every search pass filters
     * from.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels = new ArrayList<>();
    private ShopFrontAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The adapter receives mList itself, so the screen is updated by changing mList and then
        // calling notifyDataSetChanged.
        adapter = new ShopFrontAdapter(getActivity(), mList);
        recyclerView.setAdapter(adapter);
        // A grid with a single span lays the items out as a plain vertical list.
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
                // Rebuilds the shown rows on every edit by case-sensitive substring match on name.
                // An empty box matches every store; for example, with names "North" and "South",
                // the text "th" keeps both and "No" keeps only "North".
                mList.clear();
                String newColumn = s.toString();
                for (StorefrontIntroducerModel.StorefrontInfo model : mContactModels) {
                    if (model.name.contains(newColumn)) {
                        mList.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setCallBack(new ShopFrontAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos is a position in the filtered mList, so the store passed on is the one shown
                // at that row, not the one at that index in the full result; the id is sent as a
                // string by prefixing "".
                StorefrontIntroducerModel.StorefrontInfo bean = mList.get(pos);
                startActivity(new Intent(getContext(), AddTargetCustomerActivity.class).putExtra("storeId", "" + bean.id).
                        putExtra("storeName", bean.name));
            }
        });
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh reruns the same request, and a non-empty result replaces both lists.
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
        // The argument "1" is fixed here, while ShopVisitActivityFragment sends the same request
        // with "2".
        TargetSelectStoreApi api = new TargetSelectStoreApi("1");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> httpResp) {
                // The indicator is stopped before the result is checked, so it ends whatever the
                // response holds.
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // A success with null or zero items shows the no-data text but leaves both
                    // lists with their old contents.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        no_tv.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(httpResp.data);
                        mContactModels.clear();
                        mContactModels.addAll(httpResp.data);
                        //刷新数据
                        adapter.notifyDataSetChanged();
                        // Broadcasts the item count as a string, so 7 stores post "7"; this is
                        // sent only on a non-empty success.
                        EventBus.getDefault().post(new ContractEvent(("" + httpResp.data.size())));
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        no_tv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut with the server
                    // message, and the list and no-data views are left as they are.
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
                // On a transport error only the indicator is stopped, so the previous list stays
                // on screen.
                super.onError(ex);
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshing();
            }
        });
    }
}
