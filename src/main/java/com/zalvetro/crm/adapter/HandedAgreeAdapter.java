/*
 * Binds IntroAgreeModel items to rows of handedcontract_item: fixed labels, protocol number, the
 * first part of the receive time, receiver and company. When flag is true, each row also shows a
 * bottom bar that opens the attachment URL in PdfviewActivity, or shows a toast if there is none.
 * Expansion state lives in selectedPosition and isShow, which all rows share. The row click
 * handler updates both and then calls notifyDataSetChanged, so every visible row rebinds and only
 * the selected row can show its panel.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.IntroAgreeModel;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.List;

/**
 * Expandable list of referral agreements. Tapping a row makes it the selected row, and each tap
 * on the selected row opens or closes its detail panel.
 */
public class HandedAgreeAdapter extends RecyclerView.Adapter<HandedAgreeAdapter.ViewHolder> {

    /**
     * A value of -1 means no row is selected, so every row binds collapsed until the first tap.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * One flag is shared by all rows. It flips each time the selected row is tapped, which is what
     * turns a second tap on the same row into a collapse.
     */
    boolean isShow = false;
    List<IntroAgreeModel> beanList;
    private Context mContext;
    /**
     * Fixed at construction. When true, every row shows the attachment bar and its divider line.
     */
    boolean flag;


    public HandedAgreeAdapter(Context mContext, List<IntroAgreeModel> beanList,boolean flag) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.flag = flag;
    }

    /**
     * Selecting from outside also marks the row open, but the list is not refreshed here.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        isShow = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // attachToRoot is false so that RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handedcontract_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Declared final so the attachment listener can read this row's model.
        final IntroAgreeModel findContractModel = beanList.get(position);
        holder.tv_name.setText("协议编号：");
        holder.tv_name_two.setText("转介绍协议：");
        holder.tv_contractStatus.setText("查看附件");
        if (flag){
            holder.rela_bottom.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.VISIBLE);

            holder.rela_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The viewer gets the URL under the extra key "url". An empty URL shows a
                    // toast instead of opening it.
                    if (!StringUtil.isEmpty(findContractModel.enclosureUrlStr)){
                        mContext.startActivity(new Intent(mContext,PdfviewActivity.class)
                                .putExtra("url",findContractModel.enclosureUrlStr));
                    }else {
                        ToastUtil.showToast(mContext,"附件为空，无法查看");
                    }

                }
            });

        }else {
            holder.rela_bottom.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.GONE);

        }


        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // collapse is true only when the tapped row is already selected and open.
                // setSelectedPosition sets isShow to true, so the next line must come after it for
                // a collapse to take effect. Example: row 2 open and row 2 tapped gives collapse
                // true and isShow false. Row 5 tapped instead gives collapse false, so row 5
                // opens.
                boolean collapse = selectedPosition == position && isShow;
                setSelectedPosition(position);
                isShow = !collapse;
                // Rebinding all rows is what closes the row that was selected before.
                notifyDataSetChanged();


            }
        });
        holder.dm_name.setText(findContractModel.protocolNumber);
        if (!StringUtil.isEmpty(findContractModel.receiveTime)){
            // Only the text before the first space is shown, and a value with no space is shown
            // whole.
            String date[] =findContractModel.receiveTime.split(" ");
            holder.date.setText(date[0]);

        } else {
            holder.date.setText("");
        }

        holder.receiveName.setText(findContractModel.receiveName);

        holder.company.setText(findContractModel.company);


        // Each branch sets the background, the panel and the arrow, so a recycled holder never
        // keeps another row's expanded look.
        if (selectedPosition==position ){
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.list_item.setVisibility(View.GONE);
                holder.type.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.list_item.setVisibility(View.VISIBLE);
                holder.type.setImageResource(R.drawable.img_arrow_up);
            }
        }else {
            holder.list_item.setVisibility(View.GONE);
            holder.type.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);

        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Looks up all row views once per holder, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dm_name;
        private TextView date;
        private TextView company;
        private TextView receiveName;
        private LinearLayout list_item;
        private ImageView type;
        private RelativeLayout rela_itemShop_bg;
        private RelativeLayout item_rly;
        private View view_line;
        private TextView tv_name,tv_name_two,tv_contractStatus;
        private RelativeLayout rela_bottom;


        public ViewHolder(View rootView) {
            super(rootView);
            this.view_line = rootView.findViewById(R.id.view_line);
            this.rela_itemShop_bg = (RelativeLayout) rootView.findViewById(R.id.rela_itemShop_bg);
            this.dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            this.rela_bottom = (RelativeLayout) rootView.findViewById(R.id.rela_bottom);
            this.tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            this.tv_name_two = (TextView) rootView.findViewById(R.id.tv_name_two);

            this.date = (TextView)rootView.findViewById(R.id.date);
            this.company = (TextView)rootView.findViewById(R.id.company);
            this.receiveName = (TextView)rootView.findViewById(R.id.receiveName);

            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.type = (ImageView) rootView.findViewById(R.id.type);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
            this.tv_contractStatus = (TextView) rootView.findViewById(R.id.tv_contractStatus);

        }
    }
}
