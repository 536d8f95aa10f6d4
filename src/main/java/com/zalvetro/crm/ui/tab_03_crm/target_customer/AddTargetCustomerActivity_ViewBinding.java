/*
 * Wires the views of an AddTargetCustomerActivity layout to that activity's fields and its one
 * click handler, and later undoes that wiring. The constructor looks up each required view under
 * the given source view, casts it to the declared widget type and stores it in a field of the
 * target. For seven views it also keeps the view in a field here and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses this: it nulls every target
 * field the constructor set, detaches the seven listeners and drops the target. unbind works once
 * per instance, and a missing view or wrong widget type makes construction fail.
 */
package com.zalvetro.crm.ui.tab_03_crm.target_customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

/**
 * T is bounded by AddTargetCustomerActivity so the field assignments and onViewClicked calls
 * compile against its members; those members must therefore be reachable from this package, not
 * private.
 */
public class AddTargetCustomerActivity_ViewBinding<T extends AddTargetCustomerActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared at the end of unbind; a null value is what marks the
     * bindings as already cleared.
     */
    protected T target;
    /**
     * Each of these seven fields keeps one clicked view so unbind can detach its listener; the
     * target fields cannot serve, since unbind nulls them first and title_left_imageview has no
     * target field at all.
     */
    private View view2131298534;
    private View view2131297490;
    private View view2131298086;
    private View view2131298869;
    private View view2131298875;
    private View view2131296418;
    private View view2131298530;

    /**
     * Must run on the main thread. Each findRequired call throws IllegalStateException when the id
     * is absent under source or the view is not of the requested class, and the quoted description
     * goes into that message so the failure names the field or method that needed the view.
     * Binding stops at the first failure, leaving fields bound before it still set.
     */
    @UiThread
    public AddTargetCustomerActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, so one lookup gives the
        // instance that is cast, stored, kept for unbind and given a listener.
        View view;
        // Found as a plain View first and cast afterwards, so the same instance fills the target
        // field and the view2131298534 field used later for listener removal.
        view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
        target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
        view2131298534 = view;
        // DebouncingOnClickListener runs doClick only while a guard shared by all such listeners
        // is open, then reopens it by a post to the main thread, so a quick double tap, or taps on
        // two of these views in the same moment, reach onViewClicked once. Every clickable view
        // here forwards to the same onViewClicked, which must tell them apart by the view it is
        // given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no listener are bound with findRequiredViewAsType, which performs the
        // lookup and the cast in one call.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.tvFiveSenseInvitePhoto = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_photo, "field 'tvFiveSenseInvitePhoto'", TextView.class);
        // Cast to the app's CircleImageView, so the layout must declare that class (or a subclass)
        // at this id, not a plain ImageView.
        target.imgFiveSenseInvitePhoto = Utils.findRequiredViewAsType(source, R.id.img_fiveSenseInvite_photo, "field 'imgFiveSenseInvitePhoto'", CircleImageView.class);
        target.relaFiveSenseInvitePhoto = Utils.findRequiredViewAsType(source, R.id.rela_fiveSenseInvite_photo, "field 'relaFiveSenseInvitePhoto'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.linear_fist_phtoto, "field 'linearFistPhtoto' and method 'onViewClicked'");
        target.linearFistPhtoto = Utils.castView(view, R.id.linear_fist_phtoto, "field 'linearFistPhtoto'", LinearLayout.class);
        view2131297490 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Declared as EditText although its name starts with tv; the layout must hold an EditText
        // or subclass at this id or the cast throws.
        target.tvFsitCtName = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ctName, "field 'tvFsitCtName'", EditText.class);
        target.relaFsitCtName = Utils.findRequiredViewAsType(source, R.id.rela_fsit_ctName, "field 'relaFsitCtName'", RelativeLayout.class);
        target.tvFiveSenseInviteNewOrOld = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_newOrOld, "field 'tvFiveSenseInviteNewOrOld'", TextView.class);
        target.cbFsitNewPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_newPeople, "field 'cbFsitNewPeople'", CheckBox.class);
        target.cbFsitOldPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_oldPeople, "field 'cbFsitOldPeople'", CheckBox.class);
        target.linearFiveSenseInviteNewOrOld = Utils.findRequiredViewAsType(source, R.id.linear_fiveSenseInvite_newOrOld, "field 'linearFiveSenseInviteNewOrOld'", LinearLayout.class);
        target.relaNew = Utils.findRequiredViewAsType(source, R.id.rela_new, "field 'relaNew'", RelativeLayout.class);
        target.cbFsitFemale = Utils.findRequiredViewAsType(source, R.id.cb_fsit_female, "field 'cbFsitFemale'", CheckBox.class);
        target.cbFsitMale = Utils.findRequiredViewAsType(source, R.id.cb_fsit_male, "field 'cbFsitMale'", CheckBox.class);
        target.linarFsitGender = Utils.findRequiredViewAsType(source, R.id.linar_fsit_gender, "field 'linarFsitGender'", LinearLayout.class);
        target.tvFsitGender = Utils.findRequiredViewAsType(source, R.id.tv_fsit_gender, "field 'tvFsitGender'", TextView.class);
        target.tvFiveSenseInvitePhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phoneTitle, "field 'tvFiveSenseInvitePhoneTitle'", TextView.class);
        // Another tv-prefixed field that must be an EditText in the layout.
        target.tvFiveSenseInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phone, "field 'tvFiveSenseInvitePhone'", EditText.class);
        target.relaPhoto01 = Utils.findRequiredViewAsType(source, R.id.rela_photo_01, "field 'relaPhoto01'", RelativeLayout.class);
        target.relaPhoto = Utils.findRequiredViewAsType(source, R.id.rela_photo, "field 'relaPhoto'", RelativeLayout.class);
        target.tvFsitBirthday = Utils.findRequiredViewAsType(source, R.id.tv_fsit_birthday, "field 'tvFsitBirthday'", TextView.class);
        // The whole birthday row receives the click, while tvFsitBirthday above is bound without a
        // listener.
        view = Utils.findRequiredView(source, R.id.rela_fsit_birthday, "field 'relaFsitBirthday' and method 'onViewClicked'");
        target.relaFsitBirthday = Utils.castView(view, R.id.rela_fsit_birthday, "field 'relaFsitBirthday'", RelativeLayout.class);
        view2131298086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFsitCity = Utils.findRequiredViewAsType(source, R.id.tv_fsit_city, "field 'tvFsitCity'", TextView.class);
        target.relaFsitCity = Utils.findRequiredViewAsType(source, R.id.rela_fsit_city, "field 'relaFsitCity'", RelativeLayout.class);
        // Here the text view itself is clickable; tvFsitMarriedShow next to it gets no listener.
        view = Utils.findRequiredView(source, R.id.tv_fsit_married, "field 'tvFsitMarried' and method 'onViewClicked'");
        target.tvFsitMarried = Utils.castView(view, R.id.tv_fsit_married, "field 'tvFsitMarried'", TextView.class);
        view2131298869 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFsitMarriedShow = Utils.findRequiredViewAsType(source, R.id.tv_fsit_married_show, "field 'tvFsitMarriedShow'", TextView.class);
        target.tvFsitEducation = Utils.findRequiredViewAsType(source, R.id.tv_fsit_education, "field 'tvFsitEducation'", TextView.class);
        target.tvFsitEducationShow = Utils.findRequiredViewAsType(source, R.id.tv_fsit_education_show, "field 'tvFsitEducationShow'", TextView.class);
        target.tvFiveSenseInvite10 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_10, "field 'tvFiveSenseInvite10'", TextView.class);
        target.etFsitChildrenSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_childrenSituation, "field 'etFsitChildrenSituation'", EditText.class);
        target.tvFiveSenseInvite11 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_11, "field 'tvFiveSenseInvite11'", TextView.class);
        target.etFsitHintJobSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_hintJobSituation, "field 'etFsitHintJobSituation'", EditText.class);
        target.tvFsit01 = Utils.findRequiredViewAsType(source, R.id.tv_fsit_01, "field 'tvFsit01'", TextView.class);
        target.tvFsitSelectStore = Utils.findRequiredViewAsType(source, R.id.tv_fsit_selectStore, "field 'tvFsitSelectStore'", TextView.class);
        target.imgFsitArrow = Utils.findRequiredViewAsType(source, R.id.img_fsit_arrow, "field 'imgFsitArrow'", ImageView.class);
        target.relaStore = Utils.findRequiredViewAsType(source, R.id.rela_store, "field 'relaStore'", RelativeLayout.class);
        target.tvFiveSenseInvite03 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_03, "field 'tvFiveSenseInvite03'", TextView.class);
        target.etFsitCtInterest = Utils.findRequiredViewAsType(source, R.id.et_fsit_ctInterest, "field 'etFsitCtInterest'", EditText.class);
        target.tvFiveSenseInvite04 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_04, "field 'tvFiveSenseInvite04'", TextView.class);
        target.etFsitExceptionalCase = Utils.findRequiredViewAsType(source, R.id.et_fsit_exceptionalCase, "field 'etFsitExceptionalCase'", EditText.class);
        target.tvFiveSenseInvite05 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_05, "field 'tvFiveSenseInvite05'", TextView.class);
        target.etFsitImportant = Utils.findRequiredViewAsType(source, R.id.et_fsit_important, "field 'etFsitImportant'", EditText.class);
        target.tvFiveSenseInvite06 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_06, "field 'tvFiveSenseInvite06'", TextView.class);
        target.tvFiveSenseInvite07 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_07, "field 'tvFiveSenseInvite07'", TextView.class);
        target.etFsitReligion = Utils.findRequiredViewAsType(source, R.id.et_fsit_religion, "field 'etFsitReligion'", EditText.class);
        target.tvFiveSenseInvite02 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_02, "field 'tvFiveSenseInvite02'", TextView.class);
        target.etFsitHighSale = Utils.findRequiredViewAsType(source, R.id.et_fsit_highSale, "field 'etFsitHighSale'", EditText.class);
        target.tvNewActivityBottom06Money = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_06_money, "field 'tvNewActivityBottom06Money'", TextView.class);
        target.tvFiveSenseInvite03money = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_03money, "field 'tvFiveSenseInvite03money'", TextView.class);
        target.etFsitYearSela = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSela, "field 'etFsitYearSela'", EditText.class);
        target.tvNewActivityBottom07Money = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_07_money, "field 'tvNewActivityBottom07Money'", TextView.class);
        target.tvFiveSenseInvite18 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_18, "field 'tvFiveSenseInvite18'", TextView.class);
        target.tvFiveSenseInvite19 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_19, "field 'tvFiveSenseInvite19'", TextView.class);
        // The field name keeps the id's underscores, unlike most fields here; the field declared
        // in the activity must match this spelling exactly.
        target.tv_fiveSenseInvite_20 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_20, "field 'tv_fiveSenseInvite_20'", TextView.class);
        target.etFsitYearSaleTime = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSaleTime, "field 'etFsitYearSaleTime'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fsit_selaType, "field 'tvFsitSelaType' and method 'onViewClicked'");
        target.tvFsitSelaType = Utils.castView(view, R.id.tv_fsit_selaType, "field 'tvFsitSelaType'", TextView.class);
        view2131298875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etFsitSelaType = Utils.findRequiredViewAsType(source, R.id.et_fsit_selaType, "field 'etFsitSelaType'", EditText.class);
        target.cbFsitIsAutoSaleYes = Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_yes, "field 'cbFsitIsAutoSaleYes'", CheckBox.class);
        target.cbFsitIsAutoSaleNo = Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_no, "field 'cbFsitIsAutoSaleNo'", CheckBox.class);
        target.linarFsitSale = Utils.findRequiredViewAsType(source, R.id.linar_fsit_sale, "field 'linarFsitSale'", LinearLayout.class);
        target.tvFsitSale = Utils.findRequiredViewAsType(source, R.id.tv_fsit_sale, "field 'tvFsitSale'", TextView.class);
        // Field tvYale is bound to id tv_fsit_ct_year, so the field name does not mirror the id;
        // trace it in the layout by the id.
        target.tvYale = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ct_year, "field 'tvYale'", TextView.class);
        // Likewise etFsitMenu reads its view from id edit_content_gray.
        target.etFsitMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etFsitMenu'", EditText.class);
        target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
        target.linear_education = Utils.findRequiredViewAsType(source, R.id.linear_education, "field 'linear_education'", LinearLayout.class);
        target.linear_limit = Utils.findRequiredViewAsType(source, R.id.linear_limit, "field 'linear_limit'", LinearLayout.class);
        target.linear_highSale = Utils.findRequiredViewAsType(source, R.id.linear_highSale, "field 'linear_highSale'", LinearLayout.class);
        target.linear_yearSaleTime = Utils.findRequiredViewAsType(source, R.id.linear_yearSaleTime, "field 'linear_yearSaleTime'", LinearLayout.class);
        // btn_fsit shares onViewClicked with the six other clickable views.
        view = Utils.findRequiredView(source, R.id.btn_fsit, "field 'btn_fsit' and method 'onViewClicked'");
        target.btn_fsit = Utils.castView(view, R.id.btn_fsit, "field 'btn_fsit'", Button.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title_right_imageview = Utils.findRequiredViewAsType(source, R.id.title_right_imageview, "field 'title_right_imageview'", ImageView.class);
        // Kept as a plain View: findRequiredView without a cast accepts any widget type at this
        // id.
        target.view_01 = Utils.findRequiredView(source, R.id.view_01, "field 'view_01'");
        // Bound only for its click, so no target field receives this view and view2131298530 is
        // the sole reference unbind has for detaching its listener.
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
        // Copied to a local so the check and the field clears work on one reference while
        // this.target itself is cleared only at the end.
        T target = this.target;
        // A second and any later call lands here, since the first call nulls this.target as its
        // last step.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the views be collected while the activity object lives
        // on; any later use of one of these fields by the activity gives a NullPointerException.
        target.title_right_textview = null;
        target.titleTextview = null;
        target.tvFiveSenseInvitePhoto = null;
        target.imgFiveSenseInvitePhoto = null;
        target.relaFiveSenseInvitePhoto = null;
        target.linearFistPhtoto = null;
        target.tvFsitCtName = null;
        target.relaFsitCtName = null;
        target.tvFiveSenseInviteNewOrOld = null;
        target.cbFsitNewPeople = null;
        target.cbFsitOldPeople = null;
        target.linearFiveSenseInviteNewOrOld = null;
        target.relaNew = null;
        target.cbFsitFemale = null;
        target.cbFsitMale = null;
        target.linarFsitGender = null;
        target.tvFsitGender = null;
        target.tvFiveSenseInvitePhoneTitle = null;
        target.tvFiveSenseInvitePhone = null;
        target.relaPhoto01 = null;
        target.relaPhoto = null;
        target.tvFsitBirthday = null;
        target.relaFsitBirthday = null;
        target.tvFsitCity = null;
        target.relaFsitCity = null;
        target.tvFsitMarried = null;
        target.tvFsitMarriedShow = null;
        target.tvFsitEducation = null;
        target.tvFsitEducationShow = null;
        target.tvFiveSenseInvite10 = null;
        target.etFsitChildrenSituation = null;
        target.tvFiveSenseInvite11 = null;
        target.etFsitHintJobSituation = null;
        target.tvFsit01 = null;
        target.tvFsitSelectStore = null;
        target.imgFsitArrow = null;
        target.relaStore = null;
        target.tvFiveSenseInvite03 = null;
        target.etFsitCtInterest = null;
        target.tvFiveSenseInvite04 = null;
        target.etFsitExceptionalCase = null;
        target.tvFiveSenseInvite05 = null;
        target.etFsitImportant = null;
        target.tvFiveSenseInvite06 = null;
        target.tvFiveSenseInvite07 = null;
        target.etFsitReligion = null;
        target.tvFiveSenseInvite02 = null;
        target.etFsitHighSale = null;
        target.tvNewActivityBottom06Money = null;
        target.tvFiveSenseInvite03money = null;
        target.etFsitYearSela = null;
        target.tvNewActivityBottom07Money = null;
        target.tvFiveSenseInvite18 = null;
        target.tvFiveSenseInvite19 = null;
        target.tv_fiveSenseInvite_20 = null;
        target.etFsitYearSaleTime = null;
        target.tvFsitSelaType = null;
        target.etFsitSelaType = null;
        target.cbFsitIsAutoSaleYes = null;
        target.cbFsitIsAutoSaleNo = null;
        target.linarFsitSale = null;
        target.tvFsitSale = null;
        target.tvYale = null;
        target.etFsitMenu = null;
        target.tvEditLengthGray = null;
        target.linear_education = null;
        target.linear_limit = null;
        target.linear_highSale = null;
        target.linear_yearSaleTime = null;
        target.btn_fsit = null;
        target.title_right_imageview = null;
        target.view_01 = null;

        // The listeners are anonymous classes holding target, so clearing them from the views
        // drops the views' references to the activity; the stored view fields are used because the
        // target fields were nulled above.
        view2131298534.setOnClickListener(null);
        view2131298534 = null;
        view2131297490.setOnClickListener(null);
        view2131297490 = null;
        view2131298086.setOnClickListener(null);
        view2131298086 = null;
        view2131298869.setOnClickListener(null);
        view2131298869 = null;
        view2131298875.setOnClickListener(null);
        view2131298875 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;

        // Cleared last; this is what makes a repeated unbind throw instead of nulling fields a
        // second time.
        this.target = null;
    }
}
