/*
 * Shows report items in a ListView, one row per ReportNumItemModel, and reuses recycled rows
 * through a ViewHolder kept in each row's tag. The mode number passed in sets each row's look.
 * Modes 0 and 2 show the skill text and a detail button that opens the activity details screen.
 * Every other mode hides the skill text and shows either a feedback button or a no-feedback image.
 * Store name, province/city address, market and sales names are filled in every mode.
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
import com.zalvetro.crm.http.model.ReportNumItemModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.TrainningFeedBackActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ReportNumItemAdapter extends BaseAdapter {

    Context context;
    List<ReportNumItemModel> list;
    LayoutInflater inflater;
    /**
     * Display mode, -1 until the constructor sets it; getView treats 0 and 2 one way and every
     * other value the other way.
     */
    int flag_view = -1;


    public ReportNumItemAdapter(Context context, List<ReportNumItemModel> list, int flag_view) {
        this.context = context;
        this.list = list;
        this.flag_view = flag_view;
        inflater = LayoutInflater.from(context);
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
        // Uses the position as the id, so an id follows the slot rather than the item when the
        // list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ReportNumItemModel model = list.get(position);
        ViewHolder holder;
        // A new row is inflated and given a holder only when no recycled view is offered; a
        // recycled view already carries its holder in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_item_report_num_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (flag_view == 0 || flag_view == 2) {
            // Visibility, image and listener are set in both branches because a recycled row may
            // still hold the state of the other mode.
            holder.tvItemReportNumItemTech.setVisibility(View.VISIBLE);
            String skillName = model.skillName;
            holder.tvItemReportNumItemTech.setText(StringUtil.isEmpty(skillName) ? "" : skillName);

            holder.img_itemReportNumItem_bottom.setImageResource(R.drawable.img_report_see_detail);
            holder.img_itemReportNumItem_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!StringUtil.isEmpty(model.id)) {
                        // Sets a static flag on ActivityDayAdapter before opening the details
                        // screen, which receives the store name and the activity id.
                        ActivityDayAdapter.isEnd = true;
                        context.startActivity(new Intent(context, ActivityDetailsActivity.class).putExtra("storeName", model.storeName).putExtra("activityId", model.id));
                    }

                }
            });
        } else {
            holder.tvItemReportNumItemTech.setVisibility(View.GONE);
            // A non-empty feedback id picks the feedback image and a click that passes that id
            // plus the province/city text; otherwise the listener is cleared so a recycled row
            // cannot open an older item's feedback.
            if (!StringUtil.isEmpty(model.storeFeedBackId)) {
                holder.img_itemReportNumItem_bottom.setImageResource(R.drawable.img_report_see_feed_back);
                holder.img_itemReportNumItem_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, TrainningFeedBackActivity.class).putExtra("backId", model.storeFeedBackId).putExtra("cityCode", model.province + "/" + model.city));
                    }
                });
            } else {
                holder.img_itemReportNumItem_bottom.setImageResource(R.drawable.img_report_no_feed_back);
                holder.img_itemReportNumItem_bottom.setOnClickListener(null);
            }

        }

        holder.tvItemReportNumItemStoreName.setText(model.storeName);

        // Plain concatenation, so a null province or city shows as the text null; for example,
        // province null and city X gives null/X.
        String address = model.province + "/" + model.city;
        holder.tvItemReportNumItemAddress.setText(address);

        String market = model.marketName;
        // Empty or null names become empty strings, so the label shows only its prefix.
        market = (StringUtil.isEmpty(market) ? "" : market);

        String sale = model.salesName;
        sale = (StringUtil.isEmpty(sale) ? "" : sale);

        holder.tvItemReportNumItemMarket.setText("市场：" + market);
        holder.tvItemReportNumItemSale.setText("销售：" + sale);

        return convertView;
    }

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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
