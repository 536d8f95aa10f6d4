/*
 * Looks up each view of one customer row by its resource id and stores it in the matching field of
 * a ReportCustomerItemAdapter.ViewHolder, then clears those fields again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary class name
 * plus "_ViewBinding", so this class name must stay in step with the nested class. The constructor
 * must run before the adapter reads any holder field, and unbind may run only once per instance.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

/**
 * Typed on the holder so the fields are reached through target; it sits in the holder's package
 * because those fields are package-private.
 */
public class ReportCustomerItemAdapter$ViewHolder_ViewBinding<T extends ReportCustomerItemAdapter.ViewHolder> implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a cleared binding, which the check in
   * unbind relies on.
   */
  protected T target;

  @UiThread
  public ReportCustomerItemAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the given description, when
    // the id is missing from source or the view is not of the given class, so a layout lacking any
    // of these seventeen ids fails here rather than later in getView.
    target.linear_customer = Utils.findRequiredViewAsType(source, R.id.linear_customer, "field 'linear_customer'", LinearLayout.class);
    target.imgCtTopPhoto = Utils.findRequiredViewAsType(source, R.id.img_ctTop_photo, "field 'imgCtTopPhoto'", CircleImageView.class);
    target.tvCtTopCtName = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_ctName, "field 'tvCtTopCtName'", TextView.class);
    target.imgCtTopCtGender = Utils.findRequiredViewAsType(source, R.id.img_ctTop_ctGender, "field 'imgCtTopCtGender'", ImageView.class);
    target.tvCtTopYear = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_year, "field 'tvCtTopYear'", TextView.class);
    target.tvCtTopTime = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_time, "field 'tvCtTopTime'", TextView.class);
    target.tvFiveSenseInviteTitle01 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_title_01, "field 'tvFiveSenseInviteTitle01'", TextView.class);
    target.tvFiveSenseInviteOldOrNew = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_oldOrNew, "field 'tvFiveSenseInviteOldOrNew'", TextView.class);
    target.tvFiveSenseInviteTitle02 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_title_02, "field 'tvFiveSenseInviteTitle02'", TextView.class);
    target.tvFiveSenseInviteTargetProgram = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_targetProgram, "field 'tvFiveSenseInviteTargetProgram'", TextView.class);
    target.tvFiveSenseInviteTitle03 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_title_03, "field 'tvFiveSenseInviteTitle03'", TextView.class);
    target.tvFiveSenseInviteCtStatus = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_ctStatus, "field 'tvFiveSenseInviteCtStatus'", TextView.class);
    target.tvFiveSenseInviteTitle04 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_title_04, "field 'tvFiveSenseInviteTitle04'", TextView.class);
    target.tvFiveSenseInviteTechnicalTea = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_technicalTea, "field 'tvFiveSenseInviteTechnicalTea'", TextView.class);
    target.btnFiveSenseInviteEdit = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_edit, "field 'btnFiveSenseInviteEdit'", Button.class);
    target.btnFiveSenseInviteSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_seeDetail, "field 'btnFiveSenseInviteSeeDetail'", Button.class);
    target.btnFiveSenseInviteSure = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_sure, "field 'btnFiveSenseInviteSure'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the null check and every assignment below work on one
    // snapshot of the field.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference means the holder no longer refers to the row's views once
    // unbound.
    target.linear_customer = null;
    target.imgCtTopPhoto = null;
    target.tvCtTopCtName = null;
    target.imgCtTopCtGender = null;
    target.tvCtTopYear = null;
    target.tvCtTopTime = null;
    target.tvFiveSenseInviteTitle01 = null;
    target.tvFiveSenseInviteOldOrNew = null;
    target.tvFiveSenseInviteTitle02 = null;
    target.tvFiveSenseInviteTargetProgram = null;
    target.tvFiveSenseInviteTitle03 = null;
    target.tvFiveSenseInviteCtStatus = null;
    target.tvFiveSenseInviteTitle04 = null;
    target.tvFiveSenseInviteTechnicalTea = null;
    target.btnFiveSenseInviteEdit = null;
    target.btnFiveSenseInviteSeeDetail = null;
    target.btnFiveSenseInviteSure = null;

    // Cleared last, so a second unbind call reaches the check above and throws.
    this.target = null;
  }
}
