/*
 * Attaches StoreInfoListActivity to its layout. Four required views go into the activity's fields,
 * and the back, add and search images of the title bar send their taps to onViewClicked, which
 * receives the tapped View. unbind clears both the fields and the listeners and may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * Binds StoreInfoListActivity's views and its clicks (written in the generated form).
 */
public class StoreInfoListActivity_ViewBinding<T extends StoreInfoListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views in the same order as ids, kept so unbind can detach each listener.
   */
  private View[] clicked;

  public StoreInfoListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    // Three click targets. clicked is sized from ids, so adding an id here covers both binding and
    // unbinding.
    int[] ids = {R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_add, R.id.img_titleSearchAdd_search};
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.mrRefreshLayout = null;
    target.tvTitleSearchAddTitle = null;
    // Removing each listener drops its captured reference to the activity.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
