/*
 * Feeds a list view of month rows built from StoreHighSeaMonthModel.DataBean items, one row per
 * item. getView reuses rows through a ViewHolder kept in each view's tag. It takes the month
 * number from each item's time string and styles each row by comparing its position with the month
 * index given to the constructor: before it, at it, or after it. Year headings appear only at
 * positions 0 and 12, and use the device's current calendar year.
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
import com.zalvetro.crm.http.model.StoreHighSeaMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HighSeaPoolSubcontractMonthAdapter extends BaseAdapter {

    Context context;
    /**
     * The initializer's empty list is replaced by the constructor argument, so the caller's list
     * is read directly; a null argument makes getCount throw.
     */
    List<StoreHighSeaMonthModel.DataBean> list = new ArrayList<>();
    /**
     * Compared against list positions, not calendar months: smaller indices get the past style
     * with the count, the equal index gets the highlighted style, and larger indices get the
     * greyed style with no count.
     */
    int month;

    public HighSeaPoolSubcontractMonthAdapter(Context context,List<StoreHighSeaMonthModel.DataBean> list,int month) {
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
        // Ids are plain positions, so an id belongs to a slot in the list and does not follow the
        // item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        // A null view means there is nothing to recycle; the holder is made once and stored in the
        // tag so later reuse skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.intention_customer_month_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // Example: if Calendar gives year Y, row 0 shows Y-1 followed by 年 and row 12 shows Y.
        // Every other row hides the heading with GONE, so a recycled view does not carry an old
        // heading.
        if (position == 0){
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year-1)+"年");
            holder.line_one.setVisibility(View.INVISIBLE);
        }else if (12 == position){
            holder.year_tv.setText(year+"年");
            holder.year_tv.setVisibility(View.VISIBLE);
        }else{
            holder.year_tv.setVisibility(View.GONE);
        }

        // time must contain a '-' with a non-empty part after it, or the indexing or substring
        // throws; a second part of "07" becomes "7" once its leading zero is dropped, while "12"
        // stays as is.
        String[] monthNum = list.get(position).time.split("-");
        String  monthText = monthNum[1];
        if (monthText.substring(0,1).equals("0")){
            monthText = monthText.substring(1,2);
        }
        holder.name.setText(monthText);

        // Set for every row so a view first used at row 0 gets its line back when reused at
        // another position; line_two is likewise hidden only on the last row.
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

        // Example with month 3: rows 0 to 3 show the item's sumHighSeaNum after the label, and
        // rows 4 and up show the not-started text.
        if (position>month){
            holder.one_tv.setText("转签约店数：未开始");
        }else{
            holder.one_tv.setText("转签约店数："+list.get(position).sumHighSeaNum);
        }

        // Every branch sets the same seven properties, so a recycled row keeps no colours or
        // images from its earlier position.
        if (position == month){
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else  if (position < month){
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else{
            holder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.name.setTextColor(Color.parseColor("#B3B3B3"));
            holder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }

        return view;
    }


    /**
     * ButterKnife.bind fills these fields through the matching _ViewBinding class, which assigns
     * them directly, so they cannot be private.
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
