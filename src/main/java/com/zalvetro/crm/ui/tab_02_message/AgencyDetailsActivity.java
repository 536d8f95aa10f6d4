/*
 * Shows one agency record passed in the "list" extra and lets the user mark its store as normal,
 * delayed or cancelled, then submit it. initView fills the labels from the record. Choosing a
 * status in the popup records storeStauts and switches which date, reason and divider views are
 * visible. The submit button runs setBtnDate, which builds the confirmation text and hands off to
 * one of three check methods; each check validates the address and any required inputs before
 * showing a confirm dialog. Confirming calls setBtnclick, which sends UpdateAgencyDetailApi, and
 * the training address can be replaced through SelectActivityAddressActivity and onActivityResult.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.UpdateAgencyDetailApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.SelectActivityAddressActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 代理详情
 */

public class AgencyDetailsActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_agencyDetail_title)
    TextView tvAgencyDetailTitle;
    @BindView(R.id.tv_agencyDetail_from)
    TextView tvAgencyDetailFrom;
    @BindView(R.id.tv_agencyDetail_storeName)
    TextView tvAgencyDetailStoreName;
    @BindView(R.id.tv_agencyDetail_contactPhone)
    TextView tvAgencyDetailContactPhone;
    @BindView(R.id.tv_agencyDetail_ExpectTime)
    TextView tvAgencyDetailExpectTime;
    @BindView(R.id.tv_agencyDetail_actualTime)
    TextView tvAgencyDetailActualTime;
    @BindView(R.id.rela_agencyDetail_actualTime)
    RelativeLayout relaAgencyDetailActualTime;
    @BindView(R.id.rela_agencyDetail_delayTime)
    RelativeLayout relaAgencyDetailDelayTime;
    @BindView(R.id.tv_agencyDetail_delayTime)
    TextView tvAgencyDetailDelayTime;
    @BindView(R.id.tv_agencyDetail_dayAddress)
    TextView tvAgencyDetailDayAddress;
    @BindView(R.id.btn_agencyDetail)
    Button btnAgencyDetail;
    @BindView(R.id.tv_agencyDetail_contactPerson)
    TextView tvAgencyDetailContactPerson;
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.edit_layout)
    View edit_layout;
    @BindView(R.id.tv_agencyDetail_storeStatus)
    TextView tvAgencyDetailStoreStatus;
    @BindView(R.id.rela_agencyDetail_holdActivityAddress)
    RelativeLayout rela_agencyDetail_holdActivityAddress;
    @BindView(R.id.et_agencyDetail_holdActivityAddress)
    EditText et_agencyDetail_holdActivityAddress;
    @BindView(R.id.view_agencyDetail)
    View viewAgencyDetail;
    @BindView(R.id.view_agencyDetail_01)
    View view_agencyDetail_01;
    @BindView(R.id.tv_edit_length)
    TextView tv_edit_length;
    @BindView(R.id.tv_agencyDetail_marketTea)
    TextView tv_agencyDetail_marketTea;
    @BindView(R.id.tv_agencyDetail_storeNum)
    TextView tv_storeNum;

    /**
     * Status labels from the storeStatus array resource, loaded in initView and turned into the
     * popup's list.
     */
    private String[] strings;
    /**
     * Tag passed to MyPopwindow and compared in selectPositon; nothing here changes it from 0.
     */
    private int flags = 0;
    int storeStauts = 0;  // 状态 0 正常 1 延期 2 取消
    /**
     * Read from the "list" intent extra in initView; the click handlers and setBtnclick take ids,
     * the phone and user ids from it.
     */
    AgencyListModel listBeans;
    /**
     * Set from the "index" extra in onActivityResult and stays -1 until a result arrives; when it
     * is 0, setBtnDate and the check methods read the typed address field instead of the address
     * label.
     */
    int addressFlag = -1; // 一阶培训地址来源标记，0 为其他地址
    /**
     * Popup callback, ignored when flag differs from flags. Each case clears the reason text so a
     * reason typed for one status is not carried to another. For example, picking status 1 hides
     * the actual-time row, shows the delay-time row and the reason box with the delay hint.
     */
    @Override
    public void selectPositon(int status, String statusText, int flag) {
        if (flag == flags) {
            storeStauts = status;
            tvAgencyDetailStoreStatus.setText(statusText);
            switch (status) {
                case 0:
                       relaAgencyDetailActualTime.setVisibility(View.VISIBLE);
                       relaAgencyDetailDelayTime.setVisibility(View.GONE);
                       edit_layout.setVisibility(View.GONE);
                       viewAgencyDetail.setVisibility(View.VISIBLE);
                       edit_content.setText("");
                       break;
                case 1:
                       edit_content.setText("");
                       relaAgencyDetailActualTime.setVisibility(View.GONE);
                       relaAgencyDetailDelayTime.setVisibility(View.VISIBLE);
                       edit_layout.setVisibility(View.VISIBLE);
                       edit_content.setHint(R.string.hint_agencyDelayReason);
                       viewAgencyDetail.setVisibility(View.VISIBLE);
                       // The delay date label gets its date picker only once status 1 has been
                       // chosen; the debounce key is the delay-row id, the same one the row click
                       // in onViewClicked uses.
                       tvAgencyDetailDelayTime.setOnClickListener(new View.OnClickListener() {
                           @Override
                           public void onClick(View view) {
                               if (!ButtonUtils.isFastDoubleClick(R.id.rela_agencyDetail_delayTime))
                                   StringUtil.setDate(AgencyDetailsActivity.this, tvAgencyDetailDelayTime);
                           }
                       });
                       break;
                case 2:
                       edit_content.setText("");
                       relaAgencyDetailActualTime.setVisibility(View.GONE);
                       relaAgencyDetailDelayTime.setVisibility(View.GONE);
                       edit_layout.setVisibility(View.VISIBLE);
                       edit_content.setHint(R.string.hint_agencyCancelReason);
                       // Cancel hides the divider as well as both date rows, which leaves only the
                       // reason box.
                       viewAgencyDetail.setVisibility(View.GONE);
                       break;
                default:
                    break;
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_detail);
        // Binding must follow setContentView so the @BindView ids resolve in the inflated layout;
        // initView then uses those fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Setup is done by initView, called from onCreate, rather than by these BaseActivity hooks.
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

    private void initView() {
        edit_content.setMaxLines(200);
        // The record arrives as a Serializable extra; storeIds is copied from it at once because
        // setBtnclick sends it with the update.
        listBeans = (AgencyListModel) getIntent().getSerializableExtra("list");
        storeIds = listBeans.storeIds;
        titleTextview.setText(getString(R.string.agency));
        strings = getResources().getStringArray(R.array.storeStatus);
        StringUtil.setEtLength(tv_edit_length , edit_content , 200);

        if (listBeans != null) {
            tvAgencyDetailTitle.setText(!StringUtil.isEmpty(listBeans.getTopic()) ? listBeans.getTopic() : "");
            tvAgencyDetailFrom.setText(!StringUtil.isEmpty(listBeans.getUsername()) ? listBeans.getUsername() : "");
            storeName = !StringUtil.isEmpty(listBeans.getName()) ? listBeans.getName() : "";
            tvAgencyDetailStoreName.setText(storeName);
            tvAgencyDetailContactPhone.setText(!StringUtil.isEmpty(listBeans.getPhone()) ? listBeans.getPhone() : "");

            if (!StringUtil.isEmpty(listBeans.getOneDate())) {
                // Only the text before the first space is kept, so a value with a time part shows
                // just its date. The actual-time label starts equal to the expected date, and
                // setBtnDate later splits it on '-'.
                String[] item = listBeans.getOneDate().split(" ");
                tvAgencyDetailExpectTime.setText(item[0]);
                tvAgencyDetailActualTime.setText(item[0]);
            }

            storeAddress = !StringUtil.isEmpty(listBeans.getAddress()) ? listBeans.getAddress() : "";
            tvAgencyDetailDayAddress.setText(storeAddress);
            tvAgencyDetailContactPerson.setText(!StringUtil.isEmpty(listBeans.getLeaderName()) ? listBeans.getLeaderName() : "");
            tv_agencyDetail_marketTea.setText(listBeans.marketName);
            // The store count is the size of chainStoreIds followed by the 家 suffix.
            tv_storeNum.setText(listBeans.chainStoreIds.size() +"家");
        }



    }

    /**
     * dialog is the cancel confirmation; setBtnclick dismisses it only when called with flag true.
     */
    MyStoreDialog dialog, dialog_sure, dialog_delay;
    @OnClick({R.id.title_left_imageview,R.id.tv_agencyDetail_storeStatus,R.id.rela_agenyDetails_from,
              R.id.rela_agenyDetails_tel,R.id.rela_agenyDetails_dayAddress,R.id.rela_agencyDetail_delayTime,
              R.id.btn_agencyDetail,R.id.rela_agenyDetails_storeNum,R.id.rela_agenyDetails_marketTea,
              R.id.rela_agenyDetails_storeName})
    public void onViewClicked(View view) {

        // The cases that depend on the record return early when the id, phone or user id they need
        // is empty, so nothing opens.
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_agencyDetail_storeStatus:

                // A new popup is made on each tap with this activity as its callback, so the
                // choice comes back through selectPositon.
                MyPopwindow pw = new MyPopwindow(this, tvAgencyDetailStoreStatus, StringUtil.getStatusList(strings), flags, 0, 0);
                pw.setCallBack(this);
                break;
            case R.id.rela_agencyDetail_delayTime:

                if (!ButtonUtils.isFastDoubleClick(R.id.rela_agencyDetail_delayTime))
                    StringUtil.setDate(AgencyDetailsActivity.this, tvAgencyDetailDelayTime);

                break;
            case R.id.rela_agenyDetails_from:
                if (StringUtil.isEmpty(listBeans.getCreateBy()))
                 return;
                startActivity(new Intent(this , UserInfoActivity.class).putExtra("flag" ,1).putExtra("userId",listBeans.getCreateBy()));
                break;
            case R.id.rela_agenyDetails_tel:
                if (StringUtil.isEmpty(listBeans.getPhone()))
                 return;
                StringUtil.callPhone(this, tvAgencyDetailContactPhone.getText().toString().trim());
                break;
            case R.id.rela_agenyDetails_dayAddress:
                // Request code 3 is the one onActivityResult checks; the last picked position is
                // sent along so the picker can show it.
                startActivityForResult(new Intent(getApplicationContext(), SelectActivityAddressActivity.class).putExtra("flag", 0).putExtra("storeId",listBeans.getStoreId())
                        .putExtra("positionAddress",position),3);
                break;
            case R.id.rela_agenyDetails_marketTea:
                if (StringUtil.isEmpty(listBeans.marketId))
                 return;
                startActivity(new Intent(this , UserInfoActivity.class).putExtra("flag" ,1).putExtra("userId",listBeans.marketId));
                break;
            case R.id.rela_agenyDetails_storeNum:
                // The chain store list goes as a Serializable extra, which needs its runtime list
                // type to be serializable.
                startActivity(new Intent(this , AgencyStoreListActivity.class).putExtra("list", (Serializable) listBeans.chainStoreIds));
                break;
            case R.id.rela_agenyDetails_storeName:
                if (StringUtil.isEmpty(listBeans.getStoreId()))
                    return;
                Constant.seeStoreDetail(mContext,listBeans.getStoreId());
                break;
            case R.id.btn_agencyDetail:
                setBtnDate();


                break;
        }
    }

    /**
     * These hold the parts of the actual and delayed dates for the confirmation texts; they keep
     * their previous values when a label is empty.
     */
    String year = "";
    String month = "";
    String day = "";
    String yearChanged = "";
    String monthChanged = "";
    String dayChanged = "";
    /**
     * Splits each non-empty date label on '-', so text like yyyy-MM-dd gives year, month and day.
     * Label text needs at least two '-' here, or indexing the parts throws. It then dispatches on
     * storeStauts to the matching check method.
     */
    private void setBtnDate() {
        if (!StringUtil.isEmpty(tvAgencyDetailActualTime.getText().toString().trim())) {
            String[] dateTime = tvAgencyDetailActualTime.getText().toString().trim().split("-");
            year = dateTime[0];
            month = dateTime[1];
            day = dateTime[2];
        }

        if (!StringUtil.isEmpty(tvAgencyDetailDelayTime.getText().toString().trim())) {
            String[] change = tvAgencyDetailDelayTime.getText().toString().trim().split("-");
            yearChanged = change[0];
            monthChanged = change[1];
            dayChanged = change[2];
        }
        final String tip_normal = getString(R.string.agency_normal, storeName, year, month, day);  //正常开单
        final String tip_delay = getString(R.string.agency_delay, storeName, yearChanged, monthChanged, dayChanged);  //延期开单
        // With addressFlag 0 the typed address is used. Otherwise the address label's text is
        // used, which is either the store address from initView or the one picked in
        // SelectActivityAddressActivity.
        final String address  = addressFlag == 0 ? et_agencyDetail_holdActivityAddress.getText().toString().trim() : tvAgencyDetailDayAddress.getText().toString().trim();
        switch (storeStauts) {
            case 0:
                isTimeEmpty(tip_normal ,address);

                break;
            case 1:
                //判断延期时间与原因
                isReasonEmpty(tip_delay ,address);

                break;
            case 2:
                //判断取消原因
                isCancelReasonEmpty(address);
                break;
            default:
                break;
        }
    }

    /**
     * Last step after a confirm dialog. It rejects an empty address, takes oneDate from the delay
     * label when isDely is set and from the actual-time label otherwise, then sends the update
     * with the reason, status code and storeIds. flag only decides whether the cancel dialog is
     * dismissed after success.
     */
    private void setBtnclick(String reason , String status ,final boolean flag , String address) {
        if (StringUtil.isEmpty(address)) {
            ToastUtil.showToast(this , "请选择一阶培训地址");
            return;
        }
        // isDely is set just before this call by the confirm handlers, true for delay and false
        // for normal; the cancel confirm does not change it.
        if (isDely) {
            oneDate = tvAgencyDetailDelayTime.getText().toString().trim();
            // Two checks on the delayed date: isTrueTime against the expected date, then
            // isDateOneBigger against today. If either fails, a toast is shown and no request is
            // sent.
            if (!StringUtil.isTrueTime(oneDate ,tvAgencyDetailExpectTime.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext() , "一阶时间不能小于当前时间，请重新选择");
                return;
            }
            if (!StringUtil.isDateOneBigger(tvAgencyDetailDelayTime.getText().toString().trim() , StringUtil.getCurrentDay(), null)) {
                ToastUtil.showToast(getApplicationContext() , "延时一阶时间不能小于当前时间，请重新选择");
                return;
            }
        } else {
            oneDate = tvAgencyDetailActualTime.getText().toString().trim();
        }
        final UpdateAgencyDetailApi api = new UpdateAgencyDetailApi(oneDate , reason , status,address , listBeans.getId() , storeIds);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                // On success, ReadEvent(0) goes to the default EventBus and the caller gets
                // RESULT_OK with isTrue=true before the activity finishes.
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext() , resp.msg);
                    EventBus.getDefault().post(new ReadEvent(0));
                    Intent intent = new Intent();
                    intent.putExtra("isTrue" ,true);
                    setResult(RESULT_OK , intent);
                    finish();

                    if (flag) {
                        dialog.dismiss();
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencyDetailsActivity.this , resp.msg , getApplicationContext());
                }else {
                    ToastUtil.showToast(getApplicationContext() , resp.msg);
                }
            }
        });
    }

    /**
     * storeName and storeAddress are filled in initView. storeAddress is also put back on the
     * label when the picker returns an index other than 0 or 1, and position holds the picker's
     * last position.
     */
    String storeName = "";
    String storeIds = "";
    String oneDate = "" ;
    String storeAddress = "";
    String position = "";
    /**
     * Normal path: checks the address source chosen by addressFlag, then asks for confirmation
     * with tip_normal; confirming sends status "100" with an empty reason.
     */
    private void isTimeEmpty(final String tip_normal ,final String address ) {
        if (addressFlag == 0) {
            if (StringUtil.isEmpty(et_agencyDetail_holdActivityAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.hint_oneAddress));
                return ;
            }
        } else {
            if (StringUtil.isEmpty(tvAgencyDetailDayAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext() ,"请选择一阶培训地址");
                return;
            }
        }
        dialog_sure = new MyStoreDialog(this, tip_normal, true , getString(R.string.dialogCancel), getString(R.string.dialogOk));
        dialog_sure.show();
        dialog_sure.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doSubmit() {
                dialog_sure.dismiss();
                isDely = false;
                setBtnclick("" , "100" , false ,address);
            }

            @Override
            public void doCancel() {
                dialog_sure.dismiss();
            }
        });
    }

    boolean isDely = false;
    /**
     * Delay path: after the address check it needs both a delay date and a reason, and it reports
     * only the first one missing. Confirming sends status "101" with the reason.
     */
    private void isReasonEmpty(final String tip_delay , final String address) {
        if (addressFlag == 0) {
            if (StringUtil.isEmpty(et_agencyDetail_holdActivityAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.hint_oneAddress));
                return;
            }
        } else {
            if (StringUtil.isEmpty(tvAgencyDetailDayAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext() ,"请选择一阶培训地址");
                return;
            }
        }

        if (StringUtil.isEmpty(tvAgencyDetailDelayTime.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "请选择延时一阶时间");
        } else {
            if (StringUtil.isEmpty(edit_content.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext(), "请填写原因");
            } else {
                dialog_delay = new MyStoreDialog(this, tip_delay, true, getString(R.string.agency_delay_dis), getString(R.string.agency_delay_sure));
                dialog_delay.show();
                dialog_delay.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doSubmit() {
                        dialog_delay.dismiss();
                        isDely = true;
                        setBtnclick(edit_content.getText().toString().trim() , "101" , false ,address);
                    }

                    @Override
                    public void doCancel() {
                        dialog_delay.dismiss();

                    }
                });
            }
        }
    }

    /**
     * Cancel path: no date is needed, only the address and a reason; confirming sends status "102"
     * with flag true, so this dialog is dismissed on success.
     */
    private void isCancelReasonEmpty(final String address) {
        if (addressFlag == 0) {
            if (StringUtil.isEmpty(et_agencyDetail_holdActivityAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext(), getString(R.string.hint_oneAddress));
                return;
            }
        } else {
            if (StringUtil.isEmpty(tvAgencyDetailDayAddress.getText().toString().trim())) {
                ToastUtil.showToast(getApplicationContext() ,"请选择一阶培训地址");
                return;
            }
        }
        if (StringUtil.isEmpty(edit_content.getText().toString().trim())) {
            ToastUtil.showToast(getApplicationContext(), "请填写原因");
        } else {
            dialog = new MyStoreDialog(this, getString(R.string.agency_cancel), true, getString(R.string.agency_cancel_dis), getString(R.string.agency_cancel_sure));
            dialog.show();
            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                @Override
                public void doSubmit() {
                    dialog.dismiss();
                    setBtnclick(edit_content.getText().toString().trim() , "102" , true ,address);
                }

                @Override
                public void doCancel() {
                    dialog.dismiss();

                }
            });
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && data != null) {
            position = data.getStringExtra("position");
            String add = data.getStringExtra("storeList_address");
            addressFlag = data.getIntExtra("index" , -1);
            if (addressFlag == 0) {
                tvAgencyDetailDayAddress.setText(getString(R.string.other));
                rela_agencyDetail_holdActivityAddress.setVisibility(View.VISIBLE);
                view_agencyDetail_01.setVisibility(View.VISIBLE);
            } else if ( addressFlag == 1 ) {
                rela_agencyDetail_holdActivityAddress.setVisibility(View.GONE);
                view_agencyDetail_01.setVisibility(View.GONE);
                if (!StringUtil.isEmpty(add)) {
                    tvAgencyDetailDayAddress.setText(add);
                }
            } else {
                tvAgencyDetailDayAddress.setText(storeAddress);
                rela_agencyDetail_holdActivityAddress.setVisibility(View.GONE);
                view_agencyDetail_01.setVisibility(View.GONE);
            }
        }
    }
}
