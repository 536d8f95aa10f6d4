/*
 * Lists StoreHighSeaInputModel.DataBean entries, each showing operation date, store name and sea
 * name, and opens NewStoreDetailsActivity for the store that is tapped. The list passed to the
 * constructor is the one displayed. Each bind attaches a listener that captures its position and
 * reads that entry when the row is tapped.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreHighSeaInputModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 *
 *公海分包adapter
 *
 */
public class HighSeaPoolSubcontractAdapter  extends RecyclerView.Adapter<HighSeaPoolSubcontractAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The empty list is replaced by the constructor's argument.
     */
    List<StoreHighSeaInputModel.DataBean> list=new ArrayList<>();
    private Activity activity;

    @Override
    public HighSeaPoolSubcontractAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.high_sea_pool_subcontract_item, parent, false);
        return new ViewHolder(view);
    }

    public HighSeaPoolSubcontractAdapter(Activity activity, Context context, List<StoreHighSeaInputModel.DataBean> list) {
        this.mContext = context;
        this.list = list;
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(HighSeaPoolSubcontractAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).operationDate);
        viewHolder.number.setText(list.get(position).storeName);
        // A blank sea name shows as empty text, and that branch also clears text left over from a
        // recycled row.
        if (!StringUtil.isBlank(list.get(position).seaName)) {
            viewHolder.market.setText(list.get(position).seaName);
        }else {
            viewHolder.market.setText("");
        }
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sends the store name, and the store and sea ids turned into strings by
                // concatenating them with an empty string. isPrivate is false, and the from and
                // imgFlag flags are true.
                mContext.startActivity(new Intent(mContext,
                        NewStoreDetailsActivity.class)
                .putExtra("name",list.get(position).storeName)
                .putExtra("storeId",list.get(position).storeId+"")
                .putExtra("isPrivate",false)
                .putExtra("infoSeaId",list.get(position).seaId+"")
                .putExtra("from",true)
                .putExtra("imgFlag",true));

            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per holder, so each bind only sets text and the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, number, market;
        private LinearLayout item_ly;

        public ViewHolder(View rootView) {
            super(rootView);
            this.item_ly = (LinearLayout) rootView.findViewById(R.id.item_ly);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.number = (TextView) rootView.findViewById(R.id.number);
            this.market = (TextView) rootView.findViewById(R.id.market);

        }
    }
}
