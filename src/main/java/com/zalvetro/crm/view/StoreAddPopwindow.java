/*
 * Pops up a drop-down menu with two text options under an anchor view and reports which one was
 * tapped as 0 or 1. The constructor both builds and shows the window, so setClicklistener can only
 * be called once it is already visible. Taps before a listener is set just close the menu.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;

public class StoreAddPopwindow extends PopupWindow implements View.OnClickListener {

    private Activity mActivity;
    private ClickListenerInterface clickListenerInterface;

    TextView tv_sale, tv_tech;

    public interface ClickListenerInterface {
        public void onClick(int pos);
    }

    public StoreAddPopwindow(Activity activity, View parent) {
        mActivity = activity;

        // 以下拉的方式显示，并且可以设置显示的位置

        View view = View.inflate(mActivity, R.layout.activity_pop_shop_add,
                null);

        // 设置外部可点击
        this.setOutsideTouchable(true);
        // 设置弹窗内容view
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, together with the outside-touchable setting, lets a tap outside the
        // menu dismiss it.
        this.setFocusable(true);
        this.setContentView(view);

        showAsDropDown(parent);
        update();
        tv_sale = (TextView) view.findViewById(R.id.tv_popShop_addSale);
        tv_tech = (TextView) view.findViewById(R.id.tv_popShop_addTech);

        tv_sale.setOnClickListener(this);
        tv_tech.setOnClickListener(this);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_popShop_addSale:
                // The menu closes before the callback, so the listener sees it already dismissed;
                // the sale option maps to 0 and the tech option to 1.
                dismiss();
                if (clickListenerInterface != null) {
                    clickListenerInterface.onClick(0);
                }
                break;
            case R.id.tv_popShop_addTech:
                dismiss();
                if (clickListenerInterface != null) {
                    clickListenerInterface.onClick(1);
                }
                break;
        }
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
