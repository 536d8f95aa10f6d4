/*
 * Stores three of SelectDepartmentActivity's views in its fields and sends the one wired click to
 * a no-argument onViewClicked; unbind nulls the fields, removes the listener and drops the target.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds SelectDepartmentActivity's views and its clicks (written in the generated form).
 */
public class SelectDepartmentActivity_ViewBinding<T extends SelectDepartmentActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public SelectDepartmentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // tvConEmpty and listView are also required, so a layout without either id fails when the
    // binding is built.
    target.tvConEmpty = Utils.findRequiredViewAsType(source, R.id.tv_con_empty, "field 'tvConEmpty'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    int[] ids = {R.id.back_lay};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      // The debouncing listener ignores further clicks until it re-enables itself on the main
      // thread, so one tap is not handled twice.
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Throws if called again after the bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.tvConEmpty = null;
    target.listView = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
