/*
 * Connects a ViewRulesActivity to its layout. The constructor looks up the three views by id and
 * stores them in the activity's fields, then gives the title's left image a debounced click
 * listener that calls onViewClicked. unbind reverses this by nulling those fields and removing the
 * listener, and it may run only once per instance.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class ViewRulesActivity_ViewBinding<T extends ViewRulesActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so that unbind can remove the listener from the same view.
   */
  private View view2131298530;

  @UiThread
  public ViewRulesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so no field is left silently null.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.lvViewRules01 = Utils.findRequiredViewAsType(source, R.id.lv_viewRules_01, "field 'lvViewRules01'", ListViewForScrollView.class);
    target.lvViewRules02 = Utils.findRequiredViewAsType(source, R.id.lv_viewRules_02, "field 'lvViewRules02'", ListViewForScrollView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.lvViewRules01 = null;
    target.lvViewRules02 = null;

    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
