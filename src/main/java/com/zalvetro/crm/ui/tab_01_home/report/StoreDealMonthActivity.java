/*
 * A month picker that fetches yearly totals and a month list from StoreDealMonthApi for the region
 * and company in the launching intent. It then marks and scrolls to the row whose time equals the
 * current month. Tapping a row returns that row's time as "monthItem" with RESULT_OK and finishes,
 * so the caller reads the choice in onActivityResult.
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
import com.zalvetro.crm.adapter.SstoreDealMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreDealMonthApi;
import com.zalvetro.crm.http.model.StoreDealMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 主页的统计报表
 */

public class StoreDealMonthActivity extends BaseActivity {
    /**
     * Kept in server order so list positions map directly to rows in the click handler.
     */
    private List<StoreDealMonthModel.DataBean> mList = new ArrayList<>();
    private SstoreDealMonthAdapter adapter;

    private ListView listview;
    ImageView title_left_imageview;
    private TextView two_tv;
    private TextView one_tv;
    private TextView three_tv;
    /**
     * Replaced in onCreate by the intent extras, which are null when missing, and sent with each
     * month-list request.
     */
    private String regionId = "", companyId = "";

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
        one_tv.setText("本年累计见技术老师人数：" + 0);
        two_tv.setText("成交人数：" + 0);
        // The placeholder rate has no "%" suffix, while the value filled in from a response has
        // one.
        three_tv.setText("顾客成交率：" + 0);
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
                StoreDealMonthActivity.this.finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The chosen row's time is the only value returned to the caller.
                intent.putExtra("monthItem", mList.get(position).time);
                StoreDealMonthActivity.this.setResult(RESULT_OK, intent);
                StoreDealMonthActivity.this.finish();
            }
        });
    }

    @Override
    public void loadData() {

        getMonthList();
    }

    /*顾客成交率*/
    private void getMonthList() {
        HttpManager.getInstance().dealHttp(this, new StoreDealMonthApi(regionId, companyId), new OnNextListener<HttpResp<StoreDealMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreDealMonthModel> httpResp) {
                // A response carrying Constant.CODE hands off to the logout handling and skips all
                // view updates.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(StoreDealMonthActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                // The yearly sums update whenever the month list object is present; an empty list
                // leaves any previous rows in place.
                if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null) {
                    one_tv.setText("本年累计见技术老师人数：" +httpResp.data.sumSeeSkillNumYear);
                    two_tv.setText("成交人数：" + httpResp.data.sumDealNumYear);
                    three_tv.setText("顾客成交率：" + httpResp.data.sumDealRateYear+"%");
                    if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                        mList.clear();
                        mList.addAll(httpResp.data.data);
                        // The last row whose time matches StringUtil.getMonth() wins; without a
                        // match, index 0 is highlighted and shown first.
                        int month = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                month = i;
                            }
                        }
                        // A new adapter is created for each reply, with the matched index passed
                        // in for highlighting.
                        adapter = new SstoreDealMonthAdapter(StoreDealMonthActivity.this, mList, month);
                        listview.setAdapter(adapter);
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
