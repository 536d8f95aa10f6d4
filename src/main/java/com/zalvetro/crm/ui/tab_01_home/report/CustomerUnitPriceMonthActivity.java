/*
 * Lets the user pick a month. It fetches a month list for the regionId and companyId extras, shows
 * yearly summary figures above the list, and returns the month that is tapped. getMonthList fills
 * mList and builds the adapter. The item click reads the same mList by position and puts that
 * entry's time into a monthItem extra with RESULT_OK before finishing.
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
import com.zalvetro.crm.adapter.CustomerUnitPriceMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CustomerUnitPriceMonthApi;
import com.zalvetro.crm.http.model.CustomerUnitPriceMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/*
 * 客单价 月份选择
 *
 * */
public class CustomerUnitPriceMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private List<CustomerUnitPriceMonthModel.DataBean> mList = new ArrayList<>();
    private ListView listview;
    private CustomerUnitPriceMonthAdapter adapter;
    private TextView one_tv, two_tv, three_tv;
    String regionId = "";
    String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ids come from the launching intent and are passed unchanged to
        // CustomerUnitPriceMonthApi.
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
        // These zero placeholders stay on screen if the request fails or returns no months.
        one_tv.setText("本年累计订单数：0");
        two_tv.setText("完成业绩：0");
        three_tv.setText("平均客单价：0");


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
        CustomerUnitPriceMonthApi api = new CustomerUnitPriceMonthApi(regionId, companyId);

        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CustomerUnitPriceMonthModel>>() {
            @Override
            public void onNext(HttpResp<CustomerUnitPriceMonthModel> httpResp) {
                // A Constant.CODE response goes to Constant.setLoginOut with its message, and the
                // list is not touched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CustomerUnitPriceMonthActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // Labels and list change only for an ok response with at least one month; any
                    // other response keeps the previous content.
                    if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null && null != httpResp.data.data && httpResp.data.data.size() > 0) {

                        one_tv.setText("本年累计订单数：" + httpResp.data.orderNum);
                        if (null != httpResp.data.achievement) {
                            two_tv.setText("完成业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
                        }
                        // The average price is appended as received, unlike the achievement, which
                        // goes through StringUtil.formatfloat and is skipped when null.
                        three_tv.setText("平均客单价：" + httpResp.data.customerUnitPrice);
                        mList.clear();
                        mList.addAll(httpResp.data.data);
                        // Index of the entry whose time equals StringUtil.getMonth(); the last
                        // match wins, and 0 stays if nothing matches. For example, if only the
                        // fourth entry matches, month becomes 3, the adapter receives 3, and
                        // setSelection scrolls the list to it.
                        int month = 0;
                        for (int i = 0; i < mList.size(); i++) {
                            if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                month = i;
                            }
                        }
                        adapter = new CustomerUnitPriceMonthAdapter(CustomerUnitPriceMonthActivity.this, mList, month);

                        listview.setAdapter(adapter);
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }
}
