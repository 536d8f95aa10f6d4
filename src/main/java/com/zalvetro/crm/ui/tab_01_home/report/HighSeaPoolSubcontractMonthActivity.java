/*
 * Lets the user pick a month and hands it back to the activity that started it for a result.
 * getMonthList loads month rows for the region and company ids from the intent and shows the
 * yearly total. It then marks the row for the current month and scrolls to it. Tapping a row
 * returns that row's time string as the monthItem extra with RESULT_OK and closes the screen. The
 * back arrow closes it without setting a result.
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
import com.zalvetro.crm.adapter.HighSeaPoolSubcontractMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreHighSeaMonthApi;
import com.zalvetro.crm.http.model.StoreHighSeaMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class HighSeaPoolSubcontractMonthActivity extends BaseActivity {
    private ListView listview;
    private TextView one_tv, two_tv,three_tv;
    private HighSeaPoolSubcontractMonthAdapter adapter;
    private List<StoreHighSeaMonthModel.DataBean> mList = new ArrayList<>();
    ImageView title_left_imageview;
    String regionId="",companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either id may be null if the caller leaves it out; both are passed unchanged to the
        // month request.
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
        three_tv.setVisibility(View.GONE);
        // Placeholder yearly total shown until the response arrives.
        one_tv.setText("本年累计一阶数量：0");
        two_tv.setVisibility(View.GONE);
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
                // position indexes mList directly, which lines up with the rows because the
                // adapter is built over this same list.
                intent.putExtra("monthItem", mList.get(position).time);
                // RESULT_OK together with monthItem is what the caller's onActivityResult checks
                // before it reloads for the chosen month.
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
        // Sends the same "105" code and scope ids as the list screen, so the months offered match
        // the rows that screen can show.
        HttpManager.getInstance().dealHttp(this, new StoreHighSeaMonthApi("105",regionId,companyId), new OnNextListener<HttpResp<StoreHighSeaMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreHighSeaMonthModel> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(HighSeaPoolSubcontractMonthActivity.this, httpResp.msg, HighSeaPoolSubcontractMonthActivity.this.getApplicationContext());
                } else {
                    // The yearly total is shown whenever the payload and its list exist, even if
                    // the list is empty. Rows are replaced only when the list has entries, so an
                    // empty reply keeps the rows already shown.
                    if (httpResp.isOk() && httpResp.data!=null&&httpResp.data.data!=null) {
                        one_tv.setText("本年累计一阶数量："+httpResp.data.sumHighSeaNumYear);
                        if(httpResp.data!=null&&httpResp.data.data!=null&&httpResp.data.data.size()>0){
                            mList.clear();
                            mList.addAll(httpResp.data.data);
                            // month ends as the index of the last row whose time equals
                            // StringUtil.getMonth(), or 0 if no row matches. For example, with
                            // twelve rows and the current month at index 4 it is 4. That index is
                            // passed to the adapter and used to scroll the list there.
                            int month = 0;
                            for(int i=0;i<mList.size();i++){
                                if(StringUtil.getMonth().equals(mList.get(i).time)){
                                    month = i;
                                }
                            }
                            adapter = new HighSeaPoolSubcontractMonthAdapter(HighSeaPoolSubcontractMonthActivity.this, mList,month);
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
