/*
 * Fills a list with one row per month of store deal totals, using the same row layout as the skill
 * month list. Each item's status code, not its position, chooses both the text and the style.
 * getView recycles rows through a tagged holder, puts year headers above positions 0 and 12, shows
 * the month number parsed from the item's time, and hides the outer connector lines on the first
 * and last rows. The list passed in is stored without copying.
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
import com.zalvetro.crm.http.model.StoreDealMonthModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SstoreDealMonthAdapter extends BaseAdapter {
    Context   context;
    /**
     * Always replaced by the list given to the constructor.
     */
    List<StoreDealMonthModel.DataBean> list = new ArrayList();

    int month;
    public SstoreDealMonthAdapter(Context context, List<StoreDealMonthModel.DataBean> list,int month) {
        this.context = context;
        this.list = list;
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
    public long getItemId(int i) {
        // Positions double as ids.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation and binding happen only for new rows. Reused rows keep their earlier state, so
        // every property below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.select_month_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The year comes from the device clock on each call. Row 0 is labelled with the previous
        // year and row 12 with the current one, and other rows hide the header with GONE.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);// 获取当前年份
        if (position == 0) {
            holder.year_tv.setVisibility(View.VISIBLE);
            holder.year_tv.setText((year - 1) + "年");
            holder.line_one.setVisibility(View.INVISIBLE);//顶部线透明
        } else if (12 == position) {
            holder.year_tv.setText(year + "年");
            holder.year_tv.setVisibility(View.VISIBLE);
        } else {
            holder.year_tv.setVisibility(View.GONE);
        }


        String  sum[];
        // The second dash-separated part of time is the month. A time with no dash throws at
        // sum[1].
        sum=list.get(position). time.split("-");

        String num= sum[1];
        // A part of "03" becomes "3", and "10" stays "10". Only the second character is kept after
        // a leading zero.
        if (sum[1].substring(0, 1).equals("0")) {
            num= sum[1].substring(1, 2);
        }

        holder.name.setText(num);

        // Only the first row hides its top connector. Others show it again, which matters for
        // recycled views.
        if (position == 0) {
            holder.line_one.setVisibility(View.INVISIBLE);
        } else {
            holder.line_one.setVisibility(View.VISIBLE);
        }

        // Only the last row hides its bottom connector.
        if (position == list.size() - 1) {
            holder.line_two.setVisibility(View.INVISIBLE);
        } else {
            holder.line_two.setVisibility(View.VISIBLE);
        }
        // Status 100 shows placeholder text. Any other status prints the item's totals, even when
        // it falls into the grey style below. For example, status 103 shows numbers in grey.
        if (100==list.get(position).status){
            holder.one_tv.setText("见技术老师人数：未开始");
            holder.two_tv.setText("成交人数：未开始");
            holder.three_tv.setText("成交率：未开始");

        }else {
            holder.one_tv.setText("见技术老师人数："+list.get(position).sumSeeSkillNum);
            holder.two_tv.setText("成交人数："+list.get(position).sumDealNum);
            // The rate is printed as stored with "%" appended.
            holder.three_tv.setText("成交率："+list.get(position).sumDealRate+"%");

        }

        //当前月
        if (101==list.get(position).status) {
            // Status 101 gets the red current-month style. Each branch sets the same nine
            // properties so recycled rows are fully restyled.
            holder.month_tv.setTextColor(Color.parseColor("#A72126"));
            holder.name.setTextColor(Color.parseColor("#A72126"));
            holder.one_tv.setTextColor(Color.parseColor("#A72126"));
            holder.two_tv.setTextColor(Color.parseColor("#A72126"));
            holder.three_tv.setTextColor(Color.parseColor("#A72126"));
            holder.spot.setImageResource(R.drawable.month_red_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_red);
            holder.select_ic.setImageResource(R.drawable.month_red_array);
            holder.select_tv.setTextColor(Color.parseColor("#A72126"));
        }
        //过去月
        else if (102==list.get(position).status) {
            // Status 102 gets the past-month style: dark text, grey details and blue drawables.
            holder.month_tv.setTextColor(Color.parseColor("#333333"));
            holder.name.setTextColor(Color.parseColor("#333333"));
            holder.one_tv.setTextColor(Color.parseColor("#666666"));
            holder.two_tv.setTextColor(Color.parseColor("#666666"));
            holder.three_tv.setTextColor(Color.parseColor("#666666"));
            holder.spot.setImageResource(R.drawable.month_blue_d);
            holder.mone_ly.setBackgroundResource(R.drawable.month_blue);
            holder.select_ic.setImageResource(R.drawable.month_black_array);
            holder.select_tv.setTextColor(Color.parseColor("#6D7278"));
        }
        //将来月
        else {
            // Every other status, including 100, gets the all-grey future style with the ash
            // drawables.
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
     * The fields are filled through the generated binding class when ButterKnife.bind runs in the
     * constructor. This adapter never unbinds them.
     */
    class ViewHolder {
        @BindView(R.id.month_tv)
        TextView month_tv;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.one_tv)
        TextView one_tv;//见技术老师
        @BindView(R.id.two_tv)
        TextView two_tv;//成交人数
        @BindView(R.id.three_tv)
        TextView three_tv;//成交率
        @BindView(R.id.select_ic)
        ImageView select_ic;
        @BindView(R.id.select_tv)
        TextView select_tv;//查看数据
        @BindView(R.id.line_one)
        ImageView line_one;
        @BindView(R.id.line_two)
        ImageView line_two;
        @BindView(R.id.spot)
        ImageView spot;
        @BindView(R.id.mone_ly)
        RelativeLayout mone_ly;
        @BindView(R.id.year_tv)
        TextView year_tv;

        ViewHolder(View view) {
            // Throws if the inflated row lacks any annotated id.
            ButterKnife.bind(this, view);
        }
    }
}
