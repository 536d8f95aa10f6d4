/*
 * Shows one user's work summaries, for the userId extra, as a paged list with pull-to-refresh and
 * load-more. initView makes one UserCirCleAdapter over the shared list. Refresh resets page to 1
 * and load-more advances it, and both go through getList, which replaces the list for page 1 and
 * appends for later pages. listSize and page tie these together: the last page's size decides
 * whether load-more fetches again, and failures step page back. The activity registers on EventBus
 * in onCreate and unregisters in onDestroy; in between, onEvent drops an entry when a ReadEvent
 * with flag 40 names its id.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.UserCirCleAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MyWorkSummaryListApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.ui.main.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UserCircleActivity extends BaseActivity {

    @BindView(R.id.tv_titleSearchAdd_title)
    TextView tvTitleSearchAddTitle;
    @BindView(R.id.img_titleSearchAdd_search)
    ImageView imgTitleSearchAddSearch;
    @BindView(R.id.img_titleSearchAdd_add)
    ImageView imgTitleSearchAddAdd;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    List<WorkCircleListModel> list = new ArrayList<>();
    UserCirCleAdapter adapter;//工作圈列表的适配器
    /**
     * Item count of the last successful response, or 0 when data was null.
     */
    private int listSize;
    /**
     * One-based page number, sent as a string with each request.
     */
    private int page = 1;//加载页面的数
    String userId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        // Must stay paired with the unregister in onDestroy, since the bus keeps a reference to
        // this activity while it is registered.
        EventBus.getDefault().register(this);
        initView();
    }
    private void initView() {
        ButterKnife.bind(this);
        imgTitleSearchAddAdd.setVisibility(View.GONE);
        imgTitleSearchAddSearch.setVisibility(View.GONE);
        tvTitleSearchAddTitle.setText("工作圈");
        // The adapter is created once and keeps a reference to list, so later updates change list
        // in place and only notify.
        adapter = new UserCirCleAdapter(this, list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));
        //上拉加载下拉刷新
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
                // listSize is the size of the last OK page. With a full page (20 items, the page
                // size sent), load-more fetches the next page; with fewer, it just stops the
                // indicator.
                if(listSize>= 20){
                    page=page+1;
                    getList();
                }else{
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        // userId must be read before the first getList call just below, because the request is
        // built from it.
        userId=getIntent().getStringExtra("userId");
        getList();
    }

    @Override
    public void initViews() {

    }

    private void getList() {
        MyWorkSummaryListApi api=new MyWorkSummaryListApi(userId,page+"");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<WorkCircleListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<WorkCircleListModel>> httpResp) {
                // The indicators stop first on every response, including the logout path.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(UserCircleActivity.this, httpResp.msg, getApplicationContext());
                }else{
                    // Page 1 (first load or pull-down) replaces the contents; any other page
                    // appends.
                    if (1 == page) {
                        if (httpResp.isOk()) {
                            list.clear();
                            listSize = httpResp.data != null ? httpResp.data.size() : 0;
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                list.addAll(httpResp.data);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {//上拉加载
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.size() : 0;
                            if (httpResp.data != null && httpResp.data.size() > 0) {
                                list.addAll(httpResp.data);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed load-more undoes its increment. For example, after a full
                            // page 1 (listSize 20), load-more asks for page 2; if that fails, page
                            // returns to 1, and since listSize is still 20, the next load-more
                            // asks for page 2 again.
                            page = page - 1;
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                // Transport errors get the same rollback, and a failed first page keeps page at 1.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    page = page - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Receives every object posted on the default bus and casts it to ReadEvent before reading its
     * flag.
     */
    public void onEvent(Object event) {
        switch (((ReadEvent) event).getFalg()) {
            case 40:
                for (int i = 0; i < list.size(); i++) {
                    // An entry is removed when its id equals the event's getName(), and the
                    // adapter is notified after each removal.
                    if (((ReadEvent) event).getName().equals(list.get(i).getId())) {
                        list.remove(i);
                        adapter.notifyDataSetChanged();
                    }
                }

                break;
            default:
        }
    }

    /**
     * The back icon only closes the screen.
     */
    @OnClick(R.id.img_titleSearchAdd_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
