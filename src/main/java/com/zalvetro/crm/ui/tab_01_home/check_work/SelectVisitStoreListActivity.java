/*
 * Lists stores page by page for the current user, filtered by a search box, and returns the store
 * the user confirms to the calling activity. Pull-to-refresh, a change of search text and the
 * first load each reset to page 1, while load-more moves to the next page only after a full
 * previous page. Every request goes through getDate, which stamps it with a sequence number so
 * that only the newest response changes the list, the page counter or the empty label. Picking a
 * row sets RESULT_OK with the chosen VisitModel and finishes.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.VisitAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.VisitSelectPopApi;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectVisitStoreListActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_layoutSearch)
    SearchEditText etLayoutSearch;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    /**
     * Backed by the same list that the responses fill, so notifyDataSetChanged after each change
     * is enough to redraw.
     */
    VisitAdapter adapter;
    List<VisitModel> list = new ArrayList<>();
    /**
     * page is 1-based. listSize holds the item count of the last OK page.
     */
    private int page = 1, listSize;
    private int pageNum = 10;
    /**
     * Increased for every request. A response whose captured number no longer matches was
     * overtaken by a later request and is ignored.
     */
    private int requestSeq;
    /**
     * Raw search text sent as the store-name filter; "" means no filter.
     */
    String storeName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ct_select_store);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText(R.string.storeList);
        etLayoutSearch.setHint(getString(R.string.hint_storeName));
        adapter = new VisitAdapter(getApplicationContext(), list, true);
        adapter.setPunch(true);
        rvRefreshLayout.setAdapter(adapter);
        // A grid with one span lays the stores out as a single column.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getDate();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // listSize is the size of the last OK page. For example, a page of 10 gives
                // 10 >= 10, so the next page is requested.
                if (listSize >= pageNum) {
                    page++;
                    getDate();
                } else {
                    // A short page, such as 7 items against pageNum 10, means there is nothing
                    // more to fetch, so the spinner stops without a request.
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
        etLayoutSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that trims to empty clears the filter and reloads page 1, so deleting the
                // search restores the full list. Otherwise the untrimmed text is used as the
                // filter.
                if (!StringUtil.isEmpty(s.toString().trim())) {
                    page = 1;
                    storeName = s.toString();
                    getDate();
                } else {
                    //清空原来的数据
                    page = 1;
                    storeName = "";
                    getDate();
                }

            }
        });

        getDate();

        adapter.setCallBack(new VisitAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos indexes the same list the adapter shows, and the chosen model is returned
                // under the "list" key.
                VisitModel bean = list.get(pos);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", bean);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    //获取拜访列表
    private void getDate() {
        VisitSelectPopApi api = new VisitSelectPopApi(SPUtil.getString("userid", ""), "0", "0", page + "", pageNum + "", "0"
                , storeName, "", "0", "", "", "");
        // For example, typing "a" then "b" quickly sends requests 1 and 2. If request 1 answers
        // last, 1 != 2 and its response is dropped.
        final int seq = ++requestSeq;
        // Captured because page can change while the request is in flight, and the branch below
        // must follow the page this response answers.
        final int reqPage = page;
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<VisitModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<VisitModel>> respHttpResp) {
                if (seq != requestSeq) {
                    return;
                }
                // Both indicators are stopped because this response may answer either a refresh or
                // a load-more.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();

                if (respHttpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SelectVisitStoreListActivity.this, respHttpResp.msg, getApplicationContext());
                } else {
                    // Page 1 replaces the list and sets the empty label; later pages only append.
                    if (1 == reqPage) {
                        if (respHttpResp.isOk()) {
                            list.clear();
                            // Zero for a null body, so a later load-more sees a short page and
                            // stops.
                            listSize = respHttpResp.data != null ? respHttpResp.data.size() : 0;

                            if (respHttpResp.data != null && respHttpResp.data.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            if (respHttpResp.data != null) {
                                list.addAll(respHttpResp.data);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        if (respHttpResp.isOk()) {
                            listSize = respHttpResp.data != null ? respHttpResp.data.size() : 0;
                            if (respHttpResp.data != null && respHttpResp.data.size() > 0) {
                                list.addAll(respHttpResp.data);
                                adapter.notifyDataSetChanged();

                            }
                        } else {
                            // Rolls back the increment from onRefreshLoadMore, so the next
                            // load-more asks for the same page again.
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                if (seq != requestSeq) {
                    return;
                }
                // On error, only the indicator matching the requested page is stopped.
                if (reqPage == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    // Same rollback as for a failed OK check, which keeps page pointing at the
                    // last page that loaded.
                    page--;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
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
     * Bound to the title-bar back icon.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
