/*
 * Drop-down menu of four text options shown below an anchor view as soon as it is constructed.
 * Tapping an option reports its number, 1 to 4, to the registered ClickListenerInterface. A tap
 * elsewhere on the content dismisses the menu, and the stored userType decides which options
 * appear.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.SPUtil;

/**
 * 商业门店详情弹出框
 */
public class MyStoreDetailsPop extends PopupWindow implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Options 1 to 4, matching the numbers passed to onTextClick.
     */
    TextView tv_01,tv_02,tv_03,tv_04;
    private ClickListenerInterface clickListenerInterface;

    public void setClicklistener(ClickListenerInterface clickListenerInterface){
        this.clickListenerInterface = clickListenerInterface;
    }
    public interface ClickListenerInterface{
        void onTextClick(int position); //1 2 3 4
    }
    /**
     * The menu is shown through showAsDropDown before the option views are looked up.
     * setClicklistener therefore runs after the menu is visible, but it must run before the first
     * tap on an option.
     */
    public MyStoreDetailsPop(Activity activity, final View viewGroup) {
        super();
        mActivity = activity;
        View view = View.inflate(mActivity, R.layout.activity_pop_store_detail, null);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);// 设置弹出窗体可点击
        this.setOutsideTouchable(true);// 设置弹出窗体点击外面可取消
        // Taps on the content outside the four options close the menu; taps on an option go to
        // onClick instead.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        this.setContentView(view);// 设置弹出窗体显示的视图
        this.showAsDropDown(viewGroup);
        this.update();
        tv_01 = (TextView)view.findViewById(R.id.tv_popToady_01);
        tv_02 = (TextView)view.findViewById(R.id.tv_popToady_02);
        tv_03 = (TextView)view.findViewById(R.id.tv_popToady_03);
        tv_04 = (TextView)view.findViewById(R.id.tv_popToady_04);

        tv_01.setOnClickListener(this);
        tv_02.setOnClickListener(this);
        tv_03.setOnClickListener(this);
        tv_04.setOnClickListener(this);

        // userType "3" hides option 3, and only "2" shows option 4. With the default "" option 3
        // shows and option 4 stays hidden.
        if (SPUtil.getString("userType","").equals("3")){
            tv_03.setVisibility(View.GONE);
        }else{
            tv_03.setVisibility(View.VISIBLE);
        }
        if (SPUtil.getString("userType","").equals("2")){
            tv_04.setVisibility(View.VISIBLE);
        }else{
            tv_04.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Option taps leave the menu open; closing it after a choice is up to the caller.
        switch (v.getId()){
            case R.id.tv_popToady_01:
                clickListenerInterface.onTextClick(1);
                break;
            case R.id.tv_popToady_02:
                clickListenerInterface.onTextClick(2);
                break;
            case R.id.tv_popToady_03:
                clickListenerInterface.onTextClick(3);
                break;
            case R.id.tv_popToady_04:
                clickListenerInterface.onTextClick(4);
                break;
        }
    }
}
