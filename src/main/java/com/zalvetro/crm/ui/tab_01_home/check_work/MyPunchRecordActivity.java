/*
 * Lists a user's attendance records for one month, and the month label's text is itself the query
 * value. onCreate reads the user id, sets the label to the current month and loads. Choosing a
 * month in the picker rewrites the label and loads again. getData refills the single list held by
 * the adapter in place, so notifyDataSetChanged shows the new rows.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.TimePickerView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.MyPunchRecordAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.PersonalAttendanceApi;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 打卡记录: the punches of the "userId" extra in a month (the current one; the month label picks
 * another), grouped by day by MyPunchRecordAdapter.
 */
public class MyPunchRecordActivity extends BaseActivity {
    TextView tvMonth;
    TextView tvEmpty;
    MyPunchRecordAdapter adapter;
    List<PersonalAttendanceRecordListModel> list = new ArrayList<>();
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_punch_record);
        initTitleViews();
        titleTextView.setText("打卡记录");
        // Replaces the empty default; getStringExtra returns null when the caller sent no "userId"
        // extra.
        userId = getIntent().getStringExtra("userId");
        tvMonth = (TextView) findViewById(R.id.tv_myPunchRecord_month);
        tvEmpty = (TextView) findViewById(R.id.tv_myPunchRecord_empty);
        // Must be set before the first getData, which reads this text as the month parameter.
        tvMonth.setText(StringUtil.getCurrentMonth());
        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtil.setYearAndMonthCallBack(MyPunchRecordActivity.this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tvMonth.setText(StringUtil.getYearAndMonth(date));
                        // Runs after setText because getData takes the month from the label, not
                        // from the picked date.
                        getData();
                    }
                });
            }
        });
        adapter = new MyPunchRecordAdapter(this, list);
        ((ListView) findViewById(R.id.lv_myPunchRecord)).setAdapter(adapter);
        getData();
    }

    private void getData() {
        // The month goes in the first argument and the day is left empty, the opposite of the
        // daily query in CheckWorkFragment.
        PersonalAttendanceApi api = new PersonalAttendanceApi(tvMonth.getText().toString(), "", userId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<PersonalAttendanceRecordListModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<PersonalAttendanceRecordListModel>> resp) {
                if (resp.isOk()) {
                    list.clear();
                    // Clearing first means a month with no records, or null data, shows the empty
                    // label instead of the previous month's rows.
                    if (resp.data != null) list.addAll(resp.data);
                    tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.notifyDataSetChanged();
                } else if (resp.code == Constant.CODE) {
                    // Same failure handling as the daily list: Constant.CODE leads to
                    // Constant.setLoginOut, and anything else to a toast, with the old rows kept.
                    Constant.setLoginOut(MyPunchRecordActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }
}
