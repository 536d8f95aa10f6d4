/*
 * Shows a dialog that the back key and outside taps cannot dismiss, where the user picks a
 * cancellation reason from a list of StorefrontLevelModel entries, may type extra text, and
 * reports the result through ClickListenerInterface. The constructor copies each entry's name into
 * listString for the picker. Tapping tv_state hands those names to MyPopwindow, and its callback
 * maps the chosen position back into list to store that entry's value. OK calls doConfirm with
 * value and the trimmed text only after a value has been chosen, and Cancel calls doCancel.
 * setClicklistener must be called before any button is tapped, and the context must be an Activity
 * or the cast throws.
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
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CancelActicityDayDialog extends Dialog {
	private Button btn_cancel, btn_ok;
	private TextView tv_state;
	private EditText et_reason;
	private Context context;
	private ClickListenerInterface clickListenerInterface;
	/**
	 * Kept so that a picker position can be mapped back to its model; listString holds the names
	 * at the same indices.
	 */
	List<StorefrontLevelModel> list = new ArrayList<StorefrontLevelModel>();
	List<String> listString = new ArrayList<String>();
	/**
	 * Stays empty until a reason is picked, and OK checks it to choose between the toast and
	 * doConfirm.
	 */
	String value = "";
	/**
	 * Tag passed to MyPopwindow and compared in its callback, so only a callback that carries 0
	 * updates the selection.
	 */
	int FLAG = 0;

	public CancelActicityDayDialog(Context context,
			List<StorefrontLevelModel> list) {
		super(context, R.style.dialog);
		this.context = context;
		this.list = list;

		// Insertion order is kept, so index i means the same entry in listString and in list; an
		// empty list gives an empty name list.
		for (int i = 0; i < list.size(); i++) {
			listString.add(list.get(i).name);
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.activity_cancle_activity_dialog, null);
		setContentView(view);
		// With both turned off, the dialog closes only when code dismisses it.
		setCancelable(false);
		setCanceledOnTouchOutside(false);
		et_reason = (EditText) view.findViewById(R.id.et_cancelActicity_reason);
		TextView tv_length = (TextView) view.findViewById(R.id.tv_edit_length);
		btn_cancel = (Button) view.findViewById(R.id.btn_cancelActivity_cancel);
		btn_ok = (Button) view.findViewById(R.id.btn_cancelActivity_ok);
		tv_state = (TextView) view.findViewById(R.id.tv_cancelActivity_status);

		btn_ok.setOnClickListener(new clickListener());
		tv_state.setOnClickListener(new clickListener());
		btn_cancel.setOnClickListener(new clickListener());

		StringUtil.setEtLength(tv_length, et_reason, 200);

	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	public interface ClickListenerInterface {
		void doConfirm(String value, String str);

		void doCancel();
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.btn_cancelActivity_cancel:
				clickListenerInterface.doCancel();
				break;
			case R.id.btn_cancelActivity_ok:
				// This blocks confirmation while no reason has been picked, because typed text
				// alone is not enough; a toast warns the user instead.
				if (StringUtil.isEmpty(value)) {
					ToastUtil.showToast(context, "请选择取消原因");
				} else {
					clickListenerInterface.doConfirm(value, et_reason.getText()
							.toString().trim());
				}
				break;
			case R.id.tv_cancelActivity_status:

				MyPopwindow popwindow = new MyPopwindow((Activity) context,
						tv_state, listString, FLAG, 0, 0);
				popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {

					@Override
					public void selectPositon(int position, String title,
							int flag) {
						if (flag == FLAG) {
							// The position indexes list directly, which relies on listString
							// having been built from list in the same order.
							value = list.get(position).value;
							tv_state.setText(title);
						}
					}
				});
				break;
			}
		}
	}

}
