/*
 * Implements ButterKnife's Unbinder for StoreLevelAddActivity. The constructor looks up each
 * required view in source, stores it in the activity's fields, and attaches debounced click
 * listeners that all forward to onViewClicked. The four clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls the activity's view fields and these references,
 * and a second call throws because target is already null.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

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

public class StoreLevelAddActivity_ViewBinding<T extends StoreLevelAddActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  protected T target;

  /**
   * This and the next three view references exist only so unbind can remove their click listeners.
   */
  private View cbStoreLevelAllView;

  private View imgTitleSearchAddAddView;

  private View imgTitleSearchAddBackView;

  private View btnStoreLevelMoveView;

  /**
   * Must run on the UI thread; each lookup throws when its ID is missing from source, and the
   * quoted text names the field or method in that error.
   */
  @UiThread
  public StoreLevelAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // The select-all view is both a field and a click target, so it is looked up once, cast to
    // TextView and kept for unbind.
    view = Utils.findRequiredView(source, R.id.cb_storeLevel_all, "field 'cb_storeLevel_all' and method 'onViewClicked'");
    target.cb_storeLevel_all = Utils.castView(view, R.id.cb_storeLevel_all, "field 'cb_storeLevel_all'", TextView.class);
    cbStoreLevelAllView = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the clicked view on, so
    // onViewClicked can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_add, "field 'img_titleSearchAdd_add' and method 'onViewClicked'");
    target.img_titleSearchAdd_add = Utils.castView(view, R.id.img_titleSearchAdd_add, "field 'img_titleSearchAdd_add'", ImageView.class);
    imgTitleSearchAddAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_titleSearchAdd_search = Utils.findRequiredViewAsType(source, R.id.img_titleSearchAdd_search, "field 'img_titleSearchAdd_search'", ImageView.class);
    // Back and the submit button have no field in the activity, so they are looked up only to
    // attach the listener.
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_back, "method 'onViewClicked'");
    imgTitleSearchAddBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_storeLevel_move, "method 'onViewClicked'");
    btnStoreLevelMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the target's view fields first, then detaches and drops each stored listener view.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleSearchAddTitle = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.cb_storeLevel_all = null;
    target.tv_count = null;
    target.img_titleSearchAdd_add = null;
    target.img_titleSearchAdd_search = null;

    cbStoreLevelAllView.setOnClickListener(null);
    cbStoreLevelAllView = null;
    imgTitleSearchAddAddView.setOnClickListener(null);
    imgTitleSearchAddAddView = null;
    imgTitleSearchAddBackView.setOnClickListener(null);
    imgTitleSearchAddBackView = null;
    btnStoreLevelMoveView.setOnClickListener(null);
    btnStoreLevelMoveView = null;

    // A null target makes any later unbind call throw.
    this.target = null;
  }
}
