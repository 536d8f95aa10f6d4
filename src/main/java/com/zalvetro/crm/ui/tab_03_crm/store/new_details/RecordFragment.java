/*
 * Shows the paged follow-up records of one storefront, named by the "storeId" intent extra, in a
 * pull-to-refresh list. getList requests page mPage and merges the reply into modelList, which the
 * adapter displays: page 1 replaces the rows, and later pages append to them. Pull-down, loadData
 * and a VisitEvent with a true flag each restart at page 1, while pull-up works out the next page
 * from the number of rows held. The fragment registers with EventBus in onCreate, unregisters in
 * onDestroy, and posts a ReadEvent after each successful load that carries data.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.VisitEvent;
import com.zalvetro.crm.http.model.FindStorefrontFollowUpModel;
import com.zalvetro.crm.http.model.RecordModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class RecordFragment extends BaseFragment {
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets every
     * bound view field back to null.
     */
    Unbinder unbinder;
    private RecordAdapter adapter;
    List<FindStorefrontFollowUpModel> modelList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.materialRefreshLayout)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.frame_record)
    FrameLayout frameRecord;
    @BindView(R.id.img_record_add)
    ImageView imgRecordAdd;
    @BindView(R.id.description_ed)
    EditText descriptionEd;
    @BindView(R.id.fasong_iv)
    ImageView fasongIv;
    @BindView(R.id.rela_record_bottom)
    RelativeLayout relaRecordBottom;
    /**
     * One-based page of the latest request; replies in getList are checked against it to drop
     * stale ones.
     */
    private int mPage = 1;

    private int pageSize = 10;
    // size of the most recently loaded page; a full page means more may follow
    private int listSize = 0;
    private String storeId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // getStringExtra returns null when the extra is absent, and that null is then passed as
        // the store id.
        storeId = getActivity().getIntent().getStringExtra("storeId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.record_fragment, null);
        unbinder = ButterKnife.bind(this, view);

        init();
        return view;
    }

    private void init() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter holds modelList itself, so getList must change this list in place rather
        // than replace it.
        adapter = new RecordAdapter(getActivity(), modelList);
        recyclerView.setAdapter(adapter);

        materialRefreshLayout.setLoadMore(true);
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mPage = 1;
                getList();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Only a full previous page of 10 rows suggests more exist; a short page, an empty
                // page or a null payload leaves listSize below 10, so pull-up just stops its
                // spinner.
                if (pageSize == listSize) {
                    // Derives the next page from the rows held: with 20 rows loaded, 20 / 10 + 1 =
                    // 3.
                    mPage = modelList.size() / pageSize + 1;
                    getList();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
    }

    private void getList() {

        FindStorefrontFollowUpApi api = new FindStorefrontFollowUpApi(storeId, mPage + "", "10");
        // Captures this request's page so the callback can compare it with mPage.
        final int page = mPage;
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<RecordModel>>() {
            @Override
            public void onNext(HttpResp<RecordModel> httpResp) {
                // A newer request has changed mPage, for example a refresh started during
                // load-more, so this reply is dropped and stopping the spinners is left to the
                // newer reply.
                if (page != mPage) {
                    return;
                }
                // Both indicators are stopped on every current response, failures included, so
                // neither spinner is left running.
                if (null != materialRefreshLayout) {
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                }
                if (httpResp.isOk()) {

                    if (1 == mPage) {
                        // Page 1 replaces the rows, so a refresh does not duplicate earlier
                        // results.
                        modelList.clear();
                        listSize = null != httpResp.data ? httpResp.data.storefrontFollowUpList.size() : 0;
                        if (null != httpResp.data) {
                            modelList.addAll(httpResp.data.storefrontFollowUpList);
                        }
                        adapter.notifyDataSetChanged();

                        // unbind nulls the view fields in onDestroyView and a reply can arrive
                        // afterwards, hence this null check and the one on materialRefreshLayout.
                        if (null != tvRecord) {
                            if (null != httpResp.data && httpResp.data.storefrontFollowUpList.size() > 0) {
                                tvRecord.setVisibility(View.GONE);
                            } else {
                                // The empty-state text shows when page 1 brings no data or an
                                // empty list.
                                tvRecord.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        listSize = null != httpResp.data ? httpResp.data.storefrontFollowUpList.size() : 0;
                        if (null != httpResp.data && httpResp.data.storefrontFollowUpList.size() > 0) {
                            modelList.addAll(httpResp.data.storefrontFollowUpList);
                            adapter.notifyDataSetChanged();
                        }

                    }
                    // Posted after every successful load that carries data, whether first or later page.
                    if (null != httpResp.data) {
                        EventBus.getDefault().post(new ReadEvent(httpResp.data.flas));
                    }
                } else if (httpResp.code == Constant.CODE) {
                    // A reply whose code equals Constant.CODE goes to Constant.setLoginOut with
                    // the server message instead of a toast.
                    Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                } else {
                    ToastUtil.showToast(getActivity(), httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                // Unlike onNext, this path does not compare page with mPage, so the spinners stop
                // even when a stale request fails.
                super.onError(ex);
                if (null != materialRefreshLayout) {
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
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
        getList();
    }

    // EventBus callback: reload the list when a visit was recorded
    public void onEvent(Object object) {
        // Receives every event posted on the default bus, including the ReadEvent this fragment
        // posts itself; anything other than a VisitEvent is ignored.
        if (object instanceof VisitEvent) {
            VisitEvent visitEvent = (VisitEvent) object;
            if (visitEvent.isBoolean()) {
                mPage = 1;
                getList();
            }
        }

    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onCreate, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; modelList survives, so a recreated view rebinds in
        // onCreateView and init attaches a new adapter to the same list.
        unbinder.unbind();
    }
}
