/*
 * ButterKnife view binding for UserCircleActivity. The constructor looks up each bound view by id
 * in the given source and stores it in the matching activity field. It also wires the back icon to
 * call onViewClicked through a debouncing listener. unbind reverses this by clearing the fields
 * and the click listener, and it may run only once.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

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

public class UserCircleActivity_ViewBinding<T extends UserCircleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view2131297279;

  @UiThread
  public UserCircleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the view is missing or of
    // another type.
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    target.imgTitleSearchAddSearch = Utils.findRequiredViewAsType(source, R.id.img_titleSearchAdd_search, "field 'imgTitleSearchAddSearch'", ImageView.class);
    target.imgTitleSearchAddAdd = Utils.findRequiredViewAsType(source, R.id.img_titleSearchAdd_add, "field 'imgTitleSearchAddAdd'", ImageView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_back, "method 'onViewClicked'");
    view2131297279 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleSearchAddTitle = null;
    target.imgTitleSearchAddSearch = null;
    target.imgTitleSearchAddAdd = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;

    view2131297279.setOnClickListener(null);
    view2131297279 = null;

    // Clearing target last is what makes any later unbind call throw.
    this.target = null;
  }
}
