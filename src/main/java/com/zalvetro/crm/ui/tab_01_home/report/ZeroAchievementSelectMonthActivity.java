/*
 * Lets the user pick a month from a list fetched with ReportZeroAchievementMonthApi for the region
 * and company ids passed in the intent. Two header lines show the zero-achievement activity count
 * and the count of customers with no deal; the third line is hidden. Tapping a row returns that
 * row's time value under the extra "monthItem" with RESULT_OK and closes the screen. The row whose
 * time equals StringUtil.getMonth() is highlighted and scrolled into view.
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
import com.zalvetro.crm.adapter.ZeroAchieveMoneySelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportZeroAchievementMonthApi;
import com.zalvetro.crm.http.model.ZeroAchievementMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ZeroAchievementSelectMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private ListView listview;
    private ZeroAchieveMoneySelectMonthAdapter adapter;
    private List<ZeroAchievementMonthModel.DataBean> mList=new ArrayList<>();
    private TextView one_tv,two_tv,three_tv;
    String regionId="";
    String companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra yields null when the extra is absent, which replaces the "" default, and
        // that null then goes to the API.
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
        // This screen shares the select_month_list layout but has only two totals, so the third
        // line is hidden.
        three_tv.setVisibility(View.GONE);
        one_tv.setText("0业绩活动次数：0");
        two_tv.setText("0业绩未成交顾客：0");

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
                // position indexes mList directly, which works because the adapter is built over
                // this same list.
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
        HttpManager.getInstance().dealHttp(this, new ReportZeroAchievementMonthApi(regionId,companyId), new OnNextListener<HttpResp<ZeroAchievementMonthModel>>() {
            @Override
            public void onNext(HttpResp<ZeroAchievementMonthModel> httpResp) {
                if(httpResp.code== Constant.CODE){
                    Constant.setLoginOut(ZeroAchievementSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                }else {
                    if (httpResp.isOk()) {
                        // Unlike the other month picker, the header counts are updated whenever
                        // data is present, even if its month list is empty.
                        if(httpResp.data!=null){
                            one_tv.setText("0业绩活动次数："+httpResp.data.activityNum);
                            two_tv.setText("0业绩未成交顾客："+httpResp.data.noDealNum );
                          if( httpResp.data.data != null && httpResp.data.data.size() > 0){
                              mList.clear();
                              mList.addAll(httpResp.data.data);
                              // The loop keeps the last row whose time equals
                              // StringUtil.getMonth(). For example, a match at index 5 of 6 rows
                              // selects and scrolls to 5; with no match, row 0 is used.
                              int position=0;
                              for (int i=0 ;i<mList.size();i++){
                                  if(StringUtil.getMonth().equals(mList.get(i).time)){
                                      position=i;
                                  }
                              }
                              // A new adapter is created for each response and is told which
                              // position to mark as selected.
                              adapter=new ZeroAchieveMoneySelectMonthAdapter(ZeroAchievementSelectMonthActivity.this,mList,position);
                              listview.setAdapter(adapter);
                              listview.setSelection(position);
                              adapter.notifyDataSetChanged();
                          }
                        }
                    }
                }

            }
        });
    }

}
