/*
 * Connects a BusinessListActivity to its inflated layout. The constructor fills the activity's
 * eight view fields: the title, two tab labels, two underline views, the RecyclerView, the
 * MaterialRefreshLayout and the empty-state text. Clicks on the two tab labels and on the back
 * button go through debounced listeners to onViewClicked. unbind nulls the fields, detaches the
 * three listeners and drops the target, so a second call throws.
 */
package com.zalvetro.crm.ui.tab_02_message.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class BusinessListActivity_ViewBinding<T extends BusinessListActivity> implements Unbinder {
  protected T target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View view2131298663;

  private View view2131298664;

  private View view2131298530;

  @UiThread
  public BusinessListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The first tab label serves as both a field and a click source. It is looked up once, cast to
    // TextView for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_business_one, "field 'tvBusinessOne' and method 'onViewClicked'");
    target.tvBusinessOne = Utils.castView(view, R.id.tv_business_one, "field 'tvBusinessOne'", TextView.class);
    view2131298663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second tab label is handled the same way as the first, with its own listener and its own
    // stored view.
    view = Utils.findRequiredView(source, R.id.tv_business_two, "field 'tvBusinessTwo' and method 'onViewClicked'");
    target.tvBusinessTwo = Utils.castView(view, R.id.tv_business_two, "field 'tvBusinessTwo'", TextView.class);
    view2131298664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two underline views are stored as plain View, so no cast is applied.
    target.lineBusinessOne = Utils.findRequiredView(source, R.id.line_business_one, "field 'lineBusinessOne'");
    target.lineBusinessTwo = Utils.findRequiredView(source, R.id.line_business_two, "field 'lineBusinessTwo'");
    // The RecyclerView goes into rvRefreshLayout, while the MaterialRefreshLayout goes into
    // mrRefreshLayout.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // The back button has no field in the activity; it is looked up only to attach the click
    // listener.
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
    // The first call clears target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvBusinessOne = null;
    target.tvBusinessTwo = null;
    target.lineBusinessOne = null;
    target.lineBusinessTwo = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    // Each anonymous listener captures the activity, so it is removed before the view reference is
    // dropped; otherwise a view could keep the activity reachable.
    view2131298663.setOnClickListener(null);
    view2131298663 = null;
    view2131298664.setOnClickListener(null);
    view2131298664 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
