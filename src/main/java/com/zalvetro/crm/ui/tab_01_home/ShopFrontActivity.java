/*
 * Shows a searchable list of storefronts loaded through StoreListApi and returns the tapped one to
 * the calling activity as its result. Two lists hold the data: mContactModels keeps the full
 * server response, and mList holds what the adapter shows. The search box refills mList from
 * mContactModels by name. Loading runs in loadData and again on each pull to refresh. A response
 * whose code equals Constant.CODE is handed to Constant.setLoginOut instead of being shown.
 */
package com.zalvetro.crm.ui.tab_01_home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ShopFrontAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreListApi;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ShopFrontActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.recycleListView)
    RecyclerView recycleListView;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    private ShopFrontAdapter adapter;
    /**
     * The adapter is built with this list object, so the code only clears and refills it in place
     * and never replaces it.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mList = new ArrayList<>();//展示用的集合
    /**
     * Unfiltered copy of the last non-empty successful response; search always filters from this
     * list, never from mList.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopfront);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("店面列表");

        adapter = new ShopFrontAdapter(getApplicationContext(), mList);
        recycleListView.setAdapter(adapter);
        // A grid with one column, so rows stack like a plain vertical list.
        recycleListView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));

        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                getStoreList();
            }
        });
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
                // Rebuilds mList from the full list on every edit. The match is a case-sensitive
                // substring test on name, and an empty query matches every item because
                // contains("") is true, which restores the full list.
                mList.clear();
                String str = s.toString();
                for (StorefrontIntroducerModel.StorefrontInfo model : mContactModels) {
                    if (model.name.contains(str)) {
                        mList.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setCallBack(new ShopFrontAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos indexes the filtered mList, so the result is the item the user saw in that
                // row. The result carries it under "list", together with a flag of 2, for the
                // caller's onActivityResult.
                StorefrontIntroducerModel.StorefrontInfo bean = mList.get(pos);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", bean);
                bundle.putInt("flag", 2);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        getStoreList();
    }

    private void getStoreList() {
        // The same request is sent for the first load and for every refresh.
        StoreListApi listApi = new StoreListApi("", 1, false);
        HttpManager.getInstance().dealHttp(ShopFrontActivity.this, listApi, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> respData) {
                // The refresh indicator is stopped before the response is examined, and onError
                // stops it too, so it never stays spinning.
                materialRefreshLayout.finishRefresh();
                if (respData.isOk()) {
                    // An empty or missing data set hides the list but leaves mList and
                    // mContactModels untouched.
                    if (respData.data == null || respData.data.size() <= 0) {
                        recycleListView.setVisibility(View.GONE);
                        noTv.setVisibility(View.VISIBLE);
                    } else {
                        recycleListView.setVisibility(View.VISIBLE);
                        noTv.setVisibility(View.GONE);
                        mList.clear();
                        // Both lists get the same items, so after a refresh the list shows
                        // unfiltered even if the search box still holds text.
                        mList.addAll(respData.data);
                        mContactModels.clear();
                        mContactModels.addAll(respData.data);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (respData.code == Constant.CODE) {
                        Constant.setLoginOut(ShopFrontActivity.this, respData.msg, getApplicationContext());
                    } else {
                        recycleListView.setVisibility(View.GONE);
                        noTv.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(getApplicationContext(), respData.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                // super keeps the listener's default error handling; this override only adds
                // stopping the refresh indicator.
                super.onError(e);
                materialRefreshLayout.finishRefresh();
            }
        });
    }

    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
