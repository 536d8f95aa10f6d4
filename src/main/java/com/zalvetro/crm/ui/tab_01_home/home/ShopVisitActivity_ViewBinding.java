/*
 * Links ShopVisitActivity's annotated fields to views in its layout and routes clicks on
 * title_left_imageview to onViewClicked; unbind undoes all of this. The constructor fails on any
 * missing or mistyped view, so a layout change must keep these ids and types.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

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

public class ShopVisitActivity_ViewBinding<T extends ShopVisitActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked view so that unbind can remove its listener.
   */
  private View view2131298530;

  @UiThread
  public ShopVisitActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.recycleListView = Utils.findRequiredViewAsType(source, R.id.recycleListView, "field 'recycleListView'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.recycleListView = null;
    target.noTv = null;
    target.materialRefreshLayout = null;

    // Clearing the listener stops the detached view from calling back into the activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
