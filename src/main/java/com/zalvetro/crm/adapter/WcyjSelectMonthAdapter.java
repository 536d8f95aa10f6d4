/*
 * Feeds a list of months to a list view, one row per month, each showing the month number and
 * three monthly figures. getView inflates a row only once and keeps its views in a ViewHolder
 * filled by ButterKnife and stored as the row's tag. On every call it then restyles that possibly
 * recycled row. The itemMouth index given to the constructor splits the rows into three states:
 * past months before it, the highlighted current month at it, and future months after it with
 * placeholder text. Year labels appear only at positions 0 and 12 and come from the current
 * calendar year.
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
import com.zalvetro.crm.http.model.MonthListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WcyjSelectMonthAdapter extends BaseAdapter {
    Context context;
    /**
     * The constructor replaces this with the caller's own list, not a copy. Count, items and row
     * contents are all read from that list.
     */
    List<MonthListModel.ListBean> list = new ArrayList<>();
    /**
     * Index of the current month. Rows before it count as past and rows after it as future.
     */
    private int itemMouth;

    public WcyjSelectMonthAdapter(Context context, List<MonthListModel.ListBean> list , int itemMouth) {
        this.context = context;
        this.list = list;
        this.itemMouth = itemMouth;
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
        // The row position itself serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and bound; a recycled row reuses the holder kept in its
        // tag. This is why each state below must reset every view it styles.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Year labels come from the device clock at draw time, not from the month strings.
        // Position 0 heads last year's months and position 12 heads this year's.
        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);

        // This connector is reset first because a recycled row may last have shown position 0,
        // where it is hidden.
        holder.line_one.setVisibility(View.VISIBLE);
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year - 1) + "年");
            holder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            holder.year_tv.setText(year + "年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            holder.year_tv.setVisibility(View.GONE);
        }

        // Takes the part after the first hyphen and drops one leading zero. For example, a second
        // part of "05" becomes "5", while "11" stays "11". The month string must contain a hyphen.
        String name = list.get(position).month.split("-")[1];
        if(name.substring(0,1).equals("0")){
            name = name.substring(1,2);
        }

        holder.name.setText(name);

        // The last row hides its lower connector so nothing trails past the final entry.
        if (position == (list.size() - 1)) {
            holder.line_two.setVisibility(View.INVISIBLE);
        } else {
            holder.line_two.setVisibility(View.VISIBLE);
        }
        // Each of the three states sets the same views: the three texts, the text colors, spot,
        // the mone_ly background, the select_ic image and the select_tv color. Because of this, no
        // styling from a recycled row survives.
        if(position == this.itemMouth){
            //设置当前月份数据
            holder.one_tv.setText("成交业绩：" + StringUtil.setMoney(""+list.get(position).monthDealAch));
            // monthReviewTimes and monthBusinessNum are appended as they are, while monthDealAch
            // goes through StringUtil.setMoney after being turned into a string.
            holder.two_tv.setText("申报业绩次数：" + list.get(position).monthReviewTimes);
            holder.three_tv.setText("成交订单：" + list.get(position).monthBusinessNum);
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.name.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.three_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
        }else if(position < this.itemMouth){
            //设置已经有的月份数据
            holder.one_tv.setText("成交业绩：" + StringUtil.setMoney(""+list.get(position).monthDealAch));
            // Past months show the same three figures as the current month, but use text_color_33
            // and text_color_66 and the month_blue drawables instead of backcolor and the red
            // ones.
            holder.two_tv.setText("申报业绩次数：" + list.get(position).monthReviewTimes);
            holder.three_tv.setText("成交订单：" + list.get(position).monthBusinessNum);
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.text_color_33));
            holder.name.setTextColor(context.getResources().getColor(R.color.text_color_33));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.text_color_66));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.text_color_66));
            holder.three_tv.setTextColor(context.getResources().getColor(R.color.text_color_66));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.color_6d));
        }else{
            //设置未来月份数据
            holder.one_tv.setText("成交业绩：未开始");
            // Future months get fixed placeholder text, so their figures in the list are never
            // read.
            holder.two_tv.setText("申报业绩次数：未开始");
            holder.three_tv.setText("成交订单：未开始");
            holder.month_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.name.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.three_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
        }



        return convertView;
    }



    /**
     * Holds one row's views. Its fields are assigned directly by
     * WcyjSelectMonthAdapter$ViewHolder_ViewBinding, which is why they are package-private rather
     * than private.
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


        /**
         * Called once per inflated row. Binding throws here if select_month_item lacks any of the
         * bound ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
