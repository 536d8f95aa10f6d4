/*
 * A RecyclerView adapter that shows a list of storefronts as rows with a header and an expandable
 * detail block, where at most one row is open at a time. The open state is kept in two shared
 * fields: the selected position and whether that row is open. A tap on a header updates both
 * fields and then rebinds every row. The flag passed to the constructor switches between two
 * layouts of the address and status areas. A tap on the whole row is passed to the registered
 * OnItemClickListener as the row's position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 销售商铺列表适配器
 */
public class StoreListSaleAdapter extends RecyclerView.Adapter<StoreListSaleAdapter.ViewHolder>implements View.OnClickListener {
    /**
     * -1 matches no row, so every row starts collapsed until a header is tapped.
     */
    private int selectedPosition = -1;//默认为-1、
    List<FindStorefrontInfoModel> list = null;
    /**
     * Only used for the row at selectedPosition; every other row is drawn collapsed whatever this
     * holds.
     */
    boolean isShow = false;
    /**
     * When true, rows show the sale visit block (unless the user type hides it), an address built
     * from locationAddress or codeStr plus address, and the cooperation status row; when false,
     * only locationAddress is shown and the status row is hidden.
     */
    boolean flag;
    Context context;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public StoreListSaleAdapter(Context context,List<FindStorefrontInfoModel> list,boolean flag){
        // The caller's list is kept as a reference, not copied, so later changes to it show only
        // after a notify call.
        this.list=list;
        this.flag=flag;
        this.context=context;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_sale_store, parent, false);
        // The adapter itself handles taps on the whole row; onClick reads the position from the
        // tag that onBindViewHolder sets on itemView.
        view.setOnClickListener(this);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A tap on the selected row's header flips isShow, so a second tap on the same header
        // collapses it. Other rows always get the collapsed state, because their holders are
        // reused.
        if(selectedPosition == position) {
            if(!isShow){
                holder.linear.setVisibility(View.GONE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
                holder.rela_cooperate.setBackgroundResource(R.drawable.img_report_num_close_bg);
            }else {
                holder.linear.setVisibility(View.VISIBLE);
                holder.img_arrow.setImageResource(R.drawable.img_arrow_up);
                holder.rela_cooperate.setBackgroundResource(R.drawable.img_report_top);
            }
        } else {
            holder.linear.setVisibility(View.GONE);
            holder.img_arrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_cooperate.setBackgroundResource(R.drawable.img_report_num_close_bg);
        }

        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked example: row 1 is open and row 3's header is tapped, so 1 != 3 and isShow
                // becomes true. Tapping row 3 again gives false, which closes it.
                StoreListSaleAdapter.this.isShow = selectedPosition != position || !isShow;
                StoreListSaleAdapter.this.setSelectedPosition(position);
                // Every row is rebound, so the row that was open before is redrawn collapsed by
                // the else branch.
                StoreListSaleAdapter.this.notifyDataSetChanged();
            }
        });
        holder.tv_storeName.setText(list.get(position).name);
        holder.tv_belong.setText(list.get(position).company);
        if (!StringUtil.isEmpty(list.get(position).startDate)){
            // Only the text before the first space is shown, so any part of startDate after a
            // space is dropped.
            String[] trDate=list.get(position).startDate.split(" ");
            holder.tv_date.setText(trDate[0]);
        }else {
                holder.tv_date.setText("");
        }

            if (flag){
                // The user type is read from shared preferences on each bind, and type "3" hides
                // the sale visit block.
                if (SPUtil.getString("userType","").equals("3")) {
                    holder.linear_saleVisit.setVisibility(View.GONE);
                }else holder.linear_saleVisit.setVisibility(View.VISIBLE);
                String locationAddress = list.get(position).locationAddress;
                String address = list.get(position).address;
                // An empty address is turned into "" so that the concatenations below never append
                // a null.
                if (StringUtil.isEmpty(address)){
                    address="";
                }
                if (!StringUtil.isEmpty(locationAddress)){
                    holder.tv_address.setText(locationAddress + address);
                }else {
                    // When there is no locationAddress, codeStr is used as the address prefix.
                    holder.tv_address.setText(list.get(position).codeStr + address);
                }
            }else {
                holder.tv_address.setText(list.get(position).locationAddress);
            }
          // Reads back the text that was just set, so both flag branches must have filled
          // tv_address before this line.
          String add = holder.tv_address.getText().toString();
             StringUtil.hidePhone(context, holder.tv_address, true, list.get(position).isHidePhone, true, add);

        holder.tv_userName.setText(list.get(position).leaderName);
        StringUtil.hidePhone(context, holder.tv_phone,list.get(position).phone, list.get(position).isHidePhone,true, true);

        // The position at bind time is stored for onClick, because the row view itself carries no
        // index.
        holder.itemView.setTag(position);
        if (flag){
            holder.rela_cooState.setVisibility(View.VISIBLE);
            holder.cooState.setText(list.get(position).storeStatusStr);
        }else {
            holder.rela_cooState.setVisibility(View.GONE);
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

    @Override
    public void onClick(View view) {
        //注意这里使用getTag方法获取数据
        if (mItemClickListener != null){
            // The unboxing cast relies on the Integer tag set in onBindViewHolder, which is set on
            // each bound row.
            mItemClickListener.onItemClick((int)view.getTag());
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_storeName,tv_date,tv_address,tv_belong,tv_phone,tv_userName,cooState;
        ImageView img_arrow;
        RelativeLayout rela_cooperate,rela_cooState;
        LinearLayout linear_saleVisit,linear;

        /**
         * The lookups are done once per holder, so later rebinds reuse the cached views.
         */
        ViewHolder(View rootView) {
            super(rootView);
            cooState=(TextView)rootView.findViewById(R.id.tv_state);
            linear_saleVisit=(LinearLayout)rootView.findViewById(R.id.linear_itemSaleStore_saleVisit);
            tv_storeName=(TextView)rootView.findViewById(R.id.dm_name);
            tv_userName=(TextView)rootView.findViewById(R.id.name);
            tv_date=(TextView)rootView.findViewById(R.id.date);
            tv_address=(TextView)rootView.findViewById(R.id.address);
            tv_phone=(TextView)rootView.findViewById(R.id.phone);
            linear=(LinearLayout)rootView.findViewById(R.id.list_item);
            img_arrow=(ImageView)rootView.findViewById(R.id.img_first_arrow);
            rela_cooperate=(RelativeLayout)rootView.findViewById(R.id.rela_cooperate);
            rela_cooState= (RelativeLayout)rootView.findViewById(R.id.rela_backReason);
            tv_belong=(TextView)rootView.findViewById(R.id.company);
        }
    }

    /**
     * item点击监听事件
     */
    private OnItemClickListener mItemClickListener;
    //自己定义的一个监听器
    public interface OnItemClickListener{
        void onItemClick(int position);

    }

    //提供set方法
    public void setItemClickListener(OnItemClickListener itemClickListener){
        // Passing null turns off item clicks, since onClick checks for null before calling.
        this.mItemClickListener = itemClickListener;
    }

}
