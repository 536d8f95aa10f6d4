/*
 * Attaches the five annotated view fields of SelectVisitStoreListActivity and its back-icon
 * handler to an inflated layout, then detaches them in unbind. Each lookup requires a view of the
 * stated type, and unbind can run only once.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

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
import com.nanchen.wavesidebar.SearchEditText;

public class SelectVisitStoreListActivity_ViewBinding<T extends SelectVisitStoreListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can clear the listener set on the back icon.
   */
  private View titleLeftView;

  @UiThread
  public SelectVisitStoreListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // Looked up only for its click; no field of the activity receives this view.
    View view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks on the back icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument here, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Clearing target last lets the check above catch any later call.
    this.target = null;
  }
}
