/*
 * Presents a fixed menu of report entries and opens the report screen chosen by the tapped entry.
 * loadData fills mList with ManageMentRateModel rows, each pairing a title with an integer item
 * code, and hands the list to ManagementRateAdapter. The click handler reads the code of the
 * tapped row, not its position, and starts the matching activity. It passes along the region and
 * company ids and names received in onCreate. Display order and codes are independent, so rows can
 * be reordered in loadData without touching the click handler, as long as each code keeps its
 * target.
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
import com.zalvetro.crm.adapter.ManagementRateAdapter;
import com.zalvetro.crm.http.model.ManageMentRateModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ManagementRateActivity extends BaseActivity {

    private ListView listview;
    private ManagementRateAdapter adapter;
    /**
     * Menu rows in display order. The click handler indexes this list with the position it
     * receives.
     */
    private List<ManageMentRateModel> mList = new ArrayList<>();
    ImageView title_left_imageview;
    /**
     * Context values read from the launching intent and forwarded unchanged to every report screen
     * opened from here. Each becomes null if the caller omitted that extra.
     */
    String regionId = "";
    String companyId = "";
    String regionNameStr = "";
    String companyNameStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        regionId = intent.getStringExtra("regionId");
        companyId = intent.getStringExtra("companyId");
        regionNameStr = intent.getStringExtra("regionName");
        companyNameStr = intent.getStringExtra("companyName");
        // initViews looks up title_textview and listview, so this layout must contain both ids.
        setContentView(R.layout.management_rate_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("经营报表");

        listview = (ListView) findViewById(R.id.listview);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // the item code selects the report screen to open
                int item = mList.get(position).item;
                // Each code from 0 to 18 maps to exactly one screen. A code outside that range
                // matches no branch, so the tap does nothing. Every branch attaches the same four
                // extras under regionId, companyId, regionName and companyName.
                if (item == 0) {
                    // The seventh row added in loadData carries code 0, so a tap on position 6
                    // lands here and opens StorefrontRatioActivity.
                    startActivity(new Intent(ManagementRateActivity.this, StorefrontRatioActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (1 == item) {
                    // Code 1 belongs to the eighth row, position 7.
                    startActivity(new Intent(ManagementRateActivity.this, NinetyStorefrontRatioActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (2 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, TrainingRankingActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (3 == item) {
                    // Codes 2, 3 and 4 sit at positions 9, 10 and 11, so position 10 reaches this
                    // branch.
                    startActivity(new Intent(ManagementRateActivity.this, ToShopRankingActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (4 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, DealRankingActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (5 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, AllEyebrowEyeLipActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (6 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, EyebrowEyeLipActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (7 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, DownStoreActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (8 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, SkillDealCountActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (9 == item) {
                    // Code 9 belongs to the first row added in loadData, so a tap on position 0
                    // opens this screen.
                    startActivity(new Intent(ManagementRateActivity.this, AllRegionAchievementActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (10 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, CompanyAchievementCountActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (11 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, MonthlyOutputValueActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (12 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, ComprehensiveOutputValueActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (13 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, MonthlyContractValueActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (14 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, MarketAchievementActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (15 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, SaleAchievementActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (16 == item) {
                    // Code 16 is the single row at position 12.
                    startActivity(new Intent(ManagementRateActivity.this, ActivityTargetAchievementActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (17 == item) {
                    startActivity(new Intent(ManagementRateActivity.this, SkillAchievementActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                } else if (18 == item) {
                    // Code 18 is the last of the 19 rows, so it sits at position 18 and here
                    // position and code coincide.
                    startActivity(new Intent(ManagementRateActivity.this, CustomerUnitPriceActivity.class)
                            .putExtra("regionId", regionId).putExtra("companyId", companyId).putExtra("regionName", regionNameStr).putExtra("companyName", companyNameStr));
                }
            }
        });
    }

    @Override
    public void loadData() {
        // Rows are added in display order, and the second argument is the item code the click
        // handler switches on. The first six rows use codes 9 to 14, while codes 0 and 1 appear
        // only at positions 6 and 7. Each code from 0 to 18 is used exactly once, so every row
        // opens a screen.
        mList.add(new ManageMentRateModel("全国大区业绩排名", 9));
        mList.add(new ManageMentRateModel("全国分公司业绩排名", 10));
        mList.add(new ManageMentRateModel("月度单店面产值排名", 11));
        mList.add(new ManageMentRateModel("综合单店产值排名", 12));
        mList.add(new ManageMentRateModel("月度合同产值排名", 13));
        mList.add(new ManageMentRateModel("市场业绩完成率排名", 14));

        mList.add(new ManageMentRateModel("市场延期店面占比", 0));
        mList.add(new ManageMentRateModel("销售90天未启动店面占比", 1));
        mList.add(new ManageMentRateModel("销售业绩完成率排名", 15));

        mList.add(new ManageMentRateModel("销售一阶培训排行榜", 2));
        mList.add(new ManageMentRateModel("销售邀约到店率", 3));
        mList.add(new ManageMentRateModel("销售顾客成交率", 4));

        mList.add(new ManageMentRateModel("销售活动目标业绩完成率", 16));

        mList.add(new ManageMentRateModel("全国大区眉眼唇占比", 5));
        mList.add(new ManageMentRateModel("全国分公司眉眼唇占比", 6));
        mList.add(new ManageMentRateModel("技术业绩完成率排名", 17));

        mList.add(new ManageMentRateModel("技术下店天数排行榜", 7));
        mList.add(new ManageMentRateModel("技术成交率", 8));

        mList.add(new ManageMentRateModel("平均客单价", 18));

        // The adapter is created after all rows are added and is given mList, the same list the
        // click handler reads, so positions in the list view and in mList agree.
        adapter = new ManagementRateAdapter(this, mList);
        listview.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }


}
