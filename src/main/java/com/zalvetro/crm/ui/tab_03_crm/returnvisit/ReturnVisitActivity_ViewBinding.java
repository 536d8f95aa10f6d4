/*
 * Connects ReturnVisitActivity's annotated fields to views looked up in the given source view, and
 * sends clicks on the back and search icons to onViewClicked. unbind later nulls those fields and
 * removes both click listeners; a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.returnvisit;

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

public class ReturnVisitActivity_ViewBinding<T extends ReturnVisitActivity> implements Unbinder {
  protected T target;

  /**
   * Both click targets are kept so unbind can remove their listeners.
   */
  private View viewBack;

  private View viewSearch;

  @UiThread
  public ReturnVisitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    View view;
    // The back icon is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_back, "field 'imgTitleSearchAddBack' and method 'onViewClicked'");
    target.imgTitleSearchAddBack = Utils.castView(view, R.id.img_titleSearchAdd_back, "field 'imgTitleSearchAddBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before forwarding the tapped view
    // to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgTitleSearchAddAdd = Utils.findRequiredViewAsType(source, R.id.img_titleSearchAdd_add, "field 'imgTitleSearchAddAdd'", ImageView.class);
    target.tvStoreLevelCount = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_count, "field 'tvStoreLevelCount'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // The search icon has no field in the activity; it is only a click target, so it is kept only
    // in viewSearch.
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_search, "method 'onViewClicked'");
    viewSearch = view;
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
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleSearchAddTitle = null;
    target.imgTitleSearchAddBack = null;
    target.imgTitleSearchAddAdd = null;
    target.tvStoreLevelCount = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    // Removing the listeners stops the views from keeping the activity reachable through their
    // click handlers.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    this.target = null;
  }
}
