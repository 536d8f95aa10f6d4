/*
 * Fills the six view fields of ScheduleViewDetailAdapter.ViewHolder from an inflated day row and
 * clears them again on unbind. Each lookup goes through Butter Knife's findRequiredViewAsType,
 * which throws if the id is absent or the view has another type, naming the field in its message.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class ScheduleViewDetailAdapter$ViewHolder_ViewBinding<T extends ScheduleViewDetailAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null to mark the bindings cleared.
   */
  protected T target;

  @UiThread
  public ScheduleViewDetailAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemScheduleViewDetailDay = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_day, "field 'tvItemScheduleViewDetailDay'", TextView.class);
    target.tvItemScheduleViewDetailMonth = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_month, "field 'tvItemScheduleViewDetailMonth'", TextView.class);
    target.tvItemScheduleViewDetailWeek = Utils.findRequiredViewAsType(source, R.id.tv_itemScheduleViewDetail_week, "field 'tvItemScheduleViewDetailWeek'", TextView.class);
    target.linearItemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.linear_itemScheduleViewDetail, "field 'linearItemScheduleViewDetail'", LinearLayout.class);
    target.lv_itemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.lv_itemScheduleViewDetail, "field 'lv_itemScheduleViewDetail'", ListView.class);
    target.relaItemScheduleViewDetail = Utils.findRequiredViewAsType(source, R.id.rela_itemScheduleViewDetail, "field 'relaItemScheduleViewDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemScheduleViewDetailDay = null;
    target.tvItemScheduleViewDetailMonth = null;
    target.tvItemScheduleViewDetailWeek = null;
    target.linearItemScheduleViewDetail = null;
    target.lv_itemScheduleViewDetail = null;
    target.relaItemScheduleViewDetail = null;

    // Nulling the target is what makes any later unbind hit the check above.
    this.target = null;
  }
}
