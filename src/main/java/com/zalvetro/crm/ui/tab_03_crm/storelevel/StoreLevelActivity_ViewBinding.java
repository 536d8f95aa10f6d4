/*
 * Connects StoreLevelActivity's annotated fields to views in the given layout and sends clicks on
 * six views to its onViewClicked. The constructor looks up every view by id and throws if one is
 * missing or has the wrong type. The clickable views are kept in fields so that unbind can detach
 * their listeners. unbind then clears the activity's view fields, and calling it a second time
 * throws.
 */
package com.zalvetro.crm.ui.tab_03_crm.storelevel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zalvetro.crm.R;

import im.dacer.androidcharts.PieView;

public class StoreLevelActivity_ViewBinding<T extends StoreLevelActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Each of these six view fields keeps one clickable view so unbind can remove its click
   * listener.
   */
  private View view2131298533;

  private View view2131298530;

  private View view2131296980;

  private View view2131296981;

  private View view2131296982;

  private View view2131296983;

  @UiThread
  public StoreLevelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // The search icon is both a bound field and a click target, so it is found once, cast to
    // ImageView for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'titleRightSearch' and method 'onViewClicked'");
    target.titleRightSearch = Utils.castView(view, R.id.title_right_search, "field 'titleRightSearch'", ImageView.class);
    view2131298533 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, then forwards it to onViewClicked, which chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStoreLevelANum = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_aNum, "field 'tvStoreLevelANum'", TextView.class);
    target.tvStoreLevelBNum = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_bNum, "field 'tvStoreLevelBNum'", TextView.class);
    target.tvStoreLevelCNum = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_cNum, "field 'tvStoreLevelCNum'", TextView.class);
    target.tvStoreLevelDNum = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_dNum, "field 'tvStoreLevelDNum'", TextView.class);
    target.tvStoreLevelAPieChart = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_aPieChart, "field 'tvStoreLevelAPieChart'", TextView.class);
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_storeLevel_empty, "field 'img_empty'", ImageView.class);
    target.linear_pie = Utils.findRequiredViewAsType(source, R.id.linear_storeLevel_pie, "field 'linear_pie'", LinearLayout.class);
    target.tvStoreLevelBPieChart = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_bPieChart, "field 'tvStoreLevelBPieChart'", TextView.class);
    target.tvStoreLevelCPieChart = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_cPieChart, "field 'tvStoreLevelCPieChart'", TextView.class);
    target.tvStoreLevelDPieChart = Utils.findRequiredViewAsType(source, R.id.tv_storeLevel_dPieChart, "field 'tvStoreLevelDPieChart'", TextView.class);
    target.pieView = Utils.findRequiredViewAsType(source, R.id.pieView, "field 'pieView'", PieView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.chart_storeLevel, "field 'barChart'", BarChart.class);
    // The back arrow and the four grade tiles only need clicks, so they are found as plain views
    // and not stored on the activity.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_storeLevel_a, "method 'onViewClicked'");
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_storeLevel_b, "method 'onViewClicked'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_storeLevel_c, "method 'onViewClicked'");
    view2131296982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_storeLevel_d, "method 'onViewClicked'");
    view2131296983 = view;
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
    // Guards against a second unbind, when the view fields and listeners have already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the views, so the activity no longer holds on to the layout.
    target.titleTextview = null;
    target.titleRightSearch = null;
    target.tvStoreLevelANum = null;
    target.tvStoreLevelBNum = null;
    target.tvStoreLevelCNum = null;
    target.tvStoreLevelDNum = null;
    target.tvStoreLevelAPieChart = null;
    target.img_empty = null;
    target.linear_pie = null;
    target.tvStoreLevelBPieChart = null;
    target.tvStoreLevelCPieChart = null;
    target.tvStoreLevelDPieChart = null;
    target.pieView = null;
    target.barChart = null;

    // Each listener refers to target, so it is removed from its view before the reference is
    // dropped, keeping the view from holding the activity.
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296982.setOnClickListener(null);
    view2131296982 = null;
    view2131296983.setOnClickListener(null);
    view2131296983 = null;

    // A null target makes any later unbind call fail the guard above.
    this.target = null;
  }
}
