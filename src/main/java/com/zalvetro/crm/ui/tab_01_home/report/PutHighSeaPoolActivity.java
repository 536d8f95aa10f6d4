/*
 * Shows a paged list of StoreHighSeaInputModel.DataBean rows for the region and company passed in
 * the Intent, fetched from StoreHighSeaInputCountApi for one month, with a total shown in one_tv.
 * onCreate reads the ids and display names, and initViews builds the title from those names, hides
 * the unused header and footer parts and wires pull-to-refresh and load-more. loadData sets
 * queryTime to the current month and fetches page 1. Tapping other_tv opens
 * PutHighSeaPoolMonthActivity with request code 1014, and its result replaces queryTime and
 * reloads from page 1. getContract sends queryTime, page and pageNum; its callback replaces or
 * appends to mList, and listSize from the last page decides whether load-more fetches again.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.PutHighSeaPoolAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreHighSeaInputCountApi;
import com.zalvetro.crm.http.model.StoreHighSeaInputModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class PutHighSeaPoolActivity extends BaseActivity {
    private LinearLayout bottom_ly;
    private RelativeLayout top_ly;
    MaterialRefreshLayout mrRefreshLayout;
    ImageView title_left_imageview;
    RecyclerView rvRefreshLayout;
    TextView other_tv, tv_refreshLayout_Empty;
    TextView month_tv;
    private TextView one_tv, two_tv, three_tv;

    /**
     * Shared by each adapter created on page 1; page 1 results replace its contents and later
     * pages are appended.
     */
    private List<StoreHighSeaInputModel.DataBean> mList = new ArrayList<>();
    private int page = 1;
    private int pageNum = 20;
    private PutHighSeaPoolAdapter adapter;
    /**
     * Size of the last page received; load-more fetches another page only when it equals pageNum.
     */
    private int listSize;
    /**
     * Month filter sent with every request; set by loadData and by the picker's result, and kept
     * through refresh and load-more so paging stays within one month.
     */
    private String queryTime = "";

    int month = 0;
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
        setContentView(R.layout.intentional_customer_list);
    }

    @Override
    public void initViews() {
        titleTextView = findViewById(R.id.title_textview);
        one_tv = findViewById(R.id.one_tv);
        two_tv = findViewById(R.id.two_tv);
        three_tv = findViewById(R.id.three_tv);
        other_tv = findViewById(R.id.other_tv);
        top_ly = (RelativeLayout) findViewById(R.id.top_ly);
        top_ly.setVisibility(View.GONE);
        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        bottom_ly.setVisibility(View.GONE);
        title_left_imageview = findViewById(R.id.title_left_imageview);
        // With both names blank a fixed label is used; with only the company name blank the region
        // name stands in; otherwise the company name is kept, so a company name wins over its
        // region.
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else if (StringUtil.isBlank(companyNameStr)) {
            companyNameStr = regionNameStr;
        }
        titleTextView.setText(companyNameStr + "放入公海池店面");

        month_tv = findViewById(R.id.month_tv);
        // The label starts from getYearMonthLabel and is replaced with "<year>年<month>月" after a month is
        // picked.
        month_tv.setText(StringUtil.getYearMonthLabel());
        mrRefreshLayout = findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // only a full last page means more data may follow
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // The total reads 0 until the first response arrives; two_tv and three_tv are not used on
        // this screen.
        one_tv.setText("本月累计放入公海池店面数量：" + 0);
        two_tv.setVisibility(View.GONE);
        three_tv.setVisibility(View.GONE);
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
                // Request code 1014 ties this launch to the matching case in onActivityResult; the
                // same region and company filters are passed on to the picker.
                startActivityForResult(new Intent(PutHighSeaPoolActivity.this, PutHighSeaPoolMonthActivity.class).putExtra("regionId", regionId).putExtra("companyId", companyId), 1014);
            }
        });
    }

    @Override
    public void loadData() {
        page = 1;
        queryTime = StringUtil.getMonth();
        getContract();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is acted on; a cancelled picker leaves queryTime, the label and
        // the list as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1014:
                    page = 1;
                    queryTime = data.getStringExtra("monthItem");
                    // queryTime keeps the unsplit value for the API; only the label uses the first
                    // two '-'-separated parts, so the picked value is expected to hold at least
                    // one '-'.
                    String[] mStr = queryTime.split("-");
                    month_tv.setText(mStr[0] + "年" + mStr[1] + "月");
                    // page was reset to 1 above, so this replaces the list with the picked month's
                    // first page instead of appending.
                    getContract();
                    break;
            }
        }
    }

    private void getContract() {
        // page and pageNum go out as strings; the callback reads page again to choose between
        // replacing and appending, so it must still match the requested page.
        StoreHighSeaInputCountApi mAPI = new StoreHighSeaInputCountApi("100", queryTime, "" + page, "" + pageNum, regionId, companyId);
        HttpManager.getInstance().dealHttp(this, mAPI, new OnNextListener<HttpResp<StoreHighSeaInputModel>>() {
            @Override
            public void onNext(HttpResp<StoreHighSeaInputModel> mArrays) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // This check comes before the page test, so it applies to first and later pages
                // alike, and in that case neither the list nor page changes.
                if (mArrays.code == Constant.CODE) {
                    Constant.setLoginOut(PutHighSeaPoolActivity.this, mArrays.msg, getApplicationContext());
                } else if (1 == page) {
                    if (mArrays.isOk()) {
                        mList.clear();
                        if (mArrays.data != null && mArrays.data.data != null && mArrays.data.data.size() > 0) {
                            // The total comes from sumHighSeaNum on the response, not from the
                            // list size, so it can be larger than the rows on this page.
                            one_tv.setText("本月累计放入公海池店面数量：" + mArrays.data.sumHighSeaNum);
                            listSize = mArrays.data.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(mArrays.data.data);
                            adapter = new PutHighSeaPoolAdapter(PutHighSeaPoolActivity.this, PutHighSeaPoolActivity.this, mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            // An empty or null first page resets the total to 0 and shows the
                            // empty view.
                            one_tv.setText("本月累计放入公海池店面数量：" + 0);
                            listSize = 0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        // On an empty first page no new adapter is made, so this redraws any
                        // adapter from an earlier load against the cleared list.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                    }
                } else {
                    if (mArrays.isOk() && mArrays.data != null && mArrays.data.data != null && mArrays.data.data.size() > 0) {
                        listSize = mArrays.data.data.size();
                        mList.addAll(mArrays.data.data);
                        adapter.notifyDataSetChanged();
                    } else if (mArrays.isOk()) {
                        listSize = 0;
                    } else {
                        // A failed later page rolls page back, for example from 3 to 2, so the
                        // next load-more requests page 3 again.
                        page--;
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // On a transport error only the running spinner is stopped; for later pages page
                // is also rolled back, as in onNext.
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
