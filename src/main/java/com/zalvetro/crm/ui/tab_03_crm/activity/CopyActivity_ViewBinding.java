/*
 * Binds the copy screen. The title text, the right-hand title text and the edit text go into
 * fields, and four views (the right title text, the back image, btn_copy and btn_copySubmit)
 * forward taps to onViewClicked. Each clickable view is kept in its own field so unbind can detach
 * its listener; unbind must follow the constructor and may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Written by hand in the form of the generated bindings: binds CopyActivity's views and routes its clicks.
 */
public class CopyActivity_ViewBinding<T extends CopyActivity> implements Unbinder {
  protected T target;

  private View view2131296256;
  private View view2131296257;
  private View view2131296258;
  private View view2131296259;

  @UiThread
  public CopyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // One lookup serves both the field and the click; castView then checks that the view is a
    // TextView and throws otherwise.
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    // view is reused for every lookup, so its value must be copied into its own field before the
    // next reassignment.
    view2131296256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCopy = Utils.findRequiredViewAsType(source, R.id.et_copy, "field 'etCopy'", EditText.class);
    // The back image has no field on the activity; only the stored view keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131296257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
    view2131296258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copySubmit, "method 'onViewClicked'");
    view2131296259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which are then reached through the local copy, so a
    // repeat call still sees null and throws even if this one stops midway.
    this.target = null;

    target.titleTextview = null;
    target.title_right_textview = null;
    target.etCopy = null;
    view2131296256.setOnClickListener(null);
    view2131296256 = null;
    view2131296257.setOnClickListener(null);
    view2131296257 = null;
    view2131296258.setOnClickListener(null);
    view2131296258 = null;
    view2131296259.setOnClickListener(null);
    view2131296259 = null;
  }
}
