/*
 * Screen for creating a new schedule entry or viewing, editing and deleting an existing one.
 * Loading runs in a fixed chain: loadData calls getList, which fetches the schedule types, then
 * the extra statuses, and only then calls setDetail to fill the form. The fields flag, isUpdate
 * and isOther decide which layout sections show, which taps are allowed and what btnSubmit checks.
 * A store picked in another screen comes back through onActivityResult. Both doSubmit and
 * getDelete post an EventBus event and close the screen on success.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AppSaveScheduleApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.ScheduleRemoveApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.SchedulesModel;
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Also acts as the selection callback for the type and status popups, receiving choices through
 * selectPositon.
 */
public class NewScheduleActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.linear_newSchedule)
    LinearLayout linearNewSchedule;
    @BindView(R.id.tv_newSchedule_type)
    TextView tvNewScheduleType;
    @BindView(R.id.tv_newSchedule_status)
    TextView tvNewScheduleStatus;
    @BindView(R.id.tv_newSchedule_storeName)
    TextView tvNewScheduleStoreName;
    @BindView(R.id.tv_newSchedule_storeAddress)
    TextView tvNewScheduleStoreAddress;
    @BindView(R.id.tv_newSchedule_marketTea)
    TextView tvNewScheduleMarketTea;
    @BindView(R.id.tv_newSchedule_contactPerson)
    TextView tvNewScheduleContactPerson;
    @BindView(R.id.tv_newSchedule_contactPhone)
    TextView tvNewScheduleContactPhone;
    @BindView(R.id.tv_newSchedule_goTime)
    TextView tvNewScheduleGo;
    @BindView(R.id.tv_newSchedule_backTime)
    TextView tvNewScheduleBack;
    @BindView(R.id.btn_newSchedule_save)
    Button btn;
    @BindView(R.id.linear_newSchedule_menu)
    LinearLayout linearNewScheduleMenu;
    @BindView(R.id.edit_content_gray)
    EditText et_newSchedule_menu;
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_edit_length_gray;
    @BindView(R.id.linear_newSchedule_other)
    LinearLayout linearNewScheduleOther;
    @BindView(R.id.linear_newSchedule_time)
    LinearLayout linearNewScheduleTime;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;
    @BindView(R.id.tv_newSchedule_02)
    TextView tv_newSchedule_02;
    @BindView(R.id.tv_newSchedule_startTime)
    TextView tvNewScheduleStartTime;
    @BindView(R.id.tv_newSchedule_endTime)
    TextView tvNewScheduleEndTime;
    /**
     * Read from the intent "flag" extra, defaulting to -1. The value 1 means an existing schedule
     * passed as "schedule" is shown; any other value opens a blank new-schedule form.
     */
    int flag;
    /**
     * Filled only by onActivityResult from the picked store and sent with every save.
     */
    String storeId = "";
    /**
     * Holds the existing schedule in view mode; doSubmit reads its id when saving an edit.
     */
    SchedulesModel bean = null;
    /**
     * topic and scheduleStatus are the label and value sent on save. setDetail, setDate and the
     * status branch of selectPositon all overwrite them, so the last choice made wins.
     */
    String topic = "";
    String scheduleStatus = "";
    /**
     * menu, goTime and backTime are filled in doSubmit just before the request is built. Only the
     * "other" path refreshes menu.
     */
    String menu = "";
    String goTime = "";
    String backTime = "";
    /**
     * True while an existing schedule is in edit mode. The title-right toggle flips it, and it
     * switches the bottom button between delete and save.
     */
    boolean isUpdate = false;
    /**
     * True when the schedule is the free-text "more" kind: no store, go/back times or store
     * lookup, just a status and a description.
     */
    boolean isOther = false;
    /**
     * Server id of the schedule being viewed, as a string; used only by getDelete.
     */
    String id = "";
    /**
     * activityStateList holds the server's schedule types plus a final synthetic "更多" entry with
     * value "0". activityStateStrList mirrors its names by index for the type popup.
     */
    List<StorefrontLevelModel> activityStateList = new ArrayList<>();
    List<String> activityStateStrList = new ArrayList<>();
    /**
     * moreList holds the statuses under the "more" kind, and moreStrList mirrors its names by
     * index for the status popup.
     */
    List<ContractEndDateModel> moreList = new ArrayList<>();
    List<String> moreStrList = new ArrayList<>();

    /**
     * Activity id and its date window, as yyyy-style date strings with any time part cut off.
     * btnSubmit uses the window to bound activity-day schedules.
     */
    String activityId = "";
    String activityStartTime = "";
    String activityEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets up the description box and reads the mode flag. The form itself stays empty until
     * getList finishes.
     */
    private void initView() {
        et_newSchedule_menu.setHint(getResources().getString(R.string.hint_inputMenuText));
        // Ties the length counter TextView to the description box with a 2000-character limit.
        StringUtil.setEtLength(tv_edit_length_gray, et_newSchedule_menu, 2000);
        flag = getIntent().getIntExtra("flag", -1);
    }

    /**
     * Fetches the "schedule_status" list, then nests a second fetch of "schedule_status_more"
     * inside its success callback. setDetail needs both lists, so it runs only after both succeed.
     * If either response has null data, the form is never filled.
     */
    private void getList() {
        ExpensePatternApi api = new ExpensePatternApi("schedule_status", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        activityStateList.clear();
                        activityStateList.addAll(httpResp.data);
                        // Appends a "更多" entry with value "0" as the last item. setDate treats
                        // value "0" as the free-text kind, and setDetail reads the last index to
                        // get this label.
                        activityStateList.add(new StorefrontLevelModel(0, "更多", "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        activityStateStrList.clear();
                        for (int i = 0; i < activityStateList.size(); i++) {
                            activityStateStrList.add(activityStateList.get(i).name);
                        }

                        ExpensePatternApi api2 = new ExpensePatternApi("schedule_status_more", 3);
                        HttpManager.getInstance().dealHttp(NewScheduleActivity.this, api2, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
                            @Override
                            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                                if (httpResp.isOk()) {
                                    if (httpResp.data != null) {
                                        // Replaces the list reference rather than copying into it,
                                        // so moreList becomes the response's own list.
                                        moreList = httpResp.data;
                                        moreStrList.clear();
                                        for (int i = 0; i < moreList.size(); i++) {
                                            moreStrList.add(moreList.get(i).name);
                                        }
                                        setDetail();
                                    }
                                } else {
                                    // A response code equal to Constant.CODE is handled as a
                                    // session problem and goes to the logout flow; any other
                                    // failure only shows the server message.
                                    if (httpResp.code == Constant.CODE) {
                                        Constant.setLoginOut(NewScheduleActivity.this, httpResp.msg, mContext);
                                    } else {
                                        ToastUtil.showToast(mContext, httpResp.msg);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Fills the form from the fetched lists. In view mode it copies the passed schedule into the
     * fields. In new mode it picks defaults by user type. It must run after both lists are loaded,
     * because it indexes into them.
     */
    private void setDetail() {
        if (flag == 1) {
            titleTextview.setText(getString(R.string.see_newSchedule));
            btn.setText(getString(R.string.delete));
            bean = (SchedulesModel) getIntent().getSerializableExtra("schedule");
            if (bean != null) {
                id = bean.id + "";
                activityId = bean.activityId;
                activityEndTime = bean.endTime;
                activityStartTime = bean.activityStartTime;

                // A three-character scheduleStatus marks the stored schedule as the "more" kind.
                // It then shows the description and status row with the type label set to the
                // appended "更多" entry. Any other status shows the store and travel-time section.
                if (!StringUtil.isEmpty(bean.scheduleStatus) && bean.scheduleStatus.length() == 3) {
                    linearNewScheduleTime.setVisibility(View.GONE);
                    linearNewScheduleMenu.setVisibility(View.VISIBLE);
                    linearNewScheduleOther.setVisibility(View.VISIBLE);
                    tvNewScheduleType.setText(activityStateStrList.get(activityStateList.size() - 1));
                    tvNewScheduleStatus.setText(bean.topic);
                    et_newSchedule_menu.setText(bean.description);
                    isOther = true;
                    topic = bean.topic;
                    scheduleStatus = bean.scheduleStatus;
                } else {
                    tvNewScheduleType.setText(bean.topic);
                    linearNewScheduleMenu.setVisibility(View.GONE);
                    linearNewScheduleOther.setVisibility(View.GONE);
                    linearNewScheduleTime.setVisibility(View.VISIBLE);
                    linearNewSchedule.setVisibility(View.VISIBLE);
                    tvNewScheduleStoreName.setText(bean.storeName);
                    tvNewScheduleStoreAddress.setText(bean.storeAddress);
                    tvNewScheduleMarketTea.setText(bean.marketName);
                    tvNewScheduleContactPerson.setText(bean.leaderName);
                    // Shows the contact phone through StringUtil.hidePhone, which receives the
                    // schedule's isHidePhone value.
                    StringUtil.hidePhone(this, tvNewScheduleContactPhone, bean.phone, bean.isHidePhone, true, false);
                    tvNewScheduleGo.setText(bean.startDateStr);
                    tvNewScheduleBack.setText(bean.endDateStr);
                    isOther = false;
                    topic = bean.topic;
                    scheduleStatus = bean.scheduleStatus;
                }

                tvNewScheduleStartTime.setText(bean.startTimeToStr);
                tvNewScheduleEndTime.setText(bean.endTimeToStr);
            }

            // The edit action is offered only when isDelete is non-empty and not "100"; otherwise
            // the schedule stays read-only. The description box is disabled until edit mode is
            // entered.
            if (StringUtil.isEmpty(bean.isDelete) || bean.isDelete.equals("100")) {
            } else {
                title_right_textview.setVisibility(View.VISIBLE);
                title_right_textview.setText(getString(R.string.edit));
                et_newSchedule_menu.setEnabled(false);
            }


        } else {
            titleTextview.setText(getString(R.string.newSchedule));
            title_right_textview.setVisibility(View.GONE);
            // User types "1" and "3" always start on the "more" kind with the first extra status
            // preselected. Other types start on the first schedule type through setDate(0). Both
            // paths need moreList to have at least one entry.
            if (SPUtil.getString("userType", "").equals("1") || SPUtil.getString("userType", "").equals("3")) {
                linearNewScheduleTime.setVisibility(View.GONE);
                linearNewScheduleMenu.setVisibility(View.VISIBLE);
                linearNewScheduleOther.setVisibility(View.VISIBLE);
                // The last entry of activityStateStrList is the appended "更多" label.
                tvNewScheduleType.setText(activityStateStrList.get(activityStateList.size() - 1));
                tvNewScheduleStatus.setText(moreStrList.get(0));
                topic = moreStrList.get(0);
                scheduleStatus = moreList.get(0).value;
                isOther = true;
            } else {
                tvNewScheduleType.setText(activityStateStrList.get(0));
                tvNewScheduleStatus.setText(moreStrList.get(0));
                setDate(0);
            }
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
        getList();
    }

    /**
     * One handler for every tappable view. While viewing an existing schedule (flag 1 and isUpdate
     * false), every picker and the store lookup ignore the tap. ButtonUtils.isFastDoubleClick
     * filters repeated taps per view id.
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_textview, R.id.tv_newSchedule_status, R.id.tv_newSchedule_type, R.id.rela_newSchedule_goTime, R.id.rela_newSchedule_backTime, R.id.rela_newSchedule_startTime, R.id.rela_newSchedule_endTime, R.id.tv_newSchedule_storeName, R.id.btn_newSchedule_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.rela_newSchedule_startTime:
                if (flag == 1 && !isUpdate) {

                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_newSchedule_startTime)) {
                        // Start and end date pickers also receive the go/back TextViews and a 0 or
                        // 1 selector, so StringUtil.setDate can update them together.
                        StringUtil.setDate(this, tvNewScheduleStartTime, tvNewScheduleGo, 0);
                    }
                }
                break;
            case R.id.rela_newSchedule_endTime:
                if (flag == 1 && !isUpdate) {

                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_newSchedule_endTime)) {
                        StringUtil.setDate(this, tvNewScheduleEndTime, tvNewScheduleBack, 1);
                    }
                }
                break;
            case R.id.rela_newSchedule_goTime:
                if (flag == 1 && !isUpdate) {

                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_newSchedule_goTime)) {
                        StringUtil.setDate(this, tvNewScheduleGo);
                    }
                }
                break;
            case R.id.rela_newSchedule_backTime:
                if (flag == 1 && !isUpdate) {

                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.rela_newSchedule_backTime)) {
                        StringUtil.setDate(this, tvNewScheduleBack);
                    }
                }
                break;
            case R.id.tv_newSchedule_status:
                if (flag == 1 && !isUpdate) {

                } else {
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_newSchedule_status)) {
                        MyPopwindow p = new MyPopwindow(this, tvNewScheduleStatus, moreStrList, 1, 0, 0);
                        p.setCallBack(this);
                    }
                }
                break;
            case R.id.tv_newSchedule_type:
                if (flag == 1 && !isUpdate) {

                } else {
                    // Only user type "2" may change the schedule type. For the other types the
                    // type row stays fixed on what setDetail chose.
                    if (SPUtil.getString("userType", "").equals("2")) {
                        MyPopwindow p2 = new MyPopwindow(this, tvNewScheduleType, activityStateStrList, 0, 0, 0);
                        p2.setCallBack(this);
                    }
                }
                break;
            case R.id.tv_newSchedule_storeName:
                if (flag == 1 && !isUpdate) {

                } else {
                    // The store lookup depends on the schedule: activity-day topics and
                    // second/third-stage types both need a start time first and pass it on. All
                    // three lookups use request code 1, which onActivityResult expects.
                    if (topic.contains("活动日")) {
                        String startTime = tvNewScheduleStartTime.getText().toString();
                        if (StringUtil.isEmpty(startTime)) {
                            ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                        } else {
                            startActivityForResult(new Intent(this, ShopVisitActivity.class).putExtra("startTime", startTime), 1);
                        }
                    } else {

                        if (tvNewScheduleType.getText().toString().contains("二阶") || tvNewScheduleType.getText().toString().contains("三阶")) {
                            String startTime = tvNewScheduleStartTime.getText().toString();
                            if (StringUtil.isEmpty(startTime)) {
                                ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                            } else {
                                startActivityForResult(new Intent(this, SaleSelectStoreActivity.class).putExtra("startTime", startTime), 1);
                            }
                        } else {
                            startActivityForResult(new Intent(this, ShopFrontActivity.class), 1);
                        }
                    }
                }
                break;
            case R.id.btn_newSchedule_save:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_newSchedule_save)) {
                    // The same button deletes in view mode and saves in new or edit mode, matching
                    // the text set by the title-right toggle.
                    if (flag == 1 && !isUpdate) {
                        getDelete();
                    } else {
                        btnSubmit();
                    }
                }
                break;
            case R.id.title_right_textview:
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_textview)) {
                    // Toggles edit mode. Entering it relabels the actions to cancel and save and
                    // unlocks the description. Leaving it restores delete and relocks the
                    // description, but keeps any values already changed on screen.
                    if (isUpdate) {
                        isUpdate = false;
                        title_right_textview.setText(getString(R.string.edit));
                        btn.setText(getString(R.string.delete));
                        et_newSchedule_menu.setEnabled(false);
                    } else {
                        isUpdate = true;
                        title_right_textview.setText(getString(R.string.dialogCancel));
                        btn.setText(getString(R.string.save));
                        et_newSchedule_menu.setEnabled(true);
                    }
                }
                break;
        }
    }

    /**
     * Removes the schedule by the id copied in setDetail, sending the logged-in user id from
     * SPUtil. On success it posts AddSchedule and closes.
     */
    private void getDelete() {
        String userid = SPUtil.getString("userid", "");
        ScheduleRemoveApi api = new ScheduleRemoveApi(id, userid);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    ToastUtil.showToast(NewScheduleActivity.this, "删除成功");
                    EventBus.getDefault().post(new AddSchedule());
                    finish();
                } else {
                    if (httpCodeResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(NewScheduleActivity.this, httpCodeResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Validates in a fixed order and shows the first failure as a toast. Start and end times must
     * be present and end must compare bigger via isDateOneBigger. The "more" kind then needs a
     * non-blank description. Other kinds need go/back times in order and a chosen store.
     */
    private void btnSubmit() {
        String startTime = tvNewScheduleStartTime.getText().toString().trim();
        String endTime = tvNewScheduleEndTime.getText().toString().trim();

        if (StringUtil.isEmpty(startTime)) {
            ToastUtil.showToast(this, "请选择开始时间");
        } else if (StringUtil.isEmpty(endTime)) {
            ToastUtil.showToast(this, "请选择结束时间");
        } else if (!StringUtil.isDateOneBigger(endTime, startTime, null)) {
            ToastUtil.showToast(this, "结束时间不能小于开始时间");
        } else {
            if (isOther) {
                if ("".equals(et_newSchedule_menu.getText().toString().trim())) {
                    ToastUtil.showToast(this, getString(R.string.hint_newSchedule_menu));
                    return;
                }
                doSubmit();
            } else {
                String goTime = tvNewScheduleGo.getText().toString().trim();
                String backtime = tvNewScheduleBack.getText().toString().trim();
                if (StringUtil.isEmpty(goTime)) {
                    ToastUtil.showToast(this, "请选择出发时间");
                } else if (StringUtil.isEmpty(backtime)) {
                    ToastUtil.showToast(this, "请选择返回时间");
                } else if (!StringUtil.isDateOneBigger(backtime, goTime, null)) {
                    ToastUtil.showToast(this, "返回时间不能小于出发时间");
                } else if ("".equals(tvNewScheduleStoreName.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请点击选择店面");
                } else if (topic.contains("活动日") && !StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
                    if (!(StringUtil.isDateOneBigger(startTime, activityStartTime, null) && StringUtil.isDateOneBigger(activityEndTime, endTime, null))) {
                        ToastUtil.showToast(getApplicationContext(), "开始时间或结束时间不在活动时间范围内，请重新选择");
                    } else {
                        doSubmit();
                    }
                } else {
                    doSubmit();
                }
            }
        }
    }

    /**
     * Takes the store chosen in a lookup screen. The returned "flag" extra selects how the "list"
     * extra is read: 1 is an activity-store record with its activity window, 2 is a plain
     * storefront. Other values only reveal the store section.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            // setDate hides this section for non-"more" types until a store has been picked, so it
            // is shown here.
            linearNewSchedule.setVisibility(View.VISIBLE);
            int f;
            f = data.getIntExtra("flag", 0);
            switch (f) {
                case 1:
                    StoreSalesListModel bean = (StoreSalesListModel) data.getSerializableExtra("list");
                    storeId = bean.id + "";
                    activityId = bean.activityDayId;
                    activityStartTime = bean.activityStartTime;
                    if (!StringUtil.isEmpty(activityStartTime)) {
                        // Keeps only the text before the first space, dropping the time of day. A
                        // value "<day> <time>" becomes "<day>", so it compares with the day-only
                        // start and end fields.
                        activityStartTime = activityStartTime.split(" ")[0];
                    }
                    activityEndTime = bean.activityEndTime;
                    if (!StringUtil.isEmpty(activityEndTime)) {
                        activityEndTime = activityEndTime.split(" ")[0];
                    }

                    tvNewScheduleStoreName.setText(StringUtil.isEmpty(bean.storeName) ? "" : bean.storeName);
                    tv_newSchedule_02.setText(getResources().getString(R.string.activityAddress));
                    tvNewScheduleStoreAddress.setText(StringUtil.isEmpty(bean.activityAddress) ? "" : bean.activityAddress);
                    tvNewScheduleMarketTea.setText(StringUtil.isEmpty(bean.createName) ? "" : bean.createName);
                    tvNewScheduleContactPerson.setText(StringUtil.isEmpty(bean.leaderName) ? "" : bean.leaderName);
                    if (!StringUtil.isEmpty(bean.phone)) {
                        // Activity stores show the phone masked through getPhoneStar, while
                        // storefronts in case 2 show the raw phone.
                        tvNewScheduleContactPhone.setText(StringUtil.getPhoneStar(bean.phone));
                    }
                    break;
                case 2:
                    tv_newSchedule_02.setText(getResources().getString(R.string.storeAddress));
                    StorefrontIntroducerModel.StorefrontInfo bean2 = (StorefrontIntroducerModel.StorefrontInfo) data.getSerializableExtra("list");
                    storeId = bean2.id + "";
                    tvNewScheduleStoreName.setText(StringUtil.isEmpty(bean2.name) ? "" : bean2.name);
                    tvNewScheduleStoreAddress.setText(StringUtil.isEmpty(bean2.address) ? "" : bean2.address);
                    tvNewScheduleMarketTea.setText(StringUtil.isEmpty(bean2.createName) ? "" : bean2.createName);
                    tvNewScheduleContactPerson.setText(StringUtil.isEmpty(bean2.leaderName) ? "" : bean2.leaderName);
                    tvNewScheduleContactPhone.setText(StringUtil.isEmpty(bean2.phone) ? "" : bean2.phone);
                    break;
            }
        }
    }

    /**
     * Case 0 is the type popup: it clears every entered value, since the old store and times may
     * not fit the new type, then re-derives mode through setDate. Case 1 is the status popup: it
     * takes topic and status value from moreList at the same index.
     */
    @Override
    public void selectPositon(int position, String text, int flag) {
        switch (flag) {
            case 0:
                tvNewScheduleType.setText(text);
                tvNewScheduleStartTime.setText("");
                tvNewScheduleEndTime.setText("");
                tvNewScheduleStoreName.setText("");
                tvNewScheduleStoreAddress.setText("");
                tvNewScheduleMarketTea.setText("");
                tvNewScheduleContactPhone.setText("");
                tvNewScheduleContactPerson.setText("");
                tvNewScheduleBack.setText("");
                tvNewScheduleGo.setText("");
                et_newSchedule_menu.setText("");
                setDate(position);
                break;
            case 1:
                et_newSchedule_menu.setHint(getString(R.string.hint_newSchedule_menu));
                topic = moreList.get(position).name;
                scheduleStatus = moreList.get(position).value;
                tvNewScheduleStatus.setText(text);
                break;
        }
    }

    /**
     * Switches the form between kinds by the chosen type's value. "0", the appended "更多" entry,
     * selects the free-text kind with the first extra status. Any other value uses that type's
     * name and value and hides the store details until one is picked.
     */
    private void setDate(int position) {
        if (activityStateList.get(position).value.equals("0")) {
            linearNewScheduleTime.setVisibility(View.GONE);
            linearNewScheduleMenu.setVisibility(View.VISIBLE);
            linearNewScheduleOther.setVisibility(View.VISIBLE);
            isOther = true;
            topic = moreList.get(0).name;
            scheduleStatus = moreList.get(0).value;
            tvNewScheduleStatus.setText(topic);
        } else {
            linearNewScheduleMenu.setVisibility(View.GONE);
            linearNewScheduleOther.setVisibility(View.GONE);
            linearNewScheduleTime.setVisibility(View.VISIBLE);
            linearNewSchedule.setVisibility(View.GONE);
            topic = activityStateList.get(position).name;
            scheduleStatus = activityStateList.get(position).value;
            isOther = false;
        }
    }

    /**
     * Builds the save request from the current mode. Edit mode sends isFlag true with the existing
     * schedule's id in a local id, separate from the field. The "more" kind sends the start/end
     * times as go/back times; other kinds send the go/back fields. The start and end texts are
     * also passed on their own, and success posts ReadEvent(6) and closes.
     */
    private void doSubmit() {
        boolean isFlag = false;
        String id = "";
        // Outside edit mode, id stays "" and isFlag false, so the same API call creates a schedule
        // instead of updating one.
        if (flag == 1 && isUpdate) {
            isFlag = true;
            id = bean.id + "";
        }
        if (isOther) {
            menu = et_newSchedule_menu.getText().toString();
            goTime = tvNewScheduleStartTime.getText().toString();
            backTime = tvNewScheduleEndTime.getText().toString();
        } else {
            goTime = tvNewScheduleGo.getText().toString();
            backTime = tvNewScheduleBack.getText().toString();
        }
        String userId = SPUtil.getString("userid", "");
        AppSaveScheduleApi api = new AppSaveScheduleApi(userId, topic, goTime, backTime, userId, storeId, menu, "", tvNewScheduleStartTime.getText().toString(), tvNewScheduleEndTime.getText().toString(), id, isFlag, scheduleStatus, activityId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.isOk()) {
                    EventBus.getDefault().post(new ReadEvent(6));
                    ToastUtil.showToast(NewScheduleActivity.this, httpResp.msg);
                    finish();
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(NewScheduleActivity.this, httpResp.msg);
                    }
                }
            }
        });
    }
}
