/*
 * Binds AgencyListMarketActivity's title, list and empty text into the target's fields, and routes
 * debounced taps on the back image to target.onClick. unbind nulls the fields, detaches the
 * listener and may be called only once.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds AgencyListMarketActivity's views and its clicks.
 */
public class AgencyListMarketActivity_ViewBinding<T extends AgencyListMarketActivity> implements Unbinder {
  protected T target;

  /**
   * A one-element array holding the back image, which has no target field, so unbind can detach
   * its listener.
   */
  private View[] clickViews0;

  @UiThread
  public AgencyListMarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.tv_con_empty = Utils.findRequiredViewAsType(source, R.id.tv_con_empty, "field 'tv_con_empty'", TextView.class);
    // Each required lookup throws if the id is missing, so the layout must include the back image
    // along with the three bound fields.
    clickViews0 = new View[]{Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onClick'")};
    for (View view : clickViews0) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // onClick takes no argument; the tapped view is dropped, which works because the back
          // image is the only view wired here.
          target.onClick();
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.listView = null;
    target.tv_con_empty = null;
    // Done before clickViews0 is nulled, the binding's only way back to the back image.
    for (View view : clickViews0) view.setOnClickListener(null);
    clickViews0 = null;
    this.target = null;
  }
}
