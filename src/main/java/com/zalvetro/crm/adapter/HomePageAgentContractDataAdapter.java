/*
 * Binds contract rows into a RecyclerView, showing the contract number, the date part of
 * receiveDate, receiver, company and status text, with a collapsible panel per row. A header tap
 * calls setSelectedPosition, which updates the shared isShow and selectedPosition pair, then
 * rebinds every row so only the selected row can show its panel with an up arrow.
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
import com.zalvetro.crm.http.model.HomePageAgentContractDataModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 经销商首页签约合同信息
 */

public class HomePageAgentContractDataAdapter extends RecyclerView.Adapter<HomePageAgentContractDataAdapter.ViewHolder> {
    List<HomePageAgentContractDataModel> beanList;
    private Context mContext;
    /**
     * -1 matches no position, so every row binds closed until the first tap.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Shared by all rows. It flips each time the selected position is set again, so a second tap on
     * the same row closes it.
     */
    boolean isShow = false;

    public HomePageAgentContractDataAdapter(Context context, List<HomePageAgentContractDataModel> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    /**
     * Unlike a plain setter, this also toggles isShow: a different position sets it true, and the
     * same position flips it. Example: from -1, calls with 0, 0, then 3 open row 0, close it, then
     * open row 3. An outside call therefore acts exactly like a header tap.
     */
    public void setSelectedPosition(int position) {
        isShow = selectedPosition != position || !isShow;
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.handedcontract_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        HomePageAgentContractDataModel findContractModel = beanList.get(position);

        // The listener keeps this bind's position, and notifyDataSetChanged after it redraws the
        // previously open row as well as the tapped one.
        holder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        holder.dm_name.setText(findContractModel.contractNo);

        // Only the part before the first space is shown. For example, a "<date> <time>" value
        // becomes just the date, and a value with no space is shown whole. When receiveDate is
        // empty, the date view is cleared.
        if (!StringUtil.isEmpty(findContractModel.receiveDate)){
            String[] date = findContractModel.receiveDate.split(" ");
            holder.date.setText(date[0]);
        } else {
            holder.date.setText("");
        }

        holder.receiveName.setText(findContractModel.receiveName);
        holder.company.setText(findContractModel.company);
        holder.tv_contractStatus.setText(findContractModel.statusStr);

        // Both branches set visibility and arrow together, because a recycled holder otherwise
        // keeps the panel state of the row it showed before.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.list_item.setVisibility(View.GONE);
                holder.type.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.type.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.list_item.setVisibility(View.GONE);
            holder.type.setImageResource(R.drawable.img_arrow_down);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list held by reference, so the count follows changes to it once the adapter is
        // notified.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView dm_name, date, company, receiveName,tv_contractStatus;
        private LinearLayout list_item;
        private ImageView type;
        private RelativeLayout item_rly;

        public ViewHolder(View view) {
            super(view);
            dm_name = (TextView) view.findViewById(R.id.dm_name);
            date = (TextView) view.findViewById(R.id.date);
            company = (TextView) view.findViewById(R.id.company);
            receiveName = (TextView) view.findViewById(R.id.receiveName);
            list_item = (LinearLayout) view.findViewById(R.id.list_item);
            type = (ImageView) view.findViewById(R.id.type);
            item_rly = (RelativeLayout) view.findViewById(R.id.item_rly);
            tv_contractStatus = (TextView) view.findViewById(R.id.tv_contractStatus);

        }
    }
}
