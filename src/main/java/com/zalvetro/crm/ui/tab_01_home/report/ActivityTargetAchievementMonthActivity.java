/*
 * Shows a month picker for the sales-activity target report. It requests the month list for the
 * region and company ids from the launching intent and fills three summary labels with target,
 * actual amount and completion rate from the same response. The rows are kept in mList, which both
 * the adapter and the click handler read, so a clicked position indexes the row it came from.
 * Picking a row returns its time under the monthItem extra with RESULT_OK, the value that
 * ActivityTargetAchievementActivity reads for request code 1005.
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
import com.zalvetro.crm.adapter.ActivityTargetAchievementMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportProjectMonthCountRegionApi;
import com.zalvetro.crm.http.api.SaleActivityTargetAchievementMonthApi;
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityTargetAchievementMonthActivity extends BaseActivity {

	private ListView listview;

	private TextView one_tv;
	private TextView two_tv;
	private TextView three_tv;

	ImageView title_left_imageview;

	private ActivityTargetAchievementMonthAdapter adapter;

	private List<SaleActivityTargetAchievementMonthModel.DataBean> mList = new ArrayList<>();

	ReportProjectMonthCountRegionApi api;

	String regionId = "";
	String companyId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null when an extra is missing, so these can become null instead
		// of the empty defaults.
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

		// Placeholder totals, shown until a successful response replaces them.
		one_tv.setText("本月活动目标业绩：0");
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
				SaleActivityTargetAchievementMonthModel.DataBean itemBean = mList.get(position);
				// The time string goes back unchanged. The caller splits it on '-' to build its
				// year and month label and sends it as the query month.
				intent.putExtra("monthItem", itemBean.time);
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

		SaleActivityTargetAchievementMonthApi api = new SaleActivityTargetAchievementMonthApi(regionId, companyId);

		HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<SaleActivityTargetAchievementMonthModel>>() {
			@Override
			public void onNext(HttpResp<SaleActivityTargetAchievementMonthModel> httpResp) {
				if (httpResp.code == Constant.CODE) {
					Constant.setLoginOut(ActivityTargetAchievementMonthActivity.this, httpResp.msg, getApplicationContext());
				} else {
					// The totals are updated for any successful response with a non-null row list,
					// even an empty one. A null target or achievement leaves that label as it was,
					// and the rate is shown as received with '%' appended.
					if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null) {

						if (httpResp.data.targetAchievement != null) {
							one_tv.setText("本月活动目标业绩：" + StringUtil.formatfloat(httpResp.data.targetAchievement.toString()));
						}
						if (httpResp.data.achievement != null) {
							two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
						}
						three_tv.setText("综合业绩完成率：" + httpResp.data.achievementRate + "%");
						// An empty list leaves the rows from an earlier response untouched.
						if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {

							mList.clear();
							mList.addAll(httpResp.data.data);

							// preselect the current month
							int month = 0;
							// Keeps the last index whose time equals StringUtil.getMonth(), or 0
							// when nothing matches. Example: if the current month is the fifth
							// row, month is 4, which the adapter receives and the list scrolls to.
							for (int i = 0; i < mList.size(); i++) {
								if (StringUtil.getMonth().equals(mList.get(i).time)) {
									month = i;
								}
							}
							adapter = new ActivityTargetAchievementMonthAdapter(ActivityTargetAchievementMonthActivity.this, mList, month);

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
