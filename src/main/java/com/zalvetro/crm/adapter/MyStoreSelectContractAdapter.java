package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.ContractEndDateModel;

import java.util.List;

/** Contract end-date ranges of the store filter, one chip each. */
public class MyStoreSelectContractAdapter extends SelectChipAdapter<ContractEndDateModel> {
    public MyStoreSelectContractAdapter(Context context, List<ContractEndDateModel> list) {
        super(context, list);
    }

    @Override
    String text(ContractEndDateModel item) {
        return item.name;
    }
}
