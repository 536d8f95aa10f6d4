/*
 * Fills an AdapterView with month rows, one per StoreDownStoreMonthModel.DataBean. getView reuses
 * a recycled row's ViewHolder through the view tag and takes the month label from the item's time
 * string. It shows a year header at positions 0 and 12, hides the connector line above the first
 * row and below the last, and picks texts, colours and drawables from the item's status. Each
 * visual property is set on every branch of each choice, because a recycled row keeps whatever the
 * previous item left on it.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreDownStoreMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SstoreDownMonthAdapter extends BaseAdapter {

    Context context;
    int month;
    /**
     * The constructor replaces this empty list with the caller's list reference, so the caller's
     * later changes show up in getCount and getView after the next redraw.
     */
    List<StoreDownStoreMonthModel.DataBean> list = new ArrayList<>();

    public SstoreDownMonthAdapter(Context context, List<StoreDownStoreMonthModel.DataBean> list, int month) {
        this.context = context;
        this.list = list;
        this.month = month;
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
        // The position doubles as the id, so an id follows the slot, not the item, if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // On first use a fresh row is inflated and its holder is stored as the tag. A recycled row
        // gets its holder back from the tag, which skips the twelve view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else{
            holder = (ViewHolder) view.getTag();
        }

        // The year is read from the current date on every bind, not stored with the items.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // Only positions 0 and 12 carry a year label. If the current year is N, row 0 shows N-1
        // followed by 年 and row 12 shows N followed by 年. Every other row hides the label with
        // GONE, which also clears a label left on a recycled row.
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year -1)+"年");
            holder.line_one.setVisibility(View.INVISIBLE);
        } else if(12 == position) {
            holder.year_tv.setText(year+"年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            holder.year_tv.setVisibility(View.GONE);
        }

        // The month is the second part of time split on "-". One leading zero is dropped, so a
        // second part of "07" shows as "7" while "11" stays "11".
        String[] monthNum = list.get(position).time.split("-");
        String monthText = monthNum[1];
        if(monthText.substring(0, 1).equals("0")){
            monthText = monthText.substring(1, 2);
        }

        holder.name.setText(monthText);

        // line_one is hidden only on the first row and line_two only on the last, so the
        // connectors join neighbouring rows. A one-item list hides both.
        if (position == 0) {
            holder.line_one.setVisibility(View.INVISIBLE);
        } else {
            holder.line_one.setVisibility(View.VISIBLE);
        }
        if (position == list.size()-1) {
            holder.line_two.setVisibility(View.INVISIBLE);
        } else {
            holder.line_two.setVisibility(View.VISIBLE);
        }
        // Status 100 shows 未开始 in place of the three counts. Any other status shows
        // sumScheduleDays, sumNewDays and sumOldDays after their labels.
        if (100 == list.get(position).status) {
            holder.one_tv.setText("下店天数：未开始");
            holder.two_tv.setText("新店数：未开始");
            holder.three_tv.setText("老店数：未开始");
        } else {
            holder.one_tv.setText("下店天数：" +  list.get(position).sumScheduleDays);
            holder.two_tv.setText("新店数：" +  list.get(position).sumNewDays);
            holder.three_tv.setText("老店数：" +  list.get(position).sumOldDays);
        }

        // Statuses 101 and 102 each get their own colours and drawables. Any other status, 100
        // included, falls through to the last branch, which uses #B3B3B3 text and the month_ash
        // drawables.
        if (101 == list.get(position).status) {
                holder.month_tv.setTextColor(Color.parseColor("#A72126"));
                holder.name.setTextColor(Color.parseColor("#A72126"));
                holder.one_tv.setTextColor(Color.parseColor("#A72126"));
                holder.two_tv.setTextColor(Color.parseColor("#A72126"));
                holder.three_tv.setTextColor(Color.parseColor("#A72126"));
                holder.spot.setImageResource(R.drawable.month_red_d);
                holder.mone_ly.setBackgroundResource(R.drawable.month_red);
                holder.select_ic.setImageResource(R.drawable.month_red_array);
                holder.select_tv.setTextColor(Color.parseColor("#A72126"));

        } else if (102 == list.get(position).status) {
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.two_tv.setTextColor(Color.parseColor("#666666"));
            holder.three_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }  else {

            holder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.name.setTextColor(Color.parseColor("#B3B3B3"));
            holder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.three_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }


        return view;
    }

    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.year_tv)
        TextView year_tv;
        @BindView(R.id.month_tv)
        TextView month_tv;
        @BindView(R.id.one_tv)
        TextView one_tv;
        @BindView(R.id.two_tv)
        TextView two_tv;
        @BindView(R.id.three_tv)
        TextView three_tv;
        @BindView(R.id.select_ic)
        ImageView select_ic;
        @BindView(R.id.select_tv)
        TextView select_tv;
        @BindView(R.id.line_one)
        ImageView line_one;
        @BindView(R.id.line_two)
        ImageView line_two;
        @BindView(R.id.spot)
        ImageView spot;
        @BindView(R.id.mone_ly)
        RelativeLayout mone_ly;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
