package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.R;

/**
 * One-button notice after claiming a pool store; the button reports doSubmit.
 */
public class MyUserStoreDialog extends Dialog {
    private Context context;
    private String msg;
    private ClickListenerInterface clickListenerInterface;

    public MyUserStoreDialog(Context context, String msg) {
        super(context, R.style.dialog);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.close_program_dialog, null);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        view.findViewById(R.id.view_closeProgramDialog_line).setVisibility(View.GONE);
        view.findViewById(R.id.tv_closeProgramDialog_cancel).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_closeProgramDialog_msg)).setText(msg);
        TextView submit = (TextView) view.findViewById(R.id.tv_closeProgramDialog_submit);
        submit.setText(R.string.dialog_btn_iKnow);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doSubmit();
                }
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        void doSubmit();
    }
}
