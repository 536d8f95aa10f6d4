/*
 * Shows store rank rows in a RecyclerView, each with a header, a bottom section and a nested list
 * built from the row's marketDOList. At most one row is open at a time. That row is recorded in
 * selectedPosition, and isShow holds whether it is open; both are shared by every bind. A tap on a
 * row's header updates the pair and rebinds all rows, so the opened row and every other row are
 * redrawn together. Checkbox changes are passed, together with the row's bean, to the listener set
 * through setCbClickListener. Other taps start the user-info screen or the store-details screen.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.List;

public class StoreLevelListAdapter extends RecyclerView.Adapter<StoreLevelListAdapter.ViewHolder> implements View.OnClickListener{
    /**
     * Stays null until setCbClickListener is called, and checkbox changes made before then are
     * dropped.
     */
    private OnClickListener mItemClickListener;
    Context context;
    List<StoreRankListModel.StoreRankCountList> list;
    LayoutInflater inflater;
    /**
     * A value of -1 matches no position, so every row is drawn closed until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Flipped each time the selected row is tapped again, so tapping the same row a second time
     * collapses it.
     */
    boolean isShow = false;
    /**
     * Overwritten on every bind, so it only refers to the nested adapter of the row bound most
     * recently.
     */
    StoreLevelListSaleTeaAdapter adapter;
    public StoreLevelListAdapter(Context context, List<StoreRankListModel.StoreRankCountList> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the index without redrawing anything. The header tap handler calls
     * notifyDataSetChanged itself right after calling this.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.activity_item_store_level_list, parent, false);
        // The adapter's own onClick has an empty body, so a tap that reaches the row root has no
        // effect. Opening a row goes through rela_itemShop_bg instead.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position passed in must be below list.size(), which is the count getItemCount
        // reports.
        final StoreRankListModel.StoreRankCountList bean = list.get(position);
        holder.tvItemStoreLevelCompanyFrom.setText(bean.createName);
        holder.tvItemStoreLevelCompanyFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The creator's id travels as "userId", together with a fixed "flag" of "1".
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag","1").putExtra("userId",bean.createBy));
            }
        });
        // Only the part before the first space is kept, so "X Y" shows as "X". An empty value
        // shows the placeholder text instead.
        holder.tvItemStoreLevelLastActivityTime.setText(StringUtil.isEmpty(bean.activityStartTime)?
                "无":bean.activityStartTime.split(" ")[0]);
        // The count is shown with the 次 suffix appended to it.
        holder.tvItemStoreLevelActivityTime.setText(bean.activityCount+"次");
        holder.tvItemStoreLevelMoney.setText(bean.activityCountPerformance);
        holder.dmName.setText(bean.name);

        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // For example, with row 2 open, tapping row 2 again sets isShow to false and
                // closes it. Tapping row 4 instead sets isShow to true and selects row 4, and the
                // rebind then closes row 2.
                if (selectedPosition == position) {
                    isShow = !isShow;
                } else {
                    isShow = true;
                }
                setSelectedPosition(position);
                // A full refresh is needed because the row that was open before also has to be
                // redrawn closed.
                notifyDataSetChanged();
            }
        });

        // Only the selected row follows isShow. All others are forced back to the collapsed look, which
        // also resets recycled holders that were showing an open row.
        if( selectedPosition==position )
        {
            if (!isShow){
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.listItemStoreLevelBottom.setVisibility(View.GONE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            }else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.listItemStoreLevelBottom.setVisibility(View.VISIBLE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_up);
            }
        }
        else
        {
            holder.listItemStoreLevelBottom.setVisibility(View.GONE);
            holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        holder.listItemStoreLevelBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, NewStoreDetailsActivity.class)
                        .putExtra("storeId",bean.id)
                        .putExtra("name",bean.name)
                        .putExtra("isHidePhone",bean.isHidePhone)
                        .putExtra("level",bean.level));
            }
        });

        // A new nested adapter is built on every bind, so the nested list always matches the bean
        // currently bound to this holder.
        adapter = new StoreLevelListSaleTeaAdapter(bean.marketDOList,context);
        holder.lvItemStoreLevel.setAdapter(adapter);

        // The divider is hidden when the row has no market entries, so it never sits above an
        // empty nested list.
        if (StringUtil.isListEmpty(bean.marketDOList)){
            holder.view_storeLevel_line.setVisibility(View.GONE);
        }else {
            holder.view_storeLevel_line.setVisibility(View.VISIBLE);
        }

        //选择框的显示与隐藏
        if (bean.isJurisdiction.equals("101")){
            holder.cbItemSoterLevel.setVisibility(View.VISIBLE);
        }else {
            holder.cbItemSoterLevel.setVisibility(View.GONE);
        }

        // Replaces the listener left from an earlier row on a recycled holder before the box is
        // set, so a change made by this bind is reported with this bind's bean.
        holder.cbItemSoterLevel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(bean,isChecked);
                }
            }
        });
        // Setting the state from bean.check can itself reach mItemClickListener, with isChecked
        // equal to bean.check, whenever the recycled box held the opposite state.
        holder.cbItemSoterLevel.setChecked(bean.check);
    }
    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setCbClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    /**
     * 定义接口，进行回调跳转
     */
    public interface OnClickListener {
        /**
         * Receives the row's bean and the box's new checked state.
         */
        void onClick(StoreRankListModel.StoreRankCountList model, boolean isChecked);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, since its size is read here on every
        // layout pass.
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_itemSoterLevel)
        CheckBox cbItemSoterLevel;
        @BindView(R.id.view_storeLevel_line)
        View view_storeLevel_line;

        @BindView(R.id.dm_name)
        TextView dmName; //店铺名称
        @BindView(R.id.img_first_arrow)
        ImageView imgFirstArrow;
        @BindView(R.id.rela_itemStoreLevel_top)
        RelativeLayout relaItemStoreLevelTop;
        @BindView(R.id.tv_itemStoreLevel_companyFrom)
        TextView tvItemStoreLevelCompanyFrom;
        @BindView(R.id.rela_itemStoreLevel_companyFrom)
        RelativeLayout relaItemStoreLevelCompanyFrom;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;

        @BindView(R.id.lv_itemStoreLevel)
        ListViewForScrollView lvItemStoreLevel;
        @BindView(R.id.tv_itemStoreLevel_lastActivityTime)
        TextView tvItemStoreLevelLastActivityTime;
        @BindView(R.id.tv_itemStoreLevel_money)
        TextView tvItemStoreLevelMoney;
        @BindView(R.id.tv_itemStoreLevel_activityTime)
        TextView tvItemStoreLevelActivityTime;
        @BindView(R.id.list_itemStoreLevelBottom)
        LinearLayout listItemStoreLevelBottom;
        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the inflated row through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View view) {

    }
}
