/*
 * Connects a BusinessDetailsActivity to its inflated layout. The constructor finds the four
 * TextViews by id and stores them in the activity's fields. It then attaches debounced click
 * listeners to the back button and the phone-copy icon, and both listeners forward the click to
 * onViewClicked. unbind undoes all of this and may run only once.
 */
package com.zalvetro.crm.ui.tab_02_message.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class BusinessDetailsActivity_ViewBinding<T extends BusinessDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the back button's listener.
   */
  private View view2131298530;

  /**
   * Kept only so that unbind can detach the phone-copy icon's listener.
   */
  private View view2131297157;

  @UiThread
  public BusinessDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvBusinessDetailsWxName = Utils.findRequiredViewAsType(source, R.id.tv_businessDetails_wxName, "field 'tvBusinessDetailsWxName'", TextView.class);
    target.tvBusinessDetailsPhone = Utils.findRequiredViewAsType(source, R.id.tv_businessDetails_phone, "field 'tvBusinessDetailsPhone'", TextView.class);
    target.tvBusinessDetailsTime = Utils.findRequiredViewAsType(source, R.id.tv_businessDetails_time, "field 'tvBusinessDetailsTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // The debouncing listener ignores taps that come right after an accepted one, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_businessDetails_phoneCopy, "method 'onViewClicked'");
    view2131297157 = view;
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
    // The first call clears target, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvBusinessDetailsWxName = null;
    target.tvBusinessDetailsPhone = null;
    target.tvBusinessDetailsTime = null;

    // Each anonymous listener captures the activity, so it is removed before the view reference is
    // dropped; otherwise the views would keep the activity reachable.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;

    this.target = null;
  }
}
