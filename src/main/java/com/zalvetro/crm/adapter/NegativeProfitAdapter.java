/*
 * Lists activity entries in a RecyclerView, each row showing a date range, an achievement figure
 * and a collapsible nested list of child items. onBindViewHolder fills the texts, attaches a new
 * HomeActivityChildAdapter when the row has child data, and always resets the row to collapsed.
 * The row's click listener then toggles the nested list and its arrow directly on that holder,
 * without keeping any adapter state. Because expansion exists only in the views, a row that is
 * rebound or recycled shows as collapsed again.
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
import com.zalvetro.crm.http.model.NegativeProfitNumModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class NegativeProfitAdapter extends RecyclerView.Adapter<NegativeProfitAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the one passed in.
     */
    List<NegativeProfitNumModel.DataBeanX> list=new ArrayList<>();
    private Context mContext;
    /**
     * Refers only to the child adapter of the last bound row that had child data.
     */
    private HomeActivityChildAdapter childAdapter;
    private Activity activity;


    public NegativeProfitAdapter(Activity activity, Context mContext, List<NegativeProfitNumModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.participate_in_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
                        // Start and end times are joined with 至 between them.
                        viewHolder.date.setText(list.get(position).activityStartTime + "至" + list.get(position).activityEndTime);
                        // Cleared first so a recycled holder does not keep the previous row's
                        // figure when achievement is null.
                        viewHolder.num.setText("");
                        if(list.get(position).achievement!=null){

                            // The achievement's text form is passed through StringUtil.formatfloat
                            // and prefixed with the 业绩 label.
                            viewHolder.num.setText("业绩："+ StringUtil.formatfloat(list.get(position).achievement.toString()));
                        }
                        // The adapter is detached first so a row without child data shows no items
                        // left over from a recycled holder.
                        viewHolder.listview.setAdapter(null);
                        if(list.get(position).data!=null){
                            if(list.get(position).data.size()>0){
                                childAdapter = new HomeActivityChildAdapter(mContext, list.get(position).data);
                                viewHolder.listview.setAdapter(childAdapter);
                                childAdapter.notifyDataSetChanged();
                            }
                        }
                        // Every bind collapses the row, so an expanded state does not survive a
                        // rebind.
                        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                        viewHolder.listview.setVisibility(View.GONE);
                viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The current visibility decides the toggle, and the arrow is switched to
                        // match: GONE becomes VISIBLE with the up arrow, anything else becomes
                        // GONE with the down arrow.
                        if(viewHolder.listview.getVisibility()==View.GONE){
                            viewHolder.array.setImageResource(R.drawable.item_red_up);
                            viewHolder.listview.setVisibility(View.VISIBLE);
                        }else{
                            viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                            viewHolder.listview.setVisibility(View.GONE);
                        }

                    }
                });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up its views with findViewById in the constructor, once per inflated row.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{
        private TextView date;
        TextView num;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

        public ViewHolder(View itemView) {
            super(itemView);
            date = (TextView) itemView.findViewById(R.id.date);
            num =  (TextView) itemView.findViewById(R.id.num);
            array = (ImageView) itemView.findViewById(R.id.array);
            listview = (ListViewForScrollView) itemView.findViewById(R.id.listview);
            item_rly = (RelativeLayout) itemView.findViewById(R.id.item_rly);
        }
    }
}
