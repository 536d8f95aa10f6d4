/*
 * Fills the fields of a CustomerHistoryExpandableAdapter.ViewHolder from one inflated history row
 * and nulls them on unbind. Every lookup is required, so the row layout must contain each id with
 * a compatible view type, or construction of the holder throws at once. The fields cover both the
 * project-detail section and the time section, even though the adapter shows only one of the two
 * for a given row, so both must exist in the same layout. unbind clears everything and may be
 * called only once.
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

public class CustomerHistoryExpandableAdapter$ViewHolder_ViewBinding<T extends com.zalvetro.crm.adapter.CustomerHistoryExpandableAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holder being filled; null after unbind, which marks the binding as spent.
     */
    protected T target;

    @UiThread
    public CustomerHistoryExpandableAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view cannot be cast to the given class;
        // the quoted name is only used in that message.
        target.tvItemHistoryDealGroupDealProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_dealProgram, "field 'tvItemHistoryDealGroupDealProgram'", TextView.class);
        target.rela_repairPaste = Utils.findRequiredViewAsType(source, R.id.rela_repairPaste, "field 'rela_repairPaste'", RelativeLayout.class);
        target.tv_itemHistoryDealGroup_repairPaste = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_repairPaste, "field 'tv_itemHistoryDealGroup_repairPaste'", TextView.class);
        target.tv_itemHistoryDealGroup_dealProgramTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_dealProgramTitle, "field 'tv_itemHistoryDealGroup_dealProgramTitle'", TextView.class);
        target.relaItemHistoryDealGroupDealProgram = Utils.findRequiredViewAsType(source, R.id.rela_itemHistoryDealGroup_dealProgram, "field 'relaItemHistoryDealGroupDealProgram'", RelativeLayout.class);
        target.tvItemHistoryDealGroupPigmentBrand = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_pigmentBrand, "field 'tvItemHistoryDealGroupPigmentBrand'", TextView.class);
        target.tvItemHistoryDealGroupPigmentNature = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_pigmentNature, "field 'tvItemHistoryDealGroupPigmentNature'", TextView.class);
        target.tvItemHistoryDealGroupColorMatching = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_colorMatching, "field 'tvItemHistoryDealGroupColorMatching'", TextView.class);
        // The divider is held as a plain View, so it is looked up without a type check.
        target.viewItemHistoryGroup = Utils.findRequiredView(source, R.id.view_itemHistoryGroup, "field 'viewItemHistoryGroup'");
        target.tvItemHistoryDealGroupProgram = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_program, "field 'tvItemHistoryDealGroupProgram'", TextView.class);
        target.tvItemHistoryDealGroupTime = Utils.findRequiredViewAsType(source, R.id.tv_itemHistoryDealGroup_time, "field 'tvItemHistoryDealGroupTime'", TextView.class);
        target.relaItemHistoryDealGroupDealTime = Utils.findRequiredViewAsType(source, R.id.rela_itemHistoryDealGroup_DealTime, "field 'relaItemHistoryDealGroupDealTime'", RelativeLayout.class);
        // The container shown for project-type rows and hidden for others.
        target.linear_project = Utils.findRequiredViewAsType(source, R.id.linear_project, "field 'linear_project'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of silently doing nothing.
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
        target.linear_project = null;

        // Releasing the holder reference lets the row's views be collected.
        this.target = null;
    }
}
