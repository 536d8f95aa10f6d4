/*
 * Asks for a free-text rejection reason in a modal dialog and passes it to the registered
 * listener. onCreate inflates the layout, binds a length counter to the reason field and attaches
 * a click listener to both buttons. Confirm is blocked with a toast while the reason is empty;
 * cancel is forwarded unconditionally.
 */
package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

public class BackDialog extends Dialog {
    private Context context;
    private ClickListenerInterface clickListenerInterface;
    private Button btn_cancel;
    private Button btn_ok;
    private EditText et_reason;

    public interface ClickListenerInterface {
        void doCancel();

        void doConfirm(String reason);
    }

    public BackDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_back_dialog, null);
        setContentView(view);
        // Back presses and outside taps are ignored, and the dialog never dismisses itself, so
        // closing is left to the doCancel and doConfirm callbacks.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        et_reason = (EditText) view.findViewById(R.id.et_backDialog_reason);
        TextView tv_length = (TextView) view.findViewById(R.id.tv_backDialog_length);
        btn_cancel = (Button) view.findViewById(R.id.btn_backDialog_cancel);
        btn_ok = (Button) view.findViewById(R.id.btn_backDialog_ok);
        btn_ok.setOnClickListener(new clickListener());
        btn_cancel.setOnClickListener(new clickListener());

        StringUtil.setEtLength(tv_length, et_reason, 200);
    }

    /**
     * Register before showing the dialog; the click handler calls this listener without a null
     * check.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.btn_backDialog_cancel:
                    clickListenerInterface.doCancel();
                    break;
                case R.id.btn_backDialog_ok:
                    // The field text is read twice, once for the empty check and once for
                    // doConfirm, and is passed untrimmed, so whether a blank-only reason passes
                    // depends on StringUtil.isEmpty.
                    if (StringUtil.isEmpty(et_reason.getText().toString())){
                        ToastUtil.showToast(context,"请填写驳回原因");
                        break;
                    }
                    clickListenerInterface.doConfirm(et_reason.getText().toString());
                    break;
            }
        }

    }
}
