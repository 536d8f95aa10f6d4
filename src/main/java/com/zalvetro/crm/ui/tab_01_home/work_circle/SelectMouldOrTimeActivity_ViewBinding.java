/*
 * Binds SelectMouldOrTimeActivity's title, list, refresh layout and empty text into the target's
 * fields. The confirm button and back image, which have no fields, get a debounced listener that
 * calls target.onViewClicked with the tapped view. unbind clears the fields and the listeners and
 * may be called only once.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import android.widget.TextView;
import com.cjj.MaterialRefreshLayout;
import android.support.v7.widget.RecyclerView;

/** Written by hand in the form of the generated bindings: the bound views and the clicks sent to target.onViewClicked(View). */
public class SelectMouldOrTimeActivity_ViewBinding<T extends SelectMouldOrTimeActivity> implements Unbinder {
    protected T target;
    /**
     * Holds the two click views so unbind can detach them.
     */
    private View[] clicked;

    @UiThread
    public SelectMouldOrTimeActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        // rvRefreshLayout is bound as a RecyclerView and mrRefreshLayout as a
        // MaterialRefreshLayout; a view of another type under either id makes the lookup throw.
        target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
        target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
        target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
        // onViewClicked receives the view tapped, so it must tell the confirm button from the back
        // image by that view.
        clicked = new View[]{Utils.findRequiredView(source, R.id.btn_selectMouldOrTime, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'")};
        for (View view : clicked) {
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
        // A second unbind throws because the first clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleTextview = null;
        target.rvRefreshLayout = null;
        target.mrRefreshLayout = null;
        target.tvRefreshLayoutEmpty = null;
        // Listeners are removed before the array is dropped.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
        this.target = null;
    }
}
