/*
 * Shows one paged list of shop rows for the activity status given to getInstance, ten rows per
 * request, with pull-to-refresh and load-more. Every load goes through getDate: page 1 replaces
 * the list and posts a ShopNumEvent with the totals, later pages append. The page counter,
 * listSize and the filter fields are shared by the refresh listener, the bus handler and the
 * response callback, and a failed request steps page back so the same page is asked for again.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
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
import com.zalvetro.crm.adapter.ShopManagementAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDayManageApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.ShopEvent;
import com.zalvetro.crm.http.event.ShopNumEvent;
import com.zalvetro.crm.http.model.ShopModel;
import com.zalvetro.crm.http.model.ShopRowsModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 排店列表 Fragment，按活动状态区分
 */
public class ShopManagementFragment extends BaseFragment {
    private static String FLAG = "activityStatus";
    Unbinder unbinder;

    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvEmpty;

    ShopManagementAdapter adapter;
    /**
     * Status sent with every request; onEvent also compares it with "102" and "103" to decide
     * whether a ShopEvent is meant for this fragment.
     */
    String activityStatus = "";
    //    页数
    private int page = 1;
    /**
     * Row count of the latest successful response; 10 or more allows another load-more request,
     * anything less ends paging.
     */
    private int listSize;
    List<ShopRowsModel> list = new ArrayList<>();

    //       训练员姓名
    String trainName = "";
    //        销售经理姓名
    String name = "";
    String skillName = "";
    //        活动日期
    String activityDate = "";
    String regionId = "";
    String companyId = "";


    /**
     * The status travels in the fragment arguments, which the system keeps when it recreates the
     * fragment.
     */
    public static ShopManagementFragment getInstance(String flag) {
        Bundle args = new Bundle();
        args.putString(FLAG, flag);
        ShopManagementFragment fragment = new ShopManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = this.getArguments();
        activityStatus = bundle.getString(FLAG);

        page = 1;
//加载数据
        getDate(regionId, companyId, trainName, name, skillName, activityDate);

    }

    //设置显示界面
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        //设置数据
        adapter = new ShopManagementAdapter(getActivity(), list, activityStatus);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mrRefreshLayout.setLoadMore(true);

//        点击上拉下拉使用
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts from page 1 with the current filters, so the result
                // replaces the list.
                page = 1;
                getDate(regionId, companyId, trainName, name, skillName, activityDate);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                // Paging goes on only after a full page, matching the page size of 10 in getDate.
                // Example: a 7-row page sets listSize to 7, so the next pull just stops the
                // spinner; after a full 10-row page an empty page 2 sets listSize to 0 and paging
                // ends.
                if (listSize >= 10) {
                    page += 1;
                    getDate(regionId, companyId, trainName, name, skillName, activityDate);
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });


    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * A ShopEvent is applied only when its index matches this fragment, "0" with "103" and "1"
     * with "102"; the other fragment ignores it, so each page keeps its own filters. A match
     * replaces all filter fields and reloads page 1.
     */
    public void onEvent(Object event) {
        if (event instanceof ShopEvent) {
            String index = ((ShopEvent) event).getIndex();
//            根据切换下标  筛选
            if (("1".equals(index) && activityStatus.equals("102")) ||
                    ("0".equals(index) && activityStatus.equals("103"))) {
                activityDate = ((ShopEvent) event).getActivityDate();
                name = ((ShopEvent) event).getName();
                regionId = ((ShopEvent) event).getRegionId();
                companyId = ((ShopEvent) event).getCompanyId();
                skillName = ((ShopEvent) event).getSkillName();
                trainName = ((ShopEvent) event).getTrainName();
                page = 1;
                getDate(regionId, companyId,trainName,  name, skillName, activityDate);
            }
        }
        if (event instanceof ReadEvent) {
            // Flag 33 or 4 reloads page 1 with the filters already held.
            if ((33 == ((ReadEvent) event).getFalg()) || 4 == ((ReadEvent) event).getFalg()) {
                page = 1;
                //加载数据
                getDate(regionId, companyId,trainName,  name, skillName, activityDate);
            }
        }
    }

    /**
     * 请求数据
     */
    private void getDate(String regionId, String companyId,String trainName, String name, String skillName, String activityDate) {
//请求数据  根据条件筛选
        ActivityDayManageApi dayManageApi = new ActivityDayManageApi("10", page + "", activityStatus, regionId, companyId, trainName, name, skillName, activityDate);
        // The parameters shadow the fields, but every caller passes the fields themselves; page is
        // read from the field at call time.
        HttpManager.getInstance().dealHttp(getActivity(), dayManageApi, new OnNextListener<HttpResp<ShopModel>>() {
            @Override
            public void onNext(HttpResp<ShopModel> response) {
                // All spinners stop before the result is examined, so none keeps running whatever
                // the outcome, a logout code included.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                if (response.isOk()) {
                    if (1 == page) {
                        if (response.data != null) {
                            // Totals go to the activity for the page labels; they are posted only
                            // for page 1, so load-more never changes the counts.
                            EventBus.getDefault().post(new ShopNumEvent(activityStatus, response.data.total, response.data.totalTwo));
                        }
                        mrRefreshLayout.finishRefresh();
                        mrRefreshLayout.setVisibility(View.VISIBLE);
                        list.clear();
                        if (response.data != null) {
                            list.addAll(response.data.rows);
                        }
                        // A missing data block counts as 0 rows, which both shows the empty text
                        // and disables further load-more.
                        listSize = response.data == null ? 0 : response.data.rows.size();
                        adapter.notifyDataSetChanged();
                        if (response.data == null || response.data.rows.size() <= 0) {
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                        }
                    } else {
                        mrRefreshLayout.finishRefreshLoadMore();
                        listSize = response.data == null ? 0 : response.data.rows.size();
                        // An empty later page leaves the list as it is but sets listSize to 0,
                        // ending paging.
                        if (response.data != null && response.data.rows.size() > 0) {
                            list.addAll(response.data.rows);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else if (Constant.CODE == response.code) {
                    Constant.setLoginOut(getActivity(), response.msg, getContext());
                } else {
                    ToastUtil.showToast(getContext(), response.msg);
                    // Steps the page back so a retry asks for the same page: if page 3 fails, page
                    // returns to 2 and the next pull asks for 3 again. Page 1 is never lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                }

            }

            @Override
            public void onError(HttpException exception) {
                super.onError(exception);
                // A transport error on page 1 only stops the refresh spinner; on later pages the
                // counter is rolled back as in onNext.
                if (page == 1) {
                    mrRefreshLayout.finishRefresh();
                } else {
                    mrRefreshLayout.finishRefreshLoadMore();
                    page -= 1;
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
