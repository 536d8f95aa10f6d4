/*
 * Builds the rows of a month timeline of deal-customer counts, one row per list entry, using the
 * month index passed to the constructor to split the rows into past, current and future. getView
 * reuses the holder stored in a recycled view's tag and shows a year label at positions 0 and 12.
 * It prints the month number taken from the entry's time string and hides the connector line above
 * the first row and below the last. It then styles the row red, dark or grey depending on whether
 * its position equals, precedes or follows month. ButterKnife fills the ViewHolder fields through
 * the matching binding class.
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
import com.zalvetro.crm.http.model.DealCustomerCountMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DealCustomerSelectMonthAdapter extends BaseAdapter {

    Context context;
    List<DealCustomerCountMonthModel.DataBean> list = new ArrayList<>();
    /**
     * Zero-based row index of the current month; it is compared directly with row positions, so it
     * must use the same indexing as the list.
     */
    int month;



    public DealCustomerSelectMonthAdapter(Context context, List<DealCustomerCountMonthModel.DataBean> list, int month) {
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A newly inflated row stores its holder as the view tag, so later calls that receive a
        // recycled view skip the bind step.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contract_countselect_month_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Calendar cal;
        int year;
        cal=Calendar.getInstance();
        // The year comes from the device clock on every call, so the labels are relative to the
        // current year and not to any year in the data.
        year=cal.get(Calendar.YEAR);

        // If the clock gives year Y, row 0 shows Y-1 followed by 年 and row 12 shows Y; every other
        // row hides the label so a recycled view does not keep an old one.
        if (position == 0) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year-1) + "年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            viewHolder.year_tv.setText(year + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }

        // The month is the second dash-separated part of time, so time must contain at least one
        // dash; a second part of 03 is turned into 3 by the check below.
        String[] monthNum = (list.get(position).time).split("-");
        String str = monthNum[1];
        // Strip the leading zero of the month number
        if(str.substring(0,1).equals("0")){
            str = str.substring(1,2);
        }

        viewHolder.name.setText(str);

        if (position == 0) {
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        // list.size() - 1 is the final row, which gets no connector line below it.
        if (position == list.size() - 1) {
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        // Rows after the current month show 未开始 in place of counts; with month 5, rows 6 onward
        // show it while rows 0 to 5 show activityNum and orderNum.
        if(position>month){
            viewHolder.one_tv.setText("活动次数："+"未开始");
            viewHolder.two_tv.setText("成交订单："+"未开始");
        }else {
            viewHolder.one_tv.setText("活动次数："+list.get(position).activityNum);
            viewHolder.two_tv.setText("成交订单："+list.get(position).orderNum);
        }

        // Each branch sets the same eight colours and images, so a recycled row never keeps the
        // styling of the position it last showed.
        if(position == month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else if(position < month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else {

            viewHolder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.name.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
            viewHolder.select_ic.setImageResource(R.drawable.month_ash_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }


        return view;
    }


    /**
     * Field names and ids must match the binding class, which assigns every annotated field when
     * ButterKnife.bind runs in the constructor.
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
            ButterKnife.bind(this, view);
        }
    }
}
