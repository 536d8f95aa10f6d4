/*
 * Renders one day's ScheduleDOListModel entries for a ListView, reusing row views through a
 * ViewHolder kept in each view's tag. Placeholder entries (flag set) get fixed no-schedule text;
 * real ones show a time range or all-day, the topic, and either store name and address or the
 * description. When showCheck is on, each row gains a checkbox and single selection is kept twice,
 * in map by position and in each model's type (1 selected, 0 not). setSecheduleId seeds both from
 * an id, clicks run singleSelect to toggle them, and getMap hands the map to callers.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScheduleViewDetailSecondAdapter extends BaseAdapter {
    /**
     * Caller's list, kept by reference; selection state is written back into its models through
     * setType and the type field.
     */
    List<ScheduleDOListModel> scheduleDOList;

    Context context;
    /**
     * Maps position to checked state. setChecked(map.get(i)) unboxes the value, so with showCheck
     * on each shown position needs an entry, which setSecheduleId provides for every index.
     */
    private HashMap<Integer, Boolean> map;
    /**
     * The setter does not refresh the list, so call it before the rows are drawn or follow it with
     * notifyDataSetChanged.
     */
    boolean showCheck = false;

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    // Single selection: clicking the selected item clears it, otherwise it becomes the only selected one
    private void singleSelect(int position) {
        // Resets every existing entry before the loop rewrites each position.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        // Example with three items and position 1 at type 0: types become 0, 1, 0 and the map
        // false, true, false. Tapping position 1 again finds type 1 and clears it, leaving nothing
        // selected.
        for (int i = 0;
             i < scheduleDOList.size();

             i++) {

            if (position != i) {
                scheduleDOList.get(i).setType(0);
                map.put(i, false);
            } else {
                if (scheduleDOList.get(i).type == 1) {
                    map.put(i, false);
                    scheduleDOList.get(i).setType(0);
                } else {
                    scheduleDOList.get(i).setType(1);
                    map.put(i, true);
                }
            }
        }
        // Redraws every row so the previously selected checkbox is unchecked too.
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy; callers find the chosen row as the position mapped to
     * true.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    /**
     * Id of the schedule to preselect; empty means none.
     */
    String secheduleId = "";

    public void setSecheduleId(String secheduleId) {
        this.secheduleId = secheduleId;
        for (int i = 0;
             i < scheduleDOList.size();

             i++) {
            // Each item whose id equals it becomes selected, so duplicate ids select several rows;
            // an empty id leaves every item at type 0 and false.
            if (!StringUtil.isEmpty(secheduleId) && secheduleId.equals(scheduleDOList.get(i).getId())) {

                map.put(i, true);
                scheduleDOList.get(i).type = 1;
            } else {
                map.put(i, false);
                scheduleDOList.get(i).type = 0;
            }
        }
        notifyDataSetChanged();
    }

    public ScheduleViewDetailSecondAdapter(Context context, List<ScheduleDOListModel> scheduleDOList, boolean isHome) {
        map = new HashMap<>();
        this.context = context;
        this.scheduleDOList = scheduleDOList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return scheduleDOList.size();
    }

    @Override
    public Object getItem(int i) {
        return scheduleDOList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflates a row only when the ListView offers nothing to reuse and stores the holder in
        // the view's tag, so recycled rows skip the view lookups.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.schedule_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        if (scheduleDOList.get(i).flag) {//占位项，当天无日程
            // Placeholder text says there is no schedule, and the time reads all day.
            holder.tvItemScheduleViewDetailState.setText("暂无日程");
            holder.tvItemScheduleViewDetailTime.setText("全天");
            // In selection mode the status icon is hidden and every row, placeholder or not, gets
            // the shadow background; otherwise placeholders get the gray icon and background and
            // real entries the red ones.
            if (showCheck) {
                holder.img_itemScheduleViewDetail.setVisibility(View.GONE);
                holder.relaItemScheduleViewDetail.setBackgroundResource(R.drawable.img_et_bg_shadow);
            } else {
                holder.img_itemScheduleViewDetail.setVisibility(View.VISIBLE);
                holder.img_itemScheduleViewDetail.setImageResource(
                        R.drawable.img_schedule_gray);
                holder.relaItemScheduleViewDetail.setBackgroundResource(R.drawable.img_schedule_gray_bg);
            }
        } else {
            if (

                    showCheck) {
                holder.img_itemScheduleViewDetail.setVisibility(View.GONE);
                holder.relaItemScheduleViewDetail.setBackgroundResource(R.drawable.img_et_bg_shadow);
            } else {
                holder.img_itemScheduleViewDetail.setVisibility(View.VISIBLE);
                holder.img_itemScheduleViewDetail.setImageResource(
                        R.drawable.img_schedule_red);
                holder.relaItemScheduleViewDetail.setBackgroundResource(R.drawable.img_schedule_red_bg);
            }


            ScheduleDOListModel bean = scheduleDOList.get(i);
            String isAllday = bean.getIsAllday();
            // An isAllday of 100 shows the all-day text; anything else, including null, shows
            // start-end built from the two time strings.
            if ("100".equals(isAllday)) {
                holder.tvItemScheduleViewDetailTime.setText("全天");
            } else {
                holder.tvItemScheduleViewDetailTime.setText(bean.getStartTimeStr() + "-" + bean.getEndTimeStr());
            }
            // Any non-empty scheduleStatus shows the topic, whatever its length; an empty one
            // clears the text so a recycled row shows none.
            if (!StringUtil.isEmpty(bean.scheduleStatus)) {
                if (bean.scheduleStatus.length() == 3) {
                    holder.tvItemScheduleViewDetailState.setText(bean.getTopic());
                } else {
                    holder.tvItemScheduleViewDetailState.setText(bean.getTopic());
                }
            } else {
                holder.tvItemScheduleViewDetailState.setText("");
            }


            // Store details need both name and address; otherwise the description replaces them
            // and the store texts are blanked so a reused row keeps no old store.
            if (!StringUtil.isEmpty(bean.getStoreName()) && !StringUtil.isEmpty(bean.getStoreAddress())) {
                holder.tvItemScheduleViewDetailMenu.setVisibility(View.GONE);
                holder.tvItemScheduleViewDetailStoreName.setVisibility(View.VISIBLE);
                holder.tvItemScheduleViewDetailAddress.setVisibility(View.VISIBLE);
                holder.tvItemScheduleViewDetailStoreName.setText(bean.getStoreName());
                holder.tvItemScheduleViewDetailAddress.setText(bean.getStoreAddress());
            } else {
                holder.tvItemScheduleViewDetailMenu.setVisibility(View.VISIBLE);
                holder.tvItemScheduleViewDetailStoreName.setVisibility(View.GONE);
                holder.tvItemScheduleViewDetailAddress.setVisibility(View.GONE);
                holder.tvItemScheduleViewDetailStoreName.setText("");
                holder.tvItemScheduleViewDetailAddress.setText("");
                holder.tvItemScheduleViewDetailMenu.setText(bean.description);
            }

        }

        if (showCheck) {
            holder.cbItemSelectMouldTime.setVisibility(View.VISIBLE);
            holder.cbItemSelectMouldTime.setChecked(map.get(i));
            // Both the checkbox and the row background toggle selection through singleSelect,
            // which rebuilds the map and types and redraws the list.
            holder.cbItemSelectMouldTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    map.put(i, !map.get(i));
                    singleSelect(i);
                }
            });
            holder.relaItemScheduleViewDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    map.put(i, !map.get(i));
                    singleSelect(i);
                }
            });


            // The model's type is applied after the map value, so type decides what the checkbox
            // finally shows.
            if (scheduleDOList.get(i).getType() == 1) {
                holder.cbItemSelectMouldTime.setChecked(true);
            } else {
                holder.cbItemSelectMouldTime.setChecked(false);
            }

        } else {
            holder.cbItemSelectMouldTime.setVisibility(View.GONE);
        }

        return

                view;
    }


    /**
     * Plain holder kept in the row's tag; ButterKnife.bind fills its fields through the matching
     * ViewBinding class, and all of them are required.
     */
    static class ViewHolder {

        @BindView(R.id.img_itemScheduleViewDetail)
        ImageView img_itemScheduleViewDetail;
        @BindView(R.id.tv_itemScheduleViewDetail_state)
        TextView tvItemScheduleViewDetailState;
        @BindView(R.id.tv_itemScheduleViewDetail_menu)
        TextView tvItemScheduleViewDetailMenu;
        @BindView(R.id.view_itemScheduleViewDetail)
        View viewItemScheduleViewDetail;
        @BindView(R.id.tv_itemScheduleViewDetail_time)
        TextView tvItemScheduleViewDetailTime;
        @BindView(R.id.tv_itemScheduleViewDetail_storeName)
        TextView tvItemScheduleViewDetailStoreName;
        @BindView(R.id.tv_itemScheduleViewDetail_address)
        TextView tvItemScheduleViewDetailAddress;
        @BindView(R.id.rela_itemScheduleViewDetail)
        RelativeLayout relaItemScheduleViewDetail;
        @BindView(R.id.linear_itemSchedule)
        LinearLayout linearItemSchedule;
        @BindView(R.id.cb_itemSelectMouldTime)
        CheckBox cbItemSelectMouldTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
