/*
 * Renders personal attendance (punch) records in a ListView, reusing row views through a
 * ViewHolder kept in the view tag. Each row shows the clock time cut from createTime, a date
 * header, the schedule type, the store, the address, optional remarks and an optional thumbnail
 * grid. The header appears only when the day string changes from the previous row, so one day's
 * records share a single header only when they sit next to each other in the list. Tapping a
 * thumbnail opens EnlargePicSecondActivity with a PicModel built from the record's user, address,
 * date and time.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.ui.photo.EnlargePicSecondActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyGridView;

import java.util.List;

public class MyPunchRecordAdapter extends BaseAdapter {

    /**
     * Replaced on every bind that has images, so it refers only to the grid adapter of the last
     * such row.
     */
    private HTPhotoPickerSmallAdapter pickerAdapter;
    List<PersonalAttendanceRecordListModel> list;
    LayoutInflater inflater;

    Context context;


    public MyPunchRecordAdapter(Context context, List<PersonalAttendanceRecordListModel> list) {

        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the record; code that needs the model must index list itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final PersonalAttendanceRecordListModel model = list.get(position);
        if (convertView == null) {
            // Inflated with a null parent, so the layout params of the row layout's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.activity_item_punch_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String time = model.getCreateTime();
        if (!StringUtil.isEmpty(time)) {
            // createTime must contain a space, or indexing [1] throws. The part after the first
            // space loses its last three characters: "<day> 08:31:20" gives "08:31:20" and then
            // "08:31".
            String date = time.split(" ")[1];
            date = date.substring(0, date.length() - 3);
            holder.tvItemPunchRecordTime.setText(date);
        } else {
            holder.tvItemPunchRecordTime.setText("");
        }

        // The first row always shows its date, and a later row shows it only when its day string
        // differs from the record above.
        if (position == 0) {
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_date.setText(list.get(position).getCreateTimeStr());
        } else {
            if (!list.get(position - 1).getCreateTimeStr().equals(model.getCreateTimeStr())) {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(list.get(position).getCreateTimeStr());
            } else {
                holder.tv_date.setVisibility(View.GONE);
            }
        }

        holder.tvItemPunchRecordState.setText(model.getScheduleTypeStr());

        if (!StringUtil.isEmpty(model.getStoreName())) {
            // The store name is prefixed with a dash so it reads as a suffix to the state text.
            holder.tvItemPunchRecordStoreName.setText("—" + model.getStoreName());
        } else {
            holder.tvItemPunchRecordStoreName.setText("");
        }

        // Both parts are concatenated as they are, so a null part shows as the text "null".
        holder.tvItemPunchRecordAddress.setText(model.getAddressName() + "," + model.getAddress());

        if (!StringUtil.isEmpty(model.getRemarks())) {
            holder.rela_menu.setVisibility(View.VISIBLE);
            holder.tvItemPunchRecordMenu.setText(model.getRemarks());
        } else {
            holder.rela_menu.setVisibility(View.GONE);
        }

        if (!StringUtil.isListEmpty(model.getImgUrlStr())) {
            holder.rela_pic.setVisibility(View.VISIBLE);
            pickerAdapter = new HTPhotoPickerSmallAdapter(model.getImgUrlStr());
            holder.gvItemPunchRecord.setAdapter(pickerAdapter);
            // Final copy so the click listener can read this holder's address text when a
            // thumbnail is tapped.
            final ViewHolder itemHolder = holder;

            holder.gvItemPunchRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Starts with empty date and time; they are filled only when createTime is
                    // present.
                    PicModel picModel = new PicModel(model.getUserName(), itemHolder.tvItemPunchRecordAddress.getText().toString(), "", "", "");
                    if (!StringUtil.isEmpty(time)) {
                        String date = model.getCreateTime().split(" ")[1];
                        date = date.substring(0, date.length() - 3);
                        // The date part before the space, with the weekday from StringUtil.getWeek
                        // appended directly.
                        String times = time.split(" ")[0];
                        times = times + StringUtil.getWeek(times);
                        picModel = new PicModel(model.getUserName(), itemHolder.tvItemPunchRecordAddress.getText().toString(), times, date, "");
                    }
                    // position here is the index of the tapped thumbnail, which shadows the row
                    // position, so it picks that image from imgUrlStr.
                    picModel.setPath(model.getImgUrlStr().get(position));

                    // The model and an isShowDelete flag of false are passed as extras.
                    context.startActivity(new Intent(context, EnlargePicSecondActivity.class).putExtra("model", picModel).putExtra("isShowDelete", false));

                }
            });
        } else {
            holder.rela_pic.setVisibility(View.GONE);
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_itemPunchRecord_02)
        View img;
        @BindView(R.id.tv_myPunchRecord_date)
        TextView tv_date;
        @BindView(R.id.tv_itemPunchRecord_time)
        TextView tvItemPunchRecordTime;
        @BindView(R.id.tv_itemPunchRecord_state)
        TextView tvItemPunchRecordState;
        @BindView(R.id.tv_itemPunchRecord_storeName)
        TextView tvItemPunchRecordStoreName;
        @BindView(R.id.tv_itemPunchRecord_address)
        TextView tvItemPunchRecordAddress;
        @BindView(R.id.tv_itemPunchRecord_menu)
        TextView tvItemPunchRecordMenu;
        @BindView(R.id.gv_itemPunchRecord)
        MyGridView gvItemPunchRecord;
        @BindView(R.id.rela_itemPunchRecord_menu)
        RelativeLayout rela_menu;
        @BindView(R.id.rela_itemPunchRecord_pic)
        RelativeLayout rela_pic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
