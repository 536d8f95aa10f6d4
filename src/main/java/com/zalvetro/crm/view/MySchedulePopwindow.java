/*
 * Shows a drop-down menu under an anchor view with up to three entries; each entry dismisses the
 * popup and starts its own activity. The constructor sets the width from the popw_with dimension,
 * shows the window at once with showAsDropDown, then wires the entries. isTure decides whether the
 * third entry is visible and clickable.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewOtherScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;

public class MySchedulePopwindow extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;

    TextView tv1, tv2, tv3;

    public MySchedulePopwindow(Activity activity, View parent, boolean isTure) {
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_myschedule_pop, null);

        setWidth((int) activity.getResources().getDimension(R.dimen.popw_with));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAsDropDown(parent);
        update();

        tv1 = (TextView) view.findViewById(R.id.tv_mySchedule_newSchedule);
        tv2 = (TextView) view.findViewById(R.id.tv_mySchedule_newMenu);
        tv3 = (TextView) view.findViewById(R.id.tv_mySchedule_newOtherMenu);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        // When isTure is false, tv3 is hidden and gets no listener, so its case in onClick never
        // runs.
        if (isTure) {
            tv3.setVisibility(View.VISIBLE);
            tv3.setOnClickListener(this);
        } else {
            tv3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mySchedule_newSchedule:
                // Each case dismisses before starting the activity, so the popup is closed when
                // the new screen opens.
                dismiss();
                // Only this entry passes an extra, "flag" set to 0; the other two start their
                // activities without extras.
                mActivity.startActivity(new Intent(mActivity, NewScheduleNewActivity.class).putExtra("flag", 0));
                break;
            case R.id.tv_mySchedule_newMenu:
                dismiss();
                mActivity.startActivity(new Intent(mActivity, AddScheduleActivity.class));
                break;
            case R.id.tv_mySchedule_newOtherMenu:
                dismiss();
                mActivity.startActivity(new Intent(mActivity, NewOtherScheduleActivity.class));
                break;
        }
    }
}
