/*
 * Wires a StoreDuplicationActivity to its layout. The constructor looks up each required view in
 * the source hierarchy by id, casts it, and stores it in the activity's fields. It also attaches a
 * debouncing click listener to the store, market, manager, phone and back-button views, and each
 * of these forwards the clicked view to target.onViewClicked. unbind reverses this once: it nulls
 * the activity's view fields, detaches those listeners and drops its own references, and a second
 * call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class StoreDuplicationActivity_ViewBinding<T extends StoreDuplicationActivity> implements Unbinder {
  /**
   * The bound activity, set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that get click listeners are kept in these fields so unbind can remove the listeners;
   * the back-button view has no activity field, so this is its only reference.
   */
  private View view2131298530;

  private View view2131298463;

  private View view2131297748;

  private View view2131297738;

  private View view2131297922;

  @UiThread
  public StoreDuplicationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // findRequiredView followed by castView is used where a view needs both a field and a
    // listener, and the description names both so a missing or wrongly typed view reports what was
    // expected.
    view = Utils.findRequiredView(source, R.id.storeName, "field 'storeName' and method 'onViewClicked'");
    target.storeName = Utils.castView(view, R.id.storeName, "field 'storeName'", TextView.class);
    view2131298463 = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap doesn't run
    // onViewClicked twice; the clicked view is passed on, so onViewClicked can tell the sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.marketName, "field 'marketName' and method 'onViewClicked'");
    target.marketName = Utils.castView(view, R.id.marketName, "field 'marketName'", TextView.class);
    view2131297748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.managerName, "field 'managerName' and method 'onViewClicked'");
    target.managerName = Utils.castView(view, R.id.managerName, "field 'managerName'", TextView.class);
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.createByTime = Utils.findRequiredViewAsType(source, R.id.createByTime, "field 'createByTime'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.protectCompanyName = Utils.findRequiredViewAsType(source, R.id.protectCompanyName, "field 'protectCompanyName'", TextView.class);
    target.protectAccounts = Utils.findRequiredViewAsType(source, R.id.protectAccounts, "field 'protectAccounts'", TextView.class);
    target.protectPerson = Utils.findRequiredViewAsType(source, R.id.protectPerson, "field 'protectPerson'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewForScrollView.class);
    target.phone_rly = Utils.findRequiredViewAsType(source, R.id.phone_rly, "field 'phone_rly'", RelativeLayout.class);
    target.company_ly = Utils.findRequiredViewAsType(source, R.id.company_ly, "field 'company_ly'", LinearLayout.class);
    target.list_ly = Utils.findRequiredViewAsType(source, R.id.list_ly, "field 'list_ly'", LinearLayout.class);
    // The back button is bound only for its click and is not stored on the activity.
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
    // Guards against a second unbind, which would otherwise reach the already-null listener views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.storeName = null;
    target.marketName = null;
    target.managerName = null;
    target.createByTime = null;
    target.reason = null;
    target.phone = null;
    target.protectCompanyName = null;
    target.protectAccounts = null;
    target.protectPerson = null;
    target.listview = null;
    target.phone_rly = null;
    target.company_ly = null;
    target.list_ly = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture target.
    view2131298463.setOnClickListener(null);
    view2131298463 = null;
    view2131297748.setOnClickListener(null);
    view2131297748 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
