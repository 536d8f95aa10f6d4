/*
 * Binds the store picker. The search bar title, a RecyclerView with its MaterialRefreshLayout, the
 * empty text and the distribution OK button become fields, and the OK button plus the back, search
 * and add images of the title bar forward taps to onViewClicked. The four view fields hold those
 * clickable views for unbind, which nulls the five fields, detaches the listeners, then drops
 * target, and throws if called twice.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

import com.cjj.MaterialRefreshLayout;

/**
 * Written by hand in the form of the generated bindings: fills the @BindView fields from the
 * layout and routes the @OnClick taps to onViewClicked.
 */
public class SelectStoreInfoListActivity_ViewBinding<T extends SelectStoreInfoListActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clicked view; of the four, only btn_distribution_ok also has an activity field.
   */
  private View viewImgTitleSearchAddBack;
  private View viewImgTitleSearchAddSearch;
  private View viewImgTitleSearchAddAdd;
  private View viewBtnDistributionOk;

  @UiThread
  public SelectStoreInfoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    // Each view is looked up by its own id, so binding the OK button before the title images has
    // no effect on the result.
    view = Utils.findRequiredView(source, R.id.btn_distribution_ok, "field 'btn_distribution_ok' and method 'onViewClicked'");
    target.btn_distribution_ok = Utils.castView(view, R.id.btn_distribution_ok, "field 'btn_distribution_ok'", Button.class);
    viewBtnDistributionOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three title-bar images are click-only; each lookup throws if the layout lacks its id.
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_back, "method 'onViewClicked'");
    viewImgTitleSearchAddBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_search, "method 'onViewClicked'");
    viewImgTitleSearchAddSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_titleSearchAdd_add, "method 'onViewClicked'");
    // Each lookup reuses view, so it is saved into its field before the next assignment.
    viewImgTitleSearchAddAdd = view;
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

    target.tvTitleSearchAddTitle = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.btn_distribution_ok = null;

    // Listeners are detached while the stored views are still set; the constructor fills all four
    // fields before any unbind can run.
    viewImgTitleSearchAddBack.setOnClickListener(null);
    viewImgTitleSearchAddBack = null;
    viewImgTitleSearchAddSearch.setOnClickListener(null);
    viewImgTitleSearchAddSearch = null;
    viewImgTitleSearchAddAdd.setOnClickListener(null);
    viewImgTitleSearchAddAdd = null;
    viewBtnDistributionOk.setOnClickListener(null);
    viewBtnDistributionOk = null;

    // Dropped last, so the check above catches a second call.
    this.target = null;
  }
}
