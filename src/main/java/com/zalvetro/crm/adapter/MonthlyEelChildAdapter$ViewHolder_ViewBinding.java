/*
 * ButterKnife binding for MonthlyEelChildAdapter.ViewHolder: the constructor fills the holder's
 * eight view fields from the row view by id, failing if a view is missing or of the wrong type,
 * and unbind clears those fields and the target reference. unbind can run only once, because a
 * second call finds target null and throws IllegalStateException.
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

public class MonthlyEelChildAdapter$ViewHolder_ViewBinding<T extends MonthlyEelChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MonthlyEelChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception that findRequiredViewAsType raises
    // when the id is absent or the view has another type.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.eyebrow = Utils.findRequiredViewAsType(source, R.id.eyebrow, "field 'eyebrow'", TextView.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", TextView.class);
    target.lip = Utils.findRequiredViewAsType(source, R.id.lip, "field 'lip'", TextView.class);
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
    target.eyebrow = null;
    target.eye = null;
    target.lip = null;
    target.market = null;
    target.sale = null;
    target.technology = null;
    target.item_ly = null;

    this.target = null;
  }
}
