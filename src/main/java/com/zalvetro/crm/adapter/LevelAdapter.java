/*
 * Lists store levels as one-line option rows, each labelled with the level's name through the
 * getName hook of NameListAdapter, which also handles the chosen-row mark.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.List;

/**
 * Store-level options of the store form.
 */
public class LevelAdapter extends NameListAdapter<StorefrontLevelModel> {
    public LevelAdapter(Context context, List<StorefrontLevelModel> list) {
        super(context, list);
    }

    @Override
    protected String getName(StorefrontLevelModel item) {
        return item.name;
    }
}
