/*
 * Shows the feedback list as a paged, pull-to-refresh list, with a title button that opens
 * FeedBackActivity. page and limit are shared by the refresh listener and the response handlers
 * and decide which request goes out next. A refresh resets them and replaces the list. A load-more
 * advances the page and appends to the list. A failed load-more steps the page back, so the same
 * page is asked for again next time.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FeedBackListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FeedbackControllerApi;
import com.zalvetro.crm.http.resp.FeedbackControllerResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//意见反馈
public class FeedBackListActivity extends BaseActivity {

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;
    @BindView(R.id.title_right_imageview)
    ImageView titleRightImageview;

    FeedBackListAdapter adapter;
    /**
     * page is 1-based. limit is sent as the page size and is then overwritten with the size of the
     * last page (an empty first page leaves it), and load-more goes on only while it is at least 10.
     * For example, pages of 10 and then 4 set limit to 4, and the next load-more just stops.
     */
    int page = 1, limit = 10;
    List<FeedbackControllerResp> listBeans = new ArrayList<>();
    String activityId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_list);
        // ButterKnife must bind the fields before initView uses them. Without this, every
        // annotated view would still be null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_textview.setText("意见反馈");
        titleRightImageview.setVisibility(View.VISIBLE);
        // The extra is read here but plays no part in the request built in getFiveList.
        activityId=getIntent().getStringExtra("activityDayId");
        //设置适配器
        adapter = new FeedBackListAdapter(listBeans);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));

        //刷新布局
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting limit as well as page matters. A short last page leaves limit below
                // 10, and without the reset load-more would stay blocked after refreshing.
                page = 1;
                limit = 10;
                getFiveList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // 上一页已满才继续加载下一页
                if (limit >= 10) {
                    page++;
                    getFiveList();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        getFiveList();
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

    /**
     * 意见反馈列表
     */
    private void getFiveList() {
        // Both numbers are sent as strings, with limit as the page size and page as the page
        // number. For example, the second page after a full first page sends "10" and "2".
        FeedbackControllerApi eventsApi = new FeedbackControllerApi("" + limit, "" + page);
        HttpManager.getInstance().dealHttp(this, eventsApi,
                new OnNextListener<HttpResp<ArrayList<FeedbackControllerResp>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<FeedbackControllerResp>> httpResp) {
                        if (httpResp.isOk()) {
                            // page 1 means a refresh or the first load: the list is replaced and
                            // the empty view is toggled.
                            if (1 == page) {
                                mrRefreshLayout.finishRefresh();
                                linear_refreshLayout_Empty.setVisibility(View.GONE);
                                if (null != httpResp.data && httpResp.data.size() > 0) {
                                    linear_refreshLayout_Empty.setVisibility(View.GONE);
                                    listBeans.clear();
                                    listBeans.addAll(httpResp.data);
                                    limit = httpResp.data.size();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                                    listBeans.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                mrRefreshLayout.finishRefreshLoadMore();
                                // A null body counts as zero rows, so it sets limit to 0 and ends
                                // further load-more.
                                limit = null != httpResp.data ? httpResp.data.size() : 0;
                                if (null != httpResp.data && httpResp.data.size() > 0) {
                                    listBeans.addAll(httpResp.data);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        } else if (httpResp.code == Constant.CODE) { //重新登录
                            Constant.setLoginOut(FeedBackListActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            if (1 == page) {
                                mrRefreshLayout.finishRefresh();
                            } else {
                                mrRefreshLayout.finishRefreshLoadMore();
                                // Stepping back keeps page on the last page that loaded. For
                                // example, if loading page 3 fails, page returns to 2 and the next
                                // load-more asks for 3 again.
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onError(HttpException ex) {
                        super.onError(ex);
                        // Transport errors follow the same rule as a non-OK code: the matching
                        // indicator is stopped, and a failed load-more undoes its page++.
                        if (1 == page) {
                            mrRefreshLayout.finishRefresh();
                        } else {
                            page--;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                });
    }

    /**
     * Left title button closes the screen; right title button opens the form for new feedback.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.title_right_imageview:
                startActivity(new Intent(this,FeedBackActivity.class));
                break;
        }
    }
}
