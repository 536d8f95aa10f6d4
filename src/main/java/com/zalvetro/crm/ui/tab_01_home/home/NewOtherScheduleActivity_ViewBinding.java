/*
 * Binds the fields of NewOtherScheduleActivity to its views by id and routes taps on six views to
 * the activity's onViewClicked. Every lookup is required, so the constructor can only succeed once
 * the activity's layout holds all these ids. unbind then nulls each field, removes each click
 * listener and may be called only once.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import android.widget.TextView;
import android.widget.Button;
import android.widget.EditText;

/** Written by hand in the form of the generated bindings: the bound views and the clicks sent to target.onViewClicked(View). */
public class NewOtherScheduleActivity_ViewBinding<T extends NewOtherScheduleActivity> implements Unbinder {
    protected T target;
    private View[] clicked;

    @UiThread
    public NewOtherScheduleActivity_ViewBinding(final T target, View source) {
        this.target = target;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.etNewOtherMenuTitle = Utils.findRequiredViewAsType(source, R.id.et_newOtherMenu_title, "field 'etNewOtherMenuTitle'", EditText.class);
        target.tvNewOtherMenuStart = Utils.findRequiredViewAsType(source, R.id.tv_newOtherMenu_start, "field 'tvNewOtherMenuStart'", TextView.class);
        target.tvNewOtherMenuEnd = Utils.findRequiredViewAsType(source, R.id.tv_newOtherMenu_end, "field 'tvNewOtherMenuEnd'", TextView.class);
        target.tvNewOtherMenuUserName = Utils.findRequiredViewAsType(source, R.id.tv_newOtherMenu_userName, "field 'tvNewOtherMenuUserName'", TextView.class);
        // The field name differs from the id: etNewOtherMenuMenu is the view with id
        // edit_content_gray, and its length label is tv_edit_length_gray.
        target.etNewOtherMenuMenu = Utils.findRequiredViewAsType(source, R.id.edit_content_gray, "field 'etNewOtherMenuMenu'", EditText.class);
        target.tv_edit_length_gray = Utils.findRequiredViewAsType(source, R.id.tv_edit_length_gray, "field 'tv_edit_length_gray'", TextView.class);
        // btn is the save button, which is also one of the clickable views below.
        target.btn = Utils.findRequiredViewAsType(source, R.id.btn_newOtherMenu_save, "field 'btn'", Button.class);
        target.title_right_textview = Utils.findRequiredViewAsType(source, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
        // The user name, save button and right title text are both bound to fields above and made
        // clickable here, so field and click refer to the same view object. The rl_start and
        // rl_end rows are clickable but not stored in any field.
        clicked = new View[]{Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.tv_newOtherMenu_userName, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_newOtherMenu_save, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rl_start, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rl_end, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.title_right_textview, "method 'onViewClicked'")};
        for (View view : clicked) {
            // Each view gets its own debouncing listener that passes the tapped view itself to
            // onViewClicked, and a rapid second tap is dropped.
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
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.titleTextview = null;
        target.etNewOtherMenuTitle = null;
        target.tvNewOtherMenuStart = null;
        target.tvNewOtherMenuEnd = null;
        target.tvNewOtherMenuUserName = null;
        target.etNewOtherMenuMenu = null;
        target.tv_edit_length_gray = null;
        target.btn = null;
        target.title_right_textview = null;
        // Removing the listeners stops the views from calling a target whose fields are now null.
        for (View view : clicked) view.setOnClickListener(null);
        clicked = null;
        // Clearing target marks the binding as used up.
        this.target = null;
    }
}
