/*
 * Connects ScheduleViewListActivity's annotated fields and click handler to its layout views. The
 * constructor finds each required view by id and type, assigns it to the target, and attaches
 * debouncing listeners that forward clicks to onViewClicked. The two clickable views are also kept
 * here so their listeners can be removed. unbind clears the fields and listeners and may run only
 * once.
 */
package com.zalvetro.crm.ui.tab_03_crm.schedule_view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.WaveSideBarView;

public class ScheduleViewListActivity_ViewBinding<T extends ScheduleViewListActivity> implements Unbinder {
  protected T target;

  private View view2131298533;

  private View view2131298530;

  @UiThread
  public ScheduleViewListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rv_customer, "field 'rvCustomer'", RecyclerView.class);
    // The search icon is looked up once and serves both as the titleRightSearch field, after a
    // checked cast to ImageView, and as a click source. The description string names both uses for
    // the missing-view error.
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'titleRightSearch' and method 'onViewClicked'");
    target.titleRightSearch = Utils.castView(view, R.id.title_right_search, "field 'titleRightSearch'", ImageView.class);
    // Kept so that unbind can remove this listener later.
    view2131298533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like every lookup here, this throws with the quoted field name if the id is absent from
    // source or has another type.
    target.main_side_bar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'main_side_bar'", WaveSideBarView.class);
    target.no_view = Utils.findRequiredViewAsType(source, R.id.no_view, "field 'no_view'", TextView.class);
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
    // Throws if the bindings were already cleared, so unbind cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.view_title = null;
    target.rvCustomer = null;
    target.titleRightSearch = null;
    target.main_side_bar = null;
    target.no_view = null;

    // Listeners are detached before the references are dropped, leaving the views without
    // callbacks into the activity.
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
