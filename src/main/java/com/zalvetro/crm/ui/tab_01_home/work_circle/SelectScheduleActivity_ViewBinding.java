/*
 * Binds SelectScheduleActivity's title, empty text and ListView into the target's fields. A
 * confirm button and the back image, held only in clicked, each get a debounced listener that
 * calls target.onViewClicked with the view tapped. unbind clears the fields and the listeners and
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
import android.widget.ListView;
import android.widget.TextView;

/** Written by hand in the form of the generated bindings: the bound views and the clicks sent to target.onViewClicked(View). */
public class SelectScheduleActivity_ViewBinding<T extends SelectScheduleActivity> implements Unbinder {
    protected T target;
    /**
     * The binding's only reference to the two click views, needed to detach their listeners in
     * unbind.
     */
    private View[] clicked;

    @UiThread
    public SelectScheduleActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
        // Each required lookup throws if the id is missing or has another type, so this screen's
        // layout must hold list_selectMouldOrTime as a ListView.
        target.list_selectMouldOrTime = Utils.findRequiredViewAsType(source, R.id.list_selectMouldOrTime, "field 'list_selectMouldOrTime'", ListView.class);
        // These click ids are the same two that SelectMouldOrTimeActivity's binding wires, so
        // onViewClicked distinguishes them by the tapped view as it does there.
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
        // A second unbind throws, since target is null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleTextview = null;
        target.tvRefreshLayoutEmpty = null;
        target.list_selectMouldOrTime = null;
        // Done before clicked is nulled, which is the last handle on these views.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
        this.target = null;
    }
}
