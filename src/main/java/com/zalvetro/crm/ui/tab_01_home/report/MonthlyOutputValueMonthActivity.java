/*
 * Lets the user pick a report month for the region and company ids passed in the Intent. loadData
 * fetches the month list and shows it with the current month preselected. Tapping a row returns
 * that row's time as the monthItem extra with RESULT_OK and then finishes. The two report
 * activities start this screen for a result and read monthItem back in onActivityResult.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.app.Activity;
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
import com.zalvetro.crm.http.api.MonthlyOutputValueMonthApi;
import com.zalvetro.crm.http.model.ReportInviteMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MonthlyOutputValueMonthActivity extends BaseActivity {

    /**
     * Row data. List positions match ListView positions, and the item click relies on that to read
     * mList.get(i).
     */
    private List<ReportInviteMonthModel.DataBean> mList=new ArrayList<>();
    private ListView listview;
    private InviteSelectMonthAdapter adapter;
    ImageView title_left_imageview;
    private LinearLayout bottom_ly;
    private TextView one_tv,two_tv,three_tv;
    String regionId="";
    String companyId="";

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
        three_tv= (TextView) findViewById(R.id.three_tv);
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
                // Leaving this way sets no result, so the caller gets a non-OK result code and
                // keeps its month.
                finish();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The caller splits this time string on '-' for its month label and also sends it
                // as its query month.
                intent.putExtra("monthItem", mList.get(i).time);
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
        HttpManager.getInstance().dealHttp(this, new MonthlyOutputValueMonthApi(regionId,companyId), new OnNextListener<HttpResp<ReportInviteMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportInviteMonthModel> hr) {
                if (hr.code == Constant.CODE) {// token过期
                    Constant.setLoginOut(MonthlyOutputValueMonthActivity.this, hr.msg, getApplicationContext());
                } else {
                    // An empty or non-OK response leaves mList and the adapter unchanged, so any
                    // earlier list stays shown.
                    if (hr.isOk() && hr.data!=null&&hr.data.data!=null) {
                        if(hr.data!=null&&hr.data.data!=null && hr.data.data.size()>0) {
                            mList.clear();
                            mList.addAll(hr.data.data);
                            // preselect the current month if it is in the list
                            int month = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }
                            // The same index goes to the adapter and to setSelection, which
                            // scrolls the ListView so that row is in view.
                            adapter = new InviteSelectMonthAdapter(MonthlyOutputValueMonthActivity.this, mList, month);
                            listview.setAdapter(adapter);
                            listview.setSelection(month);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

        });
    }

}
