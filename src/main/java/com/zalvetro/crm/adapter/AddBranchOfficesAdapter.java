/*
 * Feeds a ListView of branch offices where a tap leaves exactly one row selected, and that row
 * gets a proportion from 0 to 100. Selection lives in map (position to checked), seeded from each
 * model's checkType. Taps on the checkbox or the row go through singleSelect, which resets every
 * model's figures and redraws. getView then mirrors map back into checkType and wires the plus,
 * minus and seek bar controls. Each of these writes the new value into the selected model's
 * proportion and calls BranchUpData.upBranchDataUi so the host can refresh. getListId reads map to
 * return the selected models.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.ui.tab_03_crm.finance.AddBranchOfficesActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.BranchUpData;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.seekbar.SignSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddBranchOfficesAdapter extends BaseAdapter {

    /**
     * Shared with the caller: the adapter writes checkType, proportion and distributionAchievement
     * straight into these models.
     */
    List<BranchOfficesModel> list;
    /**
     * Result buffer for getListId, cleared and refilled on every call.
     */
    List<BranchOfficesModel> selectList = new ArrayList<>();
    Context context;
    private BranchUpData branchUpData;
    AddBranchOfficesActivity activity;


    /**
     * Checked state by position, with keys 0 to size-1 as of construction. getView unboxes
     * map.get(position), so each shown position needs an entry here.
     */
    private HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public AddBranchOfficesAdapter(AddBranchOfficesActivity activity, Context context, List<BranchOfficesModel> list, BranchUpData branchUpData) {
        this.context = context;
        this.list = list;
        this.branchUpData = branchUpData;
        this.activity = activity;
        // Any checkType other than 1, including 0, starts unchecked.
        for (int i = 0; i < list.size(); i++) {
            if (1 == list.get(i).checkType) {
                map.put(i, true);
            } else {
                map.put(i, false);
            }

        }

    }

    /**
     * Selects only position. It blanks distributionAchievement and proportion on every model, sets
     * every map entry false, puts position true, then redraws all rows so getView rewrites each
     * checkType. Tapping the already selected row therefore keeps it selected but still clears its
     * figures.
     */
    private void singleSelect(int position) {

        for (int i = 0; i < list.size(); i++) {
            list.get(i).distributionAchievement = "";
            list.get(i).proportion = "";
        }
        // Entries are changed in place through setValue while iterating, which does not alter the
        // map's structure.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }

    public HashMap<Integer, Boolean> getMap() {
        return map;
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
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        AddBranchOfficesAdapter.ViewHolder viewHolder = null;
        final BranchOfficesModel bean = list.get(position);
        // A recycled row keeps its holder in the view tag, so view lookups happen only when a row
        // is inflated.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_item_branch_offices, null);
            viewHolder = new AddBranchOfficesAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (AddBranchOfficesAdapter.ViewHolder) view.getTag();
        }

        viewHolder.tvItemAddMemberName.setText(bean.companyName);
        // Listeners below are reassigned on every call, so a recycled row's handlers always refer
        // to the position it now shows.
        viewHolder.cbItemAddMember.setChecked(map.get(position));
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle is overwritten by singleSelect, which always sets position to true.
                map.put(position, !map.get(position));
                singleSelect(position);
            }
        });
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put(position, !map.get(position));
                singleSelect(position);
            }
        });
        //根据map的数据，显示不同的状态
        if (viewHolder.cbItemAddMember.isChecked()) {
            viewHolder.cbItemAddMember.setChecked(true);
            viewHolder.input_zb.setEnabled(true);
            // Writes the view state back into the model so checkType matches map after every
            // redraw.
            list.get(position).checkType = 1;
            if (!StringUtil.isBlank(bean.proportion)) {
                viewHolder.input_zb.setText(bean.proportion);
                // The seek bar shows the proportion rounded to a whole number; for example, "37.5"
                // gives 38.
                Double doub = Double.valueOf(bean.proportion);
                viewHolder.bubbleSeekBar3.setProgress(Math.round(doub));
            }
            if (!StringUtil.isBlank(bean.distributionAchievement)) {
                viewHolder.tvItemAddMemberPosition.setText(StringUtil.formatfloat(bean.distributionAchievement));
            }
        } else {
            // Unchecked rows are reset in full, including the seek bar and texts, because a
            // recycled view may still show another row's values.
            viewHolder.bubbleSeekBar3.setProgress(0.0F);
            viewHolder.tvItemAddMemberPosition.setText("");
            viewHolder.cbItemAddMember.setChecked(false);
            viewHolder.input_zb.setEnabled(false);
            viewHolder.input_zb.setText("");
            list.get(position).checkType = 0;
        }
        // Final copy so the listeners can reach this row's views.
        final AddBranchOfficesAdapter.ViewHolder holder = viewHolder;
        viewHolder.addIv.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View v) {
                // Plus and minus act only on a checked row.
                if (holder.cbItemAddMember.isChecked()) {
                    String inStr = holder.input_zb.getText().toString().trim();
                    if (StringUtil.isBlank(inStr)) {
                        inStr = "0";
                    }
                    // Input is rounded first, so "42.6" becomes "43" and a typed fraction steps
                    // from the nearest integer.
                    Double doubl = Double.valueOf(inStr);
                    String str = "" + Math.round(doubl);
                    if (TextUtils.isEmpty(str)) {
                        str = "1";
                        holder.input_zb.setText("1");
                    } else if (Integer.valueOf(str) == 0) {
                        str = "1";
                        holder.input_zb.setText(str);
                    } else if (100 == Integer.valueOf(str)) {
                        str = "100";
                        holder.input_zb.setText("100");
                    } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {
                        int deNum = Integer.valueOf(str);
                        deNum++;
                        str = "" + deNum;
                        holder.input_zb.setText(str);
                    }

                    HashMap<Integer, Boolean> checkPosition = getMap();
                    // proportion is stored only when map also marks this position selected; a null
                    // entry counts as not selected.
                    if (checkPosition.get(position) != null && checkPosition.get(position) == true) {
                        list.get(position).proportion = str;
                    }

                    // The host is told after the model is updated, so it can read the new
                    // proportion.
                    branchUpData.upBranchDataUi();

                    holder.bubbleSeekBar3.setProgress(Integer.parseInt(str));
                }

            }
        });
        viewHolder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbItemAddMember.isChecked()) {
                    String inStr = holder.input_zb.getText().toString().trim();
                    if (StringUtil.isBlank(inStr)) {
                        inStr = "0";
                    }
                    Double doubl = Double.valueOf(inStr);
                    String str = "" + Math.round(doubl);
                    if (TextUtils.isEmpty(str)) {
                        str = "0";
                        holder.input_zb.setText("0");
                    } else if (Integer.valueOf(str) == 0) {
                        str = "0";
                        holder.input_zb.setText(str);
                    } else if (100 == Integer.valueOf(str)) {
                        int deNum = Integer.valueOf(str);
                        deNum--;
                        str = "" + deNum;
                        holder.input_zb.setText(str);

                    } else if (Integer.valueOf(str) > 0 && Integer.valueOf(str) < 100) {
                        int deNum = Integer.valueOf(str);
                        deNum--;
                        str = "" + deNum;
                        holder.input_zb.setText(str);
                    }
                    HashMap<Integer, Boolean> checkPosition = getMap();
                    if (checkPosition.get(position) != null && checkPosition.get(position) == true) {
                        list.get(position).proportion = str;
                    }

                    branchUpData.upBranchDataUi();

                    holder.bubbleSeekBar3.setProgress(Integer.parseInt(str));

                }
            }
        });
        viewHolder.bubbleSeekBar3.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                if (holder.cbItemAddMember.isChecked()) {
                    holder.input_zb.setText(Integer.toString(progress));
                    HashMap<Integer, Boolean> checkPosition = getMap();
                    if (checkPosition.get(position) != null && checkPosition.get(position) == true) {
                        list.get(position).proportion = "" + progress;
                    }
                    branchUpData.upBranchDataUi();
                } else {
                    // An unchecked row keeps no seek bar value, so the bar snaps back to 0.
                    holder.bubbleSeekBar3.setProgress(0.0F);
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

        return view;
    }

    /**
     * Collects models whose map entry is true, in list order. The same selectList instance is
     * returned each time, so an earlier result changes when this is called again.
     */
    public List<BranchOfficesModel> getListId() {
        selectList.clear();
        HashMap<Integer, Boolean> checkPosition = getMap();
        for (int i = 0; i < list.size(); i++) {
            if (checkPosition.get(i) != null && checkPosition.get(i) == true) {

                selectList.add(list.get(i));
            }
        }
        return selectList;
    }

    /**
     * Row views bound by ButterKnife from layout_item_branch_offices.
     */
    class ViewHolder {
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;
        @BindView(R.id.tv_itemAddMember_position)
        TextView tvItemAddMemberPosition;

        @BindView(R.id.linear_item)
        RelativeLayout linear_itemAddMember;
        @BindView(R.id.add_iv)
        ImageView addIv;
        @BindView(R.id.delete_iv)
        ImageView deleteIv;

        @BindView(R.id.input_zb_edit)
        TextView input_zb;

        @BindView(R.id.demo_4_seek_bar_3)
        SignSeekBar bubbleSeekBar3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
