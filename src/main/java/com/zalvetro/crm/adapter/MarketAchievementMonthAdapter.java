/*
 * Feeds a list of monthly performance rows, one per `DataBean`, comparing each row's list position
 * with a chosen index `month`. `getView` inflates a row or reuses a recycled one together with its
 * `ViewHolder`, which ButterKnife fills from the row. It then sets a year header, the month number
 * parsed from the entry's `time` string, the timeline connector lines, the target, actual and rate
 * texts, and a colour scheme. Rows after `month` show "not started" texts and grey colours, the
 * row at `month` is red, and earlier rows use dark text with blue markers.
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
import com.zalvetro.crm.http.model.ReportAchievementStaffMonthModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MarketAchievementMonthAdapter extends BaseAdapter {
    Context context;
    List<ReportAchievementStaffMonthModel.DataBean> list = new ArrayList<>();
    /**
     * This is a list position, not a calendar value. It is compared directly with `position` to
     * pick each row's texts and colours.
     */
    int month;

    public MarketAchievementMonthAdapter(Context context, List<ReportAchievementStaffMonthModel.DataBean> list, int month) {
        this.context = context;
        // The caller's list replaces the empty default list, so the adapter reads whatever the
        // caller later puts into it.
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
        ViewHolder holder = null;

        // A new row is inflated only when nothing is recycled. Its holder is stored in the tag so
        // later calls skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The current year is read on each call. With current year Y, row 0 is labelled Y-1 年 and
        // row 12 is labelled Y 年, and every other row hides the header.
        Calendar c = Calendar.getInstance();
        //当前年
        int year = c.get(Calendar.YEAR);
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year - 1) + "年");
            holder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            holder.year_tv.setText(year + "年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            // GONE is set explicitly because a recycled row may come from position 0 or 12 with
            // its header still visible.
            holder.year_tv.setVisibility(View.GONE);
        }

        //月份
        String month1 = list.get(position).time;
        String month2[] = month1.split("-");
        String month3 = month2[1];
        if (month3.substring(0, 1).equals("0")) {
            month3 = month3.substring(1, 2);
        }
        holder.name.setText(month3);

        // `line_one` joins a row to the one above and `line_two` joins it to the one below. Hiding
        // them on the first and last rows ends the timeline at both edges.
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


            // For example, with `month` = 3, rows 4 and later show 未开始 in all three texts whatever
            // their data holds.
            if (position > month) {
                holder.one_tv.setText("目标业绩：未开始");
                holder.two_tv.setText("实际业绩：未开始");
                holder.three_tv.setText("完成率：未开始");
        } else {
            // A null total leaves the label without a value. Otherwise the value is turned into a
            // string and formatted by `StringUtil.formatfloat`.
            if (list.get(position).sumPerformanceTarget != null) {
                holder.one_tv.setText("目标业绩：" + StringUtil.formatfloat(list.get(position).sumPerformanceTarget + ""));
            } else {
                holder.one_tv.setText("目标业绩：");
            }
            if (list.get(position).sumAchievement != null) {
                holder.two_tv.setText("实际业绩：" + StringUtil.formatfloat(list.get(position).sumAchievement + ""));
            } else {
                holder.two_tv.setText("实际业绩：");
            }
            holder.three_tv.setText("完成率：" + list.get(position).sumAchievementRate + "%");

        }

        // Every branch sets the same nine views, so a recycled row never keeps colours or
        // drawables from its earlier position. With `month` = 3, row 3 is red, rows 0–2 are dark
        // with blue markers, and rows 4 and later are light grey with ash markers.
        if (position == month) {
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.two_tv.setTextColor(Color.parseColor("#A72126"));
            holder.three_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));

        } else if (position < month) {

            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.two_tv.setTextColor(Color.parseColor("#666666"));
            holder.three_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));

        } else {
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

        return convertView;
    }

    /**
     * Holds one row's twelve views. Its fields are filled by the binding class when constructed
     * and are reused for as long as the row view is recycled.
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
