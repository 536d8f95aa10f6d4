/*
 * Shows a ranking in a RecyclerView, filling each row with the rank, name, count and photo from a
 * RankingListModel. The first three positions swap the rank number for a medal image and share one
 * text colour; later rows show the number in another colour, and the row backgrounds alternate
 * between two colours. A row click reaches the adapter itself, which reads the position saved in
 * the row's tag during binding and passes it to the listener set by setItemClickListener.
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
import com.zalvetro.crm.http.model.RankingListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

public class TigerAdapter extends RecyclerView.Adapter<TigerAdapter.ViewHolder> implements View.OnClickListener{
    Context context;
    List<RankingListModel> list;
    private OnItemClickListener mItemClickListener;

    public TigerAdapter(Context context, List<RankingListModel> list) {
        this.context = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // Inflating against the parent without attaching keeps layout params suited to the parent
       // while leaving the attaching to RecyclerView.
       View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_tiger, parent, false);
        // The adapter is one shared click listener for every row and tells rows apart only by the
        // tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RankingListModel bean = list.get(position);
        // Each branch sets visibility, image and both text colours, because a recycled holder
        // keeps what its previous position left. For example, position 4 falls to default, so the
        // rank text is visible with "5" and both texts use text_color_66.
        switch (position) {
            case 0:
                holder.tvItemTigerRanking.setVisibility(View.INVISIBLE);
                holder.imgItemTigerRanking.setImageResource(R.drawable.img_home_champion);
                holder.tvItemTigerName.setTextColor(context.getResources().getColor(R.color.backcolor));
                holder.tvItemTigerNum.setTextColor(context.getResources().getColor(R.color.backcolor));
                break;
            case 1:
                holder.tvItemTigerRanking.setVisibility(View.INVISIBLE);
                holder.imgItemTigerRanking.setImageResource(R.drawable.img_home_silver);
                holder.tvItemTigerName.setTextColor(context.getResources().getColor(R.color.backcolor));
                holder.tvItemTigerNum.setTextColor(context.getResources().getColor(R.color.backcolor));
                break;
            case 2:
                holder.tvItemTigerRanking.setVisibility(View.INVISIBLE);
                holder.imgItemTigerRanking.setImageResource(R.drawable.img_home_bronze);
                holder.tvItemTigerName.setTextColor(context.getResources().getColor(R.color.backcolor));
                holder.tvItemTigerNum.setTextColor(context.getResources().getColor(R.color.backcolor));
                break;
            default:
                holder.tvItemTigerRanking.setVisibility(View.VISIBLE);
                holder.imgItemTigerRanking.setImageResource(-1);
                holder.tvItemTigerName.setTextColor(context.getResources().getColor(R.color.text_color_66));
                holder.tvItemTigerNum.setTextColor(context.getResources().getColor(R.color.text_color_66));
                break;
        }

        holder.tvItemTigerName.setText(bean.createName);
        // Ranks are one-based, so position 0 gets "1". For the first three rows the text is set
        // but stays invisible.
        holder.tvItemTigerRanking.setText((position + 1) + "");

        // With an icon, Glide loads it over a placeholder. Without one, any pending Glide request
        // on the view is cleared before the default image is set, so a slow load started for a
        // recycled row cannot overwrite it.
        if (!StringUtil.isEmpty(bean.icon)) {
            Glide.with(context).load(bean.icon).placeholder(R.drawable.touxiang_zhanwei).into(holder.imgItemTigerPhoto);
        } else {
            Glide.clear(holder.imgItemTigerPhoto);
            holder.imgItemTigerPhoto.setImageResource(R.drawable.img_ct_photo);
        }

        holder.tvItemTigerNum.setText(bean.counts);

        // Even positions (0, 2, 4…) get white and odd ones color_ec, which stripes the rows.
        if (position % 2 == 0) {
            holder.rela_itemTiger.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.rela_itemTiger.setBackgroundColor(context.getResources().getColor(R.color.color_ec));
        }
        // onClick reads this position. It is rewritten on every bind, so it follows the item
        // currently shown in this holder.
        holder.itemView.setTag(position);
    }

    /**
     * Returns the position as the ID, the same value that onClick hands to the listener.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public int getItemCount() {

        return list.size();
    }
    @Override
    public void onClick(View view) {
        // Without a listener the click is dropped. The cast relies on onBindViewHolder having
        // stored an Integer in the tag.
        if (mItemClickListener != null) {

            mItemClickListener.onItemClick((Integer)view.getTag());

        }
    }

    /**
     * Static, so a holder keeps no reference to the adapter. super stores itemView before
     * ButterKnife fills the fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_item_tiger_ranking)
        ImageView imgItemTigerRanking;
        @BindView(R.id.tv_item_tiger_ranking)
        TextView tvItemTigerRanking;
        @BindView(R.id.img_item_tiger_photo)
        CircleImageView imgItemTigerPhoto;
        @BindView(R.id.tv_item_tiger_name)
        TextView tvItemTigerName;
        @BindView(R.id.tv_item_tiger_num)
        TextView tvItemTigerNum;
        @BindView(R.id.rela_itemTiger)
        RelativeLayout rela_itemTiger;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // 点击接口定义
    public interface OnItemClickListener {
        void onItemClick(int pos);

    }

    /**
     * 设置点击事件接口
     *
     * @param itemClickListener
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }



}
