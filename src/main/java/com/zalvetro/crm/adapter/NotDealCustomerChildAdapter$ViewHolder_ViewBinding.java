/*
 * Looks up the seven views of a NotDealCustomerChildAdapter row by id and stores them on the
 * holder's fields, then clears them again on unbind. The constructor fills the fields. unbind
 * nulls them and drops the holder reference, so it can succeed only once per instance.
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

public class NotDealCustomerChildAdapter$ViewHolder_ViewBinding<T extends NotDealCustomerChildAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  @UiThread
  public NotDealCustomerChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted text names the field in that error.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.invitation = null;
    target.no_deal = null;
    target.market = null;
    target.sale = null;
    target.technology = null;
    target.item_ly = null;

    this.target = null;
  }
}
