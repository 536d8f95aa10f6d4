/*
 * Binds the check box and row layout of a GridViewAdapter row holder to views in an inflated row,
 * and clears both references again on unbind.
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

public class GridViewAdapter$ViewHolder_ViewBinding<T extends GridViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GridViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is looked up by id and type, and findRequiredViewAsType throws with the quoted
    // field description if the view is absent or of another type.
    target.cbItemTechChild = Utils.findRequiredViewAsType(source, R.id.cb_itemTechChild, "field 'cbItemTechChild'", CheckBox.class);
    target.linearItemTechChild = Utils.findRequiredViewAsType(source, R.id.linear_itemTechChild, "field 'linearItemTechChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbItemTechChild = null;
    target.linearItemTechChild = null;

    this.target = null;
  }
}
