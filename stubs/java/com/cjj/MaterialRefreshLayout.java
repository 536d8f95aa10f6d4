/*
 * Stand-in for the MaterialRefreshLayout library (com.cjj.MaterialRefreshLayout): a FrameLayout
 * holding the list. Pulling down at the top of the list (or autoRefresh) shows a spinner and calls
 * onRefresh; pulling up at the end of the list while load-more is on calls onRefreshLoadMore.
 */
package com.cjj;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {
    /**
     * Plain platform spinners stand in for the library's wave header and circular progress.
     */
    private final ProgressBar header, footer;
    private final int touchSlop, trigger;
    private MaterialRefreshListener listener;
    private boolean loadMore, refreshing, loadingMore;
    private float downY;
    private int pull; // 1 pulling down, -1 pulling up, 0 none

    public MaterialRefreshLayout(Context context) {
        this(context, null);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (56 * getResources().getDisplayMetrics().density);
        header = indicator(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        footer = indicator(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        bar.setVisibility(GONE);
        bar.setLayoutParams(new LayoutParams(trigger, trigger, gravity));
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header);
        addView(footer);
    }

    /** The list: the first child that is not one of the spinners. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void setLoadMore(boolean loadMore) {
        this.loadMore = loadMore;
    }

    /** Shows the refresh spinner and calls onRefresh, as a pull down does. */
    public void autoRefresh() {
        if (refreshing || loadingMore) return;
        refreshing = true;
        show(header, trigger);
        if (listener != null) listener.onRefresh(this);
    }

    private void refreshLoadMore() {
        if (refreshing || loadingMore) return;
        loadingMore = true;
        show(footer, -trigger);
        if (listener != null) listener.onRefreshLoadMore(this);
    }

    private void show(ProgressBar bar, int offset) {
        if (bar.getParent() == null) addView(bar);
        bar.setVisibility(VISIBLE);
        bar.bringToFront();
        View v = content();
        if (v != null) v.setTranslationY(offset);
    }

    public void finishRefresh() {
        refreshing = false;
        header.setVisibility(GONE);
        settle();
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
        settle();
    }

    /** Ends whichever spinner is running, refresh or load-more. */
    public void finishRefreshing() {
        finishRefresh();
        finishRefreshLoadMore();
    }

    private void settle() {
        View v = content();
        if (v != null && !refreshing && !loadingMore) v.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View v = content();
        if (v == null || refreshing || loadingMore) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && !v.canScrollVertically(-1)) pull = 1;
                else if (dy < -touchSlop && loadMore && !v.canScrollVertically(1)) pull = -1;
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View v = content();
        if (v == null || pull == 0) return super.onTouchEvent(ev);
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                v.setTranslationY(pull > 0 ? Math.max(0, Math.min(dy, 2 * trigger)) : Math.min(0, Math.max(dy, -2 * trigger)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) >= trigger;
                int dir = pull;
                pull = 0;
                v.setTranslationY(0);
                if (far && dir > 0) autoRefresh();
                else if (far) refreshLoadMore();
                return true;
        }
        return true;
    }
}
