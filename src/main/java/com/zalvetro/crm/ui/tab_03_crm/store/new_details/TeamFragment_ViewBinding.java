/*
 * Attaches TeamFragment to its layout by putting its list view and empty-text view into the
 * fragment's fields; unbind clears them and may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds TeamFragment's views (written in the generated form).
 */
public class TeamFragment_ViewBinding<T extends TeamFragment> implements Unbinder {
  protected T target;

  public TeamFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Both ids are required, so a missing one throws during binding.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tvConEmpty = Utils.findRequiredViewAsType(source, R.id.tv_con_empty, "field 'tvConEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;
    target.tvConEmpty = null;
    target = null;
  }
}
