/*
 * Fills a list of storefront records, one row per FindRepeatStorefrontInfoModel, showing name,
 * leader name, address, region and company, with a button to view that record's photos. getView
 * inflates a row only when no recycled view is passed in, and stores the row's child views in a
 * ViewHolder kept as the view's tag. It then refills the texts and replaces the photo button's
 * listener for the current position.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindRepeatStorefrontInfoModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class SimilaDataAdapter extends BaseAdapter {

    private Context mContext;
    private List<FindRepeatStorefrontInfoModel> list;
    Activity activity;


    public SimilaDataAdapter(Activity activity, Context mContext, List<FindRepeatStorefrontInfoModel> list) {
        this.mContext = mContext;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The list must be non-null here and in every method that indexes it.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null root skips the layout params of the item's root element.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.similar_data_item, null);
            viewHolder = new ViewHolder();
            viewHolder.look_photos = (Button) convertView.findViewById(R.id.look_photos);
            viewHolder.name = (TextView) convertView.findViewById(R.id.name);
            viewHolder.leaderName = (TextView) convertView.findViewById(R.id.leaderName);
            viewHolder.address = (TextView) convertView.findViewById(R.id.address);
            viewHolder.company = (TextView) convertView.findViewById(R.id.company);
            viewHolder.area = (TextView) convertView.findViewById(R.id.area);
            // The holder rides on the view as its tag, so a recycled view skips the findViewById
            // calls.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.leaderName.setText(list.get(position).leaderName);
        viewHolder.name.setText(list.get(position).name);
        viewHolder.address.setText(list.get(position).address);
        viewHolder.area.setText(list.get(position).region);
        viewHolder.company.setText(list.get(position).company);
        // A new listener is set on every call, replacing the one left from the row this view last
        // showed, so a tap acts on the current position.
        viewHolder.look_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A record with no images gets a "no photos" toast instead of opening the viewer.
                if(StringUtil.isListEmpty(list.get(position).imagesArray)){
                    ToastUtil.showToast(mContext, "暂无照片");
                }else{
                    // The cast requires imagesArray to actually be an ArrayList; any other List
                    // type throws ClassCastException when tapped.
                    StringUtil.openPic(mContext,position, (ArrayList<String>) list.get(position).imagesArray);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        public TextView name;//店面名

        public TextView leaderName;//店长

        public TextView address;//地址

        public TextView area;//地区

        public TextView company;//公司

        public Button look_photos;//查看照片

    }

}
