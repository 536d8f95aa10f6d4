/*
 * Connects VisitTigerActivity's annotated fields and click handler to the views under a given root
 * view. The constructor looks up each required view by id, casts it and stores it in the target's
 * field, and gives the three clickable views listeners that forward to target.onClick. The three
 * view fields keep those clickable views so unbind can detach their listeners; unbind then clears
 * every field and the target, and may run only once.
 */
package com.zalvetro.crm.ui.tab_01_home.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class VisitTigerActivity_ViewBinding<T extends VisitTigerActivity> implements Unbinder {
  protected T target;

  private View view2131298533;

  private View view2131297276;

  private View view2131298530;

  @UiThread
  public VisitTigerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in its message, if the id is missing or has
    // another type, so the layout must contain every bound view.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // title_right_search is both a bound field and a click target, so it is looked up once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.title_right_search, "field 'titleRightImageview' and method 'onClick'");
    target.titleRightImageview = Utils.castView(view, R.id.title_right_search, "field 'titleRightImageview'", ImageView.class);
    view2131298533 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, then passes the
    // view to onClick, which tells the three views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTigerMyRanking = Utils.findRequiredViewAsType(source, R.id.tv_tiger_myRanking, "field 'tvTigerMyRanking'", TextView.class);
    target.tvTigerMyName = Utils.findRequiredViewAsType(source, R.id.tv_tiger_myName, "field 'tvTigerMyName'", TextView.class);
    target.tvTigerVistiStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_tiger_vistiStoreNum, "field 'tvTigerVistiStoreNum'", TextView.class);
    target.img_tiger_photo = Utils.findRequiredViewAsType(source, R.id.img_tiger_photo, "field 'img_tiger_photo'", CircleImageView.class);
    target.rgTiger = Utils.findRequiredViewAsType(source, R.id.rg_tiger, "field 'rgTiger'", RadioGroup.class);
    target.rv_refresh_layout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rv_refresh_layout'", RecyclerView.class);
    target.mr_refresh_layout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mr_refresh_layout'", MaterialRefreshLayout.class);
    // img_tiger_tip and title_left_imageview have no field on the activity; they are looked up
    // only to attach click listeners.
    view = Utils.findRequiredView(source, R.id.img_tiger_tip, "method 'onClick'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onClick'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.titleRightImageview = null;
    target.tvTigerMyRanking = null;
    target.tvTigerMyName = null;
    target.tvTigerVistiStoreNum = null;
    target.img_tiger_photo = null;
    target.rgTiger = null;
    target.rv_refresh_layout = null;
    target.mr_refresh_layout = null;

    // Listeners are removed before the view references are dropped, so these views stop calling
    // into the activity.
    view2131298533.setOnClickListener(null);
    view2131298533 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
