/*
 * Lets the user pick a status from a BacklogUpdateResp list and enter a reason, then hands the
 * chosen value and the reason text to the registered listener. The constructor mirrors each
 * entry's name into storeStatusListString in the same order, so a popup position maps back to
 * storeStatusList. onCreate sets the title and hint in code and wires the status label to open a
 * MyPopwindow. Confirm requires a status value, and requires a reason only when that value is "1".
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.BacklogUpdateResp;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BacklogUpdateDialog extends Dialog {

    private TextView tv_status, tv_title, tv_oneDayCancel_length;
    private EditText et_reason;

    int FLAG = 0;
    private List<BacklogUpdateResp> storeStatusList = new ArrayList<>();
    private List<String> storeStatusListString = new ArrayList<>();
    /**
     * Starts as "2" rather than empty, so confirming without opening the popup passes the status
     * check and, since it is not "1", also skips the reason check.
     */
    String value = "2";

    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private Button btn_cancel;
    private Button btn_ok;

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm(String value, String reason);
    }

    public BacklogUpdateDialog(Context context, List<BacklogUpdateResp> list) {
        super(context, R.style.dialog);
        this.context = context;
        this.storeStatusList = list;
        for (int i = 0; i < list.size(); i++) {
            storeStatusListString.add(list.get(i).name);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_sub_approval, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tv_status = (TextView) view.findViewById(R.id.tv_giveUpRenewal_status);
        tv_title = (TextView) view.findViewById(R.id.tv_giveUpRenewal_02);
        tv_oneDayCancel_length = (TextView) view.findViewById(R.id.tv_giveUpRenewal_length);
        et_reason = (EditText) view.findViewById(R.id.et_giveUpRenewal_reason);
        btn_cancel = (Button) view.findViewById(R.id.btn_giveUpRenewal_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_giveUpRenewal_ok);
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        StringUtil.setEtLength(tv_oneDayCancel_length, et_reason, 200);

        tv_title.setText(context.getResources().getString(R.string.reason));
        et_reason.setHint("请描述驳回原因");

        tv_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built fresh on each tap; casting context to Activity means the dialog must be
                // given an Activity context.
                final MyPopwindow popwindow = new MyPopwindow((Activity) context, tv_status, storeStatusListString, FLAG, 0, 0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int position, String typeName, int Flag) {
                        // FLAG is not reassigned in this class, so only callbacks reporting Flag 0
                        // are applied; any other Flag leaves both the label and value unchanged.
                        if (Flag == FLAG) {
                            tv_status.setText(typeName);
                            // The position indexes storeStatusList because the names were copied
                            // in list order; picking the first name stores
                            // storeStatusList.get(0).value.
                            value = storeStatusList.get(position).value;
                        }
                    }
                });
            }
        });

    }

    /**
     * Must be set before tapping either button; both handlers call it without a null check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int i = v.getId();
            switch (i) {
                case R.id.btn_giveUpRenewal_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_giveUpRenewal_ok:
                    if (StringUtil.isEmpty(value)) {
                        ToastUtil.showToast(context, "请选择状态");
                        break;
                    }
                    // Only the value "1" demands a non-empty reason; any other status, including
                    // the default "2", is confirmed with whatever text is present, even none.
                    if ("1".equals(value)) {
                        if (StringUtil.isEmpty(et_reason.getText().toString())) {
                            ToastUtil.showToast(context, "请输入原因");
                            break;
                        }
                    }
                    // The reason is passed exactly as typed, untrimmed, and may be empty when
                    // value is not "1".
                    clickListenerInterface.doConfirm(value, et_reason.getText().toString());
                    break;
            }
        }

    }
}
