package com.zalvetro.crm.adapter;

import java.util.List;

/** Photo grid of the store and training forms, with the add cell. */
public class HTPhotoPickerAdapter extends PhotoGridAdapter<String> {

    public HTPhotoPickerAdapter(List<String> list) {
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
