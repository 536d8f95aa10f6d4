/*
 * Shows the details of one contract-renewal item and lets the user renew, give up or delete it.
 * Details come from the "detail" intent extra or, when that is absent, from a server lookup by the
 * "jobId" extra, and setDetail fills the views from either source. loadData fetches the store
 * status options that the give-up dialog offers. Giving up first posts the chosen status and
 * reason, then marks the item through updateBacklog. Deleting removes the item by dbId. Each of
 * these paths, on success, posts ReadEvent(25), sets RESULT_OK and finishes. The activity also
 * listens on the EventBus and runs updateBacklog when a ReadEvent with flag 9 arrives.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.BacklogUpdateApi;
import com.zalvetro.crm.http.api.DeleteAgencyApi;
import com.zalvetro.crm.http.api.FindBacklogDetailsApi;
import com.zalvetro.crm.http.api.GetStoreStatusApi;
import com.zalvetro.crm.http.api.StoreStatusUpdateApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ControctTimingModel;
import com.zalvetro.crm.http.model.MapModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.SeeInfoByMarketActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.GiveUpRenewalDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//待办
public class AgencyDetailsRenewalActivity extends BaseActivity {


    /**
     * These views are filled in by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_agencyDetailRenewal_contactPerson)
    TextView tvAgencyDetailRenewalContactPerson;
    @BindView(R.id.tv_agencyDetailRenewal_contactPhone)
    TextView tvAgencyDetailRenewalContactPhone;
    @BindView(R.id.tv_agencyDetailRenewal_dayRemaining)
    TextView tvAgencyDetailRenewalDayRemaining;
    @BindView(R.id.tv_agencyDetailRenewal_endDate)
    TextView tvAgencyDetailRenewalEndDate;
    @BindView(R.id.tv_agencyDetailRenewal_startDate)
    TextView tvAgencyDetailRenewalStartDate;
    @BindView(R.id.tv_agencyDetailRenewal_storeAddress)
    TextView tvAgencyDetailRenewalStoreAddress;
    @BindView(R.id.tv_agencyDetailRenewal_storeName)
    TextView tvAgencyDetailRenewalStoreName;
    @BindView(R.id.btn_agencyDetailRenewal_delete)
    Button btn_delete;
    @BindView(R.id.rela_address)
    RelativeLayout rela_address;
    @BindView(R.id.linear_agencyDetailRenewal_btn)
    LinearLayout linear_btn;
    /**
     * Starts empty and is replaced only by a non-empty server list; the give-up dialog receives
     * whatever list is current when it opens.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();
    /**
     * Taken from the "dbId" extra in initView, where a missing extra leaves it null; delete and
     * updateBacklog both send it to the server.
     */
    String dbId = "";
    /**
     * Set from the "detail" extra or by getDetails(). The click handlers that read storeId from it
     * do nothing while it is null.
     */
    ControctTimingModel controctTiming;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_detail_renewal);
        // Must follow setContentView, since binding looks up views in the layout just inflated.
        ButterKnife.bind(this);
        // Registration is what lets onEvent receive posts; it is paired with the unregister in
        // onDestroy so the bus does not keep a finished activity.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initView() {
        titleTextview.setText(getResources().getString(R.string.agency_details));
        // getSerializableExtra returns null when the extra is missing, which selects the server
        // lookup below.
        controctTiming = (ControctTimingModel) getIntent().getSerializableExtra("detail");
        dbId = getIntent().getStringExtra("dbId");
        String jobId = getIntent().getStringExtra("jobId");
        if (controctTiming != null) {
            setDetail(controctTiming);
        } else {
            // The messageType argument is passed as the fixed string "1".
            getDetails(jobId, "1");
        }
    }

    private void setDetail(final ControctTimingModel controctTiming) {
        tvAgencyDetailRenewalStoreName.setText(controctTiming.name);
        String start = controctTiming.startDate;
        String end = controctTiming.endDate;
        if (!StringUtil.isEmpty(start)) {
            // Keeps only the text before the first space, so a value "x y z" is shown as "x"; a
            // value without a space is unchanged.
            start = start.split(" ")[0];
        }
        if (!StringUtil.isEmpty(end)) {
            end = end.split(" ")[0];
        }
        tvAgencyDetailRenewalStartDate.setText(start);
        tvAgencyDetailRenewalEndDate.setText(end);
        tvAgencyDetailRenewalDayRemaining.setText(controctTiming.countn);
        final String address = controctTiming.address;
        // When the address is empty its text is not set and no map listener is attached, so the
        // row then does nothing on tap.
        if (!StringUtil.isEmpty(address)) {
            tvAgencyDetailRenewalStoreAddress.setText(address);
            rela_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MapModel mEnd = new MapModel(address);
                    MapUtil.showDialog(mContext, mEnd);
                }
            });
        }
        tvAgencyDetailRenewalContactPerson.setText(controctTiming.leaderName);
        tvAgencyDetailRenewalContactPhone.setText(controctTiming.phone);
        // Only the exact string "100" shows the renew and give-up buttons and hides delete; any
        // other value, including null, shows only delete.
        if ("100".equals(controctTiming.isMainMarket)) {
            linear_btn.setVisibility(View.VISIBLE);
            btn_delete.setVisibility(View.GONE);
        } else {
            btn_delete.setVisibility(View.VISIBLE);
            linear_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {
        getTpye();
    }

    private void getTpye() {
        // The status options are requested with the argument "updateStoreStatus".
        HttpManager.getInstance().dealHttp(this, new GetStoreStatusApi("updateStoreStatus"), new OnNextListener<HttpResp<ArrayList<StoreStatusResp>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StoreStatusResp>> httpResp) {
                if (httpResp.isOk()) {
                    // A null or empty list leaves the earlier storeStatusList in place rather than
                    // clearing it.
                    if (httpResp.data != null && httpResp.data.size() > 0) {
                        storeStatusList = httpResp.data;
                    }
                } else {
                    // A response code equal to Constant.CODE takes the logout path; any other
                    // failure only shows the server message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AgencyDetailsRenewalActivity.this, httpResp.msg, AgencyDetailsRenewalActivity.this);
                    } else {
                        ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }


    @OnClick({R.id.btn_agencyDetailRenewal_ok, R.id.btn_agencyDetailRenewal_cancel, R.id.title_left_imageview, R.id.rela_agencyDetail_storeName, R.id.btn_agencyDetailRenewal_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agencyDetailRenewal_ok:
                // controctTiming is still null while getDetails is waiting, so a tap on renew at
                // that point is ignored.
                if (controctTiming == null) {
                    break;
                }
                mContext.startActivity(new Intent(mContext, CooperativeInformationRecordActivity.class).putExtra("id", controctTiming.storeId).putExtra("isRenewal", true));
                break;
            case R.id.btn_agencyDetailRenewal_cancel:
                if (controctTiming == null) {
                    break;
                }
                // The dialog is built from the current storeStatusList, which is still empty if
                // getTpye has not yet succeeded.
                final GiveUpRenewalDialog dialog = new GiveUpRenewalDialog(this, storeStatusList, controctTiming.storeId, 1);
                dialog.show();
                dialog.setClicklistener(new GiveUpRenewalDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String status, String reason) {
                        dialog.dismiss();
                        // The dialog supplies the chosen status and reason, and setStoreStatus is
                        // only reachable from here, after controctTiming was checked above.
                        setStoreStatus(status, reason);
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_agencyDetailRenewal_delete:
                // Delete needs only dbId, so unlike the other actions it does not wait for
                // controctTiming.
                final MyStoreDialog dialog1 = new MyStoreDialog(this, getResources().getString(R.string.dialog_tip), true, "取消", "确认");
                dialog1.show();
                dialog1.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog1.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        // The confirm dialog stays open during the request and is dismissed in
                        // every response branch of delete.
                        delete(dialog1);
                    }
                });
                break;
            case R.id.rela_agencyDetail_storeName:
                if (controctTiming == null) {
                    break;
                }
                startActivity(new Intent(mContext, SeeInfoByMarketActivity.class).putExtra(Constant.intent_storeId, controctTiming.storeId));
                break;
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    private void delete(final MyStoreDialog dialog1) {
        HttpManager.getInstance().dealHttp(this, new DeleteAgencyApi(dbId), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    dialog1.dismiss();
                    // This activity's own onEvent also receives this event, but ignores it because
                    // it reacts only to flag 9.
                    EventBus.getDefault().post(new ReadEvent(25));
                    ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        dialog1.dismiss();
                        Constant.setLoginOut(AgencyDetailsRenewalActivity.this, httpResp.msg, AgencyDetailsRenewalActivity.this);
                    } else {
                        dialog1.dismiss();
                        ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    private void setStoreStatus(String status, String reason) {
        // The user id is read from SPUtil with an empty-string default and sent along with the
        // store id, status and reason.
        HttpManager.getInstance().dealHttp(this, new StoreStatusUpdateApi(controctTiming.storeId, status, reason, SPUtil.getString("userid", "")), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    // A successful status change chains into updateBacklog; the screen finishes
                    // only if that second call also succeeds.
                    updateBacklog();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AgencyDetailsRenewalActivity.this, httpResp.msg, AgencyDetailsRenewalActivity.this);
                    } else {
                        ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    }
                }
            }
        });


    }

    private void updateBacklog() {
        // Marks the item identified by dbId for the current user, passing the fixed value "1".
        HttpManager.getInstance().dealHttp(this, new BacklogUpdateApi(SPUtil.getString("userid", ""), dbId, "1"), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(25));
                    setResult(RESULT_OK);
                    ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(AgencyDetailsRenewalActivity.this, httpResp.msg, AgencyDetailsRenewalActivity.this);
                    } else {
                        ToastUtil.showToast(AgencyDetailsRenewalActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Because the parameter type is Object, the bus delivers every event posted to the default
     * instance here, so the type and flag checks filter out all but ReadEvent flag 9.
     */
    public void onEvent(Object o) {
        if (o instanceof ReadEvent) {
            if (((ReadEvent) o).getFalg() == 9) {
                updateBacklog();
            }

        }
    }

    /**
     * The response replaces controctTiming before setDetail runs, so the click handlers that need
     * storeId start working once this succeeds.
     */
    private void getDetails(String jobId, String messageType) {
        FindBacklogDetailsApi api = new FindBacklogDetailsApi(jobId, messageType);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ControctTimingModel>>() {
            @Override
            public void onNext(HttpResp<ControctTimingModel> resp) {
                if (resp.isOk()) {
                    controctTiming = resp.data;
                    setDetail(controctTiming);
                } else {
                    if (resp.code == Constant.CODE) {
                        Constant.setLoginOut(AgencyDetailsRenewalActivity.this, resp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), resp.msg);
                    }
                }
            }
        });

    }
}
