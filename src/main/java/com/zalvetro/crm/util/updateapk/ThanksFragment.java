/*
 * Pager page that displays one message string. newInstance stores the message in the arguments
 * Bundle under EXTRA_MESSAGE, and onCreateView reads it back into tv_update_thank of the inflated
 * layout. The BaseFragment hooks do nothing here.
 */
package com.zalvetro.crm.util.updateapk;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.main.BaseFragment;

public class ThanksFragment extends BaseFragment {
	public static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
	private int item;
	private DialogFragment dialogFragment;

	public static final ThanksFragment newInstance(DialogFragment dialogFragment, String message, int item) {
		ThanksFragment f = new ThanksFragment();
		// The int argument only sets the Bundle's initial capacity; the message is its only entry.
		Bundle bdl = new Bundle(item);
		f.item = item;
		f.dialogFragment = dialogFragment;
		bdl.putString(EXTRA_MESSAGE, message);
		f.setArguments(bdl);
		return f;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_update_thank, null);
		// Relies on creation through newInstance, which sets the arguments this reads.
		String msg = getArguments().getString(EXTRA_MESSAGE);
		TextView textView = (TextView) view.findViewById(R.id.tv_update_thank);
		textView.setText(msg);
		return view;
	}

	@Override
	protected void initView(View view) {

	}

	@Override
	protected void initListener() {

	}

	@Override
	protected void loadData() {

	}
}
