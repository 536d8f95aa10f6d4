/*
 * Fills a list-style view with one row per daily entry: region and company, name, avatar, a
 * formatted amount, six guest counts and a rate. getView reuses recycled rows through a holder
 * stored in the view tag, then overwrites every field so nothing from a previous entry survives.
 * The rate is the summed turnover counts divided by the summed guest counts, computed with
 * BigDecimal. The avatar is loaded asynchronously with Glide, showing a placeholder drawable until
 * the image arrives.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.DailyDetailsApi;
import com.zalvetro.crm.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

public class DetailedPerformanceAdapter extends BaseAdapter {
    Context context;
    List<DailyDetailsApi.DailyDetailsBean.SkillActivitiesDailyList> list;
    /**
     * Keeps the caller's list object itself rather than a copy, so getCount and getItem read its
     * current contents.
     */
    public DetailedPerformanceAdapter(Context context, List<DailyDetailsApi.DailyDetailsBean.SkillActivitiesDailyList> list){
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
        // Ids are just positions, so they do not stay with an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        DailyDetailsApi.DailyDetailsBean.SkillActivitiesDailyList skillActivitiesDailyList = list.get(position);
        // A fresh row is inflated and bound only when no recycled view is offered; otherwise the
        // holder saved in the tag saves repeating the view lookups.
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.detailed_performance_list_item,null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        //区域
        viewHolder.region.setText("（"+skillActivitiesDailyList.region + "-" +skillActivitiesDailyList.company + "）");
        //实际业绩
        if(skillActivitiesDailyList.allMoney!=null){
            viewHolder.sjyj.setText(StringUtil.formatfloat(skillActivitiesDailyList.allMoney.toString()));
        }else {
            // Cleared explicitly because a recycled row may still show the previous entry's
            // amount.
            viewHolder.sjyj.setText("");
        }
        //新客
        viewHolder.jxk.setText(skillActivitiesDailyList.skillNewGuests+"人");
        //成交新客
        viewHolder.cjxk.setText(skillActivitiesDailyList.turnoverNewGuests+"人");
        //老客
        viewHolder.jlk.setText(skillActivitiesDailyList.skillOldGuests+"人");
        //成交老客
        viewHolder.cjlk.setText(skillActivitiesDailyList.turnoverOldGuests+"人");
        //现抓
        viewHolder.jxz.setText(skillActivitiesDailyList.skillNowGrabGuests+"人");
        //成交现抓
        viewHolder.cjxz.setText(skillActivitiesDailyList.turnoverNowGrabGuests+"人");
        //成交总人数
        BigDecimal cjB = new BigDecimal(skillActivitiesDailyList.turnoverNewGuests).add(new BigDecimal(skillActivitiesDailyList.turnoverOldGuests)).add(new BigDecimal(skillActivitiesDailyList.turnoverNowGrabGuests));
        //总人数
        BigDecimal jkB = new BigDecimal(skillActivitiesDailyList.skillNewGuests).add(new BigDecimal(skillActivitiesDailyList.skillOldGuests)).add(new BigDecimal(skillActivitiesDailyList.skillNowGrabGuests));

        //成交率
        if(jkB.compareTo(BigDecimal.ZERO)!=0){
            // Runs only when the guest total is nonzero, since BigDecimal division by zero throws;
            // otherwise 0% is shown. Rounding to two decimals half-up happens before the multiply
            // by 100, so the rate has whole-percent precision: 3 deals out of 7 guests gives
            // 0.428… → 0.43 → 43.00.
            BigDecimal cjlB = cjB.divide(jkB,2, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100));
            viewHolder.cjl.setText(StringUtil.newFormatfloat(cjlB.toString())+"%");
        }else {
            viewHolder.cjl.setText("0%");
        }

        //姓名
        viewHolder.name.setText(skillActivitiesDailyList.userName);
        //头像
        Glide.with(context)
                .load(skillActivitiesDailyList.icon)
                .asBitmap()
                .placeholder(R.drawable.user_mr_ic)
                .into(viewHolder.icon_iv);
        return view;
    }
    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills the annotated fields, and
     * each id must exist in the row layout.
     */
    class ViewHolder{
        @BindView(R.id.region) TextView region;
        @BindView(R.id.sjyj) TextView sjyj;
        @BindView(R.id.cjl) TextView cjl;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.icon_iv) ImageView icon_iv;
        @BindView(R.id.jxk) TextView jxk;
        @BindView(R.id.cjxk) TextView cjxk;
        @BindView(R.id.jlk) TextView jlk;
        @BindView(R.id.cjlk) TextView cjlk;
        @BindView(R.id.jxz) TextView jxz;
        @BindView(R.id.cjxz) TextView cjxz;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
