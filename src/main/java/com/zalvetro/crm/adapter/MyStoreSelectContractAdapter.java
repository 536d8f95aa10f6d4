package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.ContractEndDateModel;

import java.util.List;

/**
 * Contract-end choices of the store filter pop-up.
 */
public class MyStoreSelectContractAdapter extends NameListAdapter<ContractEndDateModel> {
    public MyStoreSelectContractAdapter(Context context, List<ContractEndDateModel> list) {
        super(context, list);
    }

    @Override
    protected String getName(ContractEndDateModel item) {
        return item.name;
    }
}
