/*
 * Shows a month picker for the first-stage training report. The request for regionId and companyId
 * fills three yearly training counts and a month list with the current month preselected. A tapped
 * row sends its time string back to the caller as "monthItem" with RESULT_OK, and the screen then
 * finishes. Clicks read mList by position, so mList must match the list the adapter was given.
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
import com.zalvetro.crm.adapter.SelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportStoreOneStageMonthApi;
import com.zalvetro.crm.http.model.ReportStoreOneStageMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//一阶培训    选择月份
public class SelectMonthActivity extends BaseActivity {

    private ListView listview;
    private TextView one_tv, two_tv, three_tv;
    private SelectMonthAdapter adapter;
    /**
     * Refilled in place on each successful response; both the adapter and the item-click listener
     * read it.
     */
    private List<ReportStoreOneStageMonthModel.DataBean> mList = new ArrayList<>();

    ImageView title_left_imageview;
    private String  regionId="";
    private String  companyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing extras give null, which is passed on unchanged to ReportStoreOneStageMonthApi.
        this.regionId= getIntent().getStringExtra("regionId");
        this.companyId= getIntent().getStringExtra("companyId");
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

        // These zero placeholders remain if the request fails or returns an empty month list.
        one_tv.setText("本年累计一阶培训合计：0");
        two_tv.setText("培训老店：0");
        three_tv.setText("培训新店：0");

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
                SelectMonthActivity.this.finish();
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // The chosen row's time string is the only value returned to the caller.
                intent.putExtra("monthItem", mList.get(i).time);
                setResult(RESULT_OK, intent); // 将数据封装至intent，并向上一Activity传送
                SelectMonthActivity.this.finish();
            }
        });

    }

    @Override
    public void loadData() {

        getMonthList();
    }

    private void getMonthList() {
        ReportStoreOneStageMonthApi storeOneStageMonthApi = new ReportStoreOneStageMonthApi(regionId,companyId);
        HttpManager.getInstance().dealHttp(this, storeOneStageMonthApi, new OnNextListener<HttpResp<ReportStoreOneStageMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportStoreOneStageMonthModel> resp) {
                // Responses carrying Constant.CODE are routed to Constant.setLoginOut and the
                // screen is left untouched.
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectMonthActivity.this,resp.msg, getApplicationContext());
                    return;
                }
                // The yearly counts replace the placeholders only when at least one month is
                // returned, and they are shown as received, without formatting.
                if (resp.isOk() && resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                    one_tv.setText("本年累计一阶培训合计：" + resp.data.sumOneNumYear);
                    two_tv.setText("培训老店：" + resp.data.sumOldOneNumYear);
                    three_tv.setText("培训新店：" + resp.data.sumNewOneNumYear);

                    mList.clear();
                    mList.addAll(resp.data.data);

                    // The last entry whose time equals StringUtil.getMonth() sets the highlighted
                    // position; with no match it stays 0. For example, six months with the match
                    // at index 2 give monthpos 2, which is passed to SelectMonthAdapter and used
                    // to scroll the list.
                    int monthpos=0;
                    for (int i = 0;i < mList.size(); i++) {
                        if(StringUtil.getMonth().equals(mList.get(i).time)){
                            monthpos=i;
                        }
                    }
                    // A fresh adapter carries the new monthpos, and setSelection then scrolls to
                    // that row.
                    adapter = new SelectMonthAdapter(SelectMonthActivity.this, mList,monthpos);
                    listview.setAdapter(adapter);
                    listview.setSelection(monthpos);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

}
