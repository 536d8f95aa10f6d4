/*
 * Searches companies by name for a new store and returns the one picked. The layout and widgets of
 * the chain-store picker are reused with this screen's own title, hint and button text. The search
 * button calls ProtectCompanyFindApi, the JSON reply fills list, and tapping a row ends the
 * activity with that ProtectModel as the result. The back arrow finishes without setting a result.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.NameListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ProtectCompanyFindApi;
import com.zalvetro.crm.http.model.ProtectModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Looks up the registered company of a new store by name (extra "companyName" prefills the
 * search). Picking a company returns it as the ProtectModel extra "list" with RESULT_OK.
 */
public class ProtectStoreActivity extends BaseActivity implements View.OnClickListener {
    EditText etSearch;
    TextView tvEmpty;
    /**
     * Search results. The adapter displays them and onItemClick indexes them by the tapped
     * position, so both must see the same list.
     */
    private List<ProtectModel> list = new ArrayList<>();
    private NameListAdapter<ProtectModel> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_chain_store);
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.title_textview)).setText(R.string.stores_protect_title);
        findViewById(R.id.title_left_imageview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etSearch = (EditText) findViewById(R.id.et_layoutSearch);
        etSearch.setHint(R.string.stores_protect_hint);
        // Prefills the query with the "companyName" extra; without that extra the box starts
        // empty.
        etSearch.setText(getIntent().getStringExtra("companyName"));
        tvEmpty = (TextView) findViewById(R.id.tv_selectChainStore);
        // Hidden until a search answers, so no "no data" text appears before the first query.
        tvEmpty.setVisibility(View.GONE);
        Button search = (Button) findViewById(R.id.btn_selectChainStore);
        search.setText(R.string.stores_protect_search);
        // The activity listens only to the search button, so onClick below treats every call as a
        // search.
        search.setOnClickListener(this);
        adapter = new NameListAdapter<ProtectModel>(this, list) {
            @Override
            protected String getName(ProtectModel item) {
                // Each row shows the company name followed by OperName in full-width parentheses,
                // as in "Name（OperName）".
                return item.Name + "（" + item.OperName + "）";
            }
        };
        ListView listView = (ListView) findViewById(R.id.lv_selectChainStore);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ProtectModel must be Serializable or Parcelable for this putExtra call to
                // compile; the caller reads it back under "list".
                setResult(RESULT_OK, new Intent().putExtra("list", list.get(position)));
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Leading and trailing spaces are trimmed, so a query of only spaces counts as empty and
        // no request is sent.
        String name = etSearch.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入公司名称");
            return;
        }
        HttpManager.getInstance().dealHttp(this, new ProtectCompanyFindApi(name), new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> resp) {
                if (resp.isOk()) {
                    list.clear();
                    // resp.data holds a JSON array as a string. If parsing fails, the list stays
                    // cleared and the empty text appears.
                    try {
                        list.addAll(ProtectModel.JsonToList(new JSONArray(resp.data)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    tvEmpty.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
                    tvEmpty.setText(R.string.noData);
                    adapter.notifyDataSetChanged();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(ProtectStoreActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ProtectStoreActivity.this, resp.msg);
                }
            }
        });
    }
}
