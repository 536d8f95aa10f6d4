/*
 * Attaches a BagAdapter.ViewHolder to the check box and row layout inside an item view. Each view
 * is found by its id and must exist with the expected type. unbind sets both fields and the stored
 * holder to null, and calling it a second time throws IllegalStateException.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class BagAdapter$ViewHolder_ViewBinding<T extends BagAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  @UiThread public BagAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is the one reported in the error raised when the view is missing or
    // has the wrong type.
    target.cbItemTechChild =
        Utils.findRequiredViewAsType(source, R.id.cb_itemTechChild, "field 'cbItemTechChild'",
            CheckBox.class);
    target.linearItemTechChild =
        Utils.findRequiredViewAsType(source, R.id.linear_itemTechChild, "field 'linearItemTechChild'",
            LinearLayout.class);
  }

  @Override @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechChild = null;
    target.linearItemTechChild = null;

    this.target = null;
  }
}
