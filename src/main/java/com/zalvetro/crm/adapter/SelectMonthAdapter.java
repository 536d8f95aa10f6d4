/*
 * Supplies one list row per month entry, showing the month number, three training counters and a
 * status-dependent style. getView reuses the ViewHolder kept in a recycled view's tag, places year
 * headings at fixed positions 0 and 12, and hides connector lines at the ends of the list. It
 * chooses between real counts and a not-started text by comparing the row position with the month
 * given to the constructor. Every branch sets each property it touches, so a recycled row never
 * keeps the look of the row it showed before.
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
import com.zalvetro.crm.http.model.ReportStoreOneStageMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SelectMonthAdapter extends BaseAdapter {

    Context context;


    /**
     * This empty list is replaced by the constructor's argument, so the adapter reads the caller's
     * list itself, not a copy.
     */
    List<ReportStoreOneStageMonthModel.DataBean> list = new ArrayList<>();

    /**
     * Rows whose position is greater than this value show the not-started text instead of counts.
     */
    int month;

    public SelectMonthAdapter(Context context, List<ReportStoreOneStageMonthModel.DataBean> list, int month) {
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;

        if (view == null) {

            // Inflating without a parent means the item root's own layout_width and layout_height
            // are not applied; the holder is stored as the tag so later calls with this recycled
            // view skip the id lookups.
            view = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);

            viewHolder = new ViewHolder(view);

            view.setTag(viewHolder);

        } else {

            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.name.setText("" + (position + 1));

        // The year is read from the device clock on every call; for a current year N, row 0 is
        // headed N-1 followed by 年 and row 12 is headed N.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);//获取年份


        if (position == 0) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year - 1) + "年");

            viewHolder.line_one.setVisibility(View.INVISIBLE);

        } else if (12 == position) {

            viewHolder.year_tv.setText(year + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            // Hiding the heading here is needed because a recycled view may have been row 0 or row
            // 12.
            viewHolder.year_tv.setVisibility(View.GONE);

        }

        // The month is the second dash-separated piece of time with a leading zero dropped, so
        // "07" shows as 7 while "10" stays 10; a time without a dash, or with an empty second
        // piece, makes this throw.
        String[] monthNum = list.get(position).time.split("-");

        String str = monthNum[1];

        if (str.substring(0, 1).equals("0")) {

            str = str.substring(1, 2);

        }

        // The month text from the data replaces the position-based number set earlier.
        viewHolder.name.setText(str);

        if (position == 0) {

            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {

            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        // The lower connector is hidden only on the last row and the upper one only on the first,
        // so a one-row list shows neither.
        if (position == (list.size() - 1)) {

            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {

            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        // For example, with month 5, rows 0 to 5 show counts and rows 6 onward show the
        // not-started text.
        if (position > month) {
            viewHolder.one_tv.setText("培训合计：未开始");
            viewHolder.two_tv.setText("培训老店：未开始");
            viewHolder.three_tv.setText("培训新店：未开始");
        } else {
            viewHolder.one_tv.setText("培训合计：" + list.get(position).sumOneNum);
            viewHolder.two_tv.setText("培训老店：" + list.get(position).sumOldOneNum);
            viewHolder.three_tv.setText("培训新店：" + list.get(position).sumNewOneNum);
        }

        // Statuses 101 and 102 each pick their own text colors and drawables; any other status
        // falls to the last branch, which uses one shared color and the ash drawables.
        if (101 == list.get(position).status) {

            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));

            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);

            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);

            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        } else if (102 == list.get(position).status) {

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

        return view;
    }

    //优化存储 第一次显示时，viewholder持有各个实例view的引用
    class ViewHolder {
        /**
         * These field names must match the ones assigned in
         * SelectMonthAdapter$ViewHolder_ViewBinding, which fills them when ButterKnife.bind runs
         * in the constructor.
         */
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
