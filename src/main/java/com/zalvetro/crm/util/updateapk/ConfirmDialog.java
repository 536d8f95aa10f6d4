package com.zalvetro.crm.util.updateapk;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalvetro.crm.R;

/** A yes/no question; the callback gets 1 for yes and 0 for no, then the dialog closes. */
public class ConfirmDialog extends Dialog {
    private final TextView content;

    public ConfirmDialog(Context context, final Callback callback) {
        super(context, R.style.dialog);
        setContentView(R.layout.base_dialog_confirm);
        findViewById(R.id.tv_baseDialog_title).setVisibility(View.GONE);
        content = (TextView) findViewById(R.id.tv_baseDialog_msg);
        TextView ok = (TextView) findViewById(R.id.tv_baseDialog_confirm);
        TextView cancel = (TextView) findViewById(R.id.tv_baseDialog_cancel);
        ok.setText("确定");
        cancel.setText("取消");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(1);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.callback(0);
            }
        });
    }

    public ConfirmDialog setContent(String text) {
        content.setText(text);
        return this;
    }
}
