/*
 * Binds the thirteen view fields of a FiveSenseInviteTableAdapter.ViewHolder to the child views of
 * one inflated row, and clears them again on unbind. The constructor does all lookups at once.
 * unbind reverses them and can run only once per instance, because the stored target doubles as
 * the "still bound" flag.
 */
package com.zalvetro.crm.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;
import com.zalvetro.crm.view.CircleImageView;

/**
 * The type parameter accepts ViewHolder or any subclass, so one binding class can fill every
 * holder that shares these annotated fields.
 */
public class FiveSenseInviteTableAdapter$ViewHolder_ViewBinding<T extends FiveSenseInviteTableAdapter.ViewHolder> implements Unbinder {
    /**
     * Holder being filled, kept so unbind can null its fields; it is null once bindings are
     * cleared.
     */
    protected T target;

    @UiThread
    public FiveSenseInviteTableAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.imgCtTopPhoto = Utils.findRequiredViewAsType(source, R.id.img_ctTop_photo, "field 'imgCtTopPhoto'", CircleImageView.class);
        target.tvCtTopCtName = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_ctName, "field 'tvCtTopCtName'", TextView.class);
        target.imgCtTopCtGender = Utils.findRequiredViewAsType(source, R.id.img_ctTop_ctGender, "field 'imgCtTopCtGender'", ImageView.class);
        target.tvCtTopYear = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_year, "field 'tvCtTopYear'", TextView.class);
        target.tvCtTopTime = Utils.findRequiredViewAsType(source, R.id.tv_ctTop_time, "field 'tvCtTopTime'", TextView.class);
        target.tv_fiveSenseInvite_title_04 = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_title_04, "field 'tv_fiveSenseInvite_title_04'", TextView.class);
        target.tvFiveSenseInviteOldOrNew = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_oldOrNew, "field 'tvFiveSenseInviteOldOrNew'", TextView.class);
        target.tvFiveSenseInviteTargetProgram = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_targetProgram, "field 'tvFiveSenseInviteTargetProgram'", TextView.class);
        target.tvFiveSenseInviteCtStatus = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_ctStatus, "field 'tvFiveSenseInviteCtStatus'", TextView.class);
        target.tvFiveSenseInviteTechnicalTea = Utils.findRequiredViewAsType(source, R.id.tv_fiveSenseInvite_technicalTea, "field 'tvFiveSenseInviteTechnicalTea'", TextView.class);
        target.btnFiveSenseInviteEdit = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_edit, "field 'btnFiveSenseInviteEdit'", Button.class);
        target.btnFiveSenseInviteSeeDetail = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_seeDetail, "field 'btnFiveSenseInviteSeeDetail'", Button.class);
        target.btnFiveSenseInviteSure = Utils.findRequiredViewAsType(source, R.id.btn_fiveSenseInvite_sure, "field 'btnFiveSenseInviteSure'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping every view reference lets the holder outlive its layout without keeping the
        // views alive.
        target.imgCtTopPhoto = null;
        target.tvCtTopCtName = null;
        target.imgCtTopCtGender = null;
        target.tvCtTopYear = null;
        target.tvCtTopTime = null;
        target.tv_fiveSenseInvite_title_04 = null;
        target.tvFiveSenseInviteOldOrNew = null;
        target.tvFiveSenseInviteTargetProgram = null;
        target.tvFiveSenseInviteCtStatus = null;
        target.tvFiveSenseInviteTechnicalTea = null;
        target.btnFiveSenseInviteEdit = null;
        target.btnFiveSenseInviteSeeDetail = null;
        target.btnFiveSenseInviteSure = null;

        // Clearing the target arms the guard above for any later unbind call.
        this.target = null;
    }
}
