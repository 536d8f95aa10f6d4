/*
 * Looks up the twelve views of a team attendance row inside an inflated item view and stores them
 * in the fields of a TeamPunchAdapter.ViewHolder, then clears them again on unbind. The
 * constructor does every lookup at once, so the holder is fully populated before onBindViewHolder
 * touches it. unbind drops the view references and the target, so each binding can be released
 * only once.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;

public class TeamPunchAdapter$ViewHolder_ViewBinding<T extends TeamPunchAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public TeamPunchAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the item layout or the view has a different
    // type, and the quoted field text names the field in that error, so the layout must contain
    // all twelve ids.
    target.imgItemTeamRecordPhoto = Utils.findRequiredViewAsType(source, R.id.img_itemTeamRecord_photo, "field 'imgItemTeamRecordPhoto'", CircleImageView.class);
    target.tvItemTeamRecordName = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_name, "field 'tvItemTeamRecordName'", TextView.class);
    target.tvItemTeamRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_count, "field 'tvItemTeamRecordCount'", TextView.class);
    target.tvItemTeamRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_time, "field 'tvItemTeamRecordTime'", TextView.class);
    target.tv_title_07 = Utils.findRequiredViewAsType(source, R.id.tv_title_07, "field 'tv_title_07'", TextView.class);
    target.tvItemTeamRecordAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_address, "field 'tvItemTeamRecordAddress'", TextView.class);
    target.tvItemTeamRecordType = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_type, "field 'tvItemTeamRecordType'", TextView.class);
    target.tvItemTeamRecordStoreName = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_storeName, "field 'tvItemTeamRecordStoreName'", TextView.class);
    target.rela_itemTeamRecord = Utils.findRequiredViewAsType(source, R.id.rela_itemTeamRecord, "field 'rela_itemTeamRecord'", RelativeLayout.class);
    target.realItemTeamRecordStoreName = Utils.findRequiredViewAsType(source, R.id.real_itemTeamRecord_storeName, "field 'realItemTeamRecordStoreName'", RelativeLayout.class);
    target.tvItemTeamRecordMenu = Utils.findRequiredViewAsType(source, R.id.tv_itemTeamRecord_menu, "field 'tvItemTeamRecordMenu'", TextView.class);
    target.gvItemTeamRecord = Utils.findRequiredViewAsType(source, R.id.gv_itemTeamRecord, "field 'gvItemTeamRecord'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here instead of nulling fields on a holder that is already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItemTeamRecordPhoto = null;
    target.tvItemTeamRecordName = null;
    target.tvItemTeamRecordCount = null;
    target.tvItemTeamRecordTime = null;
    target.tv_title_07 = null;
    target.tvItemTeamRecordAddress = null;
    target.tvItemTeamRecordType = null;
    target.tvItemTeamRecordStoreName = null;
    target.rela_itemTeamRecord = null;
    target.realItemTeamRecordStoreName = null;
    target.tvItemTeamRecordMenu = null;
    target.gvItemTeamRecord = null;

    // The target is cleared last, after the fields, so the check above catches any later call.
    this.target = null;
  }
}
