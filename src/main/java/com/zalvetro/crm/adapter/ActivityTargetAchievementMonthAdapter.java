/*
 * A ListView adapter for a month-by-month timeline of activity target achievement. Each row shows
 * a month number taken from the entry's time string, and is styled by comparing its position with
 * the month index given to the constructor. The matching position is red, earlier positions show
 * their figures in normal colours, and later ones are grey with "not started" text. Year labels
 * appear only at position 0, which shows the year before the device's current year, and at
 * position 12, which shows the current year. Rows are reused through the convertView tag, so every
 * branch resets the views it styles.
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
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementMonthModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 活动目标达成数据月度适配器
 *
 */
public class ActivityTargetAchievementMonthAdapter extends BaseAdapter {

    /**
     * The empty list is replaced by the constructor argument and is kept by reference.
     */
    List<SaleActivityTargetAchievementMonthModel.DataBean> list = new ArrayList<>();
    Context context;
    /**
     * Compared directly with row positions, not with the month number parsed from the time string.
     */
    int month;

    public ActivityTargetAchievementMonthAdapter(Context context, List<SaleActivityTargetAchievementMonthModel.DataBean> list, int month) {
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
        ViewHolder viewHolder;
        // A new row gets its holder stored as the tag. A reused row takes it back from the tag
        // instead of looking up the views again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The year comes from the device clock on every bind; position 0 is labelled one year
        // earlier.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年份

        // Every branch sets the year label's visibility, so a recycled row cannot keep a label
        // that belongs elsewhere.
        if (position==0 ){
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText(year - 1 + "年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position){
            viewHolder.year_tv.setText(year + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }

        // The time must contain a hyphen, and the second hyphen-separated part is the month. One
        // leading zero is stripped, so "07" shows "7" while "12" stays "12".
        String[] monthNum = list.get(position).time.split("-");
        String str = monthNum[1];
        if (str.substring(0,1).equals("0")) {
            str = str.substring(1,2);
        }
        viewHolder.name.setText(str);
        // Hiding the upper connector on the first row and the lower one on the last makes the
        // timeline line stop at both ends.
        if (position==0) {
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        if (position==list.size() - 1) {
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        // Positions after the month index show placeholder text instead of figures; the index
        // itself and earlier positions show the data.
        if(position > this.month) {
            viewHolder.one_tv.setText("活动目标：未开始");
            viewHolder.two_tv.setText("实际业绩：未开始");
            viewHolder.three_tv.setText("目标完成率：未开始");
        } else {
            // Null amounts show the label with no figure.
            if (list.get(position).targetAchievement != null)
                viewHolder.one_tv.setText("活动目标：" + StringUtil.formatfloat(list.get(position).targetAchievement.toString()));
            else
                viewHolder.one_tv.setText("活动目标：");
            if (list.get(position).achievement != null)
                viewHolder.two_tv.setText("实际业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
            else
                viewHolder.two_tv.setText("实际业绩：");
            // The completion rate is printed as it comes, with "%" appended.
            viewHolder.three_tv.setText("目标完成率：" + list.get(position).achievementRate + "%");
        }

        // All three branches set the same text colours and images (grey rows keep the red ones'
        // spot and background set too). This way a recycled row never keeps another row's style.
        if(position== this.month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }  else if(position< this.month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        } else {
            viewHolder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.name.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
            viewHolder.select_ic.setImageResource(R.drawable.month_ash_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }
        return convertView;
    }

    /**
     * Stored in the row's tag and bound once by ButterKnife in its constructor, then reused for
     * every later getView on that row.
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
