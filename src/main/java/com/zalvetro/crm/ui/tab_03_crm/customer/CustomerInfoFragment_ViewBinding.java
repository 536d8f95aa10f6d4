/*
 * Looks up each view that a CustomerInfoFragment uses in the given source view by resource ID,
 * checks it against the expected widget type, and stores it in the fragment's matching field.
 * Later, unbind sets every one of those fields back to null and drops the target. The constructor
 * has to run before the fragment reads any of these fields. unbind can run only once, because a
 * second call finds target already null and throws. The fragment's fields must be visible from
 * this package for the direct assignments to compile.
 */
package com.zalvetro.crm.ui.tab_03_crm.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The class is generic over T so that a subclass of CustomerInfoFragment can be bound through this
 * same code, as long as it has the fields assigned below.
 */
public class CustomerInfoFragment_ViewBinding<T extends CustomerInfoFragment> implements Unbinder {
  /**
   * Holds the fragment being bound from construction until unbind. A null value means the bindings
   * were already cleared, and unbind tests for that before doing anything.
   */
  protected T target;

  /**
   * Each lookup goes through ButterKnife's Utils. findRequiredViewAsType throws
   * IllegalStateException when the ID is missing from source or the view is not of the given
   * class, and the quoted text names the field in that message. A layout that drops or retypes any
   * of these IDs therefore fails here, when the view is bound, rather than later through a null
   * field.
   */
  @UiThread
  public CustomerInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // tvFsitCtName is bound as an EditText despite its prefix, so the view with ID tv_fsit_ctName
    // must be an EditText; if the layout changes it to a plain TextView, this lookup throws.
    target.tvFsitCtName = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ctName, "field 'tvFsitCtName'", EditText.class);
    target.linar_fsit_gender = Utils.findRequiredViewAsType(source, R.id.linar_fsit_gender, "field 'linar_fsit_gender'", LinearLayout.class);
    target.tv_fsit_gender = Utils.findRequiredViewAsType(source, R.id.tv_fsit_gender, "field 'tv_fsit_gender'", TextView.class);
    target.tv_fiveSenseInvite_newOrOld = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_newOrOld, "field 'tv_fiveSenseInvite_newOrOld'", TextView.class);
    target.tv_fsit_birthday = Utils.findRequiredViewAsType(source, R.id.tv_fsit_birthday, "field 'tv_fsit_birthday'", TextView.class);
    target.tv_fsit_city = Utils.findRequiredViewAsType(source, R.id.tv_fsit_city, "field 'tv_fsit_city'", TextView.class);
    target.tv_fsit_married = Utils.findRequiredViewAsType(source, R.id.tv_fsit_married, "field 'tv_fsit_married'", TextView.class);
    target.tv_fsit_married_show = Utils.findRequiredViewAsType(source, R.id.tv_fsit_married_show, "field 'tv_fsit_married_show'", TextView.class);
    target.tv_fsit_education = Utils.findRequiredViewAsType(source, R.id.tv_fsit_education, "field 'tv_fsit_education'", TextView.class);
    target.tv_fsit_education_show = Utils.findRequiredViewAsType(source, R.id.tv_fsit_education_show, "field 'tv_fsit_education_show'", TextView.class);
    target.tv_fsit_selectStore = Utils.findRequiredViewAsType(source, R.id.tv_fsit_selectStore, "field 'tv_fsit_selectStore'", TextView.class);
    target.tv_fsit_selaType = Utils.findRequiredViewAsType(source, R.id.tv_fsit_selaType, "field 'tv_fsit_selaType'", TextView.class);
    // This is the same case as tvFsitCtName: a tv_ name bound as EditText, so the view with ID
    // tv_fiveSenseInvite_phone must stay an EditText in the layout.
    target.tv_fiveSenseInvite_phone = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phone, "field 'tv_fiveSenseInvite_phone'", EditText.class);
    target.et_fsit_childrenSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_childrenSituation, "field 'et_fsit_childrenSituation'", EditText.class);
    target.et_fsit_hintJobSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_hintJobSituation, "field 'et_fsit_hintJobSituation'", EditText.class);
    target.et_fsit_ctInterest = Utils.findRequiredViewAsType(source, R.id.et_fsit_ctInterest, "field 'et_fsit_ctInterest'", EditText.class);
    target.et_fsit_exceptionalCase = Utils.findRequiredViewAsType(source, R.id.et_fsit_exceptionalCase, "field 'et_fsit_exceptionalCase'", EditText.class);
    target.et_fsit_important = Utils.findRequiredViewAsType(source, R.id.et_fsit_important, "field 'et_fsit_important'", EditText.class);
    target.et_fsit_limit = Utils.findRequiredViewAsType(source, R.id.et_fsit_limit, "field 'et_fsit_limit'", EditText.class);
    target.et_fsit_religion = Utils.findRequiredViewAsType(source, R.id.et_fsit_religion, "field 'et_fsit_religion'", EditText.class);
    target.et_fsit_highSale = Utils.findRequiredViewAsType(source, R.id.et_fsit_highSale, "field 'et_fsit_highSale'", EditText.class);
    // The field name edit_menu differs from its ID edit_customerInfo_menu, so renaming the ID
    // means updating this lookup by hand.
    target.edit_menu = Utils.findRequiredViewAsType(source, R.id.edit_customerInfo_menu, "field 'edit_menu'", EditText.class);
    target.et_fsit_yearSela = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSela, "field 'et_fsit_yearSela'", EditText.class);
    target.et_fsit_yearSaleTime = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSaleTime, "field 'et_fsit_yearSaleTime'", EditText.class);
    target.et_fsit_selaType = Utils.findRequiredViewAsType(source, R.id.et_fsit_selaType, "field 'et_fsit_selaType'", EditText.class);
    target.linar_fsit_sale = Utils.findRequiredViewAsType(source, R.id.linar_fsit_sale, "field 'linar_fsit_sale'", LinearLayout.class);
    target.tv_fsit_sale = Utils.findRequiredViewAsType(source, R.id.tv_fsit_sale, "field 'tv_fsit_sale'", TextView.class);
    target.btn_customerInfo = Utils.findRequiredViewAsType(source, R.id.btn_customerInfo, "field 'btn_customerInfo'", TextView.class);
    target.img_fiveSenseInvite_photo = Utils.findRequiredViewAsType(source, R.id.img_fiveSenseInvite_photo, "field 'img_fiveSenseInvite_photo'", ImageView.class);
    target.rela_new = Utils.findRequiredViewAsType(source, R.id.rela_new, "field 'rela_new'", RelativeLayout.class);
    target.rela_photo = Utils.findRequiredViewAsType(source, R.id.rela_photo, "field 'rela_photo'", RelativeLayout.class);
    target.linear_fist_phtoto = Utils.findRequiredViewAsType(source, R.id.linear_fist_phtoto, "field 'linear_fist_phtoto'", LinearLayout.class);
    // relaFsitCity and relaYear further down are also looked up by IDs whose names differ from
    // their field names.
    target.relaFsitCity = Utils.findRequiredViewAsType(source, R.id.rela_fsit_city, "field 'relaFsitCity'", RelativeLayout.class);
    target.linear_education = Utils.findRequiredViewAsType(source, R.id.linear_education, "field 'linear_education'", LinearLayout.class);
    target.linear_limit = Utils.findRequiredViewAsType(source, R.id.linear_limit, "field 'linear_limit'", LinearLayout.class);
    target.linear_highSale = Utils.findRequiredViewAsType(source, R.id.linear_highSale, "field 'linear_highSale'", LinearLayout.class);
    target.linear_yearSaleTime = Utils.findRequiredViewAsType(source, R.id.linear_yearSaleTime, "field 'linear_yearSaleTime'", LinearLayout.class);
    target.relaYear = Utils.findRequiredViewAsType(source, R.id.rela_fsit_year, "field 'relaYear'", RelativeLayout.class);
    target.tvFiveSenseInvite11 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_11, "field 'tvFiveSenseInvite11'", TextView.class);
    target.tv_fsit_ct_year = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ct_year, "field 'tv_fsit_ct_year'", TextView.class);
    target.tvFiveSenseInvite10 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_10, "field 'tvFiveSenseInvite10'", TextView.class);
    target.tvFiveSenseInvite03 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_03, "field 'tvFiveSenseInvite03'", TextView.class);
    target.tvFiveSenseInvite04 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_04, "field 'tvFiveSenseInvite04'", TextView.class);
    target.tvFiveSenseInvite05 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_05, "field 'tvFiveSenseInvite05'", TextView.class);
    target.tvFiveSenseInvite03money = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_03money, "field 'tvFiveSenseInvite03money'", TextView.class);
    target.tvFiveSenseInvite19 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_19, "field 'tvFiveSenseInvite19'", TextView.class);
    target.tv_fiveSenseInvite_20 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_20, "field 'tv_fiveSenseInvite_20'", TextView.class);
    // view_year and view_01 use findRequiredView without a class, so any View subclass under these
    // IDs satisfies the lookup; only a missing ID throws.
    target.view_year = Utils.findRequiredView(source, R.id.view_year, "field 'view_year'");
    target.view_01 = Utils.findRequiredView(source, R.id.view_01, "field 'view_01'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so that the check and all the clearing act on one reference.
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvFsitCtName = null;
    target.linar_fsit_gender = null;
    target.tv_fsit_gender = null;
    target.tv_fiveSenseInvite_newOrOld = null;
    target.tv_fsit_birthday = null;
    target.tv_fsit_city = null;
    target.tv_fsit_married = null;
    target.tv_fsit_married_show = null;
    target.tv_fsit_education = null;
    target.tv_fsit_education_show = null;
    target.tv_fsit_selectStore = null;
    target.tv_fsit_selaType = null;
    target.tv_fiveSenseInvite_phone = null;
    target.et_fsit_childrenSituation = null;
    target.et_fsit_hintJobSituation = null;
    target.et_fsit_ctInterest = null;
    target.et_fsit_exceptionalCase = null;
    target.et_fsit_important = null;
    target.et_fsit_limit = null;
    target.et_fsit_religion = null;
    target.et_fsit_highSale = null;
    target.edit_menu = null;
    target.et_fsit_yearSela = null;
    target.et_fsit_yearSaleTime = null;
    target.et_fsit_selaType = null;
    target.linar_fsit_sale = null;
    target.tv_fsit_sale = null;
    target.btn_customerInfo = null;
    target.img_fiveSenseInvite_photo = null;
    target.rela_new = null;
    target.rela_photo = null;
    target.linear_fist_phtoto = null;
    target.relaFsitCity = null;
    target.linear_education = null;
    target.linear_limit = null;
    target.linear_highSale = null;
    target.linear_yearSaleTime = null;
    target.relaYear = null;
    target.tvFiveSenseInvite11 = null;
    target.tv_fsit_ct_year = null;
    target.tvFiveSenseInvite10 = null;
    target.tvFiveSenseInvite03 = null;
    target.tvFiveSenseInvite04 = null;
    target.tvFiveSenseInvite05 = null;
    target.tvFiveSenseInvite03money = null;
    target.tvFiveSenseInvite19 = null;
    target.tv_fiveSenseInvite_20 = null;
    target.view_year = null;
    target.view_01 = null;

    // Cleared last, after the fields, so that this reference doubles as the already-unbound flag
    // checked above.
    this.target = null;
  }
}
