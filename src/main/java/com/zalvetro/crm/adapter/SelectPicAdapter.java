package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.ImgUrlListModel;

import java.util.List;

/** Photo grid of a posted work summary: shows the pictures by their address, no add cell. */
public class SelectPicAdapter extends PhotoGridAdapter<ImgUrlListModel> {

    public SelectPicAdapter(Context context, List<ImgUrlListModel> list) {
        super(list, 100);
    }

    @Override
    String path(ImgUrlListModel item) {
        return item.getUrlStr();
    }

    @Override
    boolean canAdd() {
        return false;
    }
}
