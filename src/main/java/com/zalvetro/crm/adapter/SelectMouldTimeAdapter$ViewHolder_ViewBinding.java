/*
 * Binds the five view fields of SelectMouldTimeAdapter.ViewHolder to views of one template item
 * and clears them again. The constructor finds each field by resource id under source and fails
 * with an exception naming the field if a view is missing or of another type. unbind nulls all
 * five fields and the target, and throws IllegalStateException if it is called a second time.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class SelectMouldTimeAdapter$ViewHolder_ViewBinding<T extends SelectMouldTimeAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Null after unbind; this null is what the check at the start of unbind detects.
     */
    protected T target;

    @UiThread
    public SelectMouldTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.cbItemSelectMouldTime = Utils.findRequiredViewAsType(source, R.id.cb_itemSelectMouldTime, "field 'cbItemSelectMouldTime'", CheckBox.class);
        target.tvItemSelectMouldTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectMouldTime_title, "field 'tvItemSelectMouldTimeTitle'", TextView.class);
        target.tvItemSelectMouldTimeTime = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectMouldTime_time, "field 'tvItemSelectMouldTimeTime'", TextView.class);
        target.tvItemSelectMouldTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_itemSelectMouldTime_content, "field 'tvItemSelectMouldTimeContent'", TextView.class);
        target.relaItemSelectMouldTime = Utils.findRequiredViewAsType(source, R.id.rela_itemSelectMouldTime, "field 'relaItemSelectMouldTime'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.cbItemSelectMouldTime = null;
        target.tvItemSelectMouldTimeTitle = null;
        target.tvItemSelectMouldTimeTime = null;
        target.tvItemSelectMouldTimeContent = null;
        target.relaItemSelectMouldTime = null;

        // Dropping the holder reference means this binder no longer keeps the holder or its views
        // reachable.
        this.target = null;
    }
}
