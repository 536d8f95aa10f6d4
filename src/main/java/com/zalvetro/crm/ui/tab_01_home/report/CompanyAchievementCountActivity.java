/*
 * Shows a paged ranking of per-company achievement rows for an optional region, fetched twenty at
 * a time from AchievementCompanyCountApi. onCreate reads the region and title extras, initViews
 * wires the pull-to-refresh list, and getContract is the single fetch path used by loadData,
 * pull-down and load-more. The fields page and listSize hold the paging state shared between these
 * paths. Refresh resets page to 1, load-more advances it only after a full page, and a failed
 * later page steps it back so the same page is retried.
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
import com.zalvetro.crm.adapter.CompanyAchievementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AchievementCompanyCountApi;
import com.zalvetro.crm.http.model.CompanyAchievementCountModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CompanyAchievementCountActivity extends BaseActivity {
   MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    /**
     * Rows shown so far. A first page replaces its contents, later pages append, and the adapter
     * is built over this same list.
     */
    private List<CompanyAchievementCountModel.DataBean> mList = new ArrayList<>();
    /**
     * Row count of the most recent non-empty response, or 0 after an empty one. Load-more compares
     * it with pageNum to decide whether another page may exist.
     */
    private int listSize;
    private CompanyAchievementAdapter adapter;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    String regionId="";
    String titleStr="";
    /**
     * 1-based page number sent with each request. It is raised before the call, so a failed later
     * page must undo the increment.
     */
    private int page=1;
    /**
     * Page size sent to the server, and also the threshold for treating a page as full.
     */
    private int pageNum=20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when an extra is absent, and regionId is then passed to the
        // API as null.
        regionId=getIntent().getStringExtra("regionId");
        titleStr=getIntent().getStringExtra("titleStr");
        setContentView(R.layout.all_region_achievement_list);
    }

    @Override
    public void initViews() {
        titleTextView=(TextView) findViewById(R.id.title_textview);
        title_left_imageview=(ImageView)findViewById(R.id.title_left_imageview);
        if (StringUtil.isBlank(titleStr)){
            titleTextView.setText("全国分公司业绩排名");
        }else {
            titleTextView.setText(titleStr+"分公司业绩排名");
        }
        mrRefreshLayout=(MaterialRefreshLayout)findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout=(RecyclerView)findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty=(TextView)findViewById(R.id.tv_refreshLayout_Empty);
        // A one-column grid, so rows stack like a plain vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts from the first page, which clears mList when the
                // response arrives.
                page=1;
                getContract();
            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // The next page is requested only when the last page was full. With
                // pageNum 20, a 20-row page moves page to 2 and fetches again, while a 13-row page
                // ends paging. listSize starts at 0, so load-more does nothing until a full page
                // arrives.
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
        // Requests the current value of page, which is 1 unless paging has already moved it.
        getContract();
    }


    /**
     * 分页加载分公司业绩排名
     */
    private void getContract() {
        // The numbers are sent as decimal strings, so page 3 and size 20 become "3" and "20".
        AchievementCompanyCountApi api = new AchievementCompanyCountApi(page+"",pageNum+"",regionId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<CompanyAchievementCountModel>>() {
            @Override
            public void onNext(HttpResp<CompanyAchievementCountModel> httpResp) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to Constant.setLoginOut with the server
                // message and leaves the list untouched.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(CompanyAchievementCountActivity.this,httpResp.msg,getApplicationContext());
                } else if (httpResp.isOk()) {
                    if (httpResp.data!=null&&httpResp.data.data!=null && httpResp.data.data.size()>0) {
                        listSize=httpResp.data.data.size();
                        // A first page rebuilds the adapter on mList. Later pages only append and
                        // reuse the existing adapter.
                        if (page == 1) {
                            mList.clear();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data.data);
                            adapter=new CompanyAchievementAdapter(CompanyAchievementCountActivity.this,mList);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            mList.addAll(httpResp.data.data);
                        }
                        adapter.notifyDataSetChanged();
                    }else {
                        // An empty first page clears the rows and shows the empty view. The
                        // adapter is still null if no rows have ever arrived. An empty later page
                        // leaves the rows as they are. Either stops load-more.
                        listSize=0;
                        if (1 == page) {
                            mList.clear();
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                } else if (page > 1) {
                    // A non-OK later page steps page back, so the next load-more asks for the same
                    // page again. A non-OK first page changes nothing.
                    page--;
                }
            }
            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // A failure on a later page also rolls page back while listSize keeps its old
                // value. After a full page 1, a failed page 2 returns page to 1, and the next
                // load-more requests page 2 again.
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
