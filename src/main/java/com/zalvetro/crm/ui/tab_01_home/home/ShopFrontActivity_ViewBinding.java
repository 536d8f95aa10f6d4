/*
 * Connects ShopFrontActivity's five view fields and its back button to the layout, and undoes that
 * in unbind. The back button's listener calls the no-argument onViewClicked. unbind may run only
 * once.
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

public class ShopFrontActivity_ViewBinding<T extends ShopFrontActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the back button's listener, since the activity holds no field
   * for that view.
   */
  private View titleLeftView;

  @UiThread
  public ShopFrontActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.recycleListView = Utils.findRequiredViewAsType(source, R.id.recycleListView, "field 'recycleListView'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    // The back button must exist in the layout; a missing id makes this lookup throw.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler takes no view, so the tapped view p0 is dropped.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.recycleListView = null;
    target.noTv = null;
    target.materialRefreshLayout = null;

    // The listener is removed first because it captured the target; dropping the reference alone
    // would leave it attached.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    this.target = null;
  }
}
