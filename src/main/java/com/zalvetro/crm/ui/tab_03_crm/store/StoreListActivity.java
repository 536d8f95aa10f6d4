/*
 * Shows a searchable list of stores for the saved user and returns the one the user picks.
 * onCreate binds views, then initView attaches the adapter, installs a name filter on the search
 * box, starts the store request and registers the pick callback. The request fills two lists:
 * mContactModels keeps every store received, while list is what the adapter shows and is rebuilt
 * from mContactModels on each search edit. Picking a row puts that store in the result Intent
 * under "list" with RESULT_OK and closes the activity.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreListApi;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.linear_other)
    LinearLayout linear_other;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.lv_storeList)
    ListView lvStoreList;
    @BindView(R.id.tv_storeList_notEmpty)
    TextView tv_storeList_notEmpty;
    StoreListAdapter adapter;
    /**
     * Rows handed to the adapter; it is only changed in place, never reassigned, and each change
     * is followed by notifyDataSetChanged.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> list=new ArrayList<>();
    /**
     * Unfiltered set of all stores received, the source each search filters from.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> mContactModels=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        ButterKnife.bind(this);
        initView();
        linear_other.setVisibility(View.GONE);
    }

    private void initView() {
        titleTextview.setText(R.string.storeList);
        etLayoutSearch.setHint(getString(R.string.hint_storeName));

        adapter = new StoreListAdapter(getApplicationContext(), list);
        lvStoreList.setAdapter(adapter);
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Filters the full store list by name
        @Override
        public void afterTextChanged(Editable s) {
            // Rebuilds the visible rows with a case-sensitive substring match on name, so an empty
            // query matches every store and restores the full list; typing "Mar" keeps "Market
            // East" but drops "market".
            list.clear();
            String str=s.toString();
            for(StorefrontIntroducerModel.StorefrontInfo model:mContactModels){
                if(model.name.contains(str)){
                    list.add(model);
                }
            }
            adapter.notifyDataSetChanged();
        }
        });
        getStoreList();
        adapter.setCallBack(new StoreListAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos indexes the filtered list, so the store returned is the one shown at that
                // row, not the one at that position in the full set.
                StorefrontIntroducerModel.StorefrontInfo bean = list.get(pos);
                Intent intent=new Intent();
                Bundle bundle=new Bundle();
                bundle.putSerializable("list",bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void getStoreList() {
        // The user id comes from saved preferences, with an empty string when none is stored.
        String userid = SPUtil.getString("userid", "");
        StoreListApi api = new StoreListApi(userid, 1, true);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontIntroducerModel.StorefrontInfo>> httpResp) {
                // On success with data, the list is shown and the empty notice hidden; with no
                // data, the reverse. A failed response acts only when its code equals
                // Constant.CODE, passing the message to Constant.setLoginOut, and other failures
                // change nothing on screen.
                if (httpResp.isOk()) {
                    if (!StringUtil.isListEmpty(httpResp.data)) {

                        lvStoreList.setVisibility(View.VISIBLE);
                        tv_storeList_notEmpty.setVisibility(View.GONE);
                        list.clear();
                        list.addAll(httpResp.data);
                        // mContactModels is appended to rather than cleared, so it gathers the
                        // rows of every successful response.
                        mContactModels.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        lvStoreList.setVisibility(View.GONE);
                        tv_storeList_notEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreListActivity.this, httpResp.msg, getApplicationContext());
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
     * These BaseActivity hooks are left empty; setup happens in onCreate and initView instead.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Closes without calling setResult, so the caller receives the default canceled result and no
     * store.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
