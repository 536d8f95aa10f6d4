/*
 * Shows the performance part of a daily record: a pie chart of three values, three matching text
 * fields, target and actual figures with a percentage, and a list of entries. Data arrives two
 * ways: initView pulls the current ActivitiesDaily from the host ActivityDailyDetailsActivity, and
 * onEvent takes later values from ActivitiesDailyEvent posts on the default EventBus. Both paths
 * end in setTextView. Registration happens in onCreate and again in onCreateView if needed, and
 * unregistration happens in onDestroyView.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.DetailedPerformanceAdapter;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.http.event.ActivitiesDailyEvent;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.PercentPieView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DetailedPerformanceFragment extends BaseFragment {

    private TextView mbyj, sjyj, wcl, tv_xkyj, tv_lkyj, tv_xzyj;
    PercentPieView percentPieView;
    ListViewForScrollView listview;
    DetailedPerformanceAdapter adapter;
    /**
     * Backing list given to the adapter. setTextView refills it in place.
     */
    List<DailyDetailsApi.DailyDetailsBean.SkillActivitiesDailyList> userLists = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After onDestroyView has unregistered, a recreated view registers again. The check
        // prevents a second registration while one is still active.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.detailed_performance_item, null);
    }

    @Override
    protected void initView(View view) {
        percentPieView = (PercentPieView) view.findViewById(R.id.percentPieView);
        mbyj = (TextView) view.findViewById(R.id.mbyj);
        sjyj = (TextView) view.findViewById(R.id.sjyj);
        wcl = (TextView) view.findViewById(R.id.wcl);
        tv_xkyj = (TextView) view.findViewById(R.id.tv_xkyj);
        tv_lkyj = (TextView) view.findViewById(R.id.tv_lkyj);
        tv_xzyj = (TextView) view.findViewById(R.id.tv_xzyj);
        listview = (ListViewForScrollView) view.findViewById(R.id.listview);
        adapter = new DetailedPerformanceAdapter(getActivity(), userLists);
        listview.setAdapter(adapter);
        // The cast requires the host to be ActivityDailyDetailsActivity. A null result leaves the
        // views empty until an event arrives.
        activitiesDaily = ((ActivityDailyDetailsActivity) getActivity()).getActivitiesDaily();
        if (activitiesDaily != null) {
            setTextView();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {
    }

    /**
     * Receives every object posted to the default bus and acts only on ActivitiesDailyEvent. Views
     * are updated only after initView has created the adapter. initView later overwrites the
     * stored value with the host's value.
     */
    public void onEvent(Object o) {
        if (o instanceof ActivitiesDailyEvent) {
            activitiesDaily = ((ActivitiesDailyEvent) o).activitiesDaily;
            if (null != adapter) {
                // An event with an empty entry list is stored but leaves the current display
                // unchanged.
                if (activitiesDaily != null && activitiesDaily.skillActivitiesDailyList.size() > 0) {
                    setTextView();
                }
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private DailyDetailsApi.DailyDetailsBean.ActivitiesDaily activitiesDaily;

    private void setTextView() {
        userLists.clear();
        userLists.addAll(activitiesDaily.skillActivitiesDailyList);
        adapter.notifyDataSetChanged();

        // Indexes 0 to 2 are read, so pieChart must hold at least three values. Their order
        // matches the three labels given to the chart.
        Float data[] = activitiesDaily.pieChart;
        String name[] = new String[]{"新客业绩", "老客业绩", "现抓业绩"};
        percentPieView.setData(data, name);
        tv_xkyj.setText(data[0] + "");
        tv_lkyj.setText(data[1] + "");
        tv_xzyj.setText(data[2] + "");
        mbyj.setText(activitiesDaily.targetPerformance.toString());
        sjyj.setText(activitiesDaily.countPerformance.toString());
        wcl.setText(activitiesDaily.performanceProportion + "%");

    }
}
