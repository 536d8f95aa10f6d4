/*
 * Binds each entry of a company count list to a row that shows the eyebrow, eye and lip rates and
 * the closing time. Each row also holds a nested list, filled by a child adapter built from that
 * entry's data, regionId and companyId. The nested list starts collapsed and toggles when the row
 * header is tapped. expandedRows keeps the state by position, so a recycled holder gets back the
 * matching arrow and visibility when it is rebound.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CountInfoCompamyModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class MonthlyEyebrowEyeLipAdapter extends RecyclerView.Adapter<MonthlyEyebrowEyeLipAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The initializer is replaced by the constructor argument, so the adapter reads the caller's
     * list directly. Changes to it show after a notify call.
     */
    List<CountInfoCompamyModel.DataBeanX> list = new ArrayList<>();
    /**
     * Holds only the child adapter of the row bound most recently, since every bind replaces it.
     */
    private MonthlyEelChildAdapter childAdapter;
    /**
     * A key that is missing reads as false, so each row starts collapsed until it is tapped.
     */
    private SparseBooleanArray expandedRows = new SparseBooleanArray();
    private String companyId;
    private String regionId;
    private Activity activity;
    /**
     * regionId and companyId are kept only to hand to every child adapter built in
     * onBindViewHolder.
     */
    public MonthlyEyebrowEyeLipAdapter(Activity activity, Context context, List<CountInfoCompamyModel.DataBeanX> list, String regionId, String companyId){
        this.mContext = context;
        this.list = list;
        this.activity = activity;
        this.companyId = companyId;
        this.regionId = regionId;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_eyebrow_eye_lip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The rates are joined as they are, so rates of 12, 30 and 5 give "眉：12%    眼：30%
        // 唇：5%".
        viewHolder.num.setText("眉："+list.get(position).meiRate+"%    "+"眼："+list.get(position).yanRate+"%    "+"唇："+list.get(position).chunRate+"%");
        viewHolder.date.setText(list.get(position).projectClosingTime);
        // A new child adapter is built on each bind, so a recycled holder never shows the nested
        // rows of the entry it held before.
        childAdapter = new MonthlyEelChildAdapter(mContext, list.get(position).data, regionId, companyId);
        viewHolder.listview.setAdapter(childAdapter);
        childAdapter.notifyDataSetChanged();

        // A GONE list is shown with the up arrow, and anything else is hidden with the down arrow.
        // The expanded state is kept per row position in expandedRows.
        boolean expanded = expandedRows.get(position);
        // Arrow and visibility are set on every bind because a recycled holder may still carry the
        // state of another row.
        viewHolder.array.setImageResource(expanded ? R.drawable.item_red_up : R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind. It stores the state under getAdapterPosition() at
        // click time rather than under the position captured at bind.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.listview.getVisibility() == View.GONE) {
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
                    viewHolder.listview.setVisibility(View.VISIBLE);
                    expandedRows.put(viewHolder.getAdapterPosition(), true);
                } else {
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.listview.setVisibility(View.GONE);
                    expandedRows.put(viewHolder.getAdapterPosition(), false);
                }
            }
        });

    }


    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per holder so that binds don't repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;
        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.array = (ImageView) rootView.findViewById(R.id.array);
            this.listview = (ListViewForScrollView) rootView.findViewById(R.id.listview);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
        }
    }}
