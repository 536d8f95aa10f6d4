/*
 * Fills a vertical month timeline, one row per DataBean, recycling rows through a ButterKnife
 * ViewHolder kept in the view's tag. Each row shows the month number cut from the bean's time
 * string, the order count, the formatted achievement and the average unit price, or "未开始"
 * placeholders when status is 100. Status 101 colours the row red, 102 dark text with blue
 * markers, and any other value grey. Year labels depend only on position and the current clock,
 * not on the row data: position 0 shows the previous year and position 12 the current year.
 * Connector lines above the first row and below the last row are hidden.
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
import com.zalvetro.crm.http.model.CustomerUnitPriceMonthModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CustomerUnitPriceMonthAdapter extends BaseAdapter {
    List<CustomerUnitPriceMonthModel.DataBean> list = new ArrayList<>();
    Context context;
    int month;
    public CustomerUnitPriceMonthAdapter(Context context, List<CustomerUnitPriceMonthModel.DataBean> list, int month) {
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
        if (view == null) {
            // With a null parent the item root's own layout_ attributes are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            viewHolder = new ViewHolder(view);
            // The holder is kept in the tag so that recycled rows skip the view lookups.
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // The year is read from the clock on every call. With a current year Y, row 0 is labelled
        // Y-1, row 12 is labelled Y, and every other row hides the label with GONE so it takes no
        // space.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        if(position==0){
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText(year-1+"年");
            // The line_one visibility set here is overwritten further down, where the position
            // check decides it for all rows.
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else if(12==position){
            viewHolder.year_tv.setText(year+"年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.year_tv.setVisibility(View.GONE);
        }


        // The time must contain a "-" and a non-empty second part, or the indexing or substring
        // below throws. A second part "07" shows "7" and "11" stays "11", while a one-character
        // "0" makes substring(1,2) throw.
        String[] monthNum = list.get(position).time.split("-");
        String str =monthNum[1];
        if(str.substring(0,1).equals("0")){
            str=str.substring(1,2);
        }
        viewHolder.name.setText(str);
        // The first row hides its upper connector and the last row hides its lower one, so a
        // single-row list hides both.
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
        // Status 100 replaces all three numbers with "未开始"; every other status shows the bean's
        // values.
        if(100==list.get(position).status){
            viewHolder.one_tv.setText("订单数："+"未开始");
            viewHolder.two_tv.setText("完成业绩："+"未开始");
            viewHolder.three_tv.setText("平均客单价："+"未开始");
        }else{
            viewHolder.one_tv.setText("订单数："+list.get(position).orderNum);
            if(list.get(position).achievement!=null) {
                viewHolder.two_tv.setText("完成业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
            }else{
                // A null achievement leaves the label with nothing after the colon.
                viewHolder.two_tv.setText("完成业绩：");
            }
            viewHolder.three_tv.setText("平均客单价："+list.get(position).customerUnitPrice);
        }

        // Every branch sets the colour or drawable of the same nine views, so a recycled row never
        // keeps styling from a row with another status. Status 100 falls into the grey
        // else-branch.
        if(101==list.get(position).status){
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else if(102==list.get(position).status){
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
     * Fields are filled by ButterKnife.bind through the generated binding class, and stay null
     * until that call.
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
