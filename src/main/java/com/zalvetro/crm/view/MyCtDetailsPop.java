/*
 * Shows a pop-up as a drop-down under the given parent view as soon as it is built. The pop-up
 * offers two text options and reports a tap on either one to a listener as 0 or 1. A tap anywhere
 * else on its content closes it. The listener must be set through setClicklistener before the user
 * taps an option.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;

public class MyCtDetailsPop extends PopupWindow implements View.OnClickListener {
    TextView tv_01;
    TextView tv_03;
    private Activity mActivity;

    public MyCtDetailsPop(Activity context, View parent) {

        mActivity = context;
        View view = View.inflate(mActivity, R.layout.activity_pop_ct, null);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // The window is shown before the option views are looked up, so it is already on screen
        // when the constructor returns.
        showAsDropDown(parent);
        update();
        tv_01 = (TextView)view.findViewById(R.id.tv_popToady_01);
        tv_03 = (TextView)view.findViewById(R.id.tv_popToady_03);
        tv_03.setVisibility(View.VISIBLE);
        tv_03.setOnClickListener(this);
        tv_01.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // A tap on the first option sends 0 and a tap on the other sends 1. Neither case checks
        // for a null listener.
        switch (v.getId()){
            case R.id.tv_popToady_01:
                clickListenerInterface.onTextClick(0);
                break;
            case R.id.tv_popToady_03:
                clickListenerInterface.onTextClick(1);
                break;
        }

    }

    public interface ClickListenerInterface{
        void onTextClick(int whichView);
    }

    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface)
    {
        this.clickListenerInterface = clickListenerInterface;
    }
}
