/*
 * Renders a timeline of monthly sales targets: each row shows the month number, connector lines,
 * and target, actual and completion-rate text, styled by comparing the row's month with the
 * current month from StringUtil.getSfMonth. The current month is drawn red, past months blue with
 * a passed or failed flag, and future months grey with "not started" text. A static helper formats
 * numbers with thousands separators.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindTargetMonthListModel;
import com.zalvetro.crm.util.StringUtil;

import java.text.DecimalFormat;
import java.util.List;

public class AchievementRateAdapter extends BaseAdapter {
    Context context;
    List<FindTargetMonthListModel> list;

    public AchievementRateAdapter(Context context, List<FindTargetMonthListModel> list) {
        super();
        this.context = context;
        this.list = list;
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflated only for a new row; the holder kept in the tag spares the ButterKnife
            // lookups when a row is reused.
            convertView = LayoutInflater.from(context).inflate(R.layout.target_rate_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Strips one leading zero for display: "07" becomes "7" while "12" stays; month must be
        // non-empty, and two characters long when it starts with "0".
        String month=list.get(position).month;
        if(month.substring(0,1).equals("0")){
            month=month.substring(1,2);
        }
        viewHolder.name.setText(month);
        // The first row hides its upper connector and the last hides its lower one, so the line
        // runs only between rows; both branches set visibility because rows are recycled.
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
        // Both sides are parsed as integers, so a row month of "05" matches a current month of 5;
        // a non-numeric month throws NumberFormatException.
        if(Integer.valueOf(StringUtil.getSfMonth())==Integer.valueOf(list.get(position).month)){//本月
            viewHolder.one_tv.setText("目标业绩："+ StringUtil.setMoney(list.get(position).targetAch));
            viewHolder.two_tv.setText("实际业绩："+StringUtil.setMoney(list.get(position).outAch));
            viewHolder.three_tv.setText("完  成  率："+list.get(position).rate+"%");
            viewHolder.month_tv.setTextColor(Color.parseColor("#A72126"));
            viewHolder.name.setTextColor(Color.parseColor("#A72126"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.flag_iv.setVisibility(View.VISIBLE);
            viewHolder.flag_iv.setImageResource(R.drawable.month_have);
            viewHolder.spot.setImageResource(R.drawable.month_red_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_red);
        }else if(Integer.valueOf(StringUtil.getSfMonth())>Integer.valueOf(list.get(position).month)){//已过去的
            viewHolder.one_tv.setText("目标业绩："+ StringUtil.setMoney(list.get(position).targetAch));
            viewHolder.two_tv.setText("实际业绩："+StringUtil.setMoney(list.get(position).outAch));
            viewHolder.three_tv.setText("完  成  率："+list.get(position).rate+"%");
            viewHolder.month_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.name.setTextColor(Color.parseColor("#333333"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#666666"));
            viewHolder.flag_iv.setVisibility(View.VISIBLE);
            // An empty rate hides the flag; otherwise a rate of 100 or more shows the completed
            // image and anything lower, such as "87.5", the failed one; a non-numeric rate throws
            // from parseDouble.
            if(!StringUtil.isEmpty(list.get(position).rate)){

                if(100<=Double.parseDouble(list.get(position).rate)){
                    viewHolder.flag_iv.setImageResource(R.drawable.month_com);
                }else{
                    viewHolder.flag_iv.setImageResource(R.drawable.month_fail);
                }
            }else{
                viewHolder.flag_iv.setVisibility(View.GONE);
            }
            viewHolder.spot.setImageResource(R.drawable.month_blue_d);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_blue);
        }else{//未来的
            viewHolder.one_tv.setText("目标业绩：未开始");
            viewHolder.two_tv.setText("实际业绩：未开始");
            viewHolder.three_tv.setText("完  成  率：未开始");
            viewHolder.month_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.name.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.one_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.two_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.three_tv.setTextColor(Color.parseColor("#B3B3B3"));
            viewHolder.flag_iv.setVisibility(View.GONE);
            viewHolder.mone_ly.setBackgroundResource(R.drawable.month_ash);
            viewHolder.spot.setImageResource(R.drawable.month_ash_d);
        }
        return convertView;
    }


    /**
     * 金显加千位
     */
    public static String addComma(String num) {
        // The ",###" pattern groups integer digits by three with the default locale's separator
        // and drops fractions by half-even rounding: "1234567.5" gives "1,234,568"; a non-numeric
        // string throws NumberFormatException.
        DecimalFormat df = new DecimalFormat(",###");
        double number = Double.parseDouble(num);
        return df.format(number);
    }

    /**
     * Holds the ten row views that ButterKnife fills from the ids below.
     */
    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.month_tv)
        TextView month_tv;
        @BindView(R.id.one_tv)
        TextView one_tv;
        @BindView(R.id.two_tv)
        TextView two_tv;
        @BindView(R.id.three_tv)
        TextView three_tv;
        @BindView(R.id.line_one)
        ImageView line_one;
        @BindView(R.id.line_two)
        ImageView line_two;
        @BindView(R.id.spot)
        ImageView spot;
        @BindView(R.id.flag_iv)
        ImageView flag_iv;
        @BindView(R.id.mone_ly)
        LinearLayout mone_ly;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
