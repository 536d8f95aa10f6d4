/*
 * Shows a list of months with year-to-date contract totals and returns the chosen month to the
 * caller. onCreate reads the region and company ids from the launching intent, and initViews sets
 * the two summary labels to zero. loadData fetches the month list with those ids, fills mList,
 * rebuilds the adapter and scrolls to the current month. Tapping a row puts that row's time string
 * into the result under "monthItem" and finishes.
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
import com.zalvetro.crm.adapter.ContractCountSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportContractCountMonthApi;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.model.ReportContractCountMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ContractCountSelectMonthActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the caller did not pass the extra, so these calls can
        // replace the "" field defaults with null before they reach the request.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        setContentView(R.layout.select_month_list);
    }

    ImageView title_left_imageview;
    ReportProjectMonthCountRegionApi api;
    private ListView listview;
    private TextView one_tv, two_tv, three_tv;
    private ContractCountSelectMonthAdapter adapter;
    /**
     * Backing list for the adapter. onItemClick indexes into it by list position, so it must hold
     * exactly the rows the adapter was built from.
     */
    private List<ReportContractCountMonthModel.DataBean> mList = new ArrayList<>();
    private String regionId="";
    private String companyId="";

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("选择月份");
        listview = (ListView) findViewById(R.id.listview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        // Only two summary lines are used here, so the third is hidden. The zero texts stay until
        // a response with a non-null month list arrives.
        three_tv.setVisibility(View.GONE);
        one_tv.setText("本年累计签约店面：0");
        two_tv.setText("签约合同数量：0");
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
                Intent intent=new Intent();
                // The tapped row's month string goes back under "monthItem", the key that
                // CustomerUnitPriceActivity reads in onActivityResult.
                intent.putExtra("monthItem",mList.get(position).time);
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
        ReportContractCountMonthApi api=new ReportContractCountMonthApi(regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReportContractCountMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportContractCountMonthModel> httpResp) {
                // A response whose code equals Constant.CODE is handed to Constant.setLoginOut
                // with its message, and nothing on screen changes.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ContractCountSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                    return;
                }
                if(httpResp.isOk()){
                    // Totals are shown whenever the month list is non-null. An empty list still
                    // updates the totals but leaves the earlier rows and adapter in place.
                    if(httpResp.data!=null&&httpResp.data.data!=null){
                        one_tv.setText("本年累计签约店面："+httpResp.data.sumStoreNumYear);
                        two_tv.setText("签约合同数量："+httpResp.data.sumContractNumYear);

                        if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                            mList.clear();
                            mList.addAll(httpResp.data.data);
                            // preselect the entry of the current month
                            int mInt = 0;
                            // The loop does not break, so if several rows match, the last one
                            // wins; with no match, index 0 is marked. For example, if the third
                            // row's time equals StringUtil.getMonth(), mInt ends at 2 and the list
                            // scrolls to that row.
                            for (int i = 0; i < mList.size(); i++) {
                                if(StringUtil.getMonth().equals(mList.get(i).time)){
                                    mInt = i;
                                }
                            }
                            adapter = new ContractCountSelectMonthAdapter(ContractCountSelectMonthActivity.this, mList, mInt);
                            listview.setAdapter(adapter);
                            listview.setSelection(mInt);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });


    }

}
