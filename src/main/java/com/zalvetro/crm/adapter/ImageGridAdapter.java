/*
 * Shows the image picker's grid cells as plain image views built in code, each loading a device
 * image from the media store by its numeric id through Glide. Selected images are drawn at half
 * opacity.
 */
package com.zalvetro.crm.adapter;

import android.content.ContentUris;
import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ImageItemModel;

import java.util.List;

/** The picker's image cells, loaded from the media store by imageId; selected cells are dimmed. */
public class ImageGridAdapter extends android.widget.BaseAdapter {
    private final Context context;
    private final List<ImageItemModel> list;

    public ImageGridAdapter(Context context, List<ImageItemModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView iv = (ImageView) convertView;
        if (iv == null) {
            iv = new ImageView(context);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The height is 100 density-independent pixels turned into pixels, so at a density of
            // 2.0 a cell is 200 pixels tall; the width fills the column.
            iv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (100 * context.getResources().getDisplayMetrics().density)));
        }
        ImageItemModel item = list.get(position);
        // The imageId string is parsed as a long and appended to the external images content URI;
        // a non-numeric id makes parseLong throw NumberFormatException.
        Glide.with(context).load(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                Long.parseLong(item.imageId))).placeholder(R.drawable.zhanweitu).into(iv);
        // Alpha is set on every bind, so a recycled cell drops the dimming of its previous image.
        iv.setAlpha(item.isSelected ? 0.5f : 1f);
        return iv;
    }
}
