/*
 * Lists invitation activities, one row per period. Each row shows the invite count, the start and
 * end times, and a nested list of that period's child entries built with
 * InvitationNumChildAdapter. The nested list starts hidden, and tapping the row header shows or
 * hides it while swapping the arrow image.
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
import com.zalvetro.crm.http.model.ReportInviteStoreCountModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class InvitationNumAdapter extends RecyclerView.Adapter<InvitationNumAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * The constructor replaces this with its argument. The adapter reads that list directly, so
     * changes to it appear after a notify call.
     */
    List<ReportInviteStoreCountModel.DataBeanX> list = new ArrayList<>();
    private InvitationNumChildAdapter childAdapter;

    public InvitationNumAdapter(Activity activity, Context mContext, List<ReportInviteStoreCountModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_shops_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // The count is joined to the label text, so an inviteNum of 5 shows as 邀约到店：5.
        viewHolder.num.setText("邀约到店：" + list.get(position).inviteNum);

        // The start and end times are joined by 至, with no other formatting applied.
        viewHolder.date.setText(list.get(position).activityStartTime + "至" + list.get(position).activityEndTime);

        // Builds a fresh child adapter on each bind; the field keeps only the one built last. With
        // null or empty data, the nested list's adapter is cleared.
        if (list.get(position).data != null && list.get(position).data.size() > 0) {
            childAdapter = new InvitationNumChildAdapter(mContext,list.get(position).data);
            viewHolder. listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listview.setAdapter(null);
        }
        // The expanded state lives in the nested list's visibility, not in the model, and the
        // arrow image follows it; each bind starts the row collapsed.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visibility is read back from the view itself, so each tap flips between shown
                // with the up arrow and hidden with the down arrow.
                if (viewHolder.listview.getVisibility() == View.GONE) {
                    viewHolder. array.setImageResource(R.drawable.item_red_up);
                    viewHolder.listview.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.listview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Views are found by id once in the constructor and reused on every bind. The casts assume the
     * row layout uses these widget types.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView date;
        private ImageView array;
        private RelativeLayout item_rly;
        private ListViewForScrollView listview;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.array = (ImageView) rootView.findViewById(R.id.array);
            this.listview = (ListViewForScrollView) rootView.findViewById(R.id.listview);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
        }
    }
}
