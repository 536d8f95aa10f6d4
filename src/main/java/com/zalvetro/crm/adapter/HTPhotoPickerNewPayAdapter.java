package com.zalvetro.crm.adapter;

import android.content.Context;

import java.util.List;

/** Photo grid of the deal form's store payment slips, with the add cell. */
public class HTPhotoPickerNewPayAdapter extends PhotoGridAdapter<String> {

    public HTPhotoPickerNewPayAdapter(Context context, List<String> list) {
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
