/*
 * Builds a right-hand filter panel for achievement queries with two text fields and two date
 * labels, and returns the entered values through a MyPopwindowListener. The constructor inflates
 * the layout, wires all four clickable views to this onClick, and sets the window's size,
 * background and focus. Submit sends the current inputs; clear sends four empty strings to the
 * callback, while the on-screen fields keep their text. Callers must register setCallBack before a
 * tap for anything to be reported.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;

/**
 * 业绩查询popwindow
 */
public class AchievementPopwindow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private Button btn_clear,btn_submit;
    private Activity mActivity;
    private MyPopwindowListener listener;
    EditText dm_ed,num_ed;
    TextView start_date,end_date;
    public AchievementPopwindow(Activity activity, Context context) {
        this.mContext=context;
        this.mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_achievement_select, null);
        btn_clear = (Button) view.findViewById(R.id.btn_popStoreSelect_clear);
        btn_submit = (Button) view.findViewById(R.id.btn_popStoreSelect_submit);
        dm_ed = (EditText) view.findViewById(R.id.dm_ed);
        num_ed = (EditText) view.findViewById(R.id.num_ed);
        start_date = (TextView) view.findViewById(R.id.start_date);
        end_date = (TextView) view.findViewById(R.id.end_date);
        start_date.setOnClickListener(this);
        end_date.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // A non-null background is set together with focusable and outside-touchable so that a tap
        // outside the panel can close it.
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        setBackgroundDrawable(dw);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        // Returning false leaves every touch unconsumed, so child views still receive their
        // events.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        setAnimationStyle(R.style.AnimationRightFade);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_popStoreSelect_clear:
               setClear();
                break;
            case R.id.btn_popStoreSelect_submit:
                if (listener!=null){
                    // The two text fields are trimmed but the date labels are sent exactly as they
                    // read, so a date that was never picked arrives as whatever text the label
                    // currently holds.
                    listener.btnSubmit(dm_ed.getText().toString().trim(),num_ed.getText().toString().trim(),start_date.getText().toString(),end_date.getText().toString());
                }
                break;
            case R.id.start_date:
                // The date picker opens only when isFastClick reports no recent tap on this id
                // within 3000 ms, so repeated taps inside that window are ignored.
                if (!ButtonUtils.isFastClick(R.id.start_date, 3000L)) {
                    StringUtil.setDatePop(mContext,start_date);
                }
                break;
            case R.id.end_date:
                if (!ButtonUtils.isFastClick(R.id.end_date, 3000L)) {
                    StringUtil.setDatePop(mContext,end_date);
                }
                break;
        }


    }

    private void setClear(){
        if (listener!=null){
            listener.btnSubmit("","","","");

        }
    }

    public void setCallBack(MyPopwindowListener listener) {
        this.listener=listener;
    }
    public interface MyPopwindowListener{
        void btnSubmit(String storeName,String number,String startDate,String endDate);
    }


}
