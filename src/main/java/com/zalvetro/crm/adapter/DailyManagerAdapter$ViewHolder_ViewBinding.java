/*
 * Binds DailyManagerAdapter.ViewHolder by looking up six TextViews by id in source and storing
 * them in the holder. Some field names differ from their ids: tvmbyj comes from mbyj, tvsjyj from
 * sjyj and tvwcl from wcl. unbind nulls all six fields and drops the target, and a second call
 * throws.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class DailyManagerAdapter$ViewHolder_ViewBinding<T extends DailyManagerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DailyManagerAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemDailyManagementName = Utils.findRequiredViewAsType(source, R.id.tv_itemDailyManagement_name, "field 'tvItemDailyManagementName'", TextView.class);
    target.tvItemDailyManagementTime = Utils.findRequiredViewAsType(source, R.id.tv_itemDailyManagement_time, "field 'tvItemDailyManagementTime'", TextView.class);
    // Lookups fail immediately if the row layout lacks one of these ids or uses another view type
    // there.
    target.tvmbyj = Utils.findRequiredViewAsType(source, R.id.mbyj, "field 'tvmbyj'", TextView.class);
    target.tvsjyj = Utils.findRequiredViewAsType(source, R.id.sjyj, "field 'tvsjyj'", TextView.class);
    target.tvItemDailyManagementPosition = Utils.findRequiredViewAsType(source, R.id.tv_itemDailyManagement_position, "field 'tvItemDailyManagementPosition'", TextView.class);
    target.tvwcl = Utils.findRequiredViewAsType(source, R.id.wcl, "field 'tvwcl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemDailyManagementName = null;
    target.tvItemDailyManagementTime = null;
    target.tvmbyj = null;
    target.tvsjyj = null;
    target.tvItemDailyManagementPosition = null;
    target.tvwcl = null;

    // Clearing target makes any later unbind throw instead of running twice.
    this.target = null;
  }
}
