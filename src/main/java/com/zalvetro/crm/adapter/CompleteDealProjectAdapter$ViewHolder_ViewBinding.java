/*
 * Looks up each view of one deal-project list row by its resource id and stores it in the matching
 * field of a CompleteDealProjectAdapter.ViewHolder, then sets those fields back to null on unbind.
 * The constructor fills all fourteen fields before any are used, and unbind can succeed only once:
 * afterwards target is null and a second call throws. Each lookup goes through Butterknife's
 * Utils, which fails with the quoted field name if the row layout lacks the id.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

public class CompleteDealProjectAdapter$ViewHolder_ViewBinding<T extends CompleteDealProjectAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public CompleteDealProjectAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The typed lookup also casts the found view to the given widget class, so an id bound to a
    // different widget type fails here rather than later in getView.
    target.tvItemHistoryDealGroupDealProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_dealProgram, "field 'tvItemHistoryDealGroupDealProgram'", TextView.class);
    target.rela_repairPaste = Utils.findRequiredViewAsType(source, R.id.rela_repairPaste, "field 'rela_repairPaste'", RelativeLayout.class);
    target.tv_itemHistoryDealGroup_repairPaste = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_repairPaste, "field 'tv_itemHistoryDealGroup_repairPaste'", TextView.class);
    target.tv_itemHistoryDealGroup_dealProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_dealProgramTitle, "field 'tv_itemHistoryDealGroup_dealProgramTitle'", TextView.class);
    target.relaItemHistoryDealGroupDealProgram = Utils.findRequiredViewAsType(source, R.id.rela_itemHistoryDealGroup_dealProgram, "field 'relaItemHistoryDealGroupDealProgram'", RelativeLayout.class);
    target.tvItemHistoryDealGroupPigmentBrand = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_pigmentBrand, "field 'tvItemHistoryDealGroupPigmentBrand'", TextView.class);
    target.tvItemHistoryDealGroupPigmentNature = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_pigmentNature, "field 'tvItemHistoryDealGroupPigmentNature'", TextView.class);
    target.tvItemHistoryDealGroupColorMatching = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_colorMatching, "field 'tvItemHistoryDealGroupColorMatching'", TextView.class);
    // This is the only untyped lookup, because the holder declares this field as a plain View.
    target.viewItemHistoryGroup = Utils.findRequiredView(source, R.id.view_itemHistoryGroup, "field 'viewItemHistoryGroup'");
    target.tvItemHistoryDealGroupProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_program, "field 'tvItemHistoryDealGroupProgram'", TextView.class);
    target.tvItemHistoryDealGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_time, "field 'tvItemHistoryDealGroupTime'", TextView.class);
    target.relaItemHistoryDealGroupDealTime = Utils.findRequiredViewAsType(source, R.id.rela_itemHistoryDealGroup_DealTime, "field 'relaItemHistoryDealGroupDealTime'", RelativeLayout.class);
    target.linear_projet_type = Utils.findRequiredViewAsType(source, R.id.linear_projet_type, "field 'linear_projet_type'", LinearLayout.class);
    target.linear_bottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linear_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Working on a local copy lets the null check and the field clearing use one reference.
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvItemHistoryDealGroupDealProgram = null;
    target.rela_repairPaste = null;
    target.tv_itemHistoryDealGroup_repairPaste = null;
    target.tv_itemHistoryDealGroup_dealProgramTitle = null;
    target.relaItemHistoryDealGroupDealProgram = null;
    target.tvItemHistoryDealGroupPigmentBrand = null;
    target.tvItemHistoryDealGroupPigmentNature = null;
    target.tvItemHistoryDealGroupColorMatching = null;
    target.viewItemHistoryGroup = null;
    target.tvItemHistoryDealGroupProgram = null;
    target.tvItemHistoryDealGroupTime = null;
    target.relaItemHistoryDealGroupDealTime = null;
    target.linear_projet_type = null;
    target.linear_bottom = null;

    // Dropping the reference releases the holder and marks this binding as spent.
    this.target = null;
  }
}
