/*
 * Shows a searchable, paged list of stores fetched from the server and returns the one the user
 * picks to the calling screen. Pull-to-refresh reloads page 1, and load-more asks for the next
 * page. Typing in the search box restarts at page 1 with a name filter and switches refresh and
 * load-more off. Every request goes through getStoreList, which tags it with a sequence number so
 * only the newest response changes the list. Page 1 responses replace the list, later pages append
 * to it, and a failed later page rolls the page counter back.
 */
package com.zalvetro.crm.ui.tab_03_crm.other;

import android.app.Activity;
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
import com.zalvetro.crm.adapter.SelectStoreListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MyStoreSelectPopApi;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.StoreInfoModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.nanchen.wavesidebar.SearchEditText;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SelectStoreListActivity extends BaseActivity {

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
     * 1-based page number sent with the next request; refresh and search reset it to 1 and
     * load-more raises it by one.
     */
    private int page = 1;
    /**
     * Number of the latest request sent. Responses to earlier requests are ignored.
     */
    private int requestSeq;
    /**
     * Passed as the boolean request argument when no search text is set; this class never changes
     * it from false, while a search passes true.
     */
    boolean flag = false;
    /**
     * The adapter is built on this same list object, so the code changes it in place with clear
     * and addAll and then calls notifyDataSetChanged.
     */
    List<FindStorefrontInfoModel> list = new ArrayList<>();
    SelectStoreListAdapter adapter;
    /**
     * Holds the untrimmed search text. Refresh and load-more use it only while no search is
     * active, so they always send an empty name.
     */
    String storeName = "";
    /**
     * Item count of the latest page. It is set when a page loads and read by load-more.
     */
    private int listSize;
    /**
     * True while the search box holds non-blank text. Refresh and load-more then just close their
     * indicators, so a search shows only its first page.
     */
    boolean isSelect = false;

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
        adapter = new SelectStoreListAdapter(getApplicationContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(SelectStoreListActivity.this, 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (!isSelect) {
                    page = 1;
                    getStoreList(flag, storeName);
                } else {
                    materialRefreshLayout.finishRefreshing();
                    materialRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (!isSelect) {
                    // Load-more asks for the next page only while the latest page returned at least
                    // 10 items, the page size sent in the request. Otherwise the indicator closes
                    // with no request.
                    if (listSize >= 10) {
                        page++;
                        getStoreList(flag, storeName);
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                } else {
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
                // Whitespace-only text counts as empty, so typing "  " clears the filter and
                // reloads the full list from page 1.
                if (!StringUtil.isEmpty(s.toString().trim())) {
                    isSelect = true;
                    page = 1;
                    storeName = s.toString();
                    // The request gets the trimmed text with true, while storeName keeps the
                    // untrimmed text.
                    getStoreList(true, s.toString().trim());
                } else {
                    isSelect = false;
                    page = 1;
                    storeName = "";
                    getStoreList(flag, storeName);
                }
            }
        });
        getStoreList(flag, "");
        adapter.setCallBack(new SelectStoreListAdapter.BtnClickListener() {
            @Override
            public void onSureClick(int pos) {
                // pos indexes the shared list, which is the list the adapter displays.
                FindStorefrontInfoModel bean = list.get(pos);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", bean);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    private void getStoreList(boolean falgs, String name) {
        // The page number is sent as a string, and the page size is fixed at "10", the count the
        // load-more check compares listSize with.
        MyStoreSelectPopApi api = new MyStoreSelectPopApi(SPUtil.getString("userid", ""), "0", "0", "0", "0", "0", "", "", name, "0", "0", "102", "" + page, "10", falgs, "0", "0", "", "");
        // Captures the page this request is for, because a refresh, load-more or search can change
        // page before the response arrives.
        final int reqPage = page;
        // Each call takes a new number. For example, typing "a" then "ab" sends requests 1 and 2,
        // and if request 1 answers late, both callbacks drop it because requestSeq is already 2.
        final int seq = ++requestSeq;
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StoreInfoModel>>() {
            @Override
            public void onNext(HttpResp<StoreInfoModel> httpResp) {
                if (seq != requestSeq) {
                    return;
                }
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                // A code equal to Constant.CODE goes to the logout handler and leaves the list and
                // listSize unchanged.
                if (httpResp.code == com.zalvetro.crm.http.Constant.CODE) {
                    com.zalvetro.crm.http.Constant.setLoginOut(SelectStoreListActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    // A non-OK page-1 response changes nothing, so the old list and listSize stay.
                    if (1 == reqPage) {
                        if (httpResp.isOk()) {
                            list.clear();
                            // Null data counts as 0 items, so load-more stops (0 is below 10).
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                            if (httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                                tvRefreshLayoutEmpty.setVisibility(View.GONE);
                            } else {
                                tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                tvRefreshLayoutEmpty.setText(getString(R.string.noData));
                            }
                            if (httpResp.data != null) {
                                list.addAll(httpResp.data.storefrontInfoList);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (httpResp.isOk()) {
                            listSize = httpResp.data != null ? httpResp.data.storefrontInfoList.size() : 0;
                            // An empty later page leaves the list unchanged, and its listSize of 0
                            // stops further load-more.
                            if (httpResp.data != null && httpResp.data.storefrontInfoList.size() > 0) {
                                list.addAll(httpResp.data.storefrontInfoList);
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // A failed page 3 sets page back to 2. listSize is not updated, so the
                            // next load-more asks for page 3 again.
                            page = reqPage - 1;
                        }

                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                if (seq != requestSeq) {
                    return;
                }
                // On error, only the indicator matching the requested page is closed.
                if (reqPage == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    // Same rollback as a non-OK response, so the next load-more retries this page.
                    page = reqPage - 1;
                    mrRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * These base-class hooks stay empty; all setup runs from onCreate through initView.
     */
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
     * The back image closes the screen without calling setResult, so the caller gets a cancelled
     * result.
     */
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        finish();
    }
}
