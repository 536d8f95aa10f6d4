/*
 * Shows the schedules of one month for the user whose id is stored under "userid" in SPUtil, in a
 * RecyclerView whose HomeAdapter reads the same list object that getList refills. The month field
 * is shared state: it starts at the current month, a HomeYearEvent replaces it, and getList both
 * shows it in tvMonth and sends it to NewFindScheduleApi. getList runs on every onResume and on
 * each HomeYearEvent or AddSchedule that arrives once the views exist. EventBus registration in
 * onCreate is paired with unregistration in onDestroy.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.HomeAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NewFindScheduleApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.event.HomeYearEvent;
import com.zalvetro.crm.http.model.ScheduleDetailSchedulesModel;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.model.ScheuleViewDetailModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 日程: the home pager's schedule page. Lists the signed-in user's schedules of a month (the
 * current one until HomeFragment's month picker posts a HomeYearEvent); a saved, changed or
 * deleted schedule (AddSchedule, or coming back to the page) reloads it. A row opens its schedule through HomeAdapter.
 */
public class TodayFragment extends BaseFragment {
    TextView tvMonth;
    TextView tvEmpty;
    RecyclerView recyclerView;
    HomeAdapter adapter;
    /**
     * Handed by reference to HomeAdapter in initView, so getList must clear and refill this same
     * instance rather than assign a new list, or the adapter would keep showing the old rows.
     */
    List<ScheduleDOListModel> list = new ArrayList<>();
    /**
     * Kept across view recreation because it lives on the fragment, so a month chosen earlier is
     * still used when the view is rebuilt and onResume reloads.
     */
    String month = StringUtil.getCurrentMonth();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here rather than in initView means events can arrive while the views are
        // still null, which is why onEvent checks tvMonth before loading.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_today, container, false);
    }

    @Override
    protected void initView(View view) {
        tvMonth = (TextView) view.findViewById(R.id.tv_today_month);
        tvEmpty = (TextView) view.findViewById(R.id.tv_today_empty);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_today);
        // Built after the list field exists and before any load, so the first notifyDataSetChanged
        // in getList finds an adapter to refresh.
        adapter = new HomeAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /** Loads on show and again on coming back from a schedule screen (the visit and "other"
     * forms post no AddSchedule). */
    @Override
    public void onResume() {
        super.onResume();
        getList();
    }

    private void getList() {
        tvMonth.setText(month);
        // The user id falls back to an empty string when none is stored; the month written to
        // tvMonth just above is the same value sent here.
        NewFindScheduleApi api = new NewFindScheduleApi("", "", month, SPUtil.getString("userid", ""), false);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ScheuleViewDetailModel>>() {
            @Override
            public void onNext(HttpResp<ScheuleViewDetailModel> resp) {
                // Only a successful response touches the list; the session-expired code hands the
                // server message to Constant.setLoginOut, and any other failure shows the message
                // as a toast, leaving the previous rows on screen.
                if (resp.isOk()) {
                    // The days of the month come one after another; their schedules form one list.
                    list.clear();
                    // A null data or null schedules leaves the list empty, so the empty text
                    // shows; for days holding 2, 0 and 1 schedules the loop yields 3 rows in day
                    // order.
                    if (resp.data != null && resp.data.schedules != null) {
                        for (ScheduleDetailSchedulesModel day : resp.data.schedules) {
                            if (day.scheduleDOList != null) list.addAll(day.scheduleDOList);
                        }
                    }
                    // Visibility is set on every successful load, so a month that has schedules
                    // hides the empty text again after an empty month showed it.
                    tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(getActivity(), resp.msg, getContext());
                } else {
                    ToastUtil.showToast(getContext(), resp.msg);
                }
            }
        });
    }

    /**
     * Takes Object, so EventBus delivers every posted event type here. The month is updated even
     * before the views exist, so the next onResume loads it, while getList itself waits for
     * tvMonth, which it writes to.
     */
    public void onEvent(Object event) {
        if (event instanceof HomeYearEvent) {
            month = ((HomeYearEvent) event).getYear();
        }
        if ((event instanceof HomeYearEvent || event instanceof AddSchedule) && tvMonth != null) {
            getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy stops events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
