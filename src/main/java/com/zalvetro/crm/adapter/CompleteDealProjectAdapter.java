/*
 * Fills a BaseAdapter list with one row per ProjectModel, using two values fixed at construction:
 * flag picks the title text and statue picks which blocks of the row are shown. getView reuses a
 * recycled row through the ViewHolder stored in its tag, so each visibility and text it sets
 * replaces what the row showed before. ButterKnife binds the holder's fields in the ViewHolder
 * constructor, and getCount, getItem and getView all read the list passed to the constructor,
 * which is held by reference rather than copied.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ProjectModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class CompleteDealProjectAdapter extends BaseAdapter{
    Context context;
    List<ProjectModel> list;
    /**
     * Selects the title string in getView: 0, 1 and 2 map to three different string resources.
     */
    int flag;
    /**
     * Compared with "109" in getView, so it must be non-null; that value hides both the type block
     * and the bottom block.
     */
    String statue;
    public CompleteDealProjectAdapter(Context context, List<ProjectModel> list,int flag ,String statue) {
        this.context = context;
        this.list = list;
        this.flag = flag;
        this.statue = statue;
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
        // The id is just the position, so it follows the row index, not the project.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ProjectModel bean = list.get(i);
        ViewHolder holder = null;
        // With no recycled row, a new one is inflated against the parent for layout params but not
        // attached, and its holder is saved as the tag; otherwise the holder is read back from
        // that tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_project, viewGroup,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        switch (flag){
            case 0:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.deal_program));
                break;
            case 1:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.tollBorad));
                break;
            case 2:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.addColor));
                break;
            // Any other flag sets no title, so a recycled row keeps the title text it had before.
            default:
                break;
        }
        // Status "109" shows only the project name: both the type block and the bottom block are
        // hidden.
        if (statue.equals("109")){
            holder.linear_projet_type.setVisibility(View.GONE);
            holder.linear_bottom.setVisibility(View.GONE);
            holder.tvItemHistoryDealGroupDealProgram.setText(StringUtil.isEmpty(bean.projectName) ? "" : bean.projectName);
        }else {
            // projectType must be non-null. "0" shows the pigment and colour block and hides the
            // divider and bottom block; any other type does the reverse and fills the program and
            // time fields instead.
            if (bean.projectType.equals("0")) {
                holder.linear_projet_type.setVisibility(View.VISIBLE);
                holder.viewItemHistoryGroup.setVisibility(View.GONE);
                holder.linear_bottom.setVisibility(View.GONE);
                // A value that StringUtil.isEmpty rejects is written as "", so text left over from
                // a recycled row is always overwritten.
                holder.tvItemHistoryDealGroupDealProgram.setText(StringUtil.isEmpty(bean.projectName) ? "" : bean.projectName);
                holder.tvItemHistoryDealGroupPigmentBrand.setText(StringUtil.isEmpty(bean.pigmentName) ? "" : bean.pigmentName);
                holder.tvItemHistoryDealGroupPigmentNature.setText(StringUtil.isEmpty(bean.pigmentPropertiesStr) ? "" : bean.pigmentPropertiesStr);
                holder.tvItemHistoryDealGroupColorMatching.setText(StringUtil.isEmpty(bean.colorSchemes) ? "" : bean.colorSchemes);
                // The repair-paste row is shown only when there is text for it and hidden
                // otherwise, so a reused row does not show an earlier project's value.
                if (!StringUtil.isEmpty(bean.repairPasteStr)) {
                    holder.rela_repairPaste.setVisibility(View.VISIBLE);
                    holder.tv_itemHistoryDealGroup_repairPaste.setText(bean.repairPasteStr);
                } else {
                    holder.rela_repairPaste.setVisibility(View.GONE);
                }
            } else {
                holder.linear_projet_type.setVisibility(View.GONE);
                holder.viewItemHistoryGroup.setVisibility(View.VISIBLE);
                holder.linear_bottom.setVisibility(View.VISIBLE);
                holder.tvItemHistoryDealGroupProgram.setText(StringUtil.isEmpty(bean.projectName) ? "" : bean.projectName);
                // washNumbers goes in as is, without the empty check the other fields get.
                holder.tvItemHistoryDealGroupTime.setText(bean.washNumbers);
            }
        }
        return convertView;
    }

    /**
     * Holds the row's views; it is created once per inflated row and kept in the row's tag, so
     * getView skips the lookups when a row is reused.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemHistoryDealGroup_dealProgram)
        TextView tvItemHistoryDealGroupDealProgram;
        @BindView(R.id.rela_repairPaste)
        RelativeLayout rela_repairPaste;
        @BindView(R.id.tv_itemHistoryDealGroup_repairPaste)
        TextView tv_itemHistoryDealGroup_repairPaste;
        @BindView(R.id.tv_itemHistoryDealGroup_dealProgramTitle)
        TextView tv_itemHistoryDealGroup_dealProgramTitle;
        @BindView(R.id.rela_itemHistoryDealGroup_dealProgram)
        RelativeLayout relaItemHistoryDealGroupDealProgram;
        @BindView(R.id.tv_itemHistoryDealGroup_pigmentBrand)
        TextView tvItemHistoryDealGroupPigmentBrand;
        @BindView(R.id.tv_itemHistoryDealGroup_pigmentNature)
        TextView tvItemHistoryDealGroupPigmentNature;
        @BindView(R.id.tv_itemHistoryDealGroup_colorMatching)
        TextView tvItemHistoryDealGroupColorMatching;
        @BindView(R.id.view_itemHistoryGroup)
        View viewItemHistoryGroup;
        @BindView(R.id.tv_itemHistoryDealGroup_program)
        TextView tvItemHistoryDealGroupProgram;
        @BindView(R.id.tv_itemHistoryDealGroup_time)
        TextView tvItemHistoryDealGroupTime;
        @BindView(R.id.rela_itemHistoryDealGroup_DealTime)
        RelativeLayout relaItemHistoryDealGroupDealTime;
        @BindView(R.id.linear_projet_type)
        LinearLayout linear_projet_type;
        @BindView(R.id.linear_bottom)
        LinearLayout linear_bottom;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
