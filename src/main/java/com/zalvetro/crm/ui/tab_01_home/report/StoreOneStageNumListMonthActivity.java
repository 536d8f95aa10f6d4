/*
 * Shows a month picker for one-stage counts. The region and company ids from the launching Intent
 * are sent through StoreOneStageNumMonthApi, and the returned months fill a ListView under a
 * single yearly-total line. Selecting a row returns that month's time string as the "monthItem"
 * extra with RESULT_OK and finishes. The back image finishes without a result, which Android
 * reports to the caller as RESULT_CANCELED. The click handler reads mList by position, so it
 * depends on getMonthList having filled the same list that the adapter shows.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StoreOneStageNumListMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreOneStageNumMonthApi;
import com.zalvetro.crm.http.model.StoreOneStageNumListMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 描述: 门店一阶月份
 */
public class StoreOneStageNumListMonthActivity extends BaseActivity {
    ImageView title_left_imageview;

    private ListView listview;
    private TextView one_tv, two_tv, three_tv;

    private StoreOneStageNumListMonthAdapter adapter;
    private List<StoreOneStageNumListMonthModel.DataBean> mList = new ArrayList<>();

    String regionId = "";
    String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null here, replacing the empty default; both values are forwarded
        // as they are to StoreOneStageNumMonthApi.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");

        setContentView(R.layout.select_month_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);

        titleTextView.setText("选择月份");

        listview = (ListView) findViewById(R.id.listview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);

        // Only the first summary line is used on this screen; the other two are hidden.
        three_tv.setVisibility(View.GONE);
        one_tv.setText("本年累计一阶数量：" + 0);
        two_tv.setVisibility(View.GONE);

    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The caller gets the time string of the tapped row, taken from the same mList the
                // adapter was built with.
                intent.putExtra("monthItem", mList.get(position).time);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        HttpManager httpManager = HttpManager.getInstance();
        StoreOneStageNumMonthApi storeOneStageNumMonthApi = new StoreOneStageNumMonthApi(regionId, companyId);
        httpManager.dealHttp(this, storeOneStageNumMonthApi, new OnNextListener<HttpResp<StoreOneStageNumListMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreOneStageNumListMonthModel> httpResp) {
                // When the code equals Constant.CODE, the reply goes to Constant.setLoginOut and
                // nothing on screen is updated.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreOneStageNumListMonthActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (httpResp.isOk()) {
                        if (httpResp.data != null && httpResp.data.data != null) {
                            // The yearly total is set whenever the data and its list are non-null,
                            // even when the list is empty, while the rows below change only for a
                            // non-empty list.
                            one_tv.setText("本年累计一阶数量：" + httpResp.data.sumOneNumYear);
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                // Clearing first keeps a repeated load from duplicating months.
                                mList.clear();
                                mList.addAll(httpResp.data.data);
                                // This finds the index of the row matching StringUtil.getMonth().
                                // A later match overrides an earlier one, and no match leaves 0,
                                // so the first row is highlighted and shown. For instance, a match
                                // at index 5 passes 5 to the adapter and scrolls the list to that
                                // row.
                                int month = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                        month = i;
                                    }
                                }
                                adapter = new StoreOneStageNumListMonthAdapter(StoreOneStageNumListMonthActivity.this, mList, month);
                                listview.setAdapter(adapter);
                                listview.setSelection(month);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }
}
