/*
 * Lists follow-up records for a store whose id comes from the hosting activity's intent, ten per
 * page. Pull-to-refresh restarts at page 1, and load-more fetches the next page only after a full
 * page. mPage, listSize and modelList are shared between the refresh listener and the response
 * callback. Page 1 replaces the list and later pages append to it. A failed or non-OK later page
 * steps mPage back, so the next attempt asks for the same page again. loadData starts the first
 * request, while init only prepares the list and the listener.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.RecordAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FindStorefrontFollowUpApi;
import com.zalvetro.crm.http.model.FindStorefrontFollowUpModel;
import com.zalvetro.crm.http.model.RecordModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReportRecordFragment  extends BaseFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RecordAdapter adapter;
    List<FindStorefrontFollowUpModel> modelList = new ArrayList<>();
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    /**
     * One-based page number sent with each request. The listener changes it before the request,
     * and a failure rolls it back.
     */
    private int mPage = 1;
    /**
     * Compared with listSize to detect a full page. The request itself sends the literal "10", so
     * the full-page test only works while the two agree.
     */
    private int pageSize = 10;
    /**
     * Holds the size of the last OK page. It is compared with pageSize to decide whether more
     * pages are requested.
     */
    private int listSize = 0;
    /**
     * Read in onCreate, which runs before onCreateView, from the activity intent extra storeId.
     */
    private String storeId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeId = getActivity().getIntent().getStringExtra("storeId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.record_fragment, null);
        // unbinder is kept so onDestroyView can release these bindings.
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RecordAdapter(getActivity(), modelList);
        recyclerView.setAdapter(adapter);
        // Load-more is on here, unlike in the report screens. The listener decides whether a next
        // page exists.
        materialRefreshLayout.setLoadMore(true);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resetting to the first page makes the response replace the list instead of
                // appending to it.
                mPage = 1;
                getList();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // More pages are loaded only when the last page was full. With 10 of 10 items the
                // next page is requested; with 7 the load-more spinner is simply stopped.
                if (pageSize == listSize) {
                    mPage = mPage + 1;
                    getList();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
    }

    private void getList() {
        // mPage is read when the call is built, so the caller must set it first; the page size
        // goes out as the fixed string "10".
        FindStorefrontFollowUpApi call = new FindStorefrontFollowUpApi(
                storeId, mPage + "", "10"
        );
        HttpManager.getInstance().dealHttp(this, call, new OnNextListener<HttpResp<RecordModel>>() {
            @Override
            public void onNext(HttpResp<RecordModel> httpResp) {
                // Both spinners are stopped, since either a refresh or a load-more may have
                // started this request.
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();

                if (httpResp.isOk()) {
                    // The first page clears the list even when data is null. A refresh that
                    // returns nothing therefore empties the screen and shows tvRecord.
                    if (1 == mPage) {
                        modelList.clear();
                        if (httpResp.data != null) {
                            listSize = httpResp.data.storefrontFollowUpList.size();
                            modelList.addAll(httpResp.data.storefrontFollowUpList);
                        } else {
                            listSize = 0;
                        }
                        adapter.notifyDataSetChanged();
                        if (httpResp.data != null && httpResp.data.storefrontFollowUpList.size() > 0) {
                            tvRecord.setVisibility(View.GONE);
                        } else {
                            tvRecord.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A later page only appends. An empty page sets listSize to 0, which stops
                        // further load-more requests until the next refresh.
                        listSize = httpResp.data != null ? httpResp.data.storefrontFollowUpList.size() : 0;
                        if (httpResp.data != null && httpResp.data.storefrontFollowUpList.size() > 0) {
                            modelList.addAll(httpResp.data.storefrontFollowUpList);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getActivity(), httpResp.msg);
                        // Undoes the load-more increment so the same page is asked for next time.
                        // Page 1 is never lowered, and the logout branch above leaves mPage as it
                        // is.
                        if (mPage > 1) {
                            mPage = mPage - 1;
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                materialRefreshLayout.finishRefresh();
                materialRefreshLayout.finishRefreshLoadMore();
                // Same rollback as for a non-OK response. For example, a failed request for page 3
                // leaves mPage at 2. listSize still holds 10 from page 2, so the next load-more
                // asks for page 3 again.
                if (mPage > 1) {
                    mPage = mPage - 1;
                }
            }
        });
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
        // Requests whatever page mPage holds, which is 1 until a refresh or load-more changes it.
        getList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
