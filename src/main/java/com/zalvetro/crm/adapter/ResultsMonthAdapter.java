/*
 * Supplies the monthly-turnover options to NameListAdapter, which takes each option's label from
 * getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Monthly-turnover options of the store form.
 */
public class ResultsMonthAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.ResultsMonth> {
    public ResultsMonthAdapter(Context context, List<FindStorefrontInfoAllTypeModel.ResultsMonth> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.ResultsMonth item) {
        return item.name;
    }
}
