/*
 * Connects CustomerUnitPriceMonthAdapter.ViewHolder to its layout: the constructor looks up twelve
 * views by id in source and writes each into the matching holder field. unbind writes null into
 * every one of those fields and drops the target, so only one unbind per binding is allowed. Each
 * lookup uses Utils.findRequiredViewAsType, so a missing view or a view of another type fails
 * binding instead of leaving a field null.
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

public class CustomerUnitPriceMonthAdapter$ViewHolder_ViewBinding<T extends CustomerUnitPriceMonthAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks a binding that is already cleared.
   */
  protected T target;

  @UiThread
  public CustomerUnitPriceMonthAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the view is missing or
    // has the wrong type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
    target.two_tv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'two_tv'", TextView.class);
    target.three_tv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'three_tv'", TextView.class);
    target.select_ic = Utils.findRequiredViewAsType(source, R.id.select_ic, "field 'select_ic'", ImageView.class);
    target.select_tv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'select_tv'", TextView.class);
    target.line_one = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'line_one'", ImageView.class);
    target.line_two = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'line_two'", ImageView.class);
    target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", ImageView.class);
    target.mone_ly = Utils.findRequiredViewAsType(source, R.id.mone_ly, "field 'mone_ly'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding reaches this check and throws, because the line at the
    // end of this method cleared target the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.year_tv = null;
    target.month_tv = null;
    target.one_tv = null;
    target.two_tv = null;
    target.three_tv = null;
    target.select_ic = null;
    target.select_tv = null;
    target.line_one = null;
    target.line_two = null;
    target.spot = null;
    target.mone_ly = null;

    this.target = null;
  }
}
