/*
 * Reuses the ContractSelectionAdapter row layout for agreements, replacing the data source with
 * its own agreements list. It does this by overriding count, item and row text.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindContractModel;
import com.zalvetro.crm.http.model.SelectAgreementModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 协议编号选择: rows of ContractSelectionAdapter showing each agreement's number and status.
 */
public class SelectAgreementAdapter extends ContractSelectionAdapter {
    List<SelectAgreementModel> agreements;

    public SelectAgreementAdapter(Context context, List<SelectAgreementModel> agreements) {
        // The superclass gets an empty contract list; getCount, getItem and text all read
        // agreements instead.
        super(context, new ArrayList<FindContractModel>());
        this.agreements = agreements;
    }

    @Override
    public int getCount() {
        return agreements.size();
    }

    @Override
    public Object getItem(int i) {
        return agreements.get(i);
    }

    @Override
    protected String text(int position) {
        SelectAgreementModel model = agreements.get(position);
        // For protocolNumber "A1" and a null statusStr the text is "A1" followed by two spaces;
        // otherwise the status follows those two spaces.
        return model.protocolNumber + "  " + (model.statusStr == null ? "" : model.statusStr);
    }
}
