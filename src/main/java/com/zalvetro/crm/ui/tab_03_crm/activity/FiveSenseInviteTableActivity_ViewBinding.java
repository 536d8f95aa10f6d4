/*
 * Connects the widgets of an inflated invite-form layout to fields of a
 * FiveSenseInviteTableActivity and sends their clicks to its onViewClicked method, then undoes all
 * of that on request. The constructor looks up each required view by id in the given root view and
 * stores it on the target. For the ten clickable views it also keeps its own reference and
 * installs a debouncing click listener. unbind must run after the constructor and only once: it
 * nulls every target field, detaches the ten listeners through the kept references, and clears the
 * target, so a second call throws. A view missing from the layout makes construction fail instead
 * of leaving a null field to surface later.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class FiveSenseInviteTableActivity_ViewBinding<T extends FiveSenseInviteTableActivity> implements Unbinder {
  /**
   * The activity whose fields this object fills. It is protected so a subclass binding can reach
   * it, and it also serves as the bound/unbound flag that unbind checks and clears.
   */
  protected T target;

  /**
   * Each of the ten fields from here down holds a view that got a click listener. They are kept so
   * unbind can remove the listener after the matching target field has been nulled, or when the
   * view was never stored on the target at all.
   */
  private View relaFsitCityView;

  private View relaFsitCtNameView;

  private View tvFsitCtFromView;

  private View tvFsitMarriedView;

  private View tvFsitSelaTypeView;

  private View tvEducationView;

  private View relaFsitOrderTimeView;

  private View relaInviteTimeView;

  private View btnFsitView;

  private View titleLeftImageviewView;

  /**
   * Must run on the UI thread with a root view that already holds every id listed below. The first
   * missing id, or a view of the wrong class, raises an IllegalStateException whose message names
   * the field or method from the description string, and fields assigned before that point stay
   * set.
   */
  @UiThread
  public FiveSenseInviteTableActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch holder reused for every clickable view, because such a view needs three steps (find,
    // cast, attach listener) rather than one call.
    View view;
    target.tv_fiveSenseInvite_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_newOrOld, "field 'tv_fiveSenseInvite_newOrOld'", TextView.class);
    target.linear_fiveSenseInvite_newOrOld = Utils.findRequiredViewAsType(source, R.id.linear_fiveSenseInvite_newOrOld, "field 'linear_fiveSenseInvite_newOrOld'", LinearLayout.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", RelativeLayout.class);
    // Clickable views are found untyped first, so the same reference can be cast for the field,
    // kept in the matching binding field, and given the listener.
    view = Utils.findRequiredView(source, R.id.rela_fsit_city, "field 'rela_fsit_city' and method 'onViewClicked'");
    target.rela_fsit_city = Utils.castView(view, R.id.rela_fsit_city, "field 'rela_fsit_city'", RelativeLayout.class);
    relaFsitCityView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has finished being handled, so a quick double tap calls onViewClicked once. Every listener
    // here forwards the clicked view to the same method, so onViewClicked must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFsitCtName = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ctName, "field 'tvFsitCtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rela_fsit_ctName, "field 'rela_fsit_ctName' and method 'onViewClicked'");
    target.rela_fsit_ctName = Utils.castView(view, R.id.rela_fsit_ctName, "field 'rela_fsit_ctName'", RelativeLayout.class);
    relaFsitCtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbFsitNewPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_newPeople, "field 'cbFsitNewPeople'", CheckBox.class);
    target.cbFsitOldPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_oldPeople, "field 'cbFsitOldPeople'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fsit_ctFrom, "field 'tvFsitCtFrom' and method 'onViewClicked'");
    target.tvFsitCtFrom = Utils.castView(view, R.id.tv_fsit_ctFrom, "field 'tvFsitCtFrom'", TextView.class);
    tvFsitCtFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFsitBirthday = Utils.findRequiredViewAsType(source, R.id.tv_fsit_birthday, "field 'tvFsitBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fsit_married, "field 'tv_fsit_married' and method 'onViewClicked'");
    target.tv_fsit_married = Utils.castView(view, R.id.tv_fsit_married, "field 'tv_fsit_married'", TextView.class);
    tvFsitMarriedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fsit_inviteTime = Utils.findRequiredViewAsType(source, R.id.tv_fsit_inviteTime, "field 'tv_fsit_inviteTime'", TextView.class);
    // Several fields here and below are bound to ids with different names: re_birth, rela_photo,
    // etFsitMenu, et_yearSaleTime, tv_education, img_photo and tvYale. Renaming either side must
    // keep each pairing.
    target.re_birth = Utils.findRequiredViewAsType(source, R.id.rela_fsit_birthday, "field 're_birth'", RelativeLayout.class);
    target.rela_photo = Utils.findRequiredViewAsType(source, R.id.rela_fiveSenseInvite_photo, "field 'rela_photo'", RelativeLayout.class);
    target.cb_fsit_getReceive_first = Utils.findRequiredViewAsType(source, R.id.cb_fsit_getReceive_first, "field 'cb_fsit_getReceive_first'", CheckBox.class);
    target.cb_fsit_getReceive_second = Utils.findRequiredViewAsType(source, R.id.cb_fsit_getReceive_second, "field 'cb_fsit_getReceive_second'", CheckBox.class);
    target.cb_fsit_female = Utils.findRequiredViewAsType(source, R.id.cb_fsit_female, "field 'cb_fsit_female'", CheckBox.class);
    target.cb_fsit_male = Utils.findRequiredViewAsType(source, R.id.cb_fsit_male, "field 'cb_fsit_male'", CheckBox.class);
    target.etFsitChildrenSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_childrenSituation, "field 'etFsitChildrenSituation'", EditText.class);
    target.etFsitHintJobSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_hintJobSituation, "field 'etFsitHintJobSituation'", EditText.class);
    target.tv_fiveSenseInvite_phone = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phone, "field 'tv_fiveSenseInvite_phone'", EditText.class);
    target.tvFsitOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_fsit_orderTime, "field 'tvFsitOrderTime'", TextView.class);
    target.etFsitProgramNeed = Utils.findRequiredViewAsType(source, R.id.et_fsit_programNeed, "field 'etFsitProgramNeed'", EditText.class);
    target.etFsitPositionMoney = Utils.findRequiredViewAsType(source, R.id.et_fsit_positionMoney, "field 'etFsitPositionMoney'", EditText.class);
    target.etFsitHighSale = Utils.findRequiredViewAsType(source, R.id.et_fsit_highSale, "field 'etFsitHighSale'", EditText.class);
    target.et_fsit_religion = Utils.findRequiredViewAsType(source, R.id.et_fsit_religion, "field 'et_fsit_religion'", EditText.class);
    target.etFsitYearSela = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSela, "field 'etFsitYearSela'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fsit_selaType, "field 'tvFsitSelaType' and method 'onViewClicked'");
    target.tvFsitSelaType = Utils.castView(view, R.id.tv_fsit_selaType, "field 'tvFsitSelaType'", TextView.class);
    tvFsitSelaTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etFsitCtInterest = Utils.findRequiredViewAsType(source, R.id.et_fsit_ctInterest, "field 'etFsitCtInterest'", EditText.class);
    target.et_fsit_bigMoney = Utils.findRequiredViewAsType(source, R.id.et_fsit_bigMoney, "field 'et_fsit_bigMoney'", EditText.class);
    target.etFsitExceptionalCase = Utils.findRequiredViewAsType(source, R.id.et_fsit_exceptionalCase, "field 'etFsitExceptionalCase'", EditText.class);
    target.etFsitTargetMoney = Utils.findRequiredViewAsType(source, R.id.et_fsit_targetMoney, "field 'etFsitTargetMoney'", EditText.class);
    target.tv_fsit_selectStore = Utils.findRequiredViewAsType(source, R.id.tv_fsit_selectStore, "field 'tv_fsit_selectStore'", TextView.class);
    target.img_fsit_arrow = Utils.findRequiredViewAsType(source, R.id.img_fsit_arrow, "field 'img_fsit_arrow'", ImageView.class);
    target.etFsitMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etFsitMenu'", EditText.class);
    target.tv_edit_length_gray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_edit_length_gray'", TextView.class);
    target.et_fsit_important = Utils.findRequiredViewAsType(source, R.id.et_fsit_important, "field 'et_fsit_important'", EditText.class);
    target.et_fsit_limit = Utils.findRequiredViewAsType(source, R.id.et_fsit_limit, "field 'et_fsit_limit'", EditText.class);
    target.et_fsit_reporter = Utils.findRequiredViewAsType(source, R.id.et_fsit_reporter, "field 'et_fsit_reporter'", EditText.class);
    target.et_yearSaleTime = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSaleTime, "field 'et_yearSaleTime'", EditText.class);
    target.tv_fsit_city = Utils.findRequiredViewAsType(source, R.id.tv_fsit_city, "field 'tv_fsit_city'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fsit_education, "field 'tv_education' and method 'onViewClicked'");
    target.tv_education = Utils.castView(view, R.id.tv_fsit_education, "field 'tv_education'", TextView.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title_right_imageview = Utils.findRequiredViewAsType(source, R.id.title_right_imageview, "field 'title_right_imageview'", ImageView.class);
    target.gv_fsit_userUpdatePic = Utils.findRequiredViewAsType(source, R.id.gv_fsit_userUpdatePic, "field 'gv_fsit_userUpdatePic'", GridView.class);
    // Cast to the app's CircleImageView, so the layout must declare that class (or a subclass) at
    // this id, not a plain ImageView.
    target.img_photo = Utils.findRequiredViewAsType(source, R.id.img_fiveSenseInvite_photo, "field 'img_photo'", CircleImageView.class);
    target.tvYale = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ct_year, "field 'tvYale'", TextView.class);
    // These four views get only a click listener and no target field, so the description mentions
    // just the method. Afterwards the view is reachable only through its binding field.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_fsit_orderTime, "method 'onViewClicked'");
    relaFsitOrderTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_inviteTime, "method 'onViewClicked'");
    relaInviteTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fsit, "method 'onViewClicked'");
    btnFsitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two isAutoSale checkboxes go into one array field in this order, yes at index 0 and no
    // at index 1, so code that reads target.checkBox depends on that index order.
    target.checkBox = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_yes, "field 'checkBox'", CheckBox.class),
        Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_no, "field 'checkBox'", CheckBox.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading the target once into a local and failing when it is null turns a second unbind call
    // into a clear IllegalStateException. Without it, the first field assignment would throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field stops the activity from holding widgets after unbind. The
    // checkBox field is released as a whole array.
    target.tv_fiveSenseInvite_newOrOld = null;
    target.linear_fiveSenseInvite_newOrOld = null;
    target.titleTextview = null;
    target.titleLayout = null;
    target.rela_fsit_city = null;
    target.tvFsitCtName = null;
    target.rela_fsit_ctName = null;
    target.cbFsitNewPeople = null;
    target.cbFsitOldPeople = null;
    target.tvFsitCtFrom = null;
    target.tvFsitBirthday = null;
    target.tv_fsit_married = null;
    target.tv_fsit_inviteTime = null;
    target.re_birth = null;
    target.rela_photo = null;
    target.cb_fsit_getReceive_first = null;
    target.cb_fsit_getReceive_second = null;
    target.cb_fsit_female = null;
    target.cb_fsit_male = null;
    target.etFsitChildrenSituation = null;
    target.etFsitHintJobSituation = null;
    target.tv_fiveSenseInvite_phone = null;
    target.tvFsitOrderTime = null;
    target.etFsitProgramNeed = null;
    target.etFsitPositionMoney = null;
    target.etFsitHighSale = null;
    target.et_fsit_religion = null;
    target.etFsitYearSela = null;
    target.tvFsitSelaType = null;
    target.etFsitCtInterest = null;
    target.et_fsit_bigMoney = null;
    target.etFsitExceptionalCase = null;
    target.etFsitTargetMoney = null;
    target.tv_fsit_selectStore = null;
    target.img_fsit_arrow = null;
    target.etFsitMenu = null;
    target.tv_edit_length_gray = null;
    target.et_fsit_important = null;
    target.et_fsit_limit = null;
    target.et_fsit_reporter = null;
    target.et_yearSaleTime = null;
    target.tv_fsit_city = null;
    target.tv_education = null;
    target.title_right_imageview = null;
    target.gv_fsit_userUpdatePic = null;
    target.img_photo = null;
    target.tvYale = null;
    target.checkBox = null;

    // Listeners are removed through the kept view references, because the target fields were just
    // nulled above. Each removal also drops the anonymous listener's captured reference to the
    // target.
    relaFsitCityView.setOnClickListener(null);
    relaFsitCityView = null;
    relaFsitCtNameView.setOnClickListener(null);
    relaFsitCtNameView = null;
    tvFsitCtFromView.setOnClickListener(null);
    tvFsitCtFromView = null;
    tvFsitMarriedView.setOnClickListener(null);
    tvFsitMarriedView = null;
    tvFsitSelaTypeView.setOnClickListener(null);
    tvFsitSelaTypeView = null;
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    relaFsitOrderTimeView.setOnClickListener(null);
    relaFsitOrderTimeView = null;
    relaInviteTimeView.setOnClickListener(null);
    relaInviteTimeView = null;
    btnFsitView.setOnClickListener(null);
    btnFsitView = null;

    // Clearing the target last marks this binding as spent, which the guard at the top checks.
    this.target = null;
  }
}
