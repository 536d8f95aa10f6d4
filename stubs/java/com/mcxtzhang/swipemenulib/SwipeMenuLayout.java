/*
 * Stand-in for the SwipeMenuLayout library (com.mcxtzhang.swipemenulib.SwipeMenuLayout; its R class
 * is already in src/main/java): a list row whose first child is the content and whose other
 * children are menu buttons laid out to its right; a swipe to the left opens the menu. The open
 * row is kept in getViewCache() until smoothClose().
 */
package com.mcxtzhang.swipemenulib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The library's swipeEnable, ios and leftSwipe attributes are ignored here, so every row swipes
 * and the menu always opens from the right. On release the menu opens only when scrolled past half
 * its width; the fling speed the library also checks plays no part. Each slide runs a fixed 200 ms
 * animation.
 */
public class SwipeMenuLayout extends ViewGroup {
    private static SwipeMenuLayout viewCache;
    private final int touchSlop;
    private float downX, lastX, downY;
    private boolean dragging;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static SwipeMenuLayout getViewCache() {
        return viewCache;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int w = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : getChildMeasureSpec(widthMeasureSpec, 0, lp.width);
            child.measure(w, i == 0 ? getChildMeasureSpec(heightMeasureSpec, 0, lp.height) : heightMeasureSpec);
            if (i == 0) height = child.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private int menuWidth() {
        int w = 0;
        for (int i = 1; i < getChildCount(); i++) w += getChildAt(i).getMeasuredWidth();
        return w;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (viewCache != null && viewCache != this) viewCache.smoothClose();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                scrollTo((int) Math.max(0, Math.min(menuWidth(), getScrollX() + lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (getScrollX() > menuWidth() / 2) smoothTo(menuWidth());
                else smoothClose();
                return true;
        }
        return true;
    }

    /** Slides the menu shut. */
    public void smoothClose() {
        if (viewCache == this) viewCache = null;
        smoothTo(0);
    }

    private void smoothTo(int x) {
        if (x > 0) viewCache = this;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(200);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.start();
    }
}
