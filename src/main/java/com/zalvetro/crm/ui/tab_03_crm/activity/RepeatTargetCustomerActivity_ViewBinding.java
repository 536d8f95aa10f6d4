/*
 * Binds the views of a RepeatTargetCustomerActivity layout to the activity's fields and sends
 * clicks on three of those views to the activity's onViewClicked method. The constructor looks up
 * each view in the source view by resource id, casts it to the field's type, and keeps the three
 * clickable views in private fields. unbind reverses this work. It nulls every bound field on the
 * target, detaches the three click listeners and clears the target, so a second call throws. The
 * constructor must run before unbind, and unbind can succeed once per instance.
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

public class RepeatTargetCustomerActivity_ViewBinding<T extends RepeatTargetCustomerActivity>
    implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and cleared by unbind,
   * which treats null here as a sign of a repeated call.
   */
  protected T target;

  /**
   * Holds the title's right text view only so that unbind can remove the click listener set on it.
   * The next two fields do the same for the title's left image view and the bottom button.
   */
  private View view2131298534;

  private View view2131298530;

  private View view2131296481;

  @UiThread
  public RepeatTargetCustomerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    // This view is looked up as a plain View first because it both fills a field and gets a
    // listener. The message names both uses, so an error about a missing view reports each of
    // them.
    view = Utils.findRequiredView(source, R.id.title_right_textview, "field 'title_right_textview' and method 'onViewClicked'");
    target.title_right_textview = Utils.castView(view, R.id.title_right_textview, "field 'title_right_textview'", TextView.class);
    view2131298534 = view;
    // ButterKnife's debouncing listener passes a click on to doClick and ignores an immediate
    // repeat, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are required lookups. If an id is missing from the layout, or its view has another
    // type, findRequiredViewAsType throws with the field's name in the message.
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
    // This view is bound only for its click. The activity keeps no field for it, so only the
    // holder used by unbind is stored.
    view = Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'");
    view2131298530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three listeners all call the same onViewClicked and pass the clicked view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_repeatCustomer, "method 'onViewClicked'");
    view2131296481 = view;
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
    // A second unbind fails here, before it can call setOnClickListener on holders that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the activity drop its references to the views after teardown.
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

    // Detaching each listener removes the reference that the anonymous listener keeps to the
    // target.
    view2131298534.setOnClickListener(null);
    view2131298534 = null;
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;

    // The target is cleared last, so the null check above catches any later call.
    this.target = null;
  }
}
