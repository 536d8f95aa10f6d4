/*
 * Shows the user's contracts for one status so that one can be picked and returned to the caller.
 * loadData fetches the contracts, keeping the full result in mContactModels and the displayed rows
 * in mList, which the adapter is built on. Typing in the search box rebuilds mList from
 * mContactModels by contract number. The confirm button reads the adapter's checked-position map
 * and returns the chosen contract's id, number and company through setResult.
 */
package com.zalvetro.crm.ui.tab_03_crm.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ContractSelectionAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindContractApi;
import com.zalvetro.crm.http.model.FindContractModel;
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

// 合同选择

public class ContractSelectionActivity extends BaseActivity {


    private Button sure;
    private ListView listView;


    private List<FindContractModel> mList = new ArrayList<>();
    private ContractSelectionAdapter adapter;
    /**
     * Unfiltered copy of the fetched contracts. The text filter always rebuilds mList from this
     * list, so deleting search text brings rows back.
     */
    private List<FindContractModel> mContactModels = new ArrayList<>();//筛选前的
    ImageView back;
    SearchEditText contract_search;
    private TextView tv_contractSelection_empty;//无合同时的提示

    /**
     * Status code taken from the caller's "chainFlagHt" extra.
     */
    private String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contract_selection);
    }

    @Override
    public void initViews() {
        initTitleViews();
        listView = (ListView) findViewById(R.id.listView);
        sure = (Button) findViewById(R.id.sure);
        back = (ImageView) findViewById(R.id.title_left_imageview);
        tv_contractSelection_empty = (TextView) findViewById(R.id.tv_contractSelection_empty);
        sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // With no rows to choose from, the screen just closes without calling setResult,
                // so the caller receives a cancelled result.
                if (mList.size() > 0) {
                    HashMap<Integer, Boolean> checkPosition = adapter.getMap();
                    int j = -1;
                    boolean falg = false;
                    // Scans every displayed position. When several are marked true the highest
                    // index wins, because j is overwritten on each hit. The null check matters
                    // because the map holds Boolean objects, and unboxing a missing entry would
                    // throw.
                    for (int i = 0; i < mList.size(); i++) {
                        if (checkPosition.get(i) != null) {
                            if (checkPosition.get(i)) {
                                falg = true;
                                j = i;
                            }
                        }
                    }

                    if (falg) {
                        Intent intent = new Intent();
                        // The caller reads the id under the key "bian", plus "contractNo" and
                        // "company". The id and number become strings by appending "".
                        intent.putExtra("bian", mList.get(j).id + "");
                        intent.putExtra("contractNo", mList.get(j).contractNo + "");
                        intent.putExtra("company", mList.get(j).company);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "请选择合同");
                    }
                } else {
                    finish();
                }
            }
        });
        contract_search = (SearchEditText) findViewById(R.id.et_layoutSearch);
        contract_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mList.clear();

                String upperCase = editable.toString();

                for (FindContractModel model : mContactModels) {
                    // A contract stays when its number contains the typed text as entered or in
                    // upper case. Example: typing "ab12" keeps "AB123" through the upper-case
                    // check. Empty text matches every contract, which restores the full list.
                    if (model.getContractNo().contains(upperCase) || model.getContractNo().contains(upperCase.toUpperCase())) {
                        mList.add(model);
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("合同选择");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        getContract();
    }


    private void getContract() {

        // A missing extra gives a null status, which is sent unchanged. The empty date means the
        // query is not limited by date.
        status = getIntent().getStringExtra("chainFlagHt");
        FindContractApi api = new FindContractApi(status, "", SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<FindContractModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindContractModel>> httpResp) {
                if (httpResp.isOk()) {
                    mList.clear();
                    if (httpResp.data != null) {
                        mList.addAll(httpResp.data);
                        // Both lists receive the rows: mList for display and mContactModels as the
                        // filter source. mContactModels is appended to, not cleared, so it gathers
                        // every row fetched during this screen's life.
                        mContactModels.addAll(httpResp.data);
                    }
                    // The adapter is null until the first successful response. The text watcher
                    // only calls it once it has been created here.
                    adapter = new ContractSelectionAdapter(ContractSelectionActivity.this, mList);
                    listView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // The empty hint is decided from the raw response data through
                    // StringUtil.isListEmpty, not from mList.
                    if (StringUtil.isListEmpty(httpResp.data)) {
                        tv_contractSelection_empty.setVisibility(View.VISIBLE);
                    } else {
                        tv_contractSelection_empty.setVisibility(View.GONE);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ContractSelectionActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ContractSelectionActivity.this, httpResp.msg);
                }
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties and drops the unfiltered copy when the activity is destroyed.
        if (mContactModels != null) {
            mContactModels.clear();
            mContactModels = null;
        }
    }
}
