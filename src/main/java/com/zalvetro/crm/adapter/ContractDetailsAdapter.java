/*
 * Lists one expandable row per DataBeanX entry, showing its order count, achievement and time.
 * Each row has a nested list of the entry's child data that opens and closes when the row is
 * tapped. onBindViewHolder creates a new ContractDetailsChildAdapter on every bind, so the
 * childAdapter field always refers to the most recently bound row's adapter. Every bind also
 * resets the row to collapsed, so a row's expanded state is lost whenever it is rebound.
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
import com.zalvetro.crm.http.model.ContractOutPutCountInfoModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class ContractDetailsAdapter extends RecyclerView.Adapter<ContractDetailsAdapter.ViewHolder> {


    private Context mContext;
    List<ContractOutPutCountInfoModel.DataBeanX> list = new ArrayList<>();
    private ContractDetailsChildAdapter childAdapter;
    private Activity activity;


    public ContractDetailsAdapter(Activity activity ,Context mContext, List<ContractOutPutCountInfoModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity ;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_eyebrow_eye_lip_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        // A null achievement blanks the whole line, order count included. Otherwise the
        // achievement is passed to StringUtil.formatfloat as a string.
        if (list.get(position).achievement != null) {
            viewHolder.num.setText("小单：" + list.get(position).orderNum + "   业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.num.setText("");
        }

        viewHolder.date.setText(list.get(position).time);

        // A null child list clears the nested adapter, so a recycled holder does not keep showing
        // the children of the row it held before.
        if (list.get(position).data != null) {
            childAdapter = new ContractDetailsChildAdapter(mContext, list.get(position).data);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listview.setAdapter(null);
        }

        // Every bind starts the row collapsed with the down arrow. The click handler uses the
        // nested list's current visibility as its only state and flips the arrow and the list
        // together.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        // The listener captures the holder rather than the position and acts only on that holder's
        // views, so it stays correct when the holder is rebound to another position.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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

    }

}
