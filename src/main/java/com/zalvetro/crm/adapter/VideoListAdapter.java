/*
 * Shows the VideoModel list as grid cells, each with its bitmap, its formatted duration and a
 * check mark. Only one position can be picked: the screen calls changeState with the tapped
 * position, and every visible cell is then redrawn so just that cell shows the checked image.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.VideoModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * The phone's videos as a grid: first frame, length (mm:ss) and a tick on the one picked
 * (changeState).
 */
public class VideoListAdapter extends BaseAdapter {
    private Context context;
    private List<VideoModel> list;
    /**
     * -1: nothing picked yet.
     */
    private int selected = -1;

    public VideoListAdapter(Context context, List<VideoModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps one index, so picking a new position drops the old pick; -1 clears it, and
     * notifyDataSetChanged repaints every cell.
     */
    public void changeState(int position) {
        selected = position;
        notifyDataSetChanged();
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
        // Inflates only for a new cell; a recycled cell has its image, duration and check mark all
        // rewritten below, so none of them carry over from the row it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_list, null);
        }
        // getBitmap is drawn as it is with no loading step, so the bitmaps must already be in the
        // model when the grid binds.
        VideoModel model = list.get(position);
        ((ImageView) convertView.findViewById(R.id.img_video)).setImageBitmap(model.getBitmap());
        ((TextView) convertView.findViewById(R.id.tv_duration)).setText(StringUtil.timeParse(model.getDuration()));
        ((ImageView) convertView.findViewById(R.id.img_check)).setImageResource(position == selected ? R.drawable.img_check : R.drawable.img_check_normal);
        return convertView;
    }
}
