/*
 * Renders a timeline of monthly entries, one row per month, each showing the month number, three
 * ratio labels and a style picked by the entry's status code. Rows are recycled through a holder
 * kept in the view tag, so each branch in getView sets both the shown and hidden state of the
 * views it touches. Year headings are placed by position, the connecting lines are hidden at the
 * two ends of the list, and the status picks both the label text and the colour scheme.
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
import com.zalvetro.crm.http.model.ReportProjectMonthCountRegionModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EyebrowEyeLipSelectMonthAdapter extends BaseAdapter {
    /**
     * The empty list is only an initial value; the constructor replaces it with the caller's list.
     */
    List<ReportProjectMonthCountRegionModel.DataBean> list = new ArrayList<>();
    Context context;
    int month;
    public EyebrowEyeLipSelectMonthAdapter(Context context,List<ReportProjectMonthCountRegionModel.DataBean> list,int month){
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
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.select_month_item,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // The current year is read on every bind. Position 0 is headed with the previous year and
        // position 12 with this year, which matches a list holding twelve months of the previous
        // year followed by this year's months; in year Y, rows 0–11 fall under Y-1年 and row 12
        // onward under Y年.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        if(position==0){
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText(year-1+"年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);

        }else if(12 == position){

            viewHolder.year_tv.setText(year+"年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.year_tv.setVisibility(View.GONE);
        }
        // The time string must contain a '-' with the month after it; a leading zero is dropped,
        // so a month part of 03 becomes 3 while 11 is kept. When the first character is 0 the
        // month part needs at least two characters for the substring calls.
        String[] month_item = list.get(position).time.split("-");
        String month_item_time = month_item[1];
        if(month_item_time.substring(0,1).equals("0")){
            month_item_time = month_item_time.substring(1,2);
        }
        viewHolder.name.setText(month_item_time);
        //设置最上面一行的线是否显示
        if(position==0){
            // Hiding the top connector only on the first row, and the bottom one only on the last,
            // lets the lines of consecutive rows join into one continuous track.
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }
        //设置最下面一行的线是否显示
        if(position==list.size()-1){
            // On a single-item list this row is both first and last, so both connectors end up
            // hidden.
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        //未开始
        if(100 == list.get(position).status){
            // Status 100 shows a not-started label for all three ratios; any other status shows
            // the three rates with a % suffix.
            viewHolder.one_tv.setText("眉占比：未开始");
            viewHolder.two_tv.setText("眼占比：未开始");
            viewHolder.three_tv.setText("唇占比：未开始");

        }else{
            viewHolder.one_tv.setText("眉占比："+list.get(position).meiRate+"%");
            viewHolder.two_tv.setText("眼占比："+list.get(position).yanRate+"%");
            viewHolder.three_tv.setText("唇占比："+list.get(position).chunRate+"%");

        }

        //当前月
        if(101 == list.get(position).status) {
            // Statuses 101 and 102 each get their own text colours and matching spot, background
            // and arrow drawables; any other status, 100 included, falls to the grey scheme below.
            // All three branches set the same views, so a recycled row never keeps a previous
            // scheme.
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));

            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);

            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));

            //历史月
        }else if(102 == list.get(position).status){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#666666"));

            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);

            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));

        }else{
            //未开始月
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
    class ViewHolder{
        @BindView(R.id.year_tv) TextView year_tv;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.month_tv) TextView month_tv;
        @BindView(R.id.one_tv) TextView one_tv;
        @BindView(R.id.two_tv) TextView two_tv;
        @BindView(R.id.three_tv) TextView three_tv;
        @BindView(R.id.select_ic) ImageView select_ic;
        @BindView(R.id.select_tv) TextView select_tv;
        @BindView(R.id.line_one) ImageView line_one;
        @BindView(R.id.line_two) ImageView line_two;
        @BindView(R.id.spot) ImageView spot;
        @BindView(R.id.mone_ly) RelativeLayout mone_ly;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
