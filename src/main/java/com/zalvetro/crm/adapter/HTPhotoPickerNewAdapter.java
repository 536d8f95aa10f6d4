package com.zalvetro.crm.adapter;

import android.content.Context;

import java.util.List;

/** Photo grid of the work-circle, record and deal forms (POS slips); the add cell while uploading is on. */
public class HTPhotoPickerNewAdapter extends PhotoGridAdapter<String> {
    private static boolean isUpload = true;

    /** Turns the add cell on or off (for every grid of this kind). */
    public static void setIsUpload(boolean upload) {
        isUpload = upload;
    }

    public HTPhotoPickerNewAdapter(Context context, List<String> list) {
        super(list, 80);
    }

    @Override
    String path(String item) {
        return item;
    }

    @Override
    boolean canAdd() {
        return isUpload;
    }
}
