/*
 * Shows one month row per data bean of a contract count report, with store and contract counts. A
 * colour scheme marks months before, at and after the given month index. getView inflates a new
 * row or reuses one, taking its holder from the view's tag. It then sets the year labels, month
 * number, connector lines, counts and colours from the row's position, compared with month and
 * with the list size. The list passed in is held by reference rather than copied, so later changes
 * to it show once the adapter is refreshed.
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
import com.zalvetro.crm.http.model.ReportContractCountMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ContractCountSelectMonthAdapter extends BaseAdapter {

    Context context;
    /**
     * The empty list is replaced by the constructor's argument. A null argument would make
     * getCount throw.
     */
    List<ReportContractCountMonthModel.DataBean> list = new ArrayList<>();
    /**
     * Index of the highlighted month in the list. Rows with a larger index show a not-started
     * label instead of counts, so it must use the same zero-based indexing as the list positions.
     */
    int month ;
    public ContractCountSelectMonthAdapter(Context context, List<ReportContractCountMonthModel.DataBean> list, int month) {
        this.context = context;
        this.list = list ;
        this.month = month ;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder ;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.contract_countselect_month_item, null);
            //得到ViewHolder
            holder = new ViewHolder(view);
            //把ViewHolder 装到  View里面去
            view.setTag(holder);
        } else  {
            //为冲复用    直接拿到
            holder = (ViewHolder) view.getTag();  //  Tag  标识
        }

        // The year comes from the device clock at bind time, not from the data. If the clock year
        // is Y, row 0 is labelled Y-1 and row 12 is labelled Y, each followed by 年.
        int year =Calendar.getInstance().get(Calendar.YEAR);
        if (position==0){
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year-1)+"年");
            holder.line_one.setVisibility(View.INVISIBLE);

        }else if (12 == position){
            holder.year_tv.setText(year+"年");
            holder.year_tv.setVisibility(View.VISIBLE);
        }else{
            // Other rows hide the label with GONE so it takes no space. This has to be reset on
            // every bind because a reused view may have been row 0 or row 12 before.
            holder.year_tv.setVisibility(View.GONE);
        }


        // The month is the part of time after the first dash, so time must have a non-empty part
        // there or substring throws. For example, "x-07" gives "07", the leading zero is dropped
        // and "7" is shown, while "x-12" stays "12".
        String time = list.get(position).time.split("-")[1];

        if (time.substring(0,1).equals("0")){
            time = time.substring(1,2);
        }

        holder.name.setText(time);

        // The upper connector is hidden on the first row and the lower one on the last row, so the
        // vertical line stops at the list's ends. Both branches set visibility because views are
        // reused across positions.
        if (position == 0){
            holder.line_one.setVisibility(View.INVISIBLE);
        }else {
            holder.line_one.setVisibility(View.VISIBLE);
        }

        if (position == list.size()-1){
            holder.line_two.setVisibility(View.INVISIBLE);
        }else {
            holder.line_two.setVisibility(View.VISIBLE);
        }

        if (position>month){
            holder.one_tv.setText("签约店面数："+"未开始");
            holder.two_tv.setText("签约合同数量："+"未开始");
        }else {

            holder.one_tv.setText("签约店面数量："+list.get(position).sumStoreNum);
            holder.two_tv.setText("签约合同数量："+list.get(position).sumContractNum);
        }

        // There are three styles: red drawables with the backcolor text for the highlighted month,
        // blue drawables with dark text for earlier months, and grey for later months. Each branch
        // sets the same eight properties, so a recycled row keeps nothing of its previous style.
        if (position == month){

            holder.month_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.name.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.one_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.two_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(context.getResources().getColor(R.color.backcolor));
        } else if (position < month){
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
     * Holds the row's views. ButterKnife fills them through the binding class when the holder is
     * constructed, and the holder is kept in the row's tag so reuse skips the lookups.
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
