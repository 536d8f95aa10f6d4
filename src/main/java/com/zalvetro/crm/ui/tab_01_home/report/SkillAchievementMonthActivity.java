/*
 * Lists the months available for the region and company passed in, with year totals above the
 * list, and returns the tapped month to the caller. getMonthList fetches once when loadData runs
 * and fills mList. It then highlights and scrolls to the entry whose time equals
 * StringUtil.getMonth(). Tapping an item returns that item's time in the "monthItem" extra with
 * RESULT_OK, which SkillAchievementActivity reads in onActivityResult. The back image finishes
 * without setting a result, so the caller's RESULT_OK check ignores it.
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
import com.zalvetro.crm.adapter.MarketAchievementMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportAchievementStaffMonthApi;
import com.zalvetro.crm.http.model.ReportAchievementStaffMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 选择月份 技术
 */
public class SkillAchievementMonthActivity extends BaseActivity {

    ImageView title_left_imageview;

    private ListView listview;

    private TextView one_tv, three_tv, two_tv;

    private MarketAchievementMonthAdapter adapter;

    /**
     * Months in response order; the item click uses its position to index this list directly, so
     * it has to match the adapter's rows.
     */
    private List<ReportAchievementStaffMonthModel.DataBean> mList = new ArrayList<>();

    String regionId = "", companyId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filters from SkillAchievementActivity, forwarded unchanged to the month request.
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

        // Year-level placeholders; they stay in place if the request fails or returns no data
        // object.
        one_tv.setText("本年目标业绩：0");
        two_tv.setText("实际完成业绩：0");
        three_tv.setText("综合业绩完成率：0%");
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
                // This time string is what the caller splits on '-' to label the month and then
                // sends as its query month.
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
        // The leading "3" is the same value SkillAchievementActivity sends for its ranking
        // request.
        ReportAchievementStaffMonthApi reportAchievementStaffMonthApi = new ReportAchievementStaffMonthApi("3", regionId, companyId);

        HttpManager.getInstance().dealHttp(this, reportAchievementStaffMonthApi, new OnNextListener<HttpResp<ReportAchievementStaffMonthModel>>() {
            @Override
            public void onNext(HttpResp<ReportAchievementStaffMonthModel> resp) {
                // Same handling as the ranking screen: a code equal to Constant.CODE goes to
                // Constant.setLoginOut and nothing is shown.
                if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(SkillAchievementMonthActivity.this, resp.msg, getApplicationContext());
                } else {
                    if (resp.isOk()) {
                        // Totals are updated whenever a data list object is present, even an empty
                        // one; the month list is only replaced when it has rows.
                        if (resp.data != null && resp.data.data != null) {
                            if (resp.data.sumPerformanceTargetYear != null) {
                                one_tv.setText("本年目标业绩：" + StringUtil.formatfloat(resp.data.sumPerformanceTargetYear.toString()));
                            }
                            if (resp.data.sumAchievementYear != null) {
                                two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(resp.data.sumAchievementYear.toString()));
                            }
                            three_tv.setText("综合业绩完成率：" + resp.data.sumAchievementRateYear + "%");


                            if (resp.data != null && resp.data.data != null && resp.data.data.size() > 0) {
                                mList.clear();
                                mList.addAll(resp.data.data);
                                // Defaults to 0, so if no item matches the current month the first
                                // row is marked; with duplicate times the last match wins because
                                // the loop keeps overwriting.
                                int month = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    if (StringUtil.getMonth().equals(mList.get(i).time)) {
                                        month = i;
                                    }
                                }
                                // The matched index is given both to the adapter and to
                                // setSelection so the current month is marked and scrolled into
                                // view.
                                adapter = new MarketAchievementMonthAdapter(SkillAchievementMonthActivity.this, mList, month);
                                listview.setAdapter(adapter);
                                listview.setSelection(month);
                                adapter.notifyDataSetChanged();
                            }

                        }
                    }
                }
            }
        });
    }
}
