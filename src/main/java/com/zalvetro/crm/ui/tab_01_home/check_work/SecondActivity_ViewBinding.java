/*
 * Binds an activity's views by id into its fields and sends taps on the cancel and user buttons to
 * its onViewClicked. The constructor fills the fields and installs the listeners. unbind nulls the
 * fields, removes the listeners and may run only once, after which the binding holds no reference
 * to the activity.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import android.widget.TextView;
import android.widget.RelativeLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** Written by hand in the form of the generated bindings: the bound views and the clicks sent to target.onViewClicked(View). */
public class SecondActivity_ViewBinding<T extends SecondActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove exactly the listeners the constructor installed.
     */
    private View[] clicked;

    @UiThread
    public SecondActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type, and names the field in the message.
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.frag_takePhotoSecond = Utils.findRequiredViewAsType(source, R.id.frag_takePhotoSecond, "field 'frag_takePhotoSecond'", FrameLayout.class);
        target.rela_takePhotoSecond = Utils.findRequiredViewAsType(source, R.id.rela_takePhotoSecond, "field 'rela_takePhotoSecond'", RelativeLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        clicked = new View[]{Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_user, "method 'onViewClicked'")};
        for (View view : clicked) {
            // Each view gets a debouncing listener, so a burst of taps produces a single
            // onViewClicked call.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.image = null;
        target.frag_takePhotoSecond = null;
        target.rela_takePhotoSecond = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvAddress = null;
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
        // A null target marks the binding as cleared.
        this.target = null;
    }
}
