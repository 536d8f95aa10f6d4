/*
 * Shows each invited-store record of one activity as a report row and turns a tap into an Intent
 * for that activity. The row texts and the Intent come from the texts and open hooks of
 * ReportChildAdapter.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.ReportInviteStoreCountModel;

import java.util.List;

/**
 * Stores of one activity with their invited-to-store count; a tap opens the activity.
 */
public class InvitationNumChildAdapter extends ReportChildAdapter<ReportInviteStoreCountModel.DataBean> {

    public InvitationNumChildAdapter(Context context, List<ReportInviteStoreCountModel.DataBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(ReportInviteStoreCountModel.DataBean b) {
        // The count follows its label, so an inviteNum of 3 shows as 邀约到店：3.
        return new String[]{b.storeName, "邀约到店：" + b.inviteNum, null, "市场：" + b.markIdNames, "销售：" + b.saleNames, null};
    }

    @Override
    Intent open(ReportInviteStoreCountModel.DataBean b) {
        return activity(b.storeName, b.activityId, b.activityStartTime, b.activityEndTime);
    }
}
