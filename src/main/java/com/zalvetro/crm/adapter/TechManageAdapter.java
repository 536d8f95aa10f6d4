/*
 * Lists tech records in a RecyclerView, where each TeachManageModel row shows a document number,
 * its status after a fixed label, and the first part of its receive time. The flag given at
 * construction picks which number is shown, and it applies to the whole list.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.TeachManageModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class TechManageAdapter extends RecyclerView.Adapter<TechManageAdapter.ViewHolder> {

    private Context mContext;
    List<TeachManageModel> list;
    /**
     * 0 shows the order number; any other value shows the member number.
     */
    int flag;

    public TechManageAdapter(Context context,List<TeachManageModel> list,int flag) {
        mContext = context;
        this.list = list;
        this.flag = flag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_tech, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TeachManageModel model = list.get(position);
        if(flag==0){
            holder.tvDocumentNo.setText(model.getOrderNumberNo());
        }else{
            holder.tvDocumentNo.setText(model.getMemberNumberNo());
        }
        holder.tvState.setText("状态："+model.getStatusStr());
        if(!StringUtil.isEmpty(model.getReceiveTime())){
            // Only the text before the first space is kept, so a receive time made of a date and a
            // clock time shows just the date; a value without a space is shown whole.
            holder.tvTime.setText(model.getReceiveTime().split(" ")[0]);
        }else{
            // The time is cleared explicitly so a recycled row does not keep the previous row's
            // time.
            holder.tvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemTech_documentNo)
        TextView tvDocumentNo;
        @BindView(R.id.tv_itemTech_time)
        TextView tvTime;
        @BindView(R.id.tv_itemTech_state)
        TextView tvState;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
