/*
 * Shows a list of teachers for splitting a total performance figure by percentage. The constructor
 * regroups the caller's list so type "2" teachers come first, and getView puts a heading over the
 * first row of each group. Each row's seek bar and plus/minus icons set a whole percentage from 0
 * to 100. They turn it into an amount of totalPerformance and write the percentage and amount back
 * into the row's bean. getList hands back that same edited list so the caller can read the
 * results.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SetupRatioTeacherAdapter extends BaseAdapter {
    /**
     * After construction this is the caller's own list object, reordered in place, so every edit
     * made from a row is visible to the caller too.
     */
    List<AddDeclareActivityFindResp.TeacherListBean> list = new ArrayList<>();
    /**
     * oneList collects the type "2" beans and twoList collects all others, and oneList.size() is
     * the position where the second group starts.
     */
    List<AddDeclareActivityFindResp.TeacherListBean> oneList = new ArrayList<>();
    List<AddDeclareActivityFindResp.TeacherListBean> twoList = new ArrayList<>();
    Context context;
    /**
     * May contain thousands separators, which every calculation strips before parsing it as a
     * BigDecimal.
     */
    public String totalPerformance;//总业绩

    public SetupRatioTeacherAdapter(Context context, List<AddDeclareActivityFindResp.TeacherListBean> list,String totalperformance) {
        this.context = context;
        this.list = list;
        this.totalPerformance = totalperformance;
        for (int i = 0; i < list.size(); i++) {
            if ("2".equals(list.get(i).type)) {
                oneList.add(list.get(i));
            } else {
                twoList.add(list.get(i));
            }
        }
        // Clearing and refilling the passed list keeps the caller's reference valid while changing
        // its order, and keeps the original order within each group; types [1,2,1,2] become
        // [2,2,1,1].
        list.clear();
        list.addAll(oneList);
        list.addAll(twoList);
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
        // The id is just the position, so it changes if the list is reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AddDeclareActivityFindResp.TeacherListBean bean = list.get(position);
        ViewHolder viewHolder;
        // A recycled row keeps its ViewHolder in the tag, which avoids looking up the seven views
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_setup_ratio_teacher, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The listeners below are anonymous classes and need a final reference to this row's
        // holder.
        final ViewHolder holder = viewHolder;
        String type = bean.type;
        // The sales-teacher heading shows only on position 0, which is the first type "2" row
        // after the constructor's regrouping.
        if ("2".equals(type)) {
            if (position == 0) {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText("销售老师");
            } else {
                viewHolder.tvTitle.setVisibility(View.GONE);
            }
        } else {
            // The market-teacher heading marks the first row after the type "2" group; with three
            // type "2" beans it appears at position 3, and at position 0 if there are none.
            if (position == oneList.size()) {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText("市场老师");
            } else {
                viewHolder.tvTitle.setVisibility(View.GONE);
            }
        }
        viewHolder.tvItemAddMemberName.setText(bean.empName);

        viewHolder.input_percentage.setFocusable(true);
        if(!StringUtil.isBlank(bean.dividedAchievement)){
            //分配业绩
            viewHolder.quantity_tv.setText(StringUtil.formatfloat(bean.dividedAchievement));
        } else {
            // The amount must be cleared explicitly, or a recycled row would keep showing the
            // previous bean's amount.
            viewHolder.quantity_tv.setText("");
        }
        //业绩占比
        if (!StringUtil.isBlank(bean.yjzb)) {
            viewHolder.input_percentage.setText(bean.yjzb);
            viewHolder.bubbleSeekBar3.setProgress(Float.valueOf(bean.yjzb));
        } else {
            // An unset percentage is stored as "0" in the bean itself, so getList reports 0 rather
            // than blank for rows the user never touched.
            list.get(position).yjzb = "0";
            viewHolder.input_percentage.setText("0");
                    viewHolder.bubbleSeekBar3.setProgress(0);
        }
        // The listener is replaced on every bind, so a recycled row's callbacks always use the
        // current position and holder.
        viewHolder.bubbleSeekBar3.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressOffset, boolean fromUserTouch) {
            }
            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressOffset) {
                holder.input_percentage.setText(Integer.toString(progress));
                String total = totalPerformance.replaceAll( "," , "");
                BigDecimal p = new BigDecimal(progress);
                // ROUND_UNNECESSARY does not throw here because a whole number divided by 100 at
                // scale 2 is exact, for example 30 becomes 0.30.
                BigDecimal v = p.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                BigDecimal percent = new BigDecimal(total);
                percent =  percent.multiply(v);
                // Worked example: total "12,345.60" at 30% gives 12345.60 × 0.30 = 3703.6800,
                // which is rounded half-up to 3703.68.
                percent =  percent.setScale(2, BigDecimal.ROUND_HALF_UP);
                String s = "" + percent;
                holder.quantity_tv.setText(StringUtil.formatfloat(s));
                list.get(position).dividedAchievement = s;//每个人的业绩
                // yjzb and proportion always receive the same percentage string, and
                // dividedAchievement receives the unformatted two-decimal amount.
                list.get(position).yjzb= progress+"";//每个人的占比
                list.get(position).proportion= progress+"";//每个人的占比
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressOffset, boolean fromUserTouch) {
            }
        });

        viewHolder.addIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plus rule: empty or 0 becomes 1, 100 stays 100, and 1 to 99 goes up by one (42
                // becomes 43).
                String str = holder.input_percentage.getText().toString().trim();
                if (TextUtils.isEmpty(str)) {    //设为1
                    str = "1";
                    holder.input_percentage.setText("1");
                } else {
                    if (Integer.valueOf(str) == 0) { //设为1
                        str = "1";
                        holder.input_percentage.setText(str);
                    } else if (100 == Integer.valueOf(str)) {//不变
                       str = "100";
                        holder.input_percentage.setText("100");
                    } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {
                        int a = Integer.valueOf(str);
                        str = a+1+"";
                        holder.input_percentage.setText(str);
                    }
                }
                // Same calculation as the seek bar release, using the new percentage from the
                // text.
                String total = totalPerformance.replaceAll( "," , "");
                BigDecimal p = new BigDecimal(Integer.valueOf(str));
                BigDecimal v = p.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                BigDecimal percent = new BigDecimal(total);
                percent =  percent.multiply(v);
                percent =  percent.setScale(2, BigDecimal.ROUND_HALF_UP);
                String s = "" + percent;
                holder.quantity_tv.setText(StringUtil.formatfloat(s));
                list.get(position).dividedAchievement = s;//每个人的业绩
                list.get(position).yjzb= str+"";//每个人的占比
                list.get(position).proportion= str+"";//每个人的占比
                // The seek bar is moved to match, so the bar and the text agree after a tap.
                holder.bubbleSeekBar3.setProgress(Integer.parseInt(str));
            }

        });
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Minus rule: empty or 0 stays at 0, and 1 to 100 goes down by one (100 becomes
                // 99).
                String str = holder.input_percentage.getText().toString().trim();
                if (TextUtils.isEmpty(str)) { //设为0
                    str = "0";
                    holder.input_percentage.setText("0");
                } else {
                    if (Integer.valueOf(str) == 0) { //设为0
                        str = "0";
                        holder.input_percentage.setText(str);
                    } else if (100 == Integer.valueOf(str)) {//减1
                        str = Integer.valueOf(str)-1 + "";
                        holder.input_percentage.setText(str);
                    } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {//减1
                        str = Integer.valueOf(str)-1 + "";
                        holder.input_percentage.setText(str);
                    }
                }
                String total = totalPerformance.replaceAll( "," , "");
                BigDecimal p = new BigDecimal(Integer.valueOf(str));
                BigDecimal v = p.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                BigDecimal percent = new BigDecimal(total);
                percent =  percent.multiply(v);
                percent =  percent.setScale(2, BigDecimal.ROUND_HALF_UP);
                String s = "" + percent;
                holder.quantity_tv.setText(StringUtil.formatfloat(s));
                list.get(position).dividedAchievement = s;//每个人的业绩
                list.get(position).yjzb= str+"";//每个人的占比
                list.get(position).proportion= str+"";//每个人的占比
                // Keeps the seek bar in step with the decremented text value.
                holder.bubbleSeekBar3.setProgress(Integer.parseInt(str));
            }
        });
        return convertView;
    }

    /**
     * Returns the live list, including every percentage and amount the rows have written into
     * their beans.
     */
    public List<AddDeclareActivityFindResp.TeacherListBean> getList() {

        return list;
    }

    /**
     * Holds the row's views, which ButterKnife fills from the ids in the annotations when the
     * holder is built.
     */
    class ViewHolder {
        @BindView(R.id.tv_itemMemberTitle)
        TextView tvTitle;

        @BindView(R.id.quantity_tv)
        TextView quantity_tv;

        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;

        @BindView(R.id.input_percentage)
        TextView input_percentage;

        @BindView(R.id.demo_4_seek_bar_3)
        SignSeekBar bubbleSeekBar3;

        @BindView(R.id.add_iv)
        ImageView addIv;//加

        @BindView(R.id.delete_iv)
        ImageView deleteIv;//减

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
