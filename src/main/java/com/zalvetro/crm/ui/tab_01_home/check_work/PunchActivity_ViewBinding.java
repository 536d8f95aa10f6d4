/*
 * Binds a PunchActivity's layout. The constructor looks up each required view by id inside the
 * given source view and assigns seventeen of them to the activity's fields. It also attaches a
 * debouncing click listener to eight views, and each of those listeners calls the activity's
 * onViewClicked with the clicked view. Those eight views are also kept in this object's private
 * view fields so that unbind can later detach their listeners. The expected order is construct,
 * then unbind once; target doubles as the bound flag, so a second unbind throws.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class PunchActivity_ViewBinding<T extends PunchActivity> implements Unbinder {
    /**
     * Activity that receives the bound views; it is set in the constructor and cleared at the end
     * of unbind, so null here means the bindings are already released.
     */
    protected T target;

    /**
     * Each of these eight fields holds a view that received a click listener and is kept only so
     * unbind can remove it; three of them (the back image, address-selection and rule views) have
     * no matching field on the activity.
     */
    private View view2131298213;
    private View view2131298214;
    private View view2131299542;
    private View view2131299532;
    private View view2131299533;
    private View view2131298530;
    private View view2131299535;
    private View view2131299534;

    @UiThread
    public PunchActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and that error names the
        // description string; castView then checks that the view is a RelativeLayout before it is
        // stored.
        view = Utils.findRequiredView(source, R.id.rela_punch_check, "field 'relaPunchCheck' and method 'onViewClicked'");
        target.relaPunchCheck = Utils.castView(view, R.id.rela_punch_check, "field 'relaPunchCheck'", RelativeLayout.class);
        view2131298213 = view;
        // DebouncingOnClickListener ignores a click that arrives while it is still disabled from
        // the previous one, so a quick double tap reaches onViewClicked once; the shared handler
        // must tell the eight sources apart by the passed view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that need no click handling are looked up and type-checked in a single call.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.tvPunchStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_punch_storeTitle, "field 'tvPunchStoreTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_punch_store, "field 'relaPunchStore' and method 'onViewClicked'");
        target.relaPunchStore = Utils.castView(view, R.id.rela_punch_store, "field 'relaPunchStore'", RelativeLayout.class);
        view2131298214 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPunchStore = Utils.findRequiredViewAsType(source, R.id.tv_punch_store, "field 'tvPunchStore'", TextView.class);
        target.imgPunchPhoto = Utils.findRequiredViewAsType(source, R.id.img_punch_photo, "field 'imgPunchPhoto'", CircleImageView.class);
        target.tvPunchName = Utils.findRequiredViewAsType(source, R.id.tv_punch_name, "field 'tvPunchName'", TextView.class);
        target.tvPunchData = Utils.findRequiredViewAsType(source, R.id.tv_punch_data, "field 'tvPunchData'", TextView.class);
        target.mapPunch = Utils.findRequiredViewAsType(source, R.id.map_punch, "field 'mapPunch'", MapView.class);
        target.tvPunchAddress = Utils.findRequiredViewAsType(source, R.id.tv_punch_address, "field 'tvPunchAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_punch_type, "field 'tvPunchType' and method 'onViewClicked'");
        target.tvPunchType = Utils.castView(view, R.id.tv_punch_type, "field 'tvPunchType'", TextView.class);
        view2131299542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPunchTitle = Utils.findRequiredViewAsType(source, R.id.tv_punch_title, "field 'tvPunchTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_punch_relationSchedule, "field 'tvRelationSchedule' and method 'onViewClicked'");
        target.tvRelationSchedule = Utils.castView(view, R.id.tv_punch_relationSchedule, "field 'tvRelationSchedule'", TextView.class);
        view2131299532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPunchTime = Utils.findRequiredViewAsType(source, R.id.tv_punch_time, "field 'tvPunchTime'", TextView.class);
        target.tvPunchTip = Utils.findRequiredViewAsType(source, R.id.tv_punch_tip, "field 'tvPunchTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_punch_relocate, "field 'tvPunchRelocate' and method 'onViewClicked'");
        target.tvPunchRelocate = Utils.castView(view, R.id.tv_punch_relocate, "field 'tvPunchRelocate'", TextView.class);
        view2131299533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPunchTip_01 = Utils.findRequiredViewAsType(source, R.id.tv_punch_tip_01, "field 'tvPunchTip_01'", TextView.class);
        // From here on, views are bound for clicks only: no activity field receives them, so the
        // stored view field is this class's only reference to each.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_punch_selectAddress, "method 'onViewClicked'");
        view2131299535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_punch_rule, "method 'onViewClicked'");
        view2131299534 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling all seventeen fields stops the activity from holding views of a layout being
        // torn down; code that touches these fields after unbind sees null.
        target.relaPunchCheck = null;
        target.titleTextview = null;
        target.tvPunchStoreTitle = null;
        target.relaPunchStore = null;
        target.tvPunchStore = null;
        target.imgPunchPhoto = null;
        target.tvPunchName = null;
        target.tvPunchData = null;
        target.mapPunch = null;
        target.tvPunchAddress = null;
        target.tvPunchType = null;
        target.tvPunchTitle = null;
        target.tvRelationSchedule = null;
        target.tvPunchTime = null;
        target.tvPunchTip = null;
        target.tvPunchRelocate = null;
        target.tvPunchTip_01 = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // references target; every stored view is non-null here because the constructor set all
        // eight.
        view2131298213.setOnClickListener(null);
        view2131298213 = null;
        view2131298214.setOnClickListener(null);
        view2131298214 = null;
        view2131299542.setOnClickListener(null);
        view2131299542 = null;
        view2131299532.setOnClickListener(null);
        view2131299532 = null;
        view2131299533.setOnClickListener(null);
        view2131299533 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;
        view2131299535.setOnClickListener(null);
        view2131299535 = null;
        view2131299534.setOnClickListener(null);
        view2131299534 = null;

        // Cleared last, after every step that reads target, so that a repeated unbind fails the
        // check above.
        this.target = null;
    }
}
