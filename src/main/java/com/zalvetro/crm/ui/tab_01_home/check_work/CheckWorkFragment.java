/*
 * Shows the signed-in user's attendance records for today and sends the page's buttons to the
 * punch, monthly record and team screens. onCreate registers the fragment on EventBus and
 * onDestroy unregisters it, so onEvent can arrive at any time in between, even before initView has
 * built the views. initView ties the adapter to the single list field and calls getList. The
 * getList callback refills that same list in place and toggles the empty label, and a ReadEvent
 * with flag 41 runs the same fetch again.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.CheckWorkAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.PersonalAttendanceApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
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
 * 考勤: the home pager's attendance page. Today's punches of the signed-in user (a row opens its
 * details), the punch button (PunchActivity), the user's records by month and the team statistics.
 * A finished punch (ReadEvent 41) reloads the list.
 */
public class CheckWorkFragment extends BaseFragment implements View.OnClickListener {
    TextView tvEmpty;
    CheckWorkAdapter adapter;
    List<PersonalAttendanceRecordListModel> list = new ArrayList<>();
    /**
     * Computed once when the fragment object is created. The same string is shown in the date
     * label and sent as the query day, so both stay fixed for the fragment's lifetime.
     */
    String day = StringUtil.getCurrentDay();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check_work, container, false);
    }

    @Override
    protected void initView(View view) {
        ((TextView) view.findViewById(R.id.tv_checkWork_date)).setText(day);
        tvEmpty = (TextView) view.findViewById(R.id.tv_checkWork_empty);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_checkWork);
        // The adapter holds this list object itself, so getList must change its contents rather
        // than assign a new list.
        adapter = new CheckWorkAdapter(getContext(), list);
        adapter.setItemClickListener(new CheckWorkAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Adapter positions index straight into list, so the clicked row's id is sent as
                // the "attendanceId" extra.
                startActivity(new Intent(getContext(), PunchDetailsActivity.class).putExtra("attendanceId", list.get(position).id));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_checkWork_punch).setOnClickListener(this);
        view.findViewById(R.id.tv_checkWork_record).setOnClickListener(this);
        view.findViewById(R.id.tv_checkWork_team).setOnClickListener(this);
        getList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_checkWork_punch:
                startActivity(new Intent(getContext(), PunchActivity.class));
                break;
            case R.id.tv_checkWork_record:
                // The record screen gets the stored "userid", or an empty string when none is
                // stored.
                startActivity(new Intent(getContext(), MyPunchRecordActivity.class).putExtra("userId", SPUtil.getString("userid", "")));
                break;
            case R.id.tv_checkWork_team:
                startActivity(new Intent(getContext(), TeamStatisticsActivity.class));
                break;
        }
    }

    private void getList() {
        // The month argument is left empty and the day is set, the reverse of the month query in
        // MyPunchRecordActivity. The user id is the same stored "userid".
        PersonalAttendanceApi api = new PersonalAttendanceApi("", day, SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<PersonalAttendanceRecordListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<PersonalAttendanceRecordListModel>> resp) {
                if (resp.isOk()) {
                    list.clear();
                    // Null data is treated like an empty result: the list stays cleared and the
                    // empty label shows.
                    if (resp.data != null) list.addAll(resp.data);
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

    public void onEvent(Object event) {
        // tvEmpty stays null until initView runs, and the fetch callback uses it and the adapter.
        // Events that arrive earlier are therefore ignored instead of starting a load.
        if (event instanceof ReadEvent && ((ReadEvent) event).getFalg() == 41 && tvEmpty != null) {
            getList();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus holds no reference to the fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
