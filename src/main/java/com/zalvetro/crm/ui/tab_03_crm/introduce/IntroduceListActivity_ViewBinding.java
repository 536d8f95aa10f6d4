/*
 * Binds IntroduceListActivity's fields to views in its layout and routes clicks on six views to
 * the activity's onViewClicked. Thirteen views are assigned to activity fields. The title-right
 * image, the search button and the three tab labels, plus the title-left image, also get a click
 * listener. Each of those six views is kept here so unbind can detach it. Binding runs once on the
 * UI thread, and unbind clears every activity field and listener and may be called only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class IntroduceListActivity_ViewBinding<T extends IntroduceListActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * These six fields exist only so unbind can remove the click listeners again.
   */
  private View titleRightView;

  private View searchView;

  private View tvOneView;

  private View tvTwoView;

  private View tvThreeView;

  private View titleLeftView;

  @UiThread
  public IntroduceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // Views that are both fields and click sources are looked up once and then cast. The quoted
    // text appears in the error if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
    titleRightView = view;
    // Every listener passes the clicked view to onViewClicked, which tells the views apart by id.
    // DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", EditText.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_introList_search, "field 'btn_introList_search' and method 'onViewClicked'");
    target.btn_introList_search = Utils.castView(view, R.id.btn_introList_search, "field 'btn_introList_search'", Button.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introList_one, "field 'tv_one' and method 'onViewClicked'");
    target.tv_one = Utils.castView(view, R.id.tv_introList_one, "field 'tv_one'", TextView.class);
    tvOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introList_two, "field 'tv_two' and method 'onViewClicked'");
    target.tv_two = Utils.castView(view, R.id.tv_introList_two, "field 'tv_two'", TextView.class);
    tvTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introList_three, "field 'tv_three' and method 'onViewClicked'");
    target.tv_three = Utils.castView(view, R.id.tv_introList_three, "field 'tv_three'", TextView.class);
    tvThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tab underline views stay plain Views, because the activity only toggles their
    // visibility.
    target.line_one = Utils.findRequiredView(source, R.id.line_introList_one, "field 'line_one'");
    target.line_two = Utils.findRequiredView(source, R.id.line_introList_two, "field 'line_two'");
    target.line_three = Utils.findRequiredView(source, R.id.line_introList_three, "field 'line_three'");
    // The title-left image has no activity field and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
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
    // A second unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.titleRightImageview = null;
    target.etLayoutSearch = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.btn_introList_search = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.line_one = null;
    target.line_two = null;
    target.line_three = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // keep the activity reachable.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    tvOneView.setOnClickListener(null);
    tvOneView = null;
    tvTwoView.setOnClickListener(null);
    tvTwoView = null;
    tvThreeView.setOnClickListener(null);
    tvThreeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Clearing target last marks the binding as spent.
    this.target = null;
  }
}
