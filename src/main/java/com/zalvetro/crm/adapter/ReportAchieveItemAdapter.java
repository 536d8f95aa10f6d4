/*
 * Lists the items of one report date inside an expanded row, one view per ReportAchieveItemModel.
 * Each view shows a store name, a detail text, three role names, a status icon and a button that
 * opens ListOfOperationsDetailedActivity. getView recycles item views through a ViewHolder kept in
 * the view's tag. Each bind rewrites every text, icon and listener, so a reused view shows only
 * its new item.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportAchieveItemModel;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ReportAchieveItemAdapter extends BaseAdapter {
    Context context;
    /**
     * Held by reference, not copied, and read on each getCount, getItem and getView call.
     */
    List<ReportAchieveItemModel> list ;
    LayoutInflater inflater;

    public ReportAchieveItemAdapter(Context c , List<ReportAchieveItemModel> plist){
        this.context = c;
        this.list = plist;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ReportAchieveItemModel model = list.get(position);
        // A fresh view gets a holder stored as its tag. A recycled view is cast back below, which
        // assumes its tag came from this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_item_report_achieve_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvItemReportNumItemStoreName.setText(model.storeName);
        holder.tvItemReportNumItemAddress.setText(model.technicalDetail);
        // A name that StringUtil.isEmpty rejects is shown as a fixed placeholder after the label.
        // The same rule applies to the sale and tech lines.
        holder.tvItemReportNumItemMarket.setText("市场："+(StringUtil.isEmpty(model.markerName)?"无":model.markerName));
        holder.tvItemReportNumItemSale.setText("销售："+(StringUtil.isEmpty(model.sellName)?"无":model.sellName));
        holder.tvItemReportNumItemTech.setText("技术："+(StringUtil.isEmpty(model.skillName)?"无":model.skillName));
        holder.img_itemReportNumItem_bottom.setImageResource(R.drawable.img_report_see_detail);
        // The listener is replaced on every bind and captures this position's model, so a recycled
        // view opens the item it now shows.
        holder.img_itemReportNumItem_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reviewId is sent under the key "rejectionId", and activityId under "activityId".
                context.startActivity(new Intent(context, ListOfOperationsDetailedActivity.class)
                        .putExtra("rejectionId",model.reviewId)
                        .putExtra("activityId", model.activityId));
            }
        });

        String status = model.status;
        // The constant-first equals calls let a null status fall through to the last branch, as
        // does any code outside 1 to 7, such as "8" or "".
        if("1".equals(status)||"2".equals(status)||"3".equals(status)||"7".equals(status)){
            holder.img_itemReportNumItem_state.setBackgroundResource(R.drawable.img_report_achieve_check);
        }else if("4".equals(status)||"5".equals(status)||"6".equals(status)){
            holder.img_itemReportNumItem_state.setBackgroundResource(R.drawable.img_report_achieve_back);
        }else{
            holder.img_itemReportNumItem_state.setBackgroundResource(R.drawable.img_report_achieve_declare);
        }
        return convertView;
    }

    /**
     * Filled by ButterKnife.bind through ReportAchieveItemAdapter$ViewHolder_ViewBinding; an item
     * layout lacking any of the seven ids makes construction throw.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemReportNumItem_storeName)
        TextView tvItemReportNumItemStoreName;
        @BindView(R.id.tv_itemReportNumItem_address)
        TextView tvItemReportNumItemAddress;
        @BindView(R.id.tv_itemReportNumItem_market)
        TextView tvItemReportNumItemMarket;
        @BindView(R.id.tv_itemReportNumItem_sale)
        TextView tvItemReportNumItemSale;
        @BindView(R.id.tv_itemReportNumItem_tech)
        TextView tvItemReportNumItemTech;
        @BindView(R.id.img_itemReportNumItem_bottom)
        ImageView img_itemReportNumItem_bottom;
        @BindView(R.id.img_itemReportNumItem_state)
        ImageView img_itemReportNumItem_state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
