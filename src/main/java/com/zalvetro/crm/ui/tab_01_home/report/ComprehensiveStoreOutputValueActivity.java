/*
 * Lists one store's performance detail rows page by page, twenty per request, filtered by the
 * storeId passed in the intent. onCreate reads the store id and name, initViews titles the screen
 * and sets up the pull-to-refresh list, and getContract performs every fetch for loadData,
 * pull-down and load-more. page and listSize are shared between the listeners and the response
 * handler. Refresh restarts at page 1, load-more advances only after a full page, and a failure on
 * a later page moves page back for a retry.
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
import com.zalvetro.crm.adapter.StoreOutputValueAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ComprehensiveStoreOutputValueApi;
import com.zalvetro.crm.http.model.StoreOutputValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ComprehensiveStoreOutputValueActivity extends BaseActivity {
    /**
     * Detail rows shown. The list is emptied by a successful first page and grown by later ones.
     */
    private List<StoreOutputValueModel.DataBeanX> mList = new ArrayList<>();
    /**
     * Row count of the newest non-empty page, or 0 after an empty one. Load-more compares it with
     * pageNum.
     */
    private int listSize;
    private StoreOutputValueAdapter adapter;
    MaterialRefreshLayout mrRefreshLayout;
    RecyclerView rvRefreshLayout;
    TextView tv_refreshLayout_Empty;
    ImageView title_left_imageview;
    private int page = 1;
    private int pageNum = 20;
    String storeId = "";
    String storeName = "";
    LinearLayout bottom_ly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getIntent().getStringExtra("storeId");
        // getStringExtra returns null for a missing extra, and a null storeName is concatenated
        // into the title as the text null.
        storeName = getIntent().getStringExtra("storeName");

        setContentView(R.layout.storefront_ratio_list);
    }

    @Override
    public void initViews() {
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        bottom_ly = (LinearLayout) findViewById(R.id.bottom_ly);
        // Kept gone for the whole life of this screen, and no later code shows it.
        bottom_ly.setVisibility(View.GONE);
        titleTextView.setText(storeName+"业绩明细");

        mrRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout = (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty = (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // Single-span grid, so rows run in one vertical column.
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
                // For example, a first page of 20 rows lets load-more request page 2, while 7 rows
                // or an empty page end paging.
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
        // Resetting page makes loadData start over from the first page.
        page=1;
        getContract();
    }


    /**
     * 分页加载店面业绩明细
     */
    private void getContract() {
        // Only the store id filters the request. page and size are sent as strings, for example
        // "1" and "20".
        ComprehensiveStoreOutputValueApi api = new ComprehensiveStoreOutputValueApi(page + "", pageNum + "", storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreOutputValueModel>>() {
            @Override
            public void onNext(HttpResp<StoreOutputValueModel> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // Constant.CODE responses are handed to Constant.setLoginOut with the server
                // message, and the list stays as it is.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ComprehensiveStoreOutputValueActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    if (1 == page) {
                        // A non-OK first page leaves the rows, the adapter and the empty view
                        // unchanged.
                        if (httpResp.isOk()) {
                            mList.clear();
                            if (httpResp.data != null && httpResp.data.data != null && httpResp.data.data.size() > 0) {
                                listSize = httpResp.data.data.size();
                                tv_refreshLayout_Empty.setVisibility(View.GONE);
                                mList.addAll(httpResp.data.data);
                                // The activity is passed in both leading parameters. Each
                                // successful first page replaces any earlier adapter with a new
                                // one over mList.
                                adapter = new StoreOutputValueAdapter(ComprehensiveStoreOutputValueActivity.this,ComprehensiveStoreOutputValueActivity.this, mList);
                                rvRefreshLayout.setAdapter(adapter);
                            } else {
                                listSize = 0;
                                tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            }
                            // The adapter is null until rows have arrived at least once. Otherwise
                            // it is notified, so an emptied list clears from the screen.
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Later pages append to the adapter's mList. Empty or non-OK later pages
                        // leave the list unchanged; an empty one stops load-more.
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
                // A page 1 failure only closes the refresh indicator. A later failure closes
                // load-more and undoes the page increment. After a full page 2, a failed page 3
                // returns page to 2, and the next load-more asks for page 3 again.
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
