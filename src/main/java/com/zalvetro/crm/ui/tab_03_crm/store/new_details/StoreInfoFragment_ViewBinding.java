/*
 * Binds and clears the three view fields of a StoreInfoFragment. The constructor looks each view
 * up by id in the inflated layout and assigns it to the fragment's field. unbind sets those fields
 * to null and drops the fragment reference. ButterKnife.bind returns an instance of this class as
 * the fragment's Unbinder, and the fragment's onDestroyView calls unbind.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class StoreInfoFragment_ViewBinding<T extends StoreInfoFragment> implements Unbinder {
    protected T target;

    @UiThread
    public StoreInfoFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name appears in that error.
        target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
        target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
        target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rvRefreshLayout = null;
        target.mrRefreshLayout = null;
        target.tvRefreshLayoutEmpty = null;

        this.target = null;
    }
}
