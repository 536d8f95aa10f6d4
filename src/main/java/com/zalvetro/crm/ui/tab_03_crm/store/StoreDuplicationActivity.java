/*
 * Shows the details of a notification about a duplicated store. The intent supplies detailsType
 * and notifyId, and getNotifyDetails fetches the record with the stored user id, then fills the
 * header and the reason rows. It also fills an optional list of related entries. The result is
 * saved in detailsResp. The click handler reads its ids and phone from that field and ignores
 * clicks until it is set. The same fetch runs again after a successful result with request code
 * 1001 and when a ReadEvent with value 2 arrives.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.NotifyDetailsListAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.NotifyDetailsApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.NotifyDetailsResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class StoreDuplicationActivity extends BaseActivity {


    /**
     * Both values come from intent extras and are null if the caller did not set them. They are
     * passed to NotifyDetailsApi unchanged on every fetch. detailsType also picks which reason
     * section is shown.
     */
    private String detailsType;
    private String notifyId;
    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.protectCompanyName)
    TextView protectCompanyName;

    @BindView(R.id.protectAccounts)
    TextView protectAccounts;
    @BindView(R.id.protectPerson)
    TextView protectPerson;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.marketName)
    TextView marketName;
    @BindView(R.id.managerName)
    TextView managerName;
    @BindView(R.id.createByTime)
    TextView createByTime;
    @BindView(R.id.listview)
    ListViewForScrollView listview;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.list_ly)
    LinearLayout list_ly;
    @BindView(R.id.company_ly)
    LinearLayout company_ly;
    @BindView(R.id.phone_rly)
    RelativeLayout phone_rly;

    /**
     * A new adapter is built on every successful load that has list items. It wraps the activity's
     * own notifyDetailsList.
     */
    private NotifyDetailsListAdapter adapter;
    /**
     * Owned by this activity and handed to the adapter. It is cleared and refilled in place on
     * each load.
     */
    private List<NotifyDetailsResp.NotifyDetailsList> notifyDetailsList = new ArrayList<>();
    /**
     * Null until the first successful response with data. onViewClicked uses it as the guard
     * before reading ids or the phone.
     */
    private NotifyDetailsResp detailsResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.store_duplication);
        detailsType = getIntent().getStringExtra("detailsType");
        notifyId = getIntent().getStringExtra("notifyId");
        // Binding must happen before initView, because initView writes to titleTextview and the
        // fetch callback writes to the other bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("店面重复");
        getNotifyDetails();
    }

    /**
     * These BaseActivity hooks are left empty here. Setup and loading run from initView, which
     * onCreate calls.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    /**
     * One handler covers the back button and the four tappable detail fields.
     */
    @OnClick({R.id.title_left_imageview, R.id.managerName, R.id.marketName, R.id.phone, R.id.storeName})
    public void onViewClicked(View view) {
        // Back always works. The other ids read from detailsResp, so a tap made before the first
        // load arrives is ignored.
        if (view.getId() != R.id.title_left_imageview && detailsResp == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.managerName:
                // Manager and market names both open UserInfoActivity with flag 1. Only the user
                // id taken from notifyDetails differs.
                startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", detailsResp.notifyDetails.managerId));
                break;
            case R.id.marketName:
                startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", detailsResp.notifyDetails.marketId));
                break;
            case R.id.phone:
                StringUtil.callPhone(mContext, detailsResp.notifyDetailsReason.phone);
                break;
            case R.id.storeName:
                // The store id is passed under the key in Constant.intent_storeId, so the
                // receiving activity must read the same key.
                startActivity(new Intent(mContext, SeeInfoByMarketActivity.class).putExtra(Constant.intent_storeId, detailsResp.notifyDetails.storeId));
                break;
        }
    }

    /**
     * Reloads only when request code 1001 returns RESULT_OK. Any other result or request code
     * leaves the shown data as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            getNotifyDetails();
        }
    }

    /**
     * Takes any object and acts only on a ReadEvent whose getFalg() returns 2. All other events
     * and values are ignored.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            if (((ReadEvent) obj).getFalg() == 2) {
                getNotifyDetails();
            }
        }
    }

    /**
     * The user id comes from SPUtil under "userid" and defaults to an empty string. HttpManager
     * runs the request and delivers the response to onNext.
     */
    private void getNotifyDetails() {
        String id = SPUtil.getString("userid", "");
        NotifyDetailsApi msgApi = new NotifyDetailsApi(id, notifyId, detailsType);
        HttpManager.getInstance().dealHttp(this, msgApi, new OnNextListener<HttpResp<NotifyDetailsResp>>() {
            @Override
            public void onNext(HttpResp<NotifyDetailsResp> httpResp) {
                // On failure, the server message is shown as a toast and every view and
                // detailsResp keep their earlier values. On success with null data, nothing
                // changes and no toast appears.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        detailsResp = httpResp.data;

                        // detailsType "2" shows the phone section, otherwise the protecting company section
                        if ("2".equals(detailsType)) {
                            phone_rly.setVisibility(View.VISIBLE);
                            company_ly.setVisibility(View.GONE);
                            phone.setText(httpResp.data.notifyDetailsReason.phone);
                            reason.setText(httpResp.data.notifyDetailsReason.reason);
                        } else {
                            phone_rly.setVisibility(View.GONE);
                            company_ly.setVisibility(View.VISIBLE);
                            protectCompanyName.setText(httpResp.data.notifyDetailsReason.protectCompanyName);
                            protectAccounts.setText(httpResp.data.notifyDetailsReason.protectAccounts);
                            protectPerson.setText(httpResp.data.notifyDetailsReason.protectPerson);
                            reason.setText(httpResp.data.notifyDetailsReason.reason);
                        }
                        storeName.setText(httpResp.data.notifyDetails.storeName);
                        marketName.setText(httpResp.data.notifyDetails.marketName);
                        managerName.setText(httpResp.data.notifyDetails.managerName);
                        createByTime.setText(httpResp.data.notifyDetails.createByTime);
                        // The list section is shown only when the list is non-null and has at
                        // least one item. In any other case it is hidden.
                        if (httpResp.data.notifyDetailsList != null && httpResp.data.notifyDetailsList.size() > 0) {
                            list_ly.setVisibility(View.VISIBLE);
                            // Clearing before addAll makes a reload replace the entries instead of
                            // appending duplicates to them.
                            notifyDetailsList.clear();
                            notifyDetailsList.addAll(httpResp.data.notifyDetailsList);
                            adapter = new NotifyDetailsListAdapter(StoreDuplicationActivity.this, notifyDetailsList);
                            listview.setAdapter(adapter);
                        } else {
                            list_ly.setVisibility(View.GONE);
                        }

                    }
                } else {
                    ToastUtil.showToast(StoreDuplicationActivity.this, httpResp.msg);

                }
            }
        });
    }
}
