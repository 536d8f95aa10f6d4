/*
 * Shows a paged, pull-to-refresh list of activity days for one status tab and lets the user cancel
 * an activity from it. Each load goes through getDate, which sends the current filter fields with
 * a page size of 10 and the page counter; page 1 replaces the list and later pages append to it.
 * Filter changes arrive as ActivityEvent over EventBus, and ReadEvent 4 forces a reload from page
 * 1, which is what a successful cancel posts. The fragment stays registered for these events from
 * onCreate to onDestroy, and getList separately fills the shared cancellation-reason list.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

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
import com.zalvetro.crm.adapter.ActivityDayAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDayApi;
import com.zalvetro.crm.http.api.CancelActivityApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.event.ActivityEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CancelActicityDayDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 活动日
 */
public class DayOfFragment extends BaseFragment {
    /**
     * Argument keys written by getInstance and read back in onCreate.
     */
    private static String FLAG = "flag";
    private static String ISFROMSTORE = "isFromStore";
    /**
     * Cancellation reasons shared by every instance through this static field; getList replaces it
     * only when the server returns a non-null list, so a failed reply keeps the previous contents.
     */
    public static List<StorefrontLevelModel> cancelActivity = new ArrayList<>();

    /**
     * Tab selector from the arguments: 100 maps to status "1", 101 to status "2", and anything
     * else leaves status empty. It also decides which ActivityEvent index makes this instance
     * reload, and it is passed to the adapter.
     */
    int flag;
    /**
     * Passed unchanged into every ActivityDayApi request.
     */
    int isFromStore;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.btn_refreshLayout)
    Button btn_refreshLayout;
    @BindView(R.id.linear_refreshLayout_Empty)
    LinearLayout linear_refreshLayout_Empty;

    Unbinder unbinder;
    /**
     * One-based page number, or 0 when the next load-more must start again from page 1. Page 1
     * replaces the list, and any higher page appends to it.
     */
    private int page = 1;
    private ActivityDayAdapter adapter;
    private List<ActivityDayApi.ActivityDayBean> list = new ArrayList<>();
    /**
     * Item count of the last successful response. Load-more asks for another page only when this
     * is at least 10, the page size requested; for example, a reply of 7 items means the last page
     * was reached, so load-more just stops its spinner.
     */
    private int listSize;
    /**
     * Filter values sent with every request. They start as empty strings, except the three name
     * fields, which start null, and each ActivityEvent overwrites all of them.
     */
    String status = "";
    String select_storeName = "";
    String select_time="";
    String regionId = "";
    String companyId = "";
    String marketName;
    String saleName;
    String techName;
    String isOwn="";
    String activityStartTime="";
    String activityEndTime="";

    /**
     * Builds an instance whose flag and isFromStore survive recreation through the arguments
     * Bundle.
     */
    public static DayOfFragment getInstance(int flag, int isFromStore) {
        Bundle bundle = new Bundle();
        bundle.putInt(FLAG, flag);
        bundle.putInt(ISFROMSTORE, isFromStore);
        DayOfFragment fragment = new DayOfFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        flag = bundle.getInt(FLAG);
        isFromStore = bundle.getInt(ISFROMSTORE);
        // Registration spans onCreate to onDestroy; because onEvent takes Object, it is called for
        // every event posted on the default bus.
        EventBus.getDefault().register(this);
        if (flag == 100) {
            status = "1";
        } else if (flag == 101) {
            status = "2";
        }
        page = 1;
        // The first page is requested here with the empty initial filters and the status chosen
        // above.
        getDate(select_storeName,select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
        /**
         * 获取取消原因
         */
        getList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment manager attaches
        // the returned view.
        View view = inflater.inflate(R.layout.activity_info_refersh_layout, null);
        // Fills the four @BindView fields, which initView and the getDate callback then use.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Gives the adapter the same list object that getDate later clears and refills in place before
     * notifying it, then sets up refresh, load-more and cancel handling.
     */
    private void initView() {
        adapter = new ActivityDayAdapter(getActivity(), getContext(), list, flag);
        rvRefreshLayout.setAdapter(adapter);
        // A one-column grid, which lays the rows out as a vertical list.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(true);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh always restarts at page 1, so the list is replaced rather than
                // appended to.
                page = 1;
                getDate(select_storeName,select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Example: after page 2 returned 10 items, page becomes 3 and is requested. If
                // page was 0 after a filter change aimed at the other tab, this raises it to 1, so
                // the list is replaced with filtered data.
                if (listSize >= 10) {
                    page++;
                    getDate(select_storeName, select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });

        // 取消活动接口
        adapter.setItemClickListener(new ActivityDayAdapter.OnBtnCancelActivityListener() {
            @Override
            public void onBtnCancelClick(String id, String reason, CancelActicityDayDialog dayPopwindow, String reasonStatus) {
                // The second argument is a fixed "100"; id, reason and reasonStatus are passed
                // straight through from the adapter's callback.
                CancelActivityApi api = new CancelActivityApi(id, "100", reason, reasonStatus);
                HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp resp) {
                        // The dialog is dismissed on every outcome. On success, ReadEvent 4 is
                        // posted, so every registered DayOfFragment reloads page 1; a
                        // Constant.CODE reply goes to the logout handling instead.
                        if (resp.isOk()) {
                            ToastUtil.showToast(getActivity(), resp.msg);
                            dayPopwindow.dismiss();
                            EventBus.getDefault().post(new ReadEvent(4));
                        } else {
                            if (resp.code == Constant.CODE) {
                                dayPopwindow.dismiss();
                                Constant.setLoginOut(getActivity(), resp.msg, getContext());
                            } else {
                                dayPopwindow.dismiss();
                                ToastUtil.showToast(getActivity(), resp.msg);
                            }
                        }
                    }
                });
            }
        });
    }

    public void onEvent(Object object) {
        // Only a ReadEvent with flag 4 reloads, from page 1 with the current filters; other
        // ReadEvent values are ignored.
        if (object instanceof ReadEvent) {
            if (((ReadEvent) object).getFalg() == 4) {
                page = 1;
                getDate(select_storeName,select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
            }
        }
        // Every instance stores the new filters. Only the tab whose flag matches reloads now:
        // index "0" with flag 100, or "1" with flag 101. The other tab applies them on its next
        // request, and a load-more there starts again from page 1.
        if (object instanceof ActivityEvent) {
            String index = ((ActivityEvent) object).flag;
            select_storeName = ((ActivityEvent) object).storeName;
            select_time = ((ActivityEvent) object).time;
            regionId = ((ActivityEvent) object).regionIds;
            companyId = ((ActivityEvent)object).companyIds;
            marketName = ((ActivityEvent)object).marketNames;
            saleName = ((ActivityEvent)object).saleNames;
            techName = ((ActivityEvent)object).techNames;
            isOwn = ((ActivityEvent)object).isOwns;
            activityEndTime = ((ActivityEvent)object).activityEndTimes;
            activityStartTime = ((ActivityEvent)object).activityStartTimes;
            page = 1;
            if ("0".equals(index) && 100 == flag){
                getDate(select_storeName,select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
            }else if ("1".equals(index) && 101 == flag){
                getDate(select_storeName,select_time,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
            } else {
                page = 0;
            }
        }
    }

    /**
     * 获取取消原因列表 单独一个流程
     */
    private void getList() {
        // Requests the cancellation reasons once per onCreate, independently of paging; the result
        // is stored only in the static cancelActivity.
        ExpensePatternApi api = new ExpensePatternApi("reasons_cancellation", 2);
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        cancelActivity = httpResp.data;
                    }
                } else {
                    // Constant.CODE is handled by Constant.setLoginOut with the server message,
                    // and every other failure is only shown as a toast.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Sends one page request and applies the reply. The parameters carry the filter values, but
     * page, status, isFromStore, the stored user id and type, and StretchActivity.storeId are read
     * at call time, so page must be set before calling.
     */
    private void getDate(String storeName,String time,String regionId,String companyId,String marketName,String saleName, String techName,String isOwn,String activityStartTime, String activityEndTime) {
        ActivityDayApi api = new ActivityDayApi("10", page + "", SPUtil.getString("userid", ""), SPUtil.getString("userType", ""), StretchActivity.storeId, status, isFromStore,storeName,time,true,regionId,companyId,marketName,saleName,techName,isOwn,activityStartTime,activityEndTime);
        HttpManager.getInstance().dealHttp(getActivity(), api, new OnNextListener<HttpResp<ArrayList<ActivityDayApi.ActivityDayBean>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ActivityDayApi.ActivityDayBean>> httpResp) {
                // All three spinner states are stopped before the result is examined, so no branch
                // of onNext leaves a spinner running; the later finish calls repeat this.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (httpResp.isOk()) {
                    // Page 1: clear and refill the list, record its size for the load-more check,
                    // and show the empty panel when nothing came back.
                    if (1 == page) {
                        mrRefreshLayout.finishRefresh();
                        linear_refreshLayout_Empty.setVisibility(View.GONE);
                        mrRefreshLayout.setVisibility(View.VISIBLE);
                        list.clear();
                        if (httpResp.data != null) {
                            list.addAll(httpResp.data);
                        }
                        listSize = httpResp.data != null ? httpResp.data.size() : 0;
                        adapter.notifyDataSetChanged();

                        if ((httpResp.data != null) && (httpResp.data.size() > 0)) {
                            linear_refreshLayout_Empty.setVisibility(View.GONE);
                        } else {
                            linear_refreshLayout_Empty.setVisibility(View.VISIBLE);
                            // Only userType "2" gets the button on the empty panel, which opens
                            // InfoIntroduceActivity with flag 1; other users see the panel without
                            // it.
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
                        // A later page updates listSize even when it is empty, so an empty page
                        // stops further load-more; for example, 0 items gives listSize 0, and the
                        // next load-more only finishes.
                        listSize = httpResp.data != null ? httpResp.data.size() : 0;
                        if ((httpResp.data != null) && (httpResp.data.size() > 0)) {
                            list.addAll(httpResp.data);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        // A failed first page shows the empty panel, while a failed later page
                        // steps back so that the next load-more requests the same page again.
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
                            // Undoes the increment from onRefreshLoadMore; for example, a failed
                            // page 3 sets page back to 2, so the next load-more retries page 3.
                            page--;
                            mrRefreshLayout.finishRefreshLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                // Transport errors follow the same rule: on page 1 they only stop the refresh
                // spinner, and a later page is rolled back by one.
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
