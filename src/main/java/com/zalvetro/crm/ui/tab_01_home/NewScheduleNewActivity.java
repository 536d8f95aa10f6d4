/*
 * Screen that creates a new schedule entry, or shows an existing one so it can be edited or
 * deleted. initView reads the intent and the stored userType, then loads the status list for that
 * user type; each status loader chains into getState_more, and that callback runs setDetail, so
 * detail values are applied only after the popup lists exist. The fields topic, scheduleStatus,
 * storeId, activityId and isAllday are shared state: popup choices (selectPositon), store pickers
 * (onActivityResult) and the all-day switch write them, and btnSubmit reads them to build the
 * request. The flags isUpdate, isSystem and isSystemValue decide which controls are editable and
 * what the bottom button does.
 */
package com.zalvetro.crm.ui.tab_01_home;

import android.app.Activity;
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
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.NewScheduleNewApi;
import com.zalvetro.crm.http.api.ScheduleRemoveApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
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

public class NewScheduleNewActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener, SwitchButton.OnCheckedChangeListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.title_right_textview)
    TextView title_right_textview;
    @BindView(R.id.btn_newScheduleNew)
    Button btn_newScheduleNew;
    @BindView(R.id.edit_content_gray)
    EditText etNewScheduleNewMenu;
    @BindView(R.id.tv_edit_length_gray)
    TextView tv_length;
    @BindView(R.id.tv_newScheduleNew_startHour)
    TextView tvNewScheduleNewStartHour;
    @BindView(R.id.tv_newScheduleNew_endHour)
    TextView tvNewScheduleNewEndHour;
    @BindView(R.id.tv_newScheduleNew_endDate)
    TextView tvNewScheduleNewEndDate;
    @BindView(R.id.tv_newScheduleNew_startDate)
    TextView tvNewScheduleNewStartDate;
    @BindView(R.id.tv_newScheduleNew_state)
    TextView tvNewScheduleNewState;
    @BindView(R.id.tv_newScheduleNew_storeName)
    TextView tvNewScheduleNewStoreName;
    @BindView(R.id.switchBtn_newScheduleNew)
    SwitchButton switchBtnNewScheduleNew;
    @BindView(R.id.lienar_newScheduleNew_more)
    LinearLayout lienarNewScheduleNewMore;
    @BindView(R.id.tv_newScheduleNew_moreState)
    TextView tvNewScheduleNewMoreState;
    @BindView(R.id.linear_newScheduleNew_storeName)
    LinearLayout lienarNewScheduleNewStoreName;
    @BindView(R.id.tv_newScheduleNew_title)
    TextView tv_newScheduleNew_title;

    /**
     * Market status entries from the server, followed by an appended "more" entry with value "0".
     * The string list below is built in the same order, so a popup position indexes both lists.
     */
    List<StorefrontLevelModel> market_scheduleState = new ArrayList<StorefrontLevelModel>();
    List<String> market_scheduleStateStrList = new ArrayList<String>();
    /**
     * Replaced, not cleared, by the list from getState_more. selectPositon reads moreList.get(0)
     * when the "more" entry is picked, so it relies on that response having arrived with data.
     */
    List<ContractEndDateModel> moreList = new ArrayList<>();
    List<String> moreStrList = new ArrayList<String>();
    List<StorefrontLevelModel> sale_scheduleState = new ArrayList<StorefrontLevelModel>();
    List<String> sale_scheduleStrStateList = new ArrayList<String>();
    /**
     * Empty means no status has been chosen yet. Each loader fills in its first entry only while
     * this is still empty, so the first list to arrive sets the default.
     */
    String scheduleStatus = "";
    /**
     * 100 while the all-day switch is checked and 101 while it is unchecked. It is sent as text,
     * and 101 makes btnSubmit require and append the hour fields.
     */
    int isAllday = 101;
    String topic = "";
    /**
     * True while the form is editable. setDetail sets it for new schedules, and the title-right
     * button toggles it in detail mode. btnSubmit also reads it to decide between create and
     * update.
     */
    boolean isUpdate = false;
    /**
     * Read from the intent. In detail mode it hides the edit and delete controls and blocks the
     * hour pickers.
     */
    boolean isHidden = false;
    /**
     * more is used both as the label of the appended list entry and as the text btnSubmit compares
     * the state field against.
     */
    String storeId = "", activityId = "", more = "更多";
    int flag;// 1是查看详情，否则是新建
    ScheduleDOListModel bean;
    /**
     * While isSystemValue is 0, isSystem true means locked view and false means editing; the
     * editable checks test isSystemValue == 0 && !isSystem.
     */
    boolean isSystem = false;//系统日程
    int isSystemValue = -1;// 0系统日程

    /**
     * ButterKnife.bind must run before initView, because initView uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_schedule_new);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Setup is done in initView, which onCreate calls; these BaseActivity hooks stay empty.
     */
    @Override
    public void initViews() {
    }

    /**
     * Sets the default "new" title, which setDetail later replaces in detail mode. It then starts
     * the status loading chain that ends in setDetail.
     */
    private void initView() {
        titleTextview.setText("新建日程");
        flag = getIntent().getIntExtra("flag", -1);
        isHidden=getIntent().getBooleanExtra("isHidden",false);
        // Links the description field to its counter view, with 500 as the limit.
        StringUtil.setEtLength(tv_length, etNewScheduleNewMenu, 500);
        switchBtnNewScheduleNew.setOnCheckedChangeListener(this);
        // Start and end dates both default to today; setDetail overwrites them with the bean's
        // dates in detail mode.
        tvNewScheduleNewStartDate.setText(StringUtil.getCurrentDay());
        tvNewScheduleNewEndDate.setText(StringUtil.getCurrentDay());
        // A missing userType reads as "", so it falls into the final branch together with every
        // type other than "1" and "2".
        if (SPUtil.getString("userType", "").equals("1")) {
            getState_market();
        } else if (SPUtil.getString("userType", "").equals("2")) {
            getState_sale();
        } else {
            // User types other than "1" and "2" get no status popup. They only use the "more" row,
            // so the state text is fixed to the more label and the store row is hidden.
            tvNewScheduleNewState.setText("更多");
            lienarNewScheduleNewStoreName.setVisibility(View.GONE);
            lienarNewScheduleNewMore.setVisibility(View.VISIBLE);
            getState_more();
        }
    }

    /**
     * Loads the sales status list ("schedule_status", 2). On success it rebuilds both lists, picks
     * a default if none exists yet, and then chains to getState_more. On failure the callback
     * stops and setDetail is never reached.
     */
    private void getState_sale() {
        ExpensePatternApi api = new ExpensePatternApi("schedule_status", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // The lists are refilled on every response. Clearing first keeps the
                        // object list and the name list the same length and in the same order,
                        // which selectPositon's index lookups depend on.
                        sale_scheduleState.clear();//必须清空
                        sale_scheduleStrStateList.clear();
                        sale_scheduleState.addAll(httpResp.data);
                        // Synthetic entry with value "0". selectPositon treats value "0" as a
                        // switch to the "more" list rather than as a real status.
                        sale_scheduleState.add(new StorefrontLevelModel(0, more, "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        for (int i = 0; i < sale_scheduleState.size(); i++) {
                            sale_scheduleStrStateList.add(sale_scheduleState.get(i).name);
                        }
                        // If the server list is empty, get(0) returns the appended "more" entry,
                        // so scheduleStatus becomes "0" and the store row is hidden.
                        if (StringUtil.isEmpty(scheduleStatus)) {
                            topic = sale_scheduleState.get(0).name;
                            scheduleStatus = sale_scheduleState.get(0).value;
                            tvNewScheduleNewState.setText(topic);
                            // For sales users, every real status (anything except the "0" more
                            // entry) needs a linked store, so the store row is shown.
                            if (!"0".equals(scheduleStatus)) {
                                lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                            } else
                                lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                        }
                        // Chained here rather than called in parallel, so setDetail runs only
                        // after this list and the more list are both filled.
                        getState_more();
                    }
                } else {
                    // A response code equal to Constant.CODE logs the user out; any other failure
                    // only shows the server message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getState_sale, but for the market list ("schedule_status_market"). The store
     * row is shown only for status "99".
     */
    private void getState_market() {
        ExpensePatternApi api = new ExpensePatternApi("schedule_status_market", 2);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        market_scheduleState.clear();//必须清空
                        market_scheduleStateStrList.clear();
                        market_scheduleState.addAll(httpResp.data);
                        market_scheduleState.add(new StorefrontLevelModel(0, more, "0", "", "", 0, 0, 0, "", "", "", "", ""));
                        for (int i = 0; i < market_scheduleState.size(); i++) {
                            market_scheduleStateStrList.add(market_scheduleState.get(i).name);
                        }
                        if (StringUtil.isEmpty(scheduleStatus)) {
                            topic = market_scheduleState.get(0).name;
                            scheduleStatus = market_scheduleState.get(0).value;
                            tvNewScheduleNewState.setText(topic);
                            // Market users link a store only for status "99"; every other status,
                            // including the "0" more entry, hides the row.
                            if ("99".equals(scheduleStatus)) {
                                lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                            } else
                                lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                        }
                        getState_more();
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Loads the secondary "more" status list ("schedule_status_more", 3). This is the final load
     * in every path, and its success callback calls setDetail.
     */
    private void getState_more() {
        ExpensePatternApi api = new ExpensePatternApi("schedule_status_more", 3);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        moreList = httpResp.data;
                        moreStrList.clear();
                        for (int i = 0; i < moreList.size(); i++) {
                            moreStrList.add(moreList.get(i).name);
                        }
                        // For user types "1" and "2" a default was already chosen from their own
                        // list, so this only sets one for other user types, whose only choices
                        // come from this list.
                        if (StringUtil.isEmpty(scheduleStatus)) {
                            topic = moreList.get(0).name;
                            scheduleStatus = moreList.get(0).value;
                            tvNewScheduleNewMoreState.setText(topic);
                        }
                        // Called last, so the schedule's own topic and status overwrite any
                        // defaults the loaders picked.
                        setDetail();
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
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
    }

    /**
     * flag 1 fills the form from the "schedule" intent extra and sets up view, edit and delete
     * controls. Any other flag marks the form as a new, editable schedule. The description field
     * starts disabled in detail mode and is enabled again through the title-right toggle.
     */
    private void setDetail() {
        if (flag == 1) {
            titleTextview.setText(getString(R.string.see_newSchedule));
            bean = (ScheduleDOListModel) getIntent().getSerializableExtra("schedule");
            String startDateStr = bean.startDateStr;
            etNewScheduleNewMenu.setEnabled(false);
            topic = bean.getTopic();
            scheduleStatus = bean.scheduleStatus;
            // An empty isAllday value is treated like 100 (all day): the switch is checked and
            // both hour fields are hidden.
            if (!StringUtil.isEmpty(bean.getIsAllday())) {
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
            // The controls depend on three cases. isHidden hides everything. If
            // StringUtil.isDateOneBigger accepts the start date against today, editing or deleting
            // is offered. Otherwise the schedule is locked.
            if(isHidden){
                title_right_textview.setVisibility(View.GONE);
                btn_newScheduleNew.setVisibility(View.GONE);
                switchBtnNewScheduleNew.setEnabled(false);
            }else if (StringUtil.isDateOneBigger(startDateStr, StringUtil.getCurrentDay(), null)) {
                btn_newScheduleNew.setVisibility(View.VISIBLE);
                btn_newScheduleNew.setText(getString(R.string.delete));
                // isDelete "100" marks a system schedule: it can be edited (isSystemValue 0) but
                // not deleted, so the delete button is hidden. If isDelete is empty, neither
                // branch runs and isSystemValue stays -1.
                if (!StringUtil.isEmpty(bean.isDelete)) {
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
                title_right_textview.setVisibility(View.GONE);
                btn_newScheduleNew.setVisibility(View.GONE);
                switchBtnNewScheduleNew.setEnabled(false);
            }
            etNewScheduleNewMenu.setText(bean.getDescription());
            tvNewScheduleNewStartDate.setText(startDateStr);
            tvNewScheduleNewEndDate.setText(bean.endDateStr);
            // For user types other than "1" and "2", only the store id and the more row text are
            // restored.
            if (SPUtil.getString("userType", "").equals("3")) {
                if (!StringUtil.isEmpty(bean.storeId)) {
                    storeId = bean.storeId;
                } else {
                    storeId = "";
                }
                tvNewScheduleNewMoreState.setText(topic);
            }
            if (SPUtil.getString("userType", "").equals("1")) {
                // Status "99" restores the linked store for market users. Otherwise a status of
                // exactly three characters is treated as coming from the more list. For example, a
                // length-3 value shows "更多" as the state and the topic in the more row.
                if ("99".equals(scheduleStatus)) {
                    lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                    storeId = bean.getStoreId();
                    tvNewScheduleNewStoreName.setText(bean.getStoreName());
                    tvNewScheduleNewState.setText(topic);
                } else {
                    lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                    if (scheduleStatus.length() == 3) {
                        lienarNewScheduleNewMore.setVisibility(View.VISIBLE);
                        tvNewScheduleNewState.setText(more);
                        tvNewScheduleNewMoreState.setText(topic);
                    } else {
                        tvNewScheduleNewState.setText(topic);
                        lienarNewScheduleNewMore.setVisibility(View.GONE);
                    }
                }
            }
            if (SPUtil.getString("userType", "").equals("2")) {
                if (scheduleStatus.length() == 3) {
                    lienarNewScheduleNewMore.setVisibility(View.VISIBLE);
                    lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                    tvNewScheduleNewState.setText(more);
                    tvNewScheduleNewMoreState.setText(topic);
                } else {
                    // Status "1" or "5" gets the shop label, and any other status gets the
                    // activity storefront label. selectPositon applies the same rule, so the two
                    // must stay in sync.
                    if ("1".equals(scheduleStatus) || "5".equals(scheduleStatus)) {
                        tv_newScheduleNew_title.setText("关联店铺：");
                    } else {
                        tv_newScheduleNew_title.setText("关联活动店面：");
                    }
                    tvNewScheduleNewState.setText(topic);
                    lienarNewScheduleNewMore.setVisibility(View.GONE);
                    lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                    tvNewScheduleNewStoreName.setText(bean.getStoreName());
                    storeId = bean.getStoreId();
                }
            }
        } else {
            // New schedules start editable; the title-right toggle is hidden because there is
            // nothing to switch between.
            isUpdate = true;
            title_right_textview.setVisibility(View.GONE);
        }
    }

    /**
     * Single handler for all tappable views. Most cases are guarded by
     * ButtonUtils.isFastDoubleClick, which is keyed by view id, and by the editable check isUpdate
     * || (isSystemValue == 0 && !isSystem).
     */
    @OnClick({R.id.title_left_imageview, R.id.title_right_textview, R.id.tv_newScheduleNew_moreState,R.id.tv_newScheduleNew_state, R.id.linear_newScheduleNew_startTime, R.id.linear_newScheduleNew_endTime, R.id.btn_newScheduleNew, R.id.rela_newScheduleNew_storeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            // Toggles between view and edit in detail mode. System schedules switch between a
            // hidden button and a save button. Normal schedules switch the bottom button between
            // delete and save.
            case R.id.title_right_textview:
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
            case R.id.tv_newScheduleNew_state:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_newScheduleNew_state)) {
                    // The popup type passed here (0 for market, 1 for sales) comes back as the
                    // flag in selectPositon, which uses it to pick the list the position indexes.
                    if (isUpdate || (isSystemValue == 0 && !isSystem)) {
                        if (SPUtil.getString("userType", "").equals("1")) {
                            MyPopwindow popwindow = new MyPopwindow(this, tvNewScheduleNewState, market_scheduleStateStrList, 0, 0);
                            popwindow.setCallBack(this);
                        }
                        // Sales users are matched with contains("2"), while market users are
                        // matched with equals("1").
                        if (SPUtil.getString("userType", "").contains("2")) {
                            new MyPopwindow(this, tvNewScheduleNewState, sale_scheduleStrStateList, 1, 0).setCallBack(this);
                        }
                    }
                }
                break;
            case R.id.btn_newScheduleNew:
                if (!ButtonUtils.isFastDoubleClick(R.id.btn_newScheduleNew)) {
                    // A system schedule in detail mode always submits as an update: isUpdate is
                    // forced true so btnSubmit sends the bean's id. A normal schedule that is not
                    // being edited is deleted. All other cases submit.
                    if(flag == 1 && isSystemValue == 0){
                        isUpdate = true;
                        btnSubmit();
                    }else if (flag == 1 && !isUpdate) {
                        getDelete();
                    } else {
                        btnSubmit();
                    }
                }

                break;
            case R.id.tv_newScheduleNew_moreState:
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_newScheduleNew_moreState)) {
                    if (isUpdate || (isSystemValue == 0 && !isSystem)) {
                        // Popup type 3 makes selectPositon index moreList.
                        new MyPopwindow(this, tvNewScheduleNewMoreState, moreStrList, 3, 0).setCallBack(this);
                    }
                }

                break;
            case R.id.linear_newScheduleNew_startTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.linear_newScheduleNew_startTime)) {
                    // New schedules pick both date and hour. In detail mode only the hour can
                    // change, and only when the schedule is not all-day and the form is editable.
                    if (flag != 1) {
                        StringUtil.setStartTime(this, tvNewScheduleNewStartDate, tvNewScheduleNewStartHour);
                    } else {
                        if (101 == isAllday) {
                            if (!isHidden&&(isUpdate || (isSystemValue == 0 && !isSystem))) {
                                StringUtil.setHourAndMin(this, tvNewScheduleNewStartHour);
                            }
                        }
                    }
                }
                break;
            case R.id.linear_newScheduleNew_endTime:
                if (!ButtonUtils.isFastDoubleClick(R.id.linear_newScheduleNew_endTime)) {
                    if (flag != 1) {
                        StringUtil.setStartTime(this, tvNewScheduleNewEndDate, tvNewScheduleNewEndHour);
                    } else {
                        if (101 == isAllday) {
                            if (!isHidden&&(isUpdate || (isSystemValue == 0 && !isSystem))) {
                                StringUtil.setHourAndMin(this, tvNewScheduleNewEndHour);
                            }
                        }
                    }
                }
                break;
            // The store picker depends on the user type. Market users use SelectStoreListActivity
            // with request 3. Sales users use ShopFrontActivity for statuses other than "2", "3"
            // and "4", and ShopVisitActivity otherwise; ShopVisitActivity receives the start date
            // and needs it to be set. Both sales screens use request 1.
            case R.id.rela_newScheduleNew_storeName:
                if (!ButtonUtils.isFastDoubleClick(R.id.rela_newScheduleNew_storeName)) {
                    if (isUpdate || (isSystemValue == 0 && !isSystem)) {
                        if (SPUtil.getString("userType", "").equals("1"))

                            startActivityForResult(new Intent(this, SelectStoreListActivity.class), 3);

                        if (SPUtil.getString("userType", "").equals("2")) {
                            if (!"4".equals(scheduleStatus)&&!"2".equals(scheduleStatus)&&!"3".equals(scheduleStatus)){
                                startActivityForResult(new Intent(this, ShopFrontActivity.class), 1);
                            }else {
                                String startTime = tvNewScheduleNewStartDate.getText().toString();
                                if (StringUtil.isEmpty(startTime)){
                                    ToastUtil.showToast(getApplicationContext(),"请选择开始时间");
                                }else{
                                    startActivityForResult(new Intent(this, ShopVisitActivity.class).putExtra("startTime",startTime), 1);
                                }
                            }
                        }
                    }
                }

                break;
        }
    }

    /**
     * 填写数据提交数据
     */
    private void btnSubmit() {

        // Checks run in a fixed order, and the first failure shows a toast and returns. The order
        // is: status, start and end date/time (only when not all-day), linked store for the user
        // type, then description.
        if (StringUtil.isEmpty(topic)) {
            ToastUtil.showToast(getApplicationContext(), "请选择日程类型");
        } else {
            String startTime = tvNewScheduleNewStartDate.getText().toString();
            String endTime = tvNewScheduleNewEndDate.getText().toString();
            String startHour = tvNewScheduleNewStartHour.getText().toString();
            String endHour = tvNewScheduleNewEndHour.getText().toString();
            if (101 == isAllday) {
                if (StringUtil.isEmpty(startTime) || StringUtil.isEmpty(startHour)) {
                    ToastUtil.showToast(getApplicationContext(), "请选择开始时间");
                    return;
                }
                // Both dates must pass StringUtil.isDateOneBigger against today, but only for
                // timed schedules; all-day schedules skip every date check.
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
            if (SPUtil.getString("userType", "").equals("1")) {
                if ("99".equals(scheduleStatus) && StringUtil.isEmpty(tvNewScheduleNewStoreName.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "请选择关联店面");
                    return;
                }
            }
            if (SPUtil.getString("userType", "").equals("2")) {
                // Sales users must pick a store unless the state field shows the "更多" label,
                // meaning a more-list status was chosen.
                if (!more.equals(tvNewScheduleNewState.getText().toString())&&StringUtil.isEmpty(tvNewScheduleNewStoreName.getText().toString())) {
                    ToastUtil.showToast(getApplicationContext(), "请选择关联店面");
                    return;
                }
            }
            if (StringUtil.isEmpty(etNewScheduleNewMenu.getText().toString())) {
                etNewScheduleNewMenu.requestFocus();
                ToastUtil.showToast(getApplicationContext(), "请填写备注");
                return;
            }
            // For timed schedules, a start date text S and hour text H are sent as "S H:00".
            // All-day schedules send the bare date text.
            if (101 == isAllday) {
                startTime = startTime + " " + startHour + ":00";
                endTime = endTime + " " + endHour + ":00";
            }
            String userId = SPUtil.getString("userid", "");
            boolean isFlag = false;
            String id = "";
            // An update is sent only in detail mode while editing, and it carries the bean's id.
            // Otherwise isFlag stays false and the id is empty, so a new schedule is created.
            if (flag == 1 && isUpdate) {
                isFlag = true;
                id = bean.id;

            }
            MyWaitDialog dialog = new MyWaitDialog(this);
            dialog.show();
            // userId, startTime and endTime each fill two parameters of the request. isAllday is
            // sent as "100" or "101", and activityId is set only by a sales store pick.
            NewScheduleNewApi api = new NewScheduleNewApi(userId, topic, startTime, endTime, userId, storeId, etNewScheduleNewMenu.getText().toString(), "", startTime, endTime, scheduleStatus, "" + isAllday, activityId, isFlag, id);
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp>() {
                @Override
                public void onNext(HttpResp httpResp) {
                    // The wait dialog is dismissed on every response and in onError, so a failed
                    // request does not leave it on screen.
                    dialog.dismiss();
                    if (httpResp.isOk()) {
                        // Posts ReadEvent(6) so EventBus subscribers can refresh, then closes the
                        // screen.
                        EventBus.getDefault().post(new ReadEvent(6));
                        ToastUtil.showToast(NewScheduleNewActivity.this, httpResp.msg);
                        finish();
                    } else {
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(NewScheduleNewActivity.this, httpResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(NewScheduleNewActivity.this, httpResp.msg);
                        }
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

    /**
     * 删除日程
     */
    private void getDelete() {
        // The confirm text includes the current state label. Cancel only closes the dialog, and
        // confirm hands the dialog to delete, which closes it once the server answers.
        final MyStoreDialog deleteDialog = new MyStoreDialog(this, getString(R.string.dialog_deleteSchedule, tvNewScheduleNewState.getText().toString()), true, "取消", "确认");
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
        // Only detail mode has a bean. Without one, nothing is sent and the confirm dialog stays
        // open.
        if (bean != null) {

            ScheduleRemoveApi api = new ScheduleRemoveApi(bean.id, SPUtil.getString("userid", ""));
            HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    if (httpCodeResp.isOk()) {
                        deleteDialog.dismiss();
                        // A successful delete posts AddSchedule, not the ReadEvent used after
                        // saving, and then closes the screen.
                        EventBus.getDefault().post(new AddSchedule());
                        ToastUtil.showToast(NewScheduleNewActivity.this, httpCodeResp.msg);
                        finish();
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            deleteDialog.dismiss();
                            Constant.setLoginOut(NewScheduleNewActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            deleteDialog.dismiss();
                            ToastUtil.showToast(NewScheduleNewActivity.this, httpCodeResp.msg);
                        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //门店
        if (resultCode == Activity.RESULT_OK && requestCode == 1 && data != null) {
            // This local flag hides the activity's flag field inside this block.
            int flag = data.getIntExtra("flag", 0);
            switch (flag) {
                case 1:
                    StoreSalesListModel bean = (StoreSalesListModel) data.getSerializableExtra("list");
                    storeId = bean.id + "";
                    activityId = bean.activityDayId;
                    tvNewScheduleNewStoreName.setText(bean.storeName);
                    break;
                case 2:
                    StorefrontIntroducerModel.StorefrontInfo storefrontInfo = (StorefrontIntroducerModel.StorefrontInfo) data.getSerializableExtra("list");
                    storeId = storefrontInfo.id + "";
                    activityId = "";
                    tvNewScheduleNewStoreName.setText(storefrontInfo.name);
                    break;
            }
        }
        // Request 3 comes from the market store picker. It sets the store id and name but leaves
        // activityId as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == 3 && data != null) {
            FindStorefrontInfoModel bean = (FindStorefrontInfoModel) data.getSerializableExtra("list");
            storeId = bean.id;
            tvNewScheduleNewStoreName.setText(bean.name);

        }

    }

    /**
     * flag is the popup type passed when the popup was opened: 0 market, 1 sales, 3 more. position
     * indexes the matching object list because the name lists were built in the same order. Each
     * branch calls setClear so a store linked under the old status is dropped.
     */
    @Override
    public void selectPositon(int position, String text, int flag) {
        if (flag == 0) {
            setClear();
            String name = market_scheduleState.get(position).name;
            tvNewScheduleNewState.setText(name);
            if ("99".equals(market_scheduleState.get(position).value)) {
                lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                topic=name;
                scheduleStatus=market_scheduleState.get(position).value;
            } else {
                lienarNewScheduleNewStoreName.setVisibility(View.GONE);
                // Picking the market "more" entry (value "0") shows the more row and defaults
                // topic and status to the first more-list entry. For example, choosing the last
                // market item selects moreList item 0.
                if ("0".equals(market_scheduleState.get(position).value)) {
                    lienarNewScheduleNewMore.setVisibility(View.VISIBLE);
                    topic=moreList.get(0).name;
                    scheduleStatus=moreList.get(0).value;
                    tvNewScheduleNewMoreState.setText(topic);
                }else{
                    topic=name;
                    scheduleStatus = market_scheduleState.get(position).value;
                    lienarNewScheduleNewMore.setVisibility(View.GONE);
                }
            }
        }
        if (flag == 1) {
            setClear();
            String name = sale_scheduleState.get(position).name;
            tvNewScheduleNewState.setText(name);
            // For sales users, the "0" entry switches to the more list and hides the store row.
            // Any real status shows the store row with the label that matches setDetail's rule.
            if ("0".equals(sale_scheduleState.get(position).value)) {
                lienarNewScheduleNewMore.setVisibility(View.VISIBLE);
                scheduleStatus=moreList.get(0).value;
                topic=moreList.get(0).name;
                tvNewScheduleNewMoreState.setText(moreList.get(0).name);
                lienarNewScheduleNewStoreName.setVisibility(View.GONE);
            } else {
                topic=name;
                scheduleStatus = sale_scheduleState.get(position).value;
                lienarNewScheduleNewMore.setVisibility(View.GONE);
                lienarNewScheduleNewStoreName.setVisibility(View.VISIBLE);
                if ("1".equals(scheduleStatus) || "5".equals(scheduleStatus)) {
                    tv_newScheduleNew_title.setText("关联店铺：");
                } else {
                    tv_newScheduleNew_title.setText("关联活动店面：");
                }
            }
        }
        // A more-list choice replaces topic and status directly. The state field still shows "更多",
        // which btnSubmit uses to skip the store check for sales users.
        if (flag == 3) {
            String moreName = moreList.get(position).name;
            topic=moreName;
            scheduleStatus = moreList.get(position).value;
            tvNewScheduleNewMoreState.setText(moreName);
            setClear();
        }
    }

    /**
     * Resets the linked store and activity so a stale id is not submitted with a newly chosen
     * status.
     */
    private void setClear() {
        tvNewScheduleNewStoreName.setText("");
        storeId = "";
        activityId = "";
    }

    /**
     * Keeps isAllday in step with the switch and shows the hour fields only when they are needed.
     * btnSubmit relies on this to decide whether to validate and append hours.
     */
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

}
