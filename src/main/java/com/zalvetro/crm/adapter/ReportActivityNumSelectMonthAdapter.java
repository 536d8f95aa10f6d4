/*
 * Draws a vertical chain of month entries, one ActivityNumMonthModel.DataBean per row, each with a
 * month number, activity and order counts, and a colour scheme chosen from the entry's status.
 * Rows at positions 0 and 12 also carry a year heading, the previous and the current calendar
 * year, read from the device clock on each bind. The month value given to the constructor marks
 * the last position whose counts are shown; later positions show a fixed not-started text instead.
 * The connector line above the first row and the one below the last row are hidden, so the chain
 * ends at both ends of the list.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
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
import com.zalvetro.crm.http.model.ActivityNumMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReportActivityNumSelectMonthAdapter extends BaseAdapter {
    List<ActivityNumMonthModel.DataBean> list = new ArrayList<ActivityNumMonthModel.DataBean>();
    Context context;
    /**
     * Position of the last row that shows real counts, compared against the row position in
     * getView.
     */
    int month;

    public ReportActivityNumSelectMonthAdapter(Context context, List<ActivityNumMonthModel.DataBean> list, int month) {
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contract_countselect_month_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The year comes from the current clock on each bind, not from the entries' own time
        // strings.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Example: with the clock in year N, row 0 is headed N-1 and row 12 is headed N. Every
        // other row hides the heading, so a recycled view does not keep one.
        if (i==0){
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year-1)+"年");
            holder.line_one.setVisibility(View.INVISIBLE);
        }else if (12==i){
            holder.year_tv.setText(year+"年");
            holder.year_tv.setVisibility(View.VISIBLE);
        }else{
            holder.year_tv.setVisibility(View.GONE);
        }

        // time must contain a "-" followed by at least one character, and two if the first is "0".
        // The text after the first "-" runs up to the next "-" or the end. Example: a second part
        // of "03" shows "3", and "11" stays "11"; a time without "-" makes parts[1] throw.
        String date = list.get(i).time;
        String[] parts = date.split("-");
        String str = parts[1];
        if (str.substring(0,1).equals("0")){
            str = str.substring(1,2);
        }
        holder.name.setText(str);

        // The top line is hidden on the first row and the bottom line on the last, so a
        // one-element list shows neither.
        if (i==0){
            holder.line_one.setVisibility(View.INVISIBLE);
        }else {
            holder.line_one.setVisibility(View.VISIBLE);
        }
        if (i==list.size()-1){
            holder.line_two.setVisibility(View.INVISIBLE);
        }else {
            holder.line_two.setVisibility(View.VISIBLE);
        }
        // Example: with month 3, rows 0 to 3 show activityNum and orderNum, and rows from 4 onward
        // show the not-started text.
        if (i>month ){
            holder.one_tv.setText("活动次数："+"未开始");
            holder.two_tv.setText("成交订单："+"未开始");
        }else {
            holder.one_tv.setText("活动次数："+list.get(i).activityNum);
            holder.two_tv.setText("成交订单："+list.get(i).orderNum);
        }

        // Status 101 and 102 each have their own scheme, and any other value takes the third.
        // Every branch sets all eight styled views, so a recycled row never keeps the previous
        // row's look.
        if (101 == list.get(i).status){
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.name.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
        }else if (102 == list.get(i).status){
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.text_color_33));
            holder.name.setTextColor(context.getResources().getColor(R.color.text_color_33));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.text_color_66));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.text_color_66));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.color_6d));
        }else {
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.name.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
        }
        return view;
    }

    /**
     * Filled by ButterKnife.bind through
     * ReportActivityNumSelectMonthAdapter$ViewHolder_ViewBinding; the row layout must contain all
     * eleven ids or construction throws.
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
