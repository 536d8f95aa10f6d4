package com.zalvetro.crm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zalvetro.crm.R;

/**
 * The ways to add a store: 1 a new store, 2 a chain store, 3 a renewal; the listener gets the
 * index tapped. Cancel closes the dialog.
 */
public class MyStoreAddDialog extends Dialog implements View.OnClickListener {
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void onTextClick(int index);
    }

    public MyStoreAddDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_store_add);
        findViewById(R.id.tv_storeAdd_new).setOnClickListener(this);
        findViewById(R.id.tv_storeAdd_chain).setOnClickListener(this);
        findViewById(R.id.tv_storeAdd_renewal).setOnClickListener(this);
        findViewById(R.id.tv_storeAdd_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_storeAdd_cancel) {
            dismiss();
        } else if (clickListenerInterface != null) {
            clickListenerInterface.onTextClick(id == R.id.tv_storeAdd_new ? 1 : id == R.id.tv_storeAdd_chain ? 2 : 3);
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
