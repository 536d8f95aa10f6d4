/*
 * Fills a ListView with a month timeline drawn from IntentionCustomermMonthModel entries. Each row
 * shows the month number taken from the entry's time string, a year header at positions 0 and 12,
 * and connector lines that are hidden at the two ends. The month index passed in splits the rows
 * into past, current and not-started groups. Rows before or at that index show the intention
 * customer count, and later rows show a not-started label with greyed styling. Rows reuse views
 * through a ButterKnife-bound ViewHolder stored in the view's tag.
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
import com.zalvetro.crm.http.model.IntentionCustomermMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class IntentionCustomerSelectMonthAdapter extends BaseAdapter {

    List<IntentionCustomermMonthModel.DataBean> list = new ArrayList<IntentionCustomermMonthModel.DataBean>();
    Context context;
    /**
     * A list position, not a calendar month. Every row is compared with it, and rows after it
     * count as not started.
     */
    int month;

    public IntentionCustomerSelectMonthAdapter(Context context, List<IntentionCustomermMonthModel.DataBean> list,int month) {
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with no parent, and only when there is no view to reuse. A recycled view
            // gets its holder back from the tag.
            view = LayoutInflater.from(context).inflate(R.layout.intention_customer_month_item , null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The year is read from the device clock on every getView call, not from the entry's time
        // string.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);

        // If the clock gives year Y, position 0 is headed Y-1 and position 12 is headed Y. Every
        // other position hides the header so recycled rows lose it.
        if(position==0){
            viewHolder.year_tv.setVisibility(View.VISIBLE);
            viewHolder.year_tv.setText((year-1)+"年");
            viewHolder.line_one.setVisibility(View.INVISIBLE);
        }else if(12==position){
            viewHolder.year_tv.setText(year+"年");
            viewHolder.year_tv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.year_tv.setVisibility(View.GONE);
        }
        // time must contain '-' with the month in the second part. For example, "X-03" gives "03",
        // the leading zero is dropped and "3" is shown, while "X-11" stays "11". An empty month
        // part makes substring throw.
        String []monthNum=list.get(position).time.split("-");

        String monthText=monthNum[1];
        String posi=monthText.substring(0,1);
        if(posi.equals("0")){
            monthText=monthText.substring(1,2);
        }
        viewHolder.name.setText(monthText);

        // line_one is hidden on the first row and line_two on the last, so the connector does not
        // stick out past either end. Both lines are set on every call because rows are recycled.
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

        // With month 5, positions 6 and later show the not-started text and positions 0 to 5 show
        // intentionCustomerNum.
        if(position>month){
            viewHolder.one_tv.setText("意向顾客数量：" +"未开始");
        }else{
            viewHolder.one_tv.setText("意向顾客数量：" +list.get(position).intentionCustomerNum);
        }

        // Each branch sets the same seven properties, so a recycled row never keeps another
        // group's colours or drawables.
        if (position == month) {//当前月份
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
            viewHolder.select_ic.setImageResource(R.drawable.month_red_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }else if(position < month){
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            viewHolder.select_ic.setImageResource(R.drawable.month_black_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }else{
            viewHolder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.name.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
            viewHolder.select_ic.setImageResource(R.drawable.month_ash_array);
            viewHolder.select_tv.setTextColor(Color.parseColor("#B3B3B3"));
        }

        return view;
    }

    /**
     * The fields are filled by ButterKnife.bind through the ViewBinding class, which assigns them
     * directly. They must therefore not be private.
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
