/*
 * Binds the follow-up screen's views into AddCustomerRecordActivity. The constructor finds each
 * required view in source, casts it and stores it in the target's fields, then attaches click
 * listeners that forward to onViewClicked for the feedback text, the back arrow and the submit
 * button. unbind reverses this by clearing the target's fields and the listeners, and it may run
 * only once per binding.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

public class AddCustomerRecordActivity_ViewBinding<T extends AddCustomerRecordActivity> implements Unbinder {
	protected T target;

	/**
	 * Views that carry click listeners are kept here so unbind can detach them later.
	 */
	private View view2131756411;

	private View view2131756415;

	private View view2131756417;

	@UiThread
	public AddCustomerRecordActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from the layout or the view has the
		// wrong type; the string names the field in that error message.
		target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
		// The feedback text is both a bound field and a click target, so it is found once and then
		// cast.
		view = Utils.findRequiredView(source, R.id.tv_ctRecord_feedBack, "field 'tv_ctRecord_feedBack' and method 'onViewClicked'");
		target.tv_ctRecord_feedBack = Utils.castView(view, R.id.tv_ctRecord_feedBack, "field 'tv_ctRecord_feedBack'", TextView.class);
		view2131756411 = view;
		// DebouncingOnClickListener briefly ignores further clicks after one is handled, on top of
		// the screen's own double-click check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.gvCtRecordProgram = Utils.findRequiredViewAsType(source, R.id.gv_ctRecord_program, "field 'gvCtRecordProgram'", MyGridView.class);
		target.cbCtRecordOther = Utils.findRequiredViewAsType(source, R.id.cb_ctRecord_other, "field 'cbCtRecordOther'", CheckBox.class);
		target.etCtRecordOther = Utils.findRequiredViewAsType(source, R.id.et_ctRecord_other, "field 'etCtRecordOther'", EditText.class);
		target.editContentGray = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editContentGray'", EditText.class);
		target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
		view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
		view2131756415 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_ctRecord, "method 'onViewClicked'");
		view2131756417 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second call throws, since target is set to null at the end of the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.titleTextview = null;
		target.tv_ctRecord_feedBack = null;
		target.gvCtRecordProgram = null;
		target.cbCtRecordOther = null;
		target.etCtRecordOther = null;
		target.editContentGray = null;
		target.tvEditLengthGray = null;

		// Listeners are removed before the references are dropped, so the views no longer call
		// into the activity.
		view2131756411.setOnClickListener(null);
		view2131756411 = null;
		view2131756415.setOnClickListener(null);
		view2131756415 = null;
		view2131756417.setOnClickListener(null);
		view2131756417 = null;

		this.target = null;
	}
}
