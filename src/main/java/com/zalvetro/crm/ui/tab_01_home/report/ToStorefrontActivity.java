/*
 * Shows a paged, pull-to-refresh list of stores fetched through HomePageAgentStoreDataApi with the
 * fixed first argument "105". The list is filtered by region, company and an optional dateTime
 * extra. regionId and companyId start empty and change only when the search popup's submit
 * callback passes new ones to isEmpty, which closes the popup and reloads from page 1. getContract
 * drives every load: page 1 replaces mList and rebuilds the adapter, and later pages append to it.
 * listSize, the size of the last successful page, decides in onRefreshLoadMore whether another
 * page of pageNum rows is requested.
 */
package com.zalvetro.crm.ui.tab_01_home.report;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HomePageAgentStoreDataAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.HomePageAgentStoreDataApi;
import com.zalvetro.crm.http.model.HomePageAgentStoreDataModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyTigerSelectPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

// 待审核店面
public class ToStorefrontActivity extends BaseActivity {
    ImageView title_left_imageview;
    TextView tv_refreshLayout_Empty;
    RecyclerView rvRefreshLayout;
    MaterialRefreshLayout mrRefreshLayout;
    MyTigerSelectPopwindow popwindow;
    ImageView title_right_search;

    /**
     * Rows shown. A successful page 1 clears and refills it, and later pages append to it.
     */
    private List<HomePageAgentStoreDataModel> mList=new ArrayList<>();
    /**
     * The 1-based page sent to the server. It is raised before a load-more and lowered again when
     * that page fails or errors.
     */
    private int page=1;
    int month=0;
    private int pageNum=20;
    /**
     * Size of the last successful page, or 0 after an empty one. When it equals pageNum (20),
     * another page may exist.
     */
    private int listSize;
    private HomePageAgentStoreDataAdapter adapter;
    private String regionId="";
    private String companyId="";
    /**
     * Sent as the last argument of every request. The search popup's date value is not used, so
     * only onCreate can set it.
     */
    private String dateTime="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("dateTime")) dateTime = getIntent().getStringExtra("dateTime"); // the dashboard passes none: keep ""
        setContentView(R.layout.responsible_storefront_list);
    }

    @Override
    public void initViews() {
        titleTextView= (TextView) findViewById(R.id.title_textview);
        title_left_imageview= (ImageView) findViewById(R.id.title_left_imageview);
        title_right_search= (ImageView) findViewById(R.id.title_right_search);
        titleTextView.setText("待审核店面");
        mrRefreshLayout= (MaterialRefreshLayout) findViewById(R.id.mr_refresh_layout);
        rvRefreshLayout= (RecyclerView) findViewById(R.id.rv_refresh_layout);
        tv_refreshLayout_Empty= (TextView) findViewById(R.id.tv_refreshLayout_Empty);
        // The search icon is the only way to change this screen's filters, so it is shown here.
        title_right_search.setVisibility(View.VISIBLE);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page=1;
                getContract(regionId,companyId);

            }
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Example: page 1 returned 20 rows, so listSize is 20 and a pull asks for page 2.
                // If page 2 returns 7 rows, listSize becomes 7 and the next pull only stops the
                // spinner.
                if (pageNum==listSize) {
                    page=page+1;
                    getContract(regionId, companyId);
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
            public void onClick(View view) {
                finish();
            }
        });
        title_right_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new popup, seeded with the current region and company ids.
                popwindow=new MyTigerSelectPopwindow(ToStorefrontActivity.this,getApplicationContext(),regionId,companyId,"");
                // A freshly inflated view serves only as the parent argument. The popup is placed
                // at the right edge, 500 pixels down.
                View view1 = getLayoutInflater().inflate(R.layout.dragon_tiger_fragment, null);
                popwindow.showAtLocation(view1, Gravity.RIGHT,0,500);
                // Dims the activity while the popup is open. popupDismissListener restores full
                // opacity when it closes.
                StringUtil.backgroundAlpha(ToStorefrontActivity.this,0.5f);
                popwindow.setOnDismissListener(new popupDismissListener());
                popwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popwindow.setCallBack(new MyTigerSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionIds, String companyIds,String regionName, String companyName,String date) {
                        // Only the region and company ids are used. The names and the date are
                        // dropped.
                        isEmpty(regionIds, companyIds);
                    }
                });
            }
        });
    }
    /**
     * Stores the chosen filters, then closes the popup, which fires the dismiss listener and
     * undims the screen. It reloads from page 1 so the rows are replaced, not appended.
     */
    private void isEmpty(String regionIds,String companyIds) {
        regionId=regionIds;
        companyId=companyIds;
        popwindow.dismiss();
        page=1;
        getContract(regionId,companyId);
    }
    @Override
    public void loadData() {
        page=1;
        getContract(regionId,companyId);
    }
    private void getContract(String regionId,String companyId){
        // The "105" and the empty second argument are the same on every call. Only page, regionId,
        // companyId and dateTime vary.
        HomePageAgentStoreDataApi api=new HomePageAgentStoreDataApi("105","",page+"",pageNum+"",regionId,companyId,dateTime);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<HomePageAgentStoreDataModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<HomePageAgentStoreDataModel>> httpResp) {
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A response with code Constant.CODE is passed to Constant.setLoginOut, and no
                // list state changes.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ToStorefrontActivity.this,httpResp.msg,getApplicationContext());
                } else if (1 == page) {
                    if (httpResp.isOk()) {
                        mList.clear();
                        if (httpResp.data!=null && httpResp.data.size()>0){
                            listSize=httpResp.data.size();
                            tv_refreshLayout_Empty.setVisibility(View.GONE);
                            mList.addAll(httpResp.data);
                            // An empty page 1 keeps the previous adapter, which redraws the
                            // cleared mList through notifyDataSetChanged below. adapter is null if
                            // no page 1 with rows has loaded yet.
                            adapter=new HomePageAgentStoreDataAdapter(ToStorefrontActivity.this,mList,0);
                            rvRefreshLayout.setAdapter(adapter);
                        } else {
                            listSize=0;
                            tv_refreshLayout_Empty.setVisibility(View.VISIBLE);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed later page leaves mList and listSize as they were. An empty one
                    // sets listSize to 0.
                    if (httpResp.isOk() && httpResp.data!=null && httpResp.data.size()>0){
                        listSize=httpResp.data.size();
                        mList.addAll(httpResp.data);
                        adapter.notifyDataSetChanged();
                    } else if (httpResp.isOk()) {
                        listSize=0;
                    } else {
                        // Undoes the increment from onRefreshLoadMore so the next pull retries
                        // this page.
                        page=page-1;
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Errors at page 1 keep the current rows. At a later page the number is rolled
                // back: a failed page 3 returns page to 2, listSize keeps its last value, and the
                // next pull requests page 3 again.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page=page-1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });


    }

    /**
     * Restores full opacity whenever the popup closes, whether isEmpty dismissed it after a submit
     * or the user closed it.
     */
    class popupDismissListener implements PopupWindow.OnDismissListener{

        @Override
        public void onDismiss() {
            StringUtil.backgroundAlpha(ToStorefrontActivity.this,1f);
        }

    }

}
