/*
 * Finds the document number, time and state text views of a tech list row and stores them in a
 * TechManageAdapter.ViewHolder; unbind nulls them and the target.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class TechManageAdapter$ViewHolder_ViewBinding<T extends TechManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TechManageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the error
    // names the field from its quoted text.
    target.tvDocumentNo = Utils.findRequiredViewAsType(source, R.id.tv_itemTech_documentNo, "field 'tvDocumentNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_itemTech_time, "field 'tvTime'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_itemTech_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDocumentNo = null;
    target.tvTime = null;
    target.tvState = null;

    // With the target gone, a repeated unbind throws at the check above.
    this.target = null;
  }
}
