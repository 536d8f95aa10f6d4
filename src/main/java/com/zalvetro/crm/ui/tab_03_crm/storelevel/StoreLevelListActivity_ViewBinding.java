/*
 * Attaches StoreLevelListActivity to its layout. Eight required views go into the activity's
 * fields, and five views (select-all, search, back, add and move) send taps to onViewClicked with
 * the tapped View. unbind clears the fields and the listeners and can run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

/**
 * Binds StoreLevelListActivity's views and its clicks (written in the generated form).
 */
public class StoreLevelListActivity_ViewBinding<T extends StoreLevelListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views in the same order as ids, kept for unbind.
   */
  private View[] clicked;

  public StoreLevelListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.img_titleSearchAdd_add = Utils.findRequiredViewAsType(source, R.id.img_titleSearchAdd_add, "field 'img_titleSearchAdd_add'", ImageView.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvTitleSearchAddTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleSearchAdd_title, "field 'tvTitleSearchAddTitle'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.cb_storeLevel_all = Utils.findRequiredViewAsType(source, R.id.cb_storeLevel_all, "field 'cb_storeLevel_all'", TextView.class);
    // The field tv_count is bound from R.id.tv_storeLevel_count. Field name and id differ, so
    // search by the id when changing the layout.
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_count, "field 'tv_count'", TextView.class);
    target.rela_storeLevel_bottom = Utils.findRequiredViewAsType(source, R.id.rela_storeLevel_bottom, "field 'rela_storeLevel_bottom'", RelativeLayout.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    // cb_storeLevel_all and img_titleSearchAdd_add are also bound as fields above. Looking them up
    // again returns the same views, so each field and its listener sit on one widget. clicked is
    // sized from these five entries.
    int[] ids = {R.id.cb_storeLevel_all, R.id.img_titleSearchAdd_search, R.id.img_titleSearchAdd_back, R.id.img_titleSearchAdd_add, R.id.btn_storeLevel_move};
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.img_titleSearchAdd_add = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvTitleSearchAddTitle = null;
    target.rvRefreshLayout = null;
    target.cb_storeLevel_all = null;
    target.tv_count = null;
    target.rela_storeLevel_bottom = null;
    target.mrRefreshLayout = null;
    // Each listener captures target, so detaching them removes the views' reference to the
    // activity.
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
