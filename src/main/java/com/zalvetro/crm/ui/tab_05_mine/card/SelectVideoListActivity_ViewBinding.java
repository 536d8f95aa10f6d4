/*
 * Connects SelectVideoListActivity to its layout: the constructor stores the title, confirm text
 * and grid views in the activity's fields and routes clicks on the confirm text and the back
 * button to target.onViewClicked. unbind detaches those two listeners and clears every field and
 * the target, so it can run only once.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class SelectVideoListActivity_ViewBinding<T extends SelectVideoListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298534;

  private View view2131298530;

  @UiThread
  public SelectVideoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The confirm text is both a field on the activity and a click target, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'titleRightTextview' and method 'onViewClicked'");
    target.titleRightTextview = Utils.castView(view, R.id.title_right_textview, "field 'titleRightTextview'", TextView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gvVideoList = Utils.findRequiredViewAsType(source, R.id.gv_videoList, "field 'gvVideoList'", GridView.class);
    // The back button is bound only for its click handler and has no field.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    // A second call throws because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.titleRightTextview = null;
    target.gvVideoList = null;

    // Listeners are detached before references are dropped so the views stop pointing back at the
    // activity.
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
