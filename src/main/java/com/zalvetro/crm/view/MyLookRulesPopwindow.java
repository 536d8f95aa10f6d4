/*
 * Shows a fixed-width popup with the given message, anchored below the parent view. Building the
 * object displays it at once, because the constructor itself calls showAsDropDown.
 */
package com.zalvetro.crm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvetro.crm.R;

public class MyLookRulesPopwindow extends PopupWindow{
	private Activity mActivity;
	@SuppressLint("InflateParams") public MyLookRulesPopwindow(Activity activity,View parent,String message) {
		this.mActivity = activity;
		View view = View.inflate(mActivity, R.layout.activity_look_rule_pop, null);
		setWidth((int) (activity.getResources().getDimension(R.dimen.popw_with_02)));
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setContentView(view);
		showAsDropDown(parent); 
		update();
		// The text is set after the popup is shown; it still appears because it goes into the view
		// already set as content.
		TextView tv_lookRulesPop = (TextView) view.findViewById(R.id.tv_lookRulesPop);
		tv_lookRulesPop.setText(message);
	}
}
