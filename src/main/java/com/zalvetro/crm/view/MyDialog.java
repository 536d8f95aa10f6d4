package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.R;

/** A question with a confirm and a cancel button; the listener gets the choice. */
public class MyDialog extends Dialog {
    private final Context context;
    private final String title;
    private final String msg;
    private final String confirmText;
    private final String cancelText;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    public MyDialog(Context context, String title, String msg, String confirmText, String cancelText) {
        super(context, R.style.dialog);
        this.context = context;
        this.title = title;
        this.msg = msg;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_confirm, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tv_baseDialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_baseDialog_msg)).setText(msg);
        TextView confirm = (TextView) view.findViewById(R.id.tv_baseDialog_confirm);
        TextView cancel = (TextView) view.findViewById(R.id.tv_baseDialog_cancel);
        confirm.setText(confirmText);
        cancel.setText(cancelText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) clickListenerInterface.doConfirm();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) clickListenerInterface.doCancel();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
