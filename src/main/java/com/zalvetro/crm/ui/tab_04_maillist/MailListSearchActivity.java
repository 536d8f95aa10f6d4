/*
 * Searches people by name on the server: the user types a term and taps the button, and the term
 * goes out with the stored user id. Matches fill the list; no matches or a failed response show
 * the empty view. Nothing loads when the screen opens, because loadData is empty.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MailSearchAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.FindUserNameListApi;
import com.zalvetro.crm.http.resp.MailSearchResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MailListSearchActivity extends BaseActivity {
    private ListView listview;
    private MailSearchAdapter adapter;
    private EditText info_ed;
    private Button search_but;
    private LinearLayout no_view;
    /**
     * Rows shown by the adapter, replaced in place after each successful non-empty search.
     */
    private List<MailSearchResp.Data> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail_list_search);


    }

    @Override
    public void initViews() {
        initTitleViews();
        listview = (ListView) findViewById(R.id.listview);
        info_ed = (EditText) findViewById(R.id.info_ed);
        search_but = (Button) findViewById(R.id.search_but);
        no_view = (LinearLayout) findViewById(R.id.no_view);

        adapter = new MailSearchAdapter(this, dataList);
        listview.setAdapter(adapter);

    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText(R.string.mailListSearch);
    }

    @Override
    public void initListener() {
        search_but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank or whitespace-only entry only shows the hint toast, so no request is
                // sent.
                if ("".equals(info_ed.getText().toString().trim())) {
                    ToastUtil.showToast(MailListSearchActivity.this, getString(R.string.mailListSearch_hint));
                } else {
                    // The trimmed text is the search term sent to the server.
                    getListData(info_ed.getText().toString().trim());

                }

            }
        });
    }

    @Override
    public void loadData() {
    }

    private void getListData(String search) {
        FindUserNameListApi api = new FindUserNameListApi(SPUtil.getString("userid", ""), search);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<MailSearchResp>() {
            @Override
            public void onNext(MailSearchResp resp) {
                if (200 == resp.code) {
                    // An empty result hides the list and shows the empty view but leaves the
                    // previous rows in dataList.
                    if (resp.data != null && resp.data.size() > 0) {
                        no_view.setVisibility(View.GONE);
                        listview.setVisibility(View.VISIBLE);
                        dataList.clear();
                        dataList.addAll(resp.data);
                        adapter.notifyDataSetChanged();
                    } else {
                        no_view.setVisibility(View.VISIBLE);
                        listview.setVisibility(View.GONE);

                    }
                } else if (resp.code == Constant.CODE) {
                    // The Constant.CODE response goes to Constant.setLoginOut with the server
                    // message.
                    Constant.setLoginOut(MailListSearchActivity.this, resp.msg, getApplicationContext());
                } else {
                    // Other codes show the empty view without any message.
                    no_view.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }
            }

        });

    }
}
