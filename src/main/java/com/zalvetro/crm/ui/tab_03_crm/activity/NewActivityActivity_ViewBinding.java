/*
 * Binds a NewActivityActivity screen to its layout. The constructor looks up each required view
 * under the given root, casts it to the declared widget type and stores it in a field of the
 * target. Eight of those views also get a debouncing click listener that forwards to the target's
 * single onViewClicked method. Those eight views are kept in private fields so that unbind can
 * detach their listeners after it has nulled the target's fields. The constructor must run first,
 * and unbind may succeed only once, because a second call throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type parameter lets a subclass of NewActivityActivity be bound under its own type while
 * every assignment uses members of NewActivityActivity; implementing Butter Knife's Unbinder gives
 * the owner one call to drop all of these references.
 */
public class NewActivityActivity_ViewBinding<T extends NewActivityActivity> implements
        Unbinder {
    /**
     * Set in the constructor and cleared only as the last step of unbind; a null value is how
     * unbind knows the bindings were already released.
     */
    protected T target;
    /**
     * One field per view that receives a click listener; they hold the views apart from the
     * target's fields, which unbind nulls before these are used, and titleLeftView has no target
     * field at all.
     */
    private View startDateView;
    private View endDateView;
    private View titleRightView;
    private View shopArrangementTypeView;
    private View saveView;
    private View rela02View;
    private View rela03View;
    private View titleLeftView;
    @UiThread
    public NewActivityActivity_ViewBinding(final T target, View source) {
        this.target = target;
        View view;
        // The description names both the field and the handler, so the exception for a missing
        // view says which bindings depend on it.
        view = Utils.findRequiredView(source, R.id.rela_newActivity_thisTimeActivityStartDate, "field 'rela_startDate' and method 'onViewClicked'");
        target.rela_startDate = Utils.castView(view, R.id.rela_newActivity_thisTimeActivityStartDate, "field 'rela_startDate'", RelativeLayout.class);
        startDateView = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag among its instances and
        // re-enables it by posting to the main thread, so clicks on any of these views before that
        // post runs are dropped; a quick double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; all eight listeners call this same method, so
                // onViewClicked must tell the sources apart from that view alone.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_newActivity_thisTimeActivityEndDate, "field 'rela_endDate' and method 'onViewClicked'");
        target.rela_endDate = Utils.castView(view, R.id.rela_newActivity_thisTimeActivityEndDate, "field 'rela_endDate'", RelativeLayout.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Both store choices are bound as RadioButton instances; their container,
        // rg_newActivity_newOrOld, is bound further down as a RadioGroup into linear_newOrOld.
        target.cb_newStore = Utils.findRequiredViewAsType(source, R.id.rb_newActivity_newStore, "field 'cb_newStore'", RadioButton.class);
        target.cb_oldStore = Utils.findRequiredViewAsType(source, R.id.rb_newActivity_oldStore, "field 'cb_oldStore'", RadioButton.class);
        target.tvNewActivityNewOrOldStore = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_newOrOldStore, "field 'tvNewActivityNewOrOldStore'", TextView.class);
        // The title bar's right text is both a field and a click source, so it takes the find,
        // cast and listener path rather than findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
        target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNewActivityStoreName = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_storeName, "field 'tvNewActivityStoreName'", TextView.class);
        target.tvNewActivityLocationStore = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_locationStore, "field 'tvNewActivityLocationStore'", TextView.class);
        target.tvNewActivityStoreFront = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_storeFront, "field 'tvNewActivityStoreFront'", TextView.class);
        target.tvNewActivityStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_storeNum, "field 'tvNewActivityStoreNum'", TextView.class);
        target.tvNewActivityActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_activityNum, "field 'tvNewActivityActivityNum'", TextView.class);
        target.tvNewActivityLastTimeActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_lastTimeActivityDate, "field 'tvNewActivityLastTimeActivityDate'", TextView.class);
        target.tvNewActivityLastTimeMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_lastTimeMarketTea, "field 'tvNewActivityLastTimeMarketTea'", TextView.class);
        target.tvNewActivityLastTimeTechnicalTea = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_lastTimeTechnicalTea, "field 'tvNewActivityLastTimeTechnicalTea'", TextView.class);
        target.tvNewActivityThisTimeSelaTea = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_thisTimeSelaTea, "field 'tvNewActivityThisTimeSelaTea'", TextView.class);
        target.tvNewActivityMarketMember = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_marketMember, "field 'tvNewActivityMarketMember'", TextView.class);
        target.tvNewActivityBelongCompany = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_belongCompany, "field 'tvNewActivityBelongCompany'", TextView.class);
        // This field and et_newActivity_bigMoney are cast to TextView rather than EditText, so
        // only TextView methods are reachable through them without a further cast.
        target.etNewActivityStartStoreNum = Utils.findRequiredViewAsType(source, R.id.et_newActivity_startStoreNum, "field 'etNewActivityStartStoreNum'", TextView.class);
        target.tvNewActivityDayAddress = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_dayAddress, "field 'tvNewActivityDayAddress'", TextView.class);
        target.tvNewActivity01 = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_01, "field 'tvNewActivity01'", TextView.class);
        target.etNewActivityHoldActivityAddress = Utils.findRequiredViewAsType(source, R.id.et_newActivity_holdActivityAddress, "field 'etNewActivityHoldActivityAddress'", EditText.class);
        target.relaNewActivityHoldActivityAddress = Utils.findRequiredViewAsType(source, R.id.rela_newActivity_holdActivityAddress, "field 'relaNewActivityHoldActivityAddress'", RelativeLayout.class);
        // findRequiredView without a type does no cast check, and the field receives a plain View.
        target.viewNewActivity01 = Utils.findRequiredView(source, R.id.view_newActivity_01, "field 'viewNewActivity01'");
        target.tvNewActivityThisTimeActivityStartDate = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_thisTimeActivityStartDate, "field 'tvNewActivityThisTimeActivityStartDate'", TextView.class);
        target.tvNewActivityThisTimeActivityEndDate = Utils.findRequiredViewAsType(source, R.id.tv_newActivity_thisTimeActivityEndDate, "field 'tvNewActivityThisTimeActivityEndDate'", TextView.class);
        target.tvNewActivityBottom07 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_07, "field 'tvNewActivityBottom07'", TextView.class);
        target.etNewActivityShopLeader = Utils.findRequiredViewAsType(source, R.id.et_newActivity_shopLeader, "field 'etNewActivityShopLeader'", EditText.class);
        target.tvNewActivityBottom08 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_08, "field 'tvNewActivityBottom08'", TextView.class);
        target.etNewActivityShopLeaderPosition = Utils.findRequiredViewAsType(source, R.id.et_newActivity_shopLeaderPosition, "field 'etNewActivityShopLeaderPosition'", EditText.class);
        target.tvNewActivityBottom09 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_09, "field 'tvNewActivityBottom09'", TextView.class);
        target.etNewActivityShopLeaderPhone = Utils.findRequiredViewAsType(source, R.id.et_newActivity_shopLeaderPhone, "field 'etNewActivityShopLeaderPhone'", EditText.class);
        // Setting a click listener also makes this TextView clickable, so it reacts to taps like
        // the layouts and the button do.
        view = Utils.findRequiredView(source, R.id.tv_newActivity_shopArrangementType, "field 'tvNewActivityShopArrangementType' and method 'onViewClicked'");
        target.tvNewActivityShopArrangementType = Utils.castView(view, R.id.tv_newActivity_shopArrangementType, "field 'tvNewActivityShopArrangementType'", TextView.class);
        shopArrangementTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNewActivityBottom01 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_01, "field 'tvNewActivityBottom01'", TextView.class);
        target.etNewActivityInvitePeopleNum = Utils.findRequiredViewAsType(source, R.id.et_newActivity_invitePeopleNum, "field 'etNewActivityInvitePeopleNum'", EditText.class);
        target.tvNewActivityBottom02 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_02, "field 'tvNewActivityBottom02'", TextView.class);
        target.etNewActivityNewPeople = Utils.findRequiredViewAsType(source, R.id.et_newActivity_newPeople, "field 'etNewActivityNewPeople'", EditText.class);
        target.tvNewActivityBottom03 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_03, "field 'tvNewActivityBottom03'", TextView.class);
        target.etNewActivityOldPeople = Utils.findRequiredViewAsType(source, R.id.et_newActivity_oldPeople, "field 'etNewActivityOldPeople'", EditText.class);
        target.tvNewActivityBottom04 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_04, "field 'tvNewActivityBottom04'", TextView.class);
        target.etNewActivityColorSupplement = Utils.findRequiredViewAsType(source, R.id.et_newActivity_colorSupplement, "field 'etNewActivityColorSupplement'", EditText.class);
        target.tvNewActivityBottom05 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_05, "field 'tvNewActivityBottom05'", TextView.class);
        target.etNewActivityCustomerComplain = Utils.findRequiredViewAsType(source, R.id.et_newActivity_customerComplain, "field 'etNewActivityCustomerComplain'", EditText.class);
        target.et_newActivity_bigMoney = Utils.findRequiredViewAsType(source, R.id.et_newActivity_bigMoney, "field 'et_newActivity_bigMoney'", TextView.class);
        target.tvNewActivityBottom06 = Utils.findRequiredViewAsType(source, R.id.tv_newActivityBottom_06, "field 'tvNewActivityBottom06'", TextView.class);
        target.etNewActivityThisTimeTarget = Utils.findRequiredViewAsType(source, R.id.et_newActivity_thisTimeTarget, "field 'etNewActivityThisTimeTarget'", EditText.class);
        // The field names here differ from their ids, edit_content_gray and tv_edit_length_gray,
        // so search by id rather than field name when changing the layout.
        target.editText_reason = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editText_reason'", EditText.class);
        target.tv_edit_length = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_edit_length'", TextView.class);
        // The save button follows the same pattern: field, stored reference and listener all hold
        // the same view.
        view = Utils.findRequiredView(source, R.id.btn_newActivity_save, "field 'btnNewActivitySave' and method 'onViewClicked'");
        target.btnNewActivitySave = Utils.castView(view, R.id.btn_newActivity_save, "field 'btnNewActivitySave'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.linear_oldStore = Utils.findRequiredViewAsType(source, R.id.linear_newActivity_oldStore, "field 'linear_oldStore'", LinearLayout.class);
        // These two check boxes are bound here one by one and looked up again for the checkBox
        // array at the end.
        target.cb_newActivity_yes = Utils.findRequiredViewAsType(source, R.id.cb_newActivity_yes, "field 'cb_newActivity_yes'", CheckBox.class);
        target.cb_newActivity_no = Utils.findRequiredViewAsType(source, R.id.cb_newActivity_no, "field 'cb_newActivity_no'", CheckBox.class);
        target.rela_newActivity_01 = Utils.findRequiredViewAsType(source, R.id.rela_newActivity_01, "field 'rela_newActivity_01'", RelativeLayout.class);
        target.linear_newOrOld = Utils.findRequiredViewAsType(source, R.id.rg_newActivity_newOrOld, "field 'linear_newOrOld'", RadioGroup.class);
        // Two of the numbered layouts get listeners and one does not: rela_newActivity_01 above is
        // a field only.
        view = Utils.findRequiredView(source, R.id.rela_newActivity_02, "field 'rela_newActivity_02' and method 'onViewClicked'");
        target.rela_newActivity_02 = Utils.castView(view, R.id.rela_newActivity_02, "field 'rela_newActivity_02'", RelativeLayout.class);
        rela02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_newActivity_03, "field 'rela_newActivity_03' and method 'onViewClicked'");
        target.rela_newActivity_03 = Utils.castView(view, R.id.rela_newActivity_03, "field 'rela_newActivity_03'", RelativeLayout.class);
        rela03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a listener, no field: the description names just the method, and titleLeftView is
        // the only reference kept to this view.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        titleLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The same two ids are looked up a second time, so checkBox[0] and checkBox[1] are the
        // same objects as cb_newActivity_yes and cb_newActivity_no, with index 0 for yes and index
        // 1 for no.
        target.checkBox = Utils.arrayOf(Utils.findRequiredViewAsType(source, R.id.cb_newActivity_yes, "field 'checkBox'", CheckBox.class), Utils.findRequiredViewAsType(source, R.id.cb_newActivity_no, "field 'checkBox'", CheckBox.class));
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Fails fast on a second call, before any of the already nulled listener fields below
        // would be dereferenced.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Every field the constructor set on the target is nulled, including checkBox, so the
        // activity holds no views once released.
        target.rela_startDate = null;
        target.rela_endDate = null;
        target.cb_newStore = null;
        target.cb_oldStore = null;
        target.tvNewActivityNewOrOldStore = null;
        target.title_right_textview = null;
        target.tvNewActivityStoreName = null;
        target.tvNewActivityLocationStore = null;
        target.tvNewActivityStoreFront = null;
        target.tvNewActivityStoreNum = null;
        target.tvNewActivityActivityNum = null;
        target.tvNewActivityLastTimeActivityDate = null;
        target.tvNewActivityLastTimeMarketTea = null;
        target.tvNewActivityLastTimeTechnicalTea = null;
        target.tvNewActivityThisTimeSelaTea = null;
        target.tvNewActivityMarketMember = null;
        target.tvNewActivityBelongCompany = null;
        target.etNewActivityStartStoreNum = null;
        target.tvNewActivityDayAddress = null;
        target.tvNewActivity01 = null;
        target.etNewActivityHoldActivityAddress = null;
        target.relaNewActivityHoldActivityAddress = null;
        target.viewNewActivity01 = null;
        target.tvNewActivityThisTimeActivityStartDate = null;
        target.tvNewActivityThisTimeActivityEndDate = null;
        target.tvNewActivityBottom07 = null;
        target.etNewActivityShopLeader = null;
        target.tvNewActivityBottom08 = null;
        target.etNewActivityShopLeaderPosition = null;
        target.tvNewActivityBottom09 = null;
        target.etNewActivityShopLeaderPhone = null;
        target.tvNewActivityShopArrangementType = null;
        target.tvNewActivityBottom01 = null;
        target.etNewActivityInvitePeopleNum = null;
        target.tvNewActivityBottom02 = null;
        target.etNewActivityNewPeople = null;
        target.tvNewActivityBottom03 = null;
        target.etNewActivityOldPeople = null;
        target.tvNewActivityBottom04 = null;
        target.etNewActivityColorSupplement = null;
        target.tvNewActivityBottom05 = null;
        target.etNewActivityCustomerComplain = null;
        target.et_newActivity_bigMoney = null;
        target.tvNewActivityBottom06 = null;
        target.etNewActivityThisTimeTarget = null;
        target.editText_reason = null;
        target.tv_edit_length = null;
        target.btnNewActivitySave = null;
        target.titleTextview = null;
        target.linear_oldStore = null;
        target.cb_newActivity_yes = null;
        target.cb_newActivity_no = null;
        target.rela_newActivity_01 = null;
        target.linear_newOrOld = null;
        target.rela_newActivity_02 = null;
        target.rela_newActivity_03 = null;
        target.checkBox = null;

        // Listeners are removed through the private references because the target fields were
        // nulled above. Each anonymous listener captures the target, so a listener left attached
        // would keep the activity reachable from its view.
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        shopArrangementTypeView.setOnClickListener(null);
        shopArrangementTypeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        rela02View.setOnClickListener(null);
        rela02View = null;
        rela03View.setOnClickListener(null);
        rela03View = null;
        // The left title image is reachable only through this field, so no other path exists to
        // detach its listener.
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;

        // Clearing target last is what makes a later call hit the guard at the top of this method.
        this.target = null;
    }
}
