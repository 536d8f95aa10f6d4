/*
 * Connects FeedBackListActivity's annotated fields and its click handler to the views of a given
 * root view. The constructor looks up each view by id, stores it in the activity's field, and
 * sends clicks on both title buttons to onViewClicked. unbind undoes this and may be called only
 * once.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class FeedBackListActivity_ViewBinding<T extends FeedBackListActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131298531;

  private View view2131298530;

  @UiThread
  public FeedBackListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type. The quoted text names the
    // field in that error.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.linear_refreshLayout_Empty = Utils.findRequiredViewAsType(source, R.id.linear_refreshLayout_Empty, "field 'linear_refreshLayout_Empty'", LinearLayout.class);
    // The right button is needed both as a field and as a click source, so it is found once and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
    view2131298531 = view;
    // The debouncing listener drops rapid repeated clicks, so one tap cannot open FeedBackActivity
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The left button has only a click handler and no field, so it is found but not stored in the
    // activity.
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
    // target is cleared at the end, so a second call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.title_textview = null;
    target.linear_refreshLayout_Empty = null;
    target.titleRightImageview = null;

    // Removing the listeners drops their reference to the activity before the held views are
    // released.
    view2131298531.setOnClickListener(null);
    view2131298531 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
