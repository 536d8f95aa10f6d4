/*
 * Renders a vertical timeline of months in a ListView-style adapter. Each DataBean row shows the
 * month number cut from its time string, a year header at positions 0 and 12, and connector lines
 * hidden at the ends of the list. It also shows three statistic lines whose text and colour set
 * depend on the bean's status code. Rows are reused through a holder kept in the view tag, so each
 * bind sets visibility, text and colours afresh.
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
import com.zalvetro.crm.http.model.StoreToShopMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ToShopSelectMonthAdapter extends BaseAdapter {

    /**
     * This empty list is replaced by the constructor's argument.
     */
    List<StoreToShopMonthModel.DataBean> list = new ArrayList<>();
    Context context;
    int month;

    public ToShopSelectMonthAdapter(Context context, List<StoreToShopMonthModel.DataBean> list, int month) {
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
        // Inflates and binds only when no recycled row is offered. Otherwise the holder is taken
        // back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The year comes from the device clock on every bind, so the headers shift when the year
        // changes.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // Position 0 is labelled with the previous year and position 12 with the current one. If
        // the clock year is Y, row 0 reads "(Y-1)年" and row 12 reads "Y年". All other rows hide the
        // header.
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

        // The piece after the first "-" is taken as the month, so a time of "…-05" gives "05".
        String[] monthNum = list.get(position).time.split("-");
        String str = monthNum[1];
        // Only a leading zero is dropped, by keeping the second character: "05" shows "5", while
        // "11" stays "11".
        if(str.substring(0,1).equals("0")){
            str = str.substring(1,2);
        }

        holder.name.setText(str);


        // The top connector is hidden on the first row and the bottom one on the last, so the line
        // does not run past the ends. With a single item, both are hidden.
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

        // Status 100 shows fixed "未开始" text on all three lines in place of the sums. Any other
        // status shows the sums, with the rate followed by "%".
        if (100 == list.get(position).status) {
            holder.one_tv.setText("邀约顾客数量：未开始");
            holder.two_tv.setText("到店顾客数量：未开始");
            holder.three_tv.setText("顾客到店率：未开始");
        } else {
            holder.one_tv.setText("邀约顾客数量：" + list.get(position).sumInvitationNum);
            holder.two_tv.setText("到店顾客数量：" + list.get(position).sumToShopNum);
            holder.three_tv.setText("顾客到店率：" + list.get(position).sumToShopRate + "%");
        }


        // Colours and drawables follow status: 101 uses the month_red drawables, 102 the
        // month_blue ones, and any other value, 100 included, the month_ash ones. Each branch sets
        // the same nine properties, so a recycled row fully takes on the new look.
        if (101 == list.get(position).status) {
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.two_tv.setTextColor(Color.parseColor("#A72126"));
            holder.three_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));
        } else if (102 == list.get(position).status) {
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.two_tv.setTextColor(Color.parseColor("#666666"));
            holder.three_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        } else {
            holder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.name.setTextColor(Color.parseColor("#B3B3B3"));
            holder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.three_tv.setTextColor(Color.parseColor("#B3B3B3"));
            holder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            holder.spot.setImageResource(R.drawable.month_ash_d);
            holder.select_ic.setImageResource(R.drawable.month_ash_array);
            holder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }

        return convertView;
    }

    /**
     * Filled by ButterKnife.bind in its constructor and holds all twelve views that getView
     * touches.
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
