/*
 * Connects an EyebrowEyeLipSelectMonthAdapter.ViewHolder to the twelve views of one month row and
 * releases them again. The constructor resolves each field from the row by id and expected class,
 * and unbind nulls the same fields and then the stored holder. A binding therefore serves one bind
 * and at most one successful unbind.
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

public class EyebrowEyeLipSelectMonthAdapter$ViewHolder_ViewBinding<T extends EyebrowEyeLipSelectMonthAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public EyebrowEyeLipSelectMonthAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing or the view has another class; line_one, line_two,
    // spot and select_ic must be ImageViews and mone_ly a RelativeLayout.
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
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, because the first call cleared target.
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

    // Clearing the holder reference drops the last link to the row views and arms the check above
    // for any later call.
    this.target = null;
  }
}
