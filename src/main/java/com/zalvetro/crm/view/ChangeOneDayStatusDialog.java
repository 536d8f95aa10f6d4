/*
 * Shows a dialog that the back key and outside taps cannot dismiss, for changing a day's status:
 * the user chooses one of two options from the oneDayStatus array and must type a reason. status
 * starts as "102" with the time row hidden. Picking position 1 switches it to "101", fills tv_time
 * with oneDayTime, shows the time row and makes it clickable. Picking position 0 restores those
 * defaults and clears the time. OK sends status, the trimmed reason, the displayed time and the
 * original oneDayTime to doConfirm, and Cancel calls doCancel. setClicklistener must be called
 * first, and the context must be an Activity.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

public class ChangeOneDayStatusDialog extends Dialog {
	private Button btn_cancel, btn_ok;
	private TextView tv_status, tv_time,tv_oneDayCancel_length,tv_tip;
	private LinearLayout linear_time;
	private EditText et_reason;
	private Context context;
	private RelativeLayout rela_time;
	private ClickListenerInterface clickListenerInterface;
	/**
	 * Tag given to MyPopwindow; the callback ignores any selection whose flag is not 0.
	 */
	int FLAG = 0;
	/**
	 * Time supplied by the caller. It becomes the start value whenever position 1 is chosen, and
	 * it is always passed back as the last doConfirm argument.
	 */
	String oneDayTime = "";
	/**
	 * Status code sent to doConfirm; it matches position 0 until the picker changes it.
	 */
	String status = "102";

	public ChangeOneDayStatusDialog(Context context, String oneDayTime) {
		super(context, R.style.dialog);
		this.context = context;
		this.oneDayTime = oneDayTime;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init() {
		View view = LayoutInflater.from(context).inflate(R.layout.activity_oneday_cancel_dialog, null);
		setContentView(view);
		setCancelable(false);
		setCanceledOnTouchOutside(false);

		tv_status = (TextView) view.findViewById(R.id.tv_oneDayCancel_status);
		tv_tip = (TextView) view.findViewById(R.id.tv_oneDayCancel_02);
		tv_oneDayCancel_length = (TextView) view.findViewById(R.id.tv_oneDayCancel_length);
		et_reason = (EditText) view.findViewById(R.id.et_oneDayCancel_details);
		rela_time = (RelativeLayout) view.findViewById(R.id.rela_oneDayCancel_time);
		tv_time = (TextView) view.findViewById(R.id.tv_oneDayCancel_time);

		linear_time = (LinearLayout) view.findViewById(R.id.linear_oneDayCancel);

		btn_cancel = (Button) view.findViewById(R.id.btn_oneDayCancel_cancel);
		btn_ok = (Button) view.findViewById(R.id.btn_oneDayCancel_ok);

		btn_ok.setOnClickListener(new clickListener());
		btn_cancel.setOnClickListener(new clickListener());
		btn_cancel.setOnClickListener(new clickListener());

		// Passes the counter view, the reason field and a limit of 200 to StringUtil.setEtLength.
		StringUtil.setEtLength(tv_oneDayCancel_length, et_reason, 200);

		tv_status.setOnClickListener(new clickListener());

	}

	public void setClicklistener(ClickListenerInterface clickListenerInterface) {
		this.clickListenerInterface = clickListenerInterface;
	}

	public interface ClickListenerInterface {

		void doConfirm(String status, String newQuestionDescribe, String oneDayTime, String oldOneDayTime);

		void doCancel();
	}

	private class clickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			switch (id) {
			case R.id.btn_oneDayCancel_cancel:
				clickListenerInterface.doCancel();
				break;
			case R.id.btn_oneDayCancel_ok:
				// Only the reason is required. Under position 0, tv_time is empty, so doConfirm
				// then receives an empty time string.
				if (StringUtil.isEmpty(et_reason.getText().toString().trim())) {
					ToastUtil.showToast(context, "请输入原因");
				} else {
					clickListenerInterface.doConfirm(status,
							et_reason.getText().toString().trim(),
							tv_time.getText().toString().trim(), oneDayTime);
				}

				break;

			case R.id.tv_oneDayCancel_status:
				MyPopwindow popwindow = new MyPopwindow((Activity) context,
						tv_status, StringUtil.getStatusList(context.getResources()
								.getStringArray(R.array.oneDayStatus)),
						FLAG, 0, 0);
				popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {

					@Override
					public void selectPositon(int position, String title,
							int flag) {
						if (flag == FLAG) {

							// Position 0 hides the time row and detaches its listener, so the time
							// can no longer be edited. It also resets status to "102" and clears
							// the time, so no stale value reaches doConfirm.
							if (position == 0) {
								tv_tip.setText(context.getText(R.string.cancelReason));
								linear_time.setVisibility(View.GONE);
								rela_time.setOnClickListener(null);
								status = "102";
								tv_time.setText("");
								et_reason.setHint("该店面需要运营重新分配，再努力一下吧");

							}

							if (position == 1) {
								tv_tip.setText(context.getText(R.string.delayReason));
								// Every switch to position 1 reloads the original oneDayTime,
								// which discards any time the user edited earlier.
								tv_time.setText(oneDayTime);
								linear_time.setVisibility(View.VISIBLE);
								// The time row gets a listener only here, so the time can be
								// edited only after position 1 is chosen.
								rela_time.setOnClickListener(new clickListener());
								status = "101";
								et_reason.setHint("简述变更原因");
							}

							tv_status.setText(title);

						}
					}
				});

				break;
			case R.id.rela_oneDayCancel_time:
				// Taps that ButtonUtils.isFastDoubleClick reports for this id are ignored; other
				// taps hand tv_time to StringUtil.setOneDayTime.
				if (!ButtonUtils.isFastDoubleClick(R.id.rela_oneDayCancel_time)) {
					StringUtil.setOneDayTime(context, tv_time, false);
				}

				break;

			}
		}
	}

}
