/*
 * Drives one screen for creating a new schedule entry, or for viewing, editing and deleting an
 * existing one passed in through the intent. Start and end times are picked in wheel dialogs and
 * kept both as "yyyy-MM-dd HH:mm" text and as epoch millis in mAlertTime and mEndTimeMill. The
 * bottom button sends an add, update or remove request to the server. On success it posts an
 * AddSchedule event and, when the sync switch is on, writes a matching event and reminder into the
 * device calendar provider. The field flag picks the mode at start, and the title-bar button flips
 * the existing-entry mode between locked viewing and editing.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.RequiresApi;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.picker.DateTimePicker;

import com.gardebex.common.utils.datatimewheel.DateChooseWheelViewDialog;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddScheduleApi;
import com.zalvetro.crm.http.api.ScheduleRemoveApi;
import com.zalvetro.crm.http.api.ScheduleUpdateApi;
import com.zalvetro.crm.http.event.AddSchedule;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.ConstData;
import com.zalvetro.crm.util.InputManagerUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StatusBarUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.util.claendar.MaxLengthWatcher;
import com.zalvetro.crm.util.claendar.Schedule;
import com.zalvetro.crm.view.SwitchButton;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 新建日程
 */
public class AddScheduleActivity extends BaseActivity implements View.OnClickListener, NumberPicker.Formatter,
        SwitchButton.OnCheckedChangeListener {

    /**
     * Set to this activity in initViews, so it is null until initViews runs; the calendar writes
     * and the keyboard closing use it.
     */
    Context mContext;

    TextView tv_length;
    EditText mEtTitle;
    EditText mEtRemark;
    LinearLayout rl_reminder;
    SwitchButton switchButton;
    RelativeLayout rl_start;
    RelativeLayout rl_end;

    Button save_data;

    /**
     * Repeat day indexes returned by the repeat screen. getData adds a single 0 when the list is
     * empty, then joins the list into the repeat id.
     */
    ArrayList<Integer> repeatList = new ArrayList<>();
    /**
     * True when the repeat screen reported a custom weekday selection; this makes onActivityResult
     * set mRepeatMode to 1.
     */
    boolean isCustomRepeat = false;

    /**
     * Index into ConstData.REMINDERSTR and into getReminder's table. The default 3 maps to a
     * 15-minute alert.
     */
    int mReminderId = 3;

    AlertDialog mDatePickerAlertDialog;
    DateChooseWheelViewDialog mDateChooseWheelViewDialog;
    /**
     * Scratch calendar shared by both pickers and getLongTime; each of them replaces it with a
     * fresh instance before use.
     */
    Calendar mTimePickCalendar;
    /**
     * Overwritten as a side effect by getLongTime, both pickers and getData, so it holds whichever
     * date was formatted last.
     */
    String mStartDate;
    TextView mTvStart;
    TextView mTvReminder;
    TextView mTvEnd;
    /**
     * 1 when the last repeat result was custom and 0 otherwise; copied into the Schedule built by
     * getData.
     */
    int mRepeatMode = 0;
    /**
     * Always 0 here; passed to Schedule.setAllDay unchanged.
     */
    int isAllDay = 0;
    /**
     * Start time in epoch millis. It is filled from the start text in initViews and setData, and
     * from the picked value in showDatePickerDialog.
     */
    long mAlertTime;
    /**
     * End time in epoch millis. The end picker compares it with mAlertTime to check the order of
     * the two times.
     */
    long mEndTimeMill;
    /**
     * Pattern used to write picked times into the start and end text views. getLongTime must be
     * able to split this text on a space, a dash and a colon.
     */
    CharSequence timeFormat = "yyyy-MM-dd HH:mm";


    /**
     * Calendar provider content URIs for calendars, events and reminders. They are used as raw
     * strings rather than through the CalendarContract URI constants.
     */
    static String CALANDER_URL = "content://com.android.calendar/calendars";
    static String CALANDER_EVENT_URL = "content://com.android.calendar/events";
    static String CALANDER_REMIDER_URL = "content://com.android.calendar/reminders";

    /**
     * Values written by addCalendarAccount when the device has no calendar yet. The account name
     * and type are also sent as query parameters on the sync-adapter insert URI.
     */
    static String CALENDARS_NAME = "img_punch_record_bg";
    static String CALENDARS_ACCOUNT_NAME = "img_punch_record_bg@gmail.com";
    static String CALENDARS_ACCOUNT_TYPE = "com.android.exchange";
    static String CALENDARS_DISPLAY_NAME = "测试账户";
    /**
     * 1 when the sync switch is on. After a successful server call this decides whether getData
     * runs, and getData writes the device calendar event.
     */
    int relation = 0;

    /**
     * Intent extra "flag". The value 1 means an existing schedule is shown; any other value,
     * including the default 0, opens a blank new entry.
     */
    int flag = -1;
    ScheduleDOListModel mSchedule = null;
    /**
     * True only while edit mode is active. In addSchedule it chooses between the update request
     * and the remove request for an existing entry.
     */
    boolean isTrue = false;
    boolean isUpdate = false;//用来判断是否是编辑


    /**
     * Only inflates the layout and clears the window background. Views are looked up later in
     * initViews, which BaseActivity is expected to call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_schedule_activity);
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void initViews() {

        // mSchedule is only read when flag is 1, so a caller passing flag 1 must also pass the
        // "schedule" extra.
        flag = getIntent().getIntExtra("flag", 0);
        mSchedule = (ScheduleDOListModel) getIntent().getSerializableExtra("schedule");

        initTitleViews();
        mContext = AddScheduleActivity.this;

        switchButton = findViewById(R.id.switch_button);
        mEtTitle = findViewById(R.id.et_title);
        tv_length = findViewById(R.id.tv_edit_length_gray);
        mEtRemark = findViewById(R.id.edit_content_gray);
        save_data = findViewById(R.id.save_data);
        mTvStart = findViewById(R.id.tv_start);
        mTvEnd = findViewById(R.id.tv_end);
        mTvReminder = findViewById(R.id.tv_reminder);
        rl_start = findViewById(R.id.rl_start);
        rl_end = findViewById(R.id.rl_end);
        rl_reminder = findViewById(R.id.rl_reminder);


        // The title is capped at 50 characters and the remark at 2000. The remark counter is shown
        // in tv_length.
        mEtTitle.addTextChangedListener(new MaxLengthWatcher(this, 50));
        StringUtil.setEtLength(tv_length, mEtRemark, 2000);


        // Default start is the next full hour and default end is one hour later. For example, at
        // 14:37 the start becomes 15:00 and the end 16:00. Calendar is lenient by default, so at
        // 23:xx the hour 24 rolls over to 00:00 of the next day.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);

        // The "yyyy-MM-dd HH" format plus ":00" gives the "yyyy-MM-dd HH:mm" form that getLongTime
        // expects.
        mTvStart.setText(df.format(calendar.getTime()) + ":00");

        mAlertTime = getLongTime(mTvStart.getText().toString());

        Calendar endcalendar = Calendar.getInstance();

        endcalendar.set(Calendar.HOUR_OF_DAY, endcalendar.get(Calendar.HOUR_OF_DAY) + 2);

        mTvEnd.setText(df.format(endcalendar.getTime()) + ":00");
        mEndTimeMill = getLongTime(mTvEnd.getText().toString());


        // For an existing entry, the edit button shows only when isDelete is empty or "101". The
        // fields start locked, so the bottom button then acts as delete.
        if (flag == 1) {
            if (StringUtil.isEmpty(mSchedule.getIsDelete()) || mSchedule.getIsDelete().equals("101")) {
                rightTextView.setVisibility(View.VISIBLE);
            } else {
                rightTextView.setVisibility(View.GONE);
            }
            setData();
            setUnEdit(false);
        } else {
            rightTextView.setVisibility(View.GONE);
            setUnEdit(true);
        }


    }


    /**
     * Fills the form from mSchedule and resets the button labels to view mode. The cancel branch
     * of the edit toggle also calls it, to throw away unsaved edits.
     */
    private void setData() {
        rightTextView.setText(getString(R.string.edit));
        save_data.setText(getString(R.string.delete));
        mEtTitle.setText(mSchedule.topic);
        // Server times end with seconds. Cutting the last three characters turns "HH:mm:ss" into
        // "HH:mm", and addSchedule appends ":00" again when sending.
        mTvStart.setText(mSchedule.startTime.substring(0, mSchedule.startTime.length() - 3));
        mTvEnd.setText(mSchedule.endTime.substring(0, mSchedule.endTime.length() - 3));
        mEndTimeMill = getLongTime(mTvEnd.getText().toString());
        mAlertTime = getLongTime(mTvStart.getText().toString());

        mEtRemark.setText(mSchedule.description);
        // Keeps the server id for the update and remove requests.
        id = "" + mSchedule.id;
        // Only the exact string "1" turns the sync switch on. Null or any other value leaves it
        // off.
        if (("1").equals(mSchedule.syncFalg)) {
            relation = 1;
            switchButton.setChecked(true);
        } else {
            relation = 0;
            switchButton.setChecked(false);
        }
    }

    /**
     * The save button and the switch get listeners here. The start, end and reminder rows get
     * theirs in setUnEdit, depending on the lock state.
     */
    @Override
    public void initListener() {
        save_data.setOnClickListener(this);

        switchButton.setOnCheckedChangeListener(this);

        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap enters edit mode and relabels the buttons to save and cancel. The
                // next tap cancels, reloads the original values through setData and locks the form
                // again. isUpdate tracks the toggle, and isTrue tells addSchedule to update
                // instead of delete.
                if (isUpdate) {
                    isUpdate = false;
                    save_data.setText(getString(com.zalvetro.crm.R.string.delete));
                    rightTextView.setText("修改");
                    isTrue = false;
                    setData();
                    setUnEdit(false);
                } else {
                    isUpdate = true;
                    save_data.setText(getString(com.zalvetro.crm.R.string.save));
                    rightTextView.setText("取消");
                    isTrue = true;
                    setUnEdit(true);
                }

            }
        });
    }


    /**
     * 设置是否编辑
     *
     * @param flag
     */
    private void setUnEdit(boolean flag) {
        // Locking disables both text fields and the switch, and removes the row click listeners.
        // Unlocking turns them back on and points the rows at onClick.
        mEtTitle.setEnabled(flag);
        mEtRemark.setEnabled(flag);
        if (flag) {
            switchButton.setEnabled(true);
            rl_start.setOnClickListener(this);
            rl_end.setOnClickListener(this);
            rl_reminder.setOnClickListener(this);
        } else {
            rl_start.setOnClickListener(null);
            switchButton.setEnabled(false);

            rl_end.setOnClickListener(null);
            rl_reminder.setOnClickListener(null);
        }

    }

    /**
     * Left empty; this screen does no loading of its own because everything comes from the intent
     * extras.
     */
    @Override
    public void loadData() {

    }


    /**
     * The save row hides the soft keyboard before validating, and the end row hides it after
     * opening the picker.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_start:
                showDatePickerDialog();
                break;
            case R.id.rl_reminder:
                scheduleRemindEdit();
                break;
            case R.id.rl_end:
                endDatePickerDialog();
                InputManagerUtil.closeSoftInput(this);
                break;
            case R.id.save_data:
                InputManagerUtil.closeSoftInput(mContext);
                saveSchedule();
                break;

        }
    }

    /**
     * Always shows the new-entry title text, even when an existing schedule is opened.
     */
    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("新建备忘录");
    }

    /**
     * Opens ReminderActivity with the current reminder index. The reply comes back through
     * onActivityResult with result code 4.
     */
    private void scheduleRemindEdit() {
        Intent inReminder = new Intent();
        inReminder.putExtra("schedule_remind_edit_key", mReminderId);
        inReminder.setClass(this, ReminderActivity.class);
        startActivityForResult(inReminder, 4);
    }

    /**
     * Branches on the result code, not the request code. Code 4 carries a reminder index and code
     * 2 carries a repeat selection.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (resultCode) {
            case 4:
                // data.getExtras() is read without a null check, so the reminder screen must
                // return the "reminder" extra. The new index also selects the label from
                // ConstData.REMINDERSTR.
                Bundle b0 = data.getExtras();
                mReminderId = b0.getInt("reminder");
                mTvReminder.setText(ConstData.REMINDERSTR[mReminderId]);
                break;

            // Reads the repeat list and the custom flag. mRepeatMode ends as 1 for a custom
            // selection and 0 otherwise; with an empty list it keeps its previous value.
            case 2:
                Bundle b = data.getExtras();
                if (b != null) {
                    repeatList = b.getIntegerArrayList("repeat");
                }
                isCustomRepeat = b.getBoolean("schedule_repeat_is_custom_repeat");
                if (repeatList != null) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < repeatList.size(); i++) {
                        if (isCustomRepeat) {
                            mRepeatMode = 1;
                            builder.append(ConstData.CUSTOMREPEATSTR[repeatList.get(i)]);
                            if (i != repeatList.size() - 1) {
                                builder.append(",");
                            }
                        } else {
                            mRepeatMode = 0;
                            builder.append(ConstData.REPEATSTR[repeatList.get(i)]);
                        }
                    }
                    // A custom selection of all seven days appends the same label as REPEATSTR
                    // index 1.
                    if (isCustomRepeat && repeatList.size() == 7) {
                        builder.append(ConstData.REPEATSTR[1]);
                    }
                }
                break;
        }
    }

    /**
     * Rejects a title that is empty after trimming. The replaceAll check also catches inner spaces
     * only, though trim already removes those. All other input goes straight to addSchedule.
     */
    private void saveSchedule() {
        String title = mEtTitle.getText().toString().trim();


        if (title.isEmpty() || title.replaceAll(" ", "").equals("")) {
            ToastUtil.showToast(this, "请输入主题内容");
            return;
        } else {
            addSchedule();
        }
    }


    /**
     * Builds a Schedule from the form state and, as a side effect, writes the device calendar
     * event through setmInitSchedule. It runs only from the success callbacks when relation is 1.
     */
    public Schedule getData() {
        Schedule schedule = new Schedule();
        String repeatId = "";
        // Repeat ids are joined with commas. One item gives "0", while two items such as 1 and 3
        // give "1,3," with a trailing comma.
        if (repeatList.size() < 1) {
            repeatList.add(0);
        }
        for (int i = 0; i < repeatList.size(); i++) {
            if (1 == repeatList.size()) {
                repeatId += String.valueOf(repeatList.get(i));
            } else {
                repeatId += String.valueOf(repeatList.get(i)) + ",";
            }
        }
        schedule.setAlertTime(mAlertTime);
        schedule.setEndTimeMill(mEndTimeMill);
        schedule.setRepeatId(repeatId);
        schedule.setRepeatMode(mRepeatMode);
        schedule.setRemindId(mReminderId);
        schedule.setAllDay(isAllDay);
        schedule.setTitle(mEtTitle.getText().toString());
        schedule.setRemark(mEtRemark.getText().toString());


        schedule.setStartTime(mTvStart.getText().toString());
        schedule.setEndTime(mTvEnd.getText().toString());


        // The date string is taken from mAlertTime rather than from the text views, so it follows
        // the start time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mAlertTime);
        mStartDate = (String) DateFormat.format("yyyy-MM-dd", calendar);
        schedule.setDate(mStartDate);

        // The id is the current time in millis. It is set twice, and the second value wins.
        schedule.setId(String.valueOf(System.currentTimeMillis()));

        String id = "" + String.valueOf(System.currentTimeMillis());
        schedule.setId(id);
        setmInitSchedule();
        return schedule;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.backcolor));
    }

    @Override
    public String format(int value) {
        String tmpStr = String.valueOf(value);
        if (value < 10) {
            tmpStr = "0" + tmpStr;
        }
        return tmpStr;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDatePickerAlertDialog != null) {
            mDatePickerAlertDialog.cancel();
            mDatePickerAlertDialog = null;
        }
        if (mDateChooseWheelViewDialog != null) {
            mDateChooseWheelViewDialog.cancel();
            mDateChooseWheelViewDialog = null;
        }
    }

    /**
     * Writes one event into the first calendar found, creating a calendar account if none exists.
     * The event uses the form's title and remark and spans mAlertTime to mEndTimeMill. Nothing is
     * written if no calendar id can be found.
     */
    private void setmInitSchedule() {
        int calId = checkAndAddCalendarAccount(mContext);
        if (calId >= 0) {

            ContentValues event = new ContentValues();
            event.put(CalendarContract.Events.TITLE, mEtTitle.getText().toString().trim());
            event.put(CalendarContract.Events.DESCRIPTION, mEtRemark.getText().toString().trim());
            event.put(CalendarContract.Events.CALENDAR_ID, calId);

            // Setting and reading back the millis returns the same values; start and end are the
            // two stored millis.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(mAlertTime);//设置开始时间
            long start = mCalendar.getTime().getTime();
            mCalendar.setTimeInMillis(mEndTimeMill);//设置结束时间
            long end = mCalendar.getTime().getTime();

            event.put(CalendarContract.Events.DTSTART, start);//起始时间
            event.put(CalendarContract.Events.DTEND, end);//结束时间
            event.put(CalendarContract.Events.HAS_ALARM, 1);//设置有提醒
            // The event time zone is fixed to the "Asia/Shanghai" ID, whatever the device zone is.
            event.put(CalendarContract.Events.EVENT_TIMEZONE, "Asia/Shanghai");
            Uri newEvent = mContext.getContentResolver().insert(Uri.parse(CALANDER_EVENT_URL), event); //添加事件
            // A reminder row is added only when the event insert returns a URI. Its event id is
            // the last path segment of that URI.
            if (newEvent != null) {
                long id = ContentUris.parseId(newEvent);
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Reminders.EVENT_ID, id);
                //提前提醒的分钟数
                values.put(CalendarContract.Reminders.MINUTES, getReminder(mReminderId));
                // The reminder minutes come from getReminder; for example, index 4 gives an alert
                // 30 minutes before the start.
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                mContext.getContentResolver().insert(Uri.parse(CALANDER_REMIDER_URL), values);

            }
        }

    }


    /**
     * Returns the id of the first calendar row. When there is none, it inserts a calendar and
     * queries again, so the id returned is whatever row comes first after the insert. Returns -1
     * if the insert fails.
     */
    private static int checkAndAddCalendarAccount(Context context) {
        int oldId = checkCalendarAccount(context);
        if (oldId >= 0) {
            return oldId;
        } else {
            long addId = addCalendarAccount(context);
            if (addId >= 0) {
                return checkCalendarAccount(context);
            } else {
                return -1;
            }
        }
    }

    /**
     * Inserts a visible, owner-access calendar set to sync, using the device's default time zone
     * ID. The result is the new row id from the returned URI, or -1 when the insert returns null.
     */
    private static long addCalendarAccount(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDARS_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        // The calendar provider accepts Calendars inserts only from a sync adapter. That is why
        // the URI carries CALLER_IS_SYNCADAPTER=true plus the same account name and type as the
        // values.
        Uri calendarUri = Uri.parse(CALANDER_URL);
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build();

        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    /**
     * Queries every calendar with no selection and takes _ID from the first row, so any calendar
     * on the device can be returned. Returns -1 for a null cursor or no rows. The cursor is closed
     * in the finally block.
     */
    private static int checkCalendarAccount(Context context) {
        Cursor userCursor = context.getContentResolver().query(Uri.parse(CALANDER_URL), null, null, null, null);
        if (userCursor == null) {
            if (userCursor != null) {
                userCursor.close();
            }
            return -1;
        } else {
            try {
                int count = userCursor.getCount();
                if (count > 0) {
                    userCursor.moveToFirst();
                    return userCursor.getInt(userCursor.getColumnIndex(CalendarContract.Calendars._ID));
                } else {
                    return -1;

                }
            } finally {
                if (userCursor != null) {
                    userCursor.close();
                }
            }
        }
    }


    /**
     * Maps the reminder index to minutes before the start: 1→5, 2→10, 3→15, 4→30, 5→60 and 6→180.
     * Any other index, including 0, falls back to 15.
     */
    private int getReminder(int mReminderId) {
        int mReminder = 15;
        if (1 == mReminderId) {
            mReminder = 5;
        } else if (2 == mReminderId) {
            mReminder = 10;
        } else if (3 == mReminderId) {
            mReminder = 15;
        } else if (4 == mReminderId) {
            mReminder = 30;
        } else if (5 == mReminderId) {
            mReminder = 60;
        } else if (6 == mReminderId) {
            mReminder = 180;
        }

        return mReminder;
    }


    /**
     * Server id of the schedule being shown, filled by setData; it is used only by the update and
     * remove requests.
     */
    String  id ;

    /**
     * Chooses the request from the form state. flag 1 with edit mode on sends an update, flag 1 in
     * view mode sends a remove, and any other flag sends an add. Each request adds ":00" to the
     * "yyyy-MM-dd HH:mm" texts and reads the user id from SPUtil. All three callbacks share the
     * same success and failure handling.
     */
    private void addSchedule() {


        // The sync flag sent to the server is "1" when the switch is on and "0" otherwise; setData
        // reads it back the same way.
        String syncFalg = "0";
        if (switchButton.isChecked()) {
            syncFalg = "1";
        }

        if (flag == 1) {
            if (isTrue) {

                ScheduleUpdateApi scheduleUpdateApi =
                        new ScheduleUpdateApi(id, mTvStart.getText().toString() + ":00",
                                mTvEnd.getText().toString() + ":00", mEtRemark.getText().toString().trim(),
                                SPUtil.getString("userid", ""),
                                mEtTitle.getText().toString().trim(), syncFalg);

                HttpManager.getInstance().dealHttp(this, scheduleUpdateApi, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpCodeResp) {
                        if (httpCodeResp.isOk()) {
                            // On success, the AddSchedule event tells listeners to refresh. The
                            // device calendar is written only when relation is 1, and the screen
                            // then closes.
                            EventBus.getDefault().post(new AddSchedule());
                            ToastUtil.showToast(AddScheduleActivity.this, httpCodeResp.msg);
                            if (1 == relation) {
                                getData();
                            }
                            finish();
                        } else {
                            // A response code equal to Constant.CODE is handed to
                            // Constant.setLoginOut; any other failure code only shows the server
                            // message.
                            if (httpCodeResp.code == Constant.CODE) {
                                Constant.setLoginOut(AddScheduleActivity.this, httpCodeResp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(AddScheduleActivity.this, httpCodeResp.msg);
                            }
                        }
                    }
                });
            } else {
                // In view mode the bottom button is labelled delete. A remove request is sent with
                // the stored id and the user id.
                String userid = SPUtil.getString("userid", "");
                ScheduleRemoveApi api = new ScheduleRemoveApi(id, userid);
                HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp httpCodeResp) {
                        if (httpCodeResp.isOk()) {
                            EventBus.getDefault().post(new AddSchedule());
                            ToastUtil.showToast(AddScheduleActivity.this, "删除成功");
                            if (1 == relation) {
                                getData();
                            }
                            finish();
                        } else {
                            if (httpCodeResp.code == Constant.CODE) {
                                Constant.setLoginOut(AddScheduleActivity.this, httpCodeResp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(AddScheduleActivity.this, httpCodeResp.msg);
                            }
                        }
                    }
                });
            }
        } else {
            // New entries carry no id; the rest of the fields match the update request.
            AddScheduleApi addScheduleApi =
                    new AddScheduleApi(mTvStart.getText().toString() + ":00",
                            mTvEnd.getText().toString() + ":00", mEtRemark.getText().toString().trim(),
                            SPUtil.getString("userid", ""),
                            mEtTitle.getText().toString().trim(), syncFalg);

            HttpManager.getInstance().dealHttp(this, addScheduleApi, new OnNextListener<HttpCodeResp>() {
                @Override
                public void onNext(HttpCodeResp httpCodeResp) {
                    if (httpCodeResp.isOk()) {
                        EventBus.getDefault().post(new AddSchedule());
                        ToastUtil.showToast(AddScheduleActivity.this, httpCodeResp.msg);
                        if (1 == relation) {
                            getData();
                        }
                        finish();
                    } else {
                        if (httpCodeResp.code == Constant.CODE) {
                            Constant.setLoginOut(AddScheduleActivity.this, httpCodeResp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(AddScheduleActivity.this, httpCodeResp.msg);
                        }
                    }
                }
            });


        }


    }

    /**
     * Opens the start picker preset to the current time. After a pick, it sets the start and moves
     * the end to two hours after it, so the two stay in order.
     */
    private void showDatePickerDialog() {


        // Formatting now as "yyyy-MM-dd-HH-mm" and splitting on "-" gives five numeric parts in
        // order for setSelectedItem.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        String time = sdf.format(new Date());
        String[] strTime = time.split("-");


        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);
        picker.setDateRangeStart(2018, 1, 1); //2018.1.1.
        picker.setDateRangeEnd(2025, 11, 11); // 2025.11.11.
        picker.setSelectedItem(Integer.parseInt(strTime[0]), Integer.parseInt(strTime[1]), Integer.parseInt(strTime[2]),
                Integer.parseInt(strTime[3]), Integer.parseInt(strTime[4]));

        // The wheels offer only times from 9:00 to 20:30 and a fixed range of years.
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(20, 30);

        picker.setCanLinkage(false);
        picker.setTitleText("开始时间");
         picker.setWeightEnable(true);
        picker.setWheelModeEnable(true);

        //自定义分割线样式、分割线过渡色、选中文字颜色
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.blue));
        picker.setPressedTextColor(getResources().getColor(R.color.blue));
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        picker.setSelectedTextColor(getResources().getColor(R.color.blue));
        //自定义字体大小、选中文字颜色、字体样式
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setTitleTextSize(18);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);

        config.setAlpha(120);
        config.setVisible(true);
        //分割线是否可见，设置alpha为0则不通过alpha来调整也可达到不可见的效果
        picker.setLineConfig(config);
        picker.setLabel("年", "月", "日", "时", "分");
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mTimePickCalendar = Calendar.getInstance();
                // The picker returns the month as 1-12, while Calendar months start at 0, so one
                // is subtracted.
                mTimePickCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute));
                mStartDate = (String) DateFormat.format("yyyy-MM-dd HH:mm", mTimePickCalendar);
                mAlertTime = mTimePickCalendar.getTimeInMillis();
                mTvStart.setText(DateFormat.format(timeFormat, mTimePickCalendar));
                // The end is the picked start plus two hours. For example, a pick of 10:15 gives
                // an end of 12:15; a late pick rolls over to the next day because Calendar is
                // lenient.
                mTimePickCalendar.set(Calendar.HOUR_OF_DAY, mTimePickCalendar.get(Calendar.HOUR_OF_DAY) + 2);
                mTvEnd.setText(DateFormat.format(timeFormat, mTimePickCalendar));
                mEndTimeMill = getLongTime(mTvEnd.getText().toString());

            }
        });
        picker.show();

    }


    /**
     * Opens the end picker with the same setup as the start picker. After a pick, it accepts the
     * time only if it is later than mAlertTime.
     */
    private void endDatePickerDialog() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.US);
        String time = sdf.format(new Date());
        String[] strTime = time.split("-");

        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setActionButtonTop(true);
        picker.setDateRangeStart(2018, 1, 1); //2018.1.1.
        picker.setDateRangeEnd(2025, 11, 11); // 2025.11.11.
        picker.setSelectedItem(Integer.parseInt(strTime[0]), Integer.parseInt(strTime[1]), Integer.parseInt(strTime[2]),
                Integer.parseInt(strTime[3]), Integer.parseInt(strTime[4]));
        picker.setTimeRangeStart(9, 0);
        picker.setTimeRangeEnd(20, 30);

        picker.setCanLinkage(false);
        picker.setTitleText("结束时间");
        picker.setWeightEnable(true);

        picker.setWheelModeEnable(true);

        //自定义分割线样式、分割线过渡色、选中文字颜色

        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.blue));
        picker.setPressedTextColor(getResources().getColor(R.color.blue));
        picker.setCancelTextColor(getResources().getColor(R.color.black));
        picker.setSubmitTextColor(getResources().getColor(R.color.black));
        //自定义字体大小、选中文字颜色、字体样式
        picker.setTitleTextColor(getResources().getColor(R.color.black));
        picker.setSelectedTextColor(getResources().getColor(R.color.blue));

        picker.setTitleTextSize(18);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);

        config.setAlpha(120);
        config.setVisible(true);
        //分割线是否可见，设置alpha为0则不通过alpha来调整也可达到不可见的效果
        picker.setLineConfig(config);
        picker.setLabel("年", "月", "日", "时", "分");
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {

            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                mTimePickCalendar = Calendar.getInstance();
                mTimePickCalendar.set(Integer.parseInt(year), Integer.parseInt(month) - 1, Integer.parseInt(day), Integer.parseInt(hour), Integer.parseInt(minute));
                mStartDate = (String) DateFormat.format("yyyy-MM-dd HH:mm", mTimePickCalendar);
                // mEndTimeMill is assigned before the check, so it holds the picked value whether
                // or not the pick is accepted.
                mEndTimeMill = mTimePickCalendar.getTimeInMillis();
                // An end equal to or before the start shows a toast and blanks the end text;
                // otherwise the text shows the picked time.
                if (mAlertTime >= mEndTimeMill) {
                    ToastUtil.showToast(AddScheduleActivity.this, "结束时间必须大于开始时间");
                    mTvEnd.setText("");
                } else {
                    mTvEnd.setText(DateFormat.format(timeFormat, mTimePickCalendar));
                }
            }


        });
        picker.show();

    }


    /**
     * 将 "yyyy-MM-dd HH:mm" 格式的时间转换为毫秒
     */
    private Long getLongTime(String timeFormat) {
        // Expects exactly "yyyy-MM-dd HH:mm". The date and time are split on the space, the date
        // parts on "-" and the time parts on ":". For example, "2000-03-05 09:30" becomes year
        // 2000, month index 2, day 5, 09:30.
        String[] time = timeFormat.split(" ");
        String[] timeY = time[0].split("-");
        String[] timeX = time[1].split(":");

        // It also replaces mTimePickCalendar and mStartDate, which the pickers share. Seconds and
        // millis are not set, so they keep the values from Calendar.getInstance.
        mTimePickCalendar = Calendar.getInstance();
        mTimePickCalendar.set(Integer.parseInt(timeY[0]), Integer.parseInt(timeY[1]) - 1, Integer.parseInt(timeY[2]), Integer.parseInt(timeX[0]), Integer.parseInt(timeX[1]));
        mStartDate = (String) DateFormat.format("yyyy-MM-dd HH:mm", mTimePickCalendar);

        return mTimePickCalendar.getTimeInMillis();

    }

    /**
     * The switch sets relation and shows or hides the reminder row. The reminder setting matters
     * only when syncing writes the device calendar event.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            relation = 1;
            rl_reminder.setVisibility(View.VISIBLE);
        } else {
            relation = 0;
            rl_reminder.setVisibility(View.GONE);
        }
    }
}
