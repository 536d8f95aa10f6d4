/*
 * Shows a paged list of delayed-storefront rows for the region and company passed in the intent,
 * with three summary totals above the list. loadData and pull-to-refresh reset page to 1 and call
 * getContract. Load-more advances page only when the previous page came back full. getContract's
 * callback is the only code that fills mList, builds the adapter on page 1, updates the totals and
 * rolls page back after a failed page. page, listSize, mList and adapter are shared between the
 * refresh listener and that callback, so a load-more reads listSize from whichever response
 * arrived last.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.StorefrontRatioAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReportStoreExtensionApi;
import com.zalvetro.crm.http.model.StoreExtensionModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Description 延期店面占比页面
 */
public class StorefrontRatioActivity extends BaseActivity {

    /**
     * The list passed to each new adapter: page 1 clears and refills it, later pages append to it,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<StoreExtensionModel.DataBean> mList = new ArrayList<>();

    MaterialRefreshLayout mrRefreshLayout;

    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;

    /**
     * listSize is the row count of the last page received.
     */
    private int page = 1, pageNum = 20, listSize;
    private StorefrontRatioAdapter adapter;

    /**
     * These filters are sent with every request. onCreate overwrites the "" defaults, and
     * getStringExtra yields null for an extra that was not passed.
     */
    private String regionId = "", companyId = "";
    String regionNameStr = "", companyNameStr = "";

    private TextView one_tv, two_tv, three_tv;
    ImageView title_left_imageview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr = getIntent().getStringExtra("regionName");
        companyNameStr = getIntent().getStringExtra("companyName");
        // The views that initViews looks up come from this layout, so initViews has to run after
        // this call.
        setContentView(R.layout.storefront_ratio_list);
    }


    @Override
    public void initViews() {
        titleTextView = ((TextView) findViewById(R.id.title_textview));
        one_tv = ((TextView) findViewById(R.id.one_tv));
        two_tv = ((TextView) findViewById(R.id.two_tv));
        three_tv = ((TextView) findViewById(R.id.three_tv));
        title_left_imageview = ((ImageView) findViewById(R.id.title_left_imageview));

        // Picks the name used in the title. With neither name given, a fixed nationwide label is
        // used. With only a region name, the region name is used. A company name always wins.
        // Example: region "East" with a blank company gives "East".
        if (StringUtil.isBlank(regionNameStr) && StringUtil.isBlank(companyNameStr)) {
            companyNameStr = "全国";
        } else {
            if (StringUtil.isBlank(companyNameStr)) {
                companyNameStr = regionNameStr;
            }
        }

        titleTextView.setText(companyNameStr + "市场-延期店面占比");
        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);

        // A one-column grid lays the rows out as a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refreshing restarts at page 1, so the response replaces mList instead of
                // appending to it.
                page = 1;
                getContract();
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Gates the next-page request on the size of the last page received compared with
                // pageNum (20).
                if (listSize >= pageNum) {
                    // Example: if the last page held 20 rows, the next page is requested. If it
                    // held 13, the end has been reached and only the spinner is closed.
                    page = page + 1;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // These zero totals stay on screen until the first non-empty response replaces them.
        one_tv.setText("本月累计店面数量：0");
        two_tv.setText("延期店面数量：0");
        three_tv.setText("延期店面总和占比：0%");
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
        page = 1;
        getContract();
    }

    private void getContract() {
        // The page number and page size are sent as strings built from the current fields, so page
        // must already be set when this runs.
        ReportStoreExtensionApi reportStoreExtensionApi = new ReportStoreExtensionApi("" + page, "" + pageNum, regionId, companyId);
        HttpManager.getInstance().dealHttp(this, reportStoreExtensionApi, new OnNextListener<HttpResp<StoreExtensionModel>>() {
            @Override
            public void onNext(HttpResp<StoreExtensionModel> t) {
                // Both spinners are stopped first, because either a refresh or a load-more may
                // have started this request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response carrying Constant.CODE is passed to Constant.setLoginOut, and the
                // list, totals and page are left unchanged.
                if (t.code == Constant.CODE) {
                    Constant.setLoginOut(StorefrontRatioActivity.this, t.msg, getApplicationContext());
                } else {
                    if (t.isOk()) {
                        if (t.data != null && t.data.data != null && t.data.data.size() > 0) {
                            listSize = t.data.data.size();

                            // The totals are refreshed from every non-empty page, not only page 1.
                            // An empty page 1 resets them to zero.
                            one_tv.setText("本月累计店面数量：" + t.data.sumStoreNum);
                            two_tv.setText("延期店面数量：" + t.data.sumExtensionNum);
                            three_tv.setText("延期店面总和占比：" + t.data.sumExtensionRate + "%");

                            // Page 1 hides the empty view and builds a fresh adapter over mList.
                            // Later pages reuse that adapter. It always exists by then, because
                            // load-more needs listSize of at least 20, and only a non-empty page 1
                            // can set that first.
                            if (1 == page) {
                                mList.clear();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(t.data.data);
                                adapter = new StorefrontRatioAdapter(StorefrontRatioActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                mList.addAll(t.data.data);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty later page only stops further loading. An empty page 1 clears
                            // the rows and totals and shows the empty view, and the old adapter, if
                            // any, is notified so stale rows disappear.
                            listSize = 0;
                            if (1 == page) {
                                mList.clear();
                                one_tv.setText("本月累计店面数量：0");
                                two_tv.setText("延期店面数量：0");
                                three_tv.setText("延期店面总和占比：0%");
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        // After a non-OK reply on a later page, page moves back by one so the next
                        // load-more asks for the same page again. On page 1, page stays at 1.
                        if (page == 1) {
                            mrRefreshLayout.finishRefresh();
                        } else {
                            page = page - 1;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // This is the same rollback as for a non-OK reply. Example: a failed request for
                // page 3 leaves page at 2, so the next load-more retries page 3.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }
}
