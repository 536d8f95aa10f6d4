/*
 * Lists the months the user can pick for the invitation-to-store report, with the year's totals,
 * and returns the chosen month to the caller. It reads the region and company ids from the
 * launching Intent and passes them to StoreToShopMonthApi. The row whose time equals
 * StringUtil.getMonth() becomes the starting row. Tapping a row finishes with RESULT_OK and puts
 * that row's time under "monthItem", which ToShopRankingActivity splits into a year and a month.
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
import com.zalvetro.crm.adapter.ToShopSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.api.StoreToShopMonthApi;
import com.zalvetro.crm.http.model.StoreToShopMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ToShopSelectMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    ReportProjectMonthCountRegionApi api;
    private ListView listview;
    /**
     * Month rows from the last response that had entries. Item clicks read time from this list by
     * position.
     */
    private List<StoreToShopMonthModel.DataBean> mList=new ArrayList<>();
    private ToShopSelectMonthAdapter adapter;
    private TextView one_tv,two_tv,three_tv;
    private String regionId="";
    private String companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId=getIntent().getStringExtra("regionId");
        companyId=getIntent().getStringExtra("companyId");
        setContentView(R.layout.select_month_list);
    }

    @Override
    public void initViews() {
        titleTextView= (TextView) findViewById(R.id.title_textview);
        title_left_imageview= (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("选择月份");
        listview= (ListView) findViewById(R.id.listview);
        one_tv= (TextView) findViewById(R.id.one_tv);
        two_tv= (TextView) findViewById(R.id.two_tv);
        three_tv= (TextView) findViewById(R.id.three_tv);
        // Zero placeholders are shown until the response supplies the year totals.
        one_tv.setText("本年累计活动邀约顾客合计："+"0");
        two_tv.setText("实际到店顾客："+"0");
        three_tv.setText("邀约到店率："+"0");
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
                // Position i indexes mList directly, which lines up because the adapter is built
                // from this same list.
                intent.putExtra("monthItem", mList.get(i).time);
                // The caller reads monthItem only under RESULT_OK. The title back button finishes
                // without setting a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void loadData() {
        getMonthList();
    }
    private void getMonthList(){
        //获取月份
        HttpManager.getInstance().dealHttp(this, new StoreToShopMonthApi(regionId,companyId), new OnNextListener<HttpResp<StoreToShopMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreToShopMonthModel> httpResp) {
                // A response with code Constant.CODE goes to Constant.setLoginOut, and nothing on
                // screen is updated.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ToShopSelectMonthActivity.this,httpResp.msg,getApplicationContext());
                } else if (httpResp.isOk() && httpResp.data!=null&&httpResp.data.data!=null) {
                    one_tv.setText("本年累计活动邀约顾客合计："+httpResp.data.sumInvitationNumYear);
                    two_tv.setText("实际到店顾客："+httpResp.data.sumToShopNumYear);
                    three_tv.setText("邀约到店率："+httpResp.data.sumToShopRateYear);
                    if (httpResp.data!=null&&httpResp.data.data!=null && httpResp.data.data.size()>0){
                        mList.clear();
                        mList.addAll(httpResp.data.data);
                        // Index of the current month's row. It stays 0 when no row matches, and
                        // the last match wins if there are several. With the current month at
                        // index 4, month becomes 4.
                        int month=0;
                        for (int i=0; i<mList.size(); i++) {
                            if (StringUtil.getMonth().equals(mList.get(i).time)){
                                month=i;
                            }
                        }
                        // The adapter receives the index along with the rows. setSelection then
                        // scrolls that row into view.
                        adapter=new ToShopSelectMonthAdapter(ToShopSelectMonthActivity.this,mList,month);
                        listview.setAdapter(adapter);
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }
}
