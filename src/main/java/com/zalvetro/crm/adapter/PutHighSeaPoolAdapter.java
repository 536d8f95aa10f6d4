/*
 * Binds a list of StoreHighSeaInputModel.DataBean records to RecyclerView rows, and opens
 * NewStoreDetailsActivity for the tapped store. Each row shows the operation date, the store name
 * and the sea name. onCreateViewHolder inflates a row, ViewHolder looks its four views up once,
 * and onBindViewHolder fills them and sets the click handler. The adapter keeps the caller's list
 * reference rather than a copy, so the caller must notify the adapter after changing that list.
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

public class PutHighSeaPoolAdapter extends RecyclerView.Adapter<PutHighSeaPoolAdapter.ViewHolder> {
    /**
     * The empty ArrayList is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    List<StoreHighSeaInputModel.DataBean> list = new ArrayList();
    private Activity activity;
    private Context mContext;


    /**
     * mContext is the context used to start the details screen when a row is clicked.
     */
    public PutHighSeaPoolAdapter(Activity activity, Context context, List<StoreHighSeaInputModel.DataBean> data) {
        this.mContext = context;
        this.list = data;
        this.activity = activity;
    }

    @Override
    public PutHighSeaPoolAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.high_sea_pool_subcontract_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PutHighSeaPoolAdapter.ViewHolder viewHolder, final int position) {
        // The view with id name receives the operation date and the view with id number receives
        // the store name, so the ids do not describe their content.
        viewHolder.name.setText(list.get(position).operationDate);
        viewHolder.number.setText(list.get(position).storeName);

        // A blank sea name writes an empty string instead of leaving the view alone, so a recycled
        // row never shows the previous row's sea name.
        if (!StringUtil.isBlank(list.get(position).seaName)) {
            viewHolder.market.setText(list.get(position).seaName);
        } else {
            viewHolder.market.setText("");
        }
        // The listener reads list.get(position) at click time, so it opens whatever item holds
        // that index when tapped. Ids go out as strings through "" + concatenation, with isPrivate
        // false and from and imgFlag true.
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("name", list.get(position).storeName)
                        .putExtra("storeId", "" + list.get(position).storeId)
                        .putExtra("isPrivate", false)
                        .putExtra("infoSeaId", "" + list.get(position).seaId)
                        .putExtra("from", true)
                        .putExtra("imgFlag", true)
                );
            }
        });
    }


    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items move.
        return position;
    }

    @Override
    //获取数据的数量
    public int getItemCount() {
        return list.size();
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private TextView market;
        private LinearLayout item_ly;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            number = (TextView) view.findViewById(R.id.number);
            market = (TextView) view.findViewById(R.id.market);
            item_ly = (LinearLayout) view.findViewById(R.id.item_ly);
        }
    }

}
