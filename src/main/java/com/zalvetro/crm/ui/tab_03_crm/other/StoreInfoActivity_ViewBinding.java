/*
 * Looks up the views of a StoreInfoActivity layout inside a given root view and stores them in the
 * activity's fields. It also attaches click listeners that all forward to the activity's single
 * onViewClicked(View) handler. The constructor does every lookup at once, so a missing or wrongly
 * typed view fails when binding rather than on first use. Each view that gets a listener is also
 * kept in a private field, which unbind() uses to detach the listener after clearing the
 * activity's fields. unbind() may run only once per instance.
 */
package com.zalvetro.crm.ui.tab_03_crm.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type parameter lets any StoreInfoActivity subtype be bound, with its fields reached directly
 * through target without casts.
 */
public class StoreInfoActivity_ViewBinding<T extends StoreInfoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind() sets it to null; unbind() relies on that null to
   * detect a second call.
   */
  protected T target;

  /**
   * Keeps the first clickable view so unbind() can remove its listener; this and the seven fields
   * below each hold one view that gets a listener in the constructor, in the same order.
   */
  private View view2131298068;

  private View view2131298534;

  private View view2131298730;

  private View view2131298726;

  private View view2131297166;

  private View view2131296391;

  private View view2131298530;

  private View view2131298066;

  @UiThread
  public StoreInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is looked up untyped,
    // cast for the field, then kept for unbinding.
    View view;
    // findRequiredViewAsType throws an IllegalStateException quoting the description string when
    // the id is absent or the view has another type, so a layout change surfaces here at bind
    // time.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The description names both the field and the method, so a failure message points at both
    // uses of this view.
    view = Utils.findRequiredView(source, R.id.rela_ctFiles_selectStore, "field 'rela_selectStore' and method 'onViewClicked'");
    target.rela_selectStore = Utils.castView(view, R.id.rela_ctFiles_selectStore, "field 'rela_selectStore'", RelativeLayout.class);
    view2131298068 = view;
    // Every listener calls the same target.onViewClicked, so the activity must tell views apart by
    // id; the debouncing listener ignores a click on any debounced view that arrives before the
    // previous click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'titleRightTextview' and method 'onViewClicked'");
    target.titleRightTextview = Utils.castView(view, R.id.title_right_textview, "field 'titleRightTextview'", TextView.class);
    view2131298534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCtFilesSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_ctFiles_selectStore, "field 'tvCtFilesSelectStore'", TextView.class);
    target.imgCtFilesArrow = Utils.findRequiredViewAsType(source, R.id.img_ctFiles_arrow, "field 'imgCtFilesArrow'", ImageView.class);
    target.tvCtFilesStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_ctFiles_storeAddress, "field 'tvCtFilesStoreAddress'", TextView.class);
    // These tv-prefixed fields are bound as EditText, so the activity must declare them with a
    // type that EditText can be cast to, or binding throws.
    target.tvFiveSenseInviteName = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_name, "field 'tvFiveSenseInviteName'", EditText.class);
    target.tvFiveSenseInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phone, "field 'tvFiveSenseInvitePhone'", EditText.class);
    target.cbCtFilesFemale = Utils.findRequiredViewAsType(source, R.id.cb_ctFiles_female, "field 'cbCtFilesFemale'", CheckBox.class);
    target.cbCtFilesMale = Utils.findRequiredViewAsType(source, R.id.cb_ctFiles_male, "field 'cbCtFilesMale'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_ctFiles_storeRole, "field 'tvCtFilesStoreRole' and method 'onViewClicked'");
    target.tvCtFilesStoreRole = Utils.castView(view, R.id.tv_ctFiles_storeRole, "field 'tvCtFilesStoreRole'", TextView.class);
    view2131298730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCtFilesBirthday = Utils.findRequiredViewAsType(source, R.id.tv_ctFiles_birthday, "field 'tvCtFilesBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ctFiles_married, "field 'tvCtFilesMarried' and method 'onViewClicked'");
    target.tvCtFilesMarried = Utils.castView(view, R.id.tv_ctFiles_married, "field 'tvCtFilesMarried'", TextView.class);
    view2131298726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCtFilesChildrenSituation = Utils.findRequiredViewAsType(source, R.id.et_ctFiles_childrenSituation, "field 'etCtFilesChildrenSituation'", EditText.class);
    target.etCtFilesCtInterest = Utils.findRequiredViewAsType(source, R.id.et_ctFiles_ctInterest, "field 'etCtFilesCtInterest'", EditText.class);
    target.etCtFilesExceptionalCase = Utils.findRequiredViewAsType(source, R.id.et_ctFiles_exceptionalCase, "field 'etCtFilesExceptionalCase'", EditText.class);
    target.etCtFilesImportant = Utils.findRequiredViewAsType(source, R.id.et_ctFiles_important, "field 'etCtFilesImportant'", EditText.class);
    target.etCtFilesReligion = Utils.findRequiredViewAsType(source, R.id.et_ctFiles_religion, "field 'etCtFilesReligion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_ctFiles_pic, "field 'imgCtFilesPic' and method 'onViewClicked'");
    target.imgCtFilesPic = Utils.castView(view, R.id.img_ctFiles_pic, "field 'imgCtFilesPic'", ImageView.class);
    view2131297166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editContentGray = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editContentGray'", EditText.class);
    target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ctFiles, "field 'btn_ctFiles' and method 'onViewClicked'");
    target.btn_ctFiles = Utils.castView(view, R.id.btn_ctFiles, "field 'btn_ctFiles'", Button.class);
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here; the activity gets no field for this view, so the private
    // field below is its sole reference in this class.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Listener-only binding for the birthday row; the birthday text itself is bound separately
    // into tvCtFilesBirthday.
    view = Utils.findRequiredView(source, R.id.rela_ctFiles_birthday, "method 'onViewClicked'");
    view2131298066 = view;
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
    // Read once into a local so the null check and all the clears below use the same reference.
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared first so the activity holds no views after unbinding; any activity code
    // that touches one of them later gets a NullPointerException.
    target.titleTextview = null;
    target.rela_selectStore = null;
    target.titleRightTextview = null;
    target.tvCtFilesSelectStore = null;
    target.imgCtFilesArrow = null;
    target.tvCtFilesStoreAddress = null;
    target.tvFiveSenseInviteName = null;
    target.tvFiveSenseInvitePhone = null;
    target.cbCtFilesFemale = null;
    target.cbCtFilesMale = null;
    target.tvCtFilesStoreRole = null;
    target.tvCtFilesBirthday = null;
    target.tvCtFilesMarried = null;
    target.etCtFilesChildrenSituation = null;
    target.etCtFilesCtInterest = null;
    target.etCtFilesExceptionalCase = null;
    target.etCtFilesImportant = null;
    target.etCtFilesReligion = null;
    target.imgCtFilesPic = null;
    target.editContentGray = null;
    target.tvEditLengthGray = null;
    target.btn_ctFiles = null;

    // Removing each listener drops the anonymous listener, which captured target, so the view no
    // longer reaches the activity; nulling the field then leaves this binding holding no views.
    view2131298068.setOnClickListener(null);
    view2131298068 = null;
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131298730.setOnClickListener(null);
    view2131298730 = null;
    view2131298726.setOnClickListener(null);
    view2131298726 = null;
    view2131297166.setOnClickListener(null);
    view2131297166 = null;
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;

    // Cleared last, which makes the check at the top reject any later call.
    this.target = null;
  }
}
