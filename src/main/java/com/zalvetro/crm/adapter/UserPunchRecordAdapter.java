/*
 * Lists PersonalAttendanceRecordListModel punch records. Each row shows the clock time, a date
 * header, the schedule type, store, address, remarks and a grid of photos. onBindViewHolder
 * formats each row and shows the date header only where the date text differs from the row above.
 * Tapping a photo builds a PicModel from the record and opens EnlargePicSecondActivity with
 * isShowDelete false. pickerAdapter is replaced on every bind that has photos, so it refers only
 * to the grid adapter of the row bound last.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class UserPunchRecordAdapter extends RecyclerView.Adapter<UserPunchRecordAdapter.ViewHolder> {
    Context context;
    List<PersonalAttendanceRecordListModel> list;
    LayoutInflater inflater;
    /**
     * Reassigned on each bind with photos. Each grid keeps its own adapter through setAdapter, not
     * through this field.
     */
    private HTPhotoPickerSmallAdapter pickerAdapter;


    public UserPunchRecordAdapter(Context context, List<PersonalAttendanceRecordListModel> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item_punch_record, viewGroup, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {

        final PersonalAttendanceRecordListModel model = list.get(i);
        final String time = model.getCreateTime();
        if (!StringUtil.isEmpty(time)) {
            String hour;
            hour = time.split(" ")[1]; //表达式前面为空格
            // Drops the last three characters of the part after the first space, so "08:30:15"
            // becomes "08:30". The time text therefore needs a space, and at least three
            // characters after it.
            hour = hour.substring(0, hour.length() - 3);
            holder.tvItemPunchRecordTime.setText(hour);

        } else {
            // Cleared so a recycled row does not keep the previous record's time.
            holder.tvItemPunchRecordTime.setText("");
        }

        // The header compares the date text of this record and the previous one, which must be
        // non-null. The first row always shows the header.
        if (i != 0) {
            if (list.get(i - 1).getCreateTimeStr().equals(model.getCreateTimeStr())){
                holder.tv_date.setVisibility(View.GONE);
            }else {
                holder.tv_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(list.get(i).getCreateTimeStr());
            }
        } else{
            holder.tv_date.setVisibility(View.VISIBLE);
            holder.tv_date.setText(list.get(i).getCreateTimeStr());
        }
        holder.tvItemPunchRecordState.setText(model.getScheduleTypeStr());
        if (!StringUtil.isEmpty(model.getStoreName())) {
            // The dash prefix sets the store name apart from the state text. An empty name clears
            // the label so recycled rows do not show stale text.
            holder.tvItemPunchRecordStoreName.setText("—" + model.getStoreName());
        } else {
            holder.tvItemPunchRecordStoreName.setText("");
        }
        // Name and address are joined with a comma. Java string concatenation prints a null part
        // as the text null.
        holder.tvItemPunchRecordAddress.setText(model.getAddressName() + "," + model.getAddress());
        if (!StringUtil.isEmpty(model.getRemarks())) {
            // The remarks block is hidden when there are no remarks, so rows without them take
            // less height.
            holder.rela_menu.setVisibility(View.VISIBLE);
            holder.tvItemPunchRecordMenu.setText(model.getRemarks());
        } else {
            holder.rela_menu.setVisibility(View.GONE);
        }
        // The photo area shows only when the URL list is non-empty. Each entry is used as an image
        // path when tapped.
        if (!StringUtil.isListEmpty(model.getImgUrlStr())) {
            holder.rela_pic.setVisibility(View.VISIBLE);
            pickerAdapter = new HTPhotoPickerSmallAdapter(
                    model.getImgUrlStr());
            holder.gvItemPunchRecord.setAdapter(pickerAdapter);
            // Inside the listener, i is the tapped grid position and shadows the row index; it
            // selects which URL is opened.
            holder.gvItemPunchRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    PicModel model1 = null;
                    if (!StringUtil.isEmpty(time)) {
                        //先取空格前面的字符串，再到“-”取中间再到：取前面的。。。拼接周几
                        String hour = model.getCreateTime().split(" ")[1]; //表达式前面为空格
                        hour = hour.substring(0, hour.length() - 3);

                        // The date is the text before the space plus StringUtil.getWeek's result.
                        // The address is read from the row's label at tap time.
                        String date = time.split(" ")[0];
                        String week = StringUtil.getWeek(date);//周几
                        date = date + week;
                        model1 = new PicModel(model.getUserName(), holder.tvItemPunchRecordAddress.getText().toString(), date, hour, "");
                    } else {
                        // Without a create time, the date and hour passed to PicModel stay empty.
                        model1 = new PicModel(model.getUserName(), holder.tvItemPunchRecordAddress.getText().toString(), "", "", "");
                    }
                    // The path is set after either constructor call, so both branches carry the
                    // tapped URL.
                    model1.setPath(model.getImgUrlStr().get(i));

                    context.startActivity(new Intent(context, EnlargePicSecondActivity.class).putExtra("model", model1).putExtra("isShowDelete", false));
                }
            });
        } else {
            holder.rela_pic.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an id follows the position rather than the record.
        return i;
    }

    /**
     * Holds one row's views, bound by ButterKnife in the constructor and filled in by
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rela_itemPunchRecord_menu)
        RelativeLayout rela_menu;
        @BindView(R.id.rela_itemPunchRecord_pic)
        RelativeLayout rela_pic;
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
