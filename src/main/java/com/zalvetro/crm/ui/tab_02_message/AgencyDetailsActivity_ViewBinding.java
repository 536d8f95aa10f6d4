/*
 * Connects the fields and click handling of an AgencyDetailsActivity to the views of its inflated
 * layout. The constructor looks up each view by resource id under source and assigns it to the
 * matching field on target. For ten of those views it also installs a click listener that forwards
 * to the single target.onViewClicked method, and it keeps each such view in a field. unbind undoes
 * all of this: it nulls the activity's view fields, detaches every stored listener and drops
 * target, so it must run once, after the constructor, and a second call throws.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type parameter lets the same binding serve AgencyDetailsActivity or any subclass of it, with
 * target typed accordingly.
 */
public class AgencyDetailsActivity_ViewBinding<T extends AgencyDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind detects that the
     * bindings were already cleared.
     */
    protected T target;

    /**
     * Each of these fields holds one view that received a click listener in the constructor, so
     * unbind can remove that listener later; the numeric suffixes are only identifiers.
     */
    private View view2131298634;
    private View view2131298032;
    private View view2131296373;
    private View view2131298530;
    private View view2131298036;
    private View view2131298038;
    private View view2131298040;
    private View view2131298035;
    private View view2131298037;
    private View view2131298039;

    @UiThread
    public AgencyDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView returns a plain View and throws if the id is absent, putting the quoted
        // description into the error message.
        target.viewAgencyDetail = Utils.findRequiredView(source, R.id.view_agencyDetail, "field 'viewAgencyDetail'");
        // findRequiredViewAsType additionally casts to the given class, so a view of another type
        // in the layout fails here rather than at first use.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.edit_layout = Utils.findRequiredView(source, R.id.edit_layout, "field 'edit_layout'");
        target.tvAgencyDetailDayAddress = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_dayAddress, "field 'tvAgencyDetailDayAddress'", TextView.class);
        target.tvAgencyDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_title, "field 'tvAgencyDetailTitle'", TextView.class);
        target.tvAgencyDetailFrom = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_from, "field 'tvAgencyDetailFrom'", TextView.class);
        target.tvAgencyDetailStoreName = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_storeName, "field 'tvAgencyDetailStoreName'", TextView.class);
        target.tvAgencyDetailContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_contactPerson, "field 'tvAgencyDetailContactPerson'", TextView.class);
        target.tvAgencyDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_contactPhone, "field 'tvAgencyDetailContactPhone'", TextView.class);
        target.tv_agencyDetail_marketTea = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_marketTea, "field 'tv_agencyDetail_marketTea'", TextView.class);
        target.tvAgencyDetailExpectTime = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_ExpectTime, "field 'tvAgencyDetailExpectTime'", TextView.class);
        // This view is needed both as a typed field and as a click source, so it is found once as
        // a View and then cast for the field; the description names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_agencyDetail_storeStatus, "field 'tvAgencyDetailStoreStatus' and method 'onViewClicked'");
        target.tvAgencyDetailStoreStatus = Utils.castView(view, R.id.tv_agencyDetail_storeStatus, "field 'tvAgencyDetailStoreStatus'", TextView.class);
        // Stored so unbind can clear this listener; without it the view would keep a listener that
        // still references target.
        view2131298634 = view;
        // The debouncing listener drops a click that arrives in quick succession after another
        // debounced click, so a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click goes to the same method, which must tell the sources apart by
                // the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.tvAgencyDetailActualTime = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_actualTime, "field 'tvAgencyDetailActualTime'", TextView.class);
        target.relaAgencyDetailActualTime = Utils.findRequiredViewAsType(source, R.id.rela_agencyDetail_actualTime, "field 'relaAgencyDetailActualTime'", RelativeLayout.class);
        target.tvAgencyDetailDelayTime = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_delayTime, "field 'tvAgencyDetailDelayTime'", TextView.class);
        // The local variable is reused for each click-bound view; only the stored field keeps the
        // reference.
        view = Utils.findRequiredView(source, R.id.rela_agencyDetail_delayTime, "field 'relaAgencyDetailDelayTime' and method 'onViewClicked'");
        target.relaAgencyDetailDelayTime = Utils.castView(view, R.id.rela_agencyDetail_delayTime, "field 'relaAgencyDetailDelayTime'", RelativeLayout.class);
        view2131298032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_storeNum = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetail_storeNum, "field 'tv_storeNum'", TextView.class);
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
        target.tv_edit_length = Utils.findRequiredViewAsType(source, R.id.tv_edit_length, "field 'tv_edit_length'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_agencyDetail, "field 'btnAgencyDetail' and method 'onViewClicked'");
        target.btnAgencyDetail = Utils.castView(view, R.id.btn_agencyDetail, "field 'btnAgencyDetail'", Button.class);
        view2131296373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rela_agencyDetail_holdActivityAddress = Utils.findRequiredViewAsType(source, R.id.rela_agencyDetail_holdActivityAddress, "field 'rela_agencyDetail_holdActivityAddress'", RelativeLayout.class);
        target.et_agencyDetail_holdActivityAddress = Utils.findRequiredViewAsType(source, R.id.et_agencyDetail_holdActivityAddress, "field 'et_agencyDetail_holdActivityAddress'", EditText.class);
        target.view_agencyDetail_01 = Utils.findRequiredView(source, R.id.view_agencyDetail_01, "field 'view_agencyDetail_01'");
        // Bound for clicks only, so no activity field is assigned and the description mentions
        // just the method.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The six rows from here on are also click-only, each stored in its own field so unbind
        // can detach it.
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_from, "method 'onViewClicked'");
        view2131298036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_storeName, "method 'onViewClicked'");
        view2131298038 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_tel, "method 'onViewClicked'");
        view2131298040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_dayAddress, "method 'onViewClicked'");
        view2131298035 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_marketTea, "method 'onViewClicked'");
        view2131298037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_agenyDetails_storeNum, "method 'onViewClicked'");
        view2131298039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this implementation so these fields and listeners
     * are still cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise hit null view fields when removing
        // listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields keeps it from holding view references after unbind; any
        // later use of them throws a NullPointerException.
        target.viewAgencyDetail = null;
        target.titleTextview = null;
        target.edit_layout = null;
        target.tvAgencyDetailDayAddress = null;
        target.tvAgencyDetailTitle = null;
        target.tvAgencyDetailFrom = null;
        target.tvAgencyDetailStoreName = null;
        target.tvAgencyDetailContactPerson = null;
        target.tvAgencyDetailContactPhone = null;
        target.tv_agencyDetail_marketTea = null;
        target.tvAgencyDetailExpectTime = null;
        target.tvAgencyDetailStoreStatus = null;
        target.tvAgencyDetailActualTime = null;
        target.relaAgencyDetailActualTime = null;
        target.tvAgencyDetailDelayTime = null;
        target.relaAgencyDetailDelayTime = null;
        target.tv_storeNum = null;
        target.edit_content = null;
        target.tv_edit_length = null;
        target.btnAgencyDetail = null;
        target.rela_agencyDetail_holdActivityAddress = null;
        target.et_agencyDetail_holdActivityAddress = null;
        target.view_agencyDetail_01 = null;

        // The listener is removed before the field is nulled, because the field is the only
        // reference this object keeps to that view.
        view2131298634.setOnClickListener(null);
        view2131298634 = null;
        view2131298032.setOnClickListener(null);
        view2131298032 = null;
        view2131296373.setOnClickListener(null);
        view2131296373 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;
        view2131298036.setOnClickListener(null);
        view2131298036 = null;
        view2131298038.setOnClickListener(null);
        view2131298038 = null;
        view2131298040.setOnClickListener(null);
        view2131298040 = null;
        view2131298035.setOnClickListener(null);
        view2131298035 = null;
        view2131298037.setOnClickListener(null);
        view2131298037 = null;
        view2131298039.setOnClickListener(null);
        view2131298039 = null;

        // Clearing target last makes any further unbind call fail at the guard above.
        this.target = null;
    }
}
