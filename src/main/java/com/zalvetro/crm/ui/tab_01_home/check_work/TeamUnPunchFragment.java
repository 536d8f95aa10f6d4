/*
 * Shows the team members who have not punched in as a four-column grid with pull-to-refresh and
 * load-more, fetched page by page through TeamNotAttendanceListApi. Filter changes arrive as
 * TeamNotPunchEvent on the EventBus and restart from page 1, while refresh and load-more reuse the
 * filter fields held here. getData sends each request, and its callback stops the indicators,
 * replaces the list on page 1 or appends on later pages, rolls page back on failure, and re-posts
 * each OK page as a TeamNotAttendanceEvent. The fragment is registered in onCreate and
 * unregistered in onDestroy, so events can arrive while no view is bound.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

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
import com.zalvetro.crm.adapter.TeamNotPunchAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TeamNotAttendanceListApi;
import com.zalvetro.crm.http.event.TeamNotAttendanceEvent;
import com.zalvetro.crm.http.event.TeamNotPunchEvent;
import com.zalvetro.crm.http.model.TeamUnPunchModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//团队统计未打卡
public class TeamUnPunchFragment extends BaseFragment {

    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    TeamNotPunchAdapter adapter;
    /**
     * page is the 1-based page sent with the request. size holds the user count of the last
     * OK page and decides whether load-more fetches.
     */
    int page = 1, size;
    /**
     * The adapter is built over this list; the code changes the list and then calls
     * notifyDataSetChanged to redraw the grid.
     */
    List<TeamUnPunchModel.UserList> list = new ArrayList<>();
    /**
     * The filters start empty and the date starts as StringUtil.getCurrentDay(); pull-to-refresh,
     * load-more and the first load send these values.
     */
    private String regionId = "";
    private String companyId = "";
    private String departId = "";
    private String name = "";
    private String time = StringUtil.getCurrentDay();
    /**
     * Taken from the last TeamNotPunchEvent; while it is true, pull-to-refresh and load-more only
     * close their indicators and send nothing.
     */
    boolean isSelect = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration happens before any view exists, which is why onEvent checks mrRefreshLayout
        // before it requests.
        EventBus.getDefault().register(this);

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initView, because initView uses the bound views.
        View view = inflater.inflate(R.layout.activity_refersh_layout, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * These BaseFragment hooks stay empty; setup runs in the private initView() that onCreateView
     * calls.
     */
    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }

    private void initView() {
        adapter = new TeamNotPunchAdapter(getContext(), list);
        rvRefreshLayout.setAdapter(adapter);
        // Four users per row.
        rvRefreshLayout.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mrRefreshLayout.setLoadMore(true);
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (!isSelect) {
                    // Going back to the first page makes the response replace the list instead of
                    // appending to it.
                    page = 1;
                    getData(regionId, companyId, departId, name, time);
                } else {
                    materialRefreshLayout.finishRefreshing();
                    materialRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                if (!isSelect) {
                    // Load-more fetches the next page only while the last page held 20 users (the
                    // page size sent) or more. For example, a page of 20 fetches the next page, and
                    // a page of 15 only closes the footer.
                    if (size >= 20) {
                        page++;
                        getData(regionId, companyId, departId, name, time);
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }

            }
        });
        // Page 1 is loaded with the default filters as soon as the view is set up.
        getData(regionId, companyId, departId, name, time);
    }

    /**
     * The Object parameter makes EventBus deliver every posted type here; only TeamNotPunchEvent
     * is handled, so the TeamNotAttendanceEvent this fragment posts itself is ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof TeamNotPunchEvent) {
            isSelect = ((TeamNotPunchEvent) obj).isSelect();
            // page and isSelect change even when no view is bound and the request below is
            // skipped.
            page = 1;
            if (mrRefreshLayout == null) {
                return;
            }
            // The event's filters go only into this request; the fields that later refresh and
            // load-more send are not updated from it.
            getData(((TeamNotPunchEvent) obj).getRegionId(), ((TeamNotPunchEvent) obj).getCompanyId(),
                    ((TeamNotPunchEvent) obj).getDepartId(),
                    ((TeamNotPunchEvent) obj).getName(),
                    ((TeamNotPunchEvent) obj).getTime());
        }

    }


    /***
     * 团队统计 未打卡数据
     */
    private void getData(String regionId, String companyId, String departId, String userName, String data) {
        TeamNotAttendanceListApi teamNotAttendanceListApi = new TeamNotAttendanceListApi(regionId, companyId,
                departId, userName, data,
                page + "");
        HttpManager.getInstance().dealHttp(getActivity(), teamNotAttendanceListApi, new OnNextListener<HttpResp<TeamUnPunchModel>>() {
            @Override
            public void onNext(HttpResp<TeamUnPunchModel> result) {
                // The indicators stop first, whatever the response, so no spinner is left running.
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                // A response whose code equals Constant.CODE goes to Constant.setLoginOut and
                // leaves the list and page unchanged.
                if (result.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), result.msg, getContext());
                } else {
                    if (result.isOk()) {
                        if (result.data != null) {
                            // Every OK page that has data is posted with its page, total and user
                            // list, before the local list changes.
                            EventBus.getDefault().post(new TeamNotAttendanceEvent(page, result.data.getTotal(), result.data.getUserList()));
                        }
                        if (1 == page) {
                            if (result.isOk()) {
                                list.clear();
                                // size drives the load-more check; with no data it becomes 0,
                                // which stops further load-more.
                                size = result.data != null ? result.data.getUserList().size() : 0;
                                if (result.data != null && result.data.getUserList().size() > 0) {
                                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                } else {
                                    // The empty text shows only when page 1 returns no users.
                                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                }
                                if (result.data != null) {
                                    list.addAll(result.data.getUserList());
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (result.isOk()) {
                                // An empty later page leaves the list unchanged and stops load-more.
                                size = result.data != null ? result.data.getUserList().size() : 0;
                                if (result.data != null && result.data.getUserList().size() > 0) {
                                    list.addAll(result.data.getUserList());
                                    adapter.notifyDataSetChanged();
                                }

                            }
                        }

                    } else {
                        // A refused response shows its message and rolls a later page back, so the
                        // next load-more asks for the same page again; for example, a failed page
                        // 3 leaves page at 2, and the next load-more requests 3.
                        ToastUtil.showToast(getContext(), result.msg);
                        if (page > 1) {
                            page--;
                        }
                    }
                }

            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                mrRefreshLayout.finishRefresh();
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                // Network errors roll page back the same way, so the failed page is requested
                // again on the next load-more.
                if (page > 1) {
                    page--;
                }
            }

        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, but the fragment stays registered until onDestroy.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
