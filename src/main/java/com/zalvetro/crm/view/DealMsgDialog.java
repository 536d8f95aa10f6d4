/*
 * Shows a dialog that the back key and outside taps cannot dismiss, for recording how a message
 * was handled. The user picks one of two handling types from the dealMsgDialogType array, types a
 * result, and sets a time through tv_satisfaction. handlerType starts as "100". The picker's
 * callback sets it to "100" or "101", swaps which of linear_01 and linear_02 is visible, and
 * clears the time so that a value entered under the other type is not carried over. OK passes
 * handlerType, the untrimmed result text and the time text to doConfirm as they stand, and Cancel
 * calls doCancel. The context must be an Activity.
 */
package com.zalvetro.crm.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.StringUtil;

public class DealMsgDialog extends Dialog {
	private Button btn_cancel, btn_ok;
	private TextView tv_dealType, tv_length, tv_satisfaction, tv_name;
	private LinearLayout linear_01, linear_02;
	private EditText et_reason;
	private Context context;
	private ClickListenerInterface clickListenerInterface;
	/**
	 * Tag given to MyPopwindow; selections that carry any other flag are ignored.
	 */
	int FLAG = 0;
	/**
	 * Handling type code sent to doConfirm. "100" matches position 0, which is also the state
	 * before any pick.
	 */
	String handlerType = "100";
	/**
	 * Name supplied by the caller, copied into tv_name only when position 1 is chosen.
	 */
	String operateHandlerName = "";

	public DealMsgDialog(Context context, String operateHandlerName) {
		super(context, R.style.dialog);
		this.context = context;
		this.operateHandlerName = operateHandlerName;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_deal_msg_dialog, null);
		setContentView(view);

		setCancelable(false);
		setCanceledOnTouchOutside(false);
		tv_dealType = (TextView) view.findViewById(R.id.tv_dealMsgDialog_dealType);
		tv_satisfaction = (TextView) view.findViewById(R.id.tv_dealMsgDialog_satisfaction);
		et_reason = (EditText) view.findViewById(R.id.et_dealMsgDialog_result);
		tv_length = (TextView) view.findViewById(R.id.tv_dealMsgDialog_length);
		tv_name = (TextView) view.findViewById(R.id.tv_dealMsgDialog_pavingType);

		linear_01 = (LinearLayout) view.findViewById(R.id.linear_dealMsgDialog_01);
		linear_02 = (LinearLayout) view.findViewById(R.id.linear_dealMsgDialog_02);

		btn_cancel = (Button) view.findViewById(R.id.btn_dealMsgDialog_cancel);
		btn_ok = (Button) view.findViewById(R.id.btn_dealMsgDialog_ok);

		btn_ok.setOnClickListener(new clickListener());
		btn_cancel.setOnClickListener(new clickListener());
		tv_dealType.setOnClickListener(new clickListener());
		tv_satisfaction.setOnClickListener(new clickListener());

		// Passes the counter view, the result field and a limit of 1000 to StringUtil.setEtLength.
		StringUtil.setEtLength(tv_length, et_reason, 1000);

	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	public interface ClickListenerInterface {

		void doConfirm(String handlerType, String operateDescribe,String satisfactionTime);

		void doCancel();
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.btn_dealMsgDialog_cancel:
				clickListenerInterface.doCancel();
				break;
			case R.id.btn_dealMsgDialog_ok:
				// This also runs if no type was ever picked, and handlerType is then still "100".
				clickListenerInterface.doConfirm(handlerType,
						et_reason.getText().toString(), tv_satisfaction.getText().toString());
				break;
			case R.id.tv_dealMsgDialog_dealType:

				MyPopwindow popwindow1 = new MyPopwindow((Activity) context,
						tv_dealType, StringUtil.getStatusList(context
								.getResources().getStringArray(
										R.array.dealMsgDialogType)), FLAG, 0, 0);
				popwindow1.setCallBack(new MyPopwindow.MyPopwindowListener() {

					@Override
					public void selectPositon(int position, String title,
							int flag) {
						if (flag == FLAG) {
							// Position 0 shows linear_01 and hides linear_02; position 1 below
							// does the reverse.
							if (position == 0) {
								linear_01.setVisibility(View.VISIBLE);
								linear_02.setVisibility(View.GONE);
								handlerType = "100";
								tv_satisfaction.setText("");
							}
							if (position == 1) {
								linear_02.setVisibility(View.VISIBLE);
								linear_01.setVisibility(View.GONE);
								handlerType = "101";
								// tv_name is filled only on this path, so it keeps its earlier
								// text after switching back to position 0.
								tv_name.setText(operateHandlerName);
								tv_satisfaction.setText("");
							}

							tv_dealType.setText(title);
						}
					}
				});
				break;

			case R.id.tv_dealMsgDialog_satisfaction:
				// Unlike the time row in ChangeOneDayStatusDialog, this has no double-click check;
				// every tap hands tv_satisfaction to StringUtil.setOneDayTime.
				StringUtil.setOneDayTime(context, tv_satisfaction, false);
				break;

			}
		}
	}

}
