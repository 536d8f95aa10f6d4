/*
 * Binds MyReportActivity's web view and two title texts into the target's fields. Back and the
 * right title text share one debounced listener that calls target.onViewClicked with the tapped
 * view. unbind clears the fields and both listeners and may be called only once.
 */
package com.zalvetro.crm.ui.tab_01_home.new_report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds the web view and title views; back and the right
 * title text go to onViewClicked.
 */
public class MyReportActivity_ViewBinding<T extends MyReportActivity> implements Unbinder {
  protected T target;

  /**
   * The back image has no field on the target, so the binding holds it itself in order to detach
   * its listener later.
   */
  private View backView;

  @UiThread
  public MyReportActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right_textview, "field 'titleRight'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    // One listener instance serves both views; onViewClicked tells them apart by the view passed
    // in.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    backView.setOnClickListener(listener);
    target.titleRight.setOnClickListener(listener);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Detached before titleRight is nulled on the next lines, since after that the binding has no
    // other reference to this view.
    target.titleRight.setOnClickListener(null);
    target.webView = null;
    target.titleTextview = null;
    target.titleRight = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
