/*
 * Wires SignPunchActivity to its layout in the ButterKnife manner: the constructor looks up each
 * view by id, stores it in the activity's field, and routes clicks on the back icon, the people
 * row and the submit button to onViewClicked. unbind clears those fields and listeners, and it may
 * run only once.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.MyGridView;

public class SignPunchActivity_ViewBinding<T extends SignPunchActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View viewRelaSignPunchConnerPeople;

  private View viewTitleLeftImageview;

  private View viewBtnSignPunchSubmit;

  /**
   * Each required lookup throws if the view is missing from the layout or has the wrong type.
   */
  @UiThread
  public SignPunchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvSignPunchDate = Utils.findRequiredViewAsType(source, R.id.tv_signPunch_date, "field 'tvSignPunchDate'", TextView.class);
    target.tvSignPunchAddress = Utils.findRequiredViewAsType(source, R.id.tv_signPunch_address, "field 'tvSignPunchAddress'", TextView.class);
    target.etSignPunch = Utils.findRequiredViewAsType(source, R.id.et_signPunch, "field 'etSignPunch'", EditText.class);
    target.gvSignPunch = Utils.findRequiredViewAsType(source, R.id.gv_signPunch, "field 'gvSignPunch'", MyGridView.class);
    target.tvSignPunchLength = Utils.findRequiredViewAsType(source, R.id.tv_signPunch_length, "field 'tvSignPunchLength'", TextView.class);
    target.tvSignPunchConnerPeople = Utils.findRequiredViewAsType(source, R.id.tv_signPunch_connerPeople, "field 'tvSignPunchConnerPeople'", TextView.class);
    // The people row is both a bound field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.rela_signPunch_connerPeople, "field 'relaSignPunchConnerPeople' and method 'onViewClicked'");
    target.relaSignPunchConnerPeople = Utils.castView(view, R.id.rela_signPunch_connerPeople, "field 'relaSignPunchConnerPeople'", RelativeLayout.class);
    viewRelaSignPunchConnerPeople = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has finished
    // being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    viewTitleLeftImageview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_signPunch_submit, "method 'onViewClicked'");
    viewBtnSignPunchSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws because target is already null; clearing the fields and listeners lets
   * the views be released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvSignPunchDate = null;
    target.tvSignPunchAddress = null;
    target.etSignPunch = null;
    target.gvSignPunch = null;
    target.tvSignPunchLength = null;
    target.tvSignPunchConnerPeople = null;
    target.relaSignPunchConnerPeople = null;

    viewRelaSignPunchConnerPeople.setOnClickListener(null);
    viewRelaSignPunchConnerPeople = null;
    viewTitleLeftImageview.setOnClickListener(null);
    viewTitleLeftImageview = null;
    viewBtnSignPunchSubmit.setOnClickListener(null);
    viewBtnSignPunchSubmit = null;

    this.target = null;
  }
}
