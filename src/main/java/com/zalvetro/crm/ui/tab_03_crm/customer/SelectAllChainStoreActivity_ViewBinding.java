/*
 * Binds SelectAllChainStoreActivity's title, search box, store list, empty text, other section,
 * confirm button and linear section by id, failing at once if a required view is missing or
 * mistyped. Taps on the confirm button and on the title's left image both go to the activity's
 * onViewClicked with the tapped view. The two clickable views are kept in private fields, so
 * unbind can clear the seven view fields and detach both listeners. Binding is single-use.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class SelectAllChainStoreActivity_ViewBinding<T extends SelectAllChainStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button so that unbind can remove its listener.
   */
  private View view2131296493;

  /**
   * Holds the title's left image so that unbind can remove its listener.
   */
  private View view2131298530;

  @UiThread
  public SelectAllChainStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.lvStoreList = Utils.findRequiredViewAsType(source, R.id.lv_storeList, "field 'lvStoreList'", ListView.class);
    target.tv_storeList_notEmpty = Utils.findRequiredViewAsType(source, R.id.tv_storeList_notEmpty, "field 'tv_storeList_notEmpty'", TextView.class);
    target.rela_storeList_other = Utils.findRequiredViewAsType(source, R.id.rela_storeList_other, "field 'rela_storeList_other'", RelativeLayout.class);
    // One lookup feeds both the button field and its click listener, and castView checks that the
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_storeList, "field 'btn_storeList' and method 'onViewClicked'");
    target.btn_storeList = Utils.castView(view, R.id.btn_storeList, "field 'btn_storeList'", Button.class);
    view2131296493 = view;
    // A debounced listener keeps a quick double tap from returning the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    // This view is looked up only for its listener and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The same handler serves both views and switches on the tapped view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.lvStoreList = null;
    target.tv_storeList_notEmpty = null;
    target.rela_storeList_other = null;
    target.btn_storeList = null;
    target.linear_other = null;

    // Detaching both listeners drops the anonymous objects that capture target.
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
