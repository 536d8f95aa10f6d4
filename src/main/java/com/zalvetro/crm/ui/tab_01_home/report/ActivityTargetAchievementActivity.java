/*
 * Shows a paged ranking of sales-activity target achievement for one region or company and one
 * month, with totals for target, actual amount and completion rate. Region and company come from
 * the launching intent. The month starts at StringUtil.getMonth() and can be replaced through the
 * month picker, whose result restarts paging at page 1. Every request goes through getContract,
 * which reads page, pageNum and queryTime, so those must be set before it is called. Page 1
 * replaces the list and the totals and builds a new adapter, while later pages append to mList and
 * only notify the adapter.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ActivityTargetAchievementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.SaleActivityTargetAchievementApi;
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 销售活动目标业绩完成率
 */

public class ActivityTargetAchievementActivity extends BaseActivity {

	MaterialRefreshLayout mrRefreshLayout;
	RecyclerView rvRefreshLayout;
	private ActivityTargetAchievementAdapter adapter;

	private List<SaleActivityTargetAchievementModel.DataBean> mList = new ArrayList<>();

	private int page = 1;
	/**
	 * Page size sent with each request. It is compared with listSize to decide whether another
	 * page may exist.
	 */
	private int pageNum = 20;
	/**
	 * Row count of the last page received. It decides whether load-more fetches another
	 * page.
	 */
	private int listSize;

	TextView tv_refreshLayout_Empty;
	ImageView title_left_imageview;
	TextView month_tv;

	private TextView one_tv;
	private TextView two_tv;
	private TextView three_tv;
	TextView other_tv;

	/**
	 * Month sent with every request and handed to the adapter. It is set in loadData and replaced
	 * by the month picker's result.
	 */
	private String queryTime = "";

	String regionId = "";
	String companyId = "";
	String regionNameStr = "";
	String companyNameStr = "";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		regionId = getIntent().getStringExtra("regionId");
		companyId = getIntent().getStringExtra("companyId");
		regionNameStr = getIntent().getStringExtra("regionName");
		companyNameStr = getIntent().getStringExtra("companyName");
		setContentView(R.layout.training_ranking_list);
	}

	@Override
	public void initViews() {
		titleTextView = (TextView) findViewById(R.id.title_textview);
		one_tv = (TextView) findViewById(R.id.one_tv);
		two_tv = (TextView) findViewById(R.id.two_tv);
		three_tv = (TextView) findViewById(R.id.three_tv);
		three_tv.setVisibility(View.GONE);
		other_tv = (TextView) findViewById(R.id.other_tv);
		month_tv = (TextView) findViewById(R.id.month_tv);
		month_tv.setText(StringUtil.getYearMonthLabel());
		title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
		// A missing or blank region name falls back to the nationwide label in the title.
		if (StringUtil.isBlank(regionNameStr)) {
			regionNameStr = "全国";
		}
		titleTextView.setText(regionNameStr + "销售活动目标业绩完成率");
		mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
		rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
		tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);

		rvRefreshLayout.setLayoutManager(new GridLayoutManager(ActivityTargetAchievementActivity.this, 1));

		mrRefreshLayout.setLoadMore(true);

		mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				// Pull-to-refresh restarts from the first page, which clears and rebuilds the
				// list.
				page = 1;
				getContract();
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				super.onRefreshLoadMore(materialRefreshLayout);

				// a full last page means more data may follow
				if (pageNum == listSize) {
					page++;
					getContract();
				} else {
					materialRefreshLayout.finishRefreshLoadMore();
				}
			}
		});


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
		other_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 1005 is matched in onActivityResult.
				// ActivityTargetAchievementMonthActivity answers with the chosen month in the
				// monthItem extra.
				startActivityForResult(new Intent(ActivityTargetAchievementActivity.this, ActivityTargetAchievementMonthActivity.class)
						.putExtra("regionId", regionId)
						.putExtra("companyId", companyId), 1005);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {

				case 1005:

					// Paging restarts because the new month's rows replace the old ones.
					page = 1;
					// The picked month replaces queryTime, so later refreshes and load-more pages
					// keep using it. The value must contain at least one '-': the part before it
					// becomes the year in the label and the part after it the month.
					queryTime = data.getStringExtra("monthItem");

					String[] mStr = queryTime.split("-");
					month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
					getContract();
					break;

			}
		}
	}

	@Override
	public void loadData() {

		// The first request uses the same StringUtil.getMonth() value that the month picker
		// compares its rows against to preselect one.
		queryTime = StringUtil.getMonth();

		page = 1;
		getContract();
	}

	private void getContract() {

		SaleActivityTargetAchievementApi api = new SaleActivityTargetAchievementApi("" + page, "" + pageNum, queryTime, regionId, companyId);

		HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<SaleActivityTargetAchievementModel>>() {
			@Override
			public void onNext(HttpResp<SaleActivityTargetAchievementModel> httpResp) {

				// Both spinners are stopped before any branch runs, so they also end on logout or
				// on a failed response.
				mrRefreshLayout.finishRefresh();
				mrRefreshLayout.finishRefreshLoadMore();
				if (httpResp.code == Constant.CODE) {
					Constant.setLoginOut(ActivityTargetAchievementActivity.this, httpResp.msg, getApplicationContext());
				} else {
					// A failed first page leaves the list, the totals and listSize as they were.
					if (1 == page) {
						if (httpResp.isOk()) {

							mList.clear();
							// An empty first page zeroes the three summaries and listSize and shows
							// the empty view.
							if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
								// listSize becomes non-zero only here or for a full later page.
								// Load-more therefore first needs a page 1 of pageNum rows, and
								// that same page creates the adapter. Example: 20 rows here send
								// the next load-more to page 2. If page 2 brings 7 rows, listSize
								// becomes 7 and the following load-more just stops.
								listSize = httpResp.data.data.size();
								tv_refreshLayout_Empty.setVisibility(View.GONE);
								mList.addAll(httpResp.data.data);

								if (httpResp.data.targetAchievement != null) {
									one_tv.setText("本月活动目标业绩：" + StringUtil.formatfloat(httpResp.data.targetAchievement.toString()));
								}
								if (httpResp.data.achievement != null) {
									two_tv.setText("实际完成业绩：" + StringUtil.formatfloat(httpResp.data.achievement.toString()));
								}
								three_tv.setText("综合业绩完成率：" + httpResp.data.achievementRate + "%");

								// A new adapter is built for each non-empty first page, so it
								// carries the current queryTime, region and company.
								adapter = new ActivityTargetAchievementAdapter(ActivityTargetAchievementActivity.this, mList, queryTime, regionId, companyId);
								rvRefreshLayout.setAdapter(adapter);

							} else {
								one_tv.setText("本月活动目标业绩：0");
								two_tv.setText("实际完成业绩：0");
								three_tv.setText("综合业绩完成率：0%");
								tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
								listSize = 0;
							}
							// When page 1 comes back empty, the previous adapter still wraps the
							// now-cleared mList, so this call empties the visible rows.
							if (adapter != null) {
								adapter.notifyDataSetChanged();
							}
						}
					} else {
						if (httpResp.isOk() && httpResp.data != null) {
							if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
								listSize = httpResp.data.data.size();
								mList.addAll(httpResp.data.data);
								adapter.notifyDataSetChanged();
							} else {
								// An empty later page sets listSize to 0, so load-more stops
								// asking for pages.
								listSize = 0;
							}
						} else if (!httpResp.isOk()) {
							// A failed later page steps page back, so the next load-more asks for
							// the same page again.
							page--;
						}
					}
				}
			}

			@Override
			public void onError(HttpException ex) {
				super.onError(ex);
				// Only the spinner for the running request is stopped. A failed later page is
				// requested again on the next load-more.
				if (page == 1) {
					mrRefreshLayout.finishRefresh();
				} else {
					page--;
					mrRefreshLayout.finishRefreshLoadMore();
				}
			}
		});
	}
}
