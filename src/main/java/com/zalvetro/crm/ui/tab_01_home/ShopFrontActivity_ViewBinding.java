/*
 * Fills ShopFrontActivity's five view fields from the layout and sends clicks on the title's left
 * image to its parameterless onViewClicked, then undoes both in unbind. Construction must come
 * before unbind, and unbind may run once, because the cleared target makes a second call throw.
 */
package com.zalvetro.crm.ui.tab_01_home;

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
   * Kept only so unbind can remove this view's listener; the target has no field for this view.
   */
  private View titleLeftImageviewView;

  @UiThread
  public ShopFrontActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.recycleListView = Utils.findRequiredViewAsType(source, R.id.recycleListView, "field 'recycleListView'", RecyclerView.class);
    target.noTv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'noTv'", TextView.class);
    target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.materialRefreshLayout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's handler takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.recycleListView = null;
    target.noTv = null;
    target.materialRefreshLayout = null;

    // The listener captures target, so removing it stops the view from keeping the activity
    // reachable.
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;

    this.target = null;
  }
}
