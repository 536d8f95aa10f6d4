/*
 * Connects a TeamStatisticsActivity to the views of its inflated layout. The constructor looks
 * each id up in source and stores the view in the activity's fields. It also attaches debounced
 * click listeners to four views, and all four forward to target.onViewClicked. The views that
 * carry listeners are kept in this object's own fields so unbind can detach the listeners later.
 * unbind clears the activity's view fields, removes the listeners and drops the target, and a
 * second call throws IllegalStateException.
 */
package com.zalvetro.crm.ui.tab_01_home.check_work;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.zalvetro.crm.R;

public class TeamStatisticsActivity_ViewBinding<T extends TeamStatisticsActivity> implements Unbinder {
  protected T target;

  /**
   * The views that carry click listeners are held here only so unbind can remove those listeners
   * again.
   */
  private View view2131298533;

  private View view2131298253;

  private View view2131298252;

  private View view2131298530;

  @UiThread
  public TeamStatisticsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent from source, and castView throws when the
    // view has another type, so a layout that lacks any of these ids fails here at binding rather
    // than later when the field is used.
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'img_search' and method 'onViewClicked'");
    target.img_search = Utils.castView(view, R.id.title_right_search, "field 'img_search'", ImageView.class);
    view2131298533 = view;
    // DebouncingOnClickListener drops a click that follows too closely on an earlier one, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, so that method must tell the views apart
        // by the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_teamStatics_02, "field 'rela_teamStatics_02' and method 'onViewClicked'");
    target.rela_teamStatics_02 = Utils.castView(view, R.id.rela_teamStatics_02, "field 'rela_teamStatics_02'", RelativeLayout.class);
    view2131298253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_teamStatics_01, "field 'rela_teamStatics_01' and method 'onViewClicked'");
    target.rela_teamStatics_01 = Utils.castView(view, R.id.rela_teamStatics_01, "field 'rela_teamStatics_01'", RelativeLayout.class);
    view2131298252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mapTeamStatics = Utils.findRequiredViewAsType(source, R.id.map_teamStatics, "field 'mapTeamStatics'", MapView.class);
    target.tvTeamStaticsRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_teamStatics_recordNum, "field 'tvTeamStaticsRecordNum'", TextView.class);
    target.tvTeamStaticsRecordNum01 = Utils.findRequiredViewAsType(source, R.id.tv_teamStatics_recordNum_01, "field 'tvTeamStaticsRecordNum01'", TextView.class);
    // The divider views are bound as plain View with no cast, since no narrower type is asked for.
    target.lineTeamStaticsRecordNum = Utils.findRequiredView(source, R.id.line_teamStatics_recordNum, "field 'lineTeamStaticsRecordNum'");
    target.tvTeamStaticsUnRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_teamStatics_unRecordNum, "field 'tvTeamStaticsUnRecordNum'", TextView.class);
    target.tvTeamStaticsUnRecordNum01 = Utils.findRequiredViewAsType(source, R.id.tv_teamStatics_unRecordNum_01, "field 'tvTeamStaticsUnRecordNum01'", TextView.class);
    target.lineTeamStaticsUnRecordNum = Utils.findRequiredView(source, R.id.line_teamStatics_unRecordNum, "field 'lineTeamStaticsUnRecordNum'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_teamStatics, "field 'viewPager'", ViewPager.class);
    // This image is bound only for its click: the activity has no field for it, so the only
    // references to it here are the listener and the stored view.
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
    // The target is nulled at the end of unbind, so a second call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_search = null;
    target.titleTextview = null;
    target.rela_teamStatics_02 = null;
    target.rela_teamStatics_01 = null;
    target.mapTeamStatics = null;
    target.tvTeamStaticsRecordNum = null;
    target.tvTeamStaticsRecordNum01 = null;
    target.lineTeamStaticsRecordNum = null;
    target.tvTeamStaticsUnRecordNum = null;
    target.tvTeamStaticsUnRecordNum01 = null;
    target.lineTeamStaticsUnRecordNum = null;
    target.viewPager = null;

    // Setting each listener to null drops the anonymous listeners, which hold the activity, so the
    // views no longer reach the activity through them.
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131298253.setOnClickListener(null);
    view2131298253 = null;
    view2131298252.setOnClickListener(null);
    view2131298252 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
