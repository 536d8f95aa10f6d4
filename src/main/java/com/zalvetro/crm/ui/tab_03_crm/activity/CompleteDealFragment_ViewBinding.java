/*
 * Links CompleteDealFragment's three view fields to views in its inflated layout and clears them
 * again. The constructor looks each view up by id and casts it to the field type. unbind nulls the
 * fields and drops the target, and it may run only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class CompleteDealFragment_ViewBinding<T extends CompleteDealFragment> implements Unbinder {
    /**
     * Held until unbind and set to null there, which marks the bindings as cleared.
     */
    protected T target;


    @UiThread
    public CompleteDealFragment_ViewBinding(T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted field name appears in that error.
        target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
        target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
        target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvRefreshLayout = null;
        target.mrRefreshLayout = null;
        target.tvRefreshLayoutEmpty = null;

        this.target = null;
    }
}
