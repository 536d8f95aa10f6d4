/*
 * Binds the CRM menu fragment. Three views go into fields, and the 24 menu entries listed in ids
 * all route to onViewClicked, which tells them apart by the clicked view. unbind clears the
 * fields, detaches every listener and drops the target; the clicked array and target carry the
 * state between the two calls.
 */
package com.zalvetro.crm.ui.tab_03_crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binds CRMFragment's views and its clicks (written in the generated form).
 */
public class CRMFragment_ViewBinding<T extends CRMFragment> implements Unbinder {
  protected T target;

  private View[] clicked;

  public CRMFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.titleLeftImageview = Utils.findRequiredViewAsType(source, R.id.title_left_imageview, "field 'titleLeftImageview'", ImageView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.linear_crm_schedule = Utils.findRequiredViewAsType(source, R.id.linear_crm_schedule, "field 'linear_crm_schedule'", LinearLayout.class);
    // linear_crm_schedule is both a field and a click target; both lookups return the same view.
    // Adding an id here is enough to route its taps, as long as onViewClicked handles it.
    int[] ids = {R.id.linear_crm_member, R.id.linear_crm_activityManager, R.id.linear_crm_visit, R.id.linear_crm_guestLevel, R.id.linear_crm_report, R.id.linear_crm_target, R.id.linear_crm_storefront, R.id.linear_crm_check, R.id.linear_crm_renewal, R.id.linear_crm_introManage, R.id.linear_crm_contact, R.id.linear_crm_agreement, R.id.linear_crm_highSeaPool, R.id.linear_crm_storeInfo, R.id.linear_crm_schedule, R.id.linear_crm_firstManager, R.id.linear_crm_satisfaction, R.id.linear_crm_tiger, R.id.linear_crm_shop, R.id.linear_teachManage, R.id.linear_exclsive, R.id.linear_crm_operations, R.id.linear_buyTicket, R.id.returnVisit};
    // clicked mirrors ids index for index, so unbind reaches each view without another lookup.
    clicked = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clicked[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
      clicked[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // target is read straight from the field here; once it is nulled below, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.titleLeftImageview = null;
    target.titleTextview = null;
    target.linear_crm_schedule = null;
    for (View v : clicked) v.setOnClickListener(null);
    clicked = null;
    target = null;
  }
}
