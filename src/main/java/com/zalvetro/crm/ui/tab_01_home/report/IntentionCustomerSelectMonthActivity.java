/*
 * Shows a list of months fetched from the server for the region and company passed in by the
 * caller, and returns the tapped month to that caller. onCreate reads regionId and companyId from
 * the intent extras, and loadData requests the month list with them. initListener uses the
 * back-arrow view found in initViews, so initViews has to run first. The row matching the current
 * month is marked and scrolled into view. A tap sends that row's time string back as "monthItem"
 * with RESULT_OK.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.IntentionCustomerSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IntentionCustomerCountMonthApi;
import com.zalvetro.crm.http.model.IntentionCustomermMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 意向客户选择月份
 */

public class IntentionCustomerSelectMonthActivity extends BaseActivity{

    ImageView title_left_imageview;
    private ListView listview;
    private IntentionCustomerSelectMonthAdapter adapter;
    private List<IntentionCustomermMonthModel.DataBean> mList = new ArrayList<>();
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    String regionId  = "";
    String companyId  = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids go unchanged into the month-list request, so the months offered follow the
        // caller's region and company filter.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.select_month_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) this.findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) this.findViewById(R.id.title_left_imageview);
        titleTextView.setText("选择月份");
        listview = (ListView) this.findViewById(R.id.listview);
        one_tv = (TextView) this.findViewById(R.id.one_tv);
        two_tv = (TextView) this.findViewById(R.id.two_tv);
        three_tv = (TextView) this.findViewById(R.id.three_tv);
        three_tv.setVisibility(View.GONE);
        // The count label starts at 0 and is never filled from the month-list response; only the
        // first of the three text rows stays visible.
        one_tv.setText("本月累计意向客户数量" + "：" + 0 );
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
                // The callers split this time string on "-" and use its first two parts as year
                // and month in their labels, so each row's time must contain a "-".
                intent.putExtra("monthItem", mList.get(position).time);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        IntentionCustomerCountMonthApi api = new IntentionCustomerCountMonthApi(regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<IntentionCustomermMonthModel>>() {
            @Override
            public void onNext(HttpResp<IntentionCustomermMonthModel> httpResp) {
                // A response whose code equals Constant.CODE logs the user out with the server
                // message and leaves the list as it was.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(IntentionCustomerSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                } else if (httpResp.isOk()) {
                    // With no payload or no list the screen is left untouched, not even the count
                    // label.
                    if(httpResp.data == null || httpResp.data.data == null) return;
                    one_tv.setText("本月累计意向客户数量" + "：" + 0);
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        mList.clear();
                        mList.addAll(httpResp.data.data);
                        // Index of the current month in the list. The loop has no break, so the
                        // last match wins, and with no match it stays 0 and the first row is
                        // marked. For example, if the third row's time equals
                        // StringUtil.getMonth(), month becomes 2.
                        int month = 0;
                        for(int i = 0;i<mList.size();i++){
                            if(StringUtil.getMonth().equals(mList.get(i).time)){
                                month = i;
                            }
                        }
                        // The adapter is rebuilt on every response and gets the index to mark;
                        // setSelection then scrolls the list so that row is in view.
                        adapter = new IntentionCustomerSelectMonthAdapter(IntentionCustomerSelectMonthActivity.this, mList,month);
                        listview.setAdapter(adapter);
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();

                    }
                }
            }
        });
    }
}
