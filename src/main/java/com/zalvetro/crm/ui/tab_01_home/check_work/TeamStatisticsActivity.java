/*
 * Shows a day's team attendance on two swipeable pages, punched and not punched, with a tab
 * underline, counts and map markers for the punched records. The activity keeps the filter values.
 * PunchedFragment reads them from its activity when loading and hands the result back through
 * showPunched, which sets the count and the markers. A search submission stores new filters,
 * reloads the punched page directly and posts a TeamNotPunchEvent for the other page, whose count
 * comes back in a TeamNotAttendanceEvent. The activity stays on EventBus from onCreate to
 * onDestroy.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.FragmentAdapter;
import com.zalvetro.crm.adapter.TeamPunchAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.TeamAttendanceListApi;
import com.zalvetro.crm.http.event.TeamNotAttendanceEvent;
import com.zalvetro.crm.http.event.TeamNotPunchEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.TeamAttendanceList;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.ui.main.BaseFragmentActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyTeamStatisticsSelectPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 团队统计: the team's punches of a day (list, and their places on the map) and the members who
 * have not punched (TeamUnPunchFragment), as two pages; the search icon filters both.
 */
public class TeamStatisticsActivity extends BaseFragmentActivity {
    @BindView(R.id.title_right_search)
    ImageView img_search;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rela_teamStatics_02)
    RelativeLayout rela_teamStatics_02;
    @BindView(R.id.rela_teamStatics_01)
    RelativeLayout rela_teamStatics_01;
    @BindView(R.id.map_teamStatics)
    MapView mapTeamStatics;
    @BindView(R.id.tv_teamStatics_recordNum)
    TextView tvTeamStaticsRecordNum;
    @BindView(R.id.tv_teamStatics_recordNum_01)
    TextView tvTeamStaticsRecordNum01;
    @BindView(R.id.line_teamStatics_recordNum)
    View lineTeamStaticsRecordNum;
    @BindView(R.id.tv_teamStatics_unRecordNum)
    TextView tvTeamStaticsUnRecordNum;
    @BindView(R.id.tv_teamStatics_unRecordNum_01)
    TextView tvTeamStaticsUnRecordNum01;
    @BindView(R.id.line_teamStatics_unRecordNum)
    View lineTeamStaticsUnRecordNum;
    @BindView(R.id.vp_teamStatics)
    ViewPager viewPager;

    /**
     * The current filters. All start as empty strings except time, which starts as today and is
     * never left empty after a search.
     */
    String regionId = "", companyId = "", departId = "", name = "", time = StringUtil.getCurrentDay();
    /**
     * Created here so the pager has a first page. PunchedFragment.onCreateView later writes the
     * instance whose view exists into this field, and that is the one btnSubmit reloads.
     */
    PunchedFragment punchedFragment = new PunchedFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_statistics);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        titleTextview.setText("团队统计");
        tvTeamStaticsRecordNum01.setText("已打卡");
        tvTeamStaticsUnRecordNum01.setText("未打卡");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(punchedFragment);
        fragments.add(new TeamUnPunchFragment());
        // Page 0 is punched and page 1 not punched, the same indices that showPage and the two
        // tabs use.
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping also reaches showPage, so the underline follows the page whichever way
                // it changes.
                showPage(position);
            }
        });
        showPage(0);
    }

    private void showPage(int page) {
        viewPager.setCurrentItem(page);
        // INVISIBLE rather than GONE keeps the hidden underline's space in the layout.
        lineTeamStaticsRecordNum.setVisibility(page == 0 ? View.VISIBLE : View.INVISIBLE);
        lineTeamStaticsUnRecordNum.setVisibility(page == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /** The punches loaded: their count, and a marker for each on the map. */
    void showPunched(List<TeamAttendanceList> list) {
        // The count is the size of what one request returned, not a separate total.
        tvTeamStaticsRecordNum.setText(String.valueOf(list.size()));
        // Clears earlier markers so a reload after a new search shows only the new set.
        mapTeamStatics.getMap().clear();
        for (TeamAttendanceList bean : list) {
            // Records missing either coordinate get no marker but are still counted.
            if (!StringUtil.isEmpty(bean.getLongitudeAndLatitudeX()) && !StringUtil.isEmpty(bean.getLongitudeAndLatitudeY())) {
                mapTeamStatics.getMap().addOverlay(new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.img_address))
                        .position(new LatLng(Double.parseDouble(bean.getLongitudeAndLatitudeY()), Double.parseDouble(bean.getLongitudeAndLatitudeX()))));
            }
        }
    }

    @OnClick({R.id.title_left_imageview, R.id.title_right_search, R.id.rela_teamStatics_01, R.id.rela_teamStatics_02})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_teamStatics_01:
                showPage(0);
                break;
            case R.id.rela_teamStatics_02:
                showPage(1);
                break;
            case R.id.title_right_search:
                // The popup starts from the current filters; the list argument is always empty
                // here.
                MyTeamStatisticsSelectPopwindow pop = new MyTeamStatisticsSelectPopwindow(this, this, regionId, companyId,
                        departId, name, time, new ArrayList<ContractEndDateModel>());
                pop.setCallBack(new MyTeamStatisticsSelectPopwindow.MyPopwindowListener() {
                    @Override
                    public void btnSubmit(String regionId, String companyId, String departId, String name, String time, boolean isSubmit) {
                        TeamStatisticsActivity.this.regionId = regionId;
                        TeamStatisticsActivity.this.companyId = companyId;
                        TeamStatisticsActivity.this.departId = departId;
                        TeamStatisticsActivity.this.name = name;
                        // An empty time falls back to today; for example, clearing the date
                        // searches today again.
                        TeamStatisticsActivity.this.time = StringUtil.isEmpty(time) ? StringUtil.getCurrentDay() : time;
                        // Reloads through the field, so it reaches the page instance whose view
                        // was built. Its getData returns early if that view does not exist yet.
                        punchedFragment.getData();
                        // Sends the normalized time from the field, not the raw parameter, so both
                        // pages query the same day. isSubmit is passed on unchanged.
                        EventBus.getDefault().post(new TeamNotPunchEvent(isSubmit, regionId, companyId, departId, name, TeamStatisticsActivity.this.time));
                    }
                });
                break;
        }
    }

    public void onEvent(Object event) {
        if (event instanceof TeamNotAttendanceEvent) {
            // Only the not-punched count arrives this way; showPunched sets the punched count.
            tvTeamStaticsUnRecordNum.setText(((TeamNotAttendanceEvent) event).total);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls passed on to it.
        mapTeamStatics.onResume();
    }

    @Override
    protected void onPause() {
        mapTeamStatics.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapTeamStatics.onDestroy();
        // Matches the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 已打卡: the page of the team's punches (first 20 of the day). */
    public static class PunchedFragment extends BaseFragment {
        /**
         * Shared by the adapter and showPunched, so refills happen in place.
         */
        List<TeamAttendanceList> list = new ArrayList<>();
        TeamPunchAdapter adapter;
        TextView tvEmpty;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.activity_refersh_layout, container, false);
            tvEmpty = (TextView) view.findViewById(R.id.tv_refreshLayout_Empty);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_refresh_layout);
            adapter = new TeamPunchAdapter(getContext(), list);
            ((TeamStatisticsActivity) getActivity()).punchedFragment = this;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The first load happens as the view is created, using the activity's filters at that
            // moment.
            getData();
            return view;
        }

        void getData() {
            // Captured before the request so the callback uses the same activity for the map and
            // for error handling.
            final TeamStatisticsActivity activity = (TeamStatisticsActivity) getActivity();
            // Nothing is sent while detached or before onCreateView has built the adapter, so a
            // search submitted earlier is dropped for this page.
            if (activity == null || adapter == null) return;
            TeamAttendanceListApi api = new TeamAttendanceListApi(activity.regionId, activity.companyId, activity.departId,
                    activity.name, activity.time, "1");
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<TeamAttendanceList>>>() {
                @Override
                public void onNext(HttpResp<ArrayList<TeamAttendanceList>> resp) {
                    if (resp.isOk()) {
                        list.clear();
                        // Null data counts as empty: the label shows, the count becomes 0 and the
                        // map is cleared.
                        if (resp.data != null) list.addAll(resp.data);
                        tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                        activity.showPunched(list);
                    } else if (resp.code == Constant.CODE) {
                        // Constant.CODE leads to Constant.setLoginOut. Any other failure shows a
                        // toast, and the list and map keep their previous contents.
                        Constant.setLoginOut(activity, resp.msg, activity);
                    } else {
                        ToastUtil.showToast(activity, resp.msg);
                    }
                }
            });
        }
    }
}
