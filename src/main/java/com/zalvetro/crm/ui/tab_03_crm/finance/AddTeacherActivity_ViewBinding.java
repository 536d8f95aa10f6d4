/*
 * Binds the add-member screen. The title text, a ListViewForScrollView and the add button become
 * fields, and the add button and the title's back image forward taps to onViewClicked.
 * viewBtnAddMember and viewTitleLeftImageview keep those two views so unbind can detach their
 * listeners.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

/**
 * Written by hand in the form of the generated bindings: fills the @BindView fields from the
 * layout and routes the @OnClick taps to onViewClicked.
 */
public class AddTeacherActivity_ViewBinding<T extends AddTeacherActivity> implements Unbinder {
  protected T target;

  private View viewTitleLeftImageview;
  private View viewBtnAddMember;

  @UiThread
  public AddTeacherActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.lvAddMember = Utils.findRequiredViewAsType(source, R.id.lv_addMember, "field 'lvAddMember'", ListViewForScrollView.class);
    // The message names both the field and the method, so a missing btn_addMember reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.btn_addMember, "field 'btnAddMember' and method 'onViewClicked'");
    target.btnAddMember = Utils.castView(view, R.id.btn_addMember, "field 'btnAddMember'", Button.class);
    viewBtnAddMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is click-only and has no activity field.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    viewTitleLeftImageview = view;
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

    target.titleTextview = null;
    target.lvAddMember = null;
    target.btnAddMember = null;

    // Both listeners are removed before target is dropped, and target goes last, so a second call
    // throws at the check above.
    viewTitleLeftImageview.setOnClickListener(null);
    viewTitleLeftImageview = null;
    viewBtnAddMember.setOnClickListener(null);
    viewBtnAddMember = null;

    this.target = null;
  }
}
