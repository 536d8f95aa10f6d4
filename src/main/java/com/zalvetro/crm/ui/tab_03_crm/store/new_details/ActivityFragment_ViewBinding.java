/*
 * Wires ActivityFragment's four annotated view fields to views in the inflated layout. The
 * constructor looks up each view by its id, casts it to the field type and assigns it. unbind
 * nulls those fields and clears target, so a second unbind throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class ActivityFragment_ViewBinding<T extends ActivityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the view
    // has a different type; the quoted field name appears in that error.
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.btn_refreshLayout = Utils.findRequiredViewAsType(source, R.id.btn_refreshLayout, "field 'btn_refreshLayout'", Button.class);
    target.linear_refreshLayout_Empty = Utils.findRequiredViewAsType(source, R.id.linear_refreshLayout_Empty, "field 'linear_refreshLayout_Empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.btn_refreshLayout = null;
    target.linear_refreshLayout_Empty = null;

    this.target = null;
  }
}
