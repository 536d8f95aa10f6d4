/*
 * Connects SelectIntroduceActivity's annotated fields and its onViewClicked handler to the views
 * under a root view. The constructor looks up each required view by id and casts it into the
 * matching field on target. The title right icon, the select button and the title left icon get
 * click listeners that pass the clicked view to target.onViewClicked. Those three views are also
 * kept in the view fields, so unbind can detach their listeners before clearing everything.
 */
package com.zalvetro.crm.ui.tab_03_crm.introduce;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class SelectIntroduceActivity_ViewBinding<T extends SelectIntroduceActivity> implements Unbinder {
    /**
     * Activity the bindings write into; it is null after unbind, which is what the repeat-call
     * check tests.
     */
    protected T target;

    private View view2131296485;

    private View view2131298530;

    private View view2131298531;

    @UiThread
    public SelectIntroduceActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused for the three clickable views; each one is copied into its own field right after
        // lookup.
        View view;
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_imageview, "field 'titleRightImageview' and method 'onViewClicked'");
        target.titleRightImageview = Utils.castView(view, R.id.title_right_imageview, "field 'titleRightImageview'", ImageView.class);
        view2131298531 = view;
        // The ButterKnife debouncing listener ignores further clicks until the main thread has
        // handled the first one, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_selectIntro, "field 'btn_selectIntro' and method 'onViewClicked'");
        target.btn_selectIntro = Utils.castView(view, R.id.btn_selectIntro, "field 'btn_selectIntro'", Button.class);
        view2131296485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLayoutSearch = Utils.findRequiredViewAsType(source, R.id.et_layoutSearch, "field 'etLayoutSearch'", EditText.class);
        target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
        target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
        target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
        // The left title icon has no field on the activity. It is looked up only to get a click
        // listener, which is why the description string names only the method.
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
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
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTextview = null;
        target.titleRightImageview = null;
        target.btn_selectIntro = null;
        target.etLayoutSearch = null;
        target.rvRefreshLayout = null;
        target.mrRefreshLayout = null;
        target.tvRefreshLayoutEmpty = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        view2131298531.setOnClickListener(null);
        view2131298531 = null;
        view2131296485.setOnClickListener(null);
        view2131296485 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;

        this.target = null;
    }
}
