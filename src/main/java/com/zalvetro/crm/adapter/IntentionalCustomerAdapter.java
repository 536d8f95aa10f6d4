/*
 * Lists intention customer entries in a RecyclerView, showing the store name in one text view and
 * the time and member name in another. Tapping a row opens CustomerDetailsActivity for that
 * member, passing its id and name.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.IntentionCustomerCountModel;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class IntentionalCustomerAdapter extends RecyclerView.Adapter<IntentionalCustomerAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * The empty list set here is replaced by the constructor argument, which is held by reference.
     * getItemCount and binding then read that caller's list.
     */
    List<IntentionCustomerCountModel.DataBean> list = new ArrayList<>();

    public IntentionalCustomerAdapter(Activity activity, Context mContext, List<IntentionCustomerCountModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.intentional_customer_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        viewHolder.num.setText(list.get(position).storeName);
        // The time and the member name share one text view, separated by four spaces.
        viewHolder.date.setText(list.get(position).time + "    " + list.get(position).memberName);

        // The click reads the list at the captured position when tapped, so the list must stay in
        // step with notify calls or the tap may open a different entry.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // memberId is turned into a String extra, so the detail screen must read "id" as a
                // string. mContext must be able to start an activity without a new-task flag.
                mContext.startActivity(new Intent(mContext, CustomerDetailsActivity.class).putExtra("id",""+list.get(position).memberId).putExtra("name",list.get(position).memberName));
            }
        });

    }

    /**
     * The id is the position itself, so a row's id changes whenever the rows above it change.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num, date;
        private RelativeLayout item_rly;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
        }
    }


}
