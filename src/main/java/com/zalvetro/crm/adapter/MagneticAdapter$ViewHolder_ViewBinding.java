/*
 * Wires a MagneticAdapter.ViewHolder to one row's checkbox and its enclosing layout. The
 * constructor finds both views by id under the source view and assigns them, throwing if either is
 * missing or of the wrong type. unbind nulls both fields and releases the target.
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

public class MagneticAdapter$ViewHolder_ViewBinding<T extends MagneticAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MagneticAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbItemTechChild = Utils.findRequiredViewAsType(source, R.id.cb_itemTechChild, "field 'cbItemTechChild'", CheckBox.class);
    target.linearItemTechChild = Utils.findRequiredViewAsType(source, R.id.linear_itemTechChild, "field 'linearItemTechChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechChild = null;
    target.linearItemTechChild = null;

    this.target = null;
  }
}
