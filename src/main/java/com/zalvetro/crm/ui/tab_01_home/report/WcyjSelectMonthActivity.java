/*
 * Lets the user pick a month from a list fetched with HpageachMonthListApi for the region and
 * company ids passed in the intent. Three header lines show this year's activity count, deal count
 * and achievement total. Tapping a row returns that row's month under the extra "month" with
 * RESULT_OK and closes the screen. The row matching StringUtil.getMonth() is highlighted and
 * scrolled into view.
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
import com.zalvetro.crm.adapter.WcyjSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HpageachMonthListApi;
import com.zalvetro.crm.http.model.MonthListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class WcyjSelectMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private ListView listview;
    private WcyjSelectMonthAdapter adapter;
    private List<MonthListModel.ListBean> mMouthList=new ArrayList<>();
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
        // Zero placeholders stay until a response with a non-empty month list arrives.
        one_tv.setText("本年累计举行活动次数：0");
        two_tv.setText("成交单数：0");
        three_tv.setText("业绩：0");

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
                // position indexes mMouthList directly, which works because the adapter is built
                // over this same list.
                intent.putExtra("month", mMouthList.get(position).month);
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
        HttpManager.getInstance().dealHttp(this, new HpageachMonthListApi(regionId,companyId), new OnNextListener<HttpResp<MonthListModel>>() {
            @Override
            public void onNext(HttpResp<MonthListModel> httpResp) {
                if(httpResp.code== Constant.CODE){
                    Constant.setLoginOut(WcyjSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                }else {
                    if (httpResp.isOk()) {
                        // The header totals are updated only when the month list has rows, so an
                        // empty list leaves the zero placeholders.
                        if(httpResp.data!=null&&httpResp.data.list!=null&&httpResp.data.list.size()>0){
                            one_tv.setText("本年累计举行活动次数："+httpResp.data.actnumtotal);
                            two_tv.setText("成交单数："+httpResp.data.turnnumtotal);
                            // The achievement total is turned into a string first and then
                            // formatted by StringUtil.setMoney.
                            three_tv.setText("业绩："+StringUtil.setMoney(""+httpResp.data.achtotal));
                          if( httpResp.data.list != null && httpResp.data.list.size() > 0){
                              mMouthList.clear();
                              mMouthList.addAll(httpResp.data.list);
                              // The loop keeps the last row whose month equals
                              // StringUtil.getMonth(). For example, a match at index 3 of 12 rows
                              // passes 3 to the adapter and scrolls there; with no match, row 0 is
                              // used.
                              int position=0;
                              for (int i=0 ;i<mMouthList.size();i++){
                                  if(StringUtil.getMonth().equals(mMouthList.get(i).month)){
                                      position=i;
                                  }
                              }
                              adapter=new WcyjSelectMonthAdapter(WcyjSelectMonthActivity.this,mMouthList,position);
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
