/*
 * Wires an IntroduceAddActivity to its layout. The constructor looks up twelve views by id and
 * stores them in the activity's fields. It also attaches click listeners to five views, and every
 * one of those forwards the clicked view to the activity's onViewClicked. Those five clickable
 * views are also kept in this object's own fields so unbind can detach their listeners. Binding
 * must run on the UI thread before the activity reads its fields, and unbind may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class IntroduceAddActivity_ViewBinding<T extends IntroduceAddActivity> implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Each of these five fields holds a view only so unbind can later remove its click listener.
   */
  private View cardTypeView;

  private View titleLeftView;

  private View btnIntroAddView;

  private View birthView;

  private View numView;

  @UiThread
  public IntroduceAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Every findRequired call throws if the id is missing from source or the view has the wrong
    // type. The quoted text names the field or method in that error message.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The card-type view is looked up once as a plain View. It is then cast for the activity field
    // and also remembered in cardTypeView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_introAdd_cardType, "field 'tvIntroAddCardType' and method 'onViewClicked'");
    target.tvIntroAddCardType = Utils.castView(view, R.id.tv_introAdd_cardType, "field 'tvIntroAddCardType'", TextView.class);
    cardTypeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. The click passes the view itself to
    // onViewClicked, so the activity must tell the clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_introAdd_idCard = Utils.findRequiredViewAsType(source, R.id.et_introAdd_idCard, "field 'et_introAdd_idCard'", EditText.class);
    target.tv_introAdd_birthday = Utils.findRequiredViewAsType(source, R.id.tv_introAdd_birthday, "field 'tv_introAdd_birthday'", TextView.class);
    target.tv_introAdd_num = Utils.findRequiredViewAsType(source, R.id.tv_introAdd_num, "field 'tv_introAdd_num'", TextView.class);
    target.etIntroAddUserName = Utils.findRequiredViewAsType(source, R.id.et_introAdd_userName, "field 'etIntroAddUserName'", EditText.class);
    target.etIntroAddPhone = Utils.findRequiredViewAsType(source, R.id.et_introAdd_phone, "field 'etIntroAddPhone'", EditText.class);
    target.cbIntroAddMale = Utils.findRequiredViewAsType(source, R.id.cb_introAdd_male, "field 'cbIntroAddMale'", CheckBox.class);
    target.cbIntroAddFemale = Utils.findRequiredViewAsType(source, R.id.cb_introAdd_female, "field 'cbIntroAddFemale'", CheckBox.class);
    target.etIntroAddAccountName = Utils.findRequiredViewAsType(source, R.id.et_introAdd_accountName, "field 'etIntroAddAccountName'", EditText.class);
    target.etIntroAddOpenBankName = Utils.findRequiredViewAsType(source, R.id.et_introAdd_openBankName, "field 'etIntroAddOpenBankName'", EditText.class);
    target.etIntroAddBankAccount = Utils.findRequiredViewAsType(source, R.id.et_introAdd_bankAccount, "field 'etIntroAddBankAccount'", EditText.class);
    // The next four clickable views have no activity field. They are bound only for clicks and are
    // tracked here for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_introAdd, "method 'onViewClicked'");
    btnIntroAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_introAdd_birth, "method 'onViewClicked'");
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_introAdd_num, "method 'onViewClicked'");
    numView = view;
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
    // A second unbind finds target already null and fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvIntroAddCardType = null;
    target.et_introAdd_idCard = null;
    target.tv_introAdd_birthday = null;
    target.tv_introAdd_num = null;
    target.etIntroAddUserName = null;
    target.etIntroAddPhone = null;
    target.cbIntroAddMale = null;
    target.cbIntroAddFemale = null;
    target.etIntroAddAccountName = null;
    target.etIntroAddOpenBankName = null;
    target.etIntroAddBankAccount = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reference the activity.
    cardTypeView.setOnClickListener(null);
    cardTypeView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnIntroAddView.setOnClickListener(null);
    btnIntroAddView = null;
    birthView.setOnClickListener(null);
    birthView = null;
    numView.setOnClickListener(null);
    numView = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
