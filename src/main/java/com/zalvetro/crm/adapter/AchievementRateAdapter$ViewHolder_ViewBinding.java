/*
 * Binds the ten views of a monthly target row onto the holder's fields when built and nulls them
 * all in unbind, dropping the holder's references to the row's views. Unbind works only once: a
 * second call finds target already null and throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class AchievementRateAdapter$ViewHolder_ViewBinding<T extends AchievementRateAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AchievementRateAdapter$ViewHolder_ViewBinding(T target, View source) {
    // Kept so unbind can reach the same holder later.
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type, so the
    // row layout must contain all ten ids with these types.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.month_tv = Utils.findRequiredViewAsType(source, R.id.month_tv, "field 'month_tv'", TextView.class);
    target.one_tv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'one_tv'", TextView.class);
    target.two_tv = Utils.findRequiredViewAsType(source, R.id.two_tv, "field 'two_tv'", TextView.class);
    target.three_tv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'three_tv'", TextView.class);
    target.line_one = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'line_one'", ImageView.class);
    target.line_two = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'line_two'", ImageView.class);
    target.spot = Utils.findRequiredViewAsType(source, R.id.spot, "field 'spot'", ImageView.class);
    target.flag_iv = Utils.findRequiredViewAsType(source, R.id.flag_iv, "field 'flag_iv'", ImageView.class);
    target.mone_ly = Utils.findRequiredViewAsType(source, R.id.mone_ly, "field 'mone_ly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.month_tv = null;
    target.one_tv = null;
    target.two_tv = null;
    target.three_tv = null;
    target.line_one = null;
    target.line_two = null;
    target.spot = null;
    target.flag_iv = null;
    target.mone_ly = null;

    // Nulling target marks the binding as spent for the check above.
    this.target = null;
  }
}
