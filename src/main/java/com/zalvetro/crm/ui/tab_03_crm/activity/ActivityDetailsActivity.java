/*
 * Shows one activity day for a store: three headline money figures, a list of per-stage rows, and
 * links to the invite, deal and member screens. initView copies the launching Intent into the
 * static fields. getActivityDetails then fetches the day by activityId and the stored userType,
 * and refills activityDetailsLists, teacherList and the figures. The userType picks one of two
 * adapters over that same list. For types "1" and "2" a row click opens
 * SelectCustomerStatusDialog, whose confirm sets statusStr and calls doSubmit, and a successful
 * submit reloads the details. Reloads also run on every onResume, on pull-to-refresh and on
 * certain EventBus events, so the activity registers with the bus in onCreate and unregisters in
 * onDestroy.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.ActivityDetailsSaleAdapter;
import com.zalvetro.crm.adapter.ActivityDetailsTechnologyAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.MemberServiceUpdateApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.ShopConfirmationEvent;
import com.zalvetro.crm.http.model.TechTeaModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.SelectCustomerStatusDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ActivityDetailsActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_activityDetails_target)
    TextView tvActivityDetailsTarget;
    @BindView(R.id.tv_activityDetails_expect)
    TextView tvActivityDetailsExpect;
    @BindView(R.id.tv_activityDetails_complete)
    TextView tvActivityDetailsComplete;
    @BindView(R.id.rv_refresh_layout)
    RecyclerView rvRefreshLayout;
    @BindView(R.id.mr_refresh_layout)
    MaterialRefreshLayout mrRefreshLayout;
    @BindView(R.id.tv_refreshLayout_Empty)
    TextView tvRefreshLayoutEmpty;

    /**
     * At most one of these two is created, chosen by userType, and the other stays null, so every
     * place that touches an adapter repeats the same userType test.
     */
    ActivityDetailsSaleAdapter adapter_sela;
    ActivityDetailsTechnologyAdapter adapter_tech;
    /**
     * These values are static, so each new instance overwrites them from its own Intent, and
     * getStringExtra leaves a field null when that extra is missing; every request and navigation
     * on this screen reads them.
     */
    public static String storeName = "";
    public static String activityId = "";
    public static String time = "";
    public static String activityStoreId = "";
    public static String activityStartTime = "";
    public static String activityEndTime = "";
    public static String chainFlag = "";
    List<String> list;
    @BindView(R.id.tv_activitiDetail_title)
    TextView tv_activitiDetail_title;
    @BindView(R.id.tv_activitiDetail_tip)
    TextView tv_activitiDetail_tip;
    /**
     * One list backs whichever adapter initView creates; getActivityDetails clears and refills it
     * in place, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    List<ActivityDetailApi.ActivityDetail.ActivityDetailsList> activityDetailsLists = new ArrayList<>();
    /**
     * Starts empty and is replaced by the server's listSkills on each successful load; while it is
     * empty, clicking a sale row only shows a toast.
     */
    List<TechTeaModel> teacherList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acctivity_activity_details);
        ButterKnife.bind(this);
        // Registration comes before the first load so that events posted while this screen is
        // alive can trigger reloads; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void initViews() {

    }


    private void initView() {

        teacherList = new ArrayList<>();

        storeName = getIntent().getStringExtra("storeName");
        time = getIntent().getStringExtra("time");
        chainFlag = getIntent().getStringExtra("chainFlag");
        activityId = getIntent().getStringExtra("activityId");
        activityStoreId = getIntent().getStringExtra("activityStoreId");
        activityStartTime = getIntent().getStringExtra("activityStartTime");
        activityEndTime = getIntent().getStringExtra("activityEndTime");

        // When no time extra came in but both bounds did, builds a range from the part of each
        // bound before its first space, joined by the separator character, e.g. "D1 09:00" and "D2
        // 18:00" give "D1至D2".
        if (StringUtil.isEmpty(time) && !StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
            time = activityStartTime.split(" ")[0]+"至"+activityEndTime.split(" ")[0];
        }
        titleTextview.setText(storeName + getString(R.string.activityDay));

        // The stored userType picks the adapter: "3" gets the technology adapter with the tip
        // shown, "1" or "2" the sale adapter with the tip hidden, and any other value leaves the
        // list with no adapter.
        if (SPUtil.getString("userType", "").equals("3")) {
            adapter_tech = new ActivityDetailsTechnologyAdapter(this, activityDetailsLists);
            rvRefreshLayout.setAdapter(adapter_tech);
            tv_activitiDetail_title.setText(getString(R.string.storeDetail));
            tv_activitiDetail_tip.setVisibility(View.VISIBLE);
        }

        if (SPUtil.getString("userType", "").equals("1") || SPUtil.getString("userType", "").equals("2")) {
            adapter_sela = new ActivityDetailsSaleAdapter(this, this, activityDetailsLists);
            rvRefreshLayout.setAdapter(adapter_sela);
            tv_activitiDetail_title.setText(getString(R.string.inviteDetail));
            tv_activitiDetail_tip.setVisibility(View.GONE);


            adapter_sela.setItemClickListener(new ActivityDetailsSaleAdapter.OnClickListener() {
                @Override
                public void onClick(final ActivityDetailApi.ActivityDetail.ActivityDetailsList bean) {

                    // teacherList is filled only by getActivityDetails, so a click before the
                    // first successful load, or after a load that returned no teachers, stops
                    // here.
                    if (StringUtil.isListEmpty(teacherList)) {
                        ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.toast_selectTechTea));
                    } else {

                        // Passes storeStatusList as getTpye left it; if that request has not
                        // returned yet, or came back empty, the dialog receives the initial empty
                        // list.
                        final SelectCustomerStatusDialog dialog = new SelectCustomerStatusDialog(ActivityDetailsActivity.this, teacherList, storeStatusList, activityStartTime, activityEndTime, bean.soure);
                        dialog.show();

                        dialog.setClicklistener(new SelectCustomerStatusDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(String status, String reason, String teaName, String keyInvitees, String pavingType, String time) {
                                // An empty reason keeps the dialog open so the user can fill it
                                // in.
                                if (StringUtil.isEmpty(reason)) {
                                    ToastUtil.showToast(ActivityDetailsActivity.this, getString(R.string.dialogIsEmpty));
                                } else {
                                    dialog.dismiss();
                                    // Maps the dialog's three status labels to codes 104, 102 and
                                    // 101; a label matching none leaves statusStr at its previous
                                    // value, which starts as "104", and this assignment must
                                    // happen before doSubmit reads the field.
                                    if ("到店见技术老师".equals(status)) {
                                        statusStr = "104";
                                    } else if ("到店未见技术老师".equals(status)) {
                                        statusStr = "102";
                                    } else if ("未到店".equals(status)) {
                                        statusStr = "101";
                                    }
                                    doSubmit(bean, reason, teaName, keyInvitees, pavingType, time);
                                }
                            }

                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            });

        }


        rvRefreshLayout.setFocusable(false);
        rvRefreshLayout.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        rvRefreshLayout.setLayoutManager(new GridLayoutManager(this, 1));
        // Load-more is turned off, so pull-to-refresh is the only gesture that reloads.
        mrRefreshLayout.setLoadMore(false);
        //刷新事件
        mrRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {

                // The request is asynchronous, so finishRefresh on the next line ends the refresh
                // indicator at once rather than when the response arrives.
                getActivityDetails();
                materialRefreshLayout.finishRefresh();

            }


            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);

            }
        });
    }

    /**
     * Status code read by doSubmit; the sale dialog's confirm handler writes it just before that
     * call.
     */
    private String statusStr = "104";
    /**
     * Replaced only when getTpye receives a non-empty list, so a failed or empty response keeps
     * the earlier contents.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();

    private void getTpye() {
        // Requests the options for "beddingMode"; the result is stored but not displayed, and is
        // later handed to the status dialog.
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("beddingMode"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList = httpResp.data;
                    }

                } else {
                    // A response code equal to Constant.CODE goes to Constant.setLoginOut with the
                    // server message; any other failure is shown as a toast.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ActivityDetailsActivity.this, httpResp.msg, ActivityDetailsActivity.this);
                    } else {
                        ToastUtil.showToast(ActivityDetailsActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Sends the row's sId together with activityId, the current statusStr and the dialog's values;
     * salesCommunicationDetail carries the reason typed in the dialog.
     */
    private void doSubmit(ActivityDetailApi.ActivityDetail.ActivityDetailsList bean, String salesCommunicationDetail, String teaName, String keyInvitees, String pavingType, String time) {

        MemberServiceUpdateApi api = new MemberServiceUpdateApi(bean.sId, activityId, statusStr, salesCommunicationDetail, teaName, keyInvitees, pavingType, time);
        HttpManager.getInstance().dealHttp(ActivityDetailsActivity.this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {

                if (httpResp.isOk()) {
                    // On success the server message appears in a one-button dialog, and only its
                    // confirm action dismisses it and reloads, so the list shows the submitted
                    // status after the user acknowledges it.
                    final MyStoreDialog dialog = new MyStoreDialog(ActivityDetailsActivity.this, httpResp.msg, false, "", getString(R.string.dialog_know));
                    dialog.show();
                    dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {

                        }

                        @Override
                        public void doSubmit() {
                            dialog.dismiss();
                            getActivityDetails();
                        }
                    });
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(ActivityDetailsActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(ActivityDetailsActivity.this, httpResp.msg);
                    }

                }
            }
        });

    }

    /**
     * Loads the day by activityId and userType. On success it sets the empty label, refills the
     * shared list, swaps in the teacher list, notifies the adapter that matches userType and sets
     * the three figures.
     */
    public void getActivityDetails() {
        ActivityDetailApi api = new ActivityDetailApi(activityId, SPUtil.getString("userType", ""));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ActivityDetailApi.ActivityDetail>>() {
            @Override
            public void onNext(HttpResp<ActivityDetailApi.ActivityDetail> resp) {
                if (resp.isOk()) {
                    // The empty label is decided before the null check, so a null body shows the
                    // label and then returns without touching the list or the figures.
                    if (resp.data == null || StringUtil.isListEmpty(resp.data.findStageList)) {
                        tvRefreshLayoutEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvRefreshLayoutEmpty.setVisibility(View.GONE);
                    }
                    if (resp.data == null) {
                        return;
                    }
                    // Clearing and adding keeps the same list object the adapter was built with.
                    activityDetailsLists.clear();
                    activityDetailsLists.addAll(resp.data.findStageList);
                    teacherList = resp.data.listSkills;

                    if (SPUtil.getString("userType", "").equals("3")) {
                        adapter_tech.notifyDataSetChanged();
                    }

                    if (SPUtil.getString("userType", "").equals("2") || SPUtil.getString("userType", "").equals("1")) {
                        adapter_sela.notifyDataSetChanged();
                    }

                    // Each figure drops everything from the first dot onward, so "1234.56" is
                    // shown as "1234"; an empty value leaves the previous text in place.
                    if (!StringUtil.isEmpty(resp.data.targetPerformance)) {
                        if (resp.data.targetPerformance.contains(".")) {
                            String money = resp.data.targetPerformance.split("\\.")[0];
                            tvActivityDetailsTarget.setText(money);
                        } else {
                            tvActivityDetailsTarget.setText(resp.data.targetPerformance);
                        }
                    }
                    if (!StringUtil.isEmpty(resp.data.targetMoney)) {
                        if (resp.data.targetMoney.contains(".")) {
                            String[] money = resp.data.targetMoney.split("\\.");
                            tvActivityDetailsExpect.setText(money[0]);
                        } else {
                            tvActivityDetailsExpect.setText(resp.data.targetMoney);
                        }
                    }
                    if (!StringUtil.isEmpty(resp.data.achieveMoney)) {
                        if (resp.data.achieveMoney.contains(".")) {
                            String money = resp.data.achieveMoney.split("\\.")[0];
                            tvActivityDetailsComplete.setText(money);
                        } else {
                            tvActivityDetailsComplete.setText(resp.data.achieveMoney);
                        }
                    }
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(ActivityDetailsActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });
    }

    @Override
    public void initListener() {


    }

    @Override
    public void loadData() {
        // Only the status option list is loaded here; the details themselves come from onResume.
        getTpye();
    }


    @OnClick({R.id.title_left_imageview, R.id.tv_activityDetails_inviteDetails, R.id.tv_activityDetails_dealDetails, R.id.tv_activityDetails_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                ActivityDetailsActivity.this.finish();
                break;
            case R.id.tv_activityDetails_inviteDetails:
                // Each target screen receives activityId under its own key: "activityDayId" for
                // invite and deal details, "id" for the member list.
                startActivity(new Intent(this, FiveSenseInviteTableListActivity.class).putExtra("activityDayId", activityId).putExtra("activityStartTime", activityStartTime).putExtra("activityEndTime", activityEndTime));
                break;
            case R.id.tv_activityDetails_dealDetails:
                startActivity(new Intent(this, DealDetailsActivity.class).putExtra("activityDayId", activityId));
                break;
            case R.id.tv_activityDetails_member:
                //活动门店会员列表
                startActivity(new Intent(this, MemberActivity.class).putExtra("storeName", storeName).putExtra("type", "activity").putExtra("id", activityId).putExtra("storeId", activityStoreId));
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on first display too, since onResume follows onCreate, and again whenever the
        // user comes back from the invite, deal or member screens.
        getActivityDetails();
    }


    /**
     * With an Object parameter this method receives every event posted to the default bus, on the
     * posting thread. Only a ReadEvent whose flag is 3 or 5, or any ShopConfirmationEvent,
     * triggers a reload.
     */
    public void onEvent(Object object) {
        if (object instanceof ReadEvent) {

            int flag = ((ReadEvent) object).getFalg();
            if (flag == 3 || flag == 5) {
                getActivityDetails();
            }
        }

        if (object instanceof ShopConfirmationEvent) {
            getActivityDetails();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here stops the bus from calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
