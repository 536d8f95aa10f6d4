/*
 * Connects RepeatCustomerActivity's view fields to the views under a source view and routes three
 * clicks back to it. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the target. For the title right text, the title left image and the
 * repeat-customer button it also installs a debouncing listener that calls target.onViewClicked.
 * unbind reverses this: it nulls every target field, detaches the three listeners and drops the
 * target, so each binding can be unbound only once.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

public class RepeatCustomerActivity_ViewBinding<T extends RepeatCustomerActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * These three View fields keep the click-bound views so unbind can remove their listeners; the
   * title left image and the button have no field on the target, so this is the only reference to
   * them.
   */
  private View titleRightTextviewView;

  private View titleLeftImageviewView;

  private View btnRepeatCustomerView;

  @UiThread
  public RepeatCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    // The title right text is both a bound field and a click source, so it is fetched once as a
    // plain View, then cast for the field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    titleRightTextviewView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, and passes the clicked view on so the target can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRepeatCustomerNew = Utils.findRequiredViewAsType(source, R.id.tv_repeatCustomer_new, "field 'tvRepeatCustomerNew'", TextView.class);
    target.tvSelectCtTip = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_tip, "field 'tvSelectCtTip'", TextView.class);
    target.imgSelectCtTarget = Utils.findRequiredViewAsType(source, R.id.img_selectCt_target, "field 'imgSelectCtTarget'", ImageView.class);
    target.cbSelectCt = Utils.findRequiredViewAsType(source, R.id.cb_selectCt, "field 'cbSelectCt'", CheckBox.class);
    target.imgSelectCtPhoto = Utils.findRequiredViewAsType(source, R.id.img_selectCt_photo, "field 'imgSelectCtPhoto'", CircleImageView.class);
    target.tvSelectCtName = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_name, "field 'tvSelectCtName'", TextView.class);
    target.tvSelectCtYear = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_year, "field 'tvSelectCtYear'", TextView.class);
    target.tvSelectCtTime = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_time, "field 'tvSelectCtTime'", TextView.class);
    target.tvSelectCtType = Utils.findRequiredViewAsType(source, R.id.tv_selectCt_type, "field 'tvSelectCtType'", TextView.class);
    target.linearSelectCt01 = Utils.findRequiredViewAsType(source, R.id.linear_selectCt_01, "field 'linearSelectCt01'", LinearLayout.class);
    target.imgSelectCtDetail = Utils.findRequiredViewAsType(source, R.id.img_selectCt_detail, "field 'imgSelectCtDetail'", ImageView.class);
    target.relaSelectCtBg = Utils.findRequiredViewAsType(source, R.id.rela_selectCt_bg, "field 'relaSelectCtBg'", RelativeLayout.class);
    target.linearSelectCt = Utils.findRequiredViewAsType(source, R.id.linear_selectCt, "field 'linearSelectCt'", LinearLayout.class);
    target.tvRepeatCustomerOld = Utils.findRequiredViewAsType(source, R.id.tv_repeatCustomer_old, "field 'tvRepeatCustomerOld'", TextView.class);
    target.rvRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rv_refresh_layout, "field 'rvRefreshLayout'", RecyclerView.class);
    target.mrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mr_refresh_layout, "field 'mrRefreshLayout'", MaterialRefreshLayout.class);
    target.tvRefreshLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.tv_refreshLayout_Empty, "field 'tvRefreshLayoutEmpty'", TextView.class);
    target.tvRepeatCustomerBottom = Utils.findRequiredViewAsType(source, R.id.tv_repeatCustomer_bottom, "field 'tvRepeatCustomerBottom'", TextView.class);
    // Looked up only for its click, yet still required: a missing id throws with the method name
    // in the message.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    titleLeftImageviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_repeatCustomer, "method 'onViewClicked'");
    btnRepeatCustomerView = view;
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
    // A second unbind finds target null and fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_textview = null;
    target.title_right_textview = null;
    target.tvRepeatCustomerNew = null;
    target.tvSelectCtTip = null;
    target.imgSelectCtTarget = null;
    target.cbSelectCt = null;
    target.imgSelectCtPhoto = null;
    target.tvSelectCtName = null;
    target.tvSelectCtYear = null;
    target.tvSelectCtTime = null;
    target.tvSelectCtType = null;
    target.linearSelectCt01 = null;
    target.imgSelectCtDetail = null;
    target.relaSelectCtBg = null;
    target.linearSelectCt = null;
    target.tvRepeatCustomerOld = null;
    target.rvRefreshLayout = null;
    target.mrRefreshLayout = null;
    target.tvRefreshLayoutEmpty = null;
    target.tvRepeatCustomerBottom = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the target.
    titleRightTextviewView.setOnClickListener(null);
    titleRightTextviewView = null;
    titleLeftImageviewView.setOnClickListener(null);
    titleLeftImageviewView = null;
    btnRepeatCustomerView.setOnClickListener(null);
    btnRepeatCustomerView = null;

    this.target = null;
  }
}
