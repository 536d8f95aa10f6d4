/*
 * Binds a list of StoreListSaleModel.ListBean activity records to rows inflated from
 * activity_item_satisfaction, where at most one row, the selected one, can be open at a time. A
 * tap on a row header goes through setSelectedPosition and then rebinds every row. The open state
 * is therefore worked out again from selectedPosition and isShow on each bind, not kept in the
 * views. Each row's button opens SatisfactionWebViewActivity on the row's survey URL with its id
 * appended. A tap on the whole row is passed to an optional OnItemClickListener, using the
 * position stored in the view's tag.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreListSaleModel;
import com.zalvetro.crm.ui.tab_03_crm.satisfaction.SatisfactionWebViewActivity;

import java.util.List;

public class SatisfactionOneAdapter extends RecyclerView.Adapter<SatisfactionOneAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Position of the last tapped header. -1 matches no row, so every row is drawn closed until
     * the first tap.
     */
    private int selectedPosition = -1;
    Context context;
    boolean isShow = false;

    /**
     * Opens a newly chosen row, or flips the current one. From the start state (-1, false),
     * tapping row 2 gives isShow true. Tapping row 2 again gives false || !true = false, so it
     * closes, and a third tap reopens it. Tapping row 5 while row 2 is open gives true and moves
     * the selection to 5.
     */
    public void setSelectedPosition(int position) {
        isShow = selectedPosition != position || !isShow;
        selectedPosition = position;
    }

    List<StoreListSaleModel.ListBean> list;

    public SatisfactionOneAdapter(Context context, List<StoreListSaleModel.ListBean> list) {
        this.list = list;
        this.context = context;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false so RecyclerView can attach it itself. The
        // adapter becomes the click listener for the whole row view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_satisfaction, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // isShow is one flag shared by all rows. A tap on another row sets it and a second tap on
        // the selected row flips it; a rebind leaves it as it is.
        if (selectedPosition == position) {//判断当item被点击之后展开的展示列表，根据item被点击的位置展开当前item
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linear.setVisibility(View.GONE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linear.setVisibility(View.VISIBLE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.linear.setVisibility(View.GONE);
            holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        // A header tap records the row and sets whether it is open, then rebinds every row, and
        // the branch above draws it from that.
        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        // Only the part of each time before the first space is shown. A null start or end time
        // would throw NullPointerException here.
        String[] stiem = list.get(position).activityStartTime.split(" ");
        String[] etiem = list.get(position).activityEndTime.split(" ");

        holder.tv_storeName.setText(list.get(position).storeName + "   " + stiem[0]);
        holder.tv_date.setText(stiem[0] + "至" + etiem[0]);
        holder.tv_address.setText(list.get(position).activityAddress);
        holder.tv_phone.setText(list.get(position).phone);
        holder.tv_makename.setText(list.get(position).leaderName);
        // The tag holds this bind's position, which onClick reads back to report which row was
        // tapped.
        holder.itemView.setTag(position);


        //调查反馈
        holder.but_share.setText("查看反馈");
        holder.but_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The url extra is the row's survey URL followed by ?activityDayId= and the row
                // id. For example, id 42 gives <survey URL>?activityDayId=42.
                context.startActivity(new Intent(context, SatisfactionWebViewActivity.class).putExtra("url", list.get(position).satisfactionSurveyUrl+"?activityDayId="+list.get(position).id));
            }
        });


    }


    @Override
    public int getItemCount() {
        // The list is held by reference, so later changes to it appear only after one of the
        // notify methods is called.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when its position does.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_arrow;
        RelativeLayout rela_itemShop_bg;
        TextView tv_storeName;
        TextView tv_address;
        LinearLayout linear;
        TextView tv_date;
        TextView tv_makename;
        TextView tv_phone;
        Button but_share;

        RelativeLayout rela_cooState;
        RelativeLayout relativeLayout;

        ViewHolder(View convertView) {
            super(convertView);

            tv_storeName = convertView.findViewById(R.id.storeName);
            rela_itemShop_bg = convertView.findViewById(R.id.rela_itemShop_bg);
            tv_date = convertView.findViewById(R.id.tv_time);
            tv_address = convertView.findViewById(R.id.tv_address);
            tv_makename = convertView.findViewById(R.id.tv_makename);
            tv_phone = convertView.findViewById(R.id.tv_phone);

            img_arrow = convertView.findViewById(R.id.img_itemSaleStore_arrow);

            linear = convertView.findViewById(R.id.linear_itemSaleStore);
            relativeLayout = convertView.findViewById(R.id.rela_itemSaleStore);
            rela_cooState = convertView.findViewById(R.id.rela_cooState);
            but_share = convertView.findViewById(R.id.but_share);

        }
    }

    private OnItemClickListener mItemClickListener;

    /**
     * view.getTag() is the Integer set in onBindViewHolder. Taps are dropped while no listener is
     * set.
     */
    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    /**
     * Replaces any earlier listener, and passing null turns forwarding off.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
