/*
 * Shows a paged, pull-to-refresh list of ActivityDayApi items for the store id taken from the host
 * activity's intent, requesting ten items per page. onCreate reads the flag and isFromStore
 * arguments and registers on the EventBus. onCreateView binds the views, and initView turns flag
 * into a status filter, wires the refresh layout and requests page 1. getDate sends one request
 * built from the shared page, storeId, status and filter fields; its callback replaces the list on
 * page 1, appends on later pages and drops replies for a page no longer current. A ReadEvent with
 * value 4 reloads from page 1.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ActivityAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDayApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.InfoIntroduceActivity;
import com.zalvetro.crm.util.SPUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityFragment extends BaseFragment {


    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.btn_refreshLayout)
    Button btn_refreshLayout;
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;//无数据状态显示
    /**
     * 1-based page number of the most recent request, stepped back when a load-more fails. Pull-to-refresh and events reset it to 1,
     * and load-more increases it.
     */
    private int page = 1;
    private ActivityAdapter adapter;
    /**
     * Size of the most recently received page. Load-more uses it to decide whether
     * another page may exist.
     */
    private int listSize;
    /**
     * The same list object is handed to the adapter in initView, and the callback clears and
     * appends to it in place before notifying the adapter.
     */
    private List<ActivityDayApi.ActivityDayBean> list = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Read from the arguments in onCreate; 100 gives status "1", 101 gives status "2", and any
     * other value leaves status empty. It is also passed to the adapter.
     */
    int flag;
    private static String FLAG = "flag";

    /**
     * Both ints go into the arguments bundle under FLAG and ISFROMSTORE, and onCreate reads them
     * back with the same keys.
     */
    public static ActivityFragment getInstance(int flag, int isFromStore) {
        Bundle bundle = new Bundle();
        bundle.putInt(FLAG, flag);
        bundle.putInt(ISFROMSTORE, isFromStore);
        ActivityFragment fragment = new ActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {

    }


    @Override
    protected void initListener() {
    }

    /**
     * Status filter sent with every request; it stays "" unless flag is 100 or 101.
     */
    String status = "";
    int isFromStore;
    private static String ISFROMSTORE = "isFromStore";


    @Override
    protected void loadData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments must already be set, as getInstance does; a fragment created without them
        // fails here on the null bundle.
        Bundle bundle = getArguments();
        flag = bundle.getInt(FLAG);
        isFromStore = bundle.getInt(ISFROMSTORE);
        // Paired with the unregister in onDestroy, so onEvent can fire even after onDestroyView;
        // the callbacks' null check on mrRefreshLayout covers replies that arrive then.
        EventBus.getDefault().register(this);
        // A missing extra leaves storeId null, and it is passed into every request as is.
        storeId = getActivity().getIntent().getStringExtra("storeId");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_info_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because it uses the bound views; the initView(View) override
        // is empty.
        initView();

        return view;
    }

    String storeId = "";


    private void initView() {

        if (flag == 100) {
            status = "1";
        } else if (flag == 101) {
            status = "2";
        }

        adapter = new ActivityAdapter(getActivity(), getContext(), list, flag);
        rvRefreshLayout.setAdapter(adapter);
        // A span count of 1 gives a single-column list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                page = 1;
                getDate(select_storeName, select_time);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // 10 matches the page size sent in getDate. With pages of 10 and then 4 items,
                // listSize becomes 4, so the next load-more only stops the spinner and sends no
                // request.
                if (listSize >= 10) {
                    page = page + 1;
                    getDate(select_storeName, select_time);

                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }


        });
        // The initial load always starts from page 1.
        page = 1;
        getDate(select_storeName, select_time);

    }


    /**
     * Receives every object posted on the bus; only a ReadEvent whose getFalg() is 4 resets page
     * to 1 and reloads.
     */
    public void onEvent(Object o) {
        if (o instanceof ReadEvent) {//订阅的类型匹配
            if (((ReadEvent) o).getFalg() == 4) {
                page = 1;
                getDate(select_storeName, select_time);
            }
        }
    }

    /**
     * Both filters are passed unchanged into each request by every getDate call.
     */
    String select_storeName = "";
    String select_time = "";

    private void getDate(String select_storeName, String select_time) {
        ActivityDayApi activityApi = new ActivityDayApi("10", page + "", SPUtil.getString("userid", ""),
                SPUtil.getString("userType", ""), storeId, status,isFromStore,select_storeName, select_time, false, "", "", "", "", "", "", "", "");
        // Snapshot of the page this request is for. If a pull-to-refresh resets page to 1 while a
        // page-3 request is in flight, that reply sees 3 != 1 and is dropped, so it cannot append
        // to the fresh list.
        final int requestPage = page;
        HttpManager.getInstance().dealHttp(getActivity(), activityApi, new OnNextListener<HttpResp<ArrayList<ActivityDayApi.ActivityDayBean>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ActivityDayApi.ActivityDayBean>> resp) {
                if (mrRefreshLayout == null || requestPage != page) {
                    return;
                }
                // All three finish calls run so that whichever spinner started this request is
                // stopped.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (resp.isOk()) {//成功
                    if (1 == page) {
                        mrRefreshLayout.finishRefresh();
                        linear_refreshLayout_Empty.setVisibility(View.GONE);
                        mrRefreshLayout.setVisibility(View.VISIBLE);
                        list.clear();
                        if (resp.data != null) {
                            list.addAll(resp.data);
                        }
                        // A null data set counts as 0, so the next load-more sends no request.
                        listSize = resp.data == null ? 0 : resp.data.size();
                        adapter.notifyDataSetChanged();

                        if (resp.data != null && resp.data.size() > 0) {
                            linear_refreshLayout_Empty.setVisibility(View.GONE);
                        } else {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            // Only users whose stored userType is "2" get the button, which opens
                            // InfoIntroduceActivity with flag 1.
                            if (SPUtil.getString("userType", "").equals("2")) {
                                btn_refreshLayout.setVisibility(View.VISIBLE);
                                btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), InfoIntroduceActivity.class).putExtra("flag", 1));
                                    }
                                });
                            } else {
                                btn_refreshLayout.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        mrRefreshLayout.finishRefreshLoadMore();
                        // An empty later page leaves the list unchanged and sets listSize to 0.
                        listSize = resp.data == null ? 0 : resp.data.size();
                        if (resp.data != null && resp.data.size() > 0) {
                            list.addAll(resp.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A reply code equal to Constant.CODE hands the server message to setLoginOut
                    // instead of updating the list.
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), resp.msg, getContext());
                    } else {
                        if (page == 1) {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);

                            if (SPUtil.getString("userType", "").equals("2")) {
                                btn_refreshLayout.setVisibility(View.VISIBLE);
                                btn_refreshLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(getActivity(), InfoIntroduceActivity.class).putExtra("flag", 1));
                                    }
                                });
                            }

                            mrRefreshLayout.finishRefresh();
                        } else {
                            // Steps page back so the next load-more asks for the same page again;
                            // for example, a failed page 3 leaves page at 2, and the next
                            // load-more requests 3.
                            page = page - 1;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException e) {
                super.onError(e);
                if (mrRefreshLayout == null) {
                    return;
                }
                // A network error on page 1 only stops the refresh spinner; on later pages it
                // rolls page back as a failed reply does.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is the null check the callbacks use to skip a
        // destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
