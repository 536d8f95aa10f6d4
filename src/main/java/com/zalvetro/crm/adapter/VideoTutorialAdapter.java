/*
 * Turns each CourseAppControllerModel into a grid cell holding a JieCao standard player and a
 * title. The player is pointed at the course url, and Glide draws the cover into it as the still
 * image. Every bind sets up the player again, so a recycled cell plays its new row's video.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CourseAppControllerModel;

import java.util.List;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Tutorial videos as a grid: each cell a JieCao player on the course's video (cover as its
 * thumbnail) with the title under it.
 */
public class VideoTutorialAdapter extends BaseAdapter {
    private Context context;
    private List<CourseAppControllerModel> list;

    public VideoTutorialAdapter(Context context, List<CourseAppControllerModel> list) {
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
        if (convertView == null) {
            // Inflates item_video_tutorial only for a new cell; recycled cells keep their player.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_video_tutorial, null);
        }
        CourseAppControllerModel model = list.get(position);
        JCVideoPlayerStandard player = (JCVideoPlayerStandard) convertView.findViewById(R.id.jc_video);
        // setUp runs on every bind, so a recycled player is pointed at this row's url; the list
        // layout and empty title are passed in.
        player.setUp(model.url, JCVideoPlayer.SCREEN_LAYOUT_LIST, "");
        // Glide draws the cover into the player's own thumbImageView, which is the still image
        // shown in the cell.
        Glide.with(context).load(model.coverUrl).into(player.thumbImageView);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(model.title);
        return convertView;
    }
}
