/*
 * Binds the views of a SelectChainStoreActivity to its fields and sends clicks on the title's left
 * image and on the select button to the activity's onViewClicked, using ButterKnife's lookup
 * helpers. The constructor needs the activity's layout to be in place already, because each lookup
 * fails when its view is absent. unbind reverses the binding once, clearing the fields and the
 * listeners.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class SelectChainStoreActivity_ViewBinding<T extends SelectChainStoreActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener on the title's left image view.
   */
  private View view2131298530;

  private View view2131296483;

  @UiThread
  public SelectChainStoreActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.lvSelectChainStore = Utils.findRequiredViewAsType(source, R.id.lv_selectChainStore, "field 'lvSelectChainStore'", ListView.class);
    target.rela_selectChainStore = Utils.findRequiredViewAsType(source, R.id.rela_selectChainStore, "field 'rela_selectChainStore'", RelativeLayout.class);
    target.tv_selectChainStore = Utils.findRequiredViewAsType(source, R.id.tv_selectChainStore, "field 'tv_selectChainStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same handler serves both clickable views; the clicked view is passed along to it.
    view = Utils.findRequiredView(source, R.id.btn_selectChainStore, "method 'onViewClicked'");
    view2131296483 = view;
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
    // Because target is nulled at the end, a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.etLayoutSearch = null;
    target.lvSelectChainStore = null;
    target.rela_selectChainStore = null;
    target.tv_selectChainStore = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // anonymous listeners that point back at the activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131296483.setOnClickListener(null);
    view2131296483 = null;

    this.target = null;
  }
}
