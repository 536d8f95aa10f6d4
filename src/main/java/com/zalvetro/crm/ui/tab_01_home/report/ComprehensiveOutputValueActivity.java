/*
 * Shows a paged ranking of combined storefront output values, fetched twenty rows per request from
 * ComprehensiveOutputValueApi. The results can be narrowed by optional region and company ids.
 * onCreate reads the ids and display names from the launching intent, initViews sets the title and
 * the pull-to-refresh list, and getContract is the one fetch path shared by loadData, pull-down
 * and load-more. page and listSize carry the paging state between calls: page 1 replaces the rows,
 * later pages append, and load-more continues only after a full page.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ComprehensiveOutputValueAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ComprehensiveOutputValueApi;
import com.zalvetro.crm.http.model.MonthlyOutputValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ComprehensiveOutputValueActivity extends BaseActivity {
    /**
     * Rows on screen. The list is cleared on each successful first page and extended by later
     * pages.
     */
    private List<MonthlyOutputValueModel.DataBean> mList = new ArrayList<>();
    /**
     * Size of the last non-empty page, reset to 0 by an empty one. Load-more goes on only while it
     * equals pageNum.
     */
    private int listSize;

    private ComprehensiveOutputValueAdapter adapter;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    private int page = 1;
    private int pageNum = 20;
    String regionId = "";
    String companyId="";
    String regionNameStr="";
    String companyNameStr="";
    private LinearLayout bottom_ly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regionId = getIntent().getStringExtra("regionId");
        companyId = getIntent().getStringExtra("companyId");
        regionNameStr=getIntent().getStringExtra("regionName");
        companyNameStr=getIntent().getStringExtra("companyName");
        setContentView(R.layout.storefront_ratio_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        // Hidden on this screen, and nothing else here shows it again.
        bottom_ly.setVisibility(View.GONE);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        // A blank region name falls back to a fixed default label before the title is built.
        if(StringUtil.isBlank(regionNameStr)){
            regionNameStr="全国";
        }
        titleTextView.setText(regionNameStr+"综合店面产值排名");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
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
                // With pageNum 20, a 20-row last page moves page to 2 and fetches. Anything
                // shorter just closes the load-more indicator.
                if (pageNum == listSize) {
                    page++;
                    getContract();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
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
        // Resets to the first page, so loadData always produces a fresh list.
        page=1;
        getContract();
    }

    /**
     * 分页加载综合店面产值排名
     */
    private void getContract() {
        // regionId and companyId go out as read from the intent, and page and pageNum are turned
        // into decimal strings.
        ComprehensiveOutputValueApi api = new ComprehensiveOutputValueApi(page + "", pageNum + "", regionId, companyId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<MonthlyOutputValueModel>>() {
            @Override
            public void onNext(HttpResp<MonthlyOutputValueModel> httpResp) {
                // Both indicators stop on any server response, before the result is checked.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // Constant.CODE responses are handed to Constant.setLoginOut with the server
                // message, and the list is left alone.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ComprehensiveOutputValueActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // A non-OK first page is ignored, so the previous rows and the empty view stay
                    // as they were.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            // The list is cleared before the size check, so an empty first page
                            // empties the list too.
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                adapter = new ComprehensiveOutputValueAdapter(ComprehensiveOutputValueActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // The adapter is null until some first page has brought rows. When one
                            // exists it is notified, so a cleared list disappears from the screen.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Later pages append to the mList that the adapter was built on. An empty
                        // later page stops load-more; a non-OK one steps page back.
                        if (httpResp.isOk()) {
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                mList.addAll(httpResp.data.data);
                                adapter.notifyDataSetChanged();
                            } else {
                                listSize = 0;
                            }
                        } else {
                            page--;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failed first page only stops the refresh spinner. A failed later page undoes
                // the load-more increment while listSize keeps its old full value, so the next
                // load-more retries that page.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page--;
                }
            }
        });
    }
}
