/*
 * A RecyclerView adapter that lists output value periods, each row showing the achievement total
 * and the time. Each row also holds a nested list, fed by its own StoreOutputValueChildAdapter. A
 * tap on the row header shows or hides the nested list. The nested adapter is rebuilt from the
 * row's data on every bind.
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
import com.zalvetro.crm.http.model.StoreOutputValueModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class StoreOutputValueAdapter extends RecyclerView.Adapter<StoreOutputValueAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, so the caller's list must
     * not be null.
     */
    List<StoreOutputValueModel.DataBeanX> list = new ArrayList<>();
    private Context mContext;
    private Activity activity;
    /**
     * Overwritten on every bind, so this holds only the child adapter of the most recently bound
     * row.
     */
    private StoreOutputValueChildAdapter childAdapter;

    public StoreOutputValueAdapter(Activity activity, Context mContext, List<StoreOutputValueModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public StoreOutputValueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.number_shops_item, parent, false);
        // 实例化viewholder
        return new StoreOutputValueAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreOutputValueAdapter.ViewHolder viewHolder, final int position) {

        if (list.get(position).achievement != null) {
            // The value is formatted from its toString text; a null achievement gives an empty
            // label instead.
            viewHolder.num.setText("业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.num.setText("");
        }
        viewHolder.date.setText(list.get(position).time);

        if (list.get(position).data != null && list.get(position).data.size() > 0) {
            // The child adapter gets the row's time as well as its data, and a new adapter is
            // built on each bind.
            childAdapter = new StoreOutputValueChildAdapter(mContext, list.get(position).data, list.get(position).time);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            // Clearing the adapter keeps a recycled holder from showing the children of the row it
            // last displayed.
            viewHolder.listview.setAdapter(null);
        }
        // The toggle reads the child list's current visibility, so the open or closed state lives
        // in the view, not in the data; each bind starts the row collapsed.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current visibility of the nested list decides which way the toggle goes.
                if (viewHolder.listview.getVisibility() == View.GONE) {
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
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
        // The ids equal the positions, so they change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num, date;
        private ImageView array;
        private RelativeLayout item_rly;
        private ListViewForScrollView listview;

        public ViewHolder(View rootView) {
            super(rootView);
            num = (TextView) rootView.findViewById(R.id.num);
            date = (TextView) rootView.findViewById(R.id.date);
            array = (ImageView) rootView.findViewById(R.id.array);
            listview = (ListViewForScrollView) rootView.findViewById(R.id.listview);
            item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
        }
    }
}
