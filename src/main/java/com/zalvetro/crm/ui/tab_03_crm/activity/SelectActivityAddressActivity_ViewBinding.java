/*
 * Binds eight view fields of SelectActivityAddressActivity from its layout and sends clicks on the
 * finish button and the title's left image view to onViewClicked. The constructor must run first.
 * unbind nulls the fields, removes both listeners and clears the target, and it throws if called a
 * second time.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class SelectActivityAddressActivity_ViewBinding<T extends SelectActivityAddressActivity>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener set on the finish button. The next field does
   * the same for the title's left image view.
   */
  private View view2131296493;

  private View view2131298530;

  @UiThread
  public SelectActivityAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.lvStoreList = Utils.findRequiredViewAsType(source, R.id.lv_storeList, "field 'lvStoreList'", ListView.class);
    target.tv_storeList_notEmpty = Utils.findRequiredViewAsType(source, R.id.tv_storeList_notEmpty, "field 'tv_storeList_notEmpty'", TextView.class);
    target.rela_storeList_other = Utils.findRequiredViewAsType(source, R.id.rela_storeList_other, "field 'rela_storeList_other'", RelativeLayout.class);
    // The finish button both fills btn_storeList and receives a click listener, so it is looked up
    // once as a View and then cast.
    view = Utils.findRequiredView(source, R.id.btn_storeList, "field 'btn_storeList' and method 'onViewClicked'");
    target.btn_storeList = Utils.castView(view, R.id.btn_storeList, "field 'btn_storeList'", Button.class);
    view2131296493 = view;
    // The listener is debounced, so a double tap does not call onViewClicked twice and setBack
    // cannot run twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cb_itemSelectActivityAddress_other = Utils.findRequiredViewAsType(source, R.id.cb_itemSelectActivityAddress_other, "field 'cb_itemSelectActivityAddress_other'", CheckBox.class);
    target.linear_other = Utils.findRequiredViewAsType(source, R.id.linear_other, "field 'linear_other'", LinearLayout.class);
    // This view is bound only for its click; onViewClicked finishes the activity when this id is
    // clicked.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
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
    // A repeated unbind fails here, before it can call methods on holders that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.lvStoreList = null;
    target.tv_storeList_notEmpty = null;
    target.rela_storeList_other = null;
    target.btn_storeList = null;
    target.cb_itemSelectActivityAddress_other = null;
    target.linear_other = null;

    view2131296493.setOnClickListener(null);
    view2131296493 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
