/*
 * Wires an UpdateFiveSenseInviteTableActivity to its inflated layout with Butter Knife. The
 * constructor looks up each view in the source by resource ID and stores it in the activity's
 * fields. It also attaches click listeners that all call the activity's single onViewClicked
 * method. The binding keeps the target and the nine clickable views in its own fields, so unbind
 * can later clear the activity's references and detach each listener. Construction must follow
 * layout inflation, and unbind may succeed only once afterwards.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

/**
 * Implements Unbinder so its owner can release the view references held in the activity. The type
 * parameter lets a subclass of the activity be bound by the same code.
 */
public class UpdateFiveSenseInviteTableActivity_ViewBinding<T extends UpdateFiveSenseInviteTableActivity> implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the bindings as already cleared.
     */
    protected T target;
    /**
     * Kept so unbind can reach every clickable view. Five of them (title_left_imageview,
     * rela_fsit_ctName, btn_edit_fsit, rela_fsit_city and rela_fsit_birthday) have no field on the
     * target and are bound only for clicks.
     */
    private View marriedView;
    private View selaTypeView;
    private View educationView;
    private View fiveSenseInvitePhotoView;
    private View titleLeftImageView;
    private View ctNameView;
    private View editButtonView;
    private View cityView;
    private View birthdayView;

    /**
     * Every lookup is required: if an ID is absent from source or the view has another type,
     * Butter Knife throws, and the quoted string names the field or method in that error message.
     * The annotation declares it must run on the UI thread.
     */
    @UiThread
    public UpdateFiveSenseInviteTableActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each view is cast to the field's declared type. For example, tvFsitCtName must be an
        // EditText in the layout despite its tv prefix, or binding fails here.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.tvFsitCtName = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ctName, "field 'tvFsitCtName'", EditText.class);
        target.cbFsitNewPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_newPeople, "field 'cbFsitNewPeople'", CheckBox.class);
        target.cbFsitOldPeople = Utils.findRequiredViewAsType(source, R.id.cb_fsit_oldPeople, "field 'cbFsitOldPeople'", CheckBox.class);
        target.tvFsitBirthday = Utils.findRequiredViewAsType(source, R.id.tv_fsit_birthday, "field 'tvFsitBirthday'", TextView.class);
        // Reused for each view that both fills a field and gets a click listener, so one instance
        // can be cast into the field and also kept for unbind.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_fsit_married, "field 'tv_fsit_married' and method 'onViewClicked'");
        target.tv_fsit_married = Utils.castView(view, R.id.tv_fsit_married, "field 'tv_fsit_married'", TextView.class);
        marriedView = view;
        // Butter Knife's debouncing listener ignores further clicks on any debounced view until a
        // re-enable posted to the main thread has run, so a fast double tap reaches onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onViewClicked receives the clicked view, which is the only thing telling these
                // nine click sources apart, since they all call the same method.
                target.onViewClicked(p0);
            }
        });
        // Female and male are bound as two separate fields, unlike the isAutoSale pair, which is
        // grouped into the checkBox array at the end.
        target.cb_fsit_female = Utils.findRequiredViewAsType(source, R.id.cb_fsit_female, "field 'cb_fsit_female'", CheckBox.class);
        target.cb_fsit_male = Utils.findRequiredViewAsType(source, R.id.cb_fsit_male, "field 'cb_fsit_male'", CheckBox.class);
        target.etFsitChildrenSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_childrenSituation, "field 'etFsitChildrenSituation'", EditText.class);
        target.etFsitHintJobSituation = Utils.findRequiredViewAsType(source, R.id.et_fsit_hintJobSituation, "field 'etFsitHintJobSituation'", EditText.class);
        target.tv_fiveSenseInvite_phone = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_phone, "field 'tv_fiveSenseInvite_phone'", EditText.class);
        target.etFsitHighSale = Utils.findRequiredViewAsType(source, R.id.et_fsit_highSale, "field 'etFsitHighSale'", EditText.class);
        target.et_fsit_religion = Utils.findRequiredViewAsType(source, R.id.et_fsit_religion, "field 'et_fsit_religion'", EditText.class);
        target.etFsitYearSela = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSela, "field 'etFsitYearSela'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_fsit_selaType, "field 'tvFsitSelaType' and method 'onViewClicked'");
        target.tvFsitSelaType = Utils.castView(view, R.id.tv_fsit_selaType, "field 'tvFsitSelaType'", TextView.class);
        selaTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etFsitCtInterest = Utils.findRequiredViewAsType(source, R.id.et_fsit_ctInterest, "field 'etFsitCtInterest'", EditText.class);
        target.etFsitExceptionalCase = Utils.findRequiredViewAsType(source, R.id.et_fsit_exceptionalCase, "field 'etFsitExceptionalCase'", EditText.class);
        target.tv_fsit_selectStore = Utils.findRequiredViewAsType(source, R.id.tv_fsit_selectStore, "field 'tv_fsit_selectStore'", TextView.class);
        target.img_fsit_arrow = Utils.findRequiredViewAsType(source, R.id.img_fsit_arrow, "field 'img_fsit_arrow'", ImageView.class);
        target.et_fsit_important = Utils.findRequiredViewAsType(source, R.id.et_fsit_important, "field 'et_fsit_important'", EditText.class);
        target.et_fsit_limit = Utils.findRequiredViewAsType(source, R.id.et_fsit_limit, "field 'et_fsit_limit'", EditText.class);
        target.et_yearSaleTime = Utils.findRequiredViewAsType(source, R.id.et_fsit_yearSaleTime, "field 'et_yearSaleTime'", EditText.class);
        target.tv_fsit_city = Utils.findRequiredViewAsType(source, R.id.tv_fsit_city, "field 'tv_fsit_city'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fsit_education, "field 'tv_education' and method 'onViewClicked'");
        target.tv_education = Utils.castView(view, R.id.tv_fsit_education, "field 'tv_education'", TextView.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gv_fsit_userUpdatePic = Utils.findRequiredViewAsType(source, R.id.gv_fsit_userUpdatePic, "field 'gv_fsit_userUpdatePic'", GridView.class);
        target.rela_store = Utils.findRequiredViewAsType(source, R.id.rela_store, "field 'rela_store'", RelativeLayout.class);
        target.rela_new = Utils.findRequiredViewAsType(source, R.id.rela_new, "field 'rela_new'", RelativeLayout.class);
        target.rela_photo = Utils.findRequiredViewAsType(source, R.id.rela_photo, "field 'rela_photo'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rela_fiveSenseInvite_photo, "field 'rela_fiveSenseInvite_photo' and method 'onViewClicked'");
        target.rela_fiveSenseInvite_photo = Utils.castView(view, R.id.rela_fiveSenseInvite_photo, "field 'rela_fiveSenseInvite_photo'", RelativeLayout.class);
        fiveSenseInvitePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.img_fiveSenseInvite_photo = Utils.findRequiredViewAsType(source, R.id.img_fiveSenseInvite_photo, "field 'img_fiveSenseInvite_photo'", CircleImageView.class);
        // Field names need not match IDs: tvYale is filled from tv_fsit_ct_year, and etFsitMenu
        // below from edit_content_gray. A layout rename therefore has to change the ID here, not
        // the field.
        target.tvYale = Utils.findRequiredViewAsType(source, R.id.tv_fsit_ct_year, "field 'tvYale'", TextView.class);
        target.etFsitMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etFsitMenu'", EditText.class);
        target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
        // No target field receives this view; only its listener is bound. The reference kept in
        // titleLeftImageView is how unbind can later detach it.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        titleLeftImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_fsit_ctName, "method 'onViewClicked'");
        ctNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_fsit, "method 'onViewClicked'");
        editButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_fsit_city, "method 'onViewClicked'");
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_fsit_birthday, "method 'onViewClicked'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Collects the two isAutoSale check boxes into one array in a fixed order: index 0 is the
        // yes box and index 1 the no box, so code reading checkBox by index depends on this order.
        // Both lookups share the description 'checkBox', so an error message won't say which of
        // the two is missing.
        target.checkBox = Utils.arrayOf(
            Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_yes, "field 'checkBox'", CheckBox.class),
            Utils.findRequiredViewAsType(source, R.id.cb_fsit_isAutoSale_no, "field 'checkBox'", CheckBox.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of doing nothing, because the first call nulls target at
        // its end. A local copy is read first, so the check and the field clears use the same
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing every field releases the activity's hold on the view tree, and code that reads
        // these fields after unbind sees null.
        target.titleTextview = null;
        target.tvFsitCtName = null;
        target.cbFsitNewPeople = null;
        target.cbFsitOldPeople = null;
        target.tvFsitBirthday = null;
        target.tv_fsit_married = null;
        target.cb_fsit_female = null;
        target.cb_fsit_male = null;
        target.etFsitChildrenSituation = null;
        target.etFsitHintJobSituation = null;
        target.tv_fiveSenseInvite_phone = null;
        target.etFsitHighSale = null;
        target.et_fsit_religion = null;
        target.etFsitYearSela = null;
        target.tvFsitSelaType = null;
        target.etFsitCtInterest = null;
        target.etFsitExceptionalCase = null;
        target.tv_fsit_selectStore = null;
        target.img_fsit_arrow = null;
        target.et_fsit_important = null;
        target.et_fsit_limit = null;
        target.et_yearSaleTime = null;
        target.tv_fsit_city = null;
        target.tv_education = null;
        target.gv_fsit_userUpdatePic = null;
        target.rela_store = null;
        target.rela_new = null;
        target.rela_photo = null;
        target.rela_fiveSenseInvite_photo = null;
        target.img_fiveSenseInvite_photo = null;
        target.tvYale = null;
        target.etFsitMenu = null;
        target.tvEditLengthGray = null;
        target.checkBox = null;

        // Each anonymous listener captured the final target, so removing it drops the view tree's
        // reference back to the activity.
        marriedView.setOnClickListener(null);
        marriedView = null;
        selaTypeView.setOnClickListener(null);
        selaTypeView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        fiveSenseInvitePhotoView.setOnClickListener(null);
        fiveSenseInvitePhotoView = null;
        titleLeftImageView.setOnClickListener(null);
        titleLeftImageView = null;
        ctNameView.setOnClickListener(null);
        ctNameView = null;
        editButtonView.setOnClickListener(null);
        editButtonView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;

        // Done last so that any repeated unbind stops at the null check above rather than reaching
        // the already-cleared view fields.
        this.target = null;
    }
}
