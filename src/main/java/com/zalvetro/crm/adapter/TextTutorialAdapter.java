/*
 * Fills one item_name_row per CourseAppControllerModel with the course title. It handles no taps
 * itself; the screen maps a tapped position to a course through getItem.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CourseAppControllerModel;

import java.util.List;

/**
 * Text courses of one tutorial section, one title a row; the screen opens the tapped course's page.
 */
public class TextTutorialAdapter extends BaseAdapter {
    private Context context;
    private List<CourseAppControllerModel> list;

    public TextTutorialAdapter(Context context, List<CourseAppControllerModel> list) {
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
        // The id is the position, so it matches the index the screen uses with getItem.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only for new rows; a recycled row keeps its views, and only its title is
        // rewritten.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_row, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).title);
        return convertView;
    }
}
