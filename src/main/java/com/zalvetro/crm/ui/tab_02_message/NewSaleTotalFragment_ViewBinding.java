/*
 * Fills the fragment's list view and its empty-state text from the inflated layout and clears both
 * in unbind. No listeners are set, so unbind only nulls the two fields and drops the target; a
 * second call throws.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds NewSaleTotalFragment's views.
 */
public class NewSaleTotalFragment_ViewBinding<T extends NewSaleTotalFragment> implements Unbinder {
  protected T target;


  @UiThread
  public NewSaleTotalFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tvConEmpty = Utils.findRequiredViewAsType(source, R.id.tv_con_empty, "field 'tvConEmpty'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.tvConEmpty = null;
    // Nulling target last is what makes a repeated unbind hit the exception above.
    this.target = null;
  }
}
