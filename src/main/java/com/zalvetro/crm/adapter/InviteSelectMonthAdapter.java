/*
 * Lists month rows for a invite-month picker, one row per ReportInviteMonthModel.DataBean in the
 * given list. getView recycles a row through its tagged ViewHolder, then sets the year header, the
 * month number taken from the item's time string, the two connector lines and a colour scheme
 * chosen by the item's status. Every visual property is set in both branches of each choice, so a
 * reused row never keeps another item's look.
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
import com.zalvetro.crm.http.model.ReportInviteMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 邀约选择月份适配器
 */

public class InviteSelectMonthAdapter extends BaseAdapter {
    /**
     * Replaced by the constructor's list, so the adapter reads and counts the caller's list
     * directly and sees later changes to it once the view is refreshed.
     */
    List<ReportInviteMonthModel.DataBean> list = new ArrayList<>();
    Context context;
    int month;

    public InviteSelectMonthAdapter(Context context, List<ReportInviteMonthModel.DataBean> list, int month) {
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
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated without a parent, so layout params from the item's root are not applied;
            // the new holder is stored as the tag so later calls can reuse it.
            convertView = LayoutInflater.from(context).inflate(R.layout.invite_select_month_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The year is read from the device clock on every bind: position 0 shows the previous year
        // plus the suffix "年", position 12 the current year, and every other row hides the header
        // with GONE so it takes no space.
        final Calendar date = Calendar.getInstance();
        final int year = date.get(Calendar.YEAR);
        if (0 == position) {
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year - 1) + "年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else if (12 == position) {
            viewHolder.year_tv.setText((year) + "年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.year_tv.setVisibility(View.GONE);
        }

        // Takes the segment after the first "-" of time and drops one leading zero, so "05" shows
        // as "5" while "11" stays "11"; a time with no "-" or an empty second segment throws here.
        String name = list.get(position).time.split("-")[1];
        String s = name.substring(0, 1);
        if (s.equals("0")) {
            name = name.substring(1, 2);
        }
        viewHolder.name.setText(name);

        // The upper line is hidden only on the first row and the lower line only on the last,
        // leaving a continuous line between rows; INVISIBLE keeps the space so the layout does not
        // shift.
        if (0 == position) {
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_one.setVisibility(View.VISIBLE);
        }

        if (position == list.size() - 1) {
            viewHolder.line_two.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.line_two.setVisibility(View.VISIBLE);
        }

        // Status 101 gets the red set, 102 the blue set with darker text, and any other value,
        // including unknown codes, the grey set; each branch sets all six views.
        if (101 == list.get(position).status) {
            viewHolder.month_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.backcolor));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.k_month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
        } else if (102 == list.get(position).status) {
            viewHolder.month_tv.setTextColor(context.getResources().getColor(R.color.text_color_33));
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.text_color_33));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.k_month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(context.getResources().getColor(R.color.color_6d));
        } else {
            viewHolder.month_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.color_b3));
            viewHolder.mone_ly.setBackgroundResource(R.drawable.k_month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
            viewHolder.select_ic.setImageResource(R.drawable.month_ash_array);
            viewHolder.select_tv.setTextColor(context.getResources().getColor(R.color.color_b3));
        }
        return convertView;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; the fields are filled by
     * ButterKnife from the ids named in the annotations.
     */
    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.year_tv)
        TextView year_tv;
        @BindView(R.id.month_tv)
        TextView month_tv;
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
