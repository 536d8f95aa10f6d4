/*
 * Wires the activity's view fields and its onViewClicked handler to views looked up by id under a
 * root view, and undoes that wiring in unbind. The constructor fills five fields and attaches
 * click listeners to the left and right title images. It keeps both of those images in its own
 * fields so that unbind can detach their listeners later. Each lookup uses Utils.findRequired…,
 * which fails when the id is missing. unbind works only once, because it clears `target` at the
 * end.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class SelectTargetCustomerListActivity_ViewBinding<T extends SelectTargetCustomerListActivity> implements Unbinder {
  protected T target;

  /**
   * Right title image, kept only so unbind can remove its listener.
   */
  private View view2131298531;

  /**
   * Left title image, kept for the same reason; the activity has no field for it.
   */
  private View view2131298530;

  @UiThread
  public SelectTargetCustomerListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
    view2131298531 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // Bound only for its click, so it is cast to nothing and assigned to no target field.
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
    // A second call throws, since `target` is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.titleRightImageview = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    // Removing the listeners keeps the views from holding the activity after unbind.
    view2131298531.setOnClickListener(null);
    view2131298531 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
