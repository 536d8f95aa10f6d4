/*
 * Stores PersonReportActivity's title text and WebView in its fields and sends the one wired click
 * to a no-argument handler; unbind nulls the fields, removes the listener and drops the target.
 */
package com.zalvetro.crm.ui.tab_04_maillist;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds PersonReportActivity's views and its clicks (written in the generated form).
 */
public class PersonReportActivity_ViewBinding<T extends PersonReportActivity> implements Unbinder {
  protected T target;

  private View[] clicked;

  public PersonReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Both lookups are required and throw if the layout lacks the id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    int[] ids = {R.id.back_rel};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The handler takes no argument, because only one view is wired to it.
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    // Fails on a second unbind; after the first, the activity's bound fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleTextview = null;
    target.webView = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
