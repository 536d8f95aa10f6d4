/*
 * Shows a month picker for the activity-count report. It reads region and company ids from the
 * launching intent, requests the month list for them, and fills two summary labels with the yearly
 * activity count and the order count from the same response. The rows are kept in mList, which
 * both the adapter and the click handler read. Picking a row returns its time string under the
 * "monthItem" extra with RESULT_OK and closes the screen.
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
import com.zalvetro.crm.adapter.ReportActivityNumSelectMonthAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportActivityNumCountMonthApi;
import com.zalvetro.crm.http.model.ActivityNumMonthModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityNumCountMonthActivity extends BaseActivity {

	private ListView listview;

	private TextView one_tv;
	private TextView two_tv;
	private TextView three_tv;

	ImageView title_left_imageview;

	private ReportActivityNumSelectMonthAdapter adapter;

	/**
	 * Filled only by a non-empty response. The adapter is built on this same list, so a clicked
	 * position indexes the row that was drawn for it.
	 */
	private List<ActivityNumMonthModel.DataBean> mList = new ArrayList<>();

	private String regionId = "";
	private String companyId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getStringExtra returns null when the caller left an extra out, so these can end up null
		// instead of the empty defaults.
		regionId = getIntent().getStringExtra("regionId");
		companyId = getIntent().getStringExtra("companyId");
		// The layout must be set here, because the findViewById lookups in initViews depend on it.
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
		// Only two summaries apply on this screen, so the third label is hidden and never filled.
		three_tv.setVisibility(View.GONE);

		one_tv.setText("本年累计举行活动次数：0");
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
				ActivityNumMonthModel.DataBean dataBean = mList.get(position);
				intent.putExtra("monthItem", dataBean.time);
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

		ReportActivityNumCountMonthApi api = new ReportActivityNumCountMonthApi(regionId, companyId);

		HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ActivityNumMonthModel>>() {
			@Override
			public void onNext(HttpResp<ActivityNumMonthModel> httpResp) {
				if (httpResp.code == Constant.CODE) {
					Constant.setLoginOut(ActivityNumCountMonthActivity.this, httpResp.msg, getApplicationContext());
				} else {
					// The labels are updated for any successful response with a non-null row list.
					// An empty list still updates them but leaves the previous rows on screen.
					if (httpResp.isOk() && httpResp.data != null && httpResp.data.data != null) {

						one_tv.setText("本年累计举行活动次数：" + httpResp.data.activityNum);
						two_tv.setText("成交订单：" + httpResp.data.orderNum);
						if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {

							mList.clear();
							mList.addAll(httpResp.data.data);

							// preselect the current month
							int month = 0;
							// Keeps the last index whose time equals StringUtil.getMonth(), and
							// stays 0 when nothing matches. Example: if the third row matches,
							// month is 2, the adapter is told to mark index 2, and the list
							// scrolls to it.
							for (int i = 0; i < mList.size(); i++) {
								if (StringUtil.getMonth().equals(mList.get(i).time)) {
									month = i;
								}
							}
							adapter = new ReportActivityNumSelectMonthAdapter(ActivityNumCountMonthActivity.this, mList, month);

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
