/*
 * Binds AgencySubTotalDetailsActivity's title and message texts into the target's fields, and
 * wires four views (back, the PDF row, cancel and confirm) to target.onViewClicked through
 * debounced listeners. unbind nulls both fields, removes the four listeners and may be called only
 * once.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds AgencySubTotalDetailsActivity's views and its clicks.
 */
public class AgencySubTotalDetailsActivity_ViewBinding<T extends AgencySubTotalDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the four click views, none of which has a target field, so unbind can reach them.
   */
  private View[] clickViews0;

  @UiThread
  public AgencySubTotalDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvSubTotalDetailsMsg = Utils.findRequiredViewAsType(source, R.id.tv_subTotalDetails_msg, "field 'tvSubTotalDetailsMsg'", TextView.class);
    // Each required lookup throws if its id is missing, so the layout must contain all four click
    // ids; onViewClicked tells them apart by the view passed.
    clickViews0 = new View[]{Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rela_subTotalDetails_pdf, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_subTotalDetails_cancel, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_subTotalDetails_ok, "method 'onViewClicked'")};
    for (View view : clickViews0) {
      // A quick repeat tap on confirm or cancel reaches onViewClicked only once, because the
      // listener is debounced.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvSubTotalDetailsMsg = null;
    // Listeners are removed before the array is dropped.
    for (View view : clickViews0) view.setOnClickListener(null);
    clickViews0 = null;
    this.target = null;
  }
}
