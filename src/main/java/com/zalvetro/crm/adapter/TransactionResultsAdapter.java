/*
 * Shows one collapsible group per DataBeanX. The group header shows the formatted achievement
 * amount and a time, and a nested ListViewForScrollView shows the group's data through a new
 * TransactionResultsChildAdapter. Each bind resets the group to collapsed with a down arrow.
 * Tapping the header then toggles the nested list and the arrow, judged only from the list view's
 * current visibility. No open state is kept in the adapter, so a group that scrolls off and is
 * bound again shows collapsed.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindCountryListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class TransactionResultsAdapter extends RecyclerView.Adapter<TransactionResultsAdapter.ViewHolder>{
    private Context mContext;
    /**
     * The constructor replaces this initial empty list with its argument.
     */
    List<FindCountryListModel.DataBeanX> list=new ArrayList<>();
    List<FindCountryListModel.DataBean> childList=new ArrayList<>();

    /**
     * Overwritten on every bind, so it holds only the last child adapter created. Each row's list
     * view keeps its own adapter.
     */
    private TransactionResultsChildAdapter childAdapter;
    private Activity activity;

    public TransactionResultsAdapter(Activity activitys,Context mContext,List<FindCountryListModel.DataBeanX> list) {
        this.mContext=mContext;
        this.list=list;
        this.activity=activitys;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.monthly_eyebrow_eye_lip_item, viewGroup, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // A null amount leaves the text empty. Otherwise the amount goes through
        // StringUtil.setMoney and gets the achievement label in front.
        if (list.get(i).summaryAchievement!=null){
            viewHolder.num.setText("业绩："+ StringUtil.setMoney(list.get(i).summaryAchievement+""));
        }else {
            viewHolder.num.setText("");
        }
        viewHolder.date.setText(list.get(i).time);
        if (list.get(i).data!=null){
            // A new child adapter is built on every bind, from that group's own data list.
            childAdapter = new TransactionResultsChildAdapter(mContext,list.get(i).data);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        }else {
            // Clears the nested list when the group has no data, so a recycled holder does not
            // keep showing the previous group's children.
            viewHolder.listview.setAdapter(null);
        }
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        // The reset to collapsed happens before the listener is set, so every group starts closed
        // each time it is bound.
        viewHolder.listview.setVisibility(View.GONE);
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle reads the list view's current visibility, so it works without storing
                // anything per position.
                if (viewHolder.listview.getVisibility()==View.GONE){
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
                    viewHolder.listview.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.listview.setVisibility(View.GONE);
                }
            }
        });
    }
    @Override
    public long getItemId(int i) {
        // The id is the position, so it shifts when groups are inserted or removed.
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num,date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.array = (ImageView) rootView.findViewById(R.id.array);
            this.listview=(ListViewForScrollView)rootView.findViewById(R.id.listview);
            this.item_rly=(RelativeLayout)rootView.findViewById(R.id.item_rly);
        }
    }

}
