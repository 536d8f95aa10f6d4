package com.zalvetro.crm.adapter;

import java.util.List;

/** Small photo grid of the attendance records; shows only. */
public class HTPhotoPickerSmallAdapter extends PhotoGridAdapter<String> {

    public HTPhotoPickerSmallAdapter(List<String> list) {
        super(list, 50);
    }

    @Override
    String path(String item) {
        return item;
    }

    @Override
    boolean canAdd() {
        return false;
    }
}
