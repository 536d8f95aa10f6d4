package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.PicModel;

import java.util.List;

/** Large photo grid of the sign-in form, with the add cell. */
public class HTPhotoPickerBigAdapter extends PhotoGridAdapter<PicModel> {

    public HTPhotoPickerBigAdapter(Context context, List<PicModel> list) {
        super(list, 100);
    }

    @Override
    String path(PicModel item) {
        return item.getPath();
    }

    @Override
    boolean canAdd() {
        return true;
    }
}
