/*
 * Connects ActivityDailyDetailsActivity's bound fields to views in the given source by resource
 * id, and sends clicks on the three tab headers to its onViewClicked. The constructor does the
 * lookups and attaches the listeners. unbind undoes both, and it may run only once per instance.
 */
package com.zalvetro.crm.ui.tab_03_crm.table;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ActivityDailyDetailsActivity_ViewBinding<T extends ActivityDailyDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The three header views are kept so that unbind can remove their click listeners after the
   * target's fields have been cleared.
   */
  private View oneTvView;

  private View twoTvView;

  private View threeTvView;

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type. The quoted
   * description names the field in that error.
   */
  @UiThread
  public ActivityDailyDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLeftImageview = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'titleLeftImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvDailyDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_Date, "field 'tvDailyDetailsDate'", TextView.class);
    target.tvDailyDetailsActivityStore = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_activityStore, "field 'tvDailyDetailsActivityStore'", TextView.class);
    target.tvDailyDetailsStoreFrom = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_storeFrom, "field 'tvDailyDetailsStoreFrom'", TextView.class);
    target.tvDailyDetailsStoreFront = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_storeFront, "field 'tvDailyDetailsStoreFront'", TextView.class);
    target.tvDailyDetailsNewOrOldStore = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_newOrOldStore, "field 'tvDailyDetailsNewOrOldStore'", TextView.class);
    target.tvDailyDetailsActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_activityTime, "field 'tvDailyDetailsActivityTime'", TextView.class);
    target.tvDailyDetailsStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_dailyDetails_storeStatus, "field 'tvDailyDetailsStoreStatus'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.containerd, "field 'mViewPager'", ViewPager.class);
    target.one_view = Utils.findRequiredView(source, R.id.one_view, "field 'one_view'");
    target.two_view = Utils.findRequiredView(source, R.id.two_view, "field 'two_view'");
    target.three_view = Utils.findRequiredView(source, R.id.three_view, "field 'three_view'");
    // Each header is looked up once as a plain View, then cast for the field and kept for its
    // listener. The description names both the field and the method that need it.
    View view = Utils.findRequiredView(source, R.id.one_tv, "field 'one_tv' and method 'onViewClicked'");
    target.one_tv = Utils.castView(view, R.id.one_tv, "field 'one_tv'", TextView.class);
    oneTvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to doClick, which
    // passes the clicked view so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two_tv, "field 'two_tv' and method 'onViewClicked'");
    target.two_tv = Utils.castView(view, R.id.two_tv, "field 'two_tv'", TextView.class);
    twoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three_tv, "field 'three_tv' and method 'onViewClicked'");
    target.three_tv = Utils.castView(view, R.id.three_tv, "field 'three_tv'", TextView.class);
    threeTvView = view;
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
    // A second call finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleLeftImageview = null;
    target.titleTextview = null;
    target.tvDailyDetailsDate = null;
    target.tvDailyDetailsActivityStore = null;
    target.tvDailyDetailsStoreFrom = null;
    target.tvDailyDetailsStoreFront = null;
    target.tvDailyDetailsNewOrOldStore = null;
    target.tvDailyDetailsActivityTime = null;
    target.tvDailyDetailsStoreStatus = null;
    target.mViewPager = null;
    target.one_view = null;
    target.two_view = null;
    target.three_view = null;
    target.one_tv = null;
    target.two_tv = null;
    target.three_tv = null;

    // Removing the listeners releases the anonymous listeners, which hold the target, from the
    // header views.
    oneTvView.setOnClickListener(null);
    oneTvView = null;
    twoTvView.setOnClickListener(null);
    twoTvView = null;
    threeTvView.setOnClickListener(null);
    threeTvView = null;

    // Clearing target last is what marks this binding as used up for the check above.
    this.target = null;
  }
}
