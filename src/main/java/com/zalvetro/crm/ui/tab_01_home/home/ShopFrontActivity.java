/*
 * Shows a searchable, pull-to-refresh list of stores and returns the chosen one to the caller.
 * getStoreList fetches the stores and fills two lists: mContactModels keeps the full result and
 * mList holds what the adapter shows. Typing in the search box rebuilds mList from mContactModels.
 * Tapping an item's button sends that mList entry back through setResult and closes the screen.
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

    /**
     * The list handed to the adapter; it is only cleared and refilled, never reassigned, so the
     * adapter and this activity see the same contents.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mList = new ArrayList<>();
    /**
     * The last full server result, kept so each search can filter from scratch instead of
     * narrowing an already filtered list.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels = new ArrayList<>();

    private ShopFrontAdapter adapter;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;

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
        // A span count of 1 lays the items out as a single column.
        recycleListView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1));


        // Pull-to-refresh simply refetches; the spinner is stopped in both callbacks of
        // getStoreList.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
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
                // Case-sensitive substring match on name; an empty search string matches every
                // store, so clearing the box restores the full list.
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
                // pos indexes the filtered mList, so the chosen item is the one the user saw even
                // while a search is active.
                StorefrontIntroducerModel.StorefrontInfo bean = mList.get(pos);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
//                下面Bundle携带了数据，注意传入的是序列化对象
                bundle.putSerializable("list", bean);
                // Flag 2 goes back to the caller together with the chosen store under "list".
                bundle.putInt("flag", 2);
                intent.putExtras(bundle);

                setResult(RESULT_OK, intent);
                finish();

            }
        });

    }

    private void getStoreList() {
        // The server request is the same every time; no search text is sent, and filtering happens
        // locally.
        StoreListApi storeListApi = new StoreListApi("", 1, false);
        HttpManager.getInstance().dealHttp(
                this,
                storeListApi,
                new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> storeInfo) {
                        // Stops the refresh spinner before any branch, so it stops for success,
                        // empty results and server errors alike.
                        materialRefreshLayout.finishRefresh();
                        if (storeInfo.isOk()) {
                            if (storeInfo.data != null && storeInfo.data.size() > 0) {
                                recycleListView.setVisibility(View.VISIBLE);
                                noTv.setVisibility(View.GONE);
                                // Both lists are replaced with the new data, so any search text
                                // still in the box is not re-applied until it changes again.
                                mList.clear();
                                mList.addAll(storeInfo.data);
                                mContactModels.clear();
                                mContactModels.addAll(storeInfo.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                recycleListView.setVisibility(View.GONE);
                                noTv.setVisibility(View.VISIBLE);
                            }
                        } else if (storeInfo.code == Constant.CODE) {
                            Constant.setLoginOut(ShopFrontActivity.this, storeInfo.msg, getApplicationContext());
                        } else {
                            recycleListView.setVisibility(View.GONE);
                            noTv.setVisibility(View.VISIBLE);
                            ToastUtil.showToast(getApplicationContext(), storeInfo.msg);
                        }


                    }

                    @Override
                    public void onError(HttpException e) {
                        super.onError(e);
                        materialRefreshLayout.finishRefresh();
                    }
                }
        );
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    /**
     * loadData and pull-to-refresh both route into getStoreList.
     */
    @Override
    public void loadData() {
        getStoreList();
    }

    /**
     * Bound to the title bar's left image; closes without calling setResult here.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();

    }


}
