/*
 * Lists one month's activity days under a header with that month's activity count, day count and
 * accumulated achievement, with paging through pull-to-refresh and load-more. The screen starts on
 * the current month in loadData and can switch months by opening ActivityDaysMonthActivity for a
 * result. Both paths reset page to 1 and call getContract, which requests one page of pageNum rows
 * for queryTime, region and company. Page 1 replaces the list and the header; later pages only
 * append. The refresh listener and the response handler share page, listSize and mList. Load-more
 * advances page only after a full page, and a failed later page steps page back so it can be
 * retried.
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
import com.zalvetro.crm.adapter.ActivityDaysAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ParticipateInActivityApi;
import com.zalvetro.crm.http.model.ParticipateInActivityModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityDaysActivity extends BaseActivity {
    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    TextView month_tv;
    MaterialRefreshLayout mrRefreshLayout;
    /**
     * Rows accumulated across pages. Each adapter is built over this same list, so appending and
     * then calling notifyDataSetChanged shows the new rows.
     */
    private List<ParticipateInActivityModel.DataBeanX> mList = new ArrayList<>();
    private ActivityDaysAdapter adapter;
    /**
     * Row count of the last non-empty page, or 0 after an empty page. Load-more uses it to tell
     * whether that page was full.
     */
    private int listSize;
    /**
     * page is 1-based and marks the page last requested; pageNum is the fixed page size sent with
     * every request.
     */
    private int page = 1, pageNum = 20;
    TextView other_tv;
    ImageView title_left_imageview;
    private TextView one_tv, two_tv, three_tv;
    int month = 0;
    /**
     * The month being shown, with year and month separated by "-". It stays empty until loadData
     * or a month pick sets it.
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
        setContentView(R.layout.monthly_eel_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        one_tv = (TextView) findViewById(R.id.one_tv);
        two_tv = (TextView) findViewById(R.id.two_tv);
        three_tv = (TextView) findViewById(R.id.three_tv);
        other_tv = (TextView) findViewById(R.id.other_tv);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // Title fallback: with no region and no company the national label is used, with only a
        // region the region name is used, and a non-blank company name always wins.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "月度参与活动天数");
        month_tv = (TextView) findViewById(R.id.month_tv);
        // A provisional label; loadData replaces it with the month it actually queries.
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // A span count of 1 lays the rows out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // 刷新数据
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // With pageNum 20, a page of 20 rows sets listSize to 20, so pulling up asks for
                // page 2. A page of 13 rows, or an empty page that set listSize to 0, means there
                // is nothing more, so only the spinner is stopped.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        one_tv.setText("本月举行活动次数：0");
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
        other_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1011 links the picked month back to onActivityResult; the region
                // and company ids are passed so the month list covers the same scope.
                startActivityForResult(new Intent(ActivityDaysActivity.this, ActivityDaysMonthActivity.class).putExtra("regionId", regionId).putExtra("companyId", companyId), 1011);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        // queryTime must contain a "-" with the year before it and the month after it, or mStr[1]
        // is out of range.
        queryTime = StringUtil.getMonth();
        String[] mStr = queryTime.split("-");
        month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
        //获取活动天数数据
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return carries a month; leaving the picker any other way keeps the
        // current month and list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1011:
                    page = 1;
                    // The picked row's time becomes the new query, and since page was reset to 1,
                    // the list is replaced rather than appended to.
                    queryTime = data.getStringExtra("monthItem");
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    getContract();
                    break;
                default:
                    break;
            }
        }
    }

    private void getContract() {
        ParticipateInActivityApi api = new ParticipateInActivityApi(page + "", pageNum + "", queryTime, regionId, companyId);
        HttpManager.getInstance().dealHttp(ActivityDaysActivity.this, api, new OnNextListener<HttpResp<ParticipateInActivityModel>>() {
            @Override
            public void onNext(HttpResp<ParticipateInActivityModel> data) {
                // Both spinners are stopped on every reply, whichever kind of load started it.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A reply whose code equals Constant.CODE goes to Constant.setLoginOut instead of
                // being read as data, and the list and header are left as they were.
                if (data.code == Constant.CODE) {
                    Constant.setLoginOut(ActivityDaysActivity.this, data.msg, getApplicationContext());
                } else {
                    // Page 1 is a fresh load (start, refresh or month change) that replaces
                    // everything; any later page is a load-more that only appends.
                    if (1 == page) {
                        if (data.isOk()) {
                            // The list is cleared before the payload is checked, so a month with
                            // no rows shows an empty list instead of the previous month's rows.
                            mList.clear();
                            if (data.data != null && data.data.data != null && data.data.data.size() > 0) {
                                listSize = data.data.data.size();
                                one_tv.setText("本月举行活动次数：" + data.data.activityNum);
                                two_tv.setText("活动天数：" + data.data.activityDay);
                                // Without an achievement value, the third header line keeps
                                // whatever it showed before.
                                if (data.data.achievement != null) {
                                    three_tv.setText("目前累计活动业绩：" + StringUtil.formatfloat(data.data.achievement.toString()));
                                }
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(data.data.data);
                                adapter = new ActivityDaysAdapter(ActivityDaysActivity.this, ActivityDaysActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                one_tv.setText("本月举行活动次数：0");
                                two_tv.setText("活动天数：0");
                                three_tv.setText("目前累计活动业绩：0");
                                // Resetting listSize to 0 makes a later pull-up stop at once
                                // instead of asking for page 2.
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                                listSize = 0;
                            }
                            // This covers the empty case: mList was just cleared, and any existing
                            // adapter must be told so that the old rows disappear.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        if (data.isOk() && data.data != null && data.data.data != null && data.data.data.size() > 0) {
                            listSize = data.data.data.size();
                            mList.addAll(data.data.data);
                            adapter.notifyDataSetChanged();
                        } else if (data.isOk()) {
                            listSize = 0;
                        } else {
                            // A failed later page undoes the increment, so the next pull-up asks
                            // for the same page again.
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Transport errors follow the same rule: on page 1 only the refresh spinner is
                // stopped, while a later page steps page back and stops the load-more spinner.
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
