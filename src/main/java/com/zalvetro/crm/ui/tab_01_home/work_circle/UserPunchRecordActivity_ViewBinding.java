/*
 * Connects UserPunchRecordActivity's thirteen annotated view fields and its click handler to the
 * inflated layout. The constructor assigns each field from a lookup by id and attaches listeners
 * to the month label and the back button, both forwarding to onViewClicked, whose switch on the
 * view id picks the action. unbind nulls every field, detaches both listeners and drops the
 * target, and throws if called a second time.
 */
package com.zalvetro.crm.ui.tab_01_home.work_circle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class UserPunchRecordActivity_ViewBinding<T extends UserPunchRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Only the two clickable views are kept, so unbind can remove their listeners.
   */
  private View view2131299525;

  private View view2131298530;

  @UiThread
  public UserPunchRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description if the id is absent or the view
    // has another type, so the layout must contain all of these ids.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imgPunchRecordPhoto = Utils.findRequiredViewAsType(source, R.id.img_punchRecord_photo, "field 'imgPunchRecordPhoto'", CircleImageView.class);
    target.tvPunchRecordName = Utils.findRequiredViewAsType(source, R.id.tv_punchRecord_name, "field 'tvPunchRecordName'", TextView.class);
    target.tvPunchRecordNum = Utils.findRequiredViewAsType(source, R.id.tv_punchRecord_num, "field 'tvPunchRecordNum'", TextView.class);
    target.relaPunchRecordCount = Utils.findRequiredViewAsType(source, R.id.rela_punchRecord_count, "field 'relaPunchRecordCount'", RelativeLayout.class);
    target.tvPunchRecordPosition = Utils.findRequiredViewAsType(source, R.id.tv_punchRecord_position, "field 'tvPunchRecordPosition'", TextView.class);
    // The month label is both a bound field and a click target, so it is looked up once as a plain
    // View and then cast for the field, with one description covering both uses.
    view = Utils.findRequiredView(source, R.id.tv_punchRecord_month, "field 'tvPunchRecordMonth' and method 'onViewClicked'");
    target.tvPunchRecordMonth = Utils.castView(view, R.id.tv_punchRecord_month, "field 'tvPunchRecordMonth'", TextView.class);
    view2131299525 = view;
    // The listener captures the target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPunchRecord01 = Utils.findRequiredViewAsType(source, R.id.tv_punchRecord_01, "field 'tvPunchRecord01'", TextView.class);
    target.tvPunchRecord02 = Utils.findRequiredViewAsType(source, R.id.tv_punchRecord_02, "field 'tvPunchRecord02'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.framg_refershList = Utils.findRequiredViewAsType(source, R.id.framg_refershList, "field 'framg_refershList'", FrameLayout.class);
    // The back button is click-only and has no field, so no cast is made.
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
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.imgPunchRecordPhoto = null;
    target.tvPunchRecordName = null;
    target.tvPunchRecordNum = null;
    target.relaPunchRecordCount = null;
    target.tvPunchRecordPosition = null;
    target.tvPunchRecordMonth = null;
    target.tvPunchRecord01 = null;
    target.tvPunchRecord02 = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.framg_refershList = null;

    // The clickable views are still reachable after the target's fields are cleared because this
    // binding holds them in its own fields.
    view2131299525.setOnClickListener(null);
    view2131299525 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;

    this.target = null;
  }
}
