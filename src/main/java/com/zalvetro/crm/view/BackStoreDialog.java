/*
 * Collects a return reason chosen from a list plus a required remark, then passes the chosen
 * entry's value and the remark to the registered listener. The constructor copies each entry's
 * name into listString in the same order, so a position picked in the MyPopwindow list indexes
 * straight back into list. Tapping the status label opens that popup, whose callback stores the
 * value and shows the name. Confirm checks the selection first and the remark second, showing a
 * toast and stopping at the first one missing.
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
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BackStoreDialog extends Dialog {

    private EditText et_reason;
    private TextView tv_state;
    List<StorefrontLevelModel> list = new ArrayList<>();
    List<String> listString = new ArrayList<String>();
    /**
     * Empty until a popup selection is made, which is exactly what the confirm check tests.
     */
    String value = "";
    /**
     * Tag for this dialog's only popup; the selection callback ignores any result whose Flag
     * differs from it.
     */
    int FLAG = 0;

    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private Button btn_cancel;
    private Button btn_ok;

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm(String value, String reason);
    }

    public BackStoreDialog(Context context, List<StorefrontLevelModel> list) {
        super(context, R.style.dialog);
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            listString.add(list.get(i).name);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_back_store_dialog, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        et_reason = (EditText) view.findViewById(R.id.et_backStore_reason);
         TextView tv_length = (TextView) view.findViewById(R.id.tv_backStore_length);
        btn_cancel = (Button) view.findViewById(R.id.btn_backStore_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_backStore_ok);
        tv_state = (TextView) view.findViewById(R.id.tv_backStore_status);
        btn_ok.setOnClickListener(new clickListener());
        // Each view gets its own listener instance, all dispatching on view id in the same
        // onClick.
        tv_state.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());
        StringUtil.setEtLength(tv_length, et_reason, 200);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_backStore_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_backStore_ok:
                    if (StringUtil.isEmpty(value)) {
                        ToastUtil.showToast(context, "请选择退回原因");
                        break;
                    }
                    if (StringUtil.isEmpty(et_reason.getText().toString())){
                        ToastUtil.showToast(context, "请填写备注");
                        break;
                    }

                    // Reached only when both checks pass; the remark is sent untrimmed.
                    clickListenerInterface.doConfirm(value, et_reason.getText().toString());
                    break;
                case R.id.tv_backStore_status:
                    // A new popup is built on every tap, and context is cast to Activity, so the
                    // dialog must be created with an Activity context.
                    final MyPopwindow popwindow = new MyPopwindow((Activity) context, tv_state, listString, FLAG, 0, 0);
                    popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int position, String typeName, int Flag) {
                            if (Flag == FLAG) {
                                // The position maps into list because listString was filled in
                                // list order; for example, picking the third name stores
                                // list.get(2).value.
                                value = list.get(position).value;
                                tv_state.setText(typeName);
                            }
                        }
                    });
                    break;
            }
        }

    }
}
