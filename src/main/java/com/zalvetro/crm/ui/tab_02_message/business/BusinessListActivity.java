package com.zalvetro.crm.ui.tab_02_message.business;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BusinessAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.BusinessListApi;
import com.zalvetro.crm.http.model.BusinessListMode;
import com.zalvetro.crm.http.model.BusinessModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Paged list of business messages, with two tabs that set isRead to "100" or "101".
 */
public class BusinessListActivity extends BaseActivity {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_business_one)
    TextView tvBusinessOne;
    @BindView(R.id.tv_business_two)
    TextView tvBusinessTwo;
    @BindView(R.id.line_business_one)
    View lineBusinessOne;
    @BindView(R.id.line_business_two)
    View lineBusinessTwo;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    /**
     * Filter sent with every request: tab one sets "100", tab two sets "101".
     */
    String isRead = "100";
    /**
     * Page numbers start at 1. A pull-down refresh or a tab change resets this to 1, so the reply
     * replaces the list.
     */
    int page = 1;
    List<BusinessListMode> listBeans = new ArrayList<>();
    BusinessAdapter adapter;
    /**
     * Row count of the last page loaded, so load-more stops after a short page.
     */
    int listSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        titleTextview.setText("商机列表");
        lineBusinessOne.setVisibility(View.VISIBLE);

        // listBeans is only changed in place and never reassigned, so notifyDataSetChanged covers
        // every update.
        adapter = new BusinessAdapter(listBeans, getApplicationContext());

        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(BusinessListActivity.this, 1));


        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize counts the rows of the latest page, so after pages of 10 and 3 this
                // check stops.
                if (listSize >= 10) {
                    page++;
                    getList();
                } else {
                    // Stops the load-more spinner when no request is made.
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });


        adapter.setItemClickListener(new BusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passes the tapped row under the key BusinessDetailsActivity reads; position
                // indexes listBeans.
                startActivity(new Intent(getApplicationContext(), BusinessDetailsActivity.class)
                        .putExtra("businessListBean", listBeans.get(position)));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the screen comes to the front, including first start. page is not
        // reset here, so the current page number is requested.
        getList();
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    @OnClick({R.id.title_left_imageview, R.id.tv_business_one, R.id.tv_business_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_business_one:
                tvBusinessOne.setTextColor(getResources().getColor(R.color.text_color_33));
                lineBusinessOne.setVisibility(View.VISIBLE);

                tvBusinessTwo.setTextColor(getResources().getColor(R.color.text_color_66));
                lineBusinessTwo.setVisibility(View.INVISIBLE);

                // Switching tabs restarts from page 1 with the new filter.
                isRead = "100";
                page = 1;
                getList();
                break;
            case R.id.tv_business_two:
                tvBusinessOne.setTextColor(getResources().getColor(R.color.text_color_66));
                lineBusinessOne.setVisibility(View.INVISIBLE);

                tvBusinessTwo.setTextColor(getResources().getColor(R.color.text_color_33));
                lineBusinessTwo.setVisibility(View.VISIBLE);

                isRead = "101";
                page = 1;
                getList();
                break;
        }
    }


    private void getList() {
        BusinessListApi api = new BusinessListApi(isRead, page + "");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<BusinessModel>>() {
            @Override
            public void onNext(HttpResp<BusinessModel> httpResp) {
                // 下拉结束
                mrRefreshLayout.finishRefresh();
                // All indicators stop before the result is checked, so every reply ends them.
                mrRefreshLayout.finishRefreshLoadMore();
            /*
             * 更多结束
             * 取消刷新
             */
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    if (1 == page) {
                        // Page 1 replaces the list. Null data leaves it empty and shows the empty
                        // view.
                        listBeans.clear();
                        if (httpResp.data != null) {
                            listBeans.addAll(httpResp.data.getList());
                        }
                        listSize = listBeans.size();

                        adapter.notifyDataSetChanged();

                        if (httpResp.data != null && listBeans.size() > 0) {
                            tvRefreshLayoutEmpty.setVisibility(View.GONE);
                        } else {
                            tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A later page is appended only when data is present and rows are already
                        // held; otherwise the reply is dropped.
                        if (!(httpResp.data != null && listBeans.size() > 0)) {
                            return;
                        }
                        listBeans.addAll(httpResp.data.getList());
                        listSize = httpResp.data.getList().size();

                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // A code equal to Constant.CODE goes to Constant.setLoginOut; other failures
                    // only stop the spinners.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(BusinessListActivity.this, httpResp.msg, getApplicationContext());
                    } else if (page == 0) {
                        // 下拉结束
                        mrRefreshLayout.finishRefresh();
                    } else {
                        page--;
                        mrRefreshLayout.finishRefreshLoadMore();
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // 下拉结束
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
