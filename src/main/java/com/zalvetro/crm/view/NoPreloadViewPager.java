package com.zalvetro.crm.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The app's tab pager. A ViewPager keeps at least one page on each side of the current one, so
 * a neighbouring page is built when its neighbour is shown; the callers' listeners take the
 * pager's own OnPageChangeListener type.
 */
public class NoPreloadViewPager extends ViewPager {
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public NoPreloadViewPager(Context context) {
        super(context);
    }

    public NoPreloadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
