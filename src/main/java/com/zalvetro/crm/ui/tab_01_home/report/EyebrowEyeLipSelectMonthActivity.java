/*
 * Lists selectable months with the mei, yan and chun totals and returns the tapped month to the
 * caller. The int extra "month" picks the request: 6 builds ReportProjectMonthCountRegionApi
 * without a region and uses the yearly label, 7 passes regionId and uses the monthly label, and 0
 * loads nothing. Tapping a row puts that row's time into "monthItem", sets RESULT_OK and finishes,
 * which is what the callers' onActivityResult reads.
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
import com.zalvetro.crm.adapter.EyebrowEyeLipSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.model.ReportProjectMonthCountRegionModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 眉眼唇占比选择月份界面
 */
public class EyebrowEyeLipSelectMonthActivity extends BaseActivity {

    ImageView title_left_imageview;
    private ListView listview;
    private EyebrowEyeLipSelectMonthAdapter adapter;
    private List<ReportProjectMonthCountRegionModel.DataBean> mList = new ArrayList<>();
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    /**
     * Mode taken from the Intent; it is 0 when the extra is absent, which makes getMonthList send
     * no request.
     */
    int month = 0;
    private String regionId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        month = getIntent().getIntExtra("month", 0);
        regionId = getIntent().getStringExtra("regionId");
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
        three_tv.setVisibility(View.GONE);

        // Zero placeholders until the reply arrives; three_tv is hidden.
        one_tv.setText("本月眉数量：0");
        two_tv.setText("眼数量：0                          唇数量：0");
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
                // The row's time is returned as "monthItem"; callers split it on "-" into year and
                // month.
                Intent intent = new Intent();
                intent.putExtra("monthItem", mList.get(position).time);
                setResult(RESULT_OK, intent);
                EyebrowEyeLipSelectMonthActivity.this.finish();
            }
        });
    }
    /**
     * Assigned in getMonthList according to month.
     */
    ReportProjectMonthCountRegionApi api;
    @Override
    public void loadData() {
        getMonthList();
    }

    private void getMonthList() {
        // Only 6 and 7 assign api; 6 passes no region.
        if (month != 0) {
            if (6 == month) {
                api = new ReportProjectMonthCountRegionApi(6);
            } else if (7 == month) {
                api = new ReportProjectMonthCountRegionApi(7, regionId);
            }
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportProjectMonthCountRegionModel>>() {
                @Override
                public void onNext(HttpResp<ReportProjectMonthCountRegionModel> httpResp) {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(EyebrowEyeLipSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        // Totals update whenever the reply is OK with a non-null row list, even an
                        // empty one.
                        if (httpResp.isOk()&&httpResp.data!=null&&httpResp.data.data!=null) {
                            if (6 == month) {
                                one_tv.setText("本年眉数量："+httpResp.data.mei);
                                two_tv.setText("眼数量："+httpResp.data.yan+"                          唇数量："+httpResp.data.chun);
                            } else if (7 == month) {
                                one_tv.setText("本月眉数量："+httpResp.data.mei);
                                two_tv.setText("眼数量："+httpResp.data.yan+"                          唇数量："+httpResp.data.chun);
                            }
                            // An empty list leaves the previous rows and adapter untouched.
                            if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                                mList.clear();
                                mList.addAll(httpResp.data.data);
                                adapter = new EyebrowEyeLipSelectMonthAdapter(EyebrowEyeLipSelectMonthActivity.this, mList, month);
                                listview.setAdapter(adapter);
                                // The loop does not stop at a match, so the list scrolls to the
                                // last row whose status is 101.
                                for (int i = 0; i < mList.size(); i++) {
                                    if (101 == mList.get(i).status) {
                                        listview.setSelection(i);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            });

        }
    }

}
