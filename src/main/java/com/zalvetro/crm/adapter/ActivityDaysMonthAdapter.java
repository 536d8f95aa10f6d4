/*
 * Supplies one list row per month entry for an AdapterView, recycling each row through a
 * ViewHolder stored in the view's tag. getView takes the month number from the entry's time
 * string. It shows a year heading at positions 0 and 12, hides the connector line above the first
 * row and below the last row, and fills three activity lines from the entry's figures. It then
 * picks a full colour and drawable set by status, red for 101, dark for 102 and grey for every
 * other value. Every styling branch sets the same views, so a recycled row never keeps the
 * previous entry's look.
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
import com.zalvetro.crm.http.model.ParticipateInActivityMonthModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityDaysMonthAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * to that list show up after the widget refreshes.
     */
    List<ParticipateInActivityMonthModel.DataBean> list = new ArrayList<>();
    int month;

    public ActivityDaysMonthAdapter(Context context, List<ParticipateInActivityMonthModel.DataBean> list,int month) {
        this.context = context;
        this.list = list;
        this.month = month;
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
        // The position doubles as the row id, so ids are not stable if entries are inserted or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a new row is inflated and bound. A recycled row reuses the holder saved in its tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // 获取当前年
        Calendar cal = Calendar.getInstance();
        // The year is read from the device clock on every bind, so headings move with the current
        // calendar year.
        int year = cal.get(Calendar.YEAR);
        // Row 0 is labelled with the previous year and row 12 with the current year. For example,
        // in year 2025 row 0 shows 2024 and row 12 shows 2025, which assumes that twelve months of
        // the previous year come first.
        if (i == 0) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year - 1) + "年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == i) {
            viewHolder.year_tv.setText(year + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            // Other rows hide the heading explicitly because a recycled view may have been a
            // heading row.
            viewHolder.year_tv.setVisibility(View.GONE);
        }
        // The time must contain at least one "-". The second part is taken as the month, and a
        // shorter split throws ArrayIndexOutOfBoundsException.
        String []tiem = list.get(i).time.split("-");
        // 获取月
        String month = tiem[1];
        // One leading zero is stripped, so "07" becomes "7" while "12" stays unchanged.
        if (month.substring(0,1).equals("0")){
            month = month.substring(1,2);
        }
        viewHolder.name.setText(month);
        if (i == 0) {
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }
        // The last row hides its lower connector line, and every other row shows it again after
        // recycling.
        if (i == list.size() - 1) {
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }
        /*--------------------------------------------设置控件显示--------------------------------------------*/
        if (100 == list.get(i).status){
            // Status 100 shows placeholder text in place of the day count, activity count and
            // achievement.
            viewHolder.one_tv.setText("活动天数："+"未开始");
            viewHolder.two_tv.setText("活动次数："+"未开始");
            viewHolder.three_tv.setText("活动业绩："+"未开始");
        }else {
            viewHolder.one_tv.setText("活动天数："+list.get(i).activityDay);
            viewHolder.two_tv.setText("活动次数："+list.get(i).activityNum);
            // The achievement is formatted from its string form. A null value leaves the label
            // with nothing after it.
            if (null != list.get(i).achievement){
                viewHolder.three_tv.setText("活动业绩："+ StringUtil.formatfloat(list.get(i).achievement.toString()));
            } else {
                viewHolder.three_tv.setText("活动业绩：");
            }
        }

        /*--------------------------------------------改变颜色--------------------------------------------*/
        if (101 == list.get(i).status){
            // Status 101 uses the red text colour and red drawables for every styled view.
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else if (102 == list.get(i).status){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else {
            // Any other status, including 100, gets the grey set.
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
        return view;
    }

    /**
     * ViewHolder fields stay non-private because the generated binding class assigns them
     * directly.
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
