/*
 * Shows a list of people fetched for the current user and lets the user narrow it by name and pick
 * one, returning that person's id and name to the caller with result code 5. The intent extra
 * "intent_flag" picks the title and is also sent with the request, so setUpTitleView must run
 * before loadData builds the API call. Two lists work together: mContactModels holds every fetched
 * item and lists holds what the adapter shows. Each change in the search box rebuilds lists from
 * mContactModels.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FindMarketByAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindMarketByApi;
import com.zalvetro.crm.http.model.FindMarketByModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class FindMarketByActivity extends BaseActivity {
    private ListView listview;
    private FindMarketByAdapter adapter;
    /**
     * This is the list handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<FindMarketByModel> lists=new ArrayList<>();
    /**
     * Full fetched set that the search box filters from; the adapter never sees it directly.
     */
    private List<FindMarketByModel> mContactModels=new ArrayList<>();
    String flag;
    SearchEditText contract_search;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subordinate_list);
    }

    @Override
    public void initViews() {
        initTitleViews();
        listview=findViewById(R.id.listview);
        adapter=new FindMarketByAdapter(this,lists);
        listview.setAdapter(adapter);
        contract_search = findViewById(R.id.et_layoutSearch);
        contract_search.setHint("请输入市场老师姓名");
        contract_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                lists.clear();
                String msg = editable.toString().trim();
                // A blank or whitespace-only query, after trim, puts every fetched item back on
                // screen.
                if ("".equals(msg)) {
                    for (FindMarketByModel model : mContactModels) {
                        lists.add(model);
                    }
                } else {

                    // String.contains is a case-sensitive substring test, so "li" keeps "Lili" but
                    // drops "LIN".
                    for (FindMarketByModel model : mContactModels) {
                        //依据姓名进行模糊查找
                        if (model.name.contains(msg)) {
                            lists.add(model);
                        }


                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        flag=getIntent().getStringExtra("intent_flag");
        // "0" selects the approver title; any other value gets the market-teacher title.
        if(flag.equals("0")){
            titleTextView.setText(R.string.select_approver);
        }else {
            titleTextView.setText(R.string.select_marketTeacher);
        }
    }

    @Override
    public void initListener() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the filtered list that is on screen, so a pick made after
                // filtering returns the row the user tapped.
                FindMarketByModel mode= lists.get(i);
                Intent intent=new Intent();
                // String concatenation turns each value into text, so a null becomes the text
                // "null".
                intent.putExtra("id",""+mode.userId);
                intent.putExtra("name",""+mode.name);
                // The caller receives result code 5 together with the id and name extras.
                setResult(5,intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getsSubordinateList();
    }

    /**
     * 获取审批人或市场老师列表
     */
    private void getsSubordinateList( ) {
        // The stored user id defaults to an empty string when absent, and the flag read in
        // setUpTitleView is sent as the second argument.
        FindMarketByApi api = new FindMarketByApi(SPUtil.getString("userid",""),flag);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FindMarketByModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindMarketByModel>> httpResp) {
                if (httpResp.isOk()) {
                    // A null or empty result leaves both lists as they were.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        lists.clear();
                        lists.addAll(httpResp.data);
                        // The fetched items are also added to the full list, so later searches
                        // filter over them.
                        mContactModels.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(FindMarketByActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(FindMarketByActivity.this, httpResp.msg);
                }
            }
        });
    }

     @Override
     protected void onDestroy() {
         super.onDestroy();
         // The full list is emptied and dropped when the screen is destroyed.
         if(mContactModels!=null){
             mContactModels.clear();
             mContactModels=null;
             }
         }
 }
