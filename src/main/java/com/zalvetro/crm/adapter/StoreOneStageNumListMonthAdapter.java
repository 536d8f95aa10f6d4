/*
 * A ListView adapter that draws one timeline row per list entry, showing the month number, a
 * first-stage count and a connector line above and below. The month index passed to the
 * constructor is compared with each row index: rows before it are styled as past, the row at it is
 * highlighted, and rows after it are greyed out and show "未开始" instead of a count. Year labels
 * appear at index 0 (previous year) and index 12 (current year), so the list is laid out in runs
 * of twelve months starting from the previous year.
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
import com.zalvetro.crm.http.model.StoreOneStageNumListMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StoreOneStageNumListMonthAdapter extends BaseAdapter{
    Context context;
    /**
     * Compared directly with row indexes, not with calendar months, so it is a position in the
     * list.
     */
    int month;
    List<StoreOneStageNumListMonthModel.DataBean> list = new ArrayList<>();

    public StoreOneStageNumListMonthAdapter(Context context, List<StoreOneStageNumListMonthModel.DataBean> list, int month) {
        this.context=context;
        this.list=list;
        this.month=month;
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder=null;
        if(view==null){
            // Views are inflated only when none is offered for reuse, and the holder rides along
            // in the view's tag.
            view = LayoutInflater.from(context).inflate(R.layout.intention_customer_month_item,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        // The year comes from the device clock on every bind, so the labels follow the current
        // date rather than the data.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Worked example: with the current year Y, row 0 is labelled Y-1 and row 12 is labelled Y,
        // and every other row hides its label.
        if (i==0){
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText(year-1+"年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else if (12==i){
            viewHolder.year_tv.setText(year+"年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        }else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }
        // time must contain at least one "-", otherwise split[1] throws. For a segment of "07" the
        // row shows "7", and "11" stays as it is.
        String[] split = list.get(i).time.split("-");
        // 去掉月份前导的0
        String monthStr = split[1];
        if (monthStr.substring(0,1).equals("0")){
            monthStr=monthStr.substring(1,2);

        }
        viewHolder.name.setText(monthStr);
        // The first row hides its upper connector and the last row hides its lower one, so the
        // timeline has open ends.
        if (i==0){
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        if (i==list.size()-1){
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }
        // Worked example: with month = 14, rows 0 to 14 show sumOneNum and rows 15 and later show
        // "未开始".
        if (i>month){
            viewHolder.one_tv.setText("一阶数量："+"未开始");
        }else {
            viewHolder.one_tv.setText("一阶数量："+list.get(i).sumOneNum);
        }

        // Each of the three branches sets the same seven views, so a recycled row never keeps the
        // colours of its earlier position.
        if (i==month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else if (i<month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else {
            viewHolder.month_tv. setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.name.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
            viewHolder.select_ic.setImageResource(R.drawable.month_ash_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }
        return view;
    }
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
