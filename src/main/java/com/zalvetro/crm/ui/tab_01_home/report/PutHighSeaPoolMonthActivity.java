/*
 * Shows a list of months with a yearly total above it, and returns the month the user taps to
 * whoever started this screen. The region and company ids come from the launching intent and are
 * passed to StoreHighSeaMonthApi in getMonthList, which loadData calls. A successful response
 * fills mList, builds a new adapter around that same list and scrolls to the entry that matches
 * StringUtil.getMonth(). The item click listener reads mList by position, puts that row's time
 * into the result intent under "monthItem", sets RESULT_OK and finishes.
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
import com.zalvetro.crm.adapter.PutHighSeaPoolMonthAdapter;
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

public class PutHighSeaPoolMonthActivity extends BaseActivity {
    ImageView title_left_imageview;
    private TextView one_tv;
    private TextView two_tv;
    private TextView three_tv;
    private ListView listview;

    /**
     * Holds the rows of the last non-empty response. The adapter is built on this same list, so a
     * clicked position indexes the row the user saw.
     */
    private List<StoreHighSeaMonthModel.DataBean> mList = new ArrayList<>();

    private PutHighSeaPoolMonthAdapter adapter;

    String regionId = "";

    String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, so these "" defaults can become
        // null and are passed to the API as they are.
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
        // Only the yearly-total line is used on this screen. It reads zero until a response
        // replaces it.
        three_tv.setVisibility(View.GONE);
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
            public void onClick(View view) {
                finish();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent=new Intent();
                // The month value comes from the clicked row's time field, not from the adapter's
                // highlighted index.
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
        // The fixed "100" goes in as the first argument, followed by the two ids taken from the
        // intent.
        StoreHighSeaMonthApi api = new StoreHighSeaMonthApi("100",regionId,companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreHighSeaMonthModel>>() {
            @Override
            public void onNext(HttpResp<StoreHighSeaMonthModel> model) {
                // A response whose code equals Constant.CODE goes to Constant.setLoginOut with the
                // server message, and no list data is used.
                if (model.code == Constant.CODE) {
                    Constant.setLoginOut(PutHighSeaPoolMonthActivity.this, model.msg, getApplicationContext());
                } else {
                    // The total is written as soon as the nested data list exists, even when it is
                    // empty.
                    if (model.isOk() && model.data != null && model.data.data != null) {
                        one_tv.setText("本年累计一阶数量："+model.data.sumHighSeaNumYear);

                        // An empty list leaves the previous rows and adapter as they were.
                        if(model.data!=null&&model.data.data!=null&&model.data.data.size()>0){

                            mList.clear();
                            mList.addAll(model.data.data);

                            // The loop does not break, so month ends as the last matching index.
                            // If rows 2 and 5 both match it becomes 5, and if none match it stays
                            // 0, which selects the first row.
                            int month=0;
                            for(int i=0;i<mList.size();i++){
                                if(StringUtil.getMonth().equals(mList.get(i).time)){
                                    month=i;
                                }
                            }

                            // A new adapter is created for every response and told which index to
                            // treat as the current month.
                            adapter = new PutHighSeaPoolMonthAdapter(PutHighSeaPoolMonthActivity.this, mList,month);
                            listview.setAdapter(adapter);
                            // Scrolls the list so the current month's row is visible.
                            listview.setSelection(month);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

}
