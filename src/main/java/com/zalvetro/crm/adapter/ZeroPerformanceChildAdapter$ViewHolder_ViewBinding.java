/*
 * Binds the seven views of a store-entry row onto a ZeroPerformanceChildAdapter.ViewHolder. Each
 * id must exist with the declared type, or construction throws. The unbind method nulls each field
 * and the target, so calling it twice throws IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ZeroPerformanceChildAdapter$ViewHolder_ViewBinding<T extends ZeroPerformanceChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ZeroPerformanceChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.invitation = Utils.findRequiredViewAsType(source, R.id.invitation, "field 'invitation'", TextView.class);
    target.no_deal = Utils.findRequiredViewAsType(source, R.id.no_deal, "field 'no_deal'", TextView.class);
    target.market = Utils.findRequiredViewAsType(source, R.id.market, "field 'market'", TextView.class);
    target.sale = Utils.findRequiredViewAsType(source, R.id.sale, "field 'sale'", TextView.class);
    target.technology = Utils.findRequiredViewAsType(source, R.id.technology, "field 'technology'", TextView.class);
    target.item_ly = Utils.findRequiredViewAsType(source, R.id.item_ly, "field 'item_ly'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target signals that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.invitation = null;
    target.no_deal = null;
    target.market = null;
    target.sale = null;
    target.technology = null;
    target.item_ly = null;

    // Clearing the target last is what makes the check above reject a repeated unbind.
    this.target = null;
  }
}
