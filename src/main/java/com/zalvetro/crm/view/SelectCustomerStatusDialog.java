/*
 * Modal dialog that records the outcome of a customer follow-up. The user picks a communication
 * status from a popup, and that choice decides which rows are shown (technical teacher, invite
 * check pair, stall type, arrival time) and which of them the confirm button checks. The status,
 * stall-type and teacher popups each report back through a MyPopwindow callback tagged with a
 * flag. The callbacks write the chosen values into shared fields (index, isTrue, name, pavingType,
 * keyInvitees). Confirm reads those fields plus the reason and time text and passes them to the
 * caller's ClickListenerInterface, while cancel just forwards, so setClicklistener has to be
 * called before either button is pressed.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.TechTeaModel;
import com.zalvetro.crm.http.resp.StoreStatusResp;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCustomerStatusDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {
    private Context context;

    private LinearLayout linear_isInvite, linear_pavingType, linear_techTea, linear_time;
    private CheckBox cb_yes, cb_no;
    private TextView tv_time, tv_pavingType, tv_status, tv_empty, tv_techTea, tv_ctStatusDialog_length;
    private EditText et_reason;
    private Button btn_cancel, btn_ok;
    /**
     * Tag given to the teacher popup; each popup callback only accepts selections carrying its own
     * tag, with 1 used for stall type and 2 for status.
     */
    int FLAG = 0;

    List<TechTeaModel> teacherList;                //技术老师集合
    List<String> teacherStringList = new ArrayList<>();  //技术老师字符串集合

    List<StoreStatusResp> storeStatusList = new ArrayList<>();  //店铺状态集合
    List<String> storeStatusString = new ArrayList<>();   //店铺状态字符串集合
    /**
     * name holds the selected teacher's user_id, not the display name, and pavingType holds the
     * value field of the chosen StoreStatusResp, not its label text.
     */
    String name = "", pavingType = "";    //技术老师,铺位类型;
    /**
     * True while the selected status needs a technical teacher (status position 0, also the
     * starting state); confirm then requires a teacher, otherwise it clears name and requires
     * keyInvitees instead.
     */
    boolean isTrue = true;
    /**
     * Invitation answer sent on confirm: "100" while the no box is checked, "101" for yes, empty
     * when neither is checked.
     */
    String keyInvitees = "100";

    String ctFrom;//任务来源
    String activityStartTime = "";    //活动开始时间
    String activityEndTime = "";      //活动结束时间
    /**
     * Starts at 0, so before any status is picked confirm validates as if the first status were
     * chosen.
     */
    int index = 0;  //选择哪一项状态

    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        public void doCancel();

        public void doConfirm(String status, String reason, String name, String keyInvitees, String pavingType, String time);
    }

    /**
     * Only stores the arguments; views are built in onCreate. teacherList and storeStatusList must
     * be non-null because init calls size() on both.
     */
    public SelectCustomerStatusDialog(Context context, List<TechTeaModel> teacherList, List<StoreStatusResp> storeStatusList,
                                      String activityStartTime, String activityEndTime, String from) {
        super(context, R.style.dialog);

        this.context = context;
        this.teacherList = teacherList;

        this.storeStatusList = storeStatusList;

        this.activityStartTime = activityStartTime;
        this.activityEndTime = activityEndTime;

        this.ctFrom = from;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_customer_status_dialog, null);
        setContentView(view);
        // The dialog never dismisses itself in this code, so closing it is left to the doCancel
        // and doConfirm handlers.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        linear_isInvite = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_select);
        linear_time = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_time);
        linear_pavingType = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_pavingType);

        cb_yes = (CheckBox) view.findViewById(R.id.cb_ctStatusDialog_yes);
        cb_no = (CheckBox) view.findViewById(R.id.cb_ctStatusDialog_no);

        tv_time = (TextView) view.findViewById(R.id.tv_ctStatusDialog_ctArrivalTime);
        tv_pavingType = (TextView) view.findViewById(R.id.tv_ctStatusDialog_pavingType);
        tv_status = (TextView) view.findViewById(R.id.tv_ctStatusDialog_status);
        tv_empty = (TextView) view.findViewById(R.id.tv_ctStatusDialog_techTeaEmpty);
        linear_techTea = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_techTea);
        tv_techTea = (TextView) view.findViewById(R.id.tv_ctStatusDialog_techTea);
        tv_ctStatusDialog_length = (TextView) view.findViewById(R.id.tv_ctStatusDialog_length);
        et_reason = (EditText) view.findViewById(R.id.et_ctStatusDialog_details);
        btn_cancel = (Button) view.findViewById(R.id.btn_ctStatusDialog_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_ctStatusDialog_ok);

        // Ties the reason field to its length label with a limit of 2000.
        StringUtil.setEtLength(tv_ctStatusDialog_length, et_reason, 2000);

        tv_pavingType.setOnClickListener(new clickListener());  //选择类型
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        tv_status.setOnClickListener(new clickListener());
        // With exactly one teacher it is preselected and the label gets no click listener, so it
        // cannot be changed; with zero or several, tapping the label opens the picker or the empty
        // message.
        if (teacherList.size() == 1) {
            tv_techTea.setText(teacherList.get(0).name);
            name = teacherList.get(0).user_id;
        } else {
            tv_techTea.setOnClickListener(new clickListener());
        }

        cb_no.setOnCheckedChangeListener(this);
        cb_yes.setOnCheckedChangeListener(this);
        tv_time.setOnClickListener(new clickListener());

        // Built once in the same order as storeStatusList, so a position returned by the
        // stall-type popup indexes both lists.
        storeStatusString.clear();
        for (int i = 0; i < storeStatusList.size(); i++) {
            storeStatusString.add(storeStatusList.get(i).name);
        }
    }

    /*
    * 单选事件
    * */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two boxes work as a radio pair. Only the isChecked branch acts, so the
        // setChecked(false) on the other box comes back here with isChecked false and does
        // nothing. Tapping a box that is already checked unchecks it, and with both boxes
        // unchecked keyInvitees is cleared.
        if (!isChecked && !cb_yes.isChecked() && !cb_no.isChecked()) {
            keyInvitees = "";
        }
        switch (buttonView.getId()) {
            case R.id.cb_ctStatusDialog_no:
                if (isChecked) {
                    cb_no.setChecked(true);
                    cb_yes.setChecked(false);
                    keyInvitees = "100";
                }
                break;
            case R.id.cb_ctStatusDialog_yes:
                if (isChecked) {
                    cb_yes.setChecked(true);
                    cb_no.setChecked(false);
                    keyInvitees = "101";
                }
                break;
        }
    }

    /**
     * Must be set before the ok or cancel button is tapped, since both handlers call the listener
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;

    }

    /**
     * One handler class for every clickable view, dispatching on the view id; instances hold no
     * state of their own.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_ctStatusDialog_ctArrivalTime://计划到场时间
                    // The picked time is kept only as the label text, which confirm reads back
                    // directly.
                    StringUtil.setOneDayTime(context, tv_time, false);
                    break;
                case R.id.tv_ctStatusDialog_pavingType://店铺铺位类型
                    MyPopwindow popwindow3 = new MyPopwindow((Activity) context, tv_pavingType, storeStatusString, 1, 0, 0);
                    popwindow3.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String text, int flag) {
                            if (flag == 1) {
                                // Position maps back into storeStatusList, so the stored value
                                // comes from the model while the label shows the name.
                                pavingType = storeStatusList.get(position).value;
                                tv_pavingType.setText(text);
                            }
                        }
                    });
                    break;

                case R.id.tv_ctStatusDialog_status://"沟通状态"
                    // The status names come from string resources; when ctFrom equals "394" a
                    // second array is listed instead.
                    String[] string = context.getResources().getStringArray(R.array.customerStatus);
                    if ("394".equals(ctFrom)) {
                        string = context.getResources().getStringArray(R.array.customerStatus_02);
                    }

                    MyPopwindow popwindow = new MyPopwindow((Activity) context, tv_status, StringUtil.getStatusList(string), 2, 0, 0);
                    popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String text, int flag) {
                            if (flag == 2) {
                                // Every branch resets stall type and sets the invite pair back to
                                // "no"/"100", so nothing picked under a previous status carries
                                // over.
                                index = position;
                                // Teacher row shown and invite row hidden; a single teacher is
                                // refilled because switching to another status cleared the label.
                                if (position == 0) {
                                    linear_isInvite.setVisibility(View.GONE);

                                    linear_pavingType.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.VISIBLE);
                                    linear_time.setVisibility(View.VISIBLE);
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";
                                    pavingType = "";// 铺位类型
                                    tv_pavingType.setText("");
                                    isTrue = true;
                                    if (teacherList.size() == 1) {
                                        tv_techTea.setText(teacherList.get(0).name);
                                        name = teacherList.get(0).user_id;
                                    } else {
                                        name = "";
                                        tv_techTea.setText("");
                                        tv_techTea.setOnClickListener(new clickListener());
                                    }
                                } else if (position == 1) {
                                    linear_isInvite.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.GONE);

                                    linear_pavingType.setVisibility(View.VISIBLE);
                                    linear_time.setVisibility(View.VISIBLE);
                                    pavingType = "";// 铺位类型
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";
                                    isTrue = false;
                                    tv_pavingType.setText("");
                                    tv_techTea.setText("");
                                    teacherStringList.clear();
                                } else {
                                    linear_isInvite.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.GONE);

                                    linear_pavingType.setVisibility(View.GONE);
                                    linear_time.setVisibility(View.GONE);
                                    pavingType = "";// 铺位类型
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";
                                    isTrue = false;
                                    tv_techTea.setText("");
                                    teacherStringList.clear();
                                    tv_pavingType.setText("");
                                }

                                // This label text is what doConfirm later sends as the status.
                                tv_status.setText(text);
                            }
                        }
                    });
                    break;

                case R.id.tv_ctStatusDialog_techTea://选择技术老师
                    // With no teachers, an inline message is shown and no popup opens.
                    if (StringUtil.isListEmpty(teacherList)) {
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(context.getResources().getString(R.string.toast_selectTechTea));
                        return;
                    }
                    // Rebuilt from teacherList on every tap so popup positions line up with
                    // teacherList indices.
                    teacherStringList.clear();
                    for (int i = 0; i < teacherList.size(); i++) {
                        teacherStringList.add(teacherList.get(i).name);
                    }
                    MyPopwindow popwindow2 = new MyPopwindow((Activity) context, tv_techTea, teacherStringList, FLAG, 0, 0);
                    popwindow2.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String text, int flag) {
                            if (flag == FLAG) {
                                // Stores the user_id while the label shows the name, and hides any
                                // earlier "select a teacher" message.
                                name = teacherList.get(position).user_id;
                                tv_techTea.setText(text);
                                tv_empty.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;

                case R.id.btn_ctStatusDialog_ok:
                    // Debounced by ButtonUtils keyed on this button's id; validation runs only
                    // when it does not report a fast repeat.
                    if (!ButtonUtils.isFastDoubleClick(R.id.btn_ctStatusDialog_ok)) {
                        // An empty teacher list and a missing selection show different inline
                        // messages.
                        if (isTrue) {
                            if (StringUtil.isListEmpty(teacherList)) {
                                tv_empty.setVisibility(View.VISIBLE);
                                tv_empty.setText(context.getResources().getString(R.string.toast_selectTechTea));
                                return;
                            } else if (StringUtil.isEmpty(name)) {
                                tv_empty.setVisibility(View.VISIBLE);
                                tv_empty.setText(context.getResources().getString(R.string.selectTechTea));
                                return;
                            }
                        } else {
                            // Clears a teacher picked under status 0 so it is not sent with a
                            // status that has no teacher.
                            name = "";
                            if (StringUtil.isEmpty(keyInvitees)) {
                                ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_02));
                                return;
                            }
                        }

                        if (index == 0 || index == 1) { //前两项状态需校验铺位类型和到场时间
                            if (StringUtil.isEmpty(pavingType)) {
                                ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_03));
                                return;
                            } else if (StringUtil.isEmpty(tv_time.getText().toString())) {
                                ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_04));
                                return;
                            } else if (StringUtil.isDateOneBiggerOrEqual(activityStartTime, tv_time.getText().toString())
                                    || StringUtil.isDateOneBiggerOrEqual(tv_time.getText().toString(), activityEndTime)) {
                                ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_05));
                                return;
                            }
                        }

                        // The teacher checks have passed here, so the inline message is hidden.
                        tv_empty.setVisibility(View.GONE);
                        // A reason is required for every status and is checked last, so the
                        // earlier messages take priority.
                        if (StringUtil.isEmpty(et_reason.getText().toString().trim())) {
                            ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_01));
                            return;
                        }

                        // Status and reason are sent trimmed; the time is sent as-is and stays
                        // empty for statuses past position 1.
                        clickListenerInterface.doConfirm(tv_status.getText().toString().trim(), et_reason.getText().toString().trim(),
                                name, keyInvitees, pavingType, tv_time.getText().toString());
                    }
                    break;

                case R.id.btn_ctStatusDialog_cancel:
                    // Cancel forwards without any validation.
                    clickListenerInterface.doCancel();
                    break;
            }
        }

    }
}
