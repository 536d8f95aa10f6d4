/*
 * Lets the user pick a chain store from the list the server returns for the current user id, with
 * a search box that narrows the list by name. The full reply is kept in mContactModels, while
 * mList, the list given to the adapter, holds the current filtered subset. The confirm button
 * reads the adapter's checked positions against mList. Depending on the "flag" extra, it either
 * returns the chosen name and id to the caller or opens CirChainStoreActivity for the store.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.SelectChainStoreAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SelectChainStoreApi;
import com.zalvetro.crm.http.model.SelectChainStoreModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectChainStoreActivity extends BaseActivity {

    /**
     * Set in onCreate after binding. getInstance returns the most recently created screen, or null
     * before any or once that screen is destroyed.
     */
    public static SelectChainStoreActivity instance;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.lv_selectChainStore)
    ListView lvSelectChainStore;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.tv_selectChainStore)
    TextView tv_selectChainStore;
    @BindView(R.id.rela_selectChainStore)
    RelativeLayout rela_selectChainStore;
    /**
     * Filtered list given to the adapter; the keys in the adapter's check map are positions in
     * this list, not in the full one.
     */
    private List<SelectChainStoreModel> mList = new ArrayList<>();
    /**
     * Full server list that the search filter reads from; getDataList only appends to it.
     */
    private List<SelectChainStoreModel> mContactModels = new ArrayList<>();
    SelectChainStoreAdapter adapter;
    /**
     * 1 returns the selection as a result; -1 (extra absent) or any other value opens
     * CirChainStoreActivity instead.
     */
    int flag =-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_chain_store);
        ButterKnife.bind(this);
        initView();
        instance = this;

    }
    public static SelectChainStoreActivity getInstance()
    {
        return instance;
    }

    private void initView() {
        flag = getIntent().getIntExtra("flag",-1);
        titleTextview.setText(R.string.chainStore);
        etLayoutSearch.setHint("请输入店面名称");
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds mList from the full list on every edit with a case-sensitive substring
                // test. An empty box matches every store, and typing "Ab" keeps only names
                // containing "Ab". Until a reply arrives, mContactModels is empty, so mList stays
                // empty.
                mList.clear();
                String str = s.toString();
                for (SelectChainStoreModel contact : mContactModels) {
                    if (contact.getName().contains(str)) {
                        mList.add(contact);
                    }
                }
                // adapter is null until the first non-empty reply, so earlier edits change only
                // mList.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        getDataList();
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

    private void getDataList() {
        // The user id stored under "userid", or "" when none is stored, is sent with the request.
        String userid = SPUtil.getString("userid", "");
        SelectChainStoreApi api = new SelectChainStoreApi(userid);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<SelectChainStoreModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<SelectChainStoreModel>> httpResp) {
                if (httpResp.isOk()) {
                    // A non-empty reply shows the list area and hides the empty-state text; an
                    // empty reply does the reverse.
                    if (!StringUtil.isListEmpty(httpResp.data)) {
                        rela_selectChainStore.setVisibility(View.VISIBLE);
                        tv_selectChainStore.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(httpResp.data);
                        // mList is cleared here, but mContactModels is only appended to;
                        // getDataList runs once, from initView.
                        mContactModels.addAll(httpResp.data);
                        adapter = new SelectChainStoreAdapter(getApplicationContext(), mList);
                        lvSelectChainStore.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        rela_selectChainStore.setVisibility(View.GONE);
                        tv_selectChainStore.setVisibility(View.VISIBLE);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectChainStoreActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }

    @OnClick({R.id.btn_selectChainStore, R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_selectChainStore:
                // mList can hold items only after a reply has filled mContactModels and created
                // the adapter, so adapter is set inside this branch. With nothing listed, the
                // button closes the screen.
                if(mList.size()>0){
                    // Positions with no map entry count as unchecked, and each checked position
                    // acts in turn. With flag 1 each one calls setBackDate, and since setResult
                    // replaces the earlier result, the last checked store is returned. With other
                    // flags each one opens its own CirChainStoreActivity.
                    HashMap<Integer,Boolean> checkPosition = adapter.getMap();
                    for(int i = 0;i<mList.size();i++) {
                        if (checkPosition.get(i) != null ) {
                            if (checkPosition.get(i) == true) {
                                if(flag==1){
                                    setBackDate(mList.get(i).getName(),""+mList.get(i).getId());
                                }else{
                                    startActivity(new Intent(getApplicationContext(),CirChainStoreActivity.class)
                                            .putExtra("storeParentBy",""+mList.get(i).getId()).putExtra("update","0"));
                                }
                            }
                        }
                    }
                }else{
                    finish();
                }
                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    /**
     * Returns the store name and its id (as text) under "name" and "sId" with RESULT_OK, then
     * closes the screen.
     */
    private void setBackDate(String name,String sId) {
        Intent intent=new Intent();
        intent.putExtra("name",name);
        intent.putExtra("sId",sId);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // instance is cleared only if it still refers to this screen, so a screen created later
        // keeps its registration.
        if (instance == this) {
            instance = null;
        }
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
    }
}
