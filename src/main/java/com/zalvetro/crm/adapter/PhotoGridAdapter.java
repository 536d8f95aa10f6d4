package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;

import java.util.List;

/**
 * Shared body of the forms' photo grids: one square cell per photo (a URL or a local path), and,
 * while adding is on and fewer than maxSize photos are there, an add cell after the last photo
 * (so a tap at position == list.size() means "add").
 */
abstract class PhotoGridAdapter<T> extends android.widget.BaseAdapter {
    protected final List<T> list;
    protected int maxSize = 9;
    private final int cellDp;

    PhotoGridAdapter(List<T> list, int cellDp) {
        this.list = list;
        this.cellDp = cellDp;
    }

    /** The URL or file path of an item. */
    abstract String path(T item);

    /** Whether the add cell is offered. */
    abstract boolean canAdd();

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public int getCount() {
        int size = list == null ? 0 : list.size();
        return canAdd() && size < maxSize ? size + 1 : size;
    }

    @Override
    public Object getItem(int position) {
        return position < list.size() ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.base_item_photo_grid, parent, false);
            convertView.getLayoutParams().height = (int) (cellDp * context.getResources().getDisplayMetrics().density);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.img_photoGrid);
        if (position == list.size()) {
            Glide.clear(iv);
            iv.setImageResource(R.drawable.img_user_photo_upload);
        } else {
            Glide.with(context).load(path(list.get(position))).placeholder(R.drawable.zhanweitu).centerCrop().into(iv);
        }
        return convertView;
    }
}
