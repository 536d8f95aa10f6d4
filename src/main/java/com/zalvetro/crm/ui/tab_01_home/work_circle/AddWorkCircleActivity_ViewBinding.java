/*
 * Binds AddWorkCircleActivity's text field, counters, grid and labels into the target's fields,
 * and attaches a debounced click listener to six other views, each calling target.onViewClicked
 * with the view tapped. The click views have no target fields; the binding keeps them in clicked
 * so unbind can detach them. unbind clears everything and may run only once.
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
import com.zalvetro.crm.view.MyGridView;
import android.widget.RelativeLayout;
import android.widget.EditText;

/** Written by hand in the form of the generated bindings: the bound views and the clicks sent to target.onViewClicked(View). */
public class AddWorkCircleActivity_ViewBinding<T extends AddWorkCircleActivity> implements Unbinder {
    protected T target;
    /**
     * The only reference to the six click views, used by unbind to remove their listeners.
     */
    private View[] clicked;

    @UiThread
    public AddWorkCircleActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // Each required lookup throws if the id is absent or the view has another type, so the
        // layout must carry all eight field ids and all six click ids.
        target.etAddWorkCircle = Utils.findRequiredViewAsType(source, R.id.et_addWorkCircle, "field 'etAddWorkCircle'", EditText.class);
        target.tvAddWorkCircleLength = Utils.findRequiredViewAsType(source, R.id.tv_addWorkCircle_length, "field 'tvAddWorkCircleLength'", TextView.class);
        target.relaAddWorkCircle = Utils.findRequiredViewAsType(source, R.id.rela_addWorkCircle, "field 'relaAddWorkCircle'", RelativeLayout.class);
        target.gvAddWorkCircle = Utils.findRequiredViewAsType(source, R.id.gv_addWorkCircle, "field 'gvAddWorkCircle'", MyGridView.class);
        target.tvAddWorkCircleTime = Utils.findRequiredViewAsType(source, R.id.tv_addWorkCircle_time, "field 'tvAddWorkCircleTime'", TextView.class);
        target.tvAddWorkCircleSchedule = Utils.findRequiredViewAsType(source, R.id.tv_addWorkCircle_schedule, "field 'tvAddWorkCircleSchedule'", TextView.class);
        target.tvAddWorkCirclePeople = Utils.findRequiredViewAsType(source, R.id.tv_addWorkCircle_people, "field 'tvAddWorkCirclePeople'", TextView.class);
        target.tvAddWorkCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_addWorkCircle_title, "field 'tvAddWorkCircleTitle'", TextView.class);
        // rela_addWorkCircle, bound to relaAddWorkCircle above, is a different id from the three
        // rela_addWorkCircle_* rows here, so that layout is not itself wired to clicks.
        clicked = new View[]{Utils.findRequiredView(source, R.id.img_addWorkCircle_back, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_addWorkCircle_update, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rela_addWorkCircle_time, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rela_addWorkCircle_schedule, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rela_addWorkCircle_concernPeople, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_addWorkCircle, "method 'onViewClicked'")};
        for (View view : clicked) {
            // A new debounced listener is made for each view; a quick repeat tap on any one of
            // them reaches onViewClicked once.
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
        // A second unbind throws, since the first leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.etAddWorkCircle = null;
        target.tvAddWorkCircleLength = null;
        target.relaAddWorkCircle = null;
        target.gvAddWorkCircle = null;
        target.tvAddWorkCircleTime = null;
        target.tvAddWorkCircleSchedule = null;
        target.tvAddWorkCirclePeople = null;
        target.tvAddWorkCircleTitle = null;
        // Must come before clicked is nulled, since the array is the only way back to these views.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
        this.target = null;
    }
}
