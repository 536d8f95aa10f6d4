/*
 * Lets the user pick one store from the stores loaded for the "storeId" extra, filter them by
 * typing, and return the choice to the caller. getStoreList fills both mContactModels, the full
 * set, and list, the rows the adapter shows. Each edit of the search box rebuilds list from
 * mContactModels. Row taps go through the adapter callback and update selectStoreId and storeName.
 * The confirm button returns those two values with RESULT_OK, and the back image returns empty
 * strings, also with RESULT_OK.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectActivityAddressAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreListApi;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectAllChainStoreActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.lv_storeList)
    ListView lvStoreList;
    @BindView(R.id.tv_storeList_notEmpty)
    TextView tv_storeList_notEmpty;
    @BindView(R.id.rela_storeList_other)
    RelativeLayout rela_storeList_other;
    @BindView(R.id.btn_storeList)
    Button btn_storeList;
    @BindView(R.id.linear_other)
    LinearLayout linear_other;
    /**
     * These are the rows the adapter displays, and both the search filter and getStoreList rewrite
     * them in place.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> list = new ArrayList<>();
    /**
     * Holds every loaded store, so filtering can bring back rows that an earlier keyword removed.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels = new ArrayList<>();
    SelectActivityAddressAdapter adapter;
    /**
     * Passed to the adapter as 0 and never changed here.
     */
    int flag = 0;
    String storeId = "";
    String storeName = "";
    /**
     * An empty string means no store is chosen, and that is what the confirm button returns in
     * that case.
     */
    String selectStoreId = "";
    /**
     * Shared with the adapter and filled by initDate with a false entry for each loaded row index.
     */
    HashMap<Integer, Boolean> isSelected = new HashMap<Integer, Boolean>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        storeId = getIntent().getStringExtra("storeId");
        titleTextview.setText(R.string.storeList);
        etLayoutSearch.setHint("请输入店面名称或店面地址");
        btn_storeList.setVisibility(View.VISIBLE);
        adapter = new SelectActivityAddressAdapter(this, list, flag, isSelected);
        adapter.setShowContract(true);
        lvStoreList.setAdapter(adapter);
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // list is cleared and refilled from mContactModels on every edit. An empty keyword
                // matches every store, because contains("") is true, so clearing the box restores
                // the full list.
                list.clear();
                String keyword = s.toString();
                // keep stores whose name, address or code contains the keyword
                for (StorefrontIntroducerModel.StorefrontInfo model : mContactModels) {

                    // The match is a case-sensitive substring test on the name, address or code.
                    if (model.name.contains(keyword) || model.address.contains(keyword) || model.codeStr.contains(keyword)) {
                        list.add(model);
                    }


                }
                adapter.notifyDataSetChanged();
            }
        });
        linear_other.setVisibility(View.GONE);
        adapter.setCallBack(new SelectActivityAddressAdapter.BtnClickListener() {
            @Override
            public void onSureClick(StorefrontIntroducerModel.StorefrontInfo bean, int pos, CheckBox checkBox) {
                // A tap toggles the row's check state. Checking also records that store as the one
                // the confirm button returns; unchecking it clears that choice.
                if (bean.check) {
                    bean.check = false;
                    checkBox.setChecked(false);
                    // Unchecking a store that is not the chosen one leaves the choice alone. For
                    // example, if store 7 is chosen and store 3 is unchecked, selectStoreId stays
                    // "7".
                    if (selectStoreId.equals(bean.id + "")) {
                        // Passes -1 to the adapter instead of a row position when the chosen store
                        // is unchecked.
                        adapter.changeState(-1);
                        storeName = "";
                        selectStoreId = "";
                    }
                } else {
                    bean.check = true;
                    checkBox.setChecked(true);
                    adapter.changeState(pos);
                    storeName = bean.name;
                    // The id is turned into a string so it can be compared here and returned as an
                    // Intent extra.
                    selectStoreId = bean.id + "";
                }
            }


        });
        getStoreList();
    }

    private void getStoreList() {
        StoreListApi api = new StoreListApi(storeId, 0, false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> httpResp) {
                if (httpResp.isOk()) {
                    // A result with rows shows the list and hides the empty text, and otherwise
                    // the reverse happens.
                    if (!StringUtil.isListEmpty(httpResp.data)) {
                        lvStoreList.setVisibility(View.VISIBLE);
                        tv_storeList_notEmpty.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(httpResp.data);
                        // mContactModels is only appended to here, and getStoreList is called
                        // once, from initView.
                        mContactModels.addAll(httpResp.data);
                        // initDate runs after list is filled so that isSelected gets one entry per
                        // row.
                        initDate();
                        adapter.notifyDataSetChanged();
                    } else {
                        lvStoreList.setVisibility(View.GONE);
                        tv_storeList_notEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only a code equal to Constant.CODE is acted on, and any other failure shows
                    // nothing.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SelectAllChainStoreActivity.this, httpResp.msg, getApplicationContext());
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
            }
        });
    }

    /**
     * Maps each current row index to false. For example, three loaded stores give keys 0, 1 and 2.
     * The keys are not updated when filtering changes list.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            isSelected.put(i, false);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.btn_storeList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                // Going back still reports RESULT_OK, but with empty id and name, so the caller
                // has to check for empty strings.
                setBack("", "");
                break;
            case R.id.btn_storeList:
                //带着门店信息返回
                setBack(selectStoreId, storeName);
                break;
        }
    }

    private void setBack(String storeId, String storeName) {
        Intent intent = new Intent();
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeName", storeName);
        // The result is set before finish so that it reaches the calling activity.
        setResult(RESULT_OK, intent);

        finish();
    }

}
