/*
 * Shows teachers as selectable rows: tapping a row toggles its selection, adds or removes the
 * model in a separate selection list exposed by getUser, and redraws every row so backgrounds and
 * text colors match. Selection state lives on each model's checkType field, which the constructor
 * resets to 0 for every item. Selections of type "2" items are capped through the counter xs.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.TeacherListModel;
import com.zalvetro.crm.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AchievementAddTeacherAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Replaced by the constructor's argument, so the adapter works on the caller's list object and
     * writes checkType into its models.
     */
    private List<TeacherListModel> allList = new ArrayList<>();
    /**
     * Selected models in the order they were tapped; starts empty, which matches the reset flags.
     */
    private List<TeacherListModel> addList = new ArrayList<>();

    public AchievementAddTeacherAdapter(Context context, List<TeacherListModel> allList) {
        this.context = context;
        this.allList = allList;
        this.inflater = LayoutInflater.from(context);
        // Clearing every flag up front keeps checkType consistent with the empty addList, even if
        // the models were selected in an earlier dialog.
        for (int i = 0; i < allList.size(); i++) {
            allList.get(i).checkType = 0;
        }
    }

    @Override
    public int getCount() {
        return allList.size();
    }

    @Override
    public Object getItem(int position) {
        return allList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The number of selected items whose type is "2": raised when one is selected, lowered when one
     * is deselected.
     */
    int xs;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Final so the click listener below captures this position's model; a recycled row gets a
        // new listener on every call, replacing the one for its old item.
        final TeacherListModel bean = allList.get(position);
        // Rows are inflated once and then reused; the holder kept in the view's tag spares the
        // view lookups on reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.activity_item_addteacher_dialog, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(bean.empName);
        viewHolder.tv_pos.setText(bean.position);
        viewHolder.rela_itemAddTeacherDialog_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.checkType == 1) {
                    bean.checkType = 0;
                    addList.remove(bean);
                    if ("2".equals(bean.type)){
                        xs--;
                    }
                } else {
                    // A type "2" selection that would push xs above 2 is undone at once. The item
                    // stays unselected and a toast is shown. Two here and the sale already picked
                    // in the list make the three the toast allows.
                    if ("2".equals(bean.type)){
                        // Example: with xs at 2, another type "2" tap raises it to 3, fails the
                        // check and drops it back to 2.
                        xs++;
                        if (2<xs){
                            xs--;
                            ToastUtil.showToast(context,"同一场活动的销售不得超过3人");
                            return;
                        }
                    }
                    bean.checkType = 1;
                    addList.add(bean);
                }
                // Redraws all rows so the tapped row picks up its new checkType colors.
                notifyDataSetChanged();
            }
        });
        // Both branches set background and both text colors, so a recycled row never keeps the
        // look of the item it showed before.
        if (bean.checkType == 1) {
            viewHolder.rela_itemAddTeacherDialog_bg.setBackgroundResource(R.drawable.btn_selected);
            viewHolder.tv_pos.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.rela_itemAddTeacherDialog_bg.setBackgroundResource(R.drawable.btn_nor);
            viewHolder.tv_pos.setTextColor(context.getResources().getColor(R.color.text_color_99));
            viewHolder.tv_name.setTextColor(context.getResources().getColor(R.color.text_color_33));
        }
        return convertView;
    }

    /**
     * Returns the live selection list, not a copy, so later taps keep changing what the caller
     * holds.
     */
    public List<TeacherListModel> getUser() {
        return addList;
    }

    /**
     * Caches the row's three views, filled by ButterKnife from the ids below.
     */
    static class ViewHolder {
        @BindView(R.id.rela_itemAddTeacherDialog_bg)
        RelativeLayout rela_itemAddTeacherDialog_bg;
        @BindView(R.id.tv_itemAddTeacherDialog_pos)
        TextView tv_pos;
        @BindView(R.id.tv_itemAddTeacherDialog_name)
        TextView tv_name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
