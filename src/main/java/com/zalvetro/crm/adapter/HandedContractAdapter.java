/*
 * Binds FindContractModel items to rows of handedcontract_item: contract number, the first part of
 * the receive date, receiver, company and status text. Only one row can be expanded at a time.
 * selectedPosition and isShow are shared by all rows, and the row tap updates both before calling
 * notifyDataSetChanged. Each bind then draws the selected row open or closed according to isShow
 * and draws every other row closed.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindContractModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class HandedContractAdapter extends RecyclerView.Adapter<HandedContractAdapter.ViewHolder> {

    /**
     * A value of -1 means nothing is selected, so all rows start collapsed.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * One flag is shared by all rows; tapping another row sets it and tapping the selected row
     * again flips it. A second tap on the same row therefore collapses it.
     */
    boolean isShow = false;
    List<FindContractModel> beanList;
    private Context mContext;


    public HandedContractAdapter(Context mContext, List<FindContractModel> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    /**
     * Changes only the selection. It leaves isShow as it is and does not refresh the list.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handedcontract_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        FindContractModel findContractModel = beanList.get(position);
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is computed before the selection changes, because it compares against the
                // old selectedPosition. Example: row 1 open and row 1 tapped makes isShow false.
                // Row 3 tapped makes it true whatever it was before.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinds every row so the previously selected one collapses.
                notifyDataSetChanged();


            }
        });
        holder.dm_name.setText(findContractModel.contractNo);
        if (!StringUtil.isEmpty(findContractModel.receiveDate)){
            // Only the text before the first space is shown, and a value with no space is shown
            // whole.
            String date[] =findContractModel.receiveDate.split(" ");
            holder.date.setText(date[0]);

        } else {
            holder.date.setText("");
        }

        holder.receiveName.setText(findContractModel.receiveName);

        holder.company.setText(findContractModel.company);
        // Status comes from the model here, while the agreement list sets fixed text in this view.
        holder.tv_contractStatus.setText(findContractModel.statusStr);


        // The selected row shows its panel, arrow and background as the shared flag says. Every
        // other row is forced collapsed.
        if (selectedPosition==position ){
            if (!isShow) {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.list_item.setVisibility(View.GONE);
                holder.type.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.list_item.setVisibility(View.VISIBLE);
                holder.type.setImageResource(R.drawable.img_arrow_up);
            }
        }else {
            holder.list_item.setVisibility(View.GONE);
            holder.type.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);

        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Looks up the row views once per holder, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
           private TextView dm_name;
           private TextView date;
           private TextView company;
           private TextView receiveName;
           private TextView tv_contractStatus;
        private LinearLayout list_item;
        private ImageView type;
        RelativeLayout relaItemShopBg;
        private RelativeLayout item_rly;


        public ViewHolder(View rootView) {
            super(rootView);
            this.dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            this.relaItemShopBg = (RelativeLayout) rootView.findViewById(R.id.rela_itemShop_bg);
            this.date = (TextView)rootView.findViewById(R.id.date);
            this.company = (TextView)rootView.findViewById(R.id.company);
            this.receiveName = (TextView)rootView.findViewById(R.id.receiveName);

            this.tv_contractStatus = (TextView) rootView.findViewById(R.id.tv_contractStatus);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.type = (ImageView) rootView.findViewById(R.id.type);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);

        }
    }
}
