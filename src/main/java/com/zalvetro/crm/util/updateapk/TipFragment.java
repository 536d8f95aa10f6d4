/*
 * Second pager page, which shows the update message. The text travels through the arguments
 * Bundle: newInstance puts it under EXTRA_MESSAGE, and onCreateView sets it on tv_update_update in
 * activity_update_tip. The other BaseFragment overrides are empty.
 */
package com.zalvetro.crm.util.updateapk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseFragment;

public class TipFragment extends BaseFragment {
    public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private int item;
    private DialogFragment dialogFragment;

    public static final TipFragment newInstance(DialogFragment dialogFragment, String message, int item) {
        TipFragment f = new TipFragment();
        // Bundle(int) takes a capacity hint, so item does not become a stored value here.
        Bundle bdl = new Bundle(item);
        f.item = item;
        f.dialogFragment = dialogFragment;
        // Arguments, unlike plain fields, are restored by the fragment manager when the fragment
        // is re-created.
        bdl.putString(EXTRA_MESSAGE, message);
        f.setArguments(bdl);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_update_tip, null);
        String msg = getArguments().getString(EXTRA_MESSAGE);
        TextView textView = (TextView) view.findViewById(R.id.tv_update_update);
        textView.setText(msg);
        return view;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void loadData() {

    }
}
