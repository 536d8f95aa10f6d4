/*
 * Supplies the yearly-turnover options to NameListAdapter, which takes each option's label from
 * getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Yearly-turnover options of the store form.
 */
public class ResultsYearAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.ResultsYear> {
    public ResultsYearAdapter(Context context, List<FindStorefrontInfoAllTypeModel.ResultsYear> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.ResultsYear item) {
        return item.name;
    }
}
