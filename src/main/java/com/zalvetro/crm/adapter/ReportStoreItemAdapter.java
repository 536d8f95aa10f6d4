/*
 * Shows one ListView row per VisitModel in a report store list and sends taps on a row to other
 * screens. getView inflates a row once, keeps its ViewHolder in the view's tag, and rewrites every
 * field on each call. The address line either gets a location icon that opens a map dialog, or
 * stays plain text, depending on whether locationAddress is empty. The image opens the visit
 * follow-up screen when flag_view is 1 and the store details screen otherwise.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MapModel;
import com.zalvetro.crm.http.model.VisitModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.visit.VisitFollowRecordActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ReportStoreItemAdapter extends BaseAdapter {
    Context context;
    List<VisitModel> list;
    LayoutInflater inflater;
    /**
     * Passed unchanged into the follow-up screen's "isSelf" extra; nothing else in this class
     * reads it.
     */
    boolean isSelf = false;
    //门店标志 1自己的
    int flag_view;

    public ReportStoreItemAdapter(Context context, List<VisitModel> list, boolean isSelf, int flag_view) {
        this.context = context;
        this.list = list;
        this.isSelf = isSelf;
        this.flag_view = flag_view;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id follows the row's place in the list, not the
        // store.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final VisitModel bean = list.get(i);
        ViewHolder holder;
        if (view == null) {
            // The layout is inflated with a null parent, so the layout parameters on the XML root
            // are not kept.
            view = inflater.inflate(R.layout.activity_item_report_store_item, null);
            holder = new ViewHolder(view);
            // The holder is stored in the view tag, and the else branch reads it back instead of
            // looking up the views again.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        //呈现数据
        holder.tvItemReportStoreName.setText(bean.name);
        holder.tvItemVisitListMarketName.setText(bean.marketName);

        String address = bean.address;
        String locationAddress = bean.locationAddress;
        String codeStr = bean.codeStr;

        // Example: locationAddress "Road 5" and address "Unit 2" give "Road 5Unit 2", because the
        // strings are joined with no separator. An empty address leaves locationAddress as it is.
        if (!StringUtil.isEmpty(locationAddress)) {
            if (!StringUtil.isEmpty(address)) {
                locationAddress = locationAddress + address;
            }
            holder.tvItemVisitListActivityAddress.setText(locationAddress);
            //设置右侧图标
            StringUtil.setTvDrawableRigth(context, holder.tvItemVisitListActivityAddress, R.drawable.img_location);
            //点击事件
            holder.tvItemVisitListActivityAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The map dialog gets bean.locationAddress alone, not the joined text shown in
                    // the row.
                    MapModel mEnd = new MapModel(bean.locationAddress);
                    MapUtil.showDialog(context, mEnd);
                }
            });
        } else {
            //没有坐标
            if (!StringUtil.isEmpty(address)) {
                // With no location, codeStr is shown instead, and address is appended to it in the
                // same way.
                codeStr = codeStr + address;
            }
            holder.tvItemVisitListActivityAddress.setText(codeStr);
            // Only the right drawable is removed, and left, top and bottom are kept. A reused row
            // can still carry the location icon from a row that had a location.
            Drawable[] drawables = holder.tvItemVisitListActivityAddress.getCompoundDrawables();
            holder.tvItemVisitListActivityAddress.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3]);
            // Clears a map listener left on this view by a previous row.
            holder.tvItemVisitListActivityAddress.setOnClickListener(null);
        }

        // This replaces the marketName text set above, so the field ends up showing shopFloor.
        holder.tvItemVisitListMarketName.setText(bean.shopFloor);
        holder.tvItemVisitListLeaderName.setText(bean.leaderName);   //设置组长姓名
        holder.tvItemVisitListLeaderPhone.setText(bean.phone);   //设置组长手机号

        holder.img_itemReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A flag_view of 1 goes to the follow-up record screen. Any other value goes to
                // store details with flag set to false.
                if (flag_view == 1) {
                    //我这服务部
                    context.startActivity(new Intent(context, VisitFollowRecordActivity.class)
                            .putExtra("storeId", bean.id+"")
                            .putExtra("name", bean.name)
                            .putExtra("createBy", bean.createBy)
                            .putExtra("level", bean.level)
                            .putExtra("isVisit", true)
                            .putExtra("isSelf", isSelf)
                            .putExtra("isReport", true)
                    );

                } else {
                    //跳到门店详情
                    context.startActivity(new Intent(context, NewStoreDetailsActivity.class)
                            .putExtra("storeId", bean.id+"")
                            .putExtra("name", bean.name)
                            .putExtra("flag", false)
                            .putExtra("isStore", true)
                            .putExtra("address", bean.address)
                            .putExtra("isHidePhone", bean.isHidePhone)
                            .putExtra("level", bean.level)
                            .putExtra("isReport",true)
                    );
                }

            }
        });

        return view;
    }

    /**
     * Holds the six row views, which ButterKnife.bind fills through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemReportStore_name)
        TextView tvItemReportStoreName;
        @BindView(R.id.tv_itemVisitList_marketName)
        TextView tvItemVisitListMarketName;
        @BindView(R.id.tv_itemVisitList_activityAddress)
        TextView tvItemVisitListActivityAddress;
        @BindView(R.id.tv_itemVisitList_leaderName)
        TextView tvItemVisitListLeaderName;
        @BindView(R.id.tv_itemVisitList_leaderPhone)
        TextView tvItemVisitListLeaderPhone;
        @BindView(R.id.img_itemReport)
        ImageView img_itemReport;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
