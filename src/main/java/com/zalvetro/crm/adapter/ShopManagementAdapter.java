/*
 * Shows shop activity rows in a RecyclerView, where at most one row is expanded at a time to
 * reveal its details and action buttons. onBindViewHolder reads the ShopRowsModel at the row's
 * position and fills the text views. It chooses which sections to show from the adapter-wide
 * activityStatus and from the row's own status, and it wires taps that open other screens, passing
 * the row's ids as Intent extras. Expansion is tracked by selectedPosition together with the
 * shared isShow flag; a tap on a row header updates both and then rebinds the whole list.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ShopRowsModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.MemberActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.NewActivityActivity;
import com.zalvetro.crm.ui.tab_03_crm.shop_management.CancelAvtivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopManagementAdapter extends RecyclerView.Adapter<ShopManagementAdapter.ViewHolder> {

    /**
     * Every click listener uses this to launch the next screen.
     */
    Context context;
    /**
     * The constructor replaces this with the caller's own list reference, so the caller must not
     * pass null, because getItemCount calls size on it.
     */
    List<ShopRowsModel> list = new ArrayList<>();
    /**
     * One value for all rows: "103" shows the new and old client count sections, and any other
     * value shows the skill name section.
     */
    String activityStatus;

    /**
     * The expanded state of the selected row only; rows that are not selected ignore it.
     */
    boolean isShow = false;

    public ShopManagementAdapter(Context context, List<ShopRowsModel> list, String activityStatus) {
        this.context = context;
        this.list = list;
        this.activityStatus = activityStatus;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        // Passing the parent with false gives the row the parent's layout params without attaching
        // it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_shop, parent, false);

        return new ViewHolder(view);
    }


    /**
     * -1 matches no position, so every row starts collapsed.
     */
    private int selectedPosition = -1;

    /**
     * Changes only the index, not isShow, and does not redraw; the caller must notify the adapter
     * afterwards.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ShopRowsModel model = list.get(position);
        // position is captured at bind time. notifyDataSetChanged rebinds every visible row, so
        // the tapped row is redrawn with the state set here.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a different row always opens it, and tapping the selected row flips the
                // flag. Example: row 2 is open and isShow is true; tapping row 5 gives 2 != 5, so
                // isShow stays true and row 5 opens; tapping row 5 again gives false || !true, so
                // row 5 closes.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // A full rebind is needed because the previously open row must also be redrawn
                // collapsed, not only the tapped one.
                notifyDataSetChanged();

            }
        });

        // The expanded state is one flag for the whole adapter, not one per row, and each tap on
        // the selected row inverts it. Tapping the same row twice therefore opens it and then
        // closes it.
        if (selectedPosition == position) {
            // Collapsed look: closed background, details hidden, arrow pointing down.
            if (!isShow) {
                isShow = false;
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linear_itemShop_01.setVisibility(View.GONE);
                holder.imgItemShopArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                isShow = true;
                // Expanded look: open background, details shown, arrow pointing up.
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linear_itemShop_01.setVisibility(View.VISIBLE);
                holder.imgItemShopArrow.setImageResource(R.drawable.img_arrow_up);

            }

        } else {
            // Every other row is forced to the collapsed look, because a recycled holder may still
            // carry the expanded look from the row it last showed.
            holder.linear_itemShop_01.setVisibility(View.GONE);
            holder.imgItemShopArrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        // Stays empty unless both times are present, so the time view is blanked instead of
        // keeping a recycled row's text.
        String time = "";
        if ("103".equals(activityStatus)) {
            holder.linearItemShopWaitNewPeople.setVisibility(View.VISIBLE);
            holder.linearItemShopAchieve.setVisibility(View.VISIBLE);
            // Counts get the suffix 人 (people); for example, 12 new clients shows as "12人".
            holder.tvItemShopNewPeople.setText(model.getNewClientNums() + "人");
            holder.tvItemShopOldPeople.setText(model.getOldClientNums() + "人" );
        } else {

            holder.linearItemShopTechName.setVisibility(View.VISIBLE);
            holder.tvItemShopTechName.setText(model.getSkillName());

        }
        // The store name and the start time are joined by two spaces.
        holder.tvItemShopStoreName.setText(model.getName() + "  " + model.getActivityStartTime());

        if (!StringUtil.isEmpty(model.getActivityStartTime()) && !StringUtil.isEmpty(model.getActivityEndTime())) {
            // Start and end are joined with 至 between them, so "A" and "B" become "A至B".
            time = model.getActivityStartTime() + "至" + model.getActivityEndTime();
        }
        holder.tvItemShopTime.setText(time);
        holder.tvItemShopStoreAddress.setText(model.getActivityAddressHide());
        holder.tvItemShopTargetMoney.setText(model.getTargetPerformance());
        holder.tvItemShopTargetPeopleNum.setText(model.getInviteNum() + "人");
        holder.tvItemShopAchieve.setText(model.getTargetMoney());
        // Anonymous listeners can only read final locals, so the finished time is copied here for
        // the cancel screen.
        final String finalTime = time;
        // Rows with status 101 or 104 hide the whole button bar. Other statuses show it and attach
        // fresh listeners, so a recycled holder's buttons open screens for the current row.
        if ("101".equals(model.getStatus()) || "104".equals(model.getStatus())) {
            holder.linear_itemShop_btn.setVisibility(View.GONE);
        } else {
            holder.linear_itemShop_btn.setVisibility(View.VISIBLE);
            holder.textItemShopUpdateActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the edit screen with flag 1 plus the store and activity ids.
                    context.startActivity(new Intent(context, NewActivityActivity.class).
                            putExtra("flag", 1).putExtra("storeId", model.getStoreId()).putExtra("activityId", model.getId()));
                }
            });
            final String finalTime1 = time;
            holder.textItemShopTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the member screen marked as coming from the shop list, with the
                    // activity and store ids, the formatted time and the store name.
                    context.startActivity(new Intent(context, MemberActivity.class).putExtra("isFromShop", true).putExtra("shopActivityId", model.getId()).
                             putExtra("shopStoreId",model.getStoreId()).putExtra("time",finalTime1).putExtra("storeName",model.getName()).putExtra("type","activity"));
                }
            });

            holder.textItemShopCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the cancel screen with the name, the full address (not the hidden form
                    // shown in the row), the time and the activity id.
                    context.startActivity(new Intent(context, CancelAvtivity.class)
                            .putExtra("storeName", model.getName()).putExtra("address", model.getActivityAddress()).putExtra("time", finalTime).putExtra("id", model.getId()));
                }
            });
        }


        // Attached for every status, unlike the three buttons above. The time is read back from
        // the row's view at tap time, which holds the same string set earlier in this bind.
        holder.textItemShopActivityDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ActivityDetailsActivity.class).putExtra("storeName", model.getName())
                        .putExtra("time", holder.tvItemShopTime.getText().toString().trim()).putExtra("activityId", model.getId())
                        .putExtra("activityStoreId", model.getStoreId()).putExtra("activityStartTime",model.getActivityStartTime())
                 .putExtra("activityEndTime",model.getActivityEndTime()));
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * ButterKnife.bind fills these fields; the binding class assigns them directly, so they cannot
     * be private, and each id must exist in activity_item_shop.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.linear_itemShop_01)
        LinearLayout linear_itemShop_01;
        @BindView(R.id.tv_itemShop_storeName)
        TextView tvItemShopStoreName;
        @BindView(R.id.img_itemShop_arrow)
        ImageView imgItemShopArrow;
        @BindView(R.id.tv_itemShop_time)
        TextView tvItemShopTime;
        @BindView(R.id.tv_itemShop_storeAddress)
        TextView tvItemShopStoreAddress;
        @BindView(R.id.set_rly)
        RelativeLayout setRly;
        @BindView(R.id.tv_itemShop_targetMoney)
        TextView tvItemShopTargetMoney;
        @BindView(R.id.tv_itemShop_targetPeopleNum)
        TextView tvItemShopTargetPeopleNum;
        @BindView(R.id.tv_itemShop_newPeople)
        TextView tvItemShopNewPeople;
        @BindView(R.id.tv_itemShop_oldPeople)
        TextView tvItemShopOldPeople;
        @BindView(R.id.linear_itemShop_wait_newPeople)
        LinearLayout linearItemShopWaitNewPeople;
        @BindView(R.id.tv_itemShop_achieve)
        TextView tvItemShopAchieve;
        @BindView(R.id.linear_itemShop_achieve)
        LinearLayout linearItemShopAchieve;
        @BindView(R.id.tv_itemShop_techName)
        TextView tvItemShopTechName;
        @BindView(R.id.linear_itemShop_techName)
        LinearLayout linearItemShopTechName;
        @BindView(R.id.linear_itemShop_target)
        LinearLayout linearItemShopTarget;
        @BindView(R.id.text_itemShop_activityDetail)
        TextView textItemShopActivityDetail;
        @BindView(R.id.text_itemShop_updateActivity)
        TextView textItemShopUpdateActivity;
        @BindView(R.id.text_itemShop_team)
        TextView textItemShopTeam;
        @BindView(R.id.text_itemShop_cancel)
        TextView textItemShopCancel;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout relaItemShopBg;
        @BindView(R.id.linear_itemShop_btn)
        LinearLayout linear_itemShop_btn;

        ViewHolder(View view) {
            super(view);
            // Binding runs once per holder at creation, so later binds reuse the same view
            // references.
            ButterKnife.bind(this, view);
        }

    }
}
