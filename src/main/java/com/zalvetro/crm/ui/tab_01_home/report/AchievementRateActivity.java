/*
 * Shows a yearly target-versus-actual report for the region and company ids taken from the
 * launching Intent. initViews sets the title and puts zero placeholders in the three summary
 * lines, and initListener makes the back image finish the screen. loadData issues one request for
 * the current year's per-month rows. On a successful, non-empty reply, the rows replace the list
 * and feed a new adapter. They are also summed to show total target, total actual and the
 * completion percentage.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.AchievementRateAdapter;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindTargetMonthListApi;
import com.zalvetro.crm.http.model.FindTargetMonthListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class AchievementRateActivity extends BaseActivity {

    private ListView listview;
    ImageView title_left_imageview;
    int flag = 0;
    private AchievementRateAdapter adapter;
    private List<FindTargetMonthListModel> list = new ArrayList<>();
    private TextView one_tv, two_tv, three_tv;
    private String regionId = "";
    private String companyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for an absent extra, so a missing id replaces the
        // empty-string default with null; both values go into the request as they are.
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        flag = getIntent().getIntExtra("flag",0);
        setContentView(R.layout.target_rate_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // The title is the company name stored in preferences under "company", followed by the
        // current year and a yearly label.
        titleTextView.setText(SPUtil.getString("company", "") + StringUtil.getYear() + "年度");
        listview = (ListView) findViewById(R.id.listview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        // These placeholders stay when the request fails or returns no rows, because onNext only
        // overwrites them on a non-empty success.
        one_tv.setText("本年度目标业绩：0");
        two_tv.setText("实际业绩：0");
        three_tv.setText("年度目标业绩完成率：0%");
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
    }

    @Override
    public void loadData() {
        //获取接口数据
        getListDate();
    }

    private void getListDate() {
        FindTargetMonthListApi api = new FindTargetMonthListApi(StringUtil.getYear(), regionId, companyId);
        HttpManager.getInstance().dealHttp(AchievementRateActivity.this, api, new OnNextListener<HttpResp<ArrayList<FindTargetMonthListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<FindTargetMonthListModel>> data) {
                if (data.isOk()) {
                    // An empty or missing row list leaves the previous rows and totals on screen
                    // untouched.
                    if (data.data != null && data.data.size() > 0) {
                        list.clear();
                        list.addAll(data.data);
                        adapter = new AchievementRateAdapter(AchievementRateActivity.this, list);
                        listview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // mb accumulates each month's target and sj each month's actual;
                        // BigDecimal keeps the sums exact instead of letting them drift as doubles
                        // would.
                        BigDecimal mb = BigDecimal.ZERO;
                        BigDecimal sj = BigDecimal.ZERO;
                        for (int i = 0; i < list.size(); i++) {
                            mb = mb.add(new BigDecimal(list.get(i).targetAch));
                            sj = sj.add(new BigDecimal(list.get(i).outAch));
                        }
                        one_tv.setText("本年度目标业绩：" + StringUtil.setMoney("" + mb));
                        two_tv.setText("实际业绩：" + StringUtil.setMoney("" + sj));
                        // a zero target would make the division throw
                        BigDecimal wcl = mb.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO
                                : (sj.divide(mb, 2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)));
                        // wcl is the ratio rounded half-up to two decimals and then scaled by 100.
                        // For example, target 1200 and actual 900 give 0.75, which becomes 75.00.
                        // Because rounding happens first, actual 2 of target 3 gives 0.67 and
                        // shows 67.00, never 66.67.
                        three_tv.setText("年度目标业绩完成率：" + StringUtil.setMoney("" + wcl)+"%");
                    }
                }
            }
        });
    }
}
