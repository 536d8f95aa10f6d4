/*
 * Connects ShopScheduleActivity's annotated fields and click handler to the views under a given
 * root. The constructor looks up each required view by id, casts it into the matching field, and
 * wraps four views in DebouncingOnClickListener instances that forward to onViewClicked. Those
 * four views are kept in their own fields so that unbind can detach the listeners. unbind then
 * clears every target field and the target itself, and it may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class ShopScheduleActivity_ViewBinding<T extends ShopScheduleActivity> implements Unbinder {
    /**
     * target is nulled by unbind and serves as the marker that the bindings are still live.
     */
    protected T target;
    /**
     * These four fields hold the start label, the end label, the back arrow and the submit button,
     * which are the only views given click listeners.
     */
    private View view2131299650;
    private View view2131299648;
    private View view2131298530;
    private View view2131296489;

    @UiThread
    public ShopScheduleActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // The string argument names the field in the exception that Utils.findRequiredViewAsType
        // throws when the view is missing or is of another type.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.imgShopSchedulePhoto = Utils.findRequiredViewAsType(source, R.id.img_shopSchedule_photo, "field 'imgShopSchedulePhoto'", CircleImageView.class);
        target.tvShopScheduleUserName = Utils.findRequiredViewAsType(source, R.id.tv_shopSchedule_userName, "field 'tvShopScheduleUserName'", TextView.class);
        target.tvShopSchedulePosition = Utils.findRequiredViewAsType(source, R.id.tv_shopSchedule_position, "field 'tvShopSchedulePosition'", TextView.class);
        target.tvShopScheduleStoreName = Utils.findRequiredViewAsType(source, R.id.tv_shopSchedule_storeName, "field 'tvShopScheduleStoreName'", TextView.class);
        target.tvShopScheduleTime = Utils.findRequiredViewAsType(source, R.id.tv_shopSchedule_time, "field 'tvShopScheduleTime'", TextView.class);
        // The start and end labels are both fields and click targets. The view is therefore
        // fetched once, cast into the field, and then given a listener.
        view = Utils.findRequiredView(source, R.id.tv_shopSchedule_startTime, "field 'tvShopScheduleStartTime' and method 'onViewClicked'");
        target.tvShopScheduleStartTime = Utils.castView(view, R.id.tv_shopSchedule_startTime, "field 'tvShopScheduleStartTime'", TextView.class);
        view2131299650 = view;
        // Every listener forwards the clicked view, and onViewClicked tells the four views apart
        // by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shopSchedule_endTime, "field 'tvShopScheduleEndTime' and method 'onViewClicked'");
        target.tvShopScheduleEndTime = Utils.castView(view, R.id.tv_shopSchedule_endTime, "field 'tvShopScheduleEndTime'", TextView.class);
        view2131299648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvShopScheduleDay = Utils.findRequiredViewAsType(source, R.id.tv_shopSchedule_day, "field 'tvShopScheduleDay'", TextView.class);
        // The back arrow and the submit button are click targets only, so no field receives them.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shopSchedule, "method 'onViewClicked'");
        view2131296489 = view;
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
        // A second unbind finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTextview = null;
        target.imgShopSchedulePhoto = null;
        target.tvShopScheduleUserName = null;
        target.tvShopSchedulePosition = null;
        target.tvShopScheduleStoreName = null;
        target.tvShopScheduleTime = null;
        target.tvShopScheduleStartTime = null;
        target.tvShopScheduleEndTime = null;
        target.tvShopScheduleDay = null;

        // Removing the listeners drops their references to target, so these views no longer reach
        // the activity through them.
        view2131299650.setOnClickListener(null);
        view2131299650 = null;
        view2131299648.setOnClickListener(null);
        view2131299648 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;
        view2131296489.setOnClickListener(null);
        view2131296489 = null;

        this.target = null;
    }
}
