/*
 * Connects SelectConcernActivity to its layout. It looks up each required view by id and stores it
 * in the activity's fields. It routes clicks on the confirm button and the title's left image to
 * onViewClicked. On unbind it clears those fields and removes both click listeners.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;
import com.nanchen.wavesidebar.WaveSideBarView;

public class SelectConcernActivity_ViewBinding<T extends SelectConcernActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener even after the target's field has been cleared.
   */
  private View btnSelectConcernView;

  /**
   * The title's left image has no field in the activity, so this reference is the only handle for
   * removing its listener.
   */
  private View titleLeftImageView;

  @UiThread
  public SelectConcernActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.rvSelectConcern = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvSelectConcern'", RecyclerView.class);
    target.mainSideBar = Utils.findRequiredViewAsType(source, R.id.main_side_bar, "field 'mainSideBar'", WaveSideBarView.class);
    target.tvSelectConcern = Utils.findRequiredViewAsType(source, R.id.tv_selectConcern, "field 'tvSelectConcern'", TextView.class);
    target.linearSelectConcern = Utils.findRequiredViewAsType(source, R.id.linear_selectConcern, "field 'linearSelectConcern'", LinearLayout.class);
    target.hsvSelectConcern = Utils.findRequiredViewAsType(source, R.id.hsv_selectConcern, "field 'hsvSelectConcern'", HorizontalScrollView.class);
    target.relaSelectConcern02 = Utils.findRequiredViewAsType(source, R.id.rela_selectConcern_02, "field 'relaSelectConcern02'", RelativeLayout.class);
    View view;
    // This lookup throws if the button is missing; the message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.btn_selectConcern, "field 'btnSelectConcern' and method 'onViewClicked'");
    target.btnSelectConcern = Utils.castView(view, R.id.btn_selectConcern, "field 'btnSelectConcern'", Button.class);
    btnSelectConcernView = view;
    // DebouncingOnClickListener ignores further clicks until the next frame after one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and it tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // Only a click binding is made for this view; no target field receives it.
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
    // A second unbind call fails here, because target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.rvSelectConcern = null;
    target.mainSideBar = null;
    target.tvSelectConcern = null;
    target.linearSelectConcern = null;
    target.hsvSelectConcern = null;
    target.relaSelectConcern02 = null;
    target.btnSelectConcern = null;

    // Removing the listeners stops them from calling onViewClicked after the bindings are cleared.
    btnSelectConcernView.setOnClickListener(null);
    btnSelectConcernView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;

    this.target = null;
  }
}
