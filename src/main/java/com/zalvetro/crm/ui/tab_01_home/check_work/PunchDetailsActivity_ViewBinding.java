/*
 * Binds a PunchDetailsActivity's layout. The constructor looks up fourteen required views by id in
 * the source view, type-checks each and stores it in the matching activity field. It also attaches
 * one debouncing click listener to the back image, which calls the activity's no-argument
 * onViewClicked. unbind reverses this by nulling those fields, detaching that listener and
 * clearing target, and it throws if called a second time.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;

public class PunchDetailsActivity_ViewBinding<T extends PunchDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind finishes; unbind treats null here as a sign of a
     * repeated call.
     */
    protected T target;

    /**
     * Kept only so unbind can remove the click listener, since no activity field holds this view.
     */
    private View view2131298530;

    @UiThread
    public PunchDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // error names the field from the description string.
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.imgPunchDetailPhoto = Utils.findRequiredViewAsType(source, R.id.img_punchDetail_photo, "field 'imgPunchDetailPhoto'", CircleImageView.class);
        target.tvPunchDetailName = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_name, "field 'tvPunchDetailName'", TextView.class);
        target.tvPunchDetailData = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_data, "field 'tvPunchDetailData'", TextView.class);
        target.mapPunchDetail = Utils.findRequiredViewAsType(source, R.id.map_punchDetail, "field 'mapPunchDetail'", MapView.class);
        target.tvPunchDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_address, "field 'tvPunchDetailAddress'", TextView.class);
        target.tvPunchDetailType = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_type, "field 'tvPunchDetailType'", TextView.class);
        target.tvPunchDetailStore = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_store, "field 'tvPunchDetailStore'", TextView.class);
        target.linearPunchDetailStore = Utils.findRequiredViewAsType(source, R.id.linear_punchDetail_store, "field 'linearPunchDetailStore'", LinearLayout.class);
        target.linearPunchDetailPic = Utils.findRequiredViewAsType(source, R.id.linear_punchDetail_pic, "field 'linearPunchDetailPic'", LinearLayout.class);
        target.tvPunchDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_punchDetail_time, "field 'tvPunchDetailTime'", TextView.class);
        target.gvPunchDetail = Utils.findRequiredViewAsType(source, R.id.gv_punchDetail, "field 'gvPunchDetail'", MyGridView.class);
        target.editContentGray = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'editContentGray'", EditText.class);
        target.tvEditLengthGray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tvEditLengthGray'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        // The handler passes no view because only this one view routes to onViewClicked; the
        // debouncing listener drops a repeat tap that arrives before it re-enables itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    /**
     * A subclass that overrides unbind must call this version so these fields and the listener are
     * still released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTextview = null;
        target.imgPunchDetailPhoto = null;
        target.tvPunchDetailName = null;
        target.tvPunchDetailData = null;
        target.mapPunchDetail = null;
        target.tvPunchDetailAddress = null;
        target.tvPunchDetailType = null;
        target.tvPunchDetailStore = null;
        target.linearPunchDetailStore = null;
        target.linearPunchDetailPic = null;
        target.tvPunchDetailTime = null;
        target.gvPunchDetail = null;
        target.editContentGray = null;
        target.tvEditLengthGray = null;

        // Detaching the listener drops the view's reference to the anonymous listener, which holds
        // target.
        view2131298530.setOnClickListener(null);
        view2131298530 = null;

        // Cleared last so that any later unbind call fails the check above.
        this.target = null;
    }
}
