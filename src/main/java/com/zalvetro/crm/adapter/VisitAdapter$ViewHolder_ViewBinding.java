/*
 * Looks up the eleven views of one visit row in a source view and assigns them to the holder's
 * fields. unbind then sets each of those fields, and the held target, back to null. The
 * constructor runs on the UI thread. Each lookup fails with an error naming its field if the id is
 * absent or the view has another type, so the row layout must contain all eleven ids.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class VisitAdapter$ViewHolder_ViewBinding<T extends VisitAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VisitAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvItemVisitListName = Utils.findRequiredViewAsType(source, R.id.tv_itemVisitList_name, "field 'tvItemVisitListName'", TextView.class);
    target.btn_itemVisitList = Utils.findRequiredViewAsType(source, R.id.btn_itemVisitList, "field 'btn_itemVisitList'", Button.class);
    target.btn_itemStoreList_ok = Utils.findRequiredViewAsType(source, R.id.btn_itemStoreList_ok, "field 'btn_itemStoreList_ok'", Button.class);
    target.imgItemVisitListArrow = Utils.findRequiredViewAsType(source, R.id.img_itemVisitList_arrow, "field 'imgItemVisitListArrow'", ImageView.class);
    target.relaItemVisitListTop = Utils.findRequiredViewAsType(source, R.id.rela_itemVisitList_top, "field 'relaItemVisitListTop'", RelativeLayout.class);
    target.tvItemVisitListMarketName = Utils.findRequiredViewAsType(source, R.id.tv_itemVisitList_marketName, "field 'tvItemVisitListMarketName'", TextView.class);
    target.tvItemVisitListActivityAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemVisitList_activityAddress, "field 'tvItemVisitListActivityAddress'", TextView.class);
    target.tvItemVisitListLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_itemVisitList_leaderName, "field 'tvItemVisitListLeaderName'", TextView.class);
    target.tvItemVisitListLeaderPhone = Utils.findRequiredViewAsType(source, R.id.tv_itemVisitList_leaderPhone, "field 'tvItemVisitListLeaderPhone'", TextView.class);
    // The bottom LinearLayout bound here and the background RelativeLayout below are what the
    // adapter toggles to expand and collapse a row.
    target.linearItemVisitListBottom = Utils.findRequiredViewAsType(source, R.id.linear_itemVisitList_bottom, "field 'linearItemVisitListBottom'", LinearLayout.class);
    target.relaItemVisitListBg = Utils.findRequiredViewAsType(source, R.id.rela_itemVisitList_bg, "field 'relaItemVisitListBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every field stops the holder from referencing the row's views.
    target.tvItemVisitListName = null;
    target.btn_itemVisitList = null;
    target.btn_itemStoreList_ok = null;
    target.imgItemVisitListArrow = null;
    target.relaItemVisitListTop = null;
    target.tvItemVisitListMarketName = null;
    target.tvItemVisitListActivityAddress = null;
    target.tvItemVisitListLeaderName = null;
    target.tvItemVisitListLeaderPhone = null;
    target.linearItemVisitListBottom = null;
    target.relaItemVisitListBg = null;

    // Nulling target is what makes the check above fire on a repeated call.
    this.target = null;
  }
}
