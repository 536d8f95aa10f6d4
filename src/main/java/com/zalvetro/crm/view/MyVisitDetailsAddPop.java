/*
 * Shows a drop-down of three entries below an anchor and maps a tap on each to the number 1, 2 or
 * 3 for the registered listener. The window is displayed from inside the constructor, and the
 * listener is attached afterwards with setClicklistener. So the listener has to be set before the
 * user taps an entry.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;

/**
 * 拜访详情添加pop，点击项通过回调返回序号
 */
public class MyVisitDetailsAddPop extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    /**
     * These reuse the tv_popToady ids of the today menu, here found in the
     * activity_pop_visit_store_detail layout.
     */
    TextView tv_01, tv_02, tv_03;

    private MyVisitDetailsAddPop.ClickListenerInterface clickListenerInterface;

    public void setClicklistener(MyVisitDetailsAddPop.ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

    public interface ClickListenerInterface {
        public void onTextClick(int position);
    }

    /**
     * upView anchors the drop-down; a tap on the content outside the three entries dismisses the
     * window.
     */
    public MyVisitDetailsAddPop(Activity mActivity, View upView) {
        this.mActivity = mActivity;

        //得到弹出布局视图
        View contentView = View.inflate(mActivity, R.layout.activity_pop_visit_store_detail, null);
        //宽高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置可以获取焦点
        this.setFocusable(true);
        //设置弹窗可以外部点击
        this.setOutsideTouchable(true);
        //弹窗点击事件
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setContentView(contentView);

        this.showAsDropDown(upView);
        this.update();

        tv_01 = contentView.findViewById(R.id.tv_popToady_01);
        tv_02 = contentView.findViewById(R.id.tv_popToady_02);
        tv_03 = contentView.findViewById(R.id.tv_popToady_03);

        tv_01.setOnClickListener(this);
        tv_02.setOnClickListener(this);
        tv_03.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Positions are 1-based and follow the ids, so tv_popToady_02 yields 2. None of these
        // branches dismisses the popup, so it is still showing after the callback returns.
        switch (view.getId()) {
            case R.id.tv_popToady_01:

                clickListenerInterface.onTextClick(1);
                break;
            case R.id.tv_popToady_02:

                clickListenerInterface.onTextClick(2);
                break;
            case R.id.tv_popToady_03:

                clickListenerInterface.onTextClick(3);
                break;
        }
    }
}
