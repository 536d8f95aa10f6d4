/*
 * Modal dialog that records how a customer complaint was handled. The user picks a status, and
 * that status decides which of the teacher, invitation yes/no and pavingType sections are shown;
 * the user then types details of up to 2000 characters. init wires the views from onCreate, and
 * the status popup callback shows or hides sections and resets dependent choices. The OK handler
 * checks only the fields the current status needs and then passes them to the registered
 * ClickListenerInterface. The fields name, keyInvitees, pavingType, index and isTrue hold the
 * shared selection state read at confirm time.
 */
package com.zalvetro.crm.view.seekbar;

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
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：客诉处理信息弹窗
 */

public class CustomerCompaintDealMsgDialog extends Dialog implements CompoundButton.OnCheckedChangeListener {

    private Context context;
    private EditText et_reason;
    private Button btn_cancel, btn_ok;
    private ClickListenerInterface clickListenerInterface;
    private CheckBox cb_yes, cb_no;
    private LinearLayout linear_isInvite, linear_pavingType, linear_techTea;
    private TextView tv_pavingType, tv_status, tv_empty, tv_techTea, tv_ctStatusDialog_length;

    /**
     * Flag for the teacher popup, checked in its callback; the pavingType popup uses 1 and the
     * status popup uses 2.
     */
    int FLAG = 0;
    /**
     * Teacher display names, rebuilt from teacherList each time the teacher picker opens.
     */
    List<String> teacherStringList = new ArrayList<>();
    /**
     * Must not be null, because init and the status callback call size() on it without a check.
     */
    List<TechTeaModel> teacherList;
    /**
     * The constructor replaces this initial list with the caller's list; its value fields feed
     * pavingType.
     */
    List<StoreStatusResp> storeStatusList = new ArrayList<>();
    /**
     * Names in the same order as storeStatusList, so a popup position maps straight back to a
     * storeStatusList entry.
     */
    List<String> storeStatusString = new ArrayList<>();


    /**
     * name holds the chosen teacher's user_id, not the display name; pavingType holds the value of
     * the chosen storeStatusList entry.
     */
    String name = "", pavingType = "";
    /**
     * True while the status needs a teacher (position 0, and also before any status is picked);
     * when false, OK checks the invitation choice instead.
     */
    boolean isTrue = true;
    String keyInvitees = "100";//是否邀约：100 否，101 是
    /**
     * Starts at 0, so before a status is picked OK still requires pavingType.
     */
    int index = 0;//当前选中的状态下标

    /**
     * Keeps references to the caller's lists rather than copies, so later changes to them show up
     * in the pickers.
     */
    public CustomerCompaintDealMsgDialog(Context context, List<TechTeaModel> teacherList
            , List<StoreStatusResp> storeStatusList) {
        super(context, R.style.dialog);//设置Dialog样式
        this.context = context;
        this.teacherList = teacherList;
        this.storeStatusList = storeStatusList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views exist only after this runs, so every field that refers to a view is null until the
        // dialog is first created.
        super.onCreate(savedInstanceState);
        init();

    }

    /**
     * 初始化
     */
    private void init() {
        //自定义弹出框布局
        View view = LayoutInflater.from(context).inflate(R.layout.activity_customer_status_dialog, null);
        setContentView(view);
        // Back key and outside taps are ignored, so the dialog closes only if the listener
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        linear_isInvite = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_select);
        linear_pavingType = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_pavingType);
        cb_yes = (CheckBox) view.findViewById(R.id.cb_ctStatusDialog_yes);
        cb_no = (CheckBox) view.findViewById(R.id.cb_ctStatusDialog_no);
        tv_pavingType = (TextView) view.findViewById(R.id.tv_ctStatusDialog_pavingType);
        tv_status = (TextView) view.findViewById(R.id.tv_ctStatusDialog_status);
        tv_empty = (TextView) view.findViewById(R.id.tv_ctStatusDialog_techTeaEmpty);
        linear_techTea = (LinearLayout) view.findViewById(R.id.linear_ctStatusDialog_techTea);
        tv_techTea = (TextView) view.findViewById(R.id.tv_ctStatusDialog_techTea);
        tv_ctStatusDialog_length = (TextView) view.findViewById(R.id.tv_ctStatusDialog_length);
        et_reason = (EditText) view.findViewById(R.id.et_ctStatusDialog_details);
        btn_cancel = (Button) view.findViewById(R.id.btn_ctStatusDialog_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_ctStatusDialog_ok);

        // Binds the length label to the details field with 2000 as the limit.
        StringUtil.setEtLength(tv_ctStatusDialog_length, et_reason, 2000);

        tv_pavingType.setOnClickListener(new clickListener());
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        tv_status.setOnClickListener(new clickListener());

        // With exactly one teacher, that teacher is preselected and the picker is never wired.
        // With zero or several the picker is wired; if the list is empty, tapping it shows the
        // empty-list message.
        if (teacherList.size() == 1) {
            tv_techTea.setText(teacherList.get(0).name);
            name = teacherList.get(0).user_id;
        } else {
            tv_techTea.setOnClickListener(new clickListener());
        }

        cb_no.setOnCheckedChangeListener(this);
        cb_yes.setOnCheckedChangeListener(this);

        // Cleared first so the names are not added twice if onCreate runs again.
        storeStatusString.clear();
        for (int i = 0; i < storeStatusList.size(); i++) {
            storeStatusString.add(storeStatusList.get(i).name);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The two boxes act as radio buttons. Checking one unchecks the other, and that box's
        // callback with false is ignored. Unchecking the checked box by tapping leaves both
        // unchecked and clears keyInvitees.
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
            default:
                break;
        }
    }


    /**
     * Must be called before either button is tapped, because both buttons call the listener
     * without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    /**
     * One handler shared by every clickable view, which dispatches on the view id.
     */
    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Checks run in order and the first failure stops with a message. A status with a
                // teacher needs the teacher list and a name; other statuses need keyInvitees.
                // Status 0 or 1 needs pavingType, and every status needs details. Example: with
                // status 2, keyInvitees "100" and blank details, the handler reaches only the
                // hintDealReason_01 toast.
                case R.id.btn_ctStatusDialog_ok:
                    if (isTrue) {
                        // Teacher errors go to the tv_empty label instead of a toast, so they stay
                        // visible until cleared.
                        if (StringUtil.isListEmpty(teacherList)) {
                            tv_empty.setVisibility(View.VISIBLE);
                            tv_empty.setText(context.getResources().getString(R.string.toast_selectTechTea));
                            return;
                        }
                        if (StringUtil.isEmpty(name)) {
                            tv_empty.setVisibility(View.VISIBLE);
                            tv_empty.setText(context.getResources().getString(R.string.selectTechTea));
                            return;
                        }
                    } else {
                        // Clears any teacher picked under an earlier status so it is not sent with
                        // a status that has no teacher.
                        name = "";//无需选择老师时 name 置空
                        if (StringUtil.isEmpty(keyInvitees)) {
                            ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_02));
                            return;
                        }
                    }
                    //状态为前两项时 pavingType 必选
                    if ((index == 0 || index == 1) && StringUtil.isEmpty(pavingType)) {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_03));
                        return;
                    }
                    // Hides any earlier teacher error once the teacher and pavingType checks pass.
                    tv_empty.setVisibility(View.GONE);
                    if (StringUtil.isEmpty(et_reason.getText().toString().trim())) {
                        ToastUtil.showToast(context, context.getResources().getString(R.string.hintDealReason_01));
                    } else {
                        // The status is sent as the shown text, not as index. All strings except
                        // et_reason's are sent as stored.
                        clickListenerInterface.doConfirm(tv_status.getText().toString().trim(),
                                et_reason.getText().toString().trim(), name, keyInvitees, pavingType);
                    }
                    break;
                case R.id.btn_ctStatusDialog_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.tv_ctStatusDialog_pavingType://选择 pavingType
                    // Flag 1 lets the callback ignore selections from the other popups.
                    MyPopwindow popwindow3 = new MyPopwindow((Activity) context, tv_pavingType, storeStatusString, 1, 0, 0);
                    popwindow3.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String name, int flag) {
                            if (flag == 1) {
                                // position is used to index storeStatusList, which is valid only
                                // because storeStatusString was built in the same order.
                                pavingType = storeStatusList.get(position).value;
                                tv_pavingType.setText(name);
                            }
                        }
                    });
                    break;
                case R.id.tv_ctStatusDialog_status:
                    // Status names come from the customerStatus array resource through
                    // StringUtil.getStatusList, with flag 2.
                    MyPopwindow popwindow = new MyPopwindow((Activity) context, tv_status,
                            StringUtil.getStatusList(context.getResources().getStringArray(R.array.customerStatus)), 2, 0, 0);
                    popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String name, int flag) {
                            if (flag == 2) {
                                index = position;
                                // Every branch resets pavingType to empty and the invitation to
                                // "no" ("100"), so choices made under an earlier status are not
                                // carried over.
                                if (position == 0) {//第一项需选择老师
                                    linear_isInvite.setVisibility(View.GONE);
                                    linear_pavingType.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.VISIBLE);
                                    // These setChecked calls re-enter onCheckedChanged, which also
                                    // sets keyInvitees to "100"; the explicit assignment below
                                    // gives the same result.
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";

                                    pavingType = "";
                                    tv_pavingType.setText(pavingType);

                                    isTrue = true;
                                    if (teacherList.size() == 1) {
                                        tv_techTea.setText(teacherList.get(0).name);
                                        // The field has to be qualified here because the
                                        // callback's own parameter, also called name, holds the
                                        // status text.
                                        CustomerCompaintDealMsgDialog.this.name = teacherList.get(0).user_id;
                                    } else {
                                        // Attaches a fresh listener, which replaces the one on the
                                        // view, so repeated picks do not stack handlers.
                                        tv_techTea.setOnClickListener(new clickListener());
                                    }
                                } else if (position == 1) {
                                    linear_isInvite.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.GONE);
                                    linear_pavingType.setVisibility(View.VISIBLE);

                                    pavingType = "";
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";

                                    isTrue = false;
                                    tv_pavingType.setText("");
                                    tv_techTea.setText("");
                                    CustomerCompaintDealMsgDialog.this.name = "";
                                    teacherStringList.clear();
                                } else {
                                    linear_isInvite.setVisibility(View.VISIBLE);
                                    linear_techTea.setVisibility(View.GONE);
                                    linear_pavingType.setVisibility(View.GONE);

                                    pavingType = "";
                                    cb_no.setChecked(true);
                                    cb_yes.setChecked(false);
                                    keyInvitees = "100";

                                    isTrue = false;
                                    tv_techTea.setText("");
                                    CustomerCompaintDealMsgDialog.this.name = "";
                                    teacherStringList.clear();
                                    tv_pavingType.setText("");
                                }
                                // This is the callback parameter, so the selected status text goes
                                // into tv_status.
                                tv_status.setText(name);
                            }
                        }
                    });
                    break;
                case R.id.tv_ctStatusDialog_techTea://选择老师
                    // An empty teacher list shows the message instead of opening an empty popup.
                    if (StringUtil.isListEmpty(teacherList)) {
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_empty.setText(context.getResources().getString(R.string.toast_selectTechTea));
                        return;
                    }
                    // Rebuilt on each tap so the popup always matches the current teacherList.
                    teacherStringList.clear();
                    for (int i = 0; i < teacherList.size(); i++) {
                        teacherStringList.add(teacherList.get(i).name);
                    }
                    MyPopwindow popwindow2 = new MyPopwindow((Activity) context, tv_techTea, teacherStringList, FLAG, 0, 0);
                    popwindow2.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String name, int flag) {
                            if (flag == FLAG) {
                                // Stores the user_id at the chosen position and shows the display
                                // name in the text view.
                                CustomerCompaintDealMsgDialog.this.name = teacherList.get(position).user_id;
                                tv_techTea.setText(name);
                                tv_empty.setVisibility(View.GONE);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * doConfirm receives the status text and the trimmed details. It also gets the teacher's
     * user_id (empty when no teacher is needed), the invitation code "100" (no) or "101" (yes),
     * and pavingType, which is empty for statuses from the third onward.
     */
    public interface ClickListenerInterface {
        void doConfirm(String status, String details, String name, String isInvitees, String pavingType);

        void doCancel();
    }
}
