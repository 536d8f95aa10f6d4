/*
 * Connects SelectMarketActivity's bound fields and its onViewClicked handler to the views under a
 * layout root, and undoes this in unbind. The constructor looks up each required id, casts it, and
 * registers listeners on the submit button and the back image that forward to onViewClicked. Both
 * clicked views are kept in fields so unbind can detach their listeners. unbind clears target
 * last, so calling it a second time throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.high_sea_pool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.nanchen.wavesidebar.SearchEditText;

public class SelectMarketActivity_ViewBinding<T extends SelectMarketActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the submit button.
   */
  private View view2131296483;

  /**
   * Kept only so unbind can remove the listener set on the back image.
   */
  private View view2131298530;

  @UiThread
  public SelectMarketActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_selectChainStore = Utils.findRequiredViewAsType(source, R.id.tv_selectChainStore, "field 'tv_selectChainStore'", TextView.class);
    target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", SearchEditText.class);
    target.lvAddMember = Utils.findRequiredViewAsType(source, R.id.lv_selectChainStore, "field 'lvAddMember'", ListView.class);
    // The button is both a field and a click source, so it is looked up once and reused for both.
    view = Utils.findRequiredView(source, R.id.btn_selectChainStore, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_selectChainStore, "field 'btnAddMember'", Button.class);
    view2131296483 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks in quick succession before passing the
    // view on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Refuses to unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tv_selectChainStore = null;
    target.etLayoutSearch = null;
    target.lvAddMember = null;
    target.btnAddMember = null;

    // Detaching the listeners drops their captured references to target, along with the nulled
    // fields.
    view2131296483.setOnClickListener(null);
    view2131296483 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
