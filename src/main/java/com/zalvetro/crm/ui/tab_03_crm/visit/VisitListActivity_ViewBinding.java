/*
 * Looks up VisitListActivity's title, refresh layout, list and empty label by id and stores them
 * in its fields. It then routes clicks on three title-bar views to one handler. unbind clears
 * those fields and listeners so the binding no longer holds the views.
 */
package com.zalvetro.crm.ui.tab_03_crm.visit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * Binds VisitListActivity's views and its clicks (written in the generated form).
 */
public class VisitListActivity_ViewBinding<T extends VisitListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach exactly the listeners set here.
   */
  private View[] clicked;

  public VisitListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'title'", TextView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    int[] ids = {R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_search, R.id.img_titleSearchAdd_add};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // findRequiredView throws if the view is absent, so a layout lacking any of these ids fails
      // at bind time.
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The clicked view is passed on so the single handler can tell the three views apart,
          // for example by id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.title = null;
    target.mrRefreshLayout = null;
    target.rvRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
