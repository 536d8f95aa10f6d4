package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.R;

/** A message with one submit button (used after claiming a store); only submit closes it. */
public class MyUserStoreDialog extends Dialog {
    private final Context context;
    private final String msg;
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doSubmit();
    }

    public MyUserStoreDialog(Context context, String msg) {
        super(context, R.style.dialog);
        this.context = context;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_confirm, null);
        setContentView(view);
        setCancelable(false);
        view.findViewById(R.id.tv_baseDialog_title).setVisibility(View.GONE);
        view.findViewById(R.id.tv_baseDialog_cancel).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_baseDialog_msg)).setText(msg);
        TextView submit = (TextView) view.findViewById(R.id.tv_baseDialog_confirm);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) clickListenerInterface.doSubmit();
            }
        });
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
