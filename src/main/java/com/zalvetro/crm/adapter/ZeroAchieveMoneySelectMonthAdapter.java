/*
 * Supplies the rows of a month picker, one per month record, each showing the month number, two
 * activity counts and a colour scheme chosen by the record's status. getView reuses a recycled row
 * through the ViewHolder stored as its tag. It labels position 0 with the previous year and
 * position 12 with the current year, and hides the connector lines at either end of the list.
 * Positions beyond the month index given at construction show "not started" text instead of
 * counts.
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
import com.zalvetro.crm.http.model.ZeroAchievementMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ZeroAchieveMoneySelectMonthAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this default with its argument, so a null argument makes getCount
     * throw.
     */
    List<ZeroAchievementMonthModel.DataBean> list = new ArrayList<>();
    /**
     * This is compared with the list position, not a calendar month. With 14, positions 0 to 14
     * show counts and 15 onward show "not started".
     */
    int month;

    public ZeroAchieveMoneySelectMonthAdapter(Context context, List<ZeroAchievementMonthModel.DataBean> list, int month) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row is inflated only when nothing is recycled, and its holder is kept as the tag
        // so later binds skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.contract_countselect_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The year is read from the device clock on each bind. If the clock reads year Y, row 0
        // shows Y-1 and row 12 shows Y, each followed by 年.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(cal.YEAR);
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText(year - 1 + "年");
            holder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            holder.year_tv.setText(year + "年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets year_tv's visibility, so a recycled header row does not keep its
            // year label at other positions.
            holder.year_tv.setVisibility(View.GONE);
        }
        // The month is taken as the part after the first dash of time, so a time without a dash
        // makes month_split[1] throw.
        String Month = list.get(position).time;
        String[] month_split = Month.split("-");
        String name = month_split[1];

        // Only one leading zero is dropped and only the second character kept: "07" becomes "7"
        // while "12" stays unchanged.
        if (name.substring(0, 1).equals("0")) {
            name = name.substring(1, 2);
        }
        holder.name.setText(name);
        // line_one is hidden only on the first row and line_two only on the last. Both are set on
        // every bind because rows are recycled.
        if (position == 0) {
            holder.line_one.setVisibility(View.INVISIBLE);
        } else {
            holder.line_one.setVisibility(View.VISIBLE);
        }
        if (position == list.size() - 1) {
            holder.line_two.setVisibility(View.INVISIBLE);
        } else {
            holder.line_two.setVisibility(View.VISIBLE);
        }

        if (position > month) {
            holder.one_tv.setText("0业绩活动次数：未开始");
            holder.two_tv.setText("0业绩未成交顾客：未开始");
        } else {
            holder.one_tv.setText("0业绩活动次数：" + list.get(position).zeroAchieveMoneyActivityNum);
            holder.two_tv.setText("0业绩未成交顾客：" + list.get(position).noDealNum);
        }
        // Status 101 gets the red scheme, 102 dark text with blue drawables, and any other value
        // grey. Each branch sets the same eight views so a reused row never keeps the previous
        // row's colours.
        if (101 == list.get(position).status) {
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.two_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));
        } else if (102 == list.get(position).status) {
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.two_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        } else {
            holder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.name.setTextColor(Color.parseColor("#B3B3B3"));
            holder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }
        return convertView;
    }

    /**
     * These fields are filled by the generated ..._ViewBinding class, whose assignments must match
     * these names and types.
     */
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
            // bind locates the generated binding for this holder and fills the fields; the
            // returned Unbinder is not kept here.
            ButterKnife.bind(this, view);
        }
    }
}
