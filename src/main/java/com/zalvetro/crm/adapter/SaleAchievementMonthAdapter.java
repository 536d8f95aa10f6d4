/*
 * Shows staff sales performance month by month in a ListView, one row per DataBean, with a year
 * label, connecting lines and three figures: target, actual and completion rate. The constructor's
 * month value splits the rows by index into three groups: rows before it show figures in one
 * colour set, the row at it is highlighted, and rows after it show placeholder text in a greyed
 * style. getView reuses convertView through a holder kept in its tag, so each bind sets every
 * view's text, visibility and colour again.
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

/**
 * 按月份展示业绩的列表适配器
 */
public class SaleAchievementMonthAdapter extends BaseAdapter {

    /**
     * The initial empty list is always replaced in the constructor, which keeps the caller's list
     * by reference.
     */
    List<ReportAchievementStaffMonthModel.DataBean> list = new ArrayList<>();
    Context context;
    /**
     * Row index treated as the current month; getView compares positions against it to choose both
     * the text and the style.
     */
    int month;

    public SaleAchievementMonthAdapter(Context context, List<ReportAchievementStaffMonthModel.DataBean> list, int month) {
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
        // Positions double as ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView is inflated and tagged with a new holder; a reused one already
        // carries its holder in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //获取当前年份
        Calendar cal = Calendar.getInstance();
        // The year is read from the device clock on every bind.
        int year = cal.get(Calendar.YEAR);

        // Position 0 is labelled with the previous year and position 12 with the current year;
        // every other row hides the label, which must be reset because recycled rows keep their
        // earlier visibility.
        if (position == 0) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year - 1) + "年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);

        } else if (12 == position) {
            viewHolder.year_tv.setText((year) + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }

        // time is split on "-" and the second piece is taken as the month text, so time needs at
        // least one "-"; for a value ending in "-03" the piece is "03", the leading zero is
        // dropped and "3" is shown, while "11" is shown as is.
        String[] monthNum = list.get(position).time.split("-");
        String str = monthNum[1];
        String leftStr = str.substring(0, 1);
        if (leftStr.equals("0")) {

            str = str.substring(1, 2);

        }
        viewHolder.name.setText(str);

        // line_one is hidden only on row 0 and line_two only on the last row, so the connectors
        // run from the first row to the last without loose ends.
        if (position == 0) {
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }
        if (position == list.size()-1) {
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        // Rows whose index is past month show the fixed placeholder text instead of figures; e.g.
        // with month 5, rows 6 onward.
        if (position > month) {

            viewHolder.one_tv.setText("目标业绩：未开始");
            viewHolder.two_tv.setText("实际业绩：未开始");
            viewHolder.three_tv.setText("完成率：未开始");
        } else {
            // Values are formatted through StringUtil.formatfloat, and a null value shows the
            // label with no figure.
            if (list.get(position).sumPerformanceTarget!=null) {
                viewHolder.one_tv.setText("目标业绩：" + StringUtil.formatfloat(list.get(position).sumPerformanceTarget.toString()));
            } else {
                viewHolder.one_tv.setText("目标业绩：");
            }
            if (list.get(position).sumAchievement!=null) {
                viewHolder.two_tv.setText("实际业绩：" + StringUtil.formatfloat(list.get(position).sumAchievement.toString()));
            } else {
                viewHolder.two_tv.setText("实际业绩：");
            }
            // The rate is concatenated as stored, followed by a percent sign, without going
            // through formatfloat.
            viewHolder.three_tv.setText("完成率：" + list.get(position).sumAchievementRate + "%");
        }
        // Each of the three branches sets the same nine views, so a recycled row never keeps
        // colours or drawables from another position.
        if (position == month) {
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        } else if (position < month) {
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
     * Holder kept in convertView's tag so each bind skips the lookups.
     */
    class ViewHolder {

        @BindView(R.id.name)
        TextView name;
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
        @BindView(R.id.year_tv)
        TextView year_tv;
        @BindView(R.id.mone_ly)
        RelativeLayout mone_ly;

        ViewHolder(View view) {
            // Binds every @BindView field against the inflated row; a missing id makes this throw.
            ButterKnife.bind(this, view);
        }

    }
}
