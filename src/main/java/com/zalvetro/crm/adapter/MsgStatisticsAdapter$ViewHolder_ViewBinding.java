/*
 * Binds the seven view fields of a MsgStatisticsAdapter.ViewHolder to the views of a statistics
 * row and later releases them. The constructor resolves each field by resource id through
 * ButterKnife's Utils.findRequiredViewAsType, which fails with a message naming the field if the
 * view is absent or has the wrong type. unbind() nulls each of the seven fields and then its own
 * target reference, so a binding can be released only once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.ListViewForScrollView;

public class MsgStatisticsAdapter$ViewHolder_ViewBinding<T extends MsgStatisticsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; set to null by unbind(), which is how a repeated unbind() is detected.
   */
  protected T target;

  @UiThread
  public MsgStatisticsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemMsgStatisticsName = Utils.findRequiredViewAsType(source, R.id.tv_itemMsgStatistics_name, "field 'tvItemMsgStatisticsName'", TextView.class);
    target.tvItemMsgStatisticsCount = Utils.findRequiredViewAsType(source, R.id.tv_itemMsgStatistics_count, "field 'tvItemMsgStatisticsCount'", TextView.class);
    target.imgItemMsgStatisticsArrow = Utils.findRequiredViewAsType(source, R.id.img_itemMsgStatistics_arrow, "field 'imgItemMsgStatisticsArrow'", ImageView.class);
    target.relaItemMsgStatistics = Utils.findRequiredViewAsType(source, R.id.rela_itemMsgStatistics, "field 'relaItemMsgStatistics'", RelativeLayout.class);
    target.rela_itemMsgStatistics_bg = Utils.findRequiredViewAsType(source, R.id.rela_itemMsgStatistics_bg, "field 'rela_itemMsgStatistics_bg'", RelativeLayout.class);
    target.lvItemMsgStatistics = Utils.findRequiredViewAsType(source, R.id.lv_itemMsgStatistics, "field 'lvItemMsgStatistics'", ListViewForScrollView.class);
    target.listItemMsgStatistics = Utils.findRequiredViewAsType(source, R.id.list_itemMsgStatistics, "field 'listItemMsgStatistics'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemMsgStatisticsName = null;
    target.tvItemMsgStatisticsCount = null;
    target.imgItemMsgStatisticsArrow = null;
    target.relaItemMsgStatistics = null;
    target.rela_itemMsgStatistics_bg = null;
    target.lvItemMsgStatistics = null;
    target.listItemMsgStatistics = null;

    this.target = null;
  }
}
