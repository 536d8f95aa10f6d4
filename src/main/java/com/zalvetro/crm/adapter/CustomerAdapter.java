/*
 * Feeds a RecyclerView with customer rows from a list of MemberMessageListResp, showing avatar,
 * name, age, gender, store and either a visit status with the last booking date or a creation
 * date. Two flags chosen through setters switch what a row shows, so they should be set before
 * rows are bound. Each row view stores its bind position as its tag, and the adapter, acting as
 * the click listener of every row, reads that tag back to tell the registered OnItemClickListener
 * which item was tapped.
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

/**
 * 顾客列表
 */


public class CustomerAdapter extends RecyclerView.Adapter<CustomerAdapter.ViewHolder> implements View.OnClickListener {


    /**
     * Used only as the Glide context for loading avatars.
     */
    Context context;

    //区分展示数据
    boolean isTarget;
    /**
     * When true, the alphabetical index header is hidden on every row.
     */
    boolean isDetails;

    /**
     * true selects the creation-date layout, false the status and last-booking layout; takes
     * effect on rows bound afterwards.
     */
    public void setTarget(boolean target) {
        isTarget = target;
    }


    public void setDetails(boolean isDetails) {
        this.isDetails = isDetails;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    /**
     * Stays null until setItemClickListener is called; clicks before that are ignored.
     */
    private OnItemClickListener mItemClickListener;

    /**
     * The same list object the caller passed in, so changes to it need a notify call to reach the
     * view.
     */
    List<MemberMessageListResp> list;

    public CustomerAdapter(Context context, List<MemberMessageListResp> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_customer_list, parent, false);

        // Every row shares this adapter as its click listener; the row is identified later through
        // its tag.
        view.setOnClickListener(this);
        return new CustomerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        MemberMessageListResp bean = list.get(position);

        // Outside details mode the index header appears only on the first row of a run of equal
        // indexes; with indexes A, A, B, rows 0 and 2 show A and B and row 1 hides it, so grouping
        // depends on list order.
        if (isDetails) {
            holder.tvItemCtIndex.setVisibility(View.GONE);
        } else {
            if (position != 0&& list.get(position - 1).getIndex().equals(bean.getIndex())) {
                holder.tvItemCtIndex.setVisibility(View.GONE);
            } else {
                holder.tvItemCtIndex.setVisibility(View.VISIBLE);
                holder.tvItemCtIndex.setText(bean.getIndex());
            }
        }
        // An empty profile URL falls back to the bundled placeholder photo.
        if (!StringUtil.isEmpty(bean.customerProfile)) {
            Glide.with(context).load(bean.customerProfile).into(holder.ivItemCtAvatar);
        } else {
            Glide.with(context).load(R.drawable.img_ct_photo).into(holder.ivItemCtAvatar);
        }
        holder.tvItemCtName.setText(bean.name);

        holder.tvItemCtStoreName.setText(bean.storeName);

        // An empty age is shown as "0岁" rather than left blank.
        if (StringUtil.isEmpty(bean.ages)) {
            holder.tvItemCtYear.setText("0岁");
        } else {
            holder.tvItemCtYear.setText(bean.ages + "岁");
        }

        // Only the string "0" picks the women icon; any other value, null included, shows the men
        // icon.
        if ("0".equals(bean.gender)) {
            holder.imgItemCtGender.setImageResource(R.drawable.img_women);
        } else {
            holder.imgItemCtGender.setImageResource(R.drawable.img_men);
        }

        // Cleared first because the branches below set a date only when one is present, and a
        // recycled row would otherwise keep the previous customer's date.
        holder.tvItemCtOrderDate.setText("");
        if (!isTarget) {

            // memberType is parsed as an int; codes 100, 101, 102 and 104 add a label, e.g. 102
            // gives "状态：到店未见技术", while any other code leaves just "状态：".
            String status = "状态：";
            if (!StringUtil.isEmpty(list.get(position).memberType)) {
                int types = Integer.parseInt(list.get(position).memberType);
                switch (types) {
                    case 100:
                        status += "已预约";
                        break;

                    case 104:
                        status += "到店见技术";
                        break;
                    case 101:
                        status += "未到店";
                        break;
                    case 102:
                        status += "到店未见技术";
                        break;
                }
            }
            holder.tvItemCtState.setText(status);

            if (!StringUtil.isEmpty(bean.lastMakeTime)) {
                // Only the part before the first space is shown, keeping the date and dropping any
                // time portion.
                String time = bean.lastMakeTime.split(" ")[0];
                holder.tvItemCtOrderDate.setText("上次预约日期：" + time);
            }

        } else {
            // In target mode the status line is hidden and the creation date replaces the booking
            // date.
            holder.tvItemCtState.setVisibility(View.GONE);

            if (!StringUtil.isEmpty(bean.createTime)) {
                String time = bean.createTime.split(" ")[0];
                holder.tvItemCtOrderDate.setText("创建时间：" + time);
            }
        }

        // The position stored here is what onClick reports, so it reflects the position at the
        // last bind.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public void onClick(View v) {

        if (mItemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder.
            mItemClickListener.onItemClick((Integer) v.getTag());
        }

    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, using the ids given in the
     * annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemCt_index)
        TextView tvItemCtIndex;
        @BindView(R.id.iv_itemCt_avatar)
        CircleImageView ivItemCtAvatar;
        @BindView(R.id.tv_itemCt_name)
        TextView tvItemCtName;
        @BindView(R.id.img_itemCt_gender)
        ImageView imgItemCtGender;
        @BindView(R.id.tv_itemCt_year)
        TextView tvItemCtYear;
        @BindView(R.id.tv_itemCt_state)
        TextView tvItemCtState;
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

    /**
     * Passing null turns click reporting off.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
