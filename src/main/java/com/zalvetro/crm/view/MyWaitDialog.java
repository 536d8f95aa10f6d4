package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zalvetro.crm.R;

/** A "please wait" spinner shown while uploads or saves run; back does not close it. */
public class MyWaitDialog extends Dialog {
    public MyWaitDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_wait);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
