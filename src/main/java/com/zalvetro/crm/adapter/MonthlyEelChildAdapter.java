/*
 * Lists store rows in a ListView, each showing a store name, three percentage rates and the
 * market, sales and technical staff names. Row views are inflated once and reused through the
 * ViewHolder kept in the tag, whose fields ButterKnife fills from the row layout. Every row opens
 * the same project share screen with the region and company ids given to the constructor, not with
 * any value from the row itself.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CountInfoCompamyModel;
import com.zalvetro.crm.ui.tab_01_home.report.ProjectShareActivity;

import java.util.List;

public class MonthlyEelChildAdapter extends BaseAdapter {

    Context context;
    List<CountInfoCompamyModel.DataBean> list;
    private String companyId;
    private String regionId;

    /**
     * Note the parameter order: regionId comes before companyId here, while the fields are
     * assigned in the opposite order.
     */
    public MonthlyEelChildAdapter(Context context, List<CountInfoCompamyModel.DataBean> list, String regionId, String companyId) {
        this.context = context;
        this.list = list;
        this.companyId = companyId;
        this.regionId = regionId;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.monthly_eel_child_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.name.setText(list.get(i).storeName);
        // Rates are shown as received with a percent sign appended, so a rate of 12.5 reads
        // "眉：12.5%" and a null rate reads "null%".
        viewHolder.eyebrow.setText("眉："+list.get(i).meiRate+"%");
        viewHolder.eye.setText("眼："+list.get(i).yanRate+"%");
        viewHolder.lip.setText("唇："+list.get(i).chunRate+"%");
        viewHolder.market.setText("市场："+list.get(i).marketName);
        viewHolder.sale.setText("销售："+list.get(i).saleName);
        viewHolder.technology.setText("技术："+list.get(i).skillName);

        // The listener does not use i; tapping any row starts ProjectShareActivity with the
        // regionId and companyId shared by the whole adapter.
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ProjectShareActivity.class)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId));
            }
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.eyebrow)
        TextView eyebrow;
        @BindView(R.id.eye)
        TextView eye;
        @BindView(R.id.lip)
        TextView lip;
        @BindView(R.id.market)
        TextView market;
        @BindView(R.id.sale)
        TextView sale;
        @BindView(R.id.technology)
        TextView technology;
        @BindView(R.id.item_ly)
        LinearLayout item_ly;

        /**
         * ButterKnife.bind fills the annotated fields from the row view once, when the row is
         * first inflated, so recycled rows reuse the same view references.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
