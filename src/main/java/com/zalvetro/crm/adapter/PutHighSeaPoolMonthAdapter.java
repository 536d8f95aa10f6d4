/*
 * Feeds a month timeline to an AdapterView from StoreHighSeaMonthModel.DataBean entries. Each row
 * shows the month number, an optional year heading, connector lines and the number of stores put
 * into the high-sea pool. The month field is compared with each row's position to pick one of
 * three styles: current, past or future. Rows are recycled through convertView, with the
 * ViewHolder stored in its tag. For that reason each style branch sets the same seven colours and
 * images, so a reused row keeps nothing from its earlier style.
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

public class PutHighSeaPoolMonthAdapter extends BaseAdapter {
    List<StoreHighSeaMonthModel.DataBean> list = new ArrayList();
    Context context;
    /**
     * month is compared with list positions, not calendar months: a smaller position is past, an
     * equal one is current and a larger one is future.
     */
    int month;

    public PutHighSeaPoolMonthAdapter(Context context, List<StoreHighSeaMonthModel.DataBean> list, int month) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent drops the item layout's root layout parameters.
            convertView = LayoutInflater.from(context).inflate(R.layout.intention_customer_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The year comes from the device clock at bind time, not from the row's time field.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            // The subtraction runs before the string concatenation, so a year value Y shows as Y-1
            // followed by 年. Only positions 0 and 12 get a heading.
            holder.year_tv.setText(year - 1 + "年");
            holder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            holder.year_tv.setText(year + "年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            holder.year_tv.setVisibility(View.GONE);
        }
        // time must contain at least one "-", and the month is its second part; without one,
        // monthNum[1] throws.
        String[] monthNum = list.get(position).time.split("-");
        String monthText = monthNum[1];
        if (monthText.substring(0, 1).equals("0")) {
            // Only one leading zero is removed and only two characters are kept, so "03" shows as
            // "3" while "11" stays "11".
            monthText = monthText.substring(1, 2);
        }
        holder.name.setText(monthText);

        // The first row hides the upper connector and the last row hides the lower one, so the
        // line starts and ends at the list's edges.
        if (position == 0) {
            holder.line_one.setVisibility(View.INVISIBLE);
        } else {
            holder.line_one.setVisibility(View.VISIBLE);
        }
         /*
            设置底部线条
        * */
        if (position == list.size() - 1) {
            holder.line_two.setVisibility(View.INVISIBLE);
        } else {
            holder.line_two.setVisibility(View.VISIBLE);
        }


        // Rows after month show a not-started label instead of sumHighSeaNum.
        if (position > month) {
            holder.one_tv.setText("放入公海池店数：未开始");
        } else {
            holder.one_tv.setText("放入公海池店数：" + list.get(position).sumHighSeaNum);
        }
        //判断是当前月份
        if (position == month) {
            // Each of the three branches sets the same seven properties, so a recycled row from
            // another style is fully overwritten.
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));
        } else if (position < month) {//判断目前过往月份
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        } else {//判断未来月份
            holder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.name.setTextColor(Color.parseColor("#B3B3B3"));
            holder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }

        return convertView;
    }

    /**
     * ButterKnife fills these package-private fields through the generated
     * PutHighSeaPoolMonthAdapter$ViewHolder_ViewBinding class.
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
            // The Unbinder returned by bind is not kept, so the bindings last as long as the
            // holder.
            ButterKnife.bind(this, view);

        }
    }
}
