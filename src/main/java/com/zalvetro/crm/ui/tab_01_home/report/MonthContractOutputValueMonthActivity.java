/*
 * Lets the user pick a month for the contract output value report and returns it to the caller.
 * The flow matches the market achievement month picker: ids from the Intent go to
 * MonthContractOutputValueMonthApi, the returned rows fill the list, and the list scrolls to the
 * current month. Tapping a row finishes with RESULT_OK and that row's time under monthItem. No
 * totals are filled in, and the third total line and the bottom layout are hidden in initViews.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.InviteSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MonthContractOutputValueMonthApi;
import com.zalvetro.crm.http.model.ReportInviteMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 功能：合同产值月份
 */

public class MonthContractOutputValueMonthActivity extends BaseActivity {
    private ListView listview;
    private InviteSelectMonthAdapter adapter;
    private List<ReportInviteMonthModel.DataBean> mList = new ArrayList<>();
    private TextView one_tv, two_tv, three_tv;
    private LinearLayout bottom_ly;
    ImageView title_left_imageview;

    /**
     * Ids from the launching Intent, passed unchanged to the month request.
     */
    String regionId = "", companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // This screen shares the select_month_list layout, so the parts it never fills are hidden.
        three_tv.setVisibility(View.GONE);
        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        bottom_ly.setVisibility(View.GONE);
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {
        title_left_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The position indexes mList, the same list the adapter was built on, so the
                // returned time belongs to the tapped row.
                intent.putExtra("monthItem", mList.get(i).time);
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
        HttpManager.getInstance().dealHttp(this, new MonthContractOutputValueMonthApi(regionId,companyId), new OnNextListener<HttpResp<ReportInviteMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportInviteMonthModel> ojb) {
                // A response code equal to Constant.CODE goes to Constant.setLoginOut and the list
                // is left as it was.
                if (ojb.code == Constant.CODE) {
                    Constant.setLoginOut(MonthContractOutputValueMonthActivity.this, ojb.msg, getApplicationContext());
                } else {
                    if (ojb.isOk() && ojb.data != null && ojb.data.data != null) {
                        // Only a non-empty list replaces mList; an empty or failed response leaves
                        // the previous rows in place.
                        if (ojb.data != null && ojb.data.data != null && ojb.data.data.size() > 0) {
                            mList.clear();
                            mList.addAll(ojb.data.data);
                            // Index of the row whose time equals StringUtil.getMonth(): 0 when
                            // none does, and the last one when several do. For 12 rows with a
                            // match at index 7, the adapter gets 7 and the list scrolls to row 7.
                            int month = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }
                            // A new adapter is built on every load that has rows and is given the
                            // matched index.
                            adapter = new InviteSelectMonthAdapter(MonthContractOutputValueMonthActivity.this, mList, month);
                            listview.setAdapter(adapter);
                            //跳到指定的位置
                            listview.setSelection(month);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }
}
