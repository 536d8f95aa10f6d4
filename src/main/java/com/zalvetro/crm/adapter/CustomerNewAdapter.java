/*
 * Shows member records as rows with avatar, name, gender icon, age, output value and last
 * appointment date, and reports taps back as list positions. onCreateViewHolder inflates the row
 * and registers the adapter itself as its click listener. onBindViewHolder fills the views and
 * stores the position in the row's tag. onClick reads that tag and forwards it to the listener set
 * through setItemClickListener. Item ids equal positions.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.MemberMessageListResp;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

public class CustomerNewAdapter extends RecyclerView.Adapter<CustomerNewAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied. Its size is the item count, so changes made by the owner show
     * only after a notify call.
     */
    List<MemberMessageListResp> list;
    Context context;

    public CustomerNewAdapter(Context context, List<MemberMessageListResp> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_store_detail_new, parent, false);
        // One shared listener serves every row, and it tells rows apart only by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        MemberMessageListResp bean = list.get(position);
        ///loading head////
        if(!StringUtil.isEmpty(bean.customerProfile)){
            // A non-empty profile URL loads with a placeholder while it fetches; otherwise the
            // local default photo is shown.
            Glide.with(context).load(bean.customerProfile).placeholder(R.drawable.touxiang_zhanwei).into(holder.ivItemCtAvatar);
        }else {
            Glide.with(context).load(R.drawable.img_ct_photo).into(holder.ivItemCtAvatar);
        }
        ///loading name/////
        holder.tvItemCtName.setText(bean.name);
        //----loading output value--------------
        String outputValue = bean.outputValue;
        if (StringUtil.isEmpty(outputValue)) outputValue = "0";
        holder.tvItemCtStoreName.setText("产值：" + outputValue);
        ///loading age----
        if(StringUtil.isEmpty(bean.ages)) {
            holder.tvItemCtYear.setText("0岁");
        }else {
            holder.tvItemCtYear.setText(bean.ages+"岁");
        }
        /////loading gender
        if ("0".equals(bean.gender)) {
            // Reached only for the exact string "0". A null, empty or any other gender falls to
            // the men icon below.
            holder.imgItemCtGender.setImageResource(R.drawable.img_women);
        }else {
            holder.imgItemCtGender.setImageResource(R.drawable.img_men);
        }
        // ///loading last makeTime --------------
        if(!StringUtil.isEmpty(bean.lastMakeTime)){
            // Keeps the text before the first space, e.g. a value "day time" shows as "day".
            String time = bean.lastMakeTime.split(" ")[0];
            holder.tvItemCtOrderDate.setText("上次预约日期：" + time);
        }else {
            holder.tvItemCtOrderDate.setText("");
        }
        // keep the position for the click listener -----------
        holder.itemView.setTag(position);

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored. The tag cast to Integer holds because every bound
        // row stores its position there.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    private OnItemClickListener mItemClickListener;

    public interface OnItemClickListener {

        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_itemCt_avatar)
        CircleImageView ivItemCtAvatar;
        @BindView(R.id.tv_itemCt_name)
        TextView tvItemCtName;
        @BindView(R.id.img_itemCt_gender)
        ImageView imgItemCtGender;
        @BindView(R.id.tv_itemCt_year)
        TextView tvItemCtYear;
        @BindView(R.id.tv_itemCt_orderDate)
        TextView tvItemCtOrderDate;
        @BindView(R.id.tv_itemCt_storeName)
        TextView tvItemCtStoreName;
        @BindView(R.id.rela_itemCt_person)
        RelativeLayout relaItemCtPerson;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
