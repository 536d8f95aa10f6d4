/*
 * Connects a DetailedPerformanceAdapter.ViewHolder to the views of one list row and later releases
 * them. The constructor resolves every field from the row view by id, and unbind clears the same
 * eleven fields, so the two must name the same views. One instance serves one bind followed by at
 * most one successful unbind.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class DetailedPerformanceAdapter$ViewHolder_ViewBinding<T extends DetailedPerformanceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DetailedPerformanceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class;
    // the quoted field name is used only in that error message.
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", TextView.class);
    target.sjyj = Utils.findRequiredViewAsType(source, R.id.sjyj, "field 'sjyj'", TextView.class);
    target.cjl = Utils.findRequiredViewAsType(source, R.id.cjl, "field 'cjl'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.icon_iv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'icon_iv'", ImageView.class);
    target.jxk = Utils.findRequiredViewAsType(source, R.id.jxk, "field 'jxk'", TextView.class);
    target.cjxk = Utils.findRequiredViewAsType(source, R.id.cjxk, "field 'cjxk'", TextView.class);
    target.jlk = Utils.findRequiredViewAsType(source, R.id.jlk, "field 'jlk'", TextView.class);
    target.cjlk = Utils.findRequiredViewAsType(source, R.id.cjlk, "field 'cjlk'", TextView.class);
    target.jxz = Utils.findRequiredViewAsType(source, R.id.jxz, "field 'jxz'", TextView.class);
    target.cjxz = Utils.findRequiredViewAsType(source, R.id.cjxz, "field 'cjxz'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so unbind works once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.region = null;
    target.sjyj = null;
    target.cjl = null;
    target.name = null;
    target.icon_iv = null;
    target.jxk = null;
    target.cjxk = null;
    target.jlk = null;
    target.cjlk = null;
    target.jxz = null;
    target.cjxz = null;

    // Dropping the holder reference is what makes the check above fail on a repeat call.
    this.target = null;
  }
}
