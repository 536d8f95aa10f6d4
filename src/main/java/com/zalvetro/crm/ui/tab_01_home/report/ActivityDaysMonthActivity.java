/*
 * Lets the user pick a month for the activity-days report and returns the choice to the caller.
 * One request fetches the month rows for the region and company ids from the launching Intent. The
 * reply also carries yearly counts of activities and days plus accumulated achievement, which fill
 * the header. The index of the current month's row is passed to the adapter, and the list scrolls
 * to it. Tapping a row finishes the screen with RESULT_OK and that row's time under "monthItem",
 * which ActivityDaysActivity reads back; the back image finishes without setting a result.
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
import com.zalvetro.crm.adapter.ActivityDaysMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ParticipateInActivityMonthApi;
import com.zalvetro.crm.http.model.ParticipateInActivityMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityDaysMonthActivity extends BaseActivity {

    private ListView listview;
    ImageView title_left_imageview;
    private ActivityDaysMonthAdapter adapter;
    /**
     * This is the same list the adapter shows, so a tapped position indexes straight into it.
     */
    private List<ParticipateInActivityMonthModel.DataBean> mList = new ArrayList<>();
    private TextView one_tv, two_tv, three_tv;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // These placeholders stay when the request fails, returns no rows or is a logout reply.
        one_tv.setText("本年举行活动次数：0");
        two_tv.setText("活动天数：0");
        three_tv.setText("目前累计活动业绩：0");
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
                // The time string is passed back unchanged; ActivityDaysActivity splits it on "-"
                // and uses it as its query month.
                intent.putExtra("monthItem",mList.get(position).time);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        //获取月份list数据
        getMonthList();
    }

    private void getMonthList() {
        ParticipateInActivityMonthApi api = new ParticipateInActivityMonthApi(regionId, companyId);
        HttpManager.getInstance().dealHttp(ActivityDaysMonthActivity.this, api, new OnNextListener<HttpResp<ParticipateInActivityMonthModel>>() {
            @Override
            public void onNext(HttpResp<ParticipateInActivityMonthModel> data) {
                // A reply carrying Constant.CODE goes to Constant.setLoginOut, and the list is not
                // filled.
                if (data.code == Constant.CODE) {
                    Constant.setLoginOut(ActivityDaysMonthActivity.this, data.msg, getApplicationContext());
                } else {
                    if (data.isOk() && data.data != null && data.data.data != null && data.data.data != null && data.data.data.size() > 0) {
                        one_tv.setText("本年举行活动次数：" + data.data.activityNum);
                        two_tv.setText("活动天数：" + data.data.activityDay);
                        // Without an achievement value, the third line keeps its zero placeholder.
                        if (data.data.achievement != null) {
                            three_tv.setText("目前累计活动业绩：" + StringUtil.formatfloat(data.data.achievement.toString()));
                        }
                        mList.clear();
                        mList.addAll(data.data.data);
                        // Holds the index of the row whose time equals StringUtil.getMonth(). It
                        // stays 0 when no row matches, so the list starts at the first row; if
                        // several rows match, the last one wins.
                        int month=0;
                        for (int i=0;i<mList.size();i++){
                            if(StringUtil.getMonth().equals(mList.get(i).time)){
                                month=i;
                            }
                        }
                        adapter = new ActivityDaysMonthAdapter(ActivityDaysMonthActivity.this, mList,month);
                        listview.setAdapter(adapter);
                        // Scrolls so the chosen month is in view; for example, a current month at
                        // index 4 brings the fifth row to the top.
                        listview.setSelection(month);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

}
