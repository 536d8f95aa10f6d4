/*
 * Turns a list of ProjectListBean history entries into rows for an AdapterView, reusing each
 * inflated row through a ViewHolder kept in the view's tag. Each row shows either a project detail
 * block (pigment, colour scheme, optional repair paste) or a name and wash count, chosen by the
 * entry's projectType. The flag passed at construction fixes the title text of every row for the
 * adapter's lifetime.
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
import com.zalvetro.crm.http.resp.HistoryMemberServiceResp;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class CustomerHistoryExpandableAdapter extends BaseAdapter {

    Context context;

    List<HistoryMemberServiceResp.ProjectListBean> list;
    /**
     * Picks the string resource used as the row title; values other than 0, 1 and 2 set no title.
     */
    int flag;//0=施作记录，1=修膜记录，2=加色记录

    public CustomerHistoryExpandableAdapter(Context context, List<HistoryMemberServiceResp.ProjectListBean> list, int flag) {
        this.context = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public int getCount() {
        // The list is read on every call, so it must not be null.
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
        // A fresh row is inflated and its holder stored in the tag; a recycled row gets its holder
        // back from that tag, so every visibility set below must be reset on each bind.
        ViewHolder holder = null;
        HistoryMemberServiceResp.ProjectListBean bean = list.get(position);
        if (convertView == null) {

            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_history_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // projectType "0" shows the detail block and hides the time row and divider; any other
        // value does the reverse.
        if (bean.projectType.equals("0")) {

            holder.linear_project.setVisibility(View.VISIBLE);
            holder.relaItemHistoryDealGroupDealTime.setVisibility(View.GONE);
            holder.viewItemHistoryGroup.setVisibility(View.GONE);
            // Empty values become "" so a recycled row never keeps the previous entry's text.
            holder.tvItemHistoryDealGroupDealProgram.setText(!StringUtil.isEmpty(bean.projectName) ? bean.projectName : "");
            holder.tvItemHistoryDealGroupPigmentBrand.setText(!StringUtil.isEmpty(bean.pigmentName) ? bean.pigmentName : "");
            holder.tvItemHistoryDealGroupPigmentNature.setText(!StringUtil.isEmpty(bean.pigmentPropertiesStr) ? bean.pigmentPropertiesStr : "");
            holder.tvItemHistoryDealGroupColorMatching.setText(!StringUtil.isEmpty(bean.colorSchemes) ? bean.colorSchemes : "");
            if(!StringUtil.isEmpty(bean.repairPasteStr)){
                holder.rela_repairPaste.setVisibility(View.VISIBLE);
                holder.tv_itemHistoryDealGroup_repairPaste.setText(bean.repairPasteStr);
            } else {
                // recycled rows may still show a previous item's repair paste
                holder.rela_repairPaste.setVisibility(View.GONE);
            }

        } else {
            holder.linear_project.setVisibility(View.GONE);
            holder.relaItemHistoryDealGroupDealTime.setVisibility(View.VISIBLE);
            holder.viewItemHistoryGroup.setVisibility(View.VISIBLE);
            holder.tvItemHistoryDealGroupProgram.setText(!StringUtil.isEmpty(bean.projectName) ? bean.projectName : "");
            // washNumbers is shown in the time field.
            holder.tvItemHistoryDealGroupTime.setText(!StringUtil.isEmpty(bean.washNumbers) ? bean.washNumbers : "");
        }
        // The title depends only on flag, so every row of one adapter carries the same heading.
        switch (flag)
        {
            case 0:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.deal_program));
                break;
            case 1:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.tollBorad));
                break;
            case 2:
                holder.tv_itemHistoryDealGroup_dealProgramTitle.setText(context.getResources().getString(R.string.addColor));
                break;
        }

        return convertView;
    }

    /**
     * Static so it holds no reference to the adapter; one instance lives in each row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.tv_itemHistoryDealGroup_dealProgramTitle)
        TextView tv_itemHistoryDealGroup_dealProgramTitle;
        @BindView(R.id.tv_itemHistoryDealGroup_dealProgram)
        TextView tvItemHistoryDealGroupDealProgram;
        @BindView(R.id.linear_project)
        LinearLayout linear_project;
        @BindView(R.id.rela_repairPaste)
        RelativeLayout rela_repairPaste;
        @BindView(R.id.tv_itemHistoryDealGroup_repairPaste)
        TextView tv_itemHistoryDealGroup_repairPaste;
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

        /**
         * Binds the annotated fields straight from the row view; any missing id throws here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
