/*
 * Shows BranchOfficesModel entries exactly as BranchOfficesAdapter does, adding nothing beyond a
 * constructor.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.BranchOfficesModel;

import java.util.List;

/**
 * 报备详情的分公司列表(只读), rows as in BranchOfficesAdapter.
 */
public class SubOperationAdapter extends BranchOfficesAdapter {

    /**
     * Passes the context and list straight through.
     */
    public SubOperationAdapter(Context context, List<BranchOfficesModel> list) {
        super(context, list);
    }
}
