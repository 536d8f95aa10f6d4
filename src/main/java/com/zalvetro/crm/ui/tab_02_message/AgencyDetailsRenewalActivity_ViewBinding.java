/*
 * Binds AgencyDetailsRenewalActivity's title, the contact, date and store texts, the delete button
 * and two containers into the target's fields, then wires five views to target.onViewClicked
 * through debounced listeners. The delete button appears both as a field and among the click
 * views. unbind nulls all eleven fields, detaches the five listeners and may be called only once.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zalvetro.crm.R;

/**
 * Written by hand in the generated form: binds AgencyDetailsRenewalActivity's views and its clicks.
 */
public class AgencyDetailsRenewalActivity_ViewBinding<T extends AgencyDetailsRenewalActivity> implements Unbinder {
  protected T target;

  /**
   * The five click views kept so unbind can remove the listeners it set.
   */
  private View[] clickViews0;

  @UiThread
  public AgencyDetailsRenewalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is of another type, so the
    // layout must contain every id used here.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvAgencyDetailRenewalContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_contactPerson, "field 'tvAgencyDetailRenewalContactPerson'", TextView.class);
    target.tvAgencyDetailRenewalContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_contactPhone, "field 'tvAgencyDetailRenewalContactPhone'", TextView.class);
    target.tvAgencyDetailRenewalDayRemaining = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_dayRemaining, "field 'tvAgencyDetailRenewalDayRemaining'", TextView.class);
    target.tvAgencyDetailRenewalEndDate = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_endDate, "field 'tvAgencyDetailRenewalEndDate'", TextView.class);
    target.tvAgencyDetailRenewalStartDate = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_startDate, "field 'tvAgencyDetailRenewalStartDate'", TextView.class);
    target.tvAgencyDetailRenewalStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_storeAddress, "field 'tvAgencyDetailRenewalStoreAddress'", TextView.class);
    target.tvAgencyDetailRenewalStoreName = Utils.findRequiredViewAsType(source, R.id.tv_agencyDetailRenewal_storeName, "field 'tvAgencyDetailRenewalStoreName'", TextView.class);
    // This id is looked up again for the click list below, so the same button is both a field and
    // a click target.
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_agencyDetailRenewal_delete, "field 'btn_delete'", Button.class);
    // rela_address is bound without a listener; the store row that is clickable has its own id,
    // rela_agencyDetail_storeName.
    target.rela_address = Utils.findRequiredViewAsType(source, R.id.rela_address, "field 'rela_address'", RelativeLayout.class);
    target.linear_btn = Utils.findRequiredViewAsType(source, R.id.linear_agencyDetailRenewal_btn, "field 'linear_btn'", LinearLayout.class);
    // Confirm, cancel, back, store row and delete all reach the same onViewClicked, which tells
    // them apart by the view passed.
    clickViews0 = new View[]{Utils.findRequiredView(source, R.id.btn_agencyDetailRenewal_ok, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_agencyDetailRenewal_cancel, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.title_left_imageview, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.rela_agencyDetail_storeName, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_agencyDetailRenewal_delete, "method 'onViewClicked'")};
    for (View view : clickViews0) {
      // A new debounced listener per view means a quick repeat tap on one button reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleTextview = null;
    target.tvAgencyDetailRenewalContactPerson = null;
    target.tvAgencyDetailRenewalContactPhone = null;
    target.tvAgencyDetailRenewalDayRemaining = null;
    target.tvAgencyDetailRenewalEndDate = null;
    target.tvAgencyDetailRenewalStartDate = null;
    target.tvAgencyDetailRenewalStoreAddress = null;
    target.tvAgencyDetailRenewalStoreName = null;
    target.btn_delete = null;
    target.rela_address = null;
    target.linear_btn = null;
    // Removes the delete button's listener too, though its field is already null, because this
    // array still holds that view.
    for (View view : clickViews0) view.setOnClickListener(null);
    clickViews0 = null;
    this.target = null;
  }
}
