/*
 * Binds StoreListActivity's views. The constructor looks up the title, search box, store list,
 * empty notice and linear_other by id into the activity's fields. It also gives the back button a
 * debouncing listener that calls onViewClicked() with no arguments. unbind may run once: it nulls
 * those fields, removes the listener and clears target, and a second call throws
 * IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class StoreListActivity_ViewBinding<T extends StoreListActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back-button view is kept here, since it has no activity field and its listener must
   * be removed in unbind.
   */
  private View view2131298530;

  @UiThread
  public StoreListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.lvStoreList = Utils.findRequiredViewAsType(source, R.id.lv_storeList, "field 'lvStoreList'", ListView.class);
    target.tv_storeList_notEmpty = Utils.findRequiredViewAsType(source, R.id.tv_storeList_notEmpty, "field 'tv_storeList_notEmpty'", TextView.class);
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.lvStoreList = null;
    target.tv_storeList_notEmpty = null;
    target.linear_other = null;

    // Removing the listener stops the view from referencing the anonymous listener, which captures
    // target.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
