/*
 * Connects StoreListSaleActiviy's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it and assigns it to the target's field. It
 * attaches debounced click listeners to the search icon and the back icon, and both call
 * onViewClicked. unbind clears those fields and removes both listeners. It may be called only
 * once, because a second call finds target null and throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;

public class StoreListSaleActiviy_ViewBinding<T extends StoreListSaleActiviy> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener later. view2131298533 holds the search icon and
     * view2131298530 the back icon.
     */
    private View view2131298533;
    private View view2131298530;

    @UiThread
    public StoreListSaleActiviy_ViewBinding(final T target, View source) {
        this.target = target;

        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        // This one lookup both fills title_right_search and becomes the click source.
        View view = Utils.findRequiredView(source, R.id.title_right_search, "field 'title_right_search' and method 'onViewClicked'");
        target.title_right_search = Utils.castView(view, R.id.title_right_search, "field 'title_right_search'", ImageView.class);
        view2131298533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
        target.mrNotice = Utils.findRequiredViewAsType(source, R.id.mr_notice, "field 'mrNotice'", MaterialRefreshLayout.class);
        target.tvNoticeEmpty = Utils.findRequiredViewAsType(source, R.id.tv_notice_noticeEmpty, "field 'tvNoticeEmpty'", TextView.class);
        target.linear_notice_count = Utils.findRequiredViewAsType(source, R.id.linear_notice_count, "field 'linear_notice_count'", LinearLayout.class);
        target.tv_saleStore_count = Utils.findRequiredViewAsType(source, R.id.tv_saleStore_count, "field 'tv_saleStore_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
        view2131298530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is set to null at the end of this method, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleTextview = null;
        target.title_right_search = null;
        target.rvNotice = null;
        target.mrNotice = null;
        target.tvNoticeEmpty = null;
        target.linear_notice_count = null;
        target.tv_saleStore_count = null;

        // Removing the listeners drops their references to target, so the views no longer hold on
        // to the activity.
        view2131298533.setOnClickListener(null);
        view2131298533 = null;
        view2131298530.setOnClickListener(null);
        view2131298530 = null;

        this.target = null;
    }
}
