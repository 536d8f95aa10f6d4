/*
 * Wires AddCustomerActivity's fields and click handlers to the views under a root view, and
 * releases them again. The constructor looks up each view by id, stores it on the target, and
 * attaches debouncing click listeners to btn_addMember and title_left_imageview, and both
 * listeners forward to onViewClicked. unbind then clears the fields, detaches those listeners and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class AddCustomerActivity_ViewBinding<T extends AddCustomerActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners.
   */
  private View btnAddMemberView;

  private View titleLeftImageView;

  @UiThread
  public AddCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.lvWAddMember = Utils.findRequiredViewAsType(source, R.id.lv_w_addMember, "field 'lvWAddMember'", ListView.class);
    // Fetched as a plain View first, because it serves both as the btnAddMember field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    btnAddMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    // The back image is only a click source and has no field on the target.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.lvWAddMember = null;
    target.btnAddMember = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;

    // Removing the listeners stops clicks from reaching a target that has already been released.
    btnAddMemberView.setOnClickListener(null);
    btnAddMemberView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
