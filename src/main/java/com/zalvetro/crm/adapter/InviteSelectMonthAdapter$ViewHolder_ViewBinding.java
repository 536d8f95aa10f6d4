/*
 * Wires an InviteSelectMonthAdapter.ViewHolder to the views of one inflated month row. The
 * constructor looks up each of the nine views by id under the source view and stores it in the
 * matching holder field, failing if an id is absent or has the wrong type. unbind nulls those same
 * fields and drops the target, so each binding can be cleared only once.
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

public class InviteSelectMonthAdapter$ViewHolder_ViewBinding<T extends InviteSelectMonthAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Must run on the UI thread; if any id is missing or its view is not of the requested class, the
   * lookup throws and the holder is left partly filled.
   */
  @UiThread
  public InviteSelectMonthAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.year_tv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'year_tv'", TextView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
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
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.year_tv = null;
    target.month_tv = null;
    target.select_ic = null;
    target.select_tv = null;
    target.line_one = null;
    target.line_two = null;
    target.spot = null;
    target.mone_ly = null;

    this.target = null;
  }
}
