package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AgencyListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

/**
 * @desc 第三方信息adapter
 */
public class AgencyAdapter extends RecyclerView.Adapter<AgencyAdapter.ViewHolder> implements View.OnClickListener {

    List<AgencyListModel> list ;
    Context context ;

    public AgencyAdapter(Context context,List<AgencyListModel> list){
        this.list = list ;
        this.context = context ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_agency, parent, false);
        // One listener per created view. The position comes from the tag set in onBindViewHolder,
        // so it follows the row the view is currently showing.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgencyAdapter.ViewHolder holder, int position) {
        holder.tv_date.setVisibility(View.GONE);
        holder.tv_name.setText(context.getString(R.string.agencyFrom) + list.get(position).getUsername());
        Glide.with(context).load(list.get(position).getIcon()).into(holder.photo);
         // "sub" messages show the description and a fixed default photo. All other types show the
         // topic.
         if ("sub".equals(list.get(position).getMessageType())){
             holder.tv_msg.setText(list.get(position).getDescription());
             holder.photo.setImageResource(R.drawable.photo_default);
         }else {
             holder.tv_msg.setText(list.get(position).getTopic());
         }
        // Read back in onClick as an Integer.
        holder.itemView.setTag(position);
        // The dot is hidden only when isConfirm is exactly "101". A null, empty or any other value
        // shows it.
        if (!StringUtil.isEmpty(list.get(position).isConfirm) && "101".equals(list.get(position).isConfirm)){
            holder.tv_dot.setVisibility(View.GONE);
        }else{
            holder.tv_dot.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_msg;
        TextView tv_date;
        TextView tv_dot;
        CircleImageView photo;


        ViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_itemMsg_name);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_itemMsg_msg);
            tv_date = (TextView) convertView.findViewById(R.id.tv_itemMsg_date);
            tv_dot = (TextView) convertView.findViewById(R.id.tv_itemMsg_dot);
            photo =  (CircleImageView) convertView.findViewById(R.id.img_itemMsg_photo);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored until setItemClickListener is called.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) v.getTag());
        }
    }


    /**
     * item点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
