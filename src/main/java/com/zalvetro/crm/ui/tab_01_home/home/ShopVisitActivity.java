/*
 * Lets the user pick one store sales record from a searchable list fetched for a start time, and
 * returns the record to the calling screen as the activity result. onCreate binds the views and
 * calls initView, which wires the adapter, pull-to-refresh and the search box. initListener then
 * reads startTime from the launching intent and makes the first request. As on the storefront
 * screens, mContactModels keeps the full response and mList the filtered rows, and a tap indexes
 * into mList. A tap puts the chosen record into the result and closes the screen.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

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
import com.zalvetro.crm.adapter.StoreSaleListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreSalesListApi;
import com.zalvetro.crm.http.event.ContractEvent;
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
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
public class ShopVisitActivity extends BaseActivity {


    /**
     * These fields are filled by ShopVisitActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate; they are null before that and again after unbind.
     */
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

    /**
     * Rows currently shown; the adapter was given this list, so it is cleared and refilled in
     * place.
     */
    List<StoreSalesListModel> mList = new ArrayList<>();
    List<StoreSalesListModel> mContactModels = new ArrayList<>();
    private StoreSaleListAdapter adapter;
    /**
     * Sent as the request parameter. initListener replaces it with the "startTime" intent extra,
     * which is null when the caller did not set it.
     */
    String startTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopfront);
        // Binding must happen before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        titleTextview.setText("活动列表");
        adapter = new StoreSaleListAdapter(getApplicationContext(), mList);
        recycleListView.setAdapter(adapter);
        recycleListView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));
        // A refresh reuses whatever startTime holds at that moment.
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
                // Keeps records whose storeName contains the typed text, matching
                // case-sensitively; clearing the box brings back every record of the last result.
                mList.clear();
                String newColumn = s.toString();
                for (StoreSalesListModel model : mContactModels) {
                    if (model.storeName.contains(newColumn)) {
                        mList.add(model);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setCallBack(new StoreSaleListAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // The selected record travels as a Serializable under "list", with "flag" set to
                // 1; the caller reads both from the result intent after RESULT_OK.
                StoreSalesListModel bean = mList.get(pos);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", bean);
                bundle.putInt("flag", 1);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {
        // startTime has to be read before getStoreList, because the request is built from it.
        startTime = getIntent().getStringExtra("startTime");
        getStoreList();
    }

    @Override
    public void loadData() {

    }

    /**
     * The title-bar back image closes the screen without setting a result, so the caller receives
     * RESULT_CANCELED.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }

    /**
     * 店面列表
     */
    private void getStoreList() {
        StoreSalesListApi api = new StoreSalesListApi(startTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StoreSalesListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreSalesListModel>> httpResp) {
                // Only finishRefresh is called here, while the two fragments also call
                // finishRefreshing.
                materialRefreshLayout.finishRefresh();
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        recycleListView.setVisibility(View.VISIBLE);
                        noTv.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(httpResp.data);
                        mContactModels.clear();
                        mContactModels.addAll(httpResp.data);
                        //刷新数据
                        adapter.notifyDataSetChanged();
                        // Posts the row count as text, so 3 records post "3"; this happens only on
                        // a non-empty success.
                        EventBus.getDefault().post(new ContractEvent(("" + httpResp.data.size())));
                    } else {
                        recycleListView.setVisibility(View.GONE);
                        noTv.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A code equal to Constant.CODE hands the message to Constant.setLoginOut, and
                    // the views are left unchanged.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ShopVisitActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        recycleListView.setVisibility(View.GONE);
                        noTv.setVisibility(View.VISIBLE);
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                // A transport error also hides the list and shows the no-data text, though mList
                // and mContactModels keep their rows.
                super.onError(ex);
                materialRefreshLayout.finishRefresh();
                recycleListView.setVisibility(View.GONE);
                noTv.setVisibility(View.VISIBLE);
            }
        });
    }
}
