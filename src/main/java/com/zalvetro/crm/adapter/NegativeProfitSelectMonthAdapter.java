/*
 * Feeds a month-picker list in which each row is one NegativeProfitMonthModel.DataBean. getView
 * reuses the row views through a tagged holder, so every call sets each widget's state again. It
 * takes the month number from the entry's time string. Year headers appear at positions 0 and 12.
 * The connecting lines are hidden at both ends of the list. Figures are shown only up to the month
 * index given to the constructor, and the colors and drawables follow the entry's status code.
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
import com.zalvetro.crm.http.model.NegativeProfitMonthModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NegativeProfitSelectMonthAdapter extends BaseAdapter {
    /**
     * The constructor replaces this with the caller's list, so getCount, getItem and getView read
     * the caller's list directly.
     */
    List<NegativeProfitMonthModel.DataBean> list=new ArrayList<>();
    Context context;
    /**
     * Compared with the zero-based row position. Rows after it show the not-started text instead
     * of figures.
     */
    int month;
    public NegativeProfitSelectMonthAdapter(Context context, List<NegativeProfitMonthModel.DataBean> list,int month){
        this.context=context;
        this.list=list;
        this.month=month;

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
      // A holder is built only when a row is inflated for the first time. A recycled row brings
      // its holder back through the view tag, so each state below must be set on every call, or
      // the old values of the recycled row stay visible.
      final  ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.contract_countselect_month_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // The header year comes from the device clock each time a row is bound, not from the
        // entry's time string.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // Position 0 gets the year before the current one, and position 12 gets the current year.
        // For a clock year Y, those are Y-1 and Y. All other rows remove the header with GONE.
        if (position == 0) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year-1)+"年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            viewHolder.year_tv.setText(year+"年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);

        }

        // Takes the second dash-separated piece as the month. A time with no '-' has no second
        // piece, and that index throws.
        final String[] monthNum = list.get(position).time.split("-");
        String str=monthNum[1];
        // Drops only a single leading zero, so 07 shows as 7 and 11 stays 11.
        if(str.substring(0,1).equals("0")){
             str= str.substring(1, 2);
        }
        viewHolder.name.setText(str);
        // The first row hides line_one and the last row hides line_two. A one-row list hides both
        // lines.
        if(position==0){
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        if(position==list.size()-1){
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }
        // For example, with month 3, positions 4 and later show the not-started text in both
        // labels.
        if(position>month){
            viewHolder.one_tv.setText("负利润活动次数："+"未开始");
            viewHolder.two_tv.setText("成交业绩："+"未开始");
        }else{
            viewHolder.one_tv.setText("负利润活动次数："+list.get(position).activityNum);
            // When achievement is present, StringUtil.formatfloat formats its string form. When it
            // is null, the label shows with nothing after it.
            if(list.get(position).achievement!= null){
                viewHolder.two_tv.setText("成交业绩："+ StringUtil.formatfloat(list.get(position).achievement.toString()));
            }else{
                viewHolder.two_tv.setText("成交业绩：");
            }

        }

        // The style depends on the status code, not the position. 101 takes the red set, 102 the
        // blue dot and background with dark text, and any other value the grey set. Each branch
        // sets the same eight widgets, so a reused row loses its previous style.
        if(101==list.get(position).status){
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));

        }else if(102==list.get(position).status){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else{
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
     * ButterKnife.bind fills these fields in the constructor. Because they are package-private,
     * the binding class can assign them directly.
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
