/*
 * Lets the user pick a month from the list returned by DealCustomerCountMonthApi for the regionId
 * and companyId extras, with activity and order counts shown above it. getMonthList fills mList
 * and builds the adapter. The item click reads mList at the same position and sends that entry's
 * time back as the monthItem extra with RESULT_OK before finishing.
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
import com.zalvetro.crm.adapter.DealCustomerSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.DealCustomerCountMonthApi;
import com.zalvetro.crm.http.model.DealCustomerCountMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
 * 成交客户 月份选择
 *
 * */
public class DealCustomerCountSelectMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private List<DealCustomerCountMonthModel.DataBean> mList = new ArrayList<>();
    private ListView listview;
    private DealCustomerSelectMonthAdapter adapter;
    private TextView one_tv, two_tv, three_tv;
    String regionId="";
    String companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids come from the launching intent and are passed unchanged to
        // DealCustomerCountMonthApi.
        regionId=getIntent().getStringExtra("regionId");
        companyId=getIntent().getStringExtra("companyId");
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
        // Only two summary figures are shown here, so the third label is hidden.
        three_tv.setVisibility(View.GONE);
        // Placeholders that stay until an ok response with a non-null month list arrives.
        one_tv.setText("本月累计活动次数：0");
        two_tv.setText("成交订单：0");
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
                // position indexes mList directly, because the adapter was built from that same
                // list.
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
        DealCustomerCountMonthApi api = new DealCustomerCountMonthApi(regionId, companyId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<DealCustomerCountMonthModel>>() {
            @Override
            public void onNext(HttpResp<DealCustomerCountMonthModel> httpResp) {
                // A Constant.CODE response goes to Constant.setLoginOut with its message, and
                // nothing on screen changes.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(DealCustomerCountSelectMonthActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // The counts update for any ok response with a non-null month list, even an
                    // empty one. The month list itself is replaced only when non-empty, so an
                    // empty list leaves the previous months and adapter in place.
                    if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null) {

                        one_tv.setText("本月累计活动次数："  +httpResp.data.activityNum);
                        two_tv.setText("成交订单："+ httpResp.data.orderNum);
                        if (null != httpResp.data.data && httpResp.data.data.size() > 0) {

                            mList.clear();
                            mList.addAll(httpResp.data.data);

                            // Index of the entry matching StringUtil.getMonth(); the last match
                            // wins, and 0 stays if nothing matches. With a match only at index 5,
                            // the adapter receives 5 and setSelection scrolls the list there.
                            int month = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                    month = i;
                                }
                            }
                            // Each successful non-empty load builds a new adapter over mList,
                            // replacing the previous one.
                            adapter = new DealCustomerSelectMonthAdapter(DealCustomerCountSelectMonthActivity.this, mList, month);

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
