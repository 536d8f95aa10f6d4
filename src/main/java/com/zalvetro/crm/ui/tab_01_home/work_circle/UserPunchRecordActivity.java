/*
 * Shows a user's attendance records for one month, based on the "userId" and "data" extras.
 * initView sets the month label to the current month or, when data is given, to its first seven
 * characters, then wires the list and pull-to-refresh and calls getData. getData sends the label's
 * text and userId through MyPersonalAttendanceApi, and its callback fills the header, copies the
 * returned records into the adapter's list and scrolls to the first record whose date equals data.
 * Picking another month rewrites the label and fetches again, so the label is the single source of
 * the queried month.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.UserPunchRecordAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.MyPersonalAttendanceApi;
import com.zalvetro.crm.http.model.MyPersonalAttendanceModel;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UserPunchRecordActivity extends BaseActivity {
    @BindView(R.id.img_punchRecord_photo)
    CircleImageView imgPunchRecordPhoto;
    @BindView(R.id.tv_punchRecord_name)
    TextView tvPunchRecordName;
    @BindView(R.id.tv_punchRecord_num)
    TextView tvPunchRecordNum;
    @BindView(R.id.rela_punchRecord_count)
    RelativeLayout relaPunchRecordCount;
    @BindView(R.id.tv_punchRecord_position)
    TextView tvPunchRecordPosition;
    @BindView(R.id.tv_punchRecord_month)
    TextView tvPunchRecordMonth;
    @BindView(R.id.tv_punchRecord_01)
    TextView tvPunchRecord01;
    @BindView(R.id.tv_punchRecord_02)
    TextView tvPunchRecord02;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;
    @BindView(R.id.framg_refershList)
    FrameLayout framg_refershList;

    UserPunchRecordAdapter adapter;
    String userId = "";
    /**
     * Compared with the date part of each record's createTime; its first seven characters become
     * the initial month.
     */
    String data = "";
    String month = "";
    /**
     * list is the adapter's backing list and is only cleared and refilled, while modelList holds
     * the last server response and is replaced wholesale by getData.
     */
    private List<PersonalAttendanceRecordListModel> list = new ArrayList<>();
    private List<PersonalAttendanceRecordListModel> modelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_punch_record);
        // Binding and setup run here rather than in the BaseActivity hooks below, which are left
        // empty.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("考勤打卡");
        tvPunchRecordMonth.setText(StringUtil.getCurrentMonth());
        userId = getIntent().getStringExtra("userId");
        data = getIntent().getStringExtra("data");
        if (!StringUtil.isEmpty(data)) {
            // getData reads the queried month back from this label, so this substring decides the
            // first request.
            month = data.substring(0, 7);
            tvPunchRecordMonth.setText(month);
        }
        framg_refershList.setVisibility(View.VISIBLE);
        // The adapter receives the list field itself; later updates mutate that list and call
        // notifyDataSetChanged instead of assigning a new list.
        adapter = new UserPunchRecordAdapter(this, list);
        rvRefreshLayout.setAdapter(adapter);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this));

        // Only pull-down refresh is used; onRefreshLoadMore just closes its indicator.
        mrRefreshLayout.setLoadMore(false);

        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                mrRefreshLayout.finishRefreshLoadMore();
                mrRefreshLayout.finishRefreshing();
                mrRefreshLayout.finishRefresh();
                if (!StringUtil.isListEmpty(modelList)) {
                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                } else {
                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                }
                list.clear();
                list.addAll(modelList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                materialRefreshLayout.finishRefreshLoadMore();
            }
        });
        getData();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    private void getData() {
        HttpManager.getInstance().dealHttp(this,
                new MyPersonalAttendanceApi(tvPunchRecordMonth.getText().toString().trim(), userId),
                new OnNextListener<HttpResp<MyPersonalAttendanceModel>>() {
                    @Override
                    public void onNext(HttpResp<MyPersonalAttendanceModel> httpResp) {
                        // Indicators are stopped first so they end on every response, including
                        // errors and a login-out.
                        mrRefreshLayout.finishRefreshLoadMore();
                        mrRefreshLayout.finishRefreshing();
                        mrRefreshLayout.finishRefresh();
                        // Unlike UserInfoActivity, the Constant.CODE check comes before isOk, so
                        // that code leads to Constant.setLoginOut whatever isOk reports.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(UserPunchRecordActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            if (httpResp.isOk()) {
                                MyPersonalAttendanceModel model = httpResp.data;
                                // With no data the list is emptied and the empty text shown, but
                                // the header keeps what the previous response displayed.
                                if (model == null) {
                                    list.clear();
                                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                Glide.with(UserPunchRecordActivity.this).load(model.getIcon()).into(imgPunchRecordPhoto);
                                tvPunchRecordName.setText(model.getName());
                                tvPunchRecordNum.setText(model.getCount());
                                tvPunchRecordPosition.setText(model.getDept());
                                list.clear();
                                modelList = httpResp.data.getList();
                                // j ends as the index of the first record whose createTime date
                                // part equals data, or -1. For example createTime "D T" splits on
                                // the space to "D"; if the third record gives a value equal to
                                // data, j becomes 2. Picking another month leaves data unchanged,
                                // so a match happens only if that month's records still contain
                                // that date.
                                int j = -1;
                                for (int i = 0; i < modelList.size(); i++) {
                                    String time = modelList.get(i).getCreateTime().split(" ")[0];
                                    if (data.equals(time)) {
                                        j = i;
                                        break;
                                    }
                                }
                                // All returned records are shown. Without a match the list is
                                // not scrolled.
                                list.addAll(modelList);
                                // The empty text follows the new records, and the RecyclerView is
                                // made visible again whenever there are any.
                                if (StringUtil.isListEmpty(modelList)) {
                                    tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    tvRefreshLayoutEmpty.setVisibility(View.GONE);
                                    rvRefreshLayout.setVisibility(View.VISIBLE);
                                    if (j != -1) {
                                        rvRefreshLayout.scrollToPosition(j);
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // Other failures keep the previous list and header and only show
                                // the server message.
                                ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                            }
                        }
                    }
                });
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_punchRecord_month})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_punchRecord_month:
                // The picker result replaces the label text, and getData reads the month from that
                // label, so no other field needs updating before the fetch.
                StringUtil.setYearAndMonthCallBack(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        String time = StringUtil.getYearAndMonth(date);
                        tvPunchRecordMonth.setText(time);
                        getData();
                    }
                });
                break;
        }
    }
}
