/*
 * Connects the ten view fields of IntentionCustomerSelectMonthAdapter.ViewHolder to views found by
 * id in a source view, and unbind sets them back to null. One instance serves one holder, and
 * unbind can succeed only once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class IntentionCustomerSelectMonthAdapter$ViewHolder_ViewBinding<T extends IntentionCustomerSelectMonthAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntentionCustomerSelectMonthAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class. The quoted field name
    // appears in that error message.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
    target.select_ic = Utils.findRequiredViewAsType(source, R.id.select_ic, "field 'select_ic'", ImageView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.line_one = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'line_one'", ImageView.class);
    target.line_two = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'line_two'", ImageView.class);
    target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", ImageView.class);
    target.mone_ly = Utils.findRequiredViewAsType(source, R.id.mone_ly, "field 'mone_ly'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check after target was cleared below, and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.year_tv = null;
    target.month_tv = null;
    target.one_tv = null;
    target.select_ic = null;
    target.select_tv = null;
    target.line_one = null;
    target.line_two = null;
    target.spot = null;
    target.mone_ly = null;

    // Clearing target marks the binding as used up and drops this object's reference to the
    // holder.
    this.target = null;
  }
}
