package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;

import java.util.ArrayList;

/**
 * Photo grid of the deal form's bank transfer pictures: one cell per local path or uploaded URL, then an
 * add cell while fewer than maxSize are chosen. The screen's item click opens the picker on the add
 * cell (position == size) and the enlarged view on a picture.
 */
public class HTPhotoPickerNewTransAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> paths;
    private int maxSize = 9;

    public HTPhotoPickerNewTransAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        return paths.size() < maxSize ? paths.size() + 1 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (position < paths.size()) {
            Glide.with(context).load(paths.get(position)).into(view);
        } else {
            view.setImageResource(R.drawable.img_user_photo_upload);
        }
        return view;
    }
}
