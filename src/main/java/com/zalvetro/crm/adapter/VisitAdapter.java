/*
 * Shows visit records in a RecyclerView as rows that expand one at a time. A tap on a row's
 * background stores its index and an expanded flag in shared adapter state, then refreshes every
 * row so that only that row draws its bottom panel. Each bind fills in the record name with the
 * date part of its creation time, and an address built from location or region text plus street.
 * It also fills in the shop floor, the leader and the phone. One button opens a follow-record
 * screen; in punch mode a second button reports the row's position to a registered callback.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MapModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitFollowRecordActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class VisitAdapter extends RecyclerView.Adapter<VisitAdapter.ViewHolder>{
    /**
     * Passed on to the follow-record screen as the isSelf extra; no row display depends on it.
     */
    boolean isSelf = false;
    // 当前选中的位置
    private int selectedPosition = -1;
    /**
     * True while the row at selectedPosition is expanded; with selectedPosition at -1 no row
     * matches, so all rows start collapsed.
     */
    boolean isShow = false;
    Context context;
    LayoutInflater inflater;
    /**
     * Held by reference; getItemCount and each bind read it directly, so a caller that changes it
     * needs to refresh the adapter.
     */
    List<VisitModel> list;
    /**
     * Read in onBindViewHolder to decide whether the confirm button shows; setPunch alone does not
     * redraw rows.
     */
    boolean isPunch;

    public boolean isPunch() {
        return isPunch;
    }

    public void setPunch(boolean punch) {
        isPunch = punch;
    }

    /**
     * Stores the index and marks that row expanded. The caller must refresh the adapter for rows to change.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        this.isShow = true;
    }

    /**
     * Rows are not inflated with this inflater; onCreateViewHolder inflates from the parent's
     * context.
     */
    public VisitAdapter(Context context, List<VisitModel> list,boolean isSelf) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.isSelf = isSelf;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout parameters
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_visit_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each view property below is set on every path because holders are recycled and would
        // otherwise keep another record's state.
        final VisitModel bean = list.get(position);

        // Tapping the expanded row again clears isShow, so it collapses.
        // Any other row is always drawn collapsed.
        if (selectedPosition == position) {
            //根据isShow这个变量为true或者false
            if (!isShow) {
                //那么需要让收缩起来
                isShow = false;
                holder.relaItemVisitListBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearItemVisitListBottom.setVisibility(View.GONE);
                holder.imgItemVisitListArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                //那么需要让展开
                isShow = true;
                holder.relaItemVisitListBg.setBackgroundResource(R.drawable.img_visit_open_bg);
                holder.linearItemVisitListBottom.setVisibility(View.VISIBLE);
                holder.imgItemVisitListArrow.setImageResource(R.drawable.img_arrow_up);
            }

        }else {
            holder.relaItemVisitListBg.setBackgroundResource(R.drawable.img_visit_close_bg);
            holder.linearItemVisitListBottom.setVisibility(View.GONE);
            holder.imgItemVisitListArrow.setImageResource(R.drawable.img_arrow_down);
        }


        // The listener captures this bind's position; the whole list is refreshed after each tap,
        // so every row is rebound with a listener for its current position.
        holder.relaItemVisitListBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //告诉Adapter，我当前的是第几个子项被选中了
                if (selectedPosition == position && isShow) {
                    // A tap on the row that is already expanded only clears the flag, so it
                    // collapses but stays selected; a third tap then takes the else branch and
                    // expands it again.
                    isShow = false;
                } else {
                    // Example: with row 2 expanded, a tap on row 5 makes selectedPosition 5 with
                    // isShow true, so on refresh row 2 falls to the collapsed branch and row 5
                    // opens.
                    setSelectedPosition(position);
                }
                //通知Adapter数据已经发生改变，找Adapter刷新数据
                notifyDataSetChanged();
            }
        });

        // Only the text before the first space is kept, so a value like "day time" shows as "day";
        // a value StringUtil.isEmpty judges empty becomes an empty string.
        String createTime = bean.createTime ;
        if (!StringUtil.isEmpty(createTime)){
            createTime = bean.createTime.split(" ")[0];
        }else {
            createTime = "";
        }
        // The title is the record name, a space, then that date part.
        String time = bean.name+" "+createTime;
        holder.tvItemVisitListName.setText(time);

        String address = bean.address ;
        String locationAddress = bean.locationAddress;
        String codeStr = bean.codeStr;
        // When location text is present, the street address is appended without a separator, a
        // location icon goes on the right, and a tap opens the map dialog.
        if (!StringUtil.isEmpty(locationAddress)) {
            //如果位置地址有值
            if (!StringUtil.isEmpty(address)) {
                //街道地址是否有值 ，有把街道地址拼接上
                locationAddress = locationAddress + address;
            }
            holder.tvItemVisitListActivityAddress.setText(locationAddress);
            StringUtil.setTvDrawableRigth(context, holder.tvItemVisitListActivityAddress, R.drawable.img_location);
            holder.tvItemVisitListActivityAddress.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //获取到固定好的地址数据
                    MapModel mEnd = new MapModel(bean.locationAddress);
                    // The dialog gets only the location text, not the joined street address,
                    // because the MapModel is built from bean.locationAddress.
                    MapUtil.showDialog (context, mEnd);
                }
            });
        } else {
            //位置地址总没有值
            //街道地址是否有值
            if (!StringUtil.isEmpty(address)) {
                //有值，拼接地区地址
                codeStr = codeStr + address;
            }
            // Without location text, the region text, plus the street address when present, is
            // shown instead.
            holder.tvItemVisitListActivityAddress.setText(codeStr);
            Drawable[] drawables = holder.tvItemVisitListActivityAddress.getCompoundDrawables();
            // Index 2 of getCompoundDrawables is the right-hand drawable; removing it here and the
            // listener below undoes what a recycled location row may still carry.
            holder.tvItemVisitListActivityAddress.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            holder.tvItemVisitListActivityAddress.setOnClickListener(null);
        }

        holder.tvItemVisitListMarketName.setText(bean.shopFloor );
        holder.tvItemVisitListLeaderName.setText(bean.leaderName);
        // A non-empty phone is shown and a tap hands it to StringUtil.callPhone; otherwise the
        // text and listener are cleared so a recycled row does not keep another record's number.
        if(!StringUtil.isEmpty(bean.phone)) {
            holder.tvItemVisitListLeaderPhone.setText( bean.phone);
            holder.tvItemVisitListLeaderPhone.setOnClickListener(new View.OnClickListener (){
                @Override
                public void onClick (View view) {
                    StringUtil.callPhone(context, bean.phone);
                }
            });

        } else {
            holder.tvItemVisitListLeaderPhone.setText("");
            holder.tvItemVisitListLeaderPhone.setOnClickListener(null);
        }

        holder.btn_itemVisitList.setOnClickListener(new View.OnClickListener (){
            @Override
            public void onClick (View view) {
                // storeId is sent as a string built from bean.id, and isVisit is always true from
                // this list.
                context.startActivity(new Intent(context, VisitFollowRecordActivity.class).putExtra("storeId",""+bean.id).putExtra("name",bean.name).putExtra("createBy",bean.createBy)
                        .putExtra("level",bean.level).putExtra("isVisit",true).putExtra("isSelf",isSelf));
            }
        });
        // Only in punch mode is the confirm button shown and given a listener.
        if(isPunch){
            holder.btn_itemStoreList_ok.setVisibility(View.VISIBLE);
            holder.btn_itemStoreList_ok.setOnClickListener(new View.OnClickListener (){
                @Override
                public void onClick (View view) {
                    // With no callback registered the tap does nothing; the callback receives the
                    // position captured at bind time.
                    if(listener!=null) {
                        listener.onSureClick(position);
                    }
                }
            });
        }else{
            holder.btn_itemStoreList_ok.setVisibility(View.GONE);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemVisitList_name) TextView tvItemVisitListName;
        @BindView(R.id.btn_itemVisitList) Button btn_itemVisitList;
        @BindView(R.id.btn_itemStoreList_ok) Button btn_itemStoreList_ok;
        @BindView(R.id.img_itemVisitList_arrow) ImageView imgItemVisitListArrow;
        @BindView(R.id.rela_itemVisitList_top) RelativeLayout relaItemVisitListTop;
        @BindView(R.id.tv_itemVisitList_marketName) TextView tvItemVisitListMarketName;
        @BindView(R.id.tv_itemVisitList_activityAddress) TextView tvItemVisitListActivityAddress;
        @BindView(R.id.tv_itemVisitList_leaderName) TextView tvItemVisitListLeaderName;
        @BindView(R.id.tv_itemVisitList_leaderPhone) TextView tvItemVisitListLeaderPhone;
        @BindView(R.id.linear_itemVisitList_bottom) LinearLayout linearItemVisitListBottom;
        @BindView(R.id.rela_itemVisitList_bg) RelativeLayout relaItemVisitListBg;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Set through setCallBack and may stay null, which the confirm click checks before calling it.
     */
    private BtnClickListener listener;
    public void setCallBack(BtnClickListener listener) {
        this.listener=listener;
    }
    public interface BtnClickListener {
        void onSureClick(int position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when rows are inserted or removed.
        return position;
    }
}
