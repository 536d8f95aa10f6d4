/*
 * Shows the history rows returned by StoreLevelHistoryApi for the stores named in a
 * VtDateValueModel intent extra. initView fills the title and count from that extra, keeps its
 * store ID string and loads once. Pull-to-refresh repeats the same request, while load-more is
 * turned off. Each successful response replaces the whole list, and the title bar's left image
 * closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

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
import com.zalvetro.crm.adapter.StoreLevelHistoryListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StoreLevelHistoryApi;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.http.model.VtDateValueModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreLevelHistoryActivity extends BaseActivity{
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.tv_storeLevel_count)
    TextView tv_count;
    @BindView(R.id.title_textview)
    TextView title_textview;

    /**
     * Rows shown by the adapter; replaced in full by each successful getDate.
     */
    List<StoreRankListModel.StoreRankCountList> list = new ArrayList<>();
    StoreLevelHistoryListAdapter adapter;
    /**
     * Store IDs from the intent extra; the only argument of every history request.
     */
    String storeIds ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storelevel_list_history);
        ButterKnife.bind(this);
        initView();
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

    private void initView() {
        // getSerializableExtra returns null when the extra is absent, and the next line reads bean
        // with no check, so callers have to supply a "bean" extra.
        VtDateValueModel bean = (VtDateValueModel) getIntent().getSerializableExtra("bean");
        title_textview.setText(bean.getName()+"转换记录");
        // The count label comes from the extra, not from the loaded rows.
        tv_count.setText(bean.getNameHeigt()+"家");
        storeIds = bean.getStoreIds();

        adapter = new StoreLevelHistoryListAdapter(getApplicationContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Load-more is off, and its handler below only closes the spinner, because the request
        // takes no page number.
        mrRefreshLayout.setLoadMore(false);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh repeats the same request, and the response replaces the list.
                getDate();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
        getDate();
    }

    /**
     * The only handled click is the title's left image, which closes the screen.
     */
    @OnClick({R.id.title_left_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    private void getDate(){
        StoreLevelHistoryApi api = new StoreLevelHistoryApi(storeIds);
        // The response data is a bare list of rows rather than a paged model.
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StoreRankListModel.StoreRankCountList>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreRankListModel.StoreRankCountList>> httpResp) {
                // Both spinners close before the result is checked.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // On success the list is replaced and the empty text shows when data is null or
                // empty; on failure the old rows stay and the user is either logged out on
                // Constant.CODE or shown the message.
                if (httpResp.isOk()){
                    if (httpResp.data != null && httpResp.data.size() >0) {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }else{
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                        tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                    }
                    list.clear();
                    if (httpResp.data != null) {
                        list.addAll(httpResp.data);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(StoreLevelHistoryActivity.this,httpResp.msg,getApplicationContext());
                    } else {
                        ToastUtil.showToast(StoreLevelHistoryActivity.this, httpResp.msg);
                    }
                }
            }
            @Override
            public void onError(HttpException ex) {
                // Errors only close the spinners; the list and the empty text stay as they were.
                super.onError(ex);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();

            }
        });
    }
}
