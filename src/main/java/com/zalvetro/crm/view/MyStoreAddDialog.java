package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.R;

/**
 * The store list's "add" choices: 1 a single store, 2 a chain store, 3 renewals. Cancel only
 * closes the dialog; the listener closes it after a choice.
 */
public class MyStoreAddDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ClickListenerInterface clickListenerInterface;

    public MyStoreAddDialog(Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_store_add, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.tv_storeAdd_single).setOnClickListener(this);
        view.findViewById(R.id.tv_storeAdd_chain).setOnClickListener(this);
        view.findViewById(R.id.tv_storeAdd_renewal).setOnClickListener(this);
        view.findViewById(R.id.tv_storeAdd_cancel).setOnClickListener(this);
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_storeAdd_cancel) {
            dismiss();
        } else if (clickListenerInterface != null) {
            clickListenerInterface.onTextClick(id == R.id.tv_storeAdd_single ? 1 : id == R.id.tv_storeAdd_chain ? 2 : 3);
        }
    }

    public interface ClickListenerInterface {
        void onTextClick(int index);
    }
}
