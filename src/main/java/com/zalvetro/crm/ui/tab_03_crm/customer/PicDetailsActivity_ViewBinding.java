/*
 * Binds PicDetailsActivity's title text and image view by id, and makes a tap on the title's left
 * image call the activity's no-argument onViewClicked. The clickable view is kept so that unbind
 * can detach its listener after clearing the two fields. A second unbind throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class PicDetailsActivity_ViewBinding<T extends PicDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title's left image so that its listener can be removed in unbind.
   */
  private View view2131298530;

  @UiThread
  public PicDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imgPicDetails = Utils.findRequiredViewAsType(source, R.id.img_picDetails, "field 'imgPicDetails'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no arguments, so the tapped view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.imgPicDetails = null;

    // Removing the listener drops the anonymous object that captures target.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
