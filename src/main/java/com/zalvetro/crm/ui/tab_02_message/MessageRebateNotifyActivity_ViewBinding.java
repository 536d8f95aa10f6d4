/*
 * Takes the activity and its root view, looks up four required views by id into the activity's
 * fields, and wires two views to the activity's onClick. unbind undoes both and may run only once.
 * The constructor must run on the UI thread before the activity reads those fields.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds MessageRebateNotifyActivity's views and its clicks.
 */
public class MessageRebateNotifyActivity_ViewBinding<T extends MessageRebateNotifyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views so unbind can detach their listeners; the rela_msg_content view sits
   * both here and in relaMsgContent.
   */
  private View[] clickViews0;

  @UiThread
  public MessageRebateNotifyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.relaMsgContent = Utils.findRequiredViewAsType(source, R.id.rela_msg_content, "field 'relaMsgContent'", RelativeLayout.class);
    // A missing id throws here at once, rather than leaving a null that fails later in onClick.
    clickViews0 = new View[]{Utils.findRequiredView(source, R.id.rela_msg_content, "method 'onClick'"), Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onClick'")};
    for (View view : clickViews0) {
      // Each view gets its own debounced listener, and all of them forward to the same onClick,
      // which tells them apart by the view passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.content = null;
    target.title = null;
    target.relaMsgContent = null;
    for (View view : clickViews0) view.setOnClickListener(null);
    clickViews0 = null;
    this.target = null;
  }
}
