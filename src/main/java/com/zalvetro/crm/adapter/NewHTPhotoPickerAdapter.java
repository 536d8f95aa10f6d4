package com.zalvetro.crm.adapter;

import android.content.Context;

import java.util.List;

/** Photo grid of the technical-operation pages, with the add cell. */
public class NewHTPhotoPickerAdapter extends PhotoGridAdapter<String> {

    public NewHTPhotoPickerAdapter(Context context, List<String> list) {
        super(list, 80);
    }

    @Override
    String path(String item) {
        return item;
    }

    @Override
    boolean canAdd() {
        return true;
    }
}
