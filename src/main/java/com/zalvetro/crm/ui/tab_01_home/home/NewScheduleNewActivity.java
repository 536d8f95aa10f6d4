/*
 * Shows a form that creates a schedule entry or, when started with the intent extra flag set to 1,
 * shows an existing entry from the "schedule" extra so it can be edited, saved or deleted.
 * onCreate binds the views and initView asks the server for the schedule types. Only when that
 * reply arrives does setDetail fill the form from the intent and setData show or hide the store
 * row for the chosen type. Clicks, the type popup, the all-day switch and results from the store
 * pickers update shared fields that btnSubmit and delete read to build their requests. A
 * successful save posts ReadEvent(6) and a successful delete posts AddSchedule, and both then
 * close the screen.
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
import com.zalvetro.crm.http.api.FindScheduleTypeApi;
import com.zalvetro.crm.http.api.NewScheduleNewApi;
import com.zalvetro.crm.http.api.ScheduleRemoveApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.SelectVisitStoreListActivity;
import com.zalvetro.crm.ui.tab_03_crm.other.SelectStoreListActivity;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;
import com.zalvetro.crm.view.MyWaitDialog;
import com.zalvetro.crm.view.SwitchButton;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//新建日程
public class NewScheduleNewActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, SwitchButton.OnCheckedChangeListener {

    /**
     * Server value of the selected schedule type. It decides which store picker opens, whether a
     * store is required and whether the store row shows. It stays empty until getStateType or
     * setDetail sets it.
     */
    String scheduleStatus = "";
    @BindView(R.id.linear_newScheduleNew_storeName)
    LinearLayout lienarNewScheduleNewStoreName;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_newScheduleNew_startDate)
    TextView tvNewScheduleNewStartDate;
    @BindView(R.id.tv_newScheduleNew_startHour)
    TextView tvNewScheduleNewStartHour;
    @BindView(R.id.tv_newScheduleNew_endDate)
    TextView tvNewScheduleNewEndDate;
    @BindView(R.id.tv_newScheduleNew_endHour)
    TextView tvNewScheduleNewEndHour;
    @BindView(R.id.tv_newScheduleNew_storeName)
    TextView tvNewScheduleNewStoreName;

    @BindView(R.id.tv_newScheduleNew_state)
    TextView tvNewScheduleNewState;

    @BindView(R.id.edit_content_gray)
    EditText etNewScheduleNewMenu;

    @BindView(R.id.tv_edit_length_gray)
    TextView tv_length;

    @BindView(R.id.btn_newScheduleNew)
    Button btn_newScheduleNew;

    @BindView(R.id.title_right_textview)
    TextView title_right_textview;

    @BindView(R.id.tv_newScheduleNew_title)
    TextView tv_newScheduleNew_title;

    @BindView(R.id.switchBtn_newScheduleNew)
    SwitchButton switchBtnNewScheduleNew;


    /**
     * Sent as "100" or "101". With 100, btnSubmit skips the time checks and appends 23:59:59 to
     * the end date. With 101, both hour fields are required and get ":00" appended.
     */
    int isAllday = 101;//全天的标记 100 是 101 不是，开关true为全天日程
    /**
     * Read from the intent, or -1 if the extra is absent. The value 1 switches every handler to
     * view/edit mode for the schedule held in bean.
     */
    int flag;
    /**
     * In create mode setDetail sets this to true so the form is editable. In view mode the
     * title-right button toggles it, and it decides whether the bottom button saves or asks to
     * delete.
     */
    boolean isUpdate = false;//编辑的标记
    /**
     * When true, setDetail hides the edit and bottom buttons and the hour pickers ignore taps, so
     * the schedule can only be read.
     */
    boolean isHidden = false;
    /**
     * Cleared by setClear and by setData when the type has no store row. btnSubmit refuses to send
     * a store-bound type while this is empty.
     */
    String storeId = "";//页面关联的店面
    /**
     * Filled from an activity store pick (request 1, result flag 1) or from the loaded schedule,
     * and sent with every save.
     */
    String activityId = "";
    /**
     * Only used for schedules whose isDelete is "100". True means the form is locked and false
     * means the user has unlocked it with the edit button.
     */
    boolean isSystem = false;//是 系统日程
    /**
     * setDetail sets this to 0 only for those schedules. That routes the edit toggle, the pickers
     * and submit through the system-schedule branches.
     */
    int isSystemValue = -1;//系统日程的值，0为系统日程
    /**
     * Existing schedule from the intent, present only in view mode. Its id is sent for updates and
     * for removal.
     */
    ScheduleDOListModel bean;
    /**
     * Index-aligned with scheduleStateStrList: the popup shows the names, and selectPositon maps
     * the picked index back to an entry here.
     */
    List<ContractEndDateModel> scheduleState = new ArrayList<>();//日程类型对象集合
    List<String> scheduleStateStrList = new ArrayList<>();//日程类型名称集合
    /**
     * Filled only by an activity store pick. btnSubmit checks these for type "4" so the end date
     * fits the activity.
     */
    String activityStartTime = "";//选择活动日时的开始结束日期
    String activityEndTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule_new);
        // Binding must happen before initView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initViews() {

    }

    /**
     * Reads the extras, caps the remark at 500 characters with a live counter and sets both dates
     * to today. It then starts the type query, which fills the rest of the form once it returns.
     */
    private void initView() {
        titleTextview.setText("新建日程");
        flag = getIntent().getIntExtra("flag", -1);
        isHidden = getIntent().getBooleanExtra("isHidden", false);
        StringUtil.setEtLength(tv_length, etNewScheduleNewMenu, 500);
        switchBtnNewScheduleNew.setOnCheckedChangeListener(this);
        tvNewScheduleNewStartDate.setText(StringUtil.getCurrentDay());//默认当前日期
        tvNewScheduleNewEndDate.setText(StringUtil.getCurrentDay());//默认当前日期
        getStateType();
    }


    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }


    /**
     * Routes clicks for the bound views. Submit, store and time taps are filtered through
     * ButtonUtils.isFastDoubleClick, keyed on their own view id.
     */
    @OnClick({2131298530, 2131299406, 2131299403, 2131297563, 2131297562, 2131298171, 2131296449, 2131298534})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //点击提交，创建新日程
            case R.id.btn_newScheduleNew:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_newScheduleNew)) {

                    // In view mode a system schedule always saves: isUpdate is forced true so
                    // btnSubmit sends an update with bean.id. An ordinary schedule that is not
                    // being edited shows "delete" on this button, so it goes to the delete
                    // confirmation. Create mode and an ordinary schedule under edit both save.
                    if (flag == 1 && isSystemValue == 0) {//系统日程
                        isUpdate = true;
                        btnSubmit();
                    } else if (flag == 1 && !isUpdate) {
                        getDelete();
                    } else {
                        btnSubmit();
                    }

                }
                break;
            //选择结束时间
            case R.id.linear_newScheduleNew_endTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.linear_newScheduleNew_endTime)) {
                    // In create mode the date and hour are both picked. In view mode only the hour
                    // can change, and only when the entry is not all-day, not hidden, and either
                    // under edit or an unlocked system schedule; the dates stay fixed.
                    if (flag != 1) {
                        StringUtil.setStartTime(NewScheduleNewActivity.this, tvNewScheduleNewEndDate, tvNewScheduleNewEndHour);
                    } else {//编辑或者有日程创建权限
                        if (isAllday == 101) {
                            if (!isHidden) {
                                if (isUpdate) {
                                    StringUtil.setHourAndMin(NewScheduleNewActivity.this, tvNewScheduleNewEndHour);
                                } else if (isSystemValue == 0) {
                                    if (!isSystem) {
                                        StringUtil.setHourAndMin(NewScheduleNewActivity.this, tvNewScheduleNewEndHour);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            //选择开始时间
            case R.id.linear_newScheduleNew_startTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.linear_newScheduleNew_startTime)) {
                    // Same rules as the end-time handler, applied to the start fields.
                    if (flag != 1) {
                        StringUtil.setStartTime(NewScheduleNewActivity.this, tvNewScheduleNewStartDate, tvNewScheduleNewStartHour);
                    } else {
                        if (isAllday == 101) {
                            if (!isHidden) {
                                if (isUpdate) {
                                    StringUtil.setHourAndMin(NewScheduleNewActivity.this, tvNewScheduleNewStartHour);
                                } else if (isSystemValue == 0) {
                                    if (!isSystem) {
                                        StringUtil.setHourAndMin(NewScheduleNewActivity.this, tvNewScheduleNewStartHour);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            //选择店面
            case R.id.rela_newScheduleNew_storeName:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_newScheduleNew_storeName)) {
                    // The picker depends on the type. "99" opens SelectStoreListActivity (request
                    // 3) and "98" opens SelectVisitStoreListActivity (request 4). "2", "3" and "4"
                    // open ShopVisitActivity (request 1) with the start date, which must be
                    // non-empty. "5", "6" and "1" open ShopFrontActivity (request 1). Any other
                    // type does nothing.
                    if (isUpdate) {
                        if ("99".equals(scheduleStatus)) {
                            startActivityForResult(new Intent(NewScheduleNewActivity.this, SelectStoreListActivity.class), 3);
                        } else if ("98".equals(scheduleStatus)) {//意向店面
                            startActivityForResult(new Intent(NewScheduleNewActivity.this, SelectVisitStoreListActivity.class), 4);
                        } else if ("2".equals(scheduleStatus) || "3".equals(scheduleStatus) || "4".equals(scheduleStatus)) {//选择活动店面
                            String startTime = tvNewScheduleNewStartDate.getText().toString();
                            if (StringUtil.isEmpty(startTime)) {
                                ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                            } else {
                                startActivityForResult(new Intent(NewScheduleNewActivity.this, ShopVisitActivity.class).putExtra("startTime", startTime), 1);
                            }
                        } else if ("5".equals(scheduleStatus) || "6".equals(scheduleStatus) || "1".equals(scheduleStatus)) {
                            startActivityForResult(new Intent(NewScheduleNewActivity.this, ShopFrontActivity.class), 1);
                        }
                    } else if (isSystemValue == 0) {
                        if (!isSystem) {
                            if ("99".equals(scheduleStatus)) {
                                startActivityForResult(new Intent(NewScheduleNewActivity.this, SelectStoreListActivity.class), 3);
                            } else if ("98".equals(scheduleStatus)) {//意向店面
                                startActivityForResult(new Intent(NewScheduleNewActivity.this, SelectVisitStoreListActivity.class), 4);
                            } else if ("2".equals(scheduleStatus) || "3".equals(scheduleStatus) || "4".equals(scheduleStatus)) {
                                String startTime = tvNewScheduleNewStartDate.getText().toString();
                                if (StringUtil.isEmpty(startTime)) {
                                    ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                                } else {
                                    startActivityForResult(new Intent(NewScheduleNewActivity.this, ShopVisitActivity.class).putExtra("startTime", startTime), 1);
                                }
                            } else if ("5".equals(scheduleStatus) || "6".equals(scheduleStatus) || "1".equals(scheduleStatus)) {
                                startActivityForResult(new Intent(NewScheduleNewActivity.this, ShopFrontActivity.class), 1);
                            }

                        }
                    }

                }
                break;
            //选择日程类型
            case R.id.tv_newScheduleNew_state:
                // The popup opens only while the form is editable. The trailing 0 arguments match
                // the flag 0 that selectPositon checks when the choice comes back.
                if (isUpdate || (isSystemValue == 0 && !isSystem)) {
                    MyPopwindow popwindow = new MyPopwindow(NewScheduleNewActivity.this, tvNewScheduleNewState,
                            scheduleStateStrList, 0, 0, 0);
                    popwindow.setCallBack(NewScheduleNewActivity.this);
                }
                break;
            //返回
            case R.id.title_left_imageview:
                finish();
                break;

            //编辑
            case R.id.title_right_textview:
                // For a system schedule this toggles isSystem. Unlocking enables the remark and
                // switch, shows the bottom button as "save" and relabels this button as cancel;
                // locking hides the bottom button again.
                if (isSystemValue == 0) {
                    if (isSystem) {
                        isSystem = false;
                        title_right_textview.setText(getString(R.string.dialogCancel));
                        btn_newScheduleNew.setVisibility(View.VISIBLE);
                        btn_newScheduleNew.setText(getString(R.string.save));
                        etNewScheduleNewMenu.setEnabled(true);
                        switchBtnNewScheduleNew.setEnabled(true);
                    } else {
                        isSystem = true;
                        title_right_textview.setText(getString(R.string.edit));
                        etNewScheduleNewMenu.setEnabled(false);
                        switchBtnNewScheduleNew.setEnabled(false);
                        btn_newScheduleNew.setVisibility(View.GONE);
                    }
                } else {

                    // For an ordinary schedule this toggles isUpdate, which flips the bottom
                    // button between "delete" and "save" and enables or disables the remark and
                    // switch.
                    if (isUpdate) {
                        isUpdate = false;
                        title_right_textview.setText(getString(R.string.edit));
                        btn_newScheduleNew.setText(getString(R.string.delete));
                        etNewScheduleNewMenu.setEnabled(false);
                        switchBtnNewScheduleNew.setEnabled(false);
                    } else {
                        isUpdate = true;
                        title_right_textview.setText(getString(R.string.dialogCancel));
                        btn_newScheduleNew.setText(getString(R.string.save));
                        etNewScheduleNewMenu.setEnabled(true);
                        switchBtnNewScheduleNew.setEnabled(true);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from either ShopVisitActivity or ShopFrontActivity. The returned flag
        // extra tells which model is stored under "list". Results that are not RESULT_OK, or that
        // have no data, are ignored.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null) {
            int flag = data.getIntExtra("flag", 0);
            switch (flag) {
                case 1:
                    StoreSalesListModel bean = (StoreSalesListModel) data.getSerializableExtra("list");
                    // Appending "" turns the id into the string form that storeId holds.
                    storeId = bean.id + "";
                    activityId = bean.activityDayId;
                    activityStartTime = bean.activityStartTime;
                    activityEndTime = bean.activityEndTime;
                    tvNewScheduleNewStoreName.setText(bean.storeName);
                    break;
                // A plain store pick changes only storeId and the name. activityId and the
                // activity dates keep their previous values.
                case 2:
                    StorefrontIntroducerModel.StorefrontInfo bean2 = (StorefrontIntroducerModel.StorefrontInfo) data.getSerializableExtra("list");
                    storeId = bean2.id + "";
                    tvNewScheduleNewStoreName.setText(bean2.name);
                    break;
            }
        }
        // Request 3 returns a FindStorefrontInfoModel from SelectStoreListActivity, and request 4
        // returns a VisitModel from SelectVisitStoreListActivity.
        if (resultCode == RESULT_OK && requestCode == 3 && data != null) {
            FindStorefrontInfoModel bean = (FindStorefrontInfoModel) data.getSerializableExtra("list");
            storeId = bean.id;
            tvNewScheduleNewStoreName.setText(bean.name);
        }
        if (resultCode == RESULT_OK && requestCode == 4 && data != null) {
            VisitModel bean = (VisitModel) data.getSerializableExtra("list");
            storeId = bean.id;
            tvNewScheduleNewStoreName.setText(bean.name);
        }

    }


    /*新建日程*/
    private void btnSubmit() {
        // Checks run in a fixed order and stop at the first failure with a toast. When not
        // all-day, start date and hour come first, then the start date against today, then end
        // date and hour, then the end date against today. A check fails whenever
        // isDateOneBigger(date, today) returns false.
        if (StringUtil.isEmpty(scheduleStatus)) {
            ToastUtil.showToast(getApplicationContext(), "请选择日程类型");
        } else {
            String startTime = tvNewScheduleNewStartDate.getText().toString();
            String endTime = tvNewScheduleNewEndDate.getText().toString();
            String startHour = tvNewScheduleNewStartHour.getText().toString();
            String endHour = tvNewScheduleNewEndHour.getText().toString();
            if (isAllday == 101) {
                if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(startHour)) {
                    ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                    return;
                }
                if (!StringUtil.isDateOneBigger(startTime, StringUtil.getCurrentDay(), null)) {
                    ToastUtil.showToast(getApplicationContext(), "开始时间不得小于当前时间，请重新选择");
                    return;
                }
                if (StringUtil.isEmpty(endTime) || StringUtil.isEmpty(endHour)) {
                    ToastUtil.showToast(getApplicationContext(), "请选择结束时间");
                    return;
                }
                if (!StringUtil.isDateOneBigger(endTime, StringUtil.getCurrentDay(), null)) {
                    ToastUtil.showToast(getApplicationContext(), "结束时间不得小于当前时间，请重新选择");
                    return;
                }
            }
            //日程类型为4且有活动日期时，结束时间不得晚于活动结束
            if ("4".equals(scheduleStatus) && !StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
                if (!StringUtil.isDateOneBigger(activityEndTime, endTime, null)) {
                    ToastUtil.showToast(getApplicationContext(), "结束时间不得小于活动结束，请重新选择");
                    return;
                }
            }
            //日程类型为6时，只允许开始和结束是同一天
            if ("6".equals(scheduleStatus) && !startTime.equals(endTime)) {
                ToastUtil.showToast(getApplicationContext(), "只允许创建一天日程");
            }
            //需要关联店面的日程类型必须先选择店面
            else if (("99".equals(scheduleStatus) || scheduleStatus.length() == 1) && StringUtil.isEmpty(storeId)) {
                ToastUtil.showToast(getApplicationContext(), "请关联店面");
            } else if (StringUtil.isEmpty(etNewScheduleNewMenu.getText().toString())) {
                etNewScheduleNewMenu.requestFocus();
                ToastUtil.showToast(getApplicationContext(), "请填写备注");
            } else {
                // Example with all-day off: start hour "09:30" turns the start into "<date>
                // 09:30:00". With all-day on, only the end gets " 23:59:59" and the start stays a
                // bare date.
                if (isAllday == 101) {
                    startTime = startTime + " " + startHour + ":" + "00";
                    endTime = endTime + " " + endHour + ":" + "00";
                } else {
                    endTime = endTime + " " + "23:59:59";
                }
                String userId = SPUtil.getString("userid", "");
                boolean isFlag = false;
                String id = "";
                // An update sends isFlag true with the schedule id and clears userId, which fills
                // two argument slots. A new entry sends the "userid" stored through SPUtil in
                // both.
                if (flag == 1 && isUpdate) {
                    isFlag = true;
                    id = bean.id;
                    userId = "";
                }
                MyWaitDialog dialog = new MyWaitDialog(NewScheduleNewActivity.this);
                dialog.show();
                // The type name is taken from the label text and the type value from
                // scheduleStatus. Start and end are each passed twice, and isAllday is sent as its
                // string form.
                NewScheduleNewApi api = new NewScheduleNewApi(userId, tvNewScheduleNewState.getText().toString(), startTime, endTime,
                        userId, storeId, etNewScheduleNewMenu.getText().toString(), "", startTime, endTime, scheduleStatus, isAllday + "",
                        activityId, isFlag, id);
                HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
                    @Override
                    public void onNext(HttpResp httpResp) {
                        // The wait dialog is closed on every reply before the code is checked. The
                        // screen closes only on success.
                        dialog.dismiss();
                        if (httpResp.isOk()) {
                            EventBus.getDefault().post(new ReadEvent(6));
                            ToastUtil.showToast(NewScheduleNewActivity.this, httpResp.msg);
                            finish();
                        }
                        else if (httpResp.code == 503) {
                            MyStoreDialog dialog = new MyStoreDialog(NewScheduleNewActivity.this, getResources().getString(R.string.dialog_schedule), false, "", "我知道了");
                            dialog.show();
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();
                                }
                            });
                        } else if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(NewScheduleNewActivity.this, httpResp.msg);
                        }
                    }

                    @Override
                    public void onError(HttpException ex) {
                        super.onError(ex);
                        dialog.dismiss();
                    }
                });
            }
        }
    }


    //删除日程
    private void getDelete() {
        // The selected type name is formatted into the confirmation text. Confirming hands the
        // dialog to delete, which closes it when the server replies.
        String msg = getString(R.string.dialog_deleteSchedule, tvNewScheduleNewState.getText().toString());
        final MyStoreDialog deleteDialog = new MyStoreDialog(this, msg, true, "取消", "确认");
        deleteDialog.show();
        deleteDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void doSubmit() {
                delete(deleteDialog);
            }
        });
    }

    private void delete(final MyStoreDialog deleteDialog) {

        // A removal request is sent only when bean was loaded, which happens in view mode. It
        // carries the schedule id and the stored user id.
        if (bean != null) {
            ScheduleRemoveApi api = new ScheduleRemoveApi(bean.id, SPUtil.getString("userid", ""));
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    // The dialog is dismissed for every server reply. Only success posts
                    // AddSchedule and closes the screen, while other codes follow the same
                    // login-out and toast rules as saving.
                    if (httpCodeResp.isOk()) {
                        deleteDialog.dismiss();
                        EventBus.getDefault().post(new AddSchedule());
                        ToastUtil.showToast(NewScheduleNewActivity.this, httpCodeResp.msg);
                        finish();
                    } else if (httpCodeResp.code == Constant.CODE) {
                        deleteDialog.dismiss();
                        Constant.setLoginOut(NewScheduleNewActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        deleteDialog.dismiss();
                        ToastUtil.showToast(NewScheduleNewActivity.this, httpCodeResp.msg);
                    }
                }

                @Override
                public void onError(HttpException ex) {
                    super.onError(ex);
                }
            });
        }
    }


    @Override
    public void selectPositon(int position, String text, int flag) {
        if (flag == 0) {
            setClear();
            tvNewScheduleNewState.setText(scheduleState.get(position).name);
            scheduleStatus = scheduleState.get(position).value;
            setData();
        }
    }

    /**
     * Clears only the store and activity id. activityStartTime and activityEndTime keep any
     * earlier values.
     */
    private void setClear() {
        tvNewScheduleNewStoreName.setText("");
        storeId = "";
        activityId = "";
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            isAllday = 100;
            tvNewScheduleNewEndHour.setVisibility(View.GONE);
            tvNewScheduleNewStartHour.setVisibility(View.GONE);
        } else {
            isAllday = 101;
            tvNewScheduleNewEndHour.setVisibility(View.VISIBLE);
            tvNewScheduleNewStartHour.setVisibility(View.VISIBLE);
        }
    }

    /*查询新建日程选择类型*/
    private void getStateType() {
        // On a successful reply with data, both type lists are rebuilt. For stored userType "3",
        // entries named with the activity-day label are removed first, and the name list is then
        // built in the same order. If no type has been chosen yet, the first entry becomes the
        // default, and then setDetail runs. If the request fails, setDetail never runs and the
        // form keeps only its initial defaults.
        FindScheduleTypeApi api = new FindScheduleTypeApi();
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        scheduleState.clear();
                        scheduleStateStrList.clear();
                        scheduleState.addAll(httpResp.data);
                        if ("3".equals(SPUtil.getString("userType", ""))) {
                            for (int i = 0; i < scheduleState.size(); i++) {
                                if ("活动日".equals(scheduleState.get(i).name)) {
                                    scheduleState.remove(i);
                                }
                            }
                        }
                        for (int i = 0; i < scheduleState.size(); i++) {
                            scheduleStateStrList.add(scheduleState.get(i).name);
                        }
                        // This default applies in both modes. In view mode setDetail replaces it
                        // right after with the schedule's own type.
                        if (StringUtil.isEmpty(scheduleStatus)) {
                            tvNewScheduleNewState.setText(scheduleState.get(0).name);
                            scheduleStatus = scheduleState.get(0).value;
                        }
                        setDetail();
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        // Constant.CODE ends the session through Constant.setLoginOut; any other
                        // failure toasts the server message.
                        Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }


    private void setDetail() {
        // View mode loads bean from the intent, locks the remark and sets the type value and label
        // from the schedule. The all-day state and hour texts come from the bean too, and the
        // dates, remark and store fields follow.
        if (flag == 1) {
            titleTextview.setText(getString(R.string.see_newSchedule));
            etNewScheduleNewMenu.setEnabled(false);
            bean = (ScheduleDOListModel) getIntent().getSerializableExtra("schedule");
            String startDateStr = bean.startDateStr;
            scheduleStatus = bean.scheduleStatus;//标记日程类型
            tvNewScheduleNewState.setText(bean.getTopic());//日程类型
            if (!StringUtil.isEmpty(bean.getIsAllday())) {
                // Integer.parseInt throws NumberFormatException if the stored value is not
                // numeric. When the value is empty, the entry is shown as all-day with the hour
                // fields hidden.
                isAllday = Integer.parseInt(bean.getIsAllday());
                if (isAllday == 100) {
                    switchBtnNewScheduleNew.setChecked(true);
                    tvNewScheduleNewStartHour.setVisibility(View.GONE);
                    tvNewScheduleNewEndHour.setVisibility(View.GONE);
                } else {
                    switchBtnNewScheduleNew.setChecked(false);
                    tvNewScheduleNewStartHour.setText(bean.startTimeStr);
                    tvNewScheduleNewEndHour.setText(bean.endTimeStr);
                }
            } else {
                switchBtnNewScheduleNew.setChecked(true);
                tvNewScheduleNewStartHour.setVisibility(View.GONE);
                tvNewScheduleNewEndHour.setVisibility(View.GONE);
            }

            // For a hidden entry the edit button, the bottom button and the switch are all
            // disabled, so it is read-only.
            if (isHidden) {
                title_right_textview.setVisibility(View.GONE);
                btn_newScheduleNew.setVisibility(View.GONE);
                switchBtnNewScheduleNew.setEnabled(false);

            } else {
                // Only when isDateOneBigger(start date, today) is true can the entry be changed;
                // the bottom button then starts as "delete". isDelete "100" marks a system
                // schedule: the delete button is hidden, isSystem starts true and the edit button
                // can unlock it. Any other non-empty isDelete shows the edit button. An empty
                // value leaves only the delete button.
                if (StringUtil.isDateOneBigger(startDateStr, StringUtil.getCurrentDay(), null)) {//根据开始日期决定是否可编辑删除，否则只能查看
                    btn_newScheduleNew.setVisibility(View.VISIBLE);
                    btn_newScheduleNew.setText(getString(R.string.delete));
                    if (!StringUtil.isEmpty(bean.isDelete)) {//100为系统日程，不能删除
                        if (!bean.isDelete.equals("100")) {
                            title_right_textview.setVisibility(View.VISIBLE);
                            title_right_textview.setText(getString(R.string.edit));
                            switchBtnNewScheduleNew.setEnabled(false);
                        } else {
                            isSystem = true;
                            isSystemValue = 0;
                            switchBtnNewScheduleNew.setEnabled(false);
                            title_right_textview.setVisibility(View.VISIBLE);
                            title_right_textview.setText(getString(R.string.edit));
                            btn_newScheduleNew.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // When the start date fails the check, every action button is hidden and the
                    // entry is view-only.
                    title_right_textview.setVisibility(View.GONE);
                    btn_newScheduleNew.setVisibility(View.GONE);
                    switchBtnNewScheduleNew.setEnabled(false);
                }
            }
            etNewScheduleNewMenu.setText(bean.getDescription());
            tvNewScheduleNewStartDate.setText(startDateStr);
            tvNewScheduleNewEndDate.setText(bean.endDateStr);
            storeId = bean.getStoreId();
            activityId = bean.getActivityId();
            tvNewScheduleNewStoreName.setText(bean.getStoreName());
        } else {
            // In create mode the form starts editable. The type, store and save branches depend on
            // isUpdate being true, and the edit button is not needed.
            isUpdate = true;
            title_right_textview.setVisibility(View.GONE);
        }
        // Runs for both modes so the store row matches the final type.
        setData();
    }

    private void setData() {
        // The store row shows for "98", "99" and every one-character type. "2", "3" and "4" get
        // the activity-store label, "98" gets the intended-store label and the rest get the plain
        // label. Other types hide the row and clear storeId and activityId, so btnSubmit sends
        // empty values for them.
        if (!StringUtil.isEmpty(scheduleStatus)) {
            if ("98".equals(scheduleStatus) || "99".equals(scheduleStatus) || scheduleStatus.length() == 1) {
                lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                if ("2".equals(scheduleStatus) || "3".equals(scheduleStatus) || "4".equals(scheduleStatus)) {
                    tv_newScheduleNew_title.setText("关联活动店面");
                } else if ("98".equals(scheduleStatus)) {
                    tv_newScheduleNew_title.setText("关联意向店面");
                } else {
                    tv_newScheduleNew_title.setText("关联店面");
                }

            } else {
                lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                storeId = "";
                activityId = "";
            }
        }
    }

}
